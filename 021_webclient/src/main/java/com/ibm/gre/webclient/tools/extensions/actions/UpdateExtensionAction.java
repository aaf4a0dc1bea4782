package com.ibm.gre.webclient.tools.extensions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.extensions.forms.SaveExtensionForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * This is the action class for the updation of Classpath extension properties
 * 
 *
 */

public class UpdateExtensionAction extends CommonAction {

    /**
     * This is the method responsible for performing the action logic
     * 
     * @param mapping
     *            Action mapping
     * @param form
     *            form containing the input parameters
     * @param request
     *            servlet request
     * @param response
     *            servlet response object if any.
     * @throws Exception
     *             if any exception occurs.
     */
	public void greExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // The form is cast without a check, so this action must be mapped to a SaveExtensionForm.
        // Each list except the ID list holds ";"-separated entries written as value_ID.
        SaveExtensionForm saveExtensionForm = (SaveExtensionForm)form ;
        String extensionIDList = saveExtensionForm.getExtensionIDList();
        String extensionNameList = saveExtensionForm.getExtensionNameList();
        String extensionEnableList = saveExtensionForm.getExtensionEnableList();
        String extensionExecOrderList = saveExtensionForm.getExtensionExecOrderList();
        String componentDefIDList = saveExtensionForm.getComponentDefIDList();
        CallDataBean callDataBean = getCallDataBean(request);
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();        
        String extensionID = null;
        String extensionName = null;
        String extensionEnable = null;
        String extensionExecOrder = null;
        String cmpntDefID = null;
        // A ";" anywhere means several IDs. StringTokenizer skips empty tokens, so "3;;7;" yields
        // only 3 and 7. Without a ";" the whole string is taken as one ID.
        if (extensionIDList.indexOf(";") != -1)
        {
        	 StringTokenizer extensionIDTokenized = new StringTokenizer(extensionIDList, ";");        	 
        	 for (int i=0;extensionIDTokenized.hasMoreTokens();i++)
        	 {
        		 extensionID = extensionIDTokenized.nextToken();
        		 extensionName = getExtensionAttributeValue(extensionNameList, extensionID);
        		 extensionEnable = getExtensionAttributeValue(extensionEnableList, extensionID);
        		 extensionExecOrder = getExtensionAttributeValue(extensionExecOrderList, extensionID);
        		 cmpntDefID = getExtensionAttributeValue(componentDefIDList, extensionID);
        		 // Each extension is built and sent on its own. If one update throws, the
        		 // remaining IDs are not sent, and this method does not undo the updates already
        		 // sent.
        		 String xml = getNewXml(callAdapter,callDataBean,extensionID,extensionName,cmpntDefID,extensionEnable,extensionExecOrder);
        		 updateExtension(request, xml);
        	 }
        }
        else
        {
        	 extensionID = extensionIDList;
    		 extensionName = getExtensionAttributeValue(extensionNameList, extensionID);
    		 extensionEnable = getExtensionAttributeValue(extensionEnableList, extensionID);
    		 extensionExecOrder = getExtensionAttributeValue(extensionExecOrderList, extensionID);
    		 cmpntDefID = getExtensionAttributeValue(componentDefIDList, extensionID);
    		 String xml = getNewXml(callAdapter,callDataBean,extensionID,extensionName,cmpntDefID,extensionEnable,extensionExecOrder);
    		 updateExtension(request, xml);
        }
    }
	
    /**
     * Sends one update and rethrows any PresentationException as a new one with a localized
     * message, keeping the original as cause and the same error key. Keys 324 and 325 get specific
     * messages; any other key gets the default one. Other exception types pass through unchanged.
     */
    private void updateExtension(HttpServletRequest request, String xml)
    throws PresentationException {
        try
        {
            CallDataBean callDataBean = getCallDataBean(request);
            CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
            callAdapter.extensionsUpdate(callDataBean, xml);
        }
        catch (PresentationException pe)
        {
            MessageResources res = getResources(request);
            switch(pe.getErrorKey())
            {
                // duplicate extension name
                case 324:
                    throw new PresentationException(
                        res.getMessage(getLocale(request),"error.extensions.duplicate_name"),
                        pe, pe.getErrorKey());                    
                // duplicate execution order
                case 325:
                    throw new PresentationException(
                        res.getMessage(getLocale(request),"error.extensions.duplicate_exec_ord"),
                        pe, pe.getErrorKey());                    
                default:
                    throw new PresentationException(
                        res.getMessage(getLocale(request),"error.default"),
                        pe, pe.getErrorKey());
            }
        }
    }
    
    /**
     * This method creates new XML DOM Document for extension updation
     * 
     * @param callAdapter
     * @param callDateBean
     * 
     * @param extensionID Extension ID
     * @param extensionName  Extension Name
     * @param cmpntDefID Component Definition ID
     * @param extensionEnable Extension Enable property
     * @param extensionExecOrder Extension Execution Order property
     * @exception Exception if any.
     *  
     * @return String of XML Document
     */ 
    private String getNewXml(CallAdapter callAdapter,CallDataBean callDateBean, String extensionID, String extensionName, String cmpntDefID, String extensionEnable, String extensionExecOrder)
    throws Exception {
        // Builds a Fields root with one Field child per non-null value, in this fixed order, e.g.
        // a Field with Name "ExtensionID" and text 7.
        Document document = XMLUtil.createDocument();
        Element fields = document.createElement("Fields");
        document.appendChild(fields);
        addField(document, fields, "ExtensionID", extensionID);
        addField(document, fields, "ExtensionClassName", extensionName); 
        addField(document, fields, "FlPlnCmpntDefID", cmpntDefID); 
        addField(document, fields, "ExtensionEnabled", extensionEnable); 
        addField(document, fields, "ExtensionExecOrder", extensionExecOrder);               
        return XMLUtil.getXML(document);
    }

    /**
     * This method is called for addition of extension fields to XML
     * 
     * 
     * @param document XML Document 
     * @param parent Parent Node Element 
     * @param key Key string for Field
     * @param value Value string for Field
     */
    private void addField(Document document, Element parent, String key, String value) {
        // A null value leaves the field out entirely rather than writing an empty element.
        if (value != null) {
            Element field = createField(document, key, value);
            parent.appendChild(field);
        }
    }
    
    /**
     * This method is called for creating a Field Element 
     * 
     * @param document XML Document
     * @param key Key string for Field Element
     * @param value Value string for Field Element
     * 
     * @return Element 
     */
    private Element createField(Document document, String key, String value) {
        Element field = document.createElement("Field");
        Attr attribute = document.createAttribute("Name");
        attribute.setNodeValue(key);
        field.setAttributeNode(attribute);

        Text text = document.createTextNode(value);
        field.appendChild(text);
        
        return field;		
    }
    
    /**
     * This method is called for getting the value associated with an
     * Extension from a list of values
     * 
     * 
     * @param source ";"-separated list of values, each followed by "_" and its Extension ID
     * @param extensionID Extension ID
     * 
     * @return String as value associated with the Extension ID
     * 
     * @exception Exception if any.
     */
      private String getExtensionAttributeValue(String source, String extensionID)
              throws Exception {
          // Returns the text between the previous ";" (or the start) and the first "_" followed by
          // the ID and ";" (or the end), so ID 1 does not match "_12". Example: source "Foo_1;Bar_2",
          // ID "2": prefix "Foo_1;Bar", last ";" at 5, result "Bar". When "_ID" does not end an
          // entry, the whole source is returned unchanged. A null source throws NullPointerException.
          String origSource = source;
          String separator = ";";
          if ((source + separator).indexOf(new StringBuffer("_").append(
                extensionID).append(separator).toString()) != -1) {
            source = source.substring(0, (source + separator).indexOf(new StringBuffer("_").append(
                extensionID).append(separator).toString()));
            // For the first entry there is no ";", so lastIndexOf gives -1 and the substring
            // starts at 0.
            int startIndex = source.lastIndexOf(separator);
            source = source.substring(startIndex + 1);
          }
          return source;
      }
      
	/**
	 * This method returns the access right required by this action.
	 */
	protected long getFunctionAccessRights() {
		return 4096L;
	}
	
}
