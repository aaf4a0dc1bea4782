/*
 * Turns Java method calls into SOAP RPC requests for a profile service, using the one Apache SOAP
 * Call that the constructor gets from createCall. Each remote method follows the same sequence. It
 * resolves the endpoint through getURL, then resets the call's method name, encoding style and
 * target object URI. It builds an ordered Vector of Parameter objects and invokes the call with a
 * per-operation SOAPAction. Finally it either turns a fault into a SOAPException or unwraps the
 * return value. The endpoint is parsed lazily from a default string unless setEndPoint supplies
 * one, and the static Class fields are lookup caches shared by every instance.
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
 * Extends AbstractProxy, which supplies createCall and the setTcpNoDelayMethod field that the
 * constructor assigns; every public method is synchronized on the instance because all of them
 * mutate the shared call field.
 */
public class TsProfileProxy extends AbstractProxy
{
	/**
	 * The single Call reused by every remote method. Each method overwrites its method name,
	 * encoding style, target URI and parameter list before invoking, so settings from the previous
	 * operation do not carry into the next one.
	 */
	private Call call;
	/**
	 * The endpoint in use. It stays null until setEndPoint assigns it or getURL first parses
	 * stringURL, and it is kept afterwards, so the default string is parsed at most once per
	 * assignment of null.
	 */
	private URL url	= null;
	/**
	 * Default endpoint text that getURL parses when no URL has been set; a null or empty value
	 * leaves the proxy without an endpoint.
	 */
	private String stringURL = "http://soap-server.example:456/QA/WSDL/TsProfile.WSDL";

  //============================================================
  // Static Class objects.
  //============================================================
  static Class soapHttpConnectionClass;
  /**
   * Cached Class for Boolean, used only as the parameter type when the constructor looks up
   * setTcpNoDelay.
   */
  static Class booleanClass;
  /**
   * Cached Class for String, filled by whichever remote method runs first and then reused as the
   * declared type of every string parameter in every instance.
   */
  static Class stringClass;
  static Class integerClass;

	/**
	 * Looks up a setTcpNoDelay(Boolean) method on the SOAP HTTP connection class through
	 * reflection and stores it, then creates the shared call. Exceptions from the lookup, such as
	 * NoSuchMethodException, are caught, so construction continues to createCall. A
	 * NoClassDefFoundError thrown inside is an Error, not an Exception, and still escapes the
	 * constructor.
	 */
	public TsProfileProxy()
	{
		try
		{
			// Find out if the TCP connection class has the methods setTcpNoDelay and is accessable
			Class soapHttpConnectionClass = TsProfileProxy.soapHttpConnectionClass;
			if (soapHttpConnectionClass == null)
			{
				try
				{
					// Loads the transport class by name so that it is resolved at run time rather
					// than referenced at compile time.
					soapHttpConnectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
				}
				catch (ClassNotFoundException e)
				{
					// Rethrows as an Error, which the outer catch of Exception does not intercept,
					// so a missing transport class aborts construction.
					throw new NoClassDefFoundError(e.getMessage());
				}

				// Stores the loaded class so that later instances skip Class.forName.
				TsProfileProxy.soapHttpConnectionClass = soapHttpConnectionClass;
			}

			// Same cache-or-load pattern for Boolean, whose class supplies the single parameter
			// type of the method being looked up.
			Class parmClass = TsProfileProxy.booleanClass;

			if (parmClass == null)
			{
				try
				{
					parmClass = Class.forName("java.lang.Boolean");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}

				TsProfileProxy.booleanClass = parmClass;
			}

			Class parmTypes[] = { parmClass };
			// getMethod finds only public methods whose formal parameter types match exactly, so
			// this matches setTcpNoDelay(Boolean) but not an overload taking the primitive
			// boolean.
			setTcpNoDelayMethod = soapHttpConnectionClass.getMethod("setTcpNoDelay", parmTypes);
		}
		catch (Exception e)
		{
		}

		// Runs whether or not the reflection lookup succeeded, because the catch above lets
		// execution fall through.
		call = createCall();
	}

	/**
	 * Replaces the endpoint for all later calls. Passing null does not disable calls: the next
	 * getURL sees url as null and parses stringURL again, so the default endpoint comes back.
	 */
	public synchronized void setEndPoint(URL url)
	{
		this.url = url;
	}

	/**
	 * Returns the explicit endpoint, or the parsed default when none was set. As a side effect it
	 * caches that parsed URL in the url field, and a malformed default surfaces here as
	 * MalformedURLException.
	 */
	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return (getURL());
	}

	/**
	 * Not synchronized itself; in this class it is called only from synchronized methods, which
	 * serialize the lazy write to url.
	 */
	private URL getURL() throws MalformedURLException
	{
		// Parses only when nothing is cached and the default is non-empty. With a null or empty
		// default it returns null, which each remote method turns into a client-side
		// SOAPException.
		if (url == null && stringURL != null && stringURL.length() > 0)
			url = new URL(stringURL);
		return (url);
	}

	/**
	 * Retreive a FilePlanComponentDefinition structure
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lFilePlanComponentDefinitionID	is the FilePlanComponentDefinition id
	 */

	public synchronized String FetchStructure(String strSession, int lFilePlanComponentDefinitionID) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// The SOAPAction is a fixed prefix plus this operation's name, while the target object URI
		// above is the same for every operation in this class.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.FetchStructure";

		// Checks the endpoint before touching the call, so a missing endpoint fails with a client
		// fault code and no request is sent; getURL is called again for invoke and returns the
		// same cached URL.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("FetchStructure");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// A fresh Vector on each call, so parameters from earlier operations never accumulate;
		// they are sent in the order they are added.
		Vector params = new Vector();

		// Reads the static String cache; on first use it is null, so Class.forName resolves the
		// class and stores it, and later calls skip the lookup.
		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		// Session string, sent first and encoded with SOAP encoding like every parameter here; a
		// null session is passed into the Parameter as given.
		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// The declared type is the primitive int (Integer.TYPE), while the value must be boxed
		// because Parameter holds an Object. For example, id 42 is passed as new Integer(42),
		// described as int.
		Parameter lFilePlanComponentDefinitionID_param = new Parameter("lFilePlanComponentDefinitionID", Integer.TYPE, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lFilePlanComponentDefinitionID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			// A fault response is turned into a SOAPException carrying the server's fault code and
			// fault string, so callers handle client-side and server-side failures through one
			// exception type.
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		// The reply's return value arrives wrapped in a Parameter; only its value is used, not its
		// name or declared type.
		result = resp.getReturnValue();

		// Casts the value to String; if the server returns a different type, this cast throws
		// ClassCastException.
		return (String) result.getValue();

	}

	/**
	 * Retreive the profile list for a filePlanComponentDefinition
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lFilePlanComponentDefinitionID	is the filePlanComponentDefinition id
	 */
	public synchronized String ListForFilePlanComponentDefinition(String strSession, int lFilePlanComponentDefinitionID)
		throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction names this operation; apart from the method name and action, the call is
		// built exactly as in FetchStructure.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.ListForFilePlanComponentDefinition";

		// Fails before the call is changed, so the method name and parameters left by the previous
		// operation remain in place if no endpoint is known.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("ListForFilePlanComponentDefinition");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Two parameters follow, in order: the session string, then the definition id as an int.
		Vector params = new Vector();

		// The String cache check runs here as well, because any of these methods may be the first
		// one called on a new class load.
		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// Boxes the int id for transport but declares it as primitive int, matching the other id
		// parameters in this class.
		Parameter lFilePlanComponentDefinitionID_param = new Parameter("lFilePlanComponentDefinitionID", Integer.TYPE, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lFilePlanComponentDefinitionID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			// Fault details come from the server's response; the exception thrown below carries
			// its code and string unchanged.
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// The list comes back as a single String value.
		return (String) result.getValue();

	}

	/**
	 * Retreives a list of information that represents profiles within this file plan
	 * that the specified user has access to
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lUserID						is the user id of the user whos profile list
	 *														we are retreiving
	 * @param lFilePlanComponentDefinitionID is the id of the file plan in which the containers,
	 *														and thus, profiles, live 
	 */
	public synchronized String ListForUser(String strSession, int lUserID, int lFilePlanComponentDefinitionID) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for the user-filtered listing; it carries three parameters where the other
		// listing carries two.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.ListForUser";

		// Endpoint check identical to the other operations, using the client fault code from the
		// SOAP constants.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("ListForUser");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Parameter order on the wire: session, user id, then file plan definition id.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// User id, boxed and declared as primitive int; for example, user 7 becomes new
		// Integer(7), typed as int.
		Parameter lUserID_param = new Parameter("lUserID", Integer.TYPE, new Integer(lUserID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lUserID_param);

		// The definition id is added after the user id, so it is the third parameter in the
		// request.
		Parameter lFilePlanComponentDefinitionID_param = new Parameter("lFilePlanComponentDefinitionID", Integer.TYPE, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lFilePlanComponentDefinitionID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// The server fault is thrown as a SOAPException before any return value is read.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// A successful reply is expected to carry a String; any other type fails at this cast.
		return (String) result.getValue();

	}

	/**
	 * Retreive a list of information that represents entries within a user group profile.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID			is the profile id
	 */

	public synchronized String UserGroupList(String strSession, int lProfileID) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for reading the user and group entries of one profile.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.UserGroupList";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("UserGroupList");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Two parameters in order: session string, then profile id.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// Profile id, boxed into an Integer value but declared as primitive int.
		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// The fault code and fault string are copied from the server's Fault into the thrown
			// exception.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// Returns the server's String value as received, with no parsing on the client.
		return (String) result.getValue();

	}

	/**
	 * Update a profile's name
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID			is the profile id
	 * @param strName				is the name
	 */
	public synchronized void UpdateName(String strSession, int lProfileID, String strName) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for renaming a profile; the method returns nothing and reports failure only
		// by exception.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.UpdateName";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("UpdateName");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Three parameters in order: session, profile id, new name.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		// Reads the String cache that the session block above has just found or filled, so the
		// name parameter gets the same declared type.
		Class strNameClass = stringClass;

		if (strNameClass == null)
		{
			try
			{
				strNameClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strNameClass;
		}

		// The new name is sent as given; a null or empty name is not checked on the client.
		Parameter strName_param = new Parameter("strName", strNameClass, strName, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strName_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// Without a fault the method simply returns; the reply's return value is not read.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}

	/**
	 * Update a profile's imagefile
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID			is the profile id
	 * @param strImage		is the imagefile
	 */
	public synchronized void Update(String strSession, int lProfileID, String strImage) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for replacing a profile's image data.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.Update";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("Update");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Parameters in order: session, profile id, image string.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		// Reuses the cached String class, filled by the session block above, as the declared type
		// of the image parameter.
		Class strImageClass = stringClass;

		if (strImageClass == null)
		{
			try
			{
				strImageClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strImageClass;
		}

		// The image travels as one SOAP-encoded string parameter, with no size check here.
		Parameter strImage_param = new Parameter("strImage", strImageClass, strImage, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strImage_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// A fault is the only failure signal from the server for this void operation.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}

	/**
	 * Retreive a list of profiles on the server
	 * 
	 * @param strSession				is the session context for detecting
	 */

	public synchronized String List(String strSession) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for listing all profiles; it is the only operation here whose sole parameter
		// is the session.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.List";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("List");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// The Vector gets exactly one element, the session string.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		// With no ids involved, only the String cache is consulted in this method.
		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// Server faults are rethrown with their original code and string.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// The list is returned as the raw String value from the reply.
		return (String) result.getValue();

	}

	/**
	 * Retreives a value for element, which contains the matched property profile.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param strFilePlanDefinitionName		is the file plan definition name
	 * @param strProfileName					is the profile name
	 */

	public synchronized String FetchByName(String strSession, String strFilePlanDefinitionName, String strProfileName)
		throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for looking up a profile by file plan definition name and profile name
		// instead of by id.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.FetchByName";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("FetchByName");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Three string parameters in order: session, file plan definition name, profile name.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// The String cache is consulted once per string parameter; after the session block it is
		// already filled, so the same cached class is used here.
		Class strFilePlanDefinitionNameClass = stringClass;

		if (strFilePlanDefinitionNameClass == null)
		{
			try
			{
				strFilePlanDefinitionNameClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strFilePlanDefinitionNameClass;
		}

		// The definition name goes second, between the session and the profile name.
		Parameter strFilePlanDefinitionName_param = new Parameter("strFilePlanDefinitionName", strFilePlanDefinitionNameClass, strFilePlanDefinitionName, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strFilePlanDefinitionName_param);

		// The same cached String class serves as the declared type of the profile name.
		Class strProfileNameClass = stringClass;

		if (strProfileNameClass == null)
		{
			try
			{
				strProfileNameClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strProfileNameClass;
		}

		// The profile name is sent last.
		Parameter strProfileName_param = new Parameter("strProfileName", strProfileNameClass, strProfileName, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strProfileName_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// A fault, for example from an unmatched name, surfaces only as the server's fault
			// code and string in a SOAPException.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// The matched profile is returned as a String value.
		return (String) result.getValue();

	}

	/**
	 * Retreive a PROFILE information
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID				is the profile ID
	 */

	public synchronized String FetchForID(String strSession, int lProfileID) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for fetching one profile by its numeric id.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.FetchForID";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("FetchForID");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Two parameters in order: session, then profile id.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// The id is boxed for transport and declared as primitive int.
		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// The call is not retried; the first fault becomes the thrown exception.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// The profile information comes back as a single String.
		return (String) result.getValue();

	}

	/**
	 * Deletes an existing profile(s), identified by element(s) to be deleted.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID				is the profile ID
	 * @param strXmlList				is a list of access information records stored in
	 *														an xml string
	 */

	public synchronized void DeleteUserGroupList(String strSession, int lProfileID, String strXmlList) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for removing user and group entries, described in an XML string, from one
		// profile.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.DeleteUserGroupList";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("DeleteUserGroupList");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Three parameters in order: session, profile id, XML list string.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		// The XML list is declared with the cached String class, the same as every other text
		// parameter.
		Class strXmlListClass = stringClass;

		if (strXmlListClass == null)
		{
			try
			{
				strXmlListClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strXmlListClass;
		}

		// The XML list is passed through as plain text; it is not parsed or validated on the
		// client.
		Parameter strXmlList_param = new Parameter("strXmlList", strXmlListClass, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strXmlList_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// Nothing is returned on success; a fault is the only outcome that reaches the caller.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}

	/**
	 * Deletes an existing profile(s), identified by element(s) to be deleted.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID				is the profile ID
	 */

	public synchronized void Delete(String strSession, int lProfileID) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for deleting a profile by id.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.Delete";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("Delete");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Two parameters in order: session, then profile id.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// The profile id is boxed and declared as primitive int.
		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// A fault from the server, such as a failed delete, is raised here; otherwise the
			// method returns normally.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}

	/**
	 * Inserts the information that represents an access profile into permanent storage.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param lProfileID				is the profile ID
	 * @param strXmlList				is an access profile list stored in an xml string
	 */

	public synchronized void AddUserGroupList(String strSession, int lProfileID, String strXmlList) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for adding user and group entries, given as XML, to a profile.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.AddUserGroupList";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("AddUserGroupList");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Parameters in order: session, profile id, XML list, matching DeleteUserGroupList.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		Parameter lProfileID_param = new Parameter("lProfileID", Integer.TYPE, new Integer(lProfileID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lProfileID_param);

		// The cached String class, set by the session block above, is reused for the XML list
		// parameter.
		Class strXmlListClass = stringClass;

		if (strXmlListClass == null)
		{
			try
			{
				strXmlListClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strXmlListClass;
		}

		// The XML text is sent unchanged as a SOAP-encoded string.
		Parameter strXmlList_param = new Parameter("strXmlList", strXmlListClass, strXmlList, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strXmlList_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			// A fault aborts the method with a SOAPException; success returns nothing.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

	}

	/**
	 * Inserts the information that represents an access profile into permanent storage.
	 * 
	 * @param strSession				is the session context for detecting
	 * @param strName				is the name of the access control profile
	 * @param lFilePlanComponentDefinitionID	is the id of the component definition type
	 *														which represents the file plan
	 * @param strImage				is the image data in a string
	 */

	public synchronized int Add(String strSession, String strName, int lFilePlanComponentDefinitionID, String strImage) throws Exception
	{

		// Build the call.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// SOAPAction for creating a profile. It is the only operation here with an int result and
		// with four parameters.
		String SOAPActionURI	= "http://tempuri.org/test2/action/TsProfile.Add";

		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsProfileProxy.setEndPoint(URL).");

		// Set up the call.
		((RPCMessage)call).setMethodName("Add");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// Parameter order on the wire: session, name, file plan definition id, image string.
		Vector params = new Vector();

		Class strSessionClass = stringClass;

		if (strSessionClass == null)
		{
			try
			{
				strSessionClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strSessionClass;
		}

		Parameter strSession_param = new Parameter("strSession", strSessionClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strSession_param);

		// The name parameter reads the String cache that the session block just filled.
		Class strNameClass = stringClass;

		if (strNameClass == null)
		{
			try
			{
				strNameClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strNameClass;
		}

		Parameter strName_param = new Parameter("strName", strNameClass, strName, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strName_param);

		// The definition id sits between the two string parameters, boxed but declared as
		// primitive int.
		Parameter lFilePlanComponentDefinitionID_param = new Parameter("lFilePlanComponentDefinitionID", Integer.TYPE, new Integer(lFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(lFilePlanComponentDefinitionID_param);

		// The image parameter reuses the same cached String class.
		Class strImageClass = stringClass;

		if (strImageClass == null)
		{
			try
			{
				strImageClass = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());			
			}
		
			stringClass = strImageClass;
		}

		Parameter strImage_param = new Parameter("strImage", strImageClass, strImage, "http://schemas.xmlsoap.org/soap/encoding/");

		params.addElement(strImage_param);

		((RPCMessage)call).setParams(params);

		Response resp;

		// Invoke the call.
		resp = call.invoke(getURL(), SOAPActionURI);

		// Check the response.
		if (resp.generatedFault())
		{
			// The Fault is read only when generatedFault reports one; it is converted to a
			// SOAPException before any return value is unwrapped.
			Fault fault = resp.getFault();

			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter result;

		result = resp.getReturnValue();

		// Unwraps the returned Integer to an int. For example, a reply value of Integer 17 yields
		// 17; a value of any other type throws ClassCastException at the cast.
		return ((Integer) result.getValue()).intValue();

	}

}
