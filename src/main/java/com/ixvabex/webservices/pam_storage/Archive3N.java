package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyName",
    "folderProperties",
    "documentProperties",
    "contents",
    "link"
})
@XmlRootElement(name = "Archive3N")
public class Archive3N {

    // This is the name-based counterpart of Archive3's hierachyId. If the element is missing, the
    // field stays null.
    protected String hierachyName;
    protected ArrayOfFolderLevelProperties folderProperties;
    // Entries are written as repeated, unwrapped DocumentProperties elements. An empty list
    // produces no element at all.
    @XmlElement(name = "DocumentProperties")
    protected List<NameValue> documentProperties;
    // Entries are written as repeated, unwrapped Contents elements, in list order.
    @XmlElement(name = "Contents")
    protected List<WsContent> contents;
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
        // The list is created lazily, so this getter never returns null. It returns the live
        // backing list.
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
        // The list is created lazily, so this getter never returns null. It returns the live
        // backing list.
        if (contents == null) {
            contents = new ArrayList<WsContent>();
        }
        return this.contents;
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
