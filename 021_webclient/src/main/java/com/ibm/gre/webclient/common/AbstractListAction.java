package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * An abstract implementation of an action to display a list of iRM items. This action handles most
 * needed operations. Subclasses need to override methods that are specific to either diiplaying
 * users or groups.
 */
public abstract class AbstractListAction extends CommonAction {

    /** This method handles the page blocking if the direction is not zero.  If this is the case then the current block 
     *  is incremented or decremented before the list is retrieved.  Otherwise the block given in the 
     *  form is displayed.  
     **/
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Order matters. The block moves first so that getListXML fetches the new page.
        // performOtherActions runs before putListToRequest so it can adjust the form or request
        // before the flags are set.
        CommonListForm listForm = (CommonListForm) form;
        updateBlockIndex(listForm, request);    
        String xml = getListXML(request, listForm);
        performOtherActions(request);
        putListToRequest(request, xml, listForm);
    }

    /**
     * Increments the block index by the page block size if the form's direction is
     * greater than zero, or decrements it if the direction is less than zero.
     */
    private void updateBlockIndex(CommonListForm listForm, HttpServletRequest request) {
    	// With no form, or a direction of 0, the block given in the form is shown unchanged.
    	if ((listForm != null) && (listForm.getDirection() != 0)) {
    		int blockSize = getPageBlockSize(request);
    		if(listForm.getDirection() > 0) {
    			listForm.incrementBlock(blockSize);
    		} else {
    			listForm.decrementBlock(blockSize);
    		}
    	}
    }


    /**
     * Puts the list xml into the request as a node list enumerator, and updates the
     * next and previous flags of the form.
     **/
    protected void putListToRequest(HttpServletRequest request, String xml, CommonListForm form) throws Exception{
    	Logger logger = Logger.getLogger(this.getClass()); 
        logger.debug("XML for list: "+xml);
        
        Document list=XMLUtil.getDocument(xml);
        NodeList listing = XPathAPI.selectNodeList(list,"//List/Item");
        // The page reads the items from this enumerator under the attribute "gre_list_bean".
        NodeListEnumerator enumerator = new NodeListEnumerator(listing);
        logger.info("Listing length = " + listing.getLength());
        logger.info("Page block size = " + getPageBlockSize(request));
        logger.info("Current block = " + form.getBlock());
        
        // Check if there are more items in the list
        if (listing.getLength() < getPageBlockSize(request)) {
            form.setNext(false);        	
        } 
        
        // Also hide next when the listing is longer than a page block
        if(CommonAction.getPageBlockSize(request) < listing.getLength()) {
    		form.setNext(false);
    	}

        // Check if there are items on the previous page
        if (form.getBlock() == 0) {
            form.setPrevious(false);
        }
        logger.info("Show Next: "+form.getNext());
        logger.info("Show Previous: "+form.getPrevious());			
        logger.debug("There are "+listing.getLength()+" items to show.");
        request.setAttribute("gre_list_bean", enumerator);
        logger.debug("XML set to request");
    }

	/**
	 * This can be overridden by subclasses for more specific actions after the list xml is retrieved, and before 
	 * it is put on the request and displayed on the list.  This is usually where one would do stuff like putting
	 * multilingual values in the request, or set some specific block index values.
	 * @param request
	 */
	protected void performOtherActions(HttpServletRequest request) throws PresentationException {

	}

	/**
	 * Gets the list xml to be put into a look-and-feel. Should retrieve the list xml for an API, and 
	 * perform any other processing required, such as the filters, and setting repartition.  
	 */
	protected abstract String getListXML(HttpServletRequest request, CommonListForm form)throws Exception;
        
	protected int getBlockStart(HttpServletRequest request) {
        // Reads the form from the "commonListForm" request attribute, not from the action's form
        // argument. With no such attribute it returns 1.
        CommonListForm form = (CommonListForm) request.getAttribute("commonListForm");
		if (form != null) {
			return form.getBlock();
		} else {
			return 1;
		}
	}

	/**
	 * Default implementation of isMenuAction to allow override.
	 * Subclasses should override this method and return false if no
	 * menu content is desired.
	 * 
	 * @return true
	 */
	protected boolean isMenuAction() {
		return true;
	}

}
