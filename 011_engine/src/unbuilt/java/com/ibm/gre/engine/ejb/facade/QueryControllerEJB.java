/*
 * Declares the remote EJB operations for stored queries and report layouts. Queries and layouts
 * each have add, update, delete, by-id and list methods. They also have methods that attach or
 * detach a user/group list String and read it back, paged and narrowed by an int type and a String
 * filter. Queries run from a settings String or a stored id within an int partition.
 * getPrintableVersion takes an HTML-objects String and a stylesheet String.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

public interface QueryControllerEJB extends EJBObject, NotifiableController {

	/**
	 * partition is an int here and in getReportObjectsList, whereas the navigation controller
	 * takes partition as a long.
	 */
	String runQuery(String querySettings, int partition) throws RecordManagerException, java.rmi.RemoteException;
	String runQueryById(long queryId, int partition) throws RecordManagerException, java.rmi.RemoteException;
	String getReportObjectsList(int partition) throws RecordManagerException, java.rmi.RemoteException;
	String getReportColumnsList(long reportObjectId) throws RecordManagerException, java.rmi.RemoteException;
	long addQuery(String querySettings) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * The set and delete user/group methods share the signature (long, String), so only the method
	 * name decides whether the list is attached or removed.
	 */
	void setUserGroupListToQuery(long queryId, String userGroupList) throws RecordManagerException, java.rmi.RemoteException;
	void deleteQuery(long queryId) throws RecordManagerException, java.rmi.RemoteException;
	void deleteUserGroupListFromQuery(long queryId, String userGroupList) throws RecordManagerException, java.rmi.RemoteException;
	String getQueryById(long queryId) throws RecordManagerException, java.rmi.RemoteException;
	String getQueryList(String filter) throws RecordManagerException, java.rmi.RemoteException;
	void updateQuery(long queryId, String querySettings) throws RecordManagerException, java.rmi.RemoteException;
	String getUserGroupListForQuery(long queryId, int type, String filter, int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	String getQueryListForUser(long userId) throws RecordManagerException, java.rmi.RemoteException;
	long addReportLayout(String reportLayout) throws RecordManagerException, java.rmi.RemoteException;
	void setUserGroupListToReportLayout(long reportLayoutId, String userGroupList) throws RecordManagerException, java.rmi.RemoteException;
	void deleteReportLayout(long reportLayoutId) throws RecordManagerException, java.rmi.RemoteException;
	void deleteUserGroupListFromReportLayout(long reportLayoutId, String userGroupList) throws RecordManagerException, java.rmi.RemoteException;
	String getReportLayoutById(long reportLayoutId) throws RecordManagerException, java.rmi.RemoteException;
	String getReportLayoutList() throws RecordManagerException, java.rmi.RemoteException;
	void updateReportLayout(long id, String reportLayout) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Takes two longs, userId then queryId; swapping them still compiles, so argument order must
	 * be checked by hand.
	 */
	String getReportLayoutListForUser(long userId, long queryId) throws RecordManagerException, java.rmi.RemoteException;
	String getReportLayoutListForFilePlanComponentDefinition(long filePlanComponentDefinitionId) throws RecordManagerException, java.rmi.RemoteException;
	String getUserGroupListForReportLayout(long reportLayoutId, int type, String filter, int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	String getPrintableVersion(String htmlObjects, String stylesheet) throws RecordManagerException, java.rmi.RemoteException;
}
