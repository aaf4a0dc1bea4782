/*
 * Calls a remote SOAP RPC operation that stores a new license key for a session, using the same
 * pattern as TsFilePlanViewProxy. Its one synchronized operation reconfigures a Call shared by the
 * instance, encodes both arguments as strings, invokes the call at the endpoint from getURL and
 * turns a returned fault into a SOAPException.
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

public class TsLicenseProxy extends AbstractProxy
{
	/**
	 * Shared by every call on this instance, which is why SetKey is synchronized.
	 */
	private Call	 call;

	private URL		 url	   = null;

	/**
	 * Default endpoint text, parsed lazily by getURL only while no URL has been set.
	 */
	private String	 stringURL = "http://soapserver.example:456/QA/WSDL/TsLicense.WSDL";
	
	// Lazily resolved class lookups
	static Class		soapConnectionClass;
	static Class		booleanClass;
	static Class		stringClass;
	
	public TsLicenseProxy()
	{		
		{
			// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively; ignored if unavailable
			try
			{
				Class connectionClass = soapConnectionClass;
				if (connectionClass == null) 
				{
					try { connectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
					soapConnectionClass = connectionClass;
				}
				Class[] paramTypes = new Class[1];
				Class boolClass = booleanClass;
				if (boolClass == null) 
				{
					try { boolClass = Class.forName("java.lang.Boolean"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
					booleanClass = boolClass;
				}
				paramTypes[0] = boolClass;
				// A missing method is swallowed by the empty catch, while a missing class escapes
				// as NoClassDefFoundError.
				setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", paramTypes);
			}
			catch (Exception e) { }
		}

		this.call = createCall();		
	}

	public synchronized void setEndPoint(URL url)
	{
		this.url = url;
	}

	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return this.getURL();
	}

	/**
	 * Reached only from synchronized methods; a null or empty default leaves url null and makes
	 * SetKey throw a client fault.
	 */
	private URL getURL() throws MalformedURLException
	{
		if (this.url == null)
		{
			if (this.stringURL != null && this.stringURL.length() > 0)
				this.url = new URL(this.stringURL);
		}
		return this.url;
	}


	/**
	 * Sends session and key and returns nothing; success is a response that carries no fault.
	 */
	public synchronized void SetKey(String strSession, String strNewLicenseKey) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsLicense.SetKey";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsLicenseProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("SetKey");
			((RPCMessage) this.call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
			((RPCMessage) this.call).setTargetObjectURI(targetObjectURI);
	
			Vector params = new Vector();
	
			Parameter strSessionParam = null;
			Class    theClass = null;
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			strSessionParam = new Parameter("strSession", theClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);
	
			Parameter strNewLicenseKeyParam = null;
			// The cache was filled by the session lookup just above, so this check normally finds
			// it already set.
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			strNewLicenseKeyParam = new Parameter("strNewLicenseKey", theClass, strNewLicenseKey, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strNewLicenseKeyParam);
	
			((RPCMessage) this.call).setParams(params);
	
			// A fault reply is rethrown as a SOAPException carrying the server's code and string.
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
		}
	}

}
