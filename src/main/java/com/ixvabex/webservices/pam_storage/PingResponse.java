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
 *         &lt;element name="Pong" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "pong"
})
@XmlRootElement(name = "PingResponse")
public class PingResponse {

    // Pong is optional in the schema, so a response without that element leaves this null.
    @XmlElement(name = "Pong")
    protected String pong;

    /**
     * Gets the value of the pong property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPong() {
        // Returns null when the server sent no Pong element.
        return pong;
    }

    /**
     * Sets the value of the pong property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPong(String value) {
        this.pong = value;
    }

}
