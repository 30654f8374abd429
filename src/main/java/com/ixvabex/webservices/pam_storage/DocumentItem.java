package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DocumentItem">
 *   &lt;complexContent>
 *     &lt;extension base="{http://tempuri.org/}HierachyItem">
 *       &lt;sequence>
 *         &lt;element name="Archive" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ArchiveUnit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Document" type="{http://tempuri.org/}WsDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentItem", propOrder = {
    "archive",
    "archiveUnit",
    "document"
})
public class DocumentItem
    extends HierachyItem
{

    // The fields inherited from HierachyItem are written before these three elements, because this
    // type extends that base.
    @XmlElement(name = "Archive")
    protected String archive;
    // Optional; null omits the ArchiveUnit element.
    @XmlElement(name = "ArchiveUnit")
    protected String archiveUnit;
    // Optional nested document; null means the Document element is left out.
    @XmlElement(name = "Document")
    protected WsDocument document;

    /**
     * Gets the value of the archive property.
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
     * Sets the value of the archive property.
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
     * Gets the value of the archiveUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchiveUnit() {
        return archiveUnit;
    }

    /**
     * Sets the value of the archiveUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchiveUnit(String value) {
        this.archiveUnit = value;
    }

    /**
     * Gets the value of the document property.
     * 
     * @return
     *     possible object is
     *     {@link WsDocument }
     *     
     */
    public WsDocument getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsDocument }
     *     
     */
    public void setDocument(WsDocument value) {
        this.document = value;
    }

}
