/*
 * Integer codes for attribute data types. 2 and 8 are unused, and VIRTUAL is -1, apart from the
 * positive codes.
 */
package com.ibm.gre.engine.util;

public final class AttributeDataTypes {

	public static final int BOOLEAN = 1;

	public static final int DATE = 3;

	public static final int DOUBLE = 4;

	public static final int INTEGER = 5;

	public static final int STRING = 6;

	public static final int BINARY = 7;

	public static final int CLOB = 9;

	public static final int DATETIME = 10;

	public static final int VIRTUAL = -1;

}
