package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="properties" type="ArrayOfNameValue" minOccurs="0"/>
 *         &lt;element name="action" type="ItemPropertyAction"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"eid", "properties", "action"})
@XmlRootElement(name = "CopyDocument")
public class CopyDocument {

    // eid and properties are optional: null leaves each element out of the request.
    protected String eid;
    protected ArrayOfNameValue properties;
    // action is required by the schema, and the enum is written as a string. Unlike the optional
    // fields, it is expected to be set before marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ItemPropertyAction action;

    /**
     * Gets the value of the eid property.
     *
     * @return possible object is {@link String }
     */
    public String getEid() {
        return eid;
    }

    /**
     * Sets the value of the eid property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEid(String value) {
        this.eid = value;
    }

    /**
     * Gets the value of the properties property.
     *
     * @return possible object is {@link ArrayOfNameValue }
     */
    public ArrayOfNameValue getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     *
     * @param value allowed object is {@link ArrayOfNameValue }
     */
    public void setProperties(ArrayOfNameValue value) {
        this.properties = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return possible object is {@link ItemPropertyAction }
     */
    public ItemPropertyAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value allowed object is {@link ItemPropertyAction }
     */
    public void setAction(ItemPropertyAction value) {
        this.action = value;
    }

}
