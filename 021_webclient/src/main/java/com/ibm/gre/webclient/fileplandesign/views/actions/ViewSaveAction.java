package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * This class ViewSaveAction will save the view after adding or editing. 
 */
public class ViewSaveAction extends CommonAction
{
	/**
	 * Overridden action for the processing of a save request.
	 * @param mapping The mapping
	 * @param form The form.
	 * @param request The request 
	 * @param response The response
	 * @throws Exception 
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,   HttpServletResponse response) throws Exception 
	{
		Logger log = Logger.getLogger(this.getClass()) ;
		FormBase genForm = (FormBase) form;
		boolean isNew = true;
		long componentID = 0;
		CallDataBean callDataBean = getCallDataBean(request);
        String nom = (String) genForm.getValue("FlPlnViewNm");
        
		// If we have a component id in the form this means we are editing and not
		// adding...get it.
		if (genForm.getValue("FlPlnViewID") != null &&
				!genForm.getValue("FlPlnViewID").equals("")) 
		{
			String compIDString = (String) genForm.getValue("FlPlnViewID");
			
			// Try to make the value an integer - if it can't, the componentID
			// stays at 0.
			try
			{
				// Parsed as an int, so an id outside int range also falls into the catch and
				// leaves 0.
				componentID = Integer.parseInt(compIDString);
			}
			catch (NumberFormatException aNFE)
			{
			}
			
			isNew = false;
		}

		String typeString = (String) genForm.getValue("FlPlnViewTyp");
		// Parsed outside the I18N try block. A missing or non-numeric type throws
		// NumberFormatException before anything is saved, and it is not translated.
		int typeID = Integer.parseInt(typeString);
		
		// Wrap this call with an I18N exception handler for errors.
		try
		{
			// If it is new, it has a componentID of 0 and the id returned is the id
			// assigned to the newly saved component
			String fieldinfo= "";
			// Both branches send the same fields XML. Only the add call returns an id, which then
			// replaces the initial 0.
			if (isNew)
			{
				fieldinfo = makeFieldsXML(nom,typeID);
				componentID = BusinessLayerFactory.getAdapter().viewAdd(callDataBean, fieldinfo);
				// Add the componentID to the request so it is available if the page needs
				// to refresh.
				request.setAttribute("componentID", String.valueOf(componentID));
			}
			else
			{ 
				fieldinfo = makeFieldsXML(nom, typeID) ;
				BusinessLayerFactory.getAdapter().viewUpdate(callDataBean, componentID, fieldinfo);	
				// Add the componentID to the request so it is available if the page needs
				// to refresh.
				request.setAttribute("componentID", String.valueOf(componentID));
			}
		}
		// I18N error catching.
		catch(PresentationException aPE) 
		{
			String errorCodeKey = ErrorCodeKeyUtil.getViewErrorCodeKey(aPE);
			// Same argument order as in ViewEditAction: the view name first, then the id.
			String text = getResources(request).getMessage(getLocale(request), errorCodeKey, nom, String.valueOf(componentID));
			
			throw new PresentationException(text, aPE, aPE.getErrorKey());
		}
	}	
	
	     
    /**
     * This method creates the XML describing the fields in the edit/add form for the View.
     * @param nom The view name
     * @param typeID The view type
     * @return The fields xml
     */
    private String makeFieldsXML(String nom, int typeID)
    {
       // here we use the dom xml api to piece together the fields xml 
       String retVal = "";
        
        // Example: nom "Sales" and typeID 3 give a Fields element holding two Field children.
        // Their FlPlnCmpntAttrDefColNm values are FlPlnViewNm and FlPlnViewTyp, and their texts
        // are "Sales" and "3".
        Document document = XMLUtil.createDocument();
        
        Element fields = document.createElement("Fields");
        
        Element namefield =  document.createElement("Field");
        Element typefield = document.createElement("Field");
        
        Text nameVal = document.createTextNode(nom);
        Text typeVal = document.createTextNode(String.valueOf(typeID));
    	
        document.appendChild(fields);
        fields.appendChild(namefield);
        namefield.setAttribute("FlPlnCmpntAttrDefColNm","FlPlnViewNm");
        namefield.appendChild(nameVal);
        
        fields.appendChild(typefield);
        typefield.setAttribute("FlPlnCmpntAttrDefColNm","FlPlnViewTyp");
        typefield.appendChild(typeVal);
       
        retVal = XMLUtil.getXML(document);
        LOGGER.debug("Generated field xml for view: " + retVal);
        return retVal;
    }
    
	/**
	 * This method returns the function access rights required for this request.
	 */
	protected long getFunctionAccessRights()
	{
		return 8L;
	}	
}
