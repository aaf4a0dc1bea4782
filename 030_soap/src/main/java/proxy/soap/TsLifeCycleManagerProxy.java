/*
 * Client-side proxy for the remote TsLifeCycleManager operations, carried over SOAP RPC through
 * one Apache SOAP Call object created at construction. Each public operation does the same steps
 * in order. It checks that an endpoint resolves, then sets the call's method name, encoding style
 * and target object URI. Next it builds a Vector of named Parameters in a fixed order and invokes
 * the endpoint with an operation-specific SOAPAction. A reply carrying a fault becomes a
 * SOAPException. String-returning operations then cast the decoded result, while the two void ones
 * return after the fault check. Every operation rewrites the same call object, so all public
 * methods are synchronized on the proxy instance.
 */
package proxy.soap;

import java.util.Vector;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

/**
 * Relies on createCall and the setTcpNoDelayMethod field, neither declared here, so both come from
 * AbstractProxy or its ancestors.
 */
public class TsLifeCycleManagerProxy extends AbstractProxy {

	/**
	 * The single Call reused by every operation. Each invocation overwrites its method name,
	 * encoding style, target URI and parameter list, so between calls it holds only the settings
	 * of the last request.
	 */
	private Call call;
	/**
	 * Endpoint override. While null, getURL builds the endpoint from stringURL on first use and
	 * stores the result here. After that it stays set until setEndPoint replaces it.
	 */
	private java.net.URL url = null;
	/**
	 * Default location, consulted by getURL only while url is null. Nothing in this class
	 * reassigns it, so getURL either yields a URL parsed from it or throws MalformedURLException.
	 */
	private String stringURL = "http://wsdl-host.example:456/QA/WSDL/TsLifeCycleManager.WSDL";
	/**
	 * Static Class caches shared by all instances. Each is filled the first time a lookup finds it
	 * null, and every later lookup reuses the stored Class.
	 */
	static Class soapHttpConnectionClass;
	/**
	 * Used only by the constructor as the parameter type for the setTcpNoDelay lookup. The
	 * operations pass boolean.class directly instead.
	 */
	static Class booleanClass;
	/**
	 * Declared type for every String argument in every operation. The first String parameter built
	 * by any operation fills it.
	 */
	static Class stringClass;
	static Class spareClass3;
	static Class spareClass4;
	/**
	 * Declared type for the dtReferenceDate argument, which only the two eligibility operations
	 * send.
	 */
	static Class dateClass;

	// default constructor
	public TsLifeCycleManagerProxy() {
		// Look up SOAPHTTPConnection.setTcpNoDelay(Boolean) reflectively.
		try {
			// Local copy of the static cache, so the null test and the later getMethod call use
			// the same Class reference.
			java.lang.Class soapConnectionClass;
			// The assignment inside the condition reads the static cache once. On a miss the class
			// is resolved by name and written back. Writing through this rather than the class
			// name still targets the single static field.
			if ((soapConnectionClass = this.soapHttpConnectionClass) == null) {
				try {
					soapConnectionClass = Class
							.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
				} catch (ClassNotFoundException ex) {
					// A missing class is rethrown as NoClassDefFoundError, which is an Error. The
					// catch(Exception) around this block does not catch it, so construction fails
					// instead of continuing.
					throw new NoClassDefFoundError(ex.getMessage());
				}
				this.soapHttpConnectionClass = soapConnectionClass;
			}
			// getMethod matches the exact parameter list. A one-element array holding Boolean
			// selects the overload taking a Boolean object, not one taking a primitive boolean.
			java.lang.Class[] paramTypes = new java.lang.Class[1];
			java.lang.Class booleanParamClass;
			if ((booleanParamClass = this.booleanClass) == null) {
				try {
					booleanParamClass = Class.forName("java.lang.Boolean");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				// Caches Boolean for any later instance. With the cache filled, a second proxy
				// skips both Class.forName calls in this constructor.
				this.booleanClass = booleanParamClass;
			}

			paramTypes[0] = booleanParamClass;
			// Stored in an inherited field. A NoSuchMethodException or SecurityException from
			// getMethod is caught and dropped by the catch below. In that case this constructor
			// leaves the field unassigned and construction still continues to createCall.
			setTcpNoDelayMethod = soapConnectionClass.getMethod(
					"setTcpNoDelay", paramTypes);
		} catch (Exception ex) {
		}

		// Runs whether or not the reflective lookup above succeeded. call is typed as Call, which
		// extends RPCMessage, so the RPCMessage casts in every operation are widening and cannot
		// fail.
		call = createCall();
	}


	/**
	 * Takes effect on the next operation, because each operation resolves the endpoint through
	 * getURL at call time. Passing null makes the next getURL rebuild the default from stringURL.
	 */
	public synchronized void setEndPoint(java.net.URL url) {
		this.url = url;
	}

	/**
	 * Unlike a plain getter, this may parse and cache the default URL as a side effect. It throws
	 * MalformedURLException if stringURL is not a valid URL.
	 */
	public synchronized java.net.URL getEndPoint()
			throws java.net.MalformedURLException {
		return getURL();
	}

	/**
	 * Example: with url null, the first call parses stringURL and stores the result, so a second
	 * call returns that same object without parsing again. Once setEndPoint has given a non-null
	 * url, stringURL is ignored. Callers are synchronized, which keeps the check-then-assign from
	 * racing.
	 */
	private java.net.URL getURL() throws java.net.MalformedURLException {
		// If the user has not set a hard URL from which to derive the
		// subsequent endpoints then we build it from the WSDL property.
		if ((url == null) && (stringURL != null) && (stringURL.length() > 0)) {
			url = new java.net.URL(stringURL);
		}

		return (url);
	}

	/* Service Operations */

	public synchronized void AsyncronousCleanUp(String strSession,
			String strKey) throws Exception {

		// Every operation uses this same target object URI. Only the method name and the
		// SOAPAction value tell the operations apart on the wire.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		// Names the service and operation. It travels as the SOAPAction passed to invoke,
		// separately from the method name set on the call.
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.AsyncronousCleanUp";
		// Guards the invoke below. It can fire only when url is null and stringURL is null or
		// empty; otherwise getURL has already returned a URL or thrown MalformedURLException.
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AsyncronousCleanUp");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// A fresh Vector per operation, so once setParams replaces the call's list, arguments from
		// an earlier operation cannot leak into this request.
		Vector params = new Vector();

		Class strSessionClass;
		// Same lazy cache fill as in the constructor. After the first String parameter of any
		// operation fills stringClass, every later check finds it non-null and skips
		// Class.forName.
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		// Each Parameter carries its wire name, declared Java type, value and the SOAP encoding
		// style. The wire name must match the name the remote operation expects for that argument.
		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		// Arguments are appended in the order the request should list them; reordering the
		// addElement calls reorders the elements sent.
		params.addElement(strSessionParam);

		Class strKeyClass;
		// Repeats the String lookup for the second argument. stringClass was already filled by the
		// previous step, so this branch is skipped.
		if ((strKeyClass = this.stringClass) == null) {
			try {
				strKeyClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strKeyClass;
		}

		Parameter strKeyParam = new Parameter("strKey", strKeyClass, strKey,
				"http://schemas.xmlsoap.org/soap/encoding/");
		// The vector now holds exactly two entries, session then key, before it is attached to the
		// call.
		params.addElement(strKeyParam);

		((RPCMessage) call).setParams(params);

		// invoke resolves the endpoint again through getURL. A failure to reach the server
		// surfaces as an exception from invoke. A server-side fault instead comes back inside the
		// Response.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		// generatedFault separates a SOAP Fault reply from a normal result. This operation returns
		// nothing, so completing normally means the server answered without a fault.
		if (resp.generatedFault()) {
			// Only the fault's code and string are read; any detail entries the server attached
			// are not passed on.
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			// The remote fault code and text become a new SOAPException, so callers handle a
			// server fault through the same exception type as the missing-endpoint case above.
			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

	}

	/**
	 * Builds the same two-argument request as AsyncronousCleanUp, session then key, but under its
	 * own method name and SOAPAction, and returns a String result.
	 */
	public synchronized String AsyncronousCheckStatus(String strSession,
			String strKey) throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.AsyncronousCheckStatus";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AsyncronousCheckStatus");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Class strKeyClass;
		if ((strKeyClass = this.stringClass) == null) {
			try {
				strKeyClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strKeyClass;
		}

		Parameter strKeyParam = new Parameter("strKey", strKeyClass, strKey,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strKeyParam);

		((RPCMessage) call).setParams(params);

		// Same shared call, now carrying this operation's method name and two parameters.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		// Reached only when no fault was generated. The return value is the Parameter the response
		// decoded for the operation's result.
		Parameter returnParam = resp.getReturnValue();
		// The cast throws ClassCastException if the decoded value is not a String.
		return (String) returnParam.getValue();
	}

	/**
	 * Sends eight arguments in this order: the session, five strings and two booleans.
	 * TransitionFilePlanComponents uses the same list. This method differs from it only in method
	 * name, SOAPAction and returning a String.
	 */
	public synchronized String AsyncronousTransitionFilePlanComponents(
			String strSession, String strFilePlanComponentList,
			String strLifeCycleOperationLogDir, String strTransferMetaDataDir,
			String strTransferContentDir, String strMigrateToSourceList,
			boolean bKeepDisposedMetaData, boolean bIgnoreDisposalAuthorities)
			throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.AsyncronousTransitionFilePlanComponents";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AsyncronousTransitionFilePlanComponents");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// Eight parameters are added below; their order here defines their order in the request
		// body.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Class strFilePlanComponentListClass;
		if ((strFilePlanComponentListClass = this.stringClass) == null) {
			try {
				strFilePlanComponentListClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strFilePlanComponentListClass;
		}

		Parameter strFilePlanComponentListParam = new Parameter(
				"strFilePlanComponentList",
				strFilePlanComponentListClass, strFilePlanComponentList,
				"http://schemas.xmlsoap.org/soap/encoding/");
		// Each String argument reuses the cached stringClass, so the repeated lookups in this
		// method cost only a null check after the first.
		params.addElement(strFilePlanComponentListParam);

		Class strLifeCycleOperationLogDirClass;
		if ((strLifeCycleOperationLogDirClass = this.stringClass) == null) {
			try {
				strLifeCycleOperationLogDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strLifeCycleOperationLogDirClass;
		}

		Parameter strLifeCycleOperationLogDirParam = new Parameter(
				"strLifeCycleOperationLogDir",
				strLifeCycleOperationLogDirClass,
				strLifeCycleOperationLogDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strLifeCycleOperationLogDirParam);

		Class strTransferMetaDataDirClass;
		if ((strTransferMetaDataDirClass = this.stringClass) == null) {
			try {
				strTransferMetaDataDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strTransferMetaDataDirClass;
		}

		Parameter strTransferMetaDataDirParam = new Parameter(
				"strTransferMetaDataDir", strTransferMetaDataDirClass,
				strTransferMetaDataDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strTransferMetaDataDirParam);

		Class strTransferContentDirClass;
		if ((strTransferContentDirClass = this.stringClass) == null) {
			try {
				strTransferContentDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strTransferContentDirClass;
		}

		Parameter strTransferContentDirParam = new Parameter(
				"strTransferContentDir", strTransferContentDirClass,
				strTransferContentDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strTransferContentDirParam);

		Class strMigrateToSourceListClass;
		if ((strMigrateToSourceListClass = this.stringClass) == null) {
			try {
				strMigrateToSourceListClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strMigrateToSourceListClass;
		}

		Parameter strMigrateToSourceListParam = new Parameter(
				"strMigrateToSourceList", strMigrateToSourceListClass,
				strMigrateToSourceList,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strMigrateToSourceListParam);

		// A Parameter value must be an Object, so the primitive boolean is wrapped in a Boolean,
		// while boolean.class declares the primitive type to the serializer. For example, true is
		// sent as a Boolean holding true typed as boolean.
		Parameter bKeepDisposedMetaDataParam = new Parameter(
				"bKeepDisposedMetaData", boolean.class, new Boolean(
						bKeepDisposedMetaData),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bKeepDisposedMetaDataParam);

		Parameter bIgnoreDisposalAuthoritiesParam = new Parameter(
				"bIgnoreDisposalAuthorities", boolean.class, new Boolean(
						bIgnoreDisposalAuthorities),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// Last of the eight entries; the vector is complete and ready to replace the call's
		// parameters.
		params.addElement(bIgnoreDisposalAuthoritiesParam);

		((RPCMessage) call).setParams(params);

		// The full eight-element vector is now on the shared call. invoke sends it with this
		// operation's SOAPAction.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		// A successful reply's String is handed back unchanged; this proxy neither parses nor
		// checks its content.
		Parameter returnParam = resp.getReturnValue();
		return (String) returnParam.getValue();
	}

	/**
	 * Takes thirteen arguments mixing strings, ints, a Date and booleans, and the request lists
	 * them in exactly this order. GetEligibleFilePlanComponents sends the identical list under a
	 * different method name and SOAPAction.
	 */
	public synchronized String AsyncronousGetEligibleFilePlanComponents(
			String strSession, String strScope, int nLifeCycleObjectType,
			String strQuery, java.util.Date dtReferenceDate,
			int nLifeCycleQueryType, boolean bCutoffOnly,
			boolean bTransitionOnly, boolean bCLOSE,
			boolean bIncludeDisposalAuthority, int nPhaseID, int nStart,
			int nBlockSize) throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.AsyncronousGetEligibleFilePlanComponents";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("AsyncronousGetEligibleFilePlanComponents");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// Thirteen parameters follow, interleaving String, int, Date and boolean types as in the
		// method signature.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Class strScopeClass;
		if ((strScopeClass = this.stringClass) == null) {
			try {
				strScopeClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strScopeClass;
		}

		Parameter strScopeParam = new Parameter("strScope", strScopeClass,
				strScope, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strScopeParam);

		// int arguments are boxed into Integer with int.class as the declared type, the same
		// pattern as the booleans. For example, 3 is sent as an Integer holding 3 typed as int.
		Parameter nLifeCycleObjectTypeParam = new Parameter(
				"nLifeCycleObjectType", int.class, new Integer(
						nLifeCycleObjectType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nLifeCycleObjectTypeParam);

		Class strQueryClass;
		if ((strQueryClass = this.stringClass) == null) {
			try {
				strQueryClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strQueryClass;
		}

		Parameter strQueryParam = new Parameter("strQuery", strQueryClass,
				strQuery, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strQueryParam);

		// The Date argument uses its own cache, dateClass, filled the same lazy way as
		// stringClass.
		Class dtReferenceDateClass;
		if ((dtReferenceDateClass = this.dateClass) == null) {
			try {
				dtReferenceDateClass = Class.forName("java.util.Date");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.dateClass = dtReferenceDateClass;
		}

		Parameter dtReferenceDateParam = new Parameter("dtReferenceDate",
				dtReferenceDateClass, dtReferenceDate,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(dtReferenceDateParam);

		Parameter nLifeCycleQueryTypeParam = new Parameter(
				"nLifeCycleQueryType", int.class, new Integer(
						nLifeCycleQueryType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// Second int argument, boxed the same way; the value is passed through without any range
		// check in this proxy.
		params.addElement(nLifeCycleQueryTypeParam);

		Parameter bCutoffOnlyParam = new Parameter("bCutoffOnly", boolean.class,
				new Boolean(bCutoffOnly),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCutoffOnlyParam);

		Parameter bTransitionOnlyParam = new Parameter("bTransitionOnly",
				boolean.class, new Boolean(bTransitionOnly),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bTransitionOnlyParam);

		Parameter bCLOSEParam = new Parameter("bCLOSE",
				boolean.class, new Boolean(bCLOSE),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// The four flags are added one after another in signature order, each boxed as Boolean and
		// typed as boolean.
		params.addElement(bCLOSEParam);

		Parameter bIncludeDisposalAuthorityParam = new Parameter(
				"bIncludeDisposalAuthority", boolean.class, new Boolean(
						bIncludeDisposalAuthority),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bIncludeDisposalAuthorityParam);

		Parameter nPhaseIDParam = new Parameter("nPhaseID",
				int.class, new Integer(nPhaseID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nPhaseIDParam);

		// nStart and nBlockSize are sent as given, with no range check here. How a negative start
		// or a zero block size is treated is left to the service.
		Parameter nStartParam = new Parameter("nStart", int.class,
				new Integer(nStart),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nStartParam);

		Parameter nBlockSizeParam = new Parameter("nBlockSize", int.class,
				new Integer(nBlockSize),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// Thirteenth and final entry; the vector length now matches the argument count of the
		// signature.
		params.addElement(nBlockSizeParam);

		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		// The whole result arrives as one String and is returned as is.
		Parameter returnParam = resp.getReturnValue();
		return (String) returnParam.getValue();
	}

	/**
	 * The smallest operation: one session argument, then the usual fault check and String result.
	 */
	public synchronized String GetLifeCycleObjectTypes(String strSession)
			throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.GetLifeCycleObjectTypes";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("GetLifeCycleObjectTypes");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// Holds a single parameter for this operation.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		((RPCMessage) call).setParams(params);

		// Sent with this operation's own SOAPAction; the shared call still uses the common target
		// object URI set above.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		Parameter returnParam = resp.getReturnValue();
		return (String) returnParam.getValue();
	}

	/**
	 * Sends the same eight arguments as the asynchronous transition operation but returns nothing.
	 * Success is signalled only by invoke completing without a fault.
	 */
	public synchronized void TransitionFilePlanComponents(String strSession,
			String strFilePlanComponentList,
			String strLifeCycleOperationLogDir, String strTransferMetaDataDir,
			String strTransferContentDir, String strMigrateToSourceList,
			boolean bKeepDisposedMetaData, boolean bIgnoreDisposalAuthorities)
			throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.TransitionFilePlanComponents";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("TransitionFilePlanComponents");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// The parameter list built below must stay in step with
		// AsyncronousTransitionFilePlanComponents, since both declare the same eight arguments.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Class strFilePlanComponentListClass;
		if ((strFilePlanComponentListClass = this.stringClass) == null) {
			try {
				strFilePlanComponentListClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strFilePlanComponentListClass;
		}

		Parameter strFilePlanComponentListParam = new Parameter(
				"strFilePlanComponentList",
				strFilePlanComponentListClass, strFilePlanComponentList,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strFilePlanComponentListParam);

		Class strLifeCycleOperationLogDirClass;
		if ((strLifeCycleOperationLogDirClass = this.stringClass) == null) {
			try {
				strLifeCycleOperationLogDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strLifeCycleOperationLogDirClass;
		}

		Parameter strLifeCycleOperationLogDirParam = new Parameter(
				"strLifeCycleOperationLogDir",
				strLifeCycleOperationLogDirClass,
				strLifeCycleOperationLogDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strLifeCycleOperationLogDirParam);

		Class strTransferMetaDataDirClass;
		if ((strTransferMetaDataDirClass = this.stringClass) == null) {
			try {
				strTransferMetaDataDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strTransferMetaDataDirClass;
		}

		Parameter strTransferMetaDataDirParam = new Parameter(
				"strTransferMetaDataDir", strTransferMetaDataDirClass,
				strTransferMetaDataDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strTransferMetaDataDirParam);

		Class strTransferContentDirClass;
		if ((strTransferContentDirClass = this.stringClass) == null) {
			try {
				strTransferContentDirClass = Class
						.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strTransferContentDirClass;
		}

		Parameter strTransferContentDirParam = new Parameter(
				"strTransferContentDir", strTransferContentDirClass,
				strTransferContentDir,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strTransferContentDirParam);

		Class strMigrateToSourceListClass;
		if ((strMigrateToSourceListClass = this.stringClass) == null) {
			try {
				strMigrateToSourceListClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strMigrateToSourceListClass;
		}

		Parameter strMigrateToSourceListParam = new Parameter(
				"strMigrateToSourceList", strMigrateToSourceListClass,
				strMigrateToSourceList,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strMigrateToSourceListParam);

		Parameter bKeepDisposedMetaDataParam = new Parameter(
				"bKeepDisposedMetaData", boolean.class, new Boolean(
						bKeepDisposedMetaData),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bKeepDisposedMetaDataParam);

		Parameter bIgnoreDisposalAuthoritiesParam = new Parameter(
				"bIgnoreDisposalAuthorities", boolean.class, new Boolean(
						bIgnoreDisposalAuthorities),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// After this entry the vector holds all eight arguments, ending with the two boxed
		// booleans.
		params.addElement(bIgnoreDisposalAuthoritiesParam);

		((RPCMessage) call).setParams(params);

		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

	}

	/**
	 * Sends the session and the int object type, in that order, and returns the service's String
	 * result.
	 */
	public synchronized String GetLifeCycleReportColumns(String strSession,
			int nLifeCycleObjectType) throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.GetLifeCycleReportColumns";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("GetLifeCycleReportColumns");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// Two parameters: one String and one boxed int.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Parameter nLifeCycleObjectTypeParam = new Parameter(
				"nLifeCycleObjectType", int.class, new Integer(
						nLifeCycleObjectType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nLifeCycleObjectTypeParam);

		((RPCMessage) call).setParams(params);

		// The call now carries two parameters and this operation's method name; earlier settings
		// have all been overwritten.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		Parameter returnParam = resp.getReturnValue();
		return (String) returnParam.getValue();
	}

	/**
	 * Mirrors AsyncronousGetEligibleFilePlanComponents argument for argument. Changing one
	 * parameter list without the other makes the two requests diverge.
	 */
	public synchronized String GetEligibleFilePlanComponents(String strSession,
			String strScope, int nLifeCycleObjectType, String strQuery,
			java.util.Date dtReferenceDate, int nLifeCycleQueryType,
			boolean bCutoffOnly, boolean bTransitionOnly, boolean bCLOSE,
			boolean bIncludeDisposalAuthority, int nPhaseID, int nStart,
			int nBlockSize) throws Exception {

		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsLifeCycleManager.GetEligibleFilePlanComponents";
		if (getURL() == null) {
			throw new SOAPException(
					org.apache.soap.Constants.FAULT_CODE_CLIENT,
					"A URL must be specified via TsLifeCycleManagerProxy.setEndPoint(URL).");
		}
		((RPCMessage) call).setMethodName("GetEligibleFilePlanComponents");
		((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((RPCMessage) call).setTargetObjectURI(targetObjectURI);

		// A new vector again, so nothing from the asynchronous variant's earlier request is
		// reused.
		Vector params = new Vector();

		Class strSessionClass;
		if ((strSessionClass = this.stringClass) == null) {
			try {
				strSessionClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strSessionClass;
		}

		Parameter strSessionParam = new Parameter("strSession",
				strSessionClass, strSession,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strSessionParam);

		Class strScopeClass;
		if ((strScopeClass = this.stringClass) == null) {
			try {
				strScopeClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strScopeClass;
		}

		Parameter strScopeParam = new Parameter("strScope", strScopeClass,
				strScope, "http://schemas.xmlsoap.org/soap/encoding/");
		// Scope follows the session and precedes the object type, matching the signature order.
		params.addElement(strScopeParam);

		Parameter nLifeCycleObjectTypeParam = new Parameter(
				"nLifeCycleObjectType", int.class, new Integer(
						nLifeCycleObjectType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nLifeCycleObjectTypeParam);

		Class strQueryClass;
		if ((strQueryClass = this.stringClass) == null) {
			try {
				strQueryClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.stringClass = strQueryClass;
		}

		Parameter strQueryParam = new Parameter("strQuery", strQueryClass,
				strQuery, "http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(strQueryParam);

		// dateClass is static and shared, so by this point it may already have been filled by the
		// other eligibility operation or by another instance.
		Class dtReferenceDateClass;
		if ((dtReferenceDateClass = this.dateClass) == null) {
			try {
				dtReferenceDateClass = Class.forName("java.util.Date");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.dateClass = dtReferenceDateClass;
		}

		Parameter dtReferenceDateParam = new Parameter("dtReferenceDate",
				dtReferenceDateClass, dtReferenceDate,
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(dtReferenceDateParam);

		Parameter nLifeCycleQueryTypeParam = new Parameter(
				"nLifeCycleQueryType", int.class, new Integer(
						nLifeCycleQueryType),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nLifeCycleQueryTypeParam);

		Parameter bCutoffOnlyParam = new Parameter("bCutoffOnly", boolean.class,
				new Boolean(bCutoffOnly),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCutoffOnlyParam);

		Parameter bTransitionOnlyParam = new Parameter("bTransitionOnly",
				boolean.class, new Boolean(bTransitionOnly),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bTransitionOnlyParam);

		Parameter bCLOSEParam = new Parameter("bCLOSE",
				boolean.class, new Boolean(bCLOSE),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bCLOSEParam);

		Parameter bIncludeDisposalAuthorityParam = new Parameter(
				"bIncludeDisposalAuthority", boolean.class, new Boolean(
						bIncludeDisposalAuthority),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(bIncludeDisposalAuthorityParam);

		Parameter nPhaseIDParam = new Parameter("nPhaseID",
				int.class, new Integer(nPhaseID),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nPhaseIDParam);

		Parameter nStartParam = new Parameter("nStart", int.class,
				new Integer(nStart),
				"http://schemas.xmlsoap.org/soap/encoding/");
		params.addElement(nStartParam);

		Parameter nBlockSizeParam = new Parameter("nBlockSize", int.class,
				new Integer(nBlockSize),
				"http://schemas.xmlsoap.org/soap/encoding/");
		// The thirteen entries are complete, ending with the two paging ints nStart and
		// nBlockSize.
		params.addElement(nBlockSizeParam);

		((RPCMessage) call).setParams(params);

		// Reuses the shared call, so the synchronized modifier keeps a concurrent operation from
		// replacing these parameters before invoke reads them.
		Response resp = call.invoke(getURL(), SOAPActionURI);

		if (resp.generatedFault()) {
			Fault fault = resp.getFault();
			((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);

			throw new SOAPException(fault.getFaultCode(),
					fault.getFaultString());
		}

		// As in every String operation, the value is returned straight from the response once the
		// fault check has passed.
		Parameter returnParam = resp.getReturnValue();
		return (String) returnParam.getValue();
	}
}
