/*
 * Struts form bean with two settable properties, a selected ID string and an ArrayList, exposed by
 * plain getters and setters; both stay null until set because neither field has an initializer.
 */
package com.ibm.gre.webclient.tools.reportlayout.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

public class ReportLayoutListForm extends ActionForm {
	
	private String selectedCmptDefID;
	private ArrayList selList;
	
	public String getSelectedCmptDefID() {
		return selectedCmptDefID;
	}
	public void setSelectedCmptDefID(String selectedCmptDefID) {
		this.selectedCmptDefID = selectedCmptDefID;
	}
	public ArrayList getSelList() {
		return selList;
	}
	public void setSelList(ArrayList selList) {
		this.selList = selList;
	}
	
	

}
