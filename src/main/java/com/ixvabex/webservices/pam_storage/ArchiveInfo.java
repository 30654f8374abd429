package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Named complex type, not a root element, so it is only marshalled inside another element such as
 * the filelist of ArchiveAkt.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveInfo", propOrder = {
    "fileDesc",
    "filePath",
    "metaPath"
})
public class ArchiveInfo {

    // Each field maps to a capitalized element name, FileDesc, FilePath or MetaPath; a missing
    // element leaves the field null.
    @XmlElement(name = "FileDesc")
    protected String fileDesc;
    @XmlElement(name = "FilePath")
    protected String filePath;
    @XmlElement(name = "MetaPath")
    protected String metaPath;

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
     * Ruft den Wert der filePath-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Legt den Wert der filePath-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilePath(String value) {
        this.filePath = value;
    }

    /**
     * Ruft den Wert der metaPath-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetaPath() {
        return metaPath;
    }

    /**
     * Legt den Wert der metaPath-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetaPath(String value) {
        this.metaPath = value;
    }

}
