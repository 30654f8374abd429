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
 *         &lt;element name="ExecuteNonQueryParamResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "executeNonQueryParamResult"
})
@XmlRootElement(name = "ExecuteNonQueryParamResponse")
public class ExecuteNonQueryParamResponse {

    // Required primitive, so a missing element would read as 0.
    @XmlElement(name = "ExecuteNonQueryParamResult")
    protected int executeNonQueryParamResult;

    /**
     * Gets the value of the executeNonQueryParamResult property.
     * 
     */
    public int getExecuteNonQueryParamResult() {
        return executeNonQueryParamResult;
    }

    /**
     * Sets the value of the executeNonQueryParamResult property.
     * 
     */
    public void setExecuteNonQueryParamResult(int value) {
        this.executeNonQueryParamResult = value;
    }

}
