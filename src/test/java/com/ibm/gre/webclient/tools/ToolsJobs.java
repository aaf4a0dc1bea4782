package com.ibm.gre.webclient.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.gre.webclient.WebServer;

/**
 * The tools screens through the web client's actions against the real engine: personal settings and the own
 * password, extensions, audit, bar code, filing and workflow settings.
 */
public class ToolsJobs
{
    @Test
    public void personalSettingsAreKeptAfterLoggingInAgain() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "25", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
        String page = WebServer.login("admin", "admin").get("/pagingBlockSize.do");
        assertTrue(page, page.contains("name=\"value(sysPageBlockSize)\" value=\"25\""));
        page = web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "-5", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
        assertTrue(page, page.contains("Personal paging block size block size out of range."));
        web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
    }

    @Test
    public void changesTheOwnPassword() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/executeChangePassword.do", "oldPassword", "wrong", "newPassword", "other1", "confirmNewPassword", "other1");
        assertTrue(page, page.contains("Invalid old password."));
        web.post("/executeChangePassword.do", "oldPassword", "admin", "newPassword", "other1", "confirmNewPassword", "other1");
        try
        {
            web = WebServer.login("admin", "other1");
        }
        finally
        {
            web.post("/executeChangePassword.do", "oldPassword", "other1", "newPassword", "admin", "confirmNewPassword", "admin");
        }
        WebServer.login("admin", "admin");
    }

    @Test
    public void registersUpdatesAndDeletesAnExtension() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/saveExtension.do", "extensionName", "com.ibm.gre.engine.samples.CustomListener", "cmpntDefID", "-3",
            "extensionEnabled", "on", "extensionExecOrder", "1");
        String id = page.replaceFirst("(?s).*<tr class=\"clsExtension\" id=\"ext_(\\d+)\">.*", "$1");
        assertTrue(page, page.contains("value=\"com.ibm.gre.engine.samples.CustomListener\"") && page.contains("name=\"enabled\" checked"));
        page = web.post("/updateExtension.do", "extensionIDList", id, "extensionNameList", "com.ibm.gre.engine.samples.CustomListener_" + id + ";",
            "extensionEnableList", "0_" + id + ";", "extensionExecOrderList", "2_" + id + ";", "componentDefIDList", "-3_" + id + ";");
        assertTrue(page, page.contains("name=\"enabled\" >") && page.contains("name=\"order\" size=\"4\" value=\"2\""));
        page = web.get("/deleteExtension.do?extensionIDList=" + id);
        assertFalse(page, page.contains("clsExtension"));
    }

    @Test
    public void savesAuditBarCodeFilingAndWorkflowSettings() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/saveAuditConfig.do", "definitionList", "-3,-4", "msk_sys3", "7", "msk_sys4", "1");
        assertTrue(page, page.contains("name=\"msk_sys3\" value=\"7\"") && page.contains("name=\"msk_sys4\" value=\"1\""));
        page = web.post("/saveBarcodeConfig.do", "autoGenerate1", "false", "prefix1", "", "suffix1", "", "nextValue1", "1",
            "prefix", "BC-", "nextValue", "100");
        assertTrue(page, page.contains("name=\"prefix\" value=\"BC-\"") && page.contains("name=\"nextValue\" value=\"100\""));
        page = web.post("/saveFilingConfiguration.do", "HostDocumentIDList", "-15", "SysNavigateCmpntDefIDList", "");
        assertTrue(page, page.contains("name=\"HostDocumentIDList\" value=\"-15\" checked"));
        page = web.post("/saveWorkFlow.do", "definitionID", "0", "reportLayoutID", "0");
        assertTrue(page, page.contains("All component definitions"));
    }
}
