package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfDependentObject complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfDependentObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DependentObject" type="DependentObject" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDependentObject", propOrder = {"dependentObject"})
public class ArrayOfDependentObject {

    // Each list entry maps to one repeated DependentObject element; nillable keeps null entries in
    // place as nil elements rather than leaving them out.
    @XmlElement(name = "DependentObject", nillable = true)
    protected List<DependentObject> dependentObject;

    /**
     * Gets the value of the dependentObject property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dependentObject property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDependentObject().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DependentObject }
     */
    public List<DependentObject> getDependentObject() {
        // The list is created on first read, so an absent element and an empty one both give an
        // empty list, never null.
        if (dependentObject == null) {
            dependentObject = new ArrayList<DependentObject>();
        }
        // The live list is returned, not a snapshot, so caller changes are marshalled.
        return this.dependentObject;
    }

}
