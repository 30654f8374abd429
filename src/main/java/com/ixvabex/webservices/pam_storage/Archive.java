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
    "hierachyLevelId",
    "pk",
    "document",
    "link"
})
@XmlRootElement(name = "Archive")
public class Archive {

    // Element names come from the field names, spelling included, because no XmlElement name is
    // given. Renaming a field breaks the XML contract.
    protected int hierachyId;
    protected int hierachyLevelId;
    // If the pk element is absent, this stays null. The int fields fall back to 0 instead.
    protected String pk;
    protected WsDocument document;
    // An absent link element unmarshals as false.
    protected boolean link;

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
     * Ruft den Wert der hierachyLevelId-Eigenschaft ab.
     * 
     */
    public int getHierachyLevelId() {
        return hierachyLevelId;
    }

    /**
     * Legt den Wert der hierachyLevelId-Eigenschaft fest.
     * 
     */
    public void setHierachyLevelId(int value) {
        this.hierachyLevelId = value;
    }

    /**
     * Ruft den Wert der pk-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPk() {
        return pk;
    }

    /**
     * Legt den Wert der pk-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPk(String value) {
        this.pk = value;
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
     * Ruft den Wert der link-Eigenschaft ab.
     * 
     */
    public boolean isLink() {
        return link;
    }

    /**
     * Legt den Wert der link-Eigenschaft fest.
     * 
     */
    public void setLink(boolean value) {
        this.link = value;
    }

}
