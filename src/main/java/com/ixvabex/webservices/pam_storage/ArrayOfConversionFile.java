package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfConversionFile complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfConversionFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConversionFile" type="ConversionFile" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfConversionFile", propOrder = {"conversionFile"})
public class ArrayOfConversionFile {

    // Each list entry maps to one repeated ConversionFile element with no wrapper. nillable keeps
    // null entries as xsi:nil elements, so request and result lists keep the same positions.
    @XmlElement(name = "ConversionFile", nillable = true)
    protected List<ConversionFile> conversionFile;

    /**
     * Gets the value of the conversionFile property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the conversionFile property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConversionFile().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConversionFile }
     */
    public List<ConversionFile> getConversionFile() {
        // The list is created lazily, so a missing source or result element reads as an empty list
        // instead of null.
        if (conversionFile == null) {
            conversionFile = new ArrayList<ConversionFile>();
        }
        // The live list is returned, so files added by the caller are the ones that get sent.
        return this.conversionFile;
    }

}
