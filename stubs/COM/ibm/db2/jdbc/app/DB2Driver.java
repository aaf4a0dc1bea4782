// Stand-in for the DB2 JDBC (type 2, "app") driver: jdbc:db2:<alias> opens the Derby database <alias>
// (under derby.system.home; Derby stands in for DB2), and errors come back with DB2's SQLCODEs as
// getErrorCode() (-438: raised by a procedure, -803: duplicate key, -530/-532: foreign key, -545: check),
// the form the engine's DB2 error-code translator reads (a duplicate key names the table and the index id, IID, as
// DB2's SQL0803N does); "{call name}" (no parameter list), a statement ending in ";", "NEXTVAL FOR seq",
// "ROW_NUMBER() OVER (ORDER BY ...)" and executeUpdate of a CALL that returns result sets are taken as DB2 takes them.
package COM.ibm.db2.jdbc.app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
            alias = new java.io.File(System.getProperty("derby.system.home", "."), alias).getAbsolutePath();
        }
        Connection con = DriverManager.getConnection("jdbc:derby:" + alias, info);
        return (Connection) wrap(con, Connection.class);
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
                    if (name.equals("executeUpdate") && args == null && target instanceof CallableStatement) {
                        // DB2 runs a CALL by executeUpdate whether or not it returns result sets
                        CallableStatement call = (CallableStatement) target;
                        call.execute();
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
        return rowNumber(sql).replaceFirst("^(\\s*\\{\\s*(?i:call)\\s+[\\w.]+)\\s*\\}\\s*$", "$1()}")
                .replaceFirst(";\\s*$", "").replaceAll("(?i)\\bNEXTVAL\\s+FOR\\b", "NEXT VALUE FOR");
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
        int select = upper.lastIndexOf("SELECT", m.start());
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
            } else if (depth == 0 && from < 0 && upper.startsWith("FROM", i) && i > 0
                    && Character.isWhitespace(sql.charAt(i - 1)) && Character.isWhitespace(sql.charAt(i + 4))) {
                from = i;
            }
        }
        if (select < 0 || from < 0) {
            return sql;
        }
        return sql.substring(0, m.start()) + "ROW_NUMBER() OVER ()" + sql.substring(m.end(), from)
                + "FROM (SELECT * " + sql.substring(from, end).trim() + " ORDER BY " + m.group(1).trim() + ") AS ROWS_IN_ORDER "
                + rowNumber(sql.substring(end));
    }

    private static final Pattern DUPLICATE = Pattern.compile("identified by '([^']+)' defined on '([^']+)'");

    /**
     * DB2's SQL0803N text for a Derby duplicate-key message: the table with its schema and the index
     * id (IID: the index's place among the table's indexes, in the order they were made).
     */
    static String duplicateMessage(String message, Object statement) {
        Matcher m = DUPLICATE.matcher(message == null ? "" : message);
        if (!m.find() || !(statement instanceof Statement)) {
            return message;
        }
        try {
            Connection con = ((Statement) statement).getConnection();
            PreparedStatement ps = con.prepareStatement("SELECT s.SCHEMANAME, c.CONGLOMERATENAME FROM SYS.SYSCONGLOMERATES c"
                    + " JOIN SYS.SYSTABLES t ON c.TABLEID = t.TABLEID JOIN SYS.SYSSCHEMAS s ON t.SCHEMAID = s.SCHEMAID"
                    + " WHERE t.TABLENAME = ? AND c.ISINDEX ORDER BY c.CONGLOMERATENUMBER");
            ps.setString(1, m.group(2));
            ResultSet rs = ps.executeQuery();
            String schema = null;
            int iid = 0;
            for (int i = 1; rs.next(); i++) {
                schema = rs.getString(1);
                if (rs.getString(2).equals(m.group(1)) || rs.getString(2).equals(constraintIndex(con, m.group(1)))) {
                    iid = i;
                }
            }
            ps.close();
            return iid == 0 ? message : "SQL0803N  One or more values in the INSERT statement, UPDATE statement, or foreign key"
                    + " update caused by a DELETE statement are not valid because the primary key, unique constraint or unique"
                    + " index identified by \"" + iid + "\" constrains table \"" + schema + "." + m.group(2)
                    + "\" from having duplicate values for the index key.";
        } catch (SQLException e) {
            return message;
        }
    }

    /** The name of the index that backs a constraint, or null. */
    private static String constraintIndex(Connection con, String constraint) throws SQLException {
        PreparedStatement ps = con.prepareStatement("SELECT c.CONGLOMERATENAME FROM SYS.SYSCONSTRAINTS k"
                + " JOIN SYS.SYSKEYS y ON k.CONSTRAINTID = y.CONSTRAINTID JOIN SYS.SYSCONGLOMERATES c ON y.CONGLOMERATEID = c.CONGLOMERATEID"
                + " WHERE k.CONSTRAINTNAME = ?");
        try {
            ps.setString(1, constraint);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            ps.close();
        }
    }

    /** The same error with DB2's SQLCODE (and, for a duplicate key, DB2's text) for the Derby SQLSTATE. */
    static SQLException toDB2(SQLException e, Object statement) {
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        int code;
        if (state.startsWith("38") && e.getMessage() != null && e.getMessage().indexOf("[TS] Error Code: ") >= 0) {
            code = -438;
        } else if (state.equals("23505")) {
            SQLException db2 = new SQLException(duplicateMessage(e.getMessage(), statement), state, -803, e);
            db2.setNextException(e.getNextException());
            return db2;
        } else if (state.equals("23503")) {
            code = e.getMessage() != null && e.getMessage().indexOf("DELETE") >= 0 ? -532 : -530;
        } else if (state.equals("23513")) {
            code = -545;
        } else {
            return e;
        }
        SQLException db2 = new SQLException(e.getMessage(), state, code, e);
        db2.setNextException(e.getNextException());
        return db2;
    }
}
