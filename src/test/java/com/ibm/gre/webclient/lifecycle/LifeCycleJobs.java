/*
 * Drives life-cycle administration through a single logged-in web session, posting forms to the
 * actions and checking the HTML they return. Ids are scraped from edit links in the returned pages
 * and fed into later requests. That is how a code's phase entries, and the permission pages
 * beneath them, are reached. The tests share the server's data and never clean up what they add,
 * apart from the explicit deletes.
 */
package com.ibm.gre.webclient.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.webclient.WebServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Life-cycle administration through the web client's actions against the engine: codes, phases, the phases
 * of a code with their cut-off and permissions, suspensions and disposal authorities.
 */
public class LifeCycleJobs
{
    /**
     * Set once by logIn before any test runs, then shared by every test in the class.
     */
    private static WebServer web;

    @BeforeClass
    public static void logIn() throws Exception
    {
        web = WebServer.login("admin", "admin");
    }

    /** The id an edit link of the page gives the named item. */
    private static String id(String page, String action, String name)
    {
        // Builds the pattern from the action name, which is used as regex text, and the quoted
        // item name. The first number in the link is captured. For example, action
        // lifeCycleCodeEdit and name "Code Two" match lifeCycleCodeEdit.do?componentID=17">Code
        // Two< and give "17".
        Matcher m = Pattern.compile(action + "\\.do\\?componentID=(\\d+)\">" + Pattern.quote(name) + "<").matcher(page);
        // Fails with the whole page as the message when no such link exists, so the HTML shows in
        // the report.
        assertTrue(page, m.find());
        return m.group(1);
    }

    @Test
    public void codesAreAddedEditedAndDeletedAndTheirNamesChecked() throws Exception
    {
        // The first code also sends a DspTyp value. The second code sends only a name. The second
        // save's response is the list page that the id is taken from.
        web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Code One", "value(DspTyp)", "-2");
        String list = web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Code Two");
        String two = id(list, "lifeCycleCodeEdit", "Code Two");
        // A third save under an existing name must be refused with the duplicate-name message.
        assertTrue(web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Code One").contains("A life-cycle code with this name already exists."));

        assertTrue(web.get("/lifeCycleCodeEdit.do?componentID=" + two).contains("value=\"Code Two\""));
        // Posting with an existing LfCclCdID renames that code rather than adding a new one. The
        // list must then hold both the new name and the untouched first code.
        list = web.post("/lifeCycleCodeSave.do", "value(LfCclCdID)", two, "value(LfCclCdNm)", "Code 2");
        assertTrue(list, list.contains(">Code 2<") && list.contains(">Code One<"));
        // Deleting takes the id under a different parameter, lifeCycleCodeID, not componentID.
        list = web.get("/lifeCycleCodeDelete.do?lifeCycleCodeID=" + two);
        assertFalse(list, list.contains(">Code 2<"));
    }

    @Test
    public void phasesJoinEveryCodeWithTheirCutoffAndOnlyOneClosingPhase() throws Exception
    {
        web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", "Active");
        String phases = web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", "Inactive");
        String code = id(web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Retain"), "lifeCycleCodeEdit", "Retain");

        // A code's edit page holds links for the phases added before it. The ids taken from these
        // links identify the code-phase entries, not the phases themselves.
        String page = web.get("/lifeCycleCodeEdit.do?componentID=" + code);
        String active = id(page, "lifeCycleCodePhaseEdit", "Active");
        String inactive = id(page, "lifeCycleCodePhaseEdit", "Inactive");
        // Sets a period, its unit, a cut-off with its cycle date, and the closing flag on the
        // first entry. The response is expected to show these as labels plus the 03-15 date.
        page = web.post("/lifeCycleCodePhaseSave.do", "componentID", code, "value(LfCclCdToPhsID)", active, "value(LfCclPrd)", "5",
            "value(LfCclPrdUntMsr)", "6", "value(CutoffActionFlg)", "true", "value(CoffPrd)", "6", "value(CoffPrdCclDt)", "03-15",
            "value(CloseActionFlg)", "true");
        assertTrue(page, page.contains("Years") && page.contains("Annual") && page.contains("03-15"));
        // A second entry of the same code marked as closing must be refused with this message key.
        page = web.post("/lifeCycleCodePhaseSave.do", "componentID", code, "value(LfCclCdToPhsID)", inactive, "value(CloseActionFlg)", "true");
        assertTrue(page, page.contains("LIFE_CYCLE_ONLY_ONE_CLOSE_ALLOWED"));

        // a phase deleted leaves the codes
        web.get("/lifeCyclePhaseDelete.do?lifeCyclePhaseID=" + id(phases, "lifeCyclePhaseEdit", "Inactive"));
        page = web.get("/lifeCycleCodeEdit.do?componentID=" + code);
        assertTrue(page, page.contains(">Active<") && !page.contains(">Inactive<"));
    }

    @Test
    public void aGroupIsAllowedIntoAPhaseAndRevoked() throws Exception
    {
        web.post("/lifeCyclePhaseSave.do", "value(LfCclPhsNm)", "Review");
        String code = id(web.post("/lifeCycleCodeSave.do", "value(LfCclCdNm)", "Reviewed"), "lifeCycleCodeEdit", "Reviewed");
        String codePhase = id(web.get("/lifeCycleCodeEdit.do?componentID=" + code), "lifeCycleCodePhaseEdit", "Review");
        // Holds the form fields shared by the save and revoke posts. concat appends the group
        // chosen for each post.
        String[] phase = {"componentID", codePhase, "definitionID", "-18", "value(chkCmpntDefID)", "-10"};

        assertTrue(web.get("/lifeCycleCodePhasePermissionsList.do?componentID=" + codePhase + "&definitionID=-18").contains("Life Cycle Code"));
        // The add page must offer group -2 as a choice. The save below grants that group, and the
        // page then shows Administrators.
        assertTrue(web.get("/addGroupsToPhasePermissionList.do?componentID=" + codePhase + "&definitionID=-18&value(chkCmpntDefID)=-10")
            .contains("value=\"-2\""));
        String page = web.post("/saveGroupsToPhasePermissionList.do", concat(phase, "value(selUsrGrp)", "-2"));
        assertTrue(page, page.contains("Administrators"));
        // Revoking with the same fields must take the group back off the permission list.
        page = web.post("/revokeLifeCyclePhasePermissions.do", concat(phase, "value(selUsrGrp)", "-2"));
        assertFalse(page, page.contains("Administrators"));
    }

    @Test
    public void suspensionsAndDisposalAuthoritiesAreListed() throws Exception
    {
        web.post("/suspensionSave.do", "value(LfCclSpsnNm)", "Litigation");
        String list = web.post("/suspensionSave.do", "value(LfCclSpsnNm)", "Audit");
        assertTrue(list, list.contains(">Litigation<") && list.contains(">Audit<"));

        // Only the first authority has a description, so the save is also checked to succeed with
        // just a code.
        web.post("/disposalAuthoritySave.do", "value(DsplAthrtyCd)", "DA-1", "value(DsplAthrtyDsc)", "Schedule one");
        list = web.post("/disposalAuthoritySave.do", "value(DsplAthrtyCd)", "DA-2");
        assertTrue(list, list.contains(">DA-1<") && list.contains(">DA-2<"));
    }

    /**
     * Returns a new array holding form's pairs followed by more's, so the base array is left
     * unchanged for reuse.
     */
    private static String[] concat(String[] form, String... more)
    {
        String[] all = new String[form.length + more.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return all;
    }
}
