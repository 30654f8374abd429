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
 *         &lt;element name="CreateFolderItemResult" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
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
    "createFolderItemResult"
})
@XmlRootElement(name = "CreateFolderItemResponse")
public class CreateFolderItemResponse {

    // Declared as anyType in the schema, so the concrete class of the value is not fixed and
    // callers must inspect it before casting.
    @XmlElement(name = "CreateFolderItemResult")
    protected Object createFolderItemResult;

    /**
     * Gets the value of the createFolderItemResult property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getCreateFolderItemResult() {
        // Null when the optional CreateFolderItemResult element is missing from the response.
        return createFolderItemResult;
    }

    /**
     * Sets the value of the createFolderItemResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setCreateFolderItemResult(Object value) {
        this.createFolderItemResult = value;
    }

}
