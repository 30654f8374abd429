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
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyName", "repositoryName" })
@XmlRootElement(name = "GetHierachyLevelAndIdforNames")
public class GetHierachyLevelAndIdforNames {

	// Both fields are optional strings, so a null field omits its element.
	protected String hierachyName;
	// Written after hierachyName, as fixed by propOrder.
	protected String repositoryName;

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
		// Null is accepted.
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
		// Null is accepted.
		this.repositoryName = value;
	}

}
