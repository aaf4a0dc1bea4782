/*
 * Prepares the edit page for one component definition. greExecute takes the definition ID from the
 * "componentID" parameter or, failing that, from the request attribute of the same name. It then
 * loads the definition into a GenericForm stored under "genericForm", and its attribute definition
 * list XML under "xml". doSuccessPost resolves the ID the same way and sets "showAdd" to "0" or
 * "1" for the page.
 */
package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;

public class EditComponentDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
    {
		CallDataBean callDataBean = getCallDataBean( request );
		
		long definitionID = 0;
		try
		{
			String temp = request.getParameter( "componentID" );
			// If both the parameter and the attribute are absent, Long.parseLong(null) throws
			// NumberFormatException, which is caught below and leaves the ID at 0.
			if( temp == null || temp.length() == 0 )
			{
				// In initial request id is set as an attribute in the request
				temp = ( String )request.getAttribute( "componentID" );
			}
			definitionID = Long.parseLong( temp );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
		}
		
		LOGGER.debug("Getting component #" + definitionID );
        // A failed parse does not stop the request: this fetch still runs, with ID 0.
        String xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionFetchForID( callDataBean, definitionID );
        LOGGER.debug("Component xml: " + xml );
        Document doc = XMLUtil.getDocument( xml );
        GenericForm genericForm = createGenericFormFromList( doc );
        request.setAttribute( "genericForm", genericForm );
        
        // Uses the same resolved ID as the fetch above, so both request attributes describe the
        // same definition.
        String attribute_xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAttributeDefinitionList( callDataBean, definitionID );
        LOGGER.debug("Component attribute xml: " + attribute_xml );
    	request.setAttribute( "xml", attribute_xml );
    }
    
    protected String getHeader()
    {
    	LOGGER.debug( "Setting Header" );
    	return "component_edit";
    }	
    
    protected void doSuccessPost( HttpServletRequest request )
    {
    	long definitionID = 0;
		try
		{
			String temp = request.getParameter( "componentID" );
			if( temp == null || temp.length() == 0 )
			{
				// In initial request id is set as an attribute in the request
				temp = ( String )request.getAttribute( "componentID" );
			}
			definitionID = Long.parseLong( temp );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
		}
		
		// Built-in component definitions get no add button
		switch( ( int )definitionID )
    	{
			// For example, ID -24, or an unparsable ID left at 0, gives "0", while ID 7 falls to
			// the default and gives "1".
			case -26:
			case -25:
			case -24:
			case -23:
			case -21:
			case -17:
			case -16:
			case -13:
			case -8:
			case -6:
			case -5:
			case -2:
			case -1:
			case 0:
			{
				request.setAttribute( "showAdd", "0" );
    			break;
			}
			default:
			{
				request.setAttribute( "showAdd", "1" );	
			}
    	}
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
}
