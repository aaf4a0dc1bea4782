/*
 * Local view of the life-cycle design bean, created through LifeCycleDesignControllerEJBLocalHome
 * with a StateMachine. It carries the same calls as LifeCycleDesignControllerEJB, with String
 * record data in and Strings or long ids out. It declares only RecordManagerException and has no
 * getBeanId. Its members differ from the remote view: addLifeCycleManagementCode exists only in
 * the name-only form, and the calls to add or remove an instruction phase and to list phases by
 * instruction are absent. getRemoteObject is added.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface LifeCycleDesignControllerEJBLocal extends javax.ejb.EJBLocalObject {

	/**
	 * The id that add returns keys the delete, get and update calls below.
	 */
	public long addDisposalAuthority(String anAuthorityData)
	throws RecordManagerException;

	public void deleteDisposalAuthority(long anAuthorityId)
	throws RecordManagerException;

	public String getDisposalAuthorityById(long anAuthorityId)
	throws RecordManagerException;

	public String getDisposalAuthorityList()
			throws RecordManagerException;

	public void updateDisposalAuthority(long anAuthorityId, String anAuthorityData)
	throws RecordManagerException;

	/**
	 * The suspension id from add keys every suspension call through updateLifeCycleSuspension, and
	 * membership is a suspension id and component id pair.
	 */
	public long addLifeCycleSuspension(String aSuspensionData)
	throws RecordManagerException;

	public void addComponentToLifeCycleSuspension(long aSuspensionId, long aComponentId)
	throws RecordManagerException;

	public String getComponentListForLifeCycleSuspension(long aLifeCycleSuspensionId)
	throws RecordManagerException;

	public void deleteLifeCycleSuspension(long aSuspensionId)
	throws RecordManagerException;

	public void removeComponentFromLifeCycleSuspension(long aSuspensionId, long aComponentId)
	throws RecordManagerException;
	
	public String getLifeCycleSuspensionByName(String aSuspensionName)
	throws RecordManagerException;
	
	public String getLifeCycleSuspensionById(long aSuspensionId)
	throws RecordManagerException;
	
	public String getLifeCycleSuspensionList()
	throws RecordManagerException;

	public String getLifeCycleSuspensionListForComponentId(long aComponentId)
	throws RecordManagerException;

	public void updateLifeCycleSuspension(long aSuspensionId, String aSuspensionData) 
	throws RecordManagerException;

	/**
	 * After add returns an instruction id, an instruction is addressed by code id first and
	 * instruction id second.
	 */
	public long addLifeCycleManagementCodeInstr(long aCodeId, String anInstrData)
	throws RecordManagerException;

	public void updateLifeCycleManagementCodeInstr(long aCodeId, long anInstrId, String aCodeInstrData)
	throws RecordManagerException;

	public void deleteLifeCycleManagementCodeInstr(long aCodeId, long anInstrId)
	throws RecordManagerException;
	
	public String getLifeCycleManagementCodeInstrById(long acodeId, long anInstrId)
	throws RecordManagerException;
	
	public String getLifeCycleManagementCodePhaseListAndStr(long aCodeId)
	throws RecordManagerException;

	/**
	 * Name-only and flagged overloads each return the definition id that delete, get by id and
	 * update take.
	 */
	public long addLifeCyclePhaseDefinition(String aName)
	throws RecordManagerException;

	public long addLifeCyclePhaseDefinition(String aName, boolean anIsGlobalFlag)
	throws RecordManagerException;

	public void deleteLifeCyclePhaseDefinition(long aNameId)
	throws RecordManagerException;
	
	public String getLifeCyclePhaseDefinitionByName(String aName)
	throws RecordManagerException;
	
	public String getLifeCyclePhaseDefinitionById(long aNameId)
	throws RecordManagerException;
	
	public String getLifeCyclePhaseDefinitionList(int aType, int aUserId)
	throws RecordManagerException;

	public void updateLifeCyclePhaseDefinition(long aNameId, String aState) 
	throws RecordManagerException;

	/**
	 * Only the name-only add exists here; the overload with anIsGlobalFlag is declared only in the
	 * remote interface.
	 */
	public long addLifeCycleManagementCode(String aName)
	throws RecordManagerException;

	public void deleteLifeCycleManagementCode(long aCodeId)
	throws RecordManagerException;
	
	public String getLifeCycleManagementCodeById(long aNameId)
	throws RecordManagerException;
	
	public String getLifeCycleManagementCodeList(int aType, int aUserId)
	throws RecordManagerException;

	public void updateLifeCycleManagementCode(long aCodeId, String aState) 
	throws RecordManagerException;
	
	public String getLifeCycleManagementCodePhaseList(long aCodeId)
	throws RecordManagerException;
	/**
	 * Returns a String, unlike the void updates elsewhere. The permission-list calls below share
	 * its code-phase id and String payload signature.
	 */
	public String  updateLifeCycleManagementCodePhase(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException;
	public String  getLifeCycleManagementCodePhaseForId(long aCodePhaseId)
	throws RecordManagerException;
	public void  setLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException;
	public void deleteLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException;
	public void changeLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException;
	/**
	 * Adds two int arguments, aNoOfPermission and isForShow, that the set, delete and change
	 * permission calls do not take.
	 */
	public String getLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData, int aNoOfPermission, int isForShow)
	throws RecordManagerException;
	public String getLifeCycleManagementCodeByName(String aName)
	throws RecordManagerException;

	/**
	 * Returns the remote LifeCycleDesignControllerEJB type for this bean, whose methods declare
	 * RemoteException and which includes getBeanId.
	 */
	public LifeCycleDesignControllerEJB getRemoteObject();
	
	/**
	 * Per-component dates are keyed by aCompId: the bulk setter takes a String list, and
	 * setLifeCycleDate and deleteLifeCycleDate take one date id.
	 */
	public void setLifeCycleDateList(long aCompId,String aLifeCycleDateList) throws
	RecordManagerException;
	public void setLifeCycleDate(long aCompId,long aLifeCycleDateId) throws
	RecordManagerException;
	public String getLifeCycleDateList(long aCompId) throws
	RecordManagerException;
	public void deleteLifeCycleDate(long aCompId,long aLifeCycleDateId) throws
	RecordManagerException;

	/**
	 * get List of "Life Cycle Date" but do not use in given life cycle code. 
	 * @param aCodeId
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getNotUsedLifeCyclePhaseListByCodeID(long aCodeId) throws
	RecordManagerException;
	
	/**
    * This function will set life cycle date list entity relationship for component definition
    * @param aCompDefinitionId
    * @param aLifeCodeId
    * @param aLifeCycleDateList
    * @throws RecordManagerException
    */
  public void setLifeCycleDateListByCompDefinition(long aCompDefinitionId, long aLifeCodeId, 
           String  aLifeCycleDateList) throws RecordManagerException;
	 
  /**
   * This function will delete the life cycle dates entity relationship for component definition
   * @param aCompDefinitionId
   * @throws RecordManagerException
   */
  public void deleteLifeCycleDatesByCompDefinition(long aCompDefinitionId,long aLifeCodeId ) throws RecordManagerException; 
	
  /**
   * Setting events needs phase, instruction and code ids, while the delete and list calls below
   * take only the phase id.
   */
  public void setLifeCycleCodePhaseEvents(long aPhaseId,long aInstrId,long aCodeId,
		String aLifeCycleDateList)throws RecordManagerException;
  
  /**
   * This function will delete the life cycle events associated with a instr
   * @param aPhaseId
   * @throws RecordManagerException
   */
  public void deleteLifeCycleCodePhaseEvents(long aPhaseId) throws RecordManagerException; 

  /**
   * This function will delete the life cycle events EntityRelationship for Component definition
   * @param aCompDefinitionId
   * @throws RecordManagerException
   */
  public void deleteLifeCycleCodePhaseEventsByCompDefinition(long aCompDefinitionId,long aCodeId) throws RecordManagerException; 
  
  public String getLifeCycleCodePhaseEventList(long aPhaseID)
  throws RecordManagerException;

  /**
   * Keyed by component definition id and code id, the same pair that
   * deleteLifeCycleCodePhaseEventsByCompDefinition takes.
   */
  public String getLifeCycleCodePhaseEventListByCompDefinition(long aCompDefinitionId,long aCodeId)
  throws RecordManagerException;

  /**
   * Takes the instruction id before the code id, the reverse of the code-first order used by the
   * other instruction calls, so passing them swapped compiles without error.
   */
  public void sortPhaseListByInstr(long aInstrId,long aCodeId,String aPhaseList)
  throws RecordManagerException;
  
  public String getLifeCycleManagementCodeInstrList(long aCodeId)
  throws RecordManagerException;
  public String getLifeCycleManagementCodeInstrByCodeInstrName(long aCodeId, String aInstrName) 
  throws RecordManagerException;
}
