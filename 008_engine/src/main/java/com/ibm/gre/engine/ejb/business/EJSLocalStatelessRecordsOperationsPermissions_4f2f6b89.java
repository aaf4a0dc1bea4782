/*
 * Forwards validateUser from the local interface to a RecordsOperationsPermissionsEJBBean through
 * the container. It borrows an EJSDeployedSupport, lets preInvoke supply the bean under method
 * index 0, delegates the arguments unchanged, then runs postInvoke and returns the support object
 * in nested finally blocks. RecordManagerException is recorded as checked and rethrown, and any
 * other throwable goes to setUncheckedLocalException.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

public class EJSLocalStatelessRecordsOperationsPermissions_4f2f6b89 extends EJSLocalWrapper implements RecordsOperationsPermissionsEJBLocal
{

    public boolean validateUser(StateMachine currentState, long operation, long filePlanComponentID, int userGroupType, long integratedModuleID)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // Starts as false so the method still has a value to return when a caught exception is
        // recorded here rather than rethrown.
        boolean __result = false;
        try
        {
            RecordsOperationsPermissionsEJBBean __EJB = (RecordsOperationsPermissionsEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 0, __s);
            __result = __EJB.validateUser(currentState, operation, filePlanComponentID, userGroupType, integratedModuleID);
        }
        catch(RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke uses the same index 0 as preInvoke and runs whether the bean call
            // returned or threw.
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 0, __s);
            }
            catch(RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((EJSWrapperBase) this).container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

}
