/*
 * Tests FilePlanPermissionsEJBBean's permission rules: merging function rights, the system right
 * needed to change root permissions, applying a permission list to one access-control policy, and
 * paging through a folder's registered descendants. The function-right tests build users in
 * memory. The database tests go through the DB2 DAO path on one Derby database that the class
 * setup creates with tables, seed rows and cursor procedures. Tests that write data change the
 * shared TS_AccCtrlPlcyEnt table, and later checks read it back ordered by policy, definition and
 * group.
 */
package com.ibm.gre.engine.ejb.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Group;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Permission rules of the business beans: function rights of users and groups, and how a
 * permission list changes an access control policy (DB2 DAO path on an in-memory Derby table).
 */
public class FilePlanPermissionsEJBBeanTest {

    /**
     * Public and static so the derby.stream.error.field property can send Derby's log to this
     * discarding stream.
     */
    public static final OutputStream DERBY_LOG = OutputStream.nullOutputStream();

    /** The DB2 driver stand-in over a Derby database made for the test. */
    private static final String URL = "jdbc:db2:" + new java.io.File(System.getProperty("java.io.tmpdir"),
            "permissions" + ProcessHandle.current().pid()).getAbsolutePath();

    private static DBConfig config;

    private final FilePlanPermissionsEJBBean bean = new FilePlanPermissionsEJBBean();

    @BeforeClass
    public static void createTable() throws Exception {
        System.setProperty("derby.stream.error.field", FilePlanPermissionsEJBBeanTest.class.getName() + ".DERBY_LOG");
        // Loads the driver class that the config names before any connection is made through the
        // jdbc:db2 URL.
        Class.forName("COM.ibm.db2.jdbc.app.DB2Driver");
        config = new DBConfig(true, "", "", DBConfig.DBType.DB2, "COM.ibm.db2.jdbc.app.DB2Driver", URL);
        config.jndi_name = "recordmanager/jdbc/db2/permissions";
        // Creates the database through the matching jdbc:derby URL. The bean and entries() later
        // reach the same files through the jdbc:db2 URL.
        try (Connection con = DriverManager.getConnection(URL.replace("db2", "derby") + ";create=true");
                Statement st = con.createStatement()) {
            st.execute("CREATE TABLE TS_AccCtrlPlcyEnt (AccCtrlPlcyID BIGINT, FlPlnCmpntDefID BIGINT,"
                    + " UsrGrpID BIGINT, FlPlnCmpntActnMsk BIGINT)");
            // Policy 5 holds definition 10 and definition 11 for group 20; policy 6 holds one
            // entry that every list applied to policy 5 must leave as it is.
            st.execute("INSERT INTO TS_AccCtrlPlcyEnt VALUES (5, 10, 20, 1), (5, 11, 20, 1), (6, 10, 20, 1)");
            // a folder 1 with the records 2, 3 and 4 that host 7 holds, and the cursor procedures over them
            st.execute("CREATE TABLE TS_FlPlnCmpnt (FlPlnCmpntID BIGINT, XtRecID VARCHAR(254), AccCtrlPlcyID BIGINT,"
                    + " FlPlnCmpntDefID BIGINT, RecHsID BIGINT)");
            // Records 2, 3 and 4 are held by host 7 under folder 1, so the descendants test pages
            // through three rows.
            st.execute("INSERT INTO TS_FlPlnCmpnt VALUES (1, NULL, 0, 10, 0), (2, 'a', 0, 11, 7), (3, 'b', 0, 11, 7), (4, 'c', 0, 11, 7)");
            st.execute("CREATE TABLE TS_FlPlnRel (SrcFlPlnCmpntID BIGINT, TgtFlPlnCmpntID BIGINT)");
            st.execute("INSERT INTO TS_FlPlnRel VALUES (1, 2), (1, 3), (1, 4)");
            String procedures = "com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.";
            st.execute("CREATE PROCEDURE TS_FlPlnCmpnt_CursorOpnRegPermDscndt (IN CrsNm VARCHAR(254), IN CmpntID BIGINT,"
                    + " IN RecHsID BIGINT) LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA EXTERNAL NAME '"
                    + procedures + "cursorOpnRegPermDscndt'");
            st.execute("CREATE PROCEDURE TS_FlPlnCmpnt_CursorFtchRegPermDscndt (IN CrsNm VARCHAR(254), IN BlockSize INTEGER)"
                    + " LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1 EXTERNAL NAME '"
                    + procedures + "cursorFtchRegPermDscndt'");
            st.execute("CREATE PROCEDURE TS_FlPlnCmpnt_CursorClsRegPermDscndt (IN CrsNm VARCHAR(254))"
                    + " LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL EXTERNAL NAME '" + procedures + "cursorClsRegPermDscndt'");
        }
    }

    /**
     * User 42 with the given function-right mask and groups.
     */
    private static User user(long functionAccess, Group... groups) {
        User user = new User();
        user.setUserID(42);
        user.setFunctionAccess(functionAccess);
        user.setGroups(new ArrayList(Arrays.asList(groups)));
        return user;
    }

    private static void assertError(int code, RecordManagerException e) {
        assertEquals(code, e.getErrorKey());
    }

    @Test
    public void functionRightsAreTheUnionOfUserAndGroups() throws Exception {
        // The rights are combined with OR: 16 | 512 = 528.
        assertEquals(16L | 512L, bean.getFunctionAccess(user(16L, new Group(1, "a", 512L))));
        // The group with id -2 (named admins) makes the result -1, whatever the other masks are.
        assertEquals(-1L, bean.getFunctionAccess(user(0L, new Group(1, "a", 2L), new Group(-2, "admins", 0L))));
        try {
            // A negative mask on an ordinary group is refused with 2021006, and a null user with
            // 2021012.
            bean.getFunctionAccess(user(16L, new Group(1, "a", -4L)));
            fail();
        } catch (RecordManagerException e) {
            assertError(2021006, e);
        }
        try {
            bean.getFunctionAccess(null);
            fail();
        } catch (RecordManagerException e) {
            assertError(2021012, e);
        }
    }

    @Test
    public void changingRootPermissionsNeedsTheSystemRight() throws Exception {
        StateMachine sm = new StateMachine();
        sm.setAttribute("DATASOURCE", config);
        sm.setAttribute("USER", user(16L));
        try {
            // Component 0 is the root. A user whose only right is 16 lacks the system right, so
            // the call fails with 2021011 before the list is applied.
            bean.changePermissions(sm, 0L, "<List/>", 1);
            fail();
        } catch (RecordManagerException e) {
            assertError(2021011, e);
        }
    }

    @Test
    public void permissionListUpdatesInsertsAndDeletesEntriesOfOnePolicy() throws Exception {
        // Mode 1 updates (5, 10, 20) from mask 1 to 3 and inserts (5, 10, 21) with 7. (5, 11, 20)
        // and policy 6 stay as they are.
        bean.applyPermissionList(config, 5L, "<List>"
                + "<Item UsrGrpID=\"20\" FlPlnCmpntDefID=\"10\" FlPlnCmpntActnMsk=\"3\"/>"
                + "<Item UsrGrpID=\"21\" FlPlnCmpntDefID=\"10\" FlPlnCmpntActnMsk=\"7\"/></List>", 1);
        assertEquals(Arrays.asList("5/10/20/3", "5/10/21/7", "5/11/20/1", "6/10/20/1"), entries());

        // mode 4 deletes the listed entries that exist and ignores the others
        bean.applyPermissionList(config, 5L, "<List><Item UsrGrpID=\"20\" FlPlnCmpntDefID=\"11\"/>"
                + "<Item UsrGrpID=\"99\" FlPlnCmpntDefID=\"10\"/></List>", 4);
        assertEquals(Arrays.asList("5/10/20/3", "5/10/21/7", "6/10/20/1"), entries());

        try {
            // A null list is refused with 2014001.
            bean.applyPermissionList(config, 5L, null, 1);
            fail();
        } catch (RecordManagerException e) {
            assertError(2014001, e);
        }
    }

    @Test
    public void laterCallsFetchTheNextBlocksOfTheRegisteredDescendants() throws Exception {
        // Block size 2. The true flag opens the cursor and returns records 2 and 3. The false
        // calls fetch the following blocks: first record 4, then an empty <List/>.
        String first = bean.getRegistredPermissionDescendents(config, 1L, 2, true, 7L);
        assertTrue(first, first.contains("FlPlnCmpntID=\"2\"") && first.contains("FlPlnCmpntID=\"3\""));
        String next = bean.getRegistredPermissionDescendents(config, 1L, 2, false, 7L);
        assertTrue(next, next.contains("FlPlnCmpntID=\"4\"") && !next.contains("FlPlnCmpntID=\"3\""));
        assertTrue(bean.getRegistredPermissionDescendents(config, 1L, 2, false, 7L).endsWith("<List/>"));
    }

    /**
     * Each row as policy/definition/group/mask, ordered so that the lists in the assertions
     * compare exactly.
     */
    private static List entries() throws Exception {
        List result = new ArrayList();
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement();
                ResultSet rs = st.executeQuery("SELECT * FROM TS_AccCtrlPlcyEnt ORDER BY 1, 2, 3")) {
            while (rs.next()) {
                result.add(rs.getLong(1) + "/" + rs.getLong(2) + "/" + rs.getLong(3) + "/" + rs.getLong(4));
            }
        }
        return result;
    }
}
