/*
 * Creates UserControllerEJBBean session instances for the EJB container: create serves remote
 * callers and create_Local serves local ones. Each asks the EJSHome base for a bean wrapper, runs
 * the bean's ejbCreate between preEjbCreate and postCreate, and returns the interface that
 * postCreate or postCreate_Local produces. Success or failure is settled in a finally block that
 * acts on the same wrapper according to two flags.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatefulUserControllerEJBHomeBean_ab1042c2 extends EJSHome {

    public EJSStatefulUserControllerEJBHomeBean_ab1042c2()
        throws java.rmi.RemoteException
    {
        super();
    }

    //--------------------------------------------------
    // Implementation of corresponding create methods.
    //--------------------------------------------------

    public com.ibm.gre.engine.ejb.facade.UserControllerEJB create(javax.ejb.Handle handle, com.ibm.gre.engine.value.StateMachine sm)
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Declared outside the try so the finally block can pass the same wrapper to
        // afterPostCreateCompletion or createFailure.
        BeanO beanO = null;
        UserControllerEJB result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;

        try {

            beanO = super.createBeanO();

            UserControllerEJBBean bean = (UserControllerEJBBean) beanO.getEnterpriseBean();

            preCreateFlag = super.preEjbCreate(beanO);

            // ejbCreate must return normally before postCreate is reached. If it throws, no
            // interface is produced and the failure path runs.
            bean.ejbCreate(handle, sm);


            result = (UserControllerEJB) super.postCreate(beanO);

        } catch(javax.ejb.CreateException ex) {
            createFailed=true;
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            createFailed=true;
            throw ex;
        } catch(Throwable ex) {
            // Catches anything other than CreateException or RemoteException, such as a runtime
            // exception from ejbCreate. It is wrapped in CreateFailureException after the failure
            // is flagged.
            createFailed=true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (preCreateFlag && !createFailed) {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                super.createFailure(beanO);
            }
        }

        return result;

    } 


    public com.ibm.gre.engine.ejb.facade.UserControllerEJBLocal create_Local( com.ibm.gre.engine.value.StateMachine sm)
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        UserControllerEJBLocal result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;

        try {

            beanO = super.createBeanO();

            UserControllerEJBBean bean = (UserControllerEJBBean) beanO.getEnterpriseBean();

            // Only the state machine reaches the bean here, through the one-argument ejbCreate on
            // the SessionFacade type, because local creation takes no handle.
            preCreateFlag = super.preEjbCreate(beanO);

            ((SessionFacade)bean).ejbCreate(sm);


            result = (UserControllerEJBLocal) super.postCreate_Local(beanO);

        } catch(javax.ejb.CreateException ex) {
            createFailed=true;
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            createFailed=true;
            throw ex;
        } catch(Throwable ex) {
            createFailed=true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (preCreateFlag && !createFailed) {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                super.createFailure(beanO);
            }
        }

        return result;

    } 

}
