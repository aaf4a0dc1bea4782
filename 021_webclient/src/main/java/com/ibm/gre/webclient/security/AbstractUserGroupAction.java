package com.ibm.gre.webclient.security;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;

/**
 * AbstractUserGroupAction contains common User and Group control methods
 */
public abstract class AbstractUserGroupAction extends CommonAction {
	
	/**
     * This method removes the locale control.
     * 
     * @param genericForm the form to remove the "Locale" control from
     */
    protected void removeLocaleControl(FormBase genericForm)
    {
        
        // getControl can return null when the form has no "Locale" control. Removal is then
        // skipped, so calling this on a form already stripped has no effect.
        ControlBase locControl = genericForm.getControl("Locale");
        if(locControl!=null)
            genericForm.remove(locControl);
        
    }
    
    /**
     * Gets the Function Access Rights for this Action
     * @return long the user/group management access right
     */
    protected long getFunctionAccessRights() {
    	// 1024 is 0x00000400, the eleventh entry of FUNCTION_ACCESS_MASK, at the same position as
    	// FUNCTION_ACCESS_USERGROUP in FUNCTION_ACCESS.
    	return 1024L;
    }
}
