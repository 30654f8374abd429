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
 *         <element name="GetLevelIdBelowResult" type="ArrayOfInt" minOccurs="0"/>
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
    "getLevelIdBelowResult"
})
@XmlRootElement(name = "GetLevelIdBelowResponse")
public class GetLevelIdBelowResponse {

    // The element is optional (minOccurs 0), so this reference stays null when the response omits
    // it. The name attribute maps the field to the capitalised element name.
    @XmlElement(name = "GetLevelIdBelowResult")
    protected ArrayOfInt getLevelIdBelowResult;

    /**
     * Ruft den Wert der getLevelIdBelowResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfInt }
     *     
     */
    public ArrayOfInt getGetLevelIdBelowResult() {
        // This can return null; callers must check before reading the contained ints.
        return getLevelIdBelowResult;
    }

    /**
     * Legt den Wert der getLevelIdBelowResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfInt }
     *     
     */
    public void setGetLevelIdBelowResult(ArrayOfInt value) {
        this.getLevelIdBelowResult = value;
    }

}
