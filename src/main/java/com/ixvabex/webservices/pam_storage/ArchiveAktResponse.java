package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response to ArchiveAkt: a numeric result together with an optional list of errors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "archiveAktResult",
    "errors"
})
@XmlRootElement(name = "ArchiveAktResponse")
public class ArchiveAktResponse {

    // A primitive int, so an absent ArchiveAktResult element reads as 0 and cannot be told apart
    // from an explicit 0.
    @XmlElement(name = "ArchiveAktResult")
    protected int archiveAktResult;
    // Left null when the errors element is absent, so callers must check before reading it.
    protected ArrayOfArchivingError errors;

    /**
     * Ruft den Wert der archiveAktResult-Eigenschaft ab.
     * 
     */
    public int getArchiveAktResult() {
        return archiveAktResult;
    }

    /**
     * Legt den Wert der archiveAktResult-Eigenschaft fest.
     * 
     */
    public void setArchiveAktResult(int value) {
    	archiveAktResult = value;
    }

    /**
     * Ruft den Wert der errors-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfArchivingError }
     *     
     */
    public ArrayOfArchivingError getErrors() {
        return errors;
    }

    /**
     * Legt den Wert der errors-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfArchivingError }
     *     
     */
    public void setErrors(ArrayOfArchivingError value) {
        this.errors = value;
    }

}
