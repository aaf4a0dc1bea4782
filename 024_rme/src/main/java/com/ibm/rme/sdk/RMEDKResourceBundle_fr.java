/*
 * Provides the French texts for the keys AttrYes, AttrNo and Dummy Resource, which
 * ListResourceBundle reads through getContents for the fr locale.
 */
package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

public class RMEDKResourceBundle_fr extends ListResourceBundle {
	
	// ========== DATA 
		
		static final Object contents[][] = {
		   {"AttrYes", 		"oui"},
		   {"AttrNo", 			"non"},
		   {"Dummy Resource",          "Si vous voyez ceci, quelque chose ne va pas."}
		};


	// ========== END DATA =====================================

	// this just returns the things above.
	public Object[][] getContents() {
	    return contents;
	}
}
