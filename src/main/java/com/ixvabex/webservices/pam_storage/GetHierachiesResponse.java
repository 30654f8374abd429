package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="GetHierachiesResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getHierachiesResult" })
@XmlRootElement(name = "GetHierachiesResponse")
public class GetHierachiesResponse {

	// The element name GetHierachiesResult keeps the hierachy spelling, while the type is
	// ArrayOfHierarchyInfo. Both are fixed by the wire format.
	@XmlElement(name = "GetHierachiesResult")
	protected ArrayOfHierarchyInfo getHierachiesResult;

	/**
	 * Ruft den Wert der getHierachiesResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfHierarchyInfo }
	 * 
	 */
	public ArrayOfHierarchyInfo getGetHierachiesResult() {
		// Returns null if the element was absent.
		return getHierachiesResult;
	}

	/**
	 * Legt den Wert der getHierachiesResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfHierarchyInfo }
	 * 
	 */
	public void setGetHierachiesResult(ArrayOfHierarchyInfo value) {
		// Null omits the element.
		this.getHierachiesResult = value;
	}

}
