/*
 * Client stub that sends SOAP-encoded RPC requests named FetchStructure, Update, List, FetchForID,
 * Delete and Add to one HTTP endpoint. Each public operation first checks that an endpoint URL
 * exists. It then reconfigures the single Call held by the instance with the method name, encoding
 * style and target URI, builds a parameter vector and invokes the call with its own SOAPAction. A
 * returned SOAP fault becomes a thrown SOAPException. The endpoint is the URL passed to
 * setEndPoint or, failing that, a built-in address parsed on first use. Static Class fields are
 * resolved by name once and reused by every instance.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

/**
 * Gets setTcpNoDelayMethod and createCall from AbstractProxy. Every public method is synchronized
 * on the instance, so one proxy carries out one request at a time on its shared call.
 */
public class TsDisposalAuthorityProxy extends AbstractProxy {
    /**
     * A single Call reused by every operation. Each operation overwrites the method name,
     * encoding, target and parameters before invoking, so until then it still holds the previous
     * request's settings.
     */
    private Call call;
    /**
     * The endpoint in use. While it is null, getURL parses stringURL on the next lookup.
     */
    private URL url = null;
    /**
     * The default endpoint, parsed only while url is null, so a URL given to setEndPoint takes
     * precedence.
     */
    private String stringURL = "http://wsdl-host.example:456/QA/WSDL/TsDisposalAuthority.WSDL";
    // Lazily resolved classes, cached across instances
    static Class soapHttpConnectionClass;
    /**
     * Used only by the constructor, to find a setTcpNoDelay method that takes a Boolean.
     */
    static Class booleanClass;
    /**
     * Filled by the first operation that builds a String parameter; later calls on any instance
     * reuse it.
     */
    static Class stringClass;

    public TsDisposalAuthorityProxy() {

        // Only Exception subclasses are caught here. The NoClassDefFoundError thrown when a class
        // fails to load is an Error, so it leaves the constructor and createCall is never reached.
        try {
            Class conn, bool;

            if (soapHttpConnectionClass == null) {
                try {
                    soapHttpConnectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            conn = soapHttpConnectionClass;

            if (booleanClass == null) {
                try {
                    booleanClass = Class.forName("java.lang.Boolean");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            bool = booleanClass;

            // If the connection class has no setTcpNoDelay(Boolean), getMethod throws
            // NoSuchMethodException. The catch below swallows it and the inherited field is not
            // assigned.
            setTcpNoDelayMethod = conn.getMethod("setTcpNoDelay", new Class[] {bool});
        } catch (Exception exception) {
            // catch any exceptions and continue processing as we will just fail to find the setTcpNoDelayMethod
        }
        // Reached whether or not the method lookup succeeded, so every constructed proxy has a
        // call to reuse.
        call = createCall();
    }

    /**
     * Applies to all later operations on this instance. Passing null makes the next lookup fall
     * back to stringURL.
     */
    public synchronized void setEndPoint(URL url) {
        this.url = url;
    }

    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * Called only from synchronized methods, so the lazy assignment happens under the instance
     * lock. For example, with url null the first call parses stringURL and stores the result, and
     * later calls return the stored URL. A malformed default makes every operation throw
     * MalformedURLException.
     */
    private URL getURL() throws MalformedURLException {
        if (this.url == null && stringURL != null && stringURL.length() > 0) {
            url = new URL(stringURL);
        }
        return url;
    }

    public synchronized String FetchStructure(String strSession) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.FetchStructure";

        // Checked before the call is touched, so a missing endpoint leaves the call's previous
        // settings intact. getURL gives null only when url is null and stringURL is null or empty.
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("FetchStructure");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        // Typed as String and SOAP-encoded; strSession becomes the parameter's element name in the
        // request.
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        ((RPCMessage) call).setParams(params);

        // getURL returns the same URL the check above resolved, because it was stored in url at
        // that time.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // The service's fault code and fault string are copied into the thrown SOAPException.
        // Before the throw, the call's target is set again to targetObjectURI.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        } else {
            Parameter refValue = resp.getReturnValue();
            // The cast expects the service to return a string; a value of any other type raises
            // ClassCastException.
            return (String) refValue.getValue();
        }
    }

    /**
     * Builds the same strSession and ID parameters as FetchForID plus strXML, three in all, and
     * returns nothing. A non-fault response ends the method quietly.
     */
    public synchronized void Update(String strSession, int lDisposalAuthorityID, String strXML) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.Update";

        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("Update");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        // The int is boxed and declared as int.class, so it is encoded as an integer rather than
        // as text.
        Parameter pLDisposalAuthorityIDParam = new Parameter("lDisposalAuthorityID", int.class, new Integer(lDisposalAuthorityID), Constants.NS_URI_SOAP_ENC);
        params.addElement(pLDisposalAuthorityIDParam);

        Class pStrXML;
        // stringClass was set by the strSession lookup just above, so this test is always false
        // here and the cached class is used.
        if (stringClass == null) {
            try {
                pStrXML = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrXML;
        } else {
            pStrXML = stringClass;
        }
        Parameter pStrXMLParam = new Parameter("strXML", pStrXML, strXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrXMLParam);

        ((RPCMessage) call).setParams(params);

        Response resp = call.invoke(getURL(), SOAPActionURI);

        // No return value is read; only a fault changes the outcome.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Same shape as FetchStructure: one session parameter and a string result, differing only in
     * method name and SOAPAction.
     */
    public synchronized String List(String strSession) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.List";

        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("List");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        ((RPCMessage) call).setParams(params);

        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        } else {
            Parameter refValue = resp.getReturnValue();
            return (String) refValue.getValue();
        }
    }

    /**
     * Sends the session and the integer ID as two parameters, in that order in the vector, and
     * returns the service's string reply.
     */
    public synchronized String FetchForID(String strSession, int lDisposalAuthorityID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.FetchForID";

        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("FetchForID");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        // Boxed and typed as int.class, matching Update and Delete for the same ID parameter.
        Parameter pLDisposalAuthorityIDParam = new Parameter("lDisposalAuthorityID", int.class, new Integer(lDisposalAuthorityID), Constants.NS_URI_SOAP_ENC);
        params.addElement(pLDisposalAuthorityIDParam);

        ((RPCMessage) call).setParams(params);

        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        } else {
            Parameter refValue = resp.getReturnValue();
            return (String) refValue.getValue();
        }
    }

    /**
     * Sends the same two parameters as FetchForID but discards any reply; success means only that
     * no fault came back.
     */
    public synchronized void Delete(String strSession, int lDisposalAuthorityID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.Delete";

        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("Delete");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        Parameter pLDisposalAuthorityIDParam = new Parameter("lDisposalAuthorityID", int.class, new Integer(lDisposalAuthorityID), Constants.NS_URI_SOAP_ENC);
        params.addElement(pLDisposalAuthorityIDParam);

        ((RPCMessage) call).setParams(params);

        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends the session and an XML string and returns an integer the service produces.
     */
    public synchronized int Add(String strSession, String strXML) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsDisposalAuthority.Add";

        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDisposalAuthorityProxy.setEndPoint(URL).");
        }

        ((RPCMessage) call).setMethodName("Add");
        ((RPCMessage) call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();
        Class pStrSession;
        if (stringClass == null) {
            try {
                pStrSession = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrSession;
        } else {
            pStrSession = stringClass;
        }
        Parameter pStrSessionParam = new Parameter("strSession", pStrSession, strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrSessionParam);

        Class pStrXML;
        // Always false here, because the strSession lookup above has already filled stringClass.
        if (stringClass == null) {
            try {
                pStrXML = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = pStrXML;
        } else {
            pStrXML = stringClass;
        }
        Parameter pStrXMLParam = new Parameter("strXML", pStrXML, strXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(pStrXMLParam);

        ((RPCMessage) call).setParams(params);

        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        } else {
            Parameter refValue = resp.getReturnValue();
            // The reply must be an Integer, which is unboxed to the primitive result; a returned
            // Integer 42 yields 42, and a string reply raises ClassCastException.
            return ((Integer) refValue.getValue()).intValue();
        }
    }
}
