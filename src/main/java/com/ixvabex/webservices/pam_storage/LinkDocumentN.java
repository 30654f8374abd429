/*
 * Name-based form of LinkDocument. The hierarchy and repository are given as name strings where
 * LinkDocument has hierachyId and hierachyLevelId, followed by pk and eid.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyName",
    "repositoryName",
    "pk",
    "eid"
})
@XmlRootElement(name = "LinkDocumentN")
public class LinkDocumentN {

    // All four fields are Strings, so any element left out stays null, and a null field is omitted
    // when marshalling.
    protected String hierachyName;
    protected String repositoryName;
    protected String pk;
    protected String eid;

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

    public String getPk() {
        return pk;
    }

    public void setPk(String value) {
        this.pk = value;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String value) {
        this.eid = value;
    }

}
