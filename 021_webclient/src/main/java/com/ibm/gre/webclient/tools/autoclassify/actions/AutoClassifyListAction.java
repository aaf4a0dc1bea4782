package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Action-class to handle the displaying of an AutoClassify Rule List.
 */
public class AutoClassifyListAction extends AbstractListAction {

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(javax.servlet.http.HttpServletRequest,
    *      com.ibm.gre.webclient.common.CommonListForm)
    */
   protected String getListXML(HttpServletRequest request, CommonListForm form) throws PresentationException {

      CallDataBean callDataBean = CommonAction.getCallDataBean(request);
      CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

      // ID of selected file plan component definition
      long componentDefinitionID = 0;
      // A missing, empty or non-numeric value(selectedComponent) leaves the ID at 0, which lists
      // the rules of all component definitions.
      try {
         String id = request.getParameter("value(selectedComponent)");
         if(id !=null && id.length() >0 ) {
         	  componentDefinitionID = Long.parseLong( id );
         }
      } catch (NumberFormatException numberFormatException) {
         numberFormatException.printStackTrace();
      }
      // performOtherActions reads the selected ID back from this "genericForm" request attribute,
      // so both methods depend on the key "selectedComponent".
      GenericForm genForm = new GenericForm();
      genForm.setValue("selectedComponent", String.valueOf(componentDefinitionID));
      request.setAttribute("genericForm", genForm);

      return getRulesForComponentDefinitionID(callDataBean, callAdapter, componentDefinitionID);
   }

   /**
    * Gets the rule list for the given coomponent definition ID. This is a helper method that takes
    * care about the special value zero, that means all component definitions.
    * 
    * @param callDataBean The call data bean for the business tier.
    * @param callAdapter The call adapter for the business tier.
    * @param componentDefinitionID The component definition id. This can be several special values:
    *           <ul>
    *           <li>0 for all component definitions.</li>
    *           <li>Special component definitions</li>
    *           <li>Normal component definitions</li>
    *           </ul>
    * @return The list xml with all rule list elements.
    * @throws PresentationException An exception during business tier call.
    */
   private String getRulesForComponentDefinitionID(CallDataBean callDataBean, CallAdapter callAdapter, long componentDefinitionID) throws PresentationException {
      // This is only a default. Both branches below overwrite it or throw.
      String rulesListXml = "</List>";

      try {
         // An ID of 0 lists the rules of every definition. Any other value lists only the rules of
         // that definition.
         if(componentDefinitionID == 0) {
           rulesListXml = callAdapter.autoClassifyList(callDataBean);
         } else {
           rulesListXml = callAdapter.autoClassifyListByFilePlanComponentDefID(callDataBean, componentDefinitionID);
         }
      } catch (Exception e) {
        throw new PresentationException("BundleErrorCodeIdTODO", e,
            PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
      }

      return rulesListXml;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.gre.webclient.common.AbstractListAction#setMenu(javax.servlet.http.HttpServletRequest)
    */
   protected void setMenu(HttpServletRequest request) {
      request.getSession().setAttribute("menuSelect", "TLS-CLS");
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.gre.webclient.common.AbstractListAction#doFailurePost(javax.servlet.http.HttpServletRequest)
    */
   protected void doFailurePost(HttpServletRequest request) {
      // On failure the page is rendered with an empty list.
      request.setAttribute("xml", "<List/>");
      doPost(request);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.gre.webclient.common.AbstractListAction#getHeader()
    */
   protected String getHeader() {
      return "auto_classify";
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.gre.webclient.common.AbstractListAction#performOtherActions(javax.servlet.http.HttpServletRequest)
    */
   protected void performOtherActions(HttpServletRequest request) throws PresentationException {
      CallDataBean callDataBean = CommonAction.getCallDataBean(request);
      BusinessLayerFactory.getAdapter();

      // This relies on the attribute stored by getListXML. Without it, genForm is null.
      GenericForm genForm = (GenericForm) request.getAttribute("genericForm");
      // ID of selected file plan component definition
      String selectedCmptDefID = (String) genForm.getValue("selectedComponent");

      try {
         genForm.setValue("selList", initComponentFilter(callDataBean, selectedCmptDefID, request));
      } catch (Exception e) {
         MessageResources res = getResources(request);
         throw new PresentationException(res.getMessage("error.default"), e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
      }
   }

   /**
    * <br>
    * Returns an ArrayList with option items for the component definition filter, headed by an "All" entry. <br>
    * Only the definitions from the HostDocumentIDList system property and those of type 2 are listed. <br>
    * This list is necessary to filter for subcomponents.
    * 
    * @param callDataBean CallDataBean
    * @param selectedID ID of the selected component definition
    * @param request the current request
    * @return ArrayList
    * @throws Exception
    */
   private ArrayList initComponentFilter(CallDataBean callDataBean, String selectedID, HttpServletRequest request) throws Exception {

      // The options are built in node order, and the "All" entry is inserted first at the end.
      ArrayList componentDefinitionList = new ArrayList();
      String cmpntDefListXml = "<List/>";
      OptionItemBase anOptionItem;

      cmpntDefListXml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);

      Document domCmpntDefDocument = XMLUtil.getDocument(cmpntDefListXml);

      NodeList childNodes = XMLUtil.getNodeListByXPath(domCmpntDefDocument, "//List/Item");

      // This is a comma separated list of definition IDs. It is "" when the property is unset.
      String documents = SystemRegistry.getValue(callDataBean, "HostDocumentIDList", 0, "");

      List hostDefinitionList = getListFromCommaSeparatedString(documents);

      boolean selected = false;
      
      for (int i = 0; i < childNodes.getLength(); i++) {
         Node nodeItem = childNodes.item(i);

         String type = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefTyp");
         String definitionID = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefID");

         // Items without a FlPlnCmpntDefTyp attribute are neither listed nor removed.
         if (type != null)
            if (shouldFilter(definitionID, type, hostDefinitionList)) {
               // A filtered definition gets no option. It is also removed from the parsed
               // document, which is not returned.
               removeComponentDefinitionNode(domCmpntDefDocument, definitionID);
            } else {

               String optionName = definitionID;
               String optionValue = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntDefNm");
               // Remembers whether any listed definition matches the selection. If none matches,
               // "All" is preselected instead.
               if (definitionID.equals(selectedID)) {
             	  selected = true;
               }
               anOptionItem = new OptionItemBase(optionName, optionValue, definitionID.equals(selectedID));

               componentDefinitionList.add(anOptionItem);

            }
      }

      // add the All ListEntry to the componentDefList
      String allText = getResources(request).getMessage(getLocale(request), "common.listbox.entry.all");
      // "All" carries value "0", which matches the rule that ID 0 means all component definitions.
      // For example, selectedID "0" matches no listed ID here, so "All" comes out selected.
      anOptionItem = new OptionItemBase("0", allText, !selected);

      componentDefinitionList.add(0, anOptionItem);

      return componentDefinitionList;

   }
   
   /**
    * Returns false for those component definitions which are listed in
    * the HostDocumentIDList system property and for the system-component definition.
    * 
    * @param componentID the component definition ID to filter for.
    * @param type The type of the component definition.
    * @param list The host document ID list.
    * @return True, if the component definition should be filtered, false otherwise
    */
   private boolean shouldFilter(String componentID, String type, List list) {
      // Definitions named in the host list are kept whatever their type. List entries are trimmed
      // before comparison, the ID is not.
      for (int count = 0; count < list.size(); count++) {
         String next = (String) list.get(count);
         if (next.trim().equals(componentID)) {
            return false;
         }
      }

      // let the system component definition pass
      if (Integer.parseInt(type) == 2) {
         return false;
      }

      return true;
   }

   /**
    * Gets the list from a comma separated as one string by using a simple string extraction
    * mechanism. No multiple commas or blanks are checked.
    * 
    * @param value the string with comma separated elements.
    * @return A list with all comma separated elements of value string as String objects.
    */
   private List getListFromCommaSeparatedString(String value) {
      // Example: "12, 34,,56" gives "12", " 34", "56". Empty pieces between commas are skipped,
      // but a trailing comma yields a final "", and "" yields [""].
      List list = new LinkedList();

      int index = 0;

      while (index != -1) {
         index = value.indexOf(',');
         if (index != -1) {
            if (index != 0) {
               // there are other elements after the comma
               list.add(value.substring(0, index));
            }
            value = value.substring(index + 1);
         } else {
            // last element
            list.add(value);
         }
      }
      return list;
   }

   /**
    * Removes the given component definition node. Removes the Item-Tag where the FlPlnCmpntDefID
    * equals the parameter definitionID from document.
    * 
    * @param document The document where the node should be removed from.
    * @param definitionID The ID of the component definition.
    */
   private void removeComponentDefinitionNode(Document document, String definitionID) {
      // This removes the Item whose FlPlnCmpntDefID attribute equals definitionID.
      XMLUtil.removeNode(document, "Item", "FlPlnCmpntDefID", definitionID);
   }

   /**
    * Returns the necessary component access right
    */
   protected long getFunctionAccessRights() {
      return 16384L;
   }

}
