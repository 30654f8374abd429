package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für HierachyItem complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="HierachyItem">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="HierachyId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="HierachyLevelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="PrimaryKey" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         <element name="RepositoryId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="RepositoryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="Properties" type="ArrayOfNameValue" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HierachyItem", propOrder = {
    "hierachyId",
    "hierachyLevelId",
    "primaryKey",
    "repositoryId",
    "repositoryName",
    "properties"
})
@XmlSeeAlso({
    // @XmlSeeAlso registers FolderItem and DocumentItem with the JAXB context. Without it,
    // elements typed as one of these subtypes (for example through xsi:type) could not be
    // unmarshalled into the subclass and would come back as a plain HierachyItem.
    FolderItem.class,
    DocumentItem.class
})
public class HierachyItem {

    // Every field carries an explicit capitalised element name, so Java field names can change
    // without affecting the XML, but the name attributes must not. The propOrder in @XmlType fixes
    // the marshalling order of the six elements.
    @XmlElement(name = "HierachyId")
    protected int hierachyId;
    // This is a primitive int, so it defaults to 0 when unset or missing.
    @XmlElement(name = "HierachyLevelId")
    protected int hierachyLevelId;
    // PrimaryKey is typed xs:anyType and so is held as Object. Its runtime type after
    // unmarshalling depends on the incoming xsi:type and the JAXB provider, so callers must not
    // assume a particular class. It is optional and may be null.
    @XmlElement(name = "PrimaryKey")
    protected Object primaryKey;
    // This is a primitive int defaulting to 0. It is marshalled between PrimaryKey and
    // RepositoryName, as propOrder requires.
    @XmlElement(name = "RepositoryId")
    protected int repositoryId;
    // This is optional and is null when absent.
    @XmlElement(name = "RepositoryName")
    protected String repositoryName;
    // Properties is optional, so this reference can be null and callers must check before reading
    // its entries.
    @XmlElement(name = "Properties")
    protected ArrayOfNameValue properties;

    /**
     * Ruft den Wert der hierachyId-Eigenschaft ab.
     * 
     */
    public int getHierachyId() {
        return hierachyId;
    }

    /**
     * Legt den Wert der hierachyId-Eigenschaft fest.
     * 
     */
    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    /**
     * Ruft den Wert der hierachyLevelId-Eigenschaft ab.
     * 
     */
    public int getHierachyLevelId() {
        return hierachyLevelId;
    }

    /**
     * Legt den Wert der hierachyLevelId-Eigenschaft fest.
     * 
     */
    public void setHierachyLevelId(int value) {
        this.hierachyLevelId = value;
    }

    /**
     * Ruft den Wert der primaryKey-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getPrimaryKey() {
        // The returned object's type is not fixed by the schema, so inspect it before casting.
        return primaryKey;
    }

    /**
     * Legt den Wert der primaryKey-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setPrimaryKey(Object value) {
        this.primaryKey = value;
    }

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
     * Ruft den Wert der properties-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public ArrayOfNameValue getProperties() {
        // This may return null when no Properties element was present.
        return properties;
    }

    /**
     * Legt den Wert der properties-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public void setProperties(ArrayOfNameValue value) {
        this.properties = value;
    }

}
