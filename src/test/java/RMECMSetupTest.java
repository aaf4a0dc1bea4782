/*
 * Tests RMECMSetup, which reads definition files of privilege sets, ACLs, users, attributes, MIME
 * types and item types and stores them on a content-manager server through rmeEnable. Each test
 * gets a new store folder through the cm.store.dir property and writes its input files into a
 * JUnit temporary folder. The tests check the loaders' return codes, the definitions read back
 * over a new server connection, and the log files written by the command-line programs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKAttrDefICM;
import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKComponentTypeDefICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKItemTypeDefICM;
import com.ibm.mm.sdk.common.DKMimeTypeMgmtICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RMECMSetupTest {
    /**
     * These are the loaders' return codes: 1 when a file is read and -1 when it is missing or
     * malformed.
     */
    private static final int TRUE = 1, ERROR = -1;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Standard input as it was before the test; loadUsers reads passwords from it, so tests
     * replace it and restore() puts this one back.
     */
    private final InputStream stdin = System.in;
    private final RMECMSetup setup = new RMECMSetup();

    @Before
    public void store() throws Exception {
        // A new folder for each test, so a test starts with no definitions stored by an earlier
        // one.
        System.setProperty("cm.store.dir", tmp.newFolder("store").getPath());
    }

    @After
    public void restore() {
        System.setIn(stdin);
        // Clearing the property stops later code from using this folder, which TemporaryFolder
        // deletes after the test.
        System.clearProperty("cm.store.dir");
    }

    /**
     * Writes the text as UTF-8 to a file of that name in the temporary folder and returns its
     * path; writing the same name twice replaces the file.
     */
    private String file(String name, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f.getPath();
    }

    /**
     * Loads privilege set PS with ItemQuery and ItemDelete, ACL ACL1 naming PS and u1, and user u1
     * with ACL1. The first line of each file is the count of entries that follow.
     */
    private void loadSecurity() throws Exception {
        assertEquals(TRUE, setup.loadPrivSet(file("privSet.txt", "1\nPS,Set,ItemQuery,ItemDelete\n")));
        assertEquals(TRUE, setup.loadACL(file("ACL.txt", "1\nACL1,List,1,PS,u1\n")));
        // A blank password answer is asked again.
        System.setIn(new ByteArrayInputStream("  \npw1\n".getBytes()));
        // The password taken is pw1, which the next test uses to connect as u1.
        assertEquals(TRUE, setup.loadUsers(file("users.txt", "1\nu1,PS,PS,ACL1\n")));
    }

    @Test
    public void readersRejectMissingAndMalformedFiles() throws Exception {
        // A file that does not exist gives ERROR, not an exception.
        assertEquals(ERROR, setup.loadAttributes(new File(tmp.getRoot(), "none.txt").getPath()));
        // More lines than the count line announces.
        assertEquals(ERROR, setup.loadPrivSet(file("p.txt", "1\nA,a,ItemQuery\nB,b\n")));
        // The third field is x where the valid attribute line in the next test has a number.
        assertEquals(ERROR, setup.loadAttributes(file("a.txt", "1\nA,a,x,1,1,8\n")));
        // One field fewer than the ACL line in loadSecurity.
        assertEquals(ERROR, setup.loadACL(file("c.txt", "1\nA,a,1,PS\n")));
        // The line lacks the fourth field, which the next test reads back as the suffix list txt.
        assertEquals(ERROR, setup.loadMimeTypes(file("m.txt", "1\nM,Text,text/plain\n")));
        // An item type line without its attribute and part type lines.
        assertEquals(ERROR, setup.loadItemTypes(file("i.txt", "1\nT,0,0,ACL1\n")));
        // With empty standard input no password can be read, and loadUsers gives ERROR.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        assertEquals(ERROR, setup.loadUsers(file("u.txt", "1\nu1,PS,PS,ACL1\n")));
    }

    @Test
    public void rmeEnableStoresOneDefinitionOfEachKind() throws Exception {
        loadSecurity();
        // rmeEnable runs after each group of loads, so each earlier definition is enabled again;
        // the checks below expect one definition of each kind all the same.
        setup.rmeEnable("testdb", "rmdb", "cmadmin", "password");
        // A1's last value, 32, is read back as its maximum below; C1 becomes the component type of
        // D1.
        assertEquals(TRUE, setup.loadAttributes(file("Attributes.txt", "2\nA1,Title,1,1,1,32\nC1,Child,1,1,1,16\n")));
        setup.rmeEnable("testdb", "rmdb", "cmadmin", "password");
        assertEquals(TRUE, setup.loadMimeTypes(file("mimetypes.txt", "1\nM1,Text,text/plain,txt\n")));
        setup.rmeEnable("testdb", "rmdb", "cmadmin", "password");
        // Each item type line is followed by its attribute line and its part line: P1 has A1 and
        // none. D1 has A1, read back below as not nullable, component C1, and a line naming P1
        // that gives the D1 to P1 relation checked below.
        assertEquals(TRUE, setup.loadItemTypes(file("ItemTypes.txt",
                "2\nP1,3,0,ACL1\nA1\nnone\nD1,2,1,ACL1,C1\nA1%=req!x\nP1,ACL1\n")));
        setup.rmeEnable("testdb", "rmdb", "cmadmin", "password");

        // Connecting as u1 with pw1 shows that the user and its password were stored; all the
        // reads below go through this connection.
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect("testdb", "u1", "pw1", "");
        DKAuthorizationMgmtICM auth = new DKAuthorizationMgmtICM(ds);
        // PS was loaded with ItemQuery and ItemDelete, so two names are expected.
        assertEquals(2, auth.retrievePrivilegeSet("PS").listPrivilegeNames().length);
        DKACLData entry = (DKACLData) auth.retrieveAccessControlList("ACL1").listACLData().createIterator().next();
        assertEquals("u1", entry.getUserGroupName());
        assertEquals("PS", entry.getPrivilegeSetName());
        assertEquals("ACL1", new DKUserMgmtICM(ds).retrieveUserDef("u1").getDflItemACLName());
        // rmdb is the second argument of rmeEnable, and it is read back as the user's object
        // server.
        assertEquals("rmdb", new DKUserMgmtICM(ds).retrieveUserDef("u1").getObjServerName());
        DKDatastoreDefICM def = (DKDatastoreDefICM) ds.datastoreDef();
        assertEquals(32, ((DKAttrDefICM) def.retrieveAttr("A1")).getMax());
        assertEquals("txt", new DKMimeTypeMgmtICM(ds).retrieveMimeType("text/plain").getSuffixes());
        DKItemTypeDefICM doc = def.retrieveEntity("D1");
        assertEquals("ACL1", doc.getItemTypeACLName());
        assertFalse(((DKAttrDefICM) doc.listAllAttributes().createIterator().next()).isNullable());
        assertEquals("C1", ((DKComponentTypeDefICM) doc.listSubEntities().createIterator().next()).getName());
        assertNotNull(def.retrieveItemTypeRelation(def.getEntityIdByName("D1"), def.getEntityIdByName("P1")));

        // A definition that differs from the one on the server is an error, and nothing is changed.
        setup.loadAttributes(file("Attributes2.txt", "1\nA1,Title,1,1,1,64\n"));
        // The loaded maximum 64 differs from the stored 32.
        assertEquals(ERROR, setup.checkAttributes(ds));
        ds.disconnect();
    }

    @Test
    public void theSetUpProgramsLogTheirStepsAndTheFilesTheyRefuse() throws Exception {
        // Only privSet.txt is written, so each program loads it and then logs that ACL.txt is not
        // found.
        file("privSet.txt", "1\nPS,Set,ItemQuery\n");
        // Each pair is a program's main class and the log it writes in its working folder; the two
        // log names differ only in case.
        for (String[] program : new String[][] {{"driver", "RMECMSetup.log"}, {"driverSample", "RMECMsetup.log"}}) {
            // run as the README runs them: in the folder of their files, with the server's classes
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcm.store.dir=" + System.getProperty("cm.store.dir"),
                    "-cp", System.getProperty("java.class.path"), program[0]).directory(tmp.getRoot())
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
            // The programs read the database, object server, admin user and password from standard
            // input, one per line, in the order rmeEnable takes them. Closing the stream ends that
            // input.
            p.getOutputStream().write("testdb\nrmdb\ncmadmin\npassword\n".getBytes());
            p.getOutputStream().close();
            // Exit code 0 is expected although ACL.txt is missing; the refusal shows only in the
            // log.
            assertEquals(0, p.waitFor());
            String log = new String(Files.readAllBytes(new File(tmp.getRoot(), program[1]).toPath()), "UTF-8");
            assertTrue(log, log.contains("loadPrivSet(): Successfully loaded: privSet.txt")
                    && log.contains("rmeEnable(): Successfully connected to testdb as cmadmin") && log.contains("loadACL(): ERROR: file not found: ACL.txt"));
        }
    }

    @Test
    public void wrongAdminPasswordCreatesNothing() throws Exception {
        loadSecurity();
        // With the wrong admin password nothing may be stored: a connection with the right
        // password then finds no privilege set PS.
        setup.rmeEnable("testdb", "rmdb", "cmadmin", "wrong");
        DKDatastoreICM ds = new DKDatastoreICM();
        ds.connect("testdb", "cmadmin", "password", "");
        assertNull(new DKAuthorizationMgmtICM(ds).retrievePrivilegeSet("PS"));
        ds.disconnect();
    }
}
