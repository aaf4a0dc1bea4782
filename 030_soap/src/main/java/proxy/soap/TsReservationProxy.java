/*
 * A client proxy that sends RPC-style SOAP requests to one remote service, with one public method
 * per remote operation. Every operation method follows the same path: resolve the endpoint URL,
 * load method name, SOAP encoding style and a fixed target object URI into the one shared Call,
 * build an ordered Vector of named Parameters, invoke with an operation-specific SOAPAction, turn
 * a returned fault into a SOAPException, then unpack the return value. The endpoint is parsed
 * lazily from a default string unless setEndPoint supplies one. The Call and URL are per-instance
 * state, so every public method is synchronized to keep each request from overwriting another's.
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
 * Keeps one Call for the whole lifetime of the instance and reconfigures it on each request, so
 * two requests on one proxy run one after the other, never interleaved.
 */
public class TsReservationProxy extends AbstractProxy {
    /**
     * Created once in the constructor. Each operation overwrites its method name, target URI and
     * parameter list before invoking, so nothing from an earlier request carries over except what
     * an operation does not reset.
     */
    private Call   call;
    /**
     * Null until setEndPoint assigns it or getURL parses stringURL into it. After that, the cached
     * URL is reused on each call.
     */
    private URL    url = null;
    /**
     * Default endpoint text. getURL parses it only while url is null.
     */
    private String stringURL = "http://reservations.example:456/QA/WSDL/TsReservation.WSDL";    
    /**
     * These static Class caches are shared by every instance. Each is filled by name the first
     * time it is needed, and later uses take the stored value.
     */
    static Class connectionClass;
    static Class booleanClass;
    static Class stringClass;
    static Class integerClass;    
    
    /**
     * Looks up the Method for setTcpNoDelay on the HTTP connection class, then creates the Call.
     * The lookup sits inside a try whose catch drops any Exception, so a failed getMethod leaves
     * setTcpNoDelayMethod unassigned and construction still completes.
     */
    public TsReservationProxy() { 
        try {
            // Reuses the cached connection class when an earlier instance has already resolved it.
            Class connectionType = connectionClass;
            if (connectionType == null) {
                try {
                    connectionType = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
                } catch (ClassNotFoundException e) {
                    // NoClassDefFoundError is an Error, not an Exception, so the outer catch does
                    // not stop it and it propagates out of the constructor.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                connectionClass = connectionType;
            }
            // One-element signature array, because setTcpNoDelay is looked up with a single
            // Boolean parameter.
            Class[] parameterTypes = new Class[1];
            // Same lazy-cache pattern as the connection class: resolve java.lang.Boolean by name
            // once and store it statically.
            Class booleanType = booleanClass;
            if (booleanType == null) {
                try {
                    booleanType = Class.forName("java.lang.Boolean");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                booleanClass = booleanType;
            }
            parameterTypes[0] = booleanType;
            // The lookup uses the Boolean wrapper class, not boolean's primitive type, so it only
            // finds a setTcpNoDelay declared with a Boolean parameter. A mismatch throws
            // NoSuchMethodException, which the catch below discards.
            setTcpNoDelayMethod =
                connectionType.getMethod("setTcpNoDelay", parameterTypes);
        } catch (Exception e) {}
        // Runs after the try regardless of how the reflective lookup ended, so call is set
        // whenever the constructor returns normally.
        call = createCall(); }
        
    /**
     * Overrides the default endpoint for every later request on this instance. Passing null makes
     * the next getURL parse stringURL again.
     */
    public synchronized void setEndPoint(URL url) {
        this.url = url; }
        
    /**
     * Calls getURL, so it can trigger the first parse of the default string and throw
     * MalformedURLException if that text is not a valid URL.
     */
    public synchronized URL getEndPoint() 
        throws MalformedURLException {
        return getURL(); }
        
    /**
     * Not synchronized itself. Each caller is a synchronized method, so the check-then-assign on
     * url happens under the instance lock.
     */
    private URL getURL() 
        throws MalformedURLException {
        // Parses only when no URL is cached and the default text is non-empty. For example, after
        // setEndPoint(null) the url is null, stringURL is non-empty, and the default is parsed
        // again and cached.
        if ( url == null &&
                stringURL != null && 
                stringURL.length() > 0) 
        {
            // A malformed default string throws MalformedURLException here, and that exception
            // escapes from every operation method because each one declares throws Exception.
            url = new URL(stringURL);
        } 
        // Returns null only if url is unset and stringURL is null or empty. The operation methods
        // check for that case before building a request.
        return url; }
            
    /**
     * Sends the session string and an int reservation ID and returns the String the service gives
     * back. Parameters are sent in the order session, then ID.
     */
    public synchronized String FetchByID( java.lang.String strSession,int lReservationID) throws Exception {

      // The target object URI is the same in every operation. Only the SOAPAction URI on the next
      // line tells the server which operation is meant.
      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.FetchByID";
      
      // Raises a client-side SOAPException before any request state is changed, so the shared Call
      // is left untouched when no endpoint resolves.
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("FetchByID");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      // Vector order is the order the parameters appear in the request body, so it must match the
      // remote operation's signature.
      Vector params = new Vector();

      Parameter strSessionParam;
      // Resolves java.lang.String once for the whole class and caches it in stringClass. Later
      // parameters and calls reuse the cached value.
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        // Declares the parameter as a String using SOAP section-5 encoding. A null strSession is
        // passed through as the value as given.
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lReservationIDParam;
      
      // Integer.TYPE declares the parameter as primitive int while the value is boxed, so for
      // example lReservationID 42 is sent as Integer 42 typed int.
      lReservationIDParam = 
            new Parameter("lReservationID", Integer.TYPE, new Integer(lReservationID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lReservationIDParam);

      ((RPCMessage) call).setParams(params);
      // Blocks until the server answers. The second getURL call returns the URL cached by the
      // check above. Transport errors surface as SOAPException from invoke.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      // A SOAP fault in the response is turned into a SOAPException carrying the server's fault
      // code and fault string, so callers see one exception type for client and server faults.
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      // The response's return Parameter is cast to String. A server value of another type ends in
      // ClassCastException.
      Parameter refValue = resp.getReturnValue();
      return (java.lang.String) refValue.getValue(); }

    /**
     * Same request sequence as FetchByID. The int here is sent under the name
     * lFilePlanComponentID, with its own SOAPAction.
     */
    public synchronized String ListByFilePlanComponentID( java.lang.String strSession,int lFilePlanComponentID) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.ListByFilePlanComponentID";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("ListByFilePlanComponentID");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      // After the first String parameter of any operation on any instance, this branch is skipped
      // and the cached class is used.
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lFilePlanComponentIDParam;
      
      lFilePlanComponentIDParam = 
            new Parameter("lFilePlanComponentID", Integer.TYPE, new Integer(lFilePlanComponentID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lFilePlanComponentIDParam);

      ((RPCMessage) call).setParams(params);
      // Same synchronous invoke against the lazily resolved endpoint, with this operation's
      // SOAPAction.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      return (java.lang.String) refValue.getValue(); }

    /**
     * Sends the session and a user ID as an int named lUserID, and returns the String result.
     */
    public synchronized String ListByUserID( java.lang.String strSession,int lUserID) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.ListByUserID";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("ListByUserID");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lUserIDParam;
      
      lUserIDParam = 
            new Parameter("lUserID", Integer.TYPE, new Integer(lUserID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lUserIDParam);

      ((RPCMessage) call).setParams(params);
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      return (java.lang.String) refValue.getValue(); }

    /**
     * Sends four parameters in the fixed order session, reservation ID, validate-user flag, XML
     * string. Unlike the String operations, it unboxes an Integer result.
     */
    public synchronized int ConvertToChargeOut( java.lang.String strSession,int lReservationID,int lValidateUser,java.lang.String strXML) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.ConvertToChargeOut";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("ConvertToChargeOut");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lReservationIDParam;
      
      lReservationIDParam = 
            new Parameter("lReservationID", Integer.TYPE, new Integer(lReservationID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lReservationIDParam);

      Parameter lValidateUserParam;
      
      // lValidateUser is sent as a plain int. The code puts no range on it, so any int value is
      // passed through.
      lValidateUserParam = 
            new Parameter("lValidateUser", Integer.TYPE, new Integer(lValidateUser) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lValidateUserParam);

      Parameter strXMLParam;
      // stringClass was already filled a few lines above for strSession, so this check finds it
      // non-null within the same call.
      Class strXMLType = stringClass;
      if (strXMLType == null) {
            try {
                strXMLType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strXMLType;
      }
        strXMLParam = 
            new Parameter("strXML", strXMLType, strXML , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strXMLParam);

      ((RPCMessage) call).setParams(params);
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      // The return value is cast to Integer and then unboxed. A missing or non-Integer value makes
      // this line or the next throw instead of returning.
      java.lang.Integer result = (java.lang.Integer) refValue.getValue();
      
      return result.intValue() ; }

    /**
     * Two-parameter request, session then reservation ID, returning the service's String result.
     */
    public synchronized String ChargeOutFromReservation( java.lang.String strSession,int lReservationID) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.ChargeOutFromReservation";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("ChargeOutFromReservation");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lReservationIDParam;
      
      lReservationIDParam = 
            new Parameter("lReservationID", Integer.TYPE, new Integer(lReservationID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lReservationIDParam);

      ((RPCMessage) call).setParams(params);
      // Invocation and fault handling are the same as in the other operations. Only the method
      // name and SOAPAction set above differ.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      return (java.lang.String) refValue.getValue(); }

    /**
     * The only input is the session string, so the parameter Vector holds exactly one entry.
     */
    public synchronized String List( java.lang.String strSession) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.List";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("List");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      // The same lazy String-class resolution as in every operation, kept inline rather than
      // shared.
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      ((RPCMessage) call).setParams(params);
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      // Returns whatever String the service produced for the session.
      return (java.lang.String) refValue.getValue(); }

    /**
     * Sends session, reservation ID and validate-user flag. It returns nothing, so success is
     * signalled only by the absence of a fault or exception.
     */
    public synchronized void Delete( java.lang.String strSession,int lReservationID,int lValidateUser) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.Delete";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("Delete");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lReservationIDParam;
      
      lReservationIDParam = 
            new Parameter("lReservationID", Integer.TYPE, new Integer(lReservationID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lReservationIDParam);

      Parameter lValidateUserParam;
      
      lValidateUserParam = 
            new Parameter("lValidateUser", Integer.TYPE, new Integer(lValidateUser) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lValidateUserParam);

      ((RPCMessage) call).setParams(params);
      // The Response is used only for its fault check. Any return value in it is ignored.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
    }

    /**
     * Parameter order here is session, reservation ID, XML, validate-user flag. That differs from
     * ConvertToChargeOut, where the flag comes before the XML, so each method's order has to match
     * its own remote signature.
     */
    public synchronized void Update( java.lang.String strSession,int lReservationID,java.lang.String strXML,int lValidateUser) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.Update";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("Update");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter lReservationIDParam;
      
      lReservationIDParam = 
            new Parameter("lReservationID", Integer.TYPE, new Integer(lReservationID) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lReservationIDParam);

      Parameter strXMLParam;
      Class strXMLType = stringClass;
      if (strXMLType == null) {
            try {
                strXMLType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strXMLType;
      }
        // The XML payload is sent as an encoded String value and is not parsed or validated on
        // this side.
        strXMLParam = 
            new Parameter("strXML", strXMLType, strXML , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strXMLParam);

      Parameter lValidateUserParam;
      
      lValidateUserParam = 
            new Parameter("lValidateUser", Integer.TYPE, new Integer(lValidateUser) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lValidateUserParam);

      ((RPCMessage) call).setParams(params);
      // As with Delete, a normal return means the server sent no fault.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
    }

    /**
     * Sends session, XML and validate-user flag in that order and unboxes an Integer result, the
     * same way ConvertToChargeOut does.
     */
    public synchronized int Add( java.lang.String strSession,java.lang.String strXML,int lValidateUser) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.Add";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("Add");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      Parameter strXMLParam;
      Class strXMLType = stringClass;
      if (strXMLType == null) {
            try {
                strXMLType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strXMLType;
      }
        strXMLParam = 
            new Parameter("strXML", strXMLType, strXML , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strXMLParam);

      Parameter lValidateUserParam;
      
      lValidateUserParam = 
            new Parameter("lValidateUser", Integer.TYPE, new Integer(lValidateUser) , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(lValidateUserParam);

      ((RPCMessage) call).setParams(params);
      // Both getURL calls return the same cached URL unless another thread changes it. setEndPoint
      // is synchronized on this instance, so it cannot run until this method returns.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      // The cast to Integer throws ClassCastException if the service returns another type.
      java.lang.Integer result = (java.lang.Integer) refValue.getValue();
      
      return result.intValue() ; }

    /**
     * Single-parameter request carrying only the session string. The service's String reply is
     * returned unchanged.
     */
    public synchronized String FetchStructure( java.lang.String strSession) throws Exception {

      String targetObjectURI = "http://tempuri.org/test2/message/";
      String SOAPActionURI = "http://tempuri.org/test2/action/TsReservation.FetchStructure";
      
      if (getURL() == null) {
         throw new SOAPException (
                    Constants.FAULT_CODE_CLIENT,
                    "A URL must be specified via TsReservationProxy.setEndPoint(URL).");
      }
      
      ((RPCMessage) call).setMethodName("FetchStructure");
      ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
      
      Vector params = new Vector();

      Parameter strSessionParam;
      Class strSessionType = stringClass;
      if (strSessionType == null) {
            try {
                strSessionType = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass = strSessionType;
      }
        strSessionParam = 
            new Parameter("strSession", strSessionType, strSession , "http://schemas.xmlsoap.org/soap/encoding/");
      params.addElement(strSessionParam);

      ((RPCMessage) call).setParams(params);
      // Blocking invoke using this operation's own SOAPAction on the shared target object URI.
      Response resp = call.invoke(getURL(), SOAPActionURI);
      
      if (resp.generatedFault()) {
         Fault fault = resp.getFault();
         ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
         throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
       }
       
      Parameter refValue = resp.getReturnValue();
      // The returned String is passed to the caller as the service produced it.
      return (java.lang.String) refValue.getValue(); }

}
