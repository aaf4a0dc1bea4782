package com.obnelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.server.EngineServer;
import com.ibm.gre.engine.util.RecordManagerException;

import java.nio.file.Files;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The content-manager host (RemoteHost) as the engine reaches it: a host row names its bean, and a login
 * on that host is checked by the host against the content-manager store (the stand-in's administrator).
 */
public class ContentManagerHostTest {

    private static final String DATASOURCE = "recordmanager/jdbc/db2/RMDB";

    private static EJBContainer container;
    private static LoginManagerEJB loginManager;

    @BeforeClass
    public static void startEngine() throws Exception {
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        System.setProperty("cm.store.dir", Files.createTempDirectory("cmstore").toString());
        container = EngineServer.start(false);
        loginManager = ((LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB")).create();
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        // The host name is the content-manager library; port -1 reaches the bean through this server's naming.
        long hostId = client.getConfigurationController().addHost("<Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsNm\">cmlib</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsSrvNm\">cmhost</Field><Field FlPlnCmpntAttrDefColNm=\"RecHsSrvPt\">-1</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsJNDINm\">ejb/com/obnelia/RemoteHost</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsEvntMsk\">0</Field><Field FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\">0</Field></Fields>");
        // The library's administrator as an engine user of the host, under the external id the host gives.
        client.getUserController().addUserList("<List><Item UsrNm=\"cmadmin\" XtUsrID=\"cmlib::@%@::cmadmin\"/></List>",
                "<Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsID\">" + hostId + "</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"UsrFllNm\">Library administrator</Field></Fields>");
        client.logout();
    }

    @AfterClass
    public static void stopEngine() {
        container.close();
        System.clearProperty("cm.store.dir");
    }

    @Test
    public void hostChecksTheLoginAndItsGroupListStopsAtTheEnablerPassphrase() throws Exception {
        assertHostError("logon failed for user cmadmin", "wrong");
        // Accepted by the host and found in the engine; the host's group list then stops at the enabler's
        // password-file passphrase check, whose error comes back as the enabler's message 110.
        assertHostError("RME message 110", "password");
    }

    private static void assertHostError(String hostMessage, String password) throws Exception {
        try {
            loginManager.login("cmadmin", password, DATASOURCE, "cmlib", null);
            fail("logged in");
        } catch (RecordManagerException e) {
            assertEquals(2021013, e.getErrorKey());
            assertEquals(hostMessage, e.getRealException().getMessage());
        }
    }
}
