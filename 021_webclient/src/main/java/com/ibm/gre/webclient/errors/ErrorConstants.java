package com.ibm.gre.webclient.errors;

/**
 * Values are keys into the message resource bundle, not display text. Changing a value needs the
 * same change to the bundle entry.
 */
public interface ErrorConstants 
{
	
	// Error Details header
	public static final String ERROR_DETAILS_HEADER_KEY = "error_details";	
	
	// Error Details caption and system info captions
	public static final String DESCRIPTION_CAPTION_KEY = "error.description";
	public static final String SOURCE_CAPTION_KEY = "error.source";
	public static final String CODE_CAPTION_KEY = "error.code";
	public static final String APP_CAPTION_KEY = "error.app";
	public static final String ERROR_MESSAGE_KEY = "GRE_ERROR_MESSAGE";	
	// Special field used to prevention wiping out error messages from session when performing an action on an object		
	public static final String PREVENT_ERROR_WIPE = "gre_error_wipe_prevent";	
	//****** Global Errors Keys
	public final static String DEFAULT_ERROR_KEY = "error.default";
	public final static String NO_FUNCTION_ACCESS = "error.no_function_acccess";
	
	
	
	//***** Errors ****
	
	public static final String ERR_SAME_DESTINATION = "error.moveto_destinationsameassource";
	public static final String ERR_MOVE_TO_INVALID_VIEW_TYPE = "error.moveto_invalidviewtype";
	public static final String ERR_MOVE_TO_NO_REL_DEF = "error.moveto_no_relation_definition";
	public static final String ERR_MOVE_TO_INVALID_FULLPATH = "error.moveto_invalid_full_path";
	public static final String ERR_LINK_ALREADY_EXIST_MANY = "error.add_link_relationship_exist_many";
	public static final String ERR_LINK_ALREADY_EXIST = "error.add_link_relationship_exist";
	public static final String ERR_PASS_ON_CMPNT_NOT_CHARGED_OUT = "error.pass_on.cmpntnotchargedout";
	public static final String ERR_NO_RESERV_ON_VALIDATE_USR_MANY = "error.no_reserv_on_validate_user_many";
	public static final String ERR_NO_RESERV_ON_VALIDATE_USR = "error.no_reserv_on_validate_user";
	public static final String ERR_NO_REL_DEF = "error.no_relationship_definition";
	public static final String ERR_FULLPATH_DELIMITERS_CONFLICT = "error.systemconfig.sysCfgDspFullPathDelimitersConflict";
	public static final String ERR_NO_DELETE_PERMISSION = "error.component.actions.delete_no_permission";
	public static final String ERR_UNKNOWN_BARCODE = "error.multivalueselector_unknown_barcode";
	public static final String ERR_ADD_LINK_TO_SECOND_PARENT = "error.add_link_to_second_parent";
	public static final String ERR_DUPLICATE_ACRULE_NAME_CREATE = "error.autoclassify.rule.duplicate_name";
	public static final String ERR_BAD_SRC_CMPNT_ID = "error.autoclassify.rule.bad_srccmpntID";
	public static final String ERR_AUTOCLASSIFY_RULE_REC_NOT_FOUND = "error.autoclassify.rule.del_recnotfound";
	/**
	 * Despite the name, this resolves to the charge-out incomplete-profile message.
	 */
	public static final String ERR_MISSING_MANDATORY_FIELD = "error.chargeout.incomplete_profile";
	public static final String ERR_DEFAULT_DUPLICATE_NAME = "error.default.duplicate_name";
	public static final String ERR_DEFAULT_REC_NOT_FOUND = "error.default.del_rec_not_found";
	/**
	 * Not the same as ERR_CAPACITY_EXCEEDED below. This one uses the file plan component key, that
	 * one the relationship key.
	 */
	public static final String ERR_CAPACITY_EXCEDEED = "error.fileplancomponent.exceeded_capacity";
	public static final String ERR_CANNOT_ADD_CHILD = "error.parent_is_cutoff";


	/** Error for duplicate barcode as file plan component barcodes must be unique */
	public static final String ERR_BARCODE_DUPLICATE = "error.fileplancomponent.duplicate_barcode";
	/** Error for numeric data being out of an acceptable range */
	public static final String ERR_NUMERIC_OUT_OF_RANGE = "error.numeric_data_out_of_range";
	/** Error for duplicate disposal authority code */
	public static final String ERR_DISP_AUTH_DUPLICATE_CODE = "error.disposalauth.duplicate_code";
	/** Error for disposal authority record not found */
	public static final String ERR_DISP_AUTH_REC_NOT_FOUND = "error.disposalauth.rec_not_found";
	/**
	 * This key and the query duplicate-name key below do not start with "error.".
	 */
	public static final String ERR_DISP_AUTH_DEL_FAILED = "disposalauthority.delete.failed";	
	public static final String ERR_CMPNTDEF_DUPLICATE_NAME = "error.cmpntdef.duplicate_name";
	public static final String ERR_PICKLIST_INUSE = "error.pickList.del_referenced";
	public static final String ERR_VIEW_REFERENCED_BY_RELATIONSHIPDEFN = "error.view.delete_dependant_first";
	public static final String ERR_VIEW_NOT_FOUND = "error.view.rec_not_found";
	public static final String ERR_VIEW_DUPLICATE_NAME = "error.view.duplicate_name";
	public static final String ERR_NAME_CONTAIN_FULLPATH_DELIMITERS = "error.view.name_contain_fullpath_delimiters";
	/**
	 * A failed user or group delete is reported with the "still referenced" message.
	 */
	public static final String ERR_USERS_DELETE_FAILED = "error.users.del_referenced";
	public static final String ERR_GROUPS_DELETE_FAILED = "error.groups.del_referenced";
	public static final String ERR_USERS_REC_NOT_FOUND = "error.users.rec_not_found";
	public static final String ERR_GROUPS_REC_NOT_FOUND = "error.groups.rec_not_found";
	public static final String ERR_CANNOT_DEL_YOURSELF = "error.users.no_del_self";
	public static final String ERR_USER_REFERED_BY_SUSPENSION = "error.users.del_referenced_by_suspension";
	public static final String ERR_GROUPS_DUPLICATE_NAME = "error.groups.duplicate_name";
	public static final String ERR_USERS_DUPLICATE_NAME = "error.users.duplicate_name";
	public static final String ERR_HOST_REC_NOT_FOUND = "error.host.del_rec_not_found";
	public static final String ERR_LIFE_CYCLE_PHASE_REC_NOT_FOUND = "error.lifecyclephase.rec_not_found";
	public static final String ERR_LIFE_CYCLE_CODE_REC_NOT_FOUND = "error.lifecyclecode.rec_not_found";
	public static final String ERR_LIFE_CYCLE_CODE_ONE_CODE_PHASE = "error.lifecyclecode.only_one_close_phase_allowed";
	public static final String ERR_SUSPENSION_DUPLICATE_NAME = "error.suspension.duplicatename";
	public static final String ERR_MIGRATION_NO_LINK_TO_ITSELF = "error.migration.add_link_to_itself";
	public static final String ERR_MOVE_TO_SAME_SOURCE = "error.moveto_same_source";
	public static final String ERR_MOVE_TO_INVALID_SOURCE = "error.moveto_invalid_source";
	public static final String ERR_PASS_ON_DATE = "error.pass_on.date";
	public static final String ERR_PROFOLES_DUPLICATE_NAME = "error.profile.duplicate_name";
	public static final String ERR_PROFILES_REC_NOT_FOUND = "error.profile.rec_not_found";
	public static final String ERR_QUERY_INVALID_PATH = "error.query.invalid_path_name";
	public static final String ERR_OPPERATION_STOPPED = "error.operation_stopped";
	public static final String ERR_QUERY_DUPLICATE_NAME = "query.error.duplicate_name";
	public static final String ERR_RESERV_PROFILE_INCOMPLETE = "error.reservation.profile_incomplete";
	public static final String ERR_ROLE_DUPLICATE_NAME = "error.security.role.duplicate_name";
	public static final String ERR_EXTENSION_DUPLICATE_EXEC_ORDER = "error.extensions.duplicate_exec_ord";
	public static final String ERR_EXTENSION_DUPLICATE_NAME = "error.extensions.duplicate_name";
	public static final String ERR_RESERV_UNKNOWN = "error.reservation.unknown";
	public static final String ERR_GROUP_PROFILE_INCOMPLETE = "error.group.profile_incomplete";
	public static final String ERR_USER_PROFILE_INCOMPLETE = "error.user.profile_incomplete";
	public static final String ERR_FPC_CHARGED_OUT = "error.component.actions.delete_currentlyCO";
	public static final String ERR_DEFAULT_EDIT_BAD_ID = "error.default.edit.bad_id";
	public static final String ERR_DEFAULT_EDIT_BAD_DEFINITION_ID = "error.default.edit.bad_definition_id";
	public static final String ERR_RESERV_NOT_CONVERT_TO_CO = "error.chargeout.reserv_not_found_cannot_convert_to_co";
	public static final String ERR_CO_REC_NOT_FOUND = "error.chargeout.rec_not_found";
	/**
	 * Not the same as ERR_LINK_ALREADY_EXIST or ERR_REL_OF_TYPE_LINK_ALREAY_EXISTS; each resolves
	 * to its own key.
	 */
	public static final String ERR_LINK_ALREAY_EXISTS = "error.addlink.relationship_exists";
	public static final String ERR_FPC_DEL_REC_NOT_FOUND = "error.component.action.delete_rec_not_found";
	public static final String ERR_PICKLIST_NOT_FOUND="error.pickList.delete_rec_not_found";
	public static final String ERR_DUPLICATE_PICKLIST_NAME_UPDATE="error.pickList.update_duplicate_name";
	public static final String ERR_DUPLICATE_PICKLIST_NAME_ADD="error.pickList.add_duplicate_name";
	public static final String ERR_COMPONENTDEF_NOT_FOUND="error.fileplancomponent.del_rec_not_found";
	public static final String ERR_COMPONENTDEF_REFERENCE_BY_VIEW="error.fileplancomponent.del_reference_by_view";
	public static final String ERR_COMPONENTDEF_REFERENCE_BY_COMPONENTS="error.fileplancomponent.del_reference_by_components";
	public static final String ERR_ATTRDEF_REC_NOT_FOUND="error.cmpntattributedef.del_rec_not_found";
	/** Error when duplicate Attribute Column names are detected, as column names must be
     * unique for Attributes. 
     */	
	public static final String ERR_ATTRIBUTE_DUPLICATE_COLUMN_NAME="error.cmpntattribute.duplicate_column_name";
	/** Error when duplicate Attribute Display Captions are detected, as captions must be
     * unique for Attributes. 
     */ 
	public static final String ERR_ATTRIBUTE_DUPLICATE_CAPTION_NAME="error.cmpntattribute.duplicate_caption_name";
	/** Error when too many attributes are defined for a Component Def table. 
     */	
	public static final String ERR_EXCEEDED_MAXTABLESIZE="error.cmpntattribute.exceeded_max_table_size";
	
	/** Error when too many columns are used for a list attribute   
	 */	
	public static final String ERR_EXCEEDED_MAXCOLUMNSIZE="error.cmpntattribute.exceeded_max_column_size";
	
	/** Error when user does not have any components for bulk update or updating the concurrency token of those components
     */	
	public static final String ERR_BULK_UPDATE_NO_FAR="error.bulkUpdate.no_access_rights";
	
	public static final String ERR_TRANSITION_FPC_REC_NOT_FOUND="error.transitionFilePlanComponent.record_not_found";
	
	/** Cannot transition a filplancomponent which is currently chargedout
	 */
	public static final String ERR_TRANSITION_FPC_OUTSTANDING_CO="error.transitionFPC.outstandingCO";
	/** Query Key not found
	 */ 
	public static final String ERR_QUERY_KEY_NOT_FOUND="error.query.report_key_not_found";
	
	/** User tries to delete in use relationship */
	public static final String ERR_RELATIONSHIP_INUSE="error.relationship.del_currently_in_use";
	
	/** User tries to add a relationship with a name which already exists */
	public static final String ERR_RELATIONSHIP_DUPLICATE_NAME="error.relationship.duplicate_name";
	
	/** User tries to update a relationship which is currently in use */
	public static final String ERR_RELATIONSHIP_IN_USE="error.relationship.update_currently_in_use";
	
	/** Number of child relationships exceeds capacity */
	public static final String ERR_CAPACITY_EXCEEDED="error.relationship.exceeded_capacity";
	
	public static final String ERR_RELATIONSHIP_DUPLICATE_RELATIONSHIP="error.relationship.duplicate_relationship";
	
	/**
	 * Resolves to the host key for a missing host component definition ID.
	 */
	public static final String ERR_RENDITION_REC_NOT_FOUND="error.host.missingHostCmpntDefID";
	/**
	 * Component record not found - e.g. Check Out a component which does not exist in the database
	 */
	public static final String ERR_CMPNT_NOT_FOUND="error.component.rec_not_found";
	/**
	 * Suspension record not found where it should be e.g. trying to modify a non-existing suspension.
	 */
	public static final String ERR_SUSPENSION_REC_NOT_FOUND="error.suspension.rec_not_found";
	
	public static final String ERR_SUSPENSION_ALREADY_ASSIGN="error.suspension.already_assigned";
	public static final String ERR_REL_OF_TYPE_LINK_ALREAY_EXISTS="error.links.add.relationship_of_typr_link";
	
	/**
	 * A FPC was not found in the primary view
	 */
	public static final String ERR_FPC_NOT_IN_PRIMARY_VIEW="error.fileplancomponent.not_in_prmview";
	
	/**
	 * The old password entered does not match
	 */
	public static final String ERR_INVALID_OLD_PASSWORD="error.changepassword.pwd_not_match";
	/**
	 *  A bad directory name was selected for a lifecycle operation.
	 */
	public static final String ERR_INVALID_DIRECTORY="error.lifecycleoperation.bad_directory";
	
	/**
	 * A record was not found in the database
	 */
	public static final String ERR_REC_NOT_FOUND = "error.rec_not_found";
	
}
