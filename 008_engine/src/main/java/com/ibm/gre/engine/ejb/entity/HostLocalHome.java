/*
 * Local home whose finder returns the host bean for a DBConfig, which is its primary key.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface HostLocalHome extends EJBLocalHome
{
	public HostLocal findByPrimaryKey(DBConfig  key) throws FinderException, RecordManagerException;
}
