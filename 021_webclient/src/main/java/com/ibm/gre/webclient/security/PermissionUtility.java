package com.ibm.gre.webclient.security;

import com.ibm.gre.webclient.common.GenericForm;

import java.util.Iterator;
import java.util.Locale;

import org.apache.struts.util.MessageResources;

/**
 * Static helpers that move between an integer action mask and GenericForm fields named
 * FlPlnCmpntActnMsk_<bit value>.
 */
public class PermissionUtility {

	/**
	 * The private constructor keeps this utility from being instantiated.
	 */
	private PermissionUtility() {
		super();
	}

	/**
	 * Extracts the actionmask from the generic form
	 * @param genericForm - The generic form that contains the action mask
	 * @return int action mask from the generic form
	 */
	public static int convertActionMask(GenericForm genericForm) {
		
		// Only the key names are read, never the field values. A matching key counts as a set bit
		// whatever its value.
		Iterator keys = genericForm.getNameMap().keySet().iterator();
		int actionMask = 0;
    	while ( keys.hasNext() ) {
    		String key = (String)keys.next();
    		if ( key.startsWith("FlPlnCmpntActnMsk_") ) {
    			// The suffix is the bit value itself, not the permission index, matching the names
    			// written by convertMask. For example, keys FlPlnCmpntActnMsk_1 and
    			// FlPlnCmpntActnMsk_4 give 5.
    			String mask = key.substring(key.indexOf("_")+1);
    			// A suffix that is not an integer throws NumberFormatException and aborts the
    			// whole conversion.
    			actionMask += Integer.parseInt(mask);
    		}
    	}
    	
    	return actionMask;
		
	}
	
	/**
	 * Gives the generic form back that has the fields in string format
	 * @param id - The Role ID
	 * @param name - The Role Name
	 * @param actionMask - action mask
	 * @param resources - The message resources
	 * @param locale - The users locale
	 * @return String with the GenericForm XML that contains the role fields and the fields from the action mask.
	 */
	public static String convertMaskToFields(String id, String name, int actionMask,
			MessageResources resources, Locale locale){ 
		return convertMaskToFields(id, name, actionMask, resources, locale, true);
	}
	
	/**
	 * Gets the fields for the permissions of an action mask
	 * @param actionMask
	 * @param resources The MessageResources
	 * @param locale The current users Locale
	 * @return String with the GenericForm XML that contains fields from the action mask.
	 */
	public static String convertMaskToFields(int actionMask,
			MessageResources resources, Locale locale) {
		// The empty id and name are never written, because includeRoleID is false.
		return convertMaskToFields("", "", actionMask, resources, locale, false);
	}
	
	/*
	 * convertMaskToFields:
	 * If includeRoleID is true, the role id and role name and the permissions will be 
	 * added to the generic form xml.  If includeRoleID is false, only the permissions
	 * will be added to the generic form xml.
	 */
	private static String convertMaskToFields(String id, String name, int actionMask,
			MessageResources resources, Locale locale, boolean includeRoleID) {
		StringBuffer output = new StringBuffer();
		if ( locale == null ) 
		{
			// A null locale falls back to the JVM default for the message lookups below.
			locale = Locale.getDefault();
		}

		output.append("<Fields>");
		if ( includeRoleID ) 
		{
		// This is the field for the mandatory role id
			output.append("<Field FlPlnCmpntDefID=\"1\" FlPlnCmpntAttrDefNo=\"-1\" ");
			output.append("FlPlnCmpntAttrDefColNm=\"AccCtrlRolID\" FlPlnCmpntAttrDefCapt=\"");
			// The name of this field is enough for the client. This field is for the webclient use
			// only.  We do not use the resources for anything for this data.
			output.append("\" FlPlnCmpntAttrDefDatTyp=\"");
			output.append(5);
			output.append("\" FlPlnCmpntAttrMndtryFlg=\"1\" ");
			output.append("FlPlnCmpntAttrUnqFlg=\"0\" DatTypMaxLngth=\"200\"><Value>");
			output.append(id);
			output.append("</Value></Field>");
		// This is the field for the mandatory role name
			output.append("<Field FlPlnCmpntDefID=\"1\" FlPlnCmpntAttrDefNo=\"-1\" ");
			output.append("FlPlnCmpntAttrDefColNm=\"AccCtrlRolNm\" FlPlnCmpntAttrDefCapt=\"");
			// resources must be non-null here. convertMask also uses it on every call, so neither
			// overload accepts null resources.
			output.append(resources.getMessage(locale, "roleedit.properties.name"));
			output.append("\" FlPlnCmpntAttrDefDatTyp=\"");
			output.append(6);
			output.append("\" FlPlnCmpntAttrMndtryFlg=\"1\" ");
			output.append("FlPlnCmpntAttrUnqFlg=\"0\" DatTypMaxLngth=\"200\"><Value>");
			output.append(name);
			output.append("</Value></Field>");
		}
		convertMask(output, actionMask, resources, locale);
		output.append("</Fields>");
		
		return output.toString();
	}
	
	private static void convertMask(StringBuffer output, int actionMask,
			MessageResources resources, Locale locale) {
		int mask = 1;
		// The bit for PERMISSIONS[i] is 1 << i, so the twelve entries cover 1 to 2048. Bits above
		// 2048 in actionMask are ignored. Reordering PERMISSIONS changes the meaning of every
		// stored mask.
		for ( int i = 0; i < SecurityConstants.PERMISSIONS.length; i++ ) {
			output.append("<Field FlPlnCmpntDefID=\"1\" FlPlnCmpntAttrDefNo=\"-2\" ");
			output.append("FlPlnCmpntAttrDefColNm=\"FlPlnCmpntActnMsk_");
			// For example, the third permission, delete, gets column FlPlnCmpntActnMsk_4.
			output.append(mask);
			output.append("\" FlPlnCmpntAttrDefCapt=\"");
			String permissionKey = SecurityConstants.PERMISSIONS[i];
			output.append(resources.getMessage(locale, permissionKey));
			output.append("\" FlPlnCmpntAttrDefDatTyp=\"");
			output.append(1);
			output.append("\" FlPlnCmpntAttrMndtryFlg=\"1\" ");
			output.append("FlPlnCmpntAttrUnqFlg=\"0\"><Value>");
			// An unset bit still produces a field, with an empty Value element, so every
			// permission is always listed.
			if ( (actionMask & mask) == mask ) {
			// If this mask is true, set the output to true, otherwise, do nothing
				output.append("True");
			}
			output.append("</Value></Field>");
			
			mask = mask << 1;
		}
	}
}
