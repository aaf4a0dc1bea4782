package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Lists the links of one file plan component in two lists: targets (links to other components) and
 * sources (links from other components). Both lists go on the request, and the method returns an
 * empty list.
 */
public class ListLinksAction extends AbstractListAction {

  /** 
   * Get the XML list of links
   */
  protected String getListXML(HttpServletRequest request, CommonListForm form) throws PresentationException {
    long viewID = 0;
    long linkViewID = 0;
    long filterViewID = 0;

    long componentID = 0;
    long componentDefID = 0;
    long primaryViewID = 0;

    CallDataBean callDataBean = CommonAction.getCallDataBean(request);
    Logger log = Logger.getLogger(getClass());
   
    MessageResources res = this.getResources(request);
    
        
    /** ****************** Find Component ID ************************* */

    // Get the file plan component ID
    String componentIDString = request.getParameter("componentID");
    try {
      // componentID is required. If it is missing or not numeric, parseLong throws
      // NumberFormatException, which becomes a PresentationException with key -99999.
      componentID = Long.parseLong(componentIDString);

      // Save the component in the request
      request.setAttribute("componentID", componentIDString);
    } catch (NumberFormatException e) {
      throw new PresentationException(res.getMessage("error.default"),e,-99999);
    }
    
    /** ****************** Find Component Definition ID ************************* */

    // Get the file plan component definition ID
    String componentDefIDString = request.getParameter("componentDefID");
    try {
      // componentDefID is required in the same way, but it is only stored on the request and not
      // used below.
      componentDefID = Long.parseLong(componentDefIDString);

      // Save the component in the request
      request.setAttribute("componentDefID", componentDefIDString);
    } catch (NumberFormatException e) {
      throw new PresentationException(res.getMessage("error.default"),e,-99999);
    }
    
    /** ****************** Find View ID ************************* */
    //  Get the primary view for this component
    primaryViewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, componentID);

    // Stored as a string for the page. The long value is also passed on to decide which links can
    // be deleted.
    request.setAttribute("primaryViewID", String.valueOf(primaryViewID));
    // Get the file plan component view ID
    String viewIDString = request.getParameter("viewID");
    try {
      // viewID is optional. If it is missing or not numeric it stays 0, and the "viewID" attribute
      // is not set.
      viewID = Long.parseLong(viewIDString);

      // Save the component in the request
      request.setAttribute("viewID", viewIDString);
    } catch (NumberFormatException e) {
      // The view ID may not be set. If it isn't then simply don't filter
    }

    
    /** ****************** Find Link View ID ************************* */  
    // Get the file plan component link view ID
    String linkViewIDString = request.getParameter("linkViewID");
    try {
      // linkViewID is optional in the same way. When it is absent, 0 is passed to both link list
      // calls.
      linkViewID = Long.parseLong(linkViewIDString);

      // Save the component in the request
      request.setAttribute("linkViewID", linkViewIDString);
    } catch (NumberFormatException e) {
      // The view ID may not be set. If it isn't then simply don't filter
    }
    
    log.debug("Getting links for component id: " + componentID + " and viewID: " + viewID);

    /** ****************** Find Component Path ************************* */
    String componentPath = "";
    try {
      // Try the path in the requested view first. On any failure, retry with -1 (no view). If that
      // also fails, the path stays "".
      componentPath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(
          CommonAction.getCallDataBean(request), componentID, viewID);
          
    }
    catch(Exception e)
    {
    	// Fall back to the path without a view
    	try {
      componentPath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(
          CommonAction.getCallDataBean(request), componentID, -1);
    }catch(Exception e1){
    	
    }
    }
   

    // Always set, so the page can rely on it even when it is empty.
    request.setAttribute("gre_component_path", componentPath);

    /** ****************** Find Target XML ************************* */
    String listXML = BusinessLayerFactory.getAdapter().filePlanComponentTargetList(CommonAction.getCallDataBean(request), linkViewID, componentID, getBlockStart(request),  CommonAction.getPageBlockSize(request));
    log.debug("TargetListXML = " + listXML);
 
    /** ****************** Find Source XML ************************* */
    String listXML2 = BusinessLayerFactory.getAdapter().filePlanComponentSourceList(CommonAction.getCallDataBean(request), linkViewID, componentID, getBlockStart(request),  CommonAction.getPageBlockSize(request));
    log.debug("SourceListXML = " + listXML2);

    /** *************** Integrate extra data into the XML list ************** */
    NodeList targets = integrateExtraInfo(listXML, true, callDataBean, primaryViewID);
    NodeList sources = integrateExtraInfo(listXML2, false, callDataBean, primaryViewID);

    /**************** Put both lists on the request *******************************/
    String mergeList = mergeNodeLists(targets, sources, request);
    
    
    // The "<List/>" returned here carries no items. The real items reach putListToRequest through
    // the two request attributes set in mergeNodeLists.
    return mergeList;
  }

  /*************** Put both lists on the request and return an empty list **********************************/
  private String mergeNodeLists(NodeList targets, NodeList sources, HttpServletRequest request) {
    // Temporarily use a list enumerator
    NodeListEnumerator theTargets = new NodeListEnumerator(targets);
    NodeListEnumerator theSources = new NodeListEnumerator(sources);
    
    // These attribute names must match the ones read back in putListToRequest.
    request.setAttribute("gre_list_bean",theTargets);
    request.setAttribute("gre_secondary_list_bean",theSources);
    return "<List/>"; // An empty list
  }

  /******************************************************************************************************/
  /** *************************** Put the List on the request ********************************************/
  /*****************************************************************************************************/
  protected void putListToRequest(HttpServletRequest request, String xml, CommonListForm form) throws TransformerException, ParserConfigurationException, SAXException, IOException {
    // The targets and sources lists were stored on the request as separate node lists
    NodeListEnumerator targetsEnum = (NodeListEnumerator)request.getAttribute("gre_list_bean");
    // Both attributes must already have been set by getListXML in this same request. The xml
    // argument is not read.
    NodeListEnumerator sourcesEnum = (NodeListEnumerator)request.getAttribute("gre_secondary_list_bean");
    NodeList targets = targetsEnum.getNodes();
    NodeList sources = sourcesEnum.getNodes();
    Logger log = Logger.getLogger(this.getClass());
    // The Next flag is only ever cleared here, never set. It keeps the form's value only when at
    // least one list holds exactly one block and neither holds more. With a block size of 20, 20
    // targets and 5 sources keep it; 19 of both, or 21 of either, clear it.
    log.debug("Target length = " + targets.getLength());
    log.debug("Source length = " + sources.getLength());
    log.debug("Page block size = " + CommonAction.getPageBlockSize(request));
    log.debug("Current block = " + form.getBlock());
    
    // If there are no more targets and no more sources to show, then we cannot show a next page
    if (targets.getLength() < CommonAction.getPageBlockSize(request) && sources.getLength() < CommonAction.getPageBlockSize(request))
      form.setNext(false);

    // If there are more targets or sources than the page block size, then we cannot show a next page
    if (targets.getLength() > CommonAction.getPageBlockSize(request) || sources.getLength() > CommonAction.getPageBlockSize(request))
      form.setNext(false);
    
    // Hide the back button on the first block
    if(form.getBlock() == 0)
    {
    	// Previous is left as the form had it on every block except block 0.
    	form.setPrevious(false);
    }
    	
    log.debug("Show Next: " + form.getNext());   
    log.debug("Show Previous: " + form.getPrevious());
    log.debug("There are " + targets.getLength() + " target items to show.");
    log.debug("There are " + sources.getLength() + " source items to show.");
    

  }

  
  /******************************************************************************************************/
  /** ************************************* Add Direction and Path ***************************************/
  /*****************************************************************************************************/
  
   /** Add component location (path) info. and link direction info to the list of links */
  private NodeList integrateExtraInfo(String listXML, boolean isTarget, CallDataBean callDataBean, long primaryViewID) 
    throws PresentationException {

    CommonAction.LOGGER.debug("Integrating Extra Info for : " + listXML);

    try {
      // Items are changed in place. The returned NodeList still belongs to this parsed document,
      // so the added attributes travel with it.
      Document doc1 = XMLUtil.getDocument(listXML);
      NodeList listNodes = XPathAPI.selectNodeList(doc1, "//List/Item");
      for (int counter = 0; counter < listNodes.getLength(); counter++) {
        Node node = listNodes.item(counter);
        String fullPath = getFullPath(node, callDataBean);
        // Items are selected by element name, so every node here is an Element.
        CommonAction.LOGGER.info(XMLUtil.getXML((Element)node));
        boolean canDelete = getCanDelete(node, callDataBean, primaryViewID, isTarget);
        String directionKey = getDirectionKey(isTarget);
        
        insertNewInfo((Element)node, fullPath, canDelete, directionKey);
      }

      return listNodes;
    } 
    catch (PresentationException p)
    {
        // PresentationExceptions keep their own message and key. Any other failure, including a
        // non-numeric ID attribute, is wrapped by makePresentationException.
        throw p;
    }
    catch (Exception e) {
       throw makePresentationException(e);
    }

  }

  /******************************************************************************************************/
  /** ******************************* Insert Info Into XML **********************************************/
  /*****************************************************************************************************/

  private void insertNewInfo(Element node, String fullPath, boolean canDelete, String directionKey) {
    node.setAttribute("FlPlnCmpntFullPath", fullPath);

    node.setAttribute("canDelete", String.valueOf(canDelete));
      
    node.setAttribute("directionKey", directionKey);
    // direction is derived from the key text. "links.direction.linkto" gives "1" and any other key
    // gives "2", so this check must stay in step with getDirectionKey.
    if (directionKey.equalsIgnoreCase("links.direction.linkto"))
      node.setAttribute("direction", "1");
    else
      node.setAttribute("direction", "2");
  }
  
  /******************************************************************************************************/
  /** ******************************* Get Info **********************************************************/
  /*****************************************************************************************************/
  
  private String getDirectionKey(boolean isTarget) {
  if (isTarget) {
        // Direction = Link To
        return "links.direction.linkto";
      } else {
        // Direction = Linked From
        return "links.direction.linkedfrom";
      }
  }

  /**
   * Needs numeric FlPlnCmpntID and FlPlnViewID attributes. The primary view of the linked
   * component is fetched for every item, even though only targets use it.
   */
  private boolean getCanDelete(Node node, CallDataBean callDataBean, long primaryViewID, boolean isTarget) throws PresentationException {
    
     String componentIDString = XMLUtil.getAttribute(node,"FlPlnCmpntID");
     long componentID = Long.parseLong(componentIDString);
     // Get the primary view ID for this component
     long compPrimaryViewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, componentID);

     // Get the view ID for this link
     String linkViewIDString = XMLUtil.getAttribute(node,"FlPlnViewID");
     long linkViewID = Long.parseLong(linkViewIDString);

     CommonAction.LOGGER.debug("Component " + componentIDString + " primary view ID = " + compPrimaryViewID + " (compare " + linkViewID + ")");

     // Allow deletion only if the link is NOT in the primary view.
     // If this is a backward link, compare with the primary view of the component that is viewing the links.
     // If this is a forward link, compare with the primary view of the other component.
     if ((isTarget == false && primaryViewID == linkViewID)
        || (isTarget == true && compPrimaryViewID == linkViewID)) {
       CommonAction.LOGGER.debug("*****LINK IS IN PRIMARY VIEW...DO NOT ALLOW DELETION******");
       return false;
     } else {
       CommonAction.LOGGER.debug("*****LINK IS IN NOT IN PRIMARY VIEW...ALLOW DELETION******");
       return true;
     }
     
  }

   /** Get the full path of the component which this link item references */
  private String getFullPath(Node node, CallDataBean callDataBean) throws PresentationException {
  
    try {
      String componentIDString = XMLUtil.getAttribute(node,"FlPlnCmpntID");
      long componentID = Long.parseLong(componentIDString);
      // IDs of 0 or below get an empty path without calling the adapter. -1 asks for the path
      // without a view.
      if (componentID > 0) {
        // Get the full path for this component ID
        return BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, componentID, -1);
      }
      else
         return "";

    } 
     catch (PresentationException p)
    {
        throw p;
    }
    catch (Exception e) {
       throw makePresentationException(e);
    }

  }
  
  protected void performOtherActions(HttpServletRequest request) throws PresentationException
  {
    // Get a list of views     
    Logger log = Logger.getLogger(this.getClass());    
    log.debug("Getting list of views for the view filter");
    String viewXML = BusinessLayerFactory.getAdapter().viewList(CommonAction.getCallDataBean(request), false);
    log.debug(viewXML);                
    NodeList viewFilter;
    try {
      Document doc = XMLUtil.getDocument(viewXML);
      // The view list goes on the request as "view_filter_bean". Any parse or XPath failure
      // becomes a PresentationException with key -99999.
      viewFilter = XPathAPI.selectNodeList(doc, "//List/Item");
      NodeListEnumerator viewFilterEnum = new NodeListEnumerator(viewFilter);
      // Add the view filter onto the request
      request.setAttribute("view_filter_bean", viewFilterEnum);
    } catch (Exception e) {
      MessageResources res = this.getResources(request);
      throw new PresentationException(res.getMessage("error.default"), e, -99999);
    }
       
  }
  protected long getFunctionAccessRights()
  {
    return 16L;
  }
  
}
