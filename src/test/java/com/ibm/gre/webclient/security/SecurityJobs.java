package com.ibm.gre.webclient.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.gre.webclient.WebServer;

/**
 * The security screens through the web client's actions against the real engine: users, groups and their members,
 * roles, permissions on a file-plan component and what they let a member do, passwords.
 */
public class SecurityJobs
{
    /** The id in the first link of the page to the action named whose text is the name. */
    private static String id(String page, String action, String name)
    {
        Matcher m = Pattern.compile(action + "\\.do\\?componentID=(-?\\d+)\">" + name + "<").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    private static String addUser(WebServer web, String name) throws Exception
    {
        web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", name, "value(RecHsID)", "0",
            "value(FnctActnMsk)", "16", "value(LoginPwd)", "secret", "value(gre_confirm)", "secret");
        return id(web.get("/userList.do"), "userEdit", name);
    }

    @Test
    public void usersAndGroupsAreAddedJoinedAndDeleted() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String ann = addUser(web, "secAnn");
        String ben = addUser(web, "secBen");
        String page = web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", "secAnn",
            "value(RecHsID)", "0", "value(LoginPwd)", "secret", "value(gre_confirm)", "secret");
        assertTrue(page, page.contains("Users duplicate name."));
        page = web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", "secCid",
            "value(RecHsID)", "0", "value(LoginPwd)", "", "value(gre_confirm)", "");
        assertTrue(page, page.contains("Invalid password length."));

        web.post("/groupSave.do", "IsImport", "false", "value(GrpID)", "", "value(GrpNm)", "secStaff", "value(RecHsID)", "0");
        String staff = id(web.get("/groupList.do"), "groupEdit", "secStaff");
        web.post("/groupMembersSave.do", "componentID", staff, "hostID", "0", "originalMembers", "", "newMembers", ann + "," + ben,
            "deleteMembers", "");
        page = web.get("/groupMembersEdit.do?componentID=" + staff + "&hostID=0");
        assertTrue(page, page.contains("name=\"remove\" value=\"" + ann + "\"") && page.contains("name=\"remove\" value=\"" + ben + "\""));

        web.get("/userDelete.do?delete_ID=" + ben);
        web.get("/groupDelete.do?delete_ID=" + staff);
        assertFalse(web.get("/userList.do").contains(">secBen<"));
        assertFalse(web.get("/groupList.do").contains(">secStaff<"));
    }

    @Test
    public void aGroupsPermissionsDecideWhatItsMembersMayDo() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        web.post("/saveRole.do", "value(AccCtrlRolID)", "", "value(AccCtrlRolNm)", "secViewer", "value(FlPlnCmpntActnMsk_8)", "True");
        String role = id(web.get("/roleList.do"), "editRole", "secViewer");
        assertTrue(web.get("/editRole.do?componentID=" + role).contains("name=\"value(FlPlnCmpntActnMsk_8)\" value=\"True\" checked"));

        String dan = addUser(web, "secDan");
        web.post("/groupSave.do", "IsImport", "false", "value(GrpID)", "", "value(GrpNm)", "secReaders", "value(RecHsID)", "0");
        String readers = id(web.get("/groupList.do"), "groupEdit", "secReaders");
        web.post("/groupMembersSave.do", "componentID", readers, "hostID", "0", "originalMembers", "", "newMembers", dan,
            "deleteMembers", "");

        Matcher m = Pattern.compile("onNavigate\\((\\d+),0,0\\)").matcher(web.get("/filePlanAdminList.do"));
        assertTrue(m.find());
        String view = m.group(1);
        m = Pattern.compile("value=\"(\\d+)\">\\s*Folder<").matcher(web.get("/systemComponentPermissionsList.do"));
        assertTrue(m.find());
        String folderDef = m.group(1);
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folderDef, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "secLedgers");
        m = Pattern.compile("onNavigate\\(" + view + ",(\\d+),\\d+\\)\">secLedgers<").matcher(
            web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0"));
        assertTrue(m.find());
        String folder = m.group(1);
        String page = web.post("/saveGroups.do", "componentID", folder, "definitionID", folderDef, "hostID", "0",
            "value(chkCmpntDefID)", folderDef, "value(FlPlnCmpntActnMsk)", "8", "value(selUsrGrp)", readers);
        assertTrue(page, page.contains("secReaders") && page.contains("class=\"clsMask\">8<"));

        web.post("/userSavePassword.do", "userID", dan, "password", "another");
        WebServer member = WebServer.login("secDan", "another");
        page = member.get("/filePlanComponentShowActions.do?viewID=" + view + "&componentID=" + folder + "&definitionID=" + folderDef);
        assertTrue(page, page.contains("filePlanComponentView.do") && !page.contains("preDeleteComponent.do"));
        page = member.post("/deleteComponent.do", "value(cmpntID)", folder, "radioNotifyAction", "3");
        assertTrue(page, page.contains("The operation is not allowed by the access control policy."));

        page = web.post("/revokeComponentPermissions.do", "componentID", folder, "definitionID", folderDef, "hostID", "0",
            "value(chkCmpntDefID)", folderDef, "value(selUsrGrp)", readers);
        assertFalse(page, page.contains("clsMask"));
        web.get("/deleteRole.do?roleID=" + role);
        assertFalse(web.get("/roleList.do").contains(">secViewer<"));
    }

    @Test
    public void pagesThroughTheUsersByTheBlockSize() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        addUser(web, "secPaged");
        Matcher users = Pattern.compile("userEdit\\.do\\?componentID=-?\\d+\">[^<]*<").matcher(web.get("/userList.do"));
        web.blockSize("1");
        try
        {
            String page = web.get("/userList.do");
            assertTrue(page, page.split("userEdit\\.do").length == 2);
            String pages = web.allPages(page);
            while (users.find())
                assertTrue(pages, pages.contains(users.group()));
        }
        finally
        {
            web.blockSize("");
        }
    }
}
