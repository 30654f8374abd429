package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfTaskAssignment complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfTaskAssignment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskAssignment" type="TaskAssignment" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTaskAssignment", propOrder = {"taskAssignment"})
public class ArrayOfTaskAssignment {

    // Each list entry maps to one repeated TaskAssignment element; nillable keeps null entries as
    // xsi:nil elements, so positions are kept.
    @XmlElement(name = "TaskAssignment", nillable = true)
    protected List<TaskAssignment> taskAssignment;

    /**
     * Gets the value of the taskAssignment property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskAssignment property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskAssignment().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskAssignment }
     */
    public List<TaskAssignment> getTaskAssignment() {
        // The list is created lazily on first read, so an absent element reads as an empty list,
        // never null.
        if (taskAssignment == null) {
            taskAssignment = new ArrayList<TaskAssignment>();
        }
        // The live list is returned, so the caller's edits change this JAXB object.
        return this.taskAssignment;
    }

}
