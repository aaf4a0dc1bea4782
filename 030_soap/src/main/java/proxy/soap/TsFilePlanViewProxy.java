/*
 * Exposes a remote SOAP RPC service as Java methods, one per operation, each sending a session
 * string plus values of its own. Every public operation is synchronized and reuses the single Call
 * built in the constructor. Each one sets the method name, encoding style and target URI, fills a
 * fresh Vector of encoded parameters and invokes the call at the endpoint from getURL. A returned
 * fault becomes a SOAPException, and the fetch and list operations hand back the reply value as a
 * String. The endpoint comes from a fixed default string unless setEndPoint supplies another, and
 * static Class fields cache reflective type lookups across all instances.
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
 * Neither createCall nor setTcpNoDelayMethod is declared here, so both are inherited from
 * AbstractProxy; the constructor fills the field and then calls the method.
 */
public class TsFilePlanViewProxy extends AbstractProxy
{
	/**
	 * One Call is shared by every operation of an instance. Each operation rewrites its method
	 * name and parameters before invoking, so the methods are synchronized to stop two threads
	 * from interleaving settings on it.
	 */
	private Call	 call;

	/**
	 * Endpoint currently in use; while it is null, the next getURL call builds it from stringURL.
	 */
	private URL		 url	   = null;

	/**
	 * Default endpoint text, parsed only when no URL has been set; a malformed value would surface
	 * as MalformedURLException from getURL on the first operation, not from the constructor.
	 */
	private String	 stringURL = "http://soapserver.example:456/QA/WSDL/TsFilePlanView.WSDL";
	
	// Lazily resolved class lookups
	static Class		soapConnectionClass;
	/**
	 * Static cache of the Boolean class, used as the parameter type for the setTcpNoDelay lookup;
	 * filled by the first constructor run and shared by all instances.
	 */
	static Class		booleanClass;
	/**
	 * Static cache of String's Class, used as the declared type of every string parameter; the
	 * first operation that needs it fills it and later ones reuse it.
	 */
	static Class		stringClass;
	static Class		extraClass3;
	static Class		extraClass4;
	
	public TsFilePlanViewProxy()
	{		
		{
			// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively; ignored if unavailable
			try
			{
				// Reuses the class cached by an earlier instance, so the forName lookup runs only
				// while the static field is still unset.
				Class connectionClass = soapConnectionClass;
				if (connectionClass == null) 
				{
					// A missing class becomes NoClassDefFoundError, which is an Error rather than
					// an Exception, so the surrounding catch does not absorb it and construction
					// fails.
					try { connectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
					soapConnectionClass = connectionClass;
				}
				// A one-element signature is needed because the lookup matches the parameter list
				// exactly.
				Class[] paramTypes = new Class[1];
				Class boolClass = booleanClass;
				if (boolClass == null) 
				{
					try { boolClass = Class.forName("java.lang.Boolean"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
					booleanClass = boolClass;
				}
				paramTypes[0] = boolClass;
				// The lookup needs the exact parameter type Boolean, not primitive boolean. If no
				// such public method exists, the empty catch swallows NoSuchMethodException and
				// the inherited field keeps the value it already had.
				setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", paramTypes);
			}
			catch (Exception e) { }
		}

		// Created after the reflective step and reused by every operation on this instance.
		this.call = createCall();		
	}

	/**
	 * A new endpoint takes effect on the next operation; passing null makes getURL fall back to
	 * the default string again.
	 */
	public synchronized void setEndPoint(URL url)
	{
		this.url = url;
	}

	/**
	 * Synchronized like setEndPoint, so a reader sees the URL that a setter stored; the call may
	 * also trigger the lazy parse in getURL.
	 */
	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return this.getURL();
	}

	/**
	 * Not synchronized itself, but it is reached only from synchronized methods, which hold the
	 * instance lock while it caches the parsed URL.
	 */
	private URL getURL() throws MalformedURLException
	{
		if (this.url == null)
		{
			// A null or empty string leaves url null, and each operation then throws its
			// client-side SOAPException instead of invoking.
			if (this.stringURL != null && this.stringURL.length() > 0)
				this.url = new URL(this.stringURL);
		}
		return this.url;
	}


	/**
	 * Sends session, ID and new name and returns nothing, so a response without a fault counts as
	 * success.
	 */
	public synchronized void Update(String strSession, int lFilePlanViewID, String strFilePlanViewName) throws Exception
	{
		{
			// Every operation uses the same namespace URI; only the SOAPAction value differs,
			// ending in the service name and then the operation name.
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.Update";
	
			// Checked before anything is set on the call, so a missing endpoint fails without
			// altering the shared call.
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("Update");
			((RPCMessage) this.call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
			((RPCMessage) this.call).setTargetObjectURI(targetObjectURI);
	
			// A fresh Vector for each invocation, so parameters from the previous operation on the
			// shared call are not carried over.
			Vector params = new Vector();
	
			Parameter strSessionParam = null;
			Class    theClass = null;
			// Class.forName on this name yields the same object as String.class. After the first
			// lookup fills the cache, the later lookup for the name parameter finds it already
			// set.
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			// Parameters are added in the order the service expects them, with the session always
			// first.
			strSessionParam = new Parameter("strSession", theClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strSessionParam);
	
			Parameter lFilePlanViewIDParam = null;
			// Integer.TYPE declares the value as primitive int for encoding, while the value
			// itself is passed boxed; an ID of 7 is sent as an int-typed element holding 7.
			lFilePlanViewIDParam = new Parameter("lFilePlanViewID", Integer.TYPE, new Integer(lFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanViewIDParam);
	
			Parameter strFilePlanViewNameParam = null;
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			strFilePlanViewNameParam = new Parameter("strFilePlanViewName", theClass, strFilePlanViewName, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strFilePlanViewNameParam);
	
			((RPCMessage) this.call).setParams(params);
	
			// getURL returns the same cached URL checked above, because the instance lock keeps
			// setEndPoint from running in between.
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			// A server fault is rethrown with the server's own code and string, after the full
			// target object URI is set on the call.
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
		}
	}

	/**
	 * Sends session and ID and returns the service's reply value cast to String.
	 */
	public synchronized String RelationshipDefinitionList(String strSession, int lFilePlanViewID) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.RelationshipDefinitionList";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("RelationshipDefinitionList");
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
	
			Parameter lFilePlanViewIDParam = null;
			lFilePlanViewIDParam = new Parameter("lFilePlanViewID", Integer.TYPE, new Integer(lFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanViewIDParam);
	
			((RPCMessage) this.call).setParams(params);
	
			// Only a fault stops the method before the return value is read; transport problems
			// surface as exceptions from invoke itself.
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
	
			// A response without a return value makes the next line throw NullPointerException,
			// and a non-String value makes it throw ClassCastException.
			Parameter refValue = resp.getReturnValue();

			return (String) refValue.getValue();
		}
	}

	public synchronized String List(String strSession, boolean bOnlyRootNavigation) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.List";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("List");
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
	
			Parameter bOnlyRootNavigationParam = null;
			// Boolean.TYPE marks the flag as primitive boolean, the same way the int parameters
			// are declared with Integer.TYPE.
			bOnlyRootNavigationParam = new Parameter("bOnlyRootNavigation", Boolean.TYPE, new Boolean(bOnlyRootNavigation), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(bOnlyRootNavigationParam);
	
			((RPCMessage) this.call).setParams(params);
	
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
	
			Parameter refValue = resp.getReturnValue();

			return (String) refValue.getValue();
		}
	}

	/**
	 * Builds the same two parameters as RelationshipDefinitionList; only the method name and
	 * SOAPAction differ.
	 */
	public synchronized String FetchForID(String strSession, int lFilePlanViewID) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.FetchForID";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("FetchForID");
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
	
			Parameter lFilePlanViewIDParam = null;
			lFilePlanViewIDParam = new Parameter("lFilePlanViewID", Integer.TYPE, new Integer(lFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanViewIDParam);
	
			((RPCMessage) this.call).setParams(params);
	
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
	
			Parameter refValue = resp.getReturnValue();

			return (String) refValue.getValue();
		}
	}

	/**
	 * Both parameters are strings typed with the cached String class; the name is passed as given,
	 * including null.
	 */
	public synchronized String FetchByName(String strSession, String strFilePlanViewName) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.FetchByName";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("FetchByName");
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
	
			Parameter strFilePlanViewNameParam = null;
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			strFilePlanViewNameParam = new Parameter("strFilePlanViewName", theClass, strFilePlanViewName, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strFilePlanViewNameParam);
	
			((RPCMessage) this.call).setParams(params);
	
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
	
			Parameter refValue = resp.getReturnValue();

			return (String) refValue.getValue();
		}
	}

	/**
	 * Takes the same parameters as FetchForID but, like Update, reads no return value.
	 */
	public synchronized void Delete(String strSession, int lFilePlanViewID) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.Delete";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("Delete");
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
	
			Parameter lFilePlanViewIDParam = null;
			lFilePlanViewIDParam = new Parameter("lFilePlanViewID", Integer.TYPE, new Integer(lFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(lFilePlanViewIDParam);
	
			((RPCMessage) this.call).setParams(params);
	
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}
		}
	}

	/**
	 * Sends session, name and an int type code, and returns the int that the service reports.
	 */
	public synchronized int Add(String strSession, String strFilePlanViewName, int enumFilePlanViewType) throws Exception
	{
		{
			String targetObjectURI = "http://tempuri.org/test2/message/";
			String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanView.Add";
	
			if (getURL() == null)
			{
				throw new SOAPException(Constants.FAULT_CODE_CLIENT,
						"A URL must be specified via " + "TsFilePlanViewProxy.setEndPoint(URL).");
			}
	
			((RPCMessage) this.call).setMethodName("Add");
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
	
			Parameter strFilePlanViewNameParam = null;
			theClass = stringClass;
			if (theClass == null) 
			{
				try { theClass = Class.forName("java.lang.String"); }
				catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
				stringClass = theClass;
			}
			strFilePlanViewNameParam = new Parameter("strFilePlanViewName", theClass, strFilePlanViewName, "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(strFilePlanViewNameParam);
	
			Parameter enumFilePlanViewTypeParam = null;
			enumFilePlanViewTypeParam = new Parameter("enumFilePlanViewType", Integer.TYPE, new Integer(enumFilePlanViewType), "http://schemas.xmlsoap.org/soap/encoding/");
			params.addElement(enumFilePlanViewTypeParam);
	
			((RPCMessage) this.call).setParams(params);
	
			Response resp = this.call.invoke(this.getURL(), SOAPActionURI);
			if (resp.generatedFault())
			{
				Fault fault = resp.getFault();
				((RPCMessage) this.call).setFullTargetObjectURI(targetObjectURI);

				throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
			}

			// The service may return the new ID either as a string or as an integer
			Parameter refValue = resp.getReturnValue();
			Integer retInt = null;
			// A string reply is parsed, so "42" becomes 42, while non-numeric text throws
			// NumberFormatException.
			if (refValue.getValue() instanceof String)
			{
				retInt = new Integer((String)refValue.getValue());
			}
			else
			{
				// Any other non-null value must already be an Integer, or a ClassCastException
				// follows.
				retInt = (Integer)refValue.getValue();
			}

			// A null reply value passes the cast above but throws NullPointerException when it is
			// unboxed here.
			return (int) retInt;
		}
	}

}
