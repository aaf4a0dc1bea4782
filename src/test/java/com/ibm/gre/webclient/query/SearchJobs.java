/*
 * Drives search through the web client as the administrator. The queries run over folders and a
 * user that setup adds through the engine's facade. Setup opens a naming context, logs in to the
 * engine, adds three folders under the definition FOLDER (two of whose names fit MATCH), adds a
 * user with a function mask, then logs out. Each test posts an advanced, profile or saved query.
 * It then checks the names returned, the counts, the XML, the messages or the PDF bytes. Saved
 * queries are given to the second user and deleted again, so that user's view is checked before
 * and after.
 */
package com.ibm.gre.webclient.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.webclient.WebServer;

import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Search through the web client's actions: advanced query (count, result list, XML, a value the engine refuses),
 * profile query, saved queries (save, run, give to a user, delete) and the PDF report, over three folders of the default file
 * plan (definition Folder, 1000), two of which match.
 */
public class SearchJobs
{
    /**
     * Serves both as the parent id for the added folders and as the definition id sent with every
     * query.
     */
    private static final String FOLDER = "1000";
    /**
     * A query condition written as column;operator;value. The trailing % lets LIKE match the two
     * "Search tax" names but not "Search minutes".
     */
    private static final String MATCH = "TS_FlPlnCmpnt.FlPlnCmpntNm;LIKE;Search tax%";

    private static WebServer admin;

    /** The folders and a user with the report right (2), added through the engine's facade. */
    @BeforeClass
    public static void components() throws Exception
    {
        admin = WebServer.login("admin", "admin");
        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        // The naming port comes from the ejbd.port system property, falling back to 2809.
        env.put(Context.PROVIDER_URL, "corbaloc:iiop:localhost:" + System.getProperty("ejbd.port", "2809"));
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(
            new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB"), LoginManagerEJBHome.class);
        ClientControllerEJB client = home.create().login("admin", "admin", "recordmanager/jdbc/db2/RMDB", null, null);
        // The third name is there so that each check can prove a non-matching folder stays out.
        for (String name : new String[] {"Search tax 2020", "Search tax 2021", "Search minutes"})
            client.getFilePlanComponentController().addFilePlanComponent(Long.parseLong(FOLDER),
                "<Fields><Field FlPlnCmpntAttrDefColNm='FlPlnCmpntNm'>" + name + "</Field></Fields>", 0);
        long clerk = client.getUserController().addUser("<Fields><Field FlPlnCmpntAttrDefColNm='UsrNm'>searchclerk</Field>"
            + "<Field FlPlnCmpntAttrDefColNm='LoginPwd'>clerk1</Field><Field FlPlnCmpntAttrDefColNm='RecHsID'>0</Field>"
            + "<Field FlPlnCmpntAttrDefColNm='FnctActnMsk'>2</Field></Fields>");
        // Sets the new user's password through the reset call as well, to the value the web login
        // uses later.
        client.getUserController().resetUserPassword(clerk, "clerk1");
        client.logout();
    }

    /**
     * Posts an advanced query built from a fixed set of name/value pairs, with extra pairs
     * appended. For example, run("/queryCount.do", MATCH, "scope", path) sends 12 strings: the 10
     * fixed ones plus the scope pair. Every result is limited to one output column and a block
     * size of 40.
     */
    private static String run(String action, String condition, String... more) throws Exception
    {
        String[] form = {"componentDefinitionID", FOLDER, "queryType", "1", "queryList", condition,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40"};
        String[] all = new String[form.length + more.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return admin.post(action, all);
    }

    @Test
    public void advancedQueryCountsListsAndExportsTheMatches() throws Exception
    {
        // The query page must list the name column as a choice before anything is queried.
        assertTrue(admin.get("/createAdvancedQuery.do?componentDefinitionID=" + FOLDER).contains("TS_FlPlnCmpnt.FlPlnCmpntNm;6;"));
        assertTrue(run("/queryCount.do", MATCH).contains("Items found: 2"));
        // a scope names the view, then the path in it
        String scoped = run("/queryCount.do", MATCH, "scope", "File Plan/Search tax 2021");
        // Only checks that a count comes back for a scoped query, not what the count is.
        assertTrue(scoped, scoped.contains("Items found: "));

        String list = run("/generateQuery.do", MATCH, "sortList", "TS_FlPlnCmpnt.FlPlnCmpntNm;desc");
        // With a descending sort, the 2021 name must appear after the page's start and before the
        // 2020 name.
        assertTrue(list, list.indexOf("Search tax 2021") > 0 && list.indexOf("Search tax 2021") < list.indexOf("Search tax 2020"));
        assertFalse(list.contains("Search minutes"));
        // An exact match on a name that does not exist must give an empty range.
        assertTrue(run("/generateQuery.do", "TS_FlPlnCmpnt.FlPlnCmpntNm;=;Search nothing").contains("results 0 to 0 of 0"));

        String xml = run("/generateQuery.do", MATCH, "outputType", "XML");
        assertTrue(xml, xml.startsWith("<?xml") && xml.contains("TS_FlPlnCmpnt.FlPlnCmpntNm=\"Search tax 2020\""));

        // A comparison value that is not a date must come back as the engine's datetime error, not
        // as a result list.
        assertTrue(run("/generateQuery.do", "TS_FlPlnCmpnt.FlPlnCmpntCrtDt;>;not a date").contains("Invalid datetime value."));
    }

    @Test
    public void profileQueryFindsTheComponentsWithTheValueGiven() throws Exception
    {
        // Profile query fields join the table and column with two underscores instead of a dot.
        assertTrue(admin.get("/createProfileQuery.do?componentDefinitionID=" + FOLDER).contains("value(TS_FlPlnCmpnt__FlPlnCmpntNm)"));
        String list = admin.post("/generateProfileQuery.do", "componentDefinitionID", FOLDER, "queryType", "6", "blockSize", "40",
            "hiddenOutputFields", "TS_FlPlnCmpnt__FlPlnCmpntNm,TS_FlPlnCmpnt__LfCclPhsID", "value(TS_FlPlnCmpnt__FlPlnCmpntNm)", "\"Search tax\"");
        assertTrue(list, list.contains("Search tax 2020") && list.contains("Search tax 2021") && !list.contains("Search minutes"));
    }

    @Test
    public void savedQueryRunsForTheUserItIsGivenToUntilDeleted() throws Exception
    {
        // The same pairs are posted twice, so the second save must hit the duplicate-name check.
        String[] save = {"componentDefinitionID", FOLDER, "queryType", "1", "hiddenQueryFields", MATCH,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40", "queryName", "Search tax folders", "publicQuery", "1"};
        admin.post("/saveNewQuery.do", save);
        assertTrue(admin.post("/saveNewQuery.do", save).contains("You already have a saved query of this name"));
        String saved = admin.get("/queryList.do?publicFlag=1");
        // Searches only from the query's name onward, so the first run link found is this query's.
        // Group 1 is the whole query string and group 2 its id. If the name is absent, indexOf
        // gives -1 and substring throws.
        Matcher link = Pattern.compile("executeQuery\\.do\\?(queryID=(\\d+)[^\"]*)\">[^<]*</a>").matcher(
            saved.substring(saved.indexOf("Search tax folders")));
        assertTrue(saved, link.find());
        String id = link.group(2);
        // The link comes from HTML, so &amp; is turned back into & before the request is sent.
        String ran = admin.get("/executeQuery.do?" + link.group(1).replace("&amp;", "&"));
        assertTrue(ran, ran.contains("Search tax 2020") && ran.contains("Search tax 2021") && !ran.contains("Search minutes"));

        WebServer clerk = WebServer.login("searchclerk", "clerk1");
        // The query is public, but the second user must not see it before it is given to them.
        assertFalse(clerk.get("/queryList.do?publicFlag=1").contains("Search tax folders"));
        String assign = admin.get("/assignQueryToUsers.do?componentID=" + id);
        Matcher user = Pattern.compile("name=\"add\" value=\"(\\d+)\"> searchclerk<").matcher(assign);
        assertTrue(assign, user.find());
        // newMembers keeps the member already listed in originalMembers (1) and adds the user
        // found above. No members are deleted.
        admin.post("/saveQueryForUsers.do", "componentID", id, "hostID", "0", "newMembers", "1," + user.group(1),
            "originalMembers", "1", "deleteMembers", "");
        assertTrue(clerk.get("/queryList.do?publicFlag=1").contains("Search tax folders"));

        // Deleting must remove the query from the administrator's management list and from the
        // other user's list.
        admin.get("/deleteQuery.do?queryID=" + id + "&queryType=1&queryManagement=1");
        assertFalse(admin.get("/manageQueryList.do").contains("Search tax folders"));
        assertFalse(clerk.get("/queryList.do?publicFlag=1").contains("Search tax folders"));
    }

    @Test
    public void anOpenedQuerySavedAsNewKeepsTheFirst() throws Exception
    {
        admin.post("/saveNewQuery.do", "componentDefinitionID", FOLDER, "queryType", "1", "hiddenQueryFields", MATCH,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40", "queryName", "Search first", "publicQuery", "0");
        String list = admin.get("/queryList.do");
        Matcher edit = Pattern.compile("createAdvancedQuery\\.do\\?queryID=(\\d+)").matcher(list.substring(list.indexOf("Search first")));
        assertTrue(list, edit.find());
        // Save as new, then the form it gives (its action and query id) under another name
        String form = run("/preSaveNewQuery.do", MATCH, "queryID", edit.group(1), "queryName", "Search first");
        // DOTALL lets the match span lines from the form tag to its hidden queryID. Group 1 is the
        // form's action path and group 2 is the id it carries.
        Matcher save = Pattern.compile("name=\"advancedQueryForm\" method=\"post\" action=\"(/\\w+\\.do)[^>]*>.*name=\"queryID\" value=\"(\\d+)\"", Pattern.DOTALL).matcher(form);
        assertTrue(form, save.find());
        // Posting to that action under a new name must leave the first query in place beside the
        // second.
        admin.post(save.group(1), "componentDefinitionID", FOLDER, "queryID", save.group(2), "queryType", "1", "hiddenQueryFields", MATCH,
            "hiddenOutputFields", "TS_FlPlnCmpnt.FlPlnCmpntNm", "blockSize", "40", "queryName", "Search second", "publicQuery", "0");
        list = admin.get("/queryList.do");
        assertTrue(list, list.contains("Search first") && list.contains("Search second"));
        for (String name : new String[] {"Search first", "Search second"})
        {
            // find's result is not checked. If no delete link follows the name, group throws
            // IllegalStateException.
            Matcher delete = Pattern.compile("deleteQuery\\.do\\?([^\"]*)").matcher(list.substring(list.indexOf(name)));
            delete.find();
            admin.get("/deleteQuery.do?" + delete.group(1).replace("&amp;", "&"));
        }
    }

    @Test
    public void resultListComesBackAsAPdfReport() throws Exception
    {
        // the layout the query page offers for the definition
        String page = admin.get("/createAdvancedQuery.do?componentDefinitionID=" + FOLDER);
        // Takes the value of the option labelled Result List, which must come first in the layout
        // select.
        Matcher layout = Pattern.compile("name=\"reportLayout\">\\s*<option value=\"(\\d+)\"[^>]*>Result List<").matcher(page);
        assertTrue(page, layout.find());
        run("/generateQuery.do", MATCH, "outputType", "Print", "reportLayout", layout.group(1));
        assertEquals(200, admin.status);
        // A PDF's first five bytes are the text %PDF-. They are read as ISO-8859-1 so that each
        // byte maps to one character.
        assertTrue(new String(admin.body, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-"));
    }
}
