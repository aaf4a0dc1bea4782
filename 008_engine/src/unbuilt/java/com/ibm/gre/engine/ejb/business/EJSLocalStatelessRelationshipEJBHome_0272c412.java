/*
 * Acts as the local home for relationships. create asks the container for the home bean at index 0
 * and returns the RelationshipEJBLocal from its create_Local. remove(Object key) uses index 1 and
 * forwards the key to the home bean's EJSHome remove. Each method borrows an EJSDeployedSupport,
 * calls preInvoke, delegates, then runs postInvoke and putEJSDeployedSupport in nested finally
 * blocks. CreateException or RemoveException is recorded as checked and rethrown, and other
 * throwables are recorded as unchecked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessRelationshipEJBHome_0272c412 extends EJSLocalWrapper implements RelationshipEJBLocalHome
{

    public RelationshipEJBLocal create()
        throws CreateException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // Left null on any path where an unchecked exception is recorded and
        // setUncheckedLocalException returns instead of throwing.
        RelationshipEJBLocal __result = null;
        try
        {
            // preInvoke returns the home bean, which is cast so that create_Local can be called on
            // it.
            EJSStatelessRelationshipEJBHomeBean_0272c412 __EJB = (EJSStatelessRelationshipEJBHomeBean_0272c412)(EJSStatelessRelationshipEJBHomeBean_0272c412)((EJSWrapperBase) this).container.preInvoke(this, 0, __s);
            __result = __EJB.create_Local();
        }
        catch(CreateException ex)
        {
            // The checked exception is noted on __s before the rethrow, so postInvoke runs with it
            // recorded.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 0, __s);
            }
            catch(RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((EJSWrapperBase) this).container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    public void remove(Object key)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        try
        {
            // Index 1, matching the postInvoke below. The key is passed through the EJSHome type
            // untouched.
            EJSStatelessRelationshipEJBHomeBean_0272c412 __EJB = (EJSStatelessRelationshipEJBHomeBean_0272c412)(EJSStatelessRelationshipEJBHomeBean_0272c412)((EJSWrapperBase) this).container.preInvoke(this, 1, __s);
            ((EJSHome)__EJB).remove(key);
        }
        catch(RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException, RemoteException and Throwable all end up as unchecked local exceptions
            // on __s.
            __s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs whether or not remove threw, and __s is returned in the inner
            // finally even when postInvoke fails.
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 1, __s);
            }
            catch(RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((EJSWrapperBase) this).container.putEJSDeployedSupport(__s);
            }
        }
    }

}
