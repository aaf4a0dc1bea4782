/*
 * Local EJB view of the generic component bean: reads extended attributes by type and id, and
 * inserts or updates a component from an XML Document using its definition's tables.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

import org.w3c.dom.Document;

public interface GenericComponentLocal extends EJBLocalObject
{
	public RecordManagerRowSet getExtendedAttributesById(DBConfig dBconfig,long type, long componentId) throws RecordManagerException;
    
    /**
     * Takes a StateMachine and reads DATASOURCE from it, unlike the other two methods, which take
     * a DBConfig directly.
     */
    public void update(StateMachine sm, long componentId, long definitionId, Document XMLObj, RecordManagerRowSet rsStructure) throws RecordManagerException;
		
    public long insert(DBConfig dBConfig,User user, long definitionId, Document XMLObj, RecordManagerRowSet rsStructure	) throws RecordManagerException;
}
