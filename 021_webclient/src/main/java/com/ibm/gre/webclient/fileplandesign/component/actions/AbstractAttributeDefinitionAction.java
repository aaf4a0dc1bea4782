package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Base of the attribute definition pages: fetches the attribute XML of a subclass and shows it as
 * "genericForm" (and the raw XML as "xml"). On edit, the mandatory and limit-to-list flags that
 * SaveAttributeDefinitionAction folds back into AttrCntrlMsk are taken from that mask.
 */
public abstract class AbstractAttributeDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
    {
        CallDataBean callDataBean = getCallDataBean( request );
        long attributeID = getAttributeID( request );
        String xml = getXML( request, callDataBean, attributeID );
        GenericForm genericForm = createGenericFormFromFields( XMLUtil.getDocument( xml ) );
        if( isEdit() )
        {
            int mask = 0;
            try
            {
                mask = Integer.parseInt( ( String )genericForm.getValue( "AttrCntrlMsk" ) );
            }
            catch( NumberFormatException nfe )
            {
                // no mask: both flags off
            }
            genericForm.setValue( "FlPlnCmpntAttrMndtryFlg", String.valueOf( ( mask & 1 ) != 0 ) );
            genericForm.setValue( "AttrLimitToList", String.valueOf( ( mask & 2 ) != 0 ) );
        }
        request.setAttribute( "genericForm", genericForm );
        request.setAttribute( "xml", xml );
    }

    /** @return The attribute definition xml to show. */
    protected abstract String getXML( HttpServletRequest request, CallDataBean callDataBean, long attributeID ) throws PresentationException;

    /** @return The attribute ID taken from the request. */
    protected abstract long getAttributeID( HttpServletRequest request );

    /** @return true when an existing attribute definition is edited. */
    protected abstract boolean isEdit();

    protected long getFunctionAccessRights()
    {
        return 8L;
    }
}
