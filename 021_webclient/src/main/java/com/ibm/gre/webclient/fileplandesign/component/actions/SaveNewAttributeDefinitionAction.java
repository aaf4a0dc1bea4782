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

/**
 * Creates a new attribute definition from the form, filling defaults and computing the control
 * mask before the XML is built.
 */
public class SaveNewAttributeDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		FormBase genericForm = ( FormBase )form;
		CallDataBean callDataBean = getCallDataBean( request );
		
		// BL Adapter is too strict to accept XML produced from the form
		// without adjustments.  So we must set default values any properties
		// (such as picklist id) that have not been set via the UI.
		fillForm( ( GenericForm )genericForm );
		// Set control type
		setControlType( genericForm );
		
		// The XML is built after setControlType, so it holds AttrCntrlMsk and no longer holds the
		// AttrLimitToList and FlPlnCmpntAttrMndtryFlg entries.
		String xml = createFieldsXML( genericForm );    
        BusinessLayerFactory.getAdapter().attributeDefinitionAdd( callDataBean, xml );
    }
    
    /**
     * Builds AttrCntrlMsk from scratch: bit value 1 for mandatory, and 2 for limit-to-list or
     * multi-value.
     */
    private void setControlType( FormBase form )
    {
    	int mask = 0;
    	
    	String mandatory = ( String )form.getValue( "FlPlnCmpntAttrMndtryFlg" );
    	String multiValue = ( String )form.getValue( "MultiValuedFlg" );
    	String picklistID = ( String )form.getValue( "PckLstID" );
    	String limitToList = ( String )form.getValue( "AttrLimitToList" );
    	LOGGER.debug( "mandatory=" + mandatory );
    	LOGGER.debug( "multivalue=" + multiValue );
    	LOGGER.debug( "picklistID=" + picklistID );
    	LOGGER.debug( "limitToList=" + limitToList );
    	
    	// Bit 0 - mandatory
    	if( mandatory != null )
    	{
    		// Any non-null value sets this bit, even "false", unlike the edit path, which requires
    		// "true".
    		mask += 1;
    	}
    	
    	// Bit 1 - employ multi-value choice
    	
    	// limitToList is checked when the picklistID != 0
    	// assumes default value of 0 for picklistID
    	if( ( picklistID.equals( "0" ) == false && limitToList != null ) || ( multiValue != null && "1".equals( multiValue ) ) )
    	{
    		// For example, PckLstID "5" with AttrLimitToList present gives 2, and adding a
    		// mandatory value gives 3. MultiValuedFlg "1" alone also gives 2. picklistID is used
    		// without a null check, so fillForm has to run first.
    		mask += 2;
    	}
    	
    	( ( GenericForm )form ).setValue( "AttrCntrlMsk", String.valueOf( mask ) );	
    	
    	// Remove extra items from form now that we have the mask
    	( ( GenericForm )form ).getNameMap().remove( "AttrLimitToList" );
    	( ( GenericForm )form ).getNameMap().remove( "FlPlnCmpntAttrMndtryFlg" );
    }
    
    /**
     * 
     * @param form The form to verify.
     */
    private void fillForm( GenericForm form )
    {
    	// Pick list ID, multi-value flag and unique flag all default to "0".
    	fillForm( form, "PckLstID", "0" );
    	fillForm( form, "MultiValuedFlg", "0" );
    	fillForm( form, "FlPlnCmpntAttrUnqFlg", "0" );
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
    
    protected void doSuccessPost( HttpServletRequest request )
    {
    	// Clears the form held in the "genericForm" request attribute after a successful add.
    	FormBase genericForm = ( FormBase )request.getAttribute( "genericForm" );
        ( ( GenericForm )genericForm ).clear(); 	
    }
}
