package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Default resource bundle holding the strings used by the application.
 */
public class RMEDKResourceBundle extends ListResourceBundle {

    // ========== CONSTANTS DATA (to be added by developer)

    static final Object contents[][] = {
       {"AttrYes", 		"yes"},
       {"AttrNo", 			"no"},
       {"Dummy Resource",          "If you see this, something is wrong."}
    };

    // ========== END CONSTANTS DATA =====================================

    // this just returns the things above.
    public Object[][] getContents() {
        // Locale bundles fall back to these entries for any key they lack, so keys should match
        // across all bundles.
        return contents;
    }
}
