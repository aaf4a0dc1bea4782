/*
 * Gives local callers thirteen pick-list operations, each forwarded to a PickListEJBBean obtained
 * from the container rather than held by the wrapper. Every method runs the same sequence: borrow
 * an EJSDeployedSupport, call preInvoke with that method's fixed index to get the bean, and
 * delegate with the arguments unchanged. Then, in finally blocks, it calls postInvoke with the
 * same index and returns the support object. The indexes run from 0 for getEntryById to 12 for
 * updatePickList, in the order the methods appear. Methods that return a value hand back whatever
 * the bean returned, and the wrapper adds no logic of its own.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * Declares no fields; per-call state lives only in the local deployedSupport, and container is
 * inherited from EJSLocalWrapper.
 */
public class EJSLocalStatelessPickListEJB_d4b21300 extends EJSLocalWrapper implements PickListEJBLocal {

    public EJSLocalStatelessPickListEJB_d4b21300() {
    }

    /**
     * Looks up one entry through the bean under index 0; for example, entryId 42 reaches the bean
     * as getEntryById(dbConfig, user, 42), and its String comes back unchanged.
     */
    public String getEntryById(DBConfig dbConfig, User user, long entryId)
        throws RecordManagerException
    {
        // Taken before the try so that both finally blocks always have a support object to pass to
        // postInvoke and to hand back with putEJSDeployedSupport.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Starts as null and keeps that value unless the bean call returns; it is what the method
        // returns if a failure is recorded here but not thrown.
        String result = null;
        try
        {
            // The index given here and to postInvoke below must be the same, since both identify
            // this method to the container.
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 0, deployedSupport);
            result = ivBean.getEntryById(dbConfig, user, entryId);
        } catch(RecordManagerException e) {
            // The checked exception is recorded on the support object first and then rethrown
            // as-is, so the caller can catch RecordManagerException directly; this catch must stay
            // ahead of the Throwable catch, because Java rejects a catch for a subclass placed
            // after its superclass.
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            // RemoteException and any other Throwable are handed to setUncheckedLocalException
            // rather than rethrown by this method.
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            // postInvoke runs whether the bean call returned, threw a checked exception or failed
            // otherwise, so each preInvoke is paired with a postInvoke.
            try
            {
                container.postInvoke(this, 0, deployedSupport);
            } catch(RemoteException e) {
                // A RemoteException from postInvoke is recorded the same way as one from the bean.
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                // The nested finally hands the support object back even when postInvoke throws
                // something other than RemoteException; this is the last use of deployedSupport in
                // the method.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // Reached only if nothing above threw; result is then the bean's String or the initial
        // null.
        return result;
    }

    /**
     * Fetches one block of a pick list's entries under index 1; blockStart and blockSize are not
     * checked here, so for example 20 and 10 arrive at the bean as those same two ints.
     */
    public String getEntryList(DBConfig dbConfig, User user, long pickListId, int blockStart, int blockSize)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 1, deployedSupport);
            result = ivBean.getEntryList(dbConfig, user, pickListId, blockStart, blockSize);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 1, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 2; the wrapper does not compare user with userId, and both go to the bean as given.
     */
    public String getEntryListForUser(DBConfig dbConfig, User user, long pickListId, long userId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 2, deployedSupport);
            result = ivBean.getEntryListForUser(dbConfig, user, pickListId, userId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 2, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 3; reads one pick list by pickListId and returns the bean's String, or the initial
     * null if the call did not return.
     */
    public String getPickListById(DBConfig dbConfig, User user, long pickListId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 3, deployedSupport);
            result = ivBean.getPickListById(dbConfig, user, pickListId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 3, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 4; pages over pick lists rather than entries, with the same block arguments as
     * getEntryList but no pickListId.
     */
    public String getPickListList(DBConfig dbConfig, User user, int blockStart, int blockSize)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 4, deployedSupport);
            result = ivBean.getPickListList(dbConfig, user, blockStart, blockSize);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 4, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 5; adds an entry called name to pickListId and returns the long the bean produced.
     */
    public long addEntry(DBConfig dbConfig, User user, long pickListId, String name)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Initialised to 0L, the value returned if the bean call does not complete and nothing is
        // thrown from here.
        long result = 0L;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 5, deployedSupport);
            result = ivBean.addEntry(dbConfig, user, pickListId, name);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 5, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 6; name and the int dataType are passed on unchecked, and the bean's long is returned.
     */
    public long addPickList(DBConfig dbConfig, User user, String name, int dataType)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        long result = 0L;
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 6, deployedSupport);
            result = ivBean.addPickList(dbConfig, user, name, dataType);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 6, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 7; returns nothing, and this wrapper does not read the xml string, which goes to the
     * bean together with userId.
     */
    public void addEntryListForUser(DBConfig dbConfig, User user, String xml, long userId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 7, deployedSupport);
            ivBean.addEntryListForUser(dbConfig, user, xml, userId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 7, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 8; removes one entry by entryId, with the same exception handling as the reading
     * methods.
     */
    public void deleteEntry(DBConfig dbConfig, User user, long entryId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 8, deployedSupport);
            ivBean.deleteEntry(dbConfig, user, entryId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 8, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 9; takes the same argument types as addEntryListForUser but reaches the bean's
     * deleteEntryListForUser.
     */
    public void deleteEntryListForUser(DBConfig dbConfig, User user, String xml, long userId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 9, deployedSupport);
            ivBean.deleteEntryListForUser(dbConfig, user, xml, userId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 9, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 10; deletes a pick list by pickListId.
     */
    public void deletePickList(DBConfig dbConfig, User user, long pickListId)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 10, deployedSupport);
            ivBean.deletePickList(dbConfig, user, pickListId);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 10, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 11; passes the new name for entryId to the bean.
     */
    public void updateEntry(DBConfig dbConfig, User user, long entryId, String name)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 11, deployedSupport);
            ivBean.updateEntry(dbConfig, user, entryId, name);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 11, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 12, the highest index used in this wrapper; passes the new name for pickListId to the
     * bean.
     */
    public void updatePickList(DBConfig dbConfig, User user, long pickListId, String name)
        throws RecordManagerException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            PickListEJBBean ivBean = (PickListEJBBean)container.preInvoke(this, 12, deployedSupport);
            ivBean.updatePickList(dbConfig, user, pickListId, name);
        } catch(RecordManagerException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch(RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch(Throwable t) {
            deployedSupport.setUncheckedLocalException(t);
        } finally {
            try
            {
                container.postInvoke(this, 12, deployedSupport);
            } catch(RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
