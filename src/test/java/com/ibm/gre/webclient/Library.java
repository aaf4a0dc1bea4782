package com.ibm.gre.webclient;

import com.ibm.gre.engine.server.EnablerExample;
import com.ibm.rme.RMEConstants;
import com.ibm.rme.sdk.RMEAdminPassword;
import com.ibm.rme.sdk.RMEAdminPasswordManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A content-manager library set up for the enabler as the README sets one up, once a test JVM, for the
 * server WebServer starts: driver and driverSample run on it, its host row (Tools > Hosts, told of permission
 * changes, content retrieval and storage), its host password entry, and its users rmeadmin and rmeuser
 * imported (Security > Users), rmeuser with the right to declare records.
 */
public class Library
{
    public static final String NAME = "joblibrary";
    private static String store;
    private static String host;

    /** The host row's id. */
    public static synchronized String host() throws Exception
    {
        if (store == null)
            store = Files.createTempDirectory("cmstore").toString();
        System.setProperty("cm.store.dir", store);
        if (host == null)
        {
            run("driver");
            run("driverSample");
            WebServer web = WebServer.login("admin", "admin");
            String page = web.post("/saveHost.do", "value(RecHsID)", "", "value(RecHsNm)", NAME, "value(RecHsSrvNm)", "localhost",
                "value(RecHsSrvPt)", System.getProperty("ejbd.port"), "value(RecHsJNDINm)", "ejb/com/obnelia/RemoteHost",
                "value(RecHsEvntMsk)", "2", "value(ExternCntntSupp)", "1", "value(ExternCntntSupp)", "2",
                "value(RecHsPwd)", "hostpw9", "value(RecHsPwdConfirm)", "hostpw9");
            String id = page.replaceFirst("(?s).*<td>" + NAME + "</td>\\s*<td>\\s*<a href=\"editHost.do\\?RecHsID=(\\d+)\".*", "$1");
            RMEAdminPasswordManager passwords = new RMEAdminPasswordManager(RMEConstants.RME_TOM);
            for (RMEAdminPassword entry : passwords.getAllEntries())  // one an earlier database left
                if (entry.getHostID() == Long.parseLong(id) && !entry.getHostName().equals(NAME))
                    passwords.removeEntryByHostID(entry.getHostID());
            passwords.addEntry(NAME, Long.parseLong(id), "adminpw1");
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try
                {
                    passwords.removeEntryByHostName(NAME);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }));
            String users = NAME + "::@%@::rmeadmin," + NAME + "::@%@::rmeuser";
            web.post("/userImportCreate.do", "componentID", "0", "hostID", id, "originalMembers", "", "newMembers", users, "deleteMembers", "");
            web.post("/userSave.do", "IsImport", "true", "value(UsrID)", "", "value(RecHsID)", id, "value(XtUsrID)", "",
                "value(selectedUsers)", users);
            Matcher m = Pattern.compile("userEdit.do\\?componentID=(\\d+)\">rmeuser<").matcher(web.get("/userList.do?hostID=" + id));
            m.find();
            web.post("/userSave.do", "IsImport", "false", "value(UsrID)", m.group(1), "value(UsrNm)", "rmeuser", "value(UsrFllNm)", "",
                "value(RecHsID)", id, "value(XtUsrID)", NAME + "::@%@::rmeuser", "value(FnctActnMsk)", "16");
            host = id;
        }
        return host;
    }

    /** The enabler example's two records (Document 1, 2) in a new folder of the name; gives their ids. */
    public static long[] declare(String folder) throws Exception
    {
        host();
        return EnablerExample.declare(NAME, "rmeuser", "userpw1", "hostpw9", folder, "localhost", System.getProperty("ejbd.port"));
    }

    /** Runs the set-up program in the folder of its files, giving the library users' passwords when it asks. */
    private static void run(String program) throws Exception
    {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcm.store.dir=" + store, "-cp",
            System.getProperty("java.class.path"), program).directory(new File("001_part/data")).redirectErrorStream(true).start();
        OutputStream in = p.getOutputStream();
        in.write((NAME + "\nrmdb\ncmadmin\npassword\n").getBytes());
        in.flush();
        InputStream out = p.getInputStream();
        StringBuilder seen = new StringBuilder();
        for (int c; !seen.toString().endsWith("user:rmeadmin> ") && (c = out.read()) >= 0;)
            seen.append((char) c);
        in.write("adminpw1\nuserpw1\n".getBytes());
        in.close();
        out.transferTo(OutputStream.nullOutputStream());
        p.waitFor();
    }
}
