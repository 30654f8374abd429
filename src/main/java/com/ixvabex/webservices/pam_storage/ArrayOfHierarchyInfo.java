package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfHierarchyInfo complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfHierarchyInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HierarchyInfo" type="HierarchyInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHierarchyInfo", propOrder = {"hierarchyInfo"})
public class ArrayOfHierarchyInfo {

    // Each list entry maps to one repeated HierarchyInfo element; nillable means a null entry is
    // written as a nil element, not dropped, so positions are kept.
    @XmlElement(name = "HierarchyInfo", nillable = true)
    protected List<HierarchyInfo> hierarchyInfo;

    /**
     * Gets the value of the hierarchyInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hierarchyInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHierarchyInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HierarchyInfo }
     */
    public List<HierarchyInfo> getHierarchyInfo() {
        // The list is created on first read, so an empty response and a missing element both give
        // an empty list, never null.
        if (hierarchyInfo == null) {
            hierarchyInfo = new ArrayList<HierarchyInfo>();
        }
        // The live field is returned; whatever the caller adds or removes is marshalled.
        return this.hierarchyInfo;
    }

}
