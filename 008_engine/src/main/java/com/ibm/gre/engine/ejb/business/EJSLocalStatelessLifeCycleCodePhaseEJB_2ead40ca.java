/*
 * Routes three local calls to LifeCycleCodePhaseBean through the EJB container. Each method
 * borrows an EJSDeployedSupport and calls preInvoke with its method number to get the bean. It
 * forwards the arguments, then calls postInvoke with that number and returns the support object in
 * a nested finally. The numbers are 0 for getCodePhaseByID, 1 for getPhaseListByManagementCode and
 * 2 for updateCodePhase. Only RecordManagerException is rethrown; other failures are recorded as
 * unchecked local exceptions on the support object.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

public class EJSLocalStatelessLifeCycleCodePhaseEJB_2ead40ca extends EJSLocalWrapper implements LifeCycleCodePhaseLocal
{

    /**
     * Passes lifeCycleCodePhaseID to the bean's getPhaseListByManagementCode as is. The string
     * result is null if an unchecked failure was recorded and postInvoke returned normally.
     */
    public String getPhaseListByManagementCode(DBConfig dbConfig, long lifeCycleCodePhaseID) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            LifeCycleCodePhaseBean ejb = (LifeCycleCodePhaseBean) container.preInvoke(this, 1, s);
            result = ejb.getPhaseListByManagementCode(dbConfig, lifeCycleCodePhaseID);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                // Runs whether or not postInvoke succeeded, so the borrowed support object is
                // always handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 0 must be the same in preInvoke and postInvoke; changing one without the other would
     * pair this call with another method's number.
     */
    public String getCodePhaseByID(DBConfig dbConfig, long lifeCycleCodePhaseID) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            LifeCycleCodePhaseBean ejb = (LifeCycleCodePhaseBean) container.preInvoke(this, 0, s);
            result = ejb.getCodePhaseByID(dbConfig, lifeCycleCodePhaseID);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * xmlString is forwarded unchanged. After a recorded unchecked failure the method returns
     * normally unless postInvoke throws something other than RemoteException.
     */
    public void updateCodePhase(DBConfig dbConfig, User user, long lifeCycleCodePhaseID, String xmlString) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            LifeCycleCodePhaseBean ejb = (LifeCycleCodePhaseBean) container.preInvoke(this, 2, s);
            ejb.updateCodePhase(dbConfig, user, lifeCycleCodePhaseID, xmlString);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
