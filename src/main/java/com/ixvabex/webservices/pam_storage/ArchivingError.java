package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Named complex type for one entry in the ArchiveAktResponse error list. It has no root element,
 * so it only appears nested.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchivingError", propOrder = {
    "fileDesc",
    "fileError",
    "metaError"
})
public class ArchivingError {

    // These fields have no @XmlElement, so the element names are the lowercase field names, unlike
    // the capitalized names in ArchiveInfo.
    protected String fileDesc;
    // Either error text may be null when its element is absent; nothing here requires one of them
    // to be set.
    protected String fileError;
    protected String metaError;

    /**
     * Ruft den Wert der fileDesc-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileDesc() {
        return fileDesc;
    }

    /**
     * Legt den Wert der fileDesc-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileDesc(String value) {
        this.fileDesc = value;
    }

    /**
     * Ruft den Wert der fileError-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileError() {
        return fileError;
    }

    /**
     * Legt den Wert der fileError-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileError(String value) {
        this.fileError = value;
    }

    /**
     * Ruft den Wert der metaError-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetaError() {
        return metaError;
    }

    /**
     * Legt den Wert der metaError-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetaError(String value) {
        this.metaError = value;
    }

}
