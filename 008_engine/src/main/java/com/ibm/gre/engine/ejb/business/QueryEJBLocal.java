package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

import org.w3c.dom.Document;

/**
 * Interface to the local part of the query EJB.
 */
public interface QueryEJBLocal extends EJBLocalObject {
	
	/**
	 * Add query.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param queryXML XML representation of the query that needs to be inserted
	 * 
	 * @return the id assigned to the query that has been created
	 */
	public long add(DBConfig dbConfig, User loggedUser, String queryXML)
	throws RecordManagerException;

	/**
	 * Get query by id.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param queryId Query ID
	 * 
	 * @return a string describing a query in XML format
	 */
	public String getById(DBConfig dbConfig, User loggedUser, long queryId)
	throws RecordManagerException;
	
	/**
	 * Creates the assignment of this query to a list of user groups.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId ID of the query.
	 * @param listXML the lst with assignmemts that needs to be created (in XML format)
	 */
	public void addUserGroupList(DBConfig dbConfig, User loggedUser, long queryId, String listXML)
	throws RecordManagerException;

	/**
	 * Delete query.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId ID of the query
	 */
	public void delete(DBConfig dbConfig, User loggedUser, long queryId)
	throws RecordManagerException;

	/**
	 * Deletes multiple user query assignments.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId ID of the Query
	 * @param listXML the list with assignmemts that needs to be deleted (in XML format)
	 */
	public void deleteUserGroupList(DBConfig dbConfig, User loggedUser,long queryId, String listXML)
	throws RecordManagerException;

	/**
	 * Get a list of queries that match the given criteria (XML format)
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param criteria the match conditions
	 * @return a string containing the list of queries matched
	 */
	public String getList(DBConfig dbConfig,User loggedUser, String criteria)
	throws RecordManagerException;


	/**
	 * Update a query 
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId ID of the Query
	 * @param queryXML XML representation of the query
	 */
	public void update(DBConfig dbConfig, User loggedUser, long queryId, String queryXML)
	throws RecordManagerException;
	
	/**
	 * Get the list of queries created by the given user (id)
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param userID ID of the user
	 */
	public String getListByUser(DBConfig dbConfig, User loggedUser, long userID)
	throws RecordManagerException;
	
	/**
	 * Get the list of user groups that have access to the given query (queryID).
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId    queryId of a query
	 */
	public String getUserGroupListByQueryId(DBConfig dbConfig, User loggedUser, long queryId)
	throws RecordManagerException;
	
	/**
	 * Build and execute query
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryXML the XML document (string) describing the query to be built
	 * @param outputMode the format of the output
	 * 
	 * @return Result rows
	 */
	public String runQuery(DBConfig dbConfig, User loggedUser, String queryXML, int outputMode)
	throws RecordManagerException;
	
	/**
	 * Execute a query given it's id (queryId)
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryId Query ID
	 * @param outputMode the format of the output
	 * @return Result rows
	 */
	public String runQueryById(DBConfig dbConfig, User loggedUser, long queryId, int outputMode)
	throws RecordManagerException;
	
	/**
	 * Get the list of columns for the report with id reportId.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param reportId Report ID
	 * @return The columns allowed in a query 
	 */
	public String getReportColumns(DBConfig dbConfig, User loggedUser, long reportId)
	throws RecordManagerException;
	
	/**
	 * Get the report document implementation to be used.
	 * 
	 * @param dbConfig the database connection information
	 * @param outputMode the format of the output
	 * @return Report document implementation
	 */
	public String getReportObjectsList(DBConfig dbConfig, int outputMode)
	throws RecordManagerException;

	/**
	 * Run a query described by the queryDocument
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session 
	 * @param queryDocument Document representation of a query
	 * @param reportId Output id
	 * @param maxRows Maximum number of rows to be returned
	 * @param xmlErrorMessages contains any errors that's occurred
	 * 
	 * @return Query result data rows
	 */
	public RecordManagerRowSet runQueryAsRowSet(DBConfig dbConfig, User loggedUser, Document queryDocument, long reportId, int maxRows, StringBuffer xmlErrorMessages)
	throws RecordManagerException;

	/**
	 * Get the list of columns of a query, selection columns, group by and order by columns.
	 * 
	 * @param dbConfig the database connection information
	 * @param queryId Query ID
	 *  
	 * @return Query result data rows
	 */
	public RecordManagerRowSet coreGetColumnList(DBConfig dbConfig, long queryId)
	throws RecordManagerException;
	
	/**
	 * Retrieves a list of components by a given criteria.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param filePlanCompDefID Id of the class definition for objects that need to be returned.
	 * @param whrClause Filter by these conditions 
	 * @param bDistinct Whether or not distict ordering should be applied
	 * @param OrderClause Sorting columns (order by) 
	 * @param groupByClause Group by conditions (typically columns)
	 * @param havingClause Having clause 
	 * @param firstRec The record number of the first returned row in result set.
	 * @param lastRec The record number of the last returned row in result set.
	 * 
	 * @return Data rows matching the search criteria
	 */
	public RecordManagerRowSet coreGetListByQuery(DBConfig dbConfig, User loggedUser, long filePlanCompDefID
			, String whrClause, boolean bDistinct, String OrderClause, String groupByClause, String havingClause
			, int firstRec, int lastRec)
	throws RecordManagerException;	
}
