/*
 * Declares the data-access contract for file plan default records: inserting a default under a
 * definition, updating its name and description, deleting it, looking defaults up, and linking
 * them to user groups. Lookups return RecordManagerRowSet results, and every method reports
 * failure through RecordManagerException.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Interface declaration for the FilePlanDefault objects.
 * 
 */
public interface FilePlanDefaultDAO {
	public long insert(long definitionId, String defaultName,String pltfrmDfltFlag) throws RecordManagerException ;
	public void update(long defaultId, String defaultName, String defaultDesc) throws RecordManagerException;
	public void delete(long defaultId) throws RecordManagerException;
	public RecordManagerRowSet getList() throws RecordManagerException;
	public RecordManagerRowSet getById(long defaultId) throws RecordManagerException;
	public RecordManagerRowSet getByName(String name, String definitionSecurity) throws RecordManagerException;
	public RecordManagerRowSet getListByDefinitionId(long definitionId) throws RecordManagerException;
	public RecordManagerRowSet getUserGroupListByDefaultId(long defaultId) throws RecordManagerException;
	public RecordManagerRowSet getListForUserGroup(String usrGrpLst,long definitionId) throws RecordManagerException;
	/**
	 * The user-group methods take defaultId as a String, while the other methods take it as a
	 * long.
	 */
	public void insertForUserGroup(String defaultId, String usrGrpLst) throws RecordManagerException;
	public void deleteForUserGroup(String defaultId, String usrGrpLst) throws RecordManagerException;
}
