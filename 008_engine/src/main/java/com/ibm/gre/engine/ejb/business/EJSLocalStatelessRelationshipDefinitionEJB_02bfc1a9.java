/*
 * Forwards eight relationship-definition operations from a local interface to a
 * RelationshipDefinitionEJBBean obtained from the container. Each method follows the same
 * sequence: take an EJSDeployedSupport, call preInvoke with the method's own index (0 to 7 in
 * declaration order) to get the bean, and delegate with the arguments unchanged. It then calls
 * postInvoke with that same index and hands the support object back in nested finally blocks. The
 * only shared state is the inherited container reference, and each call holds its own __s.
 * RecordManagerException reaches the caller after being recorded as checked, while other
 * throwables go to setUncheckedLocalException.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

public class EJSLocalStatelessRelationshipDefinitionEJB_02bfc1a9 extends EJSLocalWrapper implements RelationshipDefinitionEJBLocal
{

    /**
     * Index 0 names this method to both preInvoke and postInvoke. The two calls must carry the
     * same value, and no other method in this class uses 0.
     */
    public String getAllowedSourceList(DBConfig dbconfig, long integratedModuleID, long relationshipTypeID)
        throws RecordManagerException
    {
        // __s is taken before the try, so every path through the try reaches the finally blocks
        // holding it and can return it with putEJSDeployedSupport.
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // null is the fallback result if an exception is passed to setUncheckedLocalException and
        // that call returns instead of throwing.
        String __result = null;
        try
        {
            // The object from preInvoke is cast to the bean class. A different type would raise
            // ClassCastException, which the Throwable handler records as unchecked.
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 0, __s);
            __result = __EJB.getAllowedSourceList(dbconfig, integratedModuleID, relationshipTypeID);
        }
        catch(RecordManagerException ex)
        {
            // The checked exception is noted on __s before it is rethrown unchanged, so __s
            // already carries it when postInvoke runs in the finally block.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            // RemoteException and the wider Throwable case are both handed to
            // setUncheckedLocalException and not rethrown here. RecordManagerException must stay
            // ahead of Throwable, since Java rejects a subclass catch placed after its superclass.
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            // A RemoteException from postInvoke is recorded as unchecked. The inner finally still
            // returns __s to the container in that case.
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
        // Holds the bean's string, or null when an exception was recorded without being rethrown.
        return __result;
    }

    /**
     * Same sequence as getAllowedSourceList, with index 1 passed to both preInvoke and postInvoke.
     */
    public String getAllowedTargetList(DBConfig dbconfig, long integratedModuleID, long relationshipTypeID)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        String __result = null;
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 1, __s);
            __result = __EJB.getAllowedTargetList(dbconfig, integratedModuleID, relationshipTypeID);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 1, __s);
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

    /**
     * Index 2. The string the bean builds for relationshipDefinitionID is returned as is.
     */
    public String getByID(DBConfig dbconfig, long relationshipDefinitionID)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        String __result = null;
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 2, __s);
            __result = __EJB.getByID(dbconfig, relationshipDefinitionID);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 2, __s);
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

    /**
     * Index 3. dbconfig is the only argument and is passed straight through.
     */
    public String getList(DBConfig dbconfig)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        String __result = null;
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 3, __s);
            __result = __EJB.getList(dbconfig);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 3, __s);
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

    /**
     * Index 4. filePlanViewID goes to the bean unchanged.
     */
    public String getListByFPViewID(DBConfig dbconfig, long filePlanViewID)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        String __result = null;
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 4, __s);
            __result = __EJB.getListByFPViewID(dbconfig, filePlanViewID);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 4, __s);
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

    /**
     * Index 5. The long the bean returns is passed back.
     */
    public long add(DBConfig dbconfig, User user, String relationshipDefinitionXML)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // 0 is what the caller receives if an exception is recorded here but not rethrown.
        long __result = 0;
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 5, __s);
            __result = __EJB.add(dbconfig, user, relationshipDefinitionXML);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 5, __s);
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

    /**
     * Index 6. This void method has no __result, so after a recorded but not rethrown exception it
     * simply returns.
     */
    public void delete(DBConfig dbconfig, User user, long relationshipDefinitionID)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 6, __s);
            __EJB.delete(dbconfig, user, relationshipDefinitionID);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 6, __s);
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
    }

    /**
     * Index 7, the highest in this class. oldID and xml reach the bean exactly as given.
     */
    public void update(DBConfig dbconfig, User user, long oldID, String xml)
        throws RecordManagerException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        try
        {
            RelationshipDefinitionEJBBean __EJB = (RelationshipDefinitionEJBBean)((EJSWrapperBase) this).container.preInvoke(this, 7, __s);
            __EJB.update(dbconfig, user, oldID, xml);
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
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 7, __s);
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
    }
}
