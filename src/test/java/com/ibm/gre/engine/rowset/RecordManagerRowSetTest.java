/*
 * Checks that a RecordManagerRowSet built from a Derby result set with a CLOB column still yields
 * the column's text from a clone after the connection and statement are closed.
 */
package com.ibm.gre.engine.rowset;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

public class RecordManagerRowSetTest {

    /**
     * Public and static so Derby can find it by name through derby.stream.error.field and write
     * its error log here instead of to a file.
     */
    public static final OutputStream DERBY_LOG = OutputStream.nullOutputStream();

    @Test
    public void cloneCopiesClobColumn() throws Exception {
        // Set before the first connection so Derby boots with this log setting.
        System.setProperty("derby.stream.error.field", RecordManagerRowSetTest.class.getName() + ".DERBY_LOG");
        RecordManagerRowSet rows;
        try (Connection con = DriverManager.getConnection("jdbc:derby:memory:rowsetclob;create=true");
                Statement st = con.createStatement()) {
            // The rows are read while the connection is open; the try block closes it before the
            // clone is made.
            rows = new RecordManagerRowSet(st.executeQuery("SELECT CAST('<Profile/>' AS CLOB) AS PrflDefImage FROM (VALUES 1) AS T(X)"));
        }
        RecordManagerRowSet copy = (RecordManagerRowSet) rows.clone();
        // The clone's cursor starts before the first row, so next moves onto it.
        copy.next();
        assertEquals("<Profile/>", copy.getString("PrflDefImage"));
    }
}
