/*
 * JAXB root element VerifyAdUser holding a username, password and domain as strings, for a request
 * that checks a directory user.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous under the root element. propOrder writes username,
 * password, domain in that order, and absent elements leave the fields null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "password",
    "domain"
})
@XmlRootElement(name = "VerifyAdUser")
public class VerifyAdUser {

    @XmlElement(name = "username")
    protected String username;

    @XmlElement(name = "password")
    protected String password;

    @XmlElement(name = "domain")
    protected String domain;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

}
