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
 *         &lt;element ref="GetHierarchLevelFullTableNameResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getHierarchLevelFullTableNameResult" })
@XmlRootElement(name = "GetHierarchLevelFullTableNameResponse")
public class GetHierarchLevelFullTableNameResponse {

	// An optional string. Null means the element was absent, which differs from an empty string.
	@XmlElement(name = "GetHierarchLevelFullTableNameResult")
	protected String getHierarchLevelFullTableNameResult;

	/**
	 * Ruft den Wert der getHierarchLevelFullTableNameResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGetHierarchLevelFullTableNameResult() {
		// Returns null when the response had no result element.
		return getHierarchLevelFullTableNameResult;
	}

	/**
	 * Legt den Wert der getHierarchLevelFullTableNameResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGetHierarchLevelFullTableNameResult(String value) {
		// Null omits the element.
		this.getHierarchLevelFullTableNameResult = value;
	}

}
