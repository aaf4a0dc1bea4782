package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * What the procedure bodies share: the caller's connection, the result set a procedure returns and the
 * errors a procedure raises, in the form the DB2 error-code translator reads ("[TS] Error Code: " and the
 * engine's error number plus 50000).
 */
final class Procedures {

    private Procedures() {
    }

    static Connection connection() throws SQLException {
        return DriverManager.getConnection("jdbc:default:connection");
    }

    /** A select list giving each column under its mixed-case name (DB2 and Derby give unquoted names in upper case). */
    static String aliased(String... columns) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < columns.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(columns[i]).append(" AS \"").append(columns[i]).append('"');
        }
        return sb.toString();
    }

    /** Runs a query with its values as parameters and hands its result set back to the caller. */
    static void result(ResultSet[] out, String sql, Object... values) throws SQLException {
        PreparedStatement ps = connection().prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        out[0] = ps.executeQuery();
    }

    /** The first column of the first row, or null. */
    static Object value(String sql, Object... values) throws SQLException {
        PreparedStatement ps = connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        } finally {
            ps.close();
        }
    }

    /** The ids of a comma-separated user and group id list ("1,-2"). */
    static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<Long>();
        if (list != null) {
            for (StringTokenizer st = new StringTokenizer(list, ", "); st.hasMoreTokens();) {
                ids.add(Long.valueOf(st.nextToken()));
            }
        }
        return ids;
    }

    /** "?, ?, ?" for n values. */
    static String marks(int n) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.toString();
    }

    /** Runs an insert, update or delete with its values as parameters and gives the count of rows it changed. */
    static int update(String sql, Object... values) throws SQLException {
        PreparedStatement ps = connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** Runs an insert and gives the identity it generated. */
    static long insert(String sql, Object... values) throws SQLException {
        PreparedStatement ps = connection().prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            return keys.next() ? keys.getLong(1) : 0;
        } finally {
            ps.close();
        }
    }

    /** An engine error raised by a procedure: errorKey is the engine's error number (below 50000). */
    static SQLException error(int errorKey, String text) {
        return new SQLException("[TS] Error Code: " + (50000 + errorKey) + " " + text, "38TS0");
    }
}
