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
 *         &lt;element name="ExecutePredefinedNonQueryParamResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "executePredefinedNonQueryParamResult"
})
@XmlRootElement(name = "ExecutePredefinedNonQueryParamResponse")
public class ExecutePredefinedNonQueryParamResponse {

    // Primitive required result; 0 is also what a missing element would yield.
    @XmlElement(name = "ExecutePredefinedNonQueryParamResult")
    protected int executePredefinedNonQueryParamResult;

    /**
     * Gets the value of the executePredefinedNonQueryParamResult property.
     * 
     */
    public int getExecutePredefinedNonQueryParamResult() {
        return executePredefinedNonQueryParamResult;
    }

    /**
     * Sets the value of the executePredefinedNonQueryParamResult property.
     * 
     */
    public void setExecutePredefinedNonQueryParamResult(int value) {
        this.executePredefinedNonQueryParamResult = value;
    }

}
