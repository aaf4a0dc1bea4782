package com.ibm.gre.webclient.lifecycleadmin;

/**
 * Shared constants for the life cycle admin pages. The int error codes are case labels in
 * LifeCycleErrorUtil, so each must stay a compile-time constant. None may equal another code
 * handled in the same switch, including the literal 2015002 and 2021011 cases there, or that class
 * stops compiling.
 */
public interface LifeCycleAdminConstants 
{
	//menu select list options
	public static final String LCC_MENU_SELECT="LCA-LCC";						
	public static final String LCP_MENU_SELECT="LCA-LCP";						
	public static final String DISP_MENU_SELECT="LCA-DSP";						
	public static final String SUSP_MENU_SELECT="LCA-SPN";							

	//LCC Headers
	public static final String LCC_LIST_PAGE_HEADER="lcc_list";
	public static final String LCC_EDIT_PAGE_HEADER="lcc_edit";
	public static final String LCC_CREATE_PAGE_HEADER="lcc_create";
	//LCP Headers
	public static final String LCP_LIST_PAGE_HEADER="lcp_list";
	public static final String LCP_EDIT_PAGE_HEADER="lcp_edit";
	public static final String LCP_CREATE_PAGE_HEADER="lcp_create";
	public static final String LC_CODEPHASE_EDIT_PAGE_HEADER="lc_codephase_edit";
	public static final String LC_CODEPHASE_CUTOFF_DATE_HEADER="codephase_cutoff_date";
	//Disposal Headers
	public static final String DISP_LIST_PAGE_HEADER="disp_list";
	public static final String DISP_EDIT_PAGE_HEADER="disp_edit";
	public static final String DISP_CREATE_PAGE_HEADER="disp_create";
	//Suspension Headers
	public static final String SUSP_LIST_PAGE_HEADER="susp_list";
	public static final String SUSP_EDIT_PAGE_HEADER="susp_edit";
	public static final String SUSP_CREATE_PAGE_HEADER="susp_create";
	
	// User Permissions Headers
	public static final String LC_CODEPHASE_PERMISSIONS_LIST_HEADER="codephase_permissions_list";
	public static final String LC_CODEPHASE_ASSIGN_PERMISSIONS_HEADER="codephase_assign_permissions";
	public static final String PHASE_LIST_XML="phase_list";

	//Disposal Types 
	public static final int DISPOSAL_TYPE_ACCESSION = -1;
	/**
	 * Disposal types are negative, and each pairs with the resource key of the same suffix below.
	 */
	public static final int DISPOSAL_TYPE_DESTROY = -2;
	public static final int DISPOSAL_TYPE_REVIEW = -3;
	
	public static final String DISPOSAL_TYPE_ACCESSION_KEY = "lifecyclecode.value.accession";
	public static final String DISPOSAL_TYPE_DESTROY_KEY = "lifecyclecode.value.destroy";
	public static final String DISPOSAL_TYPE_REVIEW_KEY = "lifecyclecode.value.review";
	// Field Ids
	public static final String LIFE_CYCLE_CODE_ID = "LfCclCdID";
	public static final String LIFE_CYCLE_PHASE_ID = "LfCclPhsID";
	public static final String LIFE_CYCLE_CODEPHASE_ID = "LfCclCdToPhsID";
	public static final String DISPOSAL_AUTHORITY_ID = "DsplAthrtyID";
	public static final String SUSPENSION_ID = "LfCclSpsnID";
	//User Permissions Page Headers
	public static final String ADD_USER_LIFECYCLEPHASE_PERMISSIONS_HEADER = "add_user_lifecyclephase_permissions";
	public static final String ADD_GROUP_LIFECYCLEPHASE_PERMISSIONS_HEADER = "add_group_lifecyclephase_permissions";
	// Parent row cannot be deleted
	public static final int PARENT_ROW_CANNOT_BE_DELETE = -532;
	
	// LCC Errors
	//Could not delete LifeCycle Code, LifeCycle  Code {0} is in use.
	public static final int LCC_DELETE_FAILED_CODE = 515;
	/**
	 * The {0} of a delete-failed message is the code's name as resolved by LifeCycleErrorUtil, or
	 * the numeric id when no name is found.
	 */
	public static final String LCC_DELETE_FAILED_KEY = "lifecyclecode.delete.failed";
	//PRIMARY KEY VIOLATION,duplicate name
	public static final int LCC_DUPLICATE_NAME_CONSTRAINT = 319;
	/**
	 * Duplicate-name messages are fetched with no argument.
	 */
	public static final String LCC_DUPLICATE_NAME_KEY = "lifecyclecode.error.duplicatename";
	//Cannot save. The associated fields are missing {0}
	public static final String LCC_MISSING_PRIMARY_KEY = "lifecyclecode.save.failed";
	//file not found, not found on delete
	public static final int LCC_NOT_FOUND_CODE = 123;
	/**
	 * The plain not-found message takes the numeric id as {0}; the delete variant below takes the
	 * resolved name instead.
	 */
	public static final String LCC_NOT_FOUND_KEY = "error.lifecyclecode.rec_not_found";
	//file not found, not found on delete
	public static final String LCC_NOT_FOUND_DELETE_KEY = "error.lifecyclecode.delete.rec_not_found";


	// LCP Errors
	//Could not delete LifeCycle Phase, LifeCycle Phase {0} is in use.
	public static final int LCP_DELETE_FAILED_CODE = 516;
	public static final String LCP_DELETE_FAILED_KEY = "lifecyclephase.delete.failed";
	//PRIMARY KEY VIOLATION,duplicate name
	public static final int LCP_DUPLICATE_NAME_CONSTRAINT = 321;
	public static final String LCP_DUPLICATE_NAME_KEY = "lifecyclephase.error.duplicatename";
	//PRIMARY KEY VIOLATION,duplicate order
	public static final int LCP_DUPLICATE_ORDER_CONSTRAINT = 322;
	public static final String LCP_DUPLICATE_ORDER_KEY = "lifecyclephase.error.duplicateorder";
	//Cannot save. The associated fields are missing {0}
	public static final String LCP_MISSING_PRIMARY_KEY = "lifecyclephase.save.failed";
	//file not found, not found on delete
	public static final int LCP_NOT_FOUND_CODE = 125;
	public static final String LCP_NOT_FOUND_KEY = "error.lifecyclephase.rec_not_found";
	//file not found, not found on delete
	public static final String LCP_NOT_FOUND_DELETE_KEY = "error.lifecyclephase.delete.rec_not_found";


	// Disposal Authority Errors
	//Could not delete Disposal Authority, Disposal Authority Code {0} is in use.
	public static final int DA_DELETE_FAILED_CODE = 512;
	public static final String DA_DELETE_FAILED_KEY = "disposalauthority.delete.failed";
	//PRIMARY KEY VIOLATION,duplicate code
	public static final int DA_DUPLICATE_CODE_CODE = 308;
	public static final String DA_DUPLICATE_CODE_KEY = "error.disposalauth.duplicate_code";
	//Cannot save. The associated fields are missing {0}
	public static final String DA_MISSING_PRIMARY_KEY = "disposalauthority.save.failed";
	//file not found, not found on delete
	public static final int DA_NOT_FOUND_CODE = 112;
	/**
	 * Disposal authority messages fill {0} with the authority code rather than a name when
	 * deleting.
	 */
	public static final String DA_NOT_FOUND_KEY = "error.disposalauth.rec_not_found";
	//file not found, not found on delete
	public static final String DA_NOT_FOUND_DELETE_KEY = "error.disposalauth.delete.rec_not_found";



	// Suspension Errors
	//Could not delete Suspension, Suspension {0} is in use.
	public static final int SUSPENSION_DELETE_FAILED_CODE = 539;
	public static final String SUSPENSION_DELETE_FAILED_KEY = "suspension.delete.failed";
	//PRIMARY KEY VIOLATION,duplicate name
	public static final int SUSPENSION_DUPLICATE_NAME_CODE = 323;
	public static final String SUSPENSION_DUPLICATE_NAME_KEY = "error.suspension.duplicatename";
	//Cannot save. The associated fields are missing {0}
	public static final String SUSPENSION_MISSING_PRIMARY_KEY = "suspension.save.failed";
	//file not found, not found on delete
	public static final int SUSPENSION_NOT_FOUND_CODE = 126;
	public static final String SUSPENSION_NOT_FOUND_KEY = "error.lifecyclesuspension.rec_not_found";
	//file not found, not found on delete
	public static final String SUSPENSION_NOT_FOUND_DELETE_KEY = "error.lifecyclesuspension.delete.rec_not_found";


	// LCCP Errors
	//Cannot save. Only one closed LifeCycle Code may be entered.
	public static final int LCCP_ONE_CLOSE_PHASE_CODE = 2017002;
	public static final String LCCP_ONE_CLOSE_PHASE_KEY = "error.lifecyclecode.only_one_close_phase_allowed";
	/**
	 * Like the other *_MISSING_PRIMARY_KEY strings, this is a resource key, not an error code. Its
	 * {0} receives the exception message when the error key is MISSING_PRIMARY_KEY_CONSTRAINT.
	 */
	public static final String LCCP_MISSING_PRIMARY_KEY = "lifecyclecodephase.save.failed";
	//file not found
	public static final int LCCP_NOT_FOUND_CODE = 123;
	public static final String LCCP_NOT_FOUND_KEY = "error.lifecyclecodephase.rec_not_found";

	// Key Error
	public static final int MISSING_PRIMARY_KEY_CONSTRAINT = 2005004;	

	
}
