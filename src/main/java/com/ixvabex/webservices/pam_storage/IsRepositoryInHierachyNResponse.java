/*
 * Reply to the name-based repository check, carrying a single int under the element
 * IsRepositoryInHierachyNResult.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isRepositoryInHierachyNResult"
})
@XmlRootElement(name = "IsRepositoryInHierachyNResponse")
public class IsRepositoryInHierachyNResponse {

    // This is a primitive int, so a reply without this element unmarshals as 0. The class attaches
    // no meaning to particular values.
    @XmlElement(name = "IsRepositoryInHierachyNResult")
    protected int isRepositoryInHierachyNResult;

    public int getIsRepositoryInHierachyNResult() {
        return isRepositoryInHierachyNResult;
    }

    public void setIsRepositoryInHierachyNResult(int value) {
        this.isRepositoryInHierachyNResult = value;
    }

}
