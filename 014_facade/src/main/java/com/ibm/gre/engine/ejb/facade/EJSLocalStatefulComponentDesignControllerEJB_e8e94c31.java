/*
 * Exposes a local interface whose calls are each forwarded to a ComponentDesignControllerEJBBean
 * instance supplied by the inherited container field. Each of the 45 methods follows one fixed
 * sequence. It borrows an EJSDeployedSupport for this wrapper and calls preInvoke with the
 * method's own index to obtain the bean; the indexes run 0 to 44 and each is used once. It then
 * invokes the matching bean method with the arguments as given, calls postInvoke with the same
 * index, and hands the support object back through putEJSDeployedSupport. RecordManagerException
 * is recorded as checked and rethrown, while every other failure is recorded as unchecked and not
 * rethrown by this code.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local wrapper that routes each call through the container's preInvoke/postInvoke
 * around the delegated bean method.
 */
public class EJSLocalStatefulComponentDesignControllerEJB_e8e94c31 extends EJSLocalWrapper implements ComponentDesignControllerEJBLocal
{
    /**
     * Index 0 ties this call to its slot in the container, and postInvoke below must use the same
     * number so the container closes the call it opened. This is the only method whose signature
     * declares no checked exception. So it has no RecordManagerException branch, and every failure
     * takes the unchecked path.
     */
    public ComponentDesignControllerEJB getRemoteObject()
    {
        // Starts as null so the return after the finally blocks compiles even when the try ends
        // early. If a failure is recorded and nothing propagates, the caller receives this null.
        ComponentDesignControllerEJB result = null;
        // Borrowed before the try so the finally can always hand it back. If this call itself
        // throws, no try has been entered yet, so neither postInvoke nor putEJSDeployedSupport
        // runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // preInvoke supplies the bean instance to call, and the cast expects a
            // ComponentDesignControllerEJBBean. A ClassCastException here, like any other
            // exception from preInvoke, falls to the Throwable branch below.
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 0, s);
            // The bean's return value is only kept if this line completes; an exception leaves
            // result at null.
            result = beanRef.getRemoteObject();
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught ahead of Throwable but handled the same way. Nothing in
            // this method rethrows it, so whether the caller sees an exception is up to
            // setUncheckedLocalException and postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything else, errors included, so each failure is recorded on the support
            // object before postInvoke runs with it.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke gets its own try so that a failure inside it cannot skip
            // putEJSDeployedSupport.
            try
            {
                // Runs on success and on failure alike, after any exception has been recorded
                // above, so the container handles the call with its outcome already known.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the same support object instead
                // of being thrown from this block.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The innermost finally returns the borrowed support object even when postInvoke
                // throws something other than RemoteException. Each call borrows exactly one
                // support object and returns it exactly once.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached when nothing propagated. If an unchecked failure was recorded without being
        // thrown, this is still the null set at the start.
        return result;
    }

    /**
     * Index 1. Forwards defaultId to the bean's getDefaultById and returns its string. Like every
     * method after getRemoteObject, it declares RecordManagerException, which gets its own catch
     * branch.
     */
    public String getDefaultById(long defaultId) throws RecordManagerException
    {
        String result = null;
        // Taken before the try, as in every method, so the finally always has a support object to
        // return.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The index passed here must equal the one given to postInvoke further down, which is
            // 1.
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 1, s);
            result = beanRef.getDefaultById(defaultId);
        }
        catch (RecordManagerException ex)
        {
            // Java rejects a catch for a subclass placed after its superclass, so this branch has
            // to stay above the Throwable one. Only here is the exception marked checked.
            s.setCheckedException(ex);
            // The rethrow happens only after the finally has run. Example: the bean throws
            // RecordManagerException, setCheckedException records it, postInvoke(1) and
            // putEJSDeployedSupport complete, and then that same exception object reaches the
            // caller.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked and, unlike the branch above, not rethrown by this method.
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
                // Same index 1 as the preInvoke call; the pair must change together.
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's string after a normal call. A RecordManagerException never gets here
        // because it was rethrown, while a recorded unchecked failure leaves null.
        return result;
    }

    /**
     * Index 2. Both names go to the bean in the same order they arrive. Nothing here checks them
     * for null or empty, so such values reach getDefaultByName exactly as given.
     */
    public String getDefaultByName(java.lang.String definitionName, java.lang.String defaultName) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 2, s);
            // The first argument, definitionName, goes first in the bean call as well; swapping
            // them would still compile because both are String.
            result = beanRef.getDefaultByName(definitionName, defaultName);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Closes out index 2 whether the bean call returned, threw a checked exception, or
                // failed otherwise.
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's string, or null after an unchecked failure that was recorded without
        // propagating.
        return result;
    }

    /**
     * Index 3. Same structure as getDefaultById but calls getDefaultImageById. The long is
     * forwarded by value, so 0 or a negative id reaches the bean unchanged.
     */
    public String getDefaultImageById(long defaultId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 3, s);
            result = beanRef.getDefaultImageById(defaultId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // postInvoke(3) and the return of the support object happen before this exception
            // leaves the method.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Matches preInvoke index 3. If this method is copied to add another, both numbers
                // must change, or the container will treat the new call as method 3.
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 4. Forwards definitionName and defaultName to getDefaultImageByName. A
     * RecordManagerException is rethrown to the caller, and any other failure leaves result null.
     */
    public String getDefaultImageByName(java.lang.String definitionName, java.lang.String defaultName) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 4, s);
            result = beanRef.getDefaultImageByName(definitionName, defaultName);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // A NullPointerException or other runtime exception from the bean lands here, not in
            // the checked branch.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 5. Takes no arguments; the wrapper only brackets the bean's getDefaultList between
     * preInvoke(5) and postInvoke(5).
     */
    public String getDefaultList() throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 5, s);
            // If the bean returns null, the caller gets null too, the same value it would see
            // after a recorded unchecked failure.
            result = beanRef.getDefaultList();
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * Index 6. Passes definitionId through unchanged and returns the bean's string.
     */
    public String getDefaultListByDefinitionId(long definitionId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 6, s);
            result = beanRef.getDefaultListByDefinitionId(definitionId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Example: the bean throws RecordManagerException, it is recorded, the finally runs
            // postInvoke(6) and putEJSDeployedSupport, and only then does the exception leave this
            // method.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * Index 7. userId comes first and definitionId second, and they are forwarded in that order.
     * Both are long, so swapping them at a call site would compile without complaint.
     */
    public String getDefaultListForUserGroup(long userId, long definitionId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 7, s);
            // Argument order here mirrors the signature exactly; keep it that way if either side
            // changes.
            result = beanRef.getDefaultListForUserGroup(userId, definitionId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * Index 8. Forwards filePlanCompDefID to getEmptyProfile without any validation at this layer.
     */
    public String getEmptyProfile(long filePlanCompDefID) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 8, s);
            result = beanRef.getEmptyProfile(filePlanCompDefID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any failure other than RecordManagerException, including errors, is recorded here
            // and not rethrown by this method.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 9. Forwards pickListId to getPickListById and returns the bean's string, or null after
     * a recorded unchecked failure.
     */
    public String getPickListById(long pickListId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 9, s);
            result = beanRef.getPickListById(pickListId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 9 again; the preInvoke and postInvoke numbers stay paired.
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 10. Forwards entryId to getPickListEntryById with no checks of its own.
     */
    public String getPickListEntryById(long entryId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 10, s);
            result = beanRef.getPickListEntryById(entryId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object borrowed for index 10 whatever happened above.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 11. blockStart and blockSize reach the bean exactly as given. There is no range check
     * here, so 0 or negative values are left for getPickListEntryList to handle.
     */
    public String getPickListEntryList(long pickListId, int blockStart, int blockSize) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 11, s);
            // Three arguments in signature order: pickListId, then blockStart, then blockSize; the
            // two int paging values could be swapped without a compile error.
            result = beanRef.getPickListEntryList(pickListId, blockStart, blockSize);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * Index 12. Forwards pickListId and then userId, both long, in the same order to
     * getPickListEntryListForUser.
     */
    public String getPickListEntryListForUser(long pickListId, long userId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 12, s);
            result = beanRef.getPickListEntryListForUser(pickListId, userId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // As elsewhere, an unchecked failure is only recorded here, and the method then goes
            // on to postInvoke(12).
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 13. The two paging values pass through unchecked, as in getPickListEntryList, but with
     * no list id in front of them.
     */
    public String getPickListList(int blockStart, int blockSize) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 13, s);
            // blockStart is first and blockSize second, matching the signature.
            result = beanRef.getPickListList(blockStart, blockSize);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * Index 14. Forwards profileId to getProfileById and returns its string.
     */
    public String getProfileById(long profileId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 14, s);
            result = beanRef.getProfileById(profileId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Closes index 14 after any checked or unchecked outcome has been recorded.
                container.postInvoke(this, 14, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 15. Forwards definitionName and profileName, in that order, to getProfileByName, with
     * no null or empty checks here.
     */
    public String getProfileByName(java.lang.String definitionName, java.lang.String profileName) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 15, s);
            result = beanRef.getProfileByName(definitionName, profileName);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Thrown after the finally completes, so postInvoke(15) and putEJSDeployedSupport have
            // already run.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 15, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 16. Forwards profileId to getProfileImageById.
     */
    public String getProfileImageById(long profileId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 16, s);
            result = beanRef.getProfileImageById(profileId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked; the method then returns null unless something in the support
            // object or postInvoke throws.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 17. Forwards both name strings to getProfileImageByName in the order received.
     */
    public String getProfileImageByName(java.lang.String definitionName, java.lang.String profileName) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 17, s);
            result = beanRef.getProfileImageByName(definitionName, profileName);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Uses index 17, the same as preInvoke above.
                container.postInvoke(this, 17, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 18. Takes no arguments and returns the bean's getProfileList result.
     */
    public String getProfileList() throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 18, s);
            result = beanRef.getProfileList();
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 18, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The support object for index 18 goes back to the container before the return
                // below.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 19. The parameter keeps its spelling definitonId and is forwarded unchanged to
     * getProfileListByComponentDefinitionId.
     */
    public String getProfileListByComponentDefinitionId(long definitonId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 19, s);
            // Renaming the parameter would not affect callers, since Java passes arguments by
            // position.
            result = beanRef.getProfileListByComponentDefinitionId(definitonId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 19, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 20. userId first and definitionId second, both long and forwarded in that order, like
     * getDefaultListForUserGroup.
     */
    public String getProfileListForUserGroup(long userId, long definitionId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 20, s);
            result = beanRef.getProfileListForUserGroup(userId, definitionId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything the checked branch did not, so postInvoke(20) always runs with
            // the failure recorded.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 21. Forwards defaultId to getUserGroupListByDefaultId.
     */
    public String getUserGroupListByDefaultId(long defaultId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 21, s);
            result = beanRef.getUserGroupListByDefaultId(defaultId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 21, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's string, or null after a recorded unchecked failure.
        return result;
    }

    /**
     * Index 22. Forwards profileId to getUserGroupListByProfileId.
     */
    public String getUserGroupListByProfileId(long profileId) throws RecordManagerException
    {
        String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 22, s);
            result = beanRef.getUserGroupListByProfileId(profileId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 22, matching preInvoke; this is the last method returning a String.
                container.postInvoke(this, 22, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 23. It returns the bean's long, and result starts at 0 because the return type is
     * primitive.
     */
    public long addDefault(java.lang.String xml) throws RecordManagerException
    {
        // After an unchecked failure that is recorded without propagating, the caller gets 0. That
        // 0 cannot be told apart from a real 0 returned by the bean.
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 23, s);
            result = beanRef.addDefault(xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Example: the bean throws IllegalStateException, this branch records it,
            // postInvoke(23) runs, and if nothing propagates, addDefault returns 0.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 24. Three arguments go to addDefaultOld in signature order: definitionId, then
     * defaultName, then defaultImage.
     */
    public long addDefaultOld(long definitionId, java.lang.String defaultName, java.lang.String defaultImage) throws RecordManagerException
    {
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 24, s);
            // The two String arguments could be swapped without a compile error, so their order
            // here must track the bean method.
            result = beanRef.addDefaultOld(definitionId, defaultName, defaultImage);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 24, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // 0 unless the bean returned normally.
        return result;
    }

    /**
     * Index 25. Forwards name and the int dataType to addPickList and returns the bean's long.
     */
    public long addPickList(java.lang.String name, int dataType) throws RecordManagerException
    {
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 25, s);
            // dataType is passed as given; no range is enforced here.
            result = beanRef.addPickList(name, dataType);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 25, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 26. Forwards pickListId and value to addPickListEntry and returns its long, or 0 after
     * a recorded unchecked failure.
     */
    public long addPickListEntry(long pickListId, java.lang.String value) throws RecordManagerException
    {
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 26, s);
            result = beanRef.addPickListEntry(pickListId, value);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Same index 26 as preInvoke.
                container.postInvoke(this, 26, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 27. Forwards the xml string unchanged to addProfile; no parsing or checking happens in
     * this wrapper.
     */
    public long addProfile(java.lang.String xml) throws RecordManagerException
    {
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 27, s);
            result = beanRef.addProfile(xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any failure other than RecordManagerException ends up here, and the caller may then
            // see the default 0.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 28. Arguments are forwarded as name, definitionId, then profile. That order differs
     * from addDefaultOld, where the id comes first, so callers should not assume the same layout.
     */
    public long addProfileOld(java.lang.String name, long definitionId, java.lang.String profile) throws RecordManagerException
    {
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 28, s);
            result = beanRef.addProfileOld(name, definitionId, profile);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 28, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // 0 unless the bean call completed.
        return result;
    }

    /**
     * Index 29. This is the first void method: there is no result to carry, so the method simply
     * ends after the finally blocks.
     */
    public void addDefaultListForUserGroup(long defaultId, java.lang.String xml) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 29, s);
            // Forwards defaultId then xml. Any value the bean produces is not kept.
            beanRef.addDefaultListForUserGroup(defaultId, xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // A RecordManagerException still reaches the caller after postInvoke(29) and
            // putEJSDeployedSupport have run.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // If this failure is recorded and not thrown on, the method returns normally. A caller
            // then cannot tell it from success by the return alone.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 30. xml comes before userId here, the reverse of the id-first layout used by
     * addDefaultListForUserGroup and addProfileListForUserGroup.
     */
    public void addPickListEntryListForUser(java.lang.String xml, long userId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 30, s);
            // Arguments stay in signature order: xml, then userId.
            beanRef.addPickListEntryListForUser(xml, userId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 30, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 31. Forwards profileId then xml to addProfileListForUserGroup.
     */
    public void addProfileListForUserGroup(long profileId, java.lang.String xml) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 31, s);
            beanRef.addProfileListForUserGroup(profileId, xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Closes index 31 on every path through the try.
                container.postInvoke(this, 31, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 32. Forwards defaultId to deleteDefault. Nothing is returned, so a
     * RecordManagerException is the only failure this method itself rethrows.
     */
    public void deleteDefault(long defaultId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 32, s);
            beanRef.deleteDefault(defaultId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked; the method then completes its finally blocks and ends without
            // rethrowing.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 33. Forwards defaultId and xml, in that order, to deleteDefaultListForUserGroup.
     */
    public void deleteDefaultListForUserGroup(long defaultId, java.lang.String xml) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 33, s);
            beanRef.deleteDefaultListForUserGroup(defaultId, xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 33, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The support object for index 33 is returned here even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 34. Forwards pickListId to deletePickList without checks.
     */
    public void deletePickList(long pickListId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 34, s);
            beanRef.deletePickList(pickListId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Same index 34 as preInvoke.
                container.postInvoke(this, 34, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 35. Forwards entryId to deletePickListEntry.
     */
    public void deletePickListEntry(long entryId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 35, s);
            beanRef.deletePickListEntry(entryId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Rethrown only after the finally has handed the support object back.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 35, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 36. xml first, then userId, matching addPickListEntryListForUser rather than the
     * id-first methods.
     */
    public void deletePickListEntryListForUser(java.lang.String xml, long userId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 36, s);
            // Order follows the signature: xml, then userId.
            beanRef.deletePickListEntryListForUser(xml, userId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 36, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 37. Forwards profileId to deleteProfile.
     */
    public void deleteProfile(long profileId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 37, s);
            beanRef.deleteProfile(profileId);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Errors as well as runtime exceptions are recorded here before postInvoke(37).
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 38. Forwards profileId then xml to deleteProfileListForUserGroup.
     */
    public void deleteProfileListForUserGroup(long profileId, java.lang.String xml) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 38, s);
            beanRef.deleteProfileListForUserGroup(profileId, xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 38 again, paired with preInvoke.
                container.postInvoke(this, 38, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 39. Forwards defaultId and xml to updateDefault; the wrapper does not look at the
     * string.
     */
    public void updateDefault(long defaultId, java.lang.String xml) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 39, s);
            beanRef.updateDefault(defaultId, xml);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // A failure recorded here does not stop postInvoke(39) from running.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 40. Forwards defaultId and defaultImage to updateDefaultImage as given.
     */
    public void updateDefaultImage(long defaultId, java.lang.String defaultImage) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 40, s);
            beanRef.updateDefaultImage(defaultId, defaultImage);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 40, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The borrowed support object goes back to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 41. Forwards pickListId and the new name to updatePickList.
     */
    public void updatePickList(long pickListId, java.lang.String name) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 41, s);
            beanRef.updatePickList(pickListId, name);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked and not rethrown by this method.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 42. Forwards entryId and value to updatePickListEntry.
     */
    public void updatePickListEntry(long entryId, java.lang.String value) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 42, s);
            beanRef.updatePickListEntry(entryId, value);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Closes index 42 after any checked or unchecked outcome has been recorded.
                container.postInvoke(this, 42, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 43. Forwards profileId and the profile string to updateProfile unchanged.
     */
    public void updateProfile(long profileId, java.lang.String profile) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 43, s);
            beanRef.updateProfile(profileId, profile);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // postInvoke(43) and putEJSDeployedSupport complete before this exception reaches the
            // caller.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 43, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 44, the highest used. A method added after this one would need its own unused index
     * and a matching postInvoke.
     */
    public void updateProfileImage(long profileId, java.lang.String profileImage) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ComponentDesignControllerEJBBean beanRef = (ComponentDesignControllerEJBBean)container.preInvoke(this, 44, s);
            // Forwards profileId and profileImage in signature order.
            beanRef.updateProfileImage(profileId, profileImage);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 44, the same value passed to preInvoke for this method.
                container.postInvoke(this, 44, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // As in every method, the support object borrowed at the start is returned here
                // before the method ends.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
