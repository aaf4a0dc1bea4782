/*
 * Integer codes for templating options, from 0 to 4; 3 names list expansion and profile fields
 * together, and 4 is that pairing marked NO_FLS.
 */
package com.ibm.gre.engine.util;

/**
 * An enumeration that defines several templating options.
 */
public class TemplateOptions {

    public static final int NONE 									= 0;
    public static final int EXPAND_LISTS 							= 1;
    public static final int PROFILE_FIELDS							= 2;		
    public static final int EXPAND_LISTS_AND_PROFILE_FIELDS 		= 3;	
    public static final int EXPAND_LISTS_AND_PROFILE_FIELDS_NO_FLS = 4;
}
