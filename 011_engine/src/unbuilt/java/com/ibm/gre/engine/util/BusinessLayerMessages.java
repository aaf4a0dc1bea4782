/*
 * String constants whose values are exactly their own identifiers. They fall into groups: function
 * codes, report and full-path captions, caption prefixes, life cycle disposition and phase
 * captions, asynchronous operation names, and security and permission audit entries. The class has
 * no behavior. Its only contract is the fixed text of each value, so renaming a constant in Java
 * is harmless. Editing a value changes the text that every consumer compares or looks up.
 */
package com.ibm.gre.engine.util;

public class BusinessLayerMessages {

	/**
	 * The suffix after FUNCTION_ is a two- or three-letter code, but the value always repeats the
	 * full constant name, so each value stays distinct as long as the names do.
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
	
	public static final String REPORT_COMMENTS = "REPORT_COMMENTS";
	
	
	/**
	 * The two full-path captions differ only in NAME versus CODE, in both the constant and its
	 * value.
	 */
	public static final String FULL_PATH_BY_NAME_CAPTION = "FULL_PATH_BY_NAME_CAPTION";
	public static final String FULL_PATH_BY_CODE_CAPTION = "FULL_PATH_BY_CODE_CAPTION";

	/**
	 * These caption prefixes come in from and to pairs for charge-outs and reservations. Each
	 * value is still only the bare constant name, with no separator or trailing text appended.
	 */
	public static final String CHARGEOUT_FROM_USER_CAPTION_PREFIX = "CHARGEOUT_FROM_USER_CAPTION_PREFIX";
	public static final String CHARGEOUT_TO_USER_CAPTION_PREFIX = "CHARGEOUT_TO_USER_CAPTION_PREFIX";
	public static final String RESERVATION_FROM_USER_CAPTION_PREFIX = "RESERVATION_FROM_USER_CAPTION_PREFIX";
	public static final String RESERVATION_TO_USER_CAPTION_PREFIX = "RESERVATION_TO_USER_CAPTION_PREFIX";
    public static final String DERIVATIVE_SOURCE_REASON_CAPTION_PREFIX = "DERIVATIVE_SOURCE_REASON_CAPTION_PREFIX";	
	public static final String EVENT_REASON_CAPTION_PREFIX = "EVENT_REASON_CAPTION_PREFIX";

	// Life Cycle messages
	public static final String DISPOSITION_ACCESSION = "DISPOSITION_ACCESSION";
	public static final String DISPOSITION_DESTROY = "DISPOSITION_DESTROY";
	public static final String DISPOSITION_REVIEW = "DISPOSITION_REVIEW";
	public static final String DISPOSITION_EXPORT = "DISPOSITION_EXPORT";
	/**
	 * TRANSITION_SUCCESS and the file entries below sit in the life cycle group but are not
	 * disposition kinds; only the four DISPOSITION_ constants above share that prefix.
	 */
	public static final String TRANSITION_SUCCESS = "TRANSITION_SUCCESS";
	public static final String LIFE_CYCLE_LOG_FILE = "LIFE_CYCLE_LOG_FILE";
	public static final String METADATA_TRANSFER_FILE = "METADATA_TRANSFER_FILE";
	/**
	 * The three next-eligible-phase captions differ only in NAME, DATE or ID, so a typo in one
	 * value would silently point at a sibling's text.
	 */
	public static final String NEXT_ELIGIBLE_PHASE_NAME_CAPTION = "NEXT_ELIGIBLE_PHASE_NAME_CAPTION";
	public static final String NEXT_ELIGIBLE_PHASE_DATE_CAPTION = "NEXT_ELIGIBLE_PHASE_DATE_CAPTION";
	public static final String NEXT_ELIGIBLE_PHASE_ID_CAPTION = "NEXT_ELIGIBLE_PHASE_ID_CAPTION";
	public static final String CUT_OFF_CAPTION = "CUT_OFF_CAPTION";
	/**
	 * CLOSE and CONFLICT are single plain words, unlike the longer captions around them, so their
	 * values are those bare words only.
	 */
	public static final String CLOSE = "CLOSE";
	public static final String CONFLICT = "CONFLICT";
	
	/**
	 * The two effective life cycle captions pair a code and a date, like the next-eligible-phase
	 * captions above.
	 */
	public static final String EFFECTIVE_LIFE_CYCLE_CODE_CAPTION = "EFFECTIVE_LIFE_CYCLE_CODE_CAPTION";
	public static final String EFFECTIVE_LIFE_CYCLE_DATE_CAPTION = "EFFECTIVE_LIFE_CYCLE_DATE_CAPTION";

	//asynch operations
	public static final String ASYNCHRONOUS_UPDATE = "ASYNCHRONOUS_UPDATE";
	/**
	 * ASYNCHRONOUS_PARTITION_DELETE is a separate value from ASYNCHRONOUS_DELETE, so a test for
	 * one never matches the other.
	 */
	public static final String ASYNCHRONOUS_MOVE = "ASYNCHRONOUS_MOVE";
	public static final String ASYNCHRONOUS_DELETE = "ASYNCHRONOUS_DELETE";
	public static final String ASYNCHRONOUS_PARTITION_DELETE = "ASYNCHRONOUS_PARTITION_DELETE";
	public static final String ASYNCHRONOUS_QUERY = "ASYNCHRONOUS_QUERY";
	
	
	/**
	 * The last three values concern security and permission changes.
	 * AUDIT_PERMISSIONS_RESET_DESCENDENTS uses the DESCENDENTS form in both name and value, so any
	 * stored or compared text must use that exact form.
	 */
	public static final String SECURITY_CONSISTENCY_UPDATE_BY_SYSTEM = "SECURITY_CONSISTENCY_UPDATE_BY_SYSTEM";
	public static final String AUDIT_PERMISSIONS_INHERIT_FROM_PARENT = "AUDIT_PERMISSIONS_INHERIT_FROM_PARENT";
	public static final String AUDIT_PERMISSIONS_RESET_DESCENDENTS = "AUDIT_PERMISSIONS_RESET_DESCENDENTS";	
}
