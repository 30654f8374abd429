package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ActionFlag.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>{@code
 * <simpleType name="ActionFlag">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="none"/>
 *     <enumeration value="upload"/>
 *     <enumeration value="download"/>
 *     <enumeration value="delete"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "ActionFlag")
@XmlEnum
public enum ActionFlag {

    /**
     * The XML text must match one of these values exactly, and the match is case-sensitive.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("upload")
    UPLOAD("upload"),
    @XmlEnumValue("download")
    DOWNLOAD("download"),
    @XmlEnumValue("delete")
    DELETE("delete");
    private final String value;

    ActionFlag(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup is a linear scan over all constants. An unknown value throws IllegalArgumentException
     * carrying the input as its message. A null input also throws, with a null message.
     */
    public static ActionFlag fromValue(String v) {
        for (ActionFlag c: ActionFlag.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
