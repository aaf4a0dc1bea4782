/*
 * Looks up EJB home interfaces through one shared JNDI InitialContext and caches them, then uses
 * cached local homes to create or find local bean objects by reflection. A single lazily built
 * instance from getInstance owns the context and two synchronized maps keyed by home class name,
 * one holding local homes directly and one holding remote homes as HomeHandles. Passing
 * forceNewObject skips the cached entry and overwrites it. getLocalObject and findLocalObject set
 * this flag themselves after a container exception that signals a stale home. Naming failures
 * become RecordManagerException with the JNDI_LOOKUP_FAILED code, and other failures use UNKNOWN.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.ejs.container.HomeDisabledException;
import com.ibm.ejs.container.UnknownLocalException;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.HomeHandle;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class EJBLocator
{
	
	//private ejblocator instance
	private static EJBLocator ejbLocator;
	//private initialcontext instance.
	private InitialContext context = null;
	//private log
	private Logger log = Logger.getLogger("BLL");
	
	/**
	 * Remote homes keyed by home class name, stored as HomeHandle so that a home can be rebuilt
	 * from the handle instead of by another JNDI lookup.
	 */
	private Map ejbHomeMap = Collections.synchronizedMap(new HashMap());
	
	/**
	 * Local homes keyed by home class name only; the JNDI name is not part of the key, so two JNDI
	 * names that share one home class share one entry.
	 */
	private Map ejbLocalHomeMap = Collections.synchronizedMap(new HashMap());

	
	private EJBLocator() throws NamingException 
	{
		context = new InitialContext();	
	}	

	/**
	 * Synchronized so that concurrent first calls build only one instance; if creating the
	 * InitialContext throws NamingException the field stays null, and the next call tries again.
	 */
	public static synchronized EJBLocator getInstance() throws RecordManagerException
	{
		try
		{
			if(ejbLocator == null)
			{
				ejbLocator = new EJBLocator();
			}
			return ejbLocator;
		}
		catch(NamingException e)
		{
			String message = e.getMessage();		
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED, message, EJBLocator.class.getName(), 1, e);	
			
			rme.addMessageParameter(e.getMessage());
			throw rme;
		}		
	}
	
	public EJBLocalHome getEJBLocalHome(String jndiName, Class homeClass)    
		throws RecordManagerException     
	{     
		return getEJBLocalHome(jndiName, homeClass, false)   ;
	}  

	public EJBLocalHome getEJBLocalHome(String jndiName, Class homeClass, boolean forceNewObject)    throws RecordManagerException     
	{     
		EJBLocalHome home = null;     
		try    
		{    
			home = (EJBLocalHome)ejbLocalHomeMap.get(homeClass.getName());      
			// A cache miss or a forced refresh does a JNDI lookup and overwrites the entry, so
			// later unforced calls get the fresh home.
			if(home == null || forceNewObject)     
			{
			   log.debug("Looking up local home class '" + homeClass.getName() + "'");
			home = (EJBLocalHome)context.lookup(jndiName);     
			ejbLocalHomeMap.put(homeClass.getName(), home);    
			}    
			return home;    
		} 
		catch(NamingException ex)    
		{    
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED, ex.getMessage(), getClass().getName(), 1, ex);    
			rme.addMessageParameter(ex.getMessage());  
			throw rme;    
		}     
	}     

	public EJBHome getEJBHome(String jndiName, Class homeClass, boolean forceNewObject) throws RecordManagerException  
	{    
		EJBHome home = null;    
		HomeHandle homeHandle = null;     
		try    
		{
			homeHandle = (HomeHandle)ejbHomeMap.get(homeClass.getName());
			if(homeHandle == null || forceNewObject)
			{
				log.debug("Looking up remote home class '" + homeClass.getName() + "'");
				home = (EJBHome)context.lookup(jndiName);      
				// Only the handle is cached; getHomeHandle may raise RemoteException, which is
				// mapped to an UNKNOWN error below.
				ejbHomeMap.put(homeClass.getName(), home.getHomeHandle());   
			}
			else
			{
				// On the cached path the home is rebuilt from its handle and narrowed to
				// homeClass, as remote objects require; a fresh lookup above returns the looked-up
				// home without narrowing.
				home = (EJBHome)PortableRemoteObject.narrow(homeHandle.getEJBHome(), homeClass);    
			}
			return home;    
		} 
		catch(RemoteException rem)    
		{     
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, rem.getMessage(), getClass().getName(), 1, rem);    
		}    
		catch(NamingException ex)    
		{    
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED, ex.getMessage(), getClass().getName(), 1, ex);    
			rme.addMessageParameter(ex.getMessage());  
			throw rme;    
		}     
	}  

	public EJBHome getEJBHome(String jndiName, Class homeClass)  throws RecordManagerException
	{ 
		return getEJBHome(jndiName, homeClass, false);    
	}
	
	public EJBLocalObject getLocalObject(String jndiName, Class homeClass, Class localClass) throws RecordManagerException
	{
		// the main idea in this code is to force the lookup of EJBHome object
		// if HomeDisabledException occurs. So we will try to get the local object 
		// up to three times; after a failed try the lookup of the home object is forced
		EJBLocalObject localObject = null;
		boolean forceNewHome = false;
		int x = 0;
		// Trace: attempt 1 uses the cached home. A HomeDisabledException sets x to 1 and forces a
		// relookup for attempts 2 and 3. A third such failure makes x 3, ends the loop and falls
		// through to the final exception. Any other failure is thrown at once.
		while(x < 3)
		{
			log.debug("Local object class '" + localClass.getName() +
					"' create attempt: " + (x+1));
			try
			{
				EJBLocalHome home = EJBLocator.getInstance().getEJBLocalHome(jndiName, homeClass, forceNewHome);	
				// getDeclaredMethod sees only methods declared on the home's runtime class itself,
				// and the null parameter list selects the no-argument create.
				Method method = home.getClass().getDeclaredMethod("create", null);
				localObject = (EJBLocalObject)PortableRemoteObject.narrow(method.invoke(home, null), localClass);	
				return localObject;
			}
			catch(NoSuchMethodException ex)
			{
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
			catch(InvocationTargetException ex)
			{
				Throwable t = ex.getTargetException();
				if(t != null && t instanceof HomeDisabledException)
				{
					forceNewHome = true;
					x++;
				}
				else
					throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
			catch(IllegalAccessException ex)
			{
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
		}
		throw new RecordManagerException(BusinessLayerError.UNKNOWN, "Unable to create/lookup home object: " + homeClass.getName(), getClass().getName(), 1);
	}
	
	public EJBLocalObject findLocalObject(String jndiName, Class homeClass, Class localClass, Object pkValue, Class pkClass) 
																	throws RecordManagerException
	{
		// the main idea in this code is to force the lookup of EJBHome object
		// if UnknownLocalException occurs. So we will try to find the local object 
		// up to three times; after a failed try the lookup of the home object is forced
		EJBLocalObject localObject = null;
		boolean forceNewHome = false;
		int x = 0;
		while(x < 3)
		{
			log.debug("Local object class '" + localClass.getName() +
					"' find attempt: " + (x+1));
			try
			{
				EJBLocalHome home = EJBLocator.getInstance().getEJBLocalHome(jndiName, homeClass, forceNewHome);	
				Class[] clazzes = new Class[1];
				clazzes[0] = pkClass;
				// The parameter type must equal pkClass exactly, not a subclass of it, or
				// NoSuchMethodException is thrown with no retry.
				Method method = home.getClass().getDeclaredMethod("findByPrimaryKey", clazzes);
				Object[] params = new Object[1];
				params[0] = pkValue;
				localObject = (EJBLocalObject)PortableRemoteObject.narrow(method.invoke(home, params), localClass);	
				return localObject;
			}
			catch(NoSuchMethodException ex)
			{
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
			catch(InvocationTargetException ex)
			{
				Throwable t = ex.getTargetException();
				// Here the retry trigger is UnknownLocalException instead of
				// HomeDisabledException, with the same limit of three attempts.
				if(t != null && t instanceof UnknownLocalException)
				{
					forceNewHome = true;
					x++;
				}
				else
					throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
			catch(IllegalAccessException ex)
			{
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(), getClass().getName(), 1, ex);
			}
		}
		throw new RecordManagerException(BusinessLayerError.UNKNOWN, "Unable to find/lookup home object: " + homeClass.getName(), getClass().getName(), 1);
	}
}
