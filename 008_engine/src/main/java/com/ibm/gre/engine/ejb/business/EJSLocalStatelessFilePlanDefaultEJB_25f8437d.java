/*
 * Exposes the file plan default operations to local callers by wrapping every call to
 * FilePlanDefaultEJBBean in the container's invocation protocol. Each method borrows an
 * EJSDeployedSupport record from the container and calls preInvoke with its own method index to
 * obtain the bean instance. It then delegates with the caller's arguments unchanged, calls
 * postInvoke with the same index, and hands the record back with putEJSDeployedSupport.
 * RecordManagerException is recorded as checked and rethrown, while any other Throwable is
 * recorded as an unchecked local exception and is not rethrown by the wrapper itself.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own; container comes from EJSLocalWrapper. Every method casts what
 * preInvoke returns to FilePlanDefaultEJBBean, and any other type raises ClassCastException inside
 * the try, where the Throwable clause records it like any other unchecked failure.
 */
public class EJSLocalStatelessFilePlanDefaultEJB_25f8437d extends com.ibm.ejs.container.EJSLocalWrapper implements FilePlanDefaultEJBLocal
{
    public java.lang.String getById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // The support record is obtained before the try so that the finally block can always pass
        // it to postInvoke and putEJSDeployedSupport. It carries the exception state set in the
        // catch clauses into postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Starts as null so that, when an unchecked failure is recorded and postInvoke returns
        // normally, the method returns null rather than a partial value.
        java.lang.String result = null;
        try
        {
            // Index 0 identifies getById to the container, and postInvoke below must receive the
            // same index. Each method in this class uses its own distinct index, from 0 to 15 in
            // declaration order.
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 0, s);
            // Arguments are forwarded unchanged, and the wrapper does no checking, so a null
            // dbConfig or user reaches the bean as is.
            result = beanRef.getById(dbConfig, user, defaultId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Recorded on s as a checked exception before the rethrow, so postInvoke, which still
            // runs in the finally block, can act on it. The caller then receives this same
            // exception object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException is not declared by this local method, so it is only recorded as
            // unchecked; the wrapper does not rethrow it.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches runtime exceptions and errors from preInvoke, the cast or the bean call,
            // recording them on s the same way. Whatever the caller then sees is left to
            // postInvoke.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every path, including after the rethrow, so the container can close the
                // call it opened in preInvoke with the same index.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s as well, and the inner
                // finally still releases s.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support record back to the container last, after postInvoke, on every
                // path; s is not touched after this.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception escaped; holds the bean's string, or null if a failure
        // was recorded and not rethrown above.
        return result;
    }

    /**
     * Follows the same protocol as getById under index 1; both name strings are passed through
     * unchanged, including null.
     */
    public java.lang.String getByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String definitionName, java.lang.String defaultName)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 1, s);
            result = beanRef.getByName(dbConfig, user, definitionName, defaultName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Rethrown after recording, so an application failure reaches the caller as this
            // exception rather than as a null result, unless postInvoke throws instead.
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 2; takes the same arguments as getById but delegates to getImageById, so the two
     * differ only in bean method and index.
     */
    public java.lang.String getImageById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 2, s);
            result = beanRef.getImageById(dbConfig, user, defaultId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // As in each method here, this clause also covers a ClassCastException from the cast
            // above.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3, the image counterpart of getByName with the same four arguments.
     */
    public java.lang.String getImageByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String definitionName, java.lang.String defaultName)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 3, s);
            result = beanRef.getImageByName(dbConfig, user, definitionName, defaultName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4, with only two arguments; the bean call receives just the database config and user.
     */
    public java.lang.String getList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 4, s);
            result = beanRef.getList(dbConfig, user);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 5; definitionId is forwarded as given, with no range check here.
     */
    public java.lang.String getListByDefinitionId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long definitionId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 5, s);
            result = beanRef.getListByDefinitionId(dbConfig, user, definitionId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Released even if postInvoke threw, because this finally is nested inside the
                // outer one.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 6. userId and definitionId are both long, so swapping them would still compile; their
     * order must match the bean's getListForUserGroup parameters.
     */
    public java.lang.String getListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userId, long definitionId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 6, s);
            result = beanRef.getListForUserGroup(dbConfig, user, userId, definitionId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 7, keyed by defaultId like getById.
     */
    public java.lang.String getUserGroupListByDefaultId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 7, s);
            result = beanRef.getUserGroupListByDefaultId(dbConfig, user, defaultId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 8, for the xml overload of add.
     */
    public long add(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String xml)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // A primitive default of 0L takes the place of null. If an unchecked failure is recorded
        // and postInvoke returns normally, the caller receives 0.
        long result = 0L;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 8, s);
            result = beanRef.add(dbConfig, user, xml);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // The same RecordManagerException reaches the caller, and no id is returned for a
            // failed add.
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 9. The two add overloads share a name but each has its own index, so preInvoke and
     * postInvoke can tell them apart.
     */
    public long add(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long definitionId, java.lang.String defaultName, java.lang.String defaultImage)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0L;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 9, s);
            // Forwards definitionId, defaultName and defaultImage in the order they arrive.
            result = beanRef.add(dbConfig, user, definitionId, defaultName, defaultImage);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 10. It returns a DOM Document instead of a string, and like the string methods it
     * returns null when a failure is recorded but not rethrown.
     */
    public org.w3c.dom.Document getListForUserGroupAsDocument(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userId, long definitionId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        org.w3c.dom.Document result = null;
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 10, s);
            result = beanRef.getListForUserGroupAsDocument(dbConfig, user, userId, definitionId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 11. As a void method it keeps no result, so an unchecked failure that is recorded but
     * not rethrown leaves the caller with a normal return.
     */
    public void addListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId, java.lang.String xml)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 11, s);
            beanRef.addListForUserGroup(dbConfig, user, defaultId, xml);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 12; only defaultId selects what the bean deletes.
     */
    public void delete(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 12, s);
            beanRef.delete(dbConfig, user, defaultId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 13; takes the same defaultId and xml arguments as addListForUserGroup.
     */
    public void deleteListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId, java.lang.String xml)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 13, s);
            beanRef.deleteListForUserGroup(dbConfig, user, defaultId, xml);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 14; the xml string goes to the bean's update unchanged.
     */
    public void update(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId, java.lang.String xml)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 14, s);
            beanRef.update(dbConfig, user, defaultId, xml);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 15, the last index in this class; defaultImage is forwarded as given.
     */
    public void updateImage(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long defaultId, java.lang.String defaultImage)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanDefaultEJBBean beanRef = (FilePlanDefaultEJBBean)
            container.preInvoke(this, 15, s);
            beanRef.updateImage(dbConfig, user, defaultId, defaultImage);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses index 15 again so that postInvoke pairs with the preInvoke above; changing
                // one without the other would mismatch the call.
                container.postInvoke(this, 15, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Released on every path, as in each method above.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
