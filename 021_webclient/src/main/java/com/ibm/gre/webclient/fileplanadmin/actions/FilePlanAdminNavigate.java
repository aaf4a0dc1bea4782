package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminConstants;
import com.ibm.gre.webclient.fileplanadmin.PathDisplayBean;
import com.ibm.gre.webclient.fileplanadmin.PathEntry;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This action class is responsible for navigating through the file plan.
 * Default behavior is to find the component by the ID passed in, display and build a path
 * and to list this items immediate subcomponents
 * 
 * Some List Options alter this behaviour
 * 	ListRefresh tells the action to refresh the view but not to build a selection filter.
 * 	SelectionFilter tells the action to build a filter to be associated with the view
 * 		so that only the allowed components will be viewable in the next navigation list
 *  NavigateTarget tells the action to find the select components targets.	
 * @see FilePlanAdminConstants
 */
public class FilePlanAdminNavigate
	extends AbstractListAction implements FilePlanAdminConstants
{

	protected String getListXML(
		HttpServletRequest request,
		CommonListForm listform)
		throws PresentationException
	{

		CallDataBean calldatabean = CommonAction.getCallDataBean(request);
		// The view ID prefers the request parameter over the attribute. The component and
		// definition IDs below prefer the attribute, and an empty attribute counts as absent.
		String viewIDString = request.getParameter("FlPlnViewID");
		if (viewIDString == null)
		{
			viewIDString = (String) request.getAttribute("FlPlnViewID");
		}
		String componentIDString = (String) request.getAttribute("componentID");
		if (componentIDString == null || componentIDString.length() == 0)
		{
			componentIDString = request.getParameter("componentID");
		}

		String definitionIDString = (String) request.getAttribute("FlPlnCmpntDefID");
		if (definitionIDString == null || definitionIDString.length() == 0)
		{
			definitionIDString = request.getParameter("FlPlnCmpntDefID");
		}

		String xml = "<List/>";
		try
		{
			// A missing or non-numeric view or component ID throws NumberFormatException here,
			// since Long.parseLong rejects null, and the method returns the empty "<List/>".
			long viewID = Long.parseLong(viewIDString);
			long componentID = Long.parseLong(componentIDString);
			int blockstart = getBlockStart(request);
			int blocksize = CommonAction.getPageBlockSize(request);

			String navigationOptions = request.getParameter("list_option");
			if (navigationOptions == null)
				navigationOptions = (String) request.getAttribute("list_option");

			try
			{	
				// Any failure while checking is logged below and leaves viewID as requested, so
				// the list still loads for that view.
				if (isNavigateGetAllTargets(calldatabean, navigationOptions, definitionIDString))
					viewID = 0; //set to 0 to return all targets.  
			}
			catch (Exception e)
			{
				CommonAction.LOGGER.error("Error finding system registry entry: " + "SysNavigateCmpntDefIDList", e);
			}

			//SETUP LIST VIEW BASED ON COMPONENT ID AND DEFAULT PAGE VALUES
			xml =
				BusinessLayerFactory.getAdapter().filePlanComponentTargetList(
					calldatabean,
					viewID,
					componentID,
					blockstart,
					blocksize);

		}
		catch (NumberFormatException nfe)
		{
			//Leave a blank list for now
		}

		return xml;
	}

	/**
	 * Returns true only when list_option has bit 0x10 set and the definition ID appears in the
	 * SysNavigateCmpntDefIDList registry entry.
	 */
	private boolean isNavigateGetAllTargets(CallDataBean calldatabean, String navigationOptions, String definitionIDString) throws Exception
	{
		int listOption =0;
		try
		{
		 listOption = Integer.parseInt(navigationOptions);
		}
		catch (NumberFormatException nfe)
		{			
		}
		
		// An absent or non-numeric list_option parses as 0 and never turns on the all-targets
		// lookup.
		if ((listOption & 0x10) == 0)
			return false;

		
		String navigateByTarget = SystemRegistry.getValue(calldatabean, "SysNavigateCmpntDefIDList", 0,"");
		if (navigateByTarget == null || navigateByTarget.length() == 0)
			return false;
		
		// The registry value is a comma-separated list of definition IDs. Tokens are compared
		// exactly, without trimming, so "5, 6" matches "5" but not "6".
		StringTokenizer st = new StringTokenizer(navigateByTarget,",");
		String s = "";
		while (st.hasMoreTokens())
		{
			s = st.nextToken();
			if (definitionIDString.equals(s))
				return true;			
		}
		return false;
	}

	
	protected void performOtherActions(HttpServletRequest request)
	throws PresentationException
	{
		
		CommonAction.getCallDataBean(request);
		String viewIDString = request.getParameter("FlPlnViewID");
		if (viewIDString == null)
		{
			viewIDString = (String) request.getAttribute("FlPlnViewID");
		}
		String componentIDString = (String) request.getAttribute("componentID");
		if (componentIDString == null || componentIDString.length() == 0)
		{
			componentIDString = request.getParameter("componentID");
		}
		String definitionIDString = (String) request.getAttribute("FlPlnCmpntDefID");
		if (definitionIDString == null || definitionIDString.length() == 0)
		{
			definitionIDString = request.getParameter("FlPlnCmpntDefID");
		}

		LOGGER.debug("DefinitionIDString = " + definitionIDString);

		// A missing definition ID becomes 0 so the path can still be parsed and built.
		if (definitionIDString == null)
			definitionIDString = "0";


		//SETUP ATTRIBUTES TO BE SHOWN ON PAGE
		String title = "Unknown";	

		PathDisplayBean pdb = new PathDisplayBean();
					
		try
		{
			long viewID = Long.parseLong(viewIDString);
			long componentID = Long.parseLong(componentIDString);
			long definitionID = Long.parseLong(definitionIDString);
			pdb = buildPath(viewID, componentID, definitionID, request);
			pdb.setComponentID(componentIDString);
			pdb.setComponentDefID(definitionIDString);
			pdb.setViewID(viewIDString);
			String componentName = getComponentName(request, componentID, viewID);
			pdb.setComponentName(componentName);
		}
		catch (NumberFormatException nfe)
		{
			// On a bad ID the empty bean created above is still stored, so the page always finds
			// gre_comp_full_path.
			nfe.printStackTrace();
		}

		//SetupPath Info
		request.setAttribute("gre_comp_full_path", pdb);
		String navigationOptions = request.getParameter("list_option");
		if (navigationOptions == null)
			navigationOptions = (String) request.getAttribute("list_option");

		ListOption listOption = new ListOption();
		if (navigationOptions != null && navigationOptions.length() > 0)
		{
			try
			{
				listOption.setOption(Integer.parseInt(navigationOptions));
			}
			catch (NumberFormatException nfe)
			{

			}
		}

		// Stored before the option checks, so the page always gets a ListOption. An option of -1
		// stops here, and bit 4 builds the selection filter.
		request.setAttribute("list_option", listOption);
		
		//set list options based on list_option
		if (listOption.getOption() == -1)
		{
			//do nothing more
			return;
		}
		
		//create the selection filter
		if ((listOption.getOption() & 4) == 4)
		{
			//CREATE THE DISPLAY FILTER
			createSelectionFilter(request, listOption);	
		}
	}

	private void createSelectionFilter(HttpServletRequest request, ListOption listOption) throws PresentationException
	{
		CallDataBean calldatabean = CommonAction.getCallDataBean(request);
		// This ID comes only from a request parameter. A missing value throws
		// NumberFormatException out of this method.
		long componentDefinitionID = Long.parseLong(request.getParameter("FilterFlPlnCmpntDefID"));
		
		String viewIDString = request.getParameter("FlPlnViewID");
		if (viewIDString == null)
		{
			viewIDString = (String) request.getAttribute("FlPlnViewID");
		}
		long viewID = Long.parseLong(viewIDString);

		//Set filterID                    
		listOption.setFilterDefinitionID(componentDefinitionID);                        

		String sourceList="";
		String definitionAttribute = "";
		// Bit 8 filters by allowed sources, keyed on FlPlnCmpntDefSrcID. Without it, allowed
		// targets keyed on FlPlnCmpntDefTgtID are used.
		if ((listOption.getOption() & 8) == 8)
		{
			definitionAttribute="FlPlnCmpntDefSrcID";
			//	GOT to make call to get the component definition allowed sources list
			sourceList = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAllowedSourceList(calldatabean,componentDefinitionID, 0);
		}
		else
		{
			definitionAttribute="FlPlnCmpntDefTgtID";

			//Get from target list
			sourceList = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAllowedTargetList(calldatabean,componentDefinitionID, 0);
		}
		//parse the source list and setup list as the filter
		List filterList = createSelectionFilterList(sourceList, definitionAttribute);
		
		listOption.setFilterList(filterList); 
		
	}

	private List createSelectionFilterList(
		String xml,
		String definitionAttribute)
		throws PresentationException
	{
		List filterList = new ArrayList();

		try
		{
			Document doc = XMLUtil.getDocument(xml);
			NodeList nl = XMLUtil.getNodeListByXPath(doc, "//List/Item");

			for (int i = 0; i < nl.getLength(); i++)
			{
				Node item = nl.item(i);
				long definitionID = XMLUtil.getAttributeAsLong(item, definitionAttribute);
				
				filterList.add(new Long(definitionID));
			}
		}
		catch (Exception e)
		{
			// Any parse or attribute failure surfaces as one PresentationException. A reply with
			// no Item elements yields an empty list.
			throw new PresentationException("", e, PresentationException.CREATE_SELECTION_FILTER_NEW_ERROR_CODE);
		}

		return filterList;
	}

	private String getComponentName(HttpServletRequest request, long componentID, long viewID)
	{
		// Stays "" when the fetch, parse or lookup fails. Failures are printed and never stop the
		// page.
		String componentName = "";
		try
		{

			// Component ID 0 stands for the view itself, so the name comes from the view's
			// FlPlnViewNm field rather than the component's FlPlnCmpntNm.
			String xml = "";
			String path = "";
			//figure out if we have a component ID or not
			if (componentID == 0)
			{
				xml =
					BusinessLayerFactory.getAdapter().viewFetchForID(
						CommonAction.getCallDataBean(request),
						viewID);
				path = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"" + "FlPlnViewNm" + "\"]";
			}
			else
			{

				xml =
					BusinessLayerFactory.getAdapter().filePlanComponentFetchForID(
						CommonAction.getCallDataBean(request),
						componentID);
				LOGGER.debug("XML=" + xml);

				path = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"" + "FlPlnCmpntNm" + "\"]";
			}

			Document doc = XMLUtil.getDocument(xml);

			Node n = XPathAPI.selectSingleNode(doc, path);

			componentName = XMLUtil.getValue(n);

		}

		catch (Exception e)
		{
			//ignore
			e.printStackTrace();
		}

		return componentName;

	}

	private PathDisplayBean buildPath(
		long viewID,
		long componentID,
		long definitionID,
		HttpServletRequest request)
	throws PresentationException
	{
		PathDisplayBean pdb = new PathDisplayBean();

		// Start from "THIS ONE"; only its parents go on the path.
		PathEntry current = new PathEntry(viewID, componentID, definitionID, "THIS ONE");
		PathEntry parent = createParentEntry(current, request);

		// The walk stops only after an entry with component ID 0 has been added, because
		// createParentEntry returns null for it. Each level costs one business-layer call.
		while(parent !=null)
		{ 
			pdb.addEntry(parent);
			parent = createParentEntry(parent, request);
		}
		String registryValue = BusinessLayerFactory.getAdapter().sysRegistryGetKey(CommonAction.getCallDataBean(request),"sysFullPathPrefix",0);
		String levelDel = BusinessLayerFactory.getAdapter().sysRegistryGetKey(CommonAction.getCallDataBean(request),"sysFullPathLevelDelimiter",0);
		pdb.setLevelDelimter(levelDel);

		// The registry prefix entry is added only after the walk, so the bean holds the path from
		// the nearest parent up to the root, with the prefix last. The starting component is never
		// added.
		parent = new PathEntry(0, 0, 0, registryValue);
		pdb.addEntry(parent);
		
		return pdb;
	}

	private PathEntry createParentEntry(PathEntry current, HttpServletRequest request) throws PresentationException
	{
		//if current is a viewID (or classification) leave			
		if (current.getComponentID()==0)
			return null;
		
		String sourcesList = BusinessLayerFactory.getAdapter().filePlanComponentSourceList(CommonAction.getCallDataBean(request),current.getViewID(), current.getComponentID(),0,0);
		return new PathEntry(sourcesList);
	}

	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights()
	{
		return 16L;
	}
	
	protected boolean isMenuAction(HttpServletRequest request)
	{
		String navigationOptions = request.getParameter("list_option");
		// An absent list_option or "0" marks a plain menu navigation. Any other value, even a
		// non-numeric one, does not.
		if(navigationOptions!=null&&!navigationOptions.equals("0")){
			return false;
		}else{
			return true;
		}
	}
	protected String getHeader(){
		return "fileplanadministration.title";
	}
}
