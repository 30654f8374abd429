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
 *         &lt;element ref="hierarchyId"/&gt;
 *         &lt;element ref="includeDocumentLevels"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierarchyId", "includeDocumentLevels" })
@XmlRootElement(name = "GetHierarchyTree")
public class GetHierarchyTree {

	// Spelled hierarchyId, unlike the hierachy fields elsewhere. The spelling is part of the wire
	// name.
	protected int hierarchyId;
	// A required boolean that is sent as false when never set.
	protected boolean includeDocumentLevels;

	/**
	 * Ruft den Wert der hierarchyId-Eigenschaft ab.
	 * 
	 */
	public int getHierarchyId() {
		return hierarchyId;
	}

	/**
	 * Legt den Wert der hierarchyId-Eigenschaft fest.
	 * 
	 */
	public void setHierarchyId(int value) {
		// Written before includeDocumentLevels, per propOrder.
		this.hierarchyId = value;
	}

	/**
	 * Ruft den Wert der includeDocumentLevels-Eigenschaft ab.
	 * 
	 */
	public boolean isIncludeDocumentLevels() {
		return includeDocumentLevels;
	}

	/**
	 * Legt den Wert der includeDocumentLevels-Eigenschaft fest.
	 * 
	 */
	public void setIncludeDocumentLevels(boolean value) {
		// The element is always written, because a primitive boolean cannot be absent.
		this.includeDocumentLevels = value;
	}

}
