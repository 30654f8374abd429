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
 *         &lt;element name="ContentCookie" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ChunkingCookie" minOccurs="0"/>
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
    "contentCookie"
})
@XmlRootElement(name = "UploadStartResponse")
public class UploadStartResponse {

    // ContentCookie is optional in the schema, so a response may carry none and leave this null.
    @XmlElement(name = "ContentCookie")
    protected ChunkingCookie contentCookie;

    /**
     * Gets the value of the contentCookie property.
     * 
     * @return
     *     possible object is
     *     {@link ChunkingCookie }
     *     
     */
    public ChunkingCookie getContentCookie() {
        // Callers must check for null before passing this on, for example as the id of an
        // UploadChunk.
        return contentCookie;
    }

    /**
     * Sets the value of the contentCookie property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChunkingCookie }
     *     
     */
    public void setContentCookie(ChunkingCookie value) {
        this.contentCookie = value;
    }

}
