/*
 * Local home wrapper for the user bean: create and remove each borrow an EJSDeployedSupport
 * record, get the home bean from preInvoke under index 0 or 1, delegate to it, then run postInvoke
 * and return the record in nested finally blocks. Only the declared checked exceptions,
 * CreateException and RemoveException, are rethrown by this code; other failures are recorded as
 * unchecked local exceptions.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessUserEJBHome_8fe23c4d extends EJSLocalWrapper implements UserEJBLocalHome
{

public com.ibm.gre.engine.ejb.business.UserEJBLocal create() throws javax.ejb.CreateException
  { // Local,0
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    com.ibm.gre.engine.ejb.business.UserEJBLocal _EJS_result = null;
    try
    {
      com.ibm.gre.engine.ejb.business.EJSStatelessUserEJBHomeBean_8fe23c4d beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessUserEJBHomeBean_8fe23c4d)container.preInvoke(this, 0, s);

// Delegates to create_Local on the home bean. If the call fails with anything other than
// CreateException, null is returned once postInvoke completes normally.
_EJS_result = beanRef.create_Local();
    } 

    catch (javax.ejb.CreateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 0, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
public void remove(Object key) throws javax.ejb.RemoveException, javax.ejb.EJBException
  { // Local,1
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      // remove(key) is reached through a cast of this reference to EJSHome; if the cast failed,
      // the ClassCastException would land in the Throwable branch and only be recorded.
      com.ibm.gre.engine.ejb.business.EJSStatelessUserEJBHomeBean_8fe23c4d beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessUserEJBHomeBean_8fe23c4d)container.preInvoke(this, 1, s);

((EJSHome) beanRef).remove(key);
    } 

    catch (javax.ejb.RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (javax.ejb.EJBException ex)
    {
      // EJBException is declared in the throws clause, but this branch only records it as
      // unchecked and does not rethrow it here.
      s.setUncheckedLocalException(ex);
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 1, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
}
