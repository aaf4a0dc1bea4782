/*
 * Collects the JNDI names under which the system's EJB homes are looked up, in three groups.
 * Local-interface names start with "local:ejb/recordmanager/ejb/" and sit under business/ or
 * entity/. Remote facade names sit under "recordmanager/ejb/facade/" with no prefix. Core names
 * sit under the local business/core/ subtree. Each value must match its binding exactly, since a
 * JNDI lookup of an unbound name fails with a NameNotFoundException. All members are static final
 * String compile-time constants, so callers hold copies of the values and see a change only after
 * they are recompiled.
 */
package com.ibm.gre.engine.util;

/**
 * Contains the JNDI names for the Business Components.
 *
 * All the business and the entity components of the system uses their local
 * interfaces to access each other.
 */
public class BusinessComponentsJNDINames {

    // local interfaces
    public final static String ATTRIBUTE_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/AttributeDefinitions"; // AttributeDefinitionsLocalHome
    /**
     * The segment after ejb/ varies within this group: the constant above resolves under entity/
     * and this one under business/. A new name must use the segment its bean is bound under, not
     * the segment of its neighbour.
     */
    public final static String AUTOCLASSIFY_RULE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AutoClassifyRuleEJB"; // AutoClassifyRuleEJB
    public final static String ATTRIBUTE_SECURITY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AttributeSecurityEJB"; // AttributeSecurityLocalHome
    public final static String PROFILE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ProfileEJB"; // ProfileLocalHome
    public final static String USER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/UserEJB"; // UserLocalHome
    public final static String GROUP_EJB_JNDI = "local:ejb/recordmanager/ejb/business/GroupEJB"; // GroupLocalHome
    /**
     * The value ends in UserConfigEJB although the constant name has no _EJB, so constant names
     * here do not reliably predict their values. When tracing a binding, search by the value
     * string.
     */
    public final static String USER_CONFIG_JNDI = "local:ejb/recordmanager/ejb/business/UserConfigEJB";
    public final static String FILE_PLAN_DEFAULT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanDefaultEJB"; // FilePlanDefaultLocalHome
    public final static String PICK_LIST_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PickListEJB"; // PickListLocalHome
    /**
     * Host, EngineConfig, AuditConfig and ComponentDefinitions sit under entity/ and have no EJB
     * suffix in the value, unlike the business/ names around them.
     */
    public final static String HOST_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/Host"; // HostLocalHome
    public final static String ENGINE_CONFIG_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/EngineConfig"; // EngineConfigLocalHome
    public final static String AUDIT_CONFIG_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/AuditConfig"; // AuditConfigLocalHome
    public final static String COMPONENT_DEFINITION_JNDI = "local:ejb/recordmanager/ejb/entity/ComponentDefinitions"; // ComponentDefinitionsLocalHome
    public final static String FILE_PLAN_VIEW_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanViewEJB"; // FilePlanViewLocalHome
    public final static String FILE_PLAN_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanPermissionsEJB"; // FilePlanPermissionsLocalHome
    public final static String RELATIONSHIP_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RelationshipDefinitionEJB"; // RelationshipDefinitionLocalEJB
    public final static String AUDIT_ENTRY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AuditEntryEJB"; // AuditEntryLocalHome
    /**
     * Resolves to entity/LogicExtensions, whose wording does not match the constant's
     * EXTENSION_MANAGER name.
     */
    public final static String EXTENSION_MANAGER_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LogicExtensions"; // LogicExtensionsEJBLocalHome
    public final static String DISPOSAL_AUTHORITY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/DisposalAuthorityEJB";
    public final static String FILE_PLAN_COMPONENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanComponentEJB"; // FilePlanComponentEJB
    public final static String FILE_PLAN_COMPONENT_CONTENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanComponentContentEJB"; // FilePlanComponentContentEJB
    public final static String RELATIONSHIP_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RelationshipEJB"; // RelationshipLocalHome
    public final static String RECORDS_OPERATIONS_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RecordsOperationsPermissionsEJB"; // RecordsOperationsPermissionsEJB
    public final static String JMS_HELPER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/JMSHelperEJB"; // JMS HELPER
    public final static String BATCH_PROCESSING_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BatchProcessingEJB";
    public final static String TRANSITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/TransitionEJB"; // TransitionLocalHome
    public final static String INHERITANCE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/InheritanceEJB"; // InheritanceEJBLocal
    public final static String AUTHENTICATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AuthenticationEJB";
    public final static String VITAL_RECORD_IDENTIFIER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/VitalRecordIdentifierEJB";
    /**
     * Here EJB sits inside the last segment, CacheEJBPublisher, instead of at its end as in the
     * other names of this group.
     */
    public final static String CACHE_PUBLISHER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/CacheEJBPublisher";
    public final static String LONG_TRANSACTION_ADAPTER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LongTransactionAdapterEJB";
    public final static String BULK_UPDATE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BulkUpdateEJB";
    /**
     * The life-cycle names alternate between subtrees. Code phase, management code and code date
     * relation resolve under entity/, while phase definition, suspension and code date resolve
     * under business/.
     */
    public final static String LIFE_CYCLE_CODE_PHASE_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleCodePhaseEJB"; // LifeCycleCodePhaseLocalHome
    public final static String LIFE_CYCLE_PHASE_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCyclePhaseDefinitionEJB";
    public final static String LIFE_CYCLE_MANAGEMENT_CODE_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleManagementCodeEJB"; // LifeCycleManagementCodeLocalHome
    public final static String LIFE_CYCLE_CODE_DATE_REL_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleCodeDateRelationEJB"; // LifeCycleCodeDateRelationLocalHome
    public final static String LIFE_CYCLE_SUSPENSION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleSuspensionEJB"; // LifeCycleSuspensionEJBLocal
    public final static String LIFE_CYCLE_CODE_DATE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleCodeDateEJB"; // LifeCycleCodeDateLocalHome
    public final static String LOGIC_EXTENSION_CONNECTOR_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LogicExtensionConnectorEJB"; // LogicExtensionConnectorEJB
    /**
     * The constant says PHASE_PERMISSIONS while the value is LifeCycleCodePhasePermissionsEJB;
     * only the value takes part in the lookup.
     */
    public final static String PHASE_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleCodePhasePermissionsEJB"; // LifeCycleCodePhasePermissionsEJB
    public final static String QUERY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/QueryEJB"; // QueryEJB
    public final static String CHARGE_OUT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ChargeOutEJB";
    public final static String REPORT_LAYOUT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ReportLayoutEJB";
    public final static String RESERVATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ReservationEJB";
    public final static String PARTITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PartitionEJB";
    public final static String IRMSET_EJB_JNDI = "local:ejb/recordmanager/ejb/business/IRMSetEJB";
    /**
     * Guide, level, reason, exemption and security descriptor sit under entity/ with no EJB
     * suffix. The classification event, guide entry and info names that follow sit under business/
     * and end in EJB.
     */
    public final static String CLASSIFICATION_GUIDE_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationGuide"; // ClassificationGuideLocalHome
    public final static String CLASSIFICATION_LEVEL_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationLevel"; // ClassificationLevelLocalHome
    public final static String CLASSIFICATION_REASON_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationReason"; // ClassificationReasonLocalHome
    public final static String CLASSIFICATION_EXEMPTION_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationExemption"; // ClassificationExemptionLocalHome
    public final static String SECURITY_DESCRIPTOR_JNDI = "local:ejb/recordmanager/ejb/entity/SecurityDescriptor"; // SecurityDesciptorLocalHome
    public final static String CLASSIFICATION_EVENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationEventEJB"; // ClassificationEventLocalHome
    public final static String CLASSIFICATION_GUIDE_ENTRY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationGuideEntryEJB"; // ClassificationGuideEntryLocalHome
    public final static String CLASSIFICATION_INFO_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationInfoEJB"; // ClassificationInfoLocalHome
    public final static String PERMISSIONS_SYNCHRONIZATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PermissionsSynchronizationEJB"; // PermissionsSynchronizationLocalHome
    /**
     * Differs from SECURITY_DESCRIPTOR_JNDI above in subtree (business/ instead of entity/) and in
     * its EJB suffix, so the two names point to separate bindings.
     */
    public final static String SECURITY_DESCRIPTOR_LIST_JNDI = "local:ejb/recordmanager/ejb/business/SecurityDescriptorListEJB"; // SecurityDescriptorListLocalHome
    public final static String LIFE_CYCLE_PROCESSING_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleProcessingEJB"; // LifeCycleProcessingLocalHome
    public final static String TASK_RESULT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/TaskResultEJB";
    public final static String IMPORT_EXPORT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ImportExportEJB";
    public final static String MAIL_EJB_JNDI = "local:ejb/recordmanager/ejb/business/MailEJB";
    public final static String BULK_SUSPEND_EJB_JNDI="local:ejb/recordmanager/ejb/business/BulkSuspendEJB";
    
    // remote interfaces
    public final static String CLIENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/ClientControllerEJB"; //ClientControllerHome
    /**
     * The remote names in this group have no local: prefix. They start at
     * recordmanager/ejb/facade/ and all but one end in EJB; the trailing notes beside them are not
     * checked against the values.
     */
    public final static String USER_CONTROLLER_JNDI = "recordmanager/ejb/facade/UserControllerEJB"; //UserControllerHome
    public final static String QUERY_CONTROLLER_JNDI = "recordmanager/ejb/facade/QueryControllerEJB"; // QueryControllerHome
    public final static String FILE_PLAN_COMPONENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanComponentControllerEJB"; //FilePlanComponentControllerHome
    public final static String COMPONENT_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/ComponentDesignControllerEJB";
    public final static String CONFIGURATION_CONTROLLER_JNDI = "recordmanager/ejb/facade/ConfigurationControllerEJB";
    public final static String DEFINITION_CONTROLLER_JNDI = "recordmanager/ejb/facade/DefinitionControllerEJB";//DefinitionControllerHome
    public final static String FILE_PLAN_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanDesignControllerEJB";
    public final static String TOOLS_CONTROLLER_JNDI = "recordmanager/ejb/facade/ToolsControllerEJB";
    public final static String TEMPLATE_CONTROLLER_JNDI = "recordmanager/ejb/facade/TemplateControllerEJB";
    /**
     * The only remote value without the EJB suffix: it ends in LifeCycleDesignController, so a
     * name built on the usual pattern would not resolve.
     */
    public final static String LIFE_CYCLE_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/LifeCycleDesignController"; // LifeCycleDesignControllerHome
    public final static String RECORDS_OPERATIONS_CONTROLLER_JNDI = "recordmanager/ejb/facade/RecordsOperationsControllerEJB"; // RecordsOperationsControllerHome
    public final static String BATCH_CONTROLLER_JNDI = "recordmanager/ejb/facade/BatchControllerEJB"; // BatchControllerLocalHome
    public final static String NAVIGATION_CONTROLLER_JNDI = "recordmanager/ejb/facade/NavigationControllerEJB"; // NavigationControllerLocalHome
    /**
     * The constant name omits COMPONENT, while the value is FilePlanComponentContentControllerEJB.
     */
    public final static String FILE_PLAN_CONTENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanComponentContentControllerEJB"; // FilePlanComponentContentControllerEJBHome
    public final static String SECURITY_CONTROLLER_JNDI = "recordmanager/ejb/facade/SecurityControllerEJB";
    public final static String SECURITY_MANAGEMENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/SecurityManagementControllerEJB";
    public final static String IMPORT_EXPORT_CONTROLLER_JNDI = "recordmanager/ejb/facade/ImportExportControllerEJB";
    /**
     * Bound in the remote facade subtree with no local: prefix, even though its constant name ends
     * in _EJB_JNDI like the local ones.
     */
    public final static String LOGIN_MANAGER_EJB_JNDI = "recordmanager/ejb/facade/LoginManagerEJB";
    
    // internal engine core ejbs: for internal engine use only... don't expose to external clients
    public final static String FILE_PLAN_COMPONENT_CORE_JNDI = "local:ejb/recordmanager/ejb/business/core/FilePlanComponentCore"; // FilePlanComponentCoreEJB
    /**
     * Core names keep the local: prefix and sit one level deeper, under business/core/. This value
     * is GenericComponent, with neither Core nor EJB in it, unlike FilePlanComponentCore above.
     */
    public final static String GENERIC_COMPONENT_CORE_JNDI = "local:ejb/recordmanager/ejb/business/core/GenericComponent"; // GenericComponentEJB

}
