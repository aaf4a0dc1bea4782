/*
 * Checks how a RecordManagerException built from a SQLException under a DBConfig turns the
 * driver's SQLCODE and message into an error key and message text. The cases cover a listed
 * duplicate index, an error code raised by a procedure, unlisted codes, and a trigger error.
 */
package com.ibm.gre.engine.errorcode;

import static org.junit.Assert.assertEquals;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.SQLException;

import org.junit.Test;

public class ErrorCodeTranslatorDB2Test {

    /**
     * Single configuration handed to every exception built below.
     */
    private static final DBConfig DB2 = new DBConfig("db", "jdbc/db", "u", "p", 3);

    /**
     * Wraps a SQLException with the given message, SQLSTATE and vendor code, reported under the
     * caller name Test.run.
     */
    private static RecordManagerException fromSQL(String message, String state, int code) {
        return new RecordManagerException("Test.run", new SQLException(message, state, code), DB2);
    }

    @Test
    public void duplicateIndexIsTranslatedThroughErrorCodesXml() {
        RecordManagerException e = fromSQL("SQL0803N  One or more values in the INSERT statement are not valid because"
                + " the primary key, unique constraint or unique index identified by \"2\" constrains table"
                + " \"RMADMIN.TS_FLPLNCMPNTDEF\" from having duplicate values for the index key.", "23505", -803);
        // The message names index 2 on TS_FLPLNCMPNTDEF, which maps to key 312.
        assertEquals(312, e.getErrorKey());
        // handled: the text comes from PublicDBErrorList, not from the driver
        assertEquals("A component definition with this name already exists.", e.getMessage());
    }

    @Test
    public void procedureErrorAndUnknownCodes() {
        RecordManagerException e = fromSQL("SQL0438N  Application raised error with diagnostic text:"
                + " \"[TS] Error Code: 50106\".", "75000", -438);
        // The diagnostic text carries Error Code 50106, and the resulting key is 106.
        assertEquals(106, e.getErrorKey());

        // an index the table does not list keeps the DB2 code and the driver's text
        String text = "index identified by \"9\" constrains table \"RMADMIN.TS_USRDIR\"";
        e = fromSQL(text, "23505", -803);
        assertEquals(-803, e.getErrorKey());
        assertEquals(text, e.getMessage());

        // Code -302 yields 1160 with only a short message, so this mapping does not read an index
        // or table from the text.
        assertEquals(1160, fromSQL("SQL0302N value too long", "22001", -302).getErrorKey());
    }

    @Test
    public void triggerErrorWithoutNestedSqlcodeKeepsTheDriverText() {
        String text = "SQL0723N  An error occurred in a triggered SQL statement in trigger \"RMADMIN.TR1\".";
        RecordManagerException e = fromSQL(text, "09000", -723);
        // Without a nested SQLCODE in the text there is nothing to translate, so the key stays
        // -723.
        assertEquals(-723, e.getErrorKey());
        assertEquals(text, e.getMessage());
    }
}
