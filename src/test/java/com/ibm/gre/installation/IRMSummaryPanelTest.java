/*
 * Wires an upgrade action and a summary panel into one wizard with a stub product service, lets
 * the upgrade fail, and checks that the panel shows the failure once and then falls back to the
 * normal summary.
 */
package com.ibm.gre.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.Wizard;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class IRMSummaryPanelTest {

    @Test
    public void failedUpgradeIsReportedOnceInsteadOfTheSummary() throws Exception {
        Wizard wizard = new Wizard();
        // A temporary install location that holds no upgrade scripts.
        wizard.setProperty("RecordsManager.installLocation", Files.createTempDirectory("irm").toString());
        // The stub answers any request with summary.msg set to "installed " followed by the type
        // it was asked for.
        wizard.putService("productService", (ProductService) (url, type, format) -> {
            Properties summary = new Properties();
            summary.setProperty("summary.msg", "installed " + type);
            return summary;
        });
        UpgradeDatabase upgrade = new UpgradeDatabase();
        IRMSummaryPanel panel = new IRMSummaryPanel();
        wizard.addBean("upgradeDatabase", upgrade);
        wizard.addBean("summary", panel);
        // The second getSummary below returns "installed 2", so the panel passes this type to the
        // service.
        panel.setType(2);
        panel.setExtraMessage("upgrade failed");

        try {
            // the upgrade scripts are not bundled here, so the upgrade fails
            upgrade.install(new ProductActionSupport());
            fail("the upgrade must fail");
        } catch (ProductException expected) {
        }
        // The first call returns the extra message and the second returns the service's summary,
        // so the failure text is shown only once.
        assertEquals("upgrade failed", panel.getSummary());
        assertEquals("installed 2", panel.getSummary());
    }
}
