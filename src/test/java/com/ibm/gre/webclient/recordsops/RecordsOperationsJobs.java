/*
 * Runs records operations through the web client against the engine, on records that each test
 * adds to the File Plan view itself. records scrapes the view, folder and record definition ids
 * from the administration pages, saves a folder with its records, and returns their ids. The
 * charge-out, reservation, put-away, pass-on and report tests then post forms and check each
 * page's messages. The ids they need are parsed from the due-today lists with find. One test
 * deletes a charge-out through the engine's records-operations controller instead of the web
 * client. Each test logs in on its own.
 */
package com.ibm.gre.webclient.recordsops;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;

import org.junit.Test;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.server.EngineClient;
import com.ibm.gre.webclient.WebServer;

/**
 * Records operations through the web client's actions against the real engine, on records added to the default file
 * plan: charge-out and charge-in with the history, reservations, put-away and the records-center console.
 */
public class RecordsOperationsJobs
{
    /** Today as the administrator (locale en_US, time zone GMT) enters dates. */
    private static String today()
    {
        // The short US style gives month/day/two-digit-year text, the same form as the 1/1/20 used
        // below.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String find(String page, String regex)
    {
        // DOTALL lets a pattern run across lines of the page. A missing match fails the test with
        // the page as the message.
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /** Adds a folder at the root of the view File Plan and the records named in it; gives the records' ids and their definition id last. */
    private static String[] records(WebServer web, String folder, String... names) throws Exception
    {
        // Takes the view id from the File Plan navigation link on the administration list.
        String view = find(web.get("/filePlanAdminList.do"), "onNavigate\\((\\d+),0,0\\)\">File Plan<");
        String folderDef = find(web.get("/preAddComponent.do?ViewID=" + view + "&SrcCmpntID=0&SrcCmpntDefID=0"), "id=\"CmpntDefID\" value=\"(\\d+)\"");
        // componentID 0 with action new adds a folder rather than editing one. SrcCmpntID 0 puts
        // it at the view's root.
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", folderDef, "value(SrcCmpntID)", "0", "value(ViewID)", view,
            "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", folder);
        // The new folder's id is read from the root listing, because the save response is not
        // used.
        String folderID = find(web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0"),
            "onNavigate\\(" + view + ",(\\d+),\\d+\\)\">" + folder + "<");
        // The record definition is the id in the add-page link labelled Record under this folder.
        String recordDef = find(web.get("/preAddComponent.do?ViewID=" + view + "&SrcCmpntID=" + folderID + "&SrcCmpntDefID=0"),
            "CmpntDefID=(\\d+)&amp;[^\"]*\">Record<");
        // Holds one slot per name plus one for the definition. For example, records(web, "Ops
        // Shelf", "Ops Deed", "Ops Lease") gives {deed id, lease id, record definition id}. The
        // folder's own id is not returned.
        String[] ids = new String[names.length + 1];
        for (int i = 0; i < names.length; i++)
        {
            web.post("/filePlanComponentSave.do", "value(CmpntDefID)", recordDef, "value(SrcCmpntID)", folderID, "value(ViewID)", view,
                "value(componentID)", "0", "value(action)", "new", "value(FlPlnCmpntNm)", names[i]);
            // After each save, the folder is listed again to pick up that record's id by its name.
            ids[i] = find(web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=" + folderID + "&FlPlnCmpntDefID=0"),
                "onNavigate\\(" + view + ",(\\d+),\\d+\\)\">" + names[i] + "<");
        }
        ids[names.length] = recordDef;
        return ids;
    }

    /** Charges the component out from the administrator to the user, due on the date given. */
    private static String chargeOut(WebServer web, String componentID, String userID, String due) throws Exception
    {
        // Opens the add page first and requires its due-date field before posting the save.
        assertTrue(web.get("/addChargeout.do?componentID=" + componentID).contains("name=\"value(ChargeOutDueDt)\""));
        // An empty ChargeOutID makes a new charge-out. The creation date is today, and
        // validateCheck is 0.
        return web.post("/saveChargeout.do", "validateCheck", "0", "value(ChargeOutID)", "", "value(ChargeOutFlPlnCmpntID)", componentID,
            "value(ChargeOutByUsrID)", "1", "value(ChargeOutToUsrID)", userID, "value(ChargeOutCrtDt)", today(), "value(ChargeOutDueDt)", due);
    }

    /** The charge-out of the component named, from the list of charge-outs due today. */
    private static String chargeOutID(WebServer web, String name) throws Exception
    {
        // Matches the name's cell, then lazily the nearest chargeOutActions call after it, and
        // captures that call's first number. For example, >Ops Deed</td> followed by
        // chargeOutActions(55, -20) gives "55".
        return find(web.get("/chargeOutDueTodayQuery.do"), ">" + name + "</td>[^\\n]*\\n?.*?chargeOutActions\\((\\d+), -20\\)");
    }

    @Test
    public void chargesOutTwoComponentsAndOneIn() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String[] ids = records(web, "Ops Shelf", "Ops Deed", "Ops Lease");
        // ids[0] is Ops Deed and ids[1] is Ops Lease. They are charged out to users 1 and -1.
        assertTrue(chargeOut(web, ids[0], "1", today()).contains("The operation is done."));
        assertTrue(chargeOut(web, ids[1], "-1", today()).contains("The operation is done."));
        // Ops Lease is charged out already, so charging it out again must be refused.
        assertTrue(chargeOut(web, ids[1], "1", today()).contains("The component is already charged out"));
        String page = web.get("/chargeOutDueTodayQuery.do");
        assertTrue(page, page.contains(">Ops Deed<") && page.contains(">Ops Lease<"));
        page = web.get("/showChargeOutHistory.do?componentID=" + ids[1]);
        assertTrue(page, page.contains("<td>admin</td>\n    <td>administrator</td>"));

        page = web.get("/deleteChargeOut.do?componentID=" + chargeOutID(web, "Ops Deed"));
        assertTrue(page, page.contains("The operation is done."));
        page = web.get("/chargeOutDueTodayQuery.do");
        assertTrue(page, !page.contains(">Ops Deed<") && page.contains(">Ops Lease<"));
        // the deleted charge-out's history goes with it, the other component's stays
        assertFalse(web.get("/showChargeOutHistory.do?componentID=" + ids[0]).contains("name=\"purgeIDs\""));
        assertTrue(web.get("/showChargeOutHistory.do?componentID=" + ids[1]).contains("name=\"purgeIDs\""));

        // A due date before today's creation date must be refused.
        page = chargeOut(web, ids[0], "1", "1/1/20");
        assertTrue(page, page.contains("The creation date must not be after the due date."));
    }

    @Test
    public void aUserWithoutTheChargeOutRightDeletesItsOwnChargeOut() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String[] ids = records(web, "Ops Desk", "Ops Memo");
        // Adds a user with function mask 16 and a matching password confirmation.
        web.post("/userSave.do", "IsImport", "false", "value(UsrID)", "", "value(UsrNm)", "opsIvy", "value(RecHsID)", "0",
            "value(FnctActnMsk)", "16", "value(LoginPwd)", "secret", "value(gre_confirm)", "secret");
        String ivy = find(web.get("/userList.do"), "userEdit\\.do\\?componentID=(\\d+)\">opsIvy<");
        // With one record, ids[1] is the record definition. The post gives the new user mask 520
        // on that record.
        web.post("/saveUsers.do", "componentID", ids[0], "definitionID", ids[1], "value(chkCmpntDefID)", ids[1],
            "value(FlPlnCmpntActnMsk)", "520", "hostID", "0", "value(selUsrGrp)", ivy);
        // The new user charges the record out to itself, from its own session.
        String page = WebServer.login("opsIvy", "secret").post("/saveChargeout.do", "validateCheck", "0", "value(ChargeOutID)", "",
            "value(ChargeOutFlPlnCmpntID)", ids[0], "value(ChargeOutByUsrID)", ivy, "value(ChargeOutToUsrID)", ivy,
            "value(ChargeOutCrtDt)", today(), "value(ChargeOutDueDt)", today());
        assertTrue(page, page.contains("The operation is done."));

        // through the engine's controller (the web client's delete asks for the charge-out right)
        LoginManagerEJBHome home = (LoginManagerEJBHome) new InitialContext().lookup("recordmanager/ejb/facade/LoginManagerEJB");
        ClientControllerEJB client = home.create().login("opsIvy", "secret", EngineClient.DATASOURCE, null, null);
        RecordsOperationsControllerEJB operations = client.getRecordsOperationsController();
        // The charge-out id is looked up from the component's id, so nothing is scraped from a
        // page.
        operations.deleteChargeOut(operations.getChargeOutIDForFilePlanComponentID(Long.parseLong(ids[0])), 0);
        client.logout();
        // The administrator's due-today list must then no longer show the record.
        assertFalse(web.get("/chargeOutDueTodayQuery.do").contains(">Ops Memo<"));
    }

    @Test
    public void reservesAComponentForAUserAndDeletesTheReservation() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String[] ids = records(web, "Ops Vault", "Ops Map");
        assertTrue(web.get("/addReservation.do?cmpntIDList=" + ids[0]).contains("name=\"value(ReservDueDt)\""));
        // Reserves ids[0], Ops Map, for user -1. The record's id goes in both cmpntIDList and
        // ReservFlPlnCmpntID.
        String page = web.post("/saveReservation.do", "validateUser", "0", "value(ReservID)", "", "value(cmpntIDList)", ids[0],
            "value(ReservFlPlnCmpntID)", ids[0], "value(ReservByUsrID)", "1", "value(ReservToUsrID)", "-1",
            "value(ReservCrtDt)", today(), "value(ReservDueDt)", today());
        assertTrue(page, page.contains("The operation is done."));
        page = web.get("/reservationDueTodayQuery.do");
        // Captures the reservation id from the actions call that follows the record's row.
        String reservation = find(page, ">Ops Map</td>.*?reservationActions\\((\\d+), -19\\)");
        assertTrue(page, page.contains("<td>administrator</td>"));

        page = web.get("/deleteReservation.do?reservID=" + reservation);
        assertTrue(page, page.contains("The operation is done."));
        assertFalse(web.get("/reservationDueTodayQuery.do").contains(">Ops Map<"));
    }

    @Test
    public void putsAwayAndPassesOnFromTheRecordsCenterConsole() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // ids[0] is Ops Ledger, ids[1] is Ops Minutes, and ids[2] is their definition.
        String[] ids = records(web, "Ops Archive", "Ops Ledger", "Ops Minutes");
        String definition = ids[2];
        chargeOut(web, ids[0], "1", today());
        chargeOut(web, ids[1], "1", today());

        // The put-away form is opened for Ops Ledger's charge-out and must offer a date field.
        String page = web.get("/showPutAway.do?chargeOutID=" + chargeOutID(web, "Ops Ledger"));
        assertTrue(page, page.contains("name=\"value(putAwayDate)\""));
        page = web.post("/putAway.do", "value(chargeOutID)", chargeOutID(web, "Ops Ledger"), "value(putAwayDate)", today());
        assertTrue(page, page.contains("The operation is done."));
        // After the put-away, the Ledger's history must show today's date right after the admin
        // cell.
        page = web.get("/showChargeOutHistory.do?componentID=" + ids[0]);
        assertTrue(page, page.contains("<td>admin</td>\n    <td>" + today() + "</td>"));

        assertTrue(web.get("/viewRecordsCenterConsole.do").contains("name=\"cmpntIDList\""));
        // The two lists are matched by position, so the single definition id is repeated once for
        // each component.
        String layout = find(web.get("/printReport.do?cmpntIDList=" + ids[0] + "," + ids[1] + "&cmpntDefIDList=" + definition + "," + definition),
            "name=\"reportLayout\">\\s*<option value=\"(\\d+)\">Result List<");
        web.post("/runReport.do", "value(cmpntIDList)", ids[0] + "," + ids[1], "value(cmpntDefIDList)", definition + "," + definition,
            "reportLayout", layout);
        assertTrue(new String(web.body, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-"));

        assertTrue(web.get("/viewPassOn.do?cmpntIDList=" + ids[1]).contains("name=\"dueDate\""));
        // Passes Ops Minutes on to user -1. The due-today row for Minutes must then show
        // administrator next.
        page = web.post("/passOn.do", "cmpntIDList", ids[1], "userID", "-1", "creationDate", today(), "dueDate", today());
        assertTrue(page, page.contains("The operation is done."));
        assertTrue(web.get("/chargeOutDueTodayQuery.do").matches("(?s).*>Ops Minutes</td>\\s*<td>administrator<.*"));
        // Ops Ledger was put away above, so passing it on must be refused as not charged out.
        page = web.post("/passOn.do", "cmpntIDList", ids[0], "userID", "-1", "creationDate", today(), "dueDate", today());
        assertTrue(page, page.contains("is not charged out, so it cannot be passed on."));
    }

    @Test
    public void printsTheConsolesReportOfComponentsOfTwoDefinitions() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // ids[0] is the Ops Deed record in this new folder, and ids[1] is the record definition.
        String[] ids = records(web, "Ops Mixed", "Ops Deed");
        String view = find(web.get("/filePlanAdminList.do"), "onNavigate\\((\\d+),0,0\\)\">File Plan<");
        // Captures the "component,definition" pair from the folder's root link. For example, 70,3
        // splits into component 70 and definition 3.
        String folder = find(web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + view + "&componentID=0&FlPlnCmpntDefID=0"),
            "onNavigate\\(" + view + ",(\\d+,\\d+)\\)\">Ops Mixed<");
        // Pairs the folder with the record, so the report covers components of two definitions.
        String components = folder.split(",")[0] + "," + ids[0];
        String definitions = folder.split(",")[1] + "," + ids[1];

        String page = web.get("/printReport.do?cmpntIDList=" + components + "&cmpntDefIDList=" + definitions);
        assertTrue(page, page.contains("name=\"reportLayout\""));
        // Posts layout 1 directly instead of reading the value from the page.
        web.post("/runReport.do", "value(cmpntIDList)", components, "value(cmpntDefIDList)", definitions, "reportLayout", "1");
        assertTrue(new String(web.body, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-"));
    }
}
