package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.value.DBConfig;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local Home interface for the component definitions entity bean.
 */
public interface ComponentDefinitionsLocalHome extends EJBLocalHome {
	
    /**
     * Every DBConfig is found, because the bean's finder returns the key unchanged.
     */
    ComponentDefinitionsLocal findByPrimaryKey(DBConfig primaryKey)
    	throws FinderException;

}
