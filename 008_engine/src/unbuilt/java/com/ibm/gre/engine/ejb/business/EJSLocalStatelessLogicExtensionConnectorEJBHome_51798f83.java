/*
 * Lets local callers obtain and remove LogicExtensionConnectorEJBLocal objects through a home bean
 * of type EJSStatelessLogicExtensionConnectorEJBHomeBean_51798f83 fetched from the container.
 * create runs under method index 0 and returns the bean's create_Local result. remove runs under
 * index 1 and reaches remove(primaryKey) through the EJSHome type. Both follow the same bracket of
 * getEJSDeployedSupport, preInvoke, delegate, postInvoke and putEJSDeployedSupport.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessLogicExtensionConnectorEJBHome_51798f83 extends EJSLocalWrapper implements LogicExtensionConnectorEJBLocalHome {

    public EJSLocalStatelessLogicExtensionConnectorEJBHome_51798f83() {
    }

    public LogicExtensionConnectorEJBLocal create()
        throws CreateException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless create_Local returns, so that value or null is what create hands back.
        LogicExtensionConnectorEJBLocal ejbreturnvalue = null;
        try
        {
            EJSStatelessLogicExtensionConnectorEJBHomeBean_51798f83 ivBean = (EJSStatelessLogicExtensionConnectorEJBHomeBean_51798f83)container.preInvoke(this, 0, deployedSupport);
            ejbreturnvalue = ivBean.create_Local();
        } catch(CreateException e) {
            deployedSupport.setCheckedException(e);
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
            // The home bean is then used through its EJSHome type to run remove(primaryKey).
            EJSStatelessLogicExtensionConnectorEJBHomeBean_51798f83 ivBean = (EJSStatelessLogicExtensionConnectorEJBHomeBean_51798f83)container.preInvoke(this, 1, deployedSupport);
            ((EJSHome)ivBean).remove(primaryKey);
        } catch(RemoveException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(EJBException e) {
            // EJBException is declared by remove but, unlike RemoveException, is not rethrown
            // here; it is recorded like the other unchecked failures.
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
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
