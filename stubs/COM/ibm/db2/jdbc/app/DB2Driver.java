// Stand-in for the DB2 JDBC (type 2, "app") driver: jdbc:db2:<alias> opens the Derby database <alias>
// (under derby.system.home; Derby stands in for DB2), and errors come back with DB2's SQLCODEs as
// getErrorCode() (-438: raised by a procedure, -803: duplicate key, -530/-532: foreign key, -545: check),
// the form the engine's DB2 error-code translator reads; "{call name}" (no parameter list), a statement ending in
// ";" and "NEXTVAL FOR seq" are taken as DB2 takes them.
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
import java.util.Properties;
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
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof SQLException ? toDB2((SQLException) e.getCause()) : e.getCause();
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
        return sql.replaceFirst("^(\\s*\\{\\s*(?i:call)\\s+[\\w.]+)\\s*\\}\\s*$", "$1()}")
                .replaceFirst(";\\s*$", "").replaceAll("(?i)\\bNEXTVAL\\s+FOR\\b", "NEXT VALUE FOR");
    }

    /** The same error with DB2's SQLCODE for the Derby SQLSTATE. */
    static SQLException toDB2(SQLException e) {
        // DB2 hands on the error a statement inside a procedure met as that statement's own; Derby wraps it (38000)
        for (Throwable t = e; "38000".equals(e.getSQLState()) && t != null; t = t.getCause()) {
            if (t instanceof SQLException && t != e && ((SQLException) t).getSQLState() != null) {
                e = (SQLException) t;
            }
        }
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        String message = e.getMessage();
        int code;
        if (state.startsWith("38") && e.getMessage() != null && e.getMessage().indexOf("[TS] Error Code: ") >= 0) {
            code = -438;
        } else if (state.equals("23505")) {
            code = -803;
            // DB2 names the index and the table as "<index>" and "<schema>.<table>", the form the error translator reads
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("'([^']+)' defined on '([^']+)'").matcher(String.valueOf(message));
            if (m.find()) {
                message = "SQL0803N  One or more values in the INSERT statement, UPDATE statement, or foreign key update caused by a"
                        + " DELETE statement are not valid because the primary key, unique constraint or unique index identified by \""
                        + m.group(1) + "\" constrains table \"" + m.group(2) + "\" from having duplicate values for the index key.";
            }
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
}
