/*
 * Logs in and out through the LoginManagerEJB facade, with the real beans running in an embedded
 * EJB container over a new Derby database. The class setup starts the container once and creates a
 * login manager from its home. Each test logs in as admin and uses the controllers reached from
 * the returned client, then logs out. Failures are checked by error key through assertErrorKey.
 */
package com.ibm.gre.engine.ejb.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.server.EngineServer;
import com.ibm.gre.engine.server.ExpungeExample;
import com.ibm.gre.engine.util.RecordManagerException;

import java.nio.file.Files;
import java.rmi.RemoteException;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Logs in and out through LoginManagerEJB with the real beans in the host (embedded OpenEJB) on a new
 * Derby database made from the DB2 scripts.
 */
public class LoginManagerEJBBeanTest {

    /**
     * The db2 segment of this JNDI name makes the engine use its DB2 DAOs on the Derby database.
     */
    private static final String DATASOURCE = "recordmanager/jdbc/db2/RMDB";

    private static EJBContainer container;
    private static LoginManagerEJB loginManager;

    @BeforeClass
    public static void startEngine() throws Exception {
        // A new temporary Derby home, set before the container starts, so the database is built
        // from scratch on each run.
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        container = EngineServer.start(false);
        // The home is looked up under its JNDI name, and create() gives the session bean the tests
        // share.
        LoginManagerEJBHome home = (LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB");
        loginManager = home.create();
    }

    @AfterClass
    public static void stopEngine() {
        // Closes the container that startEngine opened and stops the engine.
        container.close();
    }

    @Test
    public void loginReadsAndLogoutEndsTheSession() throws Exception {
        assertTrue(loginManager.getDataSourceList().contains("JNDIName=\"" + DATASOURCE + "\""));
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        // The seeded admin user has id 1, and the seeded host is named Default.
        assertEquals(1, client.getUserController().getUserId());
        assertTrue(client.getConfigurationController().getHostList().contains("RecHsNm=\"Default\""));
        QueryControllerEJB query = client.getQueryController();
        // Succeeds while logged in. After logout the same controller must throw RemoteException,
        // because the session no longer has a user.
        query.getReportLayoutList();

        client.logout();
        try {
            query.getReportLayoutList();
            fail("session still has its user after logout");
        } catch (RemoteException expected) {
        }
    }

    @Test
    public void hostLoginByIdAndName() throws Exception {
        // Host 0 and host name Default reach the same seeded host. A wrong password in a host
        // login is reported as 2021009, not as the 1001001 of a plain login.
        ClientControllerEJB client = loginManager.hostLogin("admin", 0, "admin", DATASOURCE, null, null);
        assertEquals(1, client.getUserController().getUserId());
        client.logout();
        client = loginManager.hostLoginByName("admin", "Default", "admin", DATASOURCE, null, null);
        assertEquals(1, client.getUserController().getUserId());
        client.logout();
        assertErrorKey(2021009, () -> loginManager.hostLogin("admin", 0, "wrong", DATASOURCE, null, null));
    }

    @Test
    public void addedHostGoesToTheCoreTable() throws Exception {
        // The seeded attributes of a system definition numbered <= 0 are the core table's columns.
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        ConfigurationControllerEJB configuration = client.getConfigurationController();
        // Host name, event mask, external-content flag and password are given as Fields XML, and
        // the new host then has to show up in the host list.
        configuration.addHost("<Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsNm\">Archive</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsEvntMsk\">0</Field><Field FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\">0</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsPwd\">hostpw</Field></Fields>");
        assertTrue(configuration.getHostList().contains("RecHsNm=\"Archive\""));
        client.logout();
    }

    @Test
    public void wrongPasswordAndUnknownUserAreRefused() throws Exception {
        assertErrorKey(1001001, () -> loginManager.login("admin", "wrong", DATASOURCE, null, null));
        // An unknown user gets the same key as a wrong password, so the caller cannot tell the two
        // cases apart.
        assertErrorKey(1001001, () -> loginManager.login("nobody", "admin", DATASOURCE, null, null));
    }

    @Test
    public void errorRaisedByProcedureComesBackTranslated() throws Exception {
        // No such folder: the full-path lookup procedure raises the database error 28 (invalid full path).
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        FilePlanComponentControllerEJB fileplan = client.getFilePlanComponentController();
        // The procedure's own error number, 28, reaches the caller as the error key unchanged.
        assertErrorKey(28, () -> fileplan.getFilePlanComponentIdByFullPath("/No such folder"));
        client.logout();
    }

    @Test
    public void fieldIsSetToAValueWithAnAmpersandAndALessThan() throws Exception {
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        FilePlanComponentControllerEJB fileplan = client.getFilePlanComponentController();
        // Adds a folder under component 1000 from the example's field XML for the name Leases. The
        // returned id is then used to set a field.
        long folder = fileplan.addFilePlanComponent(1000, ExpungeExample.fields("Leases"), 0);
        // The value contains & and <, which are special in XML. Reading it back has to return
        // exactly the text that was set.
        fileplan.setFilePlanComponentField(folder, "Dsc", "Deeds & leases < 1900");
        assertEquals("Deeds & leases < 1900", fileplan.getFilePlanComponentField(folder, "Dsc", false));
        client.logout();
    }

    /**
     * A call that may throw any exception, so that lambdas can be passed to assertErrorKey.
     */
    interface Call {
        Object run() throws Exception;
    }

    /**
     * Fails if the call returns normally. Exceptions other than RecordManagerException propagate
     * and fail the test.
     */
    private static void assertErrorKey(int errorKey, Call call) throws Exception {
        try {
            call.run();
            fail("no error " + errorKey);
        } catch (RecordManagerException e) {
            assertEquals(errorKey, e.getErrorKey());
        }
    }
}
