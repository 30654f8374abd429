/*
 * Name-based form of LinkDocument1: the hierarchy is given by hierachyName, a string, while
 * folderProperties and eid keep the same role and order.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyName",
    "folderProperties",
    "eid"
})
@XmlRootElement(name = "LinkDocument1N")
public class LinkDocument1N {

    // As a String, a missing hierachyName stays null rather than falling back to 0 like the int id
    // in LinkDocument1.
    protected String hierachyName;
    protected ArrayOfFolderLevelProperties folderProperties;
    protected String eid;

    public String getHierachyName() {
        return hierachyName;
    }

    public void setHierachyName(String value) {
        this.hierachyName = value;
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
