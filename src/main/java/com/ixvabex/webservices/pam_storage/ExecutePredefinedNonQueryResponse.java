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
 *         &lt;element name="ExecutePredefinedNonQueryResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "executePredefinedNonQueryResult"
})
@XmlRootElement(name = "ExecutePredefinedNonQueryResponse")
public class ExecutePredefinedNonQueryResponse {

    // Required int result; an absent element would read as 0.
    @XmlElement(name = "ExecutePredefinedNonQueryResult")
    protected int executePredefinedNonQueryResult;

    /**
     * Gets the value of the executePredefinedNonQueryResult property.
     * 
     */
    public int getExecutePredefinedNonQueryResult() {
        return executePredefinedNonQueryResult;
    }

    /**
     * Sets the value of the executePredefinedNonQueryResult property.
     * 
     */
    public void setExecutePredefinedNonQueryResult(int value) {
        this.executePredefinedNonQueryResult = value;
    }

}
