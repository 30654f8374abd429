package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfHierarchyLevel complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfHierarchyLevel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HierarchyLevel" type="HierarchyLevel" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHierarchyLevel", propOrder = {"hierarchyLevel"})
public class ArrayOfHierarchyLevel {

    // Each list entry maps to one repeated HierarchyLevel element; nillable lets null entries
    // round-trip as nil elements while keeping their order.
    @XmlElement(name = "HierarchyLevel", nillable = true)
    protected List<HierarchyLevel> hierarchyLevel;

    /**
     * Gets the value of the hierarchyLevel property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hierarchyLevel property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHierarchyLevel().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HierarchyLevel }
     */
    public List<HierarchyLevel> getHierarchyLevel() {
        // The list is created lazily, so callers never get null and can add levels at once.
        if (hierarchyLevel == null) {
            hierarchyLevel = new ArrayList<HierarchyLevel>();
        }
        // The live list is returned, so changes by the caller stay in this object and are sent on
        // marshal.
        return this.hierarchyLevel;
    }

}
