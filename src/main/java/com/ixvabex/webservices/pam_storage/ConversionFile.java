package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConversionFile complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ConversionFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ConvertTo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OriginalFile" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="ConvertedFile" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversionFile", propOrder = {"fileName", "convertTo", "originalFile", "convertedFile"})
public class ConversionFile {

    // The Java fields are camelCase, but the XML element names are capitalised as set in each
    // @XmlElement. The fields are marshalled in propOrder order, so the element order follows
    // propOrder, not field order.
    @XmlElement(name = "FileName")
    protected String fileName;
    @XmlElement(name = "ConvertTo")
    protected String convertTo;
    // byte[] maps to base64Binary, so the bytes are base64-encoded in the XML. The array is stored
    // and returned as the same reference, not copied, so changing it after setting changes what is
    // sent.
    @XmlElement(name = "OriginalFile")
    protected byte[] originalFile;
    // This field starts as null and holds the converted output only if a response fills it in;
    // like every element here it is optional, minOccurs 0.
    @XmlElement(name = "ConvertedFile")
    protected byte[] convertedFile;

    /**
     * Gets the value of the fileName property.
     *
     * @return possible object is {@link String }
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the convertTo property.
     *
     * @return possible object is {@link String }
     */
    public String getConvertTo() {
        return convertTo;
    }

    /**
     * Sets the value of the convertTo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConvertTo(String value) {
        this.convertTo = value;
    }

    /**
     * Gets the value of the originalFile property.
     *
     * @return possible object is byte[]
     */
    public byte[] getOriginalFile() {
        // The stored array reference is returned as is, so changes made by the caller change this
        // object.
        return originalFile;
    }

    /**
     * Sets the value of the originalFile property.
     *
     * @param value allowed object is byte[]
     */
    public void setOriginalFile(byte[] value) {
        // The caller's array is kept by reference, so later changes to it show up here.
        this.originalFile = value;
    }

    /**
     * Gets the value of the convertedFile property.
     *
     * @return possible object is byte[]
     */
    public byte[] getConvertedFile() {
        return convertedFile;
    }

    /**
     * Sets the value of the convertedFile property.
     *
     * @param value allowed object is byte[]
     */
    public void setConvertedFile(byte[] value) {
        this.convertedFile = value;
    }

}
