package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sql" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TypedParameterList" type="NameTypeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="maxRows" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sql",
    "typedParameterList",
    "maxRows"
})
@XmlRootElement(name = "ExecuteQueryParam")
public class ExecuteQueryParam {

    // Element order on the wire is sql, TypedParameterList, maxRows, as fixed by propOrder.
    // Changing propOrder breaks schema order.
    protected String sql;
    // Repeated element with unbounded occurrences. Each NameTypeValue becomes its own
    // TypedParameterList element, not one wrapper.
    @XmlElement(name = "TypedParameterList")
    protected List<NameTypeValue> typedParameterList;
    // Primitive int, so it always serialises. A zero default is sent when the caller never set it.
    protected int maxRows;

    /**
     * Gets the value of the sql property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSql() {
        return sql;
    }

    /**
     * Sets the value of the sql property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSql(String value) {
        this.sql = value;
    }

    /**
     * Gets the value of the typedParameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typedParameterList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTypedParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameTypeValue }
     * 
     * 
     */
    public List<NameTypeValue> getTypedParameterList() {
        // Lazy creation means this getter never returns null, so callers add parameters directly.
        // An untouched list stays null and writes no elements.
        if (typedParameterList == null) {
            typedParameterList = new ArrayList<NameTypeValue>();
        }
        return this.typedParameterList;
    }

    /**
     * Gets the value of the maxRows property.
     * 
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Sets the value of the maxRows property.
     * 
     */
    public void setMaxRows(int value) {
        // No range check is done here. Negative values are passed through as given.
        this.maxRows = value;
    }

}
