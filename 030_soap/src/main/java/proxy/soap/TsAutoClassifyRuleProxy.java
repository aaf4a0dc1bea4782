/*
 * Calls eight operations of a remote SOAP service through the Apache SOAP RPC client, each as a
 * blocking synchronized method that takes a session string plus ids or XML text and returns the
 * decoded result. Every operation reuses the one Call object built in the instance initializer. It
 * sets that Call's method name, encoding style and target URI, fills a fresh parameter Vector,
 * invokes the endpoint from getURL, and turns a SOAP fault into a SOAPException. The endpoint is
 * the URL given to setEndPoint or, while that is unset, the URL parsed from stringURL and cached
 * on first use. Static Class fields cache reflective lookups across all instances.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The Java method names match the strings passed to setMethodName and the tail of each SOAPAction.
 * The service only sees those strings, so changing them breaks the call while renaming a Java
 * method does not.
 */
public class TsAutoClassifyRuleProxy extends proxy.soap.AbstractProxy {


/**
 * Shared by every operation, which overwrites its method name and parameters on each call. That is
 * why every method touching it is synchronized on this instance: two concurrent operations could
 * otherwise interleave and send one call's name with the other's parameters.
 */
private org.apache.soap.rpc.Call      call            = null;
/**
 * Endpoint in use. It is null until setEndPoint is called or getURL parses stringURL, and after
 * that getURL keeps returning the cached value.
 */
private URL                           url             = null;
/**
 * Fallback endpoint text, parsed lazily by getURL. A malformed value therefore surfaces as
 * MalformedURLException from the first operation or getEndPoint, not at construction.
 */
private String                        stringURL       = "http://soap-host.example:456/QA/WSDL/TsAutoClassifyRule.WSDL";


/**
 * Static caches for Class objects, filled on first need and then shared by every instance. The
 * null checks before Class.forName skip the lookup once a value is stored.
 */
static Class soapHttpConnectionClass = null;
static Class booleanClass            = null;
static Class stringClass             = null;
static Class unusedClass             = null;

{
	// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively; it may be absent
	try {
		// Reuses the cached class if any instance already resolved it. ClassNotFoundException
		// becomes NoClassDefFoundError, which is an Error, so it escapes the catch of Exception
		// below and aborts construction instead of being ignored.
		Class connectionClass = soapHttpConnectionClass;
		if( null == connectionClass ) {
			try {
				connectionClass = Class.forName( "org.apache.soap.transport.http.SOAPHTTPConnection" );
			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			soapHttpConnectionClass = connectionClass;
		}
		// getMethod takes parameter types as an array. Its single entry is the wrapper Boolean,
		// not primitive boolean, so only a setTcpNoDelay(Boolean) signature matches.
		Class[] classes = new Class[1];
		Class booleanCl = booleanClass;
		if( null == booleanCl ) {
			try {
				booleanCl = Class.forName( "java.lang.Boolean" );
			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			booleanClass = booleanCl;
		}
		classes[0] = booleanCl;
		// Stores the result in the inherited setTcpNoDelayMethod field. A NoSuchMethodException or
		// SecurityException from getMethod is swallowed by the catch below, leaving that field as
		// it was, and construction goes on to create the Call.
		setTcpNoDelayMethod = connectionClass.getMethod( "setTcpNoDelay", classes );
	} catch( Exception ignore ) {}
	
	// Runs after the superclass constructor and before the constructor body, so the Call exists
	// before any operation can use it. createCall is inherited.
	call = createCall();
	
	
	
}

/**
 * Adds nothing beyond the superclass constructor; the field initializers and the instance block
 * above do all the setup.
 */
public TsAutoClassifyRuleProxy() {
	super();
}

/**
 * Applies to every later operation. Passing null clears the override, so the next getURL parses
 * stringURL again; being synchronized, it cannot change the endpoint in the middle of an
 * operation.
 */
public synchronized void setEndPoint(URL url) {
	this.url = url;
}


/**
 * Synchronized like the operations because getURL may write the cached url field. Calling it can
 * parse stringURL as a side effect and throw MalformedURLException.
 */
public synchronized URL getEndPoint() throws MalformedURLException {
	return getURL();
	
}
/**
 * Not synchronized itself, but every caller shown already holds this instance's lock.
 */
private URL getURL() throws MalformedURLException {
	// An already-set url wins, whether it came from setEndPoint or from an earlier parse.
	if(this.url != null) {}
	else if(stringURL != null && stringURL.length() > 0) {
		// Example: with url null, the first call parses stringURL and stores the result, so the
		// second call returns it from the first branch without parsing.
		this.url = new URL(stringURL);
	}
	
	// Null only when neither url nor a non-empty stringURL is available; the operations turn that
	// into a client fault.
	return this.url;
}
/**
 * Sends strSession, lFlPlnCmpntDefID and strRulePatternXML, in that order, to Validate and returns
 * the String result. The SOAPAction is the action prefix followed by TsAutoClassifyRule.Validate.
 */
public synchronized java.lang.String Validate(java.lang.String strSession, int lFlPlnCmpntDefID, java.lang.String strRulePatternXML) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.Validate";
	// Checked before the shared Call is touched, so a missing endpoint leaves the Call unchanged
	// and is reported with FAULT_CODE_CLIENT.
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("Validate");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	// A new Vector per call: setParams then replaces whatever parameters the previous operation
	// left on the shared Call, instead of adding to them.
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	// The int is boxed as an Integer but declared with int.class, so the serializer encodes it as
	// an int, not as an object.
	org.apache.soap.rpc.Parameter	 lFlPlnCmpntDefIDParam = new org.apache.soap.rpc.Parameter("lFlPlnCmpntDefID", int.class, new Integer(lFlPlnCmpntDefID), "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(lFlPlnCmpntDefIDParam);
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strRulePatternXMLParam = new org.apache.soap.rpc.Parameter("strRulePatternXML", cl, strRulePatternXML, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strRulePatternXMLParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	// Blocks until the response arrives. getURL is resolved again here and returns the value
	// cached by the check above; transport errors propagate as whatever invoke throws.
	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		// Only the fault code and fault string reach the caller through the SOAPException.
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// The cast throws ClassCastException if the service's return value is not decoded as a
		// String.
		return (java.lang.String)refValue.getValue();
	}
}
/**
 * Sends only the session string to FetchStructure and returns the String result.
 */
public synchronized java.lang.String FetchStructure(java.lang.String strSession) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.FetchStructure";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchStructure");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	// Same fault and return handling as Validate: fault becomes SOAPException, otherwise the
	// return value is cast to String.
	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		return (java.lang.String)refValue.getValue();
	}
}
/**
 * Sends the session and lFilePlanComponentDefinitionID, in that order, to
 * ListByFilePlanComponentDefID and returns the String result.
 */
public synchronized java.lang.String ListByFilePlanComponentDefID(java.lang.String strSession, int lFilePlanComponentDefinitionID) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.ListByFilePlanComponentDefID";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("ListByFilePlanComponentDefID");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	// Boxed and typed as int.class for the same reason as in Validate.
	org.apache.soap.rpc.Parameter	 lFilePlanComponentDefinitionIDParam = new org.apache.soap.rpc.Parameter("lFilePlanComponentDefinitionID", int.class, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(lFilePlanComponentDefinitionIDParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		return (java.lang.String)refValue.getValue();
	}
}
/**
 * Same session-only shape as FetchStructure; only the method name and SOAPAction differ, and both
 * must match the service's names exactly.
 */
public synchronized java.lang.String List(java.lang.String strSession) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.List";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("List");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		return (java.lang.String)refValue.getValue();
	}
}
/**
 * Sends the session and lRuleID to FetchForID and returns the String result.
 */
public synchronized java.lang.String FetchForID(java.lang.String strSession, int lRuleID) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.FetchForID";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchForID");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	// The Parameter name lRuleID is what appears in the request element, so it must match the name
	// the service expects.
	org.apache.soap.rpc.Parameter	 lRuleIDParam = new org.apache.soap.rpc.Parameter("lRuleID", int.class, new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(lRuleIDParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		return (java.lang.String)refValue.getValue();
	}
}
/**
 * Sends the session and lRuleID to Delete and returns nothing: success is the absence of a fault,
 * and any return value in the response is ignored.
 */
public synchronized void Delete(java.lang.String strSession, int lRuleID) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.Delete";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("Delete");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	org.apache.soap.rpc.Parameter	 lRuleIDParam = new org.apache.soap.rpc.Parameter("lRuleID", int.class, new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(lRuleIDParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	// Only the fault case is handled; a response without a fault ends the method normally.
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
}
/**
 * Sends the session, lRuleID and strXML, in that order, to Update. Like Delete, it reports failure
 * only through a fault.
 */
public synchronized void Update(java.lang.String strSession, int lRuleID, java.lang.String strXML) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.Update";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("Update");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	org.apache.soap.rpc.Parameter	 lRuleIDParam = new org.apache.soap.rpc.Parameter("lRuleID", int.class, new Integer(lRuleID), "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(lRuleIDParam);
	// Rereads the cache, which the lookup for strSession has filled by this point, so
	// Class.forName is not reached here in practice.
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strXMLParam = new org.apache.soap.rpc.Parameter("strXML", cl, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strXMLParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	}
}
/**
 * Sends the session and strXML to Add and returns the int the service answers.
 */
public synchronized int Add(java.lang.String strSession, java.lang.String strXML) throws java.lang.Exception {
	String targetObjectURI            = "http://tempuri.org/test2/message/";
	String SOAPActionURI              = "http://tempuri.org/test2/action/TsAutoClassifyRule.Add";
	if(getURL() == null)
	{
		throw new org.apache.soap.SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsAutoClassifyRuleProxy.setEndPoint(URL).");
	}
	((org.apache.soap.rpc.RPCMessage)call).setMethodName("Add");
	((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
	((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
	java.util.Vector	 params = new java.util.Vector();
	Class cl;
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	org.apache.soap.rpc.Parameter	 strSessionParam = new org.apache.soap.rpc.Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strSessionParam);
	cl = stringClass;
	if( null == cl ) {
		try {
			cl = Class.forName( "java.lang.String" );
		} catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		stringClass = cl;
	}
	// Same Class cache as strSession; both String parameters share it.
	org.apache.soap.rpc.Parameter	 strXMLParam = new org.apache.soap.rpc.Parameter("strXML", cl, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
	params.addElement(strXMLParam);
	((org.apache.soap.rpc.RPCMessage)call).setParams(params);

	org.apache.soap.rpc.Response	 resp = call.invoke(getURL(), SOAPActionURI);
	if (resp.generatedFault()) {
		org.apache.soap.Fault fault = resp.getFault();
		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
		throw new org.apache.soap.SOAPException(fault.getFaultCode(), fault.getFaultString());
	} else {
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// Unboxes the return value: a value not decoded as Integer throws ClassCastException, and
		// a null value throws NullPointerException at intValue.
		return ((Integer)refValue.getValue()).intValue();
	}
}



}
