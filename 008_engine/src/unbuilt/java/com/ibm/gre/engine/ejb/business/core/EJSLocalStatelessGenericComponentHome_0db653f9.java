/*
 * Serves as the local home for GenericComponentLocal objects, wrapping each call in the same
 * preInvoke/postInvoke bracket as the business wrappers. create uses index 0 and gets the local
 * object from the home bean's create_Local; remove uses index 1 and passes the primary key to
 * EJSHome.remove.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessGenericComponentHome_0db653f9 extends EJSLocalWrapper implements GenericComponentLocalHome {

    // Home interface methods

    public GenericComponentLocal create()
        throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        GenericComponentLocal result = null;

        try {
            EJSStatelessGenericComponentHomeBean_0db653f9 beanRef = (EJSStatelessGenericComponentHomeBean_0db653f9) container.preInvoke(this, 0, s);
            // Delegates to create_Local on the home bean; a CreateException from it is rethrown
            // below, and any other failure leaves result null.
            result = beanRef.create_Local();
        }
        catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void remove(java.lang.Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // The instance from preInvoke is cast to the home bean type and then to EJSHome so
            // that remove can be called on it.
            EJSStatelessGenericComponentHomeBean_0db653f9 beanRef = (EJSStatelessGenericComponentHomeBean_0db653f9) container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(primaryKey);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // Although EJBException is declared, it is recorded on s like any other unchecked
            // exception and is not rethrown by this method itself.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Internal constructors

    public EJSLocalStatelessGenericComponentHome_0db653f9() {
        // Does no setup; both home methods dereference the inherited container, so it must be set
        // before use.
        super();
    }
}
