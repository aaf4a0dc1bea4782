/*
 * Client stub for the TsScripting service that reads and writes named string parameters on a
 * server through SOAP RPC over HTTP with Apache SOAP. It follows the same pattern as the other
 * proxies in this package. The constructor resolves setTcpNoDelay(Boolean) on SOAPHTTPConnection
 * by reflection and creates one Call. Each synchronized operation then rewrites that Call's method
 * name, encoding, target URI and parameters before invoking it at the URL from getURL. Faults
 * returned by the server are rethrown as SOAPException.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

public class TsScriptingProxy extends AbstractProxy {
   /**
    * Shared by both operations and mutated on each call, which is why they hold the instance lock
    * while using it.
    */
   private Call call;  
   private URL url = null;
   /**
    * Used only when no URL has been set through setEndPoint.
    */
   private String stringURL = "http://soap-server.example:456/QA/WSDL/TsScripting.WSDL";
   static Class soapHttpConnectionClass;
   static Class booleanClass;
   static Class stringClass;
   /**
    * A failure to load SOAPHTTPConnection or Boolean escapes as NoClassDefFoundError; a missing
    * setTcpNoDelay method is swallowed by the catch.
    */
   public TsScriptingProxy() 
   {
     
     try {
       Class tmp_class = soapHttpConnectionClass;
       if (tmp_class == null) {
         try {
           tmp_class = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
         }
         catch(ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
           
           
         }
         soapHttpConnectionClass = tmp_class;
       }

       Class[] tmp_classes = new Class[1];
       Class tmp_class2 = booleanClass;
       if (tmp_class2 == null) {
         try {
           tmp_class2 = Class.forName("java.lang.Boolean");
         }
         catch(ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
           
           
         }
         booleanClass = tmp_class2;
       }

       tmp_classes[0] = tmp_class2;
       setTcpNoDelayMethod = tmp_class.getMethod("setTcpNoDelay", tmp_classes);
     }
     catch(Exception e) {
       // setTcpNoDelay is optional; ignore when unavailable
     }
     call = createCall();
   }
   public synchronized void setEndPoint(URL inStringURL) {
     url = inStringURL;
   }
   public synchronized URL getEndPoint() throws MalformedURLException{
     return getURL();
   }
 /**
  * Parses and caches the default address on first use; called here only from synchronized methods,
  * so url is read and written under the lock.
  */
 private URL getURL() throws MalformedURLException{
   if (url == null && stringURL != null && stringURL.length() > 0)
     url = new URL(stringURL);
   return url;
   }
  
  /**
   * Sends one string parameter and returns the server's String result; a return value of another
   * type throws ClassCastException at the cast below.
   */
  public synchronized String GetParameter(String strParameterName)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsScripting.GetParameter";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsScriptingProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("GetParameter");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      // The first String lookup fills the static cache that SetParameter also reads.
      Class strParameterName_type = stringClass;
      if (strParameterName_type == null) {
        try {
          strParameterName_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strParameterName_type;
      }
      Parameter strParameterName__Parameter = new Parameter("strParameterName", 
      strParameterName_type, strParameterName, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strParameterName__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	// Uses the URL checked above; transport errors propagate from invoke instead of producing a
	// Response.
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	String result;
	if(resp.generatedFault()) {
	    // The target URI is reapplied to the Call before the fault's code and string are rethrown
	    // as a SOAPException.
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
	else {
	    Parameter refValue = resp.getReturnValue();
	    result =  (String) refValue.getValue();
      };
      return result;
    }

  /**
   * Sends the name and then the value as two string parameters; it returns nothing, and success is
   * signalled only by the absence of a fault.
   */
  public synchronized void SetParameter(String strParameterName, String strParameterValue)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsScripting.SetParameter";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsScriptingProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("SetParameter");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      Class strParameterName_type = stringClass;
      if (strParameterName_type == null) {
        try {
          strParameterName_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strParameterName_type;
      }
      Parameter strParameterName__Parameter = new Parameter("strParameterName", 
      strParameterName_type, strParameterName, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strParameterName__Parameter);

      // Normally finds stringClass already set by the strParameterName lookup just above.
      Class strParameterValue_type = stringClass;
      if (strParameterValue_type == null) {
        try {
          strParameterValue_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strParameterValue_type;
      }
      Parameter strParameterValue__Parameter = new Parameter("strParameterValue", 
      strParameterValue_type, strParameterValue, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strParameterValue__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	// Both parameters go out in vector order, name first, then value.
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	if(resp.generatedFault()) {
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
    }
  }
