/*
 * Local EJB view of the pick list session bean, obtained through PickListEJBLocalHome.create();
 * each method is carried out by the bean method of the same name. Every call takes the DBConfig
 * that selects the database and the calling User, which write methods use for access checks and
 * per-user methods use when the user id is 0.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface PickListEJBLocal extends EJBLocalObject
{

	public abstract long addPickList(DBConfig dbConfig, User user, String name,
			int dataType) throws RecordManagerException;

	public abstract void deletePickList(DBConfig dbConfig, User user,
			long id) throws RecordManagerException;
	
	public abstract String getPickListById(DBConfig dbConfig, User user,
			long id) throws RecordManagerException;

	public abstract void updatePickList(DBConfig dbConfig, User user,
			long id, String name) throws RecordManagerException;

	public abstract String getPickListList(DBConfig dbConfig, User user, int blockStart, int blockSize)
			throws RecordManagerException;

	public abstract long addEntry(DBConfig dbConfig, User user,
			long pickListId, String value) throws RecordManagerException;

	public abstract void deleteEntry(DBConfig dbConfig, User user, long id)
			throws RecordManagerException;

	/**
	 * The bean validates and parses this string as list XML with Item nodes, the same way it
	 * treats the xml argument of addEntryListForUser.
	 */
	public abstract void deleteEntryListForUser(DBConfig dbConfig, User user,
			String entryList, long userId) throws RecordManagerException;

	public abstract String getEntryList(DBConfig dbConfig, User user,
			long itemId, int blockStart, int blockSize) throws RecordManagerException;

	/**
	 * A userId of 0 makes the bean use the calling user's own id.
	 */
	public abstract String getEntryListForUser(DBConfig dbConfig, User user,
			long itemId, long userId) throws RecordManagerException;
	
	public abstract String getEntryById(DBConfig dbConfig, User user,
			long entryId) throws RecordManagerException;

	public abstract void addEntryListForUser(DBConfig dbConfig, User user,
			String xml, long userId) throws RecordManagerException;

	public abstract void updateEntry(DBConfig dbConfig, User user,
			long id, String value) throws RecordManagerException;

}
