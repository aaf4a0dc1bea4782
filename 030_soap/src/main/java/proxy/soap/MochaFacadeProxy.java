/*
 * Client-side stub that calls remote SOAP RPC operations over HTTP, each public operation packing
 * its arguments as SOAP-encoded parameters and returning the string result or nothing. The
 * constructor looks up the connection's setTcpNoDelay setter by reflection before creating the
 * single Call that every operation reuses, so createCall can use that lookup. Each operation,
 * holding the instance lock, checks for an endpoint, rewrites the shared Call's method name,
 * encoding style, target URI and parameters, invokes it, and turns a SOAP fault into a
 * SOAPException. The endpoint comes from setEndPoint or, lazily, from a built-in default string.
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

public class MochaFacadeProxy extends AbstractProxy {
    /**
     * Single Call built once in the constructor and reconfigured by every operation; the
     * synchronized methods keep two threads from overwriting each other's method name and
     * parameters between setup and invoke.
     */
    private Call call;
    /**
     * Explicit endpoint; while null, getURL parses stringURL into it on first use.
     */
    private URL url = null;
    /**
     * Default endpoint text used when no URL has been set; a null or empty value leaves getURL
     * returning null, which every operation rejects with a client fault.
     */
    private String stringURL = "http://soap-server.example:456/QA/WSDL/MochaFacade.WSDL";
    /**
     * Lazily filled class caches shared by all instances; each is loaded by name the first time it
     * is found null and reused afterwards.
     */
    static Class soapHttpConnectionClass;
    static Class booleanClass;
    static Class stringClass;
    static Class otherClass;

    /**
     * Resolves setTcpNoDelay(Boolean) on the HTTP connection class, then builds the shared Call.
     * Any Exception from the lookup, such as NoSuchMethodException, is dropped and the field stays
     * null, so createCall skips the no-delay step; a NoClassDefFoundError is an Error, not an
     * Exception, so it escapes the catch and aborts construction.
     */
    public MochaFacadeProxy() {
        try {
            Class connectionClass = soapHttpConnectionClass;
            if (connectionClass == null) {
                try {
                    connectionClass = Class.forName(
                            "org.apache.soap.transport.http.SOAPHTTPConnection");
                }
                catch (ClassNotFoundException ex) {
                    // Converting to an Error lets the missing class escape the surrounding catch
                    // (Exception) instead of being ignored with the other lookup failures.
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                soapHttpConnectionClass = connectionClass;
            }
            // getMethod matches exact parameter types, so the lookup succeeds only for a setter
            // declared with a Boolean parameter, matching the Boolean.TRUE that createCall passes.
            Class[] paramTypes = new Class[1];
            Class booleanType = booleanClass;
            if (booleanType == null) {
                try {
                    booleanType = Class.forName("java.lang.Boolean");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                booleanClass = booleanType;
            }
            paramTypes[0] = booleanType;
            setTcpNoDelayMethod = connectionClass.getMethod("setTcpNoDelay", paramTypes);
        }
        catch (Exception ex) {
        }
        // Must run after the lookup above, since createCall reads setTcpNoDelayMethod while
        // configuring the new connection.
        this.call = createCall();
    }

    /**
     * Replaces the endpoint for all later calls; passing null makes the next getURL fall back to
     * parsing the default string again.
     */
    public synchronized void setEndPoint(URL endPoint) {
        this.url = endPoint;
    }

    /**
     * Synchronized wrapper so a caller sees the same lazily parsed URL the operations use; may
     * throw MalformedURLException when the default string is first parsed.
     */
    public synchronized URL getEndPoint() throws MalformedURLException {
        return getURL();
    }

    /**
     * Lazy initialiser, called only from synchronized methods. Example: with url null and a
     * non-empty default, the first call parses and stores it and later calls return the stored
     * value; with url null and an empty default, it returns null.
     */
    private URL getURL() throws MalformedURLException {
        if (url == null && stringURL != null && stringURL.length() > 0) {
            url = new URL(stringURL);
        }
        return url;
    }

    /**
     * Invokes the remote getNewComponent with five arguments and returns its result as a String.
     * Because the Call is shared, the method name, encoding style and target URI are set on every
     * call rather than left from the previous operation.
     */
    public synchronized String getNewComponent(String strSession,
            int nComponentDefID,
            int nProfileID,
            int nDefaultID,
            int enumOptions) throws Exception {

        // The target namespace is the same for every operation here, while the SOAPAction value
        // names this operation.
        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.getNewComponent";
        // Checked before the shared Call is touched, so a missing endpoint leaves it unchanged and
        // surfaces as a client-side SOAPException.
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("getNewComponent");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        // The request lists parameters in the order they are added to this Vector, so keep the
        // sequence aligned with the remote signature.
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        // Uses the cached String class, loading it by name on first use; a ClassNotFoundException
        // here would propagate through the declared throws Exception.
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter nComponentDefIDParam;
        // Integer.TYPE declares the parameter as primitive int while the boxed Integer carries the
        // value to be serialized.
        nComponentDefIDParam = new Parameter("nComponentDefID", Integer.TYPE,
                                             new Integer(nComponentDefID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nComponentDefIDParam);
        Parameter nProfileIDParam;
        nProfileIDParam = new Parameter("nProfileID", Integer.TYPE,
                                        new Integer(nProfileID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nProfileIDParam);
        Parameter nDefaultIDParam;
        nDefaultIDParam = new Parameter("nDefaultID", Integer.TYPE,
                                        new Integer(nDefaultID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nDefaultIDParam);
        Parameter enumOptionsParam;
        enumOptionsParam = new Parameter("enumOptions", Integer.TYPE,
                                         new Integer(enumOptions), Constants.NS_URI_SOAP_ENC);
        params.addElement(enumOptionsParam);
        ((RPCMessage)this.call).setParams(params);

        // Posts the request to the endpoint with this operation's SOAPAction and blocks until the
        // response is read; transport failures come back as a SOAPException from invoke.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            // The remote fault's code and string are copied into a SOAPException, so callers
            // handle server faults and the missing-endpoint case through one exception type.
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }
        else {
            // When the return element is named Result, the StringDeserializer registered in
            // createCall decodes it, giving a String for the cast below.
            Parameter refValue = resp.getReturnValue();

            return (String)refValue.getValue();
        }

    }

    /**
     * Same request sequence as getNewComponent with four arguments, session, file plan component
     * id, profile id and options, returning the remote string result.
     */
    public synchronized String getFilePlanComponent(String strSession,
            int nFilePlanComponentID,
            int nProfileID,
            int enumOptions) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.getFilePlanComponent";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("getFilePlanComponent");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        // Order here is session, file plan component id, profile id, options; unlike
        // getNewComponent there is no default id.
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter nFilePlanComponentIDParam;
        nFilePlanComponentIDParam = new Parameter("nFilePlanComponentID", Integer.TYPE,
                                                  new Integer(nFilePlanComponentID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nFilePlanComponentIDParam);
        Parameter nProfileIDParam;
        nProfileIDParam = new Parameter("nProfileID", Integer.TYPE,
                                        new Integer(nProfileID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nProfileIDParam);
        Parameter enumOptionsParam;
        enumOptionsParam = new Parameter("enumOptions", Integer.TYPE,
                                         new Integer(enumOptions), Constants.NS_URI_SOAP_ENC);
        params.addElement(enumOptionsParam);
        ((RPCMessage)this.call).setParams(params);

        // Every setting left by a previous operation has been overwritten by the setters and
        // setParams above before this invoke.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }
        else {
            Parameter refValue = resp.getReturnValue();

            return (String)refValue.getValue();
        }

    }

    /**
     * Five-argument lookup that sends both a definition id and an instance id ahead of the profile
     * id and options, and returns the string result.
     */
    public synchronized String getSystemComponent(String strSession,
            int nSystemComponentDefID,
            int nSystemComponentID,
            int nProfileID,
            int enumOptions) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.getSystemComponent";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("getSystemComponent");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        // The cache check repeats in each operation; whichever runs first loads String and the
        // others reuse it.
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter nSystemComponentDefIDParam;
        nSystemComponentDefIDParam = new Parameter("nSystemComponentDefID", Integer.TYPE,
                                                   new Integer(nSystemComponentDefID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nSystemComponentDefIDParam);
        Parameter nSystemComponentIDParam;
        nSystemComponentIDParam = new Parameter("nSystemComponentID", Integer.TYPE,
                                                new Integer(nSystemComponentID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nSystemComponentIDParam);
        Parameter nProfileIDParam;
        nProfileIDParam = new Parameter("nProfileID", Integer.TYPE,
                                        new Integer(nProfileID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nProfileIDParam);
        Parameter enumOptionsParam;
        enumOptionsParam = new Parameter("enumOptions", Integer.TYPE,
                                         new Integer(enumOptions), Constants.NS_URI_SOAP_ENC);
        params.addElement(enumOptionsParam);
        ((RPCMessage)this.call).setParams(params);

        // Blocking call made under the instance lock, so other operations on this proxy wait until
        // this response has been read.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }
        else {
            Parameter refValue = resp.getReturnValue();

            return (String)refValue.getValue();
        }

    }

    /**
     * Sends a new file plan component as a string of fields XML under a parent id; the operation
     * returns nothing, so a successful response is ignored and only a fault is reported.
     */
    public synchronized void addNewFilePlanComponent(String strSession,
            int nComponentDefID,
            String strFieldsXML,
            int nParentFilePlanComponentID,
            int nDefaultID) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.addNewFilePlanComponent";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("addNewFilePlanComponent");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter nComponentDefIDParam;
        nComponentDefIDParam = new Parameter("nComponentDefID", Integer.TYPE,
                                             new Integer(nComponentDefID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nComponentDefIDParam);
        Parameter strFieldsXMLParam;
        Class xmlParamType;
        // By now the cache was filled for the session parameter just above, so this always takes
        // the cached branch.
        xmlParamType = ((stringClass == null)
                       ? (stringClass = Class.forName("java.lang.String"))
                       : stringClass);
        // The fields XML travels as an ordinary SOAP-encoded string parameter, typed with the same
        // cached String class as the session.
        strFieldsXMLParam = new Parameter("strFieldsXML", xmlParamType,
                                          strFieldsXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(strFieldsXMLParam);
        Parameter nParentFilePlanComponentIDParam;
        nParentFilePlanComponentIDParam = new Parameter("nParentFilePlanComponentID", Integer.TYPE,
                                                        new Integer(nParentFilePlanComponentID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nParentFilePlanComponentIDParam);
        Parameter nDefaultIDParam;
        nDefaultIDParam = new Parameter("nDefaultID", Integer.TYPE,
                                        new Integer(nDefaultID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nDefaultIDParam);
        ((RPCMessage)this.call).setParams(params);

        // The response is read only for a fault; no return value is extracted.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }

    }

    /**
     * Like addNewFilePlanComponent but without a parent id and with the fields XML placed second,
     * directly after the session; returns nothing and reports only faults.
     */
    public synchronized void addNewSystemComponent(String strSession,
            String strFieldsXML,
            int nComponentDefID,
            int nDefaultID) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.addNewSystemComponent";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("addNewSystemComponent");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        // Parameter order differs from addNewFilePlanComponent: the XML comes before the
        // definition id here.
        Parameter strFieldsXMLParam;
        Class xmlParamType;
        xmlParamType = ((stringClass == null)
                       ? (stringClass = Class.forName("java.lang.String"))
                       : stringClass);
        strFieldsXMLParam = new Parameter("strFieldsXML", xmlParamType,
                                          strFieldsXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(strFieldsXMLParam);
        Parameter nComponentDefIDParam;
        nComponentDefIDParam = new Parameter("nComponentDefID", Integer.TYPE,
                                             new Integer(nComponentDefID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nComponentDefIDParam);
        Parameter nDefaultIDParam;
        nDefaultIDParam = new Parameter("nDefaultID", Integer.TYPE,
                                        new Integer(nDefaultID), Constants.NS_URI_SOAP_ENC);
        params.addElement(nDefaultIDParam);
        ((RPCMessage)this.call).setParams(params);

        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }

    }

    /**
     * Two-string request, a session plus a list XML, returning the remote string result.
     */
    public synchronized String getSystemRegistryKeyList(String strSession,
            String strListXML) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.getSystemRegistryKeyList";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("getSystemRegistryKeyList");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter strListXMLParam;
        Class xmlParamType;
        // Always takes the cached branch, since the session parameter above has just loaded
        // String.
        xmlParamType = ((stringClass == null)
                       ? (stringClass = Class.forName("java.lang.String"))
                       : stringClass);
        strListXMLParam = new Parameter("strListXML", xmlParamType,
                                        strListXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(strListXMLParam);
        ((RPCMessage)this.call).setParams(params);

        // Same endpoint and Call as the other operations; only the method name, SOAPAction and two
        // string parameters differ.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }
        else {
            Parameter refValue = resp.getReturnValue();

            return (String)refValue.getValue();
        }

    }

    /**
     * Counterpart of getSystemRegistryKeyList: sends the same two strings under a different method
     * name and SOAPAction, and reports only faults.
     */
    public synchronized void setSystemRegistryKeyList(String strSession,
            String strListXML) throws Exception {

        String targetObjectURI = "http://tempuri.org/MochaFacade/message/";
        String SOAPActionURI = "http://tempuri.org/MochaFacade/action/ComponentTemplateControler.setSystemRegistryKeyList";
        if (getURL() == null) {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT,
                                    "A URL must be specified via MochaFacadeProxy.setEndPoint(URL).");
        }
        ((RPCMessage)this.call).setMethodName("setSystemRegistryKeyList");
        ((RPCMessage)this.call).setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
        ((RPCMessage)this.call).setTargetObjectURI(targetObjectURI);
        // Same two-parameter order as getSystemRegistryKeyList: session first, then the list XML.
        Vector params = new Vector();
        Parameter strSessionParam;
        Class sessionParamType;
        sessionParamType = ((stringClass == null)
                      ? (stringClass = Class.forName("java.lang.String"))
                      : stringClass);
        strSessionParam = new Parameter("strSession", sessionParamType,
                                        strSession, Constants.NS_URI_SOAP_ENC);
        params.addElement(strSessionParam);
        Parameter strListXMLParam;
        Class xmlParamType;
        xmlParamType = ((stringClass == null)
                       ? (stringClass = Class.forName("java.lang.String"))
                       : stringClass);
        strListXMLParam = new Parameter("strListXML", xmlParamType,
                                        strListXML, Constants.NS_URI_SOAP_ENC);
        params.addElement(strListXMLParam);
        ((RPCMessage)this.call).setParams(params);

        // The response is checked for a fault and otherwise discarded.
        Response resp = this.call.invoke(getURL(), SOAPActionURI);


        // Check the response.
        if (resp.generatedFault()) {
            org.apache.soap.Fault fault = resp.getFault();
            ((RPCMessage)this.call).setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(),
                                    fault.getFaultString());
        }

    }

}
