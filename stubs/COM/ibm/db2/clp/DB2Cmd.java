// Stand-in for the Windows command processor ("cmd /c ...") and the DB2 command window ("db2cmd /c /i /w
// file.cmd") the database tools run, started by the scripts stubs/bin/cmd and stubs/bin/db2cmd. It runs the
// batch lines the tools write (echo, set, if errorlevel / if "a"=="b", exit, calling another .cmd file with
// arguments) and the DB2 command line ("db2 [options] command", "db2 -f file") on Derby: databases are
// Derby databases under derby.system.home (one folder per database alias), reached through the DB2 driver
// stand-in; SQL statements run there; create/drop database, attach, connect, configuration, snapshot and
// directory commands are carried out here, with DB2's messages and the CLP's exit codes (0 ok, 1 no rows,
// 2 warning, 4 error, 8 command error). The instance's users (DB2 authenticates against the system's
// accounts) are Derby's user list: derby.user.NAME=PASSWORD lines in derby.system.home/derby.properties.
// The local instance (node) is named by DB2INSTANCE, DB2 by default. Storage settings Derby has no
// counterpart for (buffer pools, tablespaces, configuration parameters, database authorities) are kept in
// the database's configuration file, ALIAS.db2cfg beside its folder. "cmd /c ipconfig /all" gives the host
// name of this machine. Files are found by name in any case of letters, as on Windows.
package COM.ibm.db2.clp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DB2Cmd {

    private final File home = new File(System.getProperty("derby.system.home", ".")).getAbsoluteFile();
    private final Map vars = new HashMap();
    private int errorLevel;
    private Connection con;
    private String conAlias;
    private String attachedNode;
    private PrintWriter report;

    /**
     * Every two-character word starting with "/" before the command is skipped unread, so db2cmd's
     * /c, /i and /w switches have no effect here.
     */
    public static void main(String[] args) throws Exception {
        DB2Cmd shell = new DB2Cmd();
        int i = 0;
        while (i < args.length && args[i].length() == 2 && args[i].startsWith("/")) {
            i++;
        }
        List line = new ArrayList();
        for (; i < args.length; i++) {
            line.add(args[i]);
        }
        int rc;
        if (!line.isEmpty() && ((String) line.get(0)).equalsIgnoreCase("ipconfig")) {
            rc = shell.ipconfig();
        } else {
            rc = shell.command(line, new String[0]);
        }
        shell.end();
        System.out.flush();
        System.exit(rc);
    }

    /**
     * Prints only the heading and the host-name line, whereas real ipconfig /all also lists
     * adapters and addresses. The /all argument is ignored.
     */
    int ipconfig() throws IOException {
        System.out.println("Windows IP Configuration");
        System.out.println();
        System.out.println("   Host Name . . . . . . . . . . . . : " + InetAddress.getLocalHost().getHostName());
        return 0;
    }

    /** Runs one command line of the batch language; returns the error level it leaves. */
    int command(List words, String[] args) throws Exception {
        if (words.isEmpty()) {
            return errorLevel;
        }
        String first = (String) words.get(0);
        String verb = first.toLowerCase(Locale.ENGLISH);
        if (verb.equals("db2")) {
            return errorLevel = db2(words.subList(1, words.size()));
        }
        if (verb.equals("db2rbind")) {
            return errorLevel = rebind(words);
        }
        File script = find(first);
        if (script.isFile()) {
            return errorLevel = batch(script, (String[]) words.subList(1, words.size()).toArray(new String[0]));
        }
        System.out.println("'" + first + "' is not recognized as an internal or external command,");
        System.out.println("operable program or batch file.");
        return errorLevel = 9009;
    }

    /** A file by its name as Windows finds it: in any case of letters. */
    static File find(String path) {
        File f = new File(path);
        File[] dir = f.getAbsoluteFile().getParentFile().listFiles();
        for (int i = 0; !f.exists() && dir != null && i < dir.length; i++) {
            if (dir[i].getName().equalsIgnoreCase(f.getName())) {
                return dir[i];
            }
        }
        return f;
    }

    /** Runs a .cmd file with its arguments (%1 ... %9); EXIT ends it with its code. */
    int batch(File script, String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new FileReader(script));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                line = expand(line.trim(), args).replaceAll("(?i)\\s*[12]?>\\s*NUL:?", "").trim();
                Integer exit = statement(line, args);
                if (exit != null) {
                    return exit.intValue();
                }
            }
        } finally {
            in.close();
        }
        return errorLevel;
    }

    /** One batch statement; an Integer when it ends the script. */
    Integer statement(String line, String[] args) throws Exception {
        if (line.startsWith("@")) {
            line = line.substring(1);
        }
        String upper = line.toUpperCase(Locale.ENGLISH);
        if (line.length() == 0 || upper.startsWith("REM") || line.startsWith("::") || upper.equals("ECHO OFF")
                || upper.equals("ECHO ON")) {
            return null;
        }
        if (upper.startsWith("ECHO ") || upper.equals("ECHO.")) {
            System.out.println(line.substring(5));
            return null;
        }
        if (upper.startsWith("EXIT")) {
            String[] w = upper.replace("/B", "").trim().split("\\s+");
            return Integer.valueOf(w.length > 1 ? Integer.parseInt(w[1]) : errorLevel);
        }
        // SET without "=" makes substring fail here, whereas Windows would list variables. Options
        // such as /A are stored as plain text, not evaluated.
        if (upper.startsWith("SET ")) {
            int eq = line.indexOf('=');
            vars.put(line.substring(4, eq).trim().toUpperCase(Locale.ENGLISH), line.substring(eq + 1));
            return null;
        }
        if (upper.startsWith("IF ")) {
            // Quoted strings are compared ignoring case, whereas Windows IF does that only with
            // /I, which this pattern does not accept. EQU and the other operators parse both sides
            // as integers, so non-numeric operands throw NumberFormatException instead of being
            // compared as text.
            Matcher m = Pattern.compile("(?i)IF\\s+(NOT\\s+)?(?:ERRORLEVEL\\s+(\\d+)|(\\S+)\\s+(EQU|NEQ|LSS|LEQ|GTR|GEQ)\\s+(\\S+)"
                    + "|(\"[^\"]*\")==(\"[^\"]*\"))\\s+(.*)").matcher(line);
            if (!m.matches()) {
                throw new IllegalArgumentException("unsupported IF: " + line);
            }
            boolean test;
            if (m.group(2) != null) {
                test = errorLevel >= Integer.parseInt(m.group(2));
            } else if (m.group(4) != null) {
                int a = Integer.parseInt(m.group(3));
                int b = Integer.parseInt(m.group(5));
                String op = m.group(4).toUpperCase(Locale.ENGLISH);
                test = op.equals("EQU") ? a == b : op.equals("NEQ") ? a != b : op.equals("LSS") ? a < b
                        : op.equals("LEQ") ? a <= b : op.equals("GTR") ? a > b : a >= b;
            } else {
                test = m.group(6).equalsIgnoreCase(m.group(7));
            }
            if (m.group(1) != null) {
                test = !test;
            }
            return test ? statement(m.group(8), args) : null;
        }
        command(words(line), args);
        return null;
    }

    /** Replaces %0-%9, %ERRORLEVEL% and %NAME% (SET and environment variables). */
    String expand(String line, String[] args) {
        StringBuffer out = new StringBuffer();
        Matcher m = Pattern.compile("%(\\d|\\w+%)").matcher(line);
        while (m.find()) {
            String name = m.group(1);
            String value;
            if (Character.isDigit(name.charAt(0))) {
                int n = name.charAt(0) - '0';
                // %0 expands to an empty string here, whereas Windows gives the batch file's own
                // name.
                value = n >= 1 && n <= args.length ? args[n - 1] : "";
            } else {
                name = name.substring(0, name.length() - 1).toUpperCase(Locale.ENGLISH);
                value = name.equals("ERRORLEVEL") ? String.valueOf(errorLevel)
                        : vars.containsKey(name) ? (String) vars.get(name) : System.getenv(name);
                if (value == null) {
                    value = "";
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Splits a command line into words; quotes group and are dropped (-f"x y" gives -fx y). */
    static List words(String line) {
        List words = new ArrayList();
        StringBuffer w = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
                if (w == null) {
                    w = new StringBuffer();
                }
            } else if (Character.isWhitespace(c) && !quoted) {
                if (w != null) {
                    words.add(w.toString());
                    w = null;
                }
            } else {
                if (w == null) {
                    w = new StringBuffer();
                }
                w.append(c);
            }
        }
        if (w != null) {
            words.add(w.toString());
        }
        return words;
    }

    // ---------------------------------------------------------------- the DB2 command line

    /** db2 [options] [command]: -f file, -t / -tdX terminator, -r / -z output file, -x no headings, +c/-c, -s stop on error. */
    int db2(List words) throws Exception {
        String file = null;
        String out = null;
        String term = null;
        boolean headings = true;
        boolean autoCommit = true;
        boolean stop = false;
        int i = 0;
        for (; i < words.size(); i++) {
            String w = (String) words.get(i);
            if (!(w.startsWith("-") || w.startsWith("+")) || w.length() < 2) {
                break;
            }
            char o = Character.toLowerCase(w.charAt(1));
            boolean on = w.charAt(0) == '-';
            if (o == 'f' || o == 'r' || o == 'z') {
                String v = w.length() > 2 ? w.substring(2) : (String) words.get(++i);
                if (o == 'f') {
                    file = v;
                } else {
                    out = v;
                }
            } else if (o == 't') {
                term = w.length() > 3 && Character.toLowerCase(w.charAt(2)) == 'd' ? w.substring(3) : ";";
            } else if (o == 'x') {
                headings = !on;
            } else if (o == 'c') {
                autoCommit = on;
            } else if (o == 's') {
                stop = on;
            }
        }
        if (out != null) {
            report = new PrintWriter(new FileWriter(out));
        }
        try {
            if (file != null) {
                if (!find(file).isFile()) {
                    message("DB21001E  The file name specified with the -f option is not valid: " + file);
                    return 8;
                }
                file = find(file).getPath();
                int rc = 0;
                for (String stmt : statements(file, term)) {
                    rc = Math.max(rc, run(stmt, headings, autoCommit));
                    if (stop && rc >= 4) {
                        break;
                    }
                }
                return rc;
            }
            StringBuffer cmd = new StringBuffer();
            for (; i < words.size(); i++) {
                cmd.append(cmd.length() == 0 ? "" : " ").append(words.get(i));
            }
            return cmd.length() == 0 ? 0 : run(cmd.toString(), headings, autoCommit);
        } finally {
            if (report != null) {
                report.close();
                report = null;
            }
        }
    }

    /** The statements of a CLP script: "--" comments dropped, split at the terminator outside quotes. */
    static List<String> statements(String file, String term) throws IOException {
        List<String> list = new ArrayList<String>();
        StringBuffer stmt = new StringBuffer();
        BufferedReader in = new BufferedReader(new FileReader(file));
        boolean quoted = false;
        String line;
        while ((line = in.readLine()) != null) {
            if (!quoted && line.trim().startsWith("--")) {
                continue;
            }
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (c == '\'') {
                    quoted = !quoted;
                }
                if (!quoted && c == '-' && line.startsWith("--", i)) {
                    break;
                }
                if (!quoted && term != null && line.startsWith(term, i)) {
                    add(list, stmt);
                    i += term.length() - 1;
                } else {
                    stmt.append(c);
                }
            }
            if (term == null) {
                add(list, stmt);
            } else {
                stmt.append('\n');
            }
        }
        in.close();
        add(list, stmt);
        return list;
    }

    private static void add(List<String> list, StringBuffer stmt) {
        if (stmt.toString().trim().length() > 0) {
            list.add(stmt.toString().trim());
        }
        stmt.setLength(0);
    }

    void print(String s) {
        System.out.println(s);
        if (report != null) {
            report.println(s);
        }
    }

    /** Prints a message and returns its code: SQLnnnnN errors 4, W warnings 2, the rest 0. */
    int message(String msg) {
        print(msg);
        print("");
        return msg.matches("^SQL\\d+N.*") || msg.matches("^DB2\\d+E.*") ? 4 : msg.matches("^SQL\\d+W.*") ? 2 : 0;
    }

    int done() {
        return message("DB20000I  The " + "command completed successfully.");
    }

    /** One CLP command or SQL statement. */
    int run(String cmd, boolean headings, boolean autoCommit) throws Exception {
        String c = cmd.replaceAll("\\s+", " ").trim();
        String u = c.toUpperCase(Locale.ENGLISH);
        Matcher m;
        if (u.startsWith("ECHO")) {
            print(c.substring(4).trim());
            return 0;
        }
        if (u.startsWith("!")) {
            return shellCommand(c.substring(1).trim());
        }
        if ((m = match("CONNECT TO (\\S+)(?: USER (\\S+) USING (\\S+))?", c)) != null) {
            return connect(m.group(1), m.group(2), m.group(3), autoCommit);
        }
        if (u.equals("CONNECT RESET") || u.equals("DISCONNECT ALL") || u.equals("TERMINATE") || u.equals("QUIT")) {
            end();
            return done();
        }
        if ((m = match("ATTACH TO (\\S+)(?: USER (\\S+) USING (\\S+))?", c)) != null) {
            return attach(m.group(1), m.group(2), m.group(3));
        }
        if (u.equals("DETACH")) {
            attachedNode = null;
            return done();
        }
        // The ON path is matched but ignored; DB2 would create the database on that drive or path.
        if ((m = match("CREATE (?:DATABASE|DB) (\\S+)(?: ON (\\S+))?(?: ALIAS (\\S+))?.*", c)) != null) {
            return createDatabase(m.group(1), m.group(3) != null ? m.group(3) : m.group(1));
        }
        if ((m = match("DROP (?:DATABASE|DB) (\\S+)", c)) != null) {
            return dropDatabase(m.group(1));
        }
        if ((m = match("UPDATE (DB|DATABASE|DBM|DATABASE MANAGER) (?:CFG|CONFIG|CONFIGURATION)(?: FOR (\\S+))? USING (.*)", c)) != null) {
            return updateConfig(m.group(1).startsWith("DBM") || m.group(1).endsWith("MANAGER") ? null : m.group(2), m.group(3));
        }
        if ((m = match("GET (DB|DATABASE|DBM|DATABASE MANAGER) (?:CFG|CONFIG|CONFIGURATION)(?: FOR (\\S+))?", c)) != null) {
            return getConfig(m.group(1).startsWith("DBM") || m.group(1).endsWith("MANAGER") ? null
                    : m.group(2) != null ? m.group(2) : conAlias);
        }
        if (u.startsWith("GET SNAPSHOT FOR DBM") || u.startsWith("GET SNAPSHOT FOR DATABASE MANAGER")) {
            return snapshot();
        }
        // Always reports every switch as OFF, whereas DB2 shows the switches' current settings.
        if (u.equals("GET MONITOR SWITCHES")) {
            if (attachedNode == null && con == null) {
                return message("SQL1427N  An instance attachment does not exist.");
            }
            print("            Monitor Recording Switches");
            print("Buffer Pool Activity Information  (BUFFERPOOL) = OFF");
            print("Lock Information                        (LOCK) = OFF");
            print("Sorting Information                     (SORT) = OFF");
            print("SQL Statement Information          (STATEMENT) = OFF");
            print("Table Activity Information             (TABLE) = OFF");
            print("Unit of Work Information                 (UOW) = OFF");
            return 0;
        }
        if (u.equals("LIST TABLESPACES")) {
            return listTablespaces();
        }
        if (u.equals("LIST DATABASE DIRECTORY") || u.equals("LIST DB DIRECTORY")) {
            return listDatabases();
        }
        // This reply is fixed; DB2 gives SQL1027N only when no node is catalogued and lists the
        // nodes otherwise.
        if (u.equals("LIST NODE DIRECTORY")) {
            return message("SQL1027N  The node directory cannot be found.");
        }
        if (u.matches("(STOP DBM|DB2STOP|STOP DATABASE MANAGER)( FORCE)?") || u.startsWith("FORCE APPLICATION")) {
            end();
            return message("DB20000I  The STOP DATABASE MANAGER command completed successfully.");
        }
        // START always reports success, and STOP above only closes the connection. DB2 can instead
        // report that the manager is already started or not started.
        if (u.matches("START DBM|DB2START|START DATABASE MANAGER")) {
            return message("DB20000I  The START DATABASE MANAGER command completed successfully.");
        }
        if ((m = match("(?:CREATE|ALTER)(?: REGULAR| LARGE| LONG| USER| SYSTEM)?(?: TEMPORARY)? (TABLESPACE|BUFFERPOOL) \"?([\\w$#@]+)\"?.*", c)) != null
                || (m = match("(GRANT|REVOKE) (DBADM|CONNECT|USE OF TABLESPACE \\S+) (?:ON DATABASE )?(?:TO|FROM) (.*)", c)) != null) {
            return storage(m.group(1).toUpperCase(Locale.ENGLISH) + "." + m.group(2).toUpperCase(Locale.ENGLISH)
                    + (m.groupCount() > 2 ? "." + m.group(3).toUpperCase(Locale.ENGLISH) : ""), c);
        }
        if (u.matches("(COMMIT|ROLLBACK)( WORK)?")) {
            if (con == null) {
                return message("SQL1024N  A database connection does not exist.  SQLSTATE=08003");
            }
            if (!con.getAutoCommit()) {
                if (u.startsWith("COMMIT")) {
                    con.commit();
                } else {
                    con.rollback();
                }
            }
            return done();
        }
        if ((m = match("RUNSTATS ON TABLE (?:(\\w+)\\.)?(\\w+).*", c)) != null) {
            return sql("CALL SYSCS_UTIL.SYSCS_UPDATE_STATISTICS('" + (m.group(1) != null ? m.group(1) : "")
                    .toUpperCase(Locale.ENGLISH) + "', '" + m.group(2).toUpperCase(Locale.ENGLISH) + "', NULL)", headings);
        }
        return sql(c, headings);
    }

    static Matcher match(String regex, String c) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(c);
        return m.matches() ? m : null;
    }

    /** The instance's users: derby.user.NAME=PASSWORD in home/derby.properties (also the DB2 driver stand-in's). */
    public static boolean authenticates(File home, String user, String pwd) throws IOException {
        Properties p = load(new File(home, "derby.properties"));
        for (Object key : p.keySet()) {
            String k = (String) key;
            if (k.toLowerCase(Locale.ENGLISH).equals("derby.user." + user.toLowerCase(Locale.ENGLISH))) {
                return p.getProperty(k).equals(pwd);
            }
        }
        return false;
    }

    static String instance() {
        String name = System.getenv("DB2INSTANCE");
        return name == null || name.length() == 0 ? "DB2" : name;
    }

    int attach(String node, String user, String pwd) throws IOException {
        if (!node.equalsIgnoreCase(instance())) {
            return message("SQL1097N  The node name was not found in the node directory.  SQLSTATE=42720");
        }
        if (user != null && !authenticates(home, user, pwd)) {
            return message("SQL30082N  Security processing failed with reason \"24\" (\"USERNAME AND/OR PASSWORD INVALID\").  SQLSTATE=08001");
        }
        attachedNode = node;
        print("");
        print("   Instance Attachment Information");
        print("");
        print(" Instance server        = Derby " + derbyVersion());
        print(" Authorization ID       = " + (user != null ? user : System.getProperty("user.name")).toUpperCase(Locale.ENGLISH));
        print(" Local instance alias   = " + node.toUpperCase(Locale.ENGLISH));
        print("");
        return 0;
    }

    File database(String alias) {
        return new File(home, alias.toUpperCase(Locale.ENGLISH));
    }

    boolean exists(String alias) {
        return new File(database(alias), "service.properties").isFile();
    }

    int notFound(String alias) {
        return message("SQL1013N  The database alias name or database name \"" + alias.toUpperCase(Locale.ENGLISH)
                + "\" could not be found.  SQLSTATE=42705");
    }

    int connect(String alias, String user, String pwd, boolean autoCommit) throws Exception {
        end();
        if (!exists(alias)) {
            return notFound(alias);
        }
        if (user == null) {
            user = System.getProperty("user.name");
        } else if (!authenticates(home, user, pwd)) {
            return message("SQL30082N  Security processing failed with reason \"24\" (\"USERNAME AND/OR PASSWORD INVALID\").  SQLSTATE=08001");
        }
        Class.forName("COM.ibm.db2.jdbc.app.DB2Driver");
        try {
            con = DriverManager.getConnection("jdbc:db2:" + database(alias).getPath(), user, pwd);
        } catch (SQLException e) {
            return error(e);
        }
        con.setAutoCommit(autoCommit);
        conAlias = alias.toUpperCase(Locale.ENGLISH);
        print("");
        print("   Database Connection Information");
        print("");
        print(" Database server        = Derby " + derbyVersion());
        print(" SQL authorization ID   = " + user.toUpperCase(Locale.ENGLISH));
        print(" Local database alias   = " + conAlias);
        print("");
        return 0;
    }

    /** Commits and closes the connection (as the CLP does when it ends or resets). */
    void end() throws SQLException {
        if (con != null) {
            if (!con.getAutoCommit()) {
                con.commit();
            }
            con.close();
            con = null;
            conAlias = null;
        }
    }

    String derbyVersion() {
        return org.apache.derby.tools.sysinfo.getVersionString();
    }

    int createDatabase(String name, String alias) throws Exception {
        if (exists(alias)) {
            return message("SQL1005N  The database alias \"" + alias.toUpperCase(Locale.ENGLISH)
                    + "\" already exists in either the local database directory or system database directory.");
        }
        try {
            DriverManager.getConnection("jdbc:derby:" + database(alias).getPath() + ";create=true").close();
            shutdown(alias);
        } catch (SQLException e) {
            return error(e);
        }
        Properties cfg = new Properties();
        cfg.setProperty("DBNAME", name.toUpperCase(Locale.ENGLISH));
        store(cfg, config(alias));
        return done();
    }

    void shutdown(String alias) {
        try {
            DriverManager.getConnection("jdbc:derby:" + database(alias).getPath() + ";shutdown=true").close();
        } catch (SQLException e) {
            // Derby reports a shutdown as an exception
        }
    }

    int dropDatabase(String alias) throws Exception {
        if (!exists(alias)) {
            return notFound(alias);
        }
        if (alias.equalsIgnoreCase(conAlias)) {
            end();
        }
        shutdown(alias);
        delete(database(alias));
        config(alias).delete();
        return done();
    }

    static void delete(File f) {
        File[] files = f.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        f.delete();
    }

    File config(String alias) {
        return alias == null ? new File(home, "db2dbm.cfg") : new File(home, alias.toUpperCase(Locale.ENGLISH) + ".db2cfg");
    }

    static Properties load(File f) throws IOException {
        Properties p = new Properties();
        if (f.isFile()) {
            FileInputStream in = new FileInputStream(f);
            p.load(in);
            in.close();
        }
        return p;
    }

    static void store(Properties p, File f) throws IOException {
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        p.store(out, "DB2 configuration kept by the command-line stand-in");
        out.close();
    }

    int updateConfig(String alias, String settings) throws IOException {
        if (alias != null && !exists(alias)) {
            return notFound(alias);
        }
        Properties cfg = load(config(alias));
        String[] w = settings.trim().split("\\s+");
        // Any NAME VALUE pair is stored without checking it against DB2's parameter names, which
        // DB2 would reject if unknown. A trailing name without a value is dropped.
        for (int i = 0; i + 1 < w.length; i += 2) {
            cfg.setProperty(w[i].toUpperCase(Locale.ENGLISH), w[i + 1]);
        }
        store(cfg, config(alias));
        return done();
    }

    /**
     * Prints only the stored settings, sorted by name, whereas DB2 lists every configuration
     * parameter, including defaults.
     */
    int getConfig(String alias) throws IOException {
        if (alias != null && !exists(alias)) {
            return notFound(alias);
        }
        print("");
        print(alias == null ? "          Database Manager Configuration"
                : "       Database Configuration for Database " + alias.toUpperCase(Locale.ENGLISH));
        print("");
        Properties cfg = load(config(alias));
        for (Object k : new java.util.TreeSet(cfg.keySet())) {
            print(" " + k + " = " + cfg.getProperty((String) k));
        }
        return 0;
    }

    int snapshot() {
        if (attachedNode == null) {
            return message("SQL1427N  An instance attachment does not exist.");
        }
        print("");
        print("            Database Manager Snapshot");
        print("");
        print("Node name                                      = " + attachedNode.toUpperCase(Locale.ENGLISH));
        print("Node type                                      = Enterprise Server Edition with local clients");
        print("Instance name                                  = " + instance());
        print("Product name                                   = Derby " + derbyVersion());
        print("Service level                                  = Derby (" + derbyVersion() + ")");
        print("");
        return 0;
    }

    int listTablespaces() throws IOException {
        if (con == null) {
            return message("SQL1024N  A database connection does not exist.  SQLSTATE=08003");
        }
        Properties cfg = load(config(conAlias));
        int id = 0;
        print("");
        print("           Tablespaces for Current Database");
        for (Object key : new java.util.TreeSet(cfg.keySet())) {
            String k = (String) key;
            if (k.startsWith("TABLESPACE.")) {
                print("");
                print(" Tablespace ID                        = " + id++);
                print(" Name                                 = " + k.substring("TABLESPACE.".length()));
                print(" State                                = 0x0000");
            }
        }
        print("");
        return 0;
    }

    int listDatabases() throws IOException {
        print("");
        print(" System Database Directory");
        print("");
        File[] dbs = home.listFiles();
        int n = 0;
        for (int i = 0; dbs != null && i < dbs.length; i++) {
            if (new File(dbs[i], "service.properties").isFile()) {
                Properties cfg = load(config(dbs[i].getName()));
                print("Database " + ++n + " entry:");
                print("");
                print(" Database alias                       = " + dbs[i].getName());
                print(" Database name                        = " + cfg.getProperty("DBNAME", dbs[i].getName()));
                print(" Local database directory             = " + home.getPath());
                print(" Directory entry type                 = Indirect");
                print("");
            }
        }
        return n == 0 ? message("SQL1057W  The system database directory is empty.") : 0;
    }

    /** Buffer pools, tablespaces and database authorities: kept in the database's configuration. */
    int storage(String key, String stmt) throws IOException {
        if (con == null) {
            return message("SQL1024N  A database connection does not exist.  SQLSTATE=08003");
        }
        Properties cfg = load(config(conAlias));
        cfg.setProperty(key, stmt);
        store(cfg, config(conAlias));
        return done();
    }

    /** !DB2SET NAME=VALUE sets a registry variable (kept in db2set.properties); other commands are run. */
    int shellCommand(String cmd) throws Exception {
        List w = words(cmd);
        if (((String) w.get(0)).equalsIgnoreCase("db2set")) {
            Properties reg = load(new File(home, "db2set.properties"));
            String set = cmd.substring(6).trim();
            int eq = set.indexOf('=');
            reg.setProperty(set.substring(0, eq).trim(), set.substring(eq + 1).replace("\"", ""));
            store(reg, new File(home, "db2set.properties"));
            return 0;
        }
        return command(w, new String[0]);
    }

    /** db2rbind ALIAS -l LOG all -u USER -p PWD: Derby recompiles its stored statements. */
    int rebind(List words) throws Exception {
        String alias = (String) words.get(1);
        String log = null, user = null, pwd = null;
        for (int i = 2; i + 1 < words.size(); i++) {
            String w = (String) words.get(i);
            if (w.equalsIgnoreCase("-l")) {
                log = (String) words.get(++i);
            } else if (w.equalsIgnoreCase("-u")) {
                user = (String) words.get(++i);
            } else if (w.equalsIgnoreCase("-p")) {
                pwd = (String) words.get(++i);
            }
        }
        int rc = connect(alias, user, pwd, true);
        if (rc == 0) {
            rc = sql("CALL SYSCS_UTIL.SYSCS_INVALIDATE_STORED_STATEMENTS()", true);
        }
        if (log != null) {
            PrintWriter w = new PrintWriter(new FileWriter(log));
            w.println(rc == 0 ? "Rebind done successfully for database '" + alias.toUpperCase(Locale.ENGLISH) + "'."
                    : "Rebind failed for database '" + alias.toUpperCase(Locale.ENGLISH) + "'.");
            w.close();
        }
        end();
        return rc;
    }

    /** An SQL statement on the current connection; SELECT prints its rows, CALL its output parameters. */
    int sql(String stmt, boolean headings) throws Exception {
        if (con == null) {
            return message("SQL1024N  A database connection does not exist.  SQLSTATE=08003");
        }
        try {
            String u = stmt.toUpperCase(Locale.ENGLISH);
            if (u.startsWith("SELECT") || u.startsWith("VALUES") || u.startsWith("WITH")) {
                Statement s = con.createStatement();
                int rows = printRows(s.executeQuery(stmt), headings);
                s.close();
                if (rows == 0) {
                    message("SQL0100W  No row was found for FETCH, UPDATE or DELETE; or the result of a query is an empty table.  SQLSTATE=02000");
                    return 1;
                }
                return 0;
            }
            if (u.startsWith("CALL") && stmt.indexOf('?') >= 0) {
                CallableStatement cs = con.prepareCall("{" + stmt + "}");
                int n = stmt.length() - stmt.replace("?", "").length();
                for (int i = 1; i <= n; i++) {
                    cs.registerOutParameter(i, Types.VARCHAR);
                }
                cs.execute();
                print("");
                print("  Value of output parameters");
                print("  --------------------------");
                for (int i = 1; i <= n; i++) {
                    // Output parameters are shown by position, whereas the DB2 CLP shows each
                    // parameter's name.
                    print("  Parameter Name  : " + i);
                    print("  Parameter Value : " + cs.getString(i));
                    print("");
                }
                print("  Return Status = 0");
                cs.close();
                return 0;
            }
            Statement s = con.createStatement();
            s.execute(stmt);
            SQLWarning warn = s.getWarnings();
            s.close();
            return warn != null ? message("SQL0000W  " + warn.getMessage()) : done();
        } catch (SQLException e) {
            return error(e);
        }
    }

    /**
     * Columns are separated by one space and underlined only as wide as their labels. The DB2 CLP
     * pads each column to its display width.
     */
    int printRows(ResultSet rs, boolean headings) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        if (headings) {
            StringBuffer h = new StringBuffer();
            StringBuffer d = new StringBuffer();
            for (int i = 1; i <= cols; i++) {
                h.append(i > 1 ? " " : "").append(md.getColumnLabel(i));
                d.append(i > 1 ? " " : "").append("-".repeat(md.getColumnLabel(i).length()));
            }
            print("");
            print(h.toString());
            print(d.toString());
        }
        int rows = 0;
        while (rs.next()) {
            StringBuffer r = new StringBuffer();
            for (int i = 1; i <= cols; i++) {
                String v = rs.getString(i);
                r.append(i > 1 ? " " : "").append(v == null ? "-" : v);
            }
            print(r.toString());
            rows++;
        }
        rs.close();
        if (headings) {
            print("");
            print("  " + rows + " record(s) selected.");
            print("");
        }
        return rows;
    }

    /**
     * Any error without a negative vendor code is reported as SQL0901N, whereas DB2 reports the
     * statement's own SQLCODE.
     */
    int error(SQLException e) {
        int code = e.getErrorCode() < 0 ? -e.getErrorCode() : 901;
        String n = String.valueOf(code);
        while (n.length() < 4) {
            n = "0" + n;
        }
        return message("SQL" + n + "N  " + e.getMessage() + "  SQLSTATE=" + e.getSQLState());
    }
}
