/*
 * Forwards calls made through a local user-controller interface to a stateful session bean, with
 * container handling before and after each call. Every public method follows the same order:
 * borrow an EJSDeployedSupport from the container, call preInvoke with a fixed number to get the
 * UserControllerEJBBean instance, pass the arguments unchanged to the bean method of the same
 * name, and record any exception on the support object. postInvoke is then called with the same
 * number, and the support object is handed back to the container. The only state used is the
 * inherited container field, so everything for a single call lives in the local support object.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Declares no fields of its own. The 35 public methods use the numbers 0 through 34 in declaration
 * order, each used once. Within a method, preInvoke and postInvoke must get the same number, so
 * renumbering one call without the other would pair the wrong steps.
 */
public class EJSLocalStatefulUserControllerEJB_ab1042c2 extends EJSLocalWrapper
        implements UserControllerEJBLocal {
    /**
     * Uses number 0. The method declares no checked exception, so a RemoteException and any other
     * Throwable from preInvoke, the cast or the bean call are all recorded as unchecked. The
     * RemoteException clause sits first, but Throwable would catch it anyway.
     */
    public UserControllerEJB getRemoteObject() {
        // The support object is borrowed before the try, so the finally block below always has it
        // to return. If this call itself throws, nothing was borrowed and no finally runs.
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        // Starts as null so every path reaches the return with a value. It stays null when
        // preInvoke or the bean call throws and the recording call returns normally.
        UserControllerEJB _EJS_result = null;

        try {
            // The cast expects preInvoke to hand back the bean instance. If the object is of
            // another type, the ClassCastException lands in the Throwable clause below, not at the
            // caller.
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    0,
                    _EJS_s);
            // The bean result is stored only after preInvoke succeeds. A failure in preInvoke
            // skips the bean call entirely, but postInvoke still runs.
            _EJS_result = beanRef.getRemoteObject();
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                // Runs in the finally block, so it follows success and every caught exception
                // alike, with the same 0 given to preInvoke. A RemoteException from here is
                // recorded. Any other exception propagates, but the nested finally still returns
                // the support object first.
                super.container.postInvoke(this, 0, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                // Sits in the innermost finally so the support object goes back to the container
                // even when postInvoke throws. Without it, each failed call would leave a borrowed
                // object outstanding.
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Reached only when no exception escaped the try or the finally blocks. It returns
        // whatever the bean produced, or the initial null.
        return _EJS_result;
    }

    /**
     * Uses number 1 and declares no checked exception. As in getRemoteObject, every failure is
     * recorded as unchecked, and the string is null if the bean call did not complete.
     */
    public String getEffectiveUserLocale() {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    1,
                    _EJS_s);
            _EJS_result = beanRef.getEffectiveUserLocale();
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 1, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 2. It has the same shape as getEffectiveUserLocale: no declared exception, and
     * every caught failure is recorded as unchecked before the finally block runs.
     */
    public String getEffectiveUserTimeZone() {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    2,
                    _EJS_s);
            _EJS_result = beanRef.getEffectiveUserTimeZone();
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 2, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 3. It is the first method that passes an exception on: RecordManagerException is
     * caught ahead of the RemoteException and Throwable clauses. It is recorded as checked and
     * rethrown unchanged, after the finally block has run postInvoke and returned the support
     * object.
     */
    public String getGroupByExternalGroupId(String extGroupId, long hostId, boolean checkAccess)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    3,
                    _EJS_s);
            // The three arguments go to the bean as given, in the same order. Nothing here checks
            // for a null extGroupId or a particular hostId, so any such rule lives in the bean.
            _EJS_result = beanRef.getGroupByExternalGroupId(extGroupId,
                    hostId,
                    checkAccess);
        } catch (RecordManagerException _Ex) {
            // The exception is stored on the support object before the rethrow, so the object
            // already carries it when postInvoke runs in the finally block.
            _EJS_s.setCheckedException(_Ex);

            // Rethrows the same instance, so the caller sees the bean's own exception and message.
            // The RemoteException and Throwable clauses below do not see it, because only one
            // catch clause runs per exception.
            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 3, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 4. Both the id and the checkAccess flag are passed straight through. A
     * RecordManagerException reaches the caller, and other failures leave the result null.
     */
    public String getGroupById(long groupId, boolean checkAccess) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    4,
                    _EJS_s);
            _EJS_result = beanRef.getGroupById(groupId, checkAccess);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 4, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 5. Its exception handling matches getGroupById; only the bean method called and
     * its two string arguments differ.
     */
    public String getGroupByName(String hostName, String groupName, boolean checkAccess)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    5,
                    _EJS_s);
            _EJS_result = beanRef.getGroupByName(hostName, groupName, checkAccess);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 5, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 6. blockStart, blockSize and source are not range-checked here: a negative or
     * zero blockSize is passed on, and the bean decides what it means.
     */
    public String getGroupList(long hostId, int blockStart, int blockSize, int source)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    6,
                    _EJS_s);
            _EJS_result = beanRef.getGroupList(hostId, blockStart, blockSize, source);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 6, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 7. With a single long argument forwarded unchanged, it follows the same catch
     * order: RecordManagerException first, then RemoteException, then Throwable.
     */
    public String getGroupListByUserId(long userId) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    7,
                    _EJS_s);
            _EJS_result = beanRef.getGroupListByUserId(userId);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 7, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 8. A RecordManagerException from the role lookup is marked checked and rethrown;
     * anything else is recorded as unchecked and the method returns null.
     */
    public String getRoleByID(long roleID) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    8,
                    _EJS_s);
            _EJS_result = beanRef.getRoleByID(roleID);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 8, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 9 and takes no arguments. The bean instance from preInvoke is the only input to
     * the call.
     */
    public String getRolesList() throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    9,
                    _EJS_s);
            _EJS_result = beanRef.getRolesList();
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 9, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 10. Like getGroupByExternalGroupId, it passes the external id, host id and
     * access flag through in that order.
     */
    public String getUserByExternalUserId(String extUserId, long hostId, boolean checkAccess)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    10,
                    _EJS_s);
            _EJS_result = beanRef.getUserByExternalUserId(extUserId, hostId, checkAccess);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 10, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 11. For example, a RecordManagerException raised for an unknown userId is
     * recorded, postInvoke runs with 11, and the same exception then reaches the caller.
     */
    public String getUserById(long userId, boolean checkAccess) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    11,
                    _EJS_s);
            _EJS_result = beanRef.getUserById(userId, checkAccess);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 11, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 12. hostName, userName and checkAccess are forwarded untouched, with the same
     * catch order as the other lookups.
     */
    public String getUserByName(String hostName, String userName, boolean checkAccess)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    12,
                    _EJS_s);
            _EJS_result = beanRef.getUserByName(hostName, userName, checkAccess);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 12, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 13. It mirrors getGroupList, with blockStart, blockSize and source passed
     * through without checks.
     */
    public String getUserList(long hostId, int blockStart, int blockSize, int source)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    13,
                    _EJS_s);
            _EJS_result = beanRef.getUserList(hostId, blockStart, blockSize, source);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 13, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 14 and passes groupId straight through. The returned string is null when an
     * unchecked failure was recorded and the method returned normally.
     */
    public String getUserListByGroupId(long groupId) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    14,
                    _EJS_s);
            _EJS_result = beanRef.getUserListByGroupId(groupId);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 14, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 15. Unlike getEffectiveUserLocale, which uses 1 and declares nothing, this one
     * declares RecordManagerException and rethrows it after postInvoke.
     */
    public String getUserLocale() throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    15,
                    _EJS_s);
            _EJS_result = beanRef.getUserLocale();
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 15, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 16. The long result starts at 0L. A rethrown RecordManagerException means the
     * caller never sees that value, so 0L comes back only after a recorded unchecked failure from
     * which the method returns normally.
     */
    public long addGroup(String groupXML) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        long _EJS_result = 0L;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    16,
                    _EJS_s);
            // groupXML is passed as given. Any parsing of it, and any failure from that parsing,
            // happens inside the bean.
            _EJS_result = beanRef.addGroup(groupXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 16, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 17. It is the only method that also declares Exception, so its catch list is
     * longer and its order matters: more specific types come before Exception and Throwable, as
     * Java requires.
     */
    public long addRole(String roleXML) throws RecordManagerException, Exception {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        long _EJS_result = 0L;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    17,
                    _EJS_s);
            _EJS_result = beanRef.addRole(roleXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (RuntimeException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Exception _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 17, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 18. It returns the bean's long result, or 0L when an unchecked failure was
     * recorded and the method returned normally.
     */
    public long addUser(String userXML) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        long _EJS_result = 0L;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    18,
                    _EJS_s);
            _EJS_result = beanRef.addUser(userXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 18, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 19. It takes no arguments and returns the bean's long value, with the same
     * recording and rethrow rules as addUser.
     */
    public long getUserActionMask() throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        long _EJS_result = 0L;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    19,
                    _EJS_s);
            _EJS_result = beanRef.getUserActionMask();
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 19, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 20. Like getUserActionMask, the result stays 0L unless the bean call completes.
     */
    public long getUserId() throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
        long _EJS_result = 0L;

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    20,
                    _EJS_s);
            _EJS_result = beanRef.getUserId();
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 20, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses number 21. In the void methods there is no result variable, so once the finally block
     * finishes, the method simply returns, unless a RecordManagerException was rethrown.
     */
    public void addGroupList(String groupListXml, String groupFieldXml)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    21,
                    _EJS_s);
            // Both XML strings are passed on in the same order, and the wrapper does not inspect
            // them.
            beanRef.addGroupList(groupListXml, groupFieldXml);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 21, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 22. The single xml string goes straight to the bean. Success and recorded
     * unchecked failures both end with a plain return after cleanup.
     */
    public void addUserGroupMemberList(String xml) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    22,
                    _EJS_s);
            beanRef.addUserGroupMemberList(xml);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 22, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 23. It mirrors addGroupList with the user list and field strings.
     */
    public void addUserList(String userListXml, String userFieldXml)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    23,
                    _EJS_s);
            beanRef.addUserList(userListXml, userFieldXml);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 23, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 24. A RecordManagerException from the bean, for example for an id it rejects,
     * reaches the caller after postInvoke runs with 24.
     */
    public void deleteGroup(long groupId) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    24,
                    _EJS_s);
            beanRef.deleteGroup(groupId);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 24, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 25. Its handling matches deleteGroup, applied to roleID.
     */
    public void deleteRole(long roleID) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    25,
                    _EJS_s);
            beanRef.deleteRole(roleID);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 25, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 26. It forwards userId unchanged and rethrows RecordManagerException after the
     * finally block completes.
     */
    public void deleteUser(long userId) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    26,
                    _EJS_s);
            beanRef.deleteUser(userId);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 26, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 27. The xml string passes through unchanged, and the catch order is the same as
     * in addUserGroupMemberList.
     */
    public void deleteUserGroupMemberList(String xml) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    27,
                    _EJS_s);
            beanRef.deleteUserGroupMemberList(xml);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 27, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 28. userId and password are forwarded as given. The wrapper neither reads nor
     * stores either value beyond this call.
     */
    public void resetUserPassword(long userId, String password) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    28,
                    _EJS_s);
            beanRef.resetUserPassword(userId, password);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 28, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 29. The locale string goes to the bean unchanged, so a null or unknown value is
     * the bean's to handle.
     */
    public void setUserLocale(String locale) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    29,
                    _EJS_s);
            beanRef.setUserLocale(locale);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 29, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 30. It has the same shape as setUserLocale, applied to the time zone string.
     */
    public void setUserTimeZone(String timeZone) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    30,
                    _EJS_s);
            beanRef.setUserTimeZone(timeZone);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 30, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 31. groupId and groupXML are forwarded in that order.
     */
    public void updateGroup(long groupId, String groupXML) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    31,
                    _EJS_s);
            beanRef.updateGroup(groupId, groupXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 31, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 32. roleID and roleXML reach the bean unchanged, and RecordManagerException is
     * the only exception passed back to the caller.
     */
    public void updateRole(long roleID, String roleXML) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    32,
                    _EJS_s);
            beanRef.updateRole(roleID, roleXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 32, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 33. It matches updateGroup, applied to userId and userXML.
     */
    public void updateUser(long userId, String userXML) throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    33,
                    _EJS_s);
            beanRef.updateUser(userId, userXML);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 33, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Uses number 34, the highest in the class. userId, oldPassword and newPassword are passed on
     * in order. The preInvoke and postInvoke calls must keep using the same number.
     */
    public void updateUserPassword(long userId, String oldPassword, String newPassword)
            throws RecordManagerException {
        EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);

        try {
            UserControllerEJBBean beanRef = (UserControllerEJBBean) super.container.preInvoke(this,
                    34,
                    _EJS_s);
            beanRef.updateUserPassword(userId, oldPassword, newPassword);
        } catch (RecordManagerException _Ex) {
            _EJS_s.setCheckedException(_Ex);

            throw _Ex;
        } catch (java.rmi.RemoteException _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedLocalException(_Ex);
        } finally {
            try
            {
                super.container.postInvoke(this, 34, _EJS_s);
            } catch (java.rmi.RemoteException _Ex) {
                _EJS_s.setUncheckedLocalException(_Ex);
            } finally
            {
                super.container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
