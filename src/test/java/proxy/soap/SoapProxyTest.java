package proxy.soap;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.ibm.gre.webclient.WebServer;
import org.apache.catalina.startup.Tomcat;
import org.apache.soap.SOAPException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A proxy building its SOAP call for a given endpoint, answered by a tiny local endpoint; the proxies against the engine behind the SOAP endpoint stand-in. */
public class SoapProxyTest {

    private static final String ENV = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<SOAP-ENV:Body>%s</SOAP-ENV:Body></SOAP-ENV:Envelope>";

    private HttpServer server;
    private String action;
    private String request;
    private String reply;
    private int status;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/trace", exchange -> {
            action = exchange.getRequestHeaders().getFirst("SOAPAction");
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = String.format(ENV, reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private TsTraceProxy proxy() throws Exception {
        TsTraceProxy proxy = new TsTraceProxy();
        proxy.setEndPoint(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/trace"));
        return proxy;
    }

    @Test
    public void callGoesToTheEndpointAndReadsAnUntypedResult() throws Exception {
        status = 200;
        reply = "<ns1:XmlLogResponse xmlns:ns1=\"http://tempuri.org/test2/message/\" "
                + "SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<Result>&lt;Log/&gt;</Result></ns1:XmlLogResponse>";
        assertEquals("<Log/>", proxy().XmlLog());
        assertEquals("\"http://tempuri.org/test2/action/TsTrace.XmlLog\"", action);
        assertTrue(request, request.contains("XmlLog") && request.contains("http://tempuri.org/test2/message/"));
    }

    @Test
    public void parametersAreSentAndFaultsRethrown() throws Exception {
        status = 500;
        reply = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Server</faultcode><faultstring>disk full</faultstring></SOAP-ENV:Fault>";
        try {
            proxy().SaveLogAsXML("log.xml");
            fail("fault expected");
        } catch (SOAPException e) {
            assertEquals("SOAP-ENV:Server", e.getFaultCode());
            assertEquals("disk full", e.getMessage());
        }
        assertTrue(request, request.contains("<strNewXMLFileName") && request.contains("log.xml"));
    }

    @Test
    public void proxiesReachTheEngineThroughTheEndpoint() throws Exception {
        WebServer.base();
        System.setProperty(soapserver.RecordsService.ENGINE, "corbaloc:iiop:localhost:" + System.getProperty("ejbd.port"));
        Tomcat soap = soapserver.SoapServer.start(0);
        try {
            String endpoint = "http://localhost:" + soap.getConnector().getLocalPort();
            tsloginmanagerProxy login = new tsloginmanagerProxy();
            login.setEndPoint(new URL(endpoint + "/QA/WSDL/TsLoginManager.WSDL"));
            String session = login.Login("admin", "admin", "RMDB", "");
            TsFilePlanViewProxy views = new TsFilePlanViewProxy();
            views.setEndPoint(new URL(endpoint + "/QA/WSDL/TsFilePlanView.WSDL"));
            String list = views.List(session, true);
            assertTrue(list, list.contains("FlPlnViewNm=\"File Plan\"") && !list.contains("Cross References"));
            TsLicenseProxy licence = new TsLicenseProxy();
            licence.setEndPoint(new URL(endpoint + "/QA/WSDL/TsLicense.WSDL"));
            try {
                licence.SetKey(session, "ABCD-1234");
                fail("licence key taken");
            } catch (SOAPException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("licence key is not taken"));
            }
            login.Logout(session);
            try {
                views.List(session, false);
                fail("session still valid");
            } catch (SOAPException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("Invalid session."));
            }
            try {
                login.Login("admin", "wrong", "RMDB", "");
                fail("wrong password taken");
            } catch (SOAPException e) {
                assertEquals("SOAP-ENV:Server", e.getFaultCode());
            }
        } finally {
            soap.stop();
            soap.destroy();
        }
    }
}
