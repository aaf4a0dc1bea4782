/*
 * Builds Apache SOAP RPC Call objects that send over HTTP, optionally turning on TCP no-delay
 * through a reflected setter that subclasses look up first, and registering a string deserializer
 * so untyped Result elements decode as strings.
 */
package proxy.soap;

import java.lang.reflect.Method;

import org.apache.soap.Constants;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.StringDeserializer;
import org.apache.soap.rpc.Call;
import org.apache.soap.transport.http.SOAPHTTPConnection;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;

public class AbstractProxy {
    protected Method setTcpNoDelayMethod;

    protected Call createCall() {
        SOAPHTTPConnection soapHTTPConnection = new SOAPHTTPConnection();
        if (setTcpNoDelayMethod != null) {
            try {
                // Any failure from the reflective call is dropped, leaving the connection's
                // default setting in place.
                setTcpNoDelayMethod.invoke(soapHTTPConnection, Boolean.TRUE);
            }
            catch (Exception ex) {
            }
        }
        Call call = new Call();
        call.setSOAPTransport(soapHTTPConnection);

        SOAPMappingRegistry r = call.getSOAPMappingRegistry();
        Deserializer customDeserializer = new StringDeserializer();
        ((XMLJavaMappingRegistry)r).mapTypes(Constants.NS_URI_SOAP_ENC,
                                             new QName("", "Result"), null, null, customDeserializer);
        call.setSOAPMappingRegistry(r);
        return call;
    }
}
