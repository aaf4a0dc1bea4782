package com.ibm.gre.webclient;

import static org.junit.Assert.assertTrue;

import com.ibm.gre.engine.server.EngineServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The engine and the web client, started once in the test JVM as EngineServer starts them (new Derby
 * database, Tomcat on a free port), and one browser session per instance (its own cookie, redirects
 * followed). The web client's job tests (WebClientJobsTest) all share the one server.
 */
public class WebServer
{
    private static String base;

    private String cookie;
    /** The HTTP status and the body of the last request. */
    public int status;
    public byte[] body;

    public static synchronized String base() throws Exception
    {
        if (base == null)
        {
            System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
            System.setProperty("http.port", "0");
            // not the default naming port: the web client reaches the engine on its own server's
            System.setProperty("ejbd.port", "2819");
            EngineServer.start(true);
            base = "http://localhost:" + EngineServer.startWeb().getConnector().getLocalPort();
        }
        return base;
    }

    /** A session logged in as the user, on the seeded database. */
    public static WebServer login(String user, String password) throws Exception
    {
        WebServer web = new WebServer();
        String page = web.post("/login.do", "userName", user, "password", password,
            "database", "recordmanager/jdbc/db2/RMDB", "lang", "en");
        assertTrue(page, page.contains("Welcome, " + user + "."));
        return web;
    }

    public String get(String path) throws Exception
    {
        return send(path, null);
    }

    /** A list page and the pages after it, reached through its own next links (layout/paging.jsp), as one text. */
    public String allPages(String page) throws Exception
    {
        StringBuilder pages = new StringBuilder(page);
        for (Matcher m; (m = Pattern.compile("id=\"next\" href=\"([^\"]*)\"").matcher(page)).find(); pages.append(page))
            page = get(m.group(1).replace("&amp;", "&"));
        return pages.toString();
    }

    /** Sets the personal paging block size ("" for the system's). */
    public void blockSize(String size) throws Exception
    {
        post("/pagingBlockSize.do", "value(action)", "0", "value(sysPageBlockSize)", size, "value(sysLocale)", "en", "value(sysTimeZone)", "GMT");
    }

    /** Posts the form given as name, value, name, value ... */
    public String post(String path, String... form) throws Exception
    {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            text.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=')
                .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        return send(path, text.toString());
    }

    /** Posts a multipart form: one file (field, file name, text) and the fields given as name, value ... */
    public String upload(String path, String field, String fileName, String content, String... form) throws Exception
    {
        String boundary = "----job" + System.nanoTime();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            text.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(form[i]).append("\"\r\n\r\n")
                .append(form[i + 1]).append("\r\n");
        text.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field).append("\"; filename=\"")
            .append(fileName).append("\"\r\nContent-Type: text/plain\r\n\r\n").append(content).append("\r\n--").append(boundary).append("--\r\n");
        return send(path, text.toString(), "multipart/form-data; boundary=" + boundary);
    }

    private String send(String path, String form) throws Exception
    {
        return send(path, form, null);
    }

    private String send(String path, String form, String contentType) throws Exception
    {
        URL url = new URL(new URL(base()), path);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setInstanceFollowRedirects(false);
        if (cookie != null)
            con.setRequestProperty("Cookie", cookie);
        if (contentType != null)
            con.setRequestProperty("Content-Type", contentType);
        if (form != null)
        {
            con.setDoOutput(true);
            try (OutputStream out = con.getOutputStream())
            {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = con.getResponseCode();
        String set = con.getHeaderField("Set-Cookie");
        if (set != null)
            cookie = set.split(";")[0];
        if (status == 302)
            return send(new URL(url, con.getHeaderField("Location")).getFile(), null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream())
        {
            if (in != null)
                in.transferTo(bytes);
        }
        body = bytes.toByteArray();
        return new String(body, StandardCharsets.UTF_8);
    }
}
