/*
 * Resolves a profile definition ID to its display name through the business layer, and falls back
 * to the ID's own text.
 */
package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * @stereotype utility
 */
public class ProfileUtil 
{
    private ProfileUtil()
    {
        // do not create
    }
    
    public static String getName(CallDataBean callDataBean, long prflDefID, long cmpntDefID)
        throws Exception
    {
        String profileName;
        
        // An ID of 0 skips the adapter call and returns "0" as the name.
        if ( ! (0 == prflDefID) ) 
        {

            CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
            // Reads the FlPlnCmpntPrflDefNm field of the PROFILE system component with that ID.
            profileName = callAdapter.getSystemComponentField(callDataBean, ComponentDefinitionTypes.PROFILE, prflDefID, "FlPlnCmpntPrflDefNm");
        
        } 
        else profileName = String.valueOf(prflDefID);
                        
        return profileName;
    }
}
