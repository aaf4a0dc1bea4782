/*
 * Renames an existing component definition from the submitted form. greExecute reads the ID from
 * "FlPlnCmpntDefID" and the new name from "FlPlnCmpntDefNm", then sends the update to the business
 * layer adapter. The form is cleared only when the update returns. Adapter failures are rethrown
 * as PresentationExceptions that carry a localized message and the original exception as cause.
 */
package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class SaveComponentDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		GenericForm genericForm = ( GenericForm )form;
		CallDataBean callDataBean = getCallDataBean( request );
		
		long definitionID = 0;
		try
		{
			// A missing or non-numeric value is caught below and leaves the ID at 0, and the
			// update is still sent with that ID.
			definitionID = Long.parseLong( ( String )genericForm.getValue( "FlPlnCmpntDefID" ) );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
		}
		
		LOGGER.debug( "Definition ID=" + definitionID );
		
		String name = ( String)genericForm.getValue( "FlPlnCmpntDefNm" );
		LOGGER.debug("Name = " + name );
		
		try
		{
			BusinessLayerFactory.getAdapter().filePlanComponentDefinitionUpdate( callDataBean, definitionID, name);
		}
		catch( PresentationException pe )
		{
			// Error key 312 becomes the duplicate name message with the rename error key; any
			// other key becomes the default message and keeps the original key.
			if( pe.getErrorKey() == 312 ) // duplicate name
			{
				String result = getResources( request ).getMessage( getLocale( request ), "error.cmpntdef.duplicate_name" );
				throw new PresentationException( result, pe, PresentationException.COMPONENT_DEFINITION_RENAME ); 	
			}
			else
			{
				MessageResources res = getResources( request );
				String result = res.getMessage( getLocale( request ), "error.default" );
				throw new PresentationException( result, pe, pe.getErrorKey() );
			}
		}
		LOGGER.debug( "Updated component definition name" );
        genericForm.clear();    
    }
    
    protected String getHeader()
    {
    	LOGGER.debug( "Setting Header" );
    	return "component_edit";
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
}
