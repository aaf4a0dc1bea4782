/*
 * Translates numeric audit action ids from AuditComponentActions into the event name strings
 * declared here. The static initializer fills one shared map when the class is first initialized,
 * keying each entry by the action id boxed as a Long. getAuditEvent boxes its argument the same
 * way before the lookup. The constants and the map entries are not linked by any code, so they
 * must be kept in step by hand.
 */
package com.ibm.gre.engine.types;

import java.util.HashMap;
import java.util.Map;

import com.ibm.gre.engine.util.AuditComponentActions;

public final class AuditEventTypes {

    // maps to store key value pairs
    private static final Map actionEventMap = new HashMap();

    public static final String ADD = "Add";
    public static final String DELETE = "Delete";
    public static final String LIFE_CYCLE_TRANSITION = "LifeCycleTransition";
    public static final String UPDATE = "Update";
    public static final String VIEW = "View";
    public static final String MOVE = "Move";
    public static final String CONTENT_RETRIEVE = "HostRetrieve";
    public static final String PRINT = "Print";
    public static final String RESERVE = "Reserve";
    public static final String USER_LIFE_CYCLE_MANAGEMENT_EVENT = "UserLifeCycleManagement";
    public static final String USER_LOGOFF = "UserLogoff";
    public static final String USER_LOGON = "UserLogon";
    public static final String USER_FAILED_LOGON = "UserFailedLogon";
    public static final String USER_REPORT = "UserSearch";
    public static final String CHARGE_OUT = "ChargeOut";
    /**
     * SUSPEND, UN_SUSPEND and the two SecInfo names are never put into the map, so getAuditEvent
     * does not return them; they can only be used directly as constants.
     */
    public static final String SUSPEND = "Suspend";
    public static final String UN_SUSPEND = "UnSuspend";
    public static final String PERMISSIONS_CHANGED = "PermissionsChanged";
    public static final String USERGROUP_MEMBERSHIP = "UserGroupMembershipChanged";
    public static final String SECURITY_CLASSIFICATION_INFO_ADD = "SecInfoAdd";
    public static final String SECURITY_CLASSIFICATION_INFO_UPDATE = "SecInfoUpdate";

    static {
        actionEventMap.put(new Long(AuditComponentActions.ADD), ADD);
        actionEventMap.put(new Long(AuditComponentActions.DELETE), DELETE);
        actionEventMap.put(new Long(AuditComponentActions.LIFE_CYCLE_TRANSITION), LIFE_CYCLE_TRANSITION);
        actionEventMap.put(new Long(AuditComponentActions.UPDATE), UPDATE);
        actionEventMap.put(new Long(AuditComponentActions.VIEW), VIEW);
        actionEventMap.put(new Long(AuditComponentActions.MOVE), MOVE);
        actionEventMap.put(new Long(AuditComponentActions.CONTENT_RETRIEVE), CONTENT_RETRIEVE);
        actionEventMap.put(new Long(AuditComponentActions.PRINT), PRINT);
        actionEventMap.put(new Long(AuditComponentActions.RESERVE), RESERVE);
        actionEventMap.put(new Long(AuditComponentActions.USER_LIFE_CYCLE_MANAGEMENT_EVENT), USER_LIFE_CYCLE_MANAGEMENT_EVENT);
        actionEventMap.put(new Long(AuditComponentActions.USER_LOGOFF), USER_LOGOFF);
        actionEventMap.put(new Long(AuditComponentActions.USER_LOGON), USER_LOGON);
        actionEventMap.put(new Long(AuditComponentActions.USER_FAILED_LOGON), USER_FAILED_LOGON);
        actionEventMap.put(new Long(AuditComponentActions.USER_REPORT), USER_REPORT);
        actionEventMap.put(new Long(AuditComponentActions.CHARGE_OUT), CHARGE_OUT);
        actionEventMap.put(new Long(AuditComponentActions.PERMISSIONS_CHANGED_EVENT), PERMISSIONS_CHANGED);
        actionEventMap.put(new Long(AuditComponentActions.USERGROUP_MEMBERSHIP_EVENT), USERGROUP_MEMBERSHIP);

    }

    /**
     * Boxes the id and returns the mapped name, or null when there is no entry. Ids are single
     * powers of two, so a combined value such as ADD|UPDATE = 1|8 = 9 matches no key and yields
     * null. So does 32768 (SUSPEND), which has no entry.
     */
    public static String getAuditEvent(long actionEventId) {
        return (String)actionEventMap.get(new Long(actionEventId));
    }
}
