package com.ibm.gre.engine.dao.util;

/**
 * Builds the entries of the ";"-separated permission lists that PermissionDAO.changePermissionList
 * turns into statements on TS_AccCtrlPlcyEnt: each entry is what follows the statement start of
 * its mode (2 insert: the VALUES tuple, 3 update: the SET clause, 4 delete: the WHERE conditions)
 * and ends with ";", so entries can be appended one after another.
 */
public class PreparePermissionList {

	public static String preparePermissionInsertList(long accessControlPolicyID, long actionMaskID,
			long filePlanCompDefID, long userGroupID) {
		return new StringBuffer("(").append(accessControlPolicyID).append(", ").append(filePlanCompDefID)
				.append(", ").append(userGroupID).append(", ").append(actionMaskID).append(");").toString();
	}

	public static String preparePermissionUpdateList(long accessControlPolicyID, long actionMaskID,
			long filePlanCompDefID, long userGroupID) {
		return new StringBuffer("FlPlnCmpntActnMsk = ").append(actionMaskID).append(" WHERE ")
				.append(entryCondition(accessControlPolicyID, filePlanCompDefID, userGroupID)).append(";").toString();
	}

	public static String preparePermissionDeleteList(long accessControlPolicyID, long filePlanCompDefID,
			long userGroupID) {
		return entryCondition(accessControlPolicyID, filePlanCompDefID, userGroupID) + ";";
	}

	private static String entryCondition(long accessControlPolicyID, long filePlanCompDefID, long userGroupID) {
		return new StringBuffer("AccCtrlPlcyID = ").append(accessControlPolicyID).append(" AND FlPlnCmpntDefID = ")
				.append(filePlanCompDefID).append(" AND UsrGrpID = ").append(userGroupID).toString();
	}
}
