/*
 * A client-side wrapper that turns plain Java calls into SOAP RPC requests against one remote
 * service exposing Validate, List, FetchByName, FetchByID, GetCode, Update, Delete and Add
 * operations. Every operation follows the same path: resolve the endpoint through getURL,
 * reconfigure the single shared Call object with the method name, encoding style and target URI,
 * build an ordered parameter Vector, invoke, then either raise a SOAPException from the returned
 * fault or unwrap the return value. Because the Call is reused across operations, all public
 * operations are synchronized on the proxy instance.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

public class TsMacroProxy extends AbstractProxy {
    /**
     * One Call object shared by every operation; each method overwrites its method name, encoding
     * style, target URI and parameters before invoking, and synchronization keeps two threads from
     * interleaving those settings.
     */
    private Call call;
    /**
     * Stays null until setEndPoint assigns it or getURL parses the default string on first use.
     */
    private java.net.URL url = null;
    /**
     * Fallback endpoint text parsed only when url is null.
     */
    private String stringURL = "http://macro-host.example:456/QA/WSDL/TsMacro.WSDL";
    /**
     * These Class caches are static, so they are filled on first use and shared by every proxy
     * instance afterwards.
     */
    static Class     soapHttpConnectionClass;
    static Class     booleanClass;
    static Class     stringClass;
    static Class     unusedClass;

    public TsMacroProxy() {
    	
    	// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively; failure to find the method is ignored
    	try {
	        // A missing SOAPHTTPConnection class surfaces as NoClassDefFoundError, which is an
	        // Error and not caught by the catch (Exception) below, so construction fails in that
	        // case.
	        Class catToCall = (soapHttpConnectionClass != null)
	            ? soapHttpConnectionClass
	            : (soapHttpConnectionClass = classForName("org.apache.soap.transport.http.SOAPHTTPConnection"));
	        Class[] p = new Class[1];
	        p[0] = (booleanClass != null)
	            ? booleanClass
	            : (booleanClass = classForName("java.lang.Boolean"));
	        // If the method does not exist, getMethod throws NoSuchMethodException, which is
	        // swallowed, so setTcpNoDelayMethod keeps whatever value it had.
	        setTcpNoDelayMethod = catToCall.getMethod("setTcpNoDelay", p);
            
    	} catch (Exception e) {}
    	
        // The Call comes from the superclass's createCall and is created once per proxy, after the
        // reflective lookup.
        call = createCall();
    }

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * same message, so the lazy cache expressions can call it inline without a throws clause.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Passing null here makes the next getURL fall back to parsing the default string again.
     */
    public synchronized void setEndPoint(java.net.URL url) {
        this.url = url;
    }

    /**
     * Synchronized and declared to throw because the first read may parse the default string
     * rather than just return a stored field.
     */
    public synchronized java.net.URL getEndPoint() throws MalformedURLException {
        return getURL();
    }
    
    /**
     * Not synchronized itself; every caller shown holds the instance lock. Example: with url null
     * and the default string set, the first call parses it and stores the result, so later calls
     * return that same URL without parsing; a malformed string throws MalformedURLException on
     * each attempt.
     */
    private java.net.URL getURL() throws MalformedURLException {
        if (url == null && stringURL != null && stringURL.length() > 0) {
            url = new java.net.URL(stringURL);
        }
        return url;
    }
    public synchronized String Validate(String strSession, String strRuleCode) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.Validate";

        // Null here means neither setEndPoint nor the default string produced an endpoint, so the
        // request is refused with a client-side fault code before any network work.
        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("Validate");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        // The order of addElement calls sets the order of parameters in the request, here session
        // first and rule code second.
        Vector params = new Vector();

        // The String class is loaded on first need and cached; later parameters and later calls
        // reuse the cached value.
        Parameter strSessionParam = new Parameter("strSession", (stringClass != null)
            ? stringClass
                : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strRuleCodeParam = new Parameter("strRuleCode", (stringClass != null)
            ? stringClass
                : (stringClass = classForName("java.lang.String")), strRuleCode, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strRuleCodeParam);
        ((RPCMessage)call).setParams(params);
        // getURL is called again but returns the value cached by the check above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A server fault is rethrown as a SOAPException with the server's fault code and fault
        // string, so callers see remote errors the same way as the missing-URL error.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // The return value is cast directly to String; a response value of another type fails with
        // ClassCastException.
        return (String) refValue.getValue();
    }

    /**
     * Same request sequence as Validate, with only the session as a parameter.
     */
    public synchronized String List(String strSession) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.List";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("List");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // Single parameter, so the Vector passed to setParams holds exactly one element.
        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);       
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        return (String) refValue.getValue();
    }

    /**
     * Sends the session and a macro name, in that order, and returns the server's String result.
     */
    public synchronized String FetchByName(String strSession, String strMacroName) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.FetchByName";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("FetchByName");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);        

        // Reaches the cached String class set by the previous parameter or an earlier call.
        Parameter strMacroNameParam = new Parameter("strMacroName", (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String")), strMacroName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strMacroNameParam);
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        return (String) refValue.getValue();
    }

    /**
     * Like FetchByName but identifies the item by an int ID instead of a name.
     */
    public synchronized String FetchByID(String strSession, int lRuleID) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.FetchByID";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("FetchByID");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);        

        // The primitive is boxed into an Integer for the value while int.class is declared as its
        // type, so it is serialized as a SOAP-encoded int rather than a String.
        Parameter lRuleIDParam = new Parameter("lRuleID", (int.class), new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lRuleIDParam);
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        return (String) refValue.getValue();
    }

    /**
     * Same parameter shape as FetchByID, with the GetCode method name and action URI.
     */
    public synchronized String GetCode(String strSession, int lRuleID) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.GetCode";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("GetCode");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);        

        Parameter lRuleIDParam = new Parameter("lRuleID", (int.class), new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lRuleIDParam);
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        return (String) refValue.getValue();
    }

    /**
     * Sends four parameters in the order session, ID, fields, rule code; the method returns
     * nothing, so only a fault or transport exception tells the caller the update did not succeed.
     */
    public synchronized void Update(String strSession, int lRuleID, String strFields, String strRuleCode) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.Update";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("Update");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);        

        Parameter lRuleIDParam = new Parameter("lRuleID", (int.class), new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lRuleIDParam);

        // Both trailing String parameters share the cached String class with the session
        // parameter.
        Parameter strFieldsParam = new Parameter("strFields", (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String")), strFields, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFieldsParam);

        Parameter strRuleCodeParam = new Parameter("strRuleCode", (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String")), strRuleCode, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strRuleCodeParam);
        ((RPCMessage)call).setParams(params);
        // Any return value in the response is ignored; only the fault check below acts on it.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends the session and the int ID, and like Update reports failure only through exceptions.
     */
    public synchronized void Delete(String strSession, int lRuleID) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.Delete";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("Delete");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);        
        Parameter lRuleIDParam = new Parameter("lRuleID", (int.class), new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lRuleIDParam);
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends session, fields and rule code in that order, and unlike the other operations returns
     * an int rather than a String.
     */
    public synchronized int Add(String strSession, String strFields, String strRuleCode) throws Exception
    {

        
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsMacro.Add";

        if (getURL() == null) {
            throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsMacroProxy.setEndPoint(URL).");
        }
        ((RPCMessage)call).setMethodName("Add");
        ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage)call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strFieldsParam = new Parameter("strFields", (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String")), strFields, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFieldsParam);

        Parameter strRuleCodeParam = new Parameter("strRuleCode", (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String")), strRuleCode, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strRuleCodeParam);
        ((RPCMessage)call).setParams(params);
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        Parameter refValue = resp.getReturnValue();
        // The return value must arrive as an Integer; it is unboxed with intValue, and any other
        // type fails with ClassCastException.
        return ((Integer) refValue.getValue()).intValue();
    }

 
}
