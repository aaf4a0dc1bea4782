/*
 * Fixed int codes 1 to 3 that identify conflict kinds by constant name.
 */
package com.ibm.gre.engine.types;

public final class ConflictTypes {
	public static final int ACTION_CONFLICT = 1;
	public static final int ELIGIBLE_DATE_CONFLICT = 2;
	public static final int MORE_THEN_ONE_CONFLICT = 3;
}
