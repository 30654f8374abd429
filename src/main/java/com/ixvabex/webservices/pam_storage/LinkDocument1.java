/*
 * Variant of LinkDocument that replaces the level id and pk with a folderProperties list, keeping
 * the int hierarchy id and the eid string.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "folderProperties",
    "eid"
})
@XmlRootElement(name = "LinkDocument1")
public class LinkDocument1 {

    protected int hierachyId;
    // The nested ArrayOfFolderLevelProperties is marshalled as a child element named
    // folderProperties. If it is left null, no element is written for it.
    protected ArrayOfFolderLevelProperties folderProperties;
    protected String eid;

    public int getHierachyId() {
        return hierachyId;
    }

    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    public ArrayOfFolderLevelProperties getFolderProperties() {
        return folderProperties;
    }

    public void setFolderProperties(ArrayOfFolderLevelProperties value) {
        this.folderProperties = value;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String value) {
        this.eid = value;
    }

}
