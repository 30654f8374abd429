/*
 * Reply to the id-based repository check. It has the same shape as the name-based reply but uses
 * its own root and element names.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isRepositoryInHierachyResult"
})
@XmlRootElement(name = "IsRepositoryInHierachyResponse")
public class IsRepositoryInHierachyResponse {

    // The element name must match IsRepositoryInHierachyResult exactly, since XML element names
    // are case-sensitive.
    @XmlElement(name = "IsRepositoryInHierachyResult")
    protected int isRepositoryInHierachyResult;

    public int getIsRepositoryInHierachyResult() {
        return isRepositoryInHierachyResult;
    }

    public void setIsRepositoryInHierachyResult(int value) {
        this.isRepositoryInHierachyResult = value;
    }

}
