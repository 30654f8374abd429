/*
 * XML enumeration of five comparison operators. Each constant stores its schema text for
 * round-tripping through value and fromValue.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "SearchOperator")
@XmlEnum
public enum SearchOperator {

    @XmlEnumValue("Equal")
    EQUAL("Equal"),
    @XmlEnumValue("NotEqual")
    NOT_EQUAL("NotEqual"),
    @XmlEnumValue("Like")
    LIKE("Like"),
    @XmlEnumValue("Greater")
    GREATER("Greater"),
    @XmlEnumValue("Less")
    LESS("Less");
    private final String value;

    SearchOperator(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "NotEqual" returns NOT_EQUAL, while "notequal", "Between" or
     * null throw IllegalArgumentException carrying the input text.
     */
    public static SearchOperator fromValue(String v) {
        for (SearchOperator c: SearchOperator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
