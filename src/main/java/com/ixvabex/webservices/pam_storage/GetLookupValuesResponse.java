package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="LookupResult" type="LookupResult" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lookupResult"
})
@XmlRootElement(name = "GetLookupValuesResponse")
public class GetLookupValuesResponse {

    // The element is optional, and an absent LookupResult leaves this null. The binding is by
    // explicit element name, not by field name.
    @XmlElement(name = "LookupResult")
    protected LookupResult lookupResult;

    /**
     * Ruft den Wert der lookupResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LookupResult }
     *     
     */
    public LookupResult getLookupResult() {
        // Callers must handle a null result.
        return lookupResult;
    }

    /**
     * Legt den Wert der lookupResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupResult }
     *     
     */
    public void setLookupResult(LookupResult value) {
        this.lookupResult = value;
    }

}
