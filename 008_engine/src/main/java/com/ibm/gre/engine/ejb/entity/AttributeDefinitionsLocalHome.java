package com.ibm.gre.engine.ejb.entity;

/**
 * Local home interface for Enterprise Bean: Attribute Definitions.
 */
public interface AttributeDefinitionsLocalHome extends javax.ejb.EJBLocalHome
{

	/**
	 * Creates a local bean. ejbCreate writes nothing to the database and returns null.
	 */
	public com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal create()
		throws javax.ejb.CreateException;

	/**
	 * 
	 * @param primaryKey com.ibm.gre.engine.value.DBConfig
	 * @return com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal
	 * @throws javax.ejb.FinderException
	 */
	public com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal findByPrimaryKey(
		com.ibm.gre.engine.value.DBConfig primaryKey)
		throws javax.ejb.FinderException;
}
