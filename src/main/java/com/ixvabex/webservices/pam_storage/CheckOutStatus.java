package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckOutStatus.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CheckOutStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CheckedOut"/>
 *     &lt;enumeration value="CheckedIn"/>
 *     &lt;enumeration value="CheckedOutDiffMachine"/>
 *     &lt;enumeration value="CheckedOutByOther"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "CheckOutStatus")
@XmlEnum
public enum CheckOutStatus {

    @XmlEnumValue("CheckedOut")
    CHECKED_OUT("CheckedOut"),
    @XmlEnumValue("CheckedIn")
    CHECKED_IN("CheckedIn"),
    @XmlEnumValue("CheckedOutDiffMachine")
    CHECKED_OUT_DIFF_MACHINE("CheckedOutDiffMachine"),
    @XmlEnumValue("CheckedOutByOther")
    CHECKED_OUT_BY_OTHER("CheckedOutByOther");
    private final String value;

    CheckOutStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case sensitive. An unknown string throws IllegalArgumentException
     * with that string as the message. A null argument throws IllegalArgumentException, because
     * equals(null) is false for every constant.
     */
    public static CheckOutStatus fromValue(String v) {
        for (CheckOutStatus c : CheckOutStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
