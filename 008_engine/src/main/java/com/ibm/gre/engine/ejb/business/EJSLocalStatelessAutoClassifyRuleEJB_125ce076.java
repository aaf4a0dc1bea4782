/*
 * Forwards each local call about auto-classify rules to the bean instance that the inherited
 * container supplies, and wraps every call in the same bracket. Each method borrows an
 * EJSDeployedSupport object from the container and passes it, with the method's index, to
 * preInvoke to obtain the bean. It then calls the bean method of the same name and closes with
 * postInvoke, using the same index and support object, before handing the object back through
 * putEJSDeployedSupport. RecordManagerException is recorded as a checked exception and rethrown,
 * while any other failure is recorded as an unchecked local exception. Indexes run from 0 to 5 in
 * declaration order.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Implements AutoClassifyRuleEJBLocal without fields of its own, so all per-call state lives in
 * the support object that each method borrows and returns.
 */
public class EJSLocalStatelessAutoClassifyRuleEJB_125ce076 extends com.ibm.ejs.container.EJSLocalWrapper implements AutoClassifyRuleEJBLocal
{
    /**
     * Returns the bean's String for the rule ID as it is; if the bean call fails before the
     * assignment, result keeps its initial null.
     */
    public String getByID(com.ibm.gre.engine.value.DBConfig dbConfig, long AutoClassifyRuleID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // The support object is taken before the try so the finally block can always pass it to
        // postInvoke and return it, even when preInvoke itself throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            // Index 0 identifies getByID to the container; the cast relies on preInvoke returning
            // the bean instance behind this wrapper.
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 0, s);
            result = beanRef.getByID(dbConfig, AutoClassifyRuleID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Recording the exception before rethrowing it lets postInvoke see that the call ended
            // with the declared application exception and not a system failure.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // The method declares only RecordManagerException, so a checked RemoteException cannot
            // be rethrown from here and is recorded on s as unchecked instead.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            // Catches runtime exceptions and errors from preInvoke or the bean; this clause
            // records them on s and does not rethrow them itself.
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Must use the same index as the preInvoke call above (0) so the container closes
                // the call it opened.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Kept in its own finally block so s is handed back even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Same bracket with index 1; the argument is a file plan component definition ID, not a rule
     * ID, and the bean's String is returned as it is.
     */
    public String getList(com.ibm.gre.engine.value.DBConfig dbConfig, long FilePlanComponentDefinitionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 1, s);
            result = beanRef.getList(dbConfig, FilePlanComponentDefinitionID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Index 2. Because the result is a primitive that starts at 0, a caller sees 0 if the bean
     * call never assigns it and control still reaches the return.
     */
    public long addAutoClassifyRule(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, String autoclassifyRuleXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0;
        try
        {
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 2, s);
            result = beanRef.addAutoClassifyRule(dbConfig, user, autoclassifyRuleXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Index 3; this void method has no result variable, but the bracket is otherwise the same as
     * in getByID.
     */
    public void deleteAutoClassifyRule(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long AutoClassifyRuleID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 3, s);
            beanRef.deleteAutoClassifyRule(dbConfig, user, AutoClassifyRuleID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 4; the rule ID and the rule XML reach the bean in the order in which they arrive.
     */
    public void updateAutoClassifyRule(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long AutoClassifyRuleID, String autoclassifyRuleXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 4, s);
            beanRef.updateAutoClassifyRule(dbConfig, user, AutoClassifyRuleID, autoclassifyRuleXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 5, the last in this class; because nothing is returned, problems surface only as a
     * RecordManagerException or as the failure recorded on s.
     */
    public void validateAutoClassifyRule(com.ibm.gre.engine.value.DBConfig dbConfig, long filePlanComponentDefinitionID, String autoclassifyRuleXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            AutoClassifyRuleEJBBean beanRef = (AutoClassifyRuleEJBBean) container.preInvoke(this, 5, s);
            beanRef.validateAutoClassifyRule(dbConfig, filePlanComponentDefinitionID, autoclassifyRuleXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
