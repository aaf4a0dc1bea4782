/*
 * Tests the expunge tool: the DoD parser that reads record identifiers from an export folder, the
 * XML reporter that writes report.xml, and the runner that ties both to the engine. Parser and
 * reporter tests build their input by hand and read back what comes out, with no engine involved.
 * The runner tests first put records into the engine and an export folder, then run ExpungeRunner
 * with the settings map. They then check report.xml, which each run writes afresh in the working
 * directory.
 */
package com.ibm.gre.dod;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ibm.gre.engine.server.EngineClient;
import com.ibm.gre.engine.server.ExpungeExample;
import com.ibm.gre.webclient.Library;
import com.ibm.gre.webclient.WebServer;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The expunge tool's DoD export-file parser and XML report, and its runs against the engine. */
public class ExpungeToolsTest {

    /**
     * JUnit makes a new temporary folder before each test and deletes it afterwards, so each test
     * starts with an empty export folder.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes a UTF-8 file with the given name and text into the test's temporary folder.
     */
    private void write(String name, String text) throws Exception {
        Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void dodParserReadsRecordIdentifierOfRecordFilesOnly() throws Exception {
        // Record1 and Record2 must be found; Record2 shows that child elements do not stop the
        // attribute from being read.
        write("Record1.xml", "<Record RecordIdentifier=\"/FilePlan/A/1\"/>");
        write("Record2.xml", "<Record RecordIdentifier=\"/FilePlan/A/2\"><Title>t</Title></Record>");
        // The XML ends inside the attribute, so no identifier can be read; the assertions below
        // expect a null entry for this file rather than an exception or a skipped file.
        write("Record3.xml", "<Record RecordIdentifier=");
        // Folder1.xml and Record4.txt hold valid identifiers but are expected to be left out, so
        // the parser goes by both the Record prefix and the .xml suffix.
        write("Folder1.xml", "<Record RecordIdentifier=\"/FilePlan/B\"/>");
        write("Record4.txt", "<Record RecordIdentifier=\"/FilePlan/C\"/>");
        Map map = new HashMap();
        map.put("EXPORT_DIR", dir.getRoot().getPath());
        List ids = new ArrayList();
        ExportFileParser parser = new DoDExportFileParser();
        // setup has to come before parse, because parse reads EXPORT_DIR from the map given here.
        parser.setup(map);
        for (Iterator it = parser.parse(); it.hasNext();)
            ids.add(it.next());
        // Three entries: two identifiers plus the null from the unreadable file.
        assertEquals(3, ids.size());
        assertTrue(ids.contains("/FilePlan/A/1"));
        assertTrue(ids.contains("/FilePlan/A/2"));
        assertTrue(ids.contains(null)); // the unreadable Record3.xml

        // The same parser is set up again with a folder that does not exist. parse then returns
        // null instead of an empty iterator, so a caller has to check for null before iterating.
        map.put("EXPORT_DIR", new File(dir.getRoot(), "missing").getPath());
        parser.setup(map);
        assertNull(parser.parse());
    }

    @Test
    public void xmlReportListsEachRecordWithItsError() throws Exception {
        Map map = new HashMap();
        map.put("USER_NAME", "expunger");
        ExpungeReporter reporter = new XMLExpungeReporter();
        reporter.setup(map);
        // The reporter takes no file name from the map, yet the test reads report.xml from the
        // working directory, so that is where end() leaves it. The finally block deletes it.
        File report = new File("report.xml");
        try {
            reporter.begin();
            // The call order is begin, then one appendReport per record, then end. A success with
            // no exception is expected to become a self-closing Record element.
            reporter.appendReport("/FilePlan/A/1", true, null);
            // A failure is expected to nest the exception's message in an ErrorLog element inside
            // Record.
            reporter.appendReport("/FilePlan/A/2", false, new Exception("not found"));
            reporter.end();
            String xml = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            // USER_NAME from the setup map comes out as the User element.
            assertTrue(xml, xml.contains("<User>expunger</User>"));
            assertTrue(xml, xml.contains("<Record fullPath=\"/FilePlan/A/1\" success=\"true\"/>"));
            assertTrue(xml, xml.contains("<Record fullPath=\"/FilePlan/A/2\" success=\"false\"><ErrorLog>not found</ErrorLog></Record>"));
        } finally {
            report.delete();
        }
    }

    /** The runner's settings for the export folder and the engine the tests start, as admin. */
    private Map settings() {
        // Raw map keyed by the runner's setting names. The port comes from the ejbd.port system
        // property, so the engine has to be listening there already.
        Map map = new HashMap();
        map.put("EXPORT_TYPE", "DoD");
        map.put("EXPORT_DIR", dir.getRoot().getPath());
        map.put("ENGINE_HOST", "localhost");
        map.put("ENGINE_PORT", System.getProperty("ejbd.port"));
        map.put("USER_NAME", "admin");
        map.put("USER_PASSWORD", "admin");
        map.put("IRM_DS_NAME", EngineClient.DATASOURCE);
        // An empty RECORD_HOST name is passed on purpose; the content-expunge test below depends
        // on which host holds each record.
        map.put("RECORD_HOST", "");
        map.put("LAN_CODE", "en");
        return map;
    }

    /** Content expunge is refused for records no record host holds; deletion removes both records. */
    @Test
    public void runnerExpungesOrDeletesTheExportedRecords() throws Exception {
        WebServer.base();
        // Puts two records into the engine and writes their export files into the temporary
        // folder; the assertions below expect their paths to end in Record 1 and Record 2.
        ExpungeExample.records(dir.getRoot(), "localhost", System.getProperty("ejbd.port"));
        Map map = settings();
        File report = new File("report.xml");
        try {
            // Type 0 is content expunge. The engine refuses it for these records, so each gets
            // success false with the message "invalid external record.".
            map.put("EXPUNGE_TYPE", "0");
            new ExpungeRunner().run(map);
            String xml = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("/Record 1\" success=\"false\"><ErrorLog>invalid external record.</ErrorLog>"));
            assertTrue(xml, xml.contains("/Record 2\" success=\"false\"><ErrorLog>invalid external record.</ErrorLog>"));

            // Type 1 deletes the records, and both report success.
            map.put("EXPUNGE_TYPE", "1");
            new ExpungeRunner().run(map);
            xml = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("/Record 1\" success=\"true\"/>") && xml.contains("/Record 2\" success=\"true\"/>"));
            // Running the delete a second time finds nothing left to delete, so the rewritten
            // report holds no success="true" at all.
            new ExpungeRunner().run(map);
            xml = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            assertFalse(xml, xml.contains("success=\"true\""));
        } finally {
            report.delete();
        }
    }

    /** Content expunge of a record the content-manager host holds deletes its item in the library. */
    @Test
    public void runnerExpungesTheContentOfARecordTheContentManagerHostHolds() throws Exception {
        // records[0] is the record whose item the expunge is expected to delete and records[1] the
        // one whose item must stay, as the checks after the run show.
        long[] records = Library.declare("Expunge Library");
        write("Record1.xml", "<Record RecordIdentifier=\"/Expunge Library/Document 1\"/>");
        Map map = settings();
        map.put("EXPUNGE_TYPE", "0");
        File report = new File("report.xml");
        try {
            new ExpungeRunner().run(map);
            String xml = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("<Record fullPath=\"/Expunge Library/Document 1\" success=\"true\"/>"));
        } finally {
            report.delete();
        }
        // Connects straight to the content-manager datastore to check, outside the tool, which
        // items are left.
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect(Library.NAME, "cmadmin", "password", "");
        // The untouched record still has exactly one RMESampleDoc item.
        assertEquals(1, RMEUtilities.getCMItemIDs(ds, records[1], "RMESampleDoc").length);
        try {
            // For the expunged record the lookup has to throw RMEException; a normal return means
            // the item was not removed.
            RMEUtilities.getCMItemIDs(ds, records[0], "RMESampleDoc");
            fail("the item is still there");
        } catch (RMEException e) {
            // no item holds the record
        }
        ds.disconnect();
    }
}
