/*
 * Request element carrying two int ids, hierachyId and hierachyLevelId, and two strings, pk and
 * eid. The fields are written in propOrder sequence under their own names.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "hierachyLevelId",
    "pk",
    "eid"
})
@XmlRootElement(name = "LinkDocument")
public class LinkDocument {

    // Both ints default to 0 when their elements are absent, so an unset id is sent or read as 0
    // rather than being left out.
    protected int hierachyId;
    protected int hierachyLevelId;
    protected String pk;
    protected String eid;

    public int getHierachyId() {
        return hierachyId;
    }

    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    public int getHierachyLevelId() {
        return hierachyLevelId;
    }

    public void setHierachyLevelId(int value) {
        this.hierachyLevelId = value;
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
