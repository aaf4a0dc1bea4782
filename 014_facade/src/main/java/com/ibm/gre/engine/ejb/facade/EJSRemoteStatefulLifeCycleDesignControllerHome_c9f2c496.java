/*
 * Remote home wrapper for the life-cycle design controller bean, bound to a home bean of the same
 * suffix. Each of its five methods gets a per-call EJSDeployedSupport, asks preInvoke for the home
 * bean under its own method index, makes one call, and then runs postInvoke with that index. The
 * support object is handed back in an inner finally, so it returns to the container even when
 * postInvoke itself throws. Declared checked exceptions are recorded and rethrown unchanged;
 * anything else is recorded as unchecked and wrapped in a RemoteException.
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
 * Every method reaches the container through the field inherited from EJSWrapper.
 */
public class EJSRemoteStatefulLifeCycleDesignControllerHome_c9f2c496 extends EJSWrapper implements LifeCycleDesignControllerEJBHome {

    public EJSRemoteStatefulLifeCycleDesignControllerHome_c9f2c496() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Creates a LifeCycleDesignControllerEJB through the stateful home bean.
     */
    public LifeCycleDesignControllerEJB create(Handle clientHandle, com.ibm.gre.engine.value.StateMachine stateMachine) throws CreateException, java.rmi.RemoteException {
        // Held outside the try so the same instance is given to preInvoke, to the exception
        // recorders and to both cleanup calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LifeCycleDesignControllerEJB ___result = null;
        try {
            // Index 0 stands for create and is repeated in postInvoke; the cast targets the
            // concrete home bean because create with a client handle and state machine is declared
            // there.
            EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496)container.preInvoke(this, 0, s);
            ___result = beanRef.create(clientHandle, stateMachine);
        } catch (CreateException ___ex) {
            // Must come before the Throwable catch, otherwise CreateException would reach the
            // client wrapped instead of as itself.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            // For example, a NullPointerException thrown inside the bean's create arrives at the
            // client as a RemoteException whose cause is that NullPointerException.
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            // The inner try keeps postInvoke and the release of s apart, so an exception from
            // postInvoke cannot skip putEJSDeployedSupport.
            try {
            	container.postInvoke(this, 0, s);
            }
            finally {
            	// Gives s back to the container; it must not be used after this line.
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
            EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496)container.preInvoke(this, 1, s);
            // The generic EJBHome operations are reached through the EJSHome type, which declares
            // them.
            ___result = ((EJSHome)beanRef).getEJBMetaData();
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
            	// Index 1 must match the preInvoke call for getEJBMetaData, or the container would
            	// close a different method than it opened.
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
            EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496)container.preInvoke(this, 2, s);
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
            EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496)container.preInvoke(this, 3, s);
            ((EJSHome)beanRef).remove(primaryKey);
        } catch (RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch (RemoveException ___ex) {
            // Recorded as checked because remove declares RemoveException, then passed to the
            // client unchanged.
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
            // Index 4 tells this overload apart from remove by primary key, which uses index 3.
            EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496)container.preInvoke(this, 4, s);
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
            	// Runs whether remove returned normally or one of the catches rethrew.
            	container.postInvoke(this, 4, s);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
    }
}
