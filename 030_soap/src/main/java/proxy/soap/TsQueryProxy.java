/*
 * Wraps a remote SOAP RPC service as plain Java methods, one per remote operation, each taking a
 * session string plus IDs or XML text. Every operation method follows the same sequence: resolve
 * the endpoint URL, configure the single shared Call with method name, encoding style and target
 * URI, attach the parameters in a fixed order, invoke, then either turn a fault into a
 * SOAPException or unwrap the return value. All public methods are synchronized on the proxy,
 * because they mutate the one _call and _url instance that they all share.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

public class TsQueryProxy extends AbstractProxy
{
	/**
	 * One Call object reused by every operation; each method overwrites its method name and
	 * parameters before invoking, so two threads must never configure it at the same time.
	 */
	private Call _call;
	/**
	 * Endpoint override; null means getURL will build the endpoint from _stringURL on next use.
	 */
	private URL _url = null;
	/**
	 * Built-in default endpoint, parsed lazily the first time an operation or getEndPoint needs a
	 * URL and no override is set.
	 */
	private String _stringURL = "http://qa-server.example:456/QA/WSDL/TsQuery.WSDL";

	public TsQueryProxy ()
	{
		super();
		try
		{
			// Looks up setTcpNoDelay(Boolean) reflectively and stores it in the inherited
			// setTcpNoDelayMethod field; any lookup failure is swallowed, so construction never
			// fails here and the field keeps its prior value.
			setTcpNoDelayMethod =
				org.apache.soap.transport.http.SOAPHTTPConnection.class.getMethod("setTcpNoDelay",
															 new Class[]{Boolean.class
							});
		}
		catch ( Exception err )
		{}
		// The shared Call is created once per proxy, after the superclass constructor has run.
		_call = createCall();
	}

	/**
	 * Takes effect on the next operation; passing null makes the proxy fall back to the built-in
	 * default string again.
	 */
	public synchronized void setEndPoint (URL url)
	{
		_url = url;
	}

	/**
	 * Returns the override if set, otherwise the lazily parsed default, and throws
	 * MalformedURLException if that default does not parse.
	 */
	public synchronized URL getEndPoint ()
		throws MalformedURLException
	{
		return getURL();
	}

	/**
	 * Caches the parsed default in _url, so after the first call the string is no longer consulted
	 * until setEndPoint(null) clears the cache. With a null or empty _stringURL and no override
	 * this returns null.
	 */
	private URL getURL ()
		throws MalformedURLException
	{
		// Example: fresh proxy, _url is null and the default string is non-empty, so a URL is
		// built and stored; a second call skips this branch and returns the same object.
		if ( _url == null && _stringURL != null && _stringURL.length() > 0 )
			_url = new URL(_stringURL);
		return _url;
	}

	/**
	 * Sends strSession and lUserID and expects a String back; a fault-free response without a
	 * String return value fails at the cast or the getValue dereference.
	 */
	public synchronized String ListForUser (String strSession, int lUserID)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.ListForUser"
			;
		// Guards the null-endpoint case with a client-side SOAP fault, so no request is sent; a
		// malformed default instead surfaces as MalformedURLException.
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("ListForUser");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		// Parameter order and names must match what the remote operation expects; each value is
		// tagged with SOAP encoding.
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		// The primitive int is boxed so it can travel as an int-typed SOAP parameter.
		params.addElement(new Parameter("lUserID", int.class, new Integer(lUserID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		// getURL is called again rather than reused; under the lock it returns the same cached URL
		// as the guard above.
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			// A server fault is rethrown with the server's own fault code and text, after
			// resetting the full target object URI on the shared call.
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		else
		{
			// Unwraps the single return parameter; the caller receives its raw value cast to
			// String.
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}
	}

	/**
	 * Same request and response sequence as ListForUser, with lQueryID as the integer parameter.
	 */
	public synchronized String UserGroupList (String strSession, int lQueryID)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.UserGroupList"
			;
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("UserGroupList");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		else
		{
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}
	}

	/**
	 * Sends three parameters and ignores any return value; completing without an exception means
	 * the server reported no fault.
	 */
	public synchronized void Update (String strSession, int lQueryID, String strImage)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.Update";
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("Update");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("strImage", String.class, strImage, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Both arguments travel as strings; strFiltersXML is passed through as text, not parsed here.
	 */
	public synchronized String List (String strSession, String strFiltersXML)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.List";
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("List");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("strFiltersXML", String.class, strFiltersXML, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		else
		{
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}
	}

	/**
	 * Same shape as UserGroupList but invokes FetchForID; the result is the server's String return
	 * value.
	 */
	public synchronized String FetchForID (String strSession, int lQueryID)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.FetchForID"
			;
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("FetchForID");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		else
		{
			Parameter refValue = resp.getReturnValue();
			return (String)refValue.getValue();
		}
	}

	/**
	 * Void operation: only a fault changes the outcome, by raising SOAPException.
	 */
	public synchronized void DeleteUserGroupList (String strSession, int lQueryID, String strXmlList)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.DeleteUserGroupList"
			;
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("DeleteUserGroupList");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("strXmlList", String.class, strXmlList, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends the session and query ID only; no return value is read.
	 */
	public synchronized void Delete (String strSession, int lQueryID)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.Delete";
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("Delete");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Mirror of DeleteUserGroupList with the same three parameters in the same order, invoking
	 * AddUserGroupList.
	 */
	public synchronized void AddUserGroupList (String strSession, int lQueryID, String strXmlList)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.AddUserGroupList"
			;
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("AddUserGroupList");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("lQueryID", int.class, new Integer(lQueryID), org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("strXmlList", String.class, strXmlList, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * The only operation returning an int: the return parameter must hold an Integer, which is
	 * unboxed below.
	 */
	public synchronized int Add (String strSession, String strXML)
		throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsQuery.Add";
		if ( getURL() == null )
		{
			throw new SOAPException(org.apache.soap.Constants.FAULT_CODE_CLIENT,
									"A URL must be specified via TsQueryProxy.setEndPoint(URL).");
		}
		((RPCMessage)_call).setMethodName("Add");
		((RPCMessage)_call).setEncodingStyleURI(org.apache.soap.Constants.NS_URI_SOAP_ENC);
		((RPCMessage)_call).setTargetObjectURI(targetObjectURI);
		// make the call
		Vector params = new Vector();
		params.addElement(new Parameter("strSession", String.class, strSession, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		params.addElement(new Parameter("strXML", String.class, strXML, org.apache.soap.Constants.NS_URI_SOAP_ENC))
			;
		((RPCMessage)_call).setParams(params);
		Response resp = _call.invoke(getURL(), SOAPActionURI);
		// check the response
		if ( resp.generatedFault() )
		{
			Fault fault = resp.getFault();
			((RPCMessage)_call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		else
		{
			Parameter refValue = resp.getReturnValue();
			// A non-Integer return value throws ClassCastException, and a missing one throws
			// NullPointerException, rather than yielding a default.
			return ((Integer)refValue.getValue()).intValue();
		}
	}
}
