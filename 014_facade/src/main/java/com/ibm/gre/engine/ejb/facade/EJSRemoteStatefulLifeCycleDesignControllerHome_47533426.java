/*
 * Remote home wrapper for the life-cycle design controller bean: each of its five methods runs one
 * call on the stateful home bean between container.preInvoke and container.postInvoke, giving both
 * the same method index, from 0 for create to 4 for remove by handle. A per-call
 * EJSDeployedSupport is taken from the container first, records how the call ended, and is handed
 * back last. Exceptions the interface declares are recorded as checked and rethrown unchanged. Any
 * other Throwable is recorded as unchecked and rethrown inside a RemoteException that keeps it as
 * the cause.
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
 * All setup and teardown goes through the container field inherited from EJSWrapper, since none is
 * declared here.
 */
public class EJSRemoteStatefulLifeCycleDesignControllerHome_47533426 extends EJSWrapper implements LifeCycleDesignControllerEJBHome {

    public EJSRemoteStatefulLifeCycleDesignControllerHome_47533426() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Creates a LifeCycleDesignControllerEJB through the stateful home bean.
     */
    public LifeCycleDesignControllerEJB create(Handle clientHandle, com.ibm.gre.engine.value.StateMachine stateMachine) throws CreateException, java.rmi.RemoteException {
        // Taken before the try so the finally block can hand this same object to postInvoke and
        // then give it back with putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LifeCycleDesignControllerEJB ___result = null;
        try {
            // Index 0 names create to the container and must match the postInvoke call below; the
            // target is cast to the concrete home bean because create with these parameters is
            // declared there, not on EJSHome.
            EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)container.preInvoke(this, 0, s);
            ___result = beanRef.create(clientHandle, stateMachine);
        } catch (CreateException ___ex) {
            // Recorded as checked before the rethrow so postInvoke treats it as an application
            // exception; this catch must come before the Throwable one, or CreateException would
            // be wrapped.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            // For example, an IllegalStateException from the bean, or a ClassCastException from
            // the cast above, reaches the client as a RemoteException with that exception as its
            // cause.
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            // Runs after success and after every catch, so by now s already holds whatever
            // exception was recorded.
            container.postInvoke(this, 0, s);
            container.putEJSDeployedSupport(s);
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
            EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)container.preInvoke(this, 1, s);
            // The standard EJBHome operations are called through EJSHome, which declares them,
            // rather than through the concrete bean type.
            ___result = ((EJSHome)beanRef).getEJBMetaData();
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            // Index 1 must match the preInvoke call for getEJBMetaData.
            container.postInvoke(this, 1, s);
            container.putEJSDeployedSupport(s);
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
            EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)container.preInvoke(this, 2, s);
            ___result = ((EJSHome)beanRef).getHomeHandle();
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            container.postInvoke(this, 2, s);
            container.putEJSDeployedSupport(s);
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#remove(Object)
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)container.preInvoke(this, 3, s);
            ((EJSHome)beanRef).remove(primaryKey);
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (RemoveException ___ex) {
            // RemoveException is declared by remove, so it is recorded as checked and passed to
            // the client as it is.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            container.postInvoke(this, 3, s);
            container.putEJSDeployedSupport(s);
        }
    }

    /**
     * @see javax.ejb.EJBHome#remove(Handle)
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 4 keeps this overload apart from remove by primary key, which uses 3.
            EJSStatefulLifeCycleDesignControllerHomeBean_47533426 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_47533426)container.preInvoke(this, 4, s);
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
            container.postInvoke(this, 4, s);
            container.putEJSDeployedSupport(s);
        }
    }
}
