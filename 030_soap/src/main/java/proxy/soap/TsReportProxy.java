/*
 * Exposes a remote reporting service as Java methods that each send one SOAP RPC over a shared
 * Call; all three operations return the server's result as a String. Each operation checks the
 * endpoint, reconfigures call with its method name and SOAPAction, sends its parameters in
 * declaration order, and rethrows any server fault as a SOAPException. The endpoint defaults to
 * built-in text parsed on first use and can be replaced with setEndPoint. Every public method is
 * synchronized, so concurrent requests on one instance cannot interleave their settings on call.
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

public class TsReportProxy extends AbstractProxy
{
	/**
	 * Created once in the constructor and reconfigured by every operation before it invokes, so it
	 * must only be used under the instance lock.
	 */
	private Call call;
	private URL url = null;
	/**
	 * Parsed lazily by getURL only while url is null.
	 */
	private String stringURL = "http://soap-host.example:456/QA/WSDL/TsReport.WSDL";
	// cached class lookups
	static Class soapHttpConnectionClass;
	static Class booleanClass;
	/**
	 * Shared lazy cache used as the declared type of every String parameter.
	 */
	static Class stringClass;
	static Class extraClass3;
	static Class extraClass4;

	// a missing class is reported as NoClassDefFoundError, not as a checked exception
	private static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public TsReportProxy()
	{
		try {
			// A missing setTcpNoDelay method is caught and ignored below, but a missing class
			// raises NoClassDefFoundError, which catch (Exception) lets through.
			Class c = (soapHttpConnectionClass == null) ?  (soapHttpConnectionClass = classForName("org.apache.soap.transport.http.SOAPHTTPConnection")) : soapHttpConnectionClass;
			Class[] paramTypes = {				(booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass			};
			setTcpNoDelayMethod = c.getMethod("setTcpNoDelay", paramTypes);
		} catch (Exception e) {
		}

		call = createCall();

	}

	public synchronized void setEndPoint(URL url)
	{
		// A null argument makes the next getURL fall back to the default text.
		this.url = url;
	}

	public synchronized URL getEndPoint() throws MalformedURLException
	{
		return getURL();
	}

	private URL getURL() throws MalformedURLException
	{
		// A URL set by setEndPoint takes precedence; parsing happens at most once while url stays
		// non-null.
		if (url == null && stringURL != null && stringURL.length() > 0)
			url = new URL(stringURL);
		return url;
	}

	public synchronized String ReportObjects(String strSession) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReport.ReportObjects";
		// Fails early with a client fault code so invoke never receives a null URL.
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportProxy.setEndPoint(URL).");
		call.setMethodName("ReportObjects");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		// Server faults keep their own code and string in the rethrown SOAPException.
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		// A non-String return value would raise ClassCastException at this cast.
		return (String) refValue.getValue();
	}

	public synchronized String ReportColumns(String strSession, int nReportObjectType) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReport.ReportColumns";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportProxy.setEndPoint(URL).");
		call.setMethodName("ReportColumns");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		// Boxed but declared as int.class so the server receives a primitive integer as the second
		// parameter.
		Parameter nReportObjectTypeParam = new Parameter("nReportObjectType", int.class, new Integer(nReportObjectType), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nReportObjectTypeParam);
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
	 * Sends seven parameters in the order declared here, mixing String, int and boolean types, and
	 * returns the result as a String.
	 */
	public synchronized String RunQuery(String strSession, String strScope, int nReportObjectType, String strQuery, boolean bCountOnly, int nBlockSize, int nStart) throws Exception
	{
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsReport.RunQuery";
		if (getURL() == null)
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsReportProxy.setEndPoint(URL).");
		call.setMethodName("RunQuery");
		call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		call.setTargetObjectURI(targetObjectURI);
		Vector params = new Vector();
		Class paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strSessionParam = new Parameter("strSession", paramClass, strSession, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);
		// Each String parameter reuses the cached class; only the first lookup ever calls
		// classForName.
		paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strScopeParam = new Parameter("strScope", paramClass, strScope, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strScopeParam);
		Parameter nReportObjectTypeParam = new Parameter("nReportObjectType", int.class, new Integer(nReportObjectType), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nReportObjectTypeParam);
		paramClass = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
		Parameter strQueryParam = new Parameter("strQuery", paramClass, strQuery, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strQueryParam);
		// Declared as boolean.class, so for example bCountOnly true goes out as Boolean true
		// encoded as a primitive boolean.
		Parameter bCountOnlyParam = new Parameter("bCountOnly", boolean.class, new Boolean(bCountOnly), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCountOnlyParam);
		Parameter nBlockSizeParam = new Parameter("nBlockSize", int.class, new Integer(nBlockSize), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nBlockSizeParam);
		// nStart is added last, after nBlockSize, matching the signature order.
		Parameter nStartParam = new Parameter("nStart", int.class, new Integer(nStart), "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nStartParam);
		call.setParams(params);
		Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			call.setFullTargetObjectURI(targetObjectURI);
			throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
		}
		Parameter refValue = resp.getReturnValue();
		// The result is cast directly to String, like the other two operations.
		return (String) refValue.getValue();
	}

}
