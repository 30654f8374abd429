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
 *         &lt;element ref="GetDocumentItemResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getDocumentItemResult" })
@XmlRootElement(name = "GetDocumentItemResponse")
public class GetDocumentItemResponse {

	// With field access JAXB binds this field, not the accessors, and writes it as
	// GetDocumentItemResult. A null value omits the element, which the schema allows because it
	// has minOccurs 0.
	@XmlElement(name = "GetDocumentItemResult")
	protected WsDocument getDocumentItemResult;

	/**
	 * Ruft den Wert der getDocumentItemResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link WsDocument }
	 * 
	 */
	public WsDocument getGetDocumentItemResult() {
		// Returns null when the response carried no GetDocumentItemResult element.
		return getDocumentItemResult;
	}

	/**
	 * Legt den Wert der getDocumentItemResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link WsDocument }
	 * 
	 */
	public void setGetDocumentItemResult(WsDocument value) {
		// Stores the reference as given. Null is allowed and omits the element on marshalling.
		this.getDocumentItemResult = value;
	}

}
