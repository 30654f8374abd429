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
 *         &lt;element ref="GetFolderItemsNResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFolderItemsNResult" })
@XmlRootElement(name = "GetFolderItemsNResponse")
public class GetFolderItemsNResponse {

	// The explicit name keeps the capitalised GetFolderItemsNResult element.
	@XmlElement(name = "GetFolderItemsNResult")
	protected ArrayOfFolderItem getFolderItemsNResult;

	/**
	 * Ruft den Wert der getFolderItemsNResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfFolderItem }
	 * 
	 */
	public ArrayOfFolderItem getGetFolderItemsNResult() {
		// Returns null if the element was absent, so check for null before iterating.
		return getFolderItemsNResult;
	}

	/**
	 * Legt den Wert der getFolderItemsNResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFolderItem }
	 * 
	 */
	public void setGetFolderItemsNResult(ArrayOfFolderItem value) {
		// Null omits the element.
		this.getFolderItemsNResult = value;
	}

}
