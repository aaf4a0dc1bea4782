/*
 * Client stub for the TsSystem service that sends a named command with a parameter string as one
 * SOAP RPC call over HTTP and returns the server's String reply. Construction resolves
 * setTcpNoDelay(Boolean) by reflection and creates a single Call. DoCmd, under the instance lock,
 * rewrites that Call's settings and parameters, invokes it at the URL from getURL, and rethrows
 * any server fault as SOAPException.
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

public class TsSystemProxy extends AbstractProxy {
   /**
    * Reconfigured on each DoCmd invocation; the synchronized method keeps two commands from mixing
    * their parameters.
    */
   private Call call;  
   private URL url = null;
   private String stringURL = "http://soap-server.example:456/QA/WSDL/TsSystem.WSDL";
   static Class soapHttpConnectionClass;
   static Class booleanClass;
   static Class stringClass;
   /**
    * Only a class-loading failure stops construction; a missing setTcpNoDelay method is ignored.
    */
   public TsSystemProxy() 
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
  * Lazily parses and caches the default address unless setEndPoint supplied one; a malformed
  * address surfaces as MalformedURLException.
  */
 private URL getURL() throws MalformedURLException{
   if (url == null && stringURL != null && stringURL.length() > 0)
     url = new URL(stringURL);
   return url;
   }
  
  /**
   * Passes strParameters through as one opaque string without parsing it on the client; for
   * example DoCmd("a", "b") sends strCommandName="a" and then strParameters="b".
   */
  public synchronized String DoCmd(String strCommandName, String strParameters)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsSystem.DoCmd";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsSystemProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("DoCmd");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      // The first String lookup fills the static cache, so the second check below finds it already
      // set.
      Class strCommandName_type = stringClass;
      if (strCommandName_type == null) {
        try {
          strCommandName_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strCommandName_type;
      }
      Parameter strCommandName__Parameter = new Parameter("strCommandName", 
      strCommandName_type, strCommandName, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strCommandName__Parameter);

      Class strParameters_type = stringClass;
      if (strParameters_type == null) {
        try {
          strParameters_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strParameters_type;
      }
      Parameter strParameters__Parameter = new Parameter("strParameters", 
      strParameters_type, strParameters, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strParameters__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	// Transport errors propagate from invoke; only a fault reported by the server reaches the
	// branch below.
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	String result;
	if(resp.generatedFault()) {
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
	else {
	    Parameter refValue = resp.getReturnValue();
	    // Throws ClassCastException if the server returns a value that is not a String.
	    result =  (String) refValue.getValue();
      };
      return result;
    }
  }
