/*
 * Provides the German texts for the keys AttrYes, AttrNo and Dummy Resource, which
 * ListResourceBundle reads through getContents for the de locale.
 */
package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

public class RMEDKResourceBundle_de extends ListResourceBundle {
	
	// ========== DATA
		
		static final Object contents[][] = {
		   {"AttrYes", 		"ja"},
		   {"AttrNo", 			"nein"},
		   {"Dummy Resource",          "Wenn Sie diese Anzeige sehen, liegt ein Fehler vor. "}

		};


	// ========== END DATA =====================================

	// this just returns the things above.
	public Object[][] getContents() {
	    return contents;
	}
}
