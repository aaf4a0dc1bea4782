/*
 * Remote interface of the life-cycle design session bean, obtained from
 * LifeCycleDesignControllerEJBHome.create. It covers add, get, update and delete calls for
 * disposal authorities, for suspensions and their member components, and for management codes with
 * their instructions and phases. It also covers phase definitions, per-component life-cycle dates
 * and phase events. Record content goes in and comes back as Strings, and new records come back as
 * long ids that the later calls take as keys. Every method declares RecordManagerException and
 * RemoteException, and getBeanId comes from NotifiableController.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface LifeCycleDesignControllerEJB extends javax.ejb.EJBObject, NotifiableController {

	/**
	 * The id that add returns is the key that the delete, get and update calls below take.
	 */
	public long addDisposalAuthority(String anAuthorityData)
	throws RecordManagerException, java.rmi.RemoteException;

	public void deleteDisposalAuthority(long anAuthorityId)
	throws RecordManagerException, java.rmi.RemoteException;

	public String getDisposalAuthorityById(long anAuthorityId)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Uses the imported RemoteException, the same java.rmi.RemoteException type that the other
	 * methods spell out in full.
	 */
	public String getDisposalAuthorityList()
			throws RecordManagerException, RemoteException;

	public void updateDisposalAuthority(long anAuthorityId, String anAuthorityData)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * The suspension id from add keys every suspension call through updateLifeCycleSuspension. A
	 * component joins or leaves a suspension as a suspension id and component id pair.
	 */
	public long addLifeCycleSuspension(String aSuspensionData)
	throws RecordManagerException, java.rmi.RemoteException;

	public void addComponentToLifeCycleSuspension(long aSuspensionId, long aComponentId)
	throws RecordManagerException, java.rmi.RemoteException;

	public String getComponentListForLifeCycleSuspension(long aLifeCycleSuspensionId)
	throws RecordManagerException, java.rmi.RemoteException;

	public void deleteLifeCycleSuspension(long aSuspensionId)
	throws RecordManagerException, java.rmi.RemoteException;

	public void removeComponentFromLifeCycleSuspension(long aSuspensionId, long aComponentId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleSuspensionByName(String aSuspensionName)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleSuspensionById(long aSuspensionId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleSuspensionList()
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Looks up in the reverse direction from getComponentListForLifeCycleSuspension, starting from
	 * a component id.
	 */
	public String getLifeCycleSuspensionListForComponentId(long aComponentId)
	throws RecordManagerException, java.rmi.RemoteException;

	public void updateLifeCycleSuspension(long aSuspensionId, String aSuspensionData) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * add takes a code id and returns an instruction id; update, delete and get then take the code
	 * id first and the instruction id second.
	 */
	public long addLifeCycleManagementCodeInstr(long aCodeId, String anInstrData)
	throws RecordManagerException, java.rmi.RemoteException;

	public void updateLifeCycleManagementCodeInstr(long aCodeId, long anInstrId, String aCodeInstrData)
	throws RecordManagerException, java.rmi.RemoteException;

	public void deleteLifeCycleManagementCodeInstr(long aCodeId, long anInstrId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleManagementCodeInstrList(long aCodeId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Instruction phases are addressed by code, instruction and phase ids. The local interface has
	 * no counterpart for this method, for removeLifeCycleCodeInstrPhase or for
	 * getLifeCycleManagementCodePhaseListByCodeInstr.
	 */
	public long addLifeCycleCodeInstrPhase(long aCodeId, long anInstrId, String aPhaseName)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public void removeLifeCycleCodeInstrPhase(long aCodeId, long anInstrId, long aPhaseId)
	throws RecordManagerException, java.rmi.RemoteException;

	public String getLifeCycleManagementCodePhaseListByCodeInstr(long aCodeId, long anInstrId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleManagementCodeInstrById(long acodeId, long anInstrId)
	throws RecordManagerException,  java.rmi.RemoteException;
	
	/**
	 * Two overloads, one taking the name alone and one adding anIsGlobalFlag, each return the id
	 * that delete, get by id and update take as aNameId.
	 */
	public long addLifeCyclePhaseDefinition(String aName)
	throws RecordManagerException, java.rmi.RemoteException;

	public long addLifeCyclePhaseDefinition(String aName, boolean anIsGlobalFlag)
	throws RecordManagerException, java.rmi.RemoteException;

	public void deleteLifeCyclePhaseDefinition(long aNameId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCyclePhaseDefinitionByName(String aName)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCyclePhaseDefinitionById(long aNameId)
	throws RecordManagerException,  java.rmi.RemoteException;
	
	public String getLifeCyclePhaseDefinitionList(int aType, int aUserId)
	throws RecordManagerException, java.rmi.RemoteException;

	public void updateLifeCyclePhaseDefinition(long aNameId, String aState) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Same shape as phase definitions: two add overloads, then delete, get and update by id. The
	 * overload with the flag has no local counterpart.
	 */
	public long addLifeCycleManagementCode(String aName)
	throws RecordManagerException, java.rmi.RemoteException;

	public long addLifeCycleManagementCode(String aName, boolean anIsGlobalFlag)
	throws RecordManagerException, java.rmi.RemoteException;

	public void deleteLifeCycleManagementCode(long aCodeId)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleManagementCodeById(long aNameId)
	throws RecordManagerException,  java.rmi.RemoteException;
	
	public String getLifeCycleManagementCodeList(int aType, int aUserId)
	throws RecordManagerException, java.rmi.RemoteException;

	public void updateLifeCycleManagementCode(long aCodeId, String aState) 
	throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Both list calls take a code id, while update, get and the permission-list calls take a
	 * code-phase id.
	 */
	public String getLifeCycleManagementCodePhaseList(long aCodeId)
	throws RecordManagerException, java.rmi.RemoteException;
	public String getLifeCycleManagementCodePhaseListAndStr(long aCodeId)
	throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Returns a String, unlike the other update calls in this interface, which return void.
	 */
	public String  updateLifeCycleManagementCodePhase(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException, java.rmi.RemoteException;
	public String  getLifeCycleManagementCodePhaseForId(long aCodePhaseId)
	throws RecordManagerException, java.rmi.RemoteException;
	public void  setLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException, java.rmi.RemoteException;
	public void deleteLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException, java.rmi.RemoteException;
	public void changeLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData)
	throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Alone among the permission calls, this read adds two int arguments, aNoOfPermission and
	 * isForShow.
	 */
	public String getLifeCycleManagementCodePhasePermissionList(long aCodePhaseId, String aCodePhaseData, int aNoOfPermission, int isForShow)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getLifeCycleManagementCodeByName(String aName)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Per-component dates are keyed by aCompId: the List setter takes a String, and
	 * setLifeCycleDate and deleteLifeCycleDate take a single date id.
	 */
	public void setLifeCycleDateList(long aCompId,String aLifeCycleDateList) throws
	RecordManagerException, java.rmi.RemoteException;
	public void setLifeCycleDate(long aCompId,long aLifeCycleDateId) throws
	RecordManagerException, java.rmi.RemoteException;
	public String getLifeCycleDateList(long aCompId) throws
	RecordManagerException, java.rmi.RemoteException;
	public void deleteLifeCycleDate(long aCompId,long aLifeCycleDateId) throws
	RecordManagerException, java.rmi.RemoteException;

	/**
	 * get List of "Life Cycle Date". 
	 * @param aCodeId
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getNotUsedLifeCyclePhaseListByCodeID(long aCodeId) throws
	RecordManagerException, java.rmi.RemoteException;
	
	/**
	* This function will set life cycle date list entity relationship for component definition
	* @param aCompDefinitionId
	* @param aLifeCodeId
	* @param aLifeCycleDateList
	* @throws RecordManagerException
	* @throws java.rmi.RemoteException
	*/
	public void setLifeCycleDateListByCompDefinition(long aCompDefinitionId, long aLifeCodeId, 
    		String  aLifeCycleDateList) throws RecordManagerException, java.rmi.RemoteException;
      
   /**
    * This function will delete the life cycle dates entity relationship for component definition
    * @param aCompDefinitionId
    * @throws RecordManagerException
    * @throws RemoteException
    */
   public void deleteLifeCycleDatesByCompDefinition(long aCompDefinitionId,long aLifeCodeId ) throws RecordManagerException, java.rmi.RemoteException; 
 
    
   /**
    * Setting events needs phase, instruction and code ids, but deleteLifeCycleCodePhaseEvents and
    * getLifeCycleCodePhaseEventList take only the phase id.
    */
   public void setLifeCycleCodePhaseEvents(long aPhaseId,long aInstrId,long aCodeId,
			String aLifeCycleDateList)throws RecordManagerException, java.rmi.RemoteException;
	 
   /**
    * This function will delete the life cycle events associated with a instr
    * @param aPhaseId
    * @throws RecordManagerException
    * @throws RemoteException
    */
   public void deleteLifeCycleCodePhaseEvents(long aPhaseId) throws RecordManagerException, java.rmi.RemoteException; 

   /**
    * This function will delete the life cycle events EntityRelationship for Component definition
    * @param aCompDefinitionId
    * @throws RecordManagerException
    * @throws RemoteException
    */
   public void deleteLifeCycleCodePhaseEventsByCompDefinition(long aCompDefinitionId,long aCodeId) throws RecordManagerException, java.rmi.RemoteException; 
   
   public String getLifeCycleCodePhaseEventList(long aPhaseID)
   throws RecordManagerException, java.rmi.RemoteException;

   /**
    * The component-definition variant is keyed by definition id and code id rather than by phase
    * id.
    */
   public String getLifeCycleCodePhaseEventListByCompDefinition(long aCompDefinitionId,long aCodeId)
   throws RecordManagerException, java.rmi.RemoteException;
   
   /**
    * The instruction id comes before the code id here, as in setLifeCycleCodePhaseEvents, which is
    * the reverse of the code-first order of the other instruction calls.
    */
   public void sortPhaseListByInstr(long aInstrId,long aCodeId,String aPhaseList)
   throws RecordManagerException, java.rmi.RemoteException;
   public String getLifeCycleManagementCodeInstrByCodeInstrName(long aCodeId, String aInstrName) 
   throws RecordManagerException, java.rmi.RemoteException;
}
