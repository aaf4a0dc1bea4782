/*
 * Lets local callers create and remove PickListEJBLocal objects via the container-supplied
 * EJSStatelessPickListEJBHomeBean_d4b21300. create runs under index 0 and returns the result of
 * create_Local. remove runs under index 1 and reaches remove(primaryKey) through the EJSHome type.
 * Each call takes a support object, pairs preInvoke with postInvoke on the same index, and gives
 * the support object back in a nested finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessPickListEJBHome_d4b21300 extends EJSLocalWrapper implements PickListEJBLocalHome {

    public EJSLocalStatelessPickListEJBHome_d4b21300() {
    }

    public PickListEJBLocal create()
        throws CreateException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Returned as null if create_Local does not return and no exception leaves the method.
        PickListEJBLocal ejbreturnvalue = null;
        try
        {
            EJSStatelessPickListEJBHomeBean_d4b21300 ivBean = (EJSStatelessPickListEJBHomeBean_d4b21300)container.preInvoke(this, 0, deployedSupport);
            ejbreturnvalue = ivBean.create_Local();
        } catch(CreateException e) {
            deployedSupport.setCheckedException(e);
            // Only CreateException reaches the caller directly from this method, after being
            // recorded as checked.
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 0, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return ejbreturnvalue;
    }

    public void remove(Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            // primaryKey is passed to the home's remove as given, with no null check in this
            // wrapper.
            EJSStatelessPickListEJBHomeBean_d4b21300 ivBean = (EJSStatelessPickListEJBHomeBean_d4b21300)container.preInvoke(this, 1, deployedSupport);
            ((EJSHome)ivBean).remove(primaryKey);
        } catch(RemoveException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(EJBException e) {
            // An EJBException is recorded like the other unchecked failures instead of being
            // rethrown; only RemoveException is rethrown.
            deployedSupport.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 1, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                // Runs even if postInvoke throws something other than RemoteException, so the
                // support object is handed back on every path that reaches the finally.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
