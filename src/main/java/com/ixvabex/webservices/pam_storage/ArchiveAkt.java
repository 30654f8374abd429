package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request wrapper for ArchiveAkt. propOrder fixes akt, Filelist and version as the output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "akt",
    "filelist",
    "version"
})
@XmlRootElement(name = "ArchiveAkt")
public class ArchiveAkt {

    // required = true makes schema generation declare the akt element as mandatory; plain
    // unmarshalling without a schema does not enforce it and can still leave this field null.
    @XmlElement(required = true)
    protected AktDesc akt;
    // The element is named Filelist, with a lowercase l, which differs from the field name only in
    // case.
    @XmlElement(name = "Filelist")
    protected ArrayOfArchiveInfo filelist;
    // A primitive int, so an absent version element reads as 0.
    protected int version;

    /**
     * Ruft den Wert der akt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AktDesc }
     *     
     */
    public AktDesc getAkt() {
        return akt;
    }

    /**
     * Legt den Wert der akt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AktDesc }
     *     
     */
    public void setAkt(AktDesc value) {
        this.akt = value;
    }

    /**
     * Ruft den Wert der filelist-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfArchiveInfo }
     *     
     */
    public ArrayOfArchiveInfo getFilelist() {
        return filelist;
    }

    /**
     * Legt den Wert der filelist-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfArchiveInfo }
     *     
     */
    public void setFilelist(ArrayOfArchiveInfo value) {
        this.filelist = value;
    }

    /**
     * Ruft den Wert der version-Eigenschaft ab.
     * 
     */
    public int getVersion() {
        return version;
    }

    /**
     * Legt den Wert der version-Eigenschaft fest.
     * 
     */
    public void setVersion(int value) {
    	version = value;
    }

}
