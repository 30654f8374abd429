package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfRepositoryField complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfRepositoryField">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RepositoryField" type="RepositoryField" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRepositoryField", propOrder = {"repositoryField"})
public class ArrayOfRepositoryField {

    // Each list entry maps to one repeated RepositoryField element; nillable means null entries
    // round-trip as nil elements instead of being dropped.
    @XmlElement(name = "RepositoryField", nillable = true)
    protected List<RepositoryField> repositoryField;

    /**
     * Gets the value of the repositoryField property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the repositoryField property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRepositoryField().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RepositoryField }
     */
    public List<RepositoryField> getRepositoryField() {
        // The list is created lazily, so a missing element and an empty one both come back as an
        // empty list, never null.
        if (repositoryField == null) {
            repositoryField = new ArrayList<RepositoryField>();
        }
        // The live field is returned, not a copy; the caller's changes go into the marshalled
        // output.
        return this.repositoryField;
    }

}
