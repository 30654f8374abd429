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
 *         &lt;element name="hierarchyId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hierarchyLevelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="pk" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="link" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"eid", "properties", "action", "hierarchyId", "hierarchyLevelId", "pk", "link"})
@XmlRootElement(name = "CopyDocument1")
public class CopyDocument1 {

    // eid, properties and pk are optional, and null leaves each one out. The int and boolean
    // fields are always written, so unset values go out as 0 and false.
    protected String eid;
    protected ArrayOfNameValue properties;
    // action is required by the schema and is written as its enum string. It is expected to be set
    // before marshalling, unlike the optional fields.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ItemPropertyAction action;
    // This is a primitive int, so it cannot be null; a request that never sets it sends 0, and the
    // default cannot be told apart from a real 0.
    protected int hierarchyId;
    // This is a primitive int as well, so if it is never set the request sends 0.
    protected int hierarchyLevelId;
    protected String pk;
    // This is a primitive boolean, so it is always written and defaults to false.
    protected boolean link;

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

    /**
     * Gets the value of the hierarchyId property.
     */
    public int getHierarchyId() {
        return hierarchyId;
    }

    /**
     * Sets the value of the hierarchyId property.
     */
    public void setHierarchyId(int value) {
        this.hierarchyId = value;
    }

    /**
     * Gets the value of the hierarchyLevelId property.
     */
    public int getHierarchyLevelId() {
        return hierarchyLevelId;
    }

    /**
     * Sets the value of the hierarchyLevelId property.
     */
    public void setHierarchyLevelId(int value) {
        this.hierarchyLevelId = value;
    }

    /**
     * Gets the value of the pk property.
     *
     * @return possible object is {@link String }
     */
    public String getPk() {
        return pk;
    }

    /**
     * Sets the value of the pk property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPk(String value) {
        this.pk = value;
    }

    /**
     * Gets the value of the link property.
     */
    public boolean isLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     */
    public void setLink(boolean value) {
        this.link = value;
    }

}
