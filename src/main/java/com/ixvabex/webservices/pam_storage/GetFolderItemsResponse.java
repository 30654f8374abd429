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
 *         &lt;element ref="GetFolderItemsResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFolderItemsResult" })
@XmlRootElement(name = "GetFolderItemsResponse")
public class GetFolderItemsResponse {

	// Binds to GetFolderItemsResult. The element is optional, so the field may be null.
	@XmlElement(name = "GetFolderItemsResult")
	protected ArrayOfFolderItem getFolderItemsResult;

	/**
	 * Ruft den Wert der getFolderItemsResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfFolderItem }
	 * 
	 */
	public ArrayOfFolderItem getGetFolderItemsResult() {
		// Null indicates that the response had no result element.
		return getFolderItemsResult;
	}

	/**
	 * Legt den Wert der getFolderItemsResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFolderItem }
	 * 
	 */
	public void setGetFolderItemsResult(ArrayOfFolderItem value) {
		// Stores the reference as given.
		this.getFolderItemsResult = value;
	}

}
