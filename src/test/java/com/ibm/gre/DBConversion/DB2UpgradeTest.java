/*
 * Runs DB2Upgrade.mainUpgrade on an embedded Derby database built from the install table and view
 * scripts plus seed data. It checks how the upgrade rewrites a stored default image and how it
 * refuses a wrong password. derby.system.home points at a new temporary folder in each test, so
 * each test starts with no database.
 */
package com.ibm.gre.DBConversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.derby.tools.ij;
import org.junit.Test;

public class DB2UpgradeTest {

    @Test
    public void storedDefaultImageGetsTheColumnNamesOfItsDefinition() throws Exception {
        File home = Files.createTempDirectory("rmdb").toFile();
        System.setProperty("derby.system.home", home.getPath());
        // create=true makes RMDB on first connect; the try closes this connection before the
        // upgrade opens its own.
        try (Connection con = DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB") + ";create=true", "RM", "RM")) {
            for (String script : new String[] { "/InstallFiles/IRMDB2Code31/DB2Tables/BuildAllTables.db2",
                    "/InstallFiles/IRMDB2Code31/DB2Views/BuildAllViews.db2", "/com/ibm/gre/engine/dao/db2/sql/seed.sql" }) {
                try (InputStream in = getClass().getResourceAsStream(script)) {
                    // ij.runScript returns the number of statements that failed, so 0 means the
                    // whole script ran; its output goes to a buffer that is not read.
                    assertEquals(0, ij.runScript(con, in, "UTF-8", new ByteArrayOutputStream(), "UTF-8"));
                }
            }
            con.createStatement().executeUpdate("INSERT INTO TS_FlPlnCmpntDflt (FlPlnCmpntDefID, FlPlnCmpntDfltNm, DefaultImage)"
                + " VALUES (-12, 'host', '<Default><Fields><Field FlPlnCmpntAttrDefNo=\"-1\">h1</Field></Fields></Default>')");
        }
        // The arguments are the database name, the user and the password.
        assertTrue(DB2Upgrade.mainUpgrade(new String[] { "RMDB", "RM", "RM" }));
        try (Connection con = DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB"), "RM", "RM")) {
            ResultSet rs = con.createStatement().executeQuery("SELECT DefaultImage FROM TS_FlPlnCmpntDflt");
            rs.next();
            // After the upgrade, the field of attribute -1 carries the column name RecHsNm beside
            // its number.
            assertEquals("<Default><Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsNm\" FlPlnCmpntAttrDefNo=\"-1\">h1</Field>"
                + "</Fields></Default>", rs.getString(1));
        }
    }

    @Test
    public void wrongPasswordOfTheInstanceIsRefused() throws Exception {
        File home = Files.createTempDirectory("rmdb").toFile();
        System.setProperty("derby.system.home", home.getPath());
        // derby.properties defines user RM with password RM; the test expects mainUpgrade to throw
        // an SQLException with error code -30082 for the password wrong.
        Files.write(new File(home, "derby.properties").toPath(), "derby.user.RM=RM\n".getBytes());
        try {
            DB2Upgrade.mainUpgrade(new String[] { "RMDB", "RM", "wrong" });
            fail("a wrong password must be refused");
        } catch (SQLException e) {
            assertEquals(-30082, e.getErrorCode());
        }
    }
}
