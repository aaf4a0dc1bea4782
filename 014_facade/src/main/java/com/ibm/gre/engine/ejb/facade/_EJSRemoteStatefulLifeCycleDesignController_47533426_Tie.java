/*
 * Serves one remote stateful bean object over IIOP. The ORB hands each incoming request to
 * _invoke, which picks a private handler by operation name. The handler reads the arguments from
 * the request stream in the caller's order, calls the matching method on the target, and writes
 * either a normal reply or an exception reply. setTarget must run before requests arrive, and the
 * ORB link is made through orb(ORB), which installs a delegate that _set_delegate records in the
 * orb field; deactivate undoes that link. The handlers share four lazily filled static Class
 * fields used to marshal strings, object references and exceptions as value types.
 */
package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side tie that is itself the CORBA object (see thisObject) and forwards each recognised
 * operation to target. Failures are split three ways. RemoveException and RecordManagerException
 * become user-exception replies, CORBA system exceptions pass through unchanged, and any other
 * throwable is wrapped in UnknownException by _invoke.
 */
public class _EJSRemoteStatefulLifeCycleDesignController_47533426_Tie extends ObjectImpl implements Tie
{
    /**
     * Bean object every handler calls into. It stays null until setTarget runs, so a request
     * arriving earlier throws NullPointerException inside a handler, which _invoke turns into
     * UnknownException.
     */
    private EJSRemoteStatefulLifeCycleDesignController_47533426 target = null;
    /**
     * ORB this tie is connected to, kept in step with the delegate by the _set_delegate override;
     * deactivate tests it to decide whether there is anything to disconnect.
     */
    private ORB orb = null;

    /**
     * Repository ids reported by _ids: the bean's own remote interface first, followed by the
     * interfaces it inherits. The ORB uses this list to tell clients which types this object
     * supports, so an interface added to the bean must also appear here.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
     */
    public void setTarget(java.rmi.Remote target)
    {
        // The cast throws ClassCastException for any other Remote, so only this bean's type can be
        // installed. The handlers then call its methods directly, with no further type checks.
        this.target = (EJSRemoteStatefulLifeCycleDesignController_47533426)target;

    }

    /**
     * @see javax.rmi.CORBA.Tie#getTarget()
     */
    public java.rmi.Remote getTarget()
    {
        // Returns whatever setTarget stored, which is null before the first call.
        return target;
    }

    /**
     * @see javax.rmi.CORBA.Tie#thisObject()
     */
    public org.omg.CORBA.Object thisObject()
    {
        // The tie is both the dispatcher and the CORBA object, so the ORB is handed this instance
        // rather than a separate servant.
        return this;
    }

    /**
     * @see javax.rmi.CORBA.Tie#deactivate()
     */
    public void deactivate()
    {
        // The guard makes deactivate do nothing when the tie was never connected or was already
        // deactivated, because orb is null in both cases.
        if (orb != null) {
            // Detaches this object from the ORB, so no further requests are routed to _invoke.
            orb.disconnect(this);
            // Clearing the delegate runs the override below, which also resets orb to null; a
            // second deactivate call then fails the guard and does nothing.
            _set_delegate(null);
        }
    }

    /**
     * @see javax.rmi.CORBA.Tie#orb()
     */
    public ORB orb()
    {
        // Asks the delegate through ObjectImpl._orb rather than returning the orb field. The two
        // agree because _set_delegate updates the field whenever the delegate changes.
        return _orb();
    }

    /**
     * @see javax.rmi.CORBA.Tie#orb(ORB)
     */
    public void orb(ORB orb)
    {
        // Connecting registers this tie with the given ORB, and the ORB installs a delegate
        // through _set_delegate. That override is what fills the orb field, so no assignment is
        // needed here.
        orb.connect(this);
    }

    /**
     * @see org.omg.CORBA.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        // The superclass must store the delegate first, because _orb() on the next lines reads the
        // ORB back through it.
        super._set_delegate(delegate);
        // A null delegate means the object is being detached, as in deactivate, so the cached ORB
        // is dropped too; otherwise the ORB behind the new delegate is remembered.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * @see org.omg.CORBA.portable.ObjectImpl#_ids()
     */
    public String[] _ids()
    {
        // Returns the shared static array itself, not a copy, so every caller sees the same five
        // ids.
        return _type_ids;
    }

    /**
     * @see org.omg.CORBA.portable.InvokeHandler#_invoke(String, org.omg.CORBA.portable.InputStream, org.omg.CORBA.portable.ResponseHandler)
     */
    public org.omg.CORBA.portable.OutputStream _invoke(
        String method,
        org.omg.CORBA.portable.InputStream _in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException {
        // Every throwable from dispatch or a handler is sorted by the two catch clauses below, so
        // the only exceptions the ORB ever receives from this method are CORBA system exceptions.
        try {
            // The CORBA 2.3 stream type is needed because handlers call read_value to read strings
            // and references as value types. A stream of another type fails this cast, and the
            // ClassCastException is reported as UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Switching on name length first narrows each request to at most four equals tests.
            // For example, "isIdentical" has 11 characters, lands in case 11 and matches on the
            // second test. An unknown 6-letter name lands in case 6, fails the test, breaks out
            // and reaches BAD_OPERATION.
            switch (method.length()) {
            case 6: // remove
                if (method.equals("remove"))
                    return remove(in, reply);
                break;
            // Names starting with _get_ are the attribute-accessor form that the Java-to-IDL
            // mapping gives to bean-style getters. For example, a client call to getHandle arrives
            // here as _get_handle.
            case 11: // _get_handle, isIdentical, _get_beanId
                if (method.equals("_get_handle"))
                    return _get_handle(in, reply);
                if (method.equals("isIdentical"))
                    return isIdentical(in, reply);
                if (method.equals("_get_beanId"))
                    return _get_beanId(in, reply);
                break;
            case 12: // _get_EJBHome
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
            case 15: // _get_primaryKey
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;
            case 20: // addDisposalAuthority
                if (method.equals("addDisposalAuthority"))
                    return addDisposalAuthority(in, reply);
                break;
            case 22: // addLifeCycleSuspension
                if (method.equals("addLifeCycleSuspension"))
                    return addLifeCycleSuspension(in, reply);
                break;
            case 23: // deleteDisposalAuthority, updateDisposalAuthority
                if (method.equals("deleteDisposalAuthority"))
                    return deleteDisposalAuthority(in, reply);
                if (method.equals("updateDisposalAuthority"))
                    return updateDisposalAuthority(in, reply);
                break;
            case 24: // getDisposalAuthorityById, getDisposalAuthorityList
                if (method.equals("getDisposalAuthorityById"))
                    return getDisposalAuthorityById(in, reply);
                if (method.equals("getDisposalAuthorityList"))
                    return getDisposalAuthorityList(in, reply);
                break;
            case 25: // deleteLifeCycleSuspension, updateLifeCycleSuspension
                if (method.equals("deleteLifeCycleSuspension"))
                    return deleteLifeCycleSuspension(in, reply);
                if (method.equals("updateLifeCycleSuspension"))
                    return updateLifeCycleSuspension(in, reply);
                break;
            case 26: // getLifeCycleSuspensionById, getLifeCycleSuspensionList, addLifeCycleManagementCode
                if (method.equals("getLifeCycleSuspensionById"))
                    return getLifeCycleSuspensionById(in, reply);
                if (method.equals("getLifeCycleSuspensionList"))
                    return getLifeCycleSuspensionList(in, reply);
                if (method.equals("addLifeCycleManagementCode"))
                    return addLifeCycleManagementCode(in, reply);
                break;
            case 27: // addLifeCyclePhaseDefinition
                if (method.equals("addLifeCyclePhaseDefinition"))
                    return addLifeCyclePhaseDefinition(in, reply);
                break;
            case 28: // getLifeCycleSuspensionByName
                if (method.equals("getLifeCycleSuspensionByName"))
                    return getLifeCycleSuspensionByName(in, reply);
                break;
            case 29: // deleteLifeCycleManagementCode, updateLifeCycleManagementCode
                if (method.equals("deleteLifeCycleManagementCode"))
                    return deleteLifeCycleManagementCode(in, reply);
                if (method.equals("updateLifeCycleManagementCode"))
                    return updateLifeCycleManagementCode(in, reply);
                break;
            // Four names share length 30, and equals alone tells them apart. A new operation must
            // be tested under the case for its exact length, or it falls through to BAD_OPERATION.
            case 30: // deleteLifeCyclePhaseDefinition, updateLifeCyclePhaseDefinition, getLifeCycleManagementCodeById, getLifeCycleManagementCodeList
                if (method.equals("deleteLifeCyclePhaseDefinition"))
                    return deleteLifeCyclePhaseDefinition(in, reply);
                if (method.equals("updateLifeCyclePhaseDefinition"))
                    return updateLifeCyclePhaseDefinition(in, reply);
                if (method.equals("getLifeCycleManagementCodeById"))
                    return getLifeCycleManagementCodeById(in, reply);
                if (method.equals("getLifeCycleManagementCodeList"))
                    return getLifeCycleManagementCodeList(in, reply);
                break;
            case 31: // getLifeCyclePhaseDefinitionById, getLifeCyclePhaseDefinitionList
                if (method.equals("getLifeCyclePhaseDefinitionById"))
                    return getLifeCyclePhaseDefinitionById(in, reply);
                if (method.equals("getLifeCyclePhaseDefinitionList"))
                    return getLifeCyclePhaseDefinitionList(in, reply);
                break;
            case 32: // getLifeCycleManagementCodeByName
                if (method.equals("getLifeCycleManagementCodeByName"))
                    return getLifeCycleManagementCodeByName(in, reply);
                break;
            case 33: // addComponentToLifeCycleSuspension, getLifeCyclePhaseDefinitionByName
                if (method.equals("addComponentToLifeCycleSuspension"))
                    return addComponentToLifeCycleSuspension(in, reply);
                if (method.equals("getLifeCyclePhaseDefinitionByName"))
                    return getLifeCyclePhaseDefinitionByName(in, reply);
                break;
            case 34: // updateLifeCycleManagementCodePhase
                if (method.equals("updateLifeCycleManagementCodePhase"))
                    return updateLifeCycleManagementCodePhase(in, reply);
                break;
            case 35: // getLifeCycleManagementCodePhaseList
                if (method.equals("getLifeCycleManagementCodePhaseList"))
                    return getLifeCycleManagementCodePhaseList(in, reply);
                break;
            case 36: // getLifeCycleManagementCodePhaseForId
                if (method.equals("getLifeCycleManagementCodePhaseForId"))
                    return getLifeCycleManagementCodePhaseForId(in, reply);
                break;
            case 38: // getComponentListForLifeCycleSuspension, removeComponentFromLifeCycleSuspension
                if (method.equals("getComponentListForLifeCycleSuspension"))
                    return getComponentListForLifeCycleSuspension(in, reply);
                if (method.equals("removeComponentFromLifeCycleSuspension"))
                    return removeComponentFromLifeCycleSuspension(in, reply);
                break;
            case 40: // getLifeCycleSuspensionListForComponentId
                if (method.equals("getLifeCycleSuspensionListForComponentId"))
                    return getLifeCycleSuspensionListForComponentId(in, reply);
                break;
            // Add and get share length 45, and delete and change share length 48, so each pair is
            // separated only by the equals tests below.
            case 45: // addLifeCycleManagementCodePhasePermissionList, getLifeCycleManagementCodePhasePermissionList
                if (method.equals("addLifeCycleManagementCodePhasePermissionList"))
                    return addLifeCycleManagementCodePhasePermissionList(in, reply);
                if (method.equals("getLifeCycleManagementCodePhasePermissionList"))
                    return getLifeCycleManagementCodePhasePermissionList(in, reply);
                break;
            case 48: // deleteLifeCycleManagementCodePhasePermissionList, changeLifeCycleManagementCodePhasePermissionList
                if (method.equals("deleteLifeCycleManagementCodePhasePermissionList"))
                    return deleteLifeCycleManagementCodePhasePermissionList(in, reply);
                if (method.equals("changeLifeCycleManagementCodePhasePermissionList"))
                    return changeLifeCycleManagementCodePhasePermissionList(in, reply);
                break;
            }
            // Reached when no case or equals test matched. BAD_OPERATION is itself a
            // SystemException, so the first catch passes it to the ORB unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException e_) {
            // System exceptions, including the BAD_OPERATION above and any raised by the streams,
            // are rethrown as the same object, so the client keeps their minor code and completion
            // status.
            throw e_;
        }
        catch (Throwable t_) {
            // Anything else is wrapped so the ORB can report it as a system exception. This
            // includes a RuntimeException from the bean, a failed cast, or a NoClassDefFoundError
            // from a class lookup. Expected user exceptions never get here, because the handler
            // has already turned them into an exception reply.
            throw new UnknownException(t_);
        }
    }

    /**
     * Takes no arguments, so the input stream is left unread. The home comes through the container
     * wrapper type EJSWrapper rather than through the bean's own interface, so target must also be
     * an EJSWrapper or the cast fails.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeRemoteObject marshals the home as an object reference, so the client receives a
        // remote stub rather than a copy of the home.
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Takes no arguments. Like _get_EJBHome, it reaches the container's getPrimaryKey through the
     * EJSWrapper cast.
     */
    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The key's static type is Object, so writeAny wraps it in a CORBA any that carries its
        // runtime type along with the value.
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Answers with an empty normal reply on success. RemoveException is the one checked failure
     * turned into an exception reply; anything else the wrapper throws escapes to _invoke.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        try {
            ((com.ibm.ejs.container.EJSWrapper)target).remove();
        } catch(javax.ejb.RemoveException ex) {

            // This repository id is written ahead of the exception value; the caller's stub reads
            // the string first to decide which Java exception to rebuild.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            // createExceptionReply marks the reply as a user exception rather than a result. The
            // cast is needed because write_value belongs to the CORBA 2.3 stream.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            // The class is resolved on first use and kept in the static field for later calls. A
            // lookup failure becomes NoClassDefFoundError, which _invoke wraps in
            // UnknownException.
            Class type = removeExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.RemoveException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                removeExceptionClass =  type;
            }
            // The exception object is sent as a value type, so its state travels to the caller by
            // copy.
            out.write_value(ex, type);
            return out;
        }
        // There is no result to write; the empty reply alone tells the caller the removal
        // succeeded.
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Takes no arguments and reaches getHandle through the EJSWrapper cast, like the other
     * EJBObject methods.
     */
    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAbstractObject is used because Handle maps to an abstract interface: it is written
        // as a reference if the handle is a remote object, and as a serialized value otherwise.
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Reads one argument, the object reference to compare with, and answers with a single boolean.
     */
    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        // read_Object needs the EJBObject class to give back a stub of that interface. The class
        // is looked up once and cached in ejbObjectClass.
        Class type = ejbObjectClass;
        if (type == null) {
            try {
                type = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            ejbObjectClass =  type;
        }
        javax.ejb.EJBObject objIn = (javax.ejb.EJBObject)in.read_Object(type);
        // Whether the two references denote the same bean is decided by the container wrapper, not
        // here.
        boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(objIn);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // write_boolean sends one octet holding true or false.
        out.write_boolean(result);
        return out;
    }

    /**
     * Unlike the other EJBObject accessors, getBeanId is called on the bean type directly, without
     * the EJSWrapper cast.
     */
    private org.omg.CORBA.portable.OutputStream _get_beanId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        java.lang.String result = target.getBeanId();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // Strings are marshalled as value types through write_value, which needs the String class.
        // The class is looked up once and cached in stringClass.
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        // Sending the string as a value rather than with write_string lets a null result be
        // encoded and reach the caller as null.
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads one string, asks the bean to add it, and replies either with the 64-bit number the
     * bean returns or with a RecordManagerException reply. This read, call, reply shape repeats in
     * every handler that follows, changing only the argument and result types.
     */
    private org.omg.CORBA.portable.OutputStream addDisposalAuthority(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        // The String class must be known before read_value can read the argument, so the lookup
        // comes first. This also fills stringClass for later requests.
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        // Reads the value-type string the caller wrote, which may be null.
        java.lang.String disposalAuthority = (java.lang.String)in.read_value(type);
        // result is declared outside the try so the normal reply after the catch can write it. The
        // catch always returns, so result is assigned whenever that later code runs.
        long result;
        try {
            result = target.addDisposalAuthority(disposalAuthority);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            // The bean's checked failure is answered as a user exception: repository id first,
            // then the exception as a value, which is the order the caller's stub reads them in.
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            // type is reused because it was already declared for the argument read above. After
            // this branch the method returns, so the String class is not needed again.
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // write_longlong sends all 64 bits, because IDL long long is the type that matches Java
        // long.
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one 64-bit id, asks the bean to delete that entry, and sends an empty reply on
     * success, since there is no result.
     */
    private org.omg.CORBA.portable.OutputStream deleteDisposalAuthority(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        // Read with read_longlong because the caller writes a Java long; read_long would take only
        // 32 bits and misread the id.
        long idDisposalAuthorities = in.read_longlong();
        try {
            target.deleteDisposalAuthority(idDisposalAuthorities);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Looks up one entry by its 64-bit id and returns the bean's string as a value type, so a null
     * answer also reaches the caller.
     */
    private org.omg.CORBA.portable.OutputStream getDisposalAuthorityById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idDisposalAuthorities = in.read_longlong();
        java.lang.String result;
        try {
            // A RecordManagerException from the lookup skips the normal reply entirely; the catch
            // builds its own exception reply and returns it.
            result = target.getDisposalAuthorityById(idDisposalAuthorities);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        // The cast gives access to write_value, which is needed to send the string result as a
        // value type.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Takes no arguments. The whole list comes back from the bean as one string, and its format is
     * decided by the bean, not by this method.
     */
    private org.omg.CORBA.portable.OutputStream getDisposalAuthorityList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        // There is no argument to read before the call, so the String class is only looked up
        // after the call, for the reply.
        java.lang.String result;
        try {
            result = target.getDisposalAuthorityList();
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the id and then the new string. The caller's stub writes them in parameter order, so
     * swapping the two reads would misread both.
     */
    private org.omg.CORBA.portable.OutputStream updateDisposalAuthority(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idDisposalAuthorities = in.read_longlong();
        // The id has already been read as a primitive; the String class is needed only for the
        // second argument, which is a value type.
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String disposalAuthority = (java.lang.String)in.read_value(type);
        try {
            // Sends an empty normal reply if the bean accepts the update, and the usual
            // RecordManagerException reply otherwise.
            target.updateDisposalAuthority(idDisposalAuthorities, disposalAuthority);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Same shape as addDisposalAuthority: one string in, one 64-bit number out. The number is
     * written with write_longlong only when the bean returns normally.
     */
    private org.omg.CORBA.portable.OutputStream addLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        // The name is read as a value type and may be null; the bean decides what to do with it.
        java.lang.String name = (java.lang.String)in.read_value(type);
        long result;
        try {
            result = target.addLifeCycleSuspension(name);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads two 64-bit ids, suspension first and then component. Both have the same type, so
     * reading them in the wrong order would swap them without any error.
     */
    private org.omg.CORBA.portable.OutputStream addComponentToLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspensions = in.read_longlong();
        long idComponents = in.read_longlong();
        try {
            // Nothing is returned on success; the empty reply confirms the link was made.
            target.addComponentToLifeCycleSuspension(idLifeCycleSuspensions, idComponents);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Takes one 64-bit suspension id and replies with the bean's string listing the components
     * linked to it.
     */
    private org.omg.CORBA.portable.OutputStream getComponentListForLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspension = in.read_longlong();
        java.lang.String result;
        try {
            // The bean's answer is kept in result and written as a value type only after the call
            // has returned normally.
            result = target.getComponentListForLifeCycleSuspension(idLifeCycleSuspension);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the 64-bit suspension id and replies with an empty body once the bean has deleted it.
     */
    private org.omg.CORBA.portable.OutputStream deleteLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspensions = in.read_longlong();
        try {
            target.deleteLifeCycleSuspension(idLifeCycleSuspensions);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Mirror of addComponentToLifeCycleSuspension: the suspension id is read first and the
     * component id second, so the order must match the caller's.
     */
    private org.omg.CORBA.portable.OutputStream removeComponentFromLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspension = in.read_longlong();
        long idComponent = in.read_longlong();
        try {
            // An empty reply follows a normal return; a RecordManagerException is sent back as an
            // exception reply instead.
            target.removeComponentFromLifeCycleSuspension(idLifeCycleSuspension, idComponent);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Looks a suspension up by name. The String class is needed twice, once to read the name and
     * once to write the answer, and both uses go through the stringClass cache.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleSuspensionByName(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String name = (java.lang.String)in.read_value(type);
        java.lang.String result;
        try {
            result = target.getLifeCycleSuspensionByName(name);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // This re-reads the cache for the reply; on this path stringClass was already filled
        // before the name was read, so no lookup happens.
        type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Takes one 64-bit suspension id and returns the bean's string for it, or null if the bean
     * returns null.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleSuspensionById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspension = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleSuspensionById(idLifeCycleSuspension);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Takes no arguments and returns the bean's single string for all suspensions.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleSuspensionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        java.lang.String result;
        try {
            result = target.getLifeCycleSuspensionList();
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Keyed by component id, this is the reverse direction of
     * getComponentListForLifeCycleSuspension: one 64-bit id in, one string out.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleSuspensionListForComponentId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idComponent = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleSuspensionListForComponentId(idComponent);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the suspension id first and the replacement string second, then replies with an empty
     * body when the bean accepts the update.
     */
    private org.omg.CORBA.portable.OutputStream updateLifeCycleSuspension(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleSuspensions = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String lifeCycleSuspension = (java.lang.String)in.read_value(type);
        try {
            target.updateLifeCycleSuspension(idLifeCycleSuspensions, lifeCycleSuspension);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * One string describing the phase comes in, and the 64-bit number returned by the bean goes
     * back with write_longlong.
     */
    private org.omg.CORBA.portable.OutputStream addLifeCyclePhaseDefinition(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String phase = (java.lang.String)in.read_value(type);
        long result;
        try {
            result = target.addLifeCyclePhaseDefinition(phase);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one 64-bit phase id, deletes through the bean, and sends an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream deleteLifeCyclePhaseDefinition(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        try {
            target.deleteLifeCyclePhaseDefinition(idLifeCyclePhases);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Looks a phase up by name. The name and the answer are both strings marshalled as value types
     * through the cached String class.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCyclePhaseDefinitionByName(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String phase = (java.lang.String)in.read_value(type);
        java.lang.String result;
        try {
            result = target.getLifeCyclePhaseDefinitionByName(phase);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * One 64-bit phase id in, the bean's string for it out.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCyclePhaseDefinitionById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCyclePhaseDefinitionById(idLifeCyclePhases);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Paged listing that reads two ints, start position then page size, using read_long, since IDL
     * long is the 32-bit type that Java int maps to. For example, a caller asking for start 20 and
     * size 10 writes 20 then 10, and the bean receives (20, 10).
     */
    private org.omg.CORBA.portable.OutputStream getLifeCyclePhaseDefinitionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        int startPosition = in.read_long();
        int pageSize = in.read_long();
        java.lang.String result;
        try {
            // Any range checking of the two ints is left to the bean; negative or zero values are
            // passed through as received.
            result = target.getLifeCyclePhaseDefinitionList(startPosition, pageSize);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the phase id and then the replacement string, in parameter order, and sends an empty
     * reply once the bean has stored it.
     */
    private org.omg.CORBA.portable.OutputStream updateLifeCyclePhaseDefinition(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String lifeCyclePhase = (java.lang.String)in.read_value(type);
        try {
            target.updateLifeCyclePhaseDefinition(idLifeCyclePhases, lifeCyclePhase);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Adds a management code from one string and replies with the 64-bit number the bean returns
     * for it.
     */
    private org.omg.CORBA.portable.OutputStream addLifeCycleManagementCode(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String code = (java.lang.String)in.read_value(type);
        long result;
        try {
            result = target.addLifeCycleManagementCode(code);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one 64-bit code id, deletes through the bean, and answers with an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream deleteLifeCycleManagementCode(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        try {
            target.deleteLifeCycleManagementCode(idLifeCycleCodes);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * One 64-bit code id in, the bean's string for that code out.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodeById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodeById(idLifeCycleCodes);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Same paging arguments as getLifeCyclePhaseDefinitionList: two 32-bit ints, start position
     * first and page size second, both passed to the bean unchanged.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodeList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        int startPosition = in.read_long();
        int pageSize = in.read_long();
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodeList(startPosition, pageSize);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the code id and then the new code string, and replies with an empty body when the bean
     * accepts the change.
     */
    private org.omg.CORBA.portable.OutputStream updateLifeCycleManagementCode(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String code = (java.lang.String)in.read_value(type);
        try {
            target.updateLifeCycleManagementCode(idLifeCycleCodes, code);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Takes a 64-bit code id and returns the bean's string describing the phases attached to that
     * code.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodePhaseList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodePhaseList(idLifeCycleCodes);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads the code id and then one string holding the phases, and hands both to the bean; the
     * string's format is interpreted by the bean, not here.
     */
    private org.omg.CORBA.portable.OutputStream updateLifeCycleManagementCodePhase(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String phases = (java.lang.String)in.read_value(type);
        try {
            target.updateLifeCycleManagementCodePhase(idLifeCycleCodes, phases);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * One 64-bit code id in, one string out, with the same reply handling as the other lookups.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodePhaseForId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCycleCodes = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodePhaseForId(idLifeCycleCodes);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Reads a 64-bit phase id and then a permissions string, and sends an empty reply once the
     * bean has added them.
     */
    private org.omg.CORBA.portable.OutputStream addLifeCycleManagementCodePhasePermissionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String permissions = (java.lang.String)in.read_value(type);
        try {
            target.addLifeCycleManagementCodePhasePermissionList(idLifeCyclePhases, permissions);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Unlike the other delete handlers, this one reads a string after the id, because the
     * permissions to delete are passed as a second argument.
     */
    private org.omg.CORBA.portable.OutputStream deleteLifeCycleManagementCodePhasePermissionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String permissions = (java.lang.String)in.read_value(type);
        try {
            target.deleteLifeCycleManagementCodePhasePermissionList(idLifeCyclePhases, permissions);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Same arguments as the add and delete permission handlers, an id and then a permissions
     * string, and an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream changeLifeCycleManagementCodePhasePermissionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String permissions = (java.lang.String)in.read_value(type);
        try {
            target.changeLifeCycleManagementCodePhasePermissionList(idLifeCyclePhases, permissions);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Takes a 64-bit phase id and returns the bean's permissions string for that phase.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodePhasePermissionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        long idLifeCyclePhases = in.read_longlong();
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodePhasePermissionList(idLifeCyclePhases);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            Class type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    /**
     * Looks a management code up by its code string. The String class is used for both the
     * argument and the reply; this method is the one dispatched for the 32-character name.
     */
    private org.omg.CORBA.portable.OutputStream getLifeCycleManagementCodeByName(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable {

        Class type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        java.lang.String code = (java.lang.String)in.read_value(type);
        java.lang.String result;
        try {
            result = target.getLifeCycleManagementCodeByName(code);
        } catch(com.ibm.gre.engine.util.RecordManagerException ex) {

            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            type = recordManagerExceptionClass;
            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                recordManagerExceptionClass =  type;
            }
            out.write_value(ex, type);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        type = stringClass;
        if (type == null) {
            try {
                type = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stringClass =  type;
        }
        out.write_value(result, type);
        return out;
    }

    // Classes resolved on first use for value marshalling
    static Class  removeExceptionClass                 = null;
    /**
     * Used only by isIdentical, to narrow the incoming reference to an EJBObject stub.
     */
    static Class  ejbObjectClass                       = null;
    /**
     * Shared by every handler that reads or writes a string as a value type; the first such
     * request fills it.
     */
    static Class  stringClass                          = null;
    /**
     * Filled only inside the exception branches, so it stays null until the bean first throws
     * RecordManagerException.
     */
    static Class  recordManagerExceptionClass          = null;
}
