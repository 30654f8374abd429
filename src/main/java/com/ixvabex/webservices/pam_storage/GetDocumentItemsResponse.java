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
 *         &lt;element ref="GetDocumentItemsResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getDocumentItemsResult" })
@XmlRootElement(name = "GetDocumentItemsResponse")
public class GetDocumentItemsResponse {

	// The explicit element name keeps the capitalised XML name GetDocumentItemsResult. Without it
	// JAXB would derive the name from the field.
	@XmlElement(name = "GetDocumentItemsResult")
	protected ArrayOfDocumentItem getDocumentItemsResult;

	/**
	 * Ruft den Wert der getDocumentItemsResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfDocumentItem }
	 * 
	 */
	public ArrayOfDocumentItem getGetDocumentItemsResult() {
		// Returns null when the response lacked the element, so callers must check for null before
		// reading items.
		return getDocumentItemsResult;
	}

	/**
	 * Legt den Wert der getDocumentItemsResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfDocumentItem }
	 * 
	 */
	public void setGetDocumentItemsResult(ArrayOfDocumentItem value) {
		// Stores the reference as given. Null is allowed.
		this.getDocumentItemsResult = value;
	}

}
