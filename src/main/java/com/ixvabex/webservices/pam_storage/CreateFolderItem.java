package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hierachyId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hierachyLevelid" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="properties" type="{http://tempuri.org/}ArrayOfNameValue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "hierachyLevelid",
    "properties"
})
@XmlRootElement(name = "CreateFolderItem")
public class CreateFolderItem {

    // Primitive int, so an unset value is sent as 0 rather than omitted; the schema requires this
    // element, so it is always written.
    protected int hierachyId;
    // Also always written as a required element, with 0 if never set; the spelling must stay as is
    // because it is the XML element name.
    protected int hierachyLevelid;
    // Optional in the schema: when null, the element is left out of the request entirely.
    protected ArrayOfNameValue properties;

    /**
     * Gets the value of the hierachyId property.
     * 
     */
    public int getHierachyId() {
        return hierachyId;
    }

    /**
     * Sets the value of the hierachyId property.
     * 
     */
    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    /**
     * Gets the value of the hierachyLevelid property.
     * 
     */
    public int getHierachyLevelid() {
        return hierachyLevelid;
    }

    /**
     * Sets the value of the hierachyLevelid property.
     * 
     */
    public void setHierachyLevelid(int value) {
        this.hierachyLevelid = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public ArrayOfNameValue getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public void setProperties(ArrayOfNameValue value) {
        this.properties = value;
    }

}
