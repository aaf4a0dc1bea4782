/*
 * Defines string constants for the business layer, and each value is exactly its own field name.
 * By name, they fall into function codes, report and path captions, charge-out, reservation and
 * reason caption prefixes, disposition actions, phase and life-cycle captions, asynchronous task
 * kinds, security and audit permission entries, transition log column headings, and a subject and
 * body pair. The class holds no state and has no methods, so only the string values matter to code
 * that reads them.
 */
package com.ibm.gre.engine.util;

public class BusinessLayerMessages {
	/**
	 * The FUNCTION_ suffixes are not explained by any code here. Each value repeats the field
	 * name, so renaming a field while keeping its value leaves the string unchanged, but editing a
	 * value changes the string every reader gets.
	 */
	public static final String FUNCTION_AM = "FUNCTION_AM";
	public static final String FUNCTION_DA = "FUNCTION_DA";
	public static final String FUNCTION_FD = "FUNCTION_FD";
	public static final String FUNCTION_FI = "FUNCTION_FI";
	public static final String FUNCTION_LD = "FUNCTION_LD";
	public static final String FUNCTION_LO = "FUNCTION_LO";
	public static final String FUNCTION_PD = "FUNCTION_PD";
	public static final String FUNCTION_PL = "FUNCTION_PL";
	public static final String FUNCTION_SM = "FUNCTION_SM";
	public static final String FUNCTION_UG = "FUNCTION_UG";
	public static final String FUNCTION_RH = "FUNCTION_RH";
	public static final String FUNCTION_MM = "FUNCTION_MM";
	public static final String FUNCTION_RSM = "FUNCTION_RSM";
	public static final String FUNCTION_RM = "FUNCTION_RM";
	public static final String FUNCTION_DM = "FUNCTION_DM";
	public static final String FUNCTION_RL = "FUNCTION_RL";
	public static final String FUNCTION_COM = "FUNCTION_COM";
	public static final String FUNCTION_SC = "FUNCTION_SC";
	public static final String FUNCTION_QM = "FUNCTION_QM";
	
	/**
	 * From here on the constants are captions and labels rather than FUNCTION_ codes, and each
	 * value still equals its field name.
	 */
	public static final String BATCH_LIST_STATUS = "BATCH_LIST_STATUS";
	public static final String REPORT_COMMENTS = "REPORT_COMMENTS";
	public static final String FULL_PATH_BY_NAME_CAPTION = "FULL_PATH_BY_NAME_CAPTION";
	public static final String FULL_PATH_BY_CODE_CAPTION = "FULL_PATH_BY_CODE_CAPTION";
	/**
	 * These four _CAPTION_PREFIX constants pair a from-user and a to-user form for charge-out and
	 * for reservation.
	 */
	public static final String CHARGEOUT_FROM_USER_CAPTION_PREFIX = "CHARGEOUT_FROM_USER_CAPTION_PREFIX";
	public static final String CHARGEOUT_TO_USER_CAPTION_PREFIX = "CHARGEOUT_TO_USER_CAPTION_PREFIX";
	public static final String RESERVATION_FROM_USER_CAPTION_PREFIX = "RESERVATION_FROM_USER_CAPTION_PREFIX";
	public static final String RESERVATION_TO_USER_CAPTION_PREFIX = "RESERVATION_TO_USER_CAPTION_PREFIX";
	public static final String DERIVATIVE_SOURCE_REASON_CAPTION_PREFIX = "DERIVATIVE_SOURCE_REASON_CAPTION_PREFIX";
	public static final String EVENT_REASON_CAPTION_PREFIX = "EVENT_REASON_CAPTION_PREFIX";
	/**
	 * The four disposition names cover accession, destroy, review and export, each as its own
	 * distinct string.
	 */
	public static final String DISPOSITION_ACCESSION = "DISPOSITION_ACCESSION";
	public static final String DISPOSITION_DESTROY = "DISPOSITION_DESTROY";
	public static final String DISPOSITION_REVIEW = "DISPOSITION_REVIEW";
	public static final String DISPOSITION_EXPORT = "DISPOSITION_EXPORT";
	public static final String TRANSITION_SUCCESS = "TRANSITION_SUCCESS";
	public static final String NEXT_ELIGIBLE_PHASE_NAME_CAPTION = "NEXT_ELIGIBLE_PHASE_NAME_CAPTION";
	public static final String NEXT_ELIGIBLE_PHASE_DATE_CAPTION = "NEXT_ELIGIBLE_PHASE_DATE_CAPTION";
	public static final String NEXT_ELIGIBLE_PHASE_ID_CAPTION = "NEXT_ELIGIBLE_PHASE_ID_CAPTION";
	public static final String CUT_OFF_CAPTION = "CUT_OFF_CAPTION";
	public static final String CLOSE = "CLOSE";
	public static final String CONFLICT = "CONFLICT";
	public static final String EFFECTIVE_LIFE_CYCLE_CODE_CAPTION = "EFFECTIVE_LIFE_CYCLE_CODE_CAPTION";
	public static final String EFFECTIVE_LIFE_CYCLE_DATE_CAPTION = "EFFECTIVE_LIFE_CYCLE_DATE_CAPTION";
	/**
	 * The seven ASYNCHRONOUS_ constants are separate strings, one per kind of background operation
	 * named: update, move, delete, partition delete, code-phase update, query and permissions
	 * change.
	 */
	public static final String ASYNCHRONOUS_UPDATE = "ASYNCHRONOUS_UPDATE";
	public static final String ASYNCHRONOUS_MOVE = "ASYNCHRONOUS_MOVE";
	public static final String ASYNCHRONOUS_DELETE = "ASYNCHRONOUS_DELETE";
	public static final String ASYNCHRONOUS_PARTITION_DELETE = "ASYNCHRONOUS_PARTITION_DELETE";
	public static final String ASYNCHRONOUS_CODE_PHASE_UPDATE = "ASYNCHRONOUS_CODE_PHASE_UPDATE";
	public static final String ASYNCHRONOUS_QUERY = "ASYNCHRONOUS_QUERY";
	public static final String ASYNCHRONOUS_PERMISSIONS_CHANGE = "ASYNCHRONOUS_PERMISSIONS_CHANGE";

	/**
	 * This group pairs a system consistency update name with two audit names for permission
	 * inheritance from the parent and for resetting descendents.
	 */
	public static final String SECURITY_CONSISTENCY_UPDATE_BY_SYSTEM = "SECURITY_CONSISTENCY_UPDATE_BY_SYSTEM";
	public static final String AUDIT_PERMISSIONS_INHERIT_FROM_PARENT = "AUDIT_PERMISSIONS_INHERIT_FROM_PARENT";
	public static final String AUDIT_PERMISSIONS_RESET_DESCENDENTS = "AUDIT_PERMISSIONS_RESET_DESCENDENTS";

	/**
	 * The eight TRANSITION_LOG_COLUMN_ strings keep the abbreviated suffixes exactly as written,
	 * such as CMPNTID, so look them up by the full string.
	 */
	public static final String TRANSITION_LOG_COLUMN_AUTHORITY = "TRANSITION_LOG_COLUMN_AUTHORITY";
	public static final String TRANSITION_LOG_COLUMN_CMPNTID = "TRANSITION_LOG_COLUMN_CMPNTID";
	public static final String TRANSITION_LOG_COLUMN_CMPNTNM = "TRANSITION_LOG_COLUMN_CMPNTNM";
	public static final String TRANSITION_LOG_COLUMN_DISPOSALACTION = "TRANSITION_LOG_COLUMN_DISPOSALACTION";
	public static final String TRANSITION_LOG_COLUMN_DISPOSALACTIONNM = "TRANSITION_LOG_COLUMN_DISPOSALACTIONNM";
	public static final String TRANSITION_LOG_COLUMN_RETURNCODE = "TRANSITION_LOG_COLUMN_RETURNCODE";
	public static final String TRANSITION_LOG_COLUMN_RETURNSTRING = "TRANSITION_LOG_COLUMN_RETURNSTRING";
	public static final String TRANSITION_LOG_COLUMN_DESCENDENTOFCMPNTID = "TRANSITION_LOG_COLUMN_DESCENDENTOFCMPNTID";
	
	/**
	 * The two LCP_EMAIL_ constants form a subject and body pair.
	 */
	public static final String LCP_EMAIL_SUBJECT = "LCP_EMAIL_SUBJECT";
	public static final String LCP_EMAIL_BODY = "LCP_EMAIL_BODY";
}
