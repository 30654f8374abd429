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
 *         &lt;element name="ExistsPredefinedQueryResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "existsPredefinedQueryResult"
})
@XmlRootElement(name = "ExistsPredefinedQueryResponse")
public class ExistsPredefinedQueryResponse {

    // Required boolean in the schema. A primitive is used, so a missing element reads as false
    // rather than null.
    @XmlElement(name = "ExistsPredefinedQueryResult")
    protected boolean existsPredefinedQueryResult;

    /**
     * Gets the value of the existsPredefinedQueryResult property.
     * 
     */
    public boolean isExistsPredefinedQueryResult() {
        // false cannot be told apart from an absent element here.
        return existsPredefinedQueryResult;
    }

    /**
     * Sets the value of the existsPredefinedQueryResult property.
     * 
     */
    public void setExistsPredefinedQueryResult(boolean value) {
        this.existsPredefinedQueryResult = value;
    }

}
