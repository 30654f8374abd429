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
 * <p>Java class for WsDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WsDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EID" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}EID" minOccurs="0"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="DescriptionItems" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfNameValue" minOccurs="0"/>
 *         &lt;element name="ContentFiles" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfWsContent" minOccurs="0"/>
 *         &lt;element name="CheckOutStatus" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}CheckOutStatus"/>
 *         &lt;element name="CheckOutUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CheckOutMachine" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastModifiedUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastModifiedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="Creator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="IsShelvedVersion" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsDocument", propOrder = {
    "eid",
    "version",
    "descriptionItems",
    "contentFiles",
    "checkOutStatus",
    "checkOutUser",
    "checkOutMachine",
    "lastModifiedUser",
    "lastModifiedDate",
    "creator",
    "creationDate",
    "isShelvedVersion"
})
public class WsDocument {

    // EID is optional and stays null when absent; it is distinct from the required Version number.
    @XmlElement(name = "EID")
    protected EID eid;
    // Version is a primitive int, so it reads 0 when unset and is always marshalled.
    @XmlElement(name = "Version")
    protected int version;
    @XmlElement(name = "DescriptionItems")
    protected List<NameValue> descriptionItems;
    // ContentFiles holds WsContent entries and, like DescriptionItems, has no setter; use the live
    // list from its getter.
    @XmlElement(name = "ContentFiles")
    protected List<WsContent> contentFiles;
    // CheckOutStatus is required in the schema; a null here marshals without the mandatory
    // element.
    @XmlElement(name = "CheckOutStatus", required = true)
    @XmlSchemaType(name = "string")
    protected CheckOutStatus checkOutStatus;
    // CheckOutUser and CheckOutMachine are optional and may be null whatever the check-out status
    // is.
    @XmlElement(name = "CheckOutUser")
    protected String checkOutUser;
    @XmlElement(name = "CheckOutMachine")
    protected String checkOutMachine;
    @XmlElement(name = "LastModifiedUser")
    protected String lastModifiedUser;
    // Both dates are required and use XMLGregorianCalendar, which keeps the timezone offset when
    // one is present in the XML.
    @XmlElement(name = "LastModifiedDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedDate;
    @XmlElement(name = "Creator")
    protected String creator;
    @XmlElement(name = "CreationDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // A primitive boolean, so an absent element reads as false and the value is always written.
    @XmlElement(name = "IsShelvedVersion")
    protected boolean isShelvedVersion;

    /**
     * Gets the value of the eid property.
     * 
     * @return
     *     possible object is
     *     {@link EID }
     *     
     */
    public EID getEID() {
        // The accessor is named getEID while the field is eid; the XML element name EID is fixed
        // by the annotation.
        return eid;
    }

    /**
     * Sets the value of the eid property.
     * 
     * @param value
     *     allowed object is
     *     {@link EID }
     *     
     */
    public void setEID(EID value) {
        this.eid = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public int getVersion() {
        // 0 here may mean either version 0 or a value that was never set.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(int value) {
        this.version = value;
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
        // Lazily replaces null with an empty list, so this never returns null and changes made to
        // the result land in this object.
        if (descriptionItems == null) {
            descriptionItems = new ArrayList<NameValue>();
        }
        return this.descriptionItems;
    }

    /**
     * Gets the value of the contentFiles property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contentFiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContentFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WsContent }
     * 
     * 
     */
    public List<WsContent> getContentFiles() {
        // Adding to the returned list is the only way to add content entries, since no setter
        // exists.
        if (contentFiles == null) {
            contentFiles = new ArrayList<WsContent>();
        }
        return this.contentFiles;
    }

    /**
     * Gets the value of the checkOutStatus property.
     * 
     * @return
     *     possible object is
     *     {@link CheckOutStatus }
     *     
     */
    public CheckOutStatus getCheckOutStatus() {
        // Null until set or unmarshalled, although the schema requires the element.
        return checkOutStatus;
    }

    /**
     * Sets the value of the checkOutStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link CheckOutStatus }
     *     
     */
    public void setCheckOutStatus(CheckOutStatus value) {
        this.checkOutStatus = value;
    }

    /**
     * Gets the value of the checkOutUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckOutUser() {
        return checkOutUser;
    }

    /**
     * Sets the value of the checkOutUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckOutUser(String value) {
        this.checkOutUser = value;
    }

    /**
     * Gets the value of the checkOutMachine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckOutMachine() {
        return checkOutMachine;
    }

    /**
     * Sets the value of the checkOutMachine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckOutMachine(String value) {
        this.checkOutMachine = value;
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
     * Gets the value of the isShelvedVersion property.
     * 
     */
    public boolean isIsShelvedVersion() {
        // The getter name isIsShelvedVersion follows from the property already starting with is.
        return isShelvedVersion;
    }

    /**
     * Sets the value of the isShelvedVersion property.
     * 
     */
    public void setIsShelvedVersion(boolean value) {
        this.isShelvedVersion = value;
    }

}
