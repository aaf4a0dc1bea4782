/*
 * Session bean that reads and updates life cycle code phase records. updateCodePhase checks design
 * function access, sets the review flag on the phase's owning management code, and then adjusts
 * the submitted XML. If the XML has no close flag, the policy field is dropped; if the close flag
 * is true, the update is rejected when another phase of the same code is already closed. The
 * document is validated against the phase definition structure, turned into an update data set and
 * written through the generic component update. The two getters load the same structure and return
 * rows as XML.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.LifeCycleCodePhaseWorker;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;

public class LifeCycleCodePhaseBean extends SessionComponent implements SessionBean
{
	public void updateCodePhase(DBConfig config, User user, long lifeCycleCodePhaseID, String xml) throws RecordManagerException
	{
		if (!this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
			.getName(), 0);
		}
		
		// Stays 0 when no extended attribute row is found for the phase, and the later
		// closed-phase check then lists phases for code 0.
		long lifeCycleManagementCodeID =0l;
		
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		LifeCycleManagementCodeDAO lifeCycleManagementCodeDAO = factory.getLifeCycleManagementCodeDAO();
		
		// The phase's extended attribute row carries its owning management code in LfCclCdID, read
		// from the first row.
		RecordManagerRowSet rms = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, lifeCycleCodePhaseID);
		if(rms != null)
		{
			try
			{
				rms.first();
				lifeCycleManagementCodeID = rms.getLong("LfCclCdID");
				// Sets the owning code's review flag to 1; this happens before the XML is parsed
				// or checked.
				lifeCycleManagementCodeDAO.updateRvwFlgByLifeCycleCodeID(lifeCycleManagementCodeID, 1);
				
			}
			catch (SQLException e)
			{
				throw new RecordManagerException(this.getClass()
						.getName(), e, config);
			}
		}

		boolean existLastPhase = false;
		Document doc = XMLUtil.getDocument(xml);
			
		// Without a close flag the access control policy field is dropped from the update
		String sCloseFlg = XMLUtil.getNodeValue(doc, "Field", "FlPlnCmpntAttrDefColNm", "CloseActionFlg");
		if (!ValidationUtil.isEmpty(sCloseFlg))
		{
			// Only a flag that converts to true marks this update as closing the phase; a false
			// flag keeps the policy field and skips the uniqueness check.
			boolean localCloseFlg = ConversionUtil.stringToBoolean(sCloseFlg);
			if (localCloseFlg)
				existLastPhase = true;
		}
		else
		{
			XMLUtil.removeNode(doc,"Field","FlPlnCmpntAttrDefColNm", "AccCtrlPlcyID");
		}
		
		// If the phase is being closed, then we need to check if another phase is closed as well 
		if(existLastPhase)
		{
			LifeCyclePhaseDAO lifeCyclePhaseDAO = factory.getLifeCyclePhaseDAO();
			RecordManagerRowSet rs = lifeCyclePhaseDAO.getPhaseList(lifeCycleManagementCodeID);
			if (rs != null)
			{
				try
				{
					while (rs.next())
					{
						boolean localCloseFlg =false;
						
						try
						{
							int closeFlg = rs.getInt("CloseActionFlg");
							localCloseFlg = ConversionUtil.intToBoolean(closeFlg);
						}
						catch (SQLException e)
						{
							throw new RecordManagerException(this.getClass()
									.getName(), e, config);
						}
						
						long localLfCclCdToPhsID=0;
						try
						{
							localLfCclCdToPhsID = rs.getLong("LfCclCdToPhsID");
						}
						catch (SQLException e1)
						{
							throw new RecordManagerException(this.getClass()
									.getName(), e1, config);
						}
						log.debug(new StringBuffer("localCloseFlg").append(localCloseFlg).toString());
						log.debug(new StringBuffer("localLfCclCdToPhsID").append(localLfCclCdToPhsID).toString());
						// A closed row is allowed only when it is the phase being updated.
						// Example: updating phase 7 with close set, where phase 5 is already
						// closed, throws; if only 7 is closed, the loop ends normally.
						if(localCloseFlg && localLfCclCdToPhsID != lifeCycleCodePhaseID)
						{
							//Only one close is allowed per management code.
							throw new RecordManagerException(BusinessLayerError.LIFE_CYCLE_ONLY_ONE_CLOSE_ALLOWED, "LIFE_CYCLE_ONLY_ONE_CLOSE_ALLOWED", this.getClass().getName(), 0);
						}
					}
				}
				catch (SQLException e)
				{
					throw new RecordManagerException(this.getClass()
							.getName(), e, config);
				}
			}
		}
		
		System.out.println (XMLUtil.getXML(doc));
		// The definition structure is used both to validate the document and to map its fields
		// onto columns for the update.
		RecordManagerRowSet def = this.getStructureByDefinitionId(config, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
		
		// Structure validation runs only when the worker reports the cut-off date as not valid;
		// otherwise the document goes straight to conversion.
		if (!LifeCycleCodePhaseWorker.isCutOffDateValid(doc))
		{
			try
			{
				XMLUtil.validateDocument(doc, def, false);
			}
			catch (SQLException e2)
			{
				throw new RecordManagerException(this.getClass()
						.getName(), e2, config);
			}
		}
		
		

		DataSetForUpdate dsfu=null;
		
		try
		{
			// Any failure while building the data set, checked or unchecked, is rethrown as an
			// UNKNOWN business error that keeps the original cause.
			dsfu = PrepareDataSetFromXML.prepareUpdateFromXML(doc, def, config);
		}
		catch (Exception e1)
		{
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e1.getMessage(), this.getClass().getName(), 1, e1);
		}
		
		// The write is keyed by the lifeCycleCodePhaseID argument and the phase definition type.
		utilityDAO.updateGenericComponent(lifeCycleCodePhaseID, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, dsfu);
	}
	

	
	
	
	
	public String getPhaseListByManagementCode(DBConfig config, long lifeCycleCodeID) throws RecordManagerException
	{
		log.debug(new StringBuffer("Getting life cycle phase by id: ").append(lifeCycleCodeID).toString());
		
		this.getStructureByDefinitionId(config, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
		
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		LifeCyclePhaseDAO lifeCyclePhaseDAO = factory.getLifeCyclePhaseDAO();
		
		RecordManagerRowSet rowSet = lifeCyclePhaseDAO.getPhaseList(lifeCycleCodeID);
		String result = null;
		
		try
		{
			// Converts the whole phase list of the code into one XML list string; an SQLException
			// during conversion is wrapped together with the config.
			result = XMLUtil.cachedRowSetToXMLList(rowSet);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass()
					.getName(), e, config);
		}

		System.out.println(result);
		return result;
		
	}
	
	public String getCodePhaseByID(DBConfig config, long lifeCycleCodePhaseID) throws RecordManagerException
	{
		log.debug(new StringBuffer("Getting life cycle phase by id: ").append(lifeCycleCodePhaseID).toString());
		RecordManagerRowSet structure = this.getStructureByDefinitionId(config, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
		
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		
		RecordManagerRowSet result = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, lifeCycleCodePhaseID);
		
		// The definition structure supplies the field layout that the single attribute row is
		// rendered against.
		String resultString = XMLUtil.cachedRowSetToXML(structure, result);
		System.out.println(resultString);
		
		return resultString;
		
	}
	
}
