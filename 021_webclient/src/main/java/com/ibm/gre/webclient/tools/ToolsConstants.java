/*
 * Holds shared string and number constants for the tools pages, grouped loosely by screen: title
 * keys for page headers, menu codes for the tools menu, element and attribute names used in XML
 * exchanged with the business layer, host form field names with their label and error keys,
 * extension attribute names, and a JNDI name. The interface has no methods, so classes either
 * implement it or refer to each constant through the interface name, as DoPersonalConfigMgtAction
 * and ViewAuditConfigAction do. Changing a value here changes every page or XML document that uses
 * it, while the literal strings elsewhere stay as they are.
 */
package com.ibm.gre.webclient.tools;

/**
 * Constants for Tools classes 
 */
public interface ToolsConstants {
    /**
     * DoPersonalConfigMgtAction passes this value to setTitleKey, so it is a key that names the
     * page title rather than the title text itself; the other header constants below have the same
     * form.
     */
    public static final String PERSONAL_CONFIG_HEADER = "personal_config"; //$NON-NLS-1$
    public static final String PERSONAL_PAGING_BLOCK_SIZE_HEADER = "personal_config_paging_block_size"; //$NON-NLS-1$
    public static final String PERSONAL_CHANGE_PASSWORD_HEADER = "personal_config_change_password"; //$NON-NLS-1$
    public static final String PERSONAL_PICKLISTMGT_HEADER = "personal_config_personal_picklist"; //$NON-NLS-1$
    /**
     * Unlike its neighbours, this header value uses a dotted key form ending in form.title, so it
     * cannot be built from the personal_config prefix.
     */
    public static final String PERSONAL_PICKLISTPROPERTIES_HEADER = "personalpicklistproperties.form.title"; //$NON-NLS-1$
	public static final String PERSONAL_DEFAULTSMGT_HEADER = "personal_config_defaults"; //$NON-NLS-1$
    public static final String SYSTEM_CONFIGURATION_HEADER = "system_config"; //$NON-NLS-1$
    public static final String SYSTEM_BAR_CODE_CONFIG_HEADER = "system_bar_code_config"; //$NON-NLS-1$
	public static final String AUTO_CLASSIFY_HEADER = "auto_classify"; //$NON-NLS-1$
    public static final String AUTO_CLASSIFY_SELECT_HEADER = "auto_classify_select"; //$NON-NLS-1$
    public static final String RULE_EDIT_HEADER = "auto_classify_rule.headeredit"; //$NON-NLS-1$
    public static final String RULE_ADD_HEADER = "auto_classify_rule.headernew"; //$NON-NLS-1$
    public static final String WORK_FLOW_HEADER = "work_flow_config"; //$NON-NLS-1$
	public static final String PERSONAL_PROFILESMGT_HEADER = "personal_config_profiles"; //$NON-NLS-1$

    public static final String MANAGE_REPORT_LAYOUTS_MENU_SELECT_HEADER = "layoutlist.header.report_layouts_management";	 //$NON-NLS-1$
    public static final String LAYOUT_ASSIGNTOUSER_HEADER = "layout.assigntouser.header"; //$NON-NLS-1$
	public static final String LAYOUT_ASSIGNTOGROUP_HEADER = "layout.assigntogroup.header"; //$NON-NLS-1$
	public static final String LAYOUT_EDIT_HEADER = "layout.edit.header"; //$NON-NLS-1$
	public static final String LAYOUT_ADD_HEADER = "layoutadd.header"; //$NON-NLS-1$
	
    public static final String FILING_CONFIG_HEADER = "filing.header.title";            //$NON-NLS-1$	

    /**
     * These menu codes all share the TLS- prefix followed by three letters;
     * DoPersonalConfigMgtAction stores PERSONAL_CONFIG_MENU_SELECT in the session attribute
     * menuSelect.
     */
    public static final String PERSONAL_CONFIG_MENU_SELECT = "TLS-PER"; //$NON-NLS-1$
    public static final String AUTO_CLASSIFY_MENU_SELECT = "TLS-CLS"; //$NON-NLS-1$
    public static final String WORK_FLOW_MENU_SELECT = "TLS-WFC"; //$NON-NLS-1$
    /*
     * Extensions menu item.
     */
    public static final String EXTENSIONS = "TLS-MCR"; //$NON-NLS-1$
    /**
     * The report layouts menu code pairs with MANAGE_REPORT_LAYOUTS_MENU_SELECT_HEADER above,
     * which holds the title key for the same screen.
     */
    public static final String MANAGE_REPORT_LAYOUTS_MENU_SELECT = "TLS-MRL"; //$NON-NLS-1$

    /**
     * Group box keys name the caption of a properties panel on the personal defaults and profiles
     * screens.
     */
    public static final String PERSONAL_DEFAULTSMGT_GROUPBOX_PROPERTIES = "personaldefaultsmgt.groupbox.properties"; //$NON-NLS-1$
    public static final String PERSONAL_PROFILESMGT_GROUPBOX_PROPERTIES = "personalprofilesmgt.groupbox.properties"; //$NON-NLS-1$
    
    public static final String SYSTEM_CONFIG_LISTBOX_DEFAULTMIGRATIONVIEW = "systemconfig.migrationview";  //$NON-NLS-1$
    
    /**
     * This value differs from EXTENSION_GROUPBOX_PROPERTIES only by the _0 suffix, so the two must
     * not be swapped when used.
     */
    public static final String RULE_GROUPBOX_PROPERTIES = "common.groupbox.properties_0"; //$NON-NLS-1$

    /**
     * Despite the XPATH suffix, each of these values is a bare element name with no path
     * separators, so a caller has to build any full path around it.
     */
    public final static String FIELD_EXPRESSION_XPATH = "FieldExpression";	//$NON-NLS-1$
    public final static String FIELD_NAME_XPATH = "FieldName";				//$NON-NLS-1$
    public final static String FIELD_OPERATOR_XPATH = "FieldOperator";		//$NON-NLS-1$
    public final static String FIELD_VALUE_XPATH = "FieldValue";			//$NON-NLS-1$
    public final static String INTER_FIELD_OPERATOR_XPATH = "InterFieldOperator"; //$NON-NLS-1$
    public final static String PARENTHESES_FIELD_OPERATOR_XPATH = "Parentheses"; //$NON-NLS-1$
    public final static String CONDITION_XPATH = "Condition";				//$NON-NLS-1$

    /**
     * The available and selected entry keys go with the picklist properties group box and title
     * keys.
     */
    public static final String PERSONAL_PICKLISTPROPERTIES_GROUPBOX_PROPERTIES = "personalpicklistproperties.groupbox.properties"; //$NON-NLS-1$
    public static final String PERSONAL_PICKLISTPROPERTIES_AVAILABLE_ENTRIES = "personalpicklistproperties.available_entries"; //$NON-NLS-1$
    public static final String PERSONAL_PICKLISTPROPERTIES_SELECTED_ENTRIES = "personalpicklistproperties.selected_entries"; //$NON-NLS-1$

    public static final String ERROR_MISSING_ELEMENT_VALUE = "error.rule.missingelementvalue"; //$NON-NLS-1$
    /**
     * The host list menu code follows the same TLS- pattern as the other menu codes.
     */
    public static final String HOST_LIST_MENU_SELECT ="TLS-HST"; //$NON-NLS-1$ 

    public static final String HOST_LIST_HEADER_KEY = "hostlist.header.title"; //$NON-NLS-1$
    public static final String HOST_ON_UPDATE_KEY = "hosts.onupdate.display"; //$NON-NLS-1$ 
    public static final String HOST_ON_PERMISSION_CHANGE_KEY = "hosts.onpermissionchange.display"; //$NON-NLS-1$


    /**
     * Each host password field name is followed by the key for its label, so the form field and
     * its caption change together.
     */
    public static final String HOST_OLD_PASSWORD="oldPassword"; //$NON-NLS-1$
    public static final String HOST_OLD_PASSWORD_LABEL_KEY="hosts.changepassword.oldpassword"; //$NON-NLS-1$
    public static final String HOST_NEW_PASSWORD="newPassword"; //$NON-NLS-1$
    public static final String HOST_NEW_PASSWORD_LABEL_KEY="hosts.changepassword.newpassword"; //$NON-NLS-1$
    public static final String HOST_CONFIRM_PASSWORD="confirmPassword";			 //$NON-NLS-1$
    public static final String HOST_CONFIRM_PASSWORD_LABEL_KEY="hosts.changepassword.confirm"; //$NON-NLS-1$


    /**
     * Title keys for the new, edit and change-password host screens.
     */
    public static final String HOST_NEW_HEADER_KEY="host_new"; //$NON-NLS-1$
    public static final String HOST_EDIT_HEADER_KEY="host_edit"; //$NON-NLS-1$
    public static final String HOST_CHANGEPW_HEADER_KEY="host_change_password"; //$NON-NLS-1$ 
    
    /**
     * Each integer host error code sits just before the string key that goes with it;
     * HOST_DELETEREFERENCE_ERROR is 0.
     */
    public static final int HOST_DUPLICATE_NAME_ERROR = 327;
    public static final String HOST_DUPLICATE_NAME_ERROR_KEY ="hosts.error.duplicate"; //$NON-NLS-1$
    public static final int HOST_DELETEREFERENCE_ERROR = 0;
    public static final String HOST_DELETEREFERENCE_ERROR_KEY ="hosts.error.deletereference"; //$NON-NLS-1$
    /**
     * The not-found keys use an error. prefix, while the duplicate, delete-reference and default
     * keys use hosts.error., so the two sets cannot be built from one shared prefix.
     */
    public static final String HOST_RECORD_NOT_FOUND_ERROR_KEY ="error.host.notfound"; //$NON-NLS-1$
    public static final String HOST_DELETE_RECORD_NOT_FOUND_ERROR_KEY = "error.host.del_rec_not_found"; //$NON-NLS-1$
    public static final String HOST_DEFAULT_ERROR_KEY = "hosts.error.default"; //$NON-NLS-1$


	//Extension
    public static final String EXTENSION_HEADER = "tools_extensions"; //$NON-NLS-1$
    /**
     * Extension attribute names, such as ExtensionClassName and ExtensionExecOrder, are written in
     * the same shortened style as other XML attribute names rather than as dotted keys.
     */
    public static final String EXTENSION_NAME = "ExtensionClassName"; //$NON-NLS-1$
    public static final String EXTENSION_ENABLED = "ExtensionEnabled"; //$NON-NLS-1$
    public static final String EXTENSION_EXECORDER = "ExtensionExecOrder"; //$NON-NLS-1$
    /**
     * This matches the name attribute that ViewAuditConfigAction reads from each component
     * definition Item, although that class writes the literal string directly.
     */
    public static final String COMPONENT_DEFINITION_NAME = "FlPlnCmpntDefNm"; //$NON-NLS-1$
    public static final String EXTENSION_GROUPBOX_PROPERTIES = "common.groupbox.properties"; //$NON-NLS-1$
    public static final String EXTENSION_ADD_HEADER = "tools_extension_add_header"; //$NON-NLS-1$
    public static final String EXTENSION_EDIT_HEADER = "tools_extension_edit_header"; //$NON-NLS-1$
    public static final String EXTENSION_ID = "ExtensionID"; //$NON-NLS-1$
    /**
     * Record host attribute names; the confirm attribute sits beside the password attribute,
     * mirroring the HOST_CONFIRM_PASSWORD form field above.
     */
    public static final String RECORD_HOST_ID_ATTRIBUTE = "RecHsID"; //$NON-NLS-1$
    public static final String RECORD_HOST_NAME_ATTRIBUTE = "RecHsNm"; //$NON-NLS-1$
    public static final String RECORD_HOST_EVENT_MASK_ATTRIBUTE = "RecHsEvntMsk"; //$NON-NLS-1$
    public static final String RECORD_HOST_PASSWORD_ATTRIBUTE = "RecHsPwd"; //$NON-NLS-1$
    public static final String RECORD_HOST_PASSWORD_CONFIRM_ATTRIBUTE = "RecHsPwdConfirm"; //$NON-NLS-1$
    
    /**
     * ViewAuditConfigAction returns this value from getHeader.
     */
    public static final String AUDIT_CONFIG_HEADER = "audit_config"; //$NON-NLS-1$
	/**
	 * AUTO_CLASSIFY_JNDI_NAME is a full JNDI path string, not a message key like most values here,
	 * and AUTO_CLASSIFY_JNDI_NAME_KEY is the name that goes with it.
	 */
	public static final String AUTO_CLASSIFY_JNDI_NAME_KEY = "AutoClassifyJNDIName"; //$NON-NLS-1$
	public static final String AUTO_CLASSIFY_JNDI_NAME = "recordmanager/ejb/business/AutoClassifyEngineEJB"; //$NON-NLS-1$
	public static final String WORKFLOW_CONFIG_PICKTEMPLATE_KEY = "workflow.config.picktemplatefromlist";
}
