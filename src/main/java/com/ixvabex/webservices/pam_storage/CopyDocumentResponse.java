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
 *         &lt;element name="CopyDocumentResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "copyDocumentResult"
})
@XmlRootElement(name = "CopyDocumentResponse")
public class CopyDocumentResponse {

    // The explicit name maps the capitalised XML element onto the lower-case field; without it
    // JAXB would expect "copyDocumentResult" and leave the value null.
    @XmlElement(name = "CopyDocumentResult")
    protected String copyDocumentResult;

    /**
     * Gets the value of the copyDocumentResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopyDocumentResult() {
        // Null means the optional CopyDocumentResult element was absent from the response.
        return copyDocumentResult;
    }

    /**
     * Sets the value of the copyDocumentResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopyDocumentResult(String value) {
        this.copyDocumentResult = value;
    }

}
