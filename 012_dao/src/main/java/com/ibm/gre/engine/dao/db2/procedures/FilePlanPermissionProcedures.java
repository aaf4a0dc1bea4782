package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Procedure bodies of the permission area (PermissionDB2DAO) that browsing and changing the file plan read: what a
 * user (the user and group id list the engine passes, "user,group,group...") may do with a component. Any component
 * allows the administrators (group -2) and the master administrator (user -1, whom the engine grants every function)
 * every action; otherwise the entries of the component's policy for the user and its groups (TS_AccCtrlPlcyEnt) give
 * the actions. Policy 0 is the root's: the system permissions, which the components that set none follow.
 */
public class FilePlanPermissionProcedures {

    static final long ALL = -1L;

    static List ids(String userGroupList) {
        List ids = new ArrayList();
        String[] parts = userGroupList == null ? new String[0] : userGroupList.split(",");
        for (int i = 0; i < parts.length; i++) {
            try {
                ids.add(Long.valueOf(parts[i].trim()));
            } catch (NumberFormatException e) {
                // not an id: left out
            }
        }
        return ids;
    }

    /** The actions the user may take on components of a definition under the policy. */
    static long mask(List userGroups, long policyId, long defId) throws SQLException {
        if (userGroups.contains(Long.valueOf(-2)) || userGroups.contains(Long.valueOf(-1))) {
            return ALL;
        }
        long mask = 0;
        PreparedStatement ps = Procedures.connection().prepareStatement("SELECT FlPlnCmpntActnMsk FROM TS_AccCtrlPlcyEnt"
                + " WHERE AccCtrlPlcyID = ? AND FlPlnCmpntDefID = ? AND UsrGrpID = ?");
        try {
            for (int i = 0; i < userGroups.size(); i++) {
                ps.setLong(1, policyId);
                ps.setLong(2, defId);
                ps.setObject(3, userGroups.get(i));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    mask |= rs.getLong(1);
                }
            }
        } finally {
            ps.close();
        }
        return mask;
    }

    /**
     * TS_FlPlnCmpnt_FetchEffctPermissionsByID(userGroupList, componentId): for each component definition, the actions
     * the user may take under the component's policy (FlPlnCmpntDefID, FlPlnCmpntActnMsk).
     */
    public static void fetchEffctPermissionsByID(String userGroupList, long componentId, ResultSet[] rs) throws SQLException {
        Object policy = Procedures.value("SELECT AccCtrlPlcyID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", componentId);
        List defs = RelationshipProcedures.ids("SELECT FlPlnCmpntDefID FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0 ORDER BY FlPlnCmpntDefID");
        List groups = ids(userGroupList);
        StringBuffer sql = new StringBuffer();
        Object[] values = new Object[defs.size() * 2];
        for (int i = 0; i < defs.size(); i++) {
            sql.append(i == 0 ? "" : " UNION ALL ").append("SELECT CAST(? AS BIGINT) AS \"FlPlnCmpntDefID\", CAST(? AS BIGINT) AS \"FlPlnCmpntActnMsk\""
                    + " FROM SYSIBM.SYSDUMMY1");
            values[2 * i] = defs.get(i);
            values[2 * i + 1] = Long.valueOf(policy == null ? 0 : mask(groups, ((Number) policy).longValue(), ((Long) defs.get(i)).longValue()));
        }
        if (defs.isEmpty()) {
            sql.append("SELECT CAST(NULL AS BIGINT) AS \"FlPlnCmpntDefID\", CAST(NULL AS BIGINT) AS \"FlPlnCmpntActnMsk\" FROM SYSIBM.SYSDUMMY1 WHERE 1 = 0");
        }
        Procedures.result(rs, sql.toString(), values);
    }

    /**
     * TS_FlPlnCmpnt_FetchActnMskLstByUsrs(userGroupList, recordHostId, idList): the actions the user may take on each
     * listed component (FlPlnCmpntID, RecHsID, XtRecID, FlPlnCmpntActnMsk): host 0 lists component ids, another host
     * its external record ids (quoted).
     */
    public static void fetchActnMskLstByUsrs(String userGroupList, long recordHostId, String idList, ResultSet[] rs) throws SQLException {
        List groups = ids(userGroupList);
        String[] parts = idList == null ? new String[0] : idList.split(",");
        StringBuffer sql = new StringBuffer();
        List values = new ArrayList();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("'") && part.endsWith("'") && part.length() > 1) {
                part = part.substring(1, part.length() - 1).replace("''", "'");
            }
            PreparedStatement ps = Procedures.connection().prepareStatement(recordHostId == 0
                    ? "SELECT FlPlnCmpntID, RecHsID, XtRecID, AccCtrlPlcyID, FlPlnCmpntDefID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?"
                    : "SELECT FlPlnCmpntID, RecHsID, XtRecID, AccCtrlPlcyID, FlPlnCmpntDefID FROM TS_FlPlnCmpnt WHERE RecHsID = ? AND XtRecID = ?");
            try {
                if (recordHostId == 0) {
                    try {
                        ps.setLong(1, Long.parseLong(part));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                } else {
                    ps.setLong(1, recordHostId);
                    ps.setString(2, part);
                }
                ResultSet r = ps.executeQuery();
                while (r.next()) {
                    sql.append(values.isEmpty() ? "" : " UNION ALL ").append("SELECT CAST(? AS BIGINT) AS \"FlPlnCmpntID\", CAST(? AS BIGINT)"
                            + " AS \"RecHsID\", CAST(? AS VARCHAR(254)) AS \"XtRecID\", CAST(? AS BIGINT) AS \"FlPlnCmpntActnMsk\" FROM SYSIBM.SYSDUMMY1");
                    values.add(Long.valueOf(r.getLong(1)));
                    values.add(Long.valueOf(r.getLong(2)));
                    values.add(r.getString(3));
                    values.add(Long.valueOf(mask(groups, r.getLong(4), r.getLong(5))));
                }
            } finally {
                ps.close();
            }
        }
        if (values.isEmpty()) {
            sql.append("SELECT CAST(NULL AS BIGINT) AS \"FlPlnCmpntID\", CAST(NULL AS BIGINT) AS \"RecHsID\", CAST(NULL AS VARCHAR(254)) AS \"XtRecID\","
                    + " CAST(NULL AS BIGINT) AS \"FlPlnCmpntActnMsk\" FROM SYSIBM.SYSDUMMY1 WHERE 1 = 0");
        }
        Procedures.result(rs, sql.toString(), values.toArray());
    }
}
