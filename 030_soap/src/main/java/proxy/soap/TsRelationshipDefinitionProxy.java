/*
 * Wraps a remote relationship-definition service as Java methods that each send one SOAP RPC
 * through a single shared Call object. Every operation takes the same path: resolve the endpoint
 * with getURL, set method name, encoding style and target URI on call, build an ordered Vector of
 * Parameters, invoke with that operation's SOAPAction, then turn a fault into a SOAPException or
 * unwrap the return value. Because call and url are instance state reused across operations, the
 * public methods are synchronized so one request's settings cannot be overwritten by another
 * mid-request. setEndPoint may be called before any operation to replace the built-in default
 * endpoint.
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
import org.apache.soap.rpc.Response;

public class TsRelationshipDefinitionProxy extends AbstractProxy
{
	/**
	 * Created once and shared by all operations; each method overwrites method name, encoding
	 * style, target URI and parameters before invoking, which is why every public method locks the
	 * instance.
	 */
	private Call call;
	/**
	 * Endpoint in effect; stays null until setEndPoint supplies one or getURL parses stringURL on
	 * first use.
	 */
	private URL url = null;
	/**
	 * Default endpoint text, parsed only while url is still null; if it were null or empty, url
	 * would stay null and every operation would fail with a client fault.
	 */
	private String stringURL = "http://soap-host.example:456/QA/WSDL/TsRelationshipDefinition.WSDL";
	// cached class lookups
	static Class soapHttpConnectionClass;
	/**
	 * Filled on first lookup by the null checks at each use and then shared by every instance of
	 * this class.
	 */
	static Class booleanClass;
	/**
	 * Reused as the declared type of every String parameter sent by the operations below.
	 */
	static Class stringClass;
	static Class extraClass3;

	// a missing class is reported as NoClassDefFoundError, not as a checked exception
	private static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public TsRelationshipDefinitionProxy()
	{
		try {
			// Finds setTcpNoDelay(Boolean) on SOAPHTTPConnection reflectively. A missing method
			// (NoSuchMethodException) is caught and ignored below, while a missing class surfaces
			// as NoClassDefFoundError, an Error that catch (Exception) does not stop.
			Class c = (soapHttpConnectionClass == null) ?  (soapHttpConnectionClass = classForName("org.apache.soap.transport.http.SOAPHTTPConnection")) : soapHttpConnectionClass;
			Class[] paramTypes = {				(booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass			};
			setTcpNoDelayMethod = c.getMethod("setTcpNoDelay", paramTypes);
		} catch (Exception e) {
		}

		// Built once here and reused by every operation for the life of this proxy.
		call = createCall();

	}

	public synchronized void setEndPoint(URL url)
	{
		// Replaces the default; passing null makes the next getURL fall back to parsing stringURL
		// again.
		this.url = url;
	}

	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return getURL();
	}

	private URL getURL() throws MalformedURLException
	{
		// Parses only when no URL is set yet, so a URL given through setEndPoint wins; a malformed
		// stringURL throws MalformedURLException out of whichever operation triggered the parse.
		if (url == null && stringURL != null && stringURL.length() > 0)
			url = new URL(stringURL);
		return url;
	}

	public synchronized String List(String strSession) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.List";
		// Checked before call is touched, so a missing endpoint fails at once with a client fault
		// code instead of reaching invoke with a null URL.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("List");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		// Parameters are sent in the order they are added to this Vector; here strSession is the
		// only one.
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		call.setParams(params);
		// getURL is read again here but returns the url already resolved by the check above.
		Response resp = call.invoke(getURL(), SOAPActionURI);
		// A server fault is rethrown as a SOAPException carrying the server's own fault code and
		// fault string.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		// The return value is cast straight to String, so a result of any other type raises
		// ClassCastException.
		return (String) refValue.getValue();
	}

	/**
	 * Same request shape as List; only the method name and SOAPAction differ.
	 */
	public synchronized String FetchStructure(String strSession) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.FetchStructure";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("FetchStructure");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}

	public synchronized String FetchForID(String strSession, int lRelationshipDefinitionID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.FetchForID";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("FetchForID");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		// The id is boxed but declared as int.class so it is encoded as a primitive integer; for
		// example, id 42 is sent as Integer 42, second after strSession.
		Parameter lRelationshipDefinitionIDParam = new Parameter("lRelationshipDefinitionID", int.class, new Integer(lRelationshipDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lRelationshipDefinitionIDParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		return (String) refValue.getValue();
	}

	/**
	 * Sends strSession, lRelationshipDefinitionID and strXML in that order and reads no return
	 * value; success is simply the absence of a fault.
	 */
	public synchronized void Update(String strSession, int lRelationshipDefinitionID, String strXML) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.Update";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("Update");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lRelationshipDefinitionIDParam = new Parameter("lRelationshipDefinitionID", int.class, new Integer(lRelationshipDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lRelationshipDefinitionIDParam);
		// The second String lookup hits the cache filled a few lines above and returns the same
		// class.
		paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strXMLParam = new Parameter("strXML", paramClass, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Takes the same parameters as FetchForID but ignores any return value; only a fault is
	 * reported, as a SOAPException.
	 */
	public synchronized void Delete(String strSession, int lRelationshipDefinitionID) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.Delete";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("Delete");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		Parameter lRelationshipDefinitionIDParam = new Parameter("lRelationshipDefinitionID", int.class, new Integer(lRelationshipDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(lRelationshipDefinitionIDParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
	}

	/**
	 * Sends strSession then strXML and returns the server's integer result.
	 */
	public synchronized int Add(String strSession, String strXML) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRelationshipDefinition.Add";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRelationshipDefinitionProxy.setEndPoint(URL).");
		call.setMethodName("Add");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strXMLParam = new Parameter("strXML", paramClass, strXML, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strXMLParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		// The value is turned into text and then parsed, so an Integer and a numeric String both
		// work: Integer 17 becomes "17" and then 17, while a non-numeric value such as "abc", or a
		// null value (which becomes "null"), throws NumberFormatException.
		return Integer.parseInt(String.valueOf(refValue.getValue()));
	}

}
