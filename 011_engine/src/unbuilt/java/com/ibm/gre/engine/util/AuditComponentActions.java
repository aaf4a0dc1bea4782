/*
 * Numeric ids for audited actions, each a distinct power of two from 1 (bit 0) to 262144 (bit 18),
 * so each one occupies its own bit of a long and several can be ORed into one mask, for example
 * ADD | VIEW = 1 | 16 = 17. A new id must take an unused bit, such as 524288, so that masks stay
 * separable; AuditEventTypes maps single ids to names.
 */
package com.ibm.gre.engine.util;

/**
 * This public final class provides the IDs for the different AuditComponentActions.
 *
 */
public final class AuditComponentActions {
    
    public static final long ADD = 1;
    public static final long DELETE = 2;
    public static final long LIFE_CYCLE_TRANSITION = 4;
    public static final long UPDATE = 8;
    public static final long VIEW = 16;
    public static final long MOVE = 32;
    public static final long CONTENT_RETRIEVE = 64;
    public static final long PRINT = 128;
    public static final long RESERVE = 256;
    public static final long USER_LIFE_CYCLE_MANAGEMENT_EVENT = 512;
    public static final long USER_LOGOFF = 1024;
    public static final long USER_LOGON = 2048;
    public static final long USER_FAILED_LOGON = 4096;
    public static final long USER_REPORT = 8192;
    public static final long CHARGE_OUT = 16384;
    public static final long SUSPEND = 32768;
    public static final long PERMISSIONS_CHANGED_EVENT = 65536;
    public static final long USERGROUP_MEMBERSHIP_EVENT = 131072;
    public static final long SECURITY_CLASSIFICATION_INFO_HISTORY = 262144;
}
