package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Manages RecordManager Query related operations.
 * 
 */

public interface QueryDAO
{
    /**
     * Inserts Query in the database.
     * 
     * @param folderId
     *            Long object representing folder ID.
     * @param profileId
     *            Long object representing profile Id.
     * @param queryName
     *            Name of the query.
     * @param shared
     *            Specifies if the Query is shared or not.
     * @param queryType
     *            Type of Query.
     * @param status
     *            Status of Query.
     * @param description
     *            Description of the Query.
     * @return Long representing id of the newly inserted query.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     */
    public long insert(long folderId, long profileId, String queryName, boolean shared , int queryType, int status, String description)
            throws RecordManagerException;

    /**
     * Updates the Query by updating Query name, description and query text.
     * 
     * @param queryId
     *            Id of query to be updated.
     * @param queryName
     *            Name of the query.
     * @param description
     *            Description of the Query to be updated.
     * @param queryText
     *            Query text.
     * @param cRefType
     *            Cardinality Reference Type.
     * @param neField
     *            Physical name of the field.
     * @param neRefField
     *            Id reference field for cardinality/sort by distribution.
     * @param queryType
     *            Type of following query.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     */
    public void update(long queryId, String queryName, String description, String queryText, String cRefType, String neField, String neRefField, String queryType)
            throws RecordManagerException;

    /**
     * Inserts User Groups associated with the Query.
     * 
     * @param queryId
     *            Id of the query to be updated.
     * @param userId
     *            Id of the user to associated with the query.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     */
    public void insertQueryToUserGroup(long queryId, long userId)
            throws RecordManagerException;

    /**
     * Deletes the mapping of specified query to specified users.
     * 
     * @param queryId
     *            Id of the query.
     * @param userId
     *            Id of the user.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     */       
    public void deleteQueryToUserGroup(long queryId, long userId) throws RecordManagerException;
    
    /**
     * Retrieves a RecordManagerRowSet containing Query information.
     * 
     * @param queryId
     *            Id of the query.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     * @return RecordManagerRowSet containing Query information.
     */
    public RecordManagerRowSet getById(long queryId) throws RecordManagerException;
    
    /**
     * Retrieves a list of queries based on the given filter.
     * 
     * @param filterId
     * @param filterType
     * @param startRow
     * @param pageSize
     * @throws com.ibm.gre.engine.util.RecordManagerException
     * @return RecordManagerRowSet containing query and profile information.
     */
    public RecordManagerRowSet getListByFilter(long filterId, String filterType, int startRow, int pageSize) throws RecordManagerException;
    
    /**
     * Removes a query from database.
     * 
     * @param queryId
     *            Long object representing query ID.
     * 
     * @throws com.ibm.gre.engine.util.RecordManagerException
     */
    public void delete(long queryId) throws RecordManagerException;
    
    /**
     * Retrieves a RecordManagerRowSet containing all queries accessible by the user groups.
     *
     * @param userGroupIds
     *                The IDs of the user groups.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     * @return RecordManagerRowSet containing query information.
     */
	public RecordManagerRowSet getListByUserGroupId(String userGroupIds) throws RecordManagerException;
	
	/**
     * Retrieves a RecordManagerRowSet containing User Group information for the specified query.
     *
     * @param queryId
     *                The ID of the query.
     * @throws com.ibm.gre.engine.util.RecordManagerException
     * @return RecordManagerRowSet containing query information.
     */
	public RecordManagerRowSet getUserGroupListById(long queryId) throws RecordManagerException;
	
	/**
     * Retrieves a RecordManagerRowSet containing column names for the
     * specified query.
     *
     * @param queryId
     * @throws com.ibm.gre.engine.util.RecordManagerException
     * @return RecordManagerRowSet containing query information.
     */
	public RecordManagerRowSet getColumnList(long queryId) throws RecordManagerException;
	
	/**
	 * Retrieves a RecordManagerRowSet, after applying given filters containing the 
	 * list of queries.
	 * 
	 * @param queryCriteria
	 * @param FlPlnCompAccessDefnId
	 * @param userGroupIds
	 * @param isSharedSelected
	 * @param sortField
	 * @param sortOrder
	 * @param isRefresh
	 * @param startRow
	 * @param pageSize
	 * @return RecordManagerRowSet containing the list of queries.
	 * 
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByQuery(String queryCriteria , long FlPlnCompAccessDefnId, String userGroupIds, boolean isSharedSelected, 
				String sortField, String sortOrder, String isRefresh, int startRow, int pageSize)
				throws RecordManagerException;
	
	/**
	 * Retrieves a RecordManagerRowSet containing the list of report physical objects.
	 * @param type
	 * 
	 * @return RecordManagerRowSet containing the list of report objects.
	 * 
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getReportObjectsList(int type) throws RecordManagerException;
}
