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
 *         &lt;element ref="GetHierarchyTreeResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getHierarchyTreeResult" })
@XmlRootElement(name = "GetHierarchyTreeResponse")
public class GetHierarchyTreeResponse {

	// Binds to GetHierarchyTreeResult. The field is null when the element is absent.
	@XmlElement(name = "GetHierarchyTreeResult")
	protected ArrayOfHierarchyLevel getHierarchyTreeResult;

	/**
	 * Ruft den Wert der getHierarchyTreeResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfHierarchyLevel }
	 * 
	 */
	public ArrayOfHierarchyLevel getGetHierarchyTreeResult() {
		// Returns null when the response had no result element.
		return getHierarchyTreeResult;
	}

	/**
	 * Legt den Wert der getHierarchyTreeResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfHierarchyLevel }
	 * 
	 */
	public void setGetHierarchyTreeResult(ArrayOfHierarchyLevel value) {
		// Null omits the element.
		this.getHierarchyTreeResult = value;
	}

}
