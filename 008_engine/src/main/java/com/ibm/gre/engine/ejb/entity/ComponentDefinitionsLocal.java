/*
 * Lists the operations that local clients call on the component definitions entity, all carried
 * out by ComponentDefinitionsBean: XML lookups by name, by id or for the whole list, a row-set
 * lookup by id, access-checked add, update and delete, and the cache reload and cluster cache
 * event.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for the component definitions entity bean.
 */
public interface ComponentDefinitionsLocal extends EJBLocalObject {
	
	void delete(User user, long definitionId) throws RecordManagerException;

	public String getByName(String definitionName) throws RecordManagerException;

	void update(User user, long definitionId, String definitionName) throws RecordManagerException;
	
	public String getByID(long filePlanCompDefId) throws RecordManagerException;
	
	public String getList() throws RecordManagerException;
	
	public long add(User user, String compDefName,int attributeTypeComponent,long prmViewID)
		throws RecordManagerException;
		
	public void invalidateCache();
	
	public RecordManagerRowSet getByIDAsRMRS(long filePlanCompDefId) throws RecordManagerException;

	public void cacheEvent(long definitionId) throws RecordManagerException;
}
