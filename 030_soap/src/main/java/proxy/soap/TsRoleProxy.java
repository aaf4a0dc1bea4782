/*
 * Client-side stub that sends the TsRole operations (Update, List, FetchForID, Delete, Add) to a
 * server as SOAP RPC calls over HTTP using Apache SOAP. The constructor looks up the transport's
 * setTcpNoDelay(Boolean) method by reflection into the inherited setTcpNoDelayMethod field, then
 * obtains one Call from createCall. Each operation reuses that Call, overwriting its method name,
 * encoding style, target URI and parameter vector before invoking it. The endpoint comes from
 * getURL, which prefers a URL given to setEndPoint and otherwise parses the built-in address once
 * and caches it. Operations are synchronized on the proxy because they share the mutable Call and
 * url, and a server fault is rethrown as a SOAPException carrying the fault's code and string.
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

public class TsRoleProxy extends AbstractProxy {
   /**
    * One Call per proxy, reconfigured by every operation just before invoke; without the instance
    * lock, two threads could send one operation's parameters under another's method name.
    */
   private Call call;  
   /**
    * Endpoint actually used; stays null until setEndPoint supplies one or getURL parses stringURL
    * on first use.
    */
   private URL url = null;
   /**
    * Default endpoint string, parsed by getURL only while url is null.
    */
   private String stringURL = "http://soap-server.example:456/QA/WSDL/TsRole.WSDL";
   /**
    * Class objects kept in static fields and filled lazily by Class.forName on first need, so they
    * are shared by all TsRoleProxy instances; a race between threads can only store the same Class
    * twice.
    */
   static Class soapHttpConnectionClass;
   static Class booleanClass;
   static Class stringClass;
   static Class extraClass;
   /**
    * Fails with NoClassDefFoundError if SOAPHTTPConnection or Boolean cannot be loaded, because
    * that Error is not an Exception and passes the catch below. A missing setTcpNoDelay method
    * only means setTcpNoDelayMethod is not assigned here, and construction continues.
    */
   public TsRoleProxy() 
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

       // getMethod matches exact parameter types, so the one-element array holds Boolean.class to
       // find setTcpNoDelay(Boolean) rather than a primitive boolean overload.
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
       // Throws NoSuchMethodException if the transport class has no public setTcpNoDelay(Boolean);
       // the catch below swallows it.
       setTcpNoDelayMethod = tmp_class.getMethod("setTcpNoDelay", tmp_classes);
     }
     catch(Exception e) {
       // setTcpNoDelay is optional; ignore when unavailable
     }
     // Runs whether or not the reflective lookup above succeeded, so the Call is created in both
     // cases.
     call = createCall();
   }
   /**
    * Overrides the default address for all later operations; passing null makes the next getURL
    * fall back to parsing stringURL again.
    */
   public synchronized void setEndPoint(URL inStringURL) {
     url = inStringURL;
   }
   public synchronized URL getEndPoint() throws MalformedURLException{
     return getURL();
   }
 /**
  * Not synchronized itself, but here it is called only from synchronized methods, which keeps the
  * lazy assignment of url under the instance lock. A malformed stringURL surfaces as
  * MalformedURLException from each operation, since nothing is cached when parsing fails.
  */
 private URL getURL() throws MalformedURLException{
   if (url == null && stringURL != null && stringURL.length() > 0)
     url = new URL(stringURL);
   return url;
   }
  
  /**
   * Sends four encoded parameters and returns nothing. For example, Update("s", 7, "x", 3) builds
   * strSession, lRoleID=7, strName and lActionMask=3 in that order, and it completes silently
   * unless the server answers with a fault.
   */
  public synchronized void Update(String strSession, int lRoleID, String strName, int lActionMask)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsRole.Update";
    // Checked before the shared Call is touched, so a missing endpoint leaves the Call as it was
    // and reports a client-side fault.
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRoleProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("Update");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    // A fresh vector on each call replaces the previous operation's parameters completely, so none
    // carry over from an earlier request.
    java.util.Vector ParamsVector = new java.util.Vector();

      // Reuses the static String class once it is cached; only the first lookup for this class
      // goes through Class.forName.
      Class strSession_type = stringClass;
      if (strSession_type == null) {
        try {
          strSession_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strSession_type;
      }
      Parameter strSession__Parameter = new Parameter("strSession", 
      strSession_type, strSession, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strSession__Parameter);

      // int arguments are boxed in Integer but typed as int.class, so the parameter is declared as
      // a primitive int rather than an Integer object.
      Parameter lRoleID__Parameter = new Parameter("lRoleID", 
      int.class, new Integer(lRoleID), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lRoleID__Parameter);

      // This check normally finds stringClass already filled by the strSession lookup just above.
      Class strName_type = stringClass;
      if (strName_type == null) {
        try {
          strName_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strName_type;
      }
      Parameter strName__Parameter = new Parameter("strName", 
      strName_type, strName, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strName__Parameter);

      Parameter lActionMask__Parameter = new Parameter("lActionMask", 
      int.class, new Integer(lActionMask), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lActionMask__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	// getURL is called again rather than kept in a local; under the lock it returns the same URL
	// checked above. Transport failures come out of invoke as exceptions, not as a Response.
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	if(resp.generatedFault()) {
	    // On a fault the target URI is set once more on the Call, and the server's fault code and
	    // string are rethrown as a SOAPException; no result is read.
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
    }

  /**
   * Returns the server's result as a String; lBlockStart and lBlockSize are passed through
   * unchanged, with no range checks on the client.
   */
  public synchronized String List(String strSession, int lBlockStart, int lBlockSize)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsRole.List";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRoleProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("List");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      Class strSession_type = stringClass;
      if (strSession_type == null) {
        try {
          strSession_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strSession_type;
      }
      Parameter strSession__Parameter = new Parameter("strSession", 
      strSession_type, strSession, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strSession__Parameter);

      Parameter lBlockStart__Parameter = new Parameter("lBlockStart", 
      int.class, new Integer(lBlockStart), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lBlockStart__Parameter);

      Parameter lBlockSize__Parameter = new Parameter("lBlockSize", 
      int.class, new Integer(lBlockSize), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lBlockSize__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	// Parameters go out in vector order: strSession, lBlockStart, lBlockSize.
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	String result;
	if(resp.generatedFault()) {
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
	else {
	    // The cast throws ClassCastException if the server's return value is not a String; a null
	    // value passes the cast and is returned as null.
	    Parameter refValue = resp.getReturnValue();
	    result =  (String) refValue.getValue();
      };
      return result;
    }

  /**
   * Same shared-Call sequence as List, with the two parameters strSession and lRoleID, returning
   * the String result.
   */
  public synchronized String FetchForID(String strSession, int lRoleID)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsRole.FetchForID";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRoleProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("FetchForID");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      Class strSession_type = stringClass;
      if (strSession_type == null) {
        try {
          strSession_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strSession_type;
      }
      Parameter strSession__Parameter = new Parameter("strSession", 
      strSession_type, strSession, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strSession__Parameter);

      Parameter lRoleID__Parameter = new Parameter("lRoleID", 
      int.class, new Integer(lRoleID), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lRoleID__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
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
	    result =  (String) refValue.getValue();
      };
      return result;
    }

  /**
   * Like Update but with only strSession and lRoleID; success is signalled only by the absence of
   * a fault.
   */
  public synchronized void Delete(String strSession, int lRoleID)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsRole.Delete";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRoleProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("Delete");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      Class strSession_type = stringClass;
      if (strSession_type == null) {
        try {
          strSession_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strSession_type;
      }
      Parameter strSession__Parameter = new Parameter("strSession", 
      strSession_type, strSession, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strSession__Parameter);

      Parameter lRoleID__Parameter = new Parameter("lRoleID", 
      int.class, new Integer(lRoleID), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lRoleID__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	if(resp.generatedFault()) {
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
    }

  /**
   * Returns an int read from the server's return value after the three parameters strSession,
   * strName and lActionMask are sent.
   */
  public synchronized int Add(String strSession, String strName, int lActionMask)
    throws Exception{
    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsRole.Add";
    if (getURL() == null)
      throw new  SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRoleProxy.setEndPoint(URL).");
    
    ((RPCMessage) call).setMethodName("Add");
    ((RPCMessage) call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
    ((RPCMessage) call).setTargetObjectURI(targetObjectURI);
    java.util.Vector ParamsVector = new java.util.Vector();

      Class strSession_type = stringClass;
      if (strSession_type == null) {
        try {
          strSession_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strSession_type;
      }
      Parameter strSession__Parameter = new Parameter("strSession", 
      strSession_type, strSession, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strSession__Parameter);

      // Second String lookup in Add; the check finds the cache already filled by the strSession
      // lookup.
      Class strName_type = stringClass;
      if (strName_type == null) {
        try {
          strName_type = Class.forName("java.lang.String");
        }
        catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          
          
        }
        stringClass = strName_type;
      }
      Parameter strName__Parameter = new Parameter("strName", 
      strName_type, strName, Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(strName__Parameter);

      Parameter lActionMask__Parameter = new Parameter("lActionMask", 
      int.class, new Integer(lActionMask), Constants.NS_URI_SOAP_ENC);
      ParamsVector.addElement(lActionMask__Parameter);
      ((RPCMessage) call).setParams(ParamsVector);
	Response resp = call.invoke(getURL(), SOAPActionURI);
	//Check the response.
	int result;
	if(resp.generatedFault()) {
	    Fault fault = resp.getFault();
	    ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
	    throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
	else {
	    Parameter refValue = resp.getReturnValue();
	    // Unboxes the Integer; a value of another type throws ClassCastException and a null value
	    // throws NullPointerException.
	    result =  ((Integer) refValue.getValue()).intValue();
      };
      return result;
    }
  }
