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
    "repositoryName",
    "pk",
    "documentProperties",
    "contents",
    "link"
})
@XmlRootElement(name = "Archive1N")
public class Archive1N {

    // Elements with no explicit name use the lowercase field name, while the two lists below are
    // renamed to capitalised element names.
    protected String hierachyName;
    protected String repositoryName;
    protected String pk;
    // Each list entry becomes one repeated DocumentProperties element with no wrapper element. An
    // empty list writes nothing at all.
    @XmlElement(name = "DocumentProperties")
    protected List<NameValue> documentProperties;
    // Each entry is written as one repeated Contents element, in list order.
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
        // The list is created lazily, so this getter never returns null. Callers add to the
        // returned live list because there is no setter.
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
        // The list is created lazily, so this getter never returns null. Edits made to the
        // returned list are marshalled with this object.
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
