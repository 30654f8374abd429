package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für AktDesc complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AktDesc", propOrder = {
    "gz",
    "vorname",
    "nachname",
    "strasse",
    "hausnr",
    "kg",
    "ez"
})
public class AktDesc {

    // The schema requires this element, but nothing enforces that when unmarshalling without
    // validation, so gz can still be null.
    @XmlElement(required = true)
    protected GeschNr gz;
    // Each of these elements is named after its Java field. Renaming a field therefore changes the
    // XML element name on the wire.
    protected String vorname;
    protected String nachname;
    protected String strasse;
    protected String hausnr;
    protected String kg;
    protected String ez;

    /**
     * Ruft den Wert der gz-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GeschNr }
     *     
     */
    public GeschNr getGz() {
        return gz;
    }

    /**
     * Legt den Wert der gz-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GeschNr }
     *     
     */
    public void setGz(GeschNr value) {
        this.gz = value;
    }

    /**
     * Ruft den Wert der vorname-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVorname() {
        return vorname;
    }

    /**
     * Legt den Wert der vorname-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVorname(String value) {
        this.vorname = value;
    }

    /**
     * Ruft den Wert der nachname-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNachname() {
        return nachname;
    }

    /**
     * Legt den Wert der nachname-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNachname(String value) {
        this.nachname = value;
    }

    /**
     * Ruft den Wert der strasse-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrasse() {
        return strasse;
    }

    /**
     * Legt den Wert der strasse-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrasse(String value) {
        this.strasse = value;
    }

    /**
     * Ruft den Wert der hausnr-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHausnr() {
        return hausnr;
    }

    /**
     * Legt den Wert der hausnr-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHausnr(String value) {
        this.hausnr = value;
    }

    /**
     * Ruft den Wert der kg-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKg() {
        return kg;
    }

    /**
     * Legt den Wert der kg-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKg(String value) {
        this.kg = value;
    }

    /**
     * Ruft den Wert der ez-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEz() {
        return ez;
    }

    /**
     * Legt den Wert der ez-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEz(String value) {
        this.ez = value;
    }

}
