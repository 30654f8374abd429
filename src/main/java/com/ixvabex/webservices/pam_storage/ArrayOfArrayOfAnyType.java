package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfArrayOfAnyType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfArrayOfAnyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArrayOfAnyType" type="ArrayOfAnyType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfArrayOfAnyType", propOrder = {"arrayOfAnyType"})
public class ArrayOfArrayOfAnyType {

    // This is a list of lists. Each entry is one ArrayOfAnyType element, and a null entry is
    // written as a nil element, so an inner row can be absent without shifting the others.
    @XmlElement(name = "ArrayOfAnyType", nillable = true)
    protected List<ArrayOfAnyType> arrayOfAnyType;

    /**
     * Gets the value of the arrayOfAnyType property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrayOfAnyType property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArrayOfAnyType().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArrayOfAnyType }
     */
    public List<ArrayOfAnyType> getArrayOfAnyType() {
        // The list is created lazily on first read, so callers can add rows at once without
        // checking for null.
        if (arrayOfAnyType == null) {
            arrayOfAnyType = new ArrayList<ArrayOfAnyType>();
        }
        // The live outer list is returned; changes to it or to the inner lists show up in this
        // object.
        return this.arrayOfAnyType;
    }

}
