/*
 * Turns Java method calls into SOAP RPC requests through the Apache SOAP library, with one public
 * method per remote pick-list operation. Each operation method takes the object lock, resolves the
 * endpoint through getURL, and reconfigures the single shared call object with the operation name,
 * encoding style, target URI and an ordered Vector of parameters. It then invokes the call and
 * either rethrows a returned fault as SOAPException or unwraps the return value. The endpoint
 * lives in url, which setEndPoint overwrites and getURL fills lazily from stringURL. The
 * constructor must run first, because it builds the call object and looks up setTcpNoDelay by
 * reflection.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;

/**
 * Every remote method is synchronized because they all mutate the same call field between
 * configuring it and invoking it. Without the lock, two threads could interleave setMethodName and
 * setParams and send one operation's name with another operation's parameters.
 */
public class TsPickListProxy extends AbstractProxy
{
	/* constructor */
	public TsPickListProxy()
	{
		super();
		
		// look up setTcpNoDelay on the SOAP HTTP connection, if available
		try
		{
			// The class objects come from the static caches and are loaded with bind on first use.
			// A missing class makes bind throw NoClassDefFoundError, which is an Error rather than
			// an Exception, so the catch below would not absorb it and construction would fail.
			Class theConnectionClass = soapHttpConnectionClass != null ? soapHttpConnectionClass : (soapHttpConnectionClass = bind("org.apache.soap.transport.http.SOAPHTTPConnection"));
			// The argument list holds only the Boolean wrapper class, so getMethod matches
			// setTcpNoDelay(Boolean) and would not match an overload taking a primitive boolean.
			Class argClasses[] = new Class[] { booleanClass != null ? booleanClass : (booleanClass = bind("java.lang.Boolean")) };
			// If the method is absent, getMethod throws NoSuchMethodException and the empty catch
			// swallows it, so setTcpNoDelayMethod is left without a value from this lookup; either
			// way construction goes on to create the call.
			setTcpNoDelayMethod = theConnectionClass.getMethod("setTcpNoDelay", argClasses);
		}
		catch (Exception exp)
		{}
		
		// create the call
		call = createCall();
	}

	/**
	 * Replaces the endpoint for every later operation on this instance. Because getURL parses
	 * stringURL only while url is null, passing null here makes the next request fall back to the
	 * default endpoint string. The lock keeps the endpoint from changing between an operation's
	 * URL check and its invoke.
	 */
	public synchronized void setEndPoint(java.net.URL url)
	{
		this.url = url;
	}

	/**
	 * Returns the endpoint the next request would use; this can trigger the lazy parse in getURL
	 * and so may throw MalformedURLException.
	 */
	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return getURL();
	}

	/**
	 * Parses stringURL at most once: while url is null and stringURL is non-empty, the parsed URL
	 * is cached in url and returned on every later call. With no URL set and stringURL null or
	 * empty, it returns null, which the operation methods turn into a client fault. Every caller
	 * shown is synchronized, so the lazy assignment happens under the object lock.
	 */
	private URL getURL() throws MalformedURLException
	{
		if (url == null && stringURL != null && stringURL.length() > 0)
			url = new URL(stringURL);

		return url;
	}

	/**
	 * Sends a session string, an XML string and an int user id. Nothing is returned, so success
	 * shows only as the absence of an exception.
	 */
	public synchronized void DeleteEntryListForUser(String strSession, String strXML, int lUserID) throws Exception
	{
		// The target object URI becomes the namespace of the RPC method element, while
		// SOAPActionURI is sent as the SOAPAction header by invoke. The action is the action
		// prefix plus "TsPickList." plus the operation name, so a new operation must keep both in
		// step with setMethodName.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.DeleteEntryListForUser";

		// Fails before any network traffic with a client fault code when no endpoint can be
		// resolved; a malformed stringURL instead surfaces here as MalformedURLException.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("DeleteEntryListForUser");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		// A fresh Vector on each request ensures no parameters from the previous operation remain;
		// setParams replaces the shared call's whole parameter list.
		java.util.Vector params = new java.util.Vector();
		// String parameters are typed with the cached String class and tagged with SOAP encoding.
		// The serializer writes parameters in the order they are added to the Vector, so that
		// order must match what the server expects.
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter strXMLParam = new org.apache.soap.rpc.Parameter("strXML", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		// Integer.TYPE declares the parameter as a primitive int to the serializer, while the
		// value itself still has to be boxed as an Integer.
		org.apache.soap.rpc.Parameter lUserIDParam = new org.apache.soap.rpc.Parameter("lUserID", Integer.TYPE, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		// getURL now returns the URL cached by the guard above, so no second parse happens. invoke
		// sends the request over HTTP and blocks until the response arrives; transport problems
		// are raised from invoke as SOAPException.
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		// A fault returned by the server is rethrown as a SOAPException carrying the fault's code
		// and string. Callers therefore cannot tell it apart by type from the client fault thrown
		// by the URL guard and must inspect the fault code.
		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Same request shape as DeleteEntryListForUser, with the same session, XML and user-id
	 * parameters; only the operation name and SOAPAction differ, and nothing is returned.
	 */
	public synchronized void AddEntryListForUser(String strSession, String strXML, int lUserID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.AddEntryListForUser";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("AddEntryListForUser");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		// Built anew on each request for the same reason as in the other operations: setParams
		// replaces the shared call's list wholesale.
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter strXMLParam = new org.apache.soap.rpc.Parameter("strXML", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		org.apache.soap.rpc.Parameter lUserIDParam = new org.apache.soap.rpc.Parameter("lUserID", Integer.TYPE, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends a session string plus two int ids, pick-list id then user id, and returns the server's
	 * result as a String.
	 */
	public synchronized java.lang.String EntryListForUser(String strSession, int lPickListID, int lUserID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.EntryListForUser";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("EntryListForUser");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		// The pick-list id precedes the user id on the wire, matching the method's argument order.
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		org.apache.soap.rpc.Parameter lUserIDParam = new org.apache.soap.rpc.Parameter("lUserID", Integer.TYPE, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lUserIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		// The return parameter's value is cast straight to String. A null value is returned as
		// null, and any other type throws ClassCastException.
		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		return (java.lang.String) refValue.getValue();
	}

	/**
	 * Sends a session string, an int entry id and a new string value; there is no return value, so
	 * success means no exception was thrown.
	 */
	public synchronized void UpdateEntry(String strSession, int lPickListEntryID, String strValue) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.UpdateEntry";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("UpdateEntry");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListEntryIDParam = new org.apache.soap.rpc.Parameter("lPickListEntryID", Integer.TYPE, new Integer(lPickListEntryID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListEntryIDParam);
		// strValue goes last, after the entry id, in the same order as the method arguments.
		org.apache.soap.rpc.Parameter strValueParam = new org.apache.soap.rpc.Parameter("strValue", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strValue, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strValueParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends only a session string and an int entry id; like the other void operations, it reports
	 * failure solely through exceptions.
	 */
	public synchronized void DeleteEntry(String strSession, int lPickListEntryID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.DeleteEntry";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("DeleteEntry");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListEntryIDParam = new org.apache.soap.rpc.Parameter("lPickListEntryID", Integer.TYPE, new Integer(lPickListEntryID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListEntryIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends a session string, an int pick-list id and a string value, and converts the server's
	 * result to an int.
	 */
	public synchronized int AddEntry(String strSession, int lPickListID, String strValue) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.AddEntry";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("AddEntry");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		org.apache.soap.rpc.Parameter strValueParam = new org.apache.soap.rpc.Parameter("strValue", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strValue, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strValueParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// The zero default is always overwritten by one of the two branches below, or an exception
		// is thrown first.
		int returnValue = 0;
        // The return value may arrive as either a String or an Integer depending on how the
        // response was typed. For example, the String "17" parses to 17 and an Integer 17 unboxes
        // to 17.
        if (refValue.getValue() instanceof String) {
            // A non-numeric string such as "abc" throws NumberFormatException here after the
            // remote call has already completed.
            returnValue = new Integer((String) refValue.getValue()).intValue();
        } 
        else {
            // A null value fails here, because the cast succeeds but intValue throws
            // NullPointerException. A value of any other type, such as a Long, throws
            // ClassCastException.
            returnValue = ((Integer) refValue.getValue()).intValue();
        }


		
		return returnValue;
	}

	/**
	 * Sends a session string, a pick-list id and two paging ints, and returns the result as a
	 * String. The block start and size pass through unchecked, so zero or negative values reach
	 * the server as given.
	 */
	public synchronized String EntryList(String strSession, int lPickListID, int lBlockStart, int lBlockSize) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.EntryList";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("EntryList");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		// Block start is sent before block size; swapping these two additions would silently swap
		// their meaning on the server side.
		org.apache.soap.rpc.Parameter lBlockStartParam = new org.apache.soap.rpc.Parameter("lBlockStart", Integer.TYPE, new Integer(lBlockStart), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockStartParam);
		org.apache.soap.rpc.Parameter lBlockSizeParam = new org.apache.soap.rpc.Parameter("lBlockSize", Integer.TYPE, new Integer(lBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockSizeParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// The String cast has the same rules as the other String operations: null passes through,
		// and any other type throws ClassCastException.
		return (java.lang.String) refValue.getValue();
	}

	/**
	 * Sends a session string, an int pick-list id and a new name string; there is no return value.
	 */
	public synchronized void Update(String strSession, int lPickListID, String strName) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.Update";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("Update");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		org.apache.soap.rpc.Parameter strNameParam = new org.apache.soap.rpc.Parameter("strName", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strName, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strNameParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * The paged listing takes no pick-list id, only the session string and the block start and
	 * size, and returns the server's String result.
	 */
	public synchronized java.lang.String List(String strSession, int lBlockStart, int lBlockSize) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.List";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("List");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lBlockStartParam = new org.apache.soap.rpc.Parameter("lBlockStart", Integer.TYPE, new Integer(lBlockStart), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockStartParam);
		org.apache.soap.rpc.Parameter lBlockSizeParam = new org.apache.soap.rpc.Parameter("lBlockSize", Integer.TYPE, new Integer(lBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lBlockSizeParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// The cast passes a null value through as null and throws ClassCastException for a
		// non-String value.
		return (java.lang.String) refValue.getValue();
	}

	/**
	 * Sends a session string and an int entry id, and returns the server's String result for that
	 * entry.
	 */
	public synchronized java.lang.String FetchEntryForID(String strSession, int lPickListEntryID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.FetchEntryForID";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("FetchEntryForID");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListEntryIDParam = new org.apache.soap.rpc.Parameter("lPickListEntryID", Integer.TYPE, new Integer(lPickListEntryID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListEntryIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// Same unwrapping as the other String operations; a response with a fault never reaches
		// this line because of the throw above.
		return (java.lang.String) refValue.getValue();
	}

	/**
	 * Sends a session string and an int pick-list id, and returns the server's String result for
	 * that pick list.
	 */
	public synchronized java.lang.String FetchForID(String strSession, int lPickListID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.FetchForID";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("FetchForID");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		// Same cast rules as the other String operations: null passes through, and any other type
		// throws ClassCastException.
		return (java.lang.String) refValue.getValue();
	}

	/**
	 * Sends a session string and an int pick-list id; there is no return value, so success is
	 * signalled only by the absence of an exception.
	 */
	public synchronized void Delete(String strSession, int lPickListID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.Delete";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("Delete");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter lPickListIDParam = new org.apache.soap.rpc.Parameter("lPickListID", Integer.TYPE, new Integer(lPickListID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPickListIDParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends a session string, a name string and an int data type, in that order, and converts the
	 * server's result to an int.
	 */
	public synchronized int Add(String strSession, String strName, int lDataType) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsPickList.Add";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsPickListProxy.setEndPoint(URL).");
		((org.apache.soap.rpc.RPCMessage) call).setMethodName("Add");
		((org.apache.soap.rpc.RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage) call).setTargetObjectURI(targetObjectURI);
		java.util.Vector params = new java.util.Vector();
		org.apache.soap.rpc.Parameter strSessionParam = new org.apache.soap.rpc.Parameter("strSession", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		org.apache.soap.rpc.Parameter strNameParam = new org.apache.soap.rpc.Parameter("strName", stringClass != null ? stringClass : (stringClass = bind("java.lang.String")), strName, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strNameParam);
		org.apache.soap.rpc.Parameter lDataTypeParam = new org.apache.soap.rpc.Parameter("lDataType", Integer.TYPE, new Integer(lDataType), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lDataTypeParam);
		((org.apache.soap.rpc.RPCMessage) call).setParams(params);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault())
		{
			org.apache.soap.Fault fault = resp.getFault();
			((org.apache.soap.rpc.RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
		int returnValue = 0;
        // Uses the same String-or-Integer conversion as AddEntry: "5" gives 5, Integer 5 gives 5,
        // and null or another type throws.
        if (refValue.getValue() instanceof String) {
            returnValue = new Integer((String) refValue.getValue()).intValue();
        } 
        else {
            returnValue = ((Integer) refValue.getValue()).intValue();
        }


		
		return returnValue;
	}

	/**
	 * Loads a class by name, failing with NoClassDefFoundError when it is missing.
	 */
	private static Class bind(String className)
	{
		try
		{
			// Class.forName with one argument uses the caller's class loader and initializes the
			// class it loads.
			return Class.forName(className);
		}
		catch (ClassNotFoundException exp)
		{
			// Turning the checked ClassNotFoundException into an Error lets bind sit inside the
			// lazy-caching conditional expressions without a throws clause. Only the exception's
			// message is kept; the exception itself is not attached as a cause.
			throw new NoClassDefFoundError(exp.getMessage());
		}
	}

	/**
	 * Created once in the constructor and reused for every operation; each request overwrites its
	 * method name, target URI and parameters before invoking it.
	 */
	private org.apache.soap.rpc.Call call;
	/**
	 * The resolved endpoint. It stays null until setEndPoint assigns it or getURL parses
	 * stringURL.
	 */
	private java.net.URL url = null;
	/**
	 * The default endpoint text, parsed by getURL on first use whenever no URL has been set.
	 */
	private String stringURL = "http://picklist-host.example:456/QA/WSDL/TsPickList.WSDL";

	/**
	 * Caches the "class" for "org.apache.soap.transport.http.SOAPHTTPConnection" when it's found.
	 */
	static Class soapHttpConnectionClass;

	/**
	 * Caches the "class" for "java.lang.Boolean" when it's found.
	 */
	static Class booleanClass;

	/**
	 * Caches the "class" for "java.lang.String" when it's found.
	 */
	static Class stringClass;

	/**
	 * Not referenced in this class.
	 */
	static Class unusedClass;

}
