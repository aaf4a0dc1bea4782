/*
 * Checks ORA- error translation. Constraint violations are matched by constraint or column name
 * against list entries of the kind that fits the error. A unique-key violation is translated only
 * when its constraint is listed. The first test swaps in its own error list through reflection and
 * clears it afterwards.
 */
package com.ibm.gre.engine.errorcode;

import static org.junit.Assert.assertEquals;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class ErrorCodeTranslatorORATest {

    /**
     * Single configuration handed to every exception built below.
     */
    private static final DBConfig ORA = new DBConfig("db", "jdbc/db", "u", "p", 2);

    /**
     * Builds the exception for a message and vendor code, with SQLSTATE 23000, and returns only
     * its key.
     */
    private static int key(String message, int code) {
        return new RecordManagerException("Test.run", new SQLException(message, "23000", code), ORA).getErrorKey();
    }

    @Test
    public void constraintErrorsAreLookedUpByTheirOwnType() throws Exception {
        // the shipped list has one entry; the schema's list holds one of each type
        String xml = "<List><ErrList>"
                + "<Err ErrType=\"chke\" ErrSpec=\"CK_FLPLNCMPNT_STTS\" ErrNo=\"401\"/>"
                + "<Err ErrType=\"fkce\" ErrSpec=\"FK_FLPLNCMPNT_DEF\" ErrNo=\"402\"/>"
                + "<Err ErrType=\"fkpe\" ErrSpec=\"FK_FLPLNCMPNT_DEF\" ErrNo=\"403\"/>"
                + "<Err ErrType=\"nnle\" ErrSpec=\"TS_FLPLNCMPNT.NAME\" ErrNo=\"404\"/>"
                + "</ErrList></List>";
        // The static field errorCodeXML is overwritten through reflection with the parsed list, so
        // the lookups below use these four entries.
        Field f = ErrorCodeTranslatorORA.class.getDeclaredField("errorCodeXML");
        f.setAccessible(true);
        f.set(null, DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
        try {
            // The message names RM.CK_FLPLNCMPNT_STTS while the chke entry lists
            // CK_FLPLNCMPNT_STTS, so the schema prefix is dropped before the lookup.
            assertEquals(401, key("ORA-02290: check constraint (RM.CK_FLPLNCMPNT_STTS) violated", 2290));
            // Errors 2291 and 2292 name the same constraint yet give different keys. The
            // parent-key case reads the fkce entry and the child-record case reads the fkpe entry.
            assertEquals(402, key("ORA-02291: integrity constraint (RM.FK_FLPLNCMPNT_DEF) violated"
                    + " - parent key not found", 2291));
            assertEquals(403, key("ORA-02292: integrity constraint (RM.FK_FLPLNCMPNT_DEF) violated"
                    + " - child record found", 2292));
            // For 1400 the quoted table and column become TS_FLPLNCMPNT.NAME, which matches the
            // nnle entry.
            assertEquals(404, key("ORA-01400: cannot insert NULL into (\"RM\".\"TS_FLPLNCMPNT\".\"NAME\")", 1400));
        } finally {
            // Reset to null even when an assertion fails, so the substitute list does not reach
            // the other test, which expects UX_FLPLNCMPNTDEF_NM to give 312.
            f.set(null, null);
        }
    }

    @Test
    public void duplicateKeyIsTranslatedAndAnUnlistedOneKeepsTheDriverText() {
        assertEquals(312, key("ORA-00001: unique constraint (RM.UX_FLPLNCMPNTDEF_NM) violated", 1));
        String text = "ORA-00001: unique constraint (RM.UX_USRDIR_NM) violated";
        RecordManagerException e = new RecordManagerException("Test.run", new SQLException(text, "23000", 1), ORA);
        // An unlisted constraint keeps the vendor code 1 as its key.
        assertEquals(1, e.getErrorKey());
        assertEquals(text, e.getMessage());
    }
}
