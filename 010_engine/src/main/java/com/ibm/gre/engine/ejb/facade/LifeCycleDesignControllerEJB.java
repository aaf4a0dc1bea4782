/*
 * Remote EJB view of the bean that holds lifecycle design data: disposal authorities, lifecycle
 * suspensions and the components attached to them, lifecycle phase definitions, and lifecycle
 * management codes with their phases and phase permission lists. Each add method returns a long.
 * The other methods pick an item by a long id or, in the ByName lookups, by a name string. Every
 * method throws RemoteException as well as RecordManagerException, and through
 * NotifiableController the bean also reports its container id.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the interface for the LifeCycleDesignControllerEJB.
 */
public interface LifeCycleDesignControllerEJB extends EJBObject,
        NotifiableController {
    public long addDisposalAuthority(String XMLData)
            throws RecordManagerException, RemoteException;

    public void deleteDisposalAuthority(long authorityId)
            throws RecordManagerException, RemoteException;

    public String getDisposalAuthorityById(long authorityId)
            throws RecordManagerException, RemoteException;

    public String getDisposalAuthorityList() throws RecordManagerException,
            RemoteException;

    public void updateDisposalAuthority(long authorityId, String XMLData)
            throws RecordManagerException, RemoteException;

    public long addLifeCycleSuspension(String XMLData)
            throws RecordManagerException, RemoteException;

    /**
     * In the suspension methods the argument that picks the suspension is named authorityId, the
     * same name the disposal authority methods use. It comes before componentId, and both are
     * long, so a swapped call compiles.
     */
    public void addComponentToLifeCycleSuspension(long authorityId,
            long componentId) throws RecordManagerException, RemoteException;

    public String getComponentListForLifeCycleSuspension(long authorityId)
            throws RecordManagerException, RemoteException;

    public void deleteLifeCycleSuspension(long authorityId)
            throws RecordManagerException, RemoteException;

    public void removeComponentFromLifeCycleSuspension(long authorityId,
            long componentId) throws RecordManagerException, RemoteException;

    public String getLifeCycleSuspensionByName(String name)
            throws RecordManagerException, RemoteException;

    public String getLifeCycleSuspensionById(long authorityId)
            throws RecordManagerException, RemoteException;

    public String getLifeCycleSuspensionList() throws RecordManagerException,
            RemoteException;

    /**
     * Looks up suspensions starting from a component, the reverse direction of
     * getComponentListForLifeCycleSuspension.
     */
    public String getLifeCycleSuspensionListForComponentId(long componentId)
            throws RecordManagerException, RemoteException;

    public void updateLifeCycleSuspension(long authorityId, String XMLData)
            throws RecordManagerException, RemoteException;

    public long addLifeCyclePhaseDefinition(String XMLData)
            throws RecordManagerException, RemoteException;

    public void deleteLifeCyclePhaseDefinition(long id)
            throws RecordManagerException, RemoteException;

    public String getLifeCyclePhaseDefinitionByName(String name)
            throws RecordManagerException, RemoteException;

    public String getLifeCyclePhaseDefinitionById(long id)
            throws RecordManagerException, RemoteException;

    /**
     * Only this list and getLifeCycleManagementCodeList take int paging arguments. The other list
     * methods here take no paging arguments.
     */
    public String getLifeCyclePhaseDefinitionList(int startRow, int rowsPerPage)
            throws RecordManagerException, RemoteException;

    public void updateLifeCyclePhaseDefinition(long id, String XMLData)
            throws RecordManagerException, RemoteException;

    public long addLifeCycleManagementCode(String XMLData)
            throws RecordManagerException, RemoteException;

    public void deleteLifeCycleManagementCode(long id)
            throws RecordManagerException, RemoteException;

    public String getLifeCycleManagementCodeById(long id)
            throws RecordManagerException, RemoteException;

    public String getLifeCycleManagementCodeList(int startRow, int rowsPerPage)
            throws RecordManagerException, RemoteException;

    public void updateLifeCycleManagementCode(long id, String XMLData)
            throws RecordManagerException, RemoteException;

    /**
     * Among the phase calls that follow, the list, update and ForId methods take a long named id,
     * while the permission list methods take a long named phaseId.
     */
    public String getLifeCycleManagementCodePhaseList(long id)
            throws RecordManagerException, RemoteException;

    public void updateLifeCycleManagementCodePhase(long id, String XMLData)
            throws RecordManagerException, RemoteException;

    public String getLifeCycleManagementCodePhaseForId(long id)
            throws RecordManagerException, RemoteException;

    /**
     * The add, delete and change permission list methods share the signature (long phaseId,
     * String) and return nothing, so calling the wrong one still compiles.
     */
    public void addLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException, RemoteException;

    public void deleteLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException, RemoteException;

    public void changeLifeCycleManagementCodePhasePermissionList(long phaseId,
            String XMLData) throws RecordManagerException, RemoteException;

    public String getLifeCycleManagementCodePhasePermissionList(long phaseId)
            throws RecordManagerException, RemoteException;

    /**
     * Name-based lookup for management codes, next to getLifeCycleManagementCodeById, which looks
     * them up by id.
     */
    public String getLifeCycleManagementCodeByName(String name)
            throws RecordManagerException, RemoteException;
}
