package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für HierarchyInfo complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="HierarchyInfo">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="archive" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="hierarchyID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="hierarchyName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="hierarchyType" type="HierarchyType"/>
 *         <element name="departmentID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="globalSearchAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="levelCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="componentID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="internalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="indexForFulltext" type="FtIndex"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HierarchyInfo", propOrder = {
    "archive",
    "hierarchyID",
    "hierarchyName",
    "description",
    "hierarchyType",
    "departmentID",
    "globalSearchAllowed",
    "levelCount",
    "componentID",
    "internalID",
    "indexForFulltext"
})
public class HierarchyInfo {

    // The fields have no @XmlElement name, so their spelling, including the casing of ID suffixes,
    // is the element name; renaming a field changes the XML. The order of all eleven elements is
    // fixed by propOrder.
    protected String archive;
    // The int, boolean and count fields are primitives. When unset they send 0 or false instead of
    // being omitted.
    protected int hierarchyID;
    protected String hierarchyName;
    protected String description;
    // required = true marks the element as mandatory in the schema that JAXB generates, and
    // @XmlSchemaType string reflects that the enum travels as its string form. Leaving this null
    // still produces no element on marshal.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected HierarchyType hierarchyType;
    // departmentID defaults to 0 when not set.
    protected int departmentID;
    // globalSearchAllowed defaults to false, so an unset instance denies global search on the
    // wire.
    protected boolean globalSearchAllowed;
    // levelCount is a primitive and defaults to 0 when not set.
    protected int levelCount;
    // componentID and internalID are optional strings and are omitted when null.
    protected String componentID;
    protected String internalID;
    // As with hierarchyType, this enum is required in the schema and sent as a string. A value in
    // the XML that matches no constant unmarshals to null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected FtIndex indexForFulltext;

    /**
     * Ruft den Wert der archive-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchive() {
        return archive;
    }

    /**
     * Legt den Wert der archive-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchive(String value) {
        this.archive = value;
    }

    /**
     * Ruft den Wert der hierarchyID-Eigenschaft ab.
     * 
     */
    public int getHierarchyID() {
        return hierarchyID;
    }

    /**
     * Legt den Wert der hierarchyID-Eigenschaft fest.
     * 
     */
    public void setHierarchyID(int value) {
        this.hierarchyID = value;
    }

    /**
     * Ruft den Wert der hierarchyName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHierarchyName() {
        return hierarchyName;
    }

    /**
     * Legt den Wert der hierarchyName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHierarchyName(String value) {
        this.hierarchyName = value;
    }

    /**
     * Ruft den Wert der description-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Legt den Wert der description-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Ruft den Wert der hierarchyType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link HierarchyType }
     *     
     */
    public HierarchyType getHierarchyType() {
        // This can return null if the element was missing or held an unknown value.
        return hierarchyType;
    }

    /**
     * Legt den Wert der hierarchyType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link HierarchyType }
     *     
     */
    public void setHierarchyType(HierarchyType value) {
        this.hierarchyType = value;
    }

    /**
     * Ruft den Wert der departmentID-Eigenschaft ab.
     * 
     */
    public int getDepartmentID() {
        return departmentID;
    }

    /**
     * Legt den Wert der departmentID-Eigenschaft fest.
     * 
     */
    public void setDepartmentID(int value) {
        this.departmentID = value;
    }

    /**
     * Ruft den Wert der globalSearchAllowed-Eigenschaft ab.
     * 
     */
    public boolean isGlobalSearchAllowed() {
        return globalSearchAllowed;
    }

    /**
     * Legt den Wert der globalSearchAllowed-Eigenschaft fest.
     * 
     */
    public void setGlobalSearchAllowed(boolean value) {
        this.globalSearchAllowed = value;
    }

    /**
     * Ruft den Wert der levelCount-Eigenschaft ab.
     * 
     */
    public int getLevelCount() {
        return levelCount;
    }

    /**
     * Legt den Wert der levelCount-Eigenschaft fest.
     * 
     */
    public void setLevelCount(int value) {
        this.levelCount = value;
    }

    /**
     * Ruft den Wert der componentID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentID() {
        return componentID;
    }

    /**
     * Legt den Wert der componentID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentID(String value) {
        this.componentID = value;
    }

    /**
     * Ruft den Wert der internalID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalID() {
        return internalID;
    }

    /**
     * Legt den Wert der internalID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalID(String value) {
        this.internalID = value;
    }

    /**
     * Ruft den Wert der indexForFulltext-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link FtIndex }
     *     
     */
    public FtIndex getIndexForFulltext() {
        // This can return null for a missing or unrecognised value.
        return indexForFulltext;
    }

    /**
     * Legt den Wert der indexForFulltext-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link FtIndex }
     *     
     */
    public void setIndexForFulltext(FtIndex value) {
        this.indexForFulltext = value;
    }

}
