package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request wrapper for Archive6. It carries one WsDocument rather than property and content lists,
 * and propOrder fixes the order of its elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "folderProperties",
    "document",
    "httpContents"
})
@XmlRootElement(name = "Archive6")
public class Archive6 {

    // A primitive int, so an absent element reads as 0.
    protected int hierachyId;
    // Left null when the element is absent; nothing here substitutes an empty value.
    protected ArrayOfFolderLevelProperties folderProperties;
    protected WsDocument document;
    protected ArrayOfString httpContents;

    /**
     * Ruft den Wert der hierachyId-Eigenschaft ab.
     * 
     */
    public int getHierachyId() {
        return hierachyId;
    }

    /**
     * Legt den Wert der hierachyId-Eigenschaft fest.
     * 
     */
    public void setHierachyId(int value) {
    	hierachyId = value;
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
