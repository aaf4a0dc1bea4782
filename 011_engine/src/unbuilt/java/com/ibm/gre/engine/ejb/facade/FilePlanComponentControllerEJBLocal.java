package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface FilePlanComponentControllerEJBLocal extends EJBLocalObject {

    /**
     * Add a new file plan component
     * @param parentId
     * @param description
     * @param definitionId
     * @return the ID of the newly created component
     */
    public long addFilePlanComponent(long parentId, String description, long definitionId) throws RecordManagerException;

    /**
     * Retrieve the file plan component with this ID
     * @param id
     * @return the file plan component
     */
    public String getFilePlanComponentById(long id) throws RecordManagerException;

    /**
     * Delete the file plan component with this ID
     * @param componentId
     * @param removeMask
     */
    public String deleteFilePlanComponent(long componentId, int removeMask) throws RecordManagerException;

    /**
     * Retrieve the file plan component with this bar code
     * @param barCode
     * @return the file plan component
     */
    public String getFilePlanComponentByBarCode(String barCode) throws RecordManagerException;

    /**
     * Retrieve the primary view ID for a record or folder
     * @param componentId
     * @return the primary view ID
     */
    public long getFilePlanComponentPrimaryViewId(long componentId) throws RecordManagerException;

    /**
     * Retrieve the structure of a file plan component
     * @param componentId
     * @return the structure
     */
    public String getFilePlanComponentStructure(long componentId) throws RecordManagerException;

    /**
     * Persist the modified file plan component
     * @param componentId
     * @param componentData
     * @return the componentData
     */
    public String updateFilePlanComponent(long componentId, String componentData, boolean addOrganically) throws RecordManagerException;

    /**
     * Retrieve the file plan component in the filed named fieldName
     * @param componentId
     * @param fieldName
     * @return the file plan component in the filed named fieldName
     */
    public String getFilePlanComponentField(long componentId, String fieldName, boolean forceRead) throws RecordManagerException;

    /**
     * Persist the field fieldName in the file plan component to fieldValue
     * @param componentId
     * @param fieldName
     * @param fieldValue
     */
    public void setFilePlanComponentField(long componentId, String fieldName, String fieldValue) throws RecordManagerException;

    /**
     * Auto classify
     * @param classifyData
     * @param name
     * @return String object containing the autoclassify restults
     */
    public String getAutoClassifyString(String classifyData, String name) throws RecordManagerException;

    /**
     * get for a component ID the list of registered permission descendants
     * disregarding the depth of the FilePlang
     * @param componentId
     * @return a list of registered permission descendants
     */
    public String getRegisteredPermissionDescendants(long componentId, int startIndex, boolean recursive, long permissionId) throws RecordManagerException;

    /**
     * create new action entries in the FilePlanComponent
     * @param componentId
     * @param actionObject
     */
    public void addSource(long componentId, String actionObject) throws RecordManagerException;

    /**
     * create new action entries in the FilePlanComponent
     * @param componentId
     * @param actionObject
     */
    public void addTarget(long componentId, String actionObject) throws RecordManagerException;

    /**
     * retrieve the entry for a FilePlanComponent from the PickList
     * @param type
     * @return the entry for a FilePlanComponent from the PickList
     */
    public String getAllowedLocalActionList(String type) throws RecordManagerException;

    /**
     * retrieve the entry for a FilePlanComponent from the PickList
     * @param id
     * @param type
     * @return the entry for a FilePlanComponent from the PickList
     */
    public String getAllowedHostActionList(String id, long type) throws RecordManagerException;

    /**
     * get an allowed source list for a HostId
     * @param componentId
     * @param hostId
     * @return an allowed source list for a HostId
     */
    public String getAllowedSourceList(long componentId, long hostId) throws RecordManagerException;

    /**
     * get an allowed target list for a HostId
     * @param componentId
     * @param hostId
     * @return an allowed target list for a HostId
     */
    public String getAllowedTargetList(long componentId, long hostId) throws RecordManagerException;

    /**
     * remove a source action from a FilePlanComponent
     * @param componentId
     * @param sourceId
     * @param hostId
     */
    public void removeFromSource(long componentId, long sourceId, long hostId) throws RecordManagerException;

    /**
     * remove a target action from a FilePlanComponent
     * @param componentId
     * @param targetId
     * @param hostId
     */
    public void removeTarget(long componentId, long targetId, long hostId) throws RecordManagerException;

    /**
     *  changes the actionStatus value for a Filplancomponent object
     * @param componentId
     * @param sourceId
     * @param hostId
     * @param actionStatus
     * @param hostStatus
     * @return Id of component
     */
    public String setSource(long componentId, long sourceId, long hostId, long actionStatus, long hostStatus) throws RecordManagerException;

    /**
     *  changes the actionStatus value for a Filplancomponent object
     * @param componentId
     * @param targetId
     * @param flags
     * @param actionStatus
     * @throws RecordManagerException
     */
    public void setTarget(long componentId, long targetId, long flags, long actionStatus) throws RecordManagerException;

    /**
     * Add permissions to a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     */
    public long addPermissions(long componentId, String permissionList) throws RecordManagerException;

    /**
     * Change permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     */
    public long changePermissions(long componentId, String permissionList) throws RecordManagerException;

    /**
     * Set permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     */
    public long setPermissions(long componentId, String permissionList) throws RecordManagerException;

    /**
     * Delete permissions of a component
     * @param componentId
     * @param permissionList
     * @return the updated component
     */
    public long deletePermissions(long componentId, String permissionList) throws RecordManagerException;

    /**
     * Set a component to inherit permissions from the parent
     * @param componentId
     * @param inherit
     */
    public void inheritFromParent(long componentId, boolean inherit) throws RecordManagerException;

    /**
     * Reset all descendants
     * @param componentId
     */
    public void resetDescendents(long componentId) throws RecordManagerException;

    /**
     * Retrieve the permissions of a component in a String
     * @param componentId
     * @param userId
     * @return the permisions of a component in a String
     */
    public String getPermissionList(long componentId, long userId, String searchString, int startIndex, int resultCount) throws RecordManagerException;

    /**
     * get the effective list of the permissions for a user
     * @param userId
     * @return the effectice permission list as String
     */
    public String getEffectiveUserPermissionsList(long userId) throws RecordManagerException;

    /**
     * Retrieve the next eligible FilePlanComponent for a fixed PhaseObject and key
     * @param componentId
     * @param phaseName
     * @return the informationString
     * @throws RecordManagerException
     */
    public String getNextEligiblePhase(long componentId, String phaseName, long userId) throws RecordManagerException;

    /**
     * @see com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB
     * @return the remote object
     */

    public FilePlanComponentControllerEJB getRemoteObject();

    /**
     * get the number of descendents of this FilePlanComponenent
     * @param descendentId
     * @return
     */
    public long getDescendentsCount(long descendentId, long definitionId) throws RecordManagerException;

    /**
     * is delete allowed
     * @param descendentID
     * @return 0 or 1
     */
    public int isFilePlanComponentDeleteAllowed(long descendentID) throws RecordManagerException;

    /**
     * add a new file plan component at a specific full path
     * @param parentId
     * @return the ID of the newly created component
     */
    public long addFilePlanComponentToFullPath(long parentId, String name, String fullPath, int componentType) throws RecordManagerException;

    /**
     * Add a new file plan component to a partition
     * @param parentId
     * @return the ID of the newly created component
     */
    public long addFilePlanComponentToPartition(long parentId, String name, long partitionId, long definitionId) throws RecordManagerException;

    /**
     * Create a new partition
     * @param parentId
     * @return the ID of the newly created partition
     * @throws RecordManagerException
     */
    public long addPartition(long parentId, String name) throws RecordManagerException;

    /**
     * retrieves the partition of given ID
     * @param partitionId
     * @return XMLRepresentation of a Partition as String object
     * @throws RecordManagerException
     */
    public String getPartitionById(long partitionId) throws RecordManagerException;

    /**
     * update a given partition to new values
     * @param partitionId
     * @param partitionDescription
     * @throws RecordManagerException
     */
    public void updatePartition(long partitionId, String partitionDescription) throws RecordManagerException;

    /**
     * delete a given partition
     * @param partitionId
     * @param watermark
     * @return a type of parent element which must be selected by FilePlanView
     * @throws RecordManagerException
     */
    public String deletePartition(long partitionId, int watermark) throws RecordManagerException;

    /**
     * get the last setmember Id
     * @param setId
     * @param memberId
     * @return
     * @throws RecordManagerException
     */
    public long getLastSetMemberId(long setId, long memberId) throws RecordManagerException;

    /**
     * get the members list of set ID
     * @param setId
     * @param memberId
     * @param sortType
     * @param startIndex
     * @return
     * @throws RecordManagerException
     */
    public String getMembersOfSet(long setId, long memberId, int sortType, int startIndex) throws RecordManagerException;

    /**
     * 
     * remove entry from member list of set ID
     * @param setId
     * @param memberId
     * @throws RecordManagerException
     */
    public void removeFromSet(long setId, long memberId) throws RecordManagerException;

    /**
     * superceding a filplancomponent by permisison Object
     * @param componentId
     * @param permId
     * @param activationDate
     * @param userId
     * @throws RecordManagerException
     */
    public void supercede(long componentId, long permId, Date activationDate, long userId) throws RecordManagerException;

    /**
     * add Each Set Entry - add Entry Part
     * @param setId
     * @param memberId
     * @param watermarkId
     * @throws RecordManagerException
     */
    public void addToSet(long setId, long memberId, long watermarkId) throws RecordManagerException;
}
