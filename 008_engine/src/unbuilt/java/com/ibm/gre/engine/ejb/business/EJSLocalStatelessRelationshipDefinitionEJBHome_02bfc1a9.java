/*
 * Acts as the local home for relationship definitions. create obtains the home bean under index 0
 * and returns the RelationshipDefinitionEJBLocal produced by its create_Local. remove(Object key)
 * obtains the same home bean under index 1 and hands the key to its EJSHome remove. In both
 * methods the support object is borrowed first and returned last, with postInvoke in between
 * inside finally blocks. CreateException and RemoveException are recorded as checked and rethrown,
 * and everything else goes to setUncheckedLocalException.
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

public class EJSLocalStatelessRelationshipDefinitionEJBHome_02bfc1a9 extends EJSLocalWrapper implements RelationshipDefinitionEJBLocalHome
{

    public RelationshipDefinitionEJBLocal create()
        throws CreateException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // null is returned when a non-CreateException failure is recorded and
        // setUncheckedLocalException returns normally.
        RelationshipDefinitionEJBLocal __result = null;
        try
        {
            // The cast target is the home bean class, because create_Local is declared there.
            EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9 __EJB = (EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9)(EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9)((EJSWrapperBase) this).container.preInvoke(this, 0, __s);
            __result = __EJB.create_Local();
        }
        catch(CreateException ex)
        {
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
            // postInvoke repeats index 0 and runs even when create_Local threw.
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
            // Index 1 ties this call to the matching postInvoke.
            EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9 __EJB = (EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9)(EJSStatelessRelationshipDefinitionEJBHomeBean_02bfc1a9)((EJSWrapperBase) this).container.preInvoke(this, 1, __s);
            ((EJSHome)__EJB).remove(key);
        }
        catch(RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException is caught separately and recorded as unchecked, the same as
            // RemoteException and Throwable after it.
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
            // If postInvoke fails with RemoteException, the inner finally still gives __s back
            // with putEJSDeployedSupport.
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
