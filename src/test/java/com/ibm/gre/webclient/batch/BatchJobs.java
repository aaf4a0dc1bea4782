/*
 * Drives batch work through the web client with one admin session that every test shares. Folders
 * are made through the file-plan save action, picked from a query's result list, and changed by
 * tasks queued through the batch or life-cycle query save actions. finished() then polls the batch
 * list until the named task shows done or failed. Results are checked by running the query again,
 * often with XML output, and counting matches with count(). Everything a test creates stays in the
 * shared database, so each test uses its own task names and folder-name prefix to keep its counts
 * apart.
 */
package com.ibm.gre.webclient.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.webclient.WebServer;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Batch processing through the web client's actions against the engine: two folders selected in a result list,
 * a bulk update and a transition queued as tasks that the engine runs on its own (TaskQueue, ResultQueue), followed
 * in the batch list.
 */
public class BatchJobs
{
    /**
     * Component definition id used for every folder made and queried here; the bulk-update page
     * titles it Folder, and it also forms the custom column name TS_FlPlnCmpnt_Cst1000.Dsc checked
     * after the bulk update.
     */
    private static final String FOLDER = "1000";
    /**
     * Query condition written as field;operator;value; it matches only the two folders made in
     * folders(), not the BatchVital, Phased or Undated folders of other tests, so counts of 2 stay
     * exact.
     */
    private static final String MATCH = "TS_FlPlnCmpnt.FlPlnCmpntNm;LIKE;BatchJobs%";

    /**
     * Set once in folders() before any test runs, so the cookie, and with it the login, is shared
     * by all tests.
     */
    private static WebServer web;

    @BeforeClass
    public static void folders() throws Exception
    {
        // Logs in as admin; every later action runs under this user, which is why the transition
        // logs are expected to carry _admin in their names.
        web = WebServer.login("admin", "admin");
        // Componentid 0 with action new makes a new folder in the File Plan view instead of
        // changing one.
        String view = view();
        // Exactly two folders are made, which is why later tests expect two selected ids, that is
        // one comma.
        for (String name : new String[] {"BatchJobs A", "BatchJobs B"})
            assertTrue(web.post("/filePlanComponentSave.do", "value(CmpntDefID)", FOLDER, "value(SrcCmpntID)", "0", "value(ViewID)",
                view, "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", name).contains("The component is saved."));
    }

    /** The id of the primary view, File Plan. */
    private static String view() throws Exception
    {
        // The File Plan link on the admin list calls onNavigate(id,0,0); group 1 captures that id.
        Matcher view = Pattern.compile("onNavigate\\((\\d+),0,0\\)\">File Plan<").matcher(web.get("/filePlanAdminList.do"));
        assertTrue(view.find());
        return view.group(1);
    }

    /** The folders' result list with the given columns. */
    private static String list(String columns, String outputType) throws Exception
    {
        // queryType 1 is a plain attribute query; a block size of 40 keeps both folders on one
        // page. ResultList gives the HTML page with selection boxes, while XML gives one attribute
        // per output column for count() to tally.
        return web.post("/generateQuery.do", "componentDefinitionID", FOLDER, "queryType", "1", "queryList", MATCH,
            "hiddenOutputFields", columns, "blockSize", "40", "outputType", outputType);
    }

    /** The values of the selection boxes of a result list, as the page's script joins them. */
    private static String selected(String page)
    {
        // Joins in page order, for example boxes valued 12 and 15 give "12,15"; a page with no
        // boxes gives "".
        StringBuilder ids = new StringBuilder();
        Matcher m = Pattern.compile("name=\"selectedRow\" value=\"([^\"]+)\"").matcher(page);
        while (m.find())
            ids.append(ids.length() == 0 ? "" : ",").append(m.group(1));
        return ids.toString();
    }

    /** The batch list's row of the named task (with its errors) once the engine has finished it. */
    private static String finished(String task) throws Exception
    {
        // The row runs from the name cell to its first closing tr (lazy .*?, and DOTALL so it can
        // cross lines), plus the clsError row that may follow it, where the engine's error code
        // and message appear.
        Pattern row = Pattern.compile("<td>" + task + "</td>.*?</tr>(\\s*<tr class=\"clsError\">.*?</tr>)?", Pattern.DOTALL);
        // At most 100 polls 200 ms apart, so about 20 seconds, before the test fails.
        for (int i = 0; i < 100; i++)
        {
            Matcher m = row.matcher(web.get("/batchProcessList.do"));
            // A row still queued or running matches the name but not done or failed, so the loop
            // waits and reloads; (?s) is needed because the row spans lines.
            if (m.find() && m.group().matches("(?s).*>(done|failed)</td>.*"))
                return m.group();
            Thread.sleep(200);
        }
        throw new AssertionError(task + " did not finish");
    }

    private static int count(String text, String part)
    {
        // The limit -1 keeps trailing empty parts, so a match at the very end still counts: "a,b,"
        // split on "," gives 3 parts, so 2 matches. Pattern.quote makes the part literal.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void bulkUpdateSetsTheAttributeOnEachSelectedComponent() throws Exception
    {
        String list = list("TS_FlPlnCmpnt.FlPlnCmpntNm", "ResultList");
        // The bulk-update link appears only on a result list of this definition.
        assertTrue(list, list.contains("onBulkUpdate(" + FOLDER + ")"));
        String ids = selected(list);
        assertEquals(ids, 1, count(ids, ","));

        // The edit page must offer the description field (Dsc) for bulk update.
        String page = web.get("/bulkUpdateEdit.do?value(FlPlnCmpntDefID)=" + FOLDER + "&value(selectedIDs)=" + ids);
        assertTrue(page, page.contains("Bulk update of Folder") && page.contains("name=\"value(Dsc)\""));
        // enabled(Dsc) marks Dsc as a field to set; the pre-save page returns a hidden type of 1,
        // which the save below posts back as the task type.
        page = web.post("/bulkUpdatePreSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", ids,
            "value(Dsc)", "Reviewed", "enabled(Dsc)", "");
        assertTrue(page, page.contains("name=\"value(type)\" id=\"type\" value=\"1\""));
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", ids, "value(type)", "1",
            "value(Dsc)", "Reviewed", "enabled(Dsc)", "", "value(batchOperationName)", "Jobs describe");
        String row = finished("Jobs describe");
        assertTrue(row, row.contains(">done<"));
        // Querying again with the Dsc column in XML shows Reviewed on both folders: 2 matches.
        assertEquals(2, count(list("TS_FlPlnCmpnt.FlPlnCmpntNm,TS_FlPlnCmpnt_Cst" + FOLDER + ".Dsc", "XML"), "TS_FlPlnCmpnt_Cst" + FOLDER + ".Dsc=\"Reviewed\""));

        // nothing selected: the engine refuses the task
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", "", "value(type)", "1",
            "value(Dsc)", "Reviewed", "enabled(Dsc)", "", "value(batchOperationName)", "Jobs nothing");
        // With an empty id list the task is still queued, but it ends failed, and its error row
        // carries the engine's code and message.
        row = finished("Jobs nothing");
        assertTrue(row, row.contains(">failed<") && row.contains("2005016") && row.contains("XML data invalid."));

        // a finished task is cleared from the list
        Matcher task = Pattern.compile("value=\"([^\"]+)\"></td>\\s*<td>Jobs describe</td>").matcher(web.get("/batchProcessList.do"));
        // The task id is the value of the selection box in the cell just before the task's name.
        assertTrue(task.find());
        // Clearing returns the list page without the task, and a fresh load of the list confirms
        // it is gone.
        assertFalse(web.post("/batchProcessClear.do", "taskID", task.group(1)).contains("Jobs describe"));
        assertFalse(web.get("/batchProcessList.do").contains("Jobs describe"));
    }

    @Test
    public void bulkUpdateKeepsTheVitalRecordSettingsItDoesNotSet() throws Exception
    {
        // Made here, not in folders(), with their own BatchVital prefix, so MATCH and the first
        // test's counts ignore them.
        String view = view();
        for (String name : new String[] {"BatchVital A", "BatchVital B"})
            assertTrue(web.post("/filePlanComponentSave.do", "value(CmpntDefID)", FOLDER, "value(SrcCmpntID)", "0", "value(ViewID)",
                view, "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", name, "value(VtlRecFlg)", "true",
                "value(VtlRecRvwPrdUnt)", "3", "value(VtlRecRvwPrdAmnt)", "6", "value(LastVtlRecRvwDt)", "1/15/26").contains("The component is saved."));
        String vital = "TS_FlPlnCmpnt.FlPlnCmpntNm;LIKE;BatchVital%";
        String ids = selected(web.post("/generateQuery.do", "componentDefinitionID", FOLDER, "queryType", "1", "queryList", vital,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40", "outputType", "ResultList"));
        // Both BatchVital folders are found: two ids.
        assertEquals(ids, 1, count(ids, ","));

        // only the description is set: the folders stay vital records
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", ids, "value(type)", "1",
            "value(Dsc)", "Kept", "enabled(Dsc)", "", "value(batchOperationName)", "Jobs keep vital");
        // Only enabled(Dsc) is sent, so the vital-record fields are not part of the update.
        String row = finished("Jobs keep vital");
        assertTrue(row, row.contains(">done<"));
        String xml = web.post("/generateQuery.do", "componentDefinitionID", FOLDER, "queryType", "1", "queryList", vital,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm,TS_FlPlnCmpnt.VtlRecFlg", "blockSize", "40", "outputType", "XML");
        // The XML output gives the flag as "1"; both folders must still have it after the update.
        assertEquals(xml, 2, count(xml, "TS_FlPlnCmpnt.VtlRecFlg=\"1\""));
    }

    private static String id(String page, String action, String name)
    {
        // The action name goes into the regex as is, while the name is quoted; group 1 is the
        // numeric componentID from the edit link labelled with exactly that name.
        Matcher m = Pattern.compile(action + "\\.do\\?componentID=(\\d+)\">" + Pattern.quote(name) + "<").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /** The results of a life-cycle query of the folders queued through the pages (type 2: due for the phase given). */
    private static String lifeCycleQuery(String task, String type, String phase) throws Exception
    {
        // Defaults: the shared folders, eligible for transition only, reference date 1/1/26.
        return lifeCycleQuery(task, type, phase, MATCH, "true", "1/1/26");
    }

    private static String lifeCycleQuery(String task, String type, String phase, String match, String eligible, String date) throws Exception
    {
        // Default block size 2000 keeps all results on one page.
        return lifeCycleQuery(task, type, phase, match, eligible, date, "2000");
    }

    private static String lifeCycleQuery(String task, String type, String phase, String match, String eligible, String date, String blockSize)
        throws Exception
    {
        // queryType 2 marks a life-cycle query; the pre-save page must echo the condition, query
        // type and phase as hidden fields before the save is posted.
        String page = web.post("/lifeCycleQueryPreSave.do", "componentDefinitionID", FOLDER, "queryType", "2", "queryList", match,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", blockSize, "lifeCycleQueryType", type, "phaseID", phase);
        assertTrue(page, page.contains("name=\"hiddenQueryFields\" value=\"" + match + "\"")
            && page.contains("name=\"lifeCycleQueryType\" value=\"" + type + "\"><input type=\"hidden\" name=\"phaseID\" value=\"" + phase + "\""));
        // Saving with a task name queues the query as a batch task; an empty reference date is
        // used by the tests below to mean today.
        web.post("/lifeCycleQuerySave.do", "componentDefinitionID", FOLDER, "queryType", "2", "hiddenQueryFields", match,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", blockSize, "lifeCycleQueryType", type, "phaseID", phase,
            "eligibleForTransition", eligible, "referenceDate", date, "batchOperationName", task);
        // The finished row links to the task's results page, which is what the method returns.
        Matcher results = Pattern.compile("batchProcessViewResults\\.do\\?taskID=[^\"]+").matcher(finished(task));
        assertTrue(results.find());
        return web.get("/" + results.group());
    }

    @Test
    public void lifeCycleQueryWithAStartTimeThatIsNoDateIsNotQueued() throws Exception
    {
        // A batchOperationDate the server cannot parse returns an Unparseable date message on the
        // page.
        String page = web.post("/lifeCycleQuerySave.do", "componentDefinitionID", FOLDER, "queryType", "2", "hiddenQueryFields", MATCH,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "2000", "lifeCycleQueryType", "1", "phaseID", "0",
            "eligibleForTransition", "true", "batchOperationName", "Jobs no date", "batchOperationDate", "next tuesday");
        assertTrue(page, page.contains("Unparseable date"));
        // The bad start date keeps the task out of the batch list altogether.
        assertFalse(web.get("/batchProcessList.do").contains("Jobs no date"));
    }

    @Test
    public void lifeCycleQueryFindsTheComponentsThatTransitionToTheirNextPhase() throws Exception
    {
        web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", "Jobs Active");
        web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", "Jobs Closed");
        String phases = web.get("/lifeCyclePhaseList.do");
        String active = id(phases, "lifeCyclePhaseEdit", "Jobs Active");
        String closed = id(phases, "lifeCyclePhaseEdit", "Jobs Closed");
        // DspTyp -2 is the disposal that the result pages show as Destroy.
        web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Jobs Retain", "value(DspTyp)", "-2");
        String code = id(web.get("/lifeCycleCodeList.do"), "lifeCycleCodeEdit", "Jobs Retain");
        String codePhases = web.get("/lifeCycleCodeEdit.do?componentID=" + code);
        // Active gets period 1 and Closed period 10, both in unit 6; going by the dates asserted
        // in the last test, period 1 of unit 6 moves a phase start by one year.
        web.post("/lifeCycleCodePhaseSave.do", "componentID", code, "value(LfCclCdToPhsID)", id(codePhases, "lifeCycleCodePhaseEdit", "Jobs Active"),
            "value(LfCclPrd)", "1", "value(LfCclPrdUntMsr)", "6");
        web.post("/lifeCycleCodePhaseSave.do", "componentID", code, "value(LfCclCdToPhsID)", id(codePhases, "lifeCycleCodePhaseEdit", "Jobs Closed"),
            "value(LfCclPrd)", "10", "value(LfCclPrdUntMsr)", "6");
        // Gives both folders the code, phase Active and life-cycle date 1/1/00 in one bulk update;
        // each field is set only because its enabled() flag is posted.
        String ids = selected(list("TS_FlPlnCmpnt.FlPlnCmpntNm", "ResultList"));
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", ids, "value(type)", "1",
            "value(LfCclCdID)", code, "enabled(LfCclCdID)", "", "value(LfCclPhsID)", active, "enabled(LfCclPhsID)", "",
            "value(LfCclDt)", "1/1/00", "enabled(LfCclDt)", "", "value(batchOperationName)", "Jobs code");
        assertTrue(finished("Jobs code").contains(">done<"));

        // the life-cycle query, queued from the advanced query of Records Operations > Life-cycle: past the last phase both
        // are due for their disposal (Destroy, -2), shown by its name
        assertTrue(web.get("/lifeCycleOperation.do").contains("createAdvancedQuery.do?queryType=2"));
        // Traced: Active runs 1/1/00 to 1/1/01, and Closed for 10 years to 1/1/11, before the
        // 1/1/26 reference date, so both are past the last phase.
        String page = lifeCycleQuery("Jobs eligible", "1", "0");
        // Each row's selection value ends in ;-2 for the disposal, and the next cell names it.
        assertEquals(page, 2, count(page, ";-2\"></td><td>Destroy</td>"));
        // the system's maximum of qualified items set to 0 (the query's rows per page then 0 too) limits nothing
        web.post("/saveSysConfig.do", "maxQualifiedItems", "0", "maxQualifiedItems1", "", "sysFullPathPrefix", "", "sysFullPathPrefix1", "",
            "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";", "sysFullPathDelimiter1", ";");
        // The query itself is sent with a block size of 0 as well.
        page = lifeCycleQuery("Jobs unlimited", "1", "0", MATCH, "true", "1/1/26", "0");
        // Puts the setting back before asserting, so later tests run with it even if the count
        // below fails.
        web.post("/saveSysConfig.do", "maxQualifiedItems", "", "maxQualifiedItems1", "0", "sysFullPathPrefix", "", "sysFullPathPrefix1", "",
            "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";", "sysFullPathDelimiter1", ";");
        assertEquals(page, 2, count(page, ";-2\"></td><td>Destroy</td>"));
        // for one phase, chosen from the page's phase list
        page = web.get("/createAdvancedQuery.do?queryType=2");
        assertTrue(page, page.contains("name=\"lifeCycleQueryType\" value=\"2\"") && page.contains("<option value=\"" + closed + "\">Jobs Closed<"));
        // Type 2 with Closed lists the folders whose next step is Closed; the page then offers a
        // transition.
        page = lifeCycleQuery("Jobs closing", "2", closed);
        assertTrue(page, page.contains("onTransition()"));
        assertEquals(page, 2, count(page, "\"></td><td>Jobs Closed</td>"));
        ids = selected(page);
        // Each selection value ends in ;phase-id, so counting ";" + closed in the joined ids gives
        // one per folder.
        assertEquals(ids, 2, count(ids, ";" + closed));

        // the transition's logs go to the folders of the system settings
        File logs = Files.createTempDirectory("lifecycle").toFile();
        // Points both the life-cycle log folder and the metadata transfer folder at a new empty
        // temp folder, so its contents afterwards are exactly what the transition wrote.
        web.post("/saveSysConfig.do", "lifeCycleLogDir", logs.getPath(), "lifeCycleLogDir1", "", "transferRecMetaDir", logs.getPath(),
            "transferRecMetaDir1", "", "sysFullPathLevelDelimiter", "/", "sysFullPathLevelDelimiter1", "/", "sysFullPathDelimiter", ";",
            "sysFullPathDelimiter1", ";");
        page = web.get("/transitionPreSave.do?selectedIDs=" + ids);
        // The transition pre-save page carries type 3, the task type posted next.
        assertTrue(page, page.contains("name=\"value(type)\" id=\"type\" value=\"3\""));
        web.post("/batchOperationSave.do", "value(selectedIDs)", ids, "value(type)", "3", "value(batchOperationName)", "Jobs transition");
        assertTrue(finished("Jobs transition").contains(">done<"));
        // After the transition, both folders have Closed as their life-cycle phase.
        assertEquals(2, count(list("TS_FlPlnCmpnt.FlPlnCmpntNm,TS_FlPlnCmpnt.LfCclPhsID", "XML"), "TS_FlPlnCmpnt.LfCclPhsID=\"" + closed + "\""));
        String[] written = logs.list();
        // Exactly two files are written, one life-cycle log and one metadata transfer, each named
        // after the user.
        assertEquals(String.join(",", written), 2, written.length);
        for (String log : written)
            assertTrue(log, log.matches("(LifeCycleLog|MetadataTransfer)_admin.*\\.xml"));
    }

    @Test
    public void lifeCycleQueryGivesTheNextPhaseWithTheDateItStarts() throws Exception
    {
        // Early and Middle last period 1, Late period 10; with the life-cycle date 1/1/00, Middle
        // starts 1/1/01, Late 1/1/02, and Late ends 1/1/12.
        for (String phase : new String[] {"Phased Early", "Phased Middle", "Phased Late"})
            web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", phase);
        String early = id(web.get("/lifeCyclePhaseList.do"), "lifeCyclePhaseEdit", "Phased Early");
        web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Phased Retain", "value(DspTyp)", "-2");
        String code = id(web.get("/lifeCycleCodeList.do"), "lifeCycleCodeEdit", "Phased Retain");
        String codePhases = web.get("/lifeCycleCodeEdit.do?componentID=" + code);
        for (String phase : new String[] {"Phased Early", "Phased Middle", "Phased Late"})
            web.post("/lifeCycleCodePhaseSave.do", "componentID", code, "value(LfCclCdToPhsID)", id(codePhases, "lifeCycleCodePhaseEdit", phase),
                "value(LfCclPrd)", phase.endsWith("Late") ? "10" : "1", "value(LfCclPrdUntMsr)", "6");
        String view = view();
        for (String name : new String[] {"Phased A", "Phased B"})
            web.post("/filePlanComponentSave.do", "value(CmpntDefID)", FOLDER, "value(SrcCmpntID)", "0", "value(ViewID)", view,
                "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", name);
        String match = "TS_FlPlnCmpnt.FlPlnCmpntNm;LIKE;Phased%";
        String ids = selected(web.post("/generateQuery.do", "componentDefinitionID", FOLDER, "queryType", "1", "queryList", match,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40", "outputType", "ResultList"));
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", ids, "value(type)", "1",
            "value(LfCclCdID)", code, "enabled(LfCclCdID)", "", "value(LfCclPhsID)", early, "enabled(LfCclPhsID)", "",
            "value(LfCclDt)", "1/1/00", "enabled(LfCclDt)", "", "value(batchOperationName)", "Phased code");
        // Both Phased folders now have the code, phase Early and life-cycle date 1/1/00.
        assertTrue(finished("Phased code").contains(">done<"));

        // in the first year both are in Phased Early: the next is Phased Middle, which starts a year after the life-cycle date
        String page = lifeCycleQuery("Phased next", "1", "0", match, "false", "6/1/00");
        // eligibleForTransition false lists the next phase even when it is not yet due: at 6/1/00,
        // Middle starting 1/1/01.
        assertEquals(page, 2, count(page, "<td>Phased Middle</td><td>1/1/01</td>"));
        // with no reference date, as of today: past the last phase both are due for their disposal, and both are in Phased Late by now
        page = lifeCycleQuery("Phased today", "1", "0", match, "false", "");
        // Any current date is past 1/1/12, the end of Late, so the disposal is due.
        assertEquals(page, 2, count(page, "<td>Destroy</td>"));
        String late = id(web.get("/lifeCyclePhaseList.do"), "lifeCyclePhaseEdit", "Phased Late");
        page = lifeCycleQuery("Phased late today", "2", late, match, "true", "");
        // Type 2 with Late and eligible true: both are in Late, which started 1/1/02.
        assertEquals(page, 2, count(page, "<td>Phased Late</td><td>1/1/02</td>"));

        // a folder given the code but no life-cycle date starts from the day it was made: in Phased Early, Phased Middle is next
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", FOLDER, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", "Undated C");
        // No enabled(LfCclDt) is posted for this folder below, so it gets the code and phase but
        // no life-cycle date.
        String undated = "TS_FlPlnCmpnt.FlPlnCmpntNm;LIKE;Undated%";
        web.post("/batchOperationSave.do", "value(FlPlnCmpntDefID)", FOLDER, "value(selectedIDs)", selected(web.post("/generateQuery.do",
            "componentDefinitionID", FOLDER, "queryType", "1", "queryList", undated, "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm",
            "blockSize", "40", "outputType", "ResultList")), "value(type)", "1", "value(LfCclCdID)", code, "enabled(LfCclCdID)", "",
            "value(LfCclPhsID)", early, "enabled(LfCclPhsID)", "", "value(batchOperationName)", "Undated code");
        assertTrue(finished("Undated code").contains(">done<"));
        page = lifeCycleQuery("Undated next", "1", "0", undated, "false", "1/1/00");
        // Only the Undated folder matches its own prefix, hence a count of 1.
        assertEquals(page, 1, count(page, "<td>Phased Middle</td>"));
    }
}
