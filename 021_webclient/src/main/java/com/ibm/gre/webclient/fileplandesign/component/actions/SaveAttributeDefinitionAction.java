package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Updates an existing attribute definition from the submitted form, folding the limit-to-list and
 * mandatory flags into AttrCntrlMsk first.
 */
public class SaveAttributeDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		GenericForm genericForm = ( FormBase )form;
		CallDataBean callDataBean = getCallDataBean( request );
		
		// Debug only: logs every request parameter, then every form entry marked with "*".
		Enumeration en = request.getParameterNames();
		String key = null;
		while( en.hasMoreElements() )
		{
			key = ( String )en.nextElement();
			LOGGER.debug( key + " = " + request.getParameter( key ) );
		}
		Set keys = genericForm.getNameMap().keySet();
		Iterator keyIt = keys.iterator();
		while( keyIt.hasNext() )
		{
			key = ( String )keyIt.next();
			LOGGER.debug( "*" + key + " = " + genericForm.getValue(key) );
		}
		 
		// Form has limitToList and Mandatory properties associated with
		// the form but are not included in the XML (since they are used to
		// define the attribute control mask).  Therefore, we have to null
		// modify the form to match the XML but also update the control mask.
		modifyMask( genericForm );
		// This must come after modifyMask. The XML is built from the form's entries, so the mask
		// has to be updated and the two flag entries removed beforehand.
		String fieldsXML = createFieldsXML( genericForm );
        LOGGER.debug( "Fields XML to be saved:  " + fieldsXML );
        // This parse is not guarded, so a missing or non-numeric ID throws NumberFormatException
        // out of greExecute before any update is sent.
        long attributeID = Long.parseLong( ( String )genericForm.getValue( "FlPlnCmpntAttrDefID" ) );
        BusinessLayerFactory.getAdapter().attributeDefinitionUpdate( callDataBean, attributeID, fieldsXML );
    }
    
    /**
     * LimitToList and Mandatory properties are not included in the
     * XML (since they are used to define the attribute control mask).
     * Therefore, we have to null modify the form to match the XML
     * but also update the control mask.
     * 
     * @param form The form to be modified.
     */
    private void modifyMask( GenericForm form )
    {
    	// Modify control mask
    	String limitToList = ( String )form.getValue(  "AttrLimitToList" );
    	LOGGER.debug( "limit to list = " + limitToList );
    	String mandatory = ( String )form.getValue( "FlPlnCmpntAttrMndtryFlg" );
    	LOGGER.debug( "Mandatory = " + mandatory );
    	String maskString = ( String )form.getValue( "AttrCntrlMsk" );
    	LOGGER.debug( "AttrCntrlMsk = " + maskString );
    	// A missing or non-numeric mask counts as 0, so only the bits set below survive.
    	int mask = 0;
    	if( maskString != null )
    	{
    		try
    		{
    			mask = Integer.parseInt( maskString );
    		}
    		catch( NumberFormatException nfe )
    		{
    			// Do nothing
    		}
    	}
    	
    	LOGGER.debug("Mask is " + mask );
    	
    	// Bit value 2 follows AttrLimitToList. Only the text "true", in any case, turns it on;
    	// anything else, including a missing value, turns it off.
    	if( limitToList != null && limitToList.equalsIgnoreCase("true") )
		{
			if( ( mask & 2 ) == 0 )
			{
				// Bit must be turned on
				mask += 2;
			}
		}
		else
		{
			if( ( mask & 2 ) != 0 )
			{
				// Bit must be turned off
				mask -= 2;
			}	
		}
    	LOGGER.debug("After limit to list, mask is " + mask );
    	
    	// Bit value 1 follows the mandatory flag, and "true" in any case turns it on.
    	if( mandatory != null && mandatory.equalsIgnoreCase("true") )
		{
    		
			if( ( mask & 1 ) == 0 )
			{
				// Bit must be turned on
				mask += 1;
			}
		}
		else
		{
			// While bit value 8 is set, bit value 1 stays on even when mandatory is not "true".
			// For example, mask 9 stays 9, while mask 3 with both flags off becomes 0.
			if( ( mask & 8 ) == 0 )
			{
				if( ( mask & 1 ) != 0 )
				{
					// Bit must be turned off
					mask -= 1;
				}
			}	
		}
    	
    	LOGGER.debug("After mandatory, mask is " + mask );
    	
    	form.setValue( "AttrCntrlMsk", Integer.toString( mask ) );
    	
    	// Remove extra items from form now that we have the mask
    	form.getNameMap().remove( "AttrLimitToList" );
    	form.getNameMap().remove( "FlPlnCmpntAttrMndtryFlg" );
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
}
