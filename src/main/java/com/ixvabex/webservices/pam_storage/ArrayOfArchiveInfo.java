package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfArchiveInfo complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfArchiveInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArchiveInfo" type="ArchiveInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfArchiveInfo", propOrder = {"archiveInfo"})
public class ArrayOfArchiveInfo {

    // The Java name is archiveInfo but the XML element is ArchiveInfo; each list entry becomes one
    // repeated ArchiveInfo element with no wrapper element. Entries are not nillable here.
    @XmlElement(name = "ArchiveInfo")
    protected List<ArchiveInfo> archiveInfo;

    /**
     * Gets the value of the archiveInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the archiveInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArchiveInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArchiveInfo }
     */
    public List<ArchiveInfo> getArchiveInfo() {
        // The list is created on first read, so an element missing from the response gives an
        // empty list rather than null.
        if (archiveInfo == null) {
            archiveInfo = new ArrayList<ArchiveInfo>();
        }
        // The live list is returned, so changes made by the caller go into the JAXB object and
        // into the next marshal.
        return this.archiveInfo;
    }

}
