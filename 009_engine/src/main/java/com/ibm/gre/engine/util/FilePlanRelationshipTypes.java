package com.ibm.gre.engine.util;

/**
 * A collection of constants that identify the file plan relationship types
 *
 */
public final class FilePlanRelationshipTypes {

	public static final int TARGET = 1;
	public static final int SOURCE = 2;
}
