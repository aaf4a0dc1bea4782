/*
 * Holds the JNDI names of the engine's business, entity, core and facade beans and its JMS
 * factories and destinations as public static final strings. The class has no state and no
 * methods. Only the string values matter, so editing a value changes the name every reader of that
 * constant gets. Most bean names start with local:ejb/recordmanager/ejb/ and then an entity,
 * business or business/core segment. The facade and JMS names start with recordmanager/ and have
 * no local: prefix.
 */
package com.ibm.gre.engine.util;

/**
 * The class has only constants and keeps the implicit public constructor, but no instance is
 * needed to read the fields.
 */
public class BusinessComponentsJNDINames {

    /**
     * This value sits under the entity segment, like the other values that contain /entity/; most
     * of the rest use /business/, so check the segment when copying a line to add a new name.
     */
    public static final String ATTRIBUTE_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/AttributeDefinitions";
    public static final String AUTOCLASSIFY_RULE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AutoClassifyRuleEJB";    
    public static final String ATTRIBUTE_SECURITY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AttributeSecurityEJB";
    public static final String PROFILE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ProfileEJB";
    public static final String USER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/UserEJB";
    public static final String GROUP_EJB_JNDI = "local:ejb/recordmanager/ejb/business/GroupEJB";
    /**
     * The field name has no EJB part, but the value still ends in UserConfigEJB; the same holds
     * for FAVORITES_JNDI below.
     */
    public static final String USER_CONFIG_JNDI = "local:ejb/recordmanager/ejb/business/UserConfigEJB";
    public static final String FAVORITES_JNDI = "local:ejb/recordmanager/ejb/business/FavoritesEJB";
    public static final String FILE_PLAN_DEFAULT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanDefaultEJB";
    public static final String PICK_LIST_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PickListEJB";
    /**
     * Host, EngineConfig and AuditConfig below are entity names whose values carry no EJB suffix.
     */
    public static final String HOST_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/Host";
    public static final String ENGINE_CONFIG_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/EngineConfig";
    public static final String AUDIT_CONFIG_ENTITY_JNDI = "local:ejb/recordmanager/ejb/entity/AuditConfig";
    public static final String COMPONENT_DEFINITION_JNDI = "local:ejb/recordmanager/ejb/entity/ComponentDefinitions";
    public static final String FILE_PLAN_VIEW_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanViewEJB";
    public static final String FILE_PLAN_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanPermissionsEJB";
    public static final String RELATIONSHIP_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RelationshipDefinitionEJB";
    public static final String AUDIT_ENTRY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AuditEntryEJB";
    public static final String ARCHIVE_AUDIT_ENTRIES_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ArchiveAuditEntriesEJB";
    /**
     * The value ends in LogicExtensions under the entity segment and is not formed from the field
     * name, so search by value, not by field name, when tracing this bean.
     */
    public static final String EXTENSION_MANAGER_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LogicExtensions";
    public static final String DISPOSAL_AUTHORITY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/DisposalAuthorityEJB";
    public static final String FILE_PLAN_COMPONENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanComponentEJB";
    public static final String FILE_PLAN_COMPONENT_CONTENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/FilePlanComponentContentEJB";
    public static final String RELATIONSHIP_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RelationshipEJB";
    public static final String RECORDS_OPERATIONS_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/RecordsOperationsPermissionsEJB";
    public static final String JMS_HELPER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/JMSHelperEJB";
    public static final String BATCH_PROCESSING_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BatchProcessingEJB";
    public static final String TRANSITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/TransitionEJB";
    public static final String INHERITANCE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/InheritanceEJB";
    public static final String AUTHENTICATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/AuthenticationEJB";
    public static final String VITAL_RECORD_IDENTIFIER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/VitalRecordIdentifierEJB";
    /**
     * The value puts the words in a different order from the field name (CacheEJBPublisher), so it
     * has to be copied exactly as written.
     */
    public static final String CACHE_PUBLISHER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/CacheEJBPublisher";
    public static final String LONG_TRANSACTION_ADAPTER_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LongTransactionAdapterEJB";    
    public static final String BULK_UPDATE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BulkUpdateEJB";    
    /**
     * The code-phase, management-code and code-date-relation names sit under entity, while the
     * phase-definition, suspension and code-date names beside them sit under business.
     */
    public static final String LIFE_CYCLE_CODE_PHASE_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleCodePhaseEJB";
    public static final String LIFE_CYCLE_PHASE_DEFINITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCyclePhaseDefinitionEJB";
    public static final String LIFE_CYCLE_MANAGEMENT_CODE_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleManagementCodeEJB";
    public static final String LIFE_CYCLE_CODE_DATE_REL_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/LifeCycleCodeDateRelationEJB";
    public static final String LIFE_CYCLE_SUSPENSION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleSuspensionEJB";
    public static final String LIFE_CYCLE_CODE_DATE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleCodeDateEJB";
    public static final String BULK_MOVE_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BulkMoveEJB";
    public static final String LOGIC_EXTENSION_CONNECTOR_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LogicExtensionConnectorEJB";
    /**
     * The field is named PHASE_PERMISSIONS, but the value names LifeCycleCodePhasePermissionsEJB.
     */
    public static final String PHASE_PERMISSIONS_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleCodePhasePermissionsEJB";  
    public static final String QUERY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/QueryEJB";  
    public static final String CHARGE_OUT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ChargeOutEJB";
    public static final String REPORT_LAYOUT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ReportLayoutEJB";  
    public static final String RESERVATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ReservationEJB";
    public static final String PARTITION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PartitionEJB";
    public static final String IRMSET_EJB_JNDI = "local:ejb/recordmanager/ejb/business/IRMSetEJB";
    
    // classification
    public static final String CLASSIFICATION_GUIDE_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationGuide";
    /**
     * The level, reason, exemption and guide names and the security descriptor name sit under
     * entity. The event, guide-entry, info, synchronization and list names that follow sit under
     * business.
     */
    public static final String CLASSIFICATION_LEVEL_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationLevel";
    public static final String CLASSIFICATION_REASON_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationReason";
    public static final String CLASSIFICATION_EXEMPTION_JNDI = "local:ejb/recordmanager/ejb/entity/ClassificationExemption";
    public static final String SECURITY_DESCRIPTOR_JNDI = "local:ejb/recordmanager/ejb/entity/SecurityDescriptor";
	public static final String CLASSIFICATION_EVENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationEventEJB";
	public static final String CLASSIFICATION_GUIDE_ENTRY_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationGuideEntryEJB";
	public static final String CLASSIFICATION_INFO_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ClassificationInfoEJB";
	public static final String PERMISSIONS_SYNCHRONIZATION_EJB_JNDI = "local:ejb/recordmanager/ejb/business/PermissionsSynchronizationEJB";
	/**
	 * The field name has no EJB part, while the value ends in SecurityDescriptorListEJB.
	 */
	public static final String SECURITY_DESCRIPTOR_LIST_JNDI = "local:ejb/recordmanager/ejb/business/SecurityDescriptorListEJB";
	
    
	/**
	 * These names carry on the business-segment group after the classification block and use the
	 * same local: prefix.
	 */
	public static final String LIFE_CYCLE_PROCESSING_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleProcessingEJB";
	public static final String TASK_RESULT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/TaskResultEJB";    
    public static final String IMPORT_EXPORT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/ImportExportEJB";
    public static final String MAIL_EJB_JNDI = "local:ejb/recordmanager/ejb/business/MailEJB";     
    public static final String BULK_SUSPEND_EJB_JNDI = "local:ejb/recordmanager/ejb/business/BulkSuspendEJB";     	
    /**
     * The output configuration name sits under entity, although the names around it are under
     * business.
     */
    public static final String OUTPUT_CONFIGURATION_EJB_JNDI = "local:ejb/recordmanager/ejb/entity/OutputConfigurationEJB"; 
    public static final String SCHEMA_MAPPING_EJB_JNDI = "local:ejb/recordmanager/ejb/business/SchemaMappingEJB";
    /**
     * The value uses the plural LifeCycleCodePhaseEventsEJB, while the field name says EVENT.
     */
    public static final String LIFE_CYCLE_CODE_PHASE_EVENT_EJB_JNDI = "local:ejb/recordmanager/ejb/business/LifeCycleCodePhaseEventsEJB";	
    
    // facade name
    
    public static final String CLIENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/ClientControllerEJB";  
    /**
     * Like the client controller name above it, each facade name starts at
     * recordmanager/ejb/facade/ with no local: prefix, so it cannot be built by trimming a local
     * name.
     */
    public static final String USER_CONTROLLER_JNDI = "recordmanager/ejb/facade/UserControllerEJB";     
    public static final String QUERY_CONTROLLER_JNDI = "recordmanager/ejb/facade/QueryControllerEJB";
    public static final String FILE_PLAN_COMPONENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanComponentControllerEJB";
    public static final String COMPONENT_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/ComponentDesignControllerEJB";   
    public static final String CONFIGURATION_CONTROLLER_JNDI = "recordmanager/ejb/facade/ConfigurationControllerEJB";
    public static final String DEFINITION_CONTROLLER_JNDI = "recordmanager/ejb/facade/DefinitionControllerEJB";
    public static final String FILE_PLAN_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanDesignControllerEJB";	
    public static final String TOOLS_CONTROLLER_JNDI = "recordmanager/ejb/facade/ToolsControllerEJB";	
    public static final String TEMPLATE_CONTROLLER_JNDI = "recordmanager/ejb/facade/TemplateControllerEJB";   
	/**
	 * Unlike the other facade values, this one ends in LifeCycleDesignController with no EJB
	 * suffix.
	 */
	public static final String LIFE_CYCLE_DESIGN_CONTROLLER_JNDI = "recordmanager/ejb/facade/LifeCycleDesignController";
	public static final String RECORDS_OPERATIONS_CONTROLLER_JNDI = "recordmanager/ejb/facade/RecordsOperationsControllerEJB";	
	public static final String BATCH_CONTROLLER_JNDI = "recordmanager/ejb/facade/BatchControllerEJB";	
	public static final String NAVIGATION_CONTROLLER_JNDI = "recordmanager/ejb/facade/NavigationControllerEJB";	
	/**
	 * The field is named FILE_PLAN_CONTENT_CONTROLLER, but the value names
	 * FilePlanComponentContentControllerEJB.
	 */
	public static final String FILE_PLAN_CONTENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/FilePlanComponentContentControllerEJB";	
	public static final String SECURITY_CONTROLLER_JNDI = "recordmanager/ejb/facade/SecurityControllerEJB";	
	public static final String SECURITY_MANAGEMENT_CONTROLLER_JNDI = "recordmanager/ejb/facade/SecurityManagementControllerEJB";
	public static final String IMPORT_EXPORT_CONTROLLER_JNDI = "recordmanager/ejb/facade/ImportExportControllerEJB";
	public static final String SCHEMA_MAPPING_CONTROLLER_JNDI = "recordmanager/ejb/facade/SchemaMappingControllerEJB";
	/**
	 * The field name ends in _EJB_JNDI like the business names, yet the value sits in the facade
	 * segment without the local: prefix.
	 */
	public static final String LOGIN_MANAGER_EJB_JNDI = "recordmanager/ejb/facade/LoginManagerEJB";
	

	// others
	public static final String FILE_PLAN_COMPONENT_CORE_JNDI = "local:ejb/recordmanager/ejb/business/core/FilePlanComponentCore";
	/**
	 * Both core names add a core segment after business, and the generic component value has no
	 * EJB suffix.
	 */
	public static final String GENERIC_COMPONENT_CORE_JNDI = "local:ejb/recordmanager/ejb/business/core/GenericComponent";

	// JMS
	public static final String JMS_QUEUE_FACTORY = "recordmanager/jms/factory";    
    /**
     * The queue names share the recordmanager/jms/ prefix with the queue factory above them and
     * carry no local: prefix.
     */
    public static final String JMS_RESULT_QUEUE = "recordmanager/jms/ResultQueue";   
    public static final String JMS_TASK_QUEUE = "recordmanager/jms/TaskQueue";
    public static final String JMS_CANCEL_QUEUE = "recordmanager/jms/CancelQueue";
    public static final String JMS_NOTIFICATION_QUEUE = "recordmanager/jms/NotificationQueue";    
    /**
     * The topic factory has its own name, distinct from the queue factory, and the cache topic
     * follows it.
     */
    public static final String JMS_TOPIC_FACTORY = "recordmanager/jms/topicfactory";
    public static final String JMS_CACHE_TOPIC = "recordmanager/jms/CacheTopic";

}
