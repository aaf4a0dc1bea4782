/*
 * Tests DB2InstallChecks.checkDB2Params, which takes a check name followed by that check's
 * arguments, and SysCmdRunner's reading of a command's output. DBDMTestSettings.install runs once
 * before the class and points the tools at their properties and install files.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMTestSettings;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DB2InstallChecksTest {

    @BeforeClass
    public static void settings() throws Exception {
        DBDMTestSettings.install();
    }

    @Test
    public void unknownCheckFails() {
        // checkNodeNames is not a known check, although checkNodeName is, so the result is false.
        assertFalse(new DB2InstallChecks().checkDB2Params(new String[] { "checkNodeNames", "NODE1" }));
    }

    @Test
    public void knownCheckWithWrongArgumentCountFails() {
        // checkAttachAsSA takes three values after its name, as the install test shows; two give
        // false.
        assertFalse(new DB2InstallChecks().checkDB2Params(new String[] { "checkAttachAsSA", "NODE1", "sa" }));
    }

    /** The checks read a command's output; one that writes much to stderr before its output ends still ends. */
    @Test(timeout = 20000)
    public void aCommandWithMuchErrorTextGivesItsOutput() throws Exception {
        File cmd = File.createTempFile("errtext", ".sh");
        // The script writes 40000 lines to stderr before its single stdout line; the 20-second
        // timeout fails the test if reading stalls.
        Files.write(cmd.toPath(), "#!/bin/sh\nseq 1 40000 >&2\necho Host Name . . . : box1\n".getBytes());
        cmd.setExecutable(true);
        StringBuffer out = new StringBuffer();
        assertTrue(SysCmdRunner.execCmdGetOutput(cmd.getPath(), cmd.getPath(), out));
        assertTrue(out.toString().startsWith("Host Name . . . : box1"));
    }
}
