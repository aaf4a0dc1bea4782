package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;


/**
 * <p> Implementation of the <b>CallAdapter</b> interface that uses the EJB layer. </p>
 *
 * @see com.ibm.gre.webclient.businesslayer.CallAdapter
 */
public class EJBCallAdapter implements CallAdapter
{

	/**
	 * Every method that takes a CallDataBean logs its name and arguments at this single priority,
	 * so one level setting controls all of that tracing.
	 */
	static final Priority priority;
	static final Logger logger;


	/*
	 * Calls to the LifeCycleDesignControllerEJB EJB layer
	 */

	public String lifeCyclePhaseDefinitionByName(CallDataBean callDataBean, String lifeCyclePhaseDefinitionName) throws PresentationException
	{
		// The controller starts null so the finally block can run even when getController is never
		// reached. Each call takes its own controller and removes it before returning, so none
		// outlives a single call.
		LifeCycleDesignControllerEJB  controller = null;
		try
		{	
			logger.log(priority, "lifeCyclePhaseDefinitionByName(" + lifeCyclePhaseDefinitionName + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			// The return value is evaluated before the finally block runs, so the controller is
			// removed only after its result is in hand.
			return controller.getLifeCyclePhaseDefinitionByName(lifeCyclePhaseDefinitionName);
		}
		catch(Exception e)
		{
			// Any failure, including a failed cast or a logging error, is rethrown with the cause
			// attached and the same message and code -99997 that every method here uses. The code
			// alone does not tell which operation failed.
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			// If getController threw, controller is still null and remove() throws
			// NullPointerException. This empty catch swallows that, as it swallows any remove
			// failure, so the caller gets the PresentationException or the result from the try
			// block and nothing from the cleanup.
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	public void lifeCyclePhaseDefinitionDelete(CallDataBean callDataBean, long lifeCyclePhaseDefinitionID) throws PresentationException
	{
		LifeCycleDesignControllerEJB  controller = null;

		try
		{
			logger.log(priority, "lifeCyclePhaseDefinitionDelete(" + lifeCyclePhaseDefinitionID + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			controller.deleteLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}


	public void lifeCyclePhaseDefinitionUpdate(CallDataBean callDataBean, long lifeCyclePhaseDefinitionID, String lifeCyclePhaseDefinitionXML) throws PresentationException
	{
		LifeCycleDesignControllerEJB  controller = null;

		try
		{
			logger.log(priority, "lifeCyclePhaseDefinitionUpdate(" + lifeCyclePhaseDefinitionID + ", " + lifeCyclePhaseDefinitionXML + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			controller.updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID,  lifeCyclePhaseDefinitionXML);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
			
		} // try

	} // lifeCyclePhaseDefinitionUpdate



	/*
	 * Calls to the ToolsControllerEJB EJB layer
	 */

	public String sysRegistryGetDatabaseVersion(CallDataBean callDataBean) throws PresentationException
	{
		ToolsControllerEJB  controller = null;
		try
		{
			logger.log(priority, "sysRegistryGetDatabaseVersion()");
			controller = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
			return controller.getDatabaseVersion();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	/**
	 * Unlike the other methods, this takes no CallDataBean and has no controller to remove. A
	 * failure from getLoginManager() or getEngineVersion() is wrapped in the same way as the other
	 * methods.
	 */
	public String sysRegistryGetEngineVersion() throws PresentationException
	{
		try
		{
			return getLoginManager().getEngineVersion();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
	}

	
	//*********************************************************************************************
	// Methods relating to charge out objects (multi-pass on records component objects)
	//********************************************************************************************
	
	public void chargeOutPassOnFilePlanComponentList(
		CallDataBean callDataBean,
		String xml,
		long userID,
		String creationDate,
		String dueDate,
		int enumValidateUserForChargeOut)
		throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;
		
		try
		{	
			// The log line carries the whole XML argument and both date strings exactly as passed,
			// so its length grows with the XML.
			logger.log(priority, "chargeOutPassOnFilePlanComponentList("
				+ xml + ", "
				+ userID+ ", "
				+ creationDate + ", "
				+ dueDate + ", "
				+ enumValidateUserForChargeOut +
				")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.getPassOnFilePlanComponentList(xml, userID, creationDate, dueDate, enumValidateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	
	// chargeOutAddChargeOut
	//**********************************************************************************

	public long chargeOutAddChargeOut(CallDataBean callDataBean, String fieldsXML, int validateUserForChargeOut) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;
		
		// returnValue is read only after the finally block has removed the controller. Every
		// failure throws, so the initial 0 is never returned.
		long returnValue = 0;
		
		try
		{
			logger.log(priority, "long chargeOutAddChargeOut(" + fieldsXML + "," + validateUserForChargeOut + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			returnValue = controller.addChargeOut(fieldsXML, validateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
		
		return returnValue;
	}
	
	//	chargeOutDeleteChargeOut
	//**********************************************************************************

	public void chargeOutDeleteChargeOut(CallDataBean callDataBean, long chargeOutID, int validateUserForChargeOut) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "void chargeOutDeleteChargeOut(" + chargeOutID + "," + validateUserForChargeOut + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.deleteChargeOut(chargeOutID, validateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	
	//**********************************************************************
	
	public void chargeOutDeleteChargeOutHistoryList(CallDataBean callDataBean, String listXML) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "void chargeOutDeleteChargeOutList(" + listXML + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.deleteChargeOutHistoryList(listXML);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	//**********************************************************************************************
	
	public String chargeOutFetchByID(CallDataBean callDataBean, long chargeOutID) throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchByID(" + chargeOutID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutByID(chargeOutID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			// This is the same cleanup as the multi-line finally blocks above: a null controller
			// or a failing remove() is swallowed here.
			try { controller.remove(); } catch(Exception e) {}
		}
	}
	
	//**********************************************************************************************
	
	public String chargeOutFetchFromReservation(CallDataBean callDataBean, long reservationID) throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchFromReservation(" + reservationID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutFromReservation(reservationID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try { controller.remove(); } catch(Exception e) {}
		}
	}

	//**********************************************************************************************

	public String chargeOutFetchHistoryList(CallDataBean callDataBean, long chargeOutID)
	throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchHistoryList(" + chargeOutID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutHistoryList(chargeOutID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try { controller.remove(); } catch(Exception e) {}
		}
	}

	//**********************************************************************************************

	public long chargeOutFetchIDForFilePlanComponentID(CallDataBean callDataBean, long filePlanComponentID) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{
			logger.log(priority, "chargeOutFetchIDForFilePlanComponentID(" + filePlanComponentID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutIDForFilePlanComponentID(filePlanComponentID);
		}
		catch(Exception e)
		{ throw new PresentationException("Exception in EJBCallAdapter", e, -99997); }

		finally
		{ try { controller.remove(); } catch(Exception e) {} }  // try
	}

	//**********************************************************************************************
	
	
		public String chargeOutFetchList(CallDataBean callDataBean) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "chargeOutFetchList()");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutList();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	


}
