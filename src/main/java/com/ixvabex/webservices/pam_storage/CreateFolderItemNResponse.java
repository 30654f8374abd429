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
 *         &lt;element name="CreateFolderItemNResult" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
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
    "createFolderItemNResult"
})
@XmlRootElement(name = "CreateFolderItemNResponse")
public class CreateFolderItemNResponse {

    // Typed as Object because the schema gives anyType, so the unmarshalled value may be a DOM
    // element or another JAXB object, and callers must check its type.
    @XmlElement(name = "CreateFolderItemNResult")
    protected Object createFolderItemNResult;

    /**
     * Gets the value of the createFolderItemNResult property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getCreateFolderItemNResult() {
        // May be null when the optional result element is absent; otherwise its runtime type
        // depends on the received XML.
        return createFolderItemNResult;
    }

    /**
     * Sets the value of the createFolderItemNResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setCreateFolderItemNResult(Object value) {
        this.createFolderItemNResult = value;
    }

}
