/*
 * Checks the XML-file host's user, group and membership services against the shipped Users.xml and
 * UsersToGroups.xml. Some tests call the bean classes directly, and others call the service bean
 * deployed in an embedded EJB container, which is started once for the class and closed after all
 * tests. Tests that write to an XML file copy its bytes first and write them back in a finally
 * block, so later tests read the shipped content.
 */
package com.obnelia;

import static org.junit.Assert.*;

import com.ibm.gre.engine.server.EngineServer;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.Host;
import com.obnelia.util.FilterParser;
import com.obnelia.util.HostHelper;
import com.obnelia.util.HostSAXException;
import com.obnelia.util.SAXFinder;
import com.obnelia.value.Group;
import com.obnelia.value.User;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

/** The XML-file host's user and group services answering from the shipped Users/Groups XML files. */
public class XmlFileHostTest {

    private static EJBContainer container;

    @BeforeClass
    public static void startEngine() throws Exception {
        // A fresh temporary folder becomes Derby's home before the engine starts, so each run
        // begins with an empty database store.
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        container = EngineServer.start(false);
    }

    @AfterClass
    public static void stopEngine() {
        container.close();
    }

    /**
     * BlockStart is the zero-based index of the first entry and BlockSize is the count: start 1
     * with size 1 is expected to return only U002, the second of U001 to U003. A null name leaves
     * out the IRMFilter element, so no name filter applies.
     */
    private static String filter(int start, int size, String name) {
        return "<Filter><BlockStart>" + start + "</BlockStart><BlockSize>" + size + "</BlockSize>"
                + (name == null ? "" : "<IRMFilter FlPlnCmpntAttrDefColNm=\"UsrNm\">" + name + "</IRMFilter>")
                + "</Filter>";
    }

    @Test
    public void userListIsFilteredPagedAndHidesPasswords() throws Exception {
        UserServiceEJBBean users = new UserServiceEJBBean();
        users.ejbCreate();
        // The filter "B" is expected to select only bob (U002), so the match ignores letter case.
        // The returned list must also carry no Password text.
        String byName = users.getUsers(filter(0, 10, "B"));
        assertTrue(byName, byName.contains("XtUsrID=\"U002\""));
        assertFalse(byName, byName.contains("U001") || byName.contains("U003"));
        assertFalse(byName, byName.contains("Password"));
        String page = users.getUsers(filter(1, 1, null));
        assertTrue(page, page.contains("U002"));
        assertFalse(page, page.contains("U001") || page.contains("U003"));
    }

    /** The host's SAX search over Users.xml, driven as its file-based user list drives it. */
    private static String search(String filter) throws Exception {
        FilterParser parser = new FilterParser(filter);
        SAXFinder finder = new SAXFinder();
        Document doc;
        try {
            finder.execute(parser.getBlockStart(), parser.getBlockSize(), parser.getFilterIRM(),
                    HostHelper.getXMLSourcesLocation() + "Users.xml");
            doc = finder.getDoc();
        } catch (HostSAXException e) {
            doc = e.getDoc();
        }
        return XMLUtil.getXML(doc);
    }

    @Test
    public void userSearchPagesAndFiltersTheXmlFile() throws Exception {
        String page = search(filter(1, 1, null));
        assertTrue(page, page.contains("XtUsrID=\"U002\""));
        assertFalse(page, page.contains("U001") || page.contains("U003"));
        String byName = search(filter(0, 10, "c"));
        assertTrue(byName, byName.contains("XtUsrID=\"U003\""));
        assertFalse(byName, byName.contains("U001") || byName.contains("U002"));
    }

    @Test
    public void serviceBeanValidatesThroughTheDeployedUserService() throws Exception {
        // Looks up the EJB 2 style home through the embedded container's JNDI and creates a bean;
        // this needs the container from startEngine.
        ServiceEJB service = ((ServiceEJBHome) new InitialContext().lookup("ejb/com/obnelia/Service")).create();
        Host host = new Host(1, "Default", null, null, null, null, 0, 0, null);
        // Valid credentials must return XML naming the user and both its groups. A wrong password
        // must end in an exception of any type, which the empty catch accepts.
        String xml = service.validateUser("bob", "bob", host);
        assertTrue(xml, xml.contains("XtUsrID=\"U002\"") && xml.contains("XtGrpID=\"G001\"") && xml.contains("XtGrpID=\"G002\""));
        try {
            service.validateUser("bob", "wrong", host);
            fail("wrong password accepted");
        } catch (Exception expected) {
        }
    }

    @Test
    public void serviceBeanReturnsTheRequestedBlockOfMemberships() throws Exception {
        ServiceEJB service = ((ServiceEJBHome) new InitialContext().lookup("ejb/com/obnelia/Service")).create();
        // The arguments (1, 1) are expected to give a single membership row, U002 in G001.
        String block = service.getUserGroupMembership(1, 1, new Host(1, "Default", null, null, null, null, 0, 0, null));
        assertTrue(block, block.contains("XtUsrID=\"U002\"") && block.contains("XtGrpID=\"G001\""));
        assertFalse(block, block.contains("U001") || block.contains("G002"));
    }

    @Test
    public void groupsAndMembershipComeFromTheGroupFiles() throws Exception {
        UserServiceEJBBean users = new UserServiceEJBBean();
        users.ejbCreate();
        // U002 is expected in two groups with Archivists first, and alice is expected as the first
        // of two members of G001.
        ArrayList groups = users.getGroupsForUser("U002");
        assertEquals(2, groups.size());
        assertEquals("Archivists", ((Group) groups.get(0)).getGroupName());

        GroupServiceEJBBean groupService = new GroupServiceEJBBean();
        groupService.ejbCreate();
        String list = groupService.getGroups(null);
        assertTrue(list, list.contains("G001") && list.contains("G002"));
        ArrayList members = groupService.getUsersForGroup("G001");
        assertEquals(2, members.size());
        assertEquals("alice", ((User) members.get(0)).getUserName());
    }

    @Test
    public void anAddedUserAuthenticatesButItsPasswordIsNotStoredAsTyped() throws Exception {
        java.nio.file.Path file = java.nio.file.Paths.get(HostHelper.getXMLSourcesLocation(), "Users.xml");
        byte[] shipped = Files.readAllBytes(file);
        try {
            UserServiceEJBBean users = new UserServiceEJBBean();
            users.ejbCreate();
            users.addUser("dave", "U004", "davepw");
            assertFalse(new String(Files.readAllBytes(file), "UTF-8").contains("davepw"));
            assertEquals("U004", users.getUserByUsNamePassword("dave", "davepw").getXtrUserID());
            assertNull(users.getUserByUsNamePassword("dave", "wrong"));
            assertNull(users.getUserByUsNamePassword("dave", users.getUserByExtId("U004").getPassword()));
            assertNotNull(users.getUserByUsNamePassword("bob", "bob"));
        } finally {
            Files.write(file, shipped);
        }
    }

    @Test
    public void aMemberAddedTwiceLeavesTheGroupWhenRemovedOnce() throws Exception {
        java.nio.file.Path file = java.nio.file.Paths.get(HostHelper.getXMLSourcesLocation(), "UsersToGroups.xml");
        byte[] shipped = Files.readAllBytes(file);
        try {
            UserServiceEJBBean users = new UserServiceEJBBean();
            users.ejbCreate();
            // After two adds and one removal of G002, the test expects U001 to end with exactly
            // one group.
            users.addUserToGroup("U001", "G002");
            users.addUserToGroup("U001", "G002");
            users.deleteUserFromGroup("U001", "G002");
            assertEquals(1, users.getGroupsForUser("U001").size());
        } finally {
            Files.write(file, shipped);
        }
    }
}
