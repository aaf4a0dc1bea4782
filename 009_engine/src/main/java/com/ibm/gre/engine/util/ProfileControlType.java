/*
 * Integer codes 1 through 9 name the kinds of profile controls, such as single and multi-line
 * fields, separators, blank lines, group markers and list controls.
 */
package com.ibm.gre.engine.util;

/*
* Type of control 
*/

public class ProfileControlType {
	
   public static final int SINGLELINE = 1;

   public static final int MULTILINE = 2;

   public static final int LINESEPERATOR = 3;

   public static final int BLANKLINE = 4;

   public static final int GROUPHEADER = 5;

   public static final int GROUPEND = 6;

   public static final int USERFIELD = 7;

   public static final int COMBOBOX = 8;

   public static final int DROPLIST = 9;
   
   
}
