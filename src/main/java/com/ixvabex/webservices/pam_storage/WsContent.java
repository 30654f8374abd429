package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for WsContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WsContent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ContentFile" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}WsFile" minOccurs="0"/>
 *         &lt;element name="ConId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DescriptionItems" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfNameValue" minOccurs="0"/>
 *         &lt;element name="Extensions" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfWsExtension" minOccurs="0"/>
 *         &lt;element name="LastModifiedUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastModifiedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="Creator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ContentType" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ContentType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsContent", propOrder = {
    "contentFile",
    "conId",
    "descriptionItems",
    "extensions",
    "lastModifiedUser",
    "lastModifiedDate",
    "creator",
    "creationDate",
    "contentType"
})
public class WsContent {

    // Every optional element here maps to null when absent; the two list fields instead become
    // empty lists the first time their getters run.
    @XmlElement(name = "ContentFile")
    protected WsFile contentFile;
    @XmlElement(name = "ConId")
    protected String conId;
    // A bare List has no setter; it is filled by unmarshalling or through the live list from
    // getDescriptionItems.
    @XmlElement(name = "DescriptionItems")
    protected List<NameValue> descriptionItems;
    @XmlElement(name = "Extensions")
    protected List<WsExtension> extensions;
    @XmlElement(name = "LastModifiedUser")
    protected String lastModifiedUser;
    // Required in the schema, yet nothing here stops it being null; a null value marshals as a
    // missing mandatory element.
    @XmlElement(name = "LastModifiedDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedDate;
    @XmlElement(name = "Creator")
    protected String creator;
    // CreationDate is required like LastModifiedDate, with the same null caveat.
    @XmlElement(name = "CreationDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // ContentType is required in the schema; keep it set before sending.
    @XmlElement(name = "ContentType", required = true)
    @XmlSchemaType(name = "string")
    protected ContentType contentType;

    /**
     * Gets the value of the contentFile property.
     * 
     * @return
     *     possible object is
     *     {@link WsFile }
     *     
     */
    public WsFile getContentFile() {
        return contentFile;
    }

    /**
     * Sets the value of the contentFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsFile }
     *     
     */
    public void setContentFile(WsFile value) {
        this.contentFile = value;
    }

    /**
     * Gets the value of the conId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConId() {
        return conId;
    }

    /**
     * Sets the value of the conId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConId(String value) {
        this.conId = value;
    }

    /**
     * Gets the value of the descriptionItems property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the descriptionItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescriptionItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValue }
     * 
     * 
     */
    public List<NameValue> getDescriptionItems() {
        // Lazy creation means this getter never returns null, but calling it on a fresh object
        // replaces null with an empty list.
        if (descriptionItems == null) {
            descriptionItems = new ArrayList<NameValue>();
        }
        return this.descriptionItems;
    }

    /**
     * Gets the value of the extensions property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extensions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtensions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WsExtension }
     * 
     * 
     */
    public List<WsExtension> getExtensions() {
        // Same lazy creation as the description items, so the list returned is always non-null and
        // live.
        if (extensions == null) {
            extensions = new ArrayList<WsExtension>();
        }
        return this.extensions;
    }

    /**
     * Gets the value of the lastModifiedUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Sets the value of the lastModifiedUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastModifiedUser(String value) {
        this.lastModifiedUser = value;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastModifiedDate() {
        // Null until set or unmarshalled, even though the schema requires the element.
        return lastModifiedDate;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastModifiedDate(XMLGregorianCalendar value) {
        this.lastModifiedDate = value;
    }

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the contentType property.
     * 
     * @return
     *     possible object is
     *     {@link ContentType }
     *     
     */
    public ContentType getContentType() {
        // Null when never set; the schema expects a value.
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentType }
     *     
     */
    public void setContentType(ContentType value) {
        this.contentType = value;
    }

}
