package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DependentObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DependentObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="FullName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="AssemblyQualifiedName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="ComponentID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="InternalID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DependentObject")
public class DependentObject {

    /**
     * All of these map to XML attributes, not child elements, so they appear on the
     * DependentObject start tag.
     */
    @XmlAttribute(name = "FullName")
    protected String fullName;
    @XmlAttribute(name = "AssemblyQualifiedName")
    protected String assemblyQualifiedName;
    @XmlAttribute(name = "MemberName")
    protected String memberName;
    /**
     * The only required attribute; as a primitive int it is always written, and 0 is sent if it
     * was never set.
     */
    @XmlAttribute(name = "ID", required = true)
    protected int id;
    /**
     * Optional attribute; a null value means it is left off the tag.
     */
    @XmlAttribute(name = "ComponentID")
    protected String componentID;
    /**
     * Optional like the other string attributes; null omits it.
     */
    @XmlAttribute(name = "InternalID")
    protected String internalID;

    /**
     * Gets the value of the fullName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Sets the value of the fullName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullName(String value) {
        this.fullName = value;
    }

    /**
     * Gets the value of the assemblyQualifiedName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyQualifiedName() {
        return assemblyQualifiedName;
    }

    /**
     * Sets the value of the assemblyQualifiedName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyQualifiedName(String value) {
        this.assemblyQualifiedName = value;
    }

    /**
     * Gets the value of the memberName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public int getID() {
        // The accessor is named getID after the attribute name, not getId, so bean-based tools see
        // the property as "ID".
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setID(int value) {
        // Any int is accepted; no range is checked here.
        this.id = value;
    }

    /**
     * Gets the value of the componentID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentID() {
        return componentID;
    }

    /**
     * Sets the value of the componentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentID(String value) {
        this.componentID = value;
    }

    /**
     * Gets the value of the internalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalID() {
        return internalID;
    }

    /**
     * Sets the value of the internalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalID(String value) {
        this.internalID = value;
    }

}
