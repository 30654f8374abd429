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
 *         &lt;element name="ResultData" type="DataBaseResult" minOccurs="0"/>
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
    "resultData"
})
@XmlRootElement(name = "ExecutePredefinedQueryParamResponse")
public class ExecutePredefinedQueryParamResponse {

    // The element is optional in the schema, so a response without ResultData unmarshals with this
    // field left null. The explicit name keeps the capitalised XML element mapped to the
    // lower-case Java field.
    @XmlElement(name = "ResultData")
    protected DataBaseResult resultData;

    /**
     * Gets the value of the resultData property.
     * 
     * @return
     *     possible object is
     *     {@link DataBaseResult }
     *     
     */
    public DataBaseResult getResultData() {
        // Callers must handle null here, because an absent ResultData element is not replaced by
        // an empty result.
        return resultData;
    }

    /**
     * Sets the value of the resultData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataBaseResult }
     *     
     */
    public void setResultData(DataBaseResult value) {
        this.resultData = value;
    }

}
