/*
 * Empty reply to LinkDocumentN: it marshals to a bare LinkDocumentNResponse element and carries no
 * result data.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "LinkDocumentNResponse")
public class LinkDocumentNResponse {

}
