/*
 * Drives the web client's security pages over HTTP, both as the administrator and as ordinary
 * users, and checks the returned HTML with regular expressions and string matches. The private
 * helpers build what the tests share. addUser and groupOf create a user or a one-member group and
 * read its id back from the list page. viewAndFolder finds the primary view and the Folder and
 * Record definition ids, and add creates a file-plan component and reads its id from the
 * navigation page. editorsFolder chains these into a granted top folder. Each test opens its own
 * sessions and uses names no other test uses. Two tests also read the content store through its
 * SDK, and the last two call XML helpers directly.
 */
package com.ibm.gre.webclient.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKUserDefICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;
import com.ibm.rme.sdk.RMEAdminPasswordManager;
import com.ibm.rme.sdk.RMEUtilities;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.gre.webclient.Library;
import com.ibm.gre.webclient.WebServer;
import com.ibm.gre.webclient.common.UserMetadataUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLSeparator;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The security screens through the web client's actions against the real engine: users, groups and their members,
 * roles, permissions on a file-plan component and what they let a member do, passwords.
 */
public class SecurityJobs
{
    /** The id in the first link of the page to the action named whose text is the name. */
    private static String id(String page, String action, String name)
    {
        // action and name go into the pattern unescaped, so they must hold no regex
        // metacharacters; the id may be negative, and when several links carry the name the first
        // one's id is returned.
        Matcher m = Pattern.compile(action + "\\.do\\?componentID=(-?\\d+)\">" + name + "<").matcher(page);
        // Passing the page as the message puts the whole HTML into the failure report when no link
        // matches.
        assertTrue(page, m.find());
        return m.group(1);
    }

    private static String addUser(WebServer web, String name) throws Exception
    {
        // An empty UsrID asks for a new user on host 0; the duplicate-name case in the first test
        // shows this. Both password fields carry the same value so the confirmation check passes.
        web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", name, "value(RecHsID)", "0",
            "value(FnctActnMsk)", "16", "value(LoginPwd)", "secret", "value(gre_confirm)", "secret");
        // The save's response is ignored, so a refused save only shows up as the id assertion
        // failing on the user list.
        return id(web.get("/userList.do"), "userEdit", name);
    }

    /** A new group of the one member; gives its id. */
    private static String groupOf(WebServer web, String name, String member) throws Exception
    {
        // The save answers with no id, so the group's id is read from the group list before the
        // members can be posted to it.
        web.post("/groupSave.do", "IsImport", "false", "value(GrpID)", "", "value(GrpNm)", name, "value(RecHsID)", "0");
        String group = id(web.get("/groupList.do"), "groupEdit", name);
        // originalMembers and deleteMembers are empty, so the post only adds the one member id
        // given.
        web.post("/groupMembersSave.do", "componentID", group, "hostID", "0", "originalMembers", "", "newMembers", member,
            "deleteMembers", "");
        return group;
    }

    /** The primary view File Plan and the definitions Folder and Record, as the file plan and the system permissions list them. */
    private static String[] viewAndFolder(WebServer web) throws Exception
    {
        // The first onNavigate(view,0,0) call on the admin list is taken as the primary view, and
        // its first argument is the view id.
        Matcher m = Pattern.compile("onNavigate\\((\\d+),0,0\\)").matcher(web.get("/filePlanAdminList.do"));
        assertTrue(m.find());
        String view = m.group(1);
        String page = web.get("/systemComponentPermissionsList.do");
        // Both definition ids are option values on the system permissions page; \s* allows line
        // breaks or spaces between the tag and the label.
        m = Pattern.compile("value=\"(\\d+)\">\\s*Folder<").matcher(page);
        assertTrue(m.find());
        String folderDef = m.group(1);
        m = Pattern.compile("value=\"(\\d+)\">\\s*Record<").matcher(page);
        assertTrue(m.find());
        // Callers index this order as plan[0] for the view, plan[1] for the Folder definition and
        // plan[2] for the Record definition.
        return new String[] {view, folderDef, m.group(1)};
    }

    /** Adds a component of the definition under the source in the view, through the add form the source's actions offer; gives its id. */
    private static String add(WebServer web, String view, String def, String source, String name) throws Exception
    {
        // Loading the add form first makes the test fail early, with the page, if this session is
        // not offered the form for that source and definition.
        String page = web.get("/addNewComponent.do?ViewID=" + view + "&SrcCmpntID=" + source + "&CmpntDefID=" + def);
        assertTrue(page, page.contains("name=\"value(FlPlnCmpntNm)\""));
        // componentID 0 and action new make the save a creation under SrcCmpntID rather than an
        // update.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", def, "value(SrcCmpntID)", source, "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", name);
        assertTrue(page, page.contains("The component is saved."));
        // The new id is read from the source's children, where each link is
        // onNavigate(view,id,definition) followed by the name. Source 0 lists the top level.
        Matcher m = Pattern.compile("onNavigate\\(" + view + ",(\\d+),\\d+\\)\">" + name + "<").matcher(
            web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=" + source + "&FlPlnCmpntDefID=0"));
        assertTrue(m.find());
        return m.group(1);
    }

    /**
     * A new top folder whose permissions give a new group of a new user (of the name given) Add, View and Update on folders
     * and records; gives the view, the definitions Folder and Record, and the folder.
     */
    private static String[] editorsFolder(WebServer web, String user, String name) throws Exception
    {
        // addUser runs before groupOf, so the group is created with the new user's id as its only
        // member.
        String editors = groupOf(web, user + "Editors", addUser(web, user));
        String[] plan = viewAndFolder(web);
        // Source 0 puts the folder at the top level of the view.
        String folder = add(web, plan[0], plan[1], "0", name);
        // Both definitions are ticked as one comma-joined value, so the single mask applies to
        // folders and to records under this folder.
        String page = web.post("/saveGroups.do", "componentID", folder, "definitionID", plan[1], "hostID", "0",
            "value(chkCmpntDefID)", plan[1] + "," + plan[2], "value(FlPlnCmpntActnMsk)", "73", "value(selUsrGrp)", editors);
        // The response lists each granted group with its mask in a clsMask cell, and both checks
        // read that listing.
        assertTrue(page, page.contains(user + "Editors") && page.contains("class=\"clsMask\">73<"));
        // The result extends the plan array, so plan[3] is the folder for callers.
        return new String[] {plan[0], plan[1], plan[2], folder};
    }

    @Test
    public void usersAndGroupsAreAddedJoinedAndDeleted() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String ann = addUser(web, "secAnn");
        String ben = addUser(web, "secBen");
        // A second user with the same name on the same host must be refused.
        String page = web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", "secAnn",
            "value(RecHsID)", "0", "value(LoginPwd)", "secret", "value(gre_confirm)", "secret");
        assertTrue(page, page.contains("A user with this name already exists on this host."));
        // An empty password must be refused with the length message.
        page = web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", "secCid",
            "value(RecHsID)", "0", "value(LoginPwd)", "", "value(gre_confirm)", "");
        assertTrue(page, page.contains("Invalid password length."));

        web.post("/groupSave.do", "IsImport", "false", "value(GrpID)", "", "value(GrpNm)", "secStaff", "value(RecHsID)", "0");
        String staff = id(web.get("/groupList.do"), "groupEdit", "secStaff");
        // newMembers takes user ids joined by commas, so both users join in one post.
        web.post("/groupMembersSave.do", "componentID", staff, "hostID", "0", "originalMembers", "", "newMembers", ann + "," + ben,
            "deleteMembers", "");
        page = web.get("/groupMembersEdit.do?componentID=" + staff + "&hostID=0");
        // The edit page lists each member as a remove checkbox whose value is the user id.
        assertTrue(page, page.contains("name=\"remove\" value=\"" + ann + "\"") && page.contains("name=\"remove\" value=\"" + ben + "\""));

        web.get("/userDelete.do?delete_ID=" + ben);
        web.get("/groupDelete.do?delete_ID=" + staff);
        // The > and < around the name make the check match a whole link text, not a longer name
        // that contains it.
        assertFalse(web.get("/userList.do").contains(">secBen<"));
        assertFalse(web.get("/groupList.do").contains(">secStaff<"));
    }

    @Test
    public void aGroupsPermissionsDecideWhatItsMembersMayDo() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // The first save ticks flag 8. The duplicate save sends no flags and is refused on the
        // name alone.
        web.post("/saveRole.do", "value(AccCtrlRolID)", "", "value(AccCtrlRolNm)", "secViewer", "value(FlPlnCmpntActnMsk_8)", "True");
        String role = id(web.get("/roleList.do"), "editRole", "secViewer");
        assertTrue(web.post("/saveRole.do", "value(AccCtrlRolID)", "", "value(AccCtrlRolNm)", "secViewer")
            .contains("A role with this name already exists."));
        // The edit form must show the saved flag as checked.
        assertTrue(web.get("/editRole.do?componentID=" + role).contains("name=\"value(FlPlnCmpntActnMsk_8)\" value=\"True\" checked"));

        String dan = addUser(web, "secDan");
        String readers = groupOf(web, "secReaders", dan);

        String[] plan = viewAndFolder(web);
        String view = plan[0];
        String folderDef = plan[1];
        // The folder is created directly rather than through add, and the save's response is not
        // checked; its id is read from the top level in the same way add does it.
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folderDef, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "secLedgers");
        Matcher m = Pattern.compile("onNavigate\\(" + view + ",(\\d+),\\d+\\)\">secLedgers<").matcher(
            web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0"));
        assertTrue(m.find());
        String folder = m.group(1);
        // Only the Folder definition is ticked, so the grant of mask 8 covers this folder and not
        // records in it.
        String page = web.post("/saveGroups.do", "componentID", folder, "definitionID", folderDef, "hostID", "0",
            "value(chkCmpntDefID)", folderDef, "value(FlPlnCmpntActnMsk)", "8", "value(selUsrGrp)", readers);
        assertTrue(page, page.contains("secReaders") && page.contains("class=\"clsMask\">8<"));

        // The admin resets the member's password, and the member's session logs in with the new
        // one.
        web.post("/userSavePassword.do", "userID", dan, "password", "another");
        WebServer member = WebServer.login("secDan", "another");
        // Under mask 8 the actions page must offer the view link but not delete. A direct delete
        // post must also be refused by the access check, so hiding the link is not the only guard.
        page = member.get("/filePlanComponentShowActions.do?viewID=" + view + "&componentID=" + folder + "&definitionID=" + folderDef);
        assertTrue(page, page.contains("filePlanComponentView.do") && !page.contains("preDeleteComponent.do"));
        page = member.post("/deleteComponent.do", "value(cmpntID)", folder, "radioNotifyAction", "3");
        assertTrue(page, page.contains("The operation is not allowed by the access control policy."));

        // The revoke sends the same definition and group as the grant. Afterwards no clsMask cell
        // remains, so the folder lists no permission.
        page = web.post("/revokeComponentPermissions.do", "componentID", folder, "definitionID", folderDef, "hostID", "0",
            "value(chkCmpntDefID)", folderDef, "value(selUsrGrp)", readers);
        assertFalse(page, page.contains("clsMask"));
        // The role is deleted only after the permission checks and is then gone from the role
        // list.
        web.get("/deleteRole.do?roleID=" + role);
        assertFalse(web.get("/roleList.do").contains(">secViewer<"));
    }

    @Test
    public void aMemberSeesEditsAndAddsInTheComponentsItAddsWhereItsGroupMayAdd() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String[] plan = editorsFolder(web, "secKim", "secCases");
        String view = plan[0];
        // An unrelated user whose group has no grant on the folder serves as the control for the
        // last check.
        groupOf(web, "secBystanders", addUser(web, "secLou"));

        WebServer member = WebServer.login("secKim", "secret");
        // The member creates a subfolder under the granted folder and a record under that
        // subfolder through the same helper the admin uses. Each step therefore also asserts that
        // the add form is offered to the member.
        String sub = add(member, view, plan[1], plan[3], "secCase 1");
        String record = add(member, view, plan[2], sub, "secMemo");
        String page = member.get("/filePlanComponentEdit.do?componentID=" + sub + "&CmpntDefID=" + plan[1]);
        assertTrue(page, page.contains("value=\"secCase 1\""));
        // An update sends the record's id and RowVrsn in place of the source, view and action
        // fields a creation sends.
        page = member.post("/filePlanComponentSave.do", "value(CmpntDefID)", plan[2], "value(componentID)", record, "value(RowVrsn)", "0",
            "value(FlPlnCmpntNm)", "secMemo 2");
        assertTrue(page, page.contains("The component is saved."));

        // The bystander must get the rights message on the record's edit page.
        page = WebServer.login("secLou", "secret").get("/filePlanComponentEdit.do?componentID=" + record + "&CmpntDefID=" + plan[2]);
        assertTrue(page, page.contains("You do not have the rights for this function."));
    }

    @Test
    public void aComponentMovedUnderAFolderFollowsItsPermissions() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String[] plan = editorsFolder(web, "secMia", "secShelf");
        // The loose folder starts at the top level, outside the granted folder.
        String loose = add(web, plan[0], plan[1], "0", "secLoose");
        // The target is named by its full path, /secShelf, not by its id.
        String page = web.post("/moveComponent.do", "value(cmpntID)", loose, "value(viewID)", plan[0], "sourceCmpntFullPath", "/secShelf");
        assertTrue(page, page.contains("Done."));
        // The member had no grant on the loose folder itself, so being able to open its edit page
        // shows the permission now comes from the new parent.
        page = WebServer.login("secMia", "secret").get("/filePlanComponentEdit.do?componentID=" + loose + "&CmpntDefID=" + plan[1]);
        assertTrue(page, page.contains("value=\"secLoose\""));
    }

    @Test
    public void usersAddedWithPasswordsThatBeginAndEndWithDigitsLogInWithThem() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // No assertion follows: the test passes as long as neither the save nor the login throws.
        for (String[] user : new String[][] {{"secEve", "2secret2"}, {"secFay", "9pass9"}})
        {
            web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", user[0], "value(RecHsID)", "0",
                "value(LoginPwd)", user[1], "value(gre_confirm)", user[1]);
            WebServer.login(user[0], user[1]);
        }
    }

    @Test
    public void systemPermissionsDecideWhatAMemberMayDoWithTopLevelComponents() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String gil = addUser(web, "secGil");
        String viewers = groupOf(web, "secViewers", gil);
        String[] plan = viewAndFolder(web);
        String view = plan[0];
        String folderDef = plan[1];
        // assigning with no definition ticked shows the page with no permissions
        String page = web.post("/assignComponentPermissions.do", "componentID", "0");
        assertTrue(page, page.contains("name=\"permissionsForm\"") && !page.contains("class=\"clsMask\""));
        // componentID 0 with an empty definitionID grants at system level, here mask 8 on the
        // Folder definition for the group.
        page = web.post("/saveGroups.do", "componentID", "0", "definitionID", "", "hostID", "0", "value(chkCmpntDefID)", folderDef,
            "value(FlPlnCmpntActnMsk)", "8", "value(selUsrGrp)", viewers);
        assertTrue(page, page.contains("secViewers") && page.contains("class=\"clsMask\">8<"));
        // The folder is created by the admin after the grant, so it exists at the top level when
        // the member tries to delete it.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folderDef, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "secArchive");
        assertTrue(page, page.contains("The component is saved."));
        Matcher m = Pattern.compile("onNavigate\\(" + view + ",(\\d+),\\d+\\)\">secArchive<").matcher(
            web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0"));
        assertTrue(m.find());
        String folder = m.group(1);

        WebServer member = WebServer.login("secGil", "secret");
        // With mask 8 at system level, the member must be refused both the add form at the top
        // level and the delete of the admin's folder.
        page = member.get("/preAddComponent.do?ViewID=" + view + "&SrcCmpntID=0&SrcCmpntDefID=0");
        assertTrue(page, page.contains("You do not have the rights for this function."));
        page = member.post("/deleteComponent.do", "value(cmpntID)", folder, "radioNotifyAction", "3");
        assertTrue(page, page.contains("The operation is not allowed by the access control policy."));
        // The admin's own delete must succeed, and it also removes the folder this test made.
        page = web.post("/deleteComponent.do", "value(cmpntID)", folder, "radioNotifyAction", "3");
        assertTrue(page, page.contains("Done."));
    }

    @Test
    public void anAdministratorImportsUsersOfTheContentManagerHost() throws Exception
    {
        // the library's users: the enabler's administrator (rmeadmin) and two clerks
        System.setProperty("cm.store.dir", Files.createTempDirectory("cmstore").toString());
        // Connects to the library's store as its administrator and creates three users with one
        // shared password. Later in the test the password manager entry registers that same
        // password for the new host.
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect("joblib", "cmadmin", "password", "");
        // The user manager is reached through datastoreDef, then datastoreAdmin, then
        // userManagement, with each cast to the ICM type.
        DKUserMgmtICM users = ((DKDatastoreAdminICM) ((DKDatastoreDefICM) ds.datastoreDef()).datastoreAdmin()).userManagement();
        for (String name : new String[] {"rmeadmin", "secIda", "secJon"})
        {
            DKUserDefICM user = new DKUserDefICM(name);
            user.setUserPWD("libpw1");
            users.add(user);
        }
        // The connection is closed before the web server is asked about the host's users.
        ds.disconnect();

        WebServer web = WebServer.login("admin", "admin");
        // port -1: the host's bean through this server's naming
        String page = web.post("/saveHost.do", "value(RecHsID)", "", "value(RecHsNm)", "joblib", "value(RecHsSrvNm)", "cmhost",
            "value(RecHsSrvPt)", "-1", "value(RecHsJNDINm)", "ejb/com/obnelia/RemoteHost", "value(RecHsPwd)", "hostpw", "value(RecHsPwdConfirm)", "hostpw");
        // (?s) lets .* span the whole page, so the replacement keeps only the RecHsID of the edit
        // link in the row after the joblib cell. If nothing matches, replaceFirst returns the page
        // unchanged and Long.parseLong throws.
        String host = page.replaceFirst("(?s).*<td>joblib</td>\\s*<td>\\s*<a href=\"editHost.do\\?RecHsID=(\\d+)\".*", "$1");
        // The entry ties the host name and id to the store password the users were given, and the
        // finally block removes it by host name whatever the outcome.
        RMEAdminPasswordManager passwords = new RMEAdminPasswordManager(RMEConstants.RME_TOM);
        passwords.addEntry("joblib", Long.parseLong(host), "libpw1");
        try
        {
            page = web.get("/userImportSelect.do?componentID=0&hostID=" + host);
            // Each candidate's value joins the host name and the user name with the separator seen
            // here, and both clerks must be offered.
            assertTrue(page, page.contains("value=\"joblib::@%@::secIda\"") && page.contains("value=\"joblib::@%@::secJon\""));
            // The import takes two posts: the first picks the members, and the second saves them
            // as imported users of the host with IsImport true.
            web.post("/userImportCreate.do", "componentID", "0", "hostID", host, "originalMembers", "",
                "newMembers", "joblib::@%@::secIda,joblib::@%@::secJon", "deleteMembers", "");
            web.post("/userSave.do", "IsImport", "true", "value(UsrID)", "", "value(RecHsID)", host, "value(XtUsrID)", "",
                "value(selectedUsers)", "joblib::@%@::secIda,joblib::@%@::secJon");
            // The user list filtered by host must now show both clerks.
            page = web.get("/userList.do?hostID=" + host);
            assertTrue(page, page.contains(">secIda<") && page.contains(">secJon<"));
        }
        finally
        {
            passwords.removeEntryByHostName("joblib");
        }
    }

    @Test
    public void aHostItsUsersWereImportedFromIsNotDeleted() throws Exception
    {
        String host = Library.host();
        WebServer web = WebServer.login("admin", "admin");
        // The shared library host has imported users, so the delete must be refused. The host must
        // still be listed and its users still shown.
        String page = web.get("/deleteHost.do?RecHsID=" + host);
        assertTrue(page, page.contains("The host is still in use and cannot be deleted."));
        assertTrue(web.get("/hostList.do").contains("<td>" + Library.NAME + "</td>"));
        page = web.get("/userList.do?hostID=" + host);
        assertTrue(page, page.contains(">rmeadmin<") && page.contains(">rmeuser<"));
    }

    @Test
    public void pagesThroughTheUsersByTheBlockSize() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // One more user guarantees the list holds more than one entry, so a block size of 1 must
        // split it.
        addUser(web, "secPaged");
        // The matcher is bound to the unpaged list taken before the block size changes, so the
        // loop below checks every link from that full list.
        Matcher users = Pattern.compile("userEdit\\.do\\?componentID=-?\\d+\">[^<]*<").matcher(web.get("/userList.do"));
        // The try/finally sets the block size back to empty even when an assertion fails.
        web.blockSize("1");
        try
        {
            String page = web.get("/userList.do");
            // Splitting on userEdit.do yields two pieces exactly when the page holds one link, for
            // example "a userEdit.do b" gives "a " and " b".
            assertTrue(page, page.split("userEdit\\.do").length == 2);
            // allPages gathers the pages of the list starting from this one, and every link from
            // the full list must appear in it.
            String pages = web.allPages(page);
            while (users.find())
                assertTrue(pages, pages.contains(users.group()));
        }
        finally
        {
            web.blockSize("");
        }
    }

    @Test
    public void aPermissionChangeOnARecordTheContentManagerHostHoldsReachesTheItemsACL() throws Exception
    {
        String host = Library.host();
        // Library.declare gives the ids it declares; the first is taken as the record, and its
        // first RMESampleDoc item is the one whose ACL is read.
        long record = Library.declare("Security Library")[0];
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect(Library.NAME, "cmadmin", "password", "");
        String item = RMEUtilities.getCMItemIDs(ds, record, "RMESampleDoc")[0];
        // Before the change, rmeuser is in the item's ACL with no privileges.
        assertEquals("rmeuser=[]", acl(ds, item));

        WebServer web = WebServer.login("admin", "admin");
        // The add page lists the host's users as options, and rmeuser's id is read from its option
        // value.
        String page = web.post("/addUsers.do", "componentID", "" + record, "definitionID", "1001", "hostID", host,
            "value(chkCmpntDefID)", "1001", "value(FlPlnCmpntActnMsk_8)", "True");
        Matcher m = Pattern.compile("value=\"(\\d+)\">\\s*rmeuser<").matcher(page);
        assertTrue(page, m.find());
        // Grants mask 8 on definition 1001 to that single user on this record.
        page = web.post("/saveUsers.do", "componentID", "" + record, "definitionID", "1001", "value(chkCmpntDefID)", "1001",
            "value(FlPlnCmpntActnMsk)", "8", "hostID", host, "value(selUsrGrp)", m.group(1));
        assertTrue(page, page.contains("rmeuser") && page.contains("class=\"clsMask\">8<"));
        // the host's synchronizer and the library's security thread take it from there
        for (int i = 0; i < 60 && acl(ds, item).equals("rmeuser=[]"); i++)
            Thread.sleep(500);
        // The loop above polls up to 60 times at 500 ms, about 30 seconds, and stops as soon as
        // the ACL text changes. This assertion then checks the exact privileges.
        assertEquals("rmeuser=[ItemQuery, ItemTypeQuery, ItemSQLSelect]", acl(ds, item));
        ds.disconnect();
    }

    /** The entries of the item's ACL: user=[privileges] ... */
    private static String acl(DKDatastoreICM ds, String item) throws Exception
    {
        // retrieve loads the item's properties, so the ACL code can be read from
        // SYSROOTATTRS.ACLCODE.
        DKDDO ddo = ds.createDDO(item);
        ddo.retrieve();
        DKAccessControlListICM acl = ((DKDatastoreAdminICM) ((DKDatastoreDefICM) ds.datastoreDef()).datastoreAdmin()).authorizationMgmt()
            .retrieveAccessControlList((String) ddo.getPropertyByName("SYSROOTATTRS.ACLCODE"));
        StringBuilder entries = new StringBuilder();
        for (dkIterator it = acl.listACLData().createIterator(); it.more();)
        {
            DKACLData entry = (DKACLData) it.next();
            // An entry for user u with privileges [A, B] becomes "u=[A, B]". Entries are joined by
            // single spaces, with none before the first.
            entries.append(entries.length() == 0 ? "" : " ").append(entry.getUserGroupName())
                .append(Arrays.toString(entry.getPrivilegeSet().listPrivilegeNames()).replace("[", "=["));
        }
        return entries.toString();
    }

    @Test
    public void orderedMembersKeepEveryMatchInTheMembersOrder() throws Exception
    {
        Document list = XMLUtil.getDocument("<List><Item UsrID=\"1\"/><Item UsrID=\"2\"/><Item UsrID=\"3\"/></List>");
        Document members = XMLUtil.getDocument("<List><Item UsrGrpID=\"3\"/><Item UsrGrpID=\"1\"/></List>");
        // Items of list whose UsrID equals a member's UsrGrpID are selected in the order of the
        // members, not the order of the list.
        Document selected = XMLSeparator.separateOrderedMembers(list, XMLUtil.getNodeListByXPath(list, "//List/Item"),
            XMLUtil.getNodeListByXPath(members, "//List/Item"), "UsrID", "UsrGrpID");
        NodeList items = selected.getElementsByTagName("Item");
        assertEquals(2, items.getLength());
        // Member 3 comes before member 1, so the first selected item is UsrID 3.
        assertEquals("3", ((Element) items.item(0)).getAttribute("UsrID"));
        // Only one item is left in the source list, so the two matches are moved out of it rather
        // than copied.
        assertEquals(1, list.getElementsByTagName("Item").getLength());
    }

    @Test(expected = PresentationException.class)
    public void fieldTypesOfTextThatIsNoXmlAreRefused() throws Exception
    {
        // Text that does not parse as XML must end in a PresentationException.
        new UserMetadataUtil().extractFieldTypes("not xml");
    }
}
