/**
 * Binds every JAXB type in this package to one XML namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
