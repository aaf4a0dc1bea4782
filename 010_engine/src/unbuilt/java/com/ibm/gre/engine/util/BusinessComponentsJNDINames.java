/*
 * Holds JNDI lookup names as string constants in two groups: service and entity beans, each
 * prefixed local:ejb/recordmanager/ejb/, and facade controller beans with unprefixed names under
 * recordmanager/ejb/facade. The class has no methods or state. A name only works if it equals,
 * character for character, the name its bean is bound under, so changing a binding means changing
 * the string here as well.
 */
package com.ibm.gre.engine.util;

/**
 * 
 * JNDI definitions for Client Facade and Services
 */
public class BusinessComponentsJNDINames {
    
	    /**
     * @Constants for for Service EJB home interfaces.
     */
    public static final String ATTRIBUTE_DEFINITION_EJB_JNDI =
            "local:ejb/recordmanager/ejb/entity/AttributeDefinitions";

    /**
     * Within the local: group the segment after ejb/ differs by bean: most names use business/,
     * but ATTRIBUTE_DEFINITION_EJB_JNDI above uses entity/, and that segment is part of the name a
     * lookup must match.
     */
    public static final String AUTOCLASSIFY_RULE_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/AutoClassifyRuleEJB";

    public static final String PROFILE_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/ProfileEJB";

    public static final String USER_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/UserEJB";

    public static final String GROUP_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/GroupEJB";
            
	public static final String ROLE_EJB_JNDI =
			"local:ejb/recordmanager/ejb/business/RoleEJB";

    public static final String USER_CONFIG_JNDI =
            "local:ejb/recordmanager/ejb/business/UserConfigEJB";

    public static final String FILE_PLAN_DEFAULT_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/FilePlanDefaultEJB";

    public static final String PICK_LIST_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/PickListEJB";

    /**
     * This and the next two names resolve under entity/ rather than business/, following the same
     * path rule as ATTRIBUTE_DEFINITION_EJB_JNDI.
     */
    public static final String HOST_ENTITY_JNDI =
            "local:ejb/recordmanager/ejb/entity/Host";

    public static final String ENGINE_CONFIG_ENTITY_JNDI =
            "local:ejb/recordmanager/ejb/entity/EngineConfig";

    public static final String COMPONENT_DEFINITION_JNDI =
            "local:ejb/recordmanager/ejb/entity/ComponentDefinitions";

    public static final String FILE_PLAN_VIEW_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/FilePlanViewEJB";

    public static final String FILE_PLAN_PERMISSIONS_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/FilePlanPermissionsEJB";

    public static final String RELATIONSHIP_DEFINITION_EJB_JNDI =
            "local:ejb/recordmanager/ejb/business/RelationshipDefinitionEJB";
    public static final String AUDIT_MANAGER_EJB_JNDI =
    		"local:ejb/recordmanager/ejb/business/AuditManagerEJB";
    
    /**
     * Despite MANAGER in the constant name, the bound name is the LogicExtensions entry under
     * entity/, not a bean under business/.
     */
    public static final String EXTENSION_MANAGER_EJB_JNDI =
    		"local:ejb/recordmanager/ejb/entity/LogicExtensions";

	public static final String DISPOSAL_AUTHORITY_EJB_JNDI =
			"local:ejb/recordmanager/ejb/business/DisposalAuthorityEJB";
    
	public static final String FILE_PLAN_COMPONENT_EJB_JNDI =
			"local:ejb/recordmanager/ejb/business/FilePlanComponentEJB";
	
	public static final String RELATIONSHIP_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/RelationshipEJB";
	public static final String RECORDS_OPERATIONS_PERMISSIONS_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/RecordsOperationsPermissionsEJB";
	
	public static final String JMS_HELPER_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/JMSHelperEJB";	
	
	public static final String BATCH_PROCESSING_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/BatchProcessingEJB";
	
    public static final String AUTHENTICATION_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/AuthenticationEJB";
    
	/**
	 * The bound name here is CacheEJBPublisher, with EJB in the middle rather than as the suffix
	 * its neighbours use.
	 */
	public static final String CACHE_PUBLISHER_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/CacheEJBPublisher";
    
	public static final String LIFE_CYCLE_CODE_PHASE_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LifeCycleCodePhaseEJB";
	
	public static final String LIFE_CYCLE_PHASE_DEFINITION_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LifeCyclePhaseDefinitionEJB";
	
	public static final String LIFE_CYCLE_MANAGEMENT_CODE_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LifeCycleManagementCodeEJB";
	
	public static final String LIFE_CYCLE_SUSPENSION_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LifeCycleSuspensionEJB";
	
	public static final String LOGIC_EXTENSION_CONNECTOR_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LogicExtensionConnectorEJB";
    
	/**
	 * The constant name leaves out the LifeCycleCode part that the bound name
	 * LifeCycleCodePhasePermissionsEJB contains.
	 */
	public static final String PHASE_PERMISSIONS_EJB_JNDI =
		"local:ejb/recordmanager/ejb/business/LifeCycleCodePhasePermissionsEJB";
	
	public static final String QUERY_EJB_JNDI = 
		"local:ejb/recordmanager/ejb/business/QueryEJB";
	
	public static final String CHARGE_OUT_EJB_JNDI = 
		"local:ejb/recordmanager/ejb/business/ChargeOutEJB";
    
	
	public static final String REPORT_LAYOUT_EJB_JNDI = 
		"local:ejb/recordmanager/ejb/business/ReportLayoutEJB";
	
	public static final String RESERVATION_EJB_JNDI = 
		"local:ejb/recordmanager/ejb/business/ReservationEJB";
    /**
     * @Constants for Activity Bean remote interfaces
     */
    public static final String CLIENT_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/ClientControllerEJB";

    /**
     * Facade names have no local: prefix and start at recordmanager/ rather than
     * ejb/recordmanager/, so a facade name and a service name on a similar subject, such as
     * QUERY_CONTROLLER_JNDI and QUERY_EJB_JNDI, are distinct entries.
     */
    public static final String USER_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/UserControllerEJB";

    public static final String QUERY_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/QueryControllerEJB";

    public static final String FILE_PLAN_COMPONENT_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/FilePlanComponentControllerEJB";

    public static final String COMPONENT_DESIGN_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/ComponentDesignControllerEJB";

    public static final String CONFIGURATION_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/ConfigurationControllerEJB";

    public static final String DEFINITION_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/DefinitionControllerEJB";

    public static final String FILE_PLAN_DESIGN_CONTROLLER_JNDI =
            "recordmanager/ejb/facade/FilePlanDesignControllerEJB";
    
    public static final String TOOLS_CONTROLLER_JNDI =
        "recordmanager/ejb/facade/ToolsControllerEJB";
    
    public static final String TEMPLATE_CONTROLLER_JNDI =
    	"recordmanager/ejb/facade/TemplateControllerEJB";
    
    /**
     * This bound name ends in LifeCycleDesignController, without the EJB suffix that every other
     * facade name here carries, so it has to be matched exactly as written.
     */
    public static final String LIFE_CYCLE_DESIGN_CONTROLLER_JNDI =
    	"recordmanager/ejb/facade/LifeCycleDesignController";
    
    public static final String RECORDS_OPERATIONS_CONTROLLER_JNDI =
    	"recordmanager/ejb/facade/RecordsOperationsControllerEJB";
    
    public static final String BATCH_CONTROLLER_JNDI =
    	"recordmanager/ejb/facade/BatchControllerEJB";
    
    /**
     * LOGIN_MANAGER_EJB_JNDI sits in the facade group even though its constant name reads like the
     * service names; AUTHENTICATION_EJB_JNDI is a separate local: entry.
     */
    public static final String LOGIN_MANAGER_EJB_JNDI =
    	"recordmanager/ejb/facade/LoginManagerEJB";
}
