/*
 * Client-side SOAP RPC proxy for a remote template loader with two operations, Export and Import,
 * each sending a database session string and a file name and returning a string. It follows the
 * same pattern as the registry proxy: a lazily resolved endpoint that setEndPoint can override, a
 * single Call created once and reconfigured by each synchronized operation, and faults rethrown as
 * SOAPException.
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

public class TsTemplateLoaderProxy extends AbstractProxy
{
    //
    // instance data
    //
    private URL url = null;
    /**
     * Shared by Export and Import; both overwrite its method name, target and parameters, so the
     * synchronized methods keep the two from interleaving.
     */
    private Call call;
    /**
     * Default endpoint, parsed only if no URL was set via setEndPoint before the first getURL
     * call.
     */
    private String stringURL = "http://soap-host.example:456/QA/WSDL/TsTemplateLoader.WSDL";

    //
    // ctors
    //

    public TsTemplateLoaderProxy()
    {
        try
        {
            Class argTypes[] = new Class[1];

            argTypes[0] = java.lang.Boolean.class;
            // Reflective lookup into the inherited setTcpNoDelayMethod field; any failure is
            // swallowed and the field is left as it was.
            setTcpNoDelayMethod = SOAPHTTPConnection.class.getMethod("setTcpNoDelay", argTypes);
        }
        catch (Exception e)
        {
            // having an exception here is OK.  It just means that
            // we won't have the setTcpNoDelay method.  That's OK, we'll
            // just run without it.
        }

        call = createCall();
    }

    /**
     * Overrides the endpoint for later calls; null makes getURL fall back to parsing stringURL
     * again.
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
     * Returns the set or cached URL, otherwise parses stringURL once and caches it; callers hold
     * the instance lock, since this method is not synchronized.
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
     * Sends the session and export file name as SOAP-encoded strings, in that order, and returns
     * the string the service sends back.
     */
    public synchronized java.lang.String Export(String strDBSession, java.lang.String strExportFile)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsTemplateLoader.Export";

        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsTemplateLoaderProxy.setEndPoint(URL).");
        }

        call.setMethodName("Export");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // handle parameter: strDBSession
        Parameter strDBSessionParam = new Parameter("strDBSession", java.lang.String.class, strDBSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strDBSessionParam);

        // handle parameter: strExportFile
        Parameter strExportFileParam = new Parameter("strExportFile", java.lang.String.class, strExportFile,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strExportFileParam);

        call.setParams(params);

        // Reuses the URL cached by the null check above, so both refer to the same endpoint.
        Response resp = call.invoke( getURL(), SOAPActionURI);


        if (resp.generatedFault())
        {
            //
            // error handling here
            //
            Fault fault = resp.getFault();
            // Target URI is reset on the shared Call before the server's fault code and string are
            // rethrown as a SOAPException.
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
     * Identical to Export except for the method name, SOAPAction and the strImportFile parameter
     * name.
     */
    public synchronized java.lang.String Import(String strDBSession, java.lang.String strImportFile)
        throws Exception
    {
        String targetObjectURI = "http://tempuri.org/test2/message/";
        String SOAPActionURI = "http://tempuri.org/test2/action/TsTemplateLoader.Import";

        if (getURL() == null)
        {
            throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsTemplateLoaderProxy.setEndPoint(URL).");
        }

        call.setMethodName("Import");

        call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

        call.setTargetObjectURI(targetObjectURI);

        Vector params = new Vector();

        // handle parameter: strDBSession
        Parameter strDBSessionParam = new Parameter("strDBSession", java.lang.String.class, strDBSession,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strDBSessionParam);

        // handle parameter: strImportFile
        Parameter strImportFileParam = new Parameter("strImportFile", java.lang.String.class, strImportFile,"http://schemas.xmlsoap.org/soap/encoding/");
        params.addElement(strImportFileParam);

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
            // Cast assumes a string return value; any other type raises ClassCastException.
            return (java.lang.String)refValue.getValue();
        }
    }

}
