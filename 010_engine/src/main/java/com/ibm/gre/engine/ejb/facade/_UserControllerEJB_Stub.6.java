package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for UserControllerEJB. Each call either marshals a request to a remote
 * object or, when the object is in the same process, calls the servant directly through the ORB's
 * local path.
 */
public class _UserControllerEJB_Stub extends Stub
									 implements UserControllerEJB {

	/**
	 * Lazily cached Class objects for String, RecordManagerException and UserControllerEJB. If two
	 * threads load one at the same time, both store the same Class, so no lock is needed.
	 */
	static Class class$4;
	static Class class$6;
	static Class class$7;
	

    /**
     * The remote path writes the arguments in declaration order, and the skeleton must read them
     * in the same order. The long goes out as a CORBA longlong, which is 64 bits.
     */
    public String getGroupById(long gROUP_ID, boolean retrieveChildren)
	                           throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    out = ((ObjectImpl)this)._request("getGroupById",true);
					    out.write_longlong(gROUP_ID);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						// An application exception reply starts with the repository id string, so
						// it is read before anything else.
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						// Only this repository id maps to RecordManagerException. Any other id is
						// raised as UnexpectedException carrying that id.
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						// The ORB asked for the request to be sent again. The recursive call
						// marshals every argument afresh on a new request.
						return getGroupById(gROUP_ID,retrieveChildren);
					} finally {
						// This releases whichever reply stream was read last, including the
						// exception stream. It stays null if _invoke threw before returning.
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					// CORBA system exceptions reach the caller as the RemoteException returned by
					// mapSystemException.
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				// A null result means the local servant cannot be used right now. The loop then
				// asks isLocal again, so the call may go out on the remote path instead.
				ServantObject so = _servant_preinvoke("getGroupById",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					return ((UserControllerEJB)so.servant).getGroupById(gROUP_ID,retrieveChildren);
				} catch(Throwable thr) {
					// The exception is copied through the ORB so the caller gets its own copy, as
					// it would from a remote call.
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					// Any throwable other than RecordManagerException is converted by
					// Util.wrapException before it is thrown.
					throw Util.wrapException($ex);
				} finally {
					// Every non-null preinvoke must be paired with postinvoke, so this runs even
					// when the servant throws.
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        // Every throwable from the loop, including the declared RecordManagerException and
        // RemoteException, passes through rethrow$.
        throw rethrow$(undeclared$);
      }
    }

    public String getGroupByExternalGroupId(String eXTERNAL_GROUP_IDENTIFIER, long gROUP_ID, boolean retrieveChildren)
	                                        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    org.omg.CORBA_2_3.portable.OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    // This method uses the CORBA 2.3 stream type because write_value is needed
					    // for the String arguments. getGroupById writes only primitives.
					    out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupByExternalGroupId",true);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    // The String is sent as a value type with its Class, and the reply is read
					    // back the same way.
					    out.write_value(eXTERNAL_GROUP_IDENTIFIER,cls);
					    out.write_longlong(gROUP_ID);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						return getGroupByExternalGroupId(eXTERNAL_GROUP_IDENTIFIER,gROUP_ID,retrieveChildren);
					} finally {
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				ServantObject so = _servant_preinvoke("getGroupByExternalGroupId",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					return ((UserControllerEJB)so.servant).getGroupByExternalGroupId(eXTERNAL_GROUP_IDENTIFIER,gROUP_ID,retrieveChildren);
				} catch(Throwable thr) {
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public String getGroupByName(String gROUP_NAME, String eXTERNAL_GROUP_IDENTIFIER, boolean retrieveChildren)
	                             throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    org.omg.CORBA_2_3.portable.OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupByName",true);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    out.write_value(gROUP_NAME,cls);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    out.write_value(eXTERNAL_GROUP_IDENTIFIER,cls);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						return getGroupByName(gROUP_NAME,eXTERNAL_GROUP_IDENTIFIER,retrieveChildren);
					} finally {
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				ServantObject so = _servant_preinvoke("getGroupByName",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					return ((UserControllerEJB)so.servant).getGroupByName(gROUP_NAME,eXTERNAL_GROUP_IDENTIFIER,retrieveChildren);
				} catch(Throwable thr) {
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

}
