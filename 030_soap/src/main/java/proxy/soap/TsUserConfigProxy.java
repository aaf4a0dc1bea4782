/*
 * Reaches a remote service over SOAP RPC that takes session, key, value, pattern and user-id
 * arguments. Each public operation points one shared Call at a remote method, appends its
 * arguments in a fixed order, and invokes it against an endpoint. That endpoint is either supplied
 * by setEndPoint or parsed from a default address on first use and cached. Faults in a reply
 * become SOAPExceptions with the server's fault code and text. GetKey, GetEffectiveKey and
 * ListForUser return the reply's value as a String, SetKey parses it into an int, and DeleteKey
 * returns nothing; all are synchronized because they share the Call.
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

public class TsUserConfigProxy extends AbstractProxy {
    /**
     * Shared by all five operations, none of which keeps request state anywhere else. The
     * synchronized modifier on each is therefore what keeps concurrent callers from mixing
     * parameter lists.
     */
    private Call call;

    // User settable properties.
    private URL
        url = null;

    /**
     * Fallback endpoint text, consulted by getURL only while no URL has been set or cached.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsUserConfig.WSDL";

    // Constructors.
    public TsUserConfigProxy () {
        // If setTcpNoDelay(Boolean) cannot be found on the transport, the exception is caught and
        // ignored, so the proxy still constructs.
        try {
            // look up setTcpNoDelay on the HTTP transport, if it has one.
            Class c = org.apache.soap.transport.http.SOAPHTTPConnection.class;
            Class[] argTypes = new Class [1];
            argTypes[0] = Boolean.class;
            setTcpNoDelayMethod = c.getMethod ("setTcpNoDelay", argTypes);
        } catch (Exception e) {
            // ignore: the transport may not offer setTcpNoDelay
        }
        
        // Created once per proxy instance and kept for its whole life; the operations only
        // reconfigure it.
        call = createCall ();
    }

    // Endpoint support methods.
    public synchronized void setEndPoint (URL endPoint) {
        // Takes effect on the next operation, since every operation reads the endpoint through
        // getURL at call time.
        url = endPoint;
    }

    public synchronized URL getEndPoint ()
        throws MalformedURLException
    {
        // May throw MalformedURLException when no endpoint was set and the default text does not
        // parse.
        return getURL ();
    }

    // Stub method implementations.
    private URL getURL ()
        throws MalformedURLException
    {
        // Not synchronized itself; every caller in this class is a synchronized method of the
        // proxy.
        if (url == null) {
            if (stringURL != null && stringURL.length() > 0) {
                url = new URL (stringURL);
            }
        }
        // Null only when neither setEndPoint nor the default string yields a URL.
        return url;
    }

    /**
     * @param strSession
     * @param strKey
     * @param strValue
     * @param lUserID
     */
    public synchronized int SetKey (
        String strSession, String strKey, String strValue, int lUserID)
        throws Exception
    {
        // Object and action URIs are fixed per operation; the action differs between operations
        // only by the operation name at its end.
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsUserConfig.SetKey";
        // This check precedes any change to the Call, so a request rejected for lack of an
        // endpoint leaves the Call as the previous operation left it.
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsUserConfigProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("SetKey");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);

        // Four arguments are appended in the declared order, strings first and the user id last.
        // Each is a SOAP-encoded parameter named after its Java argument.
        Vector params = new Vector ();
        Parameter strSessionParam = new Parameter ("strSession",
                                                           String.class,
                                                           strSession,
                                                           "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strSessionParam);
        Parameter strKeyParam = new Parameter ("strKey",
                                                          String.class,
                                                          strKey,
                                                          "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strKeyParam);
        Parameter strValueParam = new Parameter ("strValue",
                                                         String.class,
                                                         strValue,
                                                         "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strValueParam);
        // Integer.TYPE declares a primitive int for encoding, while the value is boxed because
        // Parameter stores an Object. For example, lUserID 7 travels as an int named lUserID with
        // value 7.
        Parameter lUserIDParam = new Parameter ("lUserID",
                                                         java.lang.Integer.TYPE,
                                                         new Integer (lUserID),
                                                         "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(lUserIDParam);
        ( (RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL (), SOAPActionURI);

        // On a fault, setFullTargetObjectURI is applied to the Call and then a SOAPException with
        // the fault code and string is thrown, so the caller never receives the Response itself.
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        Parameter refValue = resp.getReturnValue ();
        // SetKey's result arrives as a string and is parsed into an int. A reply value "42" yields
        // 42, while non-numeric text throws NumberFormatException and a non-String value throws
        // ClassCastException.
        return Integer.parseInt((String) refValue.getValue ());
    }

    /**
     * @param strSession
     * @param strKey
     * @param lUserID
     */
    public synchronized void DeleteKey (
        String strSession, String strKey, int lUserID)
        throws Exception
    {
        // DeleteKey uses SetKey's argument layout without strValue, so its request carries three
        // parameters.
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsUserConfig.DeleteKey";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsUserConfigProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("DeleteKey");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);

        Vector params = new Vector ();
        Parameter strSessionParam = new Parameter ("strSession",
                                                           String.class,
                                                           strSession,
                                                           "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strSessionParam);
        Parameter strKeyParam = new Parameter ("strKey",
                                                          String.class,
                                                          strKey,
                                                          "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strKeyParam);
        Parameter lUserIDParam = new Parameter ("lUserID",
                                                         java.lang.Integer.TYPE,
                                                         new Integer (lUserID),
                                                         "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(lUserIDParam);
        ( (RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL (), SOAPActionURI);

        // No return value is read for DeleteKey; returning normally is the only success signal
        // this method gives.
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }

    }

    /**
     * @param strSession
     * @param strKey
     * @param lUserID
     */
    public synchronized String GetEffectiveKey (
        String strSession, String strKey, int lUserID)
        throws Exception
    {
        // GetEffectiveKey and GetKey build identical requests except for the method name and SOAP
        // action, so any difference in their answers comes from the server.
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsUserConfig.GetEffectiveKey";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsUserConfigProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("GetEffectiveKey");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        Vector params = new Vector ();
        Parameter strSessionParam = new Parameter ("strSession",
                                                   String.class,
                                                   strSession,
                                                   "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strSessionParam);
        Parameter strKeyParam = new Parameter ("strKey",
                                               String.class,
                                               strKey,
                                               "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strKeyParam);
        Parameter lUserIDParam = new Parameter ("lUserID",
                                                java.lang.Integer.TYPE,
                                                new Integer (lUserID),
                                                "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(lUserIDParam);
        ( (RPCMessage) call).setParams (params);
        // The endpoint is read again via getURL for invoke; it returns the URL cached by the guard
        // above.
        Response resp = call.invoke (getURL (), SOAPActionURI);
        
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        // The return parameter's value is cast straight to String, so a reply whose value is
        // another type fails with ClassCastException.
        Parameter refValue = resp.getReturnValue ();
        return (String) refValue.getValue ();
    }

    /**
     * @param strSession
     * @param strKey
     * @param lUserID
     */
    public synchronized String GetKey (
        String strSession, String strKey, int lUserID)
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsUserConfig.GetKey";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsUserConfigProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("GetKey");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);

        // Same three-parameter layout as GetEffectiveKey and DeleteKey: strSession, strKey, then
        // lUserID.
        Vector params = new Vector ();
        Parameter strSessionParam = new Parameter ("strSession",
                                                           String.class,
                                                           strSession,
                                                           "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strSessionParam);
        Parameter strKeyParam = new Parameter ("strKey",
                                                          String.class,
                                                          strKey,
                                                          "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strKeyParam);
        Parameter lUserIDParam = new Parameter ("lUserID",
                                                         java.lang.Integer.TYPE,
                                                         new Integer (lUserID),
                                                         "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(lUserIDParam);
        ( (RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL (), SOAPActionURI);

        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        // Result handling matches GetEffectiveKey: the reply's return value is unwrapped and cast
        // to String.
        Parameter refValue = resp.getReturnValue ();
        return (String) refValue.getValue ();
    }

    /**
     * @param strSession
     * @param lUserID
     * @param strPattern
     */
    public synchronized String ListForUser (
        String strSession, int lUserID, String strPattern)
        throws Exception
    {
        // ListForUser orders its arguments differently from the other operations: the user id sits
        // between session and pattern, and the parameters are appended in exactly that order.
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsUserConfig.ListForUser";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsUserConfigProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("ListForUser");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);

        Vector params = new Vector ();
        Parameter strSessionParam = new Parameter ("strSession",
                                                           String.class,
                                                           strSession,
                                                           "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strSessionParam);
        Parameter lUserIDParam = new Parameter ("lUserID",
                                                         java.lang.Integer.TYPE,
                                                         new Integer (lUserID),
                                                         "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(lUserIDParam);
        Parameter strPatternParam = new Parameter ("strPattern",
                                                           String.class,
                                                           strPattern,
                                                           "http://schemas.xmlsoap.org/soap/encoding/");

        params.addElement(strPatternParam);
        ( (RPCMessage) call).setParams (params);
        // The Call keeps these three parameters until the next operation replaces them with its
        // own list.
        Response resp = call.invoke (getURL (), SOAPActionURI);

        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        // The listing comes back as a single value, cast to String like the other text results.
        Parameter refValue = resp.getReturnValue ();
        return (String) refValue.getValue ();
    }
}
