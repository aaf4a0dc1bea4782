package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * English entries. Keys must match the base bundle, which supplies any key left out here.
 */
public class RMEDKResourceBundle_en extends ListResourceBundle {

	// ========== DATA (please add translations of all displayable data, not the label though)
	
	static final Object contents[][] = {
	   {"AttrYes", 		"yes"},
	   {"AttrNo", 			"no"},
	   {"Dummy Resource",          "If you see this, something is wrong."}
	};


// ========== END DATA =====================================

// this just returns the things above.
public Object[][] getContents() {
    return contents;
}

}
