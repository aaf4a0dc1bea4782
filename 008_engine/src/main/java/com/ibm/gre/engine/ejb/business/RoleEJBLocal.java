/*
 * Local interface for the role session bean, exposing lookup, listing, delete, insert and update
 * of roles. The two reads take only a DBConfig. The three writes also take the calling User, which
 * the bean uses for its access check.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * This is the business interface for RoleEJB enterprise bean.
 */
public interface RoleEJBLocal extends EJBLocalObject {
  public String getById(DBConfig dbConfig,long roleId) throws RecordManagerException;
  public String getList(DBConfig dbConfig) throws RecordManagerException;
	public void delete(DBConfig dbConfig, User user, long roleId) throws RecordManagerException;
  /**
   * Returns the id assigned to the newly inserted role.
   */
  public long insert(DBConfig dbConfig, User user, String inputXML)
      throws RecordManagerException;
  public void update(DBConfig dbConfig, User user, long roleId, String inputXML)
      throws RecordManagerException;
}
