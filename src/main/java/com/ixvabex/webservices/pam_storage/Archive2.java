package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "folderProperties",
    "document"
})
@XmlRootElement(name = "Archive2")
public class Archive2 {

    // If the hierachyId element is missing, this unmarshals as 0.
    protected int hierachyId;
    // A null value leaves the folderProperties element out of the output.
    protected ArrayOfFolderLevelProperties folderProperties;
    protected WsDocument document;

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
        this.hierachyId = value;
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

}
