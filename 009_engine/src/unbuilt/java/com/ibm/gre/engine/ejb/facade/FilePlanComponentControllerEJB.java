/*
 * Remote controller for file plan components: creating them under a parent, reading and changing
 * fields, deleting them, and managing permissions, source and target relationships, set
 * membership, partitions, supersession and phase status. Components are addressed by long ids, and
 * most results come back as Strings. Paged lists take an int offset and limit. Each method throws
 * RemoteException for RMI and RecordManagerException from the engine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface FilePlanComponentControllerEJB extends javax.ejb.EJBObject, NotifiableController {
    /**
     * Returns the new component's long id; fpvId is a long here and in the partition variant.
     */
    public long addFilePlanComponent(long parentId, String name, long fpvId) throws RecordManagerException, RemoteException;
    /**
     * Unlike its siblings, this variant takes fpvId as an int, so a value outside the int range
     * cannot be passed.
     */
    public long addFilePlanComponentToFullPath(long parentId, String name, String fullPath, int fpvId) throws RecordManagerException, RemoteException;
    public long addFilePlanComponentToPartition(long parentId, String name, long partitionId, long fpvId) throws RecordManagerException, RemoteException;
    public String getFilePlanComponentById(long id) throws RecordManagerException, RemoteException;
    public String getFilePlanComponentByIdWithOptions(long id, String options) throws RecordManagerException, RemoteException;
    /**
     * Takes an int revisionLevel alongside the id and answers with a String rather than void.
     */
    public String deleteFilePlanComponent(long id, int revisionLevel) throws RecordManagerException, RemoteException;
    public String getFilePlanComponentStructure(long id) throws RecordManagerException, RemoteException;
    public String getFilePlanComponentField(long id,String field) throws RecordManagerException, RemoteException;
    public void setFilePlanComponentField(long id,  String field,String value) throws RecordManagerException, RemoteException;
    public String getAutoClassifyString(String name, String input) throws RecordManagerException, RemoteException;
    public String getFilePlanComponentByBarCode(String field) throws RecordManagerException, RemoteException;
    public long getFilePlanComponentPrimaryViewId(long id) throws RecordManagerException, RemoteException;
    public String getNextEligiblePhase(long id, String input, long userId) throws RecordManagerException, RemoteException;
    /**
     * The count comes back as a long; filterId travels with the id, as in getLastSetMemberId.
     */
    public long getDescendentsCount(long id, long filterId) throws RecordManagerException, RemoteException;
    /**
     * Answers with an int rather than a boolean, so callers compare against the codes the
     * implementation returns.
     */
    public int  isFilePlanComponentDeleteAllowed(long id) throws RecordManagerException, RemoteException;

    // profile stuff
    public String updateFilePlanComponent(long id,  String inBuff, boolean P) throws RecordManagerException, RemoteException;


    // permission section
    public String getPermissionList(long id, long typeId, String options, int offset, int limit) throws RecordManagerException, RemoteException;
    /**
     * Only permission method returning a long; every other permission method here returns a
     * String.
     */
    public long setPermissions(long id, String obj) throws RecordManagerException, RemoteException;
    public String changePermissions(long id, String newPermissions) throws RecordManagerException, RemoteException;
    public String addPermissions(long id, String newPermissions) throws RecordManagerException, RemoteException;
    public String deletePermissions(long id, String obj) throws RecordManagerException, RemoteException;
    public String getEffectiveUserPermissionsList(long id) throws RecordManagerException, RemoteException;
    public String getRegisteredPermissionDescendants(long id, int depth, boolean allPermissions, long userId) throws RecordManagerException, RemoteException;
    public String inheritFromParent(long id, boolean deleteMode) throws RecordManagerException, RemoteException;
    public String resetDescendents(long id) throws RecordManagerException, RemoteException;

    
    // add, set & remove relationships
    public void addSource(long id, String name) throws RecordManagerException, RemoteException;
    /**
     * addSource and addTarget name the other side by a String, while setSource and setTarget take
     * relationship and host ids.
     */
    public void addTarget(long id, String name) throws RecordManagerException, RemoteException;
    public String getAllowedLocalActionList(String options) throws RecordManagerException, RemoteException;
    public String getAllowedHostActionList(String options, long id) throws RecordManagerException, RemoteException;
    public String getAllowedSourceList(long id, long relationshipId) throws RecordManagerException, RemoteException;
    public String getAllowedTargetList(long id, long relationshipId) throws RecordManagerException, RemoteException;
    public void removeFromSource(long id, long relationshipId, long hostId) throws RecordManagerException, RemoteException;
    public void removeTarget(long id, long relationshipId, long hostId) throws RecordManagerException, RemoteException;
    /**
     * Returns a String, whereas setTarget with the same leading ids returns void.
     */
    public String setSource(long id, long relationshipId, long hostId, long hostAction, long position) throws RecordManagerException, RemoteException;
    public String setSourceWithInheritanceOptions(long id, long relationshipId, long hostId, long hostAction, long position, String inheritanceOptions) throws RecordManagerException, RemoteException;
    public void setTarget(long id, long relationshipId, long hostId, long hostAction)  throws RecordManagerException, RemoteException;
    public void changeHost(long id, long relationshipId, String targetName) throws RecordManagerException, RemoteException;

    // partition stuff
    public void addToSet(long setId, long id, long position) throws RecordManagerException, RemoteException;
    /**
     * addToSet places a member at a long position; removeFromSet needs only the set and member
     * ids.
     */
    public void removeFromSet(long setId,  long id) throws RecordManagerException, RemoteException;
    /**
     * includeInactive is a long, not a boolean; offset and limit page the members.
     */
    public String getMembersOfSet(long id, long includeInactive, int offset, int limit) throws RecordManagerException, RemoteException;
    /**
     * Adds an orderBy String to getMembersOfSet's arguments; the local interface has no such
     * method.
     */
    public String getOrdinalMembersOfSet(long id, long includeInactive, String orderBy, int offset, int limit) throws RecordManagerException, RemoteException;
    public long getLastSetMemberId(long id, long filterId) throws RecordManagerException, RemoteException;

    
    // FP Partitions
    public long addPartition(long fpcId, String name) throws RecordManagerException, RemoteException;
    /**
     * addPartition returns the long id that updatePartition, getPartitionById and deletePartition
     * take; updates arrive as an XML string.
     */
    public void updatePartition(long partitionId, String updatedXML) throws RecordManagerException, RemoteException;
    public String getPartitionById(long id) throws RecordManagerException, RemoteException;
    /**
     * Absent from the local interface, so in-container code reaches it through getRemoteObject.
     */
    public String getPartitionExtendsById(long definitionId) throws RecordManagerException, RemoteException;
    public String deletePartition(long partitionId, int recreateFlag) throws RecordManagerException, RemoteException;


    // superceded records
    public void supercede(long sourceId, long supersedingId, java.util.Date dateTime, long formalVersionCode) throws RecordManagerException, RemoteException;
    /**
     * supercede above passes a java.util.Date, which RMI can carry since Date is Serializable;
     * phase status is read by id as a String and set with a termination flag and a String phaseId.
     */
    public String getPhaseStatusListById(long id, boolean includeAllFlag) throws RecordManagerException, RemoteException;
    public void setPhaseStatusById(long id, boolean terminationFlag, String phaseId) throws RecordManagerException, RemoteException;
    
}
