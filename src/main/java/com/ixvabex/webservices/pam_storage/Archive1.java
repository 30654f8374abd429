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
    "documentProperties",
    "contents",
    "link"
})
@XmlRootElement(name = "Archive1")
public class Archive1 {

    // These elements take the field names as they stand. The order of the elements on the wire is
    // fixed by propOrder.
    protected int hierachyId;
    protected int hierachyLevelId;
    protected String pk;
    // The wrapper types hold the list items. A null wrapper means the element is omitted entirely,
    // which is different from an empty list.
    protected ArrayOfNameValue documentProperties;
    protected ArrayOfWsContent contents;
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
     * Ruft den Wert der documentProperties-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public ArrayOfNameValue getDocumentProperties() {
        return documentProperties;
    }

    /**
     * Legt den Wert der documentProperties-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public void setDocumentProperties(ArrayOfNameValue value) {
        this.documentProperties = value;
    }

    /**
     * Ruft den Wert der contents-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfWsContent }
     *     
     */
    public ArrayOfWsContent getContents() {
        return contents;
    }

    /**
     * Legt den Wert der contents-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfWsContent }
     *     
     */
    public void setContents(ArrayOfWsContent value) {
        this.contents = value;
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
