/*
 * Runs the DB2 DAOs against an in-memory Derby database that stands in for DB2. Each stored
 * procedure the DAOs call is declared in Derby and backed by a static Java method of this class.
 * The setup runs once and creates those procedures plus one TS_Query table with a single row. Each
 * test then calls one DAO method and checks how it turns the procedure's outputs, or the table's
 * contents, into maps, row sets or error keys.
 */
package com.ibm.gre.engine.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * DB2 DAOs against an in-memory Derby database whose TS_ procedures are the small Java methods
 * below, reached the way the DAOs reach them in DAO unit-test mode (DBConfig with driver and url).
 */
public class DB2DAOTest {

    /**
     * Public and static so the derby.stream.error.field property can name it. Derby's log output
     * goes here and is thrown away.
     */
    public static final OutputStream DERBY_LOG = OutputStream.nullOutputStream();

    private static final String URL = "jdbc:derby:memory:db2dao;create=true";
    /**
     * Shared tail of every CREATE PROCEDURE statement: Java parameter style, with the external
     * name being this class's name plus a dot. Each statement adds the method name and the closing
     * quote.
     */
    private static final String PROC = " LANGUAGE JAVA PARAMETER STYLE JAVA EXTERNAL NAME '"
            + DB2DAOTest.class.getName() + ".";

    private static DBConfig config;

    @BeforeClass
    public static void createProcedures() throws Exception {
        // Set before the first Derby connection, because Derby reads this property when it boots.
        System.setProperty("derby.stream.error.field", DB2DAOTest.class.getName() + ".DERBY_LOG");
        // The true flag with a driver and URL is the DAO unit-test mode: the DAOs connect through
        // this driver and URL instead of a JNDI datasource.
        config = new DBConfig(true, "", "", DBConfig.DBType.DB2, "org.apache.derby.jdbc.EmbeddedDriver", URL);
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
            // In Java parameter style each OUT parameter reaches the Java method as a one-element
            // array, which is why inheritedFields takes long[] and Date[].
            st.execute("CREATE PROCEDURE TS_FlPlnCmpnt_FetchInheritedFields(IN ID BIGINT, OUT DA BIGINT,"
                    + " OUT LC BIGINT, OUT LD DATE) NO SQL" + PROC + "inheritedFields'");
            st.execute("CREATE PROCEDURE TS_FlPlnCmpnt_FetchIDLstByFullPath(IN P VARCHAR(254))"
                    + " READS SQL DATA DYNAMIC RESULT SETS 1" + PROC + "idListByFullPath'");
            st.execute("CREATE PROCEDURE TS_Report_FetchLstByQuery(IN G VARCHAR(254), IN D BIGINT,"
                    + " IN S VARCHAR(2000), IN W VARCHAR(2000), IN O VARCHAR(254), IN Q VARCHAR(254), IN BS INT,"
                    + " IN BST INT, IN CNT SMALLINT) READS SQL DATA DYNAMIC RESULT SETS 1" + PROC + "listByQuery'");
            st.execute("CREATE TABLE TS_Query (QueryID BIGINT, FlPlnCmpntDefID BIGINT, UsrGrpOwnerID BIGINT,"
                    + " QueryNm VARCHAR(254), PublicQryFlg SMALLINT, QueryType INT, OutputType INT, QueryImage CLOB)");
            // Query 8 has owner group 2 and image '<q/>'. The update test checks these two values
            // afterwards to show they were left alone.
            st.execute("INSERT INTO TS_Query VALUES (8, 3, 2, 'Boxes', 0, 1, 1, '<q/>')");
        }
    }

    /** Component 1 has a disposal authority only; component 2 a life-cycle code and date. */
    public static void inheritedFields(long id, long[] authority, long[] code, Date[] date) {
        // Component 1 gets authority 7, code 0 and a null date; any other id gets authority 0,
        // code 9 and the date. The test expects the zeros and nulls to be left out of the DAO's
        // map, so component 1 yields one entry and component 2 yields two.
        authority[0] = id == 1 ? 7 : 0;
        code[0] = id == 1 ? 0 : 9;
        date[0] = id == 1 ? null : Date.valueOf("2020-05-17");
    }

    /** One component, id 4, at full path A#B. */
    public static void idListByFullPath(String path, ResultSet[] out) throws SQLException {
        // Inside a Derby Java procedure, jdbc:default:connection is the connection that made the
        // call. The result set is handed back through out[0] as the procedure's dynamic result.
        Connection con = DriverManager.getConnection("jdbc:default:connection");
        PreparedStatement ps = con.prepareStatement(
                "SELECT T.ID AS \"FlPlnCmpntID\" FROM (VALUES (4, 'A#B')) AS T(ID, P) WHERE T.P = ?");
        ps.setString(1, path);
        out[0] = ps.executeQuery();
    }

    /** Answers a search with the column aliases C1, C2 that the select clause gives. */
    public static void listByQuery(String groups, long definitionId, String select, String where, String order,
            String scope, int blockSize, int blockStart, short isCount, ResultSet[] out) throws SQLException {
        Connection con = DriverManager.getConnection("jdbc:default:connection");
        // Ignores all of its arguments and always returns the one row ('Box 1', 5), under the
        // aliases C1 and C2 that the test's select clause uses.
        out[0] = con.prepareStatement("SELECT T1.FlPlnCmpntNm AS \"C1\", T1.FlPlnCmpntID AS \"C2\""
                + " FROM (VALUES ('Box 1', 5)) AS T1(FlPlnCmpntNm, FlPlnCmpntID)").executeQuery();
    }

    @Test
    public void inheritedFieldsHoldOnlyTheValuesTheProcedureSets() throws Exception {
        FilePlanComponentDB2DAO dao = new FilePlanComponentDB2DAO(config);
        Map first = dao.getInheritedFields(1);
        assertEquals(1, first.size());
        assertEquals(Long.valueOf(7), first.get("DsplAthrtyID"));

        Map second = dao.getInheritedFields(2);
        assertEquals(2, second.size());
        assertEquals(Long.valueOf(9), second.get("LfCclCdID"));
        // Formats in UTC so that the formatter does not bring in the default time zone when the
        // returned date is turned into a day.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("2020-05-17", utc.format((java.util.Date) second.get("LfCclDt")));
    }

    @Test
    public void fullPathLooksUpIdsAndAnUnknownPathIsRecordNotFound() throws Exception {
        FilePlanComponentDB2DAO dao = new FilePlanComponentDB2DAO(config);
        RecordManagerRowSet ids = dao.getIdListByFullPath("A#B");
        assertTrue(ids.next());
        assertEquals(4, ids.getLong("FlPlnCmpntID"));
        try {
            dao.getIdListByFullPath("A#X");
            fail("unknown full path found");
        } catch (RecordManagerException e) {
            assertEquals(1003002, e.getErrorKey());
        }
    }

    @Test
    public void savedQueryUpdateChangesOnlyTheGivenFields() throws Exception {
        QueryDB2DAO dao = new QueryDB2DAO(config);
        // Only the name and the public flag are given. The empty strings and nulls are the fields
        // left alone, so owner 2 and image '<q/>' survive, and "true" is stored as flag 1.
        dao.update(8, "", null, "Open boxes", "true", "", "", null);
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement();
                ResultSet rs = st.executeQuery("SELECT QueryNm, PublicQryFlg, UsrGrpOwnerID, QueryImage FROM TS_Query")) {
            assertTrue(rs.next());
            assertEquals("Open boxes", rs.getString(1));
            assertEquals(1, rs.getInt(2));
            assertEquals(2, rs.getLong(3));
            assertEquals("<q/>", rs.getString(4));
        }
        try {
            // No query with id 9 exists, so the update is expected to fail with error key 1007001
            // rather than change nothing quietly.
            dao.update(9, "", "", "Lost", "", "", "", "");
            fail("missing query updated");
        } catch (RecordManagerException e) {
            assertEquals(1007001, e.getErrorKey());
        }
    }

    @Test
    public void searchColumnsAreNamedFromTheSelectClause() throws Exception {
        // The row set is read by the column names in the select clause, FlPlnCmpntNm and
        // FlPlnCmpntID, and not by the aliases C1 and C2, so the DAO maps each alias back to the
        // column named in the select clause.
        RecordManagerRowSet rows = new QueryDB2DAO(config).getListByQuery("1", 3,
                "T1.FlPlnCmpntNm AS \"C1\", T1.FlPlnCmpntID AS \"C2\"", false, "1=1", "", "", 1, 50);
        assertTrue(rows.next());
        assertEquals("Box 1", rows.getString("FlPlnCmpntNm"));
        assertEquals(5, rows.getLong("FlPlnCmpntID"));
        assertFalse(rows.next());
    }
}
