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
 *         &lt;element ref="hierachyId"/&gt;
 *         &lt;element ref="hierachyLevelid"/&gt;
 *         &lt;element ref="pk" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyId", "hierachyLevelid", "pk" })
@XmlRootElement(name = "GetFolderItem")
public class GetFolderItem {

	// hierachyId and hierachyLevelid are primitives and required elements. The default 0 is sent
	// if the caller never sets them.
	protected int hierachyId;
	// The spelling hierachyLevelid is part of the wire format through the field name.
	protected int hierachyLevelid;
	// Optional. A null pk omits the element.
	protected String pk;

	/**
	 * Ruft den Wert der hierachyId-Eigenschaft ab.
	 * 
	 */
	public int getHierachyId() {
		return hierachyId;
	}

	/**
	 * Legt den Wert der hierachyId-Eigenschaft fest.
	 * 
	 */
	public void setHierachyId(int value) {
		// The order in the XML is hierachyId, hierachyLevelid, pk, as given by propOrder.
		this.hierachyId = value;
	}

	/**
	 * Ruft den Wert der hierachyLevelid-Eigenschaft ab.
	 * 
	 */
	public int getHierachyLevelid() {
		return hierachyLevelid;
	}

	/**
	 * Legt den Wert der hierachyLevelid-Eigenschaft fest.
	 * 
	 */
	public void setHierachyLevelid(int value) {
		// The value is written as the second element.
		this.hierachyLevelid = value;
	}

	/**
	 * Ruft den Wert der pk-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * Legt den Wert der pk-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPk(String value) {
		// Null is accepted and omits the pk element.
		this.pk = value;
	}

}
