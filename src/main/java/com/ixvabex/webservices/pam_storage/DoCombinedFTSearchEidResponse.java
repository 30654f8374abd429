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
 *         &lt;element name="DoCombinedFTSearchEidResult" type="{http://tempuri.org/}ArrayOfString" minOccurs="0"/>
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
    "doCombinedFTSearchEidResult"
})
@XmlRootElement(name = "DoCombinedFTSearchEidResponse")
public class DoCombinedFTSearchEidResponse {

    // The explicit name matches the capitalised element the service returns; without it the result
    // would not be read.
    @XmlElement(name = "DoCombinedFTSearchEidResult")
    protected ArrayOfString doCombinedFTSearchEidResult;

    /**
     * Gets the value of the doCombinedFTSearchEidResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getDoCombinedFTSearchEidResult() {
        // Null when the optional result element is absent, which differs from an empty
        // ArrayOfString.
        return doCombinedFTSearchEidResult;
    }

    /**
     * Sets the value of the doCombinedFTSearchEidResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setDoCombinedFTSearchEidResult(ArrayOfString value) {
        this.doCombinedFTSearchEidResult = value;
    }

}
