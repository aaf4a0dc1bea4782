package com.ibm.gre.engine.util;

/**
 * A collection of constants that identify the file plan view types
 *
 */
public final class FilePlanViewTypes {

	public static final int VIEW_HIERARCHICAL = 1;
    public static final int VIEW_ASSOCIATIVE = 2;
    public static final int VIEW_SET = 3;
}
