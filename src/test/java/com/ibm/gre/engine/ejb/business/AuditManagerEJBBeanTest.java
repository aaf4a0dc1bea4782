/*
 * Checks that the audit bean rejects an event outside its allowed list with error 2021010. The
 * rejection has to happen before any database access.
 */
package com.ibm.gre.engine.ejb.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import org.junit.Test;

/** Audit entries by object id take only the listed component and user events. */
public class AuditManagerEJBBeanTest {

    @Test
    public void entryForAnUnlistedEventIsRejectedBeforeTheDatabase() throws Exception {
        // The driver class does not exist, so the test passes only if the event is checked before
        // any connection is attempted.
        DBConfig config = new DBConfig(true, "", "", DBConfig.DBType.DB2, "no.such.Driver", "jdbc:none");
        try {
            // Event 0x1000000 is not one of the allowed component or user events.
            new AuditManagerEJBBean().addEntry(config, new User(), 7L, 0x1000000L, "comment");
            fail();
        } catch (RecordManagerException e) {
            assertEquals(2021010, e.getErrorKey());
        }
    }
}
