package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataBaseResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataBaseResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Data" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfArrayOfAnyType" minOccurs="0"/>
 *         &lt;element name="MoreDataAvailable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBaseResult", propOrder = {
    "data",
    "moreDataAvailable"
})
public class DataBaseResult {

    // Optional, so null means the response held no Data element, which differs from an empty
    // array.
    @XmlElement(name = "Data")
    protected ArrayOfArrayOfAnyType data;
    // Primitive and required: an absent element unmarshals as false, so false cannot tell "no more
    // rows" from "not sent".
    @XmlElement(name = "MoreDataAvailable")
    protected boolean moreDataAvailable;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfArrayOfAnyType }
     *     
     */
    public ArrayOfArrayOfAnyType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfArrayOfAnyType }
     *     
     */
    public void setData(ArrayOfArrayOfAnyType value) {
        this.data = value;
    }

    /**
     * Gets the value of the moreDataAvailable property.
     * 
     */
    public boolean isMoreDataAvailable() {
        // Named with "is" because the field is a primitive boolean, which JAXB bean conventions
        // expect.
        return moreDataAvailable;
    }

    /**
     * Sets the value of the moreDataAvailable property.
     * 
     */
    public void setMoreDataAvailable(boolean value) {
        this.moreDataAvailable = value;
    }

}
