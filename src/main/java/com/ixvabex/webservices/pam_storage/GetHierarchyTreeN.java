package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="hierarchyName" minOccurs="0"/&gt;
 *         &lt;element ref="includeDocumentLevels"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierarchyName", "includeDocumentLevels" })
@XmlRootElement(name = "GetHierarchyTreeN")
public class GetHierarchyTreeN {

	// Optional. A null name omits the element, while includeDocumentLevels is always sent.
	protected String hierarchyName;
	// A required primitive boolean that defaults to false.
	protected boolean includeDocumentLevels;

	/**
	 * Ruft den Wert der hierarchyName-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHierarchyName() {
		return hierarchyName;
	}

	/**
	 * Legt den Wert der hierarchyName-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHierarchyName(String value) {
		// Null is accepted.
		this.hierarchyName = value;
	}

	/**
	 * Ruft den Wert der includeDocumentLevels-Eigenschaft ab.
	 * 
	 */
	public boolean isIncludeDocumentLevels() {
		return includeDocumentLevels;
	}

	/**
	 * Legt den Wert der includeDocumentLevels-Eigenschaft fest.
	 * 
	 */
	public void setIncludeDocumentLevels(boolean value) {
		// The value is always marshalled, as false or true.
		this.includeDocumentLevels = value;
	}

}
