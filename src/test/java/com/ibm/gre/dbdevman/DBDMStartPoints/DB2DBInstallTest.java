/*
 * Tests DB2DBInstall and the menus built on it. installDB takes an operation name and its
 * positional values, parseDBConfigArgs checks their count and names them in a map, and
 * ADBConfiguration.makeCstDBConf turns that map into the configuration that the create, check,
 * schema and maintenance classes take. Tests that need a database first call
 * DBDMTestSettings.instance for an empty instance whose users are db2admin and RM with password
 * pw. The other tests only parse arguments or run a shell script.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDatabase;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2InstallChecks;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2SmallAdminUtils;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaMaintenance;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInstallation;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class DB2DBInstallTest {

    @BeforeClass
    public static void settings() throws Exception {
        DBDMTestSettings.install();
    }

    @Test
    public void createdDatabasePassesTheChecksAndWrongValuesFail() throws Exception {
        DBDMTestSettings.instance();
        // The checks below use values from this CreateDB call, such as node DB2, admin db2admin,
        // alias RMDB and user RM, each with pw. Each check passes with a value the install used
        // and fails with one it did not use.
        assertTrue(new DB2DBInstall().installDB(new String[] { "CreateDB", "DB2", "db2admin", "pw", "RMDB", "/data",
            "/data/RMDB", "RM", "pw", "US", "SYSTEM", "31" }));
        DB2InstallChecks checks = new DB2InstallChecks();
        assertTrue(checks.checkDB2Params(new String[] { "checkNodeName", "DB2" }));
        assertFalse(checks.checkDB2Params(new String[] { "checkNodeName", "NODE9" }));
        assertTrue(checks.checkDB2Params(new String[] { "checkAttachAsSA", "DB2", "db2admin", "pw" }));
        assertFalse(checks.checkDB2Params(new String[] { "checkAttachAsSA", "DB2", "db2admin", "wrong" }));
        assertTrue(checks.checkDB2Params(new String[] { "checkDBAlias", "RMDB" }));
        assertFalse(checks.checkDB2Params(new String[] { "checkDBAlias", "NODB" }));
        assertTrue(checks.checkDB2Params(new String[] { "checkConnectAsRM", "RMDB", "RM", "pw" }));
        assertFalse(checks.checkDB2Params(new String[] { "checkConnectAsRM", "RMDB", "RM", "wrong" }));
    }

    @Test
    public void aDatabaseDroppedOnceIsNotReportedDroppedAgain() throws Exception {
        DBDMTestSettings.instance();
        String[] create = { "CreateDB", "DB2", "db2admin", "pw", "RMDB", "/data", "/data/RMDB", "RM", "pw", "US",
            "SYSTEM", "31" };
        assertTrue(new DB2DBInstall().installDB(create));
        HashMap conf = new HashMap();
        // conf is parsed from the same values, so the drop targets the database just created.
        new DB2DBInstall().parseDBConfigArgs(create, conf);
        DB2CreateDropDatabase database = new DB2CreateDropDatabase(ADBConfiguration.makeCstDBConf("DB2", conf));
        assertTrue(database.dropDatabase());
        // The second drop finds no database and returns false.
        assertFalse("the database is gone", database.dropDatabase());
    }

    /** A new instance's database, created and given the schema by the install; its configuration. */
    private static HashMap builtSchema() throws Exception {
        DBDMTestSettings.instance();
        // BuildSchema takes the alias, user, password, en_US and version 31; the map returned is
        // parsed from these values, not from CreateDB's.
        String[] schema = { "BuildSchema", "RMDB", "RM", "pw", "en_US", "31" };
        // && runs BuildSchema only when CreateDB succeeded.
        assertTrue(new DB2DBInstall().installDB(new String[] { "CreateDB", "DB2", "db2admin", "pw", "RMDB", "/data",
            "/data/RMDB", "RM", "pw", "US", "SYSTEM", "31" }) && new DB2DBInstall().installDB(schema));
        HashMap conf = new HashMap();
        new DB2DBInstall().parseDBConfigArgs(schema, conf);
        return conf;
    }

    @Test
    public void developersMenuRecreatesTheObjectsOfABuiltSchema() throws Exception {
        HashMap conf = builtSchema();
        // Recreating every object of a schema that has just been built must succeed.
        assertTrue(new DB2SchemaManager(ADBConfiguration.makeCstDBConf("DB2", conf)).recreateAllObjects(""));
    }

    /** The command line prints the procedure's output value indented, as DB2's does. */
    @Test
    public void schemaVersionReadThroughTheCommandLineMatchesTheKits() throws Exception {
        builtSchema();
        // The version is read from the database just built and compared with DBVersionsInfo.txt in
        // the given kit folder.
        assertTrue(DB2SmallAdminUtils.checkSchemaVersion("RMDB", "RM", "pw", DBDMStartInfo.getIRMDBCodeRootPath()
            + "/IRMDB2Code31/SARs_DB2v81W2k/", "DBVersionsInfo.txt", false));
    }

    @Test
    public void installMenuBuildsTheSchemaAgainAfterCreatingTheDatabase() throws Exception {
        DBDMTestSettings.instance();
        HashMap conf = new HashMap();
        new DB2DBInstall().parseDBConfigArgs(new String[] { "CreateDB", "DB2", "db2admin", "pw", "RMDB", "/data",
            "/data/RMDB", "RM", "pw", "US", "SYSTEM", "31" }, conf);
        // The CreateDB values carry no locale, so SchemaLocale is added before the menu runs its
        // build phase.
        conf.put("SchemaLocale", "en_US");
        DB2SchemaInstallation menu = new DB2SchemaInstallation(ADBConfiguration.makeCstDBConf("DB2", conf));
        // Phase 2 runs only if phase 1 succeeds; the second phase2BuildSchema checks that building
        // over an existing schema also succeeds.
        assertTrue(menu.phase1CreateDatabase() && menu.phase2BuildSchema());
        assertTrue(menu.phase2BuildSchema());
    }

    @Test
    public void developersMenuWritesTheErrorListsFromTheSchemasKeysAndColumns() throws Exception {
        HashMap conf = builtSchema();
        String kit = DBDMStartInfo.getIRMDBCodeRootPath();
        // The error lists are written into a copy of the kit's support folder, so the built
        // DBErrorList.properties is left as it is.
        File support = new File(Files.createTempDirectory("kit").toFile(), "IRMDB2Code31/DBDMSupport");
        support.mkdirs();
        Files.copy(new File(kit, "IRMDB2Code31/DBDMSupport/DBErrorList.properties").toPath(),
            new File(support, "DBErrorList.properties").toPath());
        try {
            // The code root is set two levels above support, so that IRMDB2Code31/DBDMSupport
            // resolves to the copy. The finally puts the built root back because the setting is
            // static and later tests use it.
            DBDMStartInfo.setIRMDBCodeRootPath(support.getParentFile().getParent());
            DB2SchemaMaintenance menu = new DB2SchemaMaintenance(ADBConfiguration.makeCstDBConf("DB2", conf));
            // saveMasterDBErrorList runs first, then recreateDBErrorList writes the lists read
            // below.
            assertTrue(menu.saveMasterDBErrorList() && menu.recreateDBErrorList());
        } finally {
            DBDMStartInfo.setIRMDBCodeRootPath(kit);
        }
        Properties list = new Properties();
        list.load(new FileInputStream(new File(support, "DBErrorList.properties")));
        // Each entry holds a code, a constraint or column name, the number 3 and a message.
        assertTrue(list.containsValue("uxde, UX_GRPDIR_NM, 3, Duplicate values in UX columns TS_GRPDIR.GRPNM+RECHSID"));
        assertTrue(list.containsValue("nnle, TS_GRPDIR.GRPNM, 3, Missing mandatory value in column TS_GRPDIR.GRPNM"));
        // The primary key's constraint name starts with SQL and the rest is not fixed, so that
        // entry is matched by a pattern.
        assertTrue(list.toString().matches("(?s).*pkde, SQL[^,]*, 3, Duplicate value in PK column TS_GRPDIR.GRPID.*"));
        Properties pub = new Properties();
        pub.load(new FileInputStream(new File(support, "PublicDBErrorList.properties")));
        // The public list carries the same message text.
        assertTrue(pub.containsValue("Duplicate values in UX columns TS_GRPDIR.GRPNM+RECHSID"));
    }

    @Test
    public void upgradeArgumentsAreNamedInOrder() throws AppException {
        HashMap args = new HashMap();
        // The operation name is returned, and the values go into the map under names chosen by
        // position, e.g. the sixth value /data as DataFolder.
        String oper = new DB2DBInstall().parseDBConfigArgs(new String[] { "upgradedb21to31", "NODE1", "IRMDB",
            "sa", "sapw", "/data", "rm", "rmpw", "en", "31" }, args);
        assertEquals("upgradedb21to31", oper);
        assertEquals("NODE1", args.get("NodeName"));
        assertEquals("IRMDB", args.get("DBAlias"));
        assertEquals("/data", args.get("DataFolder"));
        assertEquals("31", args.get("IRMVersion"));
    }

    @Test
    public void unknownOperationFailsTheInstall() {
        // UpgradeDB211to31 is not a known operation, so installDB returns false rather than
        // throwing.
        assertFalse(new DB2DBInstall().installDB(new String[] { "UpgradeDB211to31", "NODE1", "IRMDB", "sa", "sapw",
            "/data", "rm", "rmpw", "en", "31" }));
    }

    @Test
    public void wrongArgumentCountIsRejected() {
        try {
            // BuildSchema needs five values after its name, as in builtSchema; four give an
            // AppException.
            new DB2DBInstall().parseDBConfigArgs(new String[] { "BuildSchema", "IRMDB", "rm", "rmpw", "en" },
                new HashMap());
            fail("one value short must be rejected");
        } catch (AppException expected) {
        }
    }

    @Test
    public void onlyTheDefaultFilePlanIsLoaded() throws AppException {
        // For LoadFilePlan the plan name is appended to the returned operation name; any plan
        // other than Default gives an AppException.
        assertEquals("LoadFilePlan_Default", new DB2DBInstall().parseDBConfigArgs(
            new String[] { "LoadFilePlan", "IRMDB", "rm", "rmpw", "Default", "31" }, new HashMap()));
        try {
            new DB2DBInstall().parseDBConfigArgs(
                new String[] { "LoadFilePlan", "IRMDB", "rm", "rmpw", "Other", "31" }, new HashMap());
            fail("a file plan other than Default must be rejected");
        } catch (AppException expected) {
        }
    }

    /** The install prints a command's output and then its error text; much error text must not stop the command. */
    @Test(timeout = 20000)
    public void aCommandWithMuchErrorTextEnds() throws Exception {
        File cmd = File.createTempFile("errtext", ".sh");
        // 40000 stderr lines come before done; the 20-second timeout fails the test if the command
        // stalls.
        Files.write(cmd.toPath(), "#!/bin/sh\nseq 1 40000 >&2\necho done\n".getBytes());
        cmd.setExecutable(true);
        assertTrue(SysCmdRunner.execCmdPrintOutput(cmd.getPath(), cmd.getPath()));
    }
}
