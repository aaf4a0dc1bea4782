/*
 * Client proxy for an audit action configuration service, built the same way as the bulk update
 * proxy: a lazily parsed endpoint, one Call shared by synchronized operations, and a SOAPException
 * for any server fault. SetActionList and GetActionList both send a session string and an XML
 * string; only GetActionList reads a result, returning the server's return value cast to String.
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

public class TsConfigureAuditActionsProxy extends AbstractProxy
{
	/**
	 * Shared by both operations, which overwrite its method, target and parameters on each call,
	 * hence the synchronized methods.
	 */
	private Call call;
	
	private URL url = null;
	private String stringURL = "http://soapserver.example:456/QA/WSDL/TsConfigureAuditActions.WSDL";

	static Class soapHttpConnectionClass;

	public TsConfigureAuditActionsProxy()
	{
		try
		{
			// A missing transport class escapes the outer catch as an Error and fails
			// construction, while a missing setTcpNoDelay(Boolean) method is ignored.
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
		
		call = createCall();
	}	

	/**
	 * A null argument brings back the default endpoint on the next getURL.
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
		// Caches the parsed default so later calls reuse the same URL object.
		if (url == null && stringURL != null && stringURL.length() > 0) url = new URL(stringURL);
		return url;
	}

	public synchronized void SetActionList(String strSession, String strXML) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsConfigureAuditActions.SetActionList";

		// Thrown only when neither setEndPoint nor a non-empty stringURL supplies an address.
		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsConfigureAuditActionsProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("SetActionList");
		((RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");		
		((RPCMessage)call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam = new Parameter("strSession", String.class, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);			
		Parameter strXMLParam = new Parameter("strXML", String.class, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);			
		((RPCMessage)call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		// On a fault the server's code and string become the SOAPException, and nothing further is
		// read.
		if (resp.generatedFault())
		{
			Fault fault = resp.getFault();
			((RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}		

	public synchronized String GetActionList(String strSession, String strXML) throws Exception 
	{
		final String targetObjectURI = "http://tempuri.org/test2/message/";
		final String SOAPActionURI = "http://tempuri.org/test2/action/TsConfigureAuditActions.GetActionList";

		if (getURL() == null) throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsConfigureAuditActionsProxy.setEndPoint(URL).");

		((RPCMessage)call).setMethodName("GetActionList");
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
		// A result that is not a String raises ClassCastException at this cast.
		Parameter refValue = resp.getReturnValue();
		return (String)refValue.getValue();
	}		
}
