package com.ibm.gre.engine.server;

import com.ibm.gre.installation.IRMSummaryPanel;
import com.ibm.gre.installation.IRMSummaryPanelSwingImpl;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import java.io.File;
import java.util.Properties;

import javax.swing.JEditorPane;
import javax.swing.text.Document;

/**
 * The DB2 upgrade wizard (004_gre's installer beans) played as the installer plays it, with what the
 * build makes: the DB2 upgrade panel (DB2DatabaseUpgrade) takes its values and checks them as it is left
 * (through the install tool it unpacks from DB2DBInstall.zip); the upgrade action (UpgradeDatabase.install)
 * runs on the installed files (the build's InstallFiles); the summary panel, shown through its Swing view,
 * reports the result. The installer's part is here: the wizard's beans under the names the action reads,
 * the install location, the product service and the summary panel's values.
 * Arguments: [NAME=VALUE ...], the panel's values (NodeName DB2, DatabaseName RMDB, DatabaseFolder
 * /data/RMDB, SysAdminName db2admin, SysAdminPassword db2admin, UserName RM, UserPassword RM, DbLanguage en).
 */
public class DB2UpgradeWizardExample {

    public final Wizard wizard = new Wizard();
    public final WizardPanel panel;
    public final ProductAction upgrade;
    public final IRMSummaryPanel summary = new IRMSummaryPanel();

    public DB2UpgradeWizardExample() throws Exception {
        wizard.setProperty("RecordsManager.installLocation",
            new File(getClass().getResource("/InstallFiles").toURI()).getParent());
        wizard.putService("productService", (ProductService) (url, type, format) -> {
            Properties product = new Properties();
            product.setProperty("summary.msg", "Installed in " + wizard.resolveString("$P(RecordsManager.installLocation)"));
            return product;
        });
        panel = (WizardPanel) Class.forName("DB2DatabaseUpgrade").getDeclaredConstructor().newInstance();
        upgrade = (ProductAction) Class.forName("UpgradeDatabase").getDeclaredConstructor().newInstance();
        wizard.addBean("DatabaseConfiguration", panel);
        wizard.addBean("upgradeDatabase", upgrade);
        wizard.addBean("summary", summary);
        summary.setType(2);
        summary.setExtraMessage(LocalizedStringResolver.resolve("IRM31", "failedUpgradeDatabase"));
        String[] values = { "NodeName=DB2", "DatabaseName=RMDB", "DatabaseFolder=/data/RMDB", "SysAdminName=db2admin",
            "SysAdminPassword=db2admin", "UserName=RM", "UserPassword=RM", "DbLanguage=en" };
        for (String value : values) {
            set(value);
        }
    }

    /** One of the panel's values, NAME=VALUE, as the user types it. */
    public void set(String value) throws ReflectiveOperationException {
        int eq = value.indexOf('=');
        panel.getClass().getMethod("set" + value.substring(0, eq), String.class).invoke(panel, value.substring(eq + 1));
    }

    /** The summary panel's text as its Swing view shows it. */
    public String summary() throws Exception {
        IRMSummaryPanelSwingImpl view = new IRMSummaryPanelSwingImpl();
        view.setPanel(summary);
        WizardBeanEvent event = new WizardBeanEvent(wizard);
        view.initialize(event);
        view.entering(event);
        Document text = ((JEditorPane) view.getContentPane().getComponent(0)).getDocument();
        return text.getText(0, text.getLength()).trim();
    }

    public static void main(String[] args) throws Exception {
        DB2UpgradeWizardExample example = new DB2UpgradeWizardExample();
        for (String value : args) {
            example.set(value);
        }
        boolean accepted = example.panel.queryExit(new WizardBeanEvent(example.wizard));
        System.out.println("DB2 upgrade panel: " + (accepted ? "values accepted" : "values refused, the wizard stays on it"));
        if (accepted) {
            try {
                example.upgrade.install(new ProductActionSupport());
                System.out.println("upgrade: done");
            } catch (ProductException e) {
                System.out.println("upgrade: " + e.getMessage());
            }
            System.out.println("summary:\n" + example.summary());
        }
        System.exit(0);
    }
}
