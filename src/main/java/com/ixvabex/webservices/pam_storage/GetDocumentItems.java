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
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyId", "hierachyLevelid",
		"properties" })
@XmlRootElement(name = "GetDocumentItems")
public class GetDocumentItems {

	// The int fields map to required elements, so they are always written. An unset field goes out
	// as 0 and cannot be told apart from an explicit 0.
	protected int hierachyId;
	// The spelling hierachyLevelid must stay as it is, because the field name is the element name
	// and must match propOrder.
	protected int hierachyLevelid;
	// May be null, in which case the properties element is omitted, since the schema marks it
	// minOccurs 0.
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
		// Renaming this field, or any other field of the class, also requires updating propOrder,
		// otherwise JAXB rejects the class at context creation.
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
		// This value is written second, after hierachyId, in the order fixed by propOrder.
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
		// Stores the reference without copying, so later changes to the array object show up in
		// the marshalled request.
		this.properties = value;
	}

}
