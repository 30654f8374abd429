package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfSearchParam complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfSearchParam">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchParam" type="SearchParam" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSearchParam", propOrder = {"searchParam"})
public class ArrayOfSearchParam {

    // Each list entry maps to one repeated SearchParam element. It is not nillable, unlike most
    // sibling array types, so the schema has no nil entries here.
    @XmlElement(name = "SearchParam")
    protected List<SearchParam> searchParam;

    /**
     * Gets the value of the searchParam property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchParam property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchParam().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchParam }
     */
    public List<SearchParam> getSearchParam() {
        // The list is created on first read, so callers can add search parameters without a null
        // check.
        if (searchParam == null) {
            searchParam = new ArrayList<SearchParam>();
        }
        // The live list is returned, so every parameter added through it is marshalled with this
        // object.
        return this.searchParam;
    }

}
