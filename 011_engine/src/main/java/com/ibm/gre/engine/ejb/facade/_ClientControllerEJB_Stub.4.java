package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP client stub for the client controller remote interface: the getters that return
// the sub-controller interfaces, with their local-call and remote-call handling.
public class _ClientControllerEJB_Stub
        extends Stub
        implements ClientControllerEJB {

    /**
     * Lazily resolved Class objects shared by all methods. class$8 holds ClientControllerEJB,
     * class$7 holds RecordManagerException, and class$14 to class$17 hold the four returned
     * controller interfaces. Nothing synchronizes them, so two threads may both run Class.forName
     * and store the same Class.
     */
    static Class class$7;

    static Class class$8;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$17;

    /**
     * Every getter follows the same two paths. If the servant is in this process, it is called
     * directly and the result is copied. Otherwise a request goes over IIOP and the reply is
     * unmarshalled. Both paths let only RecordManagerException and RemoteException through as
     * declared exceptions.
     */
    public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController()
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                // The ClientControllerEJB class passed here is the type the local servant must
                // have for the direct call.
                ServantObject so =
                        _servant_preinvoke("getDefinitionController", clientControllerEJBClass);
                // A null servant means the direct call cannot be made. The method is called again,
                // which repeats the isLocal check before going remote.
                if (so == null) {
                    return getDefinitionController();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB result =
                            ((ClientControllerEJB) so.servant).getDefinitionController();
                    // The result goes through Util.copyObject so a local caller gets the same
                    // by-value behaviour as a remote one.
                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    // The exception is copied for the same reason as the result. Only
                    // RecordManagerException is rethrown as itself. Anything else is mapped to the
                    // client-side exception a remote call would raise.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    // This runs on every path once preinvoke has returned a servant, so each
                    // preinvoke is paired with one postinvoke.
                    _servant_postinvoke(so);
                }

            }

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply. The operation name must match the one the
                    // server side dispatches on.
                    org.omg.CORBA.portable.OutputStream out = _request("getDefinitionController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The declared return interface is needed so read_Object can narrow the
                    // incoming reference to that type.
                    Class definitionControllerEJBClass = _ClientControllerEJB_Stub.class$14;

                    if (definitionControllerEJBClass == null) {
                        try {
                            definitionControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$14 = definitionControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB) in.read_Object(definitionControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // This ID must equal the one the server writes for RecordManagerException. Any
                    // other ID, including a new exception type added to the interface, surfaces as
                    // UnexpectedException carrying the ID.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        // The exception body is read as a value type of the resolved class and
                        // thrown as the declared checked exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    return getDefinitionController();
                } finally {
                    // in is null if _request or _invoke failed. Otherwise the reply is released on
                    // both the normal and the exception path.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, matching the
                // throws clause.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Same local and remote handling as getDefinitionController. Here the operation name is
     * getToolsController and the return type is cached in class$15.
     */
    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController()
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                ServantObject so =
                        _servant_preinvoke("getToolsController", clientControllerEJBClass);
                // Without a local servant the method starts again and may then take the remote
                // path.
                if (so == null) {
                    return getToolsController();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB result =
                            ((ClientControllerEJB) so.servant).getToolsController();
                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.ToolsControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getToolsController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$15 caches ToolsControllerEJB for narrowing the returned reference.
                    Class toolsControllerEJBClass = _ClientControllerEJB_Stub.class$15;

                    if (toolsControllerEJBClass == null) {
                        try {
                            toolsControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$15 = toolsControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.ToolsControllerEJB) in.read_Object(toolsControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // Only the RecordManagerException ID is mapped. Other IDs become
                    // UnexpectedException.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // Restart requested by the ORB. The call is made again from the top.
                    return getToolsController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Same handling as getDefinitionController. Here the operation name is getTemplateController
     * and the return type is cached in class$16.
     */
    public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController()
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                ServantObject so =
                        _servant_preinvoke("getTemplateController", clientControllerEJBClass);
                // Without a local servant the method starts again and may then take the remote
                // path.
                if (so == null) {
                    return getTemplateController();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB result =
                            ((ClientControllerEJB) so.servant).getTemplateController();
                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.TemplateControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getTemplateController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$16 caches TemplateControllerEJB for narrowing the returned reference.
                    Class templateControllerEJBClass = _ClientControllerEJB_Stub.class$16;

                    if (templateControllerEJBClass == null) {
                        try {
                            templateControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$16 = templateControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.TemplateControllerEJB) in.read_Object(templateControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // Only the RecordManagerException ID is mapped. Other IDs become
                    // UnexpectedException.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // Restart requested by the ORB. The call is made again from the top.
                    return getTemplateController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Same handling as getDefinitionController. Here the operation name is
     * getLifeCycleDesignController and the return type is cached in class$17.
     */
    public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController()
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                ServantObject so =
                        _servant_preinvoke("getLifeCycleDesignController", clientControllerEJBClass);
                // Without a local servant the method starts again and may then take the remote
                // path.
                if (so == null) {
                    return getLifeCycleDesignController();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB result =
                            ((ClientControllerEJB) so.servant).getLifeCycleDesignController();
                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getLifeCycleDesignController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$17 caches LifeCycleDesignControllerEJB for narrowing the returned
                    // reference.
                    Class lifeCycleDesignControllerEJBClass = _ClientControllerEJB_Stub.class$17;

                    if (lifeCycleDesignControllerEJBClass == null) {
                        try {
                            lifeCycleDesignControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$17 = lifeCycleDesignControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) in.read_Object(lifeCycleDesignControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // Only the RecordManagerException ID is mapped. Other IDs become
                    // UnexpectedException.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // Restart requested by the ORB. The call is made again from the top.
                    return getLifeCycleDesignController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }
}
