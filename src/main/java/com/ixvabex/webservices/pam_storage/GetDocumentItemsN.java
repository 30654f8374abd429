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
@XmlRootElement(name = "GetDocumentItemsN")
public class GetDocumentItemsN {

	// All three fields are optional strings. A null field omits its element, unlike the int ids in
	// GetDocumentItems, which are always sent.
	protected String hierachyName;
	// The element order hierachyName, repositoryName, properties comes from propOrder, and a field
	// name change has to be mirrored there.
	protected String repositoryName;
	// Null omits the properties element entirely. This differs from sending an empty
	// ArrayOfSearchParam.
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
		// Null is accepted and leads to no hierachyName element being written.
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
		// Null is accepted and leads to no repositoryName element being written.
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
		// Stores the reference as given, without copying.
		this.properties = value;
	}

}
