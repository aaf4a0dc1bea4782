package com.ibm.gre.webclient.ui.forms;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean. The framework fills it through the setters by property name, so renaming a
 * getter/setter pair changes which request parameter or JSP property binds to it.
 */
public class MultivalueSelectorForm extends ActionForm {

	long pickListID;
    String listCtrlID;
    int quickPickList;
    int mandatory;
    int dataType;
    int maxDataLen;
    /**
     * Fields never set keep the Java defaults of 0 or null. The list is stored and returned as the
     * same object, with no copy.
     */
    List listOptions;
	/**
	 * @return Returns the dataType.
	 */
	public int getDataType() {
		return dataType;
	}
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
	 * @return Returns the maxDataLen.
	 */
	public int getMaxDataLen() {
		return maxDataLen;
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
	 * @param dataType The dataType to set.
	 */
	public void setDataType(int dataType) {
		this.dataType = dataType;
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
	 * @param maxDataLen The maxDataLen to set.
	 */
	public void setMaxDataLen(int maxDataLen) {
		this.maxDataLen = maxDataLen;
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
    
}
