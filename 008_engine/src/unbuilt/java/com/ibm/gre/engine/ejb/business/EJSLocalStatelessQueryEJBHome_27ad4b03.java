/*
 * Gives local callers a create and a remove entry point on the query bean's home, each wrapped in
 * the same container sequence as the business methods. Each one borrows a support object and calls
 * preInvoke with index 0 or 1 to get the home bean. It then delegates, records exceptions, calls
 * postInvoke with the same index and hands the support object back.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper for QueryEJB. Each call is bracketed by the container's
 * preInvoke/postInvoke and delegated to the home bean.
 */
public class EJSLocalStatelessQueryEJBHome_27ad4b03 extends EJSLocalWrapper implements QueryEJBLocalHome {

/**
 * This method is a custom create method.
 */
public QueryEJBLocal create() throws javax.ejb.CreateException{
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    QueryEJBLocal result = null;
    try {
       // preInvoke yields the home bean, and its create_Local produces the QueryEJBLocal that is
       // returned. The result stays null if that call does not complete.
       EJSStatelessQueryEJBHomeBean_27ad4b03 beanRef = (EJSStatelessQueryEJBHomeBean_27ad4b03) container.preInvoke(this, 0, s);
       result = beanRef.create_Local();
    }
    catch (CreateException ex) {
        s.setCheckedException(ex);
        // CreateException is the only exception rethrown from create. All others are recorded as
        // unchecked.
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 0, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * This method is a custom remove(Object) method.
 */
public void remove(java.lang.Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
       // Index 1 marks remove. The home bean is then cast to EJSHome to reach its remove(Object),
       // with primaryKey forwarded unchanged.
       EJSStatelessQueryEJBHomeBean_27ad4b03 beanRef = (EJSStatelessQueryEJBHomeBean_27ad4b03) container.preInvoke(this, 1, s);
       ((EJSHome)beanRef).remove(primaryKey);
    }
    catch (RemoveException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EJBException ex) {
        // EJBException is declared by this method but is only recorded as unchecked here.
        // RemoveException is the only exception rethrown.
        s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 1, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
}

}
