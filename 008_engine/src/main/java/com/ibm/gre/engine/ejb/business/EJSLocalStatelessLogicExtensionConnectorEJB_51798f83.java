/*
 * Forwards a local execute call to a LogicExtensionConnectorEJBBean that the container supplies
 * for method index 0. The call is bracketed by getEJSDeployedSupport, preInvoke, the bean's
 * execute, postInvoke with the same index, and putEJSDeployedSupport. A RecordManagerException is
 * recorded as checked and rethrown unchanged. Any other failure goes to setUncheckedLocalException
 * and is not rethrown by this method.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.util.EventObject;
import java.util.List;

public class EJSLocalStatelessLogicExtensionConnectorEJB_51798f83 extends EJSLocalWrapper implements LogicExtensionConnectorEJBLocal {

    public EJSLocalStatelessLogicExtensionConnectorEJB_51798f83() {
    }

    public void execute(Class clazz, String methodName, EventObject event, List listeners)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            // The cast relies on preInvoke returning the bean that belongs to this wrapper.
            LogicExtensionConnectorEJBBean ivBean = (LogicExtensionConnectorEJBBean)container.preInvoke(this, 0, deployedSupport);
            ivBean.execute(clazz, methodName, event, listeners);
        } catch(RecordManagerException e) {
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
    }
}
