/*
 * Gathers the shared constants of the security pages: message-resource keys for captions and
 * errors, request value names, menu codes, page header names, database field and table names, and
 * the ids of built-in accounts. Two arrays carry meaning through their order. PermissionUtility
 * walks PERMISSIONS and gives entry i the mask bit 1 << i. FUNCTION_ACCESS lists twenty keys, and
 * FUNCTION_ACCESS_MASK lists twenty single-bit values in which entry i equals 1 << i.
 */
package com.ibm.gre.webclient.security;

/**
 * Contains various constants relating to the security of GRE
 */
public interface SecurityConstants {

	/**
	 * Key for the user security information
	 */
	public static final String GRE_USER_SECURITY = "gre_user_security";
	
	//Constant used in the request to obtain list of selected users/groups
	public static final String GRE_SELECTED_USERS = "gre_selected_users";

	//Ids of the built-in public group, administrators group and administrator
	public static final long GRE_PUBLIC_GROUP_ID = -3;

	/**
     * Public group -3 string value
     */
	public static final String GRE_PUBLIC_GROUP_ID_STRING = "-3";
	
	/**
	 * With the public group at -3, the three built-in ids run from -1 to -3.
	 * GRE_PUBLIC_GROUP_ID_STRING repeats -3 as text, so changing that id means changing both
	 * constants.
	 */
	public static final long GRE_ADMINISTRATORS_GROUP_ID = -2;
	public static final long GRE_ADMINISTRATOR_ID = -1;

	//Constants used in the navigation header
	public static final String GRE_HEADER_IDENTIFICATION = "gre_header_ident";
	
	//Constants used in saving groupbox information
	public static final String GROUPBOX_PROPERTIES = "common.groupbox.properties_0";
	/**
	 * GROUPBOX_PROPERTIES is this value with the suffix _0 appended, so renaming this base needs
	 * the same change there.
	 */
	public static final String GROUPBOX_PROPERTIES_MULTI = "common.groupbox.properties";
	public static final String USER_ID_PARAMETER = "delete_ID";
	public static final String PASSWORD_FIELD_ID = "LoginPwd";
	public static final String CONFIRM_FIELD_ID = "gre_confirm";
	
	//Constants used on the permissions page
	public static final String PERMISSIONS_SELECTED_USERS_GROUPS = "value(selUsrGrp)";
	public static final String CLEAR_PERMISSIONS = "clearPermissions";
	//Constants used in member editing page
	public static final String ROLES_XML = "roles_xml";
	public static final String PERMISSIONS_XML = "permissions_xml";
	public static final String MEMBERS_SAVE = "save";
	public static final String MEMBERS_APPLY = "apply";
	public static final String MEMBERS_HOST = "host";
	public static final String MEMBERS_FORM_KEY = "membersForm";
	
	/* Constants regarding headers/menu selections */
	public static final String GROUP_LIST_MENU_SELECT = "SEC-GRP";
	/**
	 * The menu codes share the prefix SEC- and differ only in their three-letter suffix: GRP, USR,
	 * ROL and SYS.
	 */
	public static final String USER_LIST_MENU_SELECT = "SEC-USR";
	public static final String ROLE_LIST_MENU_SELECT = "SEC-ROL";
	public static final String SYSTEM_PERMISSIONS_MENU_SELECT = "SEC-SYS";

//	 Headers for various pages for security
	public static final String USER_LIST_HEADER = "user_list";
	public static final String GROUP_LIST_HEADER = "group_list";
	public static final String USER_EDIT_HEADER = "user_edit";
	public static final String USER_NEW_HEADER = "user_new";
	public static final String GROUP_EDIT_HEADER = "group_edit";
	public static final String GROUP_NEW_HEADER = "group_new";
	public static final String ROLE_LIST_HEADER = "role_list";
	public static final String ROLE_EDIT_HEADER = "role_edit";
	public static final String ROLE_NEW_HEADER = "role_new";
	public static final String SYSTEM_PERMISSIONS_HEADER = "system_permissions";
	public static final String ASSIGN_SYSTEM_PERMISSIONS_HEADER = "assign_system_permissions";
	public static final String ADD_USER_SYSTEM_PERMISSIONS_HEADER = "add_user_system_permissions";
	public static final String ADD_GROUP_SYSTEM_PERMISSIONS_HEADER = "add_group_system_permissions";
	public static final String GROUP_MEMBERS_HEADER = "group_members";

	// Permission Masks for Roles
	public static final String ROLEEDIT_PERMISSION_ADD = "roleedit.permission.add";
	/**
	 * A role bit comes from the key's place in PERMISSIONS, not from the key itself: ADD is 1,
	 * this one is 2, DELETE 4, VIEW 8, and so on up to DELETELINK at 2048. PermissionUtility
	 * writes these as fields named FlPlnCmpntActnMsk_1, _2, _4 and adds the suffixes back
	 * together, so a mask of 9 means ADD plus VIEW. Reordering PERMISSIONS or inserting into it
	 * changes what stored masks mean, whereas appending keeps the existing bits.
	 */
	public static final String ROLEEDIT_PERMISSION_CHANGEPERMISSION = "roleedit.permission.changepermission";
	public static final String ROLEEDIT_PERMISSION_DELETE = "roleedit.permission.delete";
	public static final String ROLEEDIT_PERMISSION_VIEW = "roleedit.permission.view";
	public static final String ROLEEDIT_PERMISSION_SUSPEND = "roleedit.permission.suspend";
	public static final String ROLEEDIT_PERMISSION_UNSUSPEND = "roleedit.permission.unsuspend";
	public static final String ROLEEDIT_PERMISSION_UPDATE = "roleedit.permission.update";
	public static final String ROLEEDIT_PERMISSION_HOSTRETRIEVE = "roleedit.permission.hostretrieve";
	public static final String ROLEEDIT_PERMISSION_RESERVATION = "roleedit.permission.reservation";
	public static final String ROLEEDIT_PERMISSION_CHARGEOUT = "roleedit.permission.chargeout";
	public static final String ROLEEDIT_PERMISSION_ADDLINK = "roleedit.permission.add_link";
	/**
	 * This is the last of the twelve permissions, so the highest role bit in use is 2048 and every
	 * action mask fits easily in an int.
	 */
	public static final String ROLEEDIT_PERMISSION_DELETELINK = "roleedit.permission.delete_link";

// The array that holds all of the permissions so that this array can be iterated so every
// permission is recognized.
	public static final String[] PERMISSIONS = new String[] {
		ROLEEDIT_PERMISSION_ADD, 
		ROLEEDIT_PERMISSION_CHANGEPERMISSION, 
		ROLEEDIT_PERMISSION_DELETE, 
		ROLEEDIT_PERMISSION_VIEW, 
		ROLEEDIT_PERMISSION_SUSPEND, 
		ROLEEDIT_PERMISSION_UNSUSPEND, 
		ROLEEDIT_PERMISSION_UPDATE, 
		ROLEEDIT_PERMISSION_HOSTRETRIEVE, 
		ROLEEDIT_PERMISSION_RESERVATION, 
		ROLEEDIT_PERMISSION_CHARGEOUT, 
		ROLEEDIT_PERMISSION_ADDLINK,
		ROLEEDIT_PERMISSION_DELETELINK
		};

// Constants regarding Function Accesses
	public static final String FUNCTION_ACCESS_AUDIT = "functionaccess.auditmanagement";
	/**
	 * FUNCTION_ACCESS lists these keys in its own order, not this one. PROFILE comes before
	 * PICKLIST, and CHARGEOUT comes after AUTOCLASSIFY and DEFAULT. Read side by side with
	 * FUNCTION_ACCESS_MASK, PROFILE therefore sits beside 0x80, PICKLIST beside 0x100 and
	 * CHARGEOUT beside 0x10000.
	 */
	public static final String FUNCTION_ACCESS_REPORTING = "functionaccess.reporting";
	public static final String FUNCTION_ACCESS_DISPOSAL = "functionaccess.disposalauthorities";
	public static final String FUNCTION_ACCESS_FPD = "functionaccess.fileplandesign";
	public static final String FUNCTION_ACCESS_FPA = "functionaccess.fileplanadministration";
	public static final String FUNCTION_ACCESS_LCM = "functionaccess.lifecyclemanagement";
	public static final String FUNCTION_ACCESS_LCO = "functionaccess.lifecycleoperations";
	public static final String FUNCTION_ACCESS_PICKLIST = "functionaccess.picklistmanagement";
	public static final String FUNCTION_ACCESS_PROFILE = "functionaccess.profiledesign";
	public static final String FUNCTION_ACCESS_SECURITY = "functionaccess.securitymanagement";
	/**
	 * This key is at index 10 of FUNCTION_ACCESS, beside 0x400, which is 1024, the same value
	 * AbstractUserGroupAction.getFunctionAccessRights returns.
	 */
	public static final String FUNCTION_ACCESS_USERGROUP = "functionaccess.usergroupmanagement";
	public static final String FUNCTION_ACCESS_RECORDHOST = "functionaccess.recordhostmanagement";
	public static final String FUNCTION_ACCESS_MACROS = "functionaccess.macros";
	public static final String FUNCTION_ACCESS_RESERVATION = "functionaccess.reservation";
	public static final String FUNCTION_ACCESS_CHARGEOUT = "functionaccess.chargeout";
	public static final String FUNCTION_ACCESS_AUTOCLASSIFY = "functionaccess.autoclassify";
	public static final String FUNCTION_ACCESS_DEFAULT = "functionaccess.default";
	public static final String FUNCTION_ACCESS_SYSTEMCONFIG = "functionaccess.systemconfiguration";
	public static final String FUNCTION_ACCESS_REPORTLAYOUT = "functionaccess.reportlayout";
	/**
	 * This is the last of the twenty function keys and sits beside 0x80000. Adding a key without
	 * adding a mask at the same position leaves the two arrays with different lengths.
	 */
	public static final String FUNCTION_ACCESS_REPORTQUERY = "functionaccess.reportquery";
	
// The array that holds all of the functional access permissions so that this array can be iterated so every
// permission is recognized.
	public static final String[] FUNCTION_ACCESS = new String[] {
		FUNCTION_ACCESS_AUDIT,
		FUNCTION_ACCESS_REPORTING,
		FUNCTION_ACCESS_DISPOSAL,
		FUNCTION_ACCESS_FPD,
		FUNCTION_ACCESS_FPA,
		FUNCTION_ACCESS_LCM,
		FUNCTION_ACCESS_LCO,
		FUNCTION_ACCESS_PROFILE,
		FUNCTION_ACCESS_PICKLIST,
		FUNCTION_ACCESS_SECURITY,
		FUNCTION_ACCESS_USERGROUP,
		FUNCTION_ACCESS_RECORDHOST,
		FUNCTION_ACCESS_MACROS,
		FUNCTION_ACCESS_RESERVATION,
		FUNCTION_ACCESS_AUTOCLASSIFY,
		FUNCTION_ACCESS_DEFAULT,
		FUNCTION_ACCESS_CHARGEOUT,
		FUNCTION_ACCESS_SYSTEMCONFIG,
		FUNCTION_ACCESS_REPORTLAYOUT,
		FUNCTION_ACCESS_REPORTQUERY
		};
	
// Masks for each of the functional access masks.
	public static final int[] FUNCTION_ACCESS_MASK = new int[] {
		 0x00000001,
		 0x00000002,
		 0x00000004,
		 0x00000008,
		 0x00000010,
		 0x00000020,
		 0x00000040,
		 0x00000080,
		 0x00000100,
		 0x00000200,
		 0x00000400,
		 0x00000800,
		 0x00001000,
		 0x00002000,
		 0x00004000,
		 0x00008000,
		 0x00010000,
		 0x00020000,
		 0x00040000,
		 0x00080000
		};
	
	//Constants for adding users and groups
	public static final String NEW_USER_PASSWORD = "user.password.caption";
	/**
	 * Like NEW_USER_PASSWORD, this is a message-resource key ending in .caption. It is separate
	 * from the form field names PASSWORD_FIELD_ID and CONFIRM_FIELD_ID.
	 */
	public static final String NEW_USER_CONFIRM = "user.confirm.caption";
	/**
	 * The SOAP names use one shared name for users and groups (UsrGrpID and UsrGrpNm), while the
	 * EJB names keep them apart as UsrID/GrpID and UsrNm/GrpNm. Code that picks a name by user or
	 * group therefore gets the same string on the SOAP side either way.
	 */
	public static final String SOAP_USER_ID = "UsrGrpID";
	public static final String EJB_USER_ID = "UsrID";
	public static final String SOAP_GROUP_ID = "UsrGrpID";
	public static final String EJB_GROUP_ID = "GrpID";
	public static final String SOAP_USER_NAME = "UsrGrpNm";
	public static final String EJB_USER_NAME = "UsrNm";
	public static final String SOAP_GROUP_NAME = "UsrGrpNm";
	public static final String EJB_GROUP_NAME = "GrpNm";
	/**
	 * The directory table names are TS_UsrDir for users and TS_GrpDir for groups.
	 */
	public static final String EJB_USER_TABLE_NAME = "TS_UsrDir";
	public static final String EJB_GROUP_TABLE_NAME = "TS_GrpDir";
	/**
	 * USER_NAME, GROUP_NAME, USER_ID and GROUP_ID repeat the EJB string values as separate
	 * literals, so changing an EJB constant does not change its twin.
	 */
	public static final String USER_NAME = "UsrNm";
	public static final String GROUP_NAME = "GrpNm";
	
	public static final String USER_ID = "UsrID";
	public static final String GROUP_ID = "GrpID";
	
	public static final String FUNCTION_ACCESS_FIELD = "FnctActnMsk";
	
	public static final String USER_GROUP_TYPE_FIELD="UsrGrpTyp";

	public static final String DEFAULT_PASSWORD = "password";
	
	/**
     * Bean Datasource object for database requests
     */
    public static final String DATASOURCE_BEAN = "gre_datasource";
    
    /**
     * Group Box properties update
     */
    public static final String HEADER_GROUPBOX_PROPERTIES = "grpBoxProperties";
    
    /**
     * Duplicate name error for user add user page
     */
    public static final String USER_DUPLICATE_NAME_ERROR = "error.users.duplicate_name";
    
    /**
     * Duplicate name error for user add group page
     */
    public static final String GROUP_DUPLICATE_NAME_ERROR = "error.groups.duplicate_name";
    
    /**
     * Import none selected
     */
    public static final String USER_IMPORT_NONE_SELECTED_ERROR = "error.import.user.noneselected";
    /**
     * This is the group counterpart of the user import key above; the two differ only in their
     * user or group segment.
     */
    public static final String GROUP_IMPORT_NONE_SELECTED_ERROR = "error.import.group.noneselected";
    
}
