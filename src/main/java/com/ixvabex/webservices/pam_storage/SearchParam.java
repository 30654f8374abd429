package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchParam complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchParam">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Not" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SearchOp" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}SearchOperator"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchParam", propOrder = {
    "name",
    "not",
    "searchOp",
    "value"
})
public class SearchParam {

    // Name is optional in the schema and stays null when omitted.
    @XmlElement(name = "Name")
    protected String name;
    // A primitive boolean: when Not is absent it reads as false, and it is always written out, as
    // the schema requires.
    @XmlElement(name = "Not")
    protected boolean not;
    // SearchOp is the one required element; leaving it null still marshals, but yields XML missing
    // a mandatory element.
    @XmlElement(name = "SearchOp", required = true)
    @XmlSchemaType(name = "string")
    protected SearchOperator searchOp;
    // Value has schema type anyType, so any object can be put here, but it must be a type the JAXB
    // context can marshal.
    @XmlElement(name = "Value")
    protected Object value;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the not property.
     * 
     */
    public boolean isNot() {
        // Returns false both when Not was sent as false and when it was never set.
        return not;
    }

    /**
     * Sets the value of the not property.
     * 
     */
    public void setNot(boolean value) {
        this.not = value;
    }

    /**
     * Gets the value of the searchOp property.
     * 
     * @return
     *     possible object is
     *     {@link SearchOperator }
     *     
     */
    public SearchOperator getSearchOp() {
        return searchOp;
    }

    /**
     * Sets the value of the searchOp property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchOperator }
     *     
     */
    public void setSearchOp(SearchOperator value) {
        this.searchOp = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getValue() {
        // The runtime type depends on the incoming XML and is not fixed to any one class.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setValue(Object value) {
        this.value = value;
    }

}
