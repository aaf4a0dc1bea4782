/*
 * Creates an empty RMDB database and shuts it down, then sets passwords on the example wizard. The
 * database panel must refuse a wrong administrator password. The upgrade action must then fail,
 * because a new database has no schema to upgrade. The output log and the summary text are checked
 * for that failure.
 */
package com.ibm.gre.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMTestSettings;
import com.ibm.gre.engine.server.DB2UpgradeWizardExample;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

/**
 * Plays the DB2 upgrade as the installer does (DB2UpgradeWizardExample): the database panel's values and checks,
 * the upgrade action on the installed files, the summary panel.
 */
public class DB2UpgradeWizardTest {

    @Test
    public void panelChecksTheValuesAndTheSummaryReportsWhereTheUpgradeStopped() throws Exception {
        File home = DBDMTestSettings.instance();
        // create=true makes an empty database, and the connection is closed at once.
        DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB") + ";create=true").close();
        try {
            // Derby always reports a successful shutdown as an SQLException, hence the empty
            // catch. Shutting down releases the database for the upgrade's own connections.
            DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB") + ";shutdown=true");
        } catch (SQLException shutDown) {
        }
        DB2UpgradeWizardExample wizard = new DB2UpgradeWizardExample();
        wizard.set("SysAdminPassword=wrong");
        wizard.set("UserPassword=pw");
        // Install location resolved the way the wizard resolves it; the upgrade writes its logs
        // there.
        String installed = wizard.wizard.resolveString("$P(RecordsManager.installLocation)");
        // An output log from an earlier run is removed so the check below reads only this run's
        // text.
        Files.deleteIfExists(Paths.get(installed, "dbinstall_out.log"));

        // queryExit returning false keeps the wizard on the panel.
        assertFalse("a wrong administrator password keeps the panel", wizard.panel.queryExit(new WizardBeanEvent(wizard.wizard)));
        wizard.set("SysAdminPassword=pw");
        assertTrue(wizard.panel.queryExit(new WizardBeanEvent(wizard.wizard)));
        try {
            // The upgrade runs only after the panel has accepted the corrected password.
            wizard.upgrade.install(new ProductActionSupport());
            fail("a new database has no 2.1.1 schema to upgrade");
        } catch (ProductException expected) {
        }
        assertTrue(new String(Files.readAllBytes(Paths.get(installed, "dbinstall_out.log")))
            .contains("IRM schema to be upgraded has not version 2.1.1"));
        // The summary gives the failure line followed by the debug, output and error log paths,
        // one per line.
        assertEquals("The database upgrade failed.\n" + installed + File.separator + "dbinstall_dbg.log\n"
            + installed + File.separator + "dbinstall_out.log\n" + installed + File.separator + "dbinstall_err.log",
            wizard.summary());
    }
}
