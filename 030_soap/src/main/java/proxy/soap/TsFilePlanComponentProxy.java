/*
 * Turns typed Java calls into SOAP RPC requests against one remote service. Each request is named
 * after the Java method, sent to a fixed target object URI and carries a SOAPAction that ends in
 * the operation name. Every public operation takes the same path: it resolves the endpoint through
 * getURL, overwrites method name, encoding style and target URI on the single shared Call, builds
 * an ordered Vector of SOAP-encoded Parameters, invokes, turns a returned fault into a
 * SOAPException, then casts or parses the return value. The Call and the lazily parsed endpoint
 * URL are per-instance state that all operations share, so each public operation is synchronized.
 * Static Class fields hold reflective type lookups so that they happen only on first use.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;

/**
 * SOAP proxy for service http://tempuri.org/test2
 */
public class TsFilePlanComponentProxy extends AbstractProxy {
    /**
     * Single Call built once in the constructor and reused by every operation. Each operation
     * overwrites its method name, encoding style, target URI and parameter list before invoking,
     * so its contents describe only the request being built inside the current synchronized
     * method.
     */
    private Call call;
    /**
     * Endpoint actually used for requests. It stays null until setEndPoint assigns it or getURL
     * first parses stringURL, and from then on getURL returns it without parsing again.
     */
    private URL url = null;
    /**
     * Default endpoint text that getURL parses on demand. It is read only while url is still null,
     * so an endpoint given through setEndPoint takes precedence over it.
     */
    private String stringURL = "http://wsdl-host.example:456/QA/WSDL/TsFilePlanComponent.WSDL";

    /**
     * Probes the HTTP transport class for a setTcpNoDelay(Boolean) method by reflection, then
     * builds the shared Call. The probe tolerates any Exception, but a missing transport class
     * surfaces as NoClassDefFoundError, which is an Error and so escapes the catch below and
     * aborts construction.
     */
    public TsFilePlanComponentProxy() {
        try {
            // Reads the static cache into a local so the class is looked up at most once per
            // loaded proxy class, not once per instance.
            Class soapHttpConnectionClass = soapHttpConnectionClassCache;
            if (soapHttpConnectionClass == null) {
                try {
                    // The chained assignment fills the static cache and the local in one step. If
                    // two threads get here together, both store the Class object that
                    // Class.forName returns for the same name and loader.
                    soapHttpConnectionClass = soapHttpConnectionClassCache = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
                } catch (ClassNotFoundException e) {
                    // Turns the checked ClassNotFoundException into an unchecked Error, so the
                    // constructor needs no throws clause.
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // One-element signature array for the getMethod lookup below.
            Class[] paramTypes = new Class[1];
            // The wrapper class java.lang.Boolean is used, not boolean.class, so only a
            // setTcpNoDelay(Boolean) overload matches. A method taking a primitive boolean would
            // not be found, and the lookup would throw.
            paramTypes[0] = (booleanClassCache != null) ? booleanClassCache : (booleanClassCache = TsFilePlanComponentProxy.makeClass("java.lang.Boolean"));
            // getMethod throws NoSuchMethodException when no such public method exists, or
            // SecurityException. Both land in the empty catch, which leaves setTcpNoDelayMethod as
            // it was.
            setTcpNoDelayMethod = soapHttpConnectionClassCache.getMethod("setTcpNoDelay", paramTypes);
        } catch (Exception e) {
            // Either SOAPHTTPConnection.setTcpNoDelay doesn't exist
            // or there was some other problem. Either way we cannot
            //  set the flag. Never mind.
        }
        // Runs after the probe whatever its outcome, so every instance that finishes construction
        // holds a Call from the inherited createCall.
        call = createCall();
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    private static Class makeClass(String className) {
        // Used by the ternary caches in the operations, so each type name is resolved only when
        // its cache field is still null. Class.forName resolves the name through the loader of
        // this class.
        try {
            // For example, "java.lang.String" yields String.class, which is then stored in
            // stringClassCache by the caller.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Replaces the endpoint for every later operation. The value is not checked. Passing null
     * makes the next getURL parse stringURL again.
     */
    public synchronized void setEndPoint(URL url) {
        // Synchronizing on the instance means the new endpoint cannot change partway through an
        // operation, because each operation holds the same lock while it calls getURL twice.
        this.url = url;
    }

    /**
     * Returns the endpoint that operations would use. If none was set yet, this call itself parses
     * and caches the default, so it can throw MalformedURLException.
     */
    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * Lazily resolves the endpoint. It is not synchronized itself and is only called from
     * synchronized members, which keeps the null check and the assignment atomic.
     */
    private URL getURL() throws MalformedURLException {
        // An endpoint already stored, whether from setEndPoint or an earlier parse, wins, so the
        // parse below happens at most once until url is reset to null.
        if (url == null) {
            // A null or empty default leaves url null. The operations then detect that and raise a
            // client-side SOAPException instead of attempting a request.
            if ((stringURL != null) && (stringURL.length() > 0))
                url = new URL(stringURL);
        }
        // Either the cached URL or null; callers must check for null before invoking.
        return url;
    }

    /**
     * Sends IDListForFullPath with two string arguments, strSession first and then strFullPath,
     * and returns the reply cast to String. A null return value comes back as null, and a
     * non-String value raises ClassCastException. Faults reported by the server are rethrown as
     * SOAPException with the server's code and text.
     */
    public synchronized String IDListForFullPath(String strSession, String strFullPath) throws Exception {
        // The same target object URI is used by every operation in this class. Only the method
        // name and SOAPAction tell the operations apart.
        String targetObjectURI = "http://tempuri.org/test2/message/";
        // Sent with the request as the SOAPAction, built as a common action prefix followed by the
        // class and operation name.
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.IDListForFullPath";

        // Only throws when no endpoint was set and the default text is empty or null. It uses the
        // client fault code because no request was sent.
        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("IDListForFullPath");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        // Order matters: the Parameters are encoded in the order they are added, so they must
        // follow the remote operation's signature.
        Vector params = new Vector();

        // The ternary loads java.lang.String only while stringClassCache is null and otherwise
        // reuses it. Every later string parameter, in this and other operations, takes the cached
        // branch.
        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        // Once strSession is added first, it is always the leading argument, as in every other
        // operation here.
        params.addElement(strSessionParam);

        Parameter strFullPathParam = new Parameter("strFullPath", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFullPath, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFullPathParam);

        ((RPCMessage) call).setParams(params);
        // getURL is called a second time here, but under the instance lock it returns the URL
        // cached by the check above. Transport or encoding problems propagate out of invoke as
        // exceptions.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is a normal response from the server, not a thrown exception, so it must be
        // checked explicitly before reading any return value.
        if (resp.generatedFault()) {
            // Its code and text become the SOAPException below, so callers see the server's fault
            // code rather than a transport error.
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            // Raising the fault stops the method before getReturnValue, so no partial result is
            // returned.
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        // The Parameter holding the operation's result; its value is the deserialized Java object.
        Parameter refValue = resp.getReturnValue();
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends ChangePermissions with five arguments: strSession, nFilePlanComponentID as an int, two
     * booleans and a permission list string. The integer reply is converted as shown below.
     */
    public synchronized int ChangePermissions(String strSession, int nFilePlanComponentID, boolean bInheritFromParent, boolean bResetDescendants, String strPermissionList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.ChangePermissions";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("ChangePermissions");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // A primitive int is wrapped for the Parameter but typed as int.class, so it is encoded as
        // an int. For example, 42 becomes new Integer(42).
        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // Boolean arguments follow the same pattern: boolean.class as the type and a Boolean
        // wrapper as the value.
        Parameter bInheritFromParentParam = new Parameter("bInheritFromParent", (boolean.class),
                new Boolean(bInheritFromParent), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bInheritFromParentParam);

        // The second boolean follows the first; swapping these two additions would swap their
        // meaning on the server without any error here.
        Parameter bResetDescendantsParam = new Parameter("bResetDescendants", (boolean.class),
                new Boolean(bResetDescendants), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bResetDescendantsParam);

        // The permission list is the last of the five arguments in this request.
        Parameter strPermissionListParam = new Parameter("strPermissionList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strPermissionList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPermissionListParam);

        ((RPCMessage) call).setParams(params);
        // Uses the endpoint resolved for the null check; invoke blocks until a response or an
        // exception arrives.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // Same fault-to-exception step as the other operations.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Accepts the result either as text or as an Integer. "42" is parsed to 42, and an Integer
        // is cast directly. A non-numeric string raises NumberFormatException, and another type
        // such as Long raises ClassCastException.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        // A null return value passes the instanceof test as false, casts to a null Integer and
        // raises NullPointerException here.
        return ret.intValue();
    }

    /**
     * Sends GetField with strSession, the component ID as an int, a field name string and a
     * boolean flag, and returns the reply cast to String.
     */
    public synchronized String GetField(String strSession, int nFilePlanComponentID, String strFieldName, boolean bIncludeInherited) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.GetField";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("GetField");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // Here the ID is an int typed as int.class, which differs from SetField, where the
        // same-named argument is a String.
        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter strFieldNameParam = new Parameter("strFieldName", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFieldName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFieldNameParam);

        // The boolean goes last, after the field name, as the fourth argument.
        Parameter bIncludeInheritedParam = new Parameter("bIncludeInherited", (boolean.class),
                new Boolean(bIncludeInherited), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bIncludeInheritedParam);

        ((RPCMessage) call).setParams(params);
        // The endpoint resolved for the null check is used again here because the lock is still
        // held.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // A String result is returned as is. A non-String value raises ClassCastException, and
        // null is returned as null.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends SetField with four string arguments and returns the reply cast to String. Unlike most
     * operations, nFilePlanComponentID arrives as a String and is encoded with String type.
     */
    public synchronized String SetField(String strSession, String nFilePlanComponentID, String strFieldName, String strFieldValue) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.SetField";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("SetField");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // Encoded as a string rather than an int, because both the declared type and the value are
        // String. A caller passing "17" sends the text 17.
        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                nFilePlanComponentID, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter strFieldNameParam = new Parameter("strFieldName", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFieldName, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFieldNameParam);

        // The field value comes last, after the field name.
        Parameter strFieldValueParam = new Parameter("strFieldValue", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFieldValue, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFieldValueParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four string parameters in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Same String cast as the other text-returning operations.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends FullPathListForID with strSession and an int ID, and returns the reply as a String.
     */
    public synchronized String FullPathListForID(String strSession, int nFilePlanComponentID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.FullPathListForID";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("FullPathListForID");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // The int ID is wrapped in an Integer and typed as int.class, as in the other int
        // arguments.
        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries just these two arguments.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends FullPathForID with strSession and two ints, the component ID and then nViewID, and
     * returns the reply as a String.
     */
    public synchronized String FullPathForID(String strSession, int nFilePlanComponentID, int nViewID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.FullPathForID";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("FullPathForID");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // nViewID comes after the component ID here, the reverse of the order in ChangeTarget and
        // ChangeSource.
        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        ((RPCMessage) call).setParams(params);
        // The two int arguments are encoded in the order they were added.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends Supercede with a session string, a list string and a Date, and returns nothing.
     * Success means only that the response held no fault.
     */
    public synchronized void Supercede(String strSession, String strFilePlanComponentList, Date dtSupercedeDate) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.Supercede";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("Supercede");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strFilePlanComponentListParam = new Parameter("strFilePlanComponentList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFilePlanComponentList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFilePlanComponentListParam);

        // The Date class is cached separately in dateClassCache and loaded only on first use. The
        // Date object itself is passed to the Parameter, so how it is written depends on the
        // Call's serializers.
        Parameter dtSupercedeDateParam = new Parameter("dtSupercedeDate", (dateClassCache != null) ?
                dateClassCache : (dateClassCache = TsFilePlanComponentProxy.makeClass("java.util.Date")),
                dtSupercedeDate,
                "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(dtSupercedeDateParam);

        ((RPCMessage) call).setParams(params);
        // A void operation still waits for the response so that a fault can be raised.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // No return value is read; a fault is the only outcome that reaches the caller.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends ChangeTarget with strSession followed by four ints in this order: nViewID,
     * nFilePlanComponentID, nOldTargetID and nNewTargetID. It returns nothing.
     */
    public synchronized void ChangeTarget(String strSession, int nViewID, int nFilePlanComponentID, int nOldTargetID,
                                          int nNewTargetID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.ChangeTarget";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("ChangeTarget");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // The view ID comes before the component ID in this operation.
        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The old ID goes before the new one; reversing these two additions would send them
        // swapped.
        Parameter nOldTargetIDParam = new Parameter("nOldTargetID", (int.class),
                new Integer(nOldTargetID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nOldTargetIDParam);

        Parameter nNewTargetIDParam = new Parameter("nNewTargetID", (int.class),
                new Integer(nNewTargetID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nNewTargetIDParam);

        ((RPCMessage) call).setParams(params);
        // No range checks are done here; any int, including zero or a negative value, goes to the
        // server unchanged.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends ChangeSource with the same layout as ChangeTarget: strSession, nViewID,
     * nFilePlanComponentID, nOldSourceID and nNewSourceID. It returns nothing.
     */
    public synchronized void ChangeSource(String strSession, int nViewID, int nFilePlanComponentID, int nOldSourceID,
                                          int nNewSourceID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.ChangeSource";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("ChangeSource");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // Old and new IDs follow the view and component IDs, matching the order in ChangeTarget.
        Parameter nOldSourceIDParam = new Parameter("nOldSourceID", (int.class),
                new Integer(nOldSourceID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nOldSourceIDParam);

        Parameter nNewSourceIDParam = new Parameter("nNewSourceID", (int.class),
                new Integer(nNewSourceID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nNewSourceIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends Update with strSession, the component ID as an int, a component string and a boolean
     * flag. It returns nothing.
     */
    public synchronized void Update(String strSession, int nFilePlanComponentID, String strFilePlanComponent, boolean bForceUpdate) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.Update";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("Update");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The component text is passed through exactly as given; the proxy does not parse or check
        // it.
        Parameter strFilePlanComponentParam = new Parameter("strFilePlanComponent", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFilePlanComponent, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFilePlanComponentParam);

        // The boolean is the last of the four arguments.
        Parameter bForceUpdateParam = new Parameter("bForceUpdate", (boolean.class),
                new Boolean(bForceUpdate), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bForceUpdateParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends TransitionToPhase with eight arguments in this order: strSession, two ints, four
     * strings and a trailing boolean. It returns nothing.
     */
    public synchronized void TransitionToPhase(String strSession, int nFilePlanComponentID, int nPhaseID,
                                               String strMigrateToSourceList, String strLifeCycleOperationLogFile,
                                               String strTransferMetaDataFile, String strTransferContentDir,
                                               boolean bKeepDisposedMetaData) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.TransitionToPhase";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("TransitionToPhase");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The second int argument, sent right after the component ID.
        Parameter nPhaseIDParam = new Parameter("nPhaseID", (int.class),
                new Integer(nPhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nPhaseIDParam);

        // The four string arguments follow in a fixed order. Each is typed as String, so passing
        // them in a different order would not be caught here.
        Parameter strMigrateToSourceListParam = new Parameter("strMigrateToSourceList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strMigrateToSourceList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strMigrateToSourceListParam);

        Parameter strLifeCycleOperationLogFileParam = new Parameter("strLifeCycleOperationLogFile", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strLifeCycleOperationLogFile, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strLifeCycleOperationLogFileParam);

        Parameter strTransferMetaDataFileParam = new Parameter("strTransferMetaDataFile", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strTransferMetaDataFile, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strTransferMetaDataFileParam);

        Parameter strTransferContentDirParam = new Parameter("strTransferContentDir", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strTransferContentDir, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strTransferContentDirParam);

        // The boolean closes the argument list.
        Parameter bKeepDisposedMetaDataParam = new Parameter("bKeepDisposedMetaData", (boolean.class),
                new Boolean(bKeepDisposedMetaData), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bKeepDisposedMetaDataParam);

        ((RPCMessage) call).setParams(params);
        // The request carries eight arguments, the longest request in this class.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends TargetList with strSession and four ints, in the order nViewID, nFilePlanComponentID,
     * nStart, nBlock. It returns the reply as a String.
     */
    public synchronized String TargetList(String strSession, int nViewID, int nFilePlanComponentID, int nStart, int nBlock) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.TargetList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("TargetList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // nStart and nBlock are passed through unchecked. For example, 0 and 50 are sent as the
        // ints 0 and 50.
        Parameter nStartParam = new Parameter("nStart", (int.class),
                new Integer(nStart), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nStartParam);

        Parameter nBlockParam = new Parameter("nBlock", (int.class),
                new Integer(nBlock), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nBlockParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends SourceList with the same argument layout as TargetList and returns the reply as a
     * String.
     */
    public synchronized String SourceList(String strSession, int nViewID, int nFilePlanComponentID, int nStart, int nBlock) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.SourceList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("SourceList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The same unchecked nStart and nBlock pair as in TargetList, added in the same positions.
        Parameter nStartParam = new Parameter("nStart", (int.class),
                new Integer(nStart), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nStartParam);

        Parameter nBlockParam = new Parameter("nBlock", (int.class),
                new Integer(nBlock), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nBlockParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends PermissionList with strSession and three ints: nFilePlanComponentID, nHostID,
     * nFilePlanCompDefID. It returns the reply as a String.
     */
    public synchronized String PermissionList(String strSession, int nFilePlanComponentID, int nHostID, int nFilePlanCompDefID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.PermissionList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("PermissionList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The host ID sits between the component ID and the definition ID.
        Parameter nHostIDParam = new Parameter("nHostID", (int.class),
                new Integer(nHostID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nHostIDParam);

        Parameter nFilePlanCompDefIDParam = new Parameter("nFilePlanCompDefID", (int.class),
                new Integer(nFilePlanCompDefID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanCompDefIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends NextEligiblePhase with strSession, an int ID, a Date and then an int nPhaseID, and
     * returns the reply as a String.
     */
    public synchronized String NextEligiblePhase(String strSession, int nFilePlanComponentID, Date dtReferenceDate, int nPhaseID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.NextEligiblePhase";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("NextEligiblePhase");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // Uses the shared dateClassCache, which Supercede may already have filled, so
        // java.util.Date is looked up at most once.
        Parameter dtReferenceDateParam = new Parameter("dtReferenceDate", (dateClassCache != null) ?
                dateClassCache : (dateClassCache = TsFilePlanComponentProxy.makeClass("java.util.Date")),
                dtReferenceDate,
                "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(dtReferenceDateParam);

        // nPhaseID comes after the date, the reverse of TransitionToPhase, where the phase ID
        // follows the component ID directly.
        Parameter nPhaseIDParam = new Parameter("nPhaseID", (int.class),
                new Integer(nPhaseID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nPhaseIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends FetchStructure with strSession and one int, and returns the reply as a String.
     */
    public synchronized String FetchStructure(String strSession, int nFilePlanComponentDefinitionID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.FetchStructure";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("FetchStructure");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // This int is encoded under its own parameter name, which differs from the component ID
        // used by other operations.
        Parameter nFilePlanComponentDefinitionIDParam = new Parameter("nFilePlanComponentDefinitionID", (int.class),
                new Integer(nFilePlanComponentDefinitionID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentDefinitionIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends IDForFullPath with two strings and returns the reply parsed as an int.
     */
    public synchronized int IDForFullPath(String strSession, String strFullPath) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.IDForFullPath";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("IDForFullPath");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strFullPathParam = new Parameter("strFullPath", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFullPath, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFullPathParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two string arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Converts through text instead of an instanceof check, so any value whose string form is
        // a number works. An Integer 7 becomes "7" and then 7, and a Long 7 also works. A null
        // value becomes "null" and raises NumberFormatException.
        Integer ret = new Integer(String.valueOf(refValue.getValue()));

        // Unboxes the parsed Integer to the int result.
        return ret.intValue();
    }

    /**
     * Sends FetchForID with strSession and an int ID, and returns the reply as a String.
     */
    public synchronized String FetchForID(String strSession, int nFilePlanComponentID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.FetchForID";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("FetchForID");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends RemoveTarget with strSession, the component ID, nTargetID and then nViewID. It returns
     * nothing.
     */
    public synchronized void RemoveTarget(String strSession, int nFilePlanComponentID, int nTargetID, int nViewID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.RemoveTarget";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("RemoveTarget");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter nTargetIDParam = new Parameter("nTargetID", (int.class),
                new Integer(nTargetID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nTargetIDParam);

        // Here the view ID comes last, unlike ChangeTarget, where it comes right after the
        // session.
        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends RemoveFromSource with the same layout as RemoveTarget, using nSourceID in the third
     * position. It returns nothing.
     */
    public synchronized void RemoveFromSource(String strSession, int nFilePlanComponentID, int nSourceID, int nViewID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.RemoveFromSource";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("RemoveFromSource");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter nSourceIDParam = new Parameter("nSourceID", (int.class),
                new Integer(nSourceID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nSourceIDParam);

        // The view ID comes last, as in RemoveTarget.
        Parameter nViewIDParam = new Parameter("nViewID", (int.class),
                new Integer(nViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nViewIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends SetPermissions with the same five-argument layout as ChangePermissions and returns an
     * int.
     */
    public synchronized int SetPermissions(String strSession, int nFilePlanComponentID, boolean bInheritFromParent, boolean bResetDescendants, String strPermissionList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.SetPermissions";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("SetPermissions");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter bInheritFromParentParam = new Parameter("bInheritFromParent", (boolean.class),
                new Boolean(bInheritFromParent), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bInheritFromParentParam);

        Parameter bResetDescendantsParam = new Parameter("bResetDescendants", (boolean.class),
                new Boolean(bResetDescendants), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bResetDescendantsParam);

        Parameter strPermissionListParam = new Parameter("strPermissionList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strPermissionList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPermissionListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Converts the result the same way as ChangePermissions: a numeric string is parsed and an
        // Integer is cast. A null value fails at intValue with NullPointerException.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Sends EffectiveUserPermissions with strSession and an int ID, and returns the reply as a
     * String.
     */
    public synchronized String EffectiveUserPermissions(String strSession, int nFilePlanComponentID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.EffectiveUserPermissions";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("EffectiveUserPermissions");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends DeletePermissions with the same five-argument layout as ChangePermissions and
     * SetPermissions, and returns an int.
     */
    public synchronized int DeletePermissions(String strSession, int nFilePlanComponentID, boolean bInheritFromParent, boolean bResetDescendants, String strPermissionList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.DeletePermissions";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("DeletePermissions");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter bInheritFromParentParam = new Parameter("bInheritFromParent", (boolean.class),
                new Boolean(bInheritFromParent), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bInheritFromParentParam);

        Parameter bResetDescendantsParam = new Parameter("bResetDescendants", (boolean.class),
                new Boolean(bResetDescendants), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bResetDescendantsParam);

        Parameter strPermissionListParam = new Parameter("strPermissionList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strPermissionList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPermissionListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Converts the result as text or as an Integer, with the same NumberFormatException,
        // ClassCastException and NullPointerException outcomes as ChangePermissions.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Sends Delete with strSession, the component ID and nRecordHostAction, all but the first as
     * ints. It returns nothing.
     */
    public synchronized void Delete(String strSession, int nFilePlanComponentID, int nRecordHostAction) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.Delete";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("Delete");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // nRecordHostAction is sent unchanged as an int; the proxy gives its values no meaning.
        Parameter nRecordHostActionParam = new Parameter("nRecordHostAction", (int.class),
                new Integer(nRecordHostAction), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nRecordHostActionParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends AutoClassify with three string arguments and returns the reply as a String.
     */
    public synchronized String AutoClassify(String strSession, String strAutoClassifyProg, String strObjectToAutoClassify) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AutoClassify";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AutoClassify");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // Both strings after the session are passed through exactly as given.
        Parameter strAutoClassifyProgParam = new Parameter("strAutoClassifyProg", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strAutoClassifyProg, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strAutoClassifyProgParam);

        Parameter strObjectToAutoClassifyParam = new Parameter("strObjectToAutoClassify", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strObjectToAutoClassify, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strObjectToAutoClassifyParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three string arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends AllowedTargetList with strSession and two ints, the component ID and then
     * nFilePlanViewID, and returns the reply as a String.
     */
    public synchronized String AllowedTargetList(String strSession, int nFilePlanComponentID, int nFilePlanViewID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AllowedTargetList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AllowedTargetList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The view argument here is named nFilePlanViewID, not nViewID, so the name on the wire
        // differs from the other view-taking operations.
        Parameter nFilePlanViewIDParam = new Parameter("nFilePlanViewID", (int.class),
                new Integer(nFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanViewIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends AllowedSourceList with the same layout as AllowedTargetList and returns the reply as a
     * String.
     */
    public synchronized String AllowedSourceList(String strSession, int nFilePlanComponentID, int nFilePlanViewID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AllowedSourceList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AllowedSourceList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter nFilePlanViewIDParam = new Parameter("nFilePlanViewID", (int.class),
                new Integer(nFilePlanViewID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanViewIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends AllowedLocalActionList with strSession and a list string, and returns the reply as a
     * String.
     */
    public synchronized String AllowedLocalActionList(String strSession, String strFilePlanComponentList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AllowedLocalActionList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AllowedLocalActionList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strFilePlanComponentListParam = new Parameter("strFilePlanComponentList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFilePlanComponentList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFilePlanComponentListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two string arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends AllowedHostActionList with two strings and then the int lHostID, and returns the reply
     * as a String.
     */
    public synchronized String AllowedHostActionList(String strSession, String strHostRecordList, int lHostID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AllowedHostActionList";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AllowedHostActionList");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strHostRecordListParam = new Parameter("strHostRecordList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strHostRecordList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strHostRecordListParam);

        // lHostID is encoded as an int under its own name, after the list string.
        Parameter lHostIDParam = new Parameter("lHostID", (int.class),
                new Integer(lHostID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lHostIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends AddTarget with strSession, an int ID and a target list string. It returns nothing.
     */
    public synchronized void AddTarget(String strSession, int nFilePlanComponentID, String strTargetList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AddTarget";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AddTarget");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        // The list string is passed through unchanged; its format is left to the server.
        Parameter strTargetListParam = new Parameter("strTargetList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strTargetList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strTargetListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends AddSource with the same layout as AddTarget, using a source list string. It returns
     * nothing.
     */
    public synchronized void AddSource(String strSession, int nFilePlanComponentID, String strSourceList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AddSource";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AddSource");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter strSourceListParam = new Parameter("strSourceList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSourceList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSourceListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        // A fault is the only failure signal for this void operation.
        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Sends AddPermissions with the same five-argument layout as ChangePermissions and returns an
     * int.
     */
    public synchronized int AddPermissions(String strSession, int nFilePlanComponentID, boolean bInheritFromParent, boolean bResetDescendants, String strPermissionList) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AddPermissions";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AddPermissions");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", (int.class),
                new Integer(nFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentIDParam);

        Parameter bInheritFromParentParam = new Parameter("bInheritFromParent", (boolean.class),
                new Boolean(bInheritFromParent), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bInheritFromParentParam);

        Parameter bResetDescendantsParam = new Parameter("bResetDescendants", (boolean.class),
                new Boolean(bResetDescendants), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bResetDescendantsParam);

        Parameter strPermissionListParam = new Parameter("strPermissionList", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strPermissionList, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPermissionListParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Accepts either a numeric string such as "3" or an Integer; anything else fails as
        // described for ChangePermissions.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Sends Add with strSession, a definition ID, a component string and a parent ID as the last
     * int. It returns an int.
     */
    public synchronized int Add(String strSession, int nFilePlanComponentDefID, String strFilePlanComponent, int nParentFilePlanComponentID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.Add";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("Add");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter nFilePlanComponentDefIDParam = new Parameter("nFilePlanComponentDefID", (int.class),
                new Integer(nFilePlanComponentDefID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nFilePlanComponentDefIDParam);

        Parameter strFilePlanComponentParam = new Parameter("strFilePlanComponent", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strFilePlanComponent, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFilePlanComponentParam);

        // The parent ID goes last; a caller that swaps the two int arguments gets no error from
        // the proxy, because both are typed as int.
        Parameter nParentFilePlanComponentIDParam = new Parameter("nParentFilePlanComponentID", (int.class),
                new Integer(nParentFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(nParentFilePlanComponentIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries four arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returns the server's integer result, parsed from text or cast from Integer.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Sends AuditHostAction with strSession and two ints, lFilePlanComponentID and enAction, and
     * returns an int.
     */
    public synchronized int AuditHostAction(String strSession, int lFilePlanComponentID, int enAction) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.AuditHostAction";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("AuditHostAction");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", (int.class),
                new Integer(lFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lFilePlanComponentIDParam);

        // enAction travels as a plain int; the proxy gives its values no meaning.
        Parameter enActionParam = new Parameter("enAction", (int.class),
                new Integer(enAction), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(enActionParam);

        ((RPCMessage) call).setParams(params);
        // The request carries three arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // The same string-or-Integer conversion as the other int-returning operations.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Sends GetNextBarCode with only the session string and returns the reply as a String.
     */
    public synchronized String GetNextBarCode(String strSession) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.GetNextBarCode";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("GetNextBarCode");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        // Holds a single Parameter, so the request carries strSession alone.
        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        ((RPCMessage) call).setParams(params);
        // The request carries only the session argument.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends FetchByBarcode with strSession and a code string, and returns the reply as a String.
     */
    public synchronized String FetchByBarcode(String strSession, String strBarCode) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.FetchByBarcode";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("FetchByBarcode");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter strBarCodeParam = new Parameter("strBarCode", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strBarCode, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strBarCodeParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two string arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends GetRegisteredPermissionDescendants with strSession, lFilePlanComponentID, lBlock,
     * bStart and lHostID in that order, and returns the reply as a String.
     */
    public synchronized String GetRegisteredPermissionDescendants
            (String strSession, int lFilePlanComponentID, int lBlock,
             boolean bStart, int lHostID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.GetRegisteredPermissionDescendants";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("GetRegisteredPermissionDescendants");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", (int.class),
                new Integer(lFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lFilePlanComponentIDParam);

        Parameter lBlockParam = new Parameter("lBlock", (int.class),
                new Integer(lBlock), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lBlockParam);

        // The boolean sits between two ints, so its position, not its type alone, fixes which
        // argument the server reads it as.
        Parameter bStartParam = new Parameter("bStart", (boolean.class),
                new Boolean(bStart), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(bStartParam);

        Parameter lHostIDParam = new Parameter("lHostID", (int.class),
                new Integer(lHostID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lHostIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries five arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // Returned as the String cast of the result value.
        return (java.lang.String) refValue.getValue();
    }

    /**
     * Sends GetPrimaryView with strSession and an int ID, and returns an int.
     */
    public synchronized int GetPrimaryView(String strSession, int lFilePlanComponentID) throws Exception {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsFilePlanComponent.GetPrimaryView";

        if (getURL() == null)
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsFilePlanComponentProxy.setEndPoint(URL).");

        ((RPCMessage) call).setMethodName("GetPrimaryView");

        ((RPCMessage) call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        ((RPCMessage) call).setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        Parameter strSessionParam = new Parameter("strSession", (stringClassCache != null) ?
                stringClassCache : (stringClassCache = TsFilePlanComponentProxy.makeClass("java.lang.String")),
                strSession, "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        Parameter lFilePlanComponentIDParam = new Parameter("lFilePlanComponentID", (int.class),
                new Integer(lFilePlanComponentID), "http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lFilePlanComponentIDParam);

        ((RPCMessage) call).setParams(params);
        // The request carries two arguments in the order added above.
        Response resp = call.invoke(getURL(), SOAPActionURI);

        if (resp.generatedFault()) {
            Fault fault = resp.getFault();
            ((RPCMessage) call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }

        Parameter refValue = resp.getReturnValue();
        // The same string-or-Integer conversion as the other int-returning operations; a null
        // value ends in NullPointerException at intValue.
        Integer ret = (refValue.getValue() instanceof String) ?
                new Integer((String) refValue.getValue()) : (Integer) refValue.getValue();

        return ret.intValue();
    }

    /**
     * Static and shared by every instance. It is filled lazily by the first String parameter
     * built, and filling it twice stores the same Class.
     */
    static Class stringClassCache;
    /**
     * Filled by the constructor's reflective probe and used only to build the setTcpNoDelay
     * signature.
     */
    static Class booleanClassCache;
    /**
     * Filled in the constructor with the HTTP transport class, so later instances skip
     * Class.forName.
     */
    static Class soapHttpConnectionClassCache;
    static Class cachedClass3;
    static Class cachedClass4;
    /**
     * Filled lazily by the first Date parameter, whether from Supercede or NextEligiblePhase.
     */
    static Class dateClassCache;
}
