/*
 * Client-side SOAP RPC stub that sends five TsLoginManager operations (a session check, logout,
 * login and two host-login variants) to one HTTP endpoint through a single Apache SOAP Call
 * object. Each public operation first resolves the endpoint through getURL, which falls back to
 * the built-in stringURL until setEndPoint supplies another. It then overwrites the shared Call's
 * method name, encoding style, target URI and parameter vector before invoking it. A SOAP fault in
 * the response becomes a thrown SOAPException; otherwise the return value is unwrapped to the Java
 * result type. The public methods are synchronized because each one mutates that one Call between
 * configuration and invoke.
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
 * Proxy Class (Client-side) for TS Login Manager
 */
public class tsloginmanagerProxy extends AbstractProxy {
    /**
     * Single Call reused by every operation; each public method rewrites its method name, target
     * URI and parameters, so concurrent use depends on the methods being synchronized.
     */
    private Call call;
    /**
     * Endpoint in use; null until setEndPoint is called or getURL parses stringURL on first use.
     */
    private URL url = null;

	/**
	 * Fallback endpoint that getURL parses only while url is null; a null or empty value makes
	 * getURL return null, and every operation then throws a client SOAPException.
	 */
	private String stringURL = "http://qa-server.example:456/QA/WSDL/TsLoginManager.WSDL";
	
	/**
	 * Lazily filled Class caches shared by all instances; two instances filling one at once both
	 * store the same Class object.
	 */
	static Class soapHttpConnectionClass;
	/**
	 * Filled only by the constructor; the boolean parameters below are typed with Boolean.TYPE
	 * instead.
	 */
	static Class booleanClass;
	static Class stringClass;

    public tsloginmanagerProxy() {
        try {
            // Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively; failures are ignored
            Class connectionClass = soapHttpConnectionClass;
            if (connectionClass == null) {
                try {
                    connectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
                } catch (ClassNotFoundException e) {
                    // NoClassDefFoundError is an Error, not an Exception, so it escapes the empty
                    // catch below and aborts construction, unlike a NoSuchMethodException from
                    // getMethod.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                soapHttpConnectionClass = connectionClass;
            }
            Class booleanType = booleanClass;
            if (booleanType == null) {
                try {
                    booleanType = Class.forName("java.lang.Boolean");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                booleanClass = booleanType;
            }
            // getMethod matches parameter types exactly, so only a setTcpNoDelay overload taking
            // java.lang.Boolean is found, not one taking primitive boolean.
            Class params[] = {booleanType};
            setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", params);
        } catch (Exception e) {
        }
        // Runs outside the try, so the Call is created even when the reflective lookup failed.
        call = createCall();
    }

    /**
     * Passing null clears the override; the next getURL call then parses stringURL again.
     */
    public synchronized void setEndPoint(URL url) {
        this.url = url;
    }

    /**
     * May trigger the lazy parse of stringURL, hence the MalformedURLException.
     */
    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * Not synchronized itself; it is reached only from the synchronized methods, which keeps its
     * check-then-assign of url from interleaving.
     */
    private URL getURL() throws MalformedURLException {
        // Example: with no setEndPoint call, the first call parses stringURL and caches it in url,
        // and later calls return that same URL object without parsing again.
        if (url == null && stringURL != null && stringURL.length() > 0) {
            url = new URL(stringURL);
        }
        return url;
    }

    /**
     * Sends strSession and returns the server's boolean answer.
     */
    public synchronized boolean IsSessionValid(String strSession) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsLoginManager.IsSessionValid";
        // Checked before the Call is touched, so a missing endpoint leaves the Call configured as
        // the previous operation left it.
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via tsloginmanagerProxy.setEndPoint(URL).");
        }
        ((RPCMessage) (call)).setMethodName("IsSessionValid");
        ((RPCMessage) (call)).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) (call)).setTargetObjectURI(targetObjectURI);
        // A fresh vector on each call, so arguments from an earlier operation never carry over
        // into the next request on the shared Call.
        Vector params = new Vector();
        Parameter strSessionParam;
        // Fills the shared String class cache on first use; later calls skip Class.forName.
        Class stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        // The last argument marks the value for SOAP encoding, matching the encoding style set on
        // the Call above.
        strSessionParam = new Parameter("strSession", stringType, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);
        ((RPCMessage) (call)).setParams(params);
        // getURL returns the already-resolved url here, since the null check above has cached it.
        Response resp = call.invoke(getURL(), SOAPActionURI);
        // A server fault is rethrown with its fault code and string, so callers see SOAPException
        // for both the client-side endpoint check and server-side failures.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) (call)).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // Unboxing assumes the deserialized return value is a Boolean; any other type raises
        // ClassCastException.
        return ((Boolean) (refValue.getValue())).booleanValue();
    }

    /**
     * Same request sequence as IsSessionValid, but the response's return value is never read, so
     * success simply means returning without an exception.
     */
    public synchronized void Logout(String strSession) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsLoginManager.Logout";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via tsloginmanagerProxy.setEndPoint(URL).");
        }
        ((RPCMessage) (call)).setMethodName("Logout");
        ((RPCMessage) (call)).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) (call)).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strSessionParam;
        Class stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strSessionParam = new Parameter("strSession", stringType, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);
        ((RPCMessage) (call)).setParams(params);
        // Only a fault changes the outcome; a normal response is discarded.
        Response resp = call.invoke(getURL(), SOAPActionURI);
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) (call)).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends four string arguments and returns the server's string result.
     */
    public synchronized String Login(String strLoginName, String strPassword, String strDBAlias, String strHostName) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsLoginManager.Login";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via tsloginmanagerProxy.setEndPoint(URL).");
        }
        ((RPCMessage) (call)).setMethodName("Login");
        ((RPCMessage) (call)).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) (call)).setTargetObjectURI(targetObjectURI);
        // The vector's order is the order the arguments are encoded in the request, so the
        // addElement calls below must follow the remote operation's argument order.
        Vector params = new Vector();
        Parameter strLoginNameParam;
        Parameter strPasswordParam;
        Parameter strDBAliasParam;
        Parameter strHostNameParam;
        Class stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strLoginNameParam = new Parameter("strLoginName", stringType, strLoginName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strLoginNameParam);
        // Re-reads the cache filled above, so this and the repeats below skip Class.forName.
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strPasswordParam = new Parameter("strPassword", stringType, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPasswordParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strDBAliasParam = new Parameter("strDBAlias", stringType, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strDBAliasParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strHostNameParam = new Parameter("strHostName", stringType, strHostName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strHostNameParam);
        ((RPCMessage) (call)).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) (call)).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // A cast rather than toString, so a non-string return value raises ClassCastException
        // while a null value is passed through as null.
        return (String) refValue.getValue();
    }

    /**
     * Sends six arguments, including an int and a boolean, and returns the server's string result.
     */
    public synchronized String HostLogin(String strXtUsrGrpID, int lHostID, String strPassword, String strDBAliasOrConnectionString, String strGroupListXML, boolean bIsDBAlias) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsLoginManager.HostLogin";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via tsloginmanagerProxy.setEndPoint(URL).");
        }
        ((RPCMessage) (call)).setMethodName("HostLogin");
        ((RPCMessage) (call)).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) (call)).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strXtUsrGrpIDParam;
        Parameter lHostIDParam;
        Parameter strPasswordParam;
        Parameter strDBAliasOrConnectionStringParam;
        Parameter strGroupListXMLParam;
        Parameter bIsDBAliasParam;
        Class stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strXtUsrGrpIDParam = new Parameter("strXtUsrGrpID", stringType, strXtUsrGrpID, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strXtUsrGrpIDParam);
        // The int is boxed for transport, while Integer.TYPE declares the parameter as primitive
        // int, which decides how the value is serialized.
        lHostIDParam = new Parameter("lHostID", Integer.TYPE, new Integer(lHostID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lHostIDParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strPasswordParam = new Parameter("strPassword", stringType, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPasswordParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strDBAliasOrConnectionStringParam = new Parameter("strDBAliasOrConnectionString", stringType, strDBAliasOrConnectionString, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strDBAliasOrConnectionStringParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strGroupListXMLParam = new Parameter("strGroupListXML", stringType, strGroupListXML, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strGroupListXMLParam);
        // Like lHostID, the flag is boxed but typed as primitive boolean via Boolean.TYPE.
        bIsDBAliasParam = new Parameter("bIsDBAlias", Boolean.TYPE, new Boolean(bIsDBAlias), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bIsDBAliasParam);
        ((RPCMessage) (call)).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) (call)).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // Reached only when no fault came back; the string result is returned unchanged.
        return (String) refValue.getValue();
    }

    /**
     * Differs from HostLogin only in sending the host as the string strHostName in place of the
     * int lHostID; the rest of the request keeps the same six-argument order and handling.
     */
    public synchronized String NamedHostLogin(String strXtUsrGrpID, String strHostName, String strPassword, String strDBAliasOrConnectionString, String strGroupListXML, boolean bIsDBAlias) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsLoginManager.NamedHostLogin";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via tsloginmanagerProxy.setEndPoint(URL).");
        }
        ((RPCMessage) (call)).setMethodName("NamedHostLogin");
        ((RPCMessage) (call)).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) (call)).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strXtUsrGrpIDParam;
        Parameter strHostNameParam;
        Parameter strPasswordParam;
        Parameter strDBAliasOrConnectionStringParam;
        Parameter strGroupListXMLParam;
        Parameter bIsDBAliasParam;
        Class stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = stringType;
        }
        strXtUsrGrpIDParam = new Parameter("strXtUsrGrpID", stringType, strXtUsrGrpID, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strXtUsrGrpIDParam);
        // Each repeat finds the cache already set and reuses it.
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            stringClass = stringType;
        }
        strHostNameParam = new Parameter("strHostName", stringType, strHostName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strHostNameParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException ex2) {
                throw new NoClassDefFoundError(ex2.getMessage());
            }
            stringClass = stringType;
        }
        strPasswordParam = new Parameter("strPassword", stringType, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPasswordParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException ex3) {
                throw new NoClassDefFoundError(ex3.getMessage());
            }
            stringClass = stringType;
        }
        strDBAliasOrConnectionStringParam = new Parameter("strDBAliasOrConnectionString", stringType, strDBAliasOrConnectionString, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strDBAliasOrConnectionStringParam);
        stringType = stringClass;
        if (stringType == null) {
            try {
                stringType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException ex4) {
                throw new NoClassDefFoundError(ex4.getMessage());
            }
            stringClass = stringType;
        }
        strGroupListXMLParam = new Parameter("strGroupListXML", stringType, strGroupListXML, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strGroupListXMLParam);
        // Added last, so it is the final argument in the request.
        bIsDBAliasParam = new Parameter("bIsDBAlias", Boolean.TYPE, new Boolean(bIsDBAlias), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bIsDBAliasParam);
        ((RPCMessage) (call)).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) (call)).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // Faults never reach this line because they are thrown above; a non-string result raises
        // ClassCastException.
        return (String) refValue.getValue();
    }
}
