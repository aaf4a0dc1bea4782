/*
 * Wraps remote SOAP RPC operations in typed Java methods. Each operation fills the one shared Call
 * with a method name, SOAP encoding style, target object URI and a Vector of named Parameters,
 * then invokes it against the endpoint with an operation-specific SOAPAction URI. The constructor
 * looks up setTcpNoDelay(Boolean) on the Apache SOAP HTTP connection class by reflection and
 * obtains the Call from createCall(). The endpoint comes from setEndPoint or is parsed lazily from
 * a default string. A SOAP fault is rethrown as a SOAPException; otherwise value-returning
 * operations cast the return parameter's value.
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

/**
 * Instances hold their own Call and endpoint state, while the static Class fields are a cache
 * shared by all instances.
 */
public class TsLifeCycleSuspensionProxy extends AbstractProxy
{
  /**
   * The single Call reused by every operation; its method name, target URI and parameters are
   * overwritten on each invocation, and the synchronized modifiers on the operations serialize
   * that reuse within one proxy.
   */
  private Call call;
  /**
   * Resolved endpoint; null means it is not resolved yet, and getURL fills it from stringURL when
   * first needed.
   */
  private URL url = null;
  /**
   * Default endpoint text, parsed by getURL only when no URL has been set; a parse error surfaces
   * as MalformedURLException from the first operation or from getEndPoint.
   */
  private String stringURL = "http://soap-host.example:456/QA/WSDL/TsLifeCycleSuspension.WSDL";


    /**
     * Class objects cached after the first lookup by name; a null entry means the lookup has not
     * run yet, and the next use retries it.
     */
    static Class connectionClass;
    static Class booleanClass;
    static Class stringClass;
    static Class integerClass;

 /**
  * Builds a proxy with no endpoint chosen yet; any Exception from the reflective lookup block is
  * caught and ignored, so createCall still runs even when the setTcpNoDelay lookup fails.
  */
 public TsLifeCycleSuspensionProxy()
 {
  try {
      // Reads the shared cache first, so Class.forName only runs when no earlier instance has
      // stored the connection class.
      Class connectionClassLocal = this.connectionClass;
      if (connectionClassLocal == null) {
        try {
          connectionClassLocal =
            Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
        } catch (ClassNotFoundException e) {
          // Turns the checked ClassNotFoundException into an Error; NoClassDefFoundError is not an
          // Exception, so it escapes the catch below and aborts construction.
          throw new NoClassDefFoundError(e.getMessage());
        }
        this.connectionClass = connectionClassLocal;
      }

      // getMethod matches exact parameter types, here the single type java.lang.Boolean, so a
      // method declared with a primitive boolean parameter would not match.
      Class[] paramTypes = new Class[1];
      Class booleanClassLocal = this.booleanClass;
      if (booleanClassLocal == null) {
        try {
          booleanClassLocal =
          Class.forName("java.lang.Boolean");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        this.booleanClass = booleanClassLocal;
      }

      paramTypes[0] = booleanClassLocal;
      // Stores the reflected method in setTcpNoDelayMethod; if getMethod throws
      // NoSuchMethodException or SecurityException, this assignment is skipped and construction
      // carries on.
      setTcpNoDelayMethod =
        connectionClassLocal.getMethod("setTcpNoDelay", paramTypes);
    }
    catch (Exception e) {
    }
   // The Call is created once here and kept for the life of the proxy.
   call = createCall();
 }

 /**
  * Replaces the endpoint for all later operations; passing null makes the next getURL parse
  * stringURL again.
  */
 public synchronized void setEndPoint(URL url)
 {
   this.url = url;
 }

 /**
  * Returns the explicitly set URL or, on first use, the parsed default; being synchronized, it
  * sees a URL stored by setEndPoint on another thread.
  */
 public synchronized URL getEndPoint() throws MalformedURLException
 {
   return getURL();
 }

 /**
  * Resolves the endpoint lazily: an explicit URL wins, otherwise stringURL is parsed and cached in
  * url. Returns null only when url is unset and stringURL is null or empty. It is not synchronized
  * itself, but every caller in this class is.
  */
 private URL getURL() throws MalformedURLException
 {
   if (url == null)
   {
     // A null or empty default yields a null result that callers report as a client fault, instead
     // of an exception from the URL constructor.
     if (stringURL != null && stringURL.length() > 0)
     {
       // After a successful parse the URL is cached, so later calls skip parsing; a malformed
       // default throws on every call because url stays null.
       url = new URL(stringURL);
     }
   }
   return url;
 }

/**
 * Sends FetchStructure with the session string and returns a string. For example, getURL resolves
 * the endpoint, the Call is set to method FetchStructure with one Parameter named strSession,
 * invoke posts it with the FetchStructure SOAPAction, and the return Parameter's value is cast to
 * String.
 */
public synchronized String FetchStructure(String strSession ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.FetchStructure";

// Because getURL falls back to the default text, this client-side fault appears only if that text
// is null or empty and setEndPoint never supplied a URL.
if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("FetchStructure");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
// A fresh Vector on each call; setParams below replaces the previous operation's parameters on the
// shared Call.
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     // Fills the static stringClass cache on first use; all operations share it.
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     // Each Parameter carries the wire name, Java type, value and SOAP encoding style; the wire
     // name is what the service receives, independent of the Java argument name.
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);


((RPCMessage)call).setParams(params);
// getURL runs again here but returns the cached URL; invoke declares SOAPException, which
// propagates to the caller.
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
// Sets the full target object URI on the Call before throwing; the fault code and fault string
// become the code and message of the SOAPException.
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
// A non-String return value raises ClassCastException here, while a null value is returned as
// null.
return (String) refValue.getValue();
}

}

/**
 * Sends Update with the session, a numeric identifier and XML text, in that order; nothing is
 * returned, so any return parameter in the response is ignored and only a fault is reported.
 */
public synchronized void Update(String strSession, int lLifeCycleSuspensionID, String strXML ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.Update";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("Update");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     // The primitive int is declared as int.class and boxed in an Integer, because Parameter holds
     // its value as an Object; for example, 42 goes out as Integer 42 typed as int.
     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);

     // The strSession block above has already filled stringClass, so this reads the cached Class
     // and the forName branch does not run.
     Class stringClassLocal = this.stringClass;
     if (stringClassLocal == null) {
       try {
           stringClassLocal = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = stringClassLocal;
     }
     Parameter strXMLParam = new Parameter("strXML", stringClassLocal, strXML, Constants.NS_URI_SOAP_ENC);
     params.addElement(strXMLParam);


((RPCMessage)call).setParams(params);
// There is no else branch, so a response without a fault simply ends the method.
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}

}

/**
 * Sends ListForComponentID with the session and a component number and returns the server's
 * string.
 */
public synchronized String ListForComponentID(String strSession, int lFilePlanComponentID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.ListForComponentID";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("ListForComponentID");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     // Parameters are added in order, so strSession comes first and lFilePlanComponentID second in
     // the Vector given to setParams.
     Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", int.class, new Integer( lFilePlanComponentID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lFilePlanComponentIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();
}

}

/**
 * Sends List with only the session string and returns the string result.
 */
public synchronized String List(String strSession ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.List";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("List");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();
}

}

/**
 * Sends FetchForID with the session and an identifier; it handles the result and faults the same
 * way as FetchStructure.
 */
public synchronized String FetchForID(String strSession, int lLifeCycleSuspensionID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.FetchForID";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("FetchForID");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();
}

}

/**
 * Sends FetchByName with the session and a name; both parameters are typed as String.
 */
public synchronized String FetchByName(String strSession, String strLifeCycleSuspensionName ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.FetchByName";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("FetchByName");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     // As in Update, the block above has already set stringClass, so this only reads the cache.
     Class stringClassLocal = this.stringClass;
     if (stringClassLocal == null) {
       try {
           stringClassLocal = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = stringClassLocal;
     }
     Parameter strLifeCycleSuspensionNameParam = new Parameter("strLifeCycleSuspensionName", stringClassLocal, strLifeCycleSuspensionName, Constants.NS_URI_SOAP_ENC);
     params.addElement(strLifeCycleSuspensionNameParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();
}

}

/**
 * Sends DeleteComponent with the session and two integers, using the same parameter order as
 * AddComponent; it completes normally when the response has no fault.
 */
public synchronized void DeleteComponent(String strSession, int lLifeCycleSuspensionID, int lFilePlanComponentID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.DeleteComponent";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("DeleteComponent");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);

     Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", int.class, new Integer( lFilePlanComponentID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lFilePlanComponentIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}

}

/**
 * Sends Delete with the session and an identifier; the response is checked only for a fault.
 */
public synchronized void Delete(String strSession, int lLifeCycleSuspensionID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.Delete";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("Delete");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}

}

/**
 * Sends ComponentList with the session and an identifier and returns the string result.
 */
public synchronized String ComponentList(String strSession, int lLifeCycleSuspensionID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.ComponentList";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("ComponentList");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();
}

}

/**
 * Sends AddComponent with the same three parameters, in the same order, as DeleteComponent, and
 * reports only faults.
 */
public synchronized void AddComponent(String strSession, int lLifeCycleSuspensionID, int lFilePlanComponentID ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.AddComponent";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("AddComponent");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Parameter lLifeCycleSuspensionIDParam = new Parameter("lLifeCycleSuspensionID", int.class, new Integer( lLifeCycleSuspensionID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lLifeCycleSuspensionIDParam);

     Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", int.class, new Integer( lFilePlanComponentID), Constants.NS_URI_SOAP_ENC);
     params.addElement(lFilePlanComponentIDParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}

}

/**
 * Sends Add with the session and XML text and returns an int taken from the response's return
 * parameter.
 */
public synchronized int Add(String strSession, String strXML ) throws Exception {

String targetObjectURI =
"http://tempuri.org/test2/message/";

String SOAPActionURI =
"http://tempuri.org/test2/action/TsLifeCycleSuspension.Add";

if (this.getURL() == null)
{
throw new SOAPException(Constants.FAULT_CODE_CLIENT,
"A URL must be specified via " +
"TsLifeCycleSuspensionProxy.setEndPoint(URL).");
}
((RPCMessage)call).setMethodName("Add");


((RPCMessage)call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
java.util.Vector params = new java.util.Vector();

     Class c;
     c = this.stringClass;
     if (c == null) {
       try {
           c = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = c;
     }
     Parameter strSessionParam = new Parameter("strSession", c, strSession, Constants.NS_URI_SOAP_ENC);
     params.addElement(strSessionParam);

     Class stringClassLocal = this.stringClass;
     if (stringClassLocal == null) {
       try {
           stringClassLocal = Class.forName("java.lang.String");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       this.stringClass = stringClassLocal;
     }
     Parameter strXMLParam = new Parameter("strXML", stringClassLocal, strXML, Constants.NS_URI_SOAP_ENC);
     params.addElement(strXMLParam);


((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault())
{
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(),
fault.getFaultString());
}
else
{
Parameter refValue = resp.getReturnValue();
// The value is cast to Integer and auto-unboxed to int, so a non-Integer value throws
// ClassCastException and a null value throws NullPointerException during unboxing.
return (Integer) refValue.getValue();
}

}


}
