package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für HierarchyLevel complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="HierarchyLevel">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="HierarchyName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="HierarchyId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="HierarchyLevelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="RepositoryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ParentHierarchyLevelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="ParentRepositoryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="Type" type="RepositoryObjectType"/>
 *         <element name="Fields" type="ArrayOfRepositoryField" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HierarchyLevel", propOrder = {
    "hierarchyName",
    "hierarchyId",
    "hierarchyLevelId",
    "repositoryName",
    "parentHierarchyLevelId",
    "parentRepositoryName",
    "type",
    "fields"
})
public class HierarchyLevel {

    // Each field is bound to an explicit capitalised element name, so the name attributes, not the
    // Java names, define the XML. Elements follow the order given in propOrder.
    @XmlElement(name = "HierarchyName")
    protected String hierarchyName;
    // hierarchyId, hierarchyLevelId and parentHierarchyLevelId are primitive ints that default to
    // 0 when unset or absent.
    @XmlElement(name = "HierarchyId")
    protected int hierarchyId;
    @XmlElement(name = "HierarchyLevelId")
    protected int hierarchyLevelId;
    @XmlElement(name = "RepositoryName")
    protected String repositoryName;
    // There is no null for the parent level id. A level with no parent still carries some int
    // value here, 0 if nothing was set.
    @XmlElement(name = "ParentHierarchyLevelId")
    protected int parentHierarchyLevelId;
    // This is optional and is null when absent.
    @XmlElement(name = "ParentRepositoryName")
    protected String parentRepositoryName;
    // Type is required in the schema and sent as the enum's string form. An unknown value
    // unmarshals to null, and a null field emits no element.
    @XmlElement(name = "Type", required = true)
    @XmlSchemaType(name = "string")
    protected RepositoryObjectType type;
    // Fields is optional, so this may be null and callers must check before use.
    @XmlElement(name = "Fields")
    protected ArrayOfRepositoryField fields;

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
     * Ruft den Wert der hierarchyId-Eigenschaft ab.
     * 
     */
    public int getHierarchyId() {
        return hierarchyId;
    }

    /**
     * Legt den Wert der hierarchyId-Eigenschaft fest.
     * 
     */
    public void setHierarchyId(int value) {
        this.hierarchyId = value;
    }

    /**
     * Ruft den Wert der hierarchyLevelId-Eigenschaft ab.
     * 
     */
    public int getHierarchyLevelId() {
        return hierarchyLevelId;
    }

    /**
     * Legt den Wert der hierarchyLevelId-Eigenschaft fest.
     * 
     */
    public void setHierarchyLevelId(int value) {
        this.hierarchyLevelId = value;
    }

    /**
     * Ruft den Wert der repositoryName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepositoryName() {
        return repositoryName;
    }

    /**
     * Legt den Wert der repositoryName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepositoryName(String value) {
        this.repositoryName = value;
    }

    /**
     * Ruft den Wert der parentHierarchyLevelId-Eigenschaft ab.
     * 
     */
    public int getParentHierarchyLevelId() {
        return parentHierarchyLevelId;
    }

    /**
     * Legt den Wert der parentHierarchyLevelId-Eigenschaft fest.
     * 
     */
    public void setParentHierarchyLevelId(int value) {
        this.parentHierarchyLevelId = value;
    }

    /**
     * Ruft den Wert der parentRepositoryName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentRepositoryName() {
        return parentRepositoryName;
    }

    /**
     * Legt den Wert der parentRepositoryName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentRepositoryName(String value) {
        this.parentRepositoryName = value;
    }

    /**
     * Ruft den Wert der type-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link RepositoryObjectType }
     *     
     */
    public RepositoryObjectType getType() {
        // This can return null when the value was missing or unrecognised.
        return type;
    }

    /**
     * Legt den Wert der type-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link RepositoryObjectType }
     *     
     */
    public void setType(RepositoryObjectType value) {
        this.type = value;
    }

    /**
     * Ruft den Wert der fields-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfRepositoryField }
     *     
     */
    public ArrayOfRepositoryField getFields() {
        return fields;
    }

    /**
     * Legt den Wert der fields-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfRepositoryField }
     *     
     */
    public void setFields(ArrayOfRepositoryField value) {
        this.fields = value;
    }

}
