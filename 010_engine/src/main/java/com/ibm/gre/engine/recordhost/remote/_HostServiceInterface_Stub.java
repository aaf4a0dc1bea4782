/*
 * Client-side proxy for HostServiceInterface: each method either calls a servant in the same
 * process or sends the call to a remote one over CORBA. Every method starts with Util.isLocal. The
 * local path wraps the servant call in _servant_preinvoke and _servant_postinvoke and copies
 * arguments, results and exceptions through the ORB. The remote path writes arguments to a request
 * stream, invokes it, and reads the result or a declared exception from the reply. Both paths
 * retry by calling the same method again when the ORB cannot use the servant or asks for the
 * request to be resent, and Class objects needed for marshalling are cached in static fields
 * shared by all methods.
 */
package com.ibm.gre.engine.recordhost.remote;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _HostServiceInterface_Stub extends Stub implements HostServiceInterface {
	
  /**
   * Repository ids the ORB reports for this proxy, the service interface first and then EJBObject.
   */
  private static final String[] _type_ids ={
		  "RMI:com.ibm.gre.engine.recordhost.remote.HostServiceInterface:0000000000000000", 
		  "RMI:javax.ejb.EJBObject:0000000000000000" };
  
  /**
   * Hands back the shared static array itself, so callers must not modify it.
   */
  public String[] _ids() { return _type_ids;}

  
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    if (Util.isLocal(this)) {
      // _get_EJBHome is the CORBA accessor name for the EJBHome attribute, and the expected type
      // is EJBObject because that interface declares the method; the class is loaded on first use
      // and cached.
      ServantObject so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass ==null ? (ejbObjectClass =loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
      // A null ServantObject means the local servant cannot be used for this call; calling the
      // method again repeats the isLocal test and may take the remote path instead.
      if (so == null) {
       
        return getEJBHome();
      }

      try {
        // The returned home is copied through the ORB so the caller gets the same by-value result
        // it would get from a remote call.
        return (javax.ejb.EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), this._orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason, then converted by Util.wrapException into a
        // form that the method's RemoteException-only throws clause allows.
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        throw Util.wrapException(exCopy);
      } finally {
        // Runs on both success and failure, so the ServantObject taken by _servant_preinvoke is
        // handed back to the ORB.
        this._servant_postinvoke(so);
      }

    }

    try {
      InputStream in = null;
      try {
        // true asks for a reply; _invoke sends the request and returns the reply stream, from
        // which the home is read as a CORBA object reference of type EJBHome.
        OutputStream out = (org.omg.CORBA.portable.OutputStream)this._request("_get_EJBHome", true);
        in = (InputStream)this._invoke(out);
        return (javax.ejb.EJBHome)in.read_Object((ejbHomeClass ==null ? (ejbHomeClass =loadClass("javax.ejb.EJBHome")) : ejbHomeClass));
      } catch (ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        // An ApplicationException carries the reply stream positioned at the exception's
        // repository id; getEJBHome declares no application exceptions, so any id is reported as
        // UnexpectedException.
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        // RemarshalException means the ORB wants the request sent again, so the whole method,
        // including the isLocal check, is repeated.
        return getEJBHome();
      } finally {
        // Returns the reply stream to the ORB; in is still null if _invoke itself threw, and is
        // passed as it is.
        this._releaseReply(in);
      }
    } catch (SystemException ex) {
      // Maps CORBA system exceptions to the matching RemoteException subtype.
      throw Util.mapSystemException(ex);
    }
  }

  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    if (Util.isLocal(this)) {
      
      ServantObject so = this._servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
      if (so == null) {
        
          return getPrimaryKey();
      }

      try {
        
        // The key can be any object, so it is copied as a plain Object rather than cast to a
        // specific type.
        return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), this._orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        throw Util.wrapException(exCopy);
      } finally {
        this._servant_postinvoke(so);
      }
    }
    
    try {
      
      InputStream in = null;
      
      try {
      
        OutputStream out = (org.omg.CORBA.portable.OutputStream)this._request("_get_primaryKey", true);
        in = (InputStream)this._invoke(out);
        // The key arrives as a CORBA any, since the interface does not fix its type.
        return Util.readAny(in);}
      catch (ApplicationException ex) {
        
    	in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        return getPrimaryKey();
      } finally {
        this._releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (Util.isLocal(this)) {
      
      ServantObject so = this._servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
      
      if (so == null) {
        
    	  // The void method needs the explicit return after the retry; otherwise execution would
    	  // fall through into the servant call below and the remove would run twice.
    	  remove();
    	  
    	  return;
      }

      try {
        
        ((EJBObject) so.servant).remove();
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        // remove declares RemoveException, so its copy is rethrown unchanged instead of being
        // wrapped like other failures.
        if (exCopy instanceof RemoveException) {
          throw (RemoveException) exCopy;
        }

        throw Util.wrapException(exCopy);
      } finally {
        this._servant_postinvoke(so);
      }

    } else {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = (org.omg.CORBA.portable.OutputStream)this._request("remove", true);
          // No result is read; a normal return from _invoke means the remove completed.
          this._invoke(out);
          return;
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String id = in.read_string();
          // Only this repository id is unmarshalled as a RemoveException value; any other id
          // becomes UnexpectedException.
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (RemoveException)in.read_value((removeExceptionClass ==null ? (removeExceptionClass =loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
          }

          throw new UnexpectedException(id);
        } catch (RemarshalException e) {
          remove();
          return;
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
  {
    if (Util.isLocal(this)) {

      ServantObject so = this._servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);

      if (so == null) {
        return getHandle();
      }

      try {
        return (javax.ejb.Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), this._orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        throw Util.wrapException(exCopy);
      } finally {
        this._servant_postinvoke(so);
      }

    }
    
    try {
      
      org.omg.CORBA_2_3.portable.InputStream in = null;
      
      try {
      OutputStream out = (org.omg.CORBA.portable.OutputStream)this._request("_get_handle", true);
      in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
      // Handle is an abstract interface, so it is read with read_abstract_interface, which accepts
      // either an object reference or a value and requires the CORBA_2_3 stream type cast here.
      return (javax.ejb.Handle)in.read_abstract_interface((handleClass ==null ? (handleClass =loadClass("javax.ejb.Handle")) : handleClass));}
      catch (ApplicationException ex) {
      in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
      
      String id = in.read_string();
      throw new UnexpectedException(id);}
      catch (RemarshalException e) {
        return getHandle();
      } finally {
        this._releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject rhs)
    throws java.rmi.RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
      if (so == null) {
    	  
        return isIdentical(rhs);
      }

      try {
        // rhs is copied before the servant sees it, keeping the local call by-value like the
        // remote one.
        EJBObject rhsCopy = (EJBObject) Util.copyObject(rhs, this._orb());
        return ((EJBObject) so.servant).isIdentical(rhsCopy);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        throw Util.wrapException(exCopy);
      } finally {
        this._servant_postinvoke(so);
      }

    } else {
      try {
        
    	InputStream in = null;
      
      try {
    	  
        OutputStream out = (org.omg.CORBA.portable.OutputStream)this._request("isIdentical", true);
        // writeRemoteObject sends rhs as an object reference rather than serializing its state.
        Util.writeRemoteObject(out, rhs);
        in = (InputStream)this._invoke(out);
        return in.read_boolean();}
      catch (ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        return isIdentical(rhs);
      } finally {
        this._releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
   }
  }

  public String validateUser(String userName, String password, com.ibm.gre.engine.value.Host server)
			throws java.lang.Exception {
		if (Util.isLocal(this)) {
			
			// Business methods pass HostServiceInterface as the expected type, unlike the
			// EJBObject methods above.
			ServantObject so = this._servant_preinvoke("validateUser",
					hostServiceInterfaceClass == null
							? (hostServiceInterfaceClass = loadClass(
									"com.ibm.gre.engine.recordhost.remote.HostServiceInterface"))
							: hostServiceInterfaceClass);
			
			if (so == null) {
				
				return validateUser(userName, password, server);
			}
			
			try {
				
				// All three arguments are copied in one copyObjects call, which preserves sharing
				// between them (for example, if userName and password are the same string
				// instance, their copies are too); the copies come back in the order given.
				Object[] copies = Util.copyObjects(new Object[] { userName, password, server },
						this._orb());
				userName = (String) copies[0];
				password = (String) copies[1];
				server = (com.ibm.gre.engine.value.Host) copies[2];
				
				return ((HostServiceInterface) so.servant).validateUser(userName, password, server);
			} catch (Throwable exCopy) {
				
				exCopy = (Throwable) Util.copyObject(exCopy, this._orb());
		
				// validateUser declares Exception, so any Exception copy, checked or runtime, is
				// rethrown directly and only Errors and other Throwables are wrapped.
				if (exCopy instanceof java.lang.Exception) {
					throw (java.lang.Exception) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				this._servant_postinvoke(so);
			}
		} else {
			
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("validateUser", true);
					// Both strings and the Host are sent as values tagged with their class; the
					// write order userName, password, server must match the order in which the
					// server reads them.
					out.write_value(userName, (stringClass == null ? (stringClass = loadClass("java.lang.String"))
							: stringClass));
					out.write_value(password, (stringClass == null ? (stringClass = loadClass("java.lang.String"))
							: stringClass));
					out.write_value(server, (hostClass == null
							? (hostClass = loadClass("com.ibm.gre.engine.value.Host"))
							: hostClass));
					in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
					
					return (String) in.read_value(
							stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// This repository id marks a declared java.lang.Exception, which is
					// unmarshalled and rethrown so the caller sees the server's exception; other
					// ids become UnexpectedException.
					if (id.equals("IDL:java/lang/Ex:1.0")) {
						throw (java.lang.Exception) in.read_value(
								exceptionClass == null ? (exceptionClass = loadClass("java.lang.Exception"))
										: exceptionClass);
					}

					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					return validateUser(userName, password, server);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same local and remote dispatch as validateUser, with a single Host argument and a String
	 * result.
	 */
	public String getHostCapabilities(com.ibm.gre.engine.value.Host server) throws java.lang.Exception {
		if (Util.isLocal(this)) {
			ServantObject so = this._servant_preinvoke("getHostCapabilities",
					hostServiceInterfaceClass == null
							? (hostServiceInterfaceClass = loadClass(
									"com.ibm.gre.engine.recordhost.remote.HostServiceInterface"))
							: hostServiceInterfaceClass);
			if (so == null) {
				return getHostCapabilities(server);
			} else {
				try {
					// With one argument, copyObject is enough here in place of copyObjects.
					server = (com.ibm.gre.engine.value.Host) Util.copyObject(server, this._orb());
					return ((HostServiceInterface) so.servant).getHostCapabilities(server);
				} catch (Throwable ex) {
					ex = (Throwable) Util.copyObject(ex, this._orb());
					if (ex instanceof java.lang.Exception) {
						throw (java.lang.Exception) ex;
					} else {
						throw Util.wrapException(ex);
					}
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("getHostCapabilities", true);
					out.write_value(server, (hostClass == null
							? (hostClass = loadClass("com.ibm.gre.engine.value.Host"))
							: hostClass));
					in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
					return (String) in.read_value(
							stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:java/lang/Ex:1.0")) {
						throw (java.lang.Exception) in.read_value(
								exceptionClass == null ? (exceptionClass = loadClass("java.lang.Exception"))
										: exceptionClass);
					}

					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					return getHostCapabilities(server);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

  public String getUserGroupMembership(int userId, int membershipGroup, com.ibm.gre.engine.value.Host server)
    throws java.lang.Exception
  {
    if (Util.isLocal(this)) {
    	
      ServantObject so = this._servant_preinvoke("getUserGroupMembership", hostServiceInterfaceClass ==null ? (hostServiceInterfaceClass =loadClass("com.ibm.gre.engine.recordhost.remote.HostServiceInterface")) : hostServiceInterfaceClass);
      if (so == null) {
    	  
    	return getUserGroupMembership(userId, membershipGroup, server);  
      }

      try {
      
        {
          // Only server is copied; the two int arguments are primitives and already passed by
          // value.
          server = (com.ibm.gre.engine.value.Host)Util.copyObject(server, this._orb());
          return ((HostServiceInterface)so.servant).getUserGroupMembership(userId, membershipGroup, server);
        }
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
        if (exCopy instanceof java.lang.Exception) {
          throw (java.lang.Exception) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }
      } finally {
        this._servant_postinvoke(so);
      }
    } else {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getUserGroupMembership", true);
          // A Java int maps to a 32-bit CORBA long, so write_long carries userId and
          // membershipGroup unchanged; the order must match the server's reads: userId,
          // membershipGroup, then server.
          out.write_long(userId);
          out.write_long(membershipGroup);
          out.write_value(server, (hostClass ==null ? (hostClass =loadClass("com.ibm.gre.engine.value.Host")) : hostClass));
          in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
          return (String)in.read_value((stringClass ==null ? (stringClass =loadClass("java.lang.String")) : stringClass));
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:java/lang/Ex:1.0")) {
            throw (java.lang.Exception)in.read_value((exceptionClass ==null ? (exceptionClass =loadClass("java.lang.Exception")) : exceptionClass));
          }

          throw new UnexpectedException(id);
        } catch (RemarshalException e) {
          return getUserGroupMembership(userId, membershipGroup, server);
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
  }

  // Resolves a class by name, failing with NoClassDefFoundError if it is missing.
  private static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

/**
 * Class objects are filled in on first use by the conditional expressions in the methods and then
 * reused; stringClass and hostClass are shared by several methods.
 */
static Class ejbHomeClass;
static Class ejbObjectClass;
static Class removeExceptionClass;
static Class handleClass;
static Class stringClass;
static Class hostClass;
static Class exceptionClass;
static Class hostServiceInterfaceClass;
}
