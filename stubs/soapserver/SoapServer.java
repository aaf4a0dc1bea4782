// Stand-in for the SOAP server that the 030_soap proxies call (not in the tree): Apache SOAP 2.3.1's own RPC
// router (RPCRouterServlet) in an embedded Tomcat, serving the one service URI every proxy names
// (http://tempuri.org/test2/message/) with RecordsService, whose operations hand each call to a running engine.
// Every path under the port is the router, so a proxy's own endpoint path (e.g. /QA/WSDL/TsLoginManager.WSDL)
// reaches it. Arguments: [port [engine server [engine port]]], default 8091 localhost 2809.
package soapserver;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.apache.soap.server.DeploymentDescriptor;
import org.apache.soap.server.http.RPCRouterServlet;
import org.apache.soap.server.http.ServerHTTPUtils;

public class SoapServer {

    public static final String SERVICE = "http://tempuri.org/test2/message/";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        if (args.length > 2) {
            System.setProperty(RecordsService.ENGINE, "corbaloc:iiop:" + args[1] + ":" + args[2]);
        }
        Tomcat tomcat = start(port);
        System.out.println("SOAP endpoint on http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
        tomcat.getServer().await();
    }

    /** The router on the port (0: a free one), with the service deployed. */
    public static Tomcat start(int port) throws Exception {
        File base = Files.createTempDirectory("soapserver").toFile();
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(base.getPath());
        tomcat.setPort(port);
        tomcat.getConnector().setProperty("address", "localhost");
        Context context = tomcat.addContext("", base.getPath());
        Wrapper router = Tomcat.addServlet(context, "rpcrouter", new RPCRouterServlet());
        router.setLoadOnStartup(1);
        context.addServletMappingDecoded("/*", "rpcrouter");
        tomcat.start();

        DeploymentDescriptor service = new DeploymentDescriptor();
        service.setID(SERVICE);
        service.setProviderType(DeploymentDescriptor.PROVIDER_JAVA);
        service.setProviderClass(RecordsService.class.getName());
        service.setScope(DeploymentDescriptor.SCOPE_APPLICATION);
        service.setMethods(new String[] {"Login", "Logout", "List", "SetKey"});
        ServerHTTPUtils.getServiceManagerFromContext(context.getServletContext()).deploy(service);
        return tomcat;
    }
}
