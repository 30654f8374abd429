package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 * 			Properties of a folder level item
 * 		
 * 
 * <p>Java class for FolderLevelProperties complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FolderLevelProperties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HierachyLevelIdentifier" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         &lt;element name="Properties" type="ArrayOfNameValue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderLevelProperties", propOrder = {
    "hierachyLevelIdentifier",
    "properties"
})
public class FolderLevelProperties {

    // anyType maps to Object, so the identifier's Java type depends on unmarshalling. The explicit
    // name keeps the schema's spelling and capitals.
    @XmlElement(name = "HierachyLevelIdentifier")
    protected Object hierachyLevelIdentifier;
    // The capitalised Properties element is mapped explicitly. It is null when absent.
    @XmlElement(name = "Properties")
    protected ArrayOfNameValue properties;

    /**
     * Gets the value of the hierachyLevelIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getHierachyLevelIdentifier() {
        // The runtime type is unfixed and may be null, so check it before casting.
        return hierachyLevelIdentifier;
    }

    /**
     * Sets the value of the hierachyLevelIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setHierachyLevelIdentifier(Object value) {
        this.hierachyLevelIdentifier = value;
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
        // Returns null when no Properties element was present.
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
