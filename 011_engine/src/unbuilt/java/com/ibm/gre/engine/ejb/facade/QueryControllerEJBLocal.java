/*
 * Declares the local, same-JVM view of the query bean: the same query, report layout, user/group
 * list and printable-version operations as the remote interface, with RecordManagerException as
 * the only checked exception, plus getRemoteObject.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Extends only EJBLocalObject, so the NotifiableController methods on the remote view are not
 * reachable here.
 */
public interface QueryControllerEJBLocal extends EJBLocalObject {

	String runQuery(String querySettings, int partition) throws RecordManagerException;
	String runQueryById(long queryId, int partition) throws RecordManagerException;
	String getReportObjectsList(int partition) throws RecordManagerException;
	String getReportColumnsList(long reportObjectId) throws RecordManagerException;
	long addQuery(String querySettings) throws RecordManagerException;
	void setUserGroupListToQuery(long queryId, String userGroupList) throws RecordManagerException;
	void deleteQuery(long queryId) throws RecordManagerException;
	void deleteUserGroupListFromQuery(long queryId, String userGroupList) throws RecordManagerException;
	String getQueryById(long queryId) throws RecordManagerException;
	String getQueryList(String filter) throws RecordManagerException;
	void updateQuery(long queryId, String querySettings) throws RecordManagerException;
	/**
	 * The trailing int type, String filter, int startIndex and int count match those of
	 * getUserGroupListForReportLayout, so both lists are read with the same argument pattern.
	 */
	String getUserGroupListForQuery(long queryId, int type, String filter, int startIndex, int count) throws RecordManagerException;
	String getQueryListForUser(long userId) throws RecordManagerException;
	long addReportLayout(String reportLayout) throws RecordManagerException;
	void setUserGroupListToReportLayout(long reportLayoutId, String userGroupList) throws RecordManagerException;
	void deleteReportLayout(long reportLayoutId) throws RecordManagerException;
	void deleteUserGroupListFromReportLayout(long reportLayoutId, String userGroupList) throws RecordManagerException;
	String getReportLayoutById(long reportLayoutId) throws RecordManagerException;
	String getReportLayoutList() throws RecordManagerException;
	void updateReportLayout(long id, String reportLayout) throws RecordManagerException;
	String getReportLayoutListForUser(long userId, long queryId) throws RecordManagerException;
	String getReportLayoutListForFilePlanComponentDefinition(long filePlanComponentDefinitionId) throws RecordManagerException;
	String getUserGroupListForReportLayout(long reportLayoutId, int type, String filter, int startIndex, int count) throws RecordManagerException;
	String getPrintableVersion(String htmlObjects, String stylesheet) throws RecordManagerException;
	/**
	 * Returns the remote interface type for this bean, for callers that must hand a reference
	 * beyond this JVM.
	 */
	QueryControllerEJB getRemoteObject();
}
