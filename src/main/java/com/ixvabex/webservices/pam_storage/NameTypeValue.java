/*
 * JAXB binding of a Name, Type and Value triple, all held as strings with plain accessors.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * propOrder writes Name, Type, Value in that order. With field access, JAXB sets the fields
 * directly while reading.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameTypeValue", propOrder = {
    "name",
    "type",
    "value"
})
public class NameTypeValue {

    @XmlElement(name = "Name")
    protected String name;

    // Type is a free string, so any text is accepted here. No check against an enumeration happens
    // in this class.
    @XmlElement(name = "Type")
    protected String type;

    @XmlElement(name = "Value")
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
