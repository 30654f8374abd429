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
 *         &lt;element ref="hierachyLevelId"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyId", "hierachyLevelId" })
@XmlRootElement(name = "GetHierarchLevelFullTableName")
public class GetHierarchLevelFullTableName {

	// Both ints are required elements and are sent as 0 when unset.
	protected int hierachyId;
	// Unlike the other request classes, the field is spelled hierachyLevelId with a capital I. It
	// must match both propOrder and the element name.
	protected int hierachyLevelId;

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
		// Written first in the element order.
		this.hierachyId = value;
	}

	/**
	 * Ruft den Wert der hierachyLevelId-Eigenschaft ab.
	 * 
	 */
	public int getHierachyLevelId() {
		return hierachyLevelId;
	}

	/**
	 * Legt den Wert der hierachyLevelId-Eigenschaft fest.
	 * 
	 */
	public void setHierachyLevelId(int value) {
		// Written second in the element order.
		this.hierachyLevelId = value;
	}

}
