/*
 * Drives the file plan's web actions through a logged-in WebServer session and checks the HTML
 * each request returns, with substring tests and regular expressions. Each test logs in, reads the
 * primary view's id with view, builds folders and records under the root ("0") with add or added,
 * then exercises one action such as edit, move, link, migrate, paging, auto-classify or
 * permissions. No state is kept between calls: every id is parsed from one response and passed as
 * a parameter to the next request. Several tests change a server-wide setting and put it back in a
 * finally block, so a failed assertion does not leave it set.
 */
package com.ibm.gre.webclient.fileplan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.gre.webclient.WebServer;

/**
 * The file plan through the web client's actions against the real engine, on the default file plan the server loads
 * (the primary view File Plan, with folders and records, and the secondary view Cross References).
 */
public class FilePlanJobs
{
    /**
     * Reads the admin list page and takes the view id from the File Plan link, whose call has
     * component and definition both 0; for a link onNavigate(3,0,0)">File Plan< it returns "3".
     * When there is no such link, the assertion fails with the whole page as its message.
     */
    private static String view(WebServer web) throws Exception
    {
        String page = web.get("/filePlanAdminList.do");
        Matcher m = Pattern.compile("onNavigate\\((\\d+),0,0\\)\">File Plan<").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /**
     * The view and component ids are joined into the URL without encoding, so callers pass only
     * numeric ids; component "0" lists the view's root.
     */
    private static String navigate(WebServer web, String view, String component) throws Exception
    {
        return web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=" + component + "&FlPlnCmpntDefID=0");
    }

    /** Adds a component of the definition named under the source, through the definitions offered there; gives its id. */
    private static String add(WebServer web, String view, String source, String definition, String name) throws Exception
    {
        // Returns only group 1 of the matcher that added returns, the new component's id.
        return added(web, view, source, definition, name).group(1);
    }

    /** Adds a component as add does; gives its id and its definition id as groups 1 and 2. */
    private static Matcher added(WebServer web, String view, String source, String definition, String name) throws Exception
    {
        String page = web.get("/preAddComponent.do?ViewID=" + view + "&SrcCmpntID=" + source + "&SrcCmpntDefID=0");
        // The pattern accepts either a hidden CmpntDefID input, filling group 1, or a link
        // carrying CmpntDefID=n whose text is the definition name, filling group 2. The first
        // alternative takes the hidden field's id whatever definition was asked for. Both
        // definition and name go into the pattern unquoted, so they are read as regex text.
        Matcher m = Pattern.compile("CmpntDefID\" value=\"(\\d+)\"|CmpntDefID=(\\d+)&amp;[^\"]*\">" + definition + "<").matcher(page);
        assertTrue(page, m.find());
        // Exactly one group is set after a match, so the non-null one is the definition id.
        String defID = m.group(1) != null ? m.group(1) : m.group(2);
        // componentID "0" together with action "new" makes the save create a component under the
        // source rather than update one.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", defID, "value(SrcCmpntID)", source, "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", name);
        assertTrue(page, page.contains("The component is saved."));
        // The save response is not parsed for the new id. The source is listed again, and the
        // first link onNavigate(view,id,def) whose text is the name gives both ids; with two
        // siblings of the same name, the first one listed wins.
        page = navigate(web, view, source);
        m = Pattern.compile("onNavigate\\(" + view + ",(\\d+),(\\d+)\\)\">" + name + "<").matcher(page);
        assertTrue(page, m.find());
        // The matcher is returned after a successful find, so callers can read group(1) for the
        // component id and group(2) for the definition id.
        return m;
    }

    @Test
    public void browsesAddsEditsAndDeletesComponents() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Finance");
        Matcher added = added(web, view, folder, "Record", "Jobs Invoice");
        String record = added.group(1);
        String defID = added.group(2);

        // The edit form must come back with the name field already filled with the saved name.
        String page = web.get("/filePlanComponentEdit.do?componentID=" + record + "&CmpntDefID=" + defID);
        assertTrue(page, page.contains("name=\"value(FlPlnCmpntNm)\" id=\"FlPlnCmpntNm\" size=\"60%\" maxlength=\"254\" value=\"Jobs Invoice\""));
        // RowVrsn "0" is the version the test expects a record to have when it has not changed
        // since it was created; the refused stale saves further down show that this value is
        // checked.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", defID, "value(componentID)", record, "value(RowVrsn)", "0",
            "value(FlPlnCmpntNm)", "Jobs Invoice 1");
        assertTrue(page, page.contains("The component is saved."));
        assertTrue(navigate(web, view, folder).contains(">Jobs Invoice 1<"));

        // This save reuses version 0 after the rename above, yet the assertion expects the
        // missing-name message for the empty FlPlnCmpntNm.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", defID, "value(componentID)", record, "value(RowVrsn)", "0",
            "value(FlPlnCmpntNm)", "");
        assertTrue(page, page.contains("Missing mandatory field: FlPlnCmpntNm"));

        // The folder is deleted, not the record; the two checks below show that neither the folder
        // nor the record under it can still be found.
        page = web.post("/deleteComponent.do", "value(cmpntID)", folder, "radioNotifyAction", "3");
        assertTrue(page, page.contains("Done."));
        assertFalse(navigate(web, view, "0").contains(">Jobs Finance<"));
        // The full-path selector must no longer list the renamed record, which shows that deleting
        // the folder removed its child as well.
        assertFalse(web.get("/fullPathComponentSelector.do?fullPath=/Jobs Finance/Jobs Invoice 1").contains("Jobs Invoice 1</a>"));
    }

    @Test
    public void movesAComponentWhereItsDefinitionMayGo() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        // Builds /Jobs From/Jobs Moved and /Jobs To/Jobs Memo, giving one valid folder parent, one
        // descendant and one record to use as targets.
        String from = add(web, view, "0", "Folder", "Jobs From");
        String to = add(web, view, "0", "Folder", "Jobs To");
        String moved = add(web, view, from, "Folder", "Jobs Moved");
        String record = add(web, view, to, "Record", "Jobs Memo");

        // The new parent is named by full path in sourceCmpntFullPath, not by id.
        String page = web.post("/moveComponent.do", "value(cmpntID)", moved, "value(viewID)", view, "sourceCmpntFullPath", "/Jobs To");
        assertTrue(page, page.contains("Done."));
        assertTrue(navigate(web, view, to).contains(">Jobs Moved<"));
        assertFalse(navigate(web, view, from).contains(">Jobs Moved<"));

        // Moving /Jobs To under its own child /Jobs Moved must fail with error code 25 and the
        // message about placing a component under itself.
        page = web.post("/moveComponent.do", "value(cmpntID)", to, "value(viewID)", view, "sourceCmpntFullPath", "/Jobs To/Jobs Moved");
        assertTrue(page, page.contains("Error code</b>&nbsp;25<") && page.contains("is never placed under itself or a component below it"));
        // A record cannot hold a folder in this view, so the move is refused for the lack of a
        // relationship definition.
        page = web.post("/moveComponent.do", "value(cmpntID)", moved, "value(viewID)", view, "sourceCmpntFullPath", "/Jobs To/Jobs Memo");
        assertTrue(page, page.contains("No relationship definition of the view lets the component be placed under the new parent."));
        page = web.post("/moveComponent.do", "value(cmpntID)", moved, "value(viewID)", view, "sourceCmpntFullPath", "/Jobs Nowhere");
        assertTrue(page, page.contains("No component has this full path."));
        // After the three refused moves, the folder is still where the first move put it.
        assertTrue(navigate(web, view, to).contains(">Jobs Moved<"));
    }

    @Test
    public void linksAndUnlinksComponentsInTheSecondaryView() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Cases");
        String record = add(web, view, folder, "Record", "Jobs Letter");
        add(web, view, "0", "Folder", "Jobs References");

        // The link goes from the record to a folder given by full path, not by id.
        String page = web.post("/filePlanAdminAddLink.do", "value(componentID)", record, "value(linkDir)", "2",
            "value(remoteFlPlnCmpnt)", "/Jobs References");
        assertTrue(page, page.contains("Done."));
        page = web.get("/listLinks.do?componentID=" + record + "&componentDefID=0");
        // Matches the link row cell by cell (view name, direction, path) and captures the href of
        // the action link that follows, which is used below to remove the link.
        Matcher m = Pattern.compile("<td>Cross References</td>\\s*<td>Held by</td>\\s*<td>/Jobs References</td>\\s*<td><a href=\"([^\"]*)\">")
            .matcher(page);
        assertTrue(page, m.find());
        // The record's ordinary parent /Jobs Cases appears as a row of its own, with an empty
        // action cell.
        assertTrue(page, page.contains("<td>/Jobs Cases</td>\n    <td></td>"));

        // The captured href is HTML-escaped, so &amp; is turned back into & before the request is
        // sent.
        page = web.get("/" + m.group(1).replace("&amp;", "&"));
        assertTrue(page, page.contains("Done."));
        assertFalse(web.get("/listLinks.do?componentID=" + record + "&componentDefID=0").contains("/Jobs References"));
    }

    @Test
    public void refusesALinkThatClosesALoopInTheSecondaryView() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String first = add(web, view, "0", "Folder", "Jobs Loop First");
        String second = add(web, view, "0", "Folder", "Jobs Loop Second");
        String held = add(web, view, "0", "Folder", "Jobs Loop Held");

        // The responses to these two links are not checked; they only set up links from first and
        // from second to held.
        web.post("/filePlanAdminAddLink.do", "value(componentID)", first, "value(linkDir)", "1", "value(remoteFlPlnCmpnt)", "/Jobs Loop Held");
        web.post("/filePlanAdminAddLink.do", "value(componentID)", second, "value(linkDir)", "1", "value(remoteFlPlnCmpnt)", "/Jobs Loop Held");
        // Linking held back to second, in the same direction, would close the loop second → held →
        // second, and the page must refuse it.
        String page = web.post("/filePlanAdminAddLink.do", "value(componentID)", held, "value(linkDir)", "1",
            "value(remoteFlPlnCmpnt)", "/Jobs Loop Second");
        assertTrue(page, page.contains("is never placed under itself or a component below it"));
    }

    @Test
    public void opensARecordsHostContentFromItsPage() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // ExternCntntSupp is sent twice, so the host is saved with both values.
        String page = web.post("/saveHost.do", "value(RecHsID)", "", "value(RecHsNm)", "Jobs Store", "value(ExternCntntSupp)", "1",
            "value(ExternCntntSupp)", "2", "value(RecHsPwd)", "hostpw", "value(RecHsPwdConfirm)", "hostpw");
        // Reads the new host's id from the editHost link that follows its name cell on the
        // returned host list.
        String host = page.replaceFirst("(?s).*<td>Jobs Store</td>\\s*<td>\\s*<a href=\"editHost.do\\?RecHsID=(\\d+)\".*", "$1");
        // The host is deleted in finally, so it is removed even when an assertion fails.
        try
        {
            String view = view(web);
            // The folder's id from add becomes the source for added, so the record sits in a new
            // folder at the root.
            Matcher record = added(web, view, add(web, view, "0", "Folder", "Jobs Scans"), "Record", "Jobs Scan");
            page = web.get("/filePlanComponentShowActions.do?viewID=" + view + "&componentID=" + record.group(1) + "&definitionID="
                + record.group(2));
            // The record's actions page must offer a Host content link; its href is followed after
            // unescaping &amp;.
            Matcher m = Pattern.compile("href=\"(hostContent\\.do[^\"]*)\">Host content<").matcher(page);
            assertTrue(page, m.find());
            page = web.get("/" + m.group(1).replace("&amp;", "&"));
            // The host-content form must post to addHostContent and offer the host created above
            // as one of its options.
            assertTrue(page, page.contains("action=\"/addHostContent.do\"") && page.contains("<option value=\"" + host + "\">Jobs Store<"));
        }
        finally
        {
            web.get("/deleteHost.do?RecHsID=" + host);
        }
    }

    @Test
    public void pagesThroughAFolderByTheBlockSize() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Pages");
        add(web, view, folder, "Folder", "Jobs Page 1");
        add(web, view, folder, "Folder", "Jobs Page 2");
        // The server-wide block size is set to 1 and reset in finally, so later tests are not
        // paged.
        web.blockSize("1");
        try
        {
            String page = navigate(web, view, folder);
            // The != acts as an exclusive or. With a block of 1 and two children, the first page
            // must show exactly one of them.
            assertTrue(page, page.contains(">Jobs Page 1<") != page.contains(">Jobs Page 2<"));
            String pages = web.allPages(page);
            // The text that allPages returns must hold both children and a previous link.
            assertTrue(pages, pages.contains(">Jobs Page 1<") && pages.contains(">Jobs Page 2<") && pages.contains("id=\"previous\""));
        }
        finally
        {
            web.blockSize("");
        }
    }

    @Test
    public void pagesThroughTheLinksOfAFolderByTheBlockSize() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Linked");
        // Three child folders, with a block of 2 below, do not fit on a single page.
        for (int i = 1; i <= 3; i++)
            add(web, view, folder, "Folder", "Jobs Link " + i);
        web.blockSize("2");
        try
        {
            // a block of targets and fewer sources: the third target is on the next page
            String pages = web.allPages(web.get("/listLinks.do?componentID=" + folder + "&componentDefID=0&viewID=" + view));
            // The targets are matched by full path, with the first and the third checked.
            assertTrue(pages, pages.contains("/Jobs Linked/Jobs Link 1<") && pages.contains("/Jobs Linked/Jobs Link 3<"));
        }
        finally
        {
            web.blockSize("");
        }
    }

    @Test
    public void thePathNamesTheFolderShown() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Path");
        // Lists the inner folder that was just added under the outer one, so the page's path runs
        // two levels deep.
        String page = navigate(web, view, add(web, view, folder, "Folder", "Jobs Path Inner"));
        // The path must start with a link to the view's root named File Plan, continue with a link
        // to the outer folder, and end with the inner folder as plain text closing the paragraph.
        assertTrue(page, page.contains(" : <a href=\"javascript:onNavigate(" + view + ",0,0)\">File Plan</a>/<a href=\"javascript:onNavigate("
            + view + "," + folder + ",") && page.contains(">Jobs Path</a>/Jobs Path Inner</p>"));
    }

    @Test
    public void editsARecordFromItsPage() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Ledger");
        Matcher record = added(web, view, folder, "Record", "Jobs Receipt");
        String page = web.get("/filePlanComponentShowActions.do?viewID=" + view + "&componentID=" + record.group(1) + "&definitionID=" + record.group(2));
        // Follows View on the actions page, then Edit on the view page; each link is taken from
        // the page fetched just before it.
        for (String link : new String[] {"View", "Edit"})
        {
            Matcher m = Pattern.compile("href=\"([^\"]*)\">" + link + "<").matcher(page);
            assertTrue(page, m.find());
            page = web.get("/" + m.group(1).replace("&amp;", "&"));
        }
        assertTrue(page, page.contains("id=\"FlPlnCmpntNm\" size=\"60%\" maxlength=\"254\" value=\"Jobs Receipt\""));
        // RowVrsn is read from the edit form's hidden field and not assumed, so the save sends the
        // record's current version.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", record.group(2), "value(componentID)", record.group(1),
            "value(RowVrsn)", page.replaceFirst("(?s).*name=\"value\\(RowVrsn\\)\"[^>]*value=\"(\\d+)\".*", "$1"), "value(FlPlnCmpntNm)", "Jobs Receipt 1");
        assertTrue(page, page.contains("The component is saved."));
        assertTrue(navigate(web, view, folder).contains(">Jobs Receipt 1<"));
    }

    @Test
    public void refusesTheSecondSaveOfTwoEditFormsOfAFolder() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        Matcher added = added(web, view(web), "0", "Folder", "Jobs Stale");
        String form = web.get("/filePlanComponentEdit.do?componentID=" + added.group(1) + "&CmpntDefID=" + added.group(2));
        // The version is read once, and both saves below send it.
        String version = form.replaceFirst("(?s).*name=\"value\\(RowVrsn\\)\"[^>]*value=\"(\\d+)\".*", "$1");
        String page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", added.group(2), "value(componentID)", added.group(1),
            "value(RowVrsn)", version, "value(FlPlnCmpntNm)", "Jobs Stale 1");
        assertTrue(page, page.contains("The component is saved."));
        // The first save has made this version out of date, so the second save must be refused,
        // and the name must stay "Jobs Stale 1".
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", added.group(2), "value(componentID)", added.group(1),
            "value(RowVrsn)", version, "value(FlPlnCmpntNm)", "Jobs Stale 2");
        assertTrue(page, page.contains("Someone else changed this component since you opened it."));
        assertTrue(navigate(web, view(web), "0").contains(">Jobs Stale 1<"));
    }

    @Test
    public void refusesTheSecondSaveOfAFolderThatPrintsOnUpdate() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Takes the Folder definition's id from its editWorkFlow link on the workflow list.
        String folder = web.get("/workFlowList.do").replaceFirst("(?s).*editWorkFlow.do\\?componentID=(\\d+)\">Folder<.*", "$1");
        // Turns on SysPrintLblOnUpdate for the Folder definition; the same stale-version refusal
        // must still happen with this flag set.
        web.post("/saveWorkFlow.do", "definitionID", folder, "reportLayoutID", "0", "SysPrintLblOnUpdate", "1");
        try
        {
            Matcher added = added(web, view(web), "0", "Folder", "Jobs Stale Print");
            String form = web.get("/filePlanComponentEdit.do?componentID=" + added.group(1) + "&CmpntDefID=" + added.group(2));
            String version = form.replaceFirst("(?s).*name=\"value\\(RowVrsn\\)\"[^>]*value=\"(\\d+)\".*", "$1");
            // The response to the first save is not checked here; the save only makes the version
            // read above out of date.
            web.post("/filePlanComponentSave.do", "value(CmpntDefID)", added.group(2), "value(componentID)", added.group(1),
                "value(RowVrsn)", version, "value(FlPlnCmpntNm)", "Jobs Stale Print 1");
            String page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", added.group(2), "value(componentID)", added.group(1),
                "value(RowVrsn)", version, "value(FlPlnCmpntNm)", "Jobs Stale Print 2");
            assertTrue(page, page.contains("Someone else changed this component since you opened it."));
        }
        finally
        {
            // Posts the definition's form again without SysPrintLblOnUpdate, inside finally so
            // that it runs even when the test fails.
            web.post("/saveWorkFlow.do", "definitionID", folder, "reportLayoutID", "0");
        }
    }

    @Test
    public void autoClassifiesARecordFiledFromTheRecordsMenu() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Filing");
        String page = web.get("/main.do");
        // The main menu must link Records to preAddComponent with no parameters.
        assertTrue(page, page.contains("href=\"/preAddComponent.do\">Records<"));
        page = web.get("/preAddComponent.do");
        Matcher record = Pattern.compile("href=\"(addNewComponent.do[^\"]*)\">Record<").matcher(page);
        // When the page lists definitions, the Record link is followed; otherwise the page is
        // already the record form.
        if (record.find())
            page = web.get("/" + record.group(1).replace("&amp;", "&"));
        assertTrue(page, page.contains("id=\"btnAutoClassify\""));
        // Takes the Record definition's id from the form's hidden CmpntDefID field.
        String defID = page.replaceFirst("(?s).*id=\"CmpntDefID\" value=\"(\\d+)\".*", "$1");
        // Saves a rule, at weight 5, that sends records named exactly "Jobs Filed" to /Jobs
        // Filing.
        web.post("/saveNewRule.do", "ruleID", "0", "cmpntDefID", defID, "ruleName", "Jobs filing", "ruleWeight", "5",
            "sourceCmpntFullPath", "/Jobs Filing", "hiddPatternFields", "FlPlnCmpntNm EQ Jobs Filed");
        page = web.post("/autoClassifyComponent.do", "value(CmpntDefID)", defID, "value(componentID)", "0", "value(FlPlnCmpntNm)", "Jobs Filed");
        // The auto-classify response must fill the source picker with the path the rule chose.
        assertTrue(page, page.contains("pickerField('source', '/Jobs Filing')"));
        // SrcCmpntID -1 and ViewID 0 come with records=true, and the parent is given by the full
        // path in source instead of by id.
        page = web.post("/filePlanComponentSave.do", "value(CmpntDefID)", defID, "value(SrcCmpntID)", "-1", "value(ViewID)", "0",
            "value(componentID)", "0", "value(action)", "new", "value(records)", "true", "source", "/Jobs Filing", "value(FlPlnCmpntNm)", "Jobs Filed");
        assertTrue(page, page.contains("The component is saved."));
        assertTrue(navigate(web, view, folder).contains(">Jobs Filed<"));
    }

    @Test
    public void autoClassifiesByARuleThatNegatesItsCondition() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        add(web, view(web), "0", "Folder", "Jobs Others");
        String page = web.get("/preAddComponent.do");
        Matcher record = Pattern.compile("href=\"(addNewComponent.do[^\"]*)\">Record<").matcher(page);
        if (record.find())
            page = web.get("/" + record.group(1).replace("&amp;", "&"));
        String defID = page.replaceFirst("(?s).*id=\"CmpntDefID\" value=\"(\\d+)\".*", "$1");
        // The condition is written as semicolon-separated tokens, NOT ; ( ; clause ; ), so the
        // rule matches every name that is not "Jobs Kept".
        page = web.post("/saveNewRule.do", "ruleID", "0", "cmpntDefID", defID, "ruleName", "Jobs not kept", "ruleWeight", "5",
            "sourceCmpntFullPath", "/Jobs Others", "hiddPatternFields", "NOT;(;FlPlnCmpntNm EQ Jobs Kept;)");
        // Reads the rule's id from its editRule link on the returned list, so the rule can be
        // deleted at the end.
        String rule = page.replaceFirst("(?s).*<td>Jobs not kept</td>\\s*<td>\\s*<a href=\"editRule.do\\?ruleID=(\\d+)&.*", "$1");
        // "Jobs Loose" does not equal "Jobs Kept", so the negated rule matches and offers /Jobs
        // Others.
        page = web.post("/autoClassifyComponent.do", "value(CmpntDefID)", defID, "value(componentID)", "0", "value(FlPlnCmpntNm)", "Jobs Loose");
        assertTrue(page, page.contains("pickerField('source', '/Jobs Others')"));
        // The one name the clause matches is excluded by the NOT, so no rule places the record.
        page = web.post("/autoClassifyComponent.do", "value(CmpntDefID)", defID, "value(componentID)", "0", "value(FlPlnCmpntNm)", "Jobs Kept");
        assertTrue(page, page.contains("The auto-classify rules found no place for it."));
        web.get("/deleteRule.do?AutoClsRuleID=" + rule);
    }

    @Test
    public void migratesAComponentFromItsActionsUnderAFolderOfTheMigrationView() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        // Makes the primary view the migration view, with "/" between path levels and ";" between
        // paths; every field is sent together with its paired "1" field.
        web.post("/saveSysConfig.do", "migrationView", view, "migrationView1", "", "sysFullPathPrefix", "", "sysFullPathPrefix1", "",
            "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";", "sysFullPathDelimiter1", ";");
        String from = add(web, view, "0", "Folder", "Jobs Inbox");
        String to = add(web, view, "0", "Folder", "Jobs Archive");
        Matcher record = added(web, view, from, "Record", "Jobs Contract");

        String page = web.get("/filePlanComponentShowActions.do?viewID=" + view + "&componentID=" + record.group(1) + "&definitionID=" + record.group(2));
        // Takes the migration link from the record's actions page.
        Matcher link = Pattern.compile("href=\"(preMigrateComponent.do[^\"]*)\"").matcher(page);
        assertTrue(page, link.find());
        page = web.get("/" + link.group(1).replace("&amp;", "&"));
        // Requires the component id, the source and the migration view fields, in that order. The
        // pattern is compiled without DOTALL, so its .* does not cross a line break and all three
        // fields must appear on one line.
        Matcher form = Pattern.compile("name=\"value\\(cmpntIDList\\)\" value=\"(\\d+)\">.*name=\"value\\(commingFrom\\)\" value=\"(\\w+)\">"
            + ".*name=\"value\\(migrationViewID\\)\" value=\"" + view + "\"").matcher(page);
        assertTrue(page, form.find());
        // migType "0" with the target given as the full path /Jobs Archive.
        page = web.post("/migrateComponent.do", "value(cmpntIDList)", form.group(1), "value(migType)", "0", "value(commingFrom)", form.group(2),
            "value(migrationViewID)", view, "migrationCmpntFullPath", "/Jobs Archive");
        assertTrue(page, page.contains("Done."));
        assertTrue(navigate(web, view, to).contains(">Jobs Contract<"));
        assertFalse(navigate(web, view, from).contains(">Jobs Contract<"));

        // Migrating /Jobs Archive into itself must fail with error code 25, the code the refused
        // move above also gave.
        page = web.post("/migrateComponent.do", "value(cmpntIDList)", to, "value(migType)", "0", "value(commingFrom)", form.group(2),
            "value(migrationViewID)", view, "migrationCmpntFullPath", "/Jobs Archive");
        assertTrue(page, page.contains("Error code</b>&nbsp;25<"));
    }

    @Test
    public void linksATopLevelFolderFromItsLinksPage() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        String folder = add(web, view, "0", "Folder", "Jobs Top");
        add(web, view, "0", "Folder", "Jobs Side");

        String page = web.get("/listLinks.do?componentID=" + folder + "&componentDefID=0&viewID=" + view);
        // A top-level folder's links page must list its place in the File Plan view with the
        // direction Held by.
        assertTrue(page, page.contains("<td>File Plan</td>\n    <td>Held by</td>"));
        page = web.post("/filePlanAdminAddLink.do", "value(componentID)", folder, "value(linkDir)", "1", "value(remoteFlPlnCmpnt)", "/Jobs Side");
        assertTrue(page, page.contains("Done."));
        page = web.get("/listLinks.do?componentID=" + folder + "&componentDefID=0&viewID=" + view);
        // Captures the action link that follows the linked path; following it must remove the
        // link.
        Matcher m = Pattern.compile("<td>/Jobs Side</td>\\s*<td><a href=\"([^\"]*)\">").matcher(page);
        assertTrue(page, m.find());
        assertTrue(web.get("/" + m.group(1).replace("&amp;", "&")).contains("Done."));
        assertFalse(web.get("/listLinks.do?componentID=" + folder + "&componentDefID=0&viewID=" + view).contains("/Jobs Side"));
    }

    @Test
    public void givesAFolderPermissionsForTwoDefinitionsAtOnce() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = view(web);
        Matcher folder = added(web, view, "0", "Folder", "Jobs Vault");
        // Only group 2, the Record definition's id, is kept; the record itself is not used again.
        String record = added(web, view, folder.group(1), "Record", "Jobs Deed").group(2);

        // Two checked definitions must come back as one comma-joined value in the form, for
        // example "5,6".
        String page = web.post("/assignComponentPermissions.do", "componentID", folder.group(1), "definitionID", folder.group(2),
            "value(chkCmpntDefID)", folder.group(2), "value(chkCmpntDefID)", record);
        assertTrue(page, page.contains("name=\"value(chkCmpntDefID)\" value=\"" + folder.group(2) + "," + record + "\""));
        // Sends the comma-joined list with mask 8 for group -2, saving permissions for both
        // definitions in one request.
        web.post("/saveGroups.do", "componentID", folder.group(1), "definitionID", folder.group(2), "hostID", "0",
            "value(chkCmpntDefID)", folder.group(2) + "," + record, "value(FlPlnCmpntActnMsk)", "8", "value(selUsrGrp)", "-2");
        // Asks for each definition alone; every one must show Administrators with mask 8, which
        // shows that the single save applied to both.
        for (String definition : new String[] {folder.group(2), record})
        {
            page = web.post("/assignComponentPermissions.do", "componentID", folder.group(1), "definitionID", folder.group(2),
                "value(chkCmpntDefID)", definition);
            assertTrue(page, page.contains("Administrators") && page.contains("class=\"clsMask\">8<"));
        }
    }
}
