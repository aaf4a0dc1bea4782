package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Date;

import javax.ejb.EJBObject;

public interface FilePlanComponentControllerEJB extends EJBObject, NotifiableController {

    /**
     * Add a new file plan component
     * @param parentId
     * @param description
     * @param definitionId
     * @return the ID of the newly created component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long addFilePlanComponent(long parentId, String description, long definitionId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the file plan component with this ID
     * @param id
     * @return the file plan component
     */
    public String getFilePlanComponentById(long id) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Delete the file plan component with this ID
     * @param componentId
     * @param removeMask
     */
    public String deleteFilePlanComponent(long componentId, int removeMask) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the file plan component with this bar code
     * @param barCode
     * @return the file plan component
     */
    public String getFilePlanComponentByBarCode(String barCode) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the primary view ID for a record or folder
     * @param componentId
     * @return the primary view ID
     */
    public long getFilePlanComponentPrimaryViewId(long componentId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the structure of a file plan component
     * @param componentId
     * @return the structure
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public String getFilePlanComponentStructure(long componentId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Persist the modified file plan component
     * @param componentId
     * @param componentData
     * @return the componentData
     */
    public String updateFilePlanComponent(long componentId, String componentData, boolean addOrganically) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the file plan component in the filed named fieldName
     * @param componentId
     * @param fieldName
     * @return the file plan component in the filed named fieldName
     */
    public String getFilePlanComponentField(long componentId, String fieldName, boolean forceRead) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Persist the field fieldName in the file plan component to fieldValue
     * @param componentId
     * @param fieldName
     * @param fieldValue
     */
    public void setFilePlanComponentField(long componentId, String fieldName, String fieldValue) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Auto classify
     * @param classifyData
     * @param name
     * @return String object containing the autoclassify restults
     */
    public String getAutoClassifyString(String classifyData, String name) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * get for a component ID the list of registered permission descendants
     * disregarding the depth of the FilePlang
     * @param componentId
     * @param startIndex
     * @param recursive
     * @param permissionId
     * @return a list of registered permission descendants
     */
    public String getRegisteredPermissionDescendants(long componentId, int startIndex, boolean recursive, long permissionId) throws RecordManagerException,
            java.rmi.RemoteException;

    /**
     * create new action entries in the FilePlanComponent
     * @param componentId
     * @param actionObject
     */
    public void addSource(long componentId, String actionObject) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * create new action entries in the FilePlanComponent
     * @param componentId
     * @param actionObject
     */
    public void addTarget(long componentId, String actionObject) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * retrieve the entry for a FilePlanComponent from the PickList
     * @param type
     * @return the entry for a FilePlanComponent from the PickList
     */
    public String getAllowedLocalActionList(String type) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * retrieve the entry for a FilePlanComponent from the PickList
     * @param type
     * @return the entry for a FilePlanComponent from the PickList
     */
    public String getAllowedHostActionList(String type, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Get an allowed source list
     * @return the allowed source list
     */
    public String getAllowedSourceList(long componentId, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Get an allowed target list
     * @return the allowed target list
     */
    public String getAllowedTargetList(long componentId, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * remove a source action from a FilePlanComponent
     * @param componentId
     * @param flags
     * @param passwordChecksum
     */
    public void removeFromSource(long componentId, long flags, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * remove a target action from a FilePlanComponent
     * @param componentId
     * @param flags
     * @param passwordChecksum
     */
    public void removeTarget(long componentId, long flags, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     *  changes the actionStatus value for a Filplancomponent object
     * @param componentId
     * @param fromComponentId
     * @param flags
     * @param actionStatus
     * @param passwordChecksum
     * @return Id of component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public String setSource(long componentId, long fromComponentId, long flags, long actionStatus, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     *  changes the actionStatus value for a Filplancomponent object
     * @param componentId
     * @param targetId
     * @param flags
     * @param passwordChecksum
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void setTarget(long componentId, long targetId, long flags, long passwordChecksum) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Add permissions to a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long addPermissions(long componentId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Change permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long changePermissions(long componentId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Set permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long setPermissions(long componentId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Delete permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long deletePermissions(long componentId, String permissionList) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Set a component to inherit permissions from the parent
     * @param componentId
     * @param inherit
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void inheritFromParent(long componentId, boolean inherit) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Reset all descendants
     * @param componentId
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void resetDescendents(long componentId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the permissions of a component in a String
     * @param componentId
     * @param securityPrincipalId
     * @return the permisions of a component in a String
     */
    public String getPermissionList(long componentId, long securityPrincipalId, String permission, int forceUpdate, int discoverable) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Superce a filplancomponent permission by newer permission object
     * @param componentId
     * @param permissionId
     * @param startDate
     * @param securityPrincipalId
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void supercede(long componentId, long permissionId, Date startDate, long securityPrincipalId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * get the effective list of the permissions for a user
     * @param securityPrincipalId
     * @return the effectice permission list as String
     */
    public String getEffectiveUserPermissionsList(long securityPrincipalId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Retrieve the next eligible FilePlanComponent for a fixed PhaseObject and key
     * @param componentId
     * @param phaseName
     * @return the informationString
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public String getNextEligiblePhase(long componentId, String phaseName, long fromPhaseId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * get the number of descendents of this FilePlanComponenent
     * @param componentId
     * @return the number of descendents
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long getDescendentsCount(long componentId, long mask) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * is delete allowed
     * @param descendentID
     * @return 0 or 1
     */
    public int isFilePlanComponentDeleteAllowed(long descendentID) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * add a new file plan component at a specific full path
     * @param parentId
     * @param descriptiveName
     * @param fullPath
     * @param elementType
     * @return the ID of the newly created component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long addFilePlanComponentToFullPath(long parentId, String descriptiveName, String fullPath, int elementType) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Add a new file plan component to a partition
     * @param parentId
     * @param name
     * @param partitionId
     * @param definitionId
     * @return the ID of the newly created component
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long addFilePlanComponentToPartition(long parentId, String name, long partitionId, long definitionId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Create a new partition
     * @param parentPartitionId
     * @param definitionId
     * @return the id of the newly created partition
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long addPartition(long parentPartitionId, String definitionId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * retrieve the partition by a given ID
     * @param parentPartitionId
     * @return XMLRepresentation of a Partition as String object
     */
    public String getPartitionById(long parentPartitionId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * update a partition with a given ID
     * @param componentId
     * @param partitionDescription
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void updatePartition(long componentId, String partitionDescription) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * add to the set of components 
     * @param setId
     * @param memberComponentId
     * @param watermark
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void addToSet(long setId, long memberComponentId, long watermark) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * remove from set id
     * @param setId
     * @param memberComponentId
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public void removeFromSet(long setId, long memberComponentId) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * delete a partition
     * @param partitionId
     * @param type
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public String deletePartition(long partitionId, int type) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * get the members of the set and the information: has_set_members
     * @param setId
     * @param componentId
     * @param sortBy
     * @param startIndex
     * @return e.g. "partition(true);partition(false)"
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public String getMembersOfSet(long setId, long componentId, int sortBy, int startIndex) throws RecordManagerException, java.rmi.RemoteException;

    /**
     * get the last set member Id for a set
     * @param setId
     * @param watermark
     * @return
     * @throws RecordManagerException
     * @throws java.rmi.RemoteException
     */
    public long getLastSetMemberId(long setId, long watermark) throws RecordManagerException, java.rmi.RemoteException;

}
