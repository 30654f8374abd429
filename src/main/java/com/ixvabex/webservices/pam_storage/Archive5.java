package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Request wrapper for Archive5. The propOrder fixes the element order on output, so a new field
 * must be added both here and to propOrder, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "hierachyLevelId",
    "pk",
    "documentProperties",
    "contents",
    "httpContents",
    "link"
})
@XmlRootElement(name = "Archive5")
public class Archive5 {

    // A primitive int, so an absent element reads as 0 and cannot be told apart from an explicit
    // 0.
    protected int hierachyId;
    protected int hierachyLevelId;
    protected String pk;
    // Repeated DocumentProperties elements are collected into this list in document order; there
    // is no wrapper element around them.
    @XmlElement(name = "DocumentProperties")
    protected List<NameValue> documentProperties;
    // Repeated Contents elements are collected here in order; with none present, the field stays
    // null until the getter creates a list.
    @XmlElement(name = "Contents")
    protected List<WsContent> contents;
    protected ArrayOfString httpContents;
    // A primitive boolean, so an absent element reads as false.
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
    	hierachyId = value;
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
    	hierachyLevelId = value;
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
     * Gets the value of the documentProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValue }
     * 
     * 
     */
    public List<NameValue> getDocumentProperties() {
        // The list is created lazily, so callers never get null back; an empty list and an absent
        // list look the same to them.
        if (documentProperties == null) {
            documentProperties = new ArrayList<NameValue>();
        }
        return this.documentProperties;
    }

    /**
     * Gets the value of the contents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WsContent }
     * 
     * 
     */
    public List<WsContent> getContents() {
        // The list is created lazily, so callers never get null back and can add to the result
        // directly.
        if (contents == null) {
            contents = new ArrayList<WsContent>();
        }
        return this.contents;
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
