package com.ibm.gre.engine.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQDestination;

import org.apache.catalina.Context;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.apache.derby.tools.ij;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;
import org.apache.tomcat.util.descriptor.web.ContextEnvironment;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Starts the engine in its host, in this process: the embedded EJB container (OpenEJB, the EJB part of
 * TomEE) deploys the beans of META-INF/ejb-jar.xml with the resources of META-INF/resources.xml, serves
 * remote clients on the ejbd port (2809, the port the clients' naming URLs name) and runs the embedded
 * JMS broker (for remote clients also on a TCP connector, localhost:jms.port). The Derby database (standing in for DB2) is created from the DB2 scripts when it doesn't exist.
 * The web client (021_webclient/src/main/webapp) runs in the host's web container (Tomcat) in the same process,
 * on localhost; it reaches the engine through the naming stand-in, on this server's ejbd port.
 * System properties: derby.system.home (where the database lives, default ./rmdb), ejbd.port, jms.port
 * (default 61616), http.port (default 9080), webapp.dir (default 021_webclient/src/main/webapp).
 */
public class EngineServer {

    /** The DB2 scripts, in the order they run: the schema kit's tables and views (as the database tools read them), its procedures and triggers, the seed rows. */
    static final String KIT = "InstallFiles/IRMDB2Code31/";
    static final String[] SCRIPTS = {KIT + "DB2Tables/BuildAllTables.db2", KIT + "DB2Views/BuildAllViews.db2", KIT + "DB2Procedures", KIT + "DB2Triggers", "com/ibm/gre/engine/dao/db2/sql/seed.sql"};

    /** The database name, as in resources.xml (recordmanager/jdbc/db2/RMDB). */
    public static final String DATABASE = "RMDB";

    public static void main(String[] args) throws Exception {
        EJBContainer container = start(true);
        System.out.println("Engine started; datasource recordmanager/jdbc/db2/" + DATABASE + ", naming on port " + System.getProperty("ejbd.port"));
        Tomcat web = startWeb();
        System.out.println("Web client on http://localhost:" + web.getConnector().getLocalPort() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                web.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.close();
        }));
        Thread.currentThread().join();
    }

    /**
     * Creates the database if needed and deploys the engine; remotable opens the ejbd port for other processes.
     */
    public static EJBContainer start(boolean remotable) throws Exception {
        setDefault("derby.system.home", new File("rmdb").getAbsolutePath());
        setDefault("ejbd.port", "2809");
        setDefault("jms.port", "61616");
        setDefault("org.apache.activemq.SERIALIZABLE_PACKAGES", "*");
        createDatabase();

        Properties p = new Properties();
        p.put(EJBContainer.APP_NAME, "recordmanager");
        p.put("openejb.embedded.remotable", String.valueOf(remotable));
        p.put("ejbd.port", System.getProperty("ejbd.port"));
        p.put("ejbd.disabled", String.valueOf(!remotable));
        p.put("ejbds.disabled", "true");
        p.put("httpejbd.disabled", "true");
        p.put("admin.disabled", "true");
        p.put("openejb.deployments.classpath.filter.descriptors", "true");
        String connectors = remotable ? "vm://localhost,tcp://localhost:" + System.getProperty("jms.port") : "vm://localhost";
        p.put("Default JMS Resource Adapter.BrokerXmlConfig", "broker:(" + connectors + ")?useJmx=false&persistent=false");
        p.put("Default JMS Resource Adapter.ServerUrl", "vm://localhost?create=false");
        EJBContainer container = EJBContainer.createEJBContainer(p);
        if (remotable) {
            bindJmsForRemoteClients();
        }

        // The engine builds its contexts with the application server's naming factory and looks local homes
        // up as local:ejb/...; both are answered by the naming stand-in from here on.
        System.setProperty("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
        String pkgs = System.getProperty("java.naming.factory.url.pkgs");
        System.setProperty("java.naming.factory.url.pkgs", pkgs == null ? "com.ibm.websphere.naming" : "com.ibm.websphere.naming:" + pkgs);
        return container;
    }

    /**
     * The host's remote naming hands its JMS resources to other processes as null; for them each resource of
     * recordmanager/jms is bound as a reference: the destination itself, and for a factory one on the broker's
     * TCP connector (the naming stand-in resolves these references on the client's side).
     */
    static void bindJmsForRemoteClients() throws NamingException {
        javax.naming.Context root = SystemInstance.get().getComponent(ContainerSystem.class).getJNDIContext();
        // a daemon transport: a client that leaves its connection open (MessageSender) still ends
        ActiveMQConnectionFactory tcp = new ActiveMQConnectionFactory("tcp://localhost:" + System.getProperty("jms.port") + "?daemon=true");
        NamingEnumeration<NameClassPair> jms = root.list("openejb/Resource/recordmanager/jms");
        while (jms.hasMore()) {
            String name = "recordmanager/jms/" + jms.next().getName();
            Object o = root.lookup("openejb/Resource/" + name);
            root.bind("openejb/remote/" + name, o instanceof ActiveMQDestination ? ((ActiveMQDestination) o).getReference() : tcp.getReference());
        }
    }

    /**
     * Deploys the web client at the root of a web container listening on localhost:http.port (0: any free port).
     */
    public static Tomcat startWeb() throws Exception {
        setDefault("http.port", "9080");
        setDefault("webapp.dir", "021_webclient/src/main/webapp");
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("rmweb").toString());
        tomcat.setPort(Integer.parseInt(System.getProperty("http.port")));
        tomcat.getConnector().setProperty("address", "localhost");
        // java:comp/env of the web client (its env-entries) comes from the web container's naming, the beans'
        // java:comp from the EJB container's (java.javaURLContextFactory of this package picks by thread)
        tomcat.enableNaming();
        System.setProperty("java.naming.factory.url.pkgs", "com.ibm.gre.engine.server:" + System.getProperty("java.naming.factory.url.pkgs"));
        Context web = tomcat.addWebapp("", new File(System.getProperty("webapp.dir")).getAbsolutePath());
        // the engine's naming as web.xml names it (irm_jndiserver), on this server's ejbd port
        ContextEnvironment jndi = new ContextEnvironment();
        jndi.setName("irm_jndiserver");
        jndi.setType(String.class.getName());
        jndi.setValue("corbaloc:iiop:localhost:" + System.getProperty("ejbd.port"));
        jndi.setOverride(false);
        web.getNamingResources().addEnvironment(jndi);
        // the host's jars name their siblings in their manifests; those aren't there
        ((StandardJarScanner) web.getJarScanner()).setScanManifest(false);
        // the CDI, JSF and websocket initializers on the host's class path have no part in this client
        web.setContainerSciFilter("org\\.apache\\.(webbeans|myfaces|tomcat\\.websocket)\\..*");
        // the client's iterating tags keep their state until release(): a tag handler serves one use only
        web.addLifecycleListener(event -> {
            if (Lifecycle.CONFIGURE_START_EVENT.equals(event.getType())) {
                ((Wrapper) web.findChild("jsp")).addInitParameter("enablePooling", "false");
            }
        });
        tomcat.start();
        return tomcat;
    }

    /**
     * Runs the scripts into a new database when derby.system.home holds none, then loads the default file plan.
     */
    static void createDatabase() throws Exception {
        File database = new File(System.getProperty("derby.system.home"), DATABASE);
        if (database.exists()) {
            return;
        }
        System.out.println("Creating database " + DATABASE + " in " + System.getProperty("derby.system.home"));
        Connection con = DriverManager.getConnection("jdbc:derby:" + database.getAbsolutePath() + ";create=true", "RM", "RM");
        try {
            for (int i = 0; i < SCRIPTS.length; i++) {
                File folder = new File(EngineServer.class.getClassLoader().getResource(SCRIPTS[i]).toURI());
                if (folder.isDirectory()) {
                    // one procedure or trigger a file, ended by a line "@" (the extensions the database tools read)
                    for (File px2 : folder.listFiles((dir, name) -> name.endsWith(".px2") || name.endsWith(".tr2"))) {
                        String text = new String(Files.readAllBytes(px2.toPath()), "UTF-8");
                        con.createStatement().execute(text.substring(0, text.lastIndexOf('@')));
                    }
                    continue;
                }
                InputStream in = EngineServer.class.getClassLoader().getResourceAsStream(SCRIPTS[i]);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int errors = ij.runScript(con, in, "UTF-8", out, "UTF-8");
                in.close();
                if (errors > 0) {
                    System.err.println(out.toString("UTF-8"));
                    throw new IllegalStateException(errors + " errors in " + SCRIPTS[i]);
                }
            }
            // the install's last step: the default file plan
            con.prepareCall("{call TS_Utility_InitDefaultDB()}").execute();
        } catch (Exception e) {
            // a half-built database is removed, so that the next start creates it again
            con.close();
            dropDatabase(database);
            throw e;
        } finally {
            con.close();
        }
    }

    private static void dropDatabase(File database) throws Exception {
        try {
            DriverManager.getConnection("jdbc:derby:" + database.getAbsolutePath() + ";shutdown=true", "RM", "RM");
        } catch (SQLException e) {
            // a shutdown reports itself as an exception
        }
        try (Stream<Path> files = Files.walk(database.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
