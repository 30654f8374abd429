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
    "repositoryName",
    "pk",
    "document",
    "httpContents",
    "link"
})
@XmlRootElement(name = "Archive4N")
public class Archive4N {

    // Names replace the numeric hierarchy and level ids used by Archive4. Each of these fields is
    // null when its element is absent.
    protected String hierachyName;
    protected String repositoryName;
    protected String pk;
    protected WsDocument document;
    // This is a wrapped string list, and a null value leaves the element out of the output.
    protected ArrayOfString httpContents;
    // An absent link element unmarshals as false.
    protected boolean link;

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
     * Ruft den Wert der repositoryName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepositoryName() {
        return repositoryName;
    }

    /**
     * Legt den Wert der repositoryName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepositoryName(String value) {
        this.repositoryName = value;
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
