/*
 * Client-side stub that calls five remote attribute-definition operations over SOAP RPC using the
 * Apache SOAP library. Each public operation first resolves the endpoint through getURL, which
 * falls back to the built-in address unless setEndPoint supplied one. It then reconfigures the
 * single Call object made in the constructor with a method name, SOAP encoding style, target URI
 * and a fresh parameter Vector, and invokes it under an operation-specific SOAPAction. Because
 * that Call is instance state rewritten on every request, every public method is synchronized on
 * the proxy. A server fault is rethrown as a SOAPException; otherwise the return parameter, if
 * any, is unwrapped.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;

public class TsAttributeDefinitionProxy extends AbstractProxy {

    /**
     * One RPC call object, obtained from createCall and reused by every operation; each method
     * overwrites its method name, target URI and parameters before invoking it, so two requests on
     * one instance must not interleave.
     */
    private org.apache.soap.rpc.Call call;
    /**
     * Endpoint override; while null, getURL parses stringURL on the next use and caches the result
     * here.
     */
    private URL url = null;
    /**
     * Default endpoint, parsed only lazily by getURL, so a malformed value surfaces as
     * MalformedURLException on the first call that needs the URL rather than at construction.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsAttributeDefinition.WSDL";
/**
 * The class caches are static, so one lazy Class.forName lookup serves every instance of this
 * proxy; each stays null until first needed.
 */
private static java.lang.Class httpConnectionClass;
private static java.lang.Class booleanClass;
private static java.lang.Class stringClass;


    /**
     * A NoClassDefFoundError thrown below for a missing class is an Error, not an Exception, so
     * the catch at the end does not swallow it and construction aborts; a missing setTcpNoDelay
     * method, by contrast, is caught and ignored.
     */
    public TsAttributeDefinitionProxy()  {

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
            // getMethod matches the exact parameter signature, so the one-element array holds the
            // wrapper Boolean class, selecting setTcpNoDelay(Boolean).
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
        // Runs even if the reflective lookup above failed, so a proxy without the TCP option can
        // still make calls.
        call = createCall();
    }

    /**
     * Replaces the endpoint for later calls; passing null makes the next getURL fall back to
     * stringURL again.
     */
    public synchronized void setEndPoint(URL _url) {
        url = _url;
    }

    /**
     * Returns the effective endpoint, which may trigger the lazy parse of the default address and
     * cache it in url.
     */
    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * An explicit url wins; otherwise a non-empty stringURL is parsed once and stored in url, so
     * later calls reuse that object. Returns null only when neither is available.
     */
    private URL getURL() throws java.net.MalformedURLException {

        if (((url == null) && (stringURL != null) && (stringURL.length() > 0))) {
            url = new URL(stringURL);
        }
        return (url);
    }

    
    // Method: List
    // Input Parameters {String, int}
    // Output Parameter: java.lang.String
    public synchronized java.lang.String List(java.lang.String strSession, int lFilePlanComponentDefinitionID)
            throws java.lang.Exception {

        // Namespace of the RPC body element, the same for every operation of this service; only
        // the SOAPAction header differs per operation.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAttributeDefinition.List";


        // Resolving the endpoint here surfaces a malformed default address before the Call is
        // changed; a null result is reported as a client-side fault.
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAttributeDefinitionProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("List");
        ((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
        // A new Vector per invocation; element order is the order the arguments are serialized,
        // with the session string first.
        java.util.Vector params = new java.util.Vector();
        java.lang.Class cl = null;


        // Lazy lookup of String for the parameter's declared type, stored in the static field
        // after the first success.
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

        // The declared type is the primitive int.class while a Parameter value must be an object,
        // so the ID is boxed; for example 42 becomes Integer 42 tagged with type int.
        java.lang.Class cls = int.class;

        java.lang.Integer lFilePlanComponentDefinitionIDValue = new java.lang.Integer(lFilePlanComponentDefinitionID);
        org.apache.soap.rpc.Parameter lFilePlanComponentDefinitionIDParam = new org.apache.soap.rpc.Parameter("lFilePlanComponentDefinitionID", cls, lFilePlanComponentDefinitionIDValue, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(lFilePlanComponentDefinitionIDParam);

        ((org.apache.soap.rpc.RPCMessage) call).setParams(params);
        // Reads the cached endpoint again and sends the request under this operation's SOAPAction;
        // any exception from invoke propagates unchanged to the caller.
        org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            // Appending an empty string leaves the URI unchanged, so the Call's full target URI is
            // set to the plain message namespace before the fault is thrown.
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            // The remote fault code and fault string are carried over, so callers get the server's
            // diagnosis in the exception.
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
        // The reply value is cast directly, so the server must return a String; any other type
        // raises ClassCastException here.
        return (java.lang.String) refValue.getValue();
    }

    
    // Method: Update
    // Input Parameters {String, int, String}
    // Output Parameter: null
    public synchronized void Update(java.lang.String strSession, int lAttributeDefinitionID, java.lang.String strXML)
            throws java.lang.Exception {

        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAttributeDefinition.Update";


        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAttributeDefinitionProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("Update");
        ((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
        // Three arguments, serialized in this order: session, attribute definition ID, XML
        // payload.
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

        java.lang.Class cls = int.class;

        java.lang.Integer lAttributeDefinitionIDValue = new java.lang.Integer(lAttributeDefinitionID);
        org.apache.soap.rpc.Parameter lAttributeDefinitionIDParam = new org.apache.soap.rpc.Parameter("lAttributeDefinitionID", cls, lAttributeDefinitionIDValue, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(lAttributeDefinitionIDParam);

        java.lang.Class cl1 = null;


        // Repeats the String lookup for the third argument; after the first call anywhere in the
        // class it just reuses the cached stringClass.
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

        // With no fault the response body is not read, since this operation has no result.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
         }

    return;
    }

    
    // Method: FetchForID
    // Input Parameters {String, int}
    // Output Parameter: java.lang.String
    public synchronized java.lang.String FetchForID(java.lang.String strSession, int lAttributeDefinitionID)
            throws java.lang.Exception {

        // Same flow as List, but under the FetchForID action and carrying an attribute definition
        // ID instead of a file plan component definition ID.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAttributeDefinition.FetchForID";


        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAttributeDefinitionProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("FetchForID");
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

        java.lang.Class cls = int.class;

        java.lang.Integer lAttributeDefinitionIDValue = new java.lang.Integer(lAttributeDefinitionID);
        org.apache.soap.rpc.Parameter lAttributeDefinitionIDParam = new org.apache.soap.rpc.Parameter("lAttributeDefinitionID", cls, lAttributeDefinitionIDValue, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(lAttributeDefinitionIDParam);

        ((org.apache.soap.rpc.RPCMessage) call).setParams(params);
        org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
        // As in List, the result is the return parameter's value cast to String.
        return (java.lang.String) refValue.getValue();
    }

    
    // Method: Delete
    // Input Parameters {String, int}
    // Output Parameter: null
    public synchronized void Delete(java.lang.String strSession, int lAttributeDefinitionID)
            throws java.lang.Exception {

        // Same argument layout as FetchForID; only the method name and SOAPAction differ, and no
        // result is read.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAttributeDefinition.Delete";


        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAttributeDefinitionProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("Delete");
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

        java.lang.Class cls = int.class;

        java.lang.Integer lAttributeDefinitionIDValue = new java.lang.Integer(lAttributeDefinitionID);
        org.apache.soap.rpc.Parameter lAttributeDefinitionIDParam = new org.apache.soap.rpc.Parameter("lAttributeDefinitionID", cls, lAttributeDefinitionIDValue, "http://schemas.xmlsoap.org/soap/encoding/");


        params.addElement(lAttributeDefinitionIDParam);

        ((org.apache.soap.rpc.RPCMessage) call).setParams(params);
        org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);

        // Success is signalled only by the absence of a fault.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
         }

    return;
    }

    
    // Method: Add
    // Input Parameters {String, String}
    // Output Parameter: int
    public synchronized int Add(java.lang.String strSession, java.lang.String strXML)
            throws java.lang.Exception {

        // Add sends a session and an XML payload, both as String parameters, and expects a numeric
        // result.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsAttributeDefinition.Add";


        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAttributeDefinitionProxy.setEndPoint(URL).");
        }
        ((org.apache.soap.rpc.RPCMessage) call).setMethodName("Add");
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

        // Second String argument; the cached class from the first lookup is normally reused here.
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

        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            String fullTargetObjectURI = targetObjectURI + "";
            ((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(fullTargetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
        // Converts through the value's string form, so an Integer or a numeric String reply both
        // yield an int, e.g. Integer 7 or "7" gives 7; a null value becomes "null" and parseInt
        // throws NumberFormatException.
        return Integer.parseInt(String.valueOf(refValue.getValue()));
    }


}
