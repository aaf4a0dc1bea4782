package com.ibm.gre.dbdevman.DBAdminOperations;

import static org.junit.Assert.assertFalse;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMTestSettings;

import org.junit.BeforeClass;
import org.junit.Test;

public class DB2InstallChecksTest {

    @BeforeClass
    public static void settings() throws Exception {
        DBDMTestSettings.install();
    }

    @Test
    public void unknownCheckFails() {
        assertFalse(new DB2InstallChecks().checkDB2Params(new String[] { "checkNodeNames", "NODE1" }));
    }

    @Test
    public void knownCheckWithWrongArgumentCountFails() {
        assertFalse(new DB2InstallChecks().checkDB2Params(new String[] { "checkAttachAsSA", "NODE1", "sa" }));
    }
}
