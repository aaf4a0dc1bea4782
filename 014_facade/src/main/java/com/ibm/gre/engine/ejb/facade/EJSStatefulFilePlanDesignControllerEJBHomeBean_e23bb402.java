/*
 * Creates stateful bean instances on behalf of callers and returns a remote or a local reference.
 * Each method calls createBeanO, preEjbCreate, the bean's ejbCreate and then postCreate or
 * postCreate_Local in that order, so the bean is initialised before any reference to it exists.
 * The createFailed and preCreateFlag locals carry the outcome into the finally block, which then
 * calls afterPostCreateCompletion on success or createFailure on failure. Unexpected throwables
 * come out as CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402() throws java.rmi.RemoteException {
        super();
    }
    /**
     * Remote creation needs both a handle and a state machine. Both are passed unchanged to the
     * two-argument ejbCreate.
     */
    public FilePlanDesignControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        FilePlanDesignControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            FilePlanDesignControllerEJBBean  ejb =(FilePlanDesignControllerEJBBean)beanO.getEnterpriseBean();
            // This hook runs after the instance is obtained and before ejbCreate. Its result
            // decides whether completion runs later.
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            retMe = (FilePlanDesignControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                // CreateException and RemoteException are rethrown as they are, so callers see the
                // bean's own exception type.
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
                    // On every failure path the wrapper goes back through createFailure, even if
                    // the pre-create hook never ran.
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    public FilePlanDesignControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        FilePlanDesignControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            FilePlanDesignControllerEJBBean  ejb =(FilePlanDesignControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // Only the state machine is forwarded, so the bean's single-argument ejbCreate must
            // exist.
            ejb.ejbCreate(parmOne);
        local =(FilePlanDesignControllerEJBLocal)super.postCreate_Local(beanO);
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
                    super.createFailure(beanO);
                }
            }
        return local;
    }
}
