package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für AbstractRepositoryField complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractRepositoryField", propOrder = {
    "scale"
})
@XmlSeeAlso({
    RepositoryField.class
})
public abstract class AbstractRepositoryField {

    // This is the only child element, so it is the only entry in propOrder. A null value is
    // written as an xsi:nil element rather than being left out, because the element is both
    // required and nillable.
    @XmlElement(name = "Scale", required = true, type = Integer.class, nillable = true)
    protected Integer scale;
    // A required attribute on an int does not enforce anything by itself. Unless schema validation
    // is switched on, a missing attribute unmarshals as 0.
    @XmlAttribute(name = "RepositoryFieldID", required = true)
    protected int repositoryFieldID;
    @XmlAttribute(name = "RepositoryID", required = true)
    protected int repositoryID;
    @XmlAttribute(name = "ColumnName")
    protected String columnName;
    // When an attribute is missing, or its text matches no enum constant, this field unmarshals as
    // null.
    @XmlAttribute(name = "DataType", required = true)
    protected FieldType dataType;
    @XmlAttribute(name = "DbType", required = true)
    protected DbType dbType;
    // A missing attribute leaves this at 0, and 0 cannot be told apart from a real length of zero.
    @XmlAttribute(name = "DataLength", required = true)
    protected int dataLength;
    @XmlAttribute(name = "DataPrecision", required = true)
    protected int dataPrecision;
    // Every boolean attribute in this class defaults to false when it is absent from the input.
    @XmlAttribute(name = "Nullable", required = true)
    protected boolean nullable;
    @XmlAttribute(name = "ComponentID")
    protected String componentID;
    @XmlAttribute(name = "PrimaryKey", required = true)
    protected boolean primaryKey;
    @XmlAttribute(name = "Tokenize", required = true)
    protected boolean tokenize;
    @XmlAttribute(name = "ExcludeFromFT", required = true)
    protected boolean excludeFromFT;

    /**
     * Ruft den Wert der scale-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getScale() {
        return scale;
    }

    /**
     * Legt den Wert der scale-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setScale(Integer value) {
        this.scale = value;
    }

    /**
     * Ruft den Wert der repositoryFieldID-Eigenschaft ab.
     * 
     */
    public int getRepositoryFieldID() {
        return repositoryFieldID;
    }

    /**
     * Legt den Wert der repositoryFieldID-Eigenschaft fest.
     * 
     */
    public void setRepositoryFieldID(int value) {
        this.repositoryFieldID = value;
    }

    /**
     * Ruft den Wert der repositoryID-Eigenschaft ab.
     * 
     */
    public int getRepositoryID() {
        return repositoryID;
    }

    /**
     * Legt den Wert der repositoryID-Eigenschaft fest.
     * 
     */
    public void setRepositoryID(int value) {
        this.repositoryID = value;
    }

    /**
     * Ruft den Wert der columnName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Legt den Wert der columnName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColumnName(String value) {
        this.columnName = value;
    }

    /**
     * Ruft den Wert der dataType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link FieldType }
     *     
     */
    public FieldType getDataType() {
        return dataType;
    }

    /**
     * Legt den Wert der dataType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldType }
     *     
     */
    public void setDataType(FieldType value) {
        this.dataType = value;
    }

    /**
     * Ruft den Wert der dbType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DbType }
     *     
     */
    public DbType getDbType() {
        return dbType;
    }

    /**
     * Legt den Wert der dbType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DbType }
     *     
     */
    public void setDbType(DbType value) {
        this.dbType = value;
    }

    /**
     * Ruft den Wert der dataLength-Eigenschaft ab.
     * 
     */
    public int getDataLength() {
        return dataLength;
    }

    /**
     * Legt den Wert der dataLength-Eigenschaft fest.
     * 
     */
    public void setDataLength(int value) {
        this.dataLength = value;
    }

    /**
     * Ruft den Wert der dataPrecision-Eigenschaft ab.
     * 
     */
    public int getDataPrecision() {
        return dataPrecision;
    }

    /**
     * Legt den Wert der dataPrecision-Eigenschaft fest.
     * 
     */
    public void setDataPrecision(int value) {
        this.dataPrecision = value;
    }

    /**
     * Ruft den Wert der nullable-Eigenschaft ab.
     * 
     */
    public boolean isNullable() {
        return nullable;
    }

    /**
     * Legt den Wert der nullable-Eigenschaft fest.
     * 
     */
    public void setNullable(boolean value) {
        this.nullable = value;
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
     * Ruft den Wert der primaryKey-Eigenschaft ab.
     * 
     */
    public boolean isPrimaryKey() {
        return primaryKey;
    }

    /**
     * Legt den Wert der primaryKey-Eigenschaft fest.
     * 
     */
    public void setPrimaryKey(boolean value) {
        this.primaryKey = value;
    }

    /**
     * Ruft den Wert der tokenize-Eigenschaft ab.
     * 
     */
    public boolean isTokenize() {
        return tokenize;
    }

    /**
     * Legt den Wert der tokenize-Eigenschaft fest.
     * 
     */
    public void setTokenize(boolean value) {
        this.tokenize = value;
    }

    /**
     * Ruft den Wert der excludeFromFT-Eigenschaft ab.
     * 
     */
    public boolean isExcludeFromFT() {
        return excludeFromFT;
    }

    /**
     * Legt den Wert der excludeFromFT-Eigenschaft fest.
     * 
     */
    public void setExcludeFromFT(boolean value) {
        this.excludeFromFT = value;
    }

}
