package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="ResultDataObject" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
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
    "resultDataObject"
})
@XmlRootElement(name = "ExecuteScalarParamResponse")
public class ExecuteScalarParamResponse {

    // anyType maps to Object, so the value's Java type depends on unmarshalling. It is null when
    // absent.
    @XmlElement(name = "ResultDataObject")
    protected Object resultDataObject;

    /**
     * Gets the value of the resultDataObject property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getResultDataObject() {
        // Check null and the runtime type before casting the returned value.
        return resultDataObject;
    }

    /**
     * Sets the value of the resultDataObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setResultDataObject(Object value) {
        this.resultDataObject = value;
    }

}
