/*
 * Starts the engine's embedded EJB container over a Derby database in a fresh temporary directory,
 * logs in, and registers plug-in classes as extensions of two component definitions. It then
 * drives one add, read, update and delete sequence on a folder and a record. A writer appender on
 * the EXTENSION logger collects the plug-ins' output, and the assertions search that text.
 * Definition and view ids are read straight from the database over a separate JDBC connection, so
 * the tables must exist once the container has started.
 */
package com.ibm.gre.engine.extension;

import static org.junit.Assert.assertTrue;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.engine.server.EngineServer;

import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * The four plug-ins, each registered as an extension of a component definition, fire inside the server
 * on the components of that definition being added, read, updated and deleted; they log under EXTENSION.
 */
public class PluginEventsTest {

    @Test
    public void registeredPluginsFireOnComponentEvents() throws Exception {
        // A new directory per run means the database starts from nothing.
        String home = Files.createTempDirectory("rmdb").toString();
        // Set before the container starts so Derby places its databases under the temporary
        // directory.
        System.setProperty("derby.system.home", home);
        EJBContainer container = EngineServer.start(false);
        StringWriter log = new StringWriter();
        // Attached once the container is up; everything logged under EXTENSION from here on lands
        // in the StringWriter.
        Logger.getLogger("EXTENSION").addAppender(new WriterAppender(new SimpleLayout(), log));
        try {
            ClientControllerEJB client = ((LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB")).create()
                    .login("admin", "admin", "recordmanager/jdbc/db2/RMDB", null, null);
            long folder = definition(home, "Folder");
            long record = definition(home, "Record");
            ToolsControllerEJB tools = client.getToolsController();
            // The last argument is ExtensionExecOrder. Three plug-ins share the Folder definition
            // in orders 1 to 3, and DocumentListener alone is on Record.
            register(tools, "com.ibm.gre.engine.samples.CustomListener", folder, 1);
            register(tools, "com.ibm.gre.toolkit.samples.IRMSampleLogicExtension", folder, 2);
            register(tools, "com.ibm.rme.ext.RMEListener", folder, 3);
            register(tools, "com.ibm.gre.dod.extension.DocumentListener", record, 1);

            // the content-manager enabler's version view, which RMEListener reads before a delete
            client.getConfigurationController().setEngineConfigValue("CMVersionViewID", 0, String.valueOf(id(home, "SELECT FlPlnViewID FROM TS_FlPlnView")));
            FilePlanComponentControllerEJB fpc = client.getFilePlanComponentController();
            String f1Xml = "<Fields><Field FlPlnCmpntAttrDefColNm=\"FlPlnCmpntNm\">F1</Field></Fields>";
            // Parent 0 for the folder; the record is then added under the new folder f1.
            long f1 = fpc.addFilePlanComponent(folder, f1Xml, 0);
            long r1 = fpc.addFilePlanComponent(record, "<Fields><Field FlPlnCmpntAttrDefColNm=\"FlPlnCmpntNm\">R1</Field></Fields>", f1);
            // Reading the record fires the get-by-id event that DocumentListener traces.
            fpc.getFilePlanComponentById(r1);
            String xml = fpc.getFilePlanComponentById(f1);
            // The update sends the folder's own XML with its name changed from F1 to F2, which
            // CustomListener logs.
            fpc.updateFilePlanComponent(f1, xml.replace(">F1<", ">F2<"), false);
            // The record is deleted before its parent folder.
            fpc.deleteFilePlanComponent(r1, 0);
            fpc.deleteFilePlanComponent(f1, 0);
            String text = log.toString();
            // CustomListener: the added component's XML and its new id, the update's XML, the id of a deletion
            assertTrue(text, text.contains(f1Xml) && text.contains("id: " + f1) && text.contains(">F2<")
                    && text.contains("Deleting FilePlanComponent ID = " + f1));
            // IRMSampleLogicExtension reads the updated component through the controller
            assertTrue(text, text.contains("The end of afterUpdateEvent Listener..."));
            // RMEListener traces entering both its add and its delete handlers on the folder.
            assertTrue(text, text.contains("CSA Entered RMEListener.afterAddEvent()") && text.contains("CSA Entered RMEListener.afterDeleteEvent()"));
            // DocumentListener logs in as the master administrator and checks the record's project fields
            assertTrue(text, text.contains("afterAddEvent - END") && text.contains("afterGetByIDEvent - END"));
        } finally {
            // Closed in finally so the container shuts down even when an assertion fails.
            container.close();
        }
    }

    /**
     * Id of the component definition with the given name; the name is placed into the SQL text as
     * is.
     */
    private static long definition(String home, String name) throws Exception {
        return id(home, "SELECT FlPlnCmpntDefID FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefNm = '" + name + "'");
    }

    /**
     * Opens its own embedded Derby connection to RMDB under home as RM and reads the first column
     * of the first row. next is not checked, so the query must return a row.
     */
    private static long id(String home, String query) throws Exception {
        try (Connection con = DriverManager.getConnection("jdbc:derby:" + home + "/RMDB", "RM", "RM");
                ResultSet rs = con.createStatement().executeQuery(query)) {
            rs.next();
            return rs.getLong(1);
        }
    }

    /**
     * Registers an enabled extension through the tools controller, as a Fields document of four
     * named values.
     */
    private static void register(ToolsControllerEJB tools, String className, long definition, int order) throws Exception {
        tools.addExtension("<Fields><Field Name=\"ExtensionClassName\">" + className + "</Field><Field Name=\"FlPlnCmpntDefID\">"
                + definition + "</Field><Field Name=\"ExtensionEnabled\">1</Field><Field Name=\"ExtensionExecOrder\">" + order + "</Field></Fields>");
    }
}
