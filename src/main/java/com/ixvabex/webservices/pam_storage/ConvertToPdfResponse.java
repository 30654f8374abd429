package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConvertToPdfResult" type="ArrayOfConversionFile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"convertToPdfResult"})
@XmlRootElement(name = "ConvertToPdfResponse")
public class ConvertToPdfResponse {

    // The Java field is camelCase, but the element is named ConvertToPdfResult. It is null when
    // the response has no such element.
    @XmlElement(name = "ConvertToPdfResult")
    protected ArrayOfConversionFile convertToPdfResult;

    /**
     * Gets the value of the convertToPdfResult property.
     *
     * @return possible object is {@link ArrayOfConversionFile }
     */
    public ArrayOfConversionFile getConvertToPdfResult() {
        return convertToPdfResult;
    }

    /**
     * Sets the value of the convertToPdfResult property.
     *
     * @param value allowed object is {@link ArrayOfConversionFile }
     */
    public void setConvertToPdfResult(ArrayOfConversionFile value) {
        this.convertToPdfResult = value;
    }

}
