/*
 * Chooses the page that follows "add component" and prepares its request attributes. When a
 * nonzero target definition is already given, it forwards straight to the add page. Otherwise it
 * looks up the definitions that may be added. For a source component, the allowed-target list is
 * narrowed to the current primary view. For filing (view 0 and component ID not positive), the
 * full definition list is filtered against the HostDocumentIDList registry value. The number of
 * remaining definitions picks the forward: none gives noComponent, one gives directToAdd with its
 * ID preset, and more gives selectComponent with an enumerator of the choices.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This action class determines if a file plan should be added, displays the
 * selection dialog, or, if only one type of file plan can be added, displays
 * the add component page.
 */

public class PreAddComponentAction extends CommonAction
{
    /**
     * Does nothing; all routing is in the overload that takes a CommonActionHelper, because only
     * that helper can receive a forward.
     */
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws Exception
    {
    //greExecute handles it   
    }
    
    public void greExecute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            CommonActionHelper commonActionHelper)
    throws Exception
    {

        // Each ID parameter is parsed separately. A missing or non-numeric value makes parseLong
        // throw NumberFormatException, which is swallowed, so that ID stays 0.
        String componentIDString = request.getParameter("SrcCmpntID");
        String viewIDString = request.getParameter("ViewID");
        String definitionIDString = request.getParameter("SrcCmpntDefID");
        long componentID = 0;
        try
        {
            componentID = Long.parseLong(componentIDString);
        }
        catch (NumberFormatException nfe) 
        {
        }
        long viewID = 0;
        try
        {
            viewID = Long.parseLong(viewIDString);
        }
        catch (NumberFormatException nfe) 
        {
        }
        long definitionID = 0;
        try
        {
            definitionID = Long.parseLong(definitionIDString);
        }
        catch (NumberFormatException nfe) 
        {
        }			
        long targetID = 0;
        String targetIDString = request.getParameter("TgtCmpntDefID");
        try
        {
            targetID = Long.parseLong(targetIDString);
        }
        catch (NumberFormatException nfe) 
        {
        }
        
        // A nonzero TgtCmpntDefID skips all lookups. Any exception while setting the attributes is
        // swallowed, and the directToAdd forward is set regardless.
        if (targetID != 0)
        {	
            try
            {
                targetID = Long.parseLong(request.getParameter("TgtCmpntDefID"));
                setForwardParameters(request, componentID, definitionID,
                                     viewID, targetID);
                LOGGER.info("set the attribute");
                     
            }			
            catch (Exception ec)
            {
            }
            commonActionHelper.setSuccessForward("directToAdd");
            
        }
        // Filing does not have a source component definition.
        else if ((viewID == 0) && (componentID <= 0))
        {
            // Filing has no source: for example, no SrcCmpntID and no ViewID parameters give 0 and
            // 0 and land here, and so does SrcCmpntID=-1 with no view.
            selectTargetForFiling(request, commonActionHelper);
        }
        else
        {
            // A positive component ID or a nonzero view takes the source path.
            selectTargetForSource(request, componentID, definitionID, viewID, targetID,
                                  commonActionHelper);
        }
    }

    /**
     *
     * @param request
     * @param componentID
     * @param definitionID
     * @param viewID
     * @param targetID
     * @param helper receives the directToAdd, noComponent or selectComponent forward
     * @throws Exception
     */

    private void selectTargetForSource(
        HttpServletRequest request, long componentID, long definitionID,
        long viewID, long targetID, CommonActionHelper helper)
    throws Exception
    {
    	CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
    	CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        String xml = callAdapter.filePlanComponentAllowedTargetList( callDataBean,componentID, viewID);
        
        
        if (PreAddComponentAction.LOGGER.isDebugEnabled())
        {
            PreAddComponentAction.LOGGER.debug("Available Target XML:\n"+xml);
        }
        Document listDoc = XMLUtil.getDocument(xml);
        // For view 7 the pattern is //List/Item[@PrmViewID="7"], which keeps only the targets
        // whose primary view is the current one.
        String xpath = "//List/Item[@PrmViewID=\""+viewID+"\"]";
        NodeList matches = XMLUtil.getNodeListByXPath(listDoc, xpath);

        if (PreAddComponentAction.LOGGER.isDebugEnabled())
        {
            PreAddComponentAction.LOGGER.debug("there are "
                + matches.getLength()
                + " available component definitions.");
        }
        // Only the number of matches decides the forward; the source path sets records to "false"
        // whenever at least one target matches.
        switch (matches.getLength())
        {
        case 0 :
            // There are no components available to add to file plan
            PreAddComponentAction.LOGGER.info("Going to noComponent");
            helper.setSuccessForward("noComponent");
            break;
        case 1 :
            //There is one component definition available to add to fileplan
            PreAddComponentAction.LOGGER.info("Only One!");
            Node compDefNode = matches.item(0);
            // On this path the target attribute FlPlnCmpntDefTgtID supplies the definition to add.
            // parseLong throws if it is missing, and that exception is not caught.
            String defTgtIDString = XMLUtil.getAttribute(compDefNode, "FlPlnCmpntDefTgtID");
            if (PreAddComponentAction.LOGGER.isDebugEnabled())
            {
                PreAddComponentAction.LOGGER.debug("DefIDString is " + defTgtIDString);
            }
            targetID = Long.parseLong(defTgtIDString);
            request.setAttribute("records", "false");
            try
            {
                setForwardParameters(request, componentID, definitionID, viewID, targetID);
                PreAddComponentAction.LOGGER.info("set the attribute");
                     
            }
            
            catch (Exception ec)
            {
            }
            helper.setSuccessForward("directToAdd");
            break;
        default :
            // Multiple component types can be used as targets of this
            // source component
            PreAddComponentAction.LOGGER.info("Mutli-select");
            NodeListEnumerator enumerator = new NodeListEnumerator(matches);
            LOGGER.debug("XML="+xml);
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("Matching on xpath "+xpath);
            }
            request.setAttribute("records", "false");
            // Passing -1 leaves CmpntDefID unset, so the selection page must supply it.
            setForwardParameters(request, componentID, definitionID, viewID, -1);
            // The enumerator over the matching Items is stored under "xml" for the selection page
            // to list.
            request.setAttribute("xml", enumerator);
            helper.setSuccessForward("selectComponent");
            break;
        } //end of switch block
    }

    /**
     *
     * @param request
     * @param helper receives the directToAdd, noComponent or selectComponent forward
     * @throws Exception
     */
    private void selectTargetForFiling(HttpServletRequest request,CommonActionHelper helper)
    throws Exception
    {
    	CallDataBean callDataBean = CommonAction.getCallDataBean(request);
    	CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        String xml = callAdapter.filePlanComponentDefinitionList(callDataBean);
        LOGGER.info(xml);
        Document document = XMLUtil.getDocument(xml);
        NodeList matches = XMLUtil.getNodeList(document);
        // filterRecords detaches rejected nodes from their parent in the parsed document; the
        // count below is read from the same NodeList afterwards.
        filterRecords(callDataBean,matches);
        if (PreAddComponentAction.LOGGER.isDebugEnabled())
        {
            PreAddComponentAction.LOGGER.debug("there are "
                + matches.getLength()
                + " available component definitions.");
        }
        switch (matches.getLength())
        {

        case 0 :
            // There are no components available to add to file plan
            PreAddComponentAction.LOGGER.info("Going to noComponent");
            helper.setSuccessForward("noComponent");
            break;
        case 1 :
            //There is one component definition available to add to fileplan
            PreAddComponentAction.LOGGER.info("Only One!");
            Node compDefNode = matches.item(0);
            // Unlike the source path, filing reads FlPlnCmpntDefID, because a definition list has
            // no target attribute.
            String defTgtIDString = XMLUtil.getAttribute(compDefNode, "FlPlnCmpntDefID");
            if (PreAddComponentAction.LOGGER.isDebugEnabled())
            {
                PreAddComponentAction.LOGGER.debug("DefIDString is " + defTgtIDString);
            }
            long targetID = Long.parseLong(defTgtIDString);
            try
            {
                // Filing uses a source of -1 with definition and view 0, and the chosen definition
                // becomes CmpntDefID.
                setForwardParameters(request, -1, 0, 0, targetID);
                PreAddComponentAction.LOGGER.info("set the attribute");
                
            }
            catch (Exception ec)
            {
            }
            request.setAttribute("records", "true");
            helper.setSuccessForward("directToAdd");
            break;
        default :
            // Multiple component types can be used as targets of this
            // source component
            PreAddComponentAction.LOGGER.info("Multi-select");
            NodeListEnumerator enumerator = new NodeListEnumerator(matches);
            setForwardParameters(request, -1, 0, 0, -1);
            request.setAttribute("xml", enumerator);
            // The filing path sets records to "true", where the source path sets "false".
            request.setAttribute("records", "true");
            helper.setSuccessForward("selectComponent");
            break;
        } //end of switch block
    }
    private void filterRecords(CallDataBean caller, NodeList nodeList) throws Exception
    {
        // The registry value is read as a comma-separated list of definition IDs that are always
        // kept.
        String documents = SystemRegistry.getValue(caller, "HostDocumentIDList",0,"");
        List list = getListFromCommaSeparatedString(documents);
        filter(nodeList,list);
    }
    private void filter(NodeList nodeList, List list) throws Exception
    {
        // The loop walks from the last index down, so that if the list shrinks as nodes are
        // removed, the positions still to be visited do not move.
        for(int x= nodeList.getLength()-1;x>=0;x--)
        {
            Node node = nodeList.item(x);
            String componentID = XMLUtil.getAttribute(node,"FlPlnCmpntDefID");
            String type = XMLUtil.getAttribute(node,"FlPlnCmpntDefTyp");
           if (shouldFilter(componentID,type,list))
           {
               node.getParentNode().removeChild(node);
           }
        }
    }
    /**
     * Returns false (keep) when the ID appears in the list after trimming, or when the type is 2,
     * and true (remove) otherwise. For the list [" 5", "9"], ID "5" with type "1" is kept, ID "6"
     * with type "1" is removed, and ID "6" with type "2" is kept. A non-numeric type makes
     * parseInt throw.
     */
    private boolean shouldFilter(String componentID, String type, List list)
    {
        for(int count=0;count<list.size();count++)
        {
            String next = (String)list.get(count);
            if (next.trim().equals(componentID))
            {
                return false;           
            }
        }
        if (Integer.parseInt(type)==2)
        {
            return false;
        }
        return true;         
    }
    /**
     * method creates a list of strings which were separated by a comma in the string s
     * @param s
     * @return the list of the separated strings
     */
    private List getListFromCommaSeparatedString(String s)
    {
    	// Each loop cuts off up to the next comma; a leading comma adds nothing, and the text
    	// after the last comma is always added. For example, "a,,b" becomes ["a", "b"].
    	List list = new LinkedList();
    	int index = 0;
    	while (index!=-1)
    	{
    		index = s.indexOf(',');
    		if (index==-1)
    		{
    			list.add(s);
    		}
    		else
    		{
    			if (index!=0)
    			{
	    			String subString = s.substring(0,index);
	    			list.add(subString);
    			}
    			s = s.substring(index+1);
    		}
    	}
    	return list;
    }
    /**
     * The IDs are stored as string request attributes for the next page. A CmpntDefID of -1 means
     * "not chosen yet" and leaves that attribute unset.
     */
    private void setForwardParameters(HttpServletRequest request, long SrcCmpntID,
                                      long SrcCmpntDefID, long ViewID, long CmpntDefID)
    {
        request.setAttribute("SrcCmpntID", String.valueOf(SrcCmpntID));
        request.setAttribute("SrcCmpntDefID", String.valueOf(SrcCmpntDefID));
        request.setAttribute("ViewID", String.valueOf(ViewID));
        if (CmpntDefID != -1)
        {
            request.setAttribute("CmpntDefID", String.valueOf(CmpntDefID));
        }
    }

    protected long getFunctionAccessRights()
    {
        return(16L);
    }
    
}
