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
 *         &lt;element ref="GetDocumentItemsNResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getDocumentItemsNResult" })
@XmlRootElement(name = "GetDocumentItemsNResponse")
public class GetDocumentItemsNResponse {

	// The element is named GetDocumentItemsNResult, with a leading capital, while the field uses
	// lower camel case. The name attribute bridges the two and must not be removed.
	@XmlElement(name = "GetDocumentItemsNResult")
	protected ArrayOfDocumentItem getDocumentItemsNResult;

	/**
	 * Ruft den Wert der getDocumentItemsNResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfDocumentItem }
	 * 
	 */
	public ArrayOfDocumentItem getGetDocumentItemsNResult() {
		// Returns null if the element was absent in the response. A present but empty list comes
		// back as a non-null object.
		return getDocumentItemsNResult;
	}

	/**
	 * Legt den Wert der getDocumentItemsNResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfDocumentItem }
	 * 
	 */
	public void setGetDocumentItemsNResult(ArrayOfDocumentItem value) {
		// Null omits the element when marshalling.
		this.getDocumentItemsNResult = value;
	}

}
