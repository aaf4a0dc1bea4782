// Stand-in for the DB2 JDBC (type 2, "app") driver: jdbc:db2:<alias> opens the Derby database <alias>
// (under derby.system.home; Derby stands in for DB2), and errors come back with DB2's SQLCODEs as
// getErrorCode() (-438: raised by a procedure, -803: duplicate key, -530/-532: foreign key, -545: check),
// the form the engine's DB2 error-code translator reads; "{call name}" (no parameter list), a statement ending in
// ";", "NEXTVAL FOR seq", "ROW_NUMBER() OVER (ORDER BY ...)" and executeUpdate of a CALL that returns result sets
// are taken as DB2 takes them. Aliases are case-insensitive, as in DB2 (the folder is
// named in upper case). DB2's catalog views that the database tools read (syscat.tables, views, references,
// indexes, checks, sequences, procedures, functions, triggers, columns: the columns they read) are queries over
// Derby's system tables; CHR(n) is the character itself. A database opened in this process is served on localhost
// (Derby's network server on DB2's port 50000, -Ddb2.port=N) to the DB2 command line of other processes, which reach it
// there when they find it open here. A user and password are checked as DB2 checks them, against the instance's
// users (derby.user.NAME=PASSWORD in derby.properties of the database's folder, as the command-line stand-in
// reads them; an instance without that file has no user list and takes any; a connection that gives no password
// is the local user's own, as DB2's implicit connection); a wrong one is refused with DB2's SQL30082N. "DROP SEQUENCE s" is Derby's "DROP SEQUENCE s RESTRICT".
package COM.ibm.db2.jdbc.app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.logging.Logger;

public class DB2Driver implements java.sql.Driver {

    private static final String PREFIX = "jdbc:db2:";

    static {
        try {
            DriverManager.registerDriver(new DB2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String alias = url.substring(PREFIX.length());
        if (!new java.io.File(alias).isAbsolute()) {
            alias = new java.io.File(System.getProperty("derby.system.home", "."), alias.toUpperCase()).getAbsolutePath();
        }
        java.io.File instance = new java.io.File(alias).getParentFile();
        try {
            if (info != null && info.getProperty("password") != null && new java.io.File(instance, "derby.properties").isFile()
                    && !COM.ibm.db2.clp.DB2Cmd.authenticates(instance, info.getProperty("user"), info.getProperty("password"))) {
                throw new SQLException("SQL30082N  Security processing failed with reason \"24\" (\"USERNAME AND/OR PASSWORD"
                        + " INVALID\").  SQLSTATE=08001", "08001", -30082);
            }
        } catch (java.io.IOException e) {
            throw new SQLException(e);
        }
        Connection con;
        try {
            con = DriverManager.getConnection("jdbc:derby:" + alias, info);
            serve();
        } catch (SQLException e) {
            if (!"XJ040".equals(e.getSQLState())) {
                throw e;
            }
            // another process has the database open: reach it through that process's server
            con = DriverManager.getConnection("jdbc:derby://localhost:" + port() + "/" + alias, info);
        }
        return (Connection) wrap(con, Connection.class);
    }

    private static boolean serving;

    /** DB2's instance port (SVCENAME), 50000 unless db2.port says otherwise. */
    static int port() {
        return Integer.getInteger("db2.port", 50000).intValue();
    }

    /**
     * The databases this process opens are served to the DB2 command line of other processes (the database
     * tools' scripts run while the tools hold their connection), as a DB2 instance serves its clients.
     */
    static synchronized void serve() {
        if (!serving) {
            serving = true;
            try {
                new org.apache.derby.drda.NetworkServerControl(java.net.InetAddress.getLoopbackAddress(), port())
                        .start(null);
            } catch (Exception e) {
                // the port is taken: this process's databases are not served
            }
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /** Wraps a JDBC object so that the objects it hands out are wrapped too and its errors carry SQLCODEs. */
    static Object wrap(final Object target, Class type) {
        return Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result;
                String name = method.getName();
                if ((name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch"))
                        && args != null && args[0] instanceof String) {
                    args[0] = db2Sql((String) args[0]);
                }
                try {
                    if (name.equals("executeUpdate") && args == null && target instanceof java.sql.CallableStatement) {
                        // DB2 runs a CALL by executeUpdate whether or not it returns result sets
                        java.sql.CallableStatement call = (java.sql.CallableStatement) target;
                        try {
                            call.execute();
                        } catch (SQLException e) {
                            throw toDB2(e, target);
                        }
                        return Integer.valueOf(Math.max(call.getUpdateCount(), 0));
                    }
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof SQLException ? toDB2((SQLException) e.getCause(), target) : e.getCause();
                }
                Class r = method.getReturnType();
                if (result != null && r.isInterface() && r.getName().startsWith("java.sql.")
                        && !method.getName().equals("unwrap")) {
                    return wrap(result, r);
                }
                return result;
            }
        });
    }

    /**
     * DB2 takes "{call name}" for a procedure without parameters, a closing ";" and "NEXTVAL FOR seq";
     * Derby wants "{call name()}", no ";" and "NEXT VALUE FOR seq".
     */
    static String db2Sql(String sql) {
        sql = rowNumber(catalog(sql));
        Matcher chr = Pattern.compile("(?i)\\bCHR\\s*\\(\\s*(\\d+)\\s*\\)").matcher(sql);
        StringBuffer out = new StringBuffer();
        while (chr.find()) {
            chr.appendReplacement(out, "'" + (char) Integer.parseInt(chr.group(1)) + "'");
        }
        chr.appendTail(out);
        sql = out.toString();
        return sql.replaceFirst("^(\\s*\\{\\s*(?i:call)\\s+[\\w.]+)\\s*\\}\\s*$", "$1()}")
                .replaceFirst(";\\s*$", "").replaceAll("(?i)\\bNEXTVAL\\s+FOR\\b", "NEXT VALUE FOR")
                .replaceFirst("(?i)^(\\s*DROP\\s+SEQUENCE\\s+[\\w.]+)\\s*$", "$1 RESTRICT");
    }

    private static final String SCHEMA = " JOIN SYS.SYSSCHEMAS s ON s.SCHEMAID = ";
    // Derby keeps no creation time of tables and routines: the time of the query stands for it
    private static final String CREATED = " CURRENT_TIMESTAMP AS CREATE_TIME";
    /**
     * The indexes (conglomerates) with their descriptor's text D, "UNIQUE BTREE (3, 1 DESC)", and their key K from it,
     * " 3, 1 DESC,": the table's column numbers in key order, each after a blank and before a comma.
     */
    private static final String KEYS = "(SELECT x.*, ' ' || SUBSTR(x.D, LOCATE('(', x.D) + 1, LENGTH(x.D) - LOCATE('(', x.D) - 1)"
            + " || ',' AS K FROM (SELECT g.CONGLOMERATEID, g.CONGLOMERATENAME, g.SCHEMAID, g.TABLEID, CAST(g.DESCRIPTOR AS"
            + " VARCHAR(1000)) AS D FROM SYS.SYSCONGLOMERATES g WHERE g.ISINDEX) x)";

    private static final Map<String, String> CATALOG = new HashMap<String, String>();
    static {
        CATALOG.put("TABLES", "SELECT s.SCHEMANAME AS TABSCHEMA, t.TABLENAME AS TABNAME, t.TABLETYPE AS TYPE,"
                + CREATED + " FROM SYS.SYSTABLES t" + SCHEMA + "t.SCHEMAID");
        CATALOG.put("VIEWS", "SELECT s.SCHEMANAME AS VIEWSCHEMA, t.TABLENAME AS VIEWNAME FROM SYS.SYSTABLES t"
                + SCHEMA + "t.SCHEMAID WHERE t.TABLETYPE = 'V'");
        CATALOG.put("REFERENCES", "SELECT s.SCHEMANAME AS TABSCHEMA, t.TABLENAME AS TABNAME, c.CONSTRAINTNAME AS CONSTNAME,"
                + " r.TABLENAME AS REFTABNAME, " + keyColumns("fg", "' '") + " AS FK_COLNAMES, " + keyColumns("pg", "' '")
                + " AS PK_COLNAMES FROM SYS.SYSCONSTRAINTS c JOIN SYS.SYSFOREIGNKEYS f ON f.CONSTRAINTID = c.CONSTRAINTID"
                + " JOIN SYS.SYSTABLES t ON t.TABLEID = c.TABLEID JOIN SYS.SYSCONSTRAINTS k ON k.CONSTRAINTID = f.KEYCONSTRAINTID"
                + " JOIN SYS.SYSTABLES r ON r.TABLEID = k.TABLEID JOIN SYS.SYSKEYS pk ON pk.CONSTRAINTID = k.CONSTRAINTID"
                + " JOIN " + KEYS + " fg ON fg.CONGLOMERATEID = f.CONGLOMERATEID JOIN " + KEYS + " pg ON pg.CONGLOMERATEID"
                + " = pk.CONGLOMERATEID" + SCHEMA + "c.SCHEMAID");
        // an index's UNIQUERULE: P (the primary key's), U (unique) or D (duplicates allowed)
        CATALOG.put("INDEXES", "SELECT s.SCHEMANAME AS INDSCHEMA, g.CONGLOMERATENAME AS INDNAME, t.TABLENAME AS TABNAME, "
                + keyColumns("g", "CASE WHEN LOCATE(' ' || TRIM(CHAR(c.COLUMNNUMBER)) || ' DESC,', g.K) > 0 THEN '-' ELSE '+' END")
                + " AS COLNAMES, (SELECT COUNT(*) FROM SYS.SYSCOLUMNS c WHERE c.REFERENCEID = g.TABLEID AND " + place("g", "c")
                + " > 0) AS COLCOUNT, CASE WHEN EXISTS (SELECT 1 FROM SYS.SYSKEYS k JOIN SYS.SYSCONSTRAINTS p ON p.CONSTRAINTID"
                + " = k.CONSTRAINTID WHERE k.CONGLOMERATEID = g.CONGLOMERATEID AND p.TYPE = 'P') THEN 'P' WHEN g.D LIKE 'UNIQUE%'"
                + " THEN 'U' ELSE 'D' END AS UNIQUERULE FROM " + KEYS + " g JOIN SYS.SYSTABLES t ON t.TABLEID = g.TABLEID"
                + SCHEMA + "g.SCHEMAID");
        // a check constraint's TEXT is its condition, which Derby keeps in parentheses
        CATALOG.put("CHECKS", "SELECT s.SCHEMANAME AS TABSCHEMA, t.TABLENAME AS TABNAME, c.CONSTRAINTNAME AS CONSTNAME,"
                + " SUBSTR(h.CHECKDEFINITION, 2, LENGTH(h.CHECKDEFINITION) - 2) AS TEXT FROM SYS.SYSCHECKS h JOIN SYS.SYSCONSTRAINTS c"
                + " ON c.CONSTRAINTID = h.CONSTRAINTID JOIN SYS.SYSTABLES t ON t.TABLEID = c.TABLEID" + SCHEMA + "c.SCHEMAID");
        CATALOG.put("SEQUENCES", "SELECT s.SCHEMANAME AS SEQSCHEMA, q.SEQUENCENAME AS SEQNAME, 'S' AS SEQTYPE"
                + " FROM SYS.SYSSEQUENCES q" + SCHEMA + "q.SCHEMAID");
        CATALOG.put("PROCEDURES", "SELECT s.SCHEMANAME AS PROCSCHEMA, a.ALIAS AS PROCNAME, 'JAVA' AS LANGUAGE,"
                + CREATED + " FROM SYS.SYSALIASES a" + SCHEMA + "a.SCHEMAID WHERE a.ALIASTYPE = 'P'");
        CATALOG.put("FUNCTIONS", "SELECT s.SCHEMANAME AS FUNCSCHEMA, a.ALIAS AS FUNCNAME,"
                + CREATED + " FROM SYS.SYSALIASES a" + SCHEMA + "a.SCHEMAID WHERE a.ALIASTYPE = 'F'");
        CATALOG.put("TRIGGERS", "SELECT s.SCHEMANAME AS TRIGSCHEMA, g.TRIGGERNAME AS TRIGNAME, g.CREATIONTIMESTAMP AS CREATE_TIME"
                + " FROM SYS.SYSTRIGGERS g" + SCHEMA + "g.SCHEMAID");
        CATALOG.put("COLUMNS", "SELECT s.SCHEMANAME AS TABSCHEMA, t.TABLENAME AS TABNAME, c.COLUMNNAME AS COLNAME,"
                + " c.COLUMNNUMBER - 1 AS COLNO, CASE WHEN c.AUTOINCREMENTINC IS NULL THEN 'N' ELSE 'Y' END AS \"IDENTITY\","
                + " CASE WHEN CAST(c.COLUMNDATATYPE AS VARCHAR(1000)) LIKE '% NOT NULL' THEN 'N' ELSE 'Y' END AS NULLS"
                + " FROM SYS.SYSCOLUMNS c JOIN SYS.SYSTABLES t ON t.TABLEID = c.REFERENCEID" + SCHEMA + "t.SCHEMAID");
    }

    /** The place of column c in the key of index g, 0 if it is not in it. */
    private static String place(String g, String c) {
        String n = "' ' || TRIM(CHAR(" + c + ".COLUMNNUMBER)) || ";
        return "(LOCATE(" + n + "',', " + g + ".K) + LOCATE(" + n + "' DESC,', " + g + ".K))";
    }

    /**
     * The key columns of index g as DB2 lists them (COLNAMES, FK_COLNAMES): each name after its sign (c is the column),
     * in key order; DB2 keeps at most 16 columns in a key.
     */
    private static String keyColumns(String g, String sign) {
        StringBuilder names = new StringBuilder("(''");
        for (int i = 0; i < 16; i++) {
            names.append(" || COALESCE((SELECT ").append(sign).append(" || c.COLUMNNAME FROM SYS.SYSCOLUMNS c WHERE c.REFERENCEID = ")
                    .append(g).append(".TABLEID AND ").append(place(g, "c")).append(" > 0 AND (SELECT COUNT(*) FROM SYS.SYSCOLUMNS o")
                    .append(" WHERE o.REFERENCEID = ").append(g).append(".TABLEID AND ").append(place(g, "o")).append(" BETWEEN 1 AND ")
                    .append(place(g, "c")).append(" - 1) = ").append(i).append("), '')");
        }
        return names.append(")").toString();
    }

    private static final Pattern CATALOG_REF = Pattern.compile("(?i)\\bSYSCAT\\.(\\w+)(?:(\\s+AS)?\\s+(?!(?:WHERE|ORDER|GROUP"
            + "|JOIN|INNER|LEFT|RIGHT|FULL|CROSS|ON|UNION|EXCEPT|INTERSECT|FETCH|FOR|WITH|HAVING)\\b)([A-Za-z]\\w*))?");

    /** syscat.NAME [alias] becomes (the query over Derby's system tables) alias. */
    static String catalog(String sql) {
        Matcher m = CATALOG_REF.matcher(sql);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String view = CATALOG.get(m.group(1).toUpperCase());
            if (view != null) {
                m.appendReplacement(out, Matcher.quoteReplacement("(" + view + ") "
                        + (m.group(3) != null ? m.group(3) : "SYSCAT_" + m.group(1).toUpperCase())));
            }
        }
        m.appendTail(out);
        return out.toString();
    }

    private static final Pattern ROW_NUMBER = Pattern.compile("(?i)ROW_NUMBER\\(\\)\\s*OVER\\s*\\(\\s*ORDER\\s+BY\\s+([^()]+)\\)");

    /**
     * DB2 numbers rows in the order OVER (ORDER BY k) gives; Derby numbers them only as they come
     * (OVER ()): "SELECT a, ROW_NUMBER() OVER (ORDER BY k), b FROM t WHERE c" becomes
     * "SELECT a, ROW_NUMBER() OVER (), b FROM (SELECT * FROM t WHERE c ORDER BY k) AS ROWS_IN_ORDER".
     */
    static String rowNumber(String sql) {
        Matcher m = ROW_NUMBER.matcher(sql);
        if (!m.find()) {
            return sql;
        }
        String upper = sql.toUpperCase();
        int from = -1;
        int end = sql.length();
        int depth = 0;
        for (int i = m.end(); i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')' && --depth < 0) {
                end = i;
                break;
            } else if (depth == 0 && from < 0 && upper.startsWith("FROM", i) && Character.isWhitespace(sql.charAt(i - 1))
                    && i + 4 < sql.length() && Character.isWhitespace(sql.charAt(i + 4))) {
                from = i;
            }
        }
        if (from < 0) {
            return sql;
        }
        return sql.substring(0, m.start()) + "ROW_NUMBER() OVER ()" + sql.substring(m.end(), from)
                + "FROM (SELECT * " + sql.substring(from, end).trim() + " ORDER BY " + m.group(1).trim() + ") AS ROWS_IN_ORDER "
                + rowNumber(sql.substring(end));
    }

    /**
     * The same error with DB2's SQLCODE for the Derby SQLSTATE. A constraint a procedure's statement broke comes
     * back as it does from DB2 (Derby wraps it in a 38000 error), and a duplicate key names the table and the
     * index id (the index's place among the table's indexes) in DB2's words.
     */
    static SQLException toDB2(SQLException e, Object source) {
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        String message = e.getMessage();
        int code;
        if (state.startsWith("38") && e.getMessage() != null && e.getMessage().indexOf("[TS] Error Code: ") >= 0) {
            code = -438;
        } else if (state.startsWith("38") && constraint(e) != null) {
            return toDB2(constraint(e), source);
        } else if (state.equals("23505")) {
            code = -803;
            message = duplicate(message, source);
        } else if (state.equals("23503")) {
            code = e.getMessage() != null && e.getMessage().indexOf("DELETE") >= 0 ? -532 : -530;
        } else if (state.equals("23513")) {
            code = -545;
        } else {
            return e;
        }
        SQLException db2 = new SQLException(message, state, code, e);
        db2.setNextException(e.getNextException());
        return db2;
    }

    /** The constraint error (SQLSTATE 23xxx) a procedure's error was caused by (its next errors and causes), or null. */
    static SQLException constraint(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SQLException) {
                SQLException s = (SQLException) t;
                if (s.getSQLState() != null && s.getSQLState().startsWith("23")) {
                    return s;
                }
                SQLException next = s.getNextException() == null ? null : constraint(s.getNextException());
                if (next != null) {
                    return next;
                }
            }
        }
        return null;
    }

    /** Derby's "... identified by 'INDEX' defined on 'TABLE'." as DB2's SQL0803N text with the index id. */
    static String duplicate(String message, Object source) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("identified by '([^']+)' defined on '([^']+)'").matcher(String.valueOf(message));
        if (!m.find()) {
            return message;
        }
        int iid = 1;
        try {
            Connection con = source instanceof Connection ? (Connection) source : ((java.sql.Statement) source).getConnection();
            java.sql.PreparedStatement ps = con.prepareStatement("SELECT c.CONGLOMERATENAME FROM SYS.SYSCONGLOMERATES c JOIN SYS.SYSTABLES t"
                    + " ON c.TABLEID = t.TABLEID WHERE t.TABLENAME = ? AND c.ISINDEX ORDER BY c.CONGLOMERATENUMBER");
            ps.setString(1, m.group(2));
            java.sql.ResultSet rs = ps.executeQuery();
            for (int i = 1; rs.next(); i++) {
                if (rs.getString(1).equals(m.group(1))) {
                    iid = i;
                }
            }
            ps.close();
        } catch (SQLException | ClassCastException ignored) {
            // the index id stays 1, the primary key's
        }
        return "SQL0803N  One or more values in the INSERT statement, UPDATE statement, or foreign key update caused by a"
                + " DELETE statement are not valid because the primary key, unique constraint or unique index identified by \""
                + iid + "\" constrains table \"" + m.group(2) + "\" from having duplicate values for the index key.";
    }
}
