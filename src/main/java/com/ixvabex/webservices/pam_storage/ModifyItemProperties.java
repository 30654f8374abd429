/*
 * Request element that identifies an item by two int ids and a pk string. It carries newProperties
 * as a name-value list and names the merge mode through action.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hierarchyId",
    "hieraryLevelId",
    "pk",
    "newProperties",
    "action"
})
@XmlRootElement(name = "ModifyItemProperties")
public class ModifyItemProperties {

    protected int hierarchyId;
    // The element name is taken from the field, hieraryLevelId, so this exact field name is the
    // wire name and must match the entry in propOrder.
    protected int hieraryLevelId;
    protected String pk;
    // If newProperties is left null, no newProperties element is written.
    protected ArrayOfNameValue newProperties;
    // required = true marks the element as mandatory in the schema, and @XmlSchemaType writes the
    // enum as its string, such as MergeForceNew. The Java field can still be null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ItemPropertyAction action;

    public int getHierarchyId() {
        return hierarchyId;
    }

    public void setHierarchyId(int value) {
        this.hierarchyId = value;
    }

    public int getHieraryLevelId() {
        return hieraryLevelId;
    }

    public void setHieraryLevelId(int value) {
        this.hieraryLevelId = value;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String value) {
        this.pk = value;
    }

    public ArrayOfNameValue getNewProperties() {
        return newProperties;
    }

    public void setNewProperties(ArrayOfNameValue value) {
        this.newProperties = value;
    }

    public ItemPropertyAction getAction() {
        return action;
    }

    public void setAction(ItemPropertyAction value) {
        this.action = value;
    }

}
