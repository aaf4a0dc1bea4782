/*
 * Maps the single-bit action codes of AuditComponentActions to the event name strings used for
 * audit events, and picks a life cycle transition event name from a phase id. The static block
 * fills actionEventMap once, when the class is initialized, and afterwards the shown code only
 * reads it, through getAuditEvent. Many name constants here are never put in the map; four of them
 * are returned by getLifeCycleTransitionAuditEvent instead.
 */
package com.ibm.gre.engine.types;

import com.ibm.gre.engine.util.AuditComponentActions;

import java.util.HashMap;
import java.util.Map;

public final class AuditEventTypes {

	/**
	 * Raw map from a boxed Long action code to an event name String. Its keys are single bits, so
	 * a combined mask such as 0x03 finds no entry.
	 */
	private static final Map actionEventMap = new HashMap();

	public static final String ADD = "Add";

	public static final String DELETE = "Delete";

	public static final String UPDATE = "Update";

	public static final String VIEW = "View";

	public static final String MOVE = "Move";
	
	public static final String TRANSFER = "Transfer"; 

	/**
	 * The stored value is "HostRetrieve", not the constant name, so any string match must use the
	 * value.
	 */
	public static final String CONTENT_RETRIEVE = "HostRetrieve";

	public static final String PRINT = "Print";

	public static final String RESERVE =  "Reserve";

	public static final String USER_LIFE_CYCLE_MANAGEMENT_EVENT = "UserLifeCycleManagement";

	public static final String USER_LOGOFF = "UserLogoff";

	public static final String USER_LOGON = "UserLogon";

	public static final String USER_FAILED_LOGON = "UserFailedLogon";

	/**
	 * The value is "UserSearch", although the constant and its action code are named for reports.
	 */
	public static final String USER_REPORT = "UserSearch"; 
	
	public static final String USER_EXPORT_AUDIT_ENTRIES ="UserExportAuditEntries"; 
	public static final String USER_DELETE_AUDIT_ENTRIES ="UserDeleteAuditEntries"; 
	public static final String USER_SEND_EMAIL = "UserSendEmail"; 
	
	public static final String CHARGE_OUT = "ChargeOut";

	public static final String SUSPEND = "Suspend";

	/**
	 * No action code maps to this name, so getAuditEvent never returns it.
	 */
	public static final String UN_SUSPEND = "UnSuspend";

	
	public static final String PERMISSIONS_CHANGED = "PermissionsChanged"; 
	public static final String USERGROUP_MEMBERSHIP = "UserGroupMembershipChanged"; 
	/**
	 * From here through LIFE_CYCLE_PHASEEVENT_UPDATE, only LIFE_CYCLE_TRANSITION is a map value,
	 * so getAuditEvent never returns the other names.
	 */
	public static final String SECURITY_CLASSIFICATION_INFO_ADD = "SecInfoAdd"; 
	public static final String SECURITY_CLASSIFICATION_INFO_UPDATE = "SecInfoUpdate"; 
	public static final String SECURITY_DESCRIPTORS_UPDATE = "SecDescriptorsUpdate"; 
	public static final String LIFE_CYCLE_CODE_UPDATE = "LifeCycleCodeUpdate"; 
	
	public static final String CLOSE_FLAG_UPDATE = "CloseFlagUpdate"; 
	public static final String LIFE_CYCLE_TRANSITION = "LifeCycleTransition";
	
	public static final String LIFE_CYCLE_TRANSITION_DESTROY = "LifeCycleTransitionDestroy";

	public static final String LIFE_CYCLE_TRANSITION_EXPORT = "LifeCycleTransitionExport";

	public static final String LIFE_CYCLE_TRANSITION_ACCESSION = "LifeCycleTransitionAccession"; 

	public static final String LIFE_CYCLE_TRANSITION_REVIEW = "LifeCycleTransitionReview"; 

	public static final String LIFE_CYCLE_INSTRUCTION_ADD = "LifeCycleInstructionAdd"; 
	public static final String LIFE_CYCLE_INSTRUCTION_DELETE = "LifeCycleInstructionDelete";
	public static final String LIFE_CYCLE_INSTRUCTION_UPDATE = "LifeCycleInstructionUpdate"; 
	public static final String LIFE_CYCLE_PHASEEVENT_SET = "LifeCyclePhaseEventAdd"; 
	public static final String LIFE_CYCLE_PHASEEVENT_DELETE = "LifeCyclePhaseEventDelete";
	public static final String LIFE_CYCLE_PHASEEVENT_UPDATE = "LifeCyclePhaseEventUpdate"; 
	public static final String SECURITY_CLASSIFICATION_INFO_HISTORY = "SecInfoHistory"; 

	static {
		// Keys are boxed as Long to match the boxing in getAuditEvent. Long equality and hashing
		// go by value, so a new Long with the same number finds the entry.
		actionEventMap.put(new Long(AuditComponentActions.ADD), ADD);

		actionEventMap.put(new Long(AuditComponentActions.DELETE), DELETE);

		actionEventMap.put(new Long(AuditComponentActions.LIFE_CYCLE_TRANSITION), LIFE_CYCLE_TRANSITION);

		actionEventMap.put(new Long(AuditComponentActions.UPDATE), UPDATE);

		actionEventMap.put(new Long(AuditComponentActions.VIEW), VIEW);

		actionEventMap.put(new Long(AuditComponentActions.MOVE), MOVE);
		actionEventMap.put(new Long(AuditComponentActions.TRANSFER), TRANSFER);
		actionEventMap.put(new Long(AuditComponentActions.CONTENT_RETRIEVE), CONTENT_RETRIEVE);

		actionEventMap.put(new Long(AuditComponentActions.PRINT), PRINT);

		actionEventMap.put(new Long(AuditComponentActions.RESERVE), RESERVE);

		actionEventMap.put(new Long(AuditComponentActions.USER_LIFE_CYCLE_MANAGEMENT_EVENT),
				USER_LIFE_CYCLE_MANAGEMENT_EVENT);

		actionEventMap.put(new Long(AuditComponentActions.USER_LOGOFF), USER_LOGOFF);

		actionEventMap.put(new Long(AuditComponentActions.USER_LOGON), USER_LOGON);

		actionEventMap.put(new Long(AuditComponentActions.USER_FAILED_LOGON), USER_FAILED_LOGON);

		actionEventMap.put(new Long(AuditComponentActions.USER_REPORT), USER_REPORT);
		// Repeats the previous put with the same key and value, so the map still holds a single
		// entry for USER_REPORT.
		actionEventMap.put(new Long(AuditComponentActions.USER_REPORT), USER_REPORT);
		actionEventMap.put(new Long(AuditComponentActions.USER_EXPORT_AUDIT_ENTRIES), USER_EXPORT_AUDIT_ENTRIES);
		actionEventMap.put(new Long(AuditComponentActions.USER_DELETE_AUDIT_ENTRIES), USER_DELETE_AUDIT_ENTRIES);
		actionEventMap.put(new Long(AuditComponentActions.USER_SEND_EMAIL), USER_SEND_EMAIL);
		actionEventMap.put(new Long(AuditComponentActions.CHARGE_OUT), CHARGE_OUT);

		actionEventMap.put(new Long(AuditComponentActions.PERMISSIONS_CHANGED_EVENT), PERMISSIONS_CHANGED);

		actionEventMap.put(new Long(AuditComponentActions.USERGROUP_MEMBERSHIP_EVENT), USERGROUP_MEMBERSHIP);

		actionEventMap.put(new Long(AuditComponentActions.SUSPEND), SUSPEND);
		
		actionEventMap.put(new Long(AuditComponentActions.SECURITY_CLASSIFICATION_INFO_HISTORY), SECURITY_CLASSIFICATION_INFO_HISTORY);

	}

	/**
	 * Boxes the id and looks it up, returning null for any code not put in the static block.
	 * Example: 0x10 gives "View", while 0x18 (VIEW plus UPDATE) gives null.
	 */
	public static String getAuditEvent(long actionEventId) {
		return (String) actionEventMap.get(new Long(actionEventId)); 
	}
	
	/**
	 * Phase ids -1, -2, -3 and -4 select the accession, destroy, review and export transition
	 * names, in that order. Any other id, including 0 and every positive id, gives the plain
	 * LIFE_CYCLE_TRANSITION name.
	 */
	public static String getLifeCycleTransitionAuditEvent( long phaseId ) {
		if( phaseId == -1 ) {
			return LIFE_CYCLE_TRANSITION_ACCESSION; 
		}else if( phaseId == -2 ) {
			return LIFE_CYCLE_TRANSITION_DESTROY; 
		} else if( phaseId == -3 ) {
			return LIFE_CYCLE_TRANSITION_REVIEW; 
		} else if( phaseId == -4 ) {
			return LIFE_CYCLE_TRANSITION_EXPORT; 
		} 
		return LIFE_CYCLE_TRANSITION;
	}
}
