package com.ibm.gre.webclient.common;

/**The main constant file for the web client.
 * Any constant that can be accessed and used by
 * mutliple sections of the web client should be
 * stored here.
 *
 */
public interface GlobalConstants {
    /** Constant key used to forward the action when an unhandled error occurs
     * 
     */
    public static final String UNHANDLED_ERROR_FORWARD = "unhandledErrorMenu";
    
    /** Constant key used to forward the action when access is denied
     * 
     */
    public static final String MENU_ACCESS_DENIED_FORWARD = "accessDeniedMenu";
    
    /** Constant key used to forward the action when access is denied
     * 
     */
    public static final String NO_MENU_ACCESS_DENIED_FORWARD = "accessDenied";
    
    /**
     * Name of the resource bundle for access denied header
     */
    public static final String ACCESS_DENIED_HEADER_KEY = "error.accessdenied.header";
    
    /** The GRE function code
     * 
     */
    public static final int FUNCTION_ACCESS_DENIED = 2021011;
    
    /** Constant name for page header bean
     * 
     */
    public static final String PAGE_HEADER_BEAN_ID = "gre_page_header";
    
    /** Constant name for xml bean.
     */
    public static final String XML_BEAN_ID = "xml";
    
    /** Constant name for menu form
     * 
     */
    public static final String SELECTED_MENU_BEAN_ID= "menuSelect";
    
    /**Constant name for the locale
     * 
     */
    public static final String LOCALE = "gre_locale";
    
    /**
     * The name of the Host Bean in the Session
     */
    public static final String HOST_BEAN_XML = "gre_hosts";
    
    /** Constant name for the properties of the add
     * members popup box frame, these are the users selected
     * from the page prior to launch popup menu
     */
    public final static String ADD_MEMBERS_BEAN_ID = "addMembersProperties";
    
    /** The name of the users xml
     * 
     */
    public static final String USERS_BEAN_XML = "gre_users";

    /** The name of the selected members xml
     * 
     */
    public static final String SELECTED_MEMBERS_XML = "selected_members";
    
    /** The name of the non selected members xml
     * 
     */
    public static final String NON_SELECTED_MEMBERS_XML = "non_selected_members";
    
    /** The unique hostID key that is passed in calls to the filenet service
     * 
     */
    public static final String GRE_HOST_ID = "hostID";
    
    /** The unique componentID key that is passed in calls to the filenet service
     * 
     */
    public static final String GRE_COMPONENT_ID = "componentID";
    
    /** The unique profile tag
     * 
     */
    public static final String GRE_PROFILE_ID = "Options_ProfileList";
    
    /** The unique default tag
     * 
     */
    public static final String GRE_DEFAULT_ID = "Options_DefaultList";
    
    /** The name for a FilterXml object
     * 
     */
    public final static String FILTER_XML = "filter_xml";
    
    /** The generic form name
     * 
     */
    public final static String GRE_GENERIC_FORM = "genericForm";
    
    /** The clear generic form name
     * 
     */
    public final static String CLEAR_GENERIC_FORM = "clearGenericForm";

    /** The Suppress Errors key for passing in the request parameters to services
     * 
     */    
    public static final String GRE_SUPPRESS_ERROR = "gre_suppress_errors";

    /**
     * Each "//" path matches at any depth, so the element need not sit directly under the document
     * root. These three select the container elements themselves.
     */
    public static final String LIST_ROOT_XPATH = "//List";
    public static final String FIELDS_ROOT_XPATH = "//Fields";
    public static final String PROFILE_ROOT_XPATH = "//Profile";

    /**
     * These are the child-level paths for the containers above. Each must keep the same container
     * name as its root path, for example List here and in LIST_ROOT_XPATH.
     */
    public static final String LIST_XPATH = "//List/Item";
    /**
     * Same text as the path UserMetadataUtil passes to XPathAPI. That class spells its own
     * literal, so editing this value does not change what it selects.
     */
    public static final String FIELDS_XPATH = "//Fields/Field";
    /**
     * Selects only Control elements whose parent is Profile. A Control under any other parent,
     * such as directly under Root, is not matched.
     */
    public static final String PROFILE_XPATH = "//Profile/Control";

    /**
     * Same value as COMPONENT_ATTR_COLUMN below. Both name one tag, so renaming the tag means
     * changing both.
     */
    public static final String FILE_PLAN_COMPONENT_ATTRIBUTE_DEF_COL_NAME = "FlPlnCmpntAttrDefColNm";

    /**
     * Must match the two segments of FIELDS_XPATH, which spells the same names.
     */
    public static final String FIELDS_NODE_NAME = "Fields";
    public static final String FIELD_NODE_NAME = "Field";

    /**Constant key used to forward the action to a successful action forward
     * 
     */
    public static final String SUCCESS_FORWARD = "success";
    
    /**Constant key used to forward the action to a failure action forward
     * 
     */
    public static final String FAILURE_FORWARD = "failure";
    
    /**Constant key used to forward the action to a validation error action forward
     * 
     */
    public static final String ERROR_FORWARD = "error";

    /**
     * Name of the resource bundle for header for pages
     */
    public static final String DEFAULT_HEADER_KEY = "header.default";
    
    /**
     * Name of the resource bundle error for pages
     */
    public static final String ERROR_KEY = "error.default";
    
    /**
     * Name of the resource bundle error popup for pages
     */
    public static final String ERROR_POPUP_MESSAGE_KEY = "error.popup.message";

    /**
     * Name of the resource bundle error message arguments for pages
     */
    public static final String ERROR_POPUP_ARGUMENTS_KEY = "error.popup.arguments";
    
    /**
     * Name of the resource bundle block key
     */
    public static final String PAGE_BLOCK_KEY = "sysPageBlockSize";
    
    /** The component ID used if one is not set
     * 
     */
    public static final int DEFAULT_COMP_ID = 0;
    
    /**
     * The attribute def number used if one is not set
     */
    public static final int DEFAULT_ATTR_DEF_NO = -1;
    
    /**
     * The default data type
     */
    public static final int DEFAULT_DATA_TYPE = 6;
    
    /** The default maximum length, used if none is passed in
     * 
     */
    public static final int DEFAULT_MAX_LENGTH = 50;
    
    /** The default control type.
     * used if none exists
     */
    public static final int DEFAULT_CONTROL_TYPE = 1;
        
    /**
     * The tag name for the component definition ID field.
     */
    public static final String COMPONENT_DEF_ID = "FlPlnCmpntDefID";

    /**
     * The tag name for the component attribute number.
     */
    public static final String COMPONENT_ATTR_NO = "FlPlnCmpntAttrDefNo";

    /**
     * The tag name for the component attribute column.
     */
    public static final String COMPONENT_ATTR_COLUMN = "FlPlnCmpntAttrDefColNm";

    /**
     * The tag name for the component attribute data type.
     */
    public static final String COMPONENT_ATTR_TYPE = "FlPlnCmpntAttrDefDatTyp";

    /**
     * The tag name for the data type maximum length
     */
    public static final String COMPONENT_DATA_TYPE_MAXLENGTH = "DatTypMaxLngth";

    /**
     * The tag name for the component attribute unique flag.
     */
    public static final String COMPONENT_ATTR_UNIQUE = "FlPlnCmpntAttrUnqFlg";
    
    /**
     * The tag name for the attribute caption
     */
    public static final String COMPONENT_ATTRDEF_CAPTION = "FlPlnCmpntAttrDefCapt";
    
    /**
     * The tag name for the attribute control mask
     */
    public static final String COMPONENT_ATTRDEF_CTRLMASK = "AttrCntrlMsk";
    
    /**
     * The tag name for the attribute picklist ID
     */
    public static final String COMPONENT_ATTRDEF_PICKLIST = "PckLstID";
    
    /**
     * The tag name for the attribute definition ID
     */
    public static final String COMPONENT_ATTRDEF_ID = "FlPlnCmpntAttrDefID";    

    /**
     * The tag name for the attribute multi valued flag
     */
    public static final String COMPONENT_MULTI_VALUE = "MultiValuedFlg";    
    
    /**
     * The tag name for the attribute caption
     */
    public static final String COMPONENT_ATTR_CAPTION = "Caption";
    
    /**
     * The tag name for the attribute control type
     */
    public static final String COMPONENT_ATTR_CONTROL_TYPE = "ControlType";    

    /**
     * The tag name for the attribute mandatory flag
     */
    public static final String COMPONENT_ATTR_MANDATORY = "Mandatory";    

    /**
     * The tag name for the attribute read only flag
     */
    public static final String COMPONENT_ATTR_READONLY = "ReadOnly";    
    
    /**
     * This property denotes that the ControlType differs from
     * the normal display configuration and is a full control
     */    
    public final static int FULL_CONTROL = 0;

    /**
     * This property denotes that field is mandatory.
     */
    public final static int USER_FIELD_IS_MANDATORY = 1;

    /**
     * This property represents a limit to list property
     */
    public final static int USER_LIMIT_TO_LIST = 2;

    /** This property denotes that the field is "Set By System"
     * 
     */
    public final static int SYSTEM_SET_BY_SYSTEM = 4;

    /**
     * This property denotes whether the user can toggle the mandatory flag
     */
    public final static int SYSTEM_ALLOW_USER_TO_TOGGLE_MANDATORY_FLAG = 8;
    
    /**
     * This property denotes whether the user can report on the field
     */
    public final static int SYSTEM_CAN_REPORT_ON = 16;    
    
    /**
     * This property denotes whether the user can query on the field
     */
    public final static int SYSTEM_CAN_QUERY_ON = 32;
    
    /** The selected attribute
     * 
     */
    public static final String SELECTED_ATTRIBUTE = "Selected";
    
    /**
     * A picklist entry keeps its stored value, its shown text and its key in three separate
     * attributes.
     */
    public static final String PICKLIST_VALUE_ATTRIBUTE = "PckLstEntVal";
    public static final String PICKLIST_DISPLAY_ATTRIBUTE = "PckLstEntDsp";
    public static final String PICKLIST_KEY_ATTRIBUTE = "PckLstEntKey";
    

	// SOAP related constants
    public static final String SOAP_PROFILE_COL_NAME = "Options_ProfileList";
    /**
     * Same value as GRE_DEFAULT_ID, as the line above repeats GRE_PROFILE_ID. The EJB names below
     * have different values, so the two sets of names cannot be swapped for each other.
     */
    public static final String SOAP_DEFAULT_COL_NAME = "Options_DefaultList";
    public static final String EJB_PROFILE_COL_NAME = "Profile_Options";  
    public static final String EJB_DEFAULT_COL_NAME = "Default_Options";  
    /**
     * Same text as COMPONENT_ATTR_CONTROL_TYPE.
     */
    public static final String CONTROL_TYPE_ATTRIBUTE = "ControlType"; 
    /**
     * Call text for the profile apply button, paired with the label key on the next line. The
     * parentheses are part of the value.
     */
    public static final String PROFILE_APPLY_BUTTON_ACTION = "changeProfile()";
    public static final String PROFILE_APPLY_BUTTON_KEY = "component.profile.button.apply.text";
    /**
     * Slash-separated path with no locale suffix and no file extension.
     */
    public static final String RESOURCE_BUNDLE_LOCATION = "/com/ibm/gre/webclient/resources/ApplicationResources";    
    /**
     * Held as strings, so any match against them is by text. For example, "-5" and "-05" are
     * different entries.
     */
    public static final String [] GLOBAL_PREVENT_SAVE_ATTR = {"-5","-3","0"};    
    
    
	/**
	 * The _0 key is a distinct entry from the key above. The suffix is part of the key text.
	 */
	public static final String RES_GROUPBOX_PROPERTIES_KEY = "common.groupbox.properties"; 
	public static final String RES_GROUPBOX_PROPERTIES_0_KEY = "common.groupbox.properties_0"; 
	public static final String RES_COMMON_LISTBOX_ENTRY_ALL_KEY = "common.listbox.entry.all"; 
	public static final String RES_LABEL_COMPONENT_FULLPATH_KEY = "common.label.component_fullpath";
	public static final String RES_LABEL_COMPONENT_FULLPATH_0_KEY = "common.label.component_fullpath_0";
	public static final String RES_COMMON_BOOLEAN_TRUE_KEY = "common.boolean.true";
	public static final String RES_COMMON_BOOLEAN_FALSE_KEY = "common.boolean.false";
	/**
	 * Unlike the other period keys, this one sits under the common.period.unit prefix.
	 */
	public static final String RES_COMMON_PERIOD_NONE_KEY = "common.period.unit.none"; 
	/**
	 * Period keys and the period unit keys below form two sets. Every period has an entry in both
	 * sets, except none, which has only a unit key.
	 */
	public static final String RES_COMMON_PERIOD_DAY_KEY = "common.period.day";
	public static final String RES_COMMON_PERIOD_WEEK_KEY = "common.period.week";
	public static final String RES_COMMON_PERIOD_MONTH_KEY = "common.period.month";
	public static final String RES_COMMON_PERIOD_QUARTER_KEY = "common.period.quarter";
	public static final String RES_COMMON_PERIOD_SEMIANNUAL_KEY = "common.period.semi_annual";
	public static final String RES_COMMON_PERIOD_ANNUAL_KEY = "common.period.annual";
	public static final String RES_COMMON_PERIODUNIT_DAY_KEY = "common.period.unit.day"; 
	public static final String RES_COMMON_PERIODUNIT_WEEK_KEY  = "common.period.unit.week"; 
	public static final String RES_COMMON_PERIODUNIT_MONTH_KEY = "common.period.unit.month"; 
	public static final String RES_COMMON_PERIODUNIT_QUARTER_KEY = "common.period.unit.quarter";
	public static final String RES_COMMON_PERIODUNIT_SEMIANNUAL_KEY = "common.period.unit.semi_annual";
	public static final String RES_COMMON_PERIODUNIT_ANNUAL_KEY = "common.period.unit.annual";
	public static final String RES_COMMON_DISPOSITIONTYPE_ACCESSION_KEY = "common.disposition.type.accession";
	public static final String RES_COMMON_DISPOSITIONTYPE_DESTROY_KEY = "common.disposition.type.destroy";
	public static final String RES_COMMON_DISPOSITIONTYPE_REVIEW_KEY = "common.disposition.type.review";

    /**
     * The two list bean names have different values, so a primary and a secondary list can be held
     * under separate names. The value of LIST_BEAN_2 says secondary, not 2.
     */
    public static final String LIST_BEAN = "gre_list_bean";
    public static final String LIST_BEAN_2 = "gre_secondary_list_bean";
    /**
     * A different name from PAGE_BLOCK_KEY, which holds the bundle key sysPageBlockSize.
     */
    public static final String BLOCK_FIELD = "block";
    public static final String LIST_FORM_BEAN = "commonListForm";
    
    /**
     * These are the xml node name constants for auto classification rule
     */
    public static final String AUTO_CLASSIFY_RULE_ID = "AutoClsRuleID";
    /**
     * The comment above groups SOURCE_COMPONENT_ID with the auto classification rule tags,
     * although its name carries no rule prefix.
     */
    public static final String AUTO_CLASSIFY_RULE_NAME = "AutoClsRuleNm";
    public static final String SOURCE_COMPONENT_ID = "SrcFlPlnCmpntID";
    public static final String AUTO_CLASSIFY_RULE_WEIGHT = "RuleWeight";
    public static final String AUTO_CLASSIFY_RULE_PATTERN = "RulePattern";
    
    /**
     * These are the xml node name constants for reservation rules
     */
    public static final String RESERVATION_ID = "ReservID";
    /**
     * Each reservation has two user IDs, one for the user it is made to and one for the user it is
     * made by. The creation and due dates are separate tags.
     */
    public static final String RESERVATION_TO_USER_ID = "ReservToUsrID";
    public static final String RESERVATION_BY_USER_ID = "ReservByUsrID";
    public static final String RESERVATION_CREATION_DATE = "ReservCrtDt";
    public static final String RESERVATION_DUE_DATE = "ReservDueDt";
    public static final String RESERVATION_COMPONENT_ID = "ReservFlPlnCmpntID";
    
    /**
     * Numeric error code paired with the bundle key on the next line. Like FUNCTION_ACCESS_DENIED,
     * it is held as an int.
     */
    public static final int USER_NOT_FOUND_ERROR = 1001001;
    public static final String USER_NOT_FOUND_ERROR_KEY = "login.error.usernotfound";
    /**
     * Key for login errors that have no specific key of their own.
     */
    public static final String LOGIN_DEFAULT_ERROR_KEY = "login.error.default";
}
