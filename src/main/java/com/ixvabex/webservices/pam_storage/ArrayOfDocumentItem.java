package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfDocumentItem complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfDocumentItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentItem" type="DocumentItem" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDocumentItem", propOrder = {"documentItem"})
public class ArrayOfDocumentItem {

    // Each list entry maps to one repeated DocumentItem element; a null entry becomes an xsi:nil
    // element, so list positions are kept.
    @XmlElement(name = "DocumentItem", nillable = true)
    protected List<DocumentItem> documentItem;

    /**
     * Gets the value of the documentItem property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentItem property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentItem }
     */
    public List<DocumentItem> getDocumentItem() {
        // The list is created lazily, so callers get an empty list rather than null when no items
        // were sent.
        if (documentItem == null) {
            documentItem = new ArrayList<DocumentItem>();
        }
        // The live field is returned; any changes the caller makes go back into this object.
        return this.documentItem;
    }

}
