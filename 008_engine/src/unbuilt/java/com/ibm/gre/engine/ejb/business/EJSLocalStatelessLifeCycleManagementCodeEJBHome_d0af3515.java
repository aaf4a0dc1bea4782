/*
 * Implements the local home for life-cycle management codes. Each method hands the call to an
 * EJSStatelessLifeCycleManagementCodeEJBHomeBean_d0af3515 inside container preInvoke and
 * postInvoke. create returns whatever local object the home bean's create_Local produces. remove
 * forwards a key. Both methods borrow an EJSDeployedSupport and return it in an inner finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

//--------------------------------------------------------------------
// Generated local Wrapper class EJSLocalStatelessLifeCycleManagementCodeEJBHome_d0af3515
//--------------------------------------------------------------------
public class EJSLocalStatelessLifeCycleManagementCodeEJBHome_d0af3515 extends EJSLocalWrapper implements LifeCycleManagementCodeEJBLocalHome {

    // Home interface methods

    public LifeCycleManagementCodeEJBLocal create()
        throws javax.ejb.CreateException  {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        // Stays null if create_Local does not return. A recorded but not rethrown failure followed
        // by a normal postInvoke makes create return null.
        LifeCycleManagementCodeEJBLocal result = null;

        try {
            EJSStatelessLifeCycleManagementCodeEJBHomeBean_d0af3515 beanRef = (EJSStatelessLifeCycleManagementCodeEJBHomeBean_d0af3515)container.preInvoke(this, 0, s);

            // The home bean supplies the local business object, so this wrapper never builds one
            // itself.
            result = beanRef.create_Local();

        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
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
            EJSStatelessLifeCycleManagementCodeEJBHomeBean_d0af3515 beanRef = (EJSStatelessLifeCycleManagementCodeEJBHomeBean_d0af3515)container.preInvoke(this, 1, s);

            beanRef.remove(key);

        } catch (javax.ejb.RemoveException ex) {
            // RemoveException, the checked type, is recorded and rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is declared in the throws clause but, like RemoteException and other
            // throwables, it is only recorded here and not rethrown from this block.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            // Uses index 1, matching preInvoke in this method; create uses index 0.
            container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }
}
