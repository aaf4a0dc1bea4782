/*
 * Declares the business-layer operations the web client calls: components and their definitions,
 * profiles, defaults, picklists, users, groups, roles, queries, report layouts, registry and user
 * settings, lifecycle codes, charge-outs, reservations, batch tasks and host content streams, plus
 * the registry key names they use. Every method except getDataSourceList and
 * sysRegistryGetEngineVersion takes a CallDataBean as its first argument. Each method returns a
 * String, a long identifier, or nothing, and most inputs beyond identifiers arrive as single
 * Strings such as attribute, user, group or permission lists. Every method declares
 * PresentationException except iDListForFullPath, which declares the broader Exception.
 */
package com.ibm.gre.webclient.businesslayer;

import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Date;

/**
 * Every method here is abstract, so an implementing class must define all of them, and adding a
 * declaration breaks each implementation until it supplies a body. Several names are overloaded
 * only by parameter count, for example roleList, picklistFetchEntryForID and
 * userConfigListForUser, so the argument list alone decides which operation runs.
 */
public  interface CallAdapter {
	/**
	 * The only int constant; every other constant is a String key name. sysRegistrySetKey,
	 * sysRegistryDeleteKey and sysRegistryGetKey each take an int type argument right after the
	 * key.
	 */
	public static final int SYS_TYPE = 0;
	/**
	 * Each String constant holds the exact stored key name, so editing a literal changes which
	 * registry entry is read or written rather than renaming it. Case varies across the set: this
	 * key, the barcode keys and the four PREFIX keys begin with Sys, most others with lower-case
	 * sys, and the host and session keys have neither. Copy the literal instead of deriving it
	 * from the constant's name.
	 */
	public static final String SYS_MIN_PWD_LEN_KEY = "SysMinPwdLen";
	public static final String SYS_BARCODE_AUTOGEN_KEY = "SysBarCodeAutoGen";
	public static final String SYS_BARCODE_PREFIX_KEY = "SysBarCodePrefix";
	public static final String SYS_BARCODE_SUFFIX_KEY = "SysBarCodeSuffix";
	public static final String SYS_BARCODE_NEXTVAL_KEY = "SysBarCodeNextVal";
	/**
	 * The value begins with lower-case sys, while the five keys above it begin with Sys. Any
	 * case-sensitive comparison treats the two forms as different strings.
	 */
	public static final String SYS_PAGE_BLOCK_SIZE_KEY = "sysPageBlockSize";
	public static final String SYS_TRANSFER_RECMETADIR_KEY = "sysTransferRecordsMetaDataDir";
	public static final String SYS_TRANSFER_RECCNTDIR_KEY = "sysTransferRecordsContentDir";
	public static final String SYS_LIFECYCLE_LOGDIR_KEY = "sysLifeCycleOpLogFile";
	public static final String SYS_KEEPMETADATA_ONACCESSION_KEY = "sysKeepMetaDataOnAccession";
	public static final String SYS_MIGRATION_VIEW_KEY = "sysMigrationView";
	public static final String SYS_CHARGEOUT_DUEINDAYS_KEY = "sysChargeOutDueInDays";
	public static final String SYS_WORKINGDIR_KEY = "sysWorkingDirectory";
	public static final String SYS_MAX_QUALIFIED_ITEMS_KEY = "sysMaxQualifiedItems";
	public static final String SYS_NAVG_CMPNTDEFIDLIST_KEY = "sysNaviagateCmpntDefIDList";
	public static final String SYS_NAVG_EXCLUDE_VIEWIDLIST_KEY = "sysNavigateExcludeViewIDList";
	public static final String SYS_HOST_ENABLED_KEY = "sysHostModuleEnabled";
	/**
	 * These three host keys and SsnExpry below have no sys prefix despite their SYS_ constant
	 * names. Any selection of registry keys by a sys or Sys prefix therefore leaves them out.
	 */
	public static final String SYS_HOST_DIR_KEY = "HostDir";
	public static final String SYS_HOST_ID = "HostID";
	public static final String SYS_CMPNTDEFID = "HostCmpntDefID";
	public static final String SYS_SESSION_EXPIRE_KEY = "SsnExpry";
	/**
	 * The three full-path keys appear in the same order as the pathDelimiter, prefix and
	 * levelDelimiter arguments of sysRegistrySetFullPathDelimiters. All three arguments are
	 * Strings, so a swapped pair still compiles.
	 */
	public static final String SYS_FULL_PATH_DELIMITER_KEY = "sysFullPathDelimiter";
	public static final String SYS_FULL_PATH_PREFIX_KEY = "sysFullPathPrefix";
	public static final String SYS_FULL_PATH_LEVEL_DELIMITER_KEY = "sysFullPathLevelDelimiter";
	/**
	 * The four constants named PREFIX end in an underscore, and their names mark them as the start
	 * of a key rather than a whole key. Reading one unextended addresses the entry whose name is
	 * just the prefix, not any of the longer names built from it.
	 */
	public static final String SYS_PRINT_LABEL_ON_NEW_KEY_PREFIX = "SysPrintLblOnNew_";
	public static final String SYS_PRINT_LABEL_ON_UPDATE_KEY_PREFIX = "SysPrintLblOnUpdate_";
	public static final String SYS_KEEP_PROFILE_OPEN_ON_NEW_KEY_PREFIX = "SysKeepPrflOpenOnNew_";
	public static final String SYS_AUTO_CREATE_ON_NEW_KEY_PREFIX = "SysAutoCreateOnNew_";
	/**
	 * Despite the KEY name, this value also ends in an underscore, and the pattern constants below
	 * match names that continue after it. For example, SYS_DEFAULT_DEFAULT_KEY + "42" yields
	 * sysDefaultDefault_42, which SYS_DEFAULT_DEFAULT_QUERY_PATTERN_ALL_KEY matches.
	 */
	public static final String SYS_DEFAULT_DEFAULT_KEY = "sysDefaultDefault_";
	/**
	 * The source doubles the backslash, so the runtime string is sysDefaultDefault followed by one
	 * backslash and an underscore. In a SQL LIKE pattern, a bare underscore matches any single
	 * character. With backslash as the escape character, the escaped underscore matches only a
	 * literal underscore. This stem carries no wildcard, so on its own it matches only the exact
	 * name.
	 */
	public static final String SYS_DEFAULT_DEFAULT_QUERY_PATTERN_BASE_KEY = "sysDefaultDefault\\_";
	/**
	 * Appends the LIKE wildcard %, which matches any run of characters, including none. Traced:
	 * sysDefaultDefault_42 matches, because the escaped underscore meets _ and % absorbs 42.
	 * sysDefaultDefaultX42 does not match, because X is not an underscore. The bare
	 * sysDefaultDefault_ also matches, since % may match nothing.
	 */
	public static final String SYS_DEFAULT_DEFAULT_QUERY_PATTERN_ALL_KEY = "sysDefaultDefault\\_%";
	/**
	 * Follows the same three-part scheme as the sysDefaultDefault constants: a plain key ending in
	 * an underscore, an escaped LIKE stem, and that stem with % appended.
	 */
	public static final String SYS_DEFAULT_PROFILE_KEY = "sysDefaultProfile_";
	public static final String SYS_DEFAULT_PROFILE_QUERY_PATTERN_BASE_KEY = "sysDefaultProfile\\_";
	public static final String SYS_DEFAULT_PROFILE_QUERY_PATTERN_ALL_KEY = "sysDefaultProfile\\_%";

    /**
     * Parameter order here is definition, profile, default. getSystemComponent takes definition,
     * component, profile. All three are longs, so passing them in the wrong order compiles
     * without error.
     */
    public String getNewComponent(CallDataBean callData, long componentDefID, long profileID, long defaultID, int options) throws PresentationException;
    /**
     * Takes only a component ID and a profile ID, with no definition ID, unlike
     * getSystemComponent. Both end with an int options value and return a String.
     */
    public String getFilePlanComponent(CallDataBean callData, long filePlanComponentID, long profileID, int options) throws PresentationException;
    /**
     * The component comes before the profile here, where getNewComponent has the profile second.
     */
    public String getSystemComponent(CallDataBean callData, long systemComponentDefID, long systemComponentID, long profileID, int options) throws PresentationException;
    /**
     * The setter and getter take the definition ID, component ID and field name in the same order.
     * The value is passed and returned only as a String, so the caller converts any non-text
     * field.
     */
    public void setSystemComponentField(CallDataBean callData, long componentDefID, long componentID, String fieldName, String fieldValue) throws PresentationException;
    public String getSystemComponentField(CallDataBean callData, long componentDefID, long componentID, String fieldName) throws PresentationException;
    /**
     * The definition comes before the fields XML here. addNewSystemComponent puts the fields XML
     * first. Both return a long.
     */
    public long addNewFilePlanComponent(CallDataBean callData, long componentDefID, String fieldsXML, long parentFilePlanComponentID, long defaultID) throws PresentationException;
    /**
     * The fields XML comes first here, then the definition. This is the opposite of addNewFilePlanComponent.
     */
    public long addNewSystemComponent(CallDataBean callData, String fieldsXML, long componentDefID, long defaultID) throws PresentationException;
    
	/**
	 * The getter takes one key String, while the setter takes a single keyValuePairList String.
	 * Several settings therefore travel as one encoded value, whose format is up to the
	 * implementation.
	 */
	public String getSystemRegistryKeyList(CallDataBean callData, String key) throws PresentationException;
	public void setSystemRegistryKeyList(CallDataBean callData, String keyValuePairList) throws PresentationException;
    public String getComponentStructure(CallDataBean callData, long componentID) throws PresentationException;
    /**
     * The only method declaring plain Exception, so a caller must catch or rethrow Exception, not
     * just PresentationException. It returns a String, whereas filePlanComponentIDForFullPath
     * takes the same kind of path and returns a single long.
     */
    public String iDListForFullPath(CallDataBean callData, String fullPath) throws Exception;
	/**
	 * The filePlanAdmin permission methods (Change, Set, Delete, Add) and the filePlanComponent
	 * permission methods further down share one shape: an ID, two booleans and a list String,
	 * returning a long. The two booleans sit side by side, so swapping the descendant flag and the
	 * override flag compiles without complaint.
	 */
	public long filePlanAdminChangePermissions(CallDataBean callData, long parentID, boolean includeDescendants, boolean override, String principalPermissionList) throws PresentationException;
	/**
	 * asString is a boolean here, whereas groupList and userList take an int asStrings. Unlike
	 * getSystemComponentField, this read needs no definition ID, and its setter below likewise
	 * takes only the component ID, field name and value.
	 */
	public String filePlanComponentGetField(CallDataBean callData, long idComponent, String fieldName, boolean asString) throws PresentationException;
	public void filePlanComponentSetField(CallDataBean callData, long idComponent, String fieldName, String value) throws PresentationException;
	public String filePlanComponentFullPathListForID(CallDataBean callData, long idComponent) throws PresentationException;
 	public String filePlanComponentFullPathForID(CallDataBean callData, long idComponent, long idProfile) throws PresentationException;
    /**
     * Has the same shape as filePlanComponentSupercede: a String naming what is superseded and a
     * java.util.Date. By contrast, chargeOutPassOnFilePlanComponentList and
     * reservationConvertToChargeOut take their due dates as Strings.
     */
    public void supercede(CallDataBean callData, String toBeSuperseded, Date expriation) throws PresentationException;
	/**
	 * Takes four longs in a row, with the new target before the old one.
	 * filePlanComponentChangeSource below puts the old value before the new, so copying a call
	 * from one method to the other silently swaps the two values.
	 */
	public void filePlanComponentChangeTarget(CallDataBean callData, long componentID, long target, long newTarget, long oldTarget) throws PresentationException;
	/**
	 * The old source comes before the new source here, the reverse of the target, newTarget,
	 * oldTarget order in filePlanComponentChangeTarget.
	 */
	public void filePlanComponentChangeSource(CallDataBean callData, long componentID, long sourceID, long oldSource, long newSource) throws PresentationException;
	public void filePlanComponentUpdate(CallDataBean callData, long idComponent, String changedAttributeList, boolean restorePreviousValues) throws PresentationException;
	/**
	 * idStateCode, reason, comment and origin are four consecutive Strings, so any reordering
	 * compiles. The phase itself is the long idPhase, and logOperation comes last.
	 */
	public void filePlanComponentTransitionToPhase(CallDataBean callData, long idComponent, long idPhase, String idStateCode, String reason, String comment, String origin, boolean logOperation) throws PresentationException;
	
	/**
	 * Paged by an int start and count, as is filePlanComponentSourceList. The second long differs
	 * between the two: a definition ID here, a format ID there.
	 */
	public String filePlanComponentTargetList(CallDataBean callData, long parentID, long filePlanComponentDefinitionId, int start, int count) throws PresentationException;
	public String filePlanComponentSourceList(CallDataBean callData, long parentID, long formatID, int start, int count) throws PresentationException;
	/**
	 * Pages with a long displayStart and displayCount, while most list methods here page with an
	 * int start and count.
	 */
	public String filePlanAdminPermissionList(CallDataBean callData, long idSet, long displayStart, long displayCount) throws PresentationException;
	public String filePlanComponentNextEligiblePhase(CallDataBean callData, long recordID, Date actionDate, long operationID) throws PresentationException;	
    /**
     * filePlanAdminFetchStructure, filePlanComponentFetchStructure and profileFetchStructure each
     * take one long idNode and return a String. autoClassifyFetchStructure takes no node at all.
     */
    public String filePlanAdminFetchStructure(CallDataBean callData, long idNode) throws PresentationException;
    public long filePlanComponentIDForFullPath(CallDataBean callData, String fullPath) throws PresentationException;
	public String filePlanComponentFetchForID(CallDataBean callData, long idComponent) throws PresentationException;
	/**
	 * This method and filePlanComponentRemoveFromSource take componentID, sourceID and targetID in
	 * the same order, even though ChangeTarget and ChangeSource above do not share an order.
	 */
	public void filePlanComponentRemoveTarget(CallDataBean callData, long componentID, long sourceID, long targetID) throws PresentationException;
	public void filePlanComponentRemoveFromSource(CallDataBean callData, long componentID, long sourceID, long targetID) throws PresentationException;
	public long filePlanAdminSetPermissions(CallDataBean callData, long componentId, boolean includeBranch, boolean overrideSubFolders, String principalPermissionList) throws PresentationException;
	public String filePlanComponentEffectiveUserPermissions(CallDataBean callData, long idComponent) throws PresentationException;
	public long filePlanAdminDeletePermissions(CallDataBean callData, long componentId, boolean includeBranch, boolean overrideSubFolders, String principalPermissionList) throws PresentationException;
	public void filePlanComponentDelete(CallDataBean callData, long idComponent, int options) throws PresentationException;
	public String filePlanComponentAutoClassify(CallDataBean callData, String path, String name) throws PresentationException;
	public String filePlanComponentAllowedTargetList(CallDataBean callData, long componentID, long filePlanComponentDefinitionId) throws PresentationException;
	public String filePlanComponentAllowedSourceList(CallDataBean callData, long componentID, long filePlanComponentDefinitionId) throws PresentationException;
	public String filePlanComponentAllowedLocalActionList(CallDataBean callData, String className) throws PresentationException;
	public String filePlanComponentAllowedHostActionList(CallDataBean callData, String className, long hostObjectId) throws PresentationException;
	public void filePlanComponentAddTarget(CallDataBean callData, long componentID, String targetXmlRepresentation) throws PresentationException;
	public void filePlanComponentAddSource(CallDataBean callData, long componentID, String sourceXmlRepresentation) throws PresentationException;
	public long filePlanAdminAddPermissions(CallDataBean callData, long componentId, boolean includeBranch, boolean overrideSubFolders, String principalPermissionList) throws PresentationException;
	public long filePlanComponentAdd(CallDataBean callData, long parentID, String name, long idProfile) throws PresentationException;
	public long filePlanComponentAuditHostAction(CallDataBean callData, long localId, long hostId) throws PresentationException;
	public String getNextBarCode(CallDataBean callData) throws PresentationException;
	public String fetchByBarcode(CallDataBean callData, String barcode) throws PresentationException;
	public String filePlanComponentGetRegisteredPermissionDescendants(CallDataBean callData, long componentId, int permissionIndex, boolean inherit, long maxItems) throws PresentationException;
	public long filePlanComponentGetPrimaryView(CallDataBean callData, long componentID) throws PresentationException;
	public void filePlanComponentSupercede(CallDataBean callData, String fullPathName, Date expiration) throws PresentationException;
	public String filePlanComponentDefinitionList(CallDataBean callData) throws PresentationException;
    /**
     * The definition is identified by a String idCmpntDef here, while
     * filePlanComponentDefinitionFetchForID and filePlanComponentDefinitionDelete take a long of
     * the same name.
     */
    public void filePlanComponentDefinitionAdd(CallDataBean callData, String idCmpntDef, int cmpntType, long idProfile) throws PresentationException;
    public String filePlanComponentDefinitionFetchForID(CallDataBean callData, long idCmpntDef) throws PresentationException;
    public void filePlanComponentDefinitionDelete(CallDataBean callData, long idCmpntDef) throws PresentationException;
    public void filePlanComponentDefinitionUpdate (CallDataBean callData, long idCmpntdef, String attributeList) throws PresentationException;
    public String filePlanComponentDefinitionAttributeDefinitionList(CallDataBean callData, long idCmpntDef) throws PresentationException;
    public String filePlanComponentDefinitionFetchByName(CallDataBean callData, String origName) throws PresentationException;
    public String filePlanComponentDefinitionAllowedSourceList(CallDataBean callData, long idCmpntDef, long idPrimaryProfile) throws PresentationException;
    public String filePlanComponentDefinitionAllowedTargetList(CallDataBean callData, long idCmpntDef, long idPrimaryProfile) throws PresentationException;
	/**
	 * Has the same signature as filePlanAdminAddPermissions apart from parameter names. The
	 * compiler accepts the same arguments for either family, so only the method name chooses
	 * between them.
	 */
	public long filePlanComponentAddPermissions(CallDataBean callData, long parentID, boolean includeDescendents, boolean overrideExisting, String permissions) throws PresentationException;
	public long filePlanComponentChangePermissions(CallDataBean callData, long parentID, boolean includeDescendents, boolean overrideExisting, String permissions) throws PresentationException;
	public long filePlanComponentDeletePermissions(CallDataBean callData, long parentID, boolean includeDescendents, boolean overrideExisting, String permissions) throws PresentationException;
	public long filePlanComponentSetPermissions(CallDataBean callData, long parentID, boolean includeDescendents, boolean overrideExisting, String permissions) throws PresentationException;
	/**
	 * level and fixedPermissions are both longs after parentID, so the compiler cannot catch a
	 * swap between them.
	 */
	public String filePlanComponentPermissionList(CallDataBean callData, long parentID, long level, long fixedPermissions) throws PresentationException;
    public String filePlanComponentFetchStructure(CallDataBean callData, long idNode) throws PresentationException;
	public void filePlanComponentResetDescendents(CallDataBean callData, long parentID) throws PresentationException;
	public void filePlanComponentInheritFromParent(CallDataBean callData, long idComponent, boolean option) throws PresentationException;
	public String attributeDefinitionList(CallDataBean callData, long idProfile) throws PresentationException;
	public long attributeDefinitionAdd(CallDataBean callData, String name) throws PresentationException;
	public String attributeDefinitionFetchForID(CallDataBean callData, long idAttrDef) throws PresentationException;
	public void attributeDefinitionDelete(CallDataBean callData, long idAttrDef) throws PresentationException;
	public void attributeDefinitionUpdate(CallDataBean callData, long idAttrDef, String attributeList) throws PresentationException;
	public void defaultUpdateImage(CallDataBean callData, long defId, String image) throws PresentationException;
	public void defaultUpdate(CallDataBean callData, long defId, String attributeList) throws PresentationException;
	public long defaultAdd(CallDataBean callData, long idProfile, String typeId, String typeName) throws PresentationException;
	public void defaultDelete(CallDataBean callData, long idDefault) throws PresentationException;
	public String defaultFetchForID(CallDataBean callData, long idDefault) throws PresentationException;
	public String defaultFetchImageByID(CallDataBean callData, long parentID) throws PresentationException;
	public String defaultList(CallDataBean callData) throws PresentationException;
	public String defaultListForFilePlanComponentDefinition(CallDataBean callData, long idPrimaryProfile) throws PresentationException;
	/**
	 * The add methods name their first long funcId and the delete methods idDefault. Both take
	 * that long followed by a list String, and queryAddUserList and queryDeleteUserList repeat the
	 * pattern.
	 */
	public void defaultAddUserList(CallDataBean callData, long funcId, String userList) throws PresentationException;
	public void defaultDeleteUserList(CallDataBean callData, long idDefault, String userList) throws PresentationException;
	public void defaultAddGroupList(CallDataBean callData, long funcId, String groupList) throws PresentationException;
	public void defaultDeleteGroupList(CallDataBean callData, long idDefault, String groupList) throws PresentationException;
	/**
	 * Has the same idDefault and long start shape as profileListForUser and
	 * reportLayoutListForUser. A start offset is passed with no count.
	 */
	public String defaultListForUser(CallDataBean callData, long idDefault, long start) throws PresentationException;
	public String defaultListUsers(CallDataBean callData, long idDefault) throws PresentationException;
	public String defaultListGroups(CallDataBean callData, long idDefault) throws PresentationException;
	public void picklistDeleteEntryListForUser(CallDataBean callData, String entryList, long userId) throws PresentationException;
	public void picklistAddEntryListForUser(CallDataBean callData, String entryList, long userId) throws PresentationException;
	public String picklistEntryListForUser(CallDataBean callData, long idPicklist, long userId) throws PresentationException;
	public void picklistUpdateEntry(CallDataBean callData, long idEntry, String attributeList) throws PresentationException;
	public void picklistDeleteEntry(CallDataBean callData, long idEntry) throws PresentationException;
	public long picklistAddEntry(CallDataBean callData, long idPicklist, String value) throws PresentationException;
	public String picklistEntryList(CallDataBean callData, long idPicklist, int start, int count) throws PresentationException;
	public void picklistUpdate(CallDataBean callData, long idPicklist, String attributeList) throws PresentationException;
	public String picklistList(CallDataBean callData, int startValue, int maxItems) throws PresentationException;
	/**
	 * The two ints are named start and end, unlike the start and count of picklistEntryList, so
	 * the second is not a count. The two-argument overload below takes no range.
	 */
	public String picklistFetchEntryForID(CallDataBean callData, long idPicklist, int start, int end) throws PresentationException;
	public String picklistFetchEntryForID(CallDataBean callData, long idPicklist) throws PresentationException;
	public String picklistFetchForID(CallDataBean callData, long idPicklist) throws PresentationException;
	public void picklistDelete(CallDataBean callData, long idPicklist) throws PresentationException;
	public long picklistAdd(CallDataBean callData, String name, int type) throws PresentationException;
	public void profileUpdateImage(CallDataBean callData, long idProfile, String image) throws PresentationException;
	public void profileUpdate(CallDataBean callData, long idProfile, String attributeList) throws PresentationException;
	/**
	 * Returns the new profile's long ID. The definition is a long, and the component list arrives
	 * as one String.
	 */
	public long profileAdd(CallDataBean callData, String name, long idCmpnDef, String cmpntList) throws PresentationException;
	public void profileDelete(CallDataBean callData, long idProfile) throws PresentationException;
	public String profileFetchForID(CallDataBean callData, long idDef) throws PresentationException;
	public String profileFetchImageByID(CallDataBean callData, long defId) throws PresentationException;
	public String profileFetchByName(CallDataBean callData, String name, String type) throws PresentationException;
    public String profileFetchStructure(CallDataBean callData, long idNode) throws PresentationException;
	public String profileList(CallDataBean callData) throws PresentationException;
	public String profileListForFilePlanComponentDefinition(CallDataBean callData, long primaryCmpntDefId) throws PresentationException;
	/**
	 * The second long is named idGroup here, and idUser in the three-argument profileListUsers.
	 * The two-argument overloads further down take only idProfile.
	 */
	public String profileListGroups(CallDataBean callData, long idItem, long idGroup) throws PresentationException;
	public String profileListUsers(CallDataBean callData, long idItem, long idUser) throws PresentationException;
	public void profileAddUserList(CallDataBean callData, long defId, String userList) throws PresentationException;
	public void profileDeleteUserList(CallDataBean callData, long idDefinition, String userList) throws PresentationException;
	public void profileAddGroupList(CallDataBean callData, long defId, String groupList) throws PresentationException;
	public void profileDeleteGroupList(CallDataBean callData, long idDefinition, String groupList) throws PresentationException;
	public String profileListForUser(CallDataBean callData, long idDefault, long start) throws PresentationException;
	public String profileListGroups(CallDataBean callData, long idProfile) throws PresentationException;
	public String profileListUsers(CallDataBean callData, long idProfile) throws PresentationException;
	public String relationshipList(CallDataBean callData) throws PresentationException;
	public String relationshipFetchForID(CallDataBean callData, long idRelationship) throws PresentationException;
	public void relationshipUpdate(CallDataBean callData, long idRelationship, String xmlRepresentation) throws PresentationException;
	public void relationshipDelete(CallDataBean callData, long idRelationship) throws PresentationException;
	public long relationshipAdd(CallDataBean callData, String name) throws PresentationException;
	public void viewUpdate(CallDataBean callData, long idView, String attributeList) throws PresentationException;
	public String viewRelationshipDefinitionList(CallDataBean callData, long idView) throws PresentationException;
	public String viewList(CallDataBean callData, boolean internalCall) throws PresentationException;
	public String viewFetchForID(CallDataBean callData, long idView) throws PresentationException;
	public String viewFetchByName(CallDataBean callData, String name) throws PresentationException;
	public void viewDelete(CallDataBean callData, long idView) throws PresentationException;
	public long viewAdd(CallDataBean callData, String name) throws PresentationException;
	public void queryUpdate(CallDataBean callData, long idQuery, String attributeList) throws PresentationException;
	public long queryAdd(CallDataBean callData, String name) throws PresentationException;
	public void queryDelete(CallDataBean callData, long idQuery) throws PresentationException;
	public String queryFetchForID(CallDataBean callData, long idQuery) throws PresentationException;
	public String queryList(CallDataBean callData, String querySelection) throws PresentationException;
	public String queryListForUser(CallDataBean callData, long idQuery) throws PresentationException;
	public String queryListGroups(CallDataBean callData, long idQuery, long idGroup) throws PresentationException;
	public String queryListUsers(CallDataBean callData, long idQuery, long idUser) throws PresentationException;
	public void queryAddUserList(CallDataBean callData, long funcId, String userList) throws PresentationException;
	public void queryDeleteUserList(CallDataBean callData, long idDefault, String userList) throws PresentationException;
	public void queryAddGroupList(CallDataBean callData, long funcId, String groupList) throws PresentationException;
	public void queryDeleteGroupList(CallDataBean callData, long idDefault, String groupList) throws PresentationException;
	/**
	 * virtualQuery is an int, not a boolean, in both queryRun and queryRunByID. queryRun selects
	 * by a String, queryRunByID by a long.
	 */
	public String queryRun(CallDataBean callData, String querySelection, int virtualQuery) throws PresentationException;
	public String queryRunByID(CallDataBean callData, long idQuery, int virtualQuery) throws PresentationException;
    public void reportLayoutUpdate(CallDataBean callData, long id, String layout) throws PresentationException;
    public void reportLayoutUpdateName(CallDataBean callData, long id, String name) throws PresentationException;
    /**
     * Overloaded. This form also takes a definition ID and the layout String, while the form below
     * takes only the name. Both return the new long.
     */
    public long reportLayoutAdd(CallDataBean callData, String name, long idDef, String layout) throws PresentationException;
    public long reportLayoutAdd(CallDataBean callData, String name) throws PresentationException;
    public void reportLayoutDelete(CallDataBean callData, long id) throws PresentationException;
    public String reportLayoutFetchForID(CallDataBean callData, long id) throws PresentationException;
    public String reportLayoutList(CallDataBean callData) throws PresentationException;
	public String reportLayoutListForFilePlanComponentDefinition(CallDataBean callData, long primaryCmpntDefId) throws PresentationException;
    public void reportLayoutAddUserList(CallDataBean callData, long id, String userList) throws PresentationException;
    public void reportLayoutDeleteUserList(CallDataBean callData, long id, String userList) throws PresentationException;
    public void reportLayoutAddGroupList(CallDataBean callData, long id, String groupList) throws PresentationException;
    public void reportLayoutDeleteGroupList(CallDataBean callData, long id, String groupList) throws PresentationException;
	public String reportLayoutListForUser(CallDataBean callData, long idDefault, long start) throws PresentationException;
    public String reportLayoutUserGroupList(CallDataBean callData, long id) throws PresentationException;
    /**
     * The second long is declared idUser here, and reportLayoutListUsers declares idGroup, the
     * reverse of profileListGroups and queryListGroups.
     */
    public String reportLayoutListGroups(CallDataBean callData, long id, long idUser) throws PresentationException;
    public String reportLayoutListUsers(CallDataBean callData, long id, long idGroup) throws PresentationException;
    public String reportColumns(CallDataBean callData, long id) throws PresentationException;
	public String reportObjects(CallDataBean callData, int classType) throws PresentationException;
	/**
	 * Paged by an int start and count. asStrings is an int rather than the boolean used by
	 * filePlanComponentGetField, and userList has the same shape.
	 */
	public String groupList(CallDataBean callData, long idPicklist, int start, int count, int asStrings) throws PresentationException;
	public void groupDelete(CallDataBean callData, long idPicklist) throws PresentationException;
	public String groupFetchForID(CallDataBean callData, long idGroup, boolean members) throws PresentationException;
	public void groupUpdate(CallDataBean callData, long idGroupUser, String attributeList) throws PresentationException;
	/**
	 * Of the two groupAdd overloads, only the name-only form below returns a long. This form also
	 * takes an attributeList but returns nothing, so it yields no new ID.
	 */
	public void groupAdd(CallDataBean callData, String name, String attributeList) throws PresentationException;
	public long groupAdd(CallDataBean callData, String name) throws PresentationException;
	public void groupAddList(CallDataBean callData, String groupNameList, String groupDescriptionList) throws PresentationException;
    public String groupFetchMemberList(CallDataBean callData, long idGroup) throws PresentationException;
    public void groupAddMemberList(CallDataBean callData, String groupNameList) throws PresentationException;
    public void groupDeleteMemberList(CallDataBean callData, String groupNameList) throws PresentationException;
    /**
     * Takes five Strings in a row, so the compiler cannot catch a swapped password, data source
     * name, locale or time zone. The method returns void, so the return value hands back nothing
     * about the resulting session.
     */
    public void doLogin(CallDataBean callData, String userName, String  password, String  dataSourceName, String locale, String timeZone) throws PresentationException;
    public void doLogoff(CallDataBean callData) throws PresentationException;
	public void roleUpdate(CallDataBean callData, long idRole, String attributeList) throws PresentationException;
	public long roleAdd(CallDataBean callData, String name) throws PresentationException;
	public void roleDelete(CallDataBean callData, long idRole) throws PresentationException;
	public String roleFetchForID(CallDataBean callData, long idRole) throws PresentationException;
	public String roleList(CallDataBean callData, int start, int count) throws PresentationException;
	public String roleList(CallDataBean callData) throws PresentationException;
	public String userList(CallDataBean callData, long idUser, int start, int count, int asStrings) throws PresentationException;
	public String userFetchForID(CallDataBean callData, long idUser, boolean members) throws PresentationException;
    /**
     * Takes only the target user and the new password, whereas userUpdatePassword also takes the
     * old one. hostResetPassword and hostUpdatePassword follow the same split.
     */
    public void userResetPassword(CallDataBean callData, long idTargetUser, String password) throws PresentationException;
    public void userDelete(CallDataBean callData, long idUser) throws PresentationException;
	public void userUpdate(CallDataBean callData, long idUser, String attributeList) throws PresentationException;
	/**
	 * Neither userAdd overload returns an ID, unlike groupAdd with a name only, roleAdd and
	 * profileAdd. userAddList takes separate name and password list Strings.
	 */
	public void userAdd(CallDataBean callData, String name, String password) throws PresentationException;
	public void userAdd(CallDataBean callData, String name) throws PresentationException;
	public void userAddList(CallDataBean callData, String nameList, String passwordList) throws PresentationException;
    public long userFetchCurrentUserID(CallDataBean callData) throws PresentationException;
    public long userActionMask(CallDataBean callData) throws PresentationException;

    /**
     * oldPassword and newPassword are adjacent Strings, so swapping them compiles.
     */
    public void userUpdatePassword(CallDataBean callData, long userId, String oldPassword, String newPassword) throws PresentationException;
    /**
     * Both locale and time zone have setters and Effective getters. Only locale has a plain
     * getter, getUserLocale.
     */
    public String getEffectiveUserLocale(CallDataBean callData) throws PresentationException;
    public String getEffectiveUserTimeZone(CallDataBean callData) throws PresentationException;
    public String getUserLocale(CallDataBean callData) throws PresentationException;
    public void setUserLocale(CallDataBean callData, String locale) throws PresentationException;
    public void setUserTimeZone(CallDataBean callData, String timeZone) throws PresentationException;
    
    public void sysRegistrySetFullPathDelimiters(CallDataBean callData, String pathDelimiter, String prefix, String levelDelimiter) throws PresentationException;
	/**
	 * Set, delete and get all take the key String followed by the int type. Only the setter adds a
	 * value, which comes after the type.
	 */
	public void sysRegistrySetKey(CallDataBean callData, String key, int type, String value) throws PresentationException;
	public void sysRegistryDeleteKey(CallDataBean callData, String key, int type) throws PresentationException;
	public String sysRegistryGetKey(CallDataBean callData, String key, int type) throws PresentationException;
	public String sysRegistryGetDatabaseVersion(CallDataBean callData) throws PresentationException;
	public String sysRegistryGetEngineVersion() throws PresentationException;
	/**
	 * userConfigSetKey returns a long, while userConfigDeleteKey returns nothing. Every userConfig
	 * method takes userId last except the two userConfigListForUser overloads, which put it first.
	 */
	public long userConfigSetKey(CallDataBean callData, String key, String value, long userId) throws PresentationException;
	public void userConfigDeleteKey(CallDataBean callData, String key, long userId) throws PresentationException;
	public String userConfigGetEffectiveKey(CallDataBean callData, String key, long userId) throws PresentationException;
	public String userConfigGetKey(CallDataBean callData, String key, long userId) throws PresentationException;
	public String userConfigListForUser(CallDataBean callData, long userId, String key) throws PresentationException;
	public String userConfigListForUser(CallDataBean callData, long userId) throws PresentationException;
	public String hostList(CallDataBean callData) throws PresentationException;
	public void hostAdd(CallDataBean callData, String name) throws PresentationException;
	public void hostDelete(CallDataBean callData, long idHost) throws PresentationException;
	public String hostFetchByID(CallDataBean callData, long idHost) throws PresentationException;
	public long hostIDByName(CallDataBean callData, String name) throws PresentationException;
	/**
	 * Takes no host ID, only the xmlRepresentation String, just as extensionsUpdate takes only an
	 * attributeList. By contrast, hostDelete and hostFetchByID take a long.
	 */
	public void hostUpdate(CallDataBean callData, String xmlRepresentation) throws PresentationException;
	public void hostUpdatePassword(CallDataBean callData, long idHost, String oldPassword, String newPassword) throws PresentationException;
	public void hostResetPassword(CallDataBean callData, long idHost, String newPassword) throws PresentationException;
	public long autoClassifyAdd(CallDataBean callData, String name) throws PresentationException;
	public void autoClassifyDelete(CallDataBean callData, long idAutoClassify) throws PresentationException;
	public String autoClassifyFetchForID(CallDataBean callData, long idAutoClassify) throws PresentationException;
	public String autoClassifyList(CallDataBean callData) throws PresentationException;
	public String autoClassifyListByFilePlanComponentDefID(CallDataBean callData, long id) throws PresentationException;
	public String autoClassifyFetchStructure(CallDataBean callData) throws PresentationException;
	public void autoClassifyUpdate(CallDataBean callData, long idAutoClassify, String attributeList) throws PresentationException;
	public void autoClassifyValidate(CallDataBean callData, long idAutoClassify, String xmlRepresentation) throws PresentationException;
	public String auditGetActionList(CallDataBean callData) throws PresentationException;
	/**
	 * Overloaded. This form narrows the action list by a className String, while the form above
	 * takes only the call data.
	 */
	public String auditGetActionList(CallDataBean callData, String className) throws PresentationException;
	public void auditSetActionList(CallDataBean callData, String idAuditPairList) throws PresentationException;
	public void auditDeleteList(CallDataBean callData, String componentList) throws PresentationException;
	public void auditAddEntry(CallDataBean callData, long idAuditedEventType, long idComponent, String comment) throws PresentationException;
	public void auditPurgeEntries(CallDataBean callData, String componentList) throws PresentationException;
	public String lifeCycleManagerGetEligibleFilePlanComponents(CallDataBean callData, String name) throws PresentationException;
	public String getDataSourceList() throws PresentationException;
	public String extensionsList(CallDataBean callData) throws PresentationException;
	public long extensionsAdd(CallDataBean callData, String name) throws PresentationException;
	public String extensionsFetchByID(CallDataBean callData, long id) throws PresentationException;
	public String extensionsFetchByName(CallDataBean callData, String name) throws PresentationException;
	public String extensionsListByComponentDefinition(CallDataBean callData, long componentDefID) throws PresentationException;
	public void extensionsUpdate(CallDataBean callData, String attributeList) throws PresentationException;
	public void extensionsDelete(CallDataBean callData, long id) throws PresentationException;
	/**
	 * Returns nothing, as do lifeCycleSuspensionAdd, lifeCyclePhaseDefinitionAdd,
	 * lifeCycleManagementCodeAdd and hostAdd. extensionsAdd, autoClassifyAdd and most other Add
	 * methods return a long.
	 */
	public void disposalAuthorityAdd(CallDataBean callData, String name) throws PresentationException;
	public void disposalAuthorityDelete(CallDataBean callData, long id) throws PresentationException;
	public String disposalAuthorityById(CallDataBean callData, long id) throws PresentationException;
	public String disposalAuthorityList(CallDataBean callData)  throws PresentationException;
	public void disposalAuthorityUpdate(CallDataBean callData, long Id, String details) throws PresentationException;
	public void lifeCycleSuspensionAdd(CallDataBean callData, String name) throws PresentationException;
	public void lifeCycleSuspensionDelete(CallDataBean callData, long id) throws PresentationException;
	public String lifeCycleSuspensionByName(CallDataBean callData, String name) throws PresentationException;
	public String lifeCycleSuspensionByID(CallDataBean callData, long id) throws PresentationException;
	public String lifeCycleSuspensionList(CallDataBean callData)  throws PresentationException;
	public String lifeCycleSuspensionListForComponentID(CallDataBean callData, long componentID)  throws PresentationException;
	public void lifeCycleSuspensionUpdate(CallDataBean callData, long Id, String details) throws PresentationException;
	/**
	 * The adding form names its first long itemId, and lifeCycleSuspensionRemoveComponent names
	 * its first long relationshipId. Both take componentId second.
	 */
	public void lifeCycleSuspensionAddComponent(CallDataBean callData, long itemId, long componentId) throws PresentationException;
	public String lifeCycleSuspensionComponentList(CallDataBean callData, long sourceId) throws PresentationException;
	public void lifeCycleSuspensionRemoveComponent(CallDataBean callData, long relationshipId, long componentId) throws PresentationException;
	public void lifeCyclePhaseDefinitionAdd(CallDataBean callData, String name) throws PresentationException;
	public void lifeCyclePhaseDefinitionDelete(CallDataBean callData, long id) throws PresentationException;
	public String lifeCyclePhaseDefinitionByName(CallDataBean callData, String name) throws PresentationException;
	public String lifeCyclePhaseDefinitionByID(CallDataBean callData, long id) throws PresentationException;
	/**
	 * Paged by an int start and count, as is lifeCycleManagementCodeList. The other lifecycle
	 * lists take no range.
	 */
	public String lifeCyclePhaseDefinitionList(CallDataBean callData, int start, int count)  throws PresentationException;
	public void lifeCyclePhaseDefinitionUpdate(CallDataBean callData, long id, String details) throws PresentationException;
	public void lifeCycleManagementCodeAdd(CallDataBean callData, String name) throws PresentationException;
	public void lifeCycleManagementCodeDelete(CallDataBean callData, long id) throws PresentationException;
	public String lifeCycleManagementCodeById(CallDataBean callData, long id) throws PresentationException;
	public String lifeCycleManagementCodeList(CallDataBean callData, int start, int count)  throws PresentationException;
	public void lifeCycleManagementCodeUpdate(CallDataBean callData, long id, String details) throws PresentationException;
	public String lifeCycleManagementCodePhaseList(CallDataBean callData, long id)  throws PresentationException;
	public void lifeCycleManagementCodePhaseUpdate(CallDataBean callData, long id, String details) throws PresentationException;
	public String lifeCycleManagementCodePhaseForId(CallDataBean callData, long id)  throws PresentationException;
	/**
	 * The Add, Delete and Change permission methods all take the same long and groupOrUserId
	 * String pair, so only the method name selects the operation.
	 */
	public void lifeCycleManagementCodePhasePermissionListAdd(CallDataBean callData, long id, String groupOrUserId) throws PresentationException;
	public void lifeCycleManagementCodePhasePermissionListDelete (CallDataBean callData, long id, String groupOrUserId) throws PresentationException;
	public void lifeCycleManagementCodePhasePermissionListChange(CallDataBean callData, long id, String groupOrUserId) throws PresentationException;
	public String lifeCycleManagementCodePhasePermissionList(CallDataBean callData, long id)  throws PresentationException;
	public String lifeCycleManagementCodeByName(CallDataBean callData, String name)  throws PresentationException;
	/**
	 * dueDate is a String here and in reservationConvertToChargeOut. toDeleteReservation is an
	 * int, not a boolean, as is every flag in the charge-out and reservation methods:
	 * checkOutAsBulk, addAsBulk, readOnly, delete_descendents and changeTheDeleteVersions.
	 */
	public void chargeOutPassOnFilePlanComponentList(CallDataBean callData, String componentList, long targetUserId, String dueDate, String reservationIDList, int toDeleteReservation) throws PresentationException;
	/**
	 * componentList carries the components as one String, and the long return is the only ID
	 * handed back.
	 */
	public long chargeOutAddChargeOut(CallDataBean callData, String componentList, int checkOutAsBulk) throws PresentationException;
	public void chargeOutDeleteChargeOut(CallDataBean callData, long chargeOutID, int toDeleteReservation)  throws PresentationException;
	public void chargeOutDeleteChargeOutHistoryList(CallDataBean callData, String chargeOutIdList)  throws PresentationException;
	public String chargeOutFetchByID(CallDataBean callData, long idChargeOut)  throws PresentationException;
	public String chargeOutFetchFromReservation(CallDataBean callData, long idReservation)  throws PresentationException;
	public String chargeOutFetchHistoryList(CallDataBean callData, long userId)  throws PresentationException;
	public long chargeOutFetchIDForFilePlanComponentID(CallDataBean callData, long componentId)  throws PresentationException;
	public String chargeOutFetchList(CallDataBean callData)  throws PresentationException;
	public String chargeOutFetchListByUserID(CallDataBean callData, long userId)  throws PresentationException;
	public void chargeOutUpdateChargeOut(CallDataBean callData, long idChargeOut, String componentList, int toDeleteReservation) throws PresentationException;
	/**
	 * archiveChargeOutID is an int here and in chargeOutPutAwayFilePlanComponent, while
	 * chargeOutID and idChargeOut elsewhere are longs. A long value must be narrowed to pass, and
	 * values above 2147483647 wrap: for example, 2147483648L cast to int becomes -2147483648.
	 */
	public void chargeOutPutAwayFilePlanComponentList(CallDataBean callData, String archiveIdList, String message, int archiveChargeOutID) throws PresentationException;
	public void chargeOutPutAwayFilePlanComponent(CallDataBean callData, long componentId, String message, int archiveChargeOutID) throws PresentationException;
	public void chargeOutPurgeChargeOutHistories(CallDataBean callData, String chargeOutIdList) throws PresentationException;
	public void reservationDelete(CallDataBean callData, long id, int delete_descendents)  throws PresentationException;
	public String reservationGetByID(CallDataBean callData, long id)  throws PresentationException;
	public long reservationAdd(CallDataBean callData, String componentAsString, int addAsBulk) throws PresentationException;
	public void reservationUpdate(CallDataBean callData, long idReservation, String elements, int changeTheDeleteVersions) throws PresentationException;
	public String reservationGetList(CallDataBean callData)  throws PresentationException;
	public String reservationGetListByFilePlanComponentID(CallDataBean callData, long componentID)  throws PresentationException;
	public String reservationGetListByUserID(CallDataBean callData, long userID)  throws PresentationException;
	/**
	 * readOnly is an int flag and dueDate a String. The return is a long, whereas
	 * chargeOutFetchFromReservation returns a String for a reservation ID.
	 */
	public long reservationConvertToChargeOut(CallDataBean callData, long idReservation, int readOnly, String dueDate) throws PresentationException;
	/**
	 * taskId is an int, and arguments, xmlString and hitListArgs are consecutive Strings, so their
	 * order is unchecked. The cancel, status, result and delete methods below each take a single
	 * statusList String rather than a numeric task ID.
	 */
	public String batchBeginTask(CallDataBean callData, int taskId, String arguments, String xmlString, String hitListArgs)  throws PresentationException;
	public void batchCancelTask(CallDataBean callData, String statusList)  throws PresentationException;
	public String batchStatusListByTaskId(CallDataBean callData, String statusList)  throws PresentationException;
	public String batchTaskList(CallDataBean callData, long maxTasks)  throws PresentationException;
	public String batchTaskResultById(CallDataBean callData, String statusList)  throws PresentationException;
	public void batchDeleteFinishedTaskListItems(CallDataBean callData, String statusList)  throws PresentationException;
	/**
	 * Both open methods take an idPart and return a long, and the write form also takes a long
	 * size before pageData. hostCloseContentStream and hostWriteContentStream each take a long,
	 * named id and idContent.
	 */
	public long hostOpenContentStreamForRead(CallDataBean callData, long idPart, String pageData)  throws PresentationException;
	public long hostOpenContentStreamForWrite(CallDataBean callData, long idPart, long size, String pageData)  throws PresentationException;
	public void hostCloseContentStream(CallDataBean callData, long id)  throws PresentationException;
	public void hostWriteContentStream(CallDataBean callData, long idContent, String pageData)  throws PresentationException;
	/**
	 * Unlike the write and close methods, this takes a long named idPart and an int mode, and
	 * returns the content as a String.
	 */
	public String hostReadContentStream(CallDataBean callData, long idPart, int mode)  throws PresentationException;
	public String hostContentList(CallDataBean callData, long idPart)  throws PresentationException;
}
