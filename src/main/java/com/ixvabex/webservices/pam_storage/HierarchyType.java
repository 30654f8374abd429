/*
 * Binds each hierarchy kind to the exact string used in the XML. value() gives that string, and
 * fromValue() turns it back into a constant.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "HierarchyType")
@XmlEnum
public enum HierarchyType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Standard")
    STANDARD("Standard"),
    @XmlEnumValue("Classification")
    CLASSIFICATION("Classification"),
    XML("XML"),
    @XmlEnumValue("AUView")
    AU_VIEW("AUView");
    private final String value;

    HierarchyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear scan: "AUView" gives AU_VIEW, but "auview" or null matches nothing and
     * throws IllegalArgumentException.
     */
    public static HierarchyType fromValue(String v) {
        for (HierarchyType c: HierarchyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
