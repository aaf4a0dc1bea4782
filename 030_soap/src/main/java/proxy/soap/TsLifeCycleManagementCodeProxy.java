/*
 * Client-side stubs that turn Java method calls into SOAP RPC requests against a single remote
 * endpoint and turn the replies back into Java values. Every public call method follows the same
 * path: it resolves the endpoint through getURL(), configures the one shared Call with a method
 * name, SOAP encoding style and target object URI, and builds a Vector of named Parameters. It
 * then invokes the Call with an operation-specific SOAPAction string and either rethrows a
 * returned fault as a SOAPException or unwraps the return value. The Call and the lazily resolved
 * url are instance state reused by every request, so the call methods and endpoint accessors are
 * synchronized on the proxy instance.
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
 * Each instance owns one Call and one endpoint. The methods named after remote operations differ
 * only in method name, SOAPAction suffix, parameter list and how the return value is unwrapped.
 */
public class TsLifeCycleManagementCodeProxy extends AbstractProxy {

  /**
   * Reused by every call method. Each one overwrites its method name, encoding style, target URI
   * and parameters before invoking, and that reuse is why those methods are synchronized.
   */
  private Call call;

  /**
   * The endpoint actually used. Null means it is not yet resolved, in which case getURL() builds
   * it from stringURL.
   */
  private URL url = null;
  /**
   * Default endpoint text, parsed into url only while url is still null.
   */
  private String stringURL = "http://soap-host.example:456/QA/WSDL/TsLifeCycleManagementCode.WSDL";

  // Cached java.lang.String class used as the type of string parameters
  static Class stringClass;

  /**
   * Tries to capture the inherited setTcpNoDelayMethod reflectively before creating the Call, so a
   * transport class without that method leaves construction unaffected.
   */
  public TsLifeCycleManagementCodeProxy() {
// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) when the connection supports it
try {Class[] argTypes;
Class cls_SOAPHTTPConnection = org.apache.soap.transport.http.SOAPHTTPConnection.class;
argTypes = new Class[]{Boolean.class};
// getMethod throws NoSuchMethodException when the method is absent. The empty catch below then
// leaves setTcpNoDelayMethod as it was, and construction continues.
setTcpNoDelayMethod = cls_SOAPHTTPConnection.getMethod("setTcpNoDelay",argTypes);
} catch(Exception err) {}
// Created once here and kept for the life of the proxy, so every later request goes through this
// same object.
call = createCall();
}

/**
 * Replaces the endpoint for later calls. Passing null makes the next getURL() fall back to parsing
 * stringURL again.
 */
public synchronized void setEndPoint(URL url) {
this.url = url;
}

/**
 * Resolves the endpoint the same way the call methods do, so it may parse the default string and
 * throw MalformedURLException on first use.
 */
public synchronized URL getEndPoint() throws MalformedURLException {
return getURL();
}

/**
 * Not synchronized itself, but it is called only from synchronized methods, which keeps its
 * check-then-assign on url from racing.
 */
private URL getURL() throws MalformedURLException {
// Parses the default only when nothing was set and the default is non-empty. The result is cached
// in url, so later calls skip the parse.
if (url == null && stringURL != null && stringURL.length() > 0)
url = new URL(stringURL);
return url;
}

/**
 * Sends the session and a phase ID, and returns the reply value cast to String.
 */
public synchronized String PhasePermissionList(String strSession, int lLifeCycleCodePhaseID) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.PhasePermissionList";
// Resolving the URL first means a malformed default surfaces as MalformedURLException before the
// shared Call is touched. A null result throws a SOAPException with the client fault code instead.
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("PhasePermissionList");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
// A fresh Vector per request, so parameters from an earlier call never leak into this one. params
// holds the Parameters in the order they are added.
Vector params = new Vector();
// The ternary loads java.lang.String through Class.forName on first use and stores it in the
// static stringClass, so later Parameters in any instance reuse it. Class.forName can throw
// ClassNotFoundException, which is one reason each call method declares throws Exception.
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
// The int argument is boxed into an Integer because Parameter carries an Object value, while
// int.class keeps the declared type primitive. For an ID of 7, the value is Integer 7 with type
// int.
Parameter lLifeCycleCodePhaseIDTemp = new Parameter("lLifeCycleCodePhaseID", int.class, new Integer(lLifeCycleCodePhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodePhaseIDTemp);
((RPCMessage)call).setParams(params);
// The SOAPAction string differs per operation, while the target object URI is the same for all of
// them. invoke uses the endpoint cached by getURL().
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
// A fault reply becomes a SOAPException carrying the server's fault code and fault string, so
// callers see remote faults as exceptions rather than as return values.
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
// The return value is cast straight to String, so a reply of another type throws
// ClassCastException here.
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Sends three parameters: the session, a phase ID and an XML list string. Nothing is read back on
 * success; only a fault is checked.
 */
public synchronized void ChangePhasePermissionList(String strSession, int lLifeCycleCodePhaseID, String strXmlList) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.ChangePhasePermissionList";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("ChangePhasePermissionList");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleCodePhaseIDTemp = new Parameter("lLifeCycleCodePhaseID", int.class, new Integer(lLifeCycleCodePhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodePhaseIDTemp);
// stringClass was already filled in by the strSession Parameter above, so this ternary only reads
// the cached value.
Parameter strXmlListTemp = new Parameter("strXmlList", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXmlListTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * Same request shape as ChangePhasePermissionList. Only the method name and SOAPAction suffix
 * select the different remote operation.
 */
public synchronized void DeletePhasePermissionList(String strSession, int lLifeCycleCodePhaseID, String strXmlList) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.DeletePhasePermissionList";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("DeletePhasePermissionList");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleCodePhaseIDTemp = new Parameter("lLifeCycleCodePhaseID", int.class, new Integer(lLifeCycleCodePhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodePhaseIDTemp);
Parameter strXmlListTemp = new Parameter("strXmlList", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXmlListTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * Also mirrors ChangePhasePermissionList in its parameters and fault handling, differing only in
 * the operation name.
 */
public synchronized void AddPhasePermissionList(String strSession, int lLifeCycleCodePhaseID, String strXmlList) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.AddPhasePermissionList";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("AddPhasePermissionList");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleCodePhaseIDTemp = new Parameter("lLifeCycleCodePhaseID", int.class, new Integer(lLifeCycleCodePhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodePhaseIDTemp);
Parameter strXmlListTemp = new Parameter("strXmlList", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXmlListTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * The only call here with a single parameter, the session string. The reply is returned as a
 * String.
 */
public synchronized String FetchStructure(String strSession) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.FetchStructure";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("FetchStructure");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Sends the session and a phase ID and returns the reply as a String, like PhasePermissionList but
 * under a different operation name.
 */
public synchronized String FetchPhaseForID(String strSession, int lLifeCycleCodePhaseID) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.FetchPhaseForID";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("FetchPhaseForID");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleCodePhaseIDTemp = new Parameter("lLifeCycleCodePhaseID", int.class, new Integer(lLifeCycleCodePhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodePhaseIDTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * The name string given to each Parameter matches the Java argument name, here strSession, lID and
 * strXML. Renaming an argument does not change the request; editing the string literal does.
 */
public synchronized void UpdatePhase(String strSession, int lID, String strXML) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.UpdatePhase";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("UpdatePhase");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lIDTemp = new Parameter("lID", int.class, new Integer(lID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lIDTemp);
Parameter strXMLTemp = new Parameter("strXML", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXML, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXMLTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * Takes a life cycle code ID rather than a phase ID, and sends it under the name lLifeCycleCodeID.
 */
public synchronized String PhaseList(String strSession, int lLifeCycleCodeID) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.PhaseList";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("PhaseList");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleCodeIDTemp = new Parameter("lLifeCycleCodeID", int.class, new Integer(lLifeCycleCodeID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleCodeIDTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Apart from faults, nothing comes back: the session, ID and XML go out, and normal completion
 * means no fault was returned.
 */
public synchronized void Update(String strSession, int lLifeCycleManagementCodeID, String strXML) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.Update";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("Update");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleManagementCodeIDTemp = new Parameter("lLifeCycleManagementCodeID", int.class, new Integer(lLifeCycleManagementCodeID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleManagementCodeIDTemp);
Parameter strXMLTemp = new Parameter("strXML", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXML, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXMLTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * Pages through results by block. For example, List(s, 0, 50) sends strSession, then lBlockStart
 * 0, then lBlockSize 50, and returns whatever String the reply carries. No range checks are made
 * here, so zero or negative values go to the server as given.
 */
public synchronized String List(String strSession, int lBlockStart, int lBlockSize) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.List";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("List");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lBlockStartTemp = new Parameter("lBlockStart", int.class, new Integer(lBlockStart), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lBlockStartTemp);
Parameter lBlockSizeTemp = new Parameter("lBlockSize", int.class, new Integer(lBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lBlockSizeTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Single-record fetch by ID. The reply String is returned unchanged.
 */
public synchronized String FetchForID(String strSession, int lLifeCycleManagementCodeID) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.FetchForID";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("FetchForID");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleManagementCodeIDTemp = new Parameter("lLifeCycleManagementCodeID", int.class, new Integer(lLifeCycleManagementCodeID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleManagementCodeIDTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Both arguments are strings, so both Parameters are typed with the cached stringClass.
 */
public synchronized String FetchByName(String strSession, String strLifeCycleManagementName) throws Exception {
String returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.FetchByName";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("FetchByName");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter strLifeCycleManagementNameTemp = new Parameter("strLifeCycleManagementName", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strLifeCycleManagementName, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strLifeCycleManagementNameTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
returnValue = (String) result.getValue();
}
return returnValue;
}

/**
 * Sends the session and an ID. As with the other void calls, success is simply the absence of a
 * fault.
 */
public synchronized void Delete(String strSession, int lLifeCycleManagementCodeID) throws Exception {
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.Delete";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("Delete");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter lLifeCycleManagementCodeIDTemp = new Parameter("lLifeCycleManagementCodeID", int.class, new Integer(lLifeCycleManagementCodeID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCycleManagementCodeIDTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
}

/**
 * The one call that returns an int: the reply value is unboxed from an Integer.
 */
public synchronized int Add(String strSession, String strXML) throws Exception {
int returnValue;
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI   = "http://tempuri.org/test2/action/TsLifeCycleManagementCode.Add";
if (getURL() == null)
  throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via TsLifeCycleManagementCodeProxy.setEndPoint(URL).");
((RPCMessage)call).setMethodName("Add");
((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
((RPCMessage)call).setTargetObjectURI(targetObjectURI);
Vector params = new Vector();
Parameter strSessionTemp = new Parameter("strSession", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionTemp);
Parameter strXMLTemp = new Parameter("strXML", ((stringClass==null)?(stringClass= Class.forName("java.lang.String")):stringClass), strXML, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXMLTemp);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(getURL(), SOAPActionURI);
// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
} else {
Parameter result = resp.getReturnValue();
// The cast expects an Integer. A reply of another type throws ClassCastException, and a null value
// throws NullPointerException when intValue() is called.
returnValue = ((Integer) result.getValue()).intValue();
}
return returnValue;
}

}
