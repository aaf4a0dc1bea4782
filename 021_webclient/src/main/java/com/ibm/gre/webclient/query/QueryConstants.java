/*
 * Gathers the string keys and int codes shared across the query package: page header and menu
 * identifiers, request lookup keys, output and report type codes, report template element names,
 * error message keys, and life-cycle column names with their resource keys. Interface fields are
 * implicitly public, static and final, so AbstractQueryListAction, which implements this
 * interface, names them unqualified, while ExecuteQueryHelper prefixes them with QueryConstants.
 * The shown code compares these values by equality, so changing a code changes which branch in
 * formatQueryList, getFilterList or createReportHeader matches.
 */
package com.ibm.gre.webclient.query;

public interface QueryConstants {
    
    // Query Manage Selector.
    static final String QUERY_SAVED_HEADER = "query_saved";
    /**
     * Most header identifiers use the query_ prefix; LIFECYCLE_SAVED_HEADER and the reservation
     * headers below use dotted keys instead.
     */
    static final String QUERY_SIMPLE_HEADER = "query_simple";
    
    static final String QUERY_MANAGE_HEADER = "query_manage";
    
    static final String QUERY_ADVANCED_HEADER = "query_advanced";
    static final String QUERY_SAVE_NEW_HEADER = "query_savenew";
    static final String QUERY_SAVE_HEADER = "query_save";
    static final String QUERY_LOOKUP_HEADER = "query_lookup";
    static final String ASSIGN_QUERY_TO_GROUPS_HEADER = "query_assigngroups";
    static final String ASSIGN_QUERY_TO_USERS_HEADER = "query_assignusers";
    static final String COMMON_QUERY_HEADER = "query_common";
    static final String REPORT_LIST_HEADER = "query_report_list";
    static final String REPORT_COUNT_HEADER = "query_report_count";
    // Lifecycle operations 
    static final String LIFECYCLE_OPERATIONS = "query_lifecycle_operations";
    static final String LIFECYCLE_MANAGEMENT_HEADER = "query_lifecycle_management";
    
    // Bulk update header
    static final String BULK_UPDATE_HEADER = "query_bulk_update";
    
    static final String LIFECYCLE_SAVED_HEADER = "lifecycleoperation.savedqueries";
    

    static final String CO_DUE_TODAY_REPORT_LIST_HEADER = "query_co_duetoday_report_list";
    static final String CO_PAST_DUE_REPORT_LIST_HEADER = "query_co_pastdue_report_list";
    static final String RESERV_DUE_TODAY_REPORT_LIST_HEADER = "reservation.query.due_today";
    static final String RESERV_PAST_DUE_REPORT_LIST_HEADER = "reservation.query.past_due";
    
    // Query menu on main menu
    static final String QUERY_MENU = "QRY";
    /**
     * Each menu option code is its parent menu code plus a hyphen and a three-letter suffix, as
     * with QRY-ADV under QRY; BATCH_MENU_LIST follows the same pattern under BCH.
     */
    static final String QUERY_ADVANCED_MENU = "QRY-ADV";
    static final String QUERY_SAVED_MENU = "QRY-SVD";
    static final String QUERY_SIMPLE_MENU = "QRY-SPL";
    static final String QUERY_COMMON_MENU = "QRY-CMN";
    // Query Manage menu option
    static final String QUERY_MANAGE_MENU = "QRY-MNG";
    
    // Lifecycle Operation menu option
    static final String LIFECYCLE_OPERATIONS_MENU = "RMO-LCO";
    
    // request key constants
    static final String ADVANCED_QUERY_FORM = "advancedQueryForm";  // object containing the advanced query form
    /**
     * These strings serve as lookup keys, so changing a value here changes the key for every place
     * that refers to it through the constant.
     */
    static final String REPORT_OBJECTS_XML = "report_objects_xml";    // xml representation of a selection of objects
    static final String REPORT_COLUMNS_XML = "report_columns_xml";    // xml representation of a selection of columns
    static final String REPORT_OUTPUT_FIELDS = "report_output_fields"; // An array of output fields
    static final String REPORT_HEADER_XML = "header_xml";         // xml representation of labels for the report results
    static final String REPORT_RESULT_SETTINGS = "resultSettings";  // Pertinent data from the Query form.

    static final String COMPONENT_DEFINITION_NAME = "componentDefinitionName";  // used to display name of component on page header
    static final String SELECTED_IDS = "selectedIDs";        // when a list of items is returned from an action, this is the attribute key
    static final String QUERY_MESSAGE = "queryMessage";        // message key on Query pages Advanced pages
    static final String REFRESH_PARENT = "refresh"; 
    
    static final String PURGE_BEAN = "purge";
    static final String QUERY_SAVE_BEAN = "querySave";
    static final String PURGE_CONFIRM = "purge_confirm";
    static final String RESULT_LIST = "ResultList";
    static final String PRINT = "Print";
    static final String XML = "XML";
    static final String DTD = "DTD";
    static final String PDF = "PDF";
    static final String HTML = "HTML";
    
    // Output Types
    static final int OUTPUT_TYPE_RESULT_LIST = 1;
    /**
     * formatQueryList maps 1, 2 and 5 to an output label and 3 and 4 to a format label; any other
     * value keeps the defaults.
     */
    static final int OUTPUT_TYPE_XML = 2;
    static final int OUTPUT_TYPE_HTML = 3;
    static final int OUTPUT_TYPE_PDF = 4;
    static final int OUTPUT_TYPE_DTD = 5;  
        
    // Report Types    
    static final int REPORT_TYPE_ALL = 0;
    /**
     * REPORT_TYPE_LIFE_CYCLE (2) is the only type that getFilterList, formatQueryList and
     * createReportHeader treat specially, and formatQueryList tests the literal 2 rather than this
     * constant.
     */
    static final int REPORT_TYPE_ADVANCED = 1;
    static final int REPORT_TYPE_LIFE_CYCLE = 2; 
    static final int REPORT_TYPE_DOCUMENT = 3;
    static final int REPORT_TYPE_RESERVATION = 4;
    static final int REPORT_TYPE_CHARGEOUT = 5;
    static final int REPORT_TYPE_PROFILE = 6;
    
    // Report Template Translation
    // Top-level element
    static final String REPORT_TEMPLATE_XPATH = "ReportTemplate";
    
    // ReportLayoutCode
    static final String REPORT_LAYOUT_XPATH = "ReportLayout";
    
    // Query elements      
    static final String SCOPE_XPATH = "Scope";
    /**
     * Element names and relative paths into a report template; SORT_FIELDS_XPATH and
     * OUTPUT_FIELDS_XPATH step through a parent element to each child.
     */
    static final String BLOCKSIZE_XPATH = "BlockSize";
    static final String BLOCKSTART_XPATH = "BlockStart";
    static final String ELIGIBLE_FILE_PLAN_COMPONENTS_XPATH = "GetEligibleFilePlanComponents";
    static final String QUERY_XPATH = "Query";
    static final String CONDITION_XPATH = "Condition";
    static final String FIELD_NAME_XPATH = "FieldName";
    static final String FIELD_OPERATOR_XPATH = "FieldOperator";
    static final String FIELD_VALUE_XPATH = "FieldValue";
    static final String SORT_FIELDS_XPATH = "SortFields/SortField";
    static final String ORDER_XPATH = "Order";
    static final String OUTPUT_FIELDS_XPATH = "OutputFields/OutputField";
     
    // errors
    static final String ERROR_MISSING_ATTRIBUTE = "error.report.template.missingattribute";
    static final String ERROR_MISSING_ATTRIBUTE_VALUE = "error.report.template.missingattributevalue";
    static final String ERROR_MISSING_ELEMENT_VALUE = "error.report.template.missingelementvalue";
    static final String ERROR_BAD_ELEMENT_VALUE = "error.report.template.badelementvalue";
    static final String ERROR_TOO_MANY_ELEMENTS = "error.report.template.toomanyelements";
    static final String ERROR_UNKNOWN_ELEMENT_NAME = "error.report.template.unknownelementname";
    static final String ERROR_ATTRIBUTE_ORDER_VALUE = "error.report.template.attributeordervalue";
    static final String BATCH_MENU = "BCH";
    static final String BATCH_MENU_LIST = "BCH-LST";
    
    // Lifecycle strings
    static final String LIFECYCLE_NEXT_ELIGIBLE_PHASE_NAME = "NextEligiblePhaseName";
    /**
     * createReportHeader matches these column names through QueryUtilities.getListItem; it removes
     * the NAME column from life-cycle headers and puts the phase-name caption key on the phase ID
     * column instead.
     */
    static final String LIFECYCLE_NEXT_ELIGIBLE_PHASE_DATE = "NextEligiblePhaseDate";
    static final String LIFECYCLE_NEXT_ELIGIBLE_PHASE_ID = "NextEligiblePhaseID";
    static final String LIFECYCLE_CUTOFF = "CutOff";
    static final String LIFECYCLE_CLOSE = "Close";
    static final String LIFECYCLE_EFFECTIVE_LIFECYCLE_CODE = "EffectiveLifeCycleCode";
    static final String LIFECYCLE_EFFECTIVE_LIFECYCLE_DATE = "EffectiveLifeCycleDate"; 
    /**
     * changeCaption looks these keys up; a key that resolves to null leaves the column's existing
     * caption unchanged.
     */
    static final String LIFECYCLE_NEXT_ELIGIBLE_PHASE_NAME_KEY = "lcquery.next.phase.name";
    static final String LIFECYCLE_NEXT_ELIGIBLE_PHASE_DATE_KEY = "lcquery.next.phase.date";
    static final String LIFECYCLE_CUTOFF_KEY = "lcquery.cutoff";
    static final String LIFECYCLE_CLOSE_KEY = "lcquery.close";
    static final String LIFECYCLE_EFFECTIVE_LIFECYCLE_CODE_KEY = "lcquery.lc.code";
    static final String LIFECYCLE_EFFECTIVE_LIFECYCLE_DATE_KEY = "lcquery.lc.date";
    
    static final String SYS_MAX_QUALIFIED_ITEMS_KEY = "sysMaxQualifiedItems";
    
    static final String CONDITION_IS_NULL = "IS NULL";
    
    /**
     * Each numeric code sits beside the resource key whose name shares its stem, pairing the code
     * with the message shown for it.
     */
    static final int ERROR_NO_REPORTLAYOUT_CODE = 1018001;  
    static final String ERROR_NO_REPORTLAYOUT_KEY = "error.no_report";
     
    static final int ERROR_DUPLICATE_NAME_CONSTRAINT = 0x14f;
    static final String ERROR_DUPLICATE_NAME_KEY = "query.error.duplicate_name";

    static final int ERROR_INVALID_PATH_CODE = 2018004;
    static final String ERROR_INVALID_PATH_KEY = "error.query.invalid_path_name";

    static final String WARNING_NOT_LATEST_VERSION = "resultlist.warning.notlatest";

}
