package com.ibm.gre.dbdevman.DBDMStartPoints;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Points the database tools at a properties folder with the shipped settings, their log files in
 * the same temporary folder, and at the built install files; instance() gives an empty DB2 instance.
 */
public class DBDMTestSettings {

    public static synchronized void install() throws IOException {
        if (System.getProperty("dbdm.test.props") != null)
            return;
        File dir = Files.createTempDirectory("dbdm").toFile();
        String props = dir.getPath();
        for (String name : new String[] { "Program.properties", "Log4j.properties" }) {
            try (InputStream in = DBDMTestSettings.class.getResourceAsStream("/InstallFiles/Properties/" + name)) {
                Files.copy(in, new File(dir, name).toPath());
            }
        }
        try (FileWriter w = new FileWriter(new File(dir, "Log4j.properties"), true)) {
            for (String log : new String[] { "OUTLOG", "ERRLOG", "DBGLOG" })
                w.write("\nlog4j.appender." + log + ".File=" + new File(dir, log + ".log").getPath().replace('\\', '/'));
        }
        DBDMStartInfo.setPropertiesDirPath(props);
        DBDMStartInfo.setIRMDBCodeRootPath(new File(DBDMTestSettings.class.getResource("/InstallFiles").getPath()).getPath());
        System.setProperty("dbdm.test.props", props);
    }

    /**
     * An empty instance folder (the command-line stand-in's DB2INSTPROF, the database folder of this JVM)
     * whose users are db2admin and RM, password pw; the database an earlier test opened there is closed.
     */
    public static File instance() throws IOException {
        File home = new File(System.getenv("DB2INSTPROF"));
        try {
            java.sql.DriverManager.getConnection("jdbc:derby:" + new File(home, "RMDB").getAbsolutePath() + ";shutdown=true");
        } catch (java.sql.SQLException closed) {
            // an earlier test's database is closed before its folder goes (or this JVM never opened it)
        }
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(home.toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (java.nio.file.NoSuchFileException none) {
        }
        home.mkdirs();
        Files.write(new File(home, "derby.properties").toPath(), "derby.user.db2admin=pw\nderby.user.RM=pw\n".getBytes());
        System.setProperty("derby.system.home", home.getPath());
        return home;
    }
}
