/*
 * Builds a zip holding a directory entry and a file two folders down, decompresses it into a
 * folder that does not yet exist, and checks the returned count and the file's content.
 */
package com.ibm.gre.engine.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilTest {

    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void decompressesFolderEntriesAndFilesInSubfolders() throws Exception {
        File zip = tmp.newFile("a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A directory entry, named with a trailing slash, carries no data.
            out.putNextEntry(new ZipEntry("docs/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("docs/sub/r.xml"));
            out.write("<r/>".getBytes("UTF-8"));
            out.closeEntry();
        }
        File target = new File(tmp.getRoot(), "out");

        // Only the file is counted in the returned collection, not the directory entry, so the
        // size is 1.
        assertEquals(1, ZipUtil.decompress(zip.getPath(), target.getPath()).size());
        assertEquals("<r/>", new String(Files.readAllBytes(new File(target, "docs/sub/r.xml").toPath()), "UTF-8"));
    }
}
