package com.ixvabex.webservices.pam_storage;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * The WSDL location is an absolute file URL on a development machine, so the no-argument
 * constructors only work where that file exists; pass a URL to one of the other constructors when
 * deploying elsewhere.
 */
@WebServiceClient(name = "Pam4ProjectWSA", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", wsdlLocation = "file:/Users/dev_user/IdeaProjects/customization/src/main/resources/wsdl.xml")
public class Pam4ProjectWSA
    extends Service
{

    private final static URL PAM4PROJECTWSA_WSDL_LOCATION;
    private final static WebServiceException PAM4PROJECTWSA_EXCEPTION;
    private final static QName PAM4PROJECTWSA_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSA");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/dev_user/IdeaProjects/customization/src/main/resources/wsdl.xml");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Exactly one of these two is set: the URL on success, or the wrapped exception on
        // failure, with the other left null.
        PAM4PROJECTWSA_WSDL_LOCATION = url;
        PAM4PROJECTWSA_EXCEPTION = e;
    }

    /**
     * Both constructors without a URL argument go through __getWsdlLocation, so they rethrow the
     * stored exception if the built-in URL could not be parsed.
     */
    public Pam4ProjectWSA() {
        super(__getWsdlLocation(), PAM4PROJECTWSA_QNAME);
    }

    public Pam4ProjectWSA(WebServiceFeature... features) {
        super(__getWsdlLocation(), PAM4PROJECTWSA_QNAME, features);
    }

    /**
     * Constructors taking a URL skip the built-in location entirely and never see the stored
     * exception.
     */
    public Pam4ProjectWSA(URL wsdlLocation) {
        super(wsdlLocation, PAM4PROJECTWSA_QNAME);
    }

    public Pam4ProjectWSA(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, PAM4PROJECTWSA_QNAME, features);
    }

    public Pam4ProjectWSA(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Pam4ProjectWSA(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns Pam4ProjectWSASoap
     */
    @WebEndpoint(name = "Pam4ProjectWSASoap")
    public Pam4ProjectWSASoap getPam4ProjectWSASoap() {
        // The port name must match a port in the WSDL's service element; a mismatch makes getPort
        // fail at runtime.
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSASoap"), Pam4ProjectWSASoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Pam4ProjectWSASoap
     */
    @WebEndpoint(name = "Pam4ProjectWSASoap")
    public Pam4ProjectWSASoap getPam4ProjectWSASoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSASoap"), Pam4ProjectWSASoap.class, features);
    }

    /**
     * 
     * @return
     *     returns Pam4ProjectWSASoap
     */
    @WebEndpoint(name = "Pam4ProjectWSASoap12")
    public Pam4ProjectWSASoap getPam4ProjectWSASoap12() {
        // The SOAP 1.2 port returns the same Pam4ProjectWSASoap interface as the SOAP 1.1 port and
        // differs only in the port QName it binds to.
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSASoap12"), Pam4ProjectWSASoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Pam4ProjectWSASoap
     */
    @WebEndpoint(name = "Pam4ProjectWSASoap12")
    public Pam4ProjectWSASoap getPam4ProjectWSASoap12(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSASoap12"), Pam4ProjectWSASoap.class, features);
    }

    /**
     * 
     * @return
     *     returns Pam4ProjectWSAHttpGet
     */
    @WebEndpoint(name = "Pam4ProjectWSAHttpGet")
    public Pam4ProjectWSAHttpGet getPam4ProjectWSAHttpGet() {
        // The HTTP GET and POST ports each use their own interface type rather than
        // Pam4ProjectWSASoap.
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSAHttpGet"), Pam4ProjectWSAHttpGet.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Pam4ProjectWSAHttpGet
     */
    @WebEndpoint(name = "Pam4ProjectWSAHttpGet")
    public Pam4ProjectWSAHttpGet getPam4ProjectWSAHttpGet(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSAHttpGet"), Pam4ProjectWSAHttpGet.class, features);
    }

    /**
     * 
     * @return
     *     returns Pam4ProjectWSAHttpPost
     */
    @WebEndpoint(name = "Pam4ProjectWSAHttpPost")
    public Pam4ProjectWSAHttpPost getPam4ProjectWSAHttpPost() {
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSAHttpPost"), Pam4ProjectWSAHttpPost.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Pam4ProjectWSAHttpPost
     */
    @WebEndpoint(name = "Pam4ProjectWSAHttpPost")
    public Pam4ProjectWSAHttpPost getPam4ProjectWSAHttpPost(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "Pam4ProjectWSAHttpPost"), Pam4ProjectWSAHttpPost.class, features);
    }

    /**
     * Rethrows the same exception instance on every call, so repeated construction attempts fail
     * identically.
     */
    private static URL __getWsdlLocation() {
        if (PAM4PROJECTWSA_EXCEPTION!= null) {
            throw PAM4PROJECTWSA_EXCEPTION;
        }
        return PAM4PROJECTWSA_WSDL_LOCATION;
    }

}
