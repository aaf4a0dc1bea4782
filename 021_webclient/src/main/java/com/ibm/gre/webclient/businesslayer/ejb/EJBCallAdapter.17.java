package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Implements CallAdapter using EJBs.
 */
public class EJBCallAdapter implements CallAdapter {
    
    /**
     * Every method logs its entry at this one priority, so changing it affects the call trace of
     * the whole adapter at once.
     */
    static final Logger logger;
    static final Priority priority;
    
    
	/******************** Disposal Authority Service Operations ********************/
	
	/**
	 * Get the disposal authority with the specified unique identifier
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 * @param disposalAuthorityID
	 *            The unique identifier of the disposal authority requested
	 *
	 * @return The disposal authority in XML format
	 */
	public String disposalAuthorityById( CallDataBean callDataBean, long disposalAuthorityID ) throws PresentationException
	{
		// Starts as null so the finally block can tell whether getController succeeded. If the
		// lookup threw, there is no bean to remove.
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			// Logging happens inside the try, so even a failure here reaches the caller as a
			// PresentationException rather than a raw exception.
			logger.log(priority, "disposalAuthorityById(" + disposalAuthorityID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			// A new controller is obtained on every call and removed in finally, so no bean
			// reference outlives the method. A wrong type fails here with ClassCastException, and
			// a null result fails on the next line. Both are wrapped below, and the null case
			// skips removal.
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			String returnValue = lifeCycleDesignControllerEJB.getDisposalAuthorityById( disposalAuthorityID );
			
			// The string is computed before the finally block runs, so removing the bean
			// afterwards cannot change what is returned.
			return returnValue;
		}
		catch (	Exception e)
		{
			// Every failure gets this same message and code -99997, in every method of the
			// adapter, whether it came from the lookup, the cast or the remote call. Only the
			// wrapped cause tells them apart.
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			// Removal errors are swallowed so they never replace the returned value or the
			// exception thrown from the catch block. The cast is needed because remove() belongs
			// to EJBObject, not to the controller interface.
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the list of all disposal authorities
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @return The disposal authorities in XML format
	 */
	public String disposalAuthorityList( CallDataBean callDataBean ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "disposalAuthorityList()");
			Class clazz=LifeCycleDesignControllerEJB.class;

			// This uses the same acquire, call and remove cycle as disposalAuthorityById. The
			// whole list comes back as one XML string and is passed through untouched.
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			String returnValue = lifeCycleDesignControllerEJB.getDisposalAuthorityList();
			
			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Update the specified disposal authority
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 * @param disposalAuthorityID
	 *            The unique identifier of the disposal authority to be updated
	 * @param disposalAuthorityXMLString
	 *            The disposal authority xml string for the updated disposal authority
	 */
	public void disposalAuthorityUpdate( CallDataBean callDataBean, long disposalAuthorityID, String disposalAuthorityXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			// The full XML payload goes into the log line, so log size grows with the document
			// being updated.
			logger.log(priority, "disposalAuthorityUpdate(" + disposalAuthorityID + ", " + disposalAuthorityXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// Nothing is returned. Success is signalled only by the absence of a
			// PresentationException.
			lifeCycleDesignControllerEJB.updateDisposalAuthority( disposalAuthorityID, disposalAuthorityXMLString );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/******************** LifeCycle Suspension Services ********************/

	/**
	 * Create a new life cycle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionXMLString
	 *             The life cycle suspension xml string for the new life cycle suspension
	 */
	public void lifeCycleSuspensionAdd( CallDataBean callDataBean, String lifeCycleSuspensionXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			// As in the update methods, the whole XML argument is logged verbatim.
			logger.log(priority, "lifeCycleSuspensionAdd(" + lifeCycleSuspensionXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			lifeCycleDesignControllerEJB.addLifeCycleSuspension( lifeCycleSuspensionXMLString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Delete the specified life cyle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique identifier for the life cycle suspension to be deleted
	 */
	public void lifeCycleSuspensionDelete( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionDelete(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// An unknown ID is handled, if at all, by the controller. Any exception it raises
			// reaches the caller wrapped as a PresentationException.
			lifeCycleDesignControllerEJB.deleteLifeCycleSuspension( lifeCycleSuspensionID );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspension with the specified name
	 * 
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionName
	 *             The unique name for the life cycle suspension requested
	 * @return  The XML string for the life cycle suspension requested
	 */
	public String lifeCycleSuspensionByName( CallDataBean callDataBean, String lifeCycleSuspensionName ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionByName(" + lifeCycleSuspensionName + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The result is returned unchecked, so whatever the controller gives for an unknown
			// name, null included, reaches the caller.
			String returnValue = lifeCycleDesignControllerEJB.getLifeCycleSuspensionByName( lifeCycleSuspensionName );

			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspension with the specified unique identifier
	 * 
	 * @param callDataBean 
     *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique ID for the life cycle suspension requested
	 * @return  The XML string for the life cycle suspension requested
	 */
	public String lifeCycleSuspensionByID( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionByID(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			String returnValue = lifeCycleDesignControllerEJB.getLifeCycleSuspensionById( lifeCycleSuspensionID );
			
			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the list of all life cycle suspensions for the repository
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @return  The life cycle suspensions in XML format
	 */
	public String lifeCycleSuspensionList( CallDataBean callDataBean ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionList()");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			String returnValue = lifeCycleDesignControllerEJB.getLifeCycleSuspensionList();
			
			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspensions for the specified file plan component
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  filePlanComponentID
	 *             The unique identifier for the file plan component
	 * @return The life cycle suspensions the component is included in
	 */
	public String lifeCycleSuspensionListForComponentID( CallDataBean callDataBean, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionListForComponentID(" + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The argument is a file plan component ID, not a suspension ID. The result lists the
			// suspensions that contain that component.
			String returnValue = lifeCycleDesignControllerEJB.getLifeCycleSuspensionListForComponentId( filePlanComponentID );
			
			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Update the specified life cycle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param lifeCycleSuspensionID
	 *             The identifier for the life cycle suspension to be updated
	 * @param  lifeCycleSuspensionXMLString
	 *             The life cycle suspension xml string for the updated life cycle suspension
	 */
	public void lifeCycleSuspensionUpdate( CallDataBean callDataBean, long lifeCycleSuspensionID, String lifeCycleSuspensionXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionUpdate(" + lifeCycleSuspensionID + ", " + lifeCycleSuspensionXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			lifeCycleDesignControllerEJB.updateLifeCycleSuspension( lifeCycleSuspensionID, lifeCycleSuspensionXMLString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Add the component represented by the filePlanComponentID to the lifeCycleSuspension represented by the specified
	 * lifeCycleSuspensionID
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique identifier for the life cycle suspension
	 * @param  filePlanComponentID
	 *             The unique identifier of the component to add
	 */
	public void lifeCycleSuspensionAddComponent( CallDataBean callDataBean, long lifeCycleSuspensionID, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionAddComponent(" + lifeCycleSuspensionID + ", " + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The suspension ID comes first and the component ID second. Both are long, so
			// swapping them would still compile.
			lifeCycleDesignControllerEJB.addComponentToLifeCycleSuspension( lifeCycleSuspensionID, filePlanComponentID );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the components with the lifeCycleSuspension
	 * 
	 * @param callDataBean 
     *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique ID for the life cycle suspension
	 * @return  The XML string for the components in the life cycle suspension
	 */
	public String lifeCycleSuspensionComponentList( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionComponentList(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// This is the reverse lookup of lifeCycleSuspensionListForComponentID: it takes a
			// suspension ID and lists its components.
			String returnValue = lifeCycleDesignControllerEJB.getComponentListForLifeCycleSuspension( lifeCycleSuspensionID );
			
			return returnValue;
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Remove the component represented by the filePlanComponentID from the lifeCycleSuspension represented by the specified
	 * lifeCycleSuspensionID
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID	The unique identifier for the life cycle suspension
	 * @param  filePlanComponentID		The unique identifier of the component to remove
	 */
	public void lifeCycleSuspensionRemoveComponent( CallDataBean callDataBean, long lifeCycleSuspensionID, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionRemoveComponent(" + lifeCycleSuspensionID + ", " + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// This uses the same argument order as lifeCycleSuspensionAddComponent, with the
			// suspension ID first and the component ID second.
			lifeCycleDesignControllerEJB.removeComponentFromLifeCycleSuspension( lifeCycleSuspensionID, filePlanComponentID );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Create a new life cycle management code
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  xmlString
	 *             The XML definition for the new life cycle management code
	 */
	public void lifeCycleManagementCodeAdd( CallDataBean callDataBean, String xmlString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleManagementCodeAdd(" + xmlString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// xmlString is passed on without parsing or checks. Malformed XML therefore shows up
			// only as a wrapped controller exception.
			lifeCycleDesignControllerEJB.addLifeCycleManagementCode( xmlString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
}
