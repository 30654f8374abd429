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
 *         &lt;element name="CopyDocument1Result" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "copyDocument1Result"
})
@XmlRootElement(name = "CopyDocument1Response")
public class CopyDocument1Response {

    // The element name is set explicitly because the XML uses an upper-case first letter while the
    // field does not; renaming the field is harmless, but changing this name breaks matching
    // against the service's response.
    @XmlElement(name = "CopyDocument1Result")
    protected String copyDocument1Result;

    /**
     * Gets the value of the copyDocument1Result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopyDocument1Result() {
        // Returns null when the response carried no CopyDocument1Result element, since the schema
        // marks it optional.
        return copyDocument1Result;
    }

    /**
     * Sets the value of the copyDocument1Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopyDocument1Result(String value) {
        this.copyDocument1Result = value;
    }

}
