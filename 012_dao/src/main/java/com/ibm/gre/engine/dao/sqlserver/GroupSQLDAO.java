package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.GroupCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class GroupSQLDAO  extends GroupCommonDAO {

	/**
	 * Ctor
	 * 
	 * @param dbConfig
	 *            the data access layer configuration information.
	 * @throws RecordManagerException
	 */
	public GroupSQLDAO(DBConfig dbConfig) throws RecordManagerException {

		super(dbConfig);
	}

	/**
	 * Delete a group
	 */
	public RecordManagerRowSet deleteUsingSP(long groupId) throws RecordManagerException {
		final String storedProcedure = "{call TS_GrpDir_Delete(?)}";

		return deleteUsingSPImpl(storedProcedure, groupId);
	}

	/**
	 * Retrieve a group by name when searching by host id.
	 */
	public RecordManagerRowSet getByGroupName(long hostId, String groupName) throws RecordManagerException {

		final String storedProcedure = "{call TS_GenCmpnt_FetchExtByQry(?,?)}";
		return getByGroupNameImpl(storedProcedure, hostId, groupName);
	}

	/**
	 * Add a list of users to the group
	 */
	public RecordManagerRowSet insertGroupMember(String userGroupList) throws RecordManagerException {

		final String storedProcedure = "{call TS_UsrGrpMbr_InsertLst(?)}";
		return insertGroupMemberImpl(storedProcedure, userGroupList);
	}

	/**
	 * Delete a list of users from the group
	 */
	public RecordManagerRowSet deleteGroupMember(String userGroupList) throws RecordManagerException {

		final String storedProcedure = "{call TS_UsrGrpMbr_DeleteLst(?)}";
		return deleteGroupMemberImpl(storedProcedure, userGroupList);
	}
}
