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
 *         &lt;element name="DownloadChunkResult" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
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
    "downloadChunkResult"
})
@XmlRootElement(name = "DownloadChunkResponse")
public class DownloadChunkResponse {

    // The schema gives base64Binary, so JAXB encodes and decodes the bytes as base64 text
    // automatically.
    @XmlElement(name = "DownloadChunkResult")
    protected byte[] downloadChunkResult;

    /**
     * Gets the value of the downloadChunkResult property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDownloadChunkResult() {
        // Returns the stored array itself, so changes to it alter this object; null when the
        // element is absent.
        return downloadChunkResult;
    }

    /**
     * Sets the value of the downloadChunkResult property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDownloadChunkResult(byte[] value) {
        this.downloadChunkResult = value;
    }

}
