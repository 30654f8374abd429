package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFolderLevelProperties complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfFolderLevelProperties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FolderLevelProperties" type="FolderLevelProperties" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFolderLevelProperties", propOrder = {"folderLevelProperties"})
public class ArrayOfFolderLevelProperties {

    // Each list entry maps to one repeated FolderLevelProperties element, which has the same name
    // as its type. nillable keeps null entries as xsi:nil elements, so the list length survives a
    // round trip.
    @XmlElement(name = "FolderLevelProperties", nillable = true)
    protected List<FolderLevelProperties> folderLevelProperties;

    /**
     * Gets the value of the folderLevelProperties property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the folderLevelProperties property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolderLevelProperties().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderLevelProperties }
     */
    public List<FolderLevelProperties> getFolderLevelProperties() {
        // The list is created lazily on first read, so callers can append without a null check,
        // and an absent element reads as an empty list.
        if (folderLevelProperties == null) {
            folderLevelProperties = new ArrayList<FolderLevelProperties>();
        }
        // The live list is returned, not a copy, so changes go straight into this JAXB object.
        return this.folderLevelProperties;
    }

}
