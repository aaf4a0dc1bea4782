/*
 * Client-side stub that calls two remote audit-management operations through Apache SOAP RPC. The
 * constructor reflectively looks up SOAPHTTPConnection.setTcpNoDelay and creates one Call object
 * that both operations share. Each synchronized operation resolves the endpoint through getURL,
 * which falls back to a built-in address unless setEndPoint supplied one, then resets the shared
 * Call's method name, encoding style, target URI and parameters and invokes it under an
 * operation-specific SOAPAction. Server faults are rethrown as SOAPException with the remote fault
 * code and string.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;

public class TsAuditManagementProxy extends AbstractProxy {

    /**
     * Shared by both operations and overwritten on each request, which is why the public methods
     * are synchronized.
     */
    private org.apache.soap.rpc.Call call;
    private URL url = null;
    /**
     * Default endpoint, parsed lazily on first use; a malformed value shows up as
     * MalformedURLException from the first call needing it.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsAuditManagement.WSDL";
/**
 * Static caches, so the Class.forName lookups happen at most once per class rather than once per
 * instance after success.
 */
private static java.lang.Class httpConnectionClass;
private static java.lang.Class booleanClass;
private static java.lang.Class stringClass;


    /**
     * Exceptions from the method lookup are ignored, but a NoClassDefFoundError for a missing
     * class is an Error and escapes the catch, aborting construction.
     */
    public TsAuditManagementProxy()  {

        Class cl;

        // Look up SOAPHTTPConnection.setTcpNoDelay(Boolean); failures are ignored
        try {
            if ((httpConnectionClass == null)) {
                try {
                    cl = java.lang.Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
                    httpConnectionClass = cl;
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
            } else {
                cl = httpConnectionClass;
            }
            Class[] parameterTypes = new Class[1];

            if ((booleanClass == null)) {
                try {
                    cl = java.lang.Class.forName("java.lang.Boolean");
                    booleanClass = cl;
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
            } else {
                cl = booleanClass;
            }
            parameterTypes[0] = cl;
            setTcpNoDelayMethod = httpConnectionClass.getMethod("setTcpNoDelay", parameterTypes);
        } catch (Exception e) {}
        call = createCall();
    }

    /**
     * Passing null here makes the next getURL parse the default address again.
     */
    public synchronized void setEndPoint(URL _url) {
        url = _url;
    }

    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * Returns the explicit endpoint if set; otherwise parses the non-empty default once and caches
     * it in url.
     */
    private URL getURL() throws java.net.MalformedURLException {

        if (((url == null) && (stringURL != null) && (stringURL.length() > 0))) {
            url = new URL(stringURL);
        }
        return (url);
    }

    
    // Method: PurgeAuditEntries
    // Input Parameters {String, String}
    // Output Parameter: int
    public synchronized int PurgeAuditEntries(java.lang.String strSession, java.lang.String strWhereClause)
            throws java.lang.Exception {

        // Same message namespace as for the other operation; the SOAPAction names the specific
        // remote method.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAuditManagement.PurgeAuditEntries";


        // A null endpoint is reported as a client-side SOAP fault before the Call is modified.
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAuditManagementProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("PurgeAuditEntries");
        ((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
        // Arguments are serialized in Vector order: session first, then the where clause.
        java.util.Vector params = new java.util.Vector();
        java.lang.Class cl = null;


        if ((stringClass == null)) {
            try {
                cl = java.lang.Class.forName("java.lang.String");
                stringClass = cl;
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
             } else {
            cl = stringClass;
        }

        org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // Second String parameter; reuses the static cache when the class is already known.
        java.lang.Class cl1 = null;


        if ((stringClass == null)) {
            try {
                cl1 = java.lang.Class.forName("java.lang.String");
                stringClass = cl1;
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
             } else {
            cl1 = stringClass;
        }

        org.apache.soap.rpc.Parameter strWhereClauseParam = new org.apache.soap.rpc.Parameter("strWhereClause", cl1, strWhereClause, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(strWhereClauseParam);

        ((org.apache.soap.rpc.RPCMessage) call).setParams(params);
        // Sends the request to the cached endpoint; exceptions from invoke reach the caller
        // unchanged.
        org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);

        // Appending an empty string keeps the URI as is, so the Call's full target URI is reset to
        // the message namespace before the fault is rethrown.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
        // The reply value is cast to Integer and auto-unboxed into the int result, so the server
        // must return an integer; e.g. a returned 5 yields 5.
        return (java.lang.Integer) refValue.getValue();
    }

    
    // Method: DeleteList
    // Input Parameters {String, String}
    // Output Parameter: null
    public synchronized void DeleteList(java.lang.String strSession, java.lang.String strXML)
            throws java.lang.Exception {

        // Same two-String argument layout as PurgeAuditEntries, but this operation returns
        // nothing.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAuditManagement.DeleteList";


        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAuditManagementProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("DeleteList");
        ((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
        java.util.Vector params = new java.util.Vector();
        java.lang.Class cl = null;


        if ((stringClass == null)) {
            try {
                cl = java.lang.Class.forName("java.lang.String");
                stringClass = cl;
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
             } else {
            cl = stringClass;
        }

        org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        java.lang.Class cl1 = null;


        if ((stringClass == null)) {
            try {
                cl1 = java.lang.Class.forName("java.lang.String");
                stringClass = cl1;
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
             } else {
            cl1 = stringClass;
        }

        org.apache.soap.rpc.Parameter strXMLParam = new org.apache.soap.rpc.Parameter("strXML", cl1, strXML, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(strXMLParam);

        ((org.apache.soap.rpc.RPCMessage) call).setParams(params);
        org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);

        // Success means only that no fault was generated; the response body is not inspected.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
         }

    return;
    }


}
