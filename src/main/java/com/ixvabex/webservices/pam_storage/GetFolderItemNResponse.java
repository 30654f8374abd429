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
 *         &lt;element ref="GetFolderItemNResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFolderItemNResult" })
@XmlRootElement(name = "GetFolderItemNResponse")
public class GetFolderItemNResponse {

	// The name attribute maps the field to the capitalised GetFolderItemNResult element. The value
	// is optional and may be null.
	@XmlElement(name = "GetFolderItemNResult")
	protected FolderItem getFolderItemNResult;

	/**
	 * Ruft den Wert der getFolderItemNResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link FolderItem }
	 * 
	 */
	public FolderItem getGetFolderItemNResult() {
		// Returns null when the response had no result element.
		return getFolderItemNResult;
	}

	/**
	 * Legt den Wert der getFolderItemNResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link FolderItem }
	 * 
	 */
	public void setGetFolderItemNResult(FolderItem value) {
		// Stores the reference as given.
		this.getFolderItemNResult = value;
	}

}
