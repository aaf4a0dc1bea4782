/*
 * Connects to the engine over IIOP, narrows the looked-up LoginManagerEJB home and creates a login
 * manager. It prints the version and data sources, then logs in and runs one read per controller
 * through read. read prints each result or failure and sets the static failed flag on any
 * exception. After logging out, it repeats the login through the default host by id and by name.
 * tryLogin then shows two refused logins. The process exit code is that flag, so only the
 * controller reads decide it.
 */
package com.ibm.gre.engine.server;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * A remote client of the engine (run in another process than EngineServer): logs in through
 * LoginManagerEJB, gets each controller from ClientControllerEJB, calls one read of each, logs out,
 * logs in through the default host (by id and by name) and out, then shows the engine's errors for a wrong
 * password and an unknown user.
 * Arguments: [user password [server port]], default admin admin localhost 2809.
 */
public class EngineClient {

    /**
     * The data source name is this fixed prefix followed by EngineServer.DATABASE, and every login
     * in the examples uses it.
     */
    public static final String DATASOURCE = "recordmanager/jdbc/db2/" + EngineServer.DATABASE;

    public static void main(String[] args) throws Exception {
        // User and password are taken only when there are at least two arguments, and server and
        // port only when there are at least four; otherwise the defaults apply.
        String user = args.length > 1 ? args[0] : "admin";
        String password = args.length > 1 ? args[1] : "admin";
        String server = args.length > 3 ? args[2] : "localhost";
        String port = args.length > 3 ? args[3] : "2809";

        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        env.put(Context.PROVIDER_URL, "corbaloc:iiop:" + server + ":" + port);
        // The lookup goes through a JNDI context whose provider URL is corbaloc:iiop:server:port.
        Object ref = new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB");
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(ref, LoginManagerEJBHome.class);
        LoginManagerEJB loginManager = home.create();

        System.out.println("engine version: " + loginManager.getEngineVersion());
        System.out.println("datasources: " + loginManager.getDataSourceList());

        ClientControllerEJB client = loginManager.login(user, password, DATASOURCE, null, null);
        System.out.println("logged in as " + user);
        // client is reassigned below, so the lambdas capture this final copy instead.
        final ClientControllerEJB c = client;
        // The user id is read once and captured by the getUserById read.
        long userId = c.getUserController().getUserId();
        read("UserController.getUserById", () -> c.getUserController().getUserById(userId, false));
        read("QueryController.getReportLayoutList", () -> c.getQueryController().getReportLayoutList());
        read("FilePlanComponentController.getFilePlanComponentStructure", () -> c.getFilePlanComponentController().getFilePlanComponentStructure(ComponentDefinitionTypes.HOST));
        read("ComponentDesignController.getProfileList", () -> c.getComponentDesignController().getProfileList());
        read("ConfigurationController.getHostList", () -> c.getConfigurationController().getHostList());
        read("DefinitionController.getComponentDefinitionList", () -> c.getDefinitionController().getComponentDefinitionList());
        read("FilePlanDesignController.getRelationshipDefinitionList", () -> c.getFilePlanDesignController().getRelationshipDefinitionList());
        read("ToolsController.getExtensionsList", () -> c.getToolsController().getExtensionsList());
        read("TemplateController.getComponentStructure", () -> c.getTemplateController().getComponentStructure(ComponentDefinitionTypes.HOST));
        read("LifeCycleDesignController.getDisposalAuthorityList", () -> c.getLifeCycleDesignController().getDisposalAuthorityList());
        read("RecordsOperationsController.getReservationList", () -> c.getRecordsOperationsController().getReservationList());
        // getTaskList is called with 0.
        read("BatchController.getTaskList", () -> c.getBatchController().getTaskList(0));
        client.logout();
        System.out.println("logged out");

        // The same user through the default host (id 0, "Default"), whose password the seed sets to the same.
        client = loginManager.hostLogin(user, 0, password, DATASOURCE, null, null);
        // Both host logins print the user id, so a match with the first login shows they reach the
        // same user.
        System.out.println("host login (id 0) as " + user + ": user id " + client.getUserController().getUserId());
        client.logout();
        client = loginManager.hostLoginByName(user, "Default", password, DATASOURCE, null, null);
        System.out.println("host login (Default) as " + user + ": user id " + client.getUserController().getUserId());
        client.logout();
        System.out.println("logged out");

        // Each refused login is printed and does not change the exit code.
        tryLogin(loginManager, user, password + "-wrong");
        tryLogin(loginManager, user + "-unknown", password);
        // The code is 1 if any controller read failed, else 0.
        System.exit(failed);
    }

    /** One read of a controller. */
    interface Read {
        Object run() throws Exception;
    }

    /**
     * Set only by read and never reset, so one failure is enough to make the exit code 1.
     */
    static int failed = 0;

    static void read(String name, Read read) {
        try {
            System.out.println(name + ": " + read.run());
        } catch (Exception e) {
            // The exception is caught and printed so the remaining reads still run.
            failed = 1;
            System.out.println(name + ": FAILED " + e);
        }
    }

    /** A login that the engine refuses: prints its error code and message. */
    static void tryLogin(LoginManagerEJB loginManager, String user, String password) throws Exception {
        try {
            // If the engine accepts this login, the line below reports it instead of an error.
            loginManager.login(user, password, DATASOURCE, null, null);
            System.out.println("login " + user + ": accepted");
        } catch (RecordManagerException e) {
            // Only RecordManagerException is caught here; any other exception propagates out of
            // main.
            System.out.println("login " + user + ": error " + e.getErrorKey() + ": " + e.getMessage());
        }
    }
}
