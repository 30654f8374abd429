package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="repositoryId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="search" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="parentValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "repositoryId",
    "search",
    "parentValue"
})
@XmlRootElement(name = "GetLookupValues1")
public class GetLookupValues1 {

    // This class has the same shape as GetLookupValues but a different root element name,
    // GetLookupValues1. The two are not interchangeable, because the root element decides which
    // operation is called.
    protected int repositoryId;
    // A null search omits the element, whereas an empty string sends an empty element, so the two
    // are distinct on the wire.
    protected String search;
    // parentValue is optional and may stay null.
    protected String parentValue;

    /**
     * Ruft den Wert der repositoryId-Eigenschaft ab.
     * 
     */
    public int getRepositoryId() {
        return repositoryId;
    }

    /**
     * Legt den Wert der repositoryId-Eigenschaft fest.
     * 
     */
    public void setRepositoryId(int value) {
        this.repositoryId = value;
    }

    /**
     * Ruft den Wert der search-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSearch() {
        return search;
    }

    /**
     * Legt den Wert der search-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSearch(String value) {
        this.search = value;
    }

    /**
     * Ruft den Wert der parentValue-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentValue() {
        return parentValue;
    }

    /**
     * Legt den Wert der parentValue-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentValue(String value) {
        this.parentValue = value;
    }

}
