/*
 * Integer codes 1 and 2 for the two upgrade directions, and 3 meaning both.
 */
package com.ibm.gre.engine.types;

public class SecurityClassificationConsistencyTypes
{
	public static final int UPGRADE_CHILDREN_TO_COMPONENT_LEVEL = 1;
	public static final int UPGRADE_COMPONENT_TO_HIGHEST_CHILDREN_LEVEL = 2;
	public static final int BOTH = 3;
}
