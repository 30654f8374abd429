package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfWsContent complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfWsContent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WsContent" type="WsContent" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWsContent", propOrder = {"wsContent"})
public class ArrayOfWsContent {

    // Each list entry maps to one repeated WsContent element; a null entry is written as a nil
    // element rather than being left out.
    @XmlElement(name = "WsContent", nillable = true)
    protected List<WsContent> wsContent;

    /**
     * Gets the value of the wsContent property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wsContent property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWsContent().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WsContent }
     */
    public List<WsContent> getWsContent() {
        // The list is created on first read, so callers never get null, even when nothing was
        // sent.
        if (wsContent == null) {
            wsContent = new ArrayList<WsContent>();
        }
        // The live list is returned, not a snapshot, so the caller's changes are marshalled.
        return this.wsContent;
    }

}
