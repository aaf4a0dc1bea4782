/*
 * Integer constants, numbered 1 through 10 with no gaps or repeats, that name kinds of profile
 * controls: text lines, separators, blank lines, group markers, user fields and lists.
 */
package com.ibm.gre.engine.util;

public class ProfileControlType {
	public final static int SINGLELINE = 1;
	public final static int MULTILINE = 2;
	public final static int LINESEPERATOR = 3;
	public final static int BLANKLINE = 4;
	public final static int GROUPHEADER = 5;
	public final static int GROUPEND = 6;
	public final static int USERFIELD = 7;
	public final static int COMBOBOX = 8;
	public final static int DROPLIST = 9;
	public final static int MULTISELECT_LIST = 10;
}
