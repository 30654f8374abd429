package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request wrapper for Archive6N, which identifies the hierarchy by name instead of by int id.
 * propOrder must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyName",
    "folderProperties",
    "document",
    "httpContents"
})
@XmlRootElement(name = "Archive6N")
public class Archive6N {

    // Left null when the element is absent; unlike the int id in Archive6, it has no default
    // value.
    protected String hierachyName;
    // Left null when the element is absent; nothing here substitutes an empty value.
    protected ArrayOfFolderLevelProperties folderProperties;
    protected WsDocument document;
    protected ArrayOfString httpContents;

    /**
     * Ruft den Wert der hierachyName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHierachyName() {
        return hierachyName;
    }

    /**
     * Legt den Wert der hierachyName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHierachyName(String value) {
        this.hierachyName = value;
    }

    /**
     * Ruft den Wert der folderProperties-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfFolderLevelProperties }
     *     
     */
    public ArrayOfFolderLevelProperties getFolderProperties() {
        return folderProperties;
    }

    /**
     * Legt den Wert der folderProperties-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfFolderLevelProperties }
     *     
     */
    public void setFolderProperties(ArrayOfFolderLevelProperties value) {
        this.folderProperties = value;
    }

    /**
     * Ruft den Wert der document-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link WsDocument }
     *     
     */
    public WsDocument getDocument() {
        return document;
    }

    /**
     * Legt den Wert der document-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link WsDocument }
     *     
     */
    public void setDocument(WsDocument value) {
        this.document = value;
    }

    /**
     * Ruft den Wert der httpContents-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getHttpContents() {
        return httpContents;
    }

    /**
     * Legt den Wert der httpContents-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setHttpContents(ArrayOfString value) {
        this.httpContents = value;
    }

}
