/*
 * Makes stateful bean instances for callers and returns a remote reference or a local one. Each
 * create method gets a BeanO from the superclass, reads and casts its bean, calls preEjbCreate and
 * then ejbCreate, and finally calls postCreate or postCreate_Local for the reference. A failed
 * create always ends in createFailure. A successful one ends in afterPostCreateCompletion only if
 * preEjbCreate returned true. Exceptions other than CreateException and RemoteException reach the
 * caller as CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496() throws java.rmi.RemoteException {
        super();
    }
    /**
     * Both parameters go to the bean's two-argument ejbCreate. The result is the remote interface
     * returned by postCreate.
     */
    public LifeCycleDesignControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        LifeCycleDesignControllerEJB retMe = null;
        try {
            // If this throws, beanO remains null, and createFailure receives null in the finally
            // block.
            beanO = (BeanO) super.createBeanO();
            LifeCycleDesignControllerEJBBean  ejb =(LifeCycleDesignControllerEJBBean)beanO.getEnterpriseBean();
            // preEjbCreate must run before ejbCreate. If it throws, the flag keeps its false
            // default.
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            retMe = (LifeCycleDesignControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                // For example, an IllegalStateException from ejbCreate lands here, sets the flag,
                // and leaves as CreateFailureException.
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    // Success is defined by no catch having run. The pre-create result must also
                    // be true.
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    super.createFailure(beanO);
                }
            }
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
            ejb.ejbCreate(parmOne);
        // The local reference is built only after ejbCreate has finished without throwing.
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
                    super.createFailure(beanO);
                }
            }
        // The caller never sees a null here, because any path that leaves local unset throws
        // instead.
        return local;
    }
}
