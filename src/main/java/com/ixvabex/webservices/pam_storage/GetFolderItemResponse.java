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
 *         &lt;element ref="GetFolderItemResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFolderItemResult" })
@XmlRootElement(name = "GetFolderItemResponse")
public class GetFolderItemResponse {

	// Binds to the GetFolderItemResult element. Because of minOccurs 0, an absent element leaves
	// this field null.
	@XmlElement(name = "GetFolderItemResult")
	protected FolderItem getFolderItemResult;

	/**
	 * Ruft den Wert der getFolderItemResult-Eigenschaft ab.
	 * 
	 * @return possible object is {@link FolderItem }
	 * 
	 */
	public FolderItem getGetFolderItemResult() {
		// Null indicates that the result element was absent.
		return getFolderItemResult;
	}

	/**
	 * Legt den Wert der getFolderItemResult-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link FolderItem }
	 * 
	 */
	public void setGetFolderItemResult(FolderItem value) {
		// Null omits the element.
		this.getFolderItemResult = value;
	}

}
