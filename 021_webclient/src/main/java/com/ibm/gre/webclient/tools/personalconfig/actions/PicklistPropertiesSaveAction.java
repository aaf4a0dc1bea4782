package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.personalconfig.forms.PersonalPicklistPropertiesForm;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Saves changes made to the list of picklist entries for display
 */
public class PicklistPropertiesSaveAction extends CommonAction {

  /*
   * @see CommonAction#greExecute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
   */
  public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	  CallDataBean callDataBean = CommonAction.getCallDataBean(request);
	  CallAdapter callAdapter = BusinessLayerFactory.getAdapter(); // access business layer
	  long userID = CommonAction.getUserID(request);
	  PersonalPicklistPropertiesForm plForm = (PersonalPicklistPropertiesForm) form;
	  // The current selection
	  long[] selList = plForm.getSelCurrent();
	  // The original selection made by the user
	  String originalEntries = plForm.getOriginalEntries();

	  //
	  // For entries missing from the selected list, set up an XML
	  // representation for removal
	  StringBuffer itemsToDeleteXml = new StringBuffer();
	  // The closing tag is appended only when at least one item was written. Each service call is
	  // made only in that case.
	  itemsToDeleteXml.append("<List>");
	  // Build XML for entries to delete
	  if (buildItemsToDeleteXml(originalEntries, selList, itemsToDeleteXml))
		  callAdapter.picklistDeleteEntryListForUser(callDataBean, itemsToDeleteXml.toString(), userID);

	  // We are done if no entries were selected for the picklist
	  if (selList == null)
	  	return;

	  // This must run after the delete pass. That pass zeroed the IDs that are already stored, so
	  // running it later would add them again.
	  StringBuffer itemsToAddXml = new StringBuffer();
	  itemsToAddXml.append("<List>");
	  // Build XML for entries to add; entries already stored were set to 0
	  if (buildItemsToAddXml(selList, itemsToAddXml))
		  callAdapter.picklistAddEntryListForUser(callDataBean, itemsToAddXml.toString(), userID);
  }

  /**
   * Zeroes the first matching element in place, so that buildItemsToAddXml skips IDs that are
   * already stored. A null selection matches nothing, so every original entry is deleted.
   */
  private boolean findFromSelectedList(long[] selList, long originalID) {
  	
  	if (selList == null)
  		return false;
  	
  	for (int i=0; i<selList.length; i++) {
	  	if (selList[i] == originalID) {
	  		selList[i] = 0;
	  		return true;
	  	}
  	}
  	return false;
  }
  
  /**
   * An empty originalEntries gives no tokens and deletes nothing. A non-numeric token throws
   * NumberFormatException.
   */
  private boolean buildItemsToDeleteXml(String originalEntries, long[] selList, StringBuffer itemsToDeleteXml) {
  	 StringTokenizer st = new StringTokenizer(originalEntries, ",");
   
     // Build XML for entries to delete
	 boolean itemsToDelete = false;  
	 while (st.hasMoreTokens()) {
		 long originalID = Long.parseLong(st.nextToken());
		                
		 if (!findFromSelectedList(selList, originalID)) {
			 // Not found. This item was deleted by the user
			 itemsToDelete = true;
			 // Append this item to the list
			 itemsToDeleteXml.append(
			 	new StringBuffer("<Item ").
			 	append("PckLstEntID").
			 	append("=\"").
			 	append(originalID).
			 	append("\"/>").toString());
		 }
	 }
	 if (itemsToDelete)
		itemsToDeleteXml.append("</List>");
	
  return itemsToDelete;  
  }
  
  /**
   * Zero marks an entry that is already stored. Example: original "12,15" and selection {15,20}
   * delete 12, zero 15 and add only 20.
   */
  private boolean buildItemsToAddXml(long[] selList, StringBuffer itemsToAddXml) {
    boolean itemsToAdd = false;
    for (int i=0; i<selList.length;   i++)
    {
      if (0L != selList[i]) {
      	itemsToAdd = true;
      	itemsToAddXml.append(
		  new StringBuffer("<Item ").
		  append("PckLstEntID").
		  append("=\"").
		  append(selList[i]).append("\"/>").
		  toString());
      }
    }
    if (itemsToAdd)
    	itemsToAddXml.append("</List>");
    return itemsToAdd;
  }

  /* (non-Javadoc)
   * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
   */
  protected long getFunctionAccessRights() {
    return -1L;
  }


}
