/*
 * Implements the home for life-cycle phase definitions. Both methods delegate to an
 * EJSStatelessLifeCyclePhaseDefinitionEJBHomeBean_08653518 between container preInvoke and
 * postInvoke. create returns the local object that the home bean's create_Local produces, and
 * remove forwards a key. Each call borrows an EJSDeployedSupport and returns it to the container
 * in an inner finally, on every path.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

//--------------------------------------------------------------------
// Generated local Wrapper class EJSLocalStatelessLifeCyclePhaseDefinitionEJBHome_08653518
//--------------------------------------------------------------------
public class EJSLocalStatelessLifeCyclePhaseDefinitionEJBHome_08653518 extends EJSLocalWrapper implements LifeCyclePhaseDefinitionEJBHome {

    // Home interface methods

    public LifeCyclePhaseDefinitionEJBLocal create()
        throws javax.ejb.CreateException  {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        // Stays null if create_Local does not return. A recorded but not rethrown failure followed
        // by a normal postInvoke makes create return null.
        LifeCyclePhaseDefinitionEJBLocal result = null;

        try {
            EJSStatelessLifeCyclePhaseDefinitionEJBHomeBean_08653518 beanRef = (EJSStatelessLifeCyclePhaseDefinitionEJBHomeBean_08653518)container.preInvoke(this, 0, s);

            result = beanRef.create_Local();

        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            // CreateException is the only exception that leaves through the catch blocks; it is
            // recorded as checked first.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    //Home Interface remove methods


    public void remove(Object key) throws javax.ejb.RemoveException, javax.ejb.EJBException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            // remove uses index 1 on both preInvoke and postInvoke; create uses index 0.
            EJSStatelessLifeCyclePhaseDefinitionEJBHomeBean_08653518 beanRef = (EJSStatelessLifeCyclePhaseDefinitionEJBHomeBean_08653518)container.preInvoke(this, 1, s);

            beanRef.remove(key);

        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is declared in the throws clause but is only recorded as unchecked
            // here, the same as RemoteException and any other throwable.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            // Runs even when postInvoke throws something other than RemoteException, so the
            // support object is never kept by this wrapper.
            container.putEJSDeployedSupport(s);
            }
        }
    }
}
