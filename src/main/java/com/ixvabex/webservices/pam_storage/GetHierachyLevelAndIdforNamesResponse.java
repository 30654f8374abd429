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
 *         &lt;element ref="GetHierachyLevelAndIdforNamesResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getHierachyLevelAndIdforNamesResult" })
@XmlRootElement(name = "GetHierachyLevelAndIdforNamesResponse")
public class GetHierachyLevelAndIdforNamesResponse {

	// The result is a list of ints bound to GetHierachyLevelAndIdforNamesResult. It may be null
	// when the element is absent.
	@XmlElement(name = "GetHierachyLevelAndIdforNamesResult")
	protected ArrayOfInt getHierachyLevelAndIdforNamesResult;

	/**
	 * Ruft den Wert der getHierachyLevelAndIdforNamesResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfInt }
	 * 
	 */
	public ArrayOfInt getGetHierachyLevelAndIdforNamesResult() {
		// Returns null when the response had no result element.
		return getHierachyLevelAndIdforNamesResult;
	}

	/**
	 * Legt den Wert der getHierachyLevelAndIdforNamesResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfInt }
	 * 
	 */
	public void setGetHierachyLevelAndIdforNamesResult(ArrayOfInt value) {
		// Stores the reference as given.
		this.getHierachyLevelAndIdforNamesResult = value;
	}

}
