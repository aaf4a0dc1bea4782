/*
 * Starts the engine and the embedded Tomcat once for the class, on a new Derby database in a
 * temporary directory and a port the system chooses. The tests then drive login and logout through
 * plain HttpURLConnection requests. A default CookieManager carries the session between requests,
 * and a test that needs a new browser replaces it. The get and post helpers build on the shared
 * base URL, and read fails any response other than HTTP 200.
 */
package com.ibm.gre.webclient.security.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.engine.server.EngineServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.ejb.embeddable.EJBContainer;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Logs in and out through the web client's Struts actions (login.do, logout.do), served by the server as
 * EngineServer starts it, against the real engine on a new Derby database.
 */
public class LoginActionTest {

    /**
     * The string begins with & so it can follow the password in each login form, adding the
     * database choice and the language.
     */
    private static final String DATABASE = "&database=recordmanager/jdbc/db2/RMDB&lang=en";

    private static EJBContainer engine;
    private static Tomcat web;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        // Port 0 lets the system pick a free port; base is then built from the port the connector
        // actually bound.
        System.setProperty("http.port", "0");
        engine = EngineServer.start(true);
        web = EngineServer.startWeb();
        base = "http://localhost:" + web.getConnector().getLocalPort();
        // This cookie store holds the session for every test unless a test installs a new one.
        CookieHandler.setDefault(new CookieManager());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The web server is stopped before the engine it calls into is closed.
        web.stop();
        web.destroy();
        engine.close();
    }

    @Test
    public void loginShowsTheMainPageAndLogoutEndsTheSession() throws Exception {
        assertTrue(get("/").contains("<option value=\"recordmanager/jdbc/db2/RMDB\">RMDB</option>"));
        String main = post("/login.do", "userName=admin&password=admin" + DATABASE);
        assertTrue(main.contains("Welcome, admin."));
        assertTrue(main.contains("<a href=\"/filePlanAdminList.do\">File Plan</a>"));

        String login = get("/logout.do");
        // The login page after logout keeps the user name filled in.
        assertTrue(login.contains("name=\"userName\" value=\"admin\""));
        String afterLogout = get("/main.do");
        assertTrue(afterLogout.contains("action=\"/login.do"));
        assertFalse(afterLogout.contains("Welcome"));
    }

    @Test
    public void wrongPasswordComesBackToTheLoginPageWithTheEnginesError() throws Exception {
        String page = post("/login.do", "userName=admin&password=wrong" + DATABASE);
        assertTrue(page.contains("The user name or the password is not valid."));
        assertTrue(page.contains("<b>Error code</b>&nbsp;1001001"));
        assertTrue(page.contains("action=\"/login.do"));
    }

    @Test
    public void aNewBrowserLogsInThroughTheLoginPagesOwnAction() throws Exception {
        // A new cookie store means no session cookie, so the login page writes the session id into
        // its form action instead.
        CookieHandler.setDefault(new CookieManager());
        // (?s) lets the pattern span the whole page, and the action of the first form is kept.
        String action = get("/").replaceFirst("(?s).*<form [^>]*action=\"([^\"]*)\".*", "$1");
        assertTrue(action, action.startsWith("/login.do;jsessionid="));
        assertTrue(post(action, "userName=admin&password=wrong" + DATABASE).contains("The user name or the password is not valid."));
        // A second new store starts another session without a cookie for the successful login.
        CookieHandler.setDefault(new CookieManager());
        action = get("/").replaceFirst("(?s).*<form [^>]*action=\"([^\"]*)\".*", "$1");
        assertTrue(post(action, "userName=admin&password=admin" + DATABASE).contains("Welcome, admin."));
    }

    private static String get(String path) throws Exception {
        return read((HttpURLConnection) new URL(base + path).openConnection());
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST with the form as
        // body.
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(con);
    }

    private static String read(HttpURLConnection con) throws Exception {
        // A status other than 200 fails here, before getInputStream is called, which would throw
        // on an error status.
        assertEquals(200, con.getResponseCode());
        try (InputStream in = con.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
