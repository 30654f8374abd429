package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WsExtension complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="WsExtension">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ExtId" type="ExtensionId" minOccurs="0"/>
 *         <element name="ExtFile" type="WsFile" minOccurs="0"/>
 *         <element name="ExtType" type="ExtensionType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsExtension", propOrder = {
    "extId",
    "extFile",
    "extType"
})
public class WsExtension {

    // Access is by field, so JAXB reads and writes these fields directly and the setters below are
    // not called on unmarshal. Order of elements on the wire follows propOrder, not field order.
    @XmlElement(name = "ExtId")
    protected String extId;
    // Optional element; a null here means no ExtFile element is written.
    @XmlElement(name = "ExtFile")
    protected WsFile extFile;
    // Marked required in the schema, yet the field itself can still hold null; nothing here
    // enforces a value before marshalling.
    @XmlElement(name = "ExtType", required = true)
    @XmlSchemaType(name = "string")
    protected ExtensionType extType;

    /**
     * Gets the value of the extId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtId() {
        return extId;
    }

    /**
     * Sets the value of the extId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtId(String value) {
        this.extId = value;
    }

    /**
     * Gets the value of the extFile property.
     * 
     * @return
     *     possible object is
     *     {@link WsFile }
     *     
     */
    public WsFile getExtFile() {
        return extFile;
    }

    /**
     * Sets the value of the extFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsFile }
     *     
     */
    public void setExtFile(WsFile value) {
        this.extFile = value;
    }

    /**
     * Gets the value of the extType property.
     * 
     * @return
     *     possible object is
     *     {@link ExtensionType }
     *     
     */
    public ExtensionType getExtType() {
        return extType;
    }

    /**
     * Sets the value of the extType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtensionType }
     *     
     */
    public void setExtType(ExtensionType value) {
        // Stores the reference as given; null is accepted and leaves the required ExtType without
        // a value.
        this.extType = value;
    }

}
