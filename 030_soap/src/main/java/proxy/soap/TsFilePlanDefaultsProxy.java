/*
 * Client-side proxy that turns each Java method call into a SOAP RPC request through the Apache
 * SOAP library and hands back the server's decoded answer. Every service method takes the same
 * path: resolve the endpoint through getURL, set the operation name, encoding style and target
 * namespace on the single shared Call, pack the arguments as encoded Parameters in declaration
 * order, and invoke with an operation-specific SOAPAction. A returned fault is rethrown as a
 * SOAPException; otherwise the return value is unwrapped or ignored. All operations mutate the
 * same Call and the lazily cached url, so every public method is synchronized on the proxy
 * instance. The Class objects used to type parameters are looked up by name once and kept in
 * static fields shared by all instances.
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
 * Meant to be built once and reused. A new endpoint set through setEndPoint takes effect on the
 * next operation, because each operation reads getURL again rather than holding its own copy.
 */
public class TsFilePlanDefaultsProxy extends AbstractProxy {
  /**
   * The one request object shared by every operation. Each operation overwrites its method name,
   * encoding style, target URI and parameters before invoking, so settings from an earlier call
   * are replaced rather than mixed into the next request.
   */
  private Call call;
  
  /**
   * The endpoint actually used. Null means not yet resolved, and getURL then falls back to parsing
   * stringURL on demand.
   */
  private URL url = null;

  /**
   * The default endpoint string. getURL parses it only when url is null, and no code in this class
   * reassigns it.
   */
  private String stringURL = "http://soap-host.example:456/QA/WSDL/TsFilePlanDefaults.WSDL";

  /**
   * Caches of Class objects looked up by name. They are static, so one lookup serves every proxy
   * instance, and null only means the lookup has not happened yet.
   */
  static Class soapHttpConnectionClass;
  /**
   * Boolean class, used only to build the parameter-type array for the setTcpNoDelay lookup in the
   * constructor.
   */
  static Class booleanClass;
  /**
   * String class, the declared type of every string argument in every operation, filled on first
   * use by whichever operation runs first.
   */
  static Class stringClass;
  static Class integerClass;
  
  /**
   * Looks up a setTcpNoDelay method on the Apache SOAP HTTP connection class by reflection and
   * stores it in the inherited setTcpNoDelayMethod field, then creates the shared Call.
   */
  public TsFilePlanDefaultsProxy() {
    // Exceptions from the lookup, such as NoSuchMethodException, fall into the empty catch below
    // and construction continues. A ClassNotFoundException is instead rethrown as
    // NoClassDefFoundError, an Error that the Exception catch does not absorb, so a missing
    // transport class aborts construction.
    try  {
      Class connectionClass = soapHttpConnectionClass;
      if (connectionClass == null) {
        try {
          connectionClass = soapHttpConnectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
        }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
      }
      // One-element signature array. The lookup uses the Boolean wrapper class, not primitive
      // boolean, so getMethod matches only a setTcpNoDelay(Boolean) signature.
      Class[] paramTypes = new Class[1];
      Class booleanParamClass = booleanClass;
      if (booleanParamClass == null) {
        try {
          booleanParamClass = booleanClass = Class.forName("java.lang.Boolean");
        }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
      }
      paramTypes[0] = booleanParamClass;

      // This assignment is skipped whenever an earlier step throws, so after a failed lookup the
      // field keeps whatever value it had before.
      setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", paramTypes);
    }
    catch (Exception e) { }

    // Runs whether or not the reflective lookup succeeded, so call is assigned whenever the
    // constructor returns normally.
    call = createCall();
  }
  
  /**
   * Replaces the endpoint used by later operations. Passing null makes the next getURL parse the
   * default string again.
   */
  public synchronized void setEndPoint(URL url) { this.url = url;  }

  /**
   * Returns the resolved endpoint. This can trigger the first parse of stringURL, which is why it
   * declares MalformedURLException.
   */
  public synchronized URL getEndPoint() throws MalformedURLException { return getURL(); }
  
  /**
   * Not synchronized itself. Every caller in this class holds the instance lock, which keeps the
   * check-then-assign on url from interleaving between threads.
   */
  private URL getURL() throws MalformedURLException {
    // Parses once and caches: the first call with url null builds a URL from stringURL, and later
    // calls return that same object. With stringURL null or empty it returns null, which each
    // operation turns into a client fault.
    if (url == null && stringURL != null && stringURL.length() > 0) url = new URL(stringURL);
    return url;
  }
  
  /**
   * Sends strSession and the component-definition id, in that order, and returns the server's
   * string result. Because of the cast on the last line, the returned value must decode as a
   * String.
   */
  public synchronized String ListForFilePlanComponentDefinition(String strSession, int lFilePlanComponentDefinitionID) throws Exception {
    // Namespace placed on the RPC body element. Every operation uses this same value, while the
    // SOAPAction below differs per operation.
    String targetObjectURI = "http://tempuri.org/test2/message/";

    // SOAPAction header value: a shared action prefix followed by the service name and the
    // operation name, here ListForFilePlanComponentDefinition.
    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.ListForFilePlanComponentDefinition";

    // Checked before anything touches call, so a missing endpoint fails fast with the client fault
    // code and leaves the shared Call unchanged.
    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("ListForFilePlanComponentDefinition");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    // A fresh Vector for each call. The order in which elements are added is the order the
    // arguments appear in the request body.
    Vector params = new Vector();
    Parameter strSessionParam;
    // Reads the static cache and loads String by name only on first use. The same pattern repeats
    // for each string argument in the other operations.
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // The last argument gives this parameter SOAP section 5 encoding as well, matching the
    // encoding style set on the call.
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanComponentDefinitionIDParam;
    // int arguments are declared with the primitive int.class while the value object is an Integer
    // wrapper, so the parameter's declared type stays the primitive.
    Class intC = int.class;
    lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID", intC, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanComponentDefinitionIDParam);
    ((RPCMessage)call).setParams(params);
    // getURL is consulted again here and returns the URL cached by the earlier check. Call.invoke
    // declares SOAPException, and any it throws propagates out of this method unchanged.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    // A server fault does not make invoke throw. It arrives inside the Response and is converted
    // here into a SOAPException carrying the server's fault code and fault string.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // Takes the response's return parameter and casts its value. A value of another type raises
    // ClassCastException, and a response with no return parameter leaves returnValue null.
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * Same flow with three arguments: strSession, lUserID and lFilePlanComponentDefinitionID. The
   * names given to each Parameter become the element names on the wire, so they must match the
   * service's part names regardless of the Java argument names.
   */
  public synchronized String ListForUser(String strSession, int lUserID, int lFilePlanComponentDefinitionID) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.ListForUser";

    // Same fail-fast endpoint check as in every operation, done before the shared Call is
    // modified.
    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("ListForUser");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    // Parameters are added in the order session, user id, component-definition id.
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lUserIDParam;
    // The int type gets its own local for each argument. Both locals hold the same Class, so using
    // one for the other would change nothing.
    Class intC = int.class;
    lUserIDParam = new Parameter("lUserID", intC, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lUserIDParam);    Parameter lFilePlanComponentDefinitionIDParam;
    // Second int argument, boxed the same way as lUserID above.
    Class intC2 = int.class;
    lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID", intC2, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanComponentDefinitionIDParam);
    ((RPCMessage)call).setParams(params);
    // Same invoke, fault conversion and String unwrapping as ListForFilePlanComponentDefinition,
    // with this operation's SOAPAction.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // Returns the decoded string as it is. The proxy does not parse or check its contents.
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * Fetches a string result keyed by a file plan default id. It differs from
   * ListForFilePlanComponentDefinition only in the operation name, the action and the id
   * parameter's name.
   */
  public synchronized String UserGroupList(String strSession, int lFilePlanDefaultID) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.UserGroupList";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("UserGroupList");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    // The parameter name lFilePlanDefaultID is what the server sees. The Java argument name plays
    // no part in the request.
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the UserGroupList action.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    // Faults follow the shared path: the fault code and fault string are copied into a
    // SOAPException.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // The String cast requires the server's return value to decode as a string.
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * A void operation. After a response without a fault the return value is never read, so success
   * is signalled only by returning without an exception.
   */
  public synchronized void UpdateImage(String strSession, int lFilePlanDefaultID, String strImage) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.UpdateImage";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("UpdateImage");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    // Parameter order is session, default id, then image string.
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);    Parameter strImageParam;
    // This second String lookup hits the cache filled a few lines above, so Class.forName runs at
    // most once within one call.
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // strImage is sent as an ordinary encoded string. The proxy applies no conversion or size
    // check to it.
    strImageParam = new Parameter("strImage", stringC2, strImage, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strImageParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the UpdateImage action. Only a fault or a transport exception reaches the
    // caller.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Same shape as UpdateImage, sending strName as the third parameter instead of strImage.
   */
  public synchronized void UpdateName(String strSession, int lFilePlanDefaultID, String strName) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.UpdateName";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("UpdateName");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);    Parameter strNameParam;
    // Reuses the String class already cached by the session parameter's lookup.
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // The third argument is named strName on the wire. Apart from the operation name and action,
    // this is the only difference from UpdateImage.
    strNameParam = new Parameter("strName", stringC2, strName, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strNameParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the UpdateName action. Like the other void operations, any return value is
    // discarded.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * The smallest request, a single session parameter. The resulting string is returned without
   * parsing.
   */
  public synchronized String List(String strSession) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.List";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("List");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    // With one element the Vector holds only the session parameter, so the request body has a
    // single argument.
    params.addElement(strSessionParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the List action and then takes the same fault and return path as the other
    // string operations.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * Fetches the string form of one record by its default id. It builds the same parameter list as
   * UserGroupList and Delete but uses its own operation name and action.
   */
  public synchronized String FetchForID(String strSession, int lFilePlanDefaultID) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.FetchForID";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("FetchForID");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the FetchForID action. A fault from the server surfaces as SOAPException, not
    // as a null result.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // The String cast requires the server's return value to decode as a string.
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * Looks a record up by two names instead of an id. All three arguments are strings, so the
   * String cache is consulted three times and only the first can load it.
   */
  public synchronized String FetchByName(String strSession, String strFilePlanDefinitionName, String strFilePlanDefaultName) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.FetchByName";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("FetchByName");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter strFilePlanDefinitionNameParam;
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // The definition name goes second and the default name third. The names attached to these
    // Parameters are what distinguish them in the request.
    strFilePlanDefinitionNameParam = new Parameter("strFilePlanDefinitionName", stringC2, strFilePlanDefinitionName, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strFilePlanDefinitionNameParam);    Parameter strFilePlanDefaultNameParam;
    Class stringC3 = stringClass;
    if (stringC3 == null) {
      try {
       stringC3 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strFilePlanDefaultNameParam = new Parameter("strFilePlanDefaultName", stringC3, strFilePlanDefaultName, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strFilePlanDefaultNameParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the FetchByName action.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // The String cast requires the server's return value to decode as a string.
    Parameter returnValue = resp.getReturnValue();    return (String)returnValue.getValue();
  }

  /**
   * Sends a list, passed in as a string, against one default id. The proxy neither parses nor
   * validates strXmlList and transmits it as an encoded string argument.
   */
  public synchronized void DeleteUserGroupList(String strSession, int lFilePlanDefaultID, String strXmlList) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.DeleteUserGroupList";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("DeleteUserGroupList");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);    Parameter strXmlListParam;
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // strXmlList is typed as plain String, so any markup inside it travels as text content, not as
    // nested SOAP elements.
    strXmlListParam = new Parameter("strXmlList", stringC2, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strXmlListParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the DeleteUserGroupList action. The operation is void, so only faults and
    // transport errors reach the caller.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Deletes by default id. It builds the same two-parameter list as FetchForID but ignores any
   * return value.
   */
  public synchronized void Delete(String strSession, int lFilePlanDefaultID) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.Delete";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("Delete");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the Delete action. Returning normally is the only sign of success.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Same parameters as DeleteUserGroupList under the AddUserGroupList operation name and action.
   */
  public synchronized void AddUserGroupList(String strSession, int lFilePlanDefaultID, String strXmlList) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.AddUserGroupList";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("AddUserGroupList");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanDefaultIDParam;
    Class intC = int.class;
    lFilePlanDefaultIDParam = new Parameter("lFilePlanDefaultID", intC, new Integer(lFilePlanDefaultID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanDefaultIDParam);    Parameter strXmlListParam;
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // The list string is sent without parsing or validation, exactly as in DeleteUserGroupList.
    strXmlListParam = new Parameter("strXmlList", stringC2, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strXmlListParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the AddUserGroupList action. Any return value is discarded.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * The only operation with an int result. Four arguments go out, in the order session,
   * component-definition id, name, image, and the server's return value is unboxed.
   */
  public synchronized int Add(String strSession, int lFilePlanComponentDefinitionID, String strName, String strImage) throws Exception {
    String targetObjectURI = "http://tempuri.org/test2/message/";

    String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanDefaults.Add";

    if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanDefaultsProxy.setEndPoint(URL).");
    ((RPCMessage)call).setMethodName("Add");
    ((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    ((RPCMessage)call).setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Parameter strSessionParam;
    Class stringC = stringClass;
    if (stringC == null) {
      try {
       stringC = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    strSessionParam = new Parameter("strSession", stringC, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strSessionParam);    Parameter lFilePlanComponentDefinitionIDParam;
    Class intC = int.class;
    lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID", intC, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(lFilePlanComponentDefinitionIDParam);    Parameter strNameParam;
    Class stringC2 = stringClass;
    if (stringC2 == null) {
      try {
       stringC2 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // Reuses the String class cached for the session parameter.
    strNameParam = new Parameter("strName", stringC2, strName, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strNameParam);    Parameter strImageParam;
    Class stringC3 = stringClass;
    if (stringC3 == null) {
      try {
       stringC3 = stringClass = Class.forName("java.lang.String");
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    // The fourth and last parameter, so strImage is encoded after strName.
    strImageParam = new Parameter("strImage", stringC3, strImage, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strImageParam);
    ((RPCMessage)call).setParams(params);
    // Invokes with the Add action. Faults are converted exactly as in the other operations.
    Response resp = call.invoke(getURL(), SOAPActionURI);
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      ((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
    // Casts the return value to Integer and unboxes it. A value of another type raises
    // ClassCastException, and a missing return parameter leads to a NullPointerException.
    Parameter returnValue = resp.getReturnValue();    return((Integer)returnValue.getValue()).intValue();
  }
}
