package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfNameTypeValue complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfNameTypeValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NameTypeValue" type="NameTypeValue" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfNameTypeValue", propOrder = {"nameTypeValue"})
public class ArrayOfNameTypeValue {

    // Each list entry maps to one repeated NameTypeValue element; nillable keeps null entries in
    // their positions as nil elements.
    @XmlElement(name = "NameTypeValue", nillable = true)
    protected List<NameTypeValue> nameTypeValue;

    /**
     * Gets the value of the nameTypeValue property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameTypeValue property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNameTypeValue().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameTypeValue }
     */
    public List<NameTypeValue> getNameTypeValue() {
        // The list is created lazily on first read, so callers can append at once and never see
        // null for an absent element.
        if (nameTypeValue == null) {
            nameTypeValue = new ArrayList<NameTypeValue>();
        }
        // The live list is returned, so edits made through it change what this object marshals.
        return this.nameTypeValue;
    }

}
