package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.forms.ComponentSuspensionForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Action called to display the page containing the lists of Available And Selected
 * LifeCycle Suspensions, for adding to a File Plan Component.
 * 
 */
public class ComponentSuspensionDisplayAction extends CommonAction
{
    
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
	  	// override if required
	}
	
	/**
	 * Shows the available and selected lifecycle suspensions for a component. It throws the
	 * no-access error unless suspend or unsuspend is allowed.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response ,CommonActionHelper caHelper)
		throws Exception
	{
	    CallDataBean callDataBean  = CommonAction.getCallDataBean(request);
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		ComponentSuspensionForm csForm = (ComponentSuspensionForm)form;
		ArrayList availableList = new ArrayList();
		ArrayList selectedList  = new ArrayList();
		// Clear out list.
		csForm.setOriginalEntries("");

		// format the full path
		csForm.setComponentPath(formatFullpath(request, callDataBean, callAdapter, csForm.getComponentID()));
		
		// get permissions for the selected component
		if (!checkSuspensionPermission (callDataBean, csForm)) {
			//Set failure fwd to error page
			caHelper.setFailureForward("error");
			// Reached when neither the suspend bit nor the unsuspend bit is set in the
			// allowed-action mask.
			MessageResources res = this.getResources(request);
			PresentationException pe = new PresentationException(
				res.getMessage(this.getLocale(request),"error.no_function_acccess"),PresentationException.NO_FUNCTION_ACCESS);
				
			pe.setType(PresentationException.TYPE_INFO);
			pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
			throw pe;	
		}

		// get list of all suspensions
		String availableXml = callAdapter.lifeCycleSuspensionList(callDataBean);
		// get list of suspensions already applied 
		String selectedXml = callAdapter.lifeCycleSuspensionListForComponentID(callDataBean, csForm.getComponentID());

		// The populateSuspensionLists method sets the possible and already selected items from 2 XML strings
		String originalEntries = populateSuspensionLists(availableXml, selectedXml, availableList, selectedList);

		// save the original suspension index
		csForm.setOriginalEntries(originalEntries);
		
        // Add the items to the lists in the form
		csForm.setAvailableEntries(availableList);
		csForm.setSelectedEntries(selectedList);
	}// end greExecute

	protected String getHeader ()
	{
	    return "componentsuspension.form.title";
	}

	/**
	 * Splits all suspensions into available and selected, depending on whether each ID also occurs
	 * in selectedXml. It returns the selected IDs comma-joined, in available-list order. Example:
	 * available 4,7,9 and selected 9,7 give availableList [4], selectedList [7,9] and the result
	 * "7,9". IDs found only in selectedXml are ignored. With no available items, selectedXml is
	 * not parsed and "" is returned. The lists are appended to, never cleared.
	 */
	private String populateSuspensionLists(String availableXml, String selectedXml,
											ArrayList availableList, ArrayList selectedList)
			throws Exception
	{
		Document domAvailableDoc;
		NodeList availableNodeList;
		StringBuffer originalEntries = new StringBuffer();;
				
		// Load the available Suspensions string into a Dom document and get the list of
		// Suspension (item) nodes
		domAvailableDoc = XMLUtil.getDocument(availableXml);
		availableNodeList = XMLUtil.selectNodeList(domAvailableDoc,"//List/Item");

		// If we have some available Suspensions
		if (availableNodeList.getLength() != 0){

			// load the selected Suspensions into a Dom document
			Document domSelectedDoc = XMLUtil.getDocument(selectedXml);
			// loop through the available Suspensions items
			for(int i=0; i < availableNodeList.getLength(); i++){
				// Get the Suspension item and extract the id and name
				Node nodeItem = availableNodeList.item(i);
				NamedNodeMap nodeAttributes = nodeItem.getAttributes();
				String value = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "LfCclSpsnID");
				String label = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "LfCclSpsnNm");
				// create new option item with value and label set
				OptionItemBase optionItem = new OptionItemBase(value, label);

				// see if we can find the current Suspension item in the selected Suspensions
				String searchPattern = new StringBuffer("//List/Item[@LfCclSpsnID=\"").append(value).append("\"]").toString();
				// One XPath lookup into the selected document for each available suspension.
				Node nodeItemSelected = XMLUtil.selectSingleNode(domSelectedDoc,searchPattern);

				// The comma goes in only once selectedList already holds an entry, so the result
				// has no leading comma. This relies on the caller passing an empty selectedList.
				if(nodeItemSelected == null){
					// Not found - available item
					availableList.add(optionItem);
				}
				else{
					// Found - so selected item
					if(selectedList.size() > 0)
						originalEntries.append(',');
					selectedList.add(optionItem);
					// add the id to our list of original selections
					originalEntries.append(value);
				}
			}
		}
		return originalEntries.toString();
	}

	private String formatFullpath(HttpServletRequest request, CallDataBean callDataBean, CallAdapter callAdapter, long componentID)
			throws Exception
	{
		String fullpath = callAdapter.filePlanComponentFullPathForID(callDataBean, componentID, -1); 
			// Format the full path with the localized label
			MessageResources res = this.getResources(request);
			Object parms[] = new Object[] {
					fullpath };
			
			// The raw path is inserted as parameter {0} of the localized label.
			fullpath = res.getMessage(getLocale(request),"common.label.component_fullpath_0",parms);
		return fullpath;
	}
	
	/**
	 * Has side effects: it sets canSuspend and canUnsuspend on the form. It only ever sets them to
	 * true and never resets them.
	 */
	private boolean checkSuspensionPermission(CallDataBean callDataBean, ComponentSuspensionForm csForm)
			throws Exception 
	{
		int mask = FilePlanComponentUtil.getAllowedLocalAction(callDataBean, csForm.getComponentID());
		boolean hasFunctionAccess = false;
		
		 
		if ((mask & 0x10) != 0) {
			// suspension action allowed
			csForm.setCanSuspend(true);
			hasFunctionAccess = true;
		}
		if ((mask & 0x20) != 0) {
			// unsuspend action allowed
			csForm.setCanUnsuspend(true);
			hasFunctionAccess = true;
		}				
		return hasFunctionAccess;
	}

    /**
     * <code>getFunctionAccessRights</code> returns the add access right.
     * 
     * @return The access right value required for this action.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 16L;
    }
    
}// end ComponentSuspensionDisplayAction
