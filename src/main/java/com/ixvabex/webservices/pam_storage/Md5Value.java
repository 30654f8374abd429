/*
 * Wraps one string under the HexMd5 element; the class stores it as given and neither checks nor
 * computes it.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Md5Value", propOrder = {
    "hexMd5"
})
public class Md5Value {

    // Left null, the HexMd5 element is omitted on output.
    @XmlElement(name = "HexMd5")
    protected String hexMd5;

    public String getHexMd5() {
        return hexMd5;
    }

    public void setHexMd5(String value) {
        this.hexMd5 = value;
    }

}
