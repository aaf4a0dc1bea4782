package com.obnelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.server.EngineServer;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKUserDefICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;
import com.ibm.rme.sdk.RMEAdminPasswordManager;
import com.ibm.rme.sdk.RMEUtilities;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The content-manager host (RemoteHost) as the engine reaches it: a host row names its bean, a login on
 * that host is checked by the host against the content-manager store, and the user's groups and the host's
 * user list are read from the store as the enabler's administrator (rmeadmin), whose password the host
 * password file holds.
 */
public class ContentManagerHostTest {

    private static final String DATASOURCE = "recordmanager/jdbc/db2/RMDB";

    private static EJBContainer container;
    private static LoginManagerEJB loginManager;
    private static long hostId;

    @BeforeClass
    public static void startEngine() throws Exception {
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        System.setProperty("cm.store.dir", Files.createTempDirectory("cmstore").toString());
        // the library's users: the enabler's administrator and a clerk
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect("cmlib", "cmadmin", "password", "");
        DKUserMgmtICM users = ((DKDatastoreAdminICM) ((DKDatastoreDefICM) ds.datastoreDef()).datastoreAdmin()).userManagement();
        DKUserDefICM rmeadmin = new DKUserDefICM("rmeadmin");
        rmeadmin.setUserPWD("rmepw");
        users.add(rmeadmin);
        DKUserDefICM clerk = new DKUserDefICM("clerk");
        clerk.setUserPWD("clerkpw");
        users.add(clerk);
        ds.disconnect();

        container = EngineServer.start(false);
        loginManager = ((LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB")).create();
        ClientControllerEJB client = loginManager.login("admin", "admin", DATASOURCE, null, null);
        // The host name is the content-manager library; port -1 reaches the bean through this server's naming.
        hostId = client.getConfigurationController().addHost("<Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsNm\">cmlib</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsSrvNm\">cmhost</Field><Field FlPlnCmpntAttrDefColNm=\"RecHsSrvPt\">-1</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsJNDINm\">ejb/com/obnelia/RemoteHost</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"RecHsEvntMsk\">0</Field><Field FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\">0</Field></Fields>");
        // The library's users as engine users of the host, under the external ids the host gives.
        client.getUserController().addUserList("<List><Item UsrNm=\"cmadmin\" XtUsrID=\"cmlib::@%@::cmadmin\"/>"
                + "<Item UsrNm=\"clerk\" XtUsrID=\"cmlib::@%@::clerk\"/></List>",
                "<Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsID\">" + hostId + "</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"UsrFllNm\">Library user</Field></Fields>");
        client.logout();
        new RMEAdminPasswordManager(RMEConstants.RME_TOM).addEntry("cmlib", hostId, "rmepw");
    }

    @AfterClass
    public static void stopEngine() throws Exception {
        new RMEAdminPasswordManager(RMEConstants.RME_TOM).removeEntryByHostName("cmlib");
        container.close();
        System.clearProperty("cm.store.dir");
    }

    @Test
    public void libraryUsersLogInAndTheHostsUserListComesFromTheLibrary() throws Exception {
        // each login also reads the user's groups from the library (as rmeadmin)
        ClientControllerEJB clerk = loginManager.login("clerk", "clerkpw", DATASOURCE, "cmlib", null);
        clerk.logout();
        ClientControllerEJB admin = loginManager.login("cmadmin", "password", DATASOURCE, "cmlib", null);
        UserControllerEJB users = admin.getUserController();
        // source 2: what the host lists and the engine doesn't hold
        String hostUsers = users.getUserList(hostId, 0, 100, 2);
        assertTrue(hostUsers, hostUsers.contains("UsrNm=\"rmeadmin\"") && !hostUsers.contains("UsrNm=\"clerk\""));
        admin.logout();
    }

    @Test
    public void anotherHostsPasswordWithASpaceLeavesTheLibraryReachable() throws Exception {
        RMEAdminPasswordManager passwords = new RMEAdminPasswordManager(RMEConstants.RME_TOM);
        passwords.addEntry("otherlib", hostId + 1, "other pw");
        try {
            loginManager.login("clerk", "clerkpw", DATASOURCE, "cmlib", null).logout();
            assertEquals("other pw", new RMEAdminPasswordManager(RMEConstants.RME_TOM).getPasswordByHostName("otherlib"));
        } finally {
            passwords.removeEntryByHostName("otherlib");
        }
    }

    @Test
    public void aPasswordWithABarIsReadBackWhole() throws Exception {
        RMEAdminPasswordManager passwords = new RMEAdminPasswordManager(RMEConstants.RME_TOM);
        passwords.addEntry("otherlib", hostId + 1, "other|pw");
        try {
            assertEquals("other|pw", new RMEAdminPasswordManager(RMEConstants.RME_TOM).getPasswordByHostName("otherlib"));
        } finally {
            passwords.removeEntryByHostName("otherlib");
        }
    }

    @Test
    public void onlyItsOwnerReadsTheHostPasswordFile() throws Exception {
        // a file written before, readable by all
        java.nio.file.Path file = Paths.get(RMEUtilities.getRMEPath() + RMEConstants.RME_HOSTS_FILE_NAME);
        Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rw-r--r--"));
        RMEAdminPasswordManager passwords = new RMEAdminPasswordManager(RMEConstants.RME_TOM);
        passwords.addEntry("otherlib", hostId + 1, "other pw");
        passwords.removeEntryByHostName("otherlib");
        assertEquals(PosixFilePermissions.fromString("rw-------"), Files.getPosixFilePermissions(file));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheHostsMessage() throws Exception {
        try {
            loginManager.login("clerk", "wrong", DATASOURCE, "cmlib", null);
            fail("logged in");
        } catch (RecordManagerException e) {
            assertEquals(2021013, e.getErrorKey());
            // the text the login page shows
            assertEquals("Record host exception: logon failed for user clerk", e.getMessage());
        }
    }
}
