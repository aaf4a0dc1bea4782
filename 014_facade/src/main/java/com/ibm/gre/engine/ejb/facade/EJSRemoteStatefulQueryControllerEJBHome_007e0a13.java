/*
 * Remote home wrapper for the query controller bean, bound to a home bean of the same suffix. Each
 * client call goes the same way: get an EJSDeployedSupport from the container, obtain the home
 * bean from preInvoke under a fixed method index, run one method, record any exception in the
 * support object, and close with postInvoke under the same index. The release of the support
 * object sits in an inner finally, so it happens even when postInvoke fails. Declared checked
 * exceptions keep their type, while any other Throwable reaches the client wrapped in a
 * RemoteException with the original as cause.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The container field used by every method is inherited from EJSWrapper.
 */
public class EJSRemoteStatefulQueryControllerEJBHome_007e0a13 extends EJSWrapper implements QueryControllerEJBHome {

    public EJSRemoteStatefulQueryControllerEJBHome_007e0a13() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Creates a QueryControllerEJB through the stateful home bean.
     */
    public QueryControllerEJB create(Handle clientHandle, com.ibm.gre.engine.value.StateMachine stateMachine) throws CreateException, java.rmi.RemoteException {
        // Obtained before the try so cleanup in finally can always refer to it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        QueryControllerEJB ___result = null;
        try {
            // Index 0 identifies create for both preInvoke and postInvoke; the concrete home bean
            // type is needed because create with these parameters is declared there.
            EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13)container.preInvoke(this, 0, s);
            ___result = beanRef.create(clientHandle, stateMachine);
        } catch (CreateException ___ex) {
            // Sits before the Throwable catch so that a CreateException keeps its own type for the
            // client instead of being wrapped.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            // For example, a ClassCastException from the cast above is recorded as unchecked and
            // surfaces as a RemoteException with that cause.
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            // Nesting the release in its own finally makes sure s goes back to the container even
            // if postInvoke throws.
            try {
            	container.postInvoke(this, 0, s);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#getEJBMetaData()
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJBMetaData ___result = null;
        try {
            EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13)container.preInvoke(this, 1, s);
            // getEJBMetaData is called through EJSHome, the type that declares it, so no method of
            // the concrete bean type is involved.
            ___result = ((EJSHome)beanRef).getEJBMetaData();
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
            	// Index 1 must equal the index given to preInvoke for getEJBMetaData.
            	container.postInvoke(this, 1, s);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#getHomeHandle()
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HomeHandle ___result = null;
        try {
            EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13)container.preInvoke(this, 2, s);
            // Same pattern as getEJBMetaData, under index 2.
            ___result = ((EJSHome)beanRef).getHomeHandle();
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
            	container.postInvoke(this, 2, s);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#remove(Object)
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13)container.preInvoke(this, 3, s);
            ((EJSHome)beanRef).remove(primaryKey);
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (RemoveException ___ex) {
            // RemoveException is part of the remove signature, so it is recorded as checked and
            // rethrown as it is.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
            	container.postInvoke(this, 3, s);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * @see javax.ejb.EJBHome#remove(Handle)
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 4 marks remove by handle; remove by primary key uses 3, and the two must stay
            // distinct.
            EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13)container.preInvoke(this, 4, s);
            ((EJSHome)beanRef).remove(handle);
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (RemoveException ___ex) {
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
            	container.postInvoke(this, 4, s);
            }
            finally {
            	// Last step of every path through this method; s must not be touched afterwards.
            	container.putEJSDeployedSupport(s);
            }
        }
    }
}
