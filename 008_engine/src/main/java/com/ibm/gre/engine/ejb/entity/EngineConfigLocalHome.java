/*
 * Local home whose only finder looks up the engine configuration entity by its DBConfig key.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.value.DBConfig;

public interface EngineConfigLocalHome extends javax.ejb.EJBLocalHome 
{
	public EngineConfigLocal findByPrimaryKey(DBConfig dbConfig) throws javax.ejb.FinderException;
}
