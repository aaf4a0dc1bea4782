package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;

import javax.servlet.http.HttpServletRequest;

/**
 * This class ViewListAction is the Action for displaying the view list. 
 */
public class ViewListAction extends AbstractListAction
{

	/**
	 * This method returns the string that used for header descriptor in the header tag on the jsp.
	 */
	protected String getHeader()
	{
		return "views_list";
	}	

    /**
    * Sets the menu selection to the views menu item
    * 
    * @param aRequest The request
    */
  protected void setMenu(HttpServletRequest aRequest)
  {
    // getSession(true) creates a session if none exists, so the menu selection is always stored.
    aRequest.getSession(true).setAttribute("menuSelect", "FPD-VWS");
  }
  
  /**
  * Sets up an attribute with an empty list in case of listing failure,
  * so that the jsp can still render.
  * 
  * @param aRequest The request
  */
  protected void doFailurePost(HttpServletRequest aRequest)
  {
    
    // Set before doPost is called, so an empty list is in place even when listing fails.
    aRequest.setAttribute("xml", "<List/>");
    doPost(aRequest);
    
  }  
  
	/**
	 * This method returns the xml for the list of views
	 * @param request The request
	 * @return String The view list xml.
	 * @throws PresentationException PresentationException.
	 */
	protected String getListXML(HttpServletRequest request, CommonListForm form)throws PresentationException
	{
		return BusinessLayerFactory.getAdapter().viewList(CommonAction.getCallDataBean(request), false);
	}

	/**
	 * This method returns the function access rights required for this request.
	 */
	protected long getFunctionAccessRights()
	{
		// The same access right value is required by the edit and save actions.
		return 8L;
	}

}
