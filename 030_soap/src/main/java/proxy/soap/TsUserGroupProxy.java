/*
 * Client-side proxy that invokes remote user-group operations over SOAP RPC through Apache SOAP.
 * Every public method follows the same path: it checks that an endpoint URL exists, loads method
 * name, encoding style, target URI and a fresh parameter vector into the one shared Call, invokes
 * it, and then either raises the server fault as a SOAPException or unwraps the return value. The
 * shared state is the per-instance Call and endpoint URL, plus static caches of Class objects
 * reused by all instances. Every public method is synchronized because each one rewrites the same
 * Call before invoking it. The endpoint comes from setEndPoint or, failing that, from the built-in
 * default string, which is parsed on first use.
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

public class TsUserGroupProxy extends AbstractProxy 
{
	/**
	 * Single Call reused by every remote method. Each method overwrites its method name, encoding
	 * style, target URI and parameters just before invoke. Two invocations running at once on one
	 * instance would mix their settings, so every public method is synchronized on this instance.
	 */
	private Call call = null;
	/**
	 * Explicit endpoint. Null means the next getURL call rebuilds it from stringURL and keeps the
	 * result here.
	 */
	private URL url = null;
	/**
	 * Default endpoint text. It is parsed only when url is still null, so a value passed to
	 * setEndPoint takes precedence over it.
	 */
	private String stringURL = "http://wsdl-host.example:456/QA/WSDL/TsUserGroup.WSDL";
	
	/**
	 * Static cache for the SOAPHTTPConnection Class, shared by all instances and filled by the
	 * first constructor that finds it null.
	 */
	static Class connectionClass;

	/**
	 * Static cache for the Boolean Class, used only to describe the argument type of the
	 * reflective method lookup in the constructor.
	 */
	static Class booleanClass;

	/**
	 * Static cache for the String Class, declared as the type of every String argument. Any method
	 * that finds it null fills it, and later calls reuse that entry.
	 */
	static Class stringClass;

	static Class classCache3;

	static Class classCache4;

    public TsUserGroupProxy()
    {
		// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively.
		try {
			// Reuses the cached Class when an earlier instance has already loaded it, so
			// Class.forName runs at most once per cache entry in the single-threaded case.
			Class cl = connectionClass;
			if (cl == null) {
				try {
					cl = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
				} catch (ClassNotFoundException e) {
					// NoClassDefFoundError is an Error rather than an Exception, so the catch
					// (Exception) below does not absorb it, and a missing transport class
					// propagates out of the constructor.
					throw new NoClassDefFoundError(e.getMessage());
				}
				connectionClass = cl;
			}
			// One-element signature array. Because it holds the Boolean wrapper class, getMethod
			// matches only a setTcpNoDelay(Boolean) method, not one taking a primitive boolean.
			Class[] temp = new Class[1];
			Class cl2 = booleanClass;
			if (cl2 == null) {
				try {
					cl2 = Class.forName("java.lang.Boolean");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				booleanClass = cl2;
			}
			temp[0] = cl2;
			// Stores the lookup in the setTcpNoDelayMethod field inherited from AbstractProxy. If
			// getMethod throws NoSuchMethodException or SecurityException, the catch below
			// swallows it and the field keeps whatever value it already had.
			setTcpNoDelayMethod = cl.getMethod("setTcpNoDelay", temp);
		} catch (Exception e) {
			// Method not available; continue without it.
		}
        // Runs after the reflective lookup and whether or not that lookup succeeded. The Call
        // built here is the one every remote method later reconfigures and invokes.
        call = createCall();
    }

	/**
	 * Replaces the endpoint for all later calls on this instance. Passing null makes the next
	 * getURL fall back to the default string again.
	 */
	public synchronized void setEndPoint(URL url) 
	{
		this.url = url;
	}
	/**
	 * Synchronized wrapper around getURL. It can throw MalformedURLException on first use if the
	 * default string cannot be parsed.
	 */
	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return getURL();
	}
	 /**
	  * Lazily builds the endpoint. For example, after setEndPoint(null), the first call finds url
	  * null and stringURL non-empty, parses it, caches it in url and returns it; later calls
	  * return the cached object without parsing. It is unsynchronized and is reached only from
	  * synchronized methods.
	  */
	 private URL getURL() throws MalformedURLException
	{
		// The null and length checks on stringURL prevent new URL from being attempted on absent
		// text. When they fail, url stays null and callers raise a client fault.
		if ( url == null && stringURL != null && stringURL.length() > 0 ) {
			url = new URL(stringURL);
		}
		return url;
	}
	/**
	 * Sends four arguments (session, external user id, host id and access flag) in that order and
	 * returns the server's return value as a String.
	 */
	public synchronized String FetchExternalUser(String strSession, String strExternalUserID, int lHostID, boolean bCheckAccess) throws Exception
	{

		// Every operation in this class uses the same target object URI. Only the SOAPAction
		// header value below differs from one operation to the next.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchExternalUser";
		// Precondition: an endpoint must resolve. The same check opens every method. getURL is
		// called again for invoke, and that second call returns the now-cached url.
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchExternalUser");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		// A fresh Vector per invocation, so arguments from a previous call on the shared Call can
		// never be resent. The insertion order below fixes the argument order in the request.
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		// Lazy fill of the static String cache. The same block is repeated before each String
		// argument and is a no-op once stringClass is set.
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		// The first constructor argument becomes the element name of this argument in the request.
		// The last one selects SOAP section 5 encoding for this argument only.
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter strExternalUserIDParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strExternalUserIDParam = new Parameter("strExternalUserID", cl1, strExternalUserID, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strExternalUserIDParam);
		Parameter lHostIDParam;
		// Declares the argument as primitive int and wraps the value in an Integer, because a
		// Parameter carries its value as an Object.
		lHostIDParam = new Parameter("lHostID", int.class, new Integer(lHostID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lHostIDParam);
		Parameter bCheckAccessParam;
		// Same wrapping for the boolean flag: declared type boolean.class, value boxed in a
		// Boolean.
		bCheckAccessParam = new Parameter("bCheckAccess", boolean.class, new Boolean(bCheckAccess), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCheckAccessParam);
		((RPCMessage)call).setParams(params);
		// Blocking round trip to the resolved endpoint, using the SOAPAction URI chosen above.
		// Transport and marshalling failures surface as exceptions from invoke itself.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		// A server fault is turned into an exception, so callers never receive a value from a
		// failed call.
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			// Only the fault code and fault string are copied into the SOAPException. Any other
			// fault content stays in the Response.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			// Casts the deserialized value directly. A null value is returned as null, and a
			// non-String value raises ClassCastException here.
			return (String)refValue.getValue();
		}

	}
	/**
	 * Sends only the session and converts the textual reply into an int.
	 */
	public synchronized int FetchUserIDFromSession(String strSession) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchUserIDFromSession";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchUserIDFromSession");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			// Expects the reply as text. For example, a value of "42" parses to 42, a non-numeric
			// string throws NumberFormatException, and an Integer value fails the String cast.
			return Integer.parseInt((String)refValue.getValue());
		}

	}
	/**
	 * Sends session, user id and password, in that order. It has no result: success is simply the
	 * absence of a fault.
	 */
	public synchronized void ResetPassword(String strSession, int lUserID, String strPassword) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.ResetPassword";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("ResetPassword");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserIDParam;
		// The user id sits between the two String arguments, so the order of the addElement calls
		// matters here.
		lUserIDParam = new Parameter("lUserID", int.class, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		Parameter strPasswordParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strPasswordParam = new Parameter("strPassword", cl1, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strPasswordParam);
		((RPCMessage)call).setParams(params);
		// The Response is inspected only for a fault. Any return value the server sends back is
		// discarded.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Like FetchUserIDFromSession in its request, but it reads the reply differently.
	 */
	public synchronized int ActionMask(String strSession) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.ActionMask";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("ActionMask");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			// Unlike FetchUserIDFromSession, this expects the value already deserialized as an
			// Integer. A String reply such as "5" would throw ClassCastException instead of being
			// parsed.
			return ((java.lang.Integer)refValue.getValue()).intValue();
		}

	}
	/**
	 * Session-only request whose String reply is returned unchanged.
	 */
	public synchronized String FetchStructure(String strSession) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchStructure";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchStructure");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
	/**
	 * Sends four arguments in this fixed order: session, user id, old password, new password.
	 * Swapping the last two addElement calls would swap the values sent under those two element
	 * names.
	 */
	public synchronized void UpdatePassword(String strSession, int lUserID, String strOldPassword, String strNewPassword) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.UpdatePassword";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("UpdatePassword");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserIDParam;
		// The int user id is boxed, as elsewhere, since Parameter holds an Object.
		lUserIDParam = new Parameter("lUserID", int.class, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		Parameter strOldPasswordParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strOldPasswordParam = new Parameter("strOldPassword", cl1, strOldPassword, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strOldPasswordParam);
		Parameter strNewPasswordParam;
		Class cl2 = stringClass;
		if (cl2 == null) {
			try {
				cl2 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl2;
		}
		strNewPasswordParam = new Parameter("strNewPassword", cl2, strNewPassword, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strNewPasswordParam);
		((RPCMessage)call).setParams(params);
		// Any non-fault reply is ignored. The method returns normally once invoke completes
		// without a fault.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Sends session, group id and an XML text argument. The XML is passed as an ordinary encoded
	 * String, not as a literal XML fragment.
	 */
	public synchronized void Update(String strSession, int lUserGroupID, String strXML) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.Update";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("Update");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserGroupIDParam;
		lUserGroupIDParam = new Parameter("lUserGroupID", int.class, new Integer(lUserGroupID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserGroupIDParam);
		Parameter strXMLParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strXMLParam = new Parameter("strXML", cl1, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		((RPCMessage)call).setParams(params);
		// A fault is the only outcome that this void operation reports back to the caller.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Two String arguments: the session and an XML list, both passed as encoded text.
	 */
	public synchronized void DeleteMemberList(String strSession, String strXmlList) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.DeleteMemberList";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("DeleteMemberList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter strXmlListParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strXmlListParam = new Parameter("strXmlList", cl1, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXmlListParam);
		((RPCMessage)call).setParams(params);
		// Result discarded. Only generatedFault decides whether the call is treated as successful.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Session plus a single int id, with no return value read.
	 */
	public synchronized void Delete(String strSession, int lUserGroupID) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.Delete";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("Delete");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserGroupIDParam;
		lUserGroupIDParam = new Parameter("lUserGroupID", int.class, new Integer(lUserGroupID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserGroupIDParam);
		((RPCMessage)call).setParams(params);
		// The order of arguments on the wire follows the two addElement calls above.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Same argument shape as DeleteMemberList but with a different method name and SOAPAction, so
	 * the two differ only in what the server is asked to do.
	 */
	public synchronized void AddMemberList(String strSession, String strXmlList) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.AddMemberList";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("AddMemberList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter strXmlListParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strXmlListParam = new Parameter("strXmlList", cl1, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXmlListParam);
		((RPCMessage)call).setParams(params);
		// As with the other void operations, a successful reply's content is not examined.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Sends three String arguments: session, a user-list XML text and a user-group field XML text,
	 * in that order.
	 */
	public synchronized void AddHostList(String strSession, String strUserListXML, String strUserGrpFieldXML) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.AddHostList";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("AddHostList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter strUserListXMLParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strUserListXMLParam = new Parameter("strUserListXML", cl1, strUserListXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strUserListXMLParam);
		Parameter strUserGrpFieldXMLParam;
		Class cl2 = stringClass;
		if (cl2 == null) {
			try {
				cl2 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl2;
		}
		strUserGrpFieldXMLParam = new Parameter("strUserGrpFieldXML", cl2, strUserGrpFieldXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strUserGrpFieldXMLParam);
		((RPCMessage)call).setParams(params);
		// The shared Call still holds these three parameters after the call returns. The next
		// method replaces them with setParams before it invokes.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
	/**
	 * Sends session, password and XML text, then returns the int reply. It accepts that reply
	 * either as text or as an Integer.
	 */
	public synchronized int Add(String strSession, String strPassword, String strXML) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.Add";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("Add");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter strPasswordParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strPasswordParam = new Parameter("strPassword", cl1, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strPasswordParam);
		Parameter strXMLParam;
		Class cl2 = stringClass;
		if (cl2 == null) {
			try {
				cl2 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl2;
		}
		strXMLParam = new Parameter("strXML", cl2, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			Integer retInt = null;
			// Accepts both reply forms. For example, the String "17" is parsed to 17 by the
			// Integer constructor, and an Integer 17 is cast directly. A value of any other type
			// raises ClassCastException.
			if(refValue.getValue() instanceof String)
				retInt = new Integer((String)refValue.getValue());
			else
				retInt = (Integer)refValue.getValue();

			// If the value is null, the instanceof test is false, the cast yields null, and this
			// line throws NullPointerException.
			return retInt.intValue();
		}

	}
	/**
	 * Session and user id in, String reply out, returned exactly as deserialized.
	 */
	public synchronized String FetchGroupsForUser(String strSession, int lUserID) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchGroupsForUser";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchGroupsForUser");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserIDParam;
		lUserIDParam = new Parameter("lUserID", int.class, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
	/**
	 * Sends the session followed by five int arguments, in signature order. Each int is boxed into
	 * its own Parameter, and the String reply is returned as-is.
	 */
	public synchronized String List(String strSession, int lType, int lHostID, int lBlockStart, int lBlockSize, int lUserSource) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.List";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("List");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lTypeParam;
		lTypeParam = new Parameter("lType", int.class, new Integer(lType), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lTypeParam);
		Parameter lHostIDParam;
		lHostIDParam = new Parameter("lHostID", int.class, new Integer(lHostID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lHostIDParam);
		Parameter lBlockStartParam;
		lBlockStartParam = new Parameter("lBlockStart", int.class, new Integer(lBlockStart), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockStartParam);
		Parameter lBlockSizeParam;
		lBlockSizeParam = new Parameter("lBlockSize", int.class, new Integer(lBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockSizeParam);
		Parameter lUserSourceParam;
		lUserSourceParam = new Parameter("lUserSource", int.class, new Integer(lUserSource), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserSourceParam);
		((RPCMessage)call).setParams(params);
		// All six arguments travel in the order they were added to the vector, so the server sees
		// them in the same order as this method's signature.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
	/**
	 * Session and an int group id. The reply is cast straight to String, so a null value is
	 * returned as null.
	 */
	public synchronized String FetchMemberList(String strSession, int lGroupID) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchMemberList";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchMemberList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lGroupIDParam;
		lGroupIDParam = new Parameter("lGroupID", int.class, new Integer(lGroupID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lGroupIDParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
	/**
	 * Sends session, user id and the access flag. The flag is declared as primitive boolean and
	 * boxed, as in FetchExternalUser.
	 */
	public synchronized String FetchForID(String strSession, int lUserID, boolean bCheckAccess) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchForID";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchForID");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lUserIDParam;
		lUserIDParam = new Parameter("lUserID", int.class, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		Parameter bCheckAccessParam;
		bCheckAccessParam = new Parameter("bCheckAccess", boolean.class, new Boolean(bCheckAccess), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCheckAccessParam);
		((RPCMessage)call).setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
	/**
	 * Mixed argument types, in this order: session, int type, two String names and the boolean
	 * flag. Each String argument reuses the static String cache and each primitive is boxed, with
	 * the String reply returned unchanged.
	 */
	public synchronized String FetchByName(String strSession, int lType, String strHostName, String strUserGroupName, boolean bCheckAccess) throws Exception
	{

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsUserGroup.FetchByName";
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsUserGroupProxy.setEndPoint(URL).");
		((RPCMessage) call).setMethodName("FetchByName");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		Parameter strSessionParam;
		Class cl = stringClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl;
		}
		strSessionParam = new Parameter("strSession", cl, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lTypeParam;
		lTypeParam = new Parameter("lType", int.class, new Integer(lType), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lTypeParam);
		Parameter strHostNameParam;
		Class cl1 = stringClass;
		if (cl1 == null) {
			try {
				cl1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl1;
		}
		strHostNameParam = new Parameter("strHostName", cl1, strHostName, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strHostNameParam);
		Parameter strUserGroupNameParam;
		Class cl2 = stringClass;
		if (cl2 == null) {
			try {
				cl2 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cl2;
		}
		strUserGroupNameParam = new Parameter("strUserGroupName", cl2, strUserGroupName, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strUserGroupNameParam);
		Parameter bCheckAccessParam;
		bCheckAccessParam = new Parameter("bCheckAccess", boolean.class, new Boolean(bCheckAccess), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCheckAccessParam);
		((RPCMessage)call).setParams(params);
		// Same invoke-then-check flow as the other methods. A fault becomes a SOAPException
		// carrying its code and string; otherwise the String value is returned.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if ( resp.generatedFault() ) {
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		} else {
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}

	}
}
