/*
 * Receives remote calls that arrive over IIOP for a stateful bean and passes each one to the
 * server-side object held in target. The ORB hands every request to _invoke with the operation
 * name and an input stream. _invoke picks a private handler, which reads the arguments in wire
 * order, calls the matching method on target, and returns either a normal reply or an exception
 * reply built from the response handler. setTarget must supply the target, and orb(ORB) must
 * connect the tie, before requests can be served; deactivate undoes the connection. Class objects
 * needed for value marshalling are looked up by name once and cached in static fields shared by
 * all instances.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Extends ObjectImpl so the ORB can treat this instance as a CORBA object, and implements Tie so
 * RMI-IIOP can bind it to a Remote implementation. The two roles meet in _set_delegate, where the
 * delegate the ORB assigns also decides the value of the orb field. Apart from target and orb the
 * tie holds no per-instance state, so any state kept between calls lives in target.
 */
public class _EJSRemoteStatefulFilePlanComponentControllerEJB_fbef6346_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Receiver of every business call and of getBeanId. It is null until setTarget runs, so a
     * request dispatched before then fails with a NullPointerException inside the handler, which
     * _invoke reports to the client as UnknownException.
     */
    private EJSRemoteStatefulFilePlanComponentControllerEJB_fbef6346 target = null;
    /**
     * Tracks whether a delegate is installed. _set_delegate fills it from _orb() when a delegate
     * arrives and sets it back to null when the delegate is cleared, and deactivate uses it as its
     * is-connected test.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * The cast narrows the Remote to the one concrete type that the handlers call. Passing any
     * other Remote throws ClassCastException here, at binding time, rather than on the first
     * request.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatefulFilePlanComponentControllerEJB_fbef6346) target;
    }

    /**
     * Returns the object stored by setTarget, or null if setTarget has not been called.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * The tie is its own CORBA object, so the reference the ORB publishes for this bean is this
     * instance itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Acts only while connected. disconnect stops the ORB from routing requests here. Clearing the
     * delegate goes through the override below, which also resets orb to null, so a second call to
     * deactivate finds orb null and does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads the ORB from the current delegate rather than from the cached field. Under the
     * ObjectImpl contract, this throws BAD_OPERATION when no delegate has been set.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Does not assign the orb field directly. Connecting lets the ORB install a delegate on this
     * object. That delegate arrives through the _set_delegate override, which then records the ORB
     * in the field.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Overridden so that every delegate change, including the null passed in by deactivate, keeps
     * the orb field in step with the delegate.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate del) {
        super._set_delegate(del);
        // _orb() is called only after super has stored the new delegate, because it reads the ORB
        // from that delegate; calling it with a null delegate would throw, hence the branch.
        if (del != null) orb = _orb(); else orb = null;
    }

    /**
     * Repository ids this object reports as its types, with the remote business interface first
     * and the bean and container interfaces after it. Clients compare against these ids when
     * narrowing a reference, so the spelling must match what the client side expects.
     */
    private static final String _type_ids[] = { 
        "RMI:com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Gives the ORB the id list above when it asks which types this object supports.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Entry point for every incoming request on this object. The operation name selects one
     * handler. The handler reads its arguments from _in and returns the stream that holds the
     * reply, which the ORB then sends. An operation not listed in the switch ends in
     * BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {

        try {
            // The cast is needed because read_value and read_Object with a Class argument are
            // defined on the CORBA 2.3 stream type, which the handlers use for String, Date and
            // object arguments.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // dispatch on the hash of the operation name, confirmed by equals
            switch (method.hashCode()) {
                // Each case constant must be the String.hashCode of the name tested in that case.
                // The equals call guards against a different name that shares the hash; on a
                // mismatch, break leaves the switch and the request falls to BAD_OPERATION.
                case -1980114719: if (method.equals("getAllowedTargetList")) return getAllowedTargetList(in, reply); break;
                case -1848854299: if (method.equals("openContentStreamForWrite")) return openContentStreamForWrite(in, reply); break;
                case -1792189772: if (method.equals("changePermissions")) return changePermissions(in, reply); break;
                case -1789045638: if (method.equals("getFullPathListById")) return getFullPathListById(in, reply); break;
                case -1730398205: if (method.equals("getPermissionList")) return getPermissionList(in, reply); break;
                // Names beginning with _get_ are attribute reads of EJBObject properties. They go
                // to handlers that reach the container wrapper, whereas the plain names go to
                // business methods on target.
                case -1550521068: if (method.equals("_get_EJBHome")) return _get_EJBHome(in, reply); break;
                case -1481432774: if (method.equals("getAutoClassifyString")) return getAutoClassifyString(in, reply); break;
                case -1464957160: if (method.equals("getFilePlanComponentField")) return getFilePlanComponentField(in, reply); break;
                case -1409433777: if (method.equals("getSourceList")) return getSourceList(in, reply); break;
                case -1278300478: if (method.equals("setPermissions")) return setPermissions(in, reply); break;
                case -1147842234: if (method.equals("getEffectiveUserPermissionsList")) return getEffectiveUserPermissionsList(in, reply); break;
                case -1106344951: if (method.equals("removeFromSource")) return removeFromSource(in, reply); break;
                case -1069049654: if (method.equals("getNewPermissionsForFilePlanComponents")) return getNewPermissionsForFilePlanComponents(in, reply); break;
                case -1067365446: if (method.equals("writeContentStream")) return writeContentStream(in, reply); break;
                case -1029653631: if (method.equals("getContentList")) return getContentList(in, reply); break;
                case -1011244123: if (method.equals("_get_primaryKey")) return _get_primaryKey(in, reply); break;
                case -1002083902: if (method.equals("deletePermissionCursorById")) return deletePermissionCursorById(in, reply); break;
                // The plain name remove maps to the EJBObject removal operation, handled through
                // the container wrapper and not through a business method.
                case -934610812: if (method.equals("remove")) return remove(in, reply); break;
                case -900714217: if (method.equals("addFilePlanComponent")) return addFilePlanComponent(in, reply); break;
                case -842341579: if (method.equals("removeTarget")) return removeTarget(in, reply); break;
                case -826223471: if (method.equals("getFilePlanComponentStructure")) return getFilePlanComponentStructure(in, reply); break;
                case -621665500: if (method.equals("setFilePlanComponentField")) return setFilePlanComponentField(in, reply); break;
                case -485486130: if (method.equals("getAllowedHostActionList")) return getAllowedHostActionList(in, reply); break;
                case -334807813: if (method.equals("getNextEligiblePhase")) return getNextEligiblePhase(in, reply); break;
                case -332414370: if (method.equals("supercede")) return supercede(in, reply); break;
                case -250851481: if (method.equals("getFilePlanComponentByBarCode")) return getFilePlanComponentByBarCode(in, reply); break;
                case -3665892: if (method.equals("addSource")) return addSource(in, reply); break;
                case 11934098: if (method.equals("addTarget")) return addTarget(in, reply); break;
                case 188620229: if (method.equals("getTargetList")) return getTargetList(in, reply); break;
                case 350095200: if (method.equals("getFilePlanComponentPrimaryViewId")) return getFilePlanComponentPrimaryViewId(in, reply); break;
                case 410306031: if (method.equals("updateFilePlanComponent")) return updateFilePlanComponent(in, reply); break;
                case 494387152: if (method.equals("openContentStreamForRead")) return openContentStreamForRead(in, reply); break;
                case 584892189: if (method.equals("setSource")) return setSource(in, reply); break;
                // This name reaches the private handler setTarget(in, reply), not the public
                // setTarget(Remote). Java picks the overload by parameter types, so the remote
                // operation and the Tie binding method coexist without interfering.
                case 600492179: if (method.equals("setTarget")) return setTarget(in, reply); break;
                case 716798571: if (method.equals("getAllowedSourceList")) return getAllowedSourceList(in, reply); break;
                case 722289199: if (method.equals("getRegisteredPermissionDescendants")) return getRegisteredPermissionDescendants(in, reply); break;
                case 1039265555: if (method.equals("getDescendentsCount")) return getDescendentsCount(in, reply); break;
                case 1209948099: if (method.equals("resetDescendents")) return resetDescendents(in, reply); break;
                case 1231711705: if (method.equals("deletePermissions")) return deletePermissions(in, reply); break;
                case 1264756395: if (method.equals("isIdentical")) return isIdentical(in, reply); break;
                case 1294142307: if (method.equals("readContentStream")) return readContentStream(in, reply); break;
                case 1626075629: if (method.equals("getAllowedLocalActionList")) return getAllowedLocalActionList(in, reply); break;
                case 1654482024: if (method.equals("getFilePlanComponentIdByFullPath")) return getFilePlanComponentIdByFullPath(in, reply); break;
                case 1680658343: if (method.equals("getFilePlanComponentsWithChangedPermissions")) return getFilePlanComponentsWithChangedPermissions(in, reply); break;
                case 1723439437: if (method.equals("deleteFilePlanComponent")) return deleteFilePlanComponent(in, reply); break;
                case 1729877071: if (method.equals("inheritFromParent")) return inheritFromParent(in, reply); break;
                case 1736487868: if (method.equals("getFullPathById")) return getFullPathById(in, reply); break;
                case 1754866979: if (method.equals("addPermissions")) return addPermissions(in, reply); break;
                case 1775953811: if (method.equals("_get_beanId")) return _get_beanId(in, reply); break;
                case 1888499265: if (method.equals("closeContentStream")) return closeContentStream(in, reply); break;
                case 1892301300: if (method.equals("getFilePlanComponentById")) return getFilePlanComponentById(in, reply); break;
                case 1944413392: if (method.equals("_get_handle")) return _get_handle(in, reply); break;
                case 2083073318: if (method.equals("getFilePlanComponentIdListByFullPath")) return getFilePlanComponentIdListByFullPath(in, reply); break;
                // Any hash not listed here leaves the switch and reaches the throw below.
                default: break;
            }

            // Reached only when no case returned. BAD_OPERATION is itself a SystemException, so
            // the first catch below passes it on to the ORB unchanged.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions thrown by the ORB streams or by a handler already have a CORBA
            // form, so they are rethrown as they are.
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Everything else reaches the client wrapped as UnknownException. That includes
            // runtime exceptions from target, ClassCastException from the EJSWrapper casts, and
            // the NoClassDefFoundError thrown when a cached class lookup fails. Only the checked
            // exceptions caught inside each handler travel as typed exception replies.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Reads no arguments. The target is cast to EJSWrapper to reach getEJBHome, so the object
     * passed to setTarget must also be an EJSWrapper; otherwise the cast fails and _invoke wraps
     * the error.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeRemoteObject writes the home as a CORBA object reference, so the client receives a
        // stub for it and not a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Reads no arguments and uses the same EJSWrapper cast as _get_EJBHome.
     */
    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The primary key is typed only as Object, so writeAny is used: it tags the value with its
        // runtime type, and the client can rebuild whatever key class comes back.
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    // lazily resolved classes used when marshalling values
    static Class removeExceptionClass;

    /**
     * Calls remove on the container wrapper. RemoveException is the one checked exception this
     * operation reports as a typed exception reply. The reply carries the repository id string
     * first and the exception as a value second, the layout from which the client side rebuilds
     * and rethrows it.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        try {
            ((com.ibm.ejs.container.EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            // The client matches this id against the exceptions it declares for remove, so
            // changing it would make the exception arrive as an unknown one.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            // createExceptionReply marks the reply as a user exception. It is used in place of
            // createReply, and only one of the two is ever called for a request.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class cls;
            // The class is looked up by name once and stored in the static field. A failed lookup
            // becomes NoClassDefFoundError, an Error that _invoke wraps as UnknownException.
            if ((cls=removeExceptionClass) == null) {
                try { cls = removeExceptionClass = Class.forName("javax.ejb.RemoveException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            // write_value with an explicit class marshals the exception as a value of that
            // declared type, after the id written above.
            out.write_value(ex, cls);
            return out;
        }
        // On success the reply is empty: remove returns void, so nothing follows the reply header.
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads no arguments and uses the EJSWrapper cast to fetch the handle.
     */
    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAbstractObject sends the handle as an object reference if it is a remote object and
        // as a serialized value otherwise, because the Handle interface alone does not fix which
        // form applies.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Cached Class for EJBObject. isIdentical fills it on first use, and all instances share it.
     */
    static Class ejbObjectClass;

    /**
     * Reads the other bean as an object reference narrowed to EJBObject, lets the wrapper compare
     * it with this bean, and returns a single boolean. The comparison is done by the wrapper, not
     * by the tie comparing references.
     */
    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=ejbObjectClass) == null) {
            try { cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        // read_Object with a class argument returns a stub of that type, so the cast to EJBObject
        // holds for a well-formed request.
        javax.ejb.EJBObject obj0 = (javax.ejb.EJBObject) in.read_Object(cls);
        boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(obj0);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // A boolean is written as one octet, and the client reads exactly that.
        out.write_boolean(result);
        return out;
    }

    /**
     * Cached Class for String, shared by every handler that reads or writes a String argument or
     * result. read_value and write_value with it marshal a String as a value, which lets a null
     * String travel; write_string is used only for the repository ids.
     */
    static Class stringClass;

    /**
     * Unlike the other attribute reads, this calls target directly with no EJSWrapper cast,
     * because getBeanId is declared on the target's own type. The result is a String written as a
     * value, so a null id can be sent.
     */
    private org.omg.CORBA.portable.OutputStream _get_beanId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        String result = target.getBeanId();
        // The reply stream is cast to the CORBA 2.3 type only because write_value with a Class
        // argument needs it. Handlers that return a long or nothing keep the plain stream type.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Cached Class for RecordManagerException, the checked exception that each business handler
     * from here to the end catches and sends back as a typed exception reply.
     */
    static Class recordManagerExceptionClass;

    /**
     * Reads a 64-bit long, a String value, then another 64-bit long, in the order the client wrote
     * them. Reading in any other order or width would misparse every later item. The long returned
     * by target is written back with write_longlong.
     */
    private org.omg.CORBA.portable.OutputStream addFilePlanComponent(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long arg2 = in.read_longlong();
        long result;
        try {
            // Only RecordManagerException is caught here. Any other exception from the call leaves
            // the handler and is wrapped by _invoke.
            result = target.addFilePlanComponent(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // The exception reply starts with this repository id so the client can pick which Java
            // exception to rebuild. It must match the id the client expects for
            // RecordManagerException, and every handler below uses the same string.
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // write_longlong sends all 64 bits. The client reads a long at this point, so writing a
        // narrower type would desynchronise its read.
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one long and returns a String written as a value, so a null result can be sent. If
     * target throws, the exception reply is returned before createReply runs, and none of the
     * normal-path writes happen.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        String result;
        try {
            result = target.getFilePlanComponentById(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads an 8-byte long followed by a 4-byte int. read_long is the CORBA 32-bit long and maps
     * to a Java int; read_longlong maps to a Java long. Changing the second parameter to a long
     * would require read_longlong here and on the client side. The reply is empty on success.
     */
    private org.omg.CORBA.portable.OutputStream deleteFilePlanComponent(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        int arg1 = in.read_long();
        try {
            target.deleteFilePlanComponent(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads a single String value and returns a String value. The cached String class is checked
     * twice, once for the argument and once for the result; after the first lookup both checks
     * just read the static field.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentByBarCode(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        String result;
        try {
            // The bar code string is passed to target exactly as it was read, including null.
            result = target.getFilePlanComponentByBarCode(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads one long and returns one long; both are 64 bits wide, so the request and reply each
     * carry eight bytes of payload.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentPrimaryViewId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long result;
        try {
            result = target.getFilePlanComponentPrimaryViewId(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one long and returns a String value. On RecordManagerException the handler returns the
     * exception reply at once, so the String class lookup for the result never runs on that path.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentStructure(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        String result;
        try {
            result = target.getFilePlanComponentStructure(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads a long, a String value, then a boolean sent as one octet, and returns an empty reply
     * on success. The boolean is read last because the client writes it last.
     */
    private org.omg.CORBA.portable.OutputStream updateFilePlanComponent(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        // read_boolean consumes exactly one octet, and any value other than zero or one is
        // rejected by the stream as a marshalling error.
        boolean arg2 = in.read_boolean();
        try {
            target.updateFilePlanComponent(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Takes the same three arguments as updateFilePlanComponent, a long, a String value and a
     * boolean in that order, but returns a String value instead of an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentField(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        boolean arg2 = in.read_boolean();
        String result;
        try {
            result = target.getFilePlanComponentField(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads a long and then two String values, and returns an empty reply. The second check of
     * stringClass into cls1 finds the Class the first check already cached, so only one lookup by
     * name ever happens.
     */
    private org.omg.CORBA.portable.OutputStream setFilePlanComponentField(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        // The two strings are bound to the second and third parameters in arrival order, so
        // swapping them on either side would silently swap their meaning.
        String arg2 = (java.lang.String) in.read_value(cls1);
        try {
            target.setFilePlanComponentField(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads one String value and returns a long, the reverse of getFullPathListById, which takes a
     * long and returns a String.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentIdByFullPath(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.getFilePlanComponentIdByFullPath(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Takes the same String argument as getFilePlanComponentIdByFullPath, but the result comes
     * back as a String value rather than a long. The two operations therefore need separate
     * handlers, and their client reads differ.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentIdListByFullPath(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        String result;
        try {
            result = target.getFilePlanComponentIdListByFullPath(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads two longs, 16 bytes of payload, and returns a String value. The two longs reach target
     * in the order received.
     */
    private org.omg.CORBA.portable.OutputStream getFullPathById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        String result;
        try {
            result = target.getFullPathById(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads one long and returns a String value. It shares its layout with
     * getFilePlanComponentById, but it is a separate operation with its own case in _invoke.
     */
    private org.omg.CORBA.portable.OutputStream getFullPathListById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        String result;
        try {
            result = target.getFullPathListById(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads two String values and returns a third. All three go through the same cached String
     * class, checked in cls, cls1 and cls2. A null in either argument is read as null and passed
     * on to target.
     */
    private org.omg.CORBA.portable.OutputStream getAutoClassifyString(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls1);
        String result;
        try {
            result = target.getAutoClassifyString(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls2;
        if ((cls2=stringClass) == null) {
            try { cls2 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls2);
        return out;
    }

    /**
     * Reads a long, an int, a boolean and a long, in mixed widths of 8, 4, 1 and 8 bytes. The
     * stream applies CDR alignment, so the final long is read from the next 8-byte boundary after
     * the boolean. That padding is handled inside read_longlong and needs no code here.
     */
    private org.omg.CORBA.portable.OutputStream getRegisteredPermissionDescendants(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        int arg1 = in.read_long();
        boolean arg2 = in.read_boolean();
        long arg3 = in.read_longlong();
        String result;
        try {
            result = target.getRegisteredPermissionDescendants(arg0,arg1,arg2,arg3);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads a long and a String value and returns an empty reply. The layout is the same as
     * addTarget; only the operation name and the target method differ.
     */
    private org.omg.CORBA.portable.OutputStream addSource(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        try {
            target.addSource(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads a long and a String value and returns an empty reply on success. Its wire layout is
     * identical to addSource, so the client's choice of operation name alone decides which method
     * runs.
     */
    private org.omg.CORBA.portable.OutputStream addTarget(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        try {
            target.addTarget(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads one String value and returns a String value, with no numeric arguments.
     */
    private org.omg.CORBA.portable.OutputStream getAllowedLocalActionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        String result;
        try {
            result = target.getAllowedLocalActionList(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads a String value and then a long, and returns a String value. The order of String first
     * and long second is the reverse of addSource.
     */
    private org.omg.CORBA.portable.OutputStream getAllowedHostActionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        long arg1 = in.read_longlong();
        String result;
        try {
            result = target.getAllowedHostActionList(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads two longs and returns a String value. The layout is the same as getAllowedTargetList.
     */
    private org.omg.CORBA.portable.OutputStream getAllowedSourceList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        String result;
        try {
            result = target.getAllowedSourceList(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads two longs and returns a String value. It mirrors getAllowedSourceList and is
     * dispatched only on its own name.
     */
    private org.omg.CORBA.portable.OutputStream getAllowedTargetList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        String result;
        try {
            result = target.getAllowedTargetList(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads two longs followed by two ints: 16 bytes, then 8 bytes on the wire. It returns a
     * String value. The two ints are read with read_long because they are 32-bit Java ints.
     */
    private org.omg.CORBA.portable.OutputStream getSourceList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        int arg2 = in.read_long();
        int arg3 = in.read_long();
        String result;
        try {
            result = target.getSourceList(arg0,arg1,arg2,arg3);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Has the same four-argument layout as getSourceList, two longs then two ints, and also
     * returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getTargetList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        int arg2 = in.read_long();
        int arg3 = in.read_long();
        String result;
        try {
            result = target.getTargetList(arg0,arg1,arg2,arg3);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads three longs and returns an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream removeFromSource(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long arg2 = in.read_longlong();
        try {
            target.removeFromSource(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads three longs and returns an empty reply. Its layout matches removeFromSource.
     */
    private org.omg.CORBA.portable.OutputStream removeTarget(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long arg2 = in.read_longlong();
        try {
            target.removeTarget(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads four longs, 32 bytes of payload, and returns an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream setSource(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long arg2 = in.read_longlong();
        long arg3 = in.read_longlong();
        try {
            target.setSource(arg0,arg1,arg2,arg3);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Handler for the remote operation named setTarget. It shares the name of the public Tie
     * method but has a different parameter list, so it neither replaces nor calls it. It reads
     * four longs and passes them to target's setTarget, leaving the tie's own target field
     * untouched.
     */
    private org.omg.CORBA.portable.OutputStream setTarget(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long arg2 = in.read_longlong();
        long arg3 = in.read_longlong();
        try {
            target.setTarget(arg0,arg1,arg2,arg3);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads a long and a String value and returns the long that target produces.
     * changePermissions, setPermissions and deletePermissions use the same layout.
     */
    private org.omg.CORBA.portable.OutputStream addPermissions(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.addPermissions(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads a long and a String value and returns a long. It is distinguished from addPermissions
     * only by its operation name.
     */
    private org.omg.CORBA.portable.OutputStream changePermissions(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.changePermissions(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads a long and a String value and writes back the long returned by target.
     */
    private org.omg.CORBA.portable.OutputStream setPermissions(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.setPermissions(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads a long and a String value and returns a long. On RecordManagerException no long is
     * written; the client receives the exception reply instead.
     */
    private org.omg.CORBA.portable.OutputStream deletePermissions(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.deletePermissions(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads a long and a boolean and returns an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream inheritFromParent(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        boolean arg1 = in.read_boolean();
        try {
            target.inheritFromParent(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads one long and returns an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream resetDescendents(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        try {
            target.resetDescendents(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads three longs and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getPermissionList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long arg2 = in.read_longlong();
        String result;
        try {
            result = target.getPermissionList(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Cached Class for java.util.Date, used only by supercede.
     */
    static Class dateClass;

    /**
     * Reads a String value and then a Date value, and returns an empty reply on success. Each of
     * the two classes is cached in its own static field, so the first call does two lookups by
     * name and later calls do none.
     */
    private org.omg.CORBA.portable.OutputStream supercede(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg0 = (java.lang.String) in.read_value(cls);
        Class cls1;
        if ((cls1=dateClass) == null) {
            try { cls1 = dateClass = Class.forName("java.util.Date"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        // The Date is read as a serialized value of the cached Date class. A null Date written by
        // the client is read back as null and passed on to target.
        java.util.Date arg1 = (java.util.Date) in.read_value(cls1);
        try {
            target.supercede(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads one long and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getEffectiveUserPermissionsList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        String result;
        try {
            result = target.getEffectiveUserPermissionsList(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads a long, a String value and another long, the same layout as addFilePlanComponent, but
     * it returns a String value instead of a long.
     */
    private org.omg.CORBA.portable.OutputStream getNextEligiblePhase(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long arg2 = in.read_longlong();
        String result;
        try {
            result = target.getNextEligiblePhase(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls1;
        if ((cls1=stringClass) == null) {
            try { cls1 = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls1);
        return out;
    }

    /**
     * Reads a long and two 32-bit ints and returns a String value.
     * getNewPermissionsForFilePlanComponents shares this layout.
     */
    private org.omg.CORBA.portable.OutputStream getFilePlanComponentsWithChangedPermissions(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        int arg1 = in.read_long();
        int arg2 = in.read_long();
        String result;
        try {
            result = target.getFilePlanComponentsWithChangedPermissions(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads a long and two ints and returns a String value, with the same wire shape as
     * getFilePlanComponentsWithChangedPermissions.
     */
    private org.omg.CORBA.portable.OutputStream getNewPermissionsForFilePlanComponents(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        int arg1 = in.read_long();
        int arg2 = in.read_long();
        String result;
        try {
            result = target.getNewPermissionsForFilePlanComponents(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads two longs and returns a long, the only handler that returns a long from two long
     * arguments.
     */
    private org.omg.CORBA.portable.OutputStream getDescendentsCount(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        long result;
        try {
            result = target.getDescendentsCount(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one long and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getContentList(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        String result;
        try {
            result = target.getContentList(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads one long and returns an empty reply. The open, read, write and close operations are
     * separate requests, and the tie keeps no state between them, so any link between them lives
     * in target.
     */
    private org.omg.CORBA.portable.OutputStream closeContentStream(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        try {
            target.closeContentStream(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads a long and a 32-bit int and returns a String value. The int is read with read_long, so
     * a client sending a 64-bit value here would misalign the stream.
     */
    private org.omg.CORBA.portable.OutputStream readContentStream(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        int arg1 = in.read_long();
        String result;
        try {
            result = target.readContentStream(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads a long and a String value and returns an empty reply on success. A null String is read
     * as null and passed to target.
     */
    private org.omg.CORBA.portable.OutputStream writeContentStream(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        try {
            target.writeContentStream(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Reads a long and a String value and returns the long produced by target, written with
     * write_longlong.
     */
    private org.omg.CORBA.portable.OutputStream openContentStreamForRead(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg1 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.openContentStreamForRead(arg0,arg1);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads two longs and then a String value, and returns a long. The String comes last, unlike
     * openContentStreamForRead, where it directly follows a single long.
     */
    private org.omg.CORBA.portable.OutputStream openContentStreamForWrite(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        long arg1 = in.read_longlong();
        Class cls;
        if ((cls=stringClass) == null) {
            try { cls = stringClass = Class.forName("java.lang.String"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        }
        String arg2 = (java.lang.String) in.read_value(cls);
        long result;
        try {
            result = target.openContentStreamForWrite(arg0,arg1,arg2);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
        return out;
    }

    /**
     * Reads one long and returns an empty reply on success. Like every business handler above, it
     * turns RecordManagerException into a typed exception reply and leaves other exceptions to
     * _invoke.
     */
    private org.omg.CORBA.portable.OutputStream deletePermissionCursorById(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws java.lang.Throwable {
        long arg0 = in.read_longlong();
        try {
            target.deletePermissionCursorById(arg0);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            Class clsx;
            if ((clsx=recordManagerExceptionClass) == null) {
                try { clsx = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }
            out.write_value(ex, clsx);
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }
}
