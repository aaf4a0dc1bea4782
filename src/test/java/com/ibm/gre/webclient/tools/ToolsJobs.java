/*
 * Drives the web client's tools screens over HTTP as the admin user, posting forms and reading the
 * returned HTML to check what the engine stored. Each test logs in through WebServer.login, pulls
 * generated ids out of the pages with whole-page regular expressions, and passes them into later
 * requests, so the order of requests inside a test matters. Several shared settings, such as the
 * block size, time zone, own password and bar code numbering, are put back at the end, some of
 * them from a finally block. Two tests go past the pages: one logs into a host through the login
 * bean found by JNDI, and one reads record content that a library host holds.
 */
package com.ibm.gre.webclient.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.server.EngineClient;
import com.ibm.gre.engine.util.RecordManagerException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;

import org.junit.Test;

import com.ibm.gre.webclient.Library;
import com.ibm.gre.webclient.WebServer;

/**
 * The tools screens through the web client's actions against the real engine: personal settings and the own
 * password, hosts, report layouts, extensions, audit, bar code, filing, system and workflow settings.
 */
public class ToolsJobs
{
    @Test
    public void personalSettingsAreKeptAfterLoggingInAgain() throws Exception
    {
        // Each test starts from its own admin login; the returned WebServer keeps that session for
        // its later get and post calls.
        WebServer web = WebServer.login("admin", "admin");
        web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "25", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
        // A second, separate login reads the page, so the 25 seen here comes from stored settings
        // and not from the first session.
        String page = WebServer.login("admin", "admin").get("/pagingBlockSize.do");
        assertTrue(page, page.contains("name=\"value(sysPageBlockSize)\" value=\"25\""));
        // A negative block size is refused with the validation message instead of being saved.
        page = web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "-5", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
        assertTrue(page, page.contains("Rows per page must be a whole number, 0 or more."));
        // An empty block size is posted last to put the setting back for other tests.
        web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "", "value(sysLocale)", "en",
            "value(sysTimeZone)", "GMT");
    }

    @Test
    public void listsTheTimeZonesByNameAndKeepsTheChosenOne() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Sets the personal time zone to Europe/Paris and leaves the block size empty.
        web.post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", "", "value(sysLocale)", "en",
            "value(sysTimeZone)", "Europe/Paris");
        String page = web.get("/pagingBlockSize.do");
        // The page text is already held, so the block size is reset before the assertion runs.
        web.blockSize("");
        // The zone is listed with its offset, id and long name, and the saved one carries the
        // selected attribute.
        assertTrue(page, page.contains("<option value=\"Europe/Paris\" selected>(GMT+01:00), Europe/Paris, Central European"));
        // Each system value is sent twice, in its own field and in a field ending in 1; form[1] is
        // timeZone and form[3] is timeZone1, the pair swapped below.
        String[] form = {"timeZone", "Europe/Paris", "timeZone1", "GMT", "sysFullPathPrefix", "", "sysFullPathPrefix1", "",
            "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";", "sysFullPathDelimiter1", ";"};
        web.post("/saveSysConfig.do", form);
        // The view page is captured before the restoring post, so the assertion checks the
        // Europe/Paris state and the restore runs even if the assertion fails.
        page = web.get("/viewSysConfig.do");
        // Swapping the pair posts GMT as the zone, putting the system setting back.
        form[1] = "GMT";
        form[3] = "Europe/Paris";
        web.post("/saveSysConfig.do", form);
        // This page writes the selection as selected="selected", unlike the personal settings page
        // above.
        assertTrue(page, page.contains("<option value=\"Europe/Paris\" selected=\"selected\">(GMT+01:00), Europe/Paris, Central European"));
    }

    @Test
    public void changesTheOwnPassword() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // A wrong old password is refused and the password stays admin.
        String page = web.post("/executeChangePassword.do", "oldPassword", "wrong", "newPassword", "other1", "confirmNewPassword", "other1");
        assertTrue(page, page.contains("Invalid old password."));
        // From here the admin password is other1 until the finally block changes it back.
        web.post("/executeChangePassword.do", "oldPassword", "admin", "newPassword", "other1", "confirmNewPassword", "other1");
        try
        {
            // Logging in with the new password proves the change; if that throws, web is still the
            // first session, which the finally block uses to restore admin.
            web = WebServer.login("admin", "other1");
        }
        finally
        {
            web.post("/executeChangePassword.do", "oldPassword", "other1", "newPassword", "admin", "confirmNewPassword", "admin");
        }
        // A last login with admin checks that the restore worked.
        WebServer.login("admin", "admin");
    }

    @Test
    public void registersUpdatesAndDeletesAnExtension() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Saving returns the extensions list page, from which the new row's id is taken.
        String page = web.post("/saveExtension.do", "extensionName", "com.ibm.gre.engine.samples.CustomListener", "cmpntDefID", "-3",
            "extensionEnabled", "on", "extensionExecOrder", "1");
        // The (?s) pattern matches the whole page and keeps only the captured digits; if no row
        // matches, replaceFirst returns the page unchanged and later requests carry that text as
        // the id.
        String id = page.replaceFirst("(?s).*<tr class=\"clsExtension\" id=\"ext_(\\d+)\">.*", "$1");
        assertTrue(page, page.contains("value=\"com.ibm.gre.engine.samples.CustomListener\"") && page.contains("name=\"enabled\" checked"));
        // Each list field holds value_id entries ended by ;, here one entry for the new id,
        // setting the enabled flag to 0 and the order to 2, which the page shows as an unchecked
        // box and order 2.
        page = web.post("/updateExtension.do", "extensionIDList", id, "extensionNameList", "com.ibm.gre.engine.samples.CustomListener_" + id + ";",
            "extensionEnableList", "0_" + id + ";", "extensionExecOrderList", "2_" + id + ";", "componentDefIDList", "-3_" + id + ";");
        assertTrue(page, page.contains("name=\"enabled\" >") && page.contains("name=\"order\" size=\"4\" value=\"2\""));
        // Delete takes the id list as a query parameter; with the only extension gone the page has
        // no clsExtension row.
        page = web.get("/deleteExtension.do?extensionIDList=" + id);
        assertFalse(page, page.contains("clsExtension"));
    }

    /** The id of the row of the extension class on the page. */
    private static String extensionId(String page, String name)
    {
        // The match requires the name input to follow the row's opening tag directly, so the
        // captured id belongs to the row holding that name and not to an earlier row.
        Matcher m = Pattern.compile("id=\"ext_(\\d+)\">\\s*<td><input type=\"text\" name=\"name\" value=\"" + name + "\"").matcher(page);
        // On failure the whole page is the assertion message, as in the other checks.
        assertTrue(page, m.find());
        return m.group(1);
    }

    @Test
    public void updatesExtensionsWhoseIdsBeginAlike() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String first = extensionId(web.post("/saveExtension.do", "extensionName", "com.example.First", "cmpntDefID", "1001",
            "extensionEnabled", "on", "extensionExecOrder", "1"), "com.example.First");
        // a second one whose id begins with the first's (e.g. 2 and 20), listed before it (Folder before Record)
        int n = 0;
        // Each pass saves one more extension named Later plus n and deletes it at once unless its
        // id starts with first's id; the loop stops on the first id that does, and n then names
        // the kept extension.
        for (String other; !(other = extensionId(web.post("/saveExtension.do", "extensionName", "com.example.Later" + n,
            "cmpntDefID", "1000", "extensionEnabled", "on", "extensionExecOrder", "9"), "com.example.Later" + n)).startsWith(first); n++)
            web.get("/deleteExtension.do?extensionIDList=" + other);
        // The kept id is read again from the plain list page.
        String later = extensionId(web.get("/extensionsList.do"), "com.example.Later" + n);
        // Later is sent before First in every list and the two get different orders, 9 and 2, so
        // the checks below show whether each entry reached the row with its own id.
        String page = web.post("/updateExtension.do", "extensionIDList", later + ";" + first,
            "extensionNameList", "com.example.Later" + n + "_" + later + ";com.example.First_" + first + ";",
            "extensionEnableList", "1_" + later + ";1_" + first + ";", "extensionExecOrderList", "9_" + later + ";2_" + first + ";",
            "componentDefIDList", "1000_" + later + ";1001_" + first + ";");
        // First keeps its id, and the next pattern's .*? stops at the first order field after that
        // row's start, which must be 2.
        assertEquals(first, extensionId(page, "com.example.First"));
        assertTrue(page, page.matches("(?s).*id=\"ext_" + first + "\">.*?name=\"order\" size=\"4\" value=\"2\".*"));
        // Both extensions are removed in one request, their ids joined by ;.
        web.get("/deleteExtension.do?extensionIDList=" + first + ";" + later);
    }

    @Test
    public void savesAuditBarCodeFilingSystemAndWorkflowSettings() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Each id in definitionList has its mask in a field named msk_sys plus the id without its
        // sign, so -3 and -4 pair with msk_sys3 and msk_sys4.
        String page = web.post("/saveAuditConfig.do", "definitionList", "-3,-4", "msk_sys3", "2048", "msk_sys4", "1");
        assertTrue(page, page.contains("name=\"msk_sys3\" value=\"2048\"") && page.contains("name=\"msk_sys4\" value=\"1\""));
        // A new login after the save gives the audit query a Log on event by admin to list.
        page = WebServer.login("admin", "admin").get("/auditCommonQuery.do");
        assertTrue(page, page.matches("(?s).*<td>Log on</td>\\s*<td>admin</td>\\s*<td>User</td>.*"));
        // The fields ending in 1 are posted alongside the new prefix BC- and next value 100, which
        // the returned page echoes.
        page = web.post("/saveBarcodeConfig.do", "autoGenerate1", "false", "prefix1", "", "suffix1", "", "nextValue1", "1",
            "prefix", "BC-", "nextValue", "100");
        assertTrue(page, page.contains("name=\"prefix\" value=\"BC-\"") && page.contains("name=\"nextValue\" value=\"100\""));
        // Only -15 is posted as a host document, and it comes back checked.
        page = web.post("/saveFilingConfiguration.do", "HostDocumentIDList", "-15", "SysNavigateCmpntDefIDList", "");
        assertTrue(page, page.contains("name=\"HostDocumentIDList\" value=\"-15\" checked"));
        // Sets the transfer metadata folder while keeping the level delimiter / and the path
        // delimiter ; apart.
        page = web.post("/saveSysConfig.do", "transferRecMetaDir", "transfer-metadata", "transferRecMetaDir1", "", "sysFullPathPrefix", "",
            "sysFullPathPrefix1", "", "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";",
            "sysFullPathDelimiter1", ";");
        assertTrue(page, page.contains("name=\"transferRecMetaDir\" value=\"transfer-metadata\""));
        // Level and path delimiter are both ; here, so the save is refused and the page shows the
        // message key for equal delimiters.
        page = web.post("/saveSysConfig.do", "sysFullPathPrefix", "", "sysFullPathPrefix1", "", "sysFullPathLevelDelimiter", ";",
            "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";", "sysFullPathDelimiter1", ";");
        assertTrue(page, page.contains("ENGINE_CONFIG_FULL_PATH_DELIMETERS_THE_SAME"));
        page = web.get("/workFlowList.do");
        // The Record definition's id comes from its link in the workflow list.
        String record = page.replaceFirst("(?s).*editWorkFlow.do\\?componentID=(\\d+)\">Record<.*", "$1");
        // Only SysPrintLblOnNew is sent, so label printing on new is set and on update stays
        // unchecked.
        web.post("/saveWorkFlow.do", "definitionID", record, "reportLayoutID", "0", "SysPrintLblOnNew", "1");
        page = web.get("/editWorkFlow.do?componentID=" + record);
        assertTrue(page, page.contains("name=\"SysPrintLblOnNew\" value=\"1\" checked") && !page.contains("name=\"SysPrintLblOnUpdate\" value=\"1\" checked"));
        // The second save sends the form with the print field left out.
        web.post("/saveWorkFlow.do", "definitionID", record, "reportLayoutID", "0");
    }

    @Test
    public void addsEditsAndDeletesAHost() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // An empty RecHsID makes this an add; the password is sent with its confirmation.
        String page = web.post("/saveHost.do", "value(RecHsID)", "", "value(RecHsNm)", "Archive", "value(RecHsSrvPt)", "2809",
            "value(RecHsEvntMsk)", "1", "value(RecHsPwd)", "hostpw", "value(RecHsPwdConfirm)", "hostpw");
        // The id comes from the edit link in the cell after the host name.
        String id = page.replaceFirst("(?s).*<td>Archive</td>\\s*<td>\\s*<a href=\"editHost.do\\?RecHsID=(\\d+)\".*", "$1");
        // Repeating value(RecHsEvntMsk) posts two event boxes, 1 and 2; this edit sends no
        // password fields.
        page = web.post("/saveHost.do", "value(RecHsID)", id, "value(RecHsNm)", "Archive 2", "value(RecHsSrvPt)", "2810",
            "value(RecHsEvntMsk)", "1", "value(RecHsEvntMsk)", "2");
        page = web.get("/editHost.do?RecHsID=" + id);
        assertTrue(page, page.contains("value=\"Archive 2\"") && page.contains("value=\"2810\"")
            && page.contains("id=\"RecHsEvntMsk_2\" type=\"checkbox\" value=\"2\" checked"));
        // A second add under the edited name is refused as a duplicate.
        page = web.post("/saveHost.do", "value(RecHsID)", "", "value(RecHsNm)", "Archive 2", "value(RecHsPwd)", "a1234", "value(RecHsPwdConfirm)", "a1234");
        assertTrue(page, page.contains("A record host with this name already exists."));
        // The host's password is changed on its own page, which returns the host list.
        page = web.post("/saveHostChangePassword.do", "value(RecHsID)", id, "value(newPassword)", "other1", "value(confirmPassword)", "other1");
        assertTrue(page, page.contains("Archive 2"));
        page = web.get("/deleteHost.do?RecHsID=" + id);
        assertFalse(page, page.contains("Archive 2"));
    }

    @Test
    public void aHostIsLoggedIntoWithThePasswordItWasAddedWith() throws Exception
    {
        Library.host();  // added through Tools > Hosts with the password hostpw9, its users imported
        // The login bean is looked up by its JNDI name and a session bean created from its home.
        LoginManagerEJB login = ((LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB")).create();
        // External id of rmeuser on the library host: the library name and the user name joined by
        // a fixed separator.
        String user = Library.NAME + "::@%@::rmeuser";
        // The full password logs in; the session is closed straight away.
        login.hostLoginByName(user, Library.NAME, "hostpw9", EngineClient.DATASOURCE, null, null).logout();
        try
        {
            // The same password cut short must be refused, showing that the whole password is
            // compared and not a prefix.
            login.hostLoginByName(user, Library.NAME, "hostpw", EngineClient.DATASOURCE, null, null);
            fail("a shortened host password was taken");
        }
        catch (RecordManagerException e)
        {
            // The engine's message text is checked, not only the exception type.
            assertEquals("Invalid host password.", e.getMessage());
        }
    }

    @Test
    public void addsEditsAssignsAndDeletesAReportLayout() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // The layout file is sent as a multipart upload with content <Layout/>, for definition
        // -12.
        String page = web.upload("/reportLayoutAddSave.do", "reportLtImage", "hosts.xml", "<Layout/>", "reportLtNm", "Hosts", "flPlnCmpntDefID", "-12");
        // .*? takes the first edit link after the Hosts cell, the one on that row.
        String id = page.replaceFirst("(?s).*<td>Hosts</td>.*?editReportLt.do\\?reportLtID=(\\d+)\">.*", "$1");
        page = web.post("/editReportLtSave.do", "reportLtID", id, "reportLtNm", "Host list");
        assertTrue(page, page.contains("<td>Host list</td>"));
        // User 1 here and group -2 below are posted as new members, with nothing to delete and no
        // members before.
        web.post("/saveReportLtForUsers.do", "componentID", id, "hostID", "0", "newMembers", "1", "deleteMembers", "", "originalMembers", "");
        web.post("/saveReportLtForGroups.do", "componentID", id, "hostID", "0", "newMembers", "-2", "deleteMembers", "", "originalMembers", "");
        // Reading each assignment page back shows the stored member as originalMembers.
        page = web.get("/assignReportLtToUsers.do?componentID=" + id);
        assertTrue(page, page.contains("name=\"originalMembers\" value=\"1\""));
        page = web.get("/assignReportLtToGroups.do?componentID=" + id);
        assertTrue(page, page.contains("name=\"originalMembers\" value=\"-2\""));
        page = web.get("/delReportLt.do?reportLtID=" + id);
        assertFalse(page, page.contains("Host list"));
    }

    @Test
    public void listsAReportLayoutWhoseDefinitionIsDeleted() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // A definition is created here only so it can be deleted while a layout still points at
        // it.
        String page = web.post("/saveNewComponentDefinition.do", "value(name)", "Tools binder", "value(type)", "1", "value(view)", "0");
        // Its id is the first componentID link after its name in the returned list.
        String definition = page.replaceFirst("(?s).*Tools binder</td>.*?componentID=(\\d+).*", "$1");
        web.upload("/reportLayoutAddSave.do", "reportLtImage", "binders.xml", "<Layout/>", "reportLtNm", "Binders", "flPlnCmpntDefID", definition);
        // The definition is removed before the layout, which the list must still show.
        web.get("/deleteComponentDefinition.do?FlPlnCmpntDefID=" + definition);
        page = web.get("/reportLayoutList.do");
        assertTrue(page, page.contains("<td>Binders</td>"));
        // Cleanup takes the layout id from the delete link after the Binders cell and removes it.
        web.get("/delReportLt.do?reportLtID=" + page.replaceFirst("(?s).*<td>Binders</td>.*?delReportLt.do\\?reportLtID=(\\d+)\">.*", "$1"));
    }

    @Test
    public void keepsThePersonalDefault() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Creates a default on definition -15; its id comes from the first CmpntDfltID link after
        // the name.
        String page = web.post("/saveNewDefaults.do", "value(selectedComponent)", "-15", "value(name)", "Tools authority");
        String dflt = page.replaceFirst("(?s).*Tools authority.*?CmpntDfltID=(\\d+).*", "$1");
        // Assigns the default to user 1 so the admin can choose it as the personal default.
        web.post("/saveDefaultsForUsers.do", "componentID", dflt, "hostID", "0", "newMembers", "1", "deleteMembers", "", "originalMembers", "");
        // ctrl_ plus each id in cmpntDefIdList carries the default chosen for that definition.
        web.post("/defaultsMgtSave.do", "value(cmpntDefIdList)", "-15", "value(ctrl_-15)", dflt);
        // A fresh login must still show it selected.
        page = WebServer.login("admin", "admin").get("/defaultsMgt.do");
        assertTrue(page, page.contains("<option value=\"" + dflt + "\" selected>Tools authority"));
        // Delete takes both the id and the URL-encoded name.
        web.get("/deleteDefaults.do?FlPlnCmpntDfltID=" + dflt + "&defaultName=Tools+authority");
    }

    @Test
    public void givesANewRecordTheNextBarCode() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // The File Plan view's id is the first onNavigate argument on its link, with 0,0 after it.
        String view = web.get("/filePlanAdminList.do").replaceFirst("(?s).*onNavigate\\((\\d+),0,0\\)\">File Plan<.*", "$1");
        String definitions = web.get("/workFlowList.do");
        String record = definitions.replaceFirst("(?s).*editWorkFlow.do\\?componentID=(\\d+)\">Record<.*", "$1");
        String folder = definitions.replaceFirst("(?s).*editWorkFlow.do\\?componentID=(\\d+)\">Folder<.*", "$1");
        // SrcCmpntID 0 places the new folder at the top of the view, where it will hold the
        // record.
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folder, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "Tools bar codes");
        String page = web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0");
        // In onNavigate(view,id,def) links the middle number is the component id; the < after the
        // name keeps the match to this exact name.
        String parent = page.replaceFirst("(?s).*onNavigate\\(" + view + ",(\\d+),\\d+\\)\">Tools bar codes<.*", "$1");
        // Bar codes are generated from here on, with prefix TB- starting at 500.
        web.post("/saveBarcodeConfig.do", "autoGenerate1", "false", "prefix1", "", "suffix1", "", "nextValue1", "", "autoGenerate", "true",
            "prefix", "TB-", "nextValue", "500");
        try
        {
            // Saving a record under the folder draws the next code.
            web.post("/filePlanComponentSave.do", "value(CmpntDefID)", record, "value(SrcCmpntID)", parent, "value(ViewID)", view,
                "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "Tools bar code");
            page = web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=" + parent + "&FlPlnCmpntDefID=0");
            // The < after the name keeps this from matching Tools bar codes.
            String id = page.replaceFirst("(?s).*onNavigate\\(" + view + ",(\\d+),\\d+\\)\">Tools bar code<.*", "$1");
            page = web.get("/filePlanComponentView.do?componentID=" + id + "&CmpntDefID=" + record);
            // Next value 500 with prefix TB- gives the record TB-500, and the counter moves on to
            // 501.
            assertTrue(page, page.contains("TB-500"));
            page = web.get("/viewBarcodeConfig.do");
            assertTrue(page, page.contains("name=\"nextValue\" value=\"501\""));
        }
        finally
        {
            // The finally block sends no autoGenerate field and an empty prefix, keeping the
            // counter at 501.
            web.post("/saveBarcodeConfig.do", "autoGenerate1", "true", "prefix1", "TB-", "suffix1", "", "nextValue1", "501", "prefix", "",
                "nextValue", "501");
        }
    }

    @Test
    public void addsEditsAndDeletesAnAutoClassifyRule() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = web.get("/filePlanAdminList.do").replaceFirst("(?s).*onNavigate\\((\\d+),0,0\\)\">File Plan<.*", "$1");
        // The Record definition's id comes from the options offered for auto-classify.
        String page = web.get("/selectComponentDefinitionForAutoClassify.do");
        String record = page.replaceFirst("(?s).*<option value=\"(\\d+)\">Record<.*", "$1");
        String folder = web.get("/workFlowList.do").replaceFirst("(?s).*editWorkFlow.do\\?componentID=(\\d+)\">Folder<.*", "$1");
        // Creates the top folder that the rule's source path names.
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folder, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "Tools invoices");
        // The empty rule form posts to saveNewRule.do and offers the name field as a pattern
        // choice.
        page = web.post("/addRule.do", "cmpntDefID", record);
        assertTrue(page, page.contains("action=\"/saveNewRule.do\"") && page.contains("value=\"FlPlnCmpntNm;6;;-2\""));
        // ruleID 0 makes a new rule; the pattern holds one condition written as field, operator
        // and value separated by spaces.
        page = web.post("/saveNewRule.do", "ruleID", "0", "cmpntDefID", record, "ruleName", "Tools invoices", "ruleWeight", "5",
            "sourceCmpntFullPath", "Tools invoices", "hiddPatternFields", "FlPlnCmpntNm EQ Invoice");
        // The rule id is in the edit link right after its name cell.
        String rule = page.replaceFirst("(?s).*<td>Tools invoices</td>\\s*<td>\\s*<a href=\"editRule.do\\?ruleID=(\\d+)&.*", "$1");
        // The edit renames the rule, changes its weight, gives the path with a leading / and joins
        // two conditions with ;OR;.
        page = web.post("/saveRule.do", "ruleID", rule, "cmpntDefID", record, "ruleName", "Tools bills", "ruleWeight", "7",
            "sourceCmpntFullPath", "/Tools invoices", "hiddPatternFields", "FlPlnCmpntNm EQ Invoice;OR;FlPlnCmpntNm EQ Bill");
        page = web.get("/editRule.do?ruleID=" + rule + "&cmpntDefID=" + record);
        assertTrue(page, page.contains("value=\"Tools bills\"") && page.contains("value=\"/Tools invoices\"")
            && page.contains("value=\"FlPlnCmpntNm EQ Invoice;OR;FlPlnCmpntNm EQ Bill\""));
        // Deleting by id returns the list without the rule.
        page = web.get("/deleteRule.do?AutoClsRuleID=" + rule);
        assertFalse(page, page.contains("Tools bills"));
    }

    @Test
    public void listsAndReturnsTheContentOfRecordsTheContentManagerHostHolds() throws Exception
    {
        // The result of declare is used below as the component ids of the records, of which the
        // first two are checked.
        long[] records = Library.declare("Tools Library");
        WebServer web = WebServer.login("admin", "admin");
        // The first view's id, found by its onNavigate(...,0,0) link.
        Matcher m = Pattern.compile("onNavigate\\((\\d+),0,0\\)").matcher(web.get("/filePlanAdminList.do"));
        assertTrue(m.find());
        for (int i = 0; i < 2; i++)
        {
            // Opens the actions page of record i, which must offer a Host content link.
            String page = web.get("/filePlanComponentShowActions.do?viewID=" + m.group(1) + "&componentID=" + records[i] + "&definitionID=1001");
            Matcher link = Pattern.compile("href=\"(hostContent\\.do[^\"]*)\">Host content<").matcher(page);
            assertTrue(page, link.find());
            // Hrefs in the page have & written as &amp;, which is undone before the link is
            // followed.
            page = web.get("/" + link.group(1).replace("&amp;", "&"));
            // The rendition file is named from the record id, so record 57 would give
            // RME_rendition57_1_0.txt.
            link = Pattern.compile("href=\"(retrieveHostContent\\.do[^\"]*)\">RME_rendition" + records[i] + "_1_0.txt<").matcher(page);
            assertTrue(page, link.find());
            // The response body is the document's whole content, Content of document 1 for the
            // first record and 2 for the second.
            assertEquals("Content of document " + (i + 1), web.get("/" + link.group(1).replace("&amp;", "&")));
        }
    }
}
