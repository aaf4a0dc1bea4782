/*
 * Declares the local client calls on the file plan view session bean; in FilePlanViewEJBBean only
 * add, update and delete check the user's FILE_PLAN_DESIGN right.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: FilePlanView
 */
public interface FilePlanViewEJBLocal extends EJBLocalObject {
	/**
	 * Returns the id of the inserted file plan view.
	 */
	public long add(DBConfig config, User user, java.lang.String XMLString) throws RecordManagerException;
	public void delete(DBConfig config, User user, long id) throws RecordManagerException;
	public void update(DBConfig config, User user, long id, java.lang.String XMLString) throws RecordManagerException;
	public java.lang.String getByID(DBConfig config, long id) throws RecordManagerException;
	public java.lang.String getByName(DBConfig config, String name) throws RecordManagerException;
	/**
	 * True requests list flag 1 from the DAO and false requests flag 0; the rows come back as XML.
	 */
	public java.lang.String getList(DBConfig config, boolean onlyRootNavigation) throws RecordManagerException;
	public RecordManagerRowSet getList(DBConfig config) throws RecordManagerException;
	
	
}
