/*
 * Lets local callers use LogicExtensionsLocal by running each call to LogicExtensionsBean inside
 * the container's invocation sequence. Every method uses the same order: take an
 * EJSDeployedSupport from the inherited container, call preInvoke with a fixed per-method index to
 * get the bean instance, and delegate the call. Then, in finally, it calls postInvoke with the
 * same index and hands the support object back with putEJSDeployedSupport. RecordManagerException
 * is recorded on the support object with setCheckedException and rethrown, while any other
 * throwable is recorded with setUncheckedLocalException. The class declares no fields of its own,
 * so each call depends only on its arguments and the container.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * Container local wrapper that routes each call through preInvoke/postInvoke to LogicExtensionsBean.
 */
public class EJSLocalBMPLogicExtensions_73d77d02 extends EJSLocalWrapper implements LogicExtensionsLocal 
{
	// default constructor
	public EJSLocalBMPLogicExtensions_73d77d02()
	  {
	    super();
	  }
	     
	/** 
	 * @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#getByID(long)
	 */
	public  String getByID(long listenerID)  throws com.ibm.gre.engine.util.RecordManagerException
	  {
	    // Stays null until preInvoke returns; the bean reference is only used inside the try
	    // block, so no later step depends on it.
	    LogicExtensionsBean beanRef = null;
	    // Initialised so that result is definitely assigned on every path that reaches the return,
	    // including the catch branches that contain no throw statement.
	    String result = null;
	    // Taken before the try so that the finally block can always give it back; once it has been
	    // obtained, each way out of the method passes through putEJSDeployedSupport(s).
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    // Identifies this method to the container. The same value goes to both preInvoke and
	    // postInvoke, and each method in this class has its own value, running 0 through 9 in
	    // declaration order.
	    int ddIndex=0;

	    try 
	    { 
	      // preInvoke supplies the instance to call, cast here to LogicExtensionsBean; if
	      // preInvoke throws, the delegate call is skipped and the exception lands in the catch
	      // branches below.
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s);
	      result = beanRef.getByID(listenerID);
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      // The business exception is recorded on s before it is rethrown. As a result, postInvoke
	      // in finally runs with the outcome already set, and the caller still receives the
	      // original RecordManagerException.
	      s.setCheckedException(ex); throw ex;
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      // RemoteException has its own branch but is handled exactly like the Throwable branch
	      // below: it is recorded on s, and this method does not rethrow it itself.
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        // Runs on success and after every catch branch, so the container always sees a
	        // postInvoke for each preInvoke attempt, with the outcome already stored on s.
	        container.postInvoke(this, ddIndex, s);
	      }
	      catch(java.rmi.RemoteException ex) 
	      { 
	        // A RemoteException from postInvoke is recorded on s in the same way as one from the
	        // delegate call.
	        s.setUncheckedLocalException(ex); 
	      } 
	      finally 
	      { 
	        // The nested finally gives s back even when postInvoke throws, whether that is a
	        // RemoteException or an unchecked exception.
	        container.putEJSDeployedSupport(s);
	      }
	    }
	    return result;
	  }

	/** 
	 * @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#getByName(String)
	 */
	public String getByName(String className)throws com.ibm.gre.engine.util.RecordManagerException
	  { 
	    LogicExtensionsBean beanRef = null; 
	    String result = null;
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    // Index 1. The call sequence, exception recording and release of s are the same as in
	    // getByID.
	    int ddIndex=1; 
	    
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	      // className is passed through unchanged; the wrapper does no checking of its own on it.
	      result = beanRef.getByName(className); 
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      s.setCheckedException(ex); throw ex; 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	 * @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#getList
	 */
	public String getList()  throws com.ibm.gre.engine.util.RecordManagerException
	  { 
	    LogicExtensionsBean beanRef = null; 
	    String result = null;
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    // Index 2. This method takes no argument and returns the bean's string as it comes back.
	    int ddIndex=2; 
	   
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	      result = beanRef.getList(); 
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      s.setCheckedException(ex); throw ex; 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	 * @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#getListByCompDefAsXML(long)
	 */
	public String getListByCompDefAsXML(long compDefID)
	throws com.ibm.gre.engine.util.RecordManagerException { 
		LogicExtensionsBean beanRef = null; 
	    String result = null;
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    // Index 3. This method has the same structure as getByID, with compDefID forwarded to the
	    // bean unchanged.
	    int ddIndex=3; 
	    
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	  	result = beanRef.getListByCompDefAsXML(compDefID); 
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      s.setCheckedException(ex); throw ex; 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	 * @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#getEnabledListByCompDef(long)
	 */
	public Iterator getEnabledListByCompDef(long compDefID)
	throws com.ibm.gre.engine.util.RecordManagerException { 
		LogicExtensionsBean beanRef = null; 
	    // The Iterator the bean returns is passed back as the same reference; this wrapper does
	    // not copy it.
	    Iterator result = null;
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    // Index 4. The Iterator is handed out only after postInvoke and putEJSDeployedSupport have
	    // run in the finally block.
	    int ddIndex=4; 
	   
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	  	result = beanRef.getEnabledListByCompDef(compDefID); 
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      s.setCheckedException(ex); throw ex; 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	 * Works like getEnabledListByCompDef, but it uses index 5 and calls the bean's
	 * getListByCompDef instead.
	 */
	public Iterator getListByCompDef(long compDefID)
	throws com.ibm.gre.engine.util.RecordManagerException { 
		LogicExtensionsBean beanRef = null; 
	    Iterator result = null;
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    int ddIndex=5; 
	   
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	  	result = beanRef.getListByCompDef(compDefID); 
	    } 
	    catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	    { 
	      s.setCheckedException(ex); throw ex; 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	* @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#add(com.ibm.gre.engine.value.User, String)
	*/
	public  long add(com.ibm.gre.engine.value.User user, String xmlString)  throws com.ibm.gre.engine.util.RecordManagerException
		{
	  	LogicExtensionsBean beanRef = null;
	  	// A primitive long needs an initial value to be definitely assigned on the catch paths, so
	  	// it starts at 0.
	  	long result = 0;
	  	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	  	int ddIndex=6;
	
	  	try 
	  	{ 
	    	beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s);
	    	// user and xmlString go straight to the bean; this wrapper makes no access or content
	    	// checks on either.
	    	result =beanRef.add(user, xmlString);
	  	} 
	  	catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	  	{ 
	    	s.setCheckedException(ex); throw ex;
	  	} 
	  	catch(java.rmi.RemoteException ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	catch(Throwable ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	finally 
	  	{ 
	    	try 
	    	{ 
	      		container.postInvoke(this, ddIndex, s);
	    	}
	    	catch(java.rmi.RemoteException ex) 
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
	* @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#delete(com.ibm.gre.engine.value.User, long)
	*/
	public  void delete(com.ibm.gre.engine.value.User user, long listenerID)  throws com.ibm.gre.engine.util.RecordManagerException
		{
	  	// There is no result to carry here, so only the exception recording and the postInvoke and
	  	// putEJSDeployedSupport pair matter.
	  	LogicExtensionsBean beanRef = null;
	
	  	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	  	// Index 7, which is distinct from add's index 6 even though both methods take a User.
	  	int ddIndex=7;

	  	try 
	  	{ 
	    	beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s);
	    	beanRef.delete(user, listenerID);
	  	} 
	  	catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	  	{ 
	    	s.setCheckedException(ex); throw ex;
	  	} 
	  	catch(java.rmi.RemoteException ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	catch(Throwable ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	finally 
	  	{ 
	    	try 
	    	{ 
	      		container.postInvoke(this, ddIndex, s);
	    	}
	    	catch(java.rmi.RemoteException ex) 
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
	* @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#invalidateCache()
	*/
	public void invalidateCache()
	{ 
		LogicExtensionsBean beanRef = null; 
	    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	    int ddIndex=8; 
	    
	    // This method has no RecordManagerException branch, so anything the bean throws, of any
	    // type, falls into the RemoteException or Throwable branch and is recorded on s.
	    try 
	    { 
	      beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s); 
	      beanRef.invalidateCache(); 
	    } 
	    catch(java.rmi.RemoteException ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    catch(Throwable ex) 
	    { 
	      s.setUncheckedLocalException(ex); 
	    } 
	    finally 
	    { 
	      try 
	      { 
	        // As in every other method, postInvoke runs even when invalidateCache on the bean
	        // fails.
	        container.postInvoke(this, ddIndex, s); 
	      }
	      catch(java.rmi.RemoteException ex) 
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
	* @see com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal#update(com.ibm.gre.engine.value.User, String)
	*/
	public  void update(com.ibm.gre.engine.value.User user, String xmlString)  throws com.ibm.gre.engine.util.RecordManagerException
		{
	  	LogicExtensionsBean beanRef = null;
	
	  	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	  	// Index 9, the last one in this class; the sequence is the same as in delete.
	  	int ddIndex=9;

	  	try 
	  	{ 
	    	beanRef = (com.ibm.gre.engine.ejb.entity.LogicExtensionsBean)container.preInvoke(this, ddIndex, s);
	    	beanRef.update(user, xmlString);
	  	} 
	  	catch(com.ibm.gre.engine.util.RecordManagerException ex) 
	  	{ 
	    	s.setCheckedException(ex); throw ex;
	  	} 
	  	catch(java.rmi.RemoteException ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	catch(Throwable ex) 
	  	{ 
	    	s.setUncheckedLocalException(ex); 
	  	} 
	  	finally 
	  	{ 
	    	try 
	    	{ 
	      		container.postInvoke(this, ddIndex, s);
	    	}
	    	catch(java.rmi.RemoteException ex) 
	    	{ 
	      		s.setUncheckedLocalException(ex); 
	    	} 
	    	finally 
	    	{ 
	      		// Given back last, after postInvoke, which matches the order used by every other
	      		// method.
	      		container.putEJSDeployedSupport(s);
	    	}
	  	}
	}
}
