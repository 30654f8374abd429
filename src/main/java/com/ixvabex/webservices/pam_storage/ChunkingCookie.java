/*
 * JAXB binding of one element that carries a single Cookie string through a plain getter and
 * setter.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChunkingCookie", propOrder = {
    "cookie"
})
public class ChunkingCookie {

    // Stays null when the Cookie element is missing from the XML being read.
    @XmlElement(name = "Cookie")
    protected String cookie;

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String value) {
        this.cookie = value;
    }

}
