/*
 * Client-side SOAP RPC proxy for a remote registry-style service with four operations, each sent
 * over HTTP through one Call object that the constructor creates and every operation reconfigures.
 * Each operation resolves the endpoint through getURL, which parses the default WSDL address on
 * first use unless setEndPoint supplied one. It then sets the method name, SOAP encoding, target
 * URI and an ordered parameter vector on the shared Call and invokes it. A fault in the response
 * becomes a SOAPException; otherwise the return value is unwrapped. Because the Call and the
 * cached URL are shared instance state, every public method is synchronized on the proxy instance.
 */
package proxy.soap;

import java.net.URL;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.apache.soap.transport.http.SOAPHTTPConnection;

public class TsSystemRegistryProxy extends AbstractProxy
{
    //
    // instance data
    //
    private URL url = null;
    /**
     * Single Call reused by every operation; each method overwrites its method name, target URI
     * and parameters before invoking, so calls must not overlap, which the synchronized methods
     * ensure.
     */
    private Call call;
    /**
     * Default endpoint, parsed into url only when no endpoint has been set before the first getURL
     * call.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsSystemRegistry.WSDL";

    //
    // ctors
    //

    public TsSystemRegistryProxy()
    {
        try
        {
            Class argTypes[] = new Class[1];

            argTypes[0] = java.lang.Boolean.class;
            // setTcpNoDelayMethod is inherited and stays unset if this reflective lookup fails;
            // NoSuchMethodException or SecurityException is swallowed by the empty catch, so
            // construction continues either way.
            setTcpNoDelayMethod = SOAPHTTPConnection.class.getMethod("setTcpNoDelay", argTypes);
        }
        catch (Exception e)
        {
            // having an exception here is OK.  It just means that
            // we won't have the setTcpNoDelay method.  That's OK, we'll
            // just run without it.
        }

        // The Call is built after the lookup above, so setTcpNoDelayMethod is already assigned or
        // left unset when createCall runs.
        call = createCall();
    }

    /**
     * Replaces the cached endpoint; passing null makes the next getURL parse stringURL again.
     */
    public synchronized void setEndPoint(URL url)
    {
        this.url = url;
    }

    public synchronized URL getEndPoint() throws java.net.MalformedURLException
    {
        return getURL();
    }

    /**
     * Lazily resolves the endpoint: a set or previously parsed url wins, otherwise stringURL is
     * parsed and cached, so later calls return the same URL object. Not synchronized itself, but
     * every caller in this class is. Returns null only when url is unset and stringURL is null or
     * empty, and throws MalformedURLException if stringURL cannot be parsed.
     */
    private URL getURL() throws java.net.MalformedURLException
    {
        if (url == null)
        {
            if(stringURL != null && stringURL.length() > 0)
            {
            	url = new URL(stringURL);
            }
        }

        return url;
    }

    /**
     * Sends four string parameters and returns nothing; any return value in the response is
     * ignored, so only a fault changes the outcome.
     */
    public synchronized void SetFullPathDelimiters(String strSession, java.lang.String strLevelDelimiter, java.lang.String strFullPathDelimiter, java.lang.String strPrefixDelimiter)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsSystemRegistry.SetFullPathDelimiters";

        // Fires only when neither setEndPoint nor stringURL provides an address, and reports a
        // client-side SOAP fault before the shared Call is touched.
        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsSystemRegistryProxy.setEndPoint(URL).");
        }

        call.setMethodName("SetFullPathDelimiters");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        // Parameters are added in the order the service signature lists them, each as a string
        // with SOAP encoding; the Vector order is the order they are sent in.
        Vector params = new Vector();

        // handle parameter: strSession
        Parameter strSessionParam = new Parameter("strSession", java.lang.String.class, strSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // handle parameter: strLevelDelimiter
        Parameter strLevelDelimiterParam = new Parameter("strLevelDelimiter", java.lang.String.class, strLevelDelimiter,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strLevelDelimiterParam);

        // handle parameter: strFullPathDelimiter
        Parameter strFullPathDelimiterParam = new Parameter("strFullPathDelimiter", java.lang.String.class, strFullPathDelimiter,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strFullPathDelimiterParam);

        // handle parameter: strPrefixDelimiter
        Parameter strPrefixDelimiterParam = new Parameter("strPrefixDelimiter", java.lang.String.class, strPrefixDelimiter,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strPrefixDelimiterParam);

        call.setParams(params);

        // getURL is called again here but returns the url cached by the guard above, so the check
        // and the invocation use the same endpoint.
        Response resp = call.invoke( getURL(), SOAPActionURI);


        if (resp.generatedFault())
        {
            //
            // error handling here
            //
            Fault fault = resp.getFault();
            // Resets the Call's target URI to the plain targetObjectURI before throwing; the
            // server's fault code and fault string are carried over into the SOAPException.
            call.setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

    /**
     * Takes a session string, an integer type and a key name and returns the service's string
     * result; a return value of any other type raises ClassCastException at the cast below.
     */
    public synchronized java.lang.String GetKey(String strSession, int lType, java.lang.String strKey)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsSystemRegistry.GetKey";

        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsSystemRegistryProxy.setEndPoint(URL).");
        }

        call.setMethodName("GetKey");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // handle parameter: strSession
        Parameter strSessionParam = new Parameter("strSession", java.lang.String.class, strSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // handle parameter: lType
        Parameter lTypeParam = new Parameter("lType", int.class, new Integer(lType),"http://schemas.xmlsoap.org/soap/encoding/");
        // The int is boxed into an Integer because Parameter holds an Object; int.class tells the
        // serializer to encode it as a primitive integer.
        params.addElement(lTypeParam);

        // handle parameter: strKey
        Parameter strKeyParam = new Parameter("strKey", java.lang.String.class, strKey,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strKeyParam);

        call.setParams(params);

        Response resp = call.invoke( getURL(), SOAPActionURI);


        if (resp.generatedFault())
        {
            //
            // error handling here
            //
            Fault fault = resp.getFault();
            call.setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        else
        {
            Parameter refValue = resp.getReturnValue();
            return (java.lang.String)refValue.getValue();
        }
    }

    /**
     * Same shape as GetKey, with strValue as a fourth parameter and an integer result instead of a
     * string.
     */
    public synchronized int SetKey(String strSession, int lType, java.lang.String strKey, java.lang.String strValue)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsSystemRegistry.SetKey";

        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsSystemRegistryProxy.setEndPoint(URL).");
        }

        call.setMethodName("SetKey");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // handle parameter: strSession
        Parameter strSessionParam = new Parameter("strSession", java.lang.String.class, strSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // handle parameter: lType
        Parameter lTypeParam = new Parameter("lType", int.class, new Integer(lType),"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lTypeParam);

        // handle parameter: strKey
        Parameter strKeyParam = new Parameter("strKey", java.lang.String.class, strKey,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strKeyParam);

        // handle parameter: strValue
        Parameter strValueParam = new Parameter("strValue", java.lang.String.class, strValue,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strValueParam);

        call.setParams(params);

        Response resp = call.invoke( getURL(), SOAPActionURI);


        if (resp.generatedFault())
        {
            //
            // error handling here
            //
            Fault fault = resp.getFault();
            call.setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
        else
        {
            Parameter refValue = resp.getReturnValue();
            // The return value must arrive as an Integer; it is unboxed here, so a different type
            // raises ClassCastException.
            return ((Integer)refValue.getValue()).intValue();
        }
    }

    /**
     * Same three parameters as GetKey, but nothing is returned; success is signalled only by the
     * absence of a fault.
     */
    public synchronized void DeleteKey(String strSession, int lType, java.lang.String strKey)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsSystemRegistry.DeleteKey";

        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsSystemRegistryProxy.setEndPoint(URL).");
        }

        call.setMethodName("DeleteKey");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // handle parameter: strSession
        Parameter strSessionParam = new Parameter("strSession", java.lang.String.class, strSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strSessionParam);

        // handle parameter: lType
        Parameter lTypeParam = new Parameter("lType", int.class, new Integer(lType),"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(lTypeParam);

        // handle parameter: strKey
        Parameter strKeyParam = new Parameter("strKey", java.lang.String.class, strKey,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strKeyParam);

        call.setParams(params);

        Response resp = call.invoke( getURL(), SOAPActionURI);


        if (resp.generatedFault())
        {
            //
            // error handling here
            //
            Fault fault = resp.getFault();
            call.setFullTargetObjectURI(targetObjectURI);
            throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
        }
    }

}
