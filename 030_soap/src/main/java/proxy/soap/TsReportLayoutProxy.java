/*
 * Exposes each operation of a remote report-layout SOAP service as a synchronized Java method over
 * Apache SOAP RPC. Every operation follows the same path. It checks that an endpoint URL resolves
 * and writes the method name, encoding style and target object URI onto the one shared Call. It
 * then builds a Vector of named Parameters in a fixed order and invokes it with an
 * operation-specific SOAPAction. A returned fault becomes a SOAPException; otherwise the return
 * value is unpacked. The endpoint comes from setEndPoint or, failing that, a default string that
 * getURL parses once.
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
 * Uses setTcpNoDelayMethod and createCall from AbstractProxy. One instance holds one Call, so
 * concurrent callers on the same instance are served one request at a time.
 */
public class TsReportLayoutProxy extends AbstractProxy 
{
	/**
	 * Single request object reused by every operation. Each operation overwrites its method name,
	 * target URI and parameters before invoking, which is why every public operation is
	 * synchronized.
	 */
	private Call call;
	/**
	 * Endpoint actually used. It stays null until setEndPoint stores one or getURL caches the
	 * parsed default.
	 */
	private URL url = null;
	/**
	 * Default endpoint text, parsed only while url is null. A null or empty value leaves getURL
	 * returning null.
	 */
	private String stringURL = "http://reports.example:456/QA/WSDL/TsReportLayout.WSDL";
	// lazily resolved classes, shared by all instances
	static Class httpConnectionClass;
	/**
	 * Class of java.lang.Boolean, used as the single parameter type when looking up setTcpNoDelay.
	 */
	static Class booleanClass;
	/**
	 * Declared Java type for every String parameter. It is first set by whichever operation sends
	 * a String first, after which all instances reuse it.
	 */
	static Class stringClass;
    
	// default constructor
	public TsReportLayoutProxy()
	{
		// NoSuchMethodException or SecurityException from getMethod land in the empty catch below
		// and leave setTcpNoDelayMethod unchanged. The NoClassDefFoundError thrown for a missing
		// class is an Error, not an Exception, so it escapes that catch and aborts construction.
		try 
		{
			if (httpConnectionClass == null)
			{
				// Each lookup runs only while the static is still null, so later instances skip
				// Class.forName and reuse the cached Class.
				try { httpConnectionClass = Class.forName ("org.apache.soap.transport.http.SOAPHTTPConnection");} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			}
			Class httpConnection = httpConnectionClass;
			Class cl[] = new Class[1];
			if (booleanClass == null)
			{
				try { booleanClass = Class.forName ("java.lang.Boolean");} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			}
			// getMethod matches parameter types exactly, so this finds setTcpNoDelay(Boolean) and
			// would not match an overload taking primitive boolean.
			cl[0] = booleanClass;
            // The result goes to setTcpNoDelayMethod, a field this class does not declare, so it
            // is shared with the parent type's code.
            setTcpNoDelayMethod = httpConnection.getMethod("setTcpNoDelay", cl);
        } 
        catch (Exception ignore) {}
        // Placed after the try so the Call is created even when the reflective lookup failed;
        // every operation relies on call being non-null.
        call = createCall();
	}

	/**
	 * Stores the endpoint as given, without validation. Passing null makes the next getURL fall
	 * back to parsing the default string.
	 */
	public synchronized void setEndPoint(URL newEndPoint) {
		url = newEndPoint;
	}

	/**
	 * Resolves through getURL, so the first read may parse the default string and throw
	 * MalformedURLException if it is not a valid URL.
	 */
	public synchronized URL getEndPoint() throws MalformedURLException {
		return getURL();
	}

	private URL getURL() throws MalformedURLException {
		// Parses the default only while no endpoint is set and the text is non-empty, then caches
		// it in url, so later calls return the same URL without reparsing. Otherwise the current
		// url, possibly null, is returned.
		if (url == null && stringURL != null && stringURL.length() > 0) {
			url = new URL(stringURL);
		}
		return (url);
	}

// method FetchStructure
	public synchronized String FetchStructure(String strSession,
			int lFilePlanComponentDefinitionID) throws Exception 
	{
		// Namespace URI that the RPC body element is qualified with; every operation in this class
		// uses the same value.
		String targetObjectURI = "http://tempuri.org/test2/message/";

		// SOAPAction value: the shared action prefix followed by the operation name, which here
		// equals the method name set on the call below.
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.FetchStructure";

		// Fails fast with a client-side SOAPException, before call is touched, when no endpoint
		// resolves. A malformed default string instead surfaces as MalformedURLException from
		// getURL.
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("FetchStructure");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		// A fresh Vector each time, so parameters from an earlier operation never carry over. The
		// order of the addElement calls is the order the arguments appear in the request.
		Vector params = new Vector();
		{
			// Loads String's Class on the first String parameter sent by any instance; later
			// operations find it already set.
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			// The session token is the first argument of every operation here and is passed
			// through unchanged, including null.
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			// The int is boxed because Parameter holds an Object, while int.class keeps the
			// declared type primitive. For example, 42 is sent with value Integer 42 and type int.
			Parameter lFilePlanComponentDefinitionIDParam = 
				new Parameter(	"lFilePlanComponentDefinitionID",
                				int.class,
								new Integer(lFilePlanComponentDefinitionID),
								"http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanComponentDefinitionIDParam);
		}
		((RPCMessage) call).setParams(params);

		// Blocks until the server replies, and getURL now returns the cached URL. Transport and
		// parsing problems come out of invoke as SOAPException, which this method passes on.
		Response resp = call.invoke(getURL(), SOAPActionURI);


		// A SOAP fault from the server is rethrown as a SOAPException carrying the server's fault
		// code and fault string, so callers see client-side and server-side failures as one
		// exception type.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		// Expects the return value to be a String; any other type fails the cast with
		// ClassCastException.
		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
// method ListForFilePlanComponentDefinition
	public synchronized String ListForFilePlanComponentDefinition(	String strSession, 
																	int lFilePlanComponentDefinitionID) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";

		// Same argument list as FetchStructure; only the method name and this action differ, so
		// these values alone distinguish the two requests.
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.ListForFilePlanComponentDefinition";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("ListForFilePlanComponentDefinition");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			// Sent second, after strSession; swapping the two addElement calls changes their order
			// in the request body.
			Parameter lFilePlanComponentDefinitionIDParam =	new Parameter(	"lFilePlanComponentDefinitionID",
																			int.class,
																			new Integer(lFilePlanComponentDefinitionID),
																			"http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanComponentDefinitionIDParam);
		}
		((RPCMessage) call).setParams(params);

		// Same invocation and fault handling as FetchStructure; on success the String reply is
		// returned unchanged.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
// method ListForUser
	public synchronized String ListForUser(	String strSession, 
											int lUserID, int lFilePlanComponentDefinitionID) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.ListForUser";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("ListForUser");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			// lUserID is added before lFilePlanComponentDefinitionID, matching the method's
			// argument order. Both are ints, so reordering these blocks would change the request
			// without any compile-time error.
			Parameter lUserIDParam =
				new Parameter(	"lUserID",
								int.class,
								new Integer(lUserID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lUserIDParam);
		}
		{
			Parameter lFilePlanComponentDefinitionIDParam =
				new Parameter(	"lFilePlanComponentDefinitionID",
								int.class,
								new Integer(lFilePlanComponentDefinitionID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lFilePlanComponentDefinitionIDParam);
		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
	// method UserGroupList
	public synchronized String UserGroupList(String strSession, int lReportLayoutID) throws Exception 
	{
		// Keyed by a report layout ID rather than a file plan component definition ID; otherwise
		// built the same way as FetchStructure.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.UserGroupList";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("UserGroupList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam = 
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lReportLayoutIDParam);
		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
// method UpdateName
	public synchronized void UpdateName(String strSession,
										int lReportLayoutID, 
										String strName) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.UpdateName";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("UpdateName");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam = 
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		{
			// stringClass was already loaded by the strSession block above, so this check finds it
			// set.
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strNameParam = new Parameter("strName", stringClass, strName, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strNameParam);

		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);

		// Void operation: success means no fault came back, and any return value in the response
		// is not read.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}
// method Update
	public synchronized void Update(String strSession,
									int lReportLayoutID, 
									String strImage) throws Exception 
	{
		// Same three-argument shape as UpdateName, with strImage in place of strName, sent as a
		// plain String parameter.
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.Update";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("Update");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam =
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strImageParam = new Parameter("strImage", stringClass, strImage, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strImageParam);

		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}
// method List
	public synchronized String List(String strSession) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.List";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("List");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		// Only the session is sent, so the Vector holds a single Parameter.
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		((RPCMessage) call).setParams(params);

		// List also expects a String reply, handled with the same cast as the other reading
		// operations.
		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
// method FetchForID
	public synchronized String FetchForID(String strSession,
										int lReportLayoutID) throws Exception 
	{
		// Fetches by report layout ID with the same two-argument shape as UserGroupList.
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.FetchForID";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("FetchForID");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam =
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}
// method DeleteUserGroupList
	public synchronized void DeleteUserGroupList(	String strSession,
            										int lReportLayoutID, 
													String strXmlList) throws Exception 
	{
		// Shares its argument list and order with AddUserGroupList: session, report layout ID,
		// then strXmlList as a String.
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.DeleteUserGroupList";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("DeleteUserGroupList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam = 
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strXmlListParam = new Parameter("strXmlList", stringClass, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strXmlListParam);

		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);


		// Void like UpdateName: the only outcomes are a normal return or an exception.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}
// method Delete
	public synchronized void Delete(String strSession, int lReportLayoutID) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.Delete";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("Delete");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam = 
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		((RPCMessage) call).setParams(params);

		// Like the other void operations, discards the response once it is known not to be a
		// fault.
		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}
// method AddUserGroupList
	public synchronized void AddUserGroupList(	String strSession,
												int lReportLayoutID, 
												String strXmlList) throws Exception 
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.AddUserGroupList";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("AddUserGroupList");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			Parameter lReportLayoutIDParam = 
				new Parameter(	"lReportLayoutID",
								int.class,
								new Integer(lReportLayoutID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lReportLayoutIDParam);
		}
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strXmlListParam = new Parameter("strXmlList", stringClass, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strXmlListParam);

		}
		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}
// method Add
	public synchronized int Add(String strSession,
								String strName, 
								int lFilePlanComponentDefinitionID, 
								String strImage) throws Exception 
	{
		// The only operation returning an int. It sends four parameters in the order session,
		// name, definition ID, image.
		String targetObjectURI = "http://tempuri.org/test2/message/";

		String SOAPActionURI = "http://tempuri.org/test2/action/TsReportLayout.Add";

		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportLayoutProxy.setEndPoint(URL).");
		}

		((RPCMessage) call).setMethodName("Add");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strSessionParam = new Parameter("strSession", stringClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);

		}
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strNameParam = new Parameter("strName", stringClass, strName, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strNameParam);

		}
		{
			// The definition ID sits between the two String arguments strName and strImage,
			// matching the signature order.
			Parameter lFilePlanComponentDefinitionIDParam =
				new Parameter(	"lFilePlanComponentDefinitionID",
								int.class,
								new Integer(lFilePlanComponentDefinitionID),
								"http://schemas.xmlsoap.org/soap/encoding/");

			params.addElement(lFilePlanComponentDefinitionIDParam);
		}
		{
			if (stringClass == null) 
			{
				try { stringClass = Class.forName ("java.lang.String");}
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
			}
			Parameter strImageParam = new Parameter("strImage", stringClass, strImage, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strImageParam);

		}
		((RPCMessage) call).setParams(params);

		// All four parameters go out in one request, and a fault aborts before the return value is
		// read.
		Response resp = call.invoke(getURL(), SOAPActionURI);


		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		// The reply must be an Integer, which is unboxed to int. Another type fails with
		// ClassCastException and a null value with NullPointerException.
		Parameter refValue = resp.getReturnValue();
		return ((Integer) refValue.getValue()).intValue();
	}
}
