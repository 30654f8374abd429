/*
 * Reply wrapper holding one int under IsArchiveUnitInHierachyResult; the class only carries the
 * number and gives it no meaning.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isArchiveUnitInHierachyResult"
})
@XmlRootElement(name = "IsArchiveUnitInHierachyResponse")
public class IsArchiveUnitInHierachyResponse {

    // The explicit name keeps the capitalised element name while the field stays lower-case. If
    // the element is absent, the value is left at 0.
    @XmlElement(name = "IsArchiveUnitInHierachyResult")
    protected int isArchiveUnitInHierachyResult;

    public int getIsArchiveUnitInHierachyResult() {
        return isArchiveUnitInHierachyResult;
    }

    public void setIsArchiveUnitInHierachyResult(int value) {
        this.isArchiveUnitInHierachyResult = value;
    }

}
