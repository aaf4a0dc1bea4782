/*
 * A client for a remote SOAP RPC service, built on Apache SOAP, that exposes each remote operation
 * on file-plan component definitions as one Java method. The constructor looks up a setTcpNoDelay
 * method on the HTTP transport class by reflection, then gets a single Call object from
 * createCall. Every operation works the same way. It resolves the endpoint through getURL, writes
 * the method name, encoding style and target URI into that shared Call, and builds an ordered
 * Vector of Parameters. It then invokes the Call with an operation-specific SOAPAction, turns a
 * server fault into a SOAPException, and converts the return value when there is one. Static Class
 * fields cache reflective lookups across all instances.
 */
package proxy.soap;

import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

/**
 * Each instance owns one Call that every operation reconfigures and reuses, so all public methods
 * are synchronized on the instance. Without that, two threads could overwrite each other's method
 * name or parameters between setParams and invoke.
 */
public class TsFilePlanComponentDefinitionProxy extends AbstractProxy {
	// member variables
	private Call call;
	/**
	 * Explicit endpoint. While it is null, getURL parses the default string below on first use and
	 * stores the result here.
	 */
	private java.net.URL url = null;
	/**
	 * Default endpoint text, used only when no URL has been set. If this were null or empty,
	 * getURL would return null and every operation would fail with a client-side SOAPException.
	 */
	private String stringURL = "http://qa-server.example:456/QA/WSDL/TsFilePlanComponentDefinition.WSDL";

	// constructor
	public TsFilePlanComponentDefinitionProxy() {
		// Optimization to turn off TCP delay. This optimization is not
		// necessary for the functioning of the client/server, but can enable
		// the TCP stack to send smaller packets without delay. Most TCP/IP
		// stacks default to the Nagle algorithm which will wait to send
		// packets.

		try {
			Class c;
			// The Class is fetched once and cached in a static field shared by all proxies.
			// NoClassDefFoundError is an Error, not an Exception, so the catch (Exception) below
			// does not swallow it and construction fails.
			if ((c = soapHttpConnectionClass) == null) {
				try {
					c = soapHttpConnectionClass = Class
							.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			// getMethod matches parameter types exactly, so with the Boolean class here only a
			// setTcpNoDelay(Boolean) signature is found, not one taking a primitive boolean.
			Class[] p = new Class[1];
			Class b;
			if ((b = booleanClass) == null) {
				try {
					b = booleanClass = Class.forName("java.lang.Boolean");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			p[0] = b;

			// A reflective failure here, such as NoSuchMethodException, is an Exception and is
			// dropped by the empty catch below, leaving setTcpNoDelayMethod unassigned by this
			// constructor.
			setTcpNoDelayMethod = c.getMethod("setTcpNoDelay", p);
		} catch (Exception ex) {
			// ignore
		}
		

		// createCall is not declared in this class. The Call it returns is the single message
		// object that all operations below mutate, so it must exist before any of them runs.
		call = createCall();
	}

	/**
	 * Passing null does not disable the proxy. The next getURL call falls back to parsing the
	 * default string again.
	 */
	public synchronized void setEndPoint(java.net.URL url) {
		this.url = url;
	}

	/**
	 * Like the operations, this triggers the lazy parse of the default string, so it can throw
	 * MalformedURLException even though it only reads.
	 */
	public synchronized java.net.URL getEndPoint()
			throws java.net.MalformedURLException {
		return getURL();
	}

	/**
	 * Not synchronized itself, but it is private and reached only from synchronized methods. That
	 * is what keeps the check-then-assign on url from interleaving between threads.
	 */
	private java.net.URL getURL() throws java.net.MalformedURLException {
		// Example: with no setEndPoint call, the first operation parses the default string once
		// and stores it, and later calls return the stored URL without parsing again.
		if ((url == null) && (stringURL != null) && (stringURL.length() > 0)) {
			url = new java.net.URL(stringURL);
		}
		return url;
	}

	// method calls

	public synchronized void Update(String strSession, int lFilePlanComponentDefinitionID,
			String strFilePlanComponentDefinitionName) throws Exception {
		// Every operation sends this same target object URI. Only the SOAPAction, a shared prefix
		// followed by the operation name, differs between operations.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.Update";
		// Checked before the shared Call is touched, so a missing endpoint fails with a client
		// fault code and leaves the Call's previous settings in place. A malformed default string
		// throws MalformedURLException here instead.
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("Update");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// A fresh Vector replaces the previous operation's parameters entirely. The order of
		// addElement calls is the order the arguments appear in the request.
		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		// Lazy lookup into the shared static cache. After the first successful load, later
		// operations skip Class.forName.
		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		// The int argument is boxed into an Integer while the declared type stays int.class, so
		// the SOAP encoding is chosen for a primitive integer.
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Parameter strFilePlanComponentDefinitionNameParam = new Parameter("strFilePlanComponentDefinitionName", c,
				strFilePlanComponentDefinitionName,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strFilePlanComponentDefinitionNameParam);

		((RPCMessage) call).setParams(params);

		// getURL is read again rather than reusing the earlier result. Inside this synchronized
		// method, setEndPoint cannot run in between, so both reads yield the same URL.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		// A server fault is rethrown as a SOAPException carrying the server's fault code and
		// string. Callers therefore see the same exception type whether the client check or the
		// server fails.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			// For a void operation like this one, a response without a fault simply ends the
			// method; any returned value is not read.
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends only the session string, then applies the same fault check and String conversion as
	 * the other query methods.
	 */
	public synchronized String List(String strSession) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.List";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("List");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		// The decoded return value is cast to String. The cast throws ClassCastException if the
		// server's value decodes to another type.
		return (String) refValue.getValue();
	}

	/**
	 * Uses the two-parameter layout shared with Delete and AttributeDefinitionList: session first,
	 * then the integer id. Only the method name and SOAPAction differ.
	 */
	public synchronized String FetchForID(String strSession, int lFilePlanComponentDefinitionID)
			throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.FetchForID";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("FetchForID");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);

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

	/**
	 * Both arguments are strings, so the String class cache is consulted twice. The second check
	 * finds the value the first one already set.
	 */
	public synchronized String FetchByName(String strSession,
			String strFilePlanCompDefName) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.FetchByName";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("FetchByName");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Parameter strFilePlanCompDefNameParam = new Parameter(
				"strFilePlanCompDefName", c, strFilePlanCompDefName,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strFilePlanCompDefNameParam);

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

	/**
	 * Sends the same request shape as FetchForID under another name. Like Update it returns
	 * nothing, so success means only that no fault came back.
	 */
	public synchronized void Delete(String strSession, int lFilePlanComponentDefinitionID)
			throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.Delete";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("Delete");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);

		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Parameter order is session, definition id, view id. AllowedSourceList builds an identical
	 * list and differs only in method name and SOAPAction.
	 */
	public synchronized String AllowedTargetList(String strSession,
			int lFilePlanComponentDefinitionID, int lFilePlanViewID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.AllowedTargetList";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AllowedTargetList");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);
		// Example: calling with ids 7 and 3 sends lFilePlanComponentDefinitionID=7, then
		// lFilePlanViewID=3, each boxed as an Integer and declared as int.
		Parameter lFilePlanViewIDParam = new Parameter("lFilePlanViewID", int.class,
				new Integer(lFilePlanViewID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanViewIDParam);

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

	/**
	 * Mirror of AllowedTargetList, with the same three parameters in the same order and the same
	 * String result handling.
	 */
	public synchronized String AllowedSourceList(String strSession,
			int lFilePlanComponentDefinitionID, int lFilePlanViewID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.AllowedSourceList";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AllowedSourceList");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);
		Parameter lFilePlanViewIDParam = new Parameter("lFilePlanViewID", int.class,
				new Integer(lFilePlanViewID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanViewIDParam);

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

	/**
	 * Takes the same session and definition id as FetchForID and returns the server's result as a
	 * String.
	 */
	public synchronized String AttributeDefinitionList(String strSession,
			int lFilePlanComponentDefinitionID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.AttributeDefinitionList";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AttributeDefinitionList");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lFilePlanComponentDefinitionIDParam = new Parameter("lFilePlanComponentDefinitionID",
				int.class, new Integer(lFilePlanComponentDefinitionID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lFilePlanComponentDefinitionIDParam);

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

	/**
	 * Sends four parameters in this order: session, name, type code, primary view id. Unlike the
	 * other operations, it returns an int parsed from the server's reply.
	 */
	public synchronized int Add(String strSession, String strFilePlanComponentDefinitionName,
			int enumFilePlanComponentDefinitionType, int lPrimaryViewID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponentDefinition.Add";
		if (getURL() == null) {
			throw new SOAPException(
					Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsFilePlanComponentDefinitionProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("Add");
		((RPCMessage) call)
				.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();
		Parameter strSessionParam;
		Class c;

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		strSessionParam = new Parameter("strSession", c, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Parameter strFilePlanComponentDefinitionNameParam = new Parameter("strFilePlanComponentDefinitionName", c,
				strFilePlanComponentDefinitionName,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strFilePlanComponentDefinitionNameParam);
		// The type is sent as a plain int taken as given. No range check or mapping of values is
		// done on the client side.
		Parameter enumFilePlanComponentDefinitionTypeParam = new Parameter("enumFilePlanComponentDefinitionType",
				int.class, new Integer(enumFilePlanComponentDefinitionType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(enumFilePlanComponentDefinitionTypeParam);
		Parameter lPrimaryViewIDParam = new Parameter("lPrimaryViewID", int.class,
				new Integer(lPrimaryViewID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lPrimaryViewIDParam);

		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}

		Parameter refValue = resp.getReturnValue();
		// The value is converted to text and parsed rather than cast, so both an Integer and a
		// numeric string yield the int. A null value becomes the text "null", and parseInt then
		// throws NumberFormatException.
		return Integer.parseInt(String.valueOf(refValue.getValue()));
	}

	/**
	 * Static Class caches filled on first use and shared by all instances. soapHttpConnectionClass
	 * and booleanClass are set in the constructor, stringClass in the operations, without any lock
	 * on the class itself.
	 */
	static Class soapHttpConnectionClass, booleanClass, stringClass,
			unusedClass;
}
