/*
 * Local counterpart of the file plan component controller for callers in the same container: the
 * same component, permission, relationship, set, partition, supersession and phase operations
 * without RemoteException, plus getRemoteObject. The two remote-only methods,
 * getOrdinalMembersOfSet and getPartitionExtendsById, are not declared here.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface FilePlanComponentControllerEJBLocal extends javax.ejb.EJBLocalObject {

    // file plan component
    public long addFilePlanComponent(long parentId, String name, long fpvId) throws RecordManagerException;
    /**
     * fpvId is an int here, as in the remote form, while the other add variants take a long.
     */
    public long addFilePlanComponentToFullPath(long parentId, String name, String fullPath, int fpvId) throws RecordManagerException;
    public long addFilePlanComponentToPartition(long parentId, String name, long partitionId, long fpvId) throws RecordManagerException;
    public String getFilePlanComponentById(long id) throws RecordManagerException;
    public String getFilePlanComponentByIdWithOptions(long id, String options) throws RecordManagerException;
    /**
     * The int revisionLevel goes with the id; the answer is a String.
     */
    public String deleteFilePlanComponent(long id, int revisionLevel) throws RecordManagerException;
    public String getFilePlanComponentStructure(long id) throws RecordManagerException;
    public String getFilePlanComponentField(long id,String field) throws RecordManagerException;
    public void setFilePlanComponentField(long id,  String field,String value) throws RecordManagerException;
    public String getAutoClassifyString(String name, String input) throws RecordManagerException;
    public String getFilePlanComponentByBarCode(String field) throws RecordManagerException;
    public long getFilePlanComponentPrimaryViewId(long id) throws RecordManagerException;
    public String getNextEligiblePhase(long id, String input, long userId) throws RecordManagerException;

    /**
     * Returns a long count; filterId is passed with the id.
     */
    public long getDescendentsCount(long id, long filterId) throws RecordManagerException;

    /**
     * Returns an int code rather than a boolean.
     */
    public int  isFilePlanComponentDeleteAllowed(long id) throws RecordManagerException;


    // profile stuff
    public String updateFilePlanComponent(long id,  String inBuff, boolean P) throws RecordManagerException ;


    // permission stuff
    public String getPermissionList(long id, long typeId, String options, int offset, int limit) throws RecordManagerException;
    /**
     * The only permission method here with a long result; the others return Strings.
     */
    public long setPermissions(long id, String obj) throws RecordManagerException;
    public String changePermissions(long id, String newPermissions) throws RecordManagerException;
    public String addPermissions(long id, String newPermissions) throws RecordManagerException;
    public String deletePermissions(long id, String obj) throws RecordManagerException;
    public String getEffectiveUserPermissionsList(long id) throws RecordManagerException;
    public String getRegisteredPermissionDescendants(long id, int depth, boolean allPermissions, long userId) throws RecordManagerException;
    public String inheritFromParent(long id, boolean deleteMode) throws RecordManagerException;
    public String resetDescendents(long id) throws RecordManagerException;

    // add, set & remove relationships
    public void addSource(long id, String name) throws RecordManagerException;
    /**
     * Sources and targets are added by String name; removal and setting use relationship and host
     * ids.
     */
    public void addTarget(long id, String name) throws RecordManagerException;
    public String getAllowedLocalActionList(String options) throws RecordManagerException;
    public String getAllowedHostActionList(String options, long id) throws RecordManagerException;
    public String getAllowedSourceList(long id, long relationshipId) throws RecordManagerException;
    public String getAllowedTargetList(long id, long relationshipId) throws RecordManagerException;
    /**
     * Removal is keyed by the component id, relationship id and host id together.
     */
    public void removeFromSource(long id, long relationshipId, long hostId) throws RecordManagerException;
    public void removeTarget(long id, long relationshipId, long hostId) throws RecordManagerException;
    public String setSource(long id, long relationshipId, long hostId, long hostAction, long position) throws RecordManagerException;
    /**
     * Same arguments as setSource plus an inheritanceOptions String.
     */
    public String setSourceWithInheritanceOptions(long id, long relationshipId, long hostId, long hostAction, long position, String inheritanceOptions) throws RecordManagerException;
    public void setTarget(long id, long relationshipId, long hostId, long hostAction)  throws RecordManagerException;
    public void changeHost(long id, long relationshipId, String targetName) throws RecordManagerException;

    // partition stuff
    public void addToSet(long setId, long id, long position) throws RecordManagerException;
    public void removeFromSet(long setId,  long id) throws RecordManagerException;
    /**
     * includeInactive is a long flag; offset and limit page the result.
     */
    public String getMembersOfSet(long id, long includeInactive, int offset, int limit) throws RecordManagerException;
    /**
     * filterId goes with the set id, as in getDescendentsCount.
     */
    public long getLastSetMemberId(long id, long filterId) throws RecordManagerException;

    
    // FP Partitions
    public long addPartition(long fpcId, String name) throws RecordManagerException;
    /**
     * Takes the partition id returned by addPartition and the updated definition as XML.
     */
    public void updatePartition(long partitionId, String updatedXML) throws RecordManagerException;
    public String getPartitionById(long id) throws RecordManagerException;
    /**
     * recreateFlag is an int, not a boolean.
     */
    public String deletePartition(long partitionId, int recreateFlag) throws RecordManagerException;


    // superceded records
    public void supercede(long sourceId, long supersedingId, java.util.Date dateTime, long formalVersionCode) throws RecordManagerException;
    /**
     * Phase status is read as a String and set by id with a boolean termination flag and a String
     * phaseId.
     */
    public String getPhaseStatusListById(long id, boolean includeAllFlag) throws RecordManagerException;
    public void setPhaseStatusById(long id, boolean terminationFlag, String phaseId) throws RecordManagerException;

    /**
     * Returns the remote interface, which is the only route from here to getOrdinalMembersOfSet
     * and getPartitionExtendsById.
     */
    public FilePlanComponentControllerEJB getRemoteObject();

}
