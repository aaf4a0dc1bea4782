package com.ibm.gre.webclient.control;

/**
 *
 * ProfileConstants constant class. The profile can be considered as a
 * specialized screen with UI style fields. This allows the use of the same UI
 * specification to display the data.
 */
public interface ProfileConstants {
    // profile Element and Attribute strings
	public static final String ELT_PROFILE            = "Profile";
	public static final String ELT_CONTROL            = "Control";

    public static final String PRFL_ATTRB_CAPTION     = "PrflCptn";
	public static final String CTRL_ATTRB_CAPTION     = "PrflCtrlDsplyNm";
    public static final String CTRL_ATTRB_TYPE        = "PrflCtrlTyp";
    public static final String CTRL_ATTRB_STYLE       = "PrflCtrlStyl";
    public static final String CTRL_ATTRB_ORDER       = "PrflCtrlOrd";

    //Indicates the type of Display for a user defined field.
	public static final int CTRLTYP_SINGLELINE        = 1;
	/**
	 * The type codes 1 to 9 must stay distinct, since each one names a single display kind.
	 */
	public static final int CTRLTYP_MULTILINE         = 2;
    public static final int CTRLTYP_LINESEPERATOR     = 3;
    public static final int CTRLTYP_BLANKLINE         = 4;
    public static final int CTRLTYP_GROUPBEGIN        = 5;
    public static final int CTRLTYP_GROUPEND          = 6;
    public static final int CTRLTYP_USERFIELD         = 7;
    public static final int CTRLTYP_DROPLIST          = 8;
    public static final int CTRLTYP_COMBOBOX          = 9;


    // Bit Mask values for style
    // No Style
    public static final int CTRLSTYL_NONE             = 0;
    // Set as Non-optional
    public static final int CTRLSTYL_MANDATORY        = 1;
    // Set field to Read-only
    public static final int CTRLSTYL_READONLY         = 2;

    //Constants for building the custom profile items
    public static final int CUSTOM_CTRLID_START       = -1000;
	/**
	 * This sits 20 below CUSTOM_CTRLID_START, clear of the offsets -3 to -5 used for the fixed
	 * IDs.
	 */
	public static final int CUSTOM_GROUP_BEGIN_START  = -1020;
	/**
	 * The fixed IDs are offsets from CUSTOM_CTRLID_START: -1003 for a line separator, -1004 for a
	 * blank line and -1005 for a group. Moving the start shifts all three.
	 */
	public static final int CUSTOM_LINE_SEPARATOR_ID  = CUSTOM_CTRLID_START - 3;
	public static final int CUSTOM_BLANK_LINE_ID      = CUSTOM_CTRLID_START - 4;
	public static final int CUSTOM_GROUP_ID           = CUSTOM_CTRLID_START - 5;   // -1005

}
