/*
 * Local business interface through which callers in the same container add, update, delete and
 * read relationship definitions as XML. The write methods take the acting user so the bean can
 * check function access, and add returns the new id.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface RelationshipDefinitionEJBLocal extends EJBLocalObject {
	public long add(DBConfig dbConfig, User user, String relationshipDefinitionXML) throws RecordManagerException;
	public void delete(DBConfig dbConfig, User user, long relationshipDefinitionID) throws RecordManagerException;
	public String getByID(DBConfig dbConfig, long relationshipDefinitionID) throws RecordManagerException;
	public String getList(DBConfig dbConfig) throws RecordManagerException;
	public String getListByFPViewID(DBConfig dbConfig, long filePlanViewID) throws RecordManagerException;
	public void update(DBConfig dbConfig, User user, long relationshipDefinitionID,String relationshipDefinitionXML) throws RecordManagerException;
	/**
	 * Here definitionId is passed to the lookup as the relationship's target id.
	 */
	public String getAllowedSourceList(DBConfig dbConfig, long definitionId, long viewId) throws RecordManagerException;
	/**
	 * A viewId of -1 makes the bean use the definition's primary view.
	 */
	public String getAllowedTargetList(DBConfig dbConfig, long definitionId, long viewId) throws RecordManagerException;
}
