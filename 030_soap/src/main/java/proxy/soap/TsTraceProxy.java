/*
 * Client-side stub for a remote logging service reached over SOAP RPC. Each public operation
 * points one shared Call object at a remote method, fills in its string or int parameters, and
 * invokes it against the endpoint URL. The endpoint comes from setEndPoint when given; otherwise a
 * default address is parsed on first use and then cached. A SOAP fault in a response is turned
 * into a SOAPException carrying the fault's code and text, and only XmlLog hands back a result.
 * All operations and the endpoint accessors are synchronized on the proxy because they share and
 * reconfigure the same Call.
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

public class TsTraceProxy extends AbstractProxy {
    /**
     * Single Call reused by every operation. Each invocation overwrites its method name, encoding
     * style, target URI and parameters before sending, which is why every method touching it is
     * synchronized.
     */
    private Call call;
    
    // User settable properties.
    private URL
        url = null;
    
    /**
     * Default endpoint, used only while url is null. getURL parses it into url on first need, so a
     * malformed value surfaces as MalformedURLException from the first operation or getEndPoint,
     * not from the constructor.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsTrace.WSDL";
    
    // Constructors.
    public TsTraceProxy () {
        // Reflective lookup of setTcpNoDelay(Boolean) on the HTTP transport class. Any failure,
        // such as NoSuchMethodException, is swallowed and leaves setTcpNoDelayMethod as it was, so
        // construction never fails at this step.
        try {
            // look up setTcpNoDelay on the HTTP transport, if it has one.
            Class c = org.apache.soap.transport.http.SOAPHTTPConnection.class;
            Class[] argTypes = new Class [1];
            argTypes[0] = Boolean.class;
            setTcpNoDelayMethod = c.getMethod ("setTcpNoDelay", argTypes);
        } catch (Exception e) {
            // ignore: the transport may not offer setTcpNoDelay
        }
        
        // Runs after the lookup above, so setTcpNoDelayMethod already holds its final value when
        // createCall executes.
        call = createCall ();
    }
    
    // Endpoint support methods.
    public synchronized void setEndPoint (URL endPoint) {
        // Replaces any cached or default URL. Passing null makes the next getURL fall back to
        // parsing the default string again.
        url = endPoint;
    }
    
    public synchronized URL getEndPoint ()
        throws MalformedURLException
    {
        // Reports the effective endpoint, which may trigger the lazy parse of the default string.
        return getURL ();
    }
    
    // Stub method implementations.
    private URL getURL ()
        throws MalformedURLException
    {
        // Lazy resolution: the parse happens at most once while url stays non-null. With an empty
        // or null default the method returns null, which every operation reports as a client
        // fault.
        if (url == null) {
            if (stringURL != null && stringURL.length() > 0) {
                url = new URL (stringURL);
            }
        }
        return url;
    }
    
    public synchronized void ClearLog ()
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsTrace.ClearLog";
        // Guard before touching the Call. A null endpoint becomes a SOAPException with the client
        // fault code instead of a failure inside invoke.
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsTraceProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("ClearLog");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        // ClearLog takes no arguments, but an empty Vector is still set so that parameters from
        // the previous operation on the shared Call are not resent.
        Vector params = new Vector ();
        ((RPCMessage) call).setParams (params);
        // getURL now returns the URL cached by the guard, so no second parse happens. The
        // SOAPAction value selects the ClearLog action.
        Response resp = call.invoke (getURL(), SOAPActionURI);
        
        // A fault reply is converted into a SOAPException with the server's fault code and
        // message. Without a fault the method simply returns.
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        
    }
    
    /**
     * @param strNewXMLFileName
     */
    public synchronized void SaveLogAsXML (String strNewXMLFileName)
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsTrace.SaveLogAsXML";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsTraceProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("SaveLogAsXML");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        Vector params = new Vector ();
        // The file name goes out as a SOAP-encoded string parameter named strNewXMLFileName, the
        // only argument of this request.
        Parameter strNewXMLFileNameParam = new Parameter ("strNewXMLFileName",
                                                          String.class,
                                                          strNewXMLFileName,
                                                          "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strNewXMLFileNameParam);
        ((RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL(), SOAPActionURI);
        
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        
    }
    
    /**
     * Fetches the log as text. After the fault check, the reply's return parameter is unwrapped
     * and cast to String, so a reply whose value is of another type fails with ClassCastException.
     */
    public synchronized String XmlLog ()
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsTrace.XmlLog";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsTraceProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("XmlLog");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        Vector params = new Vector ();
        ((RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL(), SOAPActionURI);
        
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        Parameter refValue = resp.getReturnValue ();
        return (String) refValue.getValue ();
    }
    
    /**
     * @param strSource
     * @param strCategory
     * @param strDescription
     */
    public synchronized void WriteLog (
        String strSource, String strCategory, String strDescription)
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsTrace.WriteLog";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsTraceProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("WriteLog");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        Vector params = new Vector ();
        // The three strings are appended in argument order (source, category, description) and are
        // serialized in that order within the request.
        Parameter strSourceParam = new Parameter ("strSource",
                                                  String.class,
                                                  strSource,
                                                  "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strSourceParam);
        Parameter strCategoryParam = new Parameter ("strCategory",
                                                    String.class,
                                                    strCategory,
                                                    "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strCategoryParam);
        Parameter strDescriptionParam = new Parameter ("strDescription",
                                                       String.class,
                                                       strDescription,
                                                       "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strDescriptionParam);
        ((RPCMessage) call).setParams (params);
        Response resp = call.invoke (getURL(), SOAPActionURI);
        
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        
    }
    
    /**
     * @param nlevel
     * @param strFileName
     */
    public synchronized void Save (int nlevel, String strFileName)
        throws Exception
    {
        String targetObjectURI =
            "http://tempuri.org/test2/message/";
        String SOAPActionURI =
            "http://tempuri.org/test2/action/TsTrace.Save";
        if (getURL() == null) {
            throw new SOAPException (
                Constants.FAULT_CODE_CLIENT,
                "A URL must be specified via TsTraceProxy.setEndPoint(URL).");
        }
        ((RPCMessage) call).setMethodName ("Save");
        ((RPCMessage) call).setEncodingStyleURI (
            "http://schemas.xmlsoap.org/soap/encoding/");
        ((RPCMessage) call).setTargetObjectURI (targetObjectURI);
        
        Vector params = new Vector ();
        // Integer.TYPE declares the level as a primitive int, while the value itself is boxed
        // because Parameter holds an Object. For example, Save(2, name) sends nlevel 2 followed by
        // strFileName.
        Parameter nlevelParam = new Parameter ("nlevel",
                                                        java.lang.Integer.TYPE,
                                                        new Integer (nlevel),
                                                        "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(nlevelParam);
        Parameter strFileNameParam = new Parameter ("strFileName",
                                                    String.class,
                                                    strFileName,
                                                    "http://schemas.xmlsoap.org/soap/encoding/");
        
        params.addElement(strFileNameParam);
        ((RPCMessage) call).setParams (params);
        // The shared Call now carries the Save method name and two parameters. The synchronized
        // modifier keeps another thread from swapping these settings before invoke sends them.
        Response resp = call.invoke (getURL(), SOAPActionURI);
        
        if (resp.generatedFault ()) {
            Fault fault = resp.getFault ();
            ((RPCMessage) call).setFullTargetObjectURI (targetObjectURI);
            throw new SOAPException(fault.getFaultCode (), fault.getFaultString ());
        }
        
    }
}
