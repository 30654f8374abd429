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
 *         &lt;element name="GetAdLastPasswordSetResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getAdLastPasswordSetResult"
})
@XmlRootElement(name = "GetAdLastPasswordSetResponse")
public class GetAdLastPasswordSetResponse {

    // The explicit name maps the capitalised result element. The value is a plain string, not a
    // parsed date.
    @XmlElement(name = "GetAdLastPasswordSetResult")
    protected String getAdLastPasswordSetResult;

    /**
     * Gets the value of the getAdLastPasswordSetResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetAdLastPasswordSetResult() {
        // Returns the raw string, or null when the element was absent. Any parsing is up to the
        // caller.
        return getAdLastPasswordSetResult;
    }

    /**
     * Sets the value of the getAdLastPasswordSetResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetAdLastPasswordSetResult(String value) {
        this.getAdLastPasswordSetResult = value;
    }

}
