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
 *         &lt;element ref="properties" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyId", "hierachyLevelid",
		"properties" })
@XmlRootElement(name = "GetFolderItems")
public class GetFolderItems {

	// A required int element. Leaving it unset sends 0.
	protected int hierachyId;
	// A required int element, spelled hierachyLevelid, where the field name is the wire name.
	protected int hierachyLevelid;
	// May be null. The element is then omitted because it is optional.
	protected ArrayOfSearchParam properties;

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
		// Field names must stay in step with propOrder, otherwise JAXB context creation fails.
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
		// The value is written after hierachyId.
		this.hierachyLevelid = value;
	}

	/**
	 * Ruft den Wert der properties-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArrayOfSearchParam }
	 * 
	 */
	public ArrayOfSearchParam getProperties() {
		return properties;
	}

	/**
	 * Legt den Wert der properties-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfSearchParam }
	 * 
	 */
	public void setProperties(ArrayOfSearchParam value) {
		// The reference is kept without a copy.
		this.properties = value;
	}

}
