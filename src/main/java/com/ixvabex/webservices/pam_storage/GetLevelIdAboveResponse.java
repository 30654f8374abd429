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
 *         <element name="GetLevelIdAboveResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "getLevelIdAboveResult"
})
@XmlRootElement(name = "GetLevelIdAboveResponse")
public class GetLevelIdAboveResponse {

    // The explicit name maps the lower-camel field to the capitalised GetLevelIdAboveResult
    // element. Without it JAXB would expect an element named after the field and would leave this
    // value at 0 on unmarshal.
    @XmlElement(name = "GetLevelIdAboveResult")
    protected int getLevelIdAboveResult;

    /**
     * Ruft den Wert der getLevelIdAboveResult-Eigenschaft ab.
     * 
     */
    public int getGetLevelIdAboveResult() {
        // The value is a primitive int, so a response lacking the element reads as 0 and cannot be
        // told apart from a real 0.
        return getLevelIdAboveResult;
    }

    /**
     * Legt den Wert der getLevelIdAboveResult-Eigenschaft fest.
     * 
     */
    public void setGetLevelIdAboveResult(int value) {
        this.getLevelIdAboveResult = value;
    }

}
