/*
 * Shared constants for the file plan administration screens: menu identifiers, display keys, XML
 * attribute names, bit masks and display option codes. Because this is an interface, each field is
 * implicitly public, static and final, so an implementing class can use them without
 * qualification.
 */
package com.ibm.gre.webclient.fileplanadmin;

public interface FilePlanAdminConstants
{
	static final String ADMIN_MENU_ITEM = "FPA";
	static final String RMO_CHARGE_OUT_MENU_ID = "RMO-CHO";
	static final String RMO_RESERVATION_MENU_ID = "RMO-RES";	
	static final String OPTIONS_GROUP_HEADER = "component.options.header";
	static final String PROPERTIES_GROUP_HEADER = "component.properties.header";	
	static final String PROFILE_PICKLIST_CAPTION = "component.profile.picklist.caption";
	static final String DEFAULT_PICKLIST_CAPTION = "component.default.picklist.caption";	
	/**
	 * These attribute names match literals that FPAActionsBean writes out itself, such as
	 * FlPlnCmpntDefID and FlPlnCmpntDefTgtID, so renaming a value here does not change what that
	 * bean looks up.
	 */
	static final String SRC_COMPONENT_ID = "SrcCmpntID";
	static final String SRC_DEFINITION_ID = "SrcCmpntDefID";
	static final String VIEW_ID = "ViewID";
	static final String TGT_DEFINITION_ID = "TgtCmpntDefID";	
	static final String COMPONENT_DEFINITION_ID = "FlPlnCmpntDefID";
	static final String COMPONENT_DEFINITION_SOURCE_ID = "FlPlnCmpntDefSrcID";
	static final String COMPONENT_DEFINITION_TARGET_ID = "FlPlnCmpntDefTgtID";	
	static final String FILE_PLAN_VIEW_ID = "FlPlnViewID";	
	static final String DELETE_HEADER = "fileplanadmin_actions_delete";	
 	static final String NAVIGATION_LIST_OPTION = "list_option";
 	static final String SELECTED_PATH = "selected_path";
 	static final String FILTER_COMPONENT_DEFINITION_ID = "FilterFlPlnCmpntDefID";
	/**
	 * Each mask is a distinct power of two, so several can be ORed into one int and tested with a
	 * bitwise AND; for example SELECTION_MASK | SOURCE_FILTER_MASK is 9, and 9 & 8 equals 8.
	 */
	static final int SELECTION_MASK = 1;
	static final int DISALLOW_VIEWS_MASK = 2;
	static final int COMPONENT_FILTER_MASK = 4;
	static final int SOURCE_FILTER_MASK = 8;
	static final int FILING_CONFIGURATION_MASK = 16;
	static final String MOVETO_HEADER = "movecomponent_sourcecmpnt";
	
	/**
	 * NAVIGATION_OPTION shares the value 0 with SHOW_ACTION_MAIN. The SHOW_ACTION codes 0 to 3 are
	 * the display options FPAActionsBean compares against: 0 and 1 allow most general actions
	 * (move only on 0), 2 selects the reservation checks and 3 the charge-out checks.
	 */
	static final int NAVIGATION_OPTION 			= 0; //The Options that the resultview bean may display									
	static final int SHOW_ACTION_MAIN 			= 0; //Display Main actions
	static final int SHOW_ACTION_RESULT_LIST 	= 1; //Move to the action result list action
	static final int SHOW_ACTION_RESERVATION 	= 2; //Display the Reservation details for the selected object
	static final int SHOW_ACTION_CHARGEOUT 		= 3; //Display the charge out information for the selected object
	static final String VIEW_FILTER_BEAN_ID = "view_filter_bean";
	static final String TARGET_DIRECTION_KEY = "links.direction.linkto";
	static final String SOURCE_DIRECTION_KEY = "links.direction.linkedfrom";
	static final String MIGRATE_HEADER = "fileplanadmin_actions_migration";
	/**
	 * FilePlanAdminUtilities.getFullPathByBarCode searches for this same column name with a
	 * literal in its XPath, not through this constant.
	 */
	static final String COMPONENT_ID = "FlPlnCmpntID";
	
	static final String ERROR_NO_REL_DEF = "error.no_relationship_definition";
	static final String COMPONENT_SUSPENSION_TITLE = "componentsuspension.form.title";
	static final String FILE_PLAN_CMPNT_NEW_TITLE = "fileplancomponent.title.new";
	static final String FILE_PLAN_CMPNT_EDIT_TITLE = "fileplancomponent.title.edit"; 
	static final String FILE_PLAN_CMPNT_VIEW_TITLE = "fileplancomponent.title.view"; 
	static final String COMPONENT_PERMISSION_HEADER = "fileplancomponent.title.permissions";
	static final String COMPONENT_ASSIGN_PERMISSIONS_HEADER = "fileplancomponent.title.assignpermissions";
	static final String COMPONENT_ASSIGN_USERS_HEADER = "fileplancomponent.title.assignusers";
	static final String COMPONENT_ASSIGN_GROUPS_HEADER = "fileplancomponent.title.assigngroups";
	
	static final String COMPONENT_DUPLICATE_ENTRY = "fileplancomponent.duplicate.prompt";
	static final String DELETE_PROMPT = "fileplanadmin_actions_delete_displayprompt";	
	static final String FPA_HEADER_KEY = "fileplanadministration.title";
}
