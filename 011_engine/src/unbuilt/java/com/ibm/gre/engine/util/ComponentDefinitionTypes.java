/*
 * Assigns fixed long identifiers to kinds of components: zero for a file plan component and
 * negative numbers for every other kind, ranging from -1 to -39. The values -7, -11, -22 and -26
 * are not assigned, so the list is not contiguous, and a type cannot be derived by counting or
 * indexing.
 */
package com.ibm.gre.engine.util;

public final class ComponentDefinitionTypes {

	/**
	 * The only non-negative value, so a sign test alone separates a file plan component from every
	 * other kind listed here.
	 */
	public static final long FILE_PLAN_COMPONENT = 0;

	public static final long FILE_PLAN_COMPONENT_DEFINITION = -1;
	public static final long ATTRIBUTE_DEFINITION = -2;
	public static final long USER = -3;
	public static final long GROUP = -4;
	public static final long RELATIONSHIP_DEFINITION = -5;
	public static final long DEFAULT = -6;
	
	public static final long LOGIC_EXTENSION= -8;
	public static final long LIFE_CYCLE_PHASE= -9;
	public static final long LIFE_CYCLE_CODE= -10;
	
	public static final long HOST= -12;
	public static final long FILE_PLAN_VIEW= -13;
	public static final long SUSPENSION= -14;
	public static final long DISPOSAL_AUTHORITY= -15;
	public static final long PROFILE= -16;
	public static final long AUDIT_ENTRY= -17;
	/**
	 * LIFE_CYCLE_CODE_PHASE (-18) is its own kind, distinct from LIFE_CYCLE_PHASE (-9) and
	 * LIFE_CYCLE_CODE (-10).
	 */
	public static final long LIFE_CYCLE_CODE_PHASE= -18;
	public static final long RESERVATION= -19;
	public static final long CHARGE_OUT= -20;
	
	public static final long AUTO_CLASSIFY_RULE = -21;
	public static final long REPORT_LAYOUT = -23;
	public static final long SAVED_QUERY = -24;
	public static final long CHARGE_OUT_HISTORY = -25;
        
	public static final long VITAL_RECORD_IDENTIFIER = -27;
	public static final long SECURITY_CLASSIFICATION = -28;
	public static final long SECURITY_CLASSIFICATION_INFO = -29;
	public static final long DERIVATIVE_SOURCE = -30;
	public static final long SECURITY_CLASSIFICATION_REASON = -31;
	public static final long SECURITY_CLASSIFICATION_EXEMPTION = -32;
	public static final long SECURITY_CLASSIFICATION_EVENT = -33;
	public static final long SECURITY_DESCRIPTOR = -34;
	public static final long SUPER_USER_GROUP = -35;
	public static final long SECURITY_CLASSIFICATION_GUIDE = -36;
	public static final long SECURITY_CLASSIFICATION_GUIDE_ENTRY = -37;
	/**
	 * FILE_PLAN_COMPONENT_NODE (-38) is separate from FILE_PLAN_COMPONENT (0) and
	 * FILE_PLAN_COMPONENT_DEFINITION (-1).
	 */
	public static final long FILE_PLAN_COMPONENT_NODE = -38;
	public static final long AUDIT_CONFIGURATION = -39;
}
