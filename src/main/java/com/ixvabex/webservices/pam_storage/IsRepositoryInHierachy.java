/*
 * Request element naming a hierarchy and a repository by int id, written in the propOrder sequence
 * hierachyId then repositoryId.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "repositoryId"
})
@XmlRootElement(name = "IsRepositoryInHierachy")
public class IsRepositoryInHierachy {

    // Element names come from the field names, so renaming a field changes the wire format and
    // must be matched in propOrder, or JAXB rejects the class.
    protected int hierachyId;
    protected int repositoryId;

    public int getHierachyId() {
        return hierachyId;
    }

    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    public int getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(int value) {
        this.repositoryId = value;
    }

}
