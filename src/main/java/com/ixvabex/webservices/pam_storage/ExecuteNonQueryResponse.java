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
 *         &lt;element name="ExecuteNonQueryResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "executeNonQueryResult"
})
@XmlRootElement(name = "ExecuteNonQueryResponse")
public class ExecuteNonQueryResponse {

    // Required primitive int; an absent element would unmarshal as 0.
    @XmlElement(name = "ExecuteNonQueryResult")
    protected int executeNonQueryResult;

    /**
     * Gets the value of the executeNonQueryResult property.
     * 
     */
    public int getExecuteNonQueryResult() {
        return executeNonQueryResult;
    }

    /**
     * Sets the value of the executeNonQueryResult property.
     * 
     */
    public void setExecuteNonQueryResult(int value) {
        this.executeNonQueryResult = value;
    }

}
