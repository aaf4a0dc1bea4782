/*
 * Holds long constants that tag component definition types, one per name, all distinct and none
 * positive; the class is final and has only static fields.
 */
package com.ibm.gre.engine.util;

/**
 * A collection of constants that identify the component definition types of the system
 *
 */
public final class ComponentDefinitionTypes {
    
    /**
     * Zero is the only non-negative value; every other id counts down from -1.
     */
    public static final long FILE_PLAN_COMPONENT = 0L;
    public static final long FILE_PLAN_COMPONENT_DEFINITION = -1L;
    public static final long ATTRIBUTE_DEFINITION = -2L;
    public static final long USER = -3L;
    public static final long GROUP = -4L;
    public static final long RELATIONSHIP_DEFINITION = -5L;
    public static final long DEFAULT = -6L;
    /**
     * The sequence skips -7 here, and also -11, -22 and -26 further down, so code must not treat
     * these ids as a dense range, such as a loop from 0 down to the lowest value.
     */
    public static final long  LOGIC_EXTENSION = -8L;
    public static final long  LIFE_CYCLE_PHASE = -9L;
    public static final long  LIFE_CYCLE_CODE = -10L;    
    public static final long HOST = -12L;
    public static final long  FILE_PLAN_VIEW = -13L;
    public static final long  SUSPENSION = -14L;
    public static final long  DISPOSAL_AUTHORITY = -15L;
    public static final long  PROFILE = -16L;
    public static final long  AUDIT_ENTRY = -17L;
    public static final long  LIFE_CYCLE_CODE_PHASE= -18L;
    public static final long  RESERVATION = -19L;
    public static final long  CHARGE_OUT = -20L;
    public static final long  AUTO_CLASSIFY_RULE = -21L;
    public static final long  REPORT_LAYOUT = -23L;
    public static final long  SAVED_QUERY = -24L;
    public static final long  CHARGE_OUT_HISTORY = -25L;
    public static final long VITAL_RECORD_IDENTIFIER = -27L;
    public static final long SECURITY_CLASSIFICATION = -28L;
    public static final long SECURITY_CLASSIFICATION_INFO = -29L;
    public static final long DERIVATIVE_SOURCE = -30L;
    public static final long SECURITY_CLASSIFICATION_REASON = -31L;
    public static final long SECURITY_CLASSIFICATION_EXEMPTION = -32L;
    public static final long SECURITY_CLASSIFICATION_EVENT = -33L;
    public static final long SECURITY_DESCRIPTOR = -34L;
    public static final long SUPER_USER_GROUP = -35L;
    public static final long SECURITY_CLASSIFICATION_GUIDE = -36L;
    public static final long SECURITY_CLASSIFICATION_GUIDE_ENTRY = -37L;
    public static final long FILE_PLAN_COMPONENT_NODE = -38L;
    public static final long AUDIT_CONFIGURATION = -39L;
    public static final long LIFE_CYCLE_CODE_INSTR = -40L;
    public static final long LIFE_CYCLE_CODE_PHASE_EVENT = -41L;
    /**
     * -42 is the lowest value defined; a new type needs a value not already listed, because two
     * equal longs could not be told apart wherever these ids are compared.
     */
    public static final long SCHEMA_MAPPING = -42L;
}
