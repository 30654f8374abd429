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
 *         &lt;element ref="pk" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
  */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hierachyName", "repositoryName", "pk" })
@XmlRootElement(name = "GetFolderItemN")
public class GetFolderItemN {

	// Every field is an optional string, so an empty request without any elements is valid under
	// the schema.
	protected String hierachyName;
	// The field name must match the propOrder entry repositoryName.
	protected String repositoryName;
	// pk is written last, following propOrder.
	protected String pk;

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
		// Null is accepted and leaves out hierachyName.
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
		// Null is accepted and leaves out repositoryName.
		this.repositoryName = value;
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
		// Null is accepted and leaves out pk.
		this.pk = value;
	}

}
