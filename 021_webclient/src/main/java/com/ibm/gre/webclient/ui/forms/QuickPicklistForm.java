package com.ibm.gre.webclient.ui.forms;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean with the same properties as MultivalueSelectorForm except maxDataLen. Request
 * parameters bind through these setters by matching name.
 */
public class QuickPicklistForm extends ActionForm {
		
		long pickListID;
	    String listCtrlID;
	    int quickPickList;
	    int mandatory;
	    int dataType;
	    /**
	     * Fields never set stay 0 or null. listOptions is handed out as the same list object that
	     * was set.
	     */
	    List listOptions;
		/**
		 * @return Returns the listCtrlID.
		 */
		public String getListCtrlID() {
			return listCtrlID;
		}
		/**
		 * @return Returns the listOptions.
		 */
		public List getListOptions() {
			return listOptions;
		}
		/**
		 * @return Returns the mandatory.
		 */
		public int getMandatory() {
			return mandatory;
		}
		
		/**
		 * @return Returns the pickListID.
		 */
		public long getPickListID() {
			return pickListID;
		}
		/**
		 * @return Returns the quickPickList.
		 */
		public int getQuickPickList() {
			return quickPickList;
		}
		
		/**
		 * @param listCtrlID The listCtrlID to set.
		 */
		public void setListCtrlID(String listCtrlID) {
			this.listCtrlID = listCtrlID;
		}
		/**
		 * @param listOptions The listOptions to set.
		 */
		public void setListOptions(List listOptions) {
			this.listOptions = listOptions;
		}
		/**
		 * @param mandatory The mandatory to set.
		 */
		public void setMandatory(int mandatory) {
			this.mandatory = mandatory;
		}
		
		/**
		 * @param pickListID The pickListID to set.
		 */
		public void setPickListID(long pickListID) {
			this.pickListID = pickListID;
		}
		/**
		 * @param quickPickList The quickPickList to set.
		 */
		public void setQuickPickList(int quickPickList) {
			this.quickPickList = quickPickList;
		}
		/**
		 * @return Returns the dataType.
		 */
		public int getDataType() {
			return dataType;
		}
		/**
		 * @param dataType The dataType to set.
		 */
		public void setDataType(int dataType) {
			this.dataType = dataType;
		}
	    
	}
