package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Stub;

// Client stub for the user controller remote interface: each call goes over IIOP
// unless the servant is local, in which case it is invoked directly.
public class _UserControllerEJB_Stub
    extends Stub
    implements UserControllerEJB
{
    /**
     * Caches the Class for java.lang.String, loaded on first use. Every method shares it for
     * String arguments and results. Two threads racing here both store the same Class, so no lock
     * is taken.
     */
    static java.lang.Class class$4;
    /**
     * Caches the RecordManagerException class, used to unmarshal the one declared user exception.
     */
    static java.lang.Class class$6;
    /**
     * Caches the remote interface class, which _servant_preinvoke needs for the local path.
     */
    static java.lang.Class class$7;

    /**
     * Sends userId as a value type, so a null id can be marshalled. The 64-bit result is read as
     * an IDL long long.
     */
    public long addUser (java.lang.String userId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        // When the servant lives in this ORB, the wire is skipped and the servant is called
        // directly.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("addUser",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
// Arguments must be written in the same order and form that the receiving side reads them. A
// String goes through write_value, not write_string.
$out.write_value(userId, argClass);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
long $result = $in.read_longlong();
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
// The reply body of a user exception starts with its repository id. Only the RecordManagerEx id is
// mapped; any other id becomes an UnexpectedException.
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
// read_value rebuilds the exception from the rest of the reply stream.
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
// RemarshalException asks for the request to be sent again. The whole call is redone from the top,
// re-marshalling the arguments.
long $result = addUser(userId        );
return $result;
} finally {
// Runs on every exit path, so the reply stream is handed back even when an exception is
// unmarshalled from it.
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped so callers see RemoteException-style failures
                // rather than ORB types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            // A null result means the servant cannot be used locally right now. The call is then
            // restarted, which checks isLocal again.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addUser",interfaceClass);
            if (so == null) {
                return addUser(userId);
            }
            try {
                long $result =     ((UserControllerEJB) so.servant).addUser(userId);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                // The exception is copied through the ORB so the caller gets a copy, as it would
                // over the wire. RecordManagerException keeps its type; anything else is wrapped.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                // Paired with the successful _servant_preinvoke above. It is only reached when so
                // is non-null.
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        // Every throwable from either path, declared ones included, is passed through rethrow$.
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Same pattern as addUser with two String arguments and no result.
     */
    public void addUserList (java.lang.String userId, java.lang.String userIdList) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("addUserList",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
$out.write_value(userId, argClass);
// The second argument reuses the same cached String class.
java.lang.Class secondArgClass = class$4;
if (secondArgClass == null) {
try {
secondArgClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = secondArgClass;
}
$out.write_value(userIdList, secondArgClass);
// A void call reads no reply body. _invoke is still needed so that failures and user exceptions
// come back.
_invoke($out);
return ;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // After the resend, control passes through finally and the method returns normally.
        addUserList(userId,userIdList        );

} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addUserList",interfaceClass);
            if (so == null) {
                // The restarted call does the work; return here so the servant is not invoked a
                // second time.
                addUserList(userId,userIdList);
                return;
            }
            try {
            ((UserControllerEJB) so.servant).addUserList(userId,userIdList);
                return;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * The primitives are written in declaration order, long then boolean. The String result is
     * read as a value, so it may be null.
     */
    public java.lang.String getUserById (long userKey, boolean userKeyOnly) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
// Only primitives are written, so the plain output stream type is enough here.
org.omg.CORBA.portable.OutputStream $out = _request("getUserById",true);
$out.write_longlong(userKey);
$out.write_boolean(userKeyOnly);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
// The result class is resolved only after _invoke has returned a reply stream.
java.lang.Class resultClass = class$4;
if (resultClass == null) {
try {
resultClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = resultClass;
}
java.lang.String $result =
(java.lang.String)$in.read_value(resultClass);
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
java.lang.String $result = getUserById(userKey,userKeyOnly        );
return $result;
} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserById",interfaceClass);
            if (so == null) {
                return getUserById(userKey,userKeyOnly);
            }
            try {
                java.lang.String $result =     ((UserControllerEJB) so.servant).getUserById(userKey,userKeyOnly);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * The arguments go out in declaration order: the source id as a String value, then the long,
     * then the boolean.
     */
    public java.lang.String getUserByExternalUserId (java.lang.String externalSourceId, long externalId, boolean externalIdOnly) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("getUserByExternalUserId",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
$out.write_value(externalSourceId, argClass);
$out.write_longlong(externalId);
$out.write_boolean(externalIdOnly);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
java.lang.Class resultClass = class$4;
if (resultClass == null) {
try {
resultClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = resultClass;
}
java.lang.String $result = (java.lang.String)$in.read_value(resultClass);
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
java.lang.String $result = getUserByExternalUserId(externalSourceId,externalId,externalIdOnly        );
return $result;
} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserByExternalUserId",interfaceClass);
            if (so == null) {
                return getUserByExternalUserId(externalSourceId,externalId,externalIdOnly);
            }
            try {
                java.lang.String $result =     ((UserControllerEJB) so.servant).getUserByExternalUserId(externalSourceId,externalId,externalIdOnly);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

}
