/*
 * Finds the component definitions entity by DBConfig. An existing local reference for the key is
 * returned directly; otherwise a ComponentDefinitionsBean finder instance supplies the key and is
 * released, and the bean is activated for that key.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public class EJSBMPComponentDefinitionsHomeBean_0517010a extends EJSHome {
  public EJSBMPComponentDefinitionsHomeBean_0517010a() throws RemoteException {
    super();
  }
  
  public ComponentDefinitionsLocal findByPrimaryKey_Local(DBConfig dbConfig) throws FinderException, RemoteException {
   ComponentDefinitionsLocal _EJS_bmp =
     (ComponentDefinitionsLocal) super.getBean_Local(dbConfig);
   if (_EJS_bmp == null) {
    EntityBeanO _EJS_beanO = null;
    DBConfig _EJS_key = null;

    try
    {
      // find the bean first
      _EJS_beanO = super.getFindByPrimaryKeyEntityBeanO();
      ComponentDefinitionsBean _EJS_bean =
        (ComponentDefinitionsBean) _EJS_beanO.getEnterpriseBean();
      // ComponentDefinitionsBean returns the key unchanged, so activation uses the DBConfig passed
      // in.
      _EJS_key = _EJS_bean.ejbFindByPrimaryKey(dbConfig);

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
      // Non-null here only after an exception other than FinderException; that instance is
      // discarded, not released.
      if (_EJS_beanO != null) super.discardFinderEntityBeanO(_EJS_beanO);
    }
    
    _EJS_bmp =
      (ComponentDefinitionsLocal) super.activateBean_Local(_EJS_key);
   
   }
   return _EJS_bmp;
  }
}
