package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="source" type="ArrayOfConversionFile" minOccurs="0"/>
 *         &lt;element name="merge" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"source", "merge"})
@XmlRootElement(name = "ConvertToPdf")
public class ConvertToPdf {

    // source is optional: null leaves the element out.
    protected ArrayOfConversionFile source;
    // merge is a primitive and is always written, even as false, because the schema element is
    // required. An unset value is sent as false.
    protected boolean merge;

    /**
     * Gets the value of the source property.
     *
     * @return possible object is {@link ArrayOfConversionFile }
     */
    public ArrayOfConversionFile getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value allowed object is {@link ArrayOfConversionFile }
     */
    public void setSource(ArrayOfConversionFile value) {
        this.source = value;
    }

    /**
     * Gets the value of the merge property.
     */
    public boolean isMerge() {
        return merge;
    }

    /**
     * Sets the value of the merge property.
     */
    public void setMerge(boolean value) {
        this.merge = value;
    }

}
