/*
 * In-process counterpart to LifeCycleDesignControllerEJB for the same bean, with the same
 * lifecycle design operations under matching names, parameter types and return types. None of its
 * methods throws RemoteException; RecordManagerException is the only checked exception a caller
 * handles. It does not extend NotifiableController. getRemoteObject gives a local caller the
 * remote interface when a reference has to leave the container.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * The local interface for the LifeCycleDesignController bean.
 */
public interface LifeCycleDesignControllerEJBLocal extends EJBLocalObject
{

    public long addDisposalAuthority(String XMLData)
            throws RecordManagerException;

    public void deleteDisposalAuthority(long authorityId)
            throws RecordManagerException;

    public String getDisposalAuthorityById(long authorityId)
            throws RecordManagerException;

    public String getDisposalAuthorityList()
            throws RecordManagerException;

    public void updateDisposalAuthority(long authorityId, String XMLData)
            throws RecordManagerException;

    public long addLifeCycleSuspension(String XMLData)
            throws RecordManagerException;

    /**
     * The suspension's authorityId comes first and the componentId second; both are long, so the
     * order must be kept by hand.
     */
    public void addComponentToLifeCycleSuspension(long authorityId,
            long componentId) throws RecordManagerException;

    public String getComponentListForLifeCycleSuspension(long authorityId)
            throws RecordManagerException;

    public void deleteLifeCycleSuspension(long authorityId)
            throws RecordManagerException;

    public void removeComponentFromLifeCycleSuspension(long authorityId,
            long componentId) throws RecordManagerException;

    public String getLifeCycleSuspensionByName(String name)
            throws RecordManagerException;

    public String getLifeCycleSuspensionById(long authorityId)
            throws RecordManagerException;

    public String getLifeCycleSuspensionList()
            throws RecordManagerException;

    public String getLifeCycleSuspensionListForComponentId(long componentId)
            throws RecordManagerException;

    public void updateLifeCycleSuspension(long authorityId, String XMLData)
            throws RecordManagerException;

    public long addLifeCyclePhaseDefinition(String XMLData)
            throws RecordManagerException;

    public void deleteLifeCyclePhaseDefinition(long id)
            throws RecordManagerException;

    public String getLifeCyclePhaseDefinitionByName(String name)
            throws RecordManagerException;

    public String getLifeCyclePhaseDefinitionById(long id)
            throws RecordManagerException;

    /**
     * startRow and rowsPerPage are ints, as in the remote interface; this method and
     * getLifeCycleManagementCodeList are the only paged lists here.
     */
    public String getLifeCyclePhaseDefinitionList(int startRow, int rowsPerPage)
            throws RecordManagerException;

    public void updateLifeCyclePhaseDefinition(long id, String XMLData)
            throws RecordManagerException;

    public long addLifeCycleManagementCode(String XMLData)
            throws RecordManagerException;

    public void deleteLifeCycleManagementCode(long id)
            throws RecordManagerException;

    public String getLifeCycleManagementCodeById(long id)
            throws RecordManagerException;

    public String getLifeCycleManagementCodeList(int startRow, int rowsPerPage)
            throws RecordManagerException;

    public void updateLifeCycleManagementCode(long id, String XMLData)
            throws RecordManagerException;

    public String getLifeCycleManagementCodePhaseList(long id)
            throws RecordManagerException;

    public void updateLifeCycleManagementCodePhase(long id, String XMLData)
            throws RecordManagerException;

    public String getLifeCycleManagementCodePhaseForId(long id)
            throws RecordManagerException;

    /**
     * The add, delete and change permission list methods have identical signatures (long phaseId,
     * String), so only the method name tells them apart.
     */
    public void addLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException;

    public void deleteLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException;

    public void changeLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException;

    public String getLifeCycleManagementCodePhasePermissionList(long phaseId)
            throws RecordManagerException;

    public String getLifeCycleManagementCodeByName(String name)
            throws RecordManagerException;

    /**
     * Returns the remote interface for this same bean; that type is the one that extends
     * NotifiableController and so exposes getBeanId.
     */
    public LifeCycleDesignControllerEJB getRemoteObject();

}
