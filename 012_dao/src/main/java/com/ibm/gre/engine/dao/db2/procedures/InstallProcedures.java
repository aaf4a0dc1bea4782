package com.ibm.gre.engine.dao.db2.procedures;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Procedure bodies of a new database's first contents, called by the database tools' schema build: the rows
 * of the engine's seed script, the object definitions first (the TS_...Def tables), then the other rows.
 */
public class InstallProcedures {

    static final String SEED = "/com/ibm/gre/engine/dao/db2/sql/seed.sql";

    static final Pattern DEFINITION = Pattern.compile("(?i)^INSERT\\s+INTO\\s+TS_\\w*Def\\b");

    /** TS_Utility_InitGenObjDefs(): the seed's rows of the definition tables. */
    public static void initGenObjDefs() throws SQLException {
        load(true);
    }

    /** TS_Utility_InitRootRecs(): the seed's other rows (hosts, the administrator, the configuration registry...). */
    public static void initRootRecs() throws SQLException {
        load(false);
    }

    static void load(boolean definitions) throws SQLException {
        Statement st = Procedures.connection().createStatement();
        try {
            for (String sql : statements()) {
                if (DEFINITION.matcher(sql).find() == definitions) {
                    st.executeUpdate(sql);
                }
            }
        } finally {
            st.close();
        }
    }

    /** The seed script's statements: "--" lines dropped, split at ";" outside quotes. */
    static List<String> statements() throws SQLException {
        List<String> list = new ArrayList<String>();
        StringBuffer sql = new StringBuffer();
        boolean quoted = false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(InstallProcedures.class.getResourceAsStream(SEED), "UTF-8"))) {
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
                    if (c == ';' && !quoted) {
                        if (sql.toString().trim().length() > 0) {
                            list.add(sql.toString().trim());
                        }
                        sql.setLength(0);
                    } else {
                        sql.append(c);
                    }
                }
                sql.append('\n');
            }
        } catch (IOException e) {
            throw new SQLException("seed script not read: " + e.getMessage());
        }
        return list;
    }
}
