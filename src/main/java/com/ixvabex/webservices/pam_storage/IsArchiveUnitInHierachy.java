/*
 * Request element carrying a hierarchy id plus archive and archive unit strings. JAXB reads and
 * writes the fields directly, in the propOrder sequence, under element names equal to the field
 * names.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierachyId",
    "archive",
    "archiveUnit"
})
@XmlRootElement(name = "IsArchiveUnitInHierachy")
public class IsArchiveUnitInHierachy {

    // As a primitive int it reads 0 when the element is absent, so a missing id cannot be told
    // apart from an id of 0.
    protected int hierachyId;
    protected String archive;
    protected String archiveUnit;

    public int getHierachyId() {
        return hierachyId;
    }

    public void setHierachyId(int value) {
        this.hierachyId = value;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String value) {
        this.archive = value;
    }

    public String getArchiveUnit() {
        return archiveUnit;
    }

    public void setArchiveUnit(String value) {
        this.archiveUnit = value;
    }

}
