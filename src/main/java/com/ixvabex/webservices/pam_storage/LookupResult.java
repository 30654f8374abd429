/*
 * Named schema type LookupResult with no root element, so it only appears nested inside other
 * messages. It holds a key-value list, Data, and two flags, MoreDataAvailable and IsEmpty.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupResult", propOrder = {
    "data",
    "moreDataAvailable",
    "isEmpty"
})
public class LookupResult {

    // Data stays null if the element is absent, so callers should check it before reading the
    // list.
    @XmlElement(name = "Data")
    protected ArrayOfKeyValuePair data;
    @XmlElement(name = "MoreDataAvailable")
    protected boolean moreDataAvailable;
    // The field is named isEmpty, so the getter reads isIsEmpty. Both flags are primitives and
    // default to false when their elements are absent.
    @XmlElement(name = "IsEmpty")
    protected boolean isEmpty;

    public ArrayOfKeyValuePair getData() {
        return data;
    }

    public void setData(ArrayOfKeyValuePair value) {
        this.data = value;
    }

    public boolean isMoreDataAvailable() {
        return moreDataAvailable;
    }

    public void setMoreDataAvailable(boolean value) {
        this.moreDataAvailable = value;
    }

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean value) {
        this.isEmpty = value;
    }

}
