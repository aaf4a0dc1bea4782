/*
 * Gives the container a home that creates stateful bean instances and returns a remote reference
 * from create or a local one from create_Local. Each method gets a BeanO from the superclass,
 * casts its enterprise bean, calls the pre-create hook and ejbCreate, and then asks post-create
 * for the reference. The finally block calls afterPostCreateCompletion only on success and only
 * when the pre-create hook returned true. Every failure instead goes to createFailure. Checked
 * exceptions pass through unchanged, and any other Throwable becomes CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346() throws java.rmi.RemoteException {
        super();
    }
    /**
     * The handle and state machine go straight to ejbCreate. The returned reference comes from
     * postCreate, not from the bean.
     */
    public FilePlanComponentControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        FilePlanComponentControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            FilePlanComponentControllerEJBBean  ejb =(FilePlanComponentControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // A NullPointerException thrown here, for example, reaches the Throwable branch.
            // createFailure then runs, and the caller gets CreateFailureException.
            ejb.ejbCreate(handle, parmOne);
            retMe = (FilePlanComponentControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                // Errors are caught here too, since Throwable covers them.
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                // Both conditions are needed: a failure after a successful pre-create hook must
                // not reach completion.
                if(preCreateFlag && !createFailed) {
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    public FilePlanComponentControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        FilePlanComponentControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            FilePlanComponentControllerEJBBean  ejb =(FilePlanComponentControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(parmOne);
        // Unlike the remote path, this cast targets the local interface returned by
        // postCreate_Local.
        local =(FilePlanComponentControllerEJBLocal)super.postCreate_Local(beanO);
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
