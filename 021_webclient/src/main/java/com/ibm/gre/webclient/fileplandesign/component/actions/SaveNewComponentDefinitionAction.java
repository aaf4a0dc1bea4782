/*
 * Creates a new component definition from the form's "name", "type" and "view" values, passes them
 * to the business layer adapter, then clears the form.
 */
package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SaveNewComponentDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		CallDataBean callDataBean = getCallDataBean( request );

		GenericForm genericForm = ( FormBase )form;
		String name = ( String )genericForm.getValue( "name" );
		LOGGER.debug("Name = " + name );
		// Type and primary view both default to 0: a missing or non-numeric form value throws
		// NumberFormatException, which is ignored, so the add is sent with 0 in its place.
		int definitionType = 0;
		try
		{
			definitionType = Integer.parseInt( ( String )genericForm.getValue( "type" ) );	
		}
		catch( NumberFormatException nfe )
		{
			// Do nothing
		}
		LOGGER.debug("Definition type = " + definitionType);
		long primaryViewID = 0;
		try
		{
			primaryViewID = Long.parseLong( ( String )genericForm.getValue( "view" ) );
		}
		catch( NumberFormatException nfe )
		{
			// Do nothing
		}
		LOGGER.debug( "Primary view = " + primaryViewID );
		
		BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAdd( callDataBean, name, definitionType, primaryViewID );
		LOGGER.debug( "Added component definition" );
        // Reached only if the add returns without throwing, so a failed add leaves the form
        // uncleared.
        genericForm.clear();    
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
}
