/*
 * XML enumeration of two content kinds, each constant paired with its exact schema text.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ContentType")
@XmlEnum
public enum ContentType {

    @XmlEnumValue("File")
    FILE("File"),
    @XmlEnumValue("Link")
    LINK("Link");
    private final String value;

    ContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "File" gives FILE, but "file" or null reaches the
     * throw, and the exception message is the input.
     */
    public static ContentType fromValue(String v) {
        for (ContentType c: ContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
