/*
 * Declares the local, same-JVM view of the life-cycle design bean. It carries the same disposal
 * authority, suspension, phase definition, management code, phase permission and date-list
 * operations as the remote interface, with RecordManagerException as the only checked exception.
 * It adds getRemoteObject for code that needs the remote interface type.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Extends only EJBLocalObject, not NotifiableController, so that interface's methods are not
 * reachable through a local reference.
 */
public interface LifeCycleDesignControllerEJBLocal extends EJBLocalObject {

	/**
	 * Under the EJB local client model, arguments and results are passed by reference within one
	 * JVM; all of them here are Strings, longs and ints, so callers see the same values as through
	 * the remote copies.
	 */
	long addDisposalAuthority(String disposalAuthority) throws RecordManagerException;
	void deleteDisposalAuthority(long id) throws RecordManagerException;
	String getDisposalAuthorityById(long id) throws RecordManagerException;
	String getDisposalAuthorityList() throws RecordManagerException;
	void updateDisposalAuthority(long id, String disposalAuthority) throws RecordManagerException;

	long addLifeCycleSuspension(String lifeCycleSuspension) throws RecordManagerException;
	void addComponentToLifeCycleSuspension(long lifeCycleSuspensionId, long componentId) throws RecordManagerException;
	String getComponentListForLifeCycleSuspension(long lifeCycleSuspensionId) throws RecordManagerException;
	void deleteLifeCycleSuspension(long id) throws RecordManagerException;
	void removeComponentFromLifeCycleSuspension(long lifeCycleSuspensionId, long componentId) throws RecordManagerException;
	String getLifeCycleSuspensionByName(String name) throws RecordManagerException;
	String getLifeCycleSuspensionById(long id) throws RecordManagerException;
	String getLifeCycleSuspensionList() throws RecordManagerException;
	String getLifeCycleSuspensionListForComponentId(long componentId) throws RecordManagerException;
	void updateLifeCycleSuspension(long id, String lifeCycleSuspension) throws RecordManagerException;

	long addLifeCyclePhaseDefinition(String lifeCyclePhaseDefinition) throws RecordManagerException;
	void deleteLifeCyclePhaseDefinition(long id) throws RecordManagerException;
	String getLifeCyclePhaseDefinitionByName(String name) throws RecordManagerException;
	String getLifeCyclePhaseDefinitionById(long id) throws RecordManagerException;
	/**
	 * Paged by startIndex and count, like getLifeCycleManagementCodeList and
	 * getLifeCycleManagementCodePhasePermissionList.
	 */
	String getLifeCyclePhaseDefinitionList(int startIndex, int count) throws RecordManagerException;
	void updateLifeCyclePhaseDefinition(long id, String lifeCyclePhaseDefinition) throws RecordManagerException;

	long addLifeCycleManagementCode(String lifeCycleManagementCode) throws RecordManagerException;
	void deleteLifeCycleManagementCode(long id) throws RecordManagerException;
	String getLifeCycleManagementCodeById(long id) throws RecordManagerException;
	String getLifeCycleManagementCodeList(int startIndex, int count) throws RecordManagerException;
	void updateLifeCycleManagementCode(long id, String lifeCycleManagementCode) throws RecordManagerException;
	String getLifeCycleManagementCodePhaseList(long lifeCycleManagementCodeId) throws RecordManagerException;
	void updateLifeCycleManagementCodePhase(long id, String phase) throws RecordManagerException;
	String getLifeCycleManagementCodePhaseForId(long id) throws RecordManagerException;
	/**
	 * These three take identical parameter types, so a call that names the wrong one still
	 * compiles.
	 */
	void setLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException;
	void deleteLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException;
	void changeLifeCycleManagementCodePhasePermissionList(long phaseId, String permissionList) throws RecordManagerException;
	String getLifeCycleManagementCodePhasePermissionList(long phaseId, String filter, int startIndex, int count) throws RecordManagerException;
	String getLifeCycleManagementCodeByName(String name) throws RecordManagerException;
	/**
	 * Returns the remote interface of this controller, giving a local caller a reference whose
	 * type matches what remote clients use.
	 */
	LifeCycleDesignControllerEJB getRemoteObject();
	
	/**
	 * Each takes the owning long id first; setLifeCycleDate and deleteLifeCycleDate add
	 * lifeCycleDateId as a second long.
	 */
	void setLifeCycleDateList(long id, String dateList) throws RecordManagerException;
	void setLifeCycleDate(long id, long lifeCycleDateId) throws RecordManagerException;
	String getLifeCycleDateList(long id) throws RecordManagerException;
	void deleteLifeCycleDate(long id, long lifeCycleDateId) throws RecordManagerException;

}
