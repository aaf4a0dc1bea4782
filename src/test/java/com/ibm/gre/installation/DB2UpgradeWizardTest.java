package com.ibm.gre.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMTestSettings;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Plays the DB2 upgrade as the installer does: the database panel's values and checks (on the install folder
 * it unpacks from DB2DBInstall.zip), the upgrade action on the installed files, the summary panel.
 */
public class DB2UpgradeWizardTest {

    @Test
    public void panelChecksTheValuesAndTheSummaryReportsWhereTheUpgradeStopped() throws Exception {
        File home = DBDMTestSettings.instance();
        DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB") + ";create=true").close();
        try {
            DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB") + ";shutdown=true");
        } catch (SQLException shutDown) {
        }
        Path installed = Files.createTempDirectory("irm");
        Path files = Paths.get(getClass().getResource("/InstallFiles").toURI());
        try (Stream<Path> all = Files.walk(files)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Files.copy(p, installed.resolve("InstallFiles").resolve(files.relativize(p).toString()));
            }
        }
        Wizard wizard = new Wizard();
        wizard.setProperty("RecordsManager.installLocation", installed.toString());
        wizard.putService("productService", (ProductService) (url, type, format) -> new Properties());
        WizardPanel panel = (WizardPanel) Class.forName("DB2DatabaseUpgrade").getDeclaredConstructor().newInstance();
        String[][] values = { { "NodeName", "DB2" }, { "DatabaseName", "RMDB" }, { "DatabaseFolder", "/data/RMDB" },
            { "SysAdminName", "db2admin" }, { "SysAdminPassword", "wrong" }, { "UserName", "RM" },
            { "UserPassword", "pw" }, { "DbLanguage", "en_US" } };
        for (String[] v : values) {
            panel.getClass().getMethod("set" + v[0], String.class).invoke(panel, v[1]);
        }
        ProductAction upgrade = (ProductAction) Class.forName("UpgradeDatabase").getDeclaredConstructor().newInstance();
        IRMSummaryPanel summary = new IRMSummaryPanel();
        wizard.addBean("DatabaseConfiguration", panel);
        wizard.addBean("upgradeDatabase", upgrade);
        wizard.addBean("summary", summary);
        summary.setType(2);
        summary.setExtraMessage("The database upgrade failed.");

        assertFalse("a wrong administrator password keeps the panel", panel.queryExit(new WizardBeanEvent(wizard)));
        panel.getClass().getMethod("setSysAdminPassword", String.class).invoke(panel, "pw");
        assertTrue(panel.queryExit(new WizardBeanEvent(wizard)));
        try {
            upgrade.getClass().getMethod("install", ProductActionSupport.class).invoke(upgrade, new ProductActionSupport());
            fail("a new database has no 2.1.1 schema to upgrade");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof ProductException);
        }
        assertTrue(new String(Files.readAllBytes(installed.resolve("dbinstall_out.log")))
            .contains("IRM schema to be upgraded has not version 2.1.1"));
        assertEquals("The database upgrade failed.<blockquote>" + installed + File.separator + "dbinstall_dbg.log</blockquote>"
            + "<blockquote>" + installed + File.separator + "dbinstall_out.log</blockquote>"
            + "<blockquote>" + installed + File.separator + "dbinstall_err.log</blockquote>", summary.getSummary());
    }
}
