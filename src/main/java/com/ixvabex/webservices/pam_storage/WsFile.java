package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WsFile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="WsFile">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="FileExtension" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="CheckSum" type="Md5Value" minOccurs="0"/>
 *         <element name="Action" type="ActionFlag"/>
 *         <element name="InlineBytes" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="ExternalFile" type="WsFileInfo" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsFile", propOrder = {
    "fileName",
    "fileExtension",
    "checkSum",
    "action",
    "inlineBytes",
    "externalFile"
})
public class WsFile {

    // JAXB binds these fields directly, so renaming a field also requires changing propOrder,
    // which fixes the element sequence FileName, FileExtension, CheckSum, Action, InlineBytes,
    // ExternalFile.
    @XmlElement(name = "FileName")
    protected String fileName;
    @XmlElement(name = "FileExtension")
    protected String fileExtension;
    @XmlElement(name = "CheckSum")
    protected Md5Value checkSum;
    // Required in the schema, but the field may still be null; callers must set it before sending.
    @XmlElement(name = "Action", required = true)
    @XmlSchemaType(name = "string")
    protected ActionFlag action;
    // Carried as base64Binary on the wire; for example 3 bytes become 4 base64 characters. A null
    // array means the element is omitted.
    @XmlElement(name = "InlineBytes")
    protected byte[] inlineBytes;
    // A separate optional element next to InlineBytes; both can be set at once, since nothing here
    // makes them exclusive.
    @XmlElement(name = "ExternalFile")
    protected WsFileInfo externalFile;

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the fileExtension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileExtension() {
        return fileExtension;
    }

    /**
     * Sets the value of the fileExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileExtension(String value) {
        this.fileExtension = value;
    }

    /**
     * Gets the value of the checkSum property.
     * 
     * @return
     *     possible object is
     *     {@link Md5Value }
     *     
     */
    public Md5Value getCheckSum() {
        return checkSum;
    }

    /**
     * Sets the value of the checkSum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Md5Value }
     *     
     */
    public void setCheckSum(Md5Value value) {
        this.checkSum = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link ActionFlag }
     *     
     */
    public ActionFlag getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionFlag }
     *     
     */
    public void setAction(ActionFlag value) {
        this.action = value;
    }

    /**
     * Gets the value of the inlineBytes property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getInlineBytes() {
        // Returns the stored array itself, so changes the caller makes to it also change this
        // object.
        return inlineBytes;
    }

    /**
     * Sets the value of the inlineBytes property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setInlineBytes(byte[] value) {
        // Keeps the caller's array reference, so later changes to that array show up in what is
        // marshalled.
        this.inlineBytes = value;
    }

    /**
     * Gets the value of the externalFile property.
     * 
     * @return
     *     possible object is
     *     {@link WsFileInfo }
     *     
     */
    public WsFileInfo getExternalFile() {
        return externalFile;
    }

    /**
     * Sets the value of the externalFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsFileInfo }
     *     
     */
    public void setExternalFile(WsFileInfo value) {
        this.externalFile = value;
    }

}
