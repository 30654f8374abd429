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
    "hierachyName",
    "folderProperties",
    "document"
})
@XmlRootElement(name = "Archive2N")
public class Archive2N {

    // This takes the place of the numeric hierachyId used by Archive2. If the element is missing,
    // the field stays null.
    protected String hierachyName;
    // A null value leaves the folderProperties element out of the output.
    protected ArrayOfFolderLevelProperties folderProperties;
    protected WsDocument document;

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

}
