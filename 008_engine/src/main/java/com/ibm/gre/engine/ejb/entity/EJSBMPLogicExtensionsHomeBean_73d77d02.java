/*
 * Home for the logic extensions entity, keyed by DBConfig. findByPrimaryKey_Local reuses a local
 * reference already held for the key; otherwise a finder bean instance supplies the key through
 * ejbFindByPrimaryKey, is released, and the bean is activated for that key. create_Local asks the
 * bean's ejbCreate for the key, wraps it in a local reference, then calls ejbPostCreate. It ends
 * with either the completion step or createFailure.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public class EJSBMPLogicExtensionsHomeBean_73d77d02 extends EJSHome {
  public EJSBMPLogicExtensionsHomeBean_73d77d02() throws RemoteException {
    super();
  }
  
  public LogicExtensionsLocal findByPrimaryKey_Local(DBConfig primaryKey) throws FinderException, RemoteException {
   LogicExtensionsLocal _EJS_bmp =
     (LogicExtensionsLocal) super.getBean_Local(primaryKey);
   if (_EJS_bmp == null) {
    EntityBeanO _EJS_beanO = null;
    DBConfig _EJS_key = null;

    try
    {
      // find the bean first
      _EJS_beanO = super.getFindByPrimaryKeyEntityBeanO();
      LogicExtensionsBean _EJS_bean =
        (LogicExtensionsBean) _EJS_beanO.getEnterpriseBean();
      _EJS_key = _EJS_bean.ejbFindByPrimaryKey(primaryKey);

      // Releasing here and clearing the variable keeps the finally block from discarding the same
      // instance.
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
      if (_EJS_beanO != null) super.discardFinderEntityBeanO(_EJS_beanO);
    }
    
    // Activation uses the key the finder returned, not the argument passed in.
    _EJS_bmp =
      (LogicExtensionsLocal) super.activateBean_Local(_EJS_key);
   
   }
   return _EJS_bmp;
  }
  
  public LogicExtensionsLocal create_Local()
        throws CreateException,
               RemoteException
  {
    LogicExtensionsBean bean = null;
    BeanO beanO = null;
    LogicExtensionsLocal result = null;
    boolean createFailed=false;
    boolean preCreateFlag=false;

    try
    {
      beanO = super.createBeanO();
      bean = (LogicExtensionsBean)beanO.getEnterpriseBean();
      // The returned flag decides later whether afterPostCreateCompletion may run.
      preCreateFlag=super.preEjbCreate(beanO);

      // Call the bean's ejbCreate method.
      DBConfig _primaryKey = bean.ejbCreate();
      
      // Create a wrapper for this Local Interface
      result = (LogicExtensionsLocal)super.postCreate_Local(beanO, _primaryKey, true);
      bean.ejbPostCreate();
      super.afterPostCreate(beanO, _primaryKey);
    }
    catch (CreateException ex)
    {
      createFailed=true;
      throw ex;
    }
    catch (RemoteException ex)
    {
      createFailed=true;
      throw ex;
    }
    catch (Throwable ex)
    {
      createFailed=true;             
      // CreateException and RemoteException are rethrown as they are; anything else is wrapped in
      // CreateFailureException.
      throw new CreateFailureException(ex);
    }
    finally
    {
      // Completion needs both a true preEjbCreate result and no failure; any failure leads to
      // createFailure instead.
      if (preCreateFlag && !createFailed) {
        super.afterPostCreateCompletion(beanO);
      }
      
      if(createFailed)
      {
        super.createFailure(beanO);
      }
    }

    return result;
  }
}
