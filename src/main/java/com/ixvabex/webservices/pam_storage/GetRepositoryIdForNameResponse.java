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
 *         <element name="GetRepositoryIdForNameResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "getRepositoryIdForNameResult"
})
@XmlRootElement(name = "GetRepositoryIdForNameResponse")
public class GetRepositoryIdForNameResponse {

    // The explicit name binds the capitalised result element. As a primitive int, a missing
    // element leaves this at 0.
    @XmlElement(name = "GetRepositoryIdForNameResult")
    protected int getRepositoryIdForNameResult;

    /**
     * Ruft den Wert der getRepositoryIdForNameResult-Eigenschaft ab.
     * 
     */
    public int getGetRepositoryIdForNameResult() {
        // A result of 0 cannot be told apart from an absent element.
        return getRepositoryIdForNameResult;
    }

    /**
     * Legt den Wert der getRepositoryIdForNameResult-Eigenschaft fest.
     * 
     */
    public void setGetRepositoryIdForNameResult(int value) {
        this.getRepositoryIdForNameResult = value;
    }

}
