/*
 * Places a local, in-process entry point in front of the configuration-controller bean, covering
 * engine, user and session configuration values, host records and bar codes. Every method follows
 * the same bracket: it borrows a call-support object from the container, calls preInvoke with that
 * method's numeric id to get the bean instance, forwards the arguments unchanged, and then, in
 * nested finally blocks, calls postInvoke with the same id and hands the support object back. The
 * declared RecordManagerException is recorded on the support object and rethrown. Other failures
 * are only reported to the support object and are not rethrown by these catch blocks. No state is
 * kept between calls apart from the static id constants.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/**
 * The container field used by every method comes from the superclass, and the bean is never stored
 * in a field here. Each call receives the bean reference from preInvoke into a local variable and
 * drops it when the method returns, so callers only ever hold this wrapper.
 */
public class EJSLocalStatefulConfigurationControllerEJB_290fb219 extends EJSLocalWrapper
				  implements ConfigurationControllerEJBLocal
    {
	/**
	 * This method does not declare RecordManagerException, so it has no checked-exception branch.
	 * Every failure goes to setUncheckedLocalException, and if nothing is thrown from there or
	 * from postInvoke, the caller receives null.
	 */
	public ConfigurationControllerEJB getRemoteObject()
	{
	    // The support object is borrowed for this one call and carries it from preInvoke through
	    // the exception handlers to postInvoke. It must reach putEJSDeployedSupport on every path,
	    // which is why that call sits in the innermost finally.
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    // Starting b and result_ at null keeps both definitely assigned even when preInvoke throws
	    // before the bean is reached.
	    ConfigurationControllerEJBBean b = null;
	    ConfigurationControllerEJB result_ = null;
		
	    try
	    {
			// preInvoke must come before the bean call. It returns the bean instance, which is
			// cast to the concrete bean class because the bean exposes methods this wrapper needs.
			// The id and the support object passed here are the same ones postInvoke receives, so
			// both ends refer to one invocation.
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getRemoteObject, s);
			   // The bean's return value is captured before the finally block runs. The return
			   // statement further down therefore sees the bean's value only when neither
			   // preInvoke nor the bean threw.
			   result_= b.getRemoteObject(); 
	    }
	    catch (RemoteException ex)
	    {
	       // A RemoteException is caught apart from Throwable but handled identically. Neither
	       // branch rethrows, so control falls through to the finally block and then to the
	       // return.
	       s.setUncheckedLocalException(ex);
	    }
	    catch (Throwable ex)
	    {
	       // Throwable also catches runtime exceptions and errors, including one thrown inside
	       // preInvoke. In that case b is still null and the bean method was never called.
	       s.setUncheckedLocalException(ex);
          }
          finally
          {
          	// postInvoke sits in its own try so that a RemoteException from it is reported through
          	// the support object rather than escaping. It also lets the inner finally still
          	// release s.
          	try
	      {
	          // postInvoke runs whether the bean call succeeded, threw a checked exception or
	          // threw anything else, because it is inside the outer finally.
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getRemoteObject, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         // This runs even when postInvoke throws something other than RemoteException, so the
	         // support object goes back to the container on every path out of the method.
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    // After a failure that the handlers above absorbed, this returns the initial null rather
	    // than a bean value.
	    return result_;
	}
	
	/**
	 * This follows the same bracket as above but adds a branch for the declared
	 * RecordManagerException. userID and uniqueName reach the bean unchanged, and the wrapper does
	 * no null or range checks.
	 */
	public String getEffectiveUserConfigValue(long userID,String uniqueName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEffectiveUserConfigValue, s);
			   result_= b.getEffectiveUserConfigValue(userID ,uniqueName); 
	    }
	    catch (RecordManagerException ex)
          {
             // The application exception is recorded as checked before being rethrown. The rethrow
             // happens inside the try, so the finally still runs postInvoke and releases s before
             // the exception reaches the caller.
             s.setCheckedException(ex);
             // Catch clauses are tried in order. This clause has to stay ahead of the Throwable
             // catch, because Java rejects a catch for a subtype that follows a catch for its
             // supertype, as unreachable.
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEffectiveUserConfigValue, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * configLevel is passed to the bean as any int, because no range check is made here. The id
	 * constant used for this method, 2, must appear in both the preInvoke and the postInvoke call
	 * below.
	 */
	public String getEngineConfigValue(String uniqueName,int configLevel) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEngineConfigValue, s);
			   result_= b.getEngineConfigValue(uniqueName ,configLevel); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEngineConfigValue, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * With no arguments, the wrapper only brackets the call. The String comes back exactly as the
	 * bean produced it, or as null if an unchecked failure was absorbed.
	 */
	public String getEngineConfigValueList() throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEngineConfigValueList, s);
			   result_= b.getEngineConfigValueList(); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getEngineConfigValueList, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * A hostID of any long value, 0 and negatives included, is forwarded without checking.
	 * Whatever the bean does with an unknown id surfaces here, either as a RecordManagerException
	 * or through the unchecked path.
	 */
	public String getHostByID(long hostID) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostByID, s);
			   result_= b.getHostByID(hostID); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostByID, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * The list is returned as the bean's single String, and the wrapper does not split or inspect
	 * it.
	 */
	public String getHostList() throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostList, s);
			   result_= b.getHostList(); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostList, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * The wrapper keeps no cached value, so each call goes through preInvoke and reaches the bean
	 * again. Two consecutive calls therefore produce two separate bean invocations.
	 */
	public String getNextBarCode() throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getNextBarCode, s);
			   result_= b.getNextBarCode(); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getNextBarCode, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * itemXML is neither parsed nor validated here. It is handed to the bean as received, null
	 * included.
	 */
	public String getPartialEngineConfigValueList(String itemXML) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getPartialEngineConfigValueList, s);
			   result_= b.getPartialEngineConfigValueList(itemXML); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getPartialEngineConfigValueList, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * uniqueNamePattern is forwarded untouched, so any pattern syntax is defined by the bean, not
	 * by this wrapper.
	 */
	public String getUserConfigListByUser(long userID,String uniqueNamePattern) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserConfigListByUser, s);
			   result_= b.getUserConfigListByUser(userID ,uniqueNamePattern); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserConfigListByUser, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * This differs from getEffectiveUserConfigValue only in the bean method called and in the id,
	 * 9 instead of 1. Both share the same argument types and exception handling.
	 */
	public String getUserConfigValue(long userID,String uniqueName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserConfigValue, s);
			   result_= b.getUserConfigValue(userID ,uniqueName); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserConfigValue, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * The wrapper holds no session data itself; the read is served entirely by the bean instance
	 * that preInvoke returns for this call.
	 */
	public String getUserSessionValue(String uniqueName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    String result_ = null;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserSessionValue, s);
			   result_= b.getUserSessionValue(uniqueName); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getUserSessionValue, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * This is the first method returning a primitive. Its result variable therefore starts at 0
	 * instead of null, and an absorbed unchecked failure produces 0.
	 */
	public long addHost(String hostName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    // Java needs a definite value for the primitive before the return. Because 0 is also what
	    // the caller sees after an absorbed failure, a 0 result cannot by itself be told apart
	    // from a bean that returned 0.
	    long result_ = 0;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_addHost, s);
			   result_= b.addHost(hostName); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_addHost, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * hostName is forwarded as received. The returned long is the bean's value, or 0 if an
	 * unchecked failure was absorbed.
	 */
	public long getHostIDByHostName(String hostName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    long result_ = 0;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostIDByHostName, s);
			   result_= b.getHostIDByHostName(hostName); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_getHostIDByHostName, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * The three arguments reach the bean in the same order. The long result follows the same 0
	 * default as addHost.
	 */
	public long setUserConfigValue(long userID,String uniqueName,String value) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    long result_ = 0;
		
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setUserConfigValue, s);
			   result_= b.setUserConfigValue(userID ,uniqueName ,value); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setUserConfigValue, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	    return result_;
	}
	
	/**
	 * void methods keep the same bracket but need no result variable. Success simply means the
	 * finally completed and nothing was thrown.
	 */
	public void deleteEngineConfigValue(String uniqueName,int configLevel) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteEngineConfigValue, s);
			   // uniqueName and configLevel are passed straight through, mirroring
			   // getEngineConfigValue and setEngineConfigValue with their own id.
			   b.deleteEngineConfigValue(uniqueName ,configLevel); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteEngineConfigValue, s);
	      }
	      catch (RemoteException ex)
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
	 * The indentation differs from the surrounding methods, but the structure and order of steps
	 * are the same: preInvoke, bean call, checked rethrow, unchecked reporting, postInvoke,
	 * release.
	 */
	public void deleteHost(long hostID) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteHost, s);
			   b.deleteHost(hostID); 
	    }
	    catch (RecordManagerException ex)
	    {
	      s.setCheckedException(ex);
	      throw ex;
	    }
	    catch (RemoteException ex)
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
		    container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteHost, s);
		 }
		 catch (RemoteException ex)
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
	 * This removes per-user configuration through the bean, using the same userID and uniqueName
	 * pair that getUserConfigValue and setUserConfigValue take.
	 */
	public void deleteUserConfigValue(long userID,String uniqueName) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteUserConfigValue, s);
			   b.deleteUserConfigValue(userID ,uniqueName); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_deleteUserConfigValue, s);
	      }
	      catch (RemoteException ex)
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
	 * The password string is passed to the bean and never held in a field or local beyond this
	 * call's parameters.
	 */
	public void resetHostPassword(long hostID,String password) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_resetHostPassword, s);
			   b.resetHostPassword(hostID ,password); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_resetHostPassword, s);
	      }
	      catch (RemoteException ex)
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
	 * The value string is forwarded alongside uniqueName and configLevel in that order, with id 18
	 * bracketing the call.
	 */
	public void setEngineConfigValue(String uniqueName,int configLevel,String value) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setEngineConfigValue, s);
			   b.setEngineConfigValue(uniqueName ,configLevel ,value); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setEngineConfigValue, s);
	      }
	      catch (RemoteException ex)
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
	 * The three delimiter strings are forwarded in declaration order. Swapping the arguments here
	 * would hand the bean the wrong delimiter for each role, since all three share the type
	 * String.
	 */
	public void setFullPathDelimiters(String tagNameDelimiterStrings,String tagPathDelimiterString,String tagReferenceDelimiterString) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setFullPathDelimiters, s);
			   b.setFullPathDelimiters(tagNameDelimiterStrings ,tagPathDelimiterString ,tagReferenceDelimiterString); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setFullPathDelimiters, s);
	      }
	      catch (RemoteException ex)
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
	 * This is the write counterpart of getUserSessionValue. Any state it changes belongs to the
	 * bean instance reached through preInvoke, because the wrapper keeps none.
	 */
	public void setUserSessionValue(String uniqueName,String value) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setUserSessionValue, s);
			   b.setUserSessionValue(uniqueName ,value); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_setUserSessionValue, s);
	      }
	      catch (RemoteException ex)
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
	 * The whole host is passed as a single String, which the wrapper does not examine.
	 */
	public void updateHost(String host) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_updateHost, s);
			   b.updateHost(host); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_updateHost, s);
	      }
	      catch (RemoteException ex)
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
	 * The current and new passwords are passed in that order, so their positions must match the
	 * bean's parameter order.
	 */
	public void updateHostPassword(long hostID,String currentPassword,String newPassword) throws RecordManagerException
	{
	    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    ConfigurationControllerEJBBean b = null;
	    
	    try
	    {
			b = (ConfigurationControllerEJBBean) 
			      container.preInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_updateHostPassword, s);
			   b.updateHostPassword(hostID ,currentPassword ,newPassword); 
	    }
	    catch (RecordManagerException ex)
          {
             s.setCheckedException(ex);
             throw ex;
          }
	    catch (RemoteException ex)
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
	          container.postInvoke(this, EJSLocalStatefulConfigurationControllerEJB_290fb219.methodId_updateHostPassword, s);
	      }
	      catch (RemoteException ex)
	      {
	       	s.setUncheckedLocalException(ex);
	      }
	      finally
	      {
	         container.putEJSDeployedSupport(s);
	      }
	   }
		
	}
	

    // Method ids.

    final static int methodId_getRemoteObject                   = 0;
    /**
     * Each method passes its own constant to both preInvoke and postInvoke, and the ids run from 0
     * to 22, one per business method, 23 in all. After 0, they are grouped by return type: String
     * methods take 1–10, long methods 11–13 and void methods 14–22, each group in name order. So
     * addHost gets 11 because the ten String methods occupy 1 to 10.
     */
    final static int methodId_getEffectiveUserConfigValue        = 1;
    final static int methodId_getEngineConfigValue               = 2;
    final static int methodId_getEngineConfigValueList           = 3;
    final static int methodId_getHostByID                        = 4;
    final static int methodId_getHostList                        = 5;
    final static int methodId_getNextBarCode                     = 6;
    final static int methodId_getPartialEngineConfigValueList    = 7;
    final static int methodId_getUserConfigListByUser            = 8;
    final static int methodId_getUserConfigValue                 = 9;
    final static int methodId_getUserSessionValue                = 10;
    /**
     * addHost starts the long-returning group, and its constant is used only inside addHost.
     */
    final static int methodId_addHost                            = 11;
    final static int methodId_getHostIDByHostName                = 12;
    final static int methodId_setUserConfigValue                 = 13;
    /**
     * deleteEngineConfigValue begins the void group, and updateHostPassword ends it at 22.
     */
    final static int methodId_deleteEngineConfigValue            = 14;
    final static int methodId_deleteHost                         = 15;
    final static int methodId_deleteUserConfigValue              = 16;
    final static int methodId_resetHostPassword                  = 17;
    final static int methodId_setEngineConfigValue               = 18;
    final static int methodId_setFullPathDelimiters              = 19;
    final static int methodId_setUserSessionValue                = 20;
    final static int methodId_updateHost                         = 21;
    /**
     * This is the highest id. A new method would need its own unused constant, passed to both
     * container calls in that method.
     */
    final static int methodId_updateHostPassword                 = 22;
}
