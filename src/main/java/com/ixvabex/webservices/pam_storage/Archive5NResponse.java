package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Maps the Archive5NResponse element; the single DocumentEID field is bound directly through field
 * access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentEID"
})
@XmlRootElement(name = "Archive5NResponse")
public class Archive5NResponse {

    // Bound to the element named DocumentEID; a missing element leaves the field null.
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
