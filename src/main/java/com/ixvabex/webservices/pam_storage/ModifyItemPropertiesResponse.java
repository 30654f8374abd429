/*
 * Reply to ModifyItemProperties carrying a single boolean under ModifyItemPropertiesResult.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "modifyItemPropertiesResult"
})
@XmlRootElement(name = "ModifyItemPropertiesResponse")
public class ModifyItemPropertiesResponse {

    // This is a primitive boolean, so a reply missing the element reads as false, the same as an
    // explicit false. Because it is a boolean, the getter uses the is prefix.
    @XmlElement(name = "ModifyItemPropertiesResult")
    protected boolean modifyItemPropertiesResult;

    public boolean isModifyItemPropertiesResult() {
        return modifyItemPropertiesResult;
    }

    public void setModifyItemPropertiesResult(boolean value) {
        this.modifyItemPropertiesResult = value;
    }

}
