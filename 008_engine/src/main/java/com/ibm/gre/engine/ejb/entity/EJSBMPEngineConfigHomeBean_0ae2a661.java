/*
 * Finds the engine configuration entity by DBConfig. A local reference already held for the key is
 * returned; otherwise an EngineConfigBean finder instance yields the key, is released, and the
 * bean is activated for that key.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public class EJSBMPEngineConfigHomeBean_0ae2a661 extends EJSHome {
  public EJSBMPEngineConfigHomeBean_0ae2a661() throws RemoteException {
    super();
  }
  
  public EngineConfigLocal findByPrimaryKey_Local(DBConfig primaryKey) throws FinderException, RemoteException {
   EngineConfigLocal _EJS_bmp =
     (EngineConfigLocal) super.getBean_Local(primaryKey);
   if (_EJS_bmp == null) {
    EntityBeanO _EJS_beanO = null;
    DBConfig _EJS_key = null;

    try
    {
      // find the bean first
      _EJS_beanO = super.getFindByPrimaryKeyEntityBeanO();
      EngineConfigBean _EJS_bean =
        (EngineConfigBean) _EJS_beanO.getEnterpriseBean();
      // The key returned here, not the argument, is the one that is activated below.
      _EJS_key = _EJS_bean.ejbFindByPrimaryKey(primaryKey);

      super.releaseFinderEntityBeanO(_EJS_beanO);
      _EJS_beanO = null;
    }
    catch (final FinderException finderEx)
    {
      super.releaseFinderEntityBeanO(_EJS_beanO);
      _EJS_beanO = null;
      throw finderEx;
    }
    finally
    {
      // Reached with an instance only when an exception other than FinderException escaped, so it
      // is discarded.
      if (_EJS_beanO != null) super.discardFinderEntityBeanO(_EJS_beanO);
    }
    
    _EJS_bmp =
      (EngineConfigLocal) super.activateBean_Local(_EJS_key);
   
   }
   return _EJS_bmp;
  }
}
