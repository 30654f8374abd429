package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfArchivingError complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfArchivingError">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArchivingError" type="ArchivingError" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfArchivingError", propOrder = {"archivingError"})
public class ArrayOfArchivingError {

    // Each entry maps to one repeated ArchivingError element. It is not nillable, so it differs
    // from most sibling array types.
    @XmlElement(name = "ArchivingError")
    protected List<ArchivingError> archivingError;

    /**
     * Gets the value of the archivingError property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the archivingError property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArchivingError().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArchivingError }
     */
    public List<ArchivingError> getArchivingError() {
        // The list is created lazily on first read, so zero errors and an absent element both come
        // back as an empty list, never null.
        if (archivingError == null) {
            archivingError = new ArrayList<ArchivingError>();
        }
        // The live field is returned; if the caller clears or appends to it, that changes what
        // this object marshals.
        return this.archivingError;
    }

}
