package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Business case reference number component
 * 
 * <p>Java class for GeschNr complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GeschNr">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="prefix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lfdNr" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="year" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeschNr", propOrder = {
    "prefix",
    "lfdNr",
    "year"
})
public class GeschNr {

    // Optional. Null means no prefix element.
    protected String prefix;
    // Required primitive. It serialises as 0 when unset.
    protected int lfdNr;
    // Required primitive with no range check. An unset value is sent as 0.
    protected int year;

    /**
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the lfdNr property.
     * 
     */
    public int getLfdNr() {
        // 0 when the element was absent or never set.
        return lfdNr;
    }

    /**
     * Sets the value of the lfdNr property.
     * 
     */
    public void setLfdNr(int value) {
        this.lfdNr = value;
    }

    /**
     * Gets the value of the year property.
     * 
     */
    public int getYear() {
        // No validation, so any int, including 0 or a negative number, passes through.
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     */
    public void setYear(int value) {
        this.year = value;
    }

}
