/*
 * Client-side SOAP RPC stub that forwards each public method as a remote call and hands back the
 * decoded result. Every operation takes the same path: resolve the endpoint, reset the single
 * shared Call's method name, encoding style and target URI, pack the arguments into SOAP-encoded
 * Parameters, then invoke with an operation-specific SOAPAction. A fault reply is rethrown as a
 * SOAPException. Otherwise the return value is unwrapped. Because that one Call object is
 * rewritten on every request, all public methods are synchronized on the instance. The endpoint
 * comes from setEndPoint or, when none is set, from a built-in default address parsed on first
 * use.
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

public class TsLifeCyclePhaseDefinitionProxy extends AbstractProxy 
{
	/**
	 * One Call instance is reused by every operation, so its method name and parameters always
	 * reflect the most recent request; the synchronized methods keep two requests from
	 * interleaving their settings.
	 */
	private Call call;

	/**
	 * Stays null until setEndPoint supplies a URL or getURL parses the default string.
	 */
	private URL url = null;
	private String stringURL="http://qa-server.example:456/QA/WSDL/TsLifeCyclePhaseDefinition.WSDL";

/**
 * Resolves the HTTP transport class and its setTcpNoDelay method by reflection, then creates the
 * Call through the inherited createCall.
 */
public TsLifeCyclePhaseDefinitionProxy() 
{
	try 
{
     // The Class is cached in a static field, so only the first instance pays for the
     // Class.forName lookup.
     if( connectionClass == null )
     {
         try
         {
             connectionClass = Class.forName( "org.apache.soap.transport.http.SOAPHTTPConnection" );
         }
         catch (ClassNotFoundException e)
         {
             // A missing transport class is fatal, not swallowed by the catch below.
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
	
     // The lookup asks for a setTcpNoDelay(java.lang.Boolean) signature, which matches the wrapper
     // type and not a method taking primitive boolean.
     Class[] paramTypes = { booleanClass == null ? (booleanClass = Class.forName("java.lang.Boolean")) : booleanClass };

     // If this lookup throws, the empty catch below leaves setTcpNoDelayMethod as it was and
     // construction still goes on to create the Call.
     setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", paramTypes);
	} 
catch (Exception e) 
{
}
// Runs outside the try, so it runs whether or not the reflection steps succeeded.
this.call = this.createCall();

}
/**
 * Passing null clears the override, and the next getURL falls back to the built-in default
 * address.
 */
public synchronized void setEndPoint(URL url) 
{
this.url = url;
}
public synchronized URL getEndPoint() throws MalformedURLException
{
return this.getURL();
}
/**
 * Lazily builds the URL from stringURL on first need and keeps it. A malformed default string
 * surfaces as MalformedURLException from whichever operation first asks.
 */
private URL getURL() throws MalformedURLException 
{
	if (url == null) {
		// An empty or null default leaves url null, which every operation turns into a client-side
		// SOAPException.
		if( stringURL != null && stringURL.length() > 0 )
			url = new URL( stringURL );
	}
	
	return url;
}
/**
 * Sends only the session string and returns the remote String result.
 */
public synchronized String FetchStructure(String strSession ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
// Each operation carries its own SOAPAction value, formed by appending the operation name to a
// shared prefix, while the target object URI is the same for all.
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.FetchStructure";

// The endpoint is checked before the shared Call is touched, so a missing URL leaves the Call's
// previous settings unchanged.
if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("FetchStructure");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

// A fresh Vector per request replaces the previous operation's parameter list on the shared Call.
Vector params = new Vector();

// The String Class is cached in a static field; Class.forName runs only while that cache is still
// null.
Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);
((RPCMessage)call).setParams(params);
// getURL is called again here, but it returns the cached URL that the check above already created.
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
// setFullTargetObjectURI is applied to the shared Call only on this fault path, before the fault
// code and string are rethrown.
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
// The decoded value is cast to String, so a reply carrying another type fails with
// ClassCastException.
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();

}

/**
 * Sends session, numeric ID and XML text and returns nothing, so success is signalled only by the
 * absence of a fault.
 */
public synchronized void Update(String strSession, int lLifeCyclePhaseDefinitionID, String strXML ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.Update";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("Update");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

// The int is boxed into an Integer but declared as int.class, so it is encoded as a primitive int.
Parameter lLifeCyclePhaseDefinitionIDParam = new Parameter("lLifeCyclePhaseDefinitionID", int.class, new Integer(lLifeCyclePhaseDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCyclePhaseDefinitionIDParam);

// Both string parameters share the one cached String Class, so the null check here finds it
// already set by the first parameter.
Parameter strXMLParam = new Parameter("strXML", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXMLParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}

}

/**
 * Sends session plus a start offset and block size, both encoded as ints, and returns the remote
 * String result.
 */
public synchronized String List(String strSession, int lBlockStart, int lBlockSize ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.List";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("List");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

// Parameters go into the Vector in the same order as the method arguments, so the request lists
// session first, then start, then size.
Parameter lBlockStartParam = new Parameter("lBlockStart", int.class, new Integer(lBlockStart), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lBlockStartParam);

Parameter lBlockSizeParam = new Parameter("lBlockSize", int.class, new Integer(lBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lBlockSizeParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();

}

/**
 * Same shape as Delete but returns the remote String result.
 */
public synchronized String FetchForID(String strSession, int lLifeCyclePhaseDefinitionID ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.FetchForID";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("FetchForID");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

Parameter lLifeCyclePhaseDefinitionIDParam = new Parameter("lLifeCyclePhaseDefinitionID", int.class, new Integer(lLifeCyclePhaseDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCyclePhaseDefinitionIDParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();

}

/**
 * Both arguments are sent as SOAP-encoded strings under the names strSession and
 * strLifeCyclePhaseDefName.
 */
public synchronized String FetchByName(String strSession, String strLifeCyclePhaseDefName ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.FetchByName";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("FetchByName");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

Parameter strLifeCyclePhaseDefNameParam = new Parameter("strLifeCyclePhaseDefName", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strLifeCyclePhaseDefName, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strLifeCyclePhaseDefNameParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
Parameter refValue = resp.getReturnValue();
return (String) refValue.getValue();

}

/**
 * Returns nothing; a fault reply is the only failure signal besides transport exceptions thrown by
 * invoke.
 */
public synchronized void Delete(String strSession, int lLifeCyclePhaseDefinitionID ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.Delete";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("Delete");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

Parameter lLifeCyclePhaseDefinitionIDParam = new Parameter("lLifeCyclePhaseDefinitionID", int.class, new Integer(lLifeCyclePhaseDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(lLifeCyclePhaseDefinitionIDParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}

}

/**
 * Sends session and XML text and returns the remote result as a primitive int.
 */
public synchronized int Add(String strSession, String strXML ) throws Exception
{
String targetObjectURI = "http://tempuri.org/test2/message/";
String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCyclePhaseDefinition.Add";

if (this.getURL() == null) {
	throw new SOAPException(Constants.FAULT_CODE_CLIENT,
	"A URL must be specified via TsLifeCyclePhaseDefinitionProxy.setEndPoint(URL).");
}

((RPCMessage)call).setMethodName("Add");
((RPCMessage)call).setEncodingStyleURI( "http://schemas.xmlsoap.org/soap/encoding/");

((RPCMessage)call).setTargetObjectURI(targetObjectURI);

Vector params = new Vector();

Parameter strSessionParam = new Parameter("strSession", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strSessionParam);

Parameter strXMLParam = new Parameter("strXML", stringClass == null ? (stringClass = Class.forName("java.lang.String")) : stringClass, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
params.addElement(strXMLParam);
((RPCMessage)call).setParams(params);
Response resp = call.invoke(this.getURL(), SOAPActionURI);

// Check the response.
if (resp.generatedFault()) {
Fault fault = resp.getFault();
((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
}
Parameter refValue = resp.getReturnValue();
// The value must decode as an Integer; a reply of any other type fails with ClassCastException at
// this cast.
return ((Integer) refValue.getValue()).intValue();

}
/**
 * Lazily filled reflection caches shared by all instances of this proxy.
 */
static Class connectionClass;
static Class booleanClass;
static Class stringClass;
static Class unusedClass;
}
