/*
 * Gives local callers a home through which they obtain a ReservationEJBLocal and remove by primary
 * key, delegating both calls to a home bean obtained from the container. Each method brackets its
 * call with preInvoke and postInvoke under its own id, records exceptions on the borrowed support
 * object, and returns that object in a nested finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessReservationEJBHome_2e7ef34c extends EJSLocalWrapper implements ReservationEJBLocalHome
{
/**
 * Calls create_Local on the home bean and returns its local reference; CreateException is recorded
 * and rethrown, while other failures are recorded and leave the result null unless postInvoke
 * throws.
 */
public com.ibm.gre.engine.ejb.business.ReservationEJBLocal create()
                        throws javax.ejb.CreateException
   {
        com.ibm.gre.engine.ejb.business.ReservationEJBLocal __r = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatelessReservationEJBHomeBean_2e7ef34c ejb = (EJSStatelessReservationEJBHomeBean_2e7ef34c)container.preInvoke(this, _METHOD_CREATE, s);
            __r = ejb.create_Local();
        }
        catch(javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_CREATE, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
   }

  
    
/**
 * EJBException is declared but, like RemoteException, is only recorded as unchecked here rather
 * than rethrown directly.
 */
public  void remove(java.lang.Object primaryKey)
                        throws javax.ejb.RemoveException, javax.ejb.EJBException
   {
          EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The bean is cast on to EJSHome so the key goes to EJSHome's remove; if the cast
            // fails, the ClassCastException is caught by the Throwable clause.
            EJSStatelessReservationEJBHomeBean_2e7ef34c ejb = (EJSStatelessReservationEJBHomeBean_2e7ef34c)container.preInvoke(this, _METHOD_REMOVE, s);
            ((EJSHome)ejb).remove(primaryKey);
        }
        catch(javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_REMOVE, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
   }

 
/**
 * Ids 0 and 1 need only be distinct within this home.
 */
private final static int _METHOD_CREATE = 0;
private final static int _METHOD_REMOVE = 1;

}
