/*
 * Declares shared constants for the file plan design screens. They cover header names for list,
 * new and edit screens, tab menu codes, request parameter and form attribute names,
 * resource-bundle message keys, and numeric type and error codes. As interface fields they are
 * implicitly public static final, and classes that implement the interface can use them
 * unqualified. Because they are compile-time constants, other classes copy the values in at
 * compile time and see a change only after they are recompiled.
 */
package com.ibm.gre.webclient.fileplandesign;

/**
 * All the constants needed for the FilePlanDesign 'package'
 */
public interface FilePlanDesignConstants {
	// Definition List actions
	public static final String COMPONENTS_LIST_HEADER = "components_list";
	/**
	 * All *_HEADER values in this interface are distinct strings, so a received value matches at
	 * most one of them.
	 */
	public static final String COMPONENT_EDIT_HEADER = "component_edit";
	public static final String COMPONENT_NEW_HEADER = "component_new";
	public static final String ATTRIBUTE_NEW_HEADER = "attribute_new";
	public static final String ATTRIBUTE_EDIT_HEADER = "attribute_edit";
	public static final String DEFAULTS_LIST_HEADER = "defaults_list";
	public static final String VIEWS_LIST_HEADER = "views_list";
	// Pick Lists actions
	public static final String PICK_LISTS_LIST_HEADER = "pick_list_list";
	public static final String PICK_LISTS_ADD_HEADER = "pick_list_new";
	public static final String PICK_LISTS_EDIT_HEADER = "pick_list_edit";
	public static final String PICK_LISTS_VALUE_ADD_HEADER = "pick_list_value_new";
	public static final String PICK_LISTS_VALUE_EDIT_HEADER = "pick_list_value_edit";
	// Profile actions
	public static final String PROFILES_LIST_HEADER = "profiles_list";
	public static final String PROFILES_SELECT_NEW_CMPNTDEF_HEADER = "profile_select";
	public static final String PROFILES_ADD_HEADER = "profile_new";
	public static final String PROFILES_EDIT_HEADER = "profile_edit";
	public static final String ASSIGN_PROFILE_TO_USERS_HEADER = "profile_assign_to_users";
	public static final String ASSIGN_PROFILE_TO_GROUPS_HEADER = "profile_assign_to_groups";
	// Defaults actions
	public static final String DEFAULTS_NEW_HEADER = "defaults_new";
	public static final String DEFAULTS_EDIT_HEADER = "defaults_edit";
	public static final String ASSIGN_DEFAULTS_TO_USERS_HEADER = "defaults_assign_to_users";
	public static final String ASSIGN_DEFAULTS_TO_GROUPS_HEADER = "defaults_assign_to_groups";
	// View actions
	public static final String VIEW_EDIT_HEADER = "view_edit";
	public static final String VIEW_NEW_HEADER = "view_new";
	// Relationship actions
	public static final String RELATIONSHIP_EDIT_HEADER = "relationship_edit";
	public static final String RELATIONSHIP_NEW_HEADER = "relationship_new";
	// Button menus for the selected tab
	public static final String COMPONENTS_MENU_SELECT = "FPD-COM";
	/**
	 * Each menu code is "FPD-" followed by three letters, one per tab.
	 */
	public static final String DEFAULTS_MENU_SELECT = "FPD-DEF";
	public static final String VIEWS_MENU_SELECT = "FPD-VWS";
	public static final String PICK_LISTS_MENU_SELECT = "FPD-PKL";
	public static final String PROFILES_MENU_SELECT = "FPD-PFL";
	
	public static final String PROFILES_DESIGNER_GROUPBOX_PROPERTIES = "profiledesigner.groupbox.properties";

	// Parameter carrying the entry ID
	public static final String GRE_ENTRY_ID = "gre_entry_id";

	// Picklist constants
	public static final String GRE_PICKLIST_TYPE_PARAMETER = "gre_picklist_type";
	public static final String PICKLIST_NAME_COLUMN = "PckLstNm";
	public static final String PICKLIST_TYPE_COLUMN = "PckLstDatTyp";
	public static final String PICKLIST_ID_COLUMN = "PckLstID";
	public static final String PICKLIST_TYPE_DISP_COLUMN = "PckLstDatTypDsp";
	public static final String PICKLIST_ENTRY_VALUE_COLUMN = "PckLstEntVal";
	public static final String PICKLIST_ENTRY_ID_COLUMN = "PckLstEntId";
	public static final String PICKLIST_DATATYPE_KEY_COLUMN = "PckLstDatTypKey";
	/**
	 * The value ends in an underscore, so it forms a full key only when text is appended to it.
	 */
	public static final String PICKLIST_DATATYPE_KEY_PREFIX = "attribute.datatype_";
	/**
	 * Same string as GRE_PICKLIST_TYPE_PARAMETER, so both constants name one request parameter,
	 * and changing only one would split them.
	 */
	public static final String PICKLIST_DATATYPE_PARAMETER = "gre_picklist_type";
	public static final String PICKLIST_ENTRYLIST_BEAN_ID = "greEntryList";

	//errors
	public static final int PICKLIST_ERROR_DUPLICATENAME = 326;
	/**
	 * Nothing here ties the int code 326 to this key; each must be kept in step with the other
	 * separately.
	 */
	public static final String PICKLIST_ERROR_DUPLICATENAME_KEY = "picklist.error.duplicatename";
	public static final String PICKLIST_ERROR_GENERAL_KEY = "picklist.error.general";

	// Definition Type Constants
	public static final int DEFINITION_TYPE_COMPONENT = 1;
	/**
	 * Definition types and view types both use the values 1 and 2, so an int alone does not show
	 * which set it belongs to.
	 */
	public static final int DEFINITION_TYPE_RECORD = 2;
	// View Constants
	public static final int HIERARCHICAL_VIEW = 1;
	public static final int LINK_VIEW = 2;
	public static final String RELATIONSHIP_LIST_XML = "gre_relationships";
	// Rename constants
	public static final String VIEW_BUTTON_RENAME_TEXT_KEY = "viewedit.button.rename";
	/**
	 * Holds call syntax as text rather than a resource key, unlike the rename label key above.
	 */
	public static final String VIEW_BUTTON_RENAME_ACTION = "rename()";
	public static final String VIEW_BUTTON_RENAME_ID = "view_rename";
	// view header constants
	public static final String VIEW_TYPE_ATTRIBUTE = "FlPlnViewTyp";
	public static final String VIEW_NAME_ATTRIBUTE = "FlPlnViewNm";
	public static final String VIEW_ID_ATTRIBUTE = "FlPlnViewID";
	/**
	 * Like the pick list prefix, it ends in an underscore and needs a suffix to form a key.
	 */
	public static final String VIEW_DATATYPE_KEY_PREFIX = "view.datatype_";
	public static final String VIEW_DATATYPE_DISP_ATTRIBUTE = "FlPlnViewTypDsp";
	public static final String VIEW_NAME_LABEL_KEY = "viewedit.viewname";
	public static final String VIEW_TYPE_LABEL_KEY = "viewedit.viewtype";
	// Errors
	public static final String VIEW_ERROR_RECORD_NOT_FOUND = "error.view.rec_not_found";
	// Component default and definition field names
	public static final String COMPONENT_DEFAULT_ID_ATTRIBUTE = "FlPlnCmpntDfltID";
	/**
	 * Holds "FlPlnCmpntID", while COMPONENT_DEFINITION_ID holds "FlPlnCmpntDefID"; the names are
	 * close but the attributes differ.
	 */
	public static final String COMPONENT_DEFINITION_ID_ATTRIBUTE = "FlPlnCmpntID";
	public static final String COMPONENT_DEFINITION_ID = "FlPlnCmpntDefID";
	public static final String COMPONENT_DEFAULT_NAME_ATTRIBUTE = "FlPlnCmpntDfltNm";
	public static final String COMPONENT_DEFAULT_IMAGE = "DefaultImage";

	// Resources keys for the profile designer
	public static final String	RES_PRFLDSGN_LINE_SEPARATOR_KEY = "profiledesigner.line_separator";
	public static final String	RES_PRFLDSGN_BLANK_LINE_KEY = "profiledesigner.blank_line";
	public static final String	RES_PRFLDSGN_GROUP_HEADER_KEY = "profiledesigner.group_header";
	public static final String	RES_PRFLDSGN_GROUP_HEADER_SELECTEDITEM_KEY = "profiledesigner.group_header_selecteditem";   
	public static final String	RES_PRFLDSGN_LIST_ENTRY_NORMAL_KEY = "profiledesigner.list_entry_normal";
	public static final String	RES_PRFLDSGN_LIST_ENTRY_SYSTEM_KEY = "profiledesigner.list_entry_system";

	// Errors
	public static final String PROFILE_ERROR_DUPLICATENAME_KEY = "error.profile.duplicate_name";

	// Resources keys for the profile field properties
	public static final String	RES_PRFLFLD_TITLE_KEY    = "profilefieldproperties.title";
	/**
	 * The values in this group all begin with "profilefieldproperties.".
	 */
	public static final String	RES_PRFLFLD_NAME_KEY    = "profilefieldproperties.lbl_name";
	public static final String	RES_PRFLFLD_CAPTION_KEY = "profilefieldproperties.lbl_caption";
	public static final String	RES_PRFLFLD_MANDATORY_KEY = "profilefieldproperties.lbl_mandatory";
	public static final String	RES_PRFLFLD_READONLY_KEY = "profilefieldproperties.lbl_readonly";
	public static final String	RES_PRFLFLD_CTRL_TYPE_KEY = "profilefieldproperties.lbl_ctrl_type";
	/**
	 * Despite the RES_PRFLFLD prefix, this key and the next begin with "profiledesigner.".
	 */
	public static final String	RES_PRFLFLD_LIST_ENTRY_SINGLELINE_KEY = "profiledesigner.singleline";
	public static final String	RES_PRFLFLD_LIST_ENTRY_MULTILINE_KEY = "profiledesigner.multiline";
	
	// Errors
	public static final String DEFAULT_EXISTS_ERROR_KEY = "error.default.duplicate_name";
	public static final String DEFAULT_DEL_RECORDNOTFOUND = "error.default.del_rec_not_found";
	/**
	 * Same value as PROFILE_ERROR_DUPLICATENAME_KEY, so either constant resolves to the same
	 * message.
	 */
	public static final String PROFILE_EXISTS_ERROR_KEY = "error.profile.duplicate_name";
	/**
	 * Delete not-found keys for defaults and profiles are separate, so each can carry its own
	 * text.
	 */
	public static final String PROFILE_DEL_RECORDNOTFOUND = "error.profile.rec_not_found";
}
