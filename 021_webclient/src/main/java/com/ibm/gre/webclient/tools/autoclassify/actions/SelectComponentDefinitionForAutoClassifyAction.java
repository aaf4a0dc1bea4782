package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.tools.autoclassify.forms.AutoClassifyForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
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
 * Fills the form with the component definitions that a rule can be created for.
 */
public class SelectComponentDefinitionForAutoClassifyAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form,
       HttpServletRequest request, HttpServletResponse response) throws Exception {

       // Extract attributes we will need
       CallDataBean callDataBean = getCallDataBean(request);
       CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
       AutoClassifyForm autoClassifyForm = (AutoClassifyForm) form;

   		// get the Componentdefinitions
		ArrayList componentDefinitionList = initComponentFilter(callDataBean,
				callAdapter);
		autoClassifyForm.setComponentDefinitionFilter(componentDefinitionList);
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#setMenu(HttpServletRequest)
     */
    protected void setMenu(HttpServletRequest request) {
  		// Marks the tools menu entry as selected for this session.
  		request.getSession().setAttribute("menuSelect", "TLS-CLS");
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "auto_classify_select";
    }

    /**
     * reads the componentdefinitions from server
     * @param callDataBean Bean with security-data to provide to the domain layer
     * @param callAdapter Adapter used to call the service-layer
     * @return option items of the component definitions that are not filtered out
     * @throws Exception
     */
    private ArrayList initComponentFilter(CallDataBean callDataBean,
            CallAdapter callAdapter)
     throws Exception {
     
     	ArrayList componentDefinitionList = new ArrayList();
        String cmpntDefListXml = "<List/>";
        cmpntDefListXml = callAdapter.filePlanComponentDefinitionList(callDataBean);
		Document domCmpntDefDocument = XMLUtil.getDocument(cmpntDefListXml);
		NodeList childNodes = XMLUtil.getNodeListByXPath(domCmpntDefDocument ,"//List/Item");
		// filter out unwanted componentdefinitions
		String types = "";
		// Comma-separated list of definition IDs that are always offered. The default "" becomes a
		// list holding one empty string, which matches no non-empty ID.
		types = SystemRegistry.getValue(callDataBean,"HostDocumentIDList", 0, "");
		List hostDefinitionList = getListFromCommaSeparatedString( types );
		
		for (int i = 0; i < childNodes.getLength(); i++) {

			Node nodeItem = childNodes.item(i);
			String type ;

			type = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefTyp");
			String componentDefinitionID = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefID");
			// Items without a type attribute are neither offered nor removed.
			if(type != null)
			{
				if ( shouldFilter( componentDefinitionID, type, hostDefinitionList ) )
				{
					removeComponentDefinitionNode(domCmpntDefDocument,componentDefinitionID );
				}
				else
				{
					// Option key is the definition ID, and the label is its name.
					String optionName = componentDefinitionID;
					String optionValue = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefNm");
					OptionItemBase anOptionItem = new OptionItemBase(optionName, optionValue);
					componentDefinitionList.add(anOptionItem);
				}
			}
		}
		
		return componentDefinitionList;
   } // initComponentFilter
   
   /**
    * Determines if a given component definition should be filtered out.
    * @param componentID the ID of the component definition to check
    * @param type the component definition type
    * @param list the host list
    */
   private boolean shouldFilter( String componentID, String type , List list )
   {
   	   // Definitions named in the host list are always kept, compared after trimming spaces.
   	   // Otherwise only type 2 is kept, and a non-numeric type makes Integer.parseInt throw
   	   // NumberFormatException.
   	   for( int count = 0; count < list.size(); count++ )
   	   {
   	   	String next = (String)list.get(count);
   	   	if( next.trim().equals(componentID) )
   	   	{
   	   		return false;
   	   	}
   	   }
   	   if( Integer.parseInt(type) == 2 )
   	   {
   	   	return false;
   	   }
   	   
   	   return true;
   }
   
   /*
    * splits a comma separated string into its parts, skipping empty parts
    * that start with a comma
    */
   private List getListFromCommaSeparatedString( String input )
   {
   	List list = new LinkedList();
   	int index = 0;
   	
   	// "12,,34" gives ["12","34"], because a part starting at index 0 is skipped. "12," gives
   	// ["12",""], because the final part is always added, even when empty.
   	while( index != -1 )
   	{
   		index = input.indexOf(',');
   		if( index == -1 )
   		{
   			list.add(input);
   		}
   		else if( index != 0 )
   		{
   			list.add(input.substring(0,index));
   		}	
   		input = input.substring(index+1);
   	}
   	
   	return list;
   }
   
			  private void removeComponentDefinitionNode(Document document,
			    String componentDefinitionID ) {
	
			    XMLUtil.removeNode(document, "Item", "FlPlnCmpntDefID",
			      componentDefinitionID );
			  }
			  
			  protected long getFunctionAccessRights() {
			    return 16384L;
			  }
} // SelectComponentDefinitionForAutoClassifyAction
