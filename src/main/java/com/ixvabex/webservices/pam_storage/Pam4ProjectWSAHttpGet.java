/*
 * Web service endpoint interface in the PAM-STORAGE namespace, declaring no operations.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.jws.WebService;

@WebService(name = "Pam4ProjectWSAHttpGet", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
public interface Pam4ProjectWSAHttpGet {

}
