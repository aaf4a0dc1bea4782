/*
 * Manages life cycle phase definitions as a session bean: it adds, updates and deletes phases and
 * returns them as XML. The three write methods first check the caller's
 * LIFE_CYLE_MANAGEMENT_DESIGN function access. Add and update then validate the incoming XML
 * against the phase structure rowset and turn it into a data set for UtilityDAO. Adding a phase
 * also inserts one code-to-phase record per life cycle code, filling a template document built
 * from the code-to-phase structure. Deleting removes each code-to-phase record, with the
 * permissions of its access control policy, before the phase itself. Every method gets its DAOs
 * from a DAOFactory built for the DBConfig it is passed.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.dao.util.PreparePermissionList;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LifeCyclePhaseDefinitionEJBBean
	extends SessionComponent
	implements SessionBean
{

		private SessionContext mySessionCtx;

		/**
		 * Replaces the stored values of one phase with those in strXML. The steps run in a fixed
		 * order: access check, validation against the phase structure, conversion to an update
		 * data set, then the write keyed by lifeCyclePhaseDefinitionID. No database write happens
		 * unless every earlier step succeeded.
		 */
		public void update
		(
			DBConfig dbConfig, 
			User user, 
			long lifeCyclePhaseDefinitionID, 
			String strXML
		)
		throws RecordManagerException
		{
			// Check the User is has function access or not
			if (! this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN ))
			{
						// Thrown before any structure lookup or database work, so a denied caller
						// changes nothing.
						throw new RecordManagerException
						(
							BusinessLayerError.FUNCTIONACCESS_DENIED,
							"Access Denied." ,
							this.getClass().getName()  ,
							0
							);
				}
			// The same structure rowset is used both to validate the XML and to build the data
			// set, so both steps see one set of fields.
			RecordManagerRowSet structure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);

			Document document = null;

			try{
				document = XMLUtil.validateXML(strXML, structure, true);
				
			}catch(SQLException e)
			{
				log.debug("Exception caught: ", e);
				// SQLException from validation is rethrown as RecordManagerException with the
				// DBConfig attached.
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
		

	 		DataSetForUpdate dataSet = null;
			try{
				// The catch below takes any exception, including runtime ones, and rethrows it as
				// BusinessLayerError.UNKNOWN, keeping the original message and cause.
				dataSet = PrepareDataSetFromXML.prepareUpdateFromXML(document, structure, dbConfig);
			}
			catch(Exception e)
			{
				log.debug("Exception caught: ", e);
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e); 
			}
	
			//Construct the DAOFactory
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilityDAO = factory.getUtilityDAO();
		
			utilityDAO.updateGenericComponent(lifeCyclePhaseDefinitionID, ComponentDefinitionTypes.LIFE_CYCLE_PHASE, dataSet);

		
		}


		/**
		 * Deletes a phase together with what depends on it. For each code-to-phase row of the
		 * phase, it first removes the permissions of that row's access control policy, then the
		 * row itself. The phase record goes last, after every row that points to it.
		 */
		public void delete(DBConfig dbConfig, User user, long lifeCyclePhaseDefinitionID )
			throws RecordManagerException
		{
	
			
			// Check the User is has function access or not
			if (! this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN ))
			{
						throw new RecordManagerException
							(
								BusinessLayerError.FUNCTIONACCESS_DENIED,
								"Access Denied." ,
								this.getClass().getName()  ,
								0
							 );
			}

			// Construct the DAOFactory
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilityDAO = factory.getUtilityDAO();
			LifeCyclePhaseDAO phaseDAO = factory.getLifeCyclePhaseDAO();
			PermissionDAO permissionDAO = factory.getPermissionDAO();

		
			//get Actual Values		
			RecordManagerRowSet codePhases = phaseDAO.getCodeToPhsByPhsID(lifeCyclePhaseDefinitionID);
			
			if (codePhases != null)
			{
				try{
					while ( codePhases.next())
					{
						// Stays 0 if the column cannot be read, and a zero id skips the row delete
						// further down.
						long lifeCycleCodePhaseID = 0;
						String accessControlPolicyID = null;
					
						try{
							lifeCycleCodePhaseID = codePhases.getLong("LfCclCdToPhsID");
						}catch(SQLException e){}
						try{
							// A null or empty policy id skips the permission cleanup for this row.
							accessControlPolicyID = codePhases.getString("AccCtrlPlcyID");
						}catch(SQLException e){}

						if (! ValidationUtil.isEmpty(accessControlPolicyID))
						{
							RecordManagerRowSet permissions = permissionDAO.getListByID(Long.parseLong(accessControlPolicyID), 0, 0);
						
							if (permissions != null)
							{
								// Collects one delete entry per permission, each ended by ";". For
								// example, two permission rows give "entry1;entry2;", and each
								// entry comes from preparePermissionDeleteList(policy id,
								// definition id, group id).
								StringBuffer permissionsList = new StringBuffer();

								try
								{
									while(permissions.next())
									{
										long filePlanComponentDefinitionID = 0;
										long userGroupID = 0;
								
										try
										{
										
											// A missing or non-numeric value leaves the id at 0;
											// the entry is still appended with that 0.
											String s = permissions.getString("FlPlnCmpntDefID");
											filePlanComponentDefinitionID = Long.parseLong(s);
									
										}
										catch(Exception e)
										{}

										try
										{
											
											String s = permissions.getString("UsrGrpID");
											userGroupID = Long.parseLong(s);
									
										}
										catch(Exception e)
										{}

										permissionsList.append(PreparePermissionList.preparePermissionDeleteList(Long.parseLong(accessControlPolicyID), filePlanComponentDefinitionID, userGroupID));
										permissionsList.append(";");

									}

								}
								catch (SQLException e)
								{
									// An SQLException while reading permissions stops the whole
									// delete before this code-to-phase row or the phase is
									// removed.
									throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
								}

								// All entries go to the DAO in one call; the call is skipped when
								// no permission row produced an entry.
								if (! ValidationUtil.isEmpty(permissionsList.toString()))
								{
									permissionDAO.changePermissionList(4, permissionsList.toString());

								}

							}
						
						}
					
						if (lifeCycleCodePhaseID != 0)
						{
							utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, lifeCycleCodePhaseID);
						}
					

					
					}
				}catch (SQLException e)
				{
					throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
				}

			}

			// Once everything has been deleted - we can finally remove the lifecycle phase here
			utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_PHASE, lifeCyclePhaseDefinitionID);

		}


		/**
		 * Creates a phase from strXML and returns its new id. It then inserts one code-to-phase
		 * record for every life cycle code, linking each code to the new phase.
		 */
		public long add(DBConfig dbConfig, User user, String strXML )
			throws RecordManagerException
		{
			


			// Check the User is has function access or not
			if (! this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN ))
			{
						throw new RecordManagerException
							(
								BusinessLayerError.FUNCTIONACCESS_DENIED,
								"Access Denied." ,
								this.getClass().getName()  ,
								0
							 );
			}
			RecordManagerRowSet structure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
			Document document = null;
			 DataSetForInsert dataSet = null;
			try{
				document = XMLUtil.validateXML(strXML, structure, true);
				
			}catch(SQLException e)
			{
				log.debug("Exception caught: ", e);
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
		

	 		

			// Transform the XML in to the dataset - preparing insert statements
			try{
 				// Any exception while building the insert data set is rethrown as
 				// BusinessLayerError.UNKNOWN.
 				dataSet = PrepareDataSetFromXML.prepareInsertFromXML(document, structure, dbConfig);
			}
			catch(Exception e)
			{
				log.debug("Exception caught: ", e);
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e); 
			}
	

			//Construct the DAOFactory
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilityDAO = factory.getUtilityDAO();
			// ok Now we just finished with creating the new life cycle phase
			long newLifeCyclePhaseID = utilityDAO.insertGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_PHASE, dataSet);
		
			// A returned id of 0 counts as a failed insert, and the method throws before any
			// code-to-phase record is written.
			if (newLifeCyclePhaseID == 0)
			{
					throw new RecordManagerException
									(
										BusinessLayerError.LIFE_CYCLE_PHASE_INVALID, 
										"life cycle phase is invalid",
										this.getClass().getName(),
										0
									);
			}

			//++++++++++ We still need to Insert all the necessary codes. ++++++++++++++
			
			// one code-to-phase record is inserted per life cycle code:
			// LfCclCdID - the id of each life cycle code
			// LfCclPhsID - the newly created life cycle phase id
			// LfCclPrdUntMsr - set to 1
			// date fields - set to the current date
			// AccCtrlPlcyID, CoffPrdCclDt, CoffPrd, LfCclPhsInstr - left unset
			
						
			// get the actual data - this is the actual list of lifecycle codes
			RecordManagerRowSet managementCodes = utilityDAO.getExtendedList(ComponentDefinitionTypes.LIFE_CYCLE_CODE);

			// get the structure for life cycle code to phase 
			RecordManagerRowSet codePhaseStructureRMS = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
			// The DOM copy is the template filled in for every code; the rowset is kept because
			// prepareInsertFromXML needs it alongside the document.
			Document codePhaseStructure = XMLUtil.cachedRowSetToDocument(codePhaseStructureRMS);

			// Drops the LfCclCdToPhsID field from the template, so the insert data sets built from
			// it carry no value for that column.
			XMLUtil.removeNode(codePhaseStructure, "Field","FlPlnCmpntAttrDefColNm","LfCclCdToPhsID");
			
			// These working variables are declared once and reused for every field of every code.
			int definitionNumberValueAsInt = 0;
			String definitionNumberValueAsString = null;
			boolean flag = false;
			Node attribNode = null;
			Node definitionNumber = null;

			if (managementCodes != null)
			{
				try
				{
					// For each code row the method rescans the template fields, refills them,
					// stores the code id, and inserts one record. The same document is reused, so
					// values written for one code stay in place until they are overwritten.
					while(managementCodes.next())
					{
						
						// The flag marks a field as handled, so later branches for the same field
						// are skipped.
						flag = false;
						Node codeIDAttribNode = null;
						NodeList lifeCycleCodePhasesNodeList = XMLUtil.getNodeList(codePhaseStructure, "Field");
				
						if (lifeCycleCodePhasesNodeList != null)
						{
							for(int i=0; i < lifeCycleCodePhasesNodeList.getLength(); i++)
							{
									
								attribNode = XMLUtil.getAttribute(lifeCycleCodePhasesNodeList.item(i), "FlPlnCmpntAttrDefColNm");
								definitionNumber = XMLUtil.getAttribute(lifeCycleCodePhasesNodeList.item(i), "FlPlnCmpntAttrDefNo");
								flag = false;
								// Fields without a column-name attribute are left untouched.
								if (attribNode != null)
								{
									String columnName = attribNode.getNodeValue();
									if (definitionNumber != null)
									{
										definitionNumberValueAsString = definitionNumber.getNodeValue();
										
										if (! ValidationUtil.isEmpty(definitionNumberValueAsString))
										{
											// A non-numeric definition number throws
											// NumberFormatException, which no catch in this method
											// handles.
											definitionNumberValueAsInt = Integer.parseInt(definitionNumberValueAsString);
										}
									}
					
									// only fields with a negative definition number are filled in
									if (definitionNumberValueAsInt < 0)
									{
										// this is the phase id so we want to put the new value
										if (columnName.equalsIgnoreCase("LfCclPhsID"))
										{
											// The new phase id goes in as text; for example, id 57
											// becomes "57".
											XMLUtil.setValue(lifeCycleCodePhasesNodeList.item(i), String.valueOf(newLifeCyclePhaseID));
											flag = true;
										}
										if (columnName.equalsIgnoreCase("LfCclCdID"))
										{
											// remember this node; it receives the id of each life cycle code below
											codeIDAttribNode = lifeCycleCodePhasesNodeList.item(i);
											flag = true;
										}
										if (columnName.equalsIgnoreCase("LfCclPrdUntMsr"))
										{
											XMLUtil.setValue(lifeCycleCodePhasesNodeList.item(i), "1");
											flag = true;
										}
										if (! flag)
										{
											// Only fields not matched by name reach this branch,
											// and only those whose data type attribute is 3
											// receive today's date. Long.parseLong throws on a
											// non-numeric type.
											Node attribNodeDataType = XMLUtil.getAttribute(lifeCycleCodePhasesNodeList.item(i), "FlPlnCmpntAttrDefDatTyp");
											if (attribNodeDataType != null)
											{
												String dataType = attribNodeDataType.getNodeValue();
												if (Long.parseLong(dataType) == 3L)
												{
													// date fields get the current date in the default time zone
													Calendar cal = Calendar.getInstance(TimeZone.getDefault());
													String DATE_FORMAT = "yyyy-MM-dd";
													// The pattern yields a zero-padded year-month-day
													// string, formatted in the JVM default time zone.
													SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
													sdf.setTimeZone(TimeZone.getDefault());

													String now = sdf.format(cal.getTime());
													System.out.println("Now : "+sdf.format(cal.getTime()));
											
													XMLUtil.setValue(lifeCycleCodePhasesNodeList.item(i), now);
													flag = true;
												}

											}
										}

										// these columns are left unset
										if (columnName.equalsIgnoreCase("AccCtrlPlcyID"))
										{
											flag = true;
										}
										
										if (columnName.equalsIgnoreCase("CoffPrdCclDt"))
										{
											flag = true;
										}
										if (columnName.equalsIgnoreCase("CoffPrd"))
										{
											flag = true;
										}
										if (columnName.equalsIgnoreCase("LfCclPhsInstr"))
										{
											flag = true;
										}

										/*
										 * MultiValuedFlg set: append an empty <v> tag,
										 * otherwise set the value to 0
										 */
										if (! flag)
										{
											// MultiValuedFlg
											Node attribNodeDataType = XMLUtil.getAttribute(lifeCycleCodePhasesNodeList.item(i), "MultiValuedFlg");
											// The MultiValuedFlg attribute is read into the
											// variable declared earlier for the data type. Fields
											// that lack this attribute keep whatever value they
											// already hold.
											if (attribNodeDataType != null)
											{
												if (ConversionUtil.intToBoolean(Integer.parseInt(attribNodeDataType.getNodeValue())))
												{
													// The empty <v> child is added only when none
													// exists, so reusing the template for the next code
													// does not add a second one.
													if (((Element) lifeCycleCodePhasesNodeList.item(i)).getElementsByTagName("v").getLength() == 0)
														lifeCycleCodePhasesNodeList.item(i).appendChild(codePhaseStructure.createElement("v"));
												}
												else
												{
													XMLUtil.setValue(lifeCycleCodePhasesNodeList.item(i), "0");
												}
											}
										}
										
									}
								}
								
							}
						}

						// save the code-to-phase record for the current life cycle code
						try{
							// The node remembered for LfCclCdID receives the current code's id,
							// overwriting the previous code's id.
							long lifeCycleCodeID = managementCodes.getLong("LfCclCdID");

							XMLUtil.setValue(codeIDAttribNode, String.valueOf(lifeCycleCodeID));
						
							
							// insert the data here
							System.out.println(XMLUtil.getXML(codePhaseStructure));
							// A fresh insert data set is built from the filled template for each
							// code.
							dataSet = null;
							try
							{
								dataSet = PrepareDataSetFromXML.prepareInsertFromXML(codePhaseStructure, codePhaseStructureRMS, dbConfig);
							}
							catch(Exception e)
							{
								log.debug("Exception caught: ", e);
								throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e); 
							}
							
							utilityDAO.insertGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, dataSet);


						
						}catch(SQLException e)
						{
							log.debug("Exception caught: ", e);
							// An SQLException while reading the code id or inserting is rethrown
							// with the DBConfig attached.
							throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
						}
					}

					// Reached after every code has its code-to-phase record.
					return newLifeCyclePhaseID;
				}catch(SQLException e)
				{
					log.debug("Exception caught: ", e);
					throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
				}
			
			
			}
			
			// Reached when the code list is null; the phase then exists with no code-to-phase
			// records.
			return newLifeCyclePhaseID;
	
		}


		/**
		 * Fetches every phase with getExtendedList and renders one block as an XML list.
		 * blockStart and blockSize are applied by cachedRowSetToXMLList, not by the DAO query.
		 */
		public String getList(DBConfig dbConfig, int blockStart, int blockSize)
			throws RecordManagerException
		{
		
					String xmlDocument = null;
			
					// Set up the connections here
					DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
					UtilityDAO utilityDAO = factory.getUtilityDAO();

					RecordManagerRowSet rs = utilityDAO.getExtendedList(ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
					try{
							xmlDocument = XMLUtil.cachedRowSetToXMLList(rs, blockStart, blockSize);
					}
					catch (SQLException e)
					{
						log.debug("Exception caught: ", e);
						throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
					}


					System.out.println(xmlDocument);

					return xmlDocument;			
						
			
				}
	
				

		/**
		 * Looks up phases by name and merges the returned rows with the phase structure, so the
		 * XML carries the structure's field layout.
		 */
		public String getByName(DBConfig dbConfig, String lifeCyclePhaseDefName)
			throws RecordManagerException
		{
		
					String xmlDocument = null;
			
					// Set up the connections here
					DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
					LifeCyclePhaseDAO phaseDAO = factory.getLifeCyclePhaseDAO();

					RecordManagerRowSet rs = phaseDAO.getByName(lifeCyclePhaseDefName);
					//we need to get the structure - we have to convert the structure that we get into a "correct" XML document
					RecordManagerRowSet structure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
			
					xmlDocument = XMLUtil.cachedRowSetToXML(structure, rs);
						
					System.out.println(xmlDocument);

					return xmlDocument;			
						
			
				}
				
		/**
		 * Reads one phase by id through getExtendedAttributesById and renders it as XML using the
		 * phase structure.
		 */
		public String getByID(DBConfig dbConfig, long ifeCyclePhaseDefinitionID)
			throws RecordManagerException
		{
		
					String xmlDocument = null;
			
					// Set up the connections here
					DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
					UtilityDAO utilityDAO = factory.getUtilityDAO();
	

					//get Actual Values		
					RecordManagerRowSet rs = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_PHASE, ifeCyclePhaseDefinitionID);
		
					//we need to get the structure - we have to convert the structure that we get into a "correct" XML document
					RecordManagerRowSet structure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
					xmlDocument = XMLUtil.cachedRowSetToXML(structure, rs);
						
					System.out.println(xmlDocument);

					return xmlDocument;			
						
			
				}
}
