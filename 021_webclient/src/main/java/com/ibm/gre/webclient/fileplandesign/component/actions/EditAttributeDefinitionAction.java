package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

/**
 * The Edit Attribute Definition Action retrieves the data to be displayed on the edit
 * attribute definition page.
 *
 */
public class EditAttributeDefinitionAction extends AbstractAttributeDefinitionAction
{	
    /**
     * 
     * @return The page header key.
     */
    protected String getHeader()
    {
    	return "attribute_edit";
    }
    
	/**
	 * 
	 * @param request The HTTP request.
	 * @param callDataBean The call data bean.
	 * @param attributeID The attribute ID.
	 * @return The xml to be displayed on the attribute edit page.
	 * @throws PresentationException If an error occurs. 
	 */
   protected String getXML( HttpServletRequest request, CallDataBean callDataBean, long attributeID ) throws PresentationException
    {
        CommonAction.LOGGER.debug("Retrieving attribute definition for attribute ID # " + attributeID );
        String xml = BusinessLayerFactory.getAdapter().attributeDefinitionFetchForID( callDataBean, attributeID );
        CommonAction.LOGGER.debug("Attribute XML: " + xml );

        return xml;
    }
    
    /**
     * 
     * @param request The HTTP request.
     * @return The attribute ID.
     */
    protected long getAttributeID( HttpServletRequest request )
    {
    	long attributeID = 0;
    	try
		{
			// The attribute ID comes from the parameter named "componentID". Long.parseLong(null)
			// also throws NumberFormatException, so a missing parameter returns 0 instead of
			// failing.
			attributeID = Long.parseLong( request.getParameter( "componentID" ) );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
		}
		
		return attributeID;
    }
    
    protected boolean isEdit()
    {
    	return true;
    }
}
