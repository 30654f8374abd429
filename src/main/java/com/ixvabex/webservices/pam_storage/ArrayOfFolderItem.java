package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFolderItem complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfFolderItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FolderItem" type="FolderItem" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFolderItem", propOrder = {"folderItem"})
public class ArrayOfFolderItem {

    // Each list entry maps to one repeated FolderItem element. nillable lets a null entry
    // round-trip as a nil element instead of vanishing.
    @XmlElement(name = "FolderItem", nillable = true)
    protected List<FolderItem> folderItem;

    /**
     * Gets the value of the folderItem property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the folderItem property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolderItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderItem }
     */
    public List<FolderItem> getFolderItem() {
        // The list is created on first read, so an element missing from the XML reads as an empty
        // list, never null.
        if (folderItem == null) {
            folderItem = new ArrayList<FolderItem>();
        }
        // The live list is returned, so edits by the caller are what gets marshalled next.
        return this.folderItem;
    }

}
