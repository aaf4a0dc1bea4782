package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub. Each method either marshals the call through the ORB or, when the
 * target is in the same ORB, calls the servant directly.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {

    /**
     * Cached Class objects, filled lazily: class$4 String, class$6 RecordManagerException, class$7
     * the remote interface.
     */
    static Class class$4;
    static Class class$6;
    static Class class$7;



    public String getDefaultListByDefinitionId(long definitionId) throws RecordManagerException, RemoteException {



           try {
               // Util.isLocal decides the path for each call: marshalled request when false,
               // direct servant call when true.
               if (!Util.isLocal(this)) {
                   try {
                   String method = "getDefaultListByDefinitionId";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   String $result = null;

                   try {
                       // true asks for a reply, which _invoke needs in order to return the result
                       // or exception stream.
                       org.omg.CORBA.portable.OutputStream out = this._request(method, true);
                       // A Java long goes on the wire as a 64-bit CORBA longlong.
                       out.write_longlong(definitionId);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       // The String class is resolved once and cached in a static. If two threads
                       // resolve it at the same time, both store the same Class.
                       Class type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // The result is read as a value type, so a null String returned by the
                       // server arrives as null.
                       $result = (String)in.read_value(type);
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       // An application exception reply starts with the repository id of the
                       // thrown type. The id is read first to choose the class for the read_value
                       // that follows.
                       String id = in.read_string();
                       // This id must match the one the server writes for RecordManagerException,
                       // or the exception arrives as UnexpectedException.
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       // Any repository id other than the one declared ends up as
                       // java.rmi.UnexpectedException carrying that id.
                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.getDefaultListByDefinitionId(definitionId);
                   } finally {
                       // The reply is released on every exit, including throws. in is still null
                       // here if the request failed before a reply was read.
                       this._releaseReply(in);
                   }

                   return $result;

                   }
               catch(SystemException ex) {
                   // Util.mapSystemException turns a CORBA SystemException into a
                   // java.rmi.RemoteException subtype, matching the interface's throws clause.
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   // A null ServantObject means the local call cannot go ahead. The method then
                   // calls itself, which re-checks Util.isLocal and may take the remote path
                   // instead.
                   so = this._servant_preinvoke("getDefaultListByDefinitionId", type);
                   if(so == null)
                       return  getDefaultListByDefinitionId(definitionId);

                   try {
                       // The long argument needs no copy before a direct call; the servant
                       // receives the same value a remote call would deliver.
                       return ((ComponentDesignControllerEJB)so.servant).getDefaultListByDefinitionId(definitionId);
                   }
                   catch(Throwable ex) {
                       // The servant's exception is copied through the ORB so the caller gets its
                       // own instance, as it would after a remote call. Only
                       // RecordManagerException passes through typed; anything else is wrapped by
                       // Util.wrapException.
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       // Every successful _servant_preinvoke is paired with this postinvoke,
                       // whether the servant returned or threw.
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }



    /**
     * This is a void call, so a normal reply carries nothing to read.
     */
    public void deleteDefault(long accountId) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "deleteDefault";
                   org.omg.CORBA_2_3.portable.InputStream in = null;

                   try {
                       org.omg.CORBA.portable.OutputStream out = this._request(method, true);
                       out.write_longlong(accountId);
                       this._invoke(out);
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       this.deleteDefault(accountId);
                   } finally {
                       this._releaseReply(in);
                   }


                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("deleteDefault", type);
                   // When no servant is available, the call is retried through the full method.
                   // The void path then falls through without a result.
                   if(so == null)
                       deleteDefault(accountId);
                   else try {
                       ((ComponentDesignControllerEJB)so.servant).deleteDefault(accountId);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }



    public long addDefaultOld(long fromDefinitionId, String componentName, String folderPath) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "addDefaultOld";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   long $result = 0L;

                   try {
                       // The stream is cast to the CORBA 2.3 type because write_value is needed to
                       // marshal the String arguments as value types.
                       org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request(method, true);
                       // Arguments are written in declaration order: fromDefinitionId,
                       // componentName, folderPath. The receiving side reads them in this same
                       // order, so they must not be reordered.
                       out.write_longlong(fromDefinitionId);
                       Class type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // write_value, unlike write_string, can carry a null componentName.
                       out.write_value(componentName, type);
                       type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       out.write_value(folderPath, type);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       // The returned id comes back as a 64-bit longlong, read only after a normal
                       // reply.
                       $result = in.read_longlong();
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.addDefaultOld(fromDefinitionId, componentName, folderPath);
                   } finally {
                       this._releaseReply(in);
                   }

                   return $result;

                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("addDefaultOld", type);
                   if(so == null)
                       return  addDefaultOld(fromDefinitionId, componentName, folderPath);

                   try {
                       // The String arguments go to the servant as they are, without a copy.
                       return ((ComponentDesignControllerEJB)so.servant).addDefaultOld(fromDefinitionId, componentName, folderPath);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }



    /**
     * Sends definitionName as a value type and returns the long read from the reply.
     */
    public long addDefault(String definitionName) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "addDefault";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   long $result = 0L;

                   try {
                       org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request(method, true);
                       Class type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // definitionName is written with write_value so that a null name can also
                       // be sent.
                       out.write_value(definitionName, type);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       $result = in.read_longlong();
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.addDefault(definitionName);
                   } finally {
                       this._releaseReply(in);
                   }

                   return $result;

                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("addDefault", type);
                   if(so == null)
                       return  addDefault(definitionName);

                   try {
                       return ((ComponentDesignControllerEJB)so.servant).addDefault(definitionName);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }


}
