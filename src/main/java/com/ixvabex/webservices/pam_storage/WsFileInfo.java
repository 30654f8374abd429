package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WsFileInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="WsFileInfo">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Size" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ExternalId" type="ChunkingCookie" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsFileInfo", propOrder = {
    "size",
    "externalId"
})
public class WsFileInfo {

    // A primitive long, so it can never be null: it is always written, and when the element is
    // missing on unmarshal it stays 0. That makes "size 0" and "no size" look the same.
    @XmlElement(name = "Size")
    protected long size;
    // Optional element; a null value means ExternalId is left out of the XML.
    @XmlElement(name = "ExternalId")
    protected ChunkingCookie externalId;

    /**
     * Gets the value of the size property.
     * 
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(long value) {
        // Any long is accepted, including negative values; no range check is made here.
        this.size = value;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link ChunkingCookie }
     *     
     */
    public ChunkingCookie getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChunkingCookie }
     *     
     */
    public void setExternalId(ChunkingCookie value) {
        this.externalId = value;
    }

}
