package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RepositoryField complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RepositoryField">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.hs-soft.com/webservices/PAM-STORAGE}AbstractRepositoryField">
 *       &lt;sequence>
 *         &lt;element name="DependentObjects" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfDependentObject" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="InternalID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="RepositoryInternalID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryField", propOrder = {
    "dependentObjects"
})
public class RepositoryField
    extends AbstractRepositoryField
{

    // DependentObjects is optional and stays null when absent; no empty wrapper is created here.
    @XmlElement(name = "DependentObjects")
    protected ArrayOfDependentObject dependentObjects;
    // InternalID and RepositoryInternalID travel as XML attributes, not elements, so they are not
    // listed in propOrder.
    @XmlAttribute(name = "InternalID")
    protected String internalID;
    // Both attributes are optional; a missing attribute leaves the field null.
    @XmlAttribute(name = "RepositoryInternalID")
    protected String repositoryInternalID;

    /**
     * Gets the value of the dependentObjects property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDependentObject }
     *     
     */
    public ArrayOfDependentObject getDependentObjects() {
        // Returns null when the DependentObjects element was absent, so callers must check before
        // iterating.
        return dependentObjects;
    }

    /**
     * Sets the value of the dependentObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDependentObject }
     *     
     */
    public void setDependentObjects(ArrayOfDependentObject value) {
        this.dependentObjects = value;
    }

    /**
     * Gets the value of the internalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalID() {
        // Null when the InternalID attribute was not present on the element.
        return internalID;
    }

    /**
     * Sets the value of the internalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalID(String value) {
        this.internalID = value;
    }

    /**
     * Gets the value of the repositoryInternalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepositoryInternalID() {
        return repositoryInternalID;
    }

    /**
     * Sets the value of the repositoryInternalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepositoryInternalID(String value) {
        this.repositoryInternalID = value;
    }

}
