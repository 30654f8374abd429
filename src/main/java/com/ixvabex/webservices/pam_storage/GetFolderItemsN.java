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
 *         &lt;element ref="hierachyName" minOccurs="0"/&gt;
 *         &lt;element ref="repositoryName" minOccurs="0"/&gt;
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
@XmlType(name = "", propOrder = { "hierachyName", "repositoryName",
		"properties" })
@XmlRootElement(name = "GetFolderItemsN")
public class GetFolderItemsN {

	// This is the name-based counterpart to GetFolderItems, and all fields are optional. A null
	// field produces no element.
	protected String hierachyName;
	// Must match the propOrder entry repositoryName.
	protected String repositoryName;
	// Null omits properties, which is distinct from sending an empty array.
	protected ArrayOfSearchParam properties;

	/**
	 * Ruft den Wert der hierachyName-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHierachyName() {
		return hierachyName;
	}

	/**
	 * Legt den Wert der hierachyName-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHierachyName(String value) {
		// Null is allowed.
		this.hierachyName = value;
	}

	/**
	 * Ruft den Wert der repositoryName-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepositoryName() {
		return repositoryName;
	}

	/**
	 * Legt den Wert der repositoryName-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepositoryName(String value) {
		// Null is allowed.
		this.repositoryName = value;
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
		// Stores the reference as given.
		this.properties = value;
	}

}
