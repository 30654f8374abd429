/*
 * Two merge modes passed as the action of ModifyItemProperties. Each is bound to its XML string
 * through @XmlEnumValue and can be converted both ways with value() and fromValue().
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ItemPropertyAction")
@XmlEnum
public enum ItemPropertyAction {

    @XmlEnumValue("MergeForceNew")
    MERGE_FORCE_NEW("MergeForceNew"),
    @XmlEnumValue("MergeForceOld")
    MERGE_FORCE_OLD("MergeForceOld");
    private final String value;

    ItemPropertyAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only: "MergeForceOld" gives MERGE_FORCE_OLD, and anything else, null included,
     * throws.
     */
    public static ItemPropertyAction fromValue(String v) {
        for (ItemPropertyAction c: ItemPropertyAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
