package com.ibm.gre.dbdevman.DBDMStartPoints;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Points the database tools at a properties folder with the shipped settings, their log files in
 * the same temporary folder.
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
        System.setProperty("dbdm.test.props", props);
    }
}
