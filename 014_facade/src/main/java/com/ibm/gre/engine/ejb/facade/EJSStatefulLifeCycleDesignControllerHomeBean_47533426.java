/*
 * Creates stateful bean instances and returns either a remote or a local interface to them. The
 * order inside each method is fixed: the container supplies a BeanO, the pre-create hook runs,
 * ejbCreate initialises the bean with the caller's arguments, and post-create yields the
 * reference. The finally block reads two flags to decide between afterPostCreateCompletion, on
 * success with a true pre-create result, and createFailure, on any exception. CreateException and
 * RemoteException keep their type, and any other Throwable is wrapped.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulLifeCycleDesignControllerHomeBean_47533426 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulLifeCycleDesignControllerHomeBean_47533426() throws java.rmi.RemoteException {
        super();
    }
    /**
     * The remote path passes the handle and state machine to ejbCreate and hands back postCreate's
     * result cast to the remote interface.
     */
    public LifeCycleDesignControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        LifeCycleDesignControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            LifeCycleDesignControllerEJBBean  ejb =(LifeCycleDesignControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // If ejbCreate throws CreateException, the first catch marks the failure and rethrows
            // it unchanged.
            ejb.ejbCreate(handle, parmOne);
            retMe = (LifeCycleDesignControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                // Without this flag, a wrapped failure would skip createFailure in the finally
                // block.
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    // This is reached only when no catch ran and the pre-create hook returned
                    // true.
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    super.createFailure(beanO);
                }
            }
        // This returns the reference only after the finally block has run its completion call.
        return retMe;
    }

    public LifeCycleDesignControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        LifeCycleDesignControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            LifeCycleDesignControllerEJBBean  ejb =(LifeCycleDesignControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // The local path omits the handle, so the bean's one-argument ejbCreate is used.
            ejb.ejbCreate(parmOne);
        local =(LifeCycleDesignControllerEJBLocal)super.postCreate_Local(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    // createFailure runs whether the failure came from the cast, the hook,
                    // ejbCreate or postCreate_Local.
                    super.createFailure(beanO);
                }
            }
        return local;
    }
}
