/*
 * Local home wrapper that brackets each home operation with container preInvoke and postInvoke
 * calls. It delegates create to the generated home bean's create_Local and remove to that same
 * bean viewed as an EJSHome.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;

public class EJSLocalStatefulLifeCycleDesignControllerHome_47533426 extends EJSLocalWrapper implements LifeCycleDesignControllerEJBLocalHome
{

  /**
   * Index 0; CreateException is recorded and rethrown, while other failures are only recorded,
   * which leaves a null result if control falls through.
   */
  public LifeCycleDesignControllerEJBLocal create(StateMachine sm)
      throws CreateException
  {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    LifeCycleDesignControllerEJBLocal _EJS_result=null;
    try
    {
      EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)
          container.preInvoke(this, 0, s);
      _EJS_result = beanRef.create_Local(sm);
    }
    catch (CreateException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 0, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
	// Runs even when postInvoke throws, so the support object always goes back.
	container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  public void remove(java.lang.Object primaryKey)
      throws javax.ejb.RemoveException, javax.ejb.EJBException
  {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    try
    {
      // Index 1; the generated home bean is cast to EJSHome to reach its remove method with the
      // primary key unchanged.
      EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)
          container.preInvoke(this, 1, s);
      ((EJSHome) beanRef).remove(primaryKey);
    }
    catch (javax.ejb.RemoveException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
        // Although declared, EJBException is only recorded like any other unchecked failure, not
        // rethrown by this code.
        s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 1, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
	container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Empty constructor; the state this wrapper uses comes from the inherited container field.
   */
  public EJSLocalStatefulLifeCycleDesignControllerHome_47533426()
  {
  }
}
