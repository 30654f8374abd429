/*
 * Same query shape as IsRepositoryInHierachy, but it identifies both the hierarchy and the
 * repository by name strings instead of int ids.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyName",
    "repositoryName"
})
@XmlRootElement(name = "IsRepositoryInHierachyN")
public class IsRepositoryInHierachyN {

    // These Strings stay null when their elements are missing, unlike the int ids of the id-based
    // request, which fall back to 0.
    protected String hierachyName;
    protected String repositoryName;

    public String getHierachyName() {
        return hierachyName;
    }

    public void setHierachyName(String value) {
        this.hierachyName = value;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String value) {
        this.repositoryName = value;
    }

}
