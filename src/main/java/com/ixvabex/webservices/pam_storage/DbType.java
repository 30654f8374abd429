/*
 * XML enumeration of five column data kinds. Each constant keeps the schema text it is written as,
 * and fromValue maps that text back.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "DbType")
@XmlEnum
public enum DbType {

    @XmlEnumValue("String")
    STRING("String"),
    @XmlEnumValue("Int")
    INT("Int"),
    @XmlEnumValue("Decimal")
    DECIMAL("Decimal"),
    @XmlEnumValue("DateTime")
    DATE_TIME("DateTime"),
    @XmlEnumValue("Boolean")
    BOOLEAN("Boolean");
    private final String value;

    DbType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order for an exact text match. For example "DateTime"
     * returns DATE_TIME, while "datetime", null or any unknown text throws
     * IllegalArgumentException.
     */
    public static DbType fromValue(String v) {
        for (DbType c: DbType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
