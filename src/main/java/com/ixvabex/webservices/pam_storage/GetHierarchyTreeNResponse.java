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
 *         &lt;element ref="GetHierarchyTreeNResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getHierarchyTreeNResult" })
@XmlRootElement(name = "GetHierarchyTreeNResponse")
public class GetHierarchyTreeNResponse {

	// Binds to GetHierarchyTreeNResult. The field is null when the element is absent.
	@XmlElement(name = "GetHierarchyTreeNResult")
	protected ArrayOfHierarchyLevel getHierarchyTreeNResult;

	/**
	 * Ruft den Wert der getHierarchyTreeNResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfHierarchyLevel }
	 * 
	 */
	public ArrayOfHierarchyLevel getGetHierarchyTreeNResult() {
		// Check for null before reading the levels.
		return getHierarchyTreeNResult;
	}

	/**
	 * Legt den Wert der getHierarchyTreeNResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfHierarchyLevel }
	 * 
	 */
	public void setGetHierarchyTreeNResult(ArrayOfHierarchyLevel value) {
		// Stores the reference as given.
		this.getHierarchyTreeNResult = value;
	}

}
