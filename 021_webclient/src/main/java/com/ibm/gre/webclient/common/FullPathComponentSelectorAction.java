/*
 * Struts action that resolves entered text into matching components, reading the text as a full
 * path or, when the form says so, as a barcode. greExecute asks the business layer adapter for
 * XML, turns adapter errors into localized PresentationExceptions, and reads the result as
 * List/Item nodes. A barcode lookup returns field data instead, so makeListFromBarcodeFields
 * rebuilds it as a one-item list using further lookups. The matches go on the form as a
 * NodeListEnumerator, and the form is put in the request.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * FullPathComponentSelectorAction
 * retreives the component IDs that match a particular full path or bar code.
 **/
public class FullPathComponentSelectorAction extends CommonAction 
{ 

    protected long getFunctionAccessRights()
    {
        return -1;
    }
    
    public void greExecute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request,
         HttpServletResponse response)
        throws Exception {
    	
                FullPathComponentSelectorForm pathForm = (FullPathComponentSelectorForm)form;
                // When Struts supplies no form, one is built here with only the fullPath request
                // parameter filled in; the other form fields keep their defaults.
                if (pathForm == null)
                {
                    pathForm = new FullPathComponentSelectorForm();
                    String path = request.getParameter("fullPath");
                    pathForm.setFullPath(path);
                }
                CallDataBean callDataBean = getCallDataBean(request);
        		if (pathForm == null){
        			LOGGER.debug("AK, the form is null!!!");
        		}	
                // Placeholder empty list; every failure below is rethrown, so parsing only runs on
                // a value the adapter returned.
                String componentList = "<List/>";
                try {
                    // The barcode flag decides both which adapter call runs here and how its XML
                    // is read after parsing.
                    if (pathForm.isBarCode())
                    {
                        componentList = BusinessLayerFactory.getAdapter().fetchByBarcode(callDataBean, pathForm.getFullPath());
                    }
                    else
                    {

                        componentList = BusinessLayerFactory.getAdapter().iDListForFullPath(callDataBean, pathForm.getFullPath());
                    }

                    LOGGER.debug("ComponentList = \n" + componentList);
                }
                catch(PresentationException pe)
                {
                	
                	MessageResources res = getResources(request);


                	// Each branch wraps the original exception and keeps its error key, changing
                	// only the message text, which is taken for the request's locale.
                	int errorKey = pe.getErrorKey();

                	//invalid full path 
                	if (errorKey == 28)
                	{
                		throw new PresentationException(res.getMessage(getLocale(request),"error.moveto_invalid_full_path"), 
                				                        pe, pe.getErrorKey());
                	}


                	//bar code errors 
                	else if (pathForm.isBarCode() && errorKey == 2015002)
                	{
                		// Code 2015002 is the value ErrorCodeKeyUtil names
                		// COMPONENT_NOTFOUND_CODE. It gets the barcode message, with the entered
                		// text as the message argument, only for barcode lookups; a path lookup
                		// with that code gets the default message.
                		throw new PresentationException(res.getMessage(getLocale(request), "error.multivalueselector_unknown_barcode", pathForm.getFullPath()), 
                				                         pe, pe.getErrorKey());
                	}

                	//default error 
                	else
                	{ 
                		throw new PresentationException(res.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());
                	}
            }
                Document listDoc = XMLUtil.getDocument(componentList);
        		
                NodeList components = null;
                
                if (pathForm.isBarCode())
                {
                    // A barcode lookup returns field data rather than a list, so it is reshaped
                    // into the List/Item form that the path branch reads directly.
                    components = makeListFromBarcodeFields(listDoc, request);
                }
                else 
                {
                    // Selects every Item under List, which may be none.
                    components = XPathAPI.selectNodeList( listDoc, "//List/Item");
                }

        		NodeListEnumerator enumerator = new NodeListEnumerator( components);
        		
        		pathForm.setComponentMatches( enumerator);
        		
        		// Storing the form under this attribute lets a form built above, when none was
        		// passed in, also reach the request.
        		request.setAttribute("fullPathComponentSelectorForm", pathForm);
        
    }



    /**
     * Builds a new List document holding one Item in the format shown below. The ID, name and
     * definition ID come from Field elements matched by column name, and the full path, primary
     * view and definition name come from further calls.
     */
    private NodeList makeListFromBarcodeFields(Document fieldsDoc, HttpServletRequest request) throws Exception
    {
        CallDataBean callDataBean = getCallDataBean(request);
        
        // <List>
        // <Item FlPlnCmpntID="1234" FlPlnCmpntNm="test" FlPlnCmpntDefID="234" FlPlnCmpntDefNm="compdef" PrmViewFullPath="path/to/comp" PrmViewID="1"/>
        // </List>
        
        // create new list document with a single item
        Document listDoc   = XMLUtil.createDocument();
        
        Element listNode    = listDoc.createElement( "List" );
        Element itemNode    = listDoc.createElement( "Item" );
        
        listDoc.appendChild( listNode );
        listNode.appendChild(itemNode);
        
        // pull out data necessary into the new document
        String baseQuery = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"";
        
        // get the component ID
        String query = baseQuery+"FlPlnCmpntID\"]";
        // selectSingleNode returns the first matching Field, or null when there is none.
        Node componentIDNode = XPathAPI.selectSingleNode( fieldsDoc, query );
        String componentIDString = XMLUtil.getValue( componentIDNode );
        // parseLong throws NumberFormatException when the value is not a number, and that
        // exception ends the whole request.
        long componentID = Long.parseLong(componentIDString);
        
        // get component name
        query = baseQuery+"FlPlnCmpntNm\"]";
        Node componentNameNode = XPathAPI.selectSingleNode( fieldsDoc, query );
        String componentName = XMLUtil.getValue( componentNameNode );
       
        // get definition ID
        query = baseQuery+"FlPlnCmpntDefID\"]";
        Node componentDefIDNode = XPathAPI.selectSingleNode( fieldsDoc, query );
        String componentDefIDString = XMLUtil.getValue( componentDefIDNode );
        long componentDefID = Long.parseLong( componentDefIDString );
        

        // get full path and primary view
        String fullPath    = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, componentID, -1);
        // These adapter calls, and the definition name lookup after them, use the IDs parsed
        // above, so they run only after both parses succeed.
        long    primaryView = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, componentID);
        // get definition name
        String definitionName = FilePlanComponentDefinitionUtil.getName(callDataBean, componentDefID );
        
        // copy the values onto the item
        itemNode.setAttribute("FlPlnCmpntID", componentIDString);
        itemNode.setAttribute("FlPlnCmpntNm", componentName);
        itemNode.setAttribute("FlPlnCmpntDefID", componentDefIDString);
        itemNode.setAttribute("FlPlnCmpntDefNm", definitionName);
        itemNode.setAttribute("PrmViewFullPath", fullPath);
        itemNode.setAttribute("PrmViewID", String.valueOf(primaryView));
        
        // Done with XML building.
        LOGGER.debug( "\nNew List XML:\n" + XMLUtil.getXML( listDoc ));
        
        // The query returns exactly the one Item created above.
        return XPathAPI.selectNodeList( listDoc, "//List/Item" );
    }

   



}
