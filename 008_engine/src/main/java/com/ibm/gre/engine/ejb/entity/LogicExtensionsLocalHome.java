/*
 * Local home used to create or find the extensions bean; the finder takes the DBConfig that serves
 * as its primary key.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.value.DBConfig;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LogicExtensionsLocalHome extends EJBLocalHome {

	LogicExtensionsLocal create() throws CreateException;

	/* Entity EJB must implement this method */
	LogicExtensionsLocal findByPrimaryKey(DBConfig primaryKey)
			throws FinderException;

}
