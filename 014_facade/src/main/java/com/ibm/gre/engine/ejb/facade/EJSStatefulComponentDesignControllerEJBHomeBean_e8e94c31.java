/*
 * Produces stateful ComponentDesignControllerEJB instances through a remote create that takes a
 * Handle and a StateMachine, and a local create_Local that takes only the StateMachine. In both,
 * preEjbCreate prepares the container-managed bean object from createBeanO, and ejbCreate
 * initialises it. Then postCreate or postCreate_Local converts it into the reference returned to
 * the caller. The createFailed and preCreateFlag booleans route the finally block to createFailure
 * on any error, or to afterPostCreateCompletion on a clean create.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;

public class EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31
    extends EJSHome
{

    public EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31()
        throws java.rmi.RemoteException
    {
    }

    public ComponentDesignControllerEJB create(Handle handle, StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ComponentDesignControllerEJB _EJS_result = null;
        // True on every exception path, including those wrapped below, so createFailure cannot be
        // skipped after a caught error.
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ComponentDesignControllerEJBBean componentdesigncontrollerejbbean = (ComponentDesignControllerEJBBean)(ComponentDesignControllerEJBBean)beano.getEnterpriseBean();
            // The returned flag, not merely the call completing, decides whether
            // afterPostCreateCompletion runs later.
            preCreateFlag = super.preEjbCreate(beano);
            componentdesigncontrollerejbbean.ejbCreate(handle, statemachine);
            _EJS_result = (ComponentDesignControllerEJB)(ComponentDesignControllerEJB)super.postCreate(beano);
        }
        catch(javax.ejb.CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(java.lang.Throwable throwable)
        {
            createFailed = true;
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        // Reached only when no exception escaped, so the reference is the one postCreate returned.
        return _EJS_result;
    }

    /**
     * Local factory: the ejbCreate call goes through the SessionFacade type with just the state
     * machine, and postCreate_Local yields a ComponentDesignControllerEJBLocal.
     */
    public ComponentDesignControllerEJBLocal create_Local(StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ComponentDesignControllerEJBLocal _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ComponentDesignControllerEJBBean componentdesigncontrollerejbbean = (ComponentDesignControllerEJBBean)(ComponentDesignControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            ((SessionFacade) (componentdesigncontrollerejbbean)).ejbCreate(statemachine);
            _EJS_result = (ComponentDesignControllerEJBLocal)(ComponentDesignControllerEJBLocal)super.postCreate_Local(beano);
        }
        catch(javax.ejb.CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(java.lang.Throwable throwable)
        {
            createFailed = true;
            // Undeclared throwables, including a failed cast to SessionFacade, leave as
            // CreateFailureException.
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        return _EJS_result;
    }
}
