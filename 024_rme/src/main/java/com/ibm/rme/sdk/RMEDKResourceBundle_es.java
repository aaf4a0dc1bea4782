/*
 * Provides the Spanish texts for the keys AttrYes, AttrNo and Dummy Resource, which
 * ListResourceBundle reads through getContents for the es locale.
 */
package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

public class RMEDKResourceBundle_es extends ListResourceBundle {

	// ========== DATA
	
	static final Object contents[][] = {
	   {"AttrYes", 		"s\u00ed"},
	   {"AttrNo", 			"no"},
	   {"Dummy Resource",          "Si lee este mensaje es que algo no funciona bien."}
	   
	};


// ========== END DATA =====================================

// this just returns the things above.
public Object[][] getContents() {
    return contents;
}

}
