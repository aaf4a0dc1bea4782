/*
 * Routes local calls to the home of the stateless auto-classify engine bean through the container.
 * Both methods follow the same sequence: borrow an EJSDeployedSupport, call preInvoke with a
 * method index (0 for create, 1 for remove) to get the home bean, call it, then in finally run
 * postInvoke with the same index and return the support object with putEJSDeployedSupport. Checked
 * application exceptions are recorded on the support object and rethrown. Other throwables are
 * only recorded, and these methods do not rethrow them themselves.
 */
package com.ibm.gre.engine.autoclassifyengine.local;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessAutoClassifyEngineEJBHome_212861aa extends EJSLocalWrapper
        implements AutoClassifyEngineLocalHome {

    @Override
    public AutoClassifyEngineLocal create() throws CreateException {
        // Borrowed for this call; the nested finally hands it back even when postInvoke throws a
        // RemoteException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        AutoClassifyEngineLocal result = null;
        try {
            // Index 0 must match the postInvoke call below; the object returned is cast to the
            // home bean, whose create_Local supplies the local object.
            EJSStatelessAutoClassifyEngineEJBHomeBean_212861aa beanRef =
                    (EJSStatelessAutoClassifyEngineEJBHomeBean_212861aa)
                    container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        }
        // -----------------------------------------------------------------------
        // Handle application exceptions from 'this' bean
        // -----------------------------------------------------------------------
        catch (CreateException ex) {
            s.setCheckedException(ex);
            // Recorded first, so the support object later passed to postInvoke carries the checked
            // exception.
            throw ex;

        }
        // -----------------------------------------------------------------------
        // Handle 'fatal' system exceptions thrown by 'this' bean
        // -----------------------------------------------------------------------
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // Any other throwable is only recorded, and result keeps its null value.
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 0, s);
            } // -----------------------------------------------------------------------
            // Handle 'fatal' system exceptions
            // -----------------------------------------------------------------------
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null when the bean call failed with an unchecked or remote exception and control still
        // reaches this line.
        return result;
    }

    @Override
    public void remove(Object key) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 1 identifies remove and is repeated in postInvoke; the bean is cast to EJSHome
            // to reach remove(Object).
            EJSStatelessAutoClassifyEngineEJBHomeBean_212861aa beanRef =
                    (EJSStatelessAutoClassifyEngineEJBHomeBean_212861aa)
                    container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(key);
        }
        // -----------------------------------------------------------------------
        // Handle application exceptions from a home bean
        // -----------------------------------------------------------------------
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        // -----------------------------------------------------------------------
        // Handle 'fatal' system exceptions from a home bean
        // -----------------------------------------------------------------------
        catch (EJBException ex) {
            // Although EJBException is declared, it is only recorded here and is not rethrown by
            // this method.
            s.setUncheckedLocalException(ex);
        }
        // -----------------------------------------------------------------------
        // Handle 'fatal' system exceptions thrown by a home bean
        // -----------------------------------------------------------------------
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 1, s);
            } // -----------------------------------------------------------------------
            // Handle 'fatal' system exceptions
            // -----------------------------------------------------------------------
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
