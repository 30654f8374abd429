package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Maps the Archive4Response element; with field access, JAXB reads and writes the field directly,
 * bypassing the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentEID"
})
@XmlRootElement(name = "Archive4Response")
public class Archive4Response {

    // Bound to the element named DocumentEID; a missing element leaves the field null after
    // unmarshalling.
    @XmlElement(name = "DocumentEID")
    protected String documentEID;

    /**
     * Ruft den Wert der documentEID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentEID() {
        return documentEID;
    }

    /**
     * Legt den Wert der documentEID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentEID(String value) {
        this.documentEID = value;
    }

}
