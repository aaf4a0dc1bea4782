package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * What the tools' procedure bodies share besides Procedures: a statement that changes rows.
 */
final class ToolsProcedures {

    private ToolsProcedures() {
    }

    /** Runs an insert, update or delete with its values as parameters and gives the rows it changed. */
    static int execute(String sql, Object... values) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
