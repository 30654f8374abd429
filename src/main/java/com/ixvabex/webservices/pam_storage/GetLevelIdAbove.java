package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="hierachyId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="hierachyLevelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "hierachyLevelId"
})
@XmlRootElement(name = "GetLevelIdAbove")
public class GetLevelIdAbove {

    // Both fields are primitive ints, so an instance built without calling the setters sends 0 for
    // each id rather than leaving the element out. The field names must stay spelled as they are
    // because, with field access and no @XmlElement, JAXB uses them as the element names.
    protected int hierachyId;
    // propOrder lists hierachyId before hierachyLevelId, so they are marshalled in that order,
    // matching the schema sequence.
    protected int hierachyLevelId;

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

}
