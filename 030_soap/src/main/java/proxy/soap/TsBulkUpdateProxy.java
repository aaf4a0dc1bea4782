/*
 * Client proxy that sends four SOAP RPC operations to a bulk update service, each taking a session
 * string plus either an XML string or a key string. Every public operation follows the same path:
 * resolve the endpoint through getURL, rewrite the single shared Call with method name, SOAP
 * encoding, target URI and two string parameters, invoke it with an operation-specific SOAPAction,
 * and turn a returned fault into a SOAPException. Because every operation rewrites that one Call
 * before invoking it, all of them are synchronized on the proxy instance. Two operations return
 * the server's result as a String; the other two return nothing.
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

public class TsBulkUpdateProxy extends AbstractProxy
{
	/**
	 * Single Call reused by every operation; each call overwrites its method name, target URI and
	 * parameters, so two unsynchronized callers could send a mix of each other's settings.
	 */
	private Call call;
	
	private URL url = null;
	/**
	 * Default endpoint, parsed into url only while url is still null.
	 */
	private String stringURL = "http://soapserver.example:456/QA/WSDL/TsBulkUpdate.WSDL";

	/**
	 * Static, so once the lookup succeeds, later instances skip the Class.forName call.
	 */
	static Class soapHttpConnectionClass;

	public TsBulkUpdateProxy()
	{
		try
		{
			// A missing transport class is rethrown as NoClassDefFoundError, which the catch below
			// does not take because it is an Error and not an Exception, so construction fails;
			// other lookup failures, such as no setTcpNoDelay(Boolean) method, are ignored and
			// leave setTcpNoDelayMethod unassigned here.
			if (soapHttpConnectionClass == null)
			{
				try	{ soapHttpConnectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection"); }
				catch (ClassNotFoundException e)	{ throw new NoClassDefFoundError(e.getMessage()); }
			}
			Class[] paramTypes = new Class[]	
			{ 
				Boolean.class
			};
			setTcpNoDelayMethod = soapHttpConnectionClass.getMethod("setTcpNoDelay", paramTypes);		
		}
		catch (Exception e)	{}
		
		// Reached even when the reflection lookup above failed, so the proxy still gets its Call.
		call = createCall();
	}	

	/**
	 * Replaces the default endpoint; passing null makes the next getURL parse stringURL again.
	 */
	public synchronized void setEndPoint(URL endPointUrl) 
	{
		this.url = endPointUrl;
	}

	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return getURL();
	}

	private URL getURL() throws MalformedURLException
	{
		// With url null, the first call parses stringURL and caches it, so later calls return that
		// same URL until setEndPoint replaces it; an unparsable string throws
		// MalformedURLException and leaves url null, so the next call tries again.
		if (url == null && stringURL != null && stringURL.length() > 0) url = new URL(stringURL);
		return url;
	}

	public synchronized void Update(String strSession, String strXML) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsBulkUpdate.Update";

		// Only reached when url is null and stringURL is null or empty, since otherwise getURL has
		// either returned a URL or thrown.
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsBulkUpdateProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("Update");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");		
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		// The parameters go into the request in the order they are added: strSession first, then
		// strXML.
		Vector params = new Vector();
		Parameter strSessionParam = new Parameter("strSession", String.class, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);			
		Parameter strXMLParam = new Parameter("strXML", String.class, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);			
		((RPCMessage)call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		// A server fault is rethrown with its fault code and fault string, and no result is read
		// on that path.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}		

	public synchronized void AsyncronousCleanUp(String strSession, String strKey) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsBulkUpdate.AsyncronousCleanUp";

		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsBulkUpdateProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("AsyncronousCleanUp");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");		
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam = new Parameter("strSession", String.class, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);			
		Parameter strKeyParam = new Parameter("strKey", String.class, strKey, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strKeyParam);			
		((RPCMessage)call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}		

	public synchronized String AsyncronousCheckStatus(String strSession, String strKey) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsBulkUpdate.AsyncronousCheckStatus";

		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsBulkUpdateProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("AsyncronousCheckStatus");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");		
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam = new Parameter("strSession", String.class, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);			
		Parameter strKeyParam = new Parameter("strKey", String.class, strKey, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strKeyParam);			
		((RPCMessage)call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		// The return value is cast to String, so a non-string result from the server raises
		// ClassCastException.
		Parameter refValue = resp.getReturnValue();
		return (String)refValue.getValue();
	}		

	public synchronized String AsyncronousUpdate(String strSession, String strXML) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsBulkUpdate.AsyncronousUpdate";

		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsBulkUpdateProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("AsyncronousUpdate");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");		
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam = new Parameter("strSession", String.class, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);			
		Parameter strXMLParam = new Parameter("strXML", String.class, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);			
		((RPCMessage)call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		// Handled as in AsyncronousCheckStatus: the server's string result is returned as is.
		Parameter refValue = resp.getReturnValue();
		return (String)refValue.getValue();
	}		
}
