/*
 * Declares the remote EJB operations for life-cycle design data: disposal authorities, life-cycle
 * suspensions, phase definitions, management codes with their phases and phase permission lists,
 * and per-id life-cycle date lists. Entities are identified by long ids, and their data is passed
 * in and returned as Strings. Several lists are paged by an int start index and count. Each method
 * declares RecordManagerException for application failures and RemoteException, which EJB requires
 * of every remote method, for transport or container failures.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Extending NotifiableController puts that interface's methods on this remote reference; the local
 * interface of this bean extends only EJBLocalObject.
 */
public interface LifeCycleDesignControllerEJB extends EJBObject, NotifiableController {

	/**
	 * Takes a disposal authority as a String and returns a long, the type that the by-id get,
	 * update and delete methods below take.
	 */
	long addDisposalAuthority(String disposalAuthority) throws RecordManagerException, java.rmi.RemoteException;
	void deleteDisposalAuthority(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getDisposalAuthorityById(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getDisposalAuthorityList() throws RecordManagerException, java.rmi.RemoteException;
	void updateDisposalAuthority(long id, String disposalAuthority) throws RecordManagerException, java.rmi.RemoteException;

	long addLifeCycleSuspension(String lifeCycleSuspension) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * The suspension id comes first and the component id second; since both are longs, a swapped
	 * call still compiles, so argument order must be checked by hand here and in
	 * removeComponentFromLifeCycleSuspension.
	 */
	void addComponentToLifeCycleSuspension(long lifeCycleSuspensionId, long componentId) throws RecordManagerException, java.rmi.RemoteException;
	String getComponentListForLifeCycleSuspension(long lifeCycleSuspensionId) throws RecordManagerException, java.rmi.RemoteException;
	void deleteLifeCycleSuspension(long id) throws RecordManagerException, java.rmi.RemoteException;
	void removeComponentFromLifeCycleSuspension(long lifeCycleSuspensionId, long componentId) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleSuspensionByName(String name) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleSuspensionById(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleSuspensionList() throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleSuspensionListForComponentId(long componentId) throws RecordManagerException, java.rmi.RemoteException;
	void updateLifeCycleSuspension(long id, String lifeCycleSuspension) throws RecordManagerException, java.rmi.RemoteException;

	long addLifeCyclePhaseDefinition(String lifeCyclePhaseDefinition) throws RecordManagerException, java.rmi.RemoteException;
	void deleteLifeCyclePhaseDefinition(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCyclePhaseDefinitionByName(String name) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCyclePhaseDefinitionById(long id) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Unlike the disposal authority and suspension lists, this list takes startIndex and count
	 * ints; getLifeCycleManagementCodeList and the phase permission list take the same pair.
	 */
	String getLifeCyclePhaseDefinitionList(int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	void updateLifeCyclePhaseDefinition(long id, String lifeCyclePhaseDefinition) throws RecordManagerException, java.rmi.RemoteException;

	long addLifeCycleManagementCode(String lifeCycleManagementCode) throws RecordManagerException, java.rmi.RemoteException;
	void deleteLifeCycleManagementCode(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleManagementCodeById(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleManagementCodeList(int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	void updateLifeCycleManagementCode(long id, String lifeCycleManagementCode) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Keyed by a management code id, while updateLifeCycleManagementCodePhase and
	 * getLifeCycleManagementCodePhaseForId take a phase id.
	 */
	String getLifeCycleManagementCodePhaseList(long lifeCycleManagementCodeId) throws RecordManagerException, java.rmi.RemoteException;
	void updateLifeCycleManagementCodePhase(long id, String phase) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleManagementCodePhaseForId(long id) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * The set, delete and change permission methods share one signature, a long phase id and a
	 * permission list String, so only the method name selects the operation.
	 */
	void setLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;
	void deleteLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;
	void changeLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Reads one phase's permission list with a String filter, followed by the startIndex and count
	 * paging ints.
	 */
	String getLifeCycleManagementCodePhasePermissionList(long phaseId, String filter, int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleManagementCodeByName(String name) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * The date-list methods take the owning long id first; setLifeCycleDate and
	 * deleteLifeCycleDate add a second long, lifeCycleDateId, so the compiler cannot catch the two
	 * swapped.
	 */
	void setLifeCycleDateList(long id, String dateList) throws RecordManagerException, java.rmi.RemoteException;
	void setLifeCycleDate(long id, long lifeCycleDateId) throws RecordManagerException, java.rmi.RemoteException;
	String getLifeCycleDateList(long id) throws RecordManagerException, java.rmi.RemoteException;
	void deleteLifeCycleDate(long id, long lifeCycleDateId) throws RecordManagerException, java.rmi.RemoteException;

}
