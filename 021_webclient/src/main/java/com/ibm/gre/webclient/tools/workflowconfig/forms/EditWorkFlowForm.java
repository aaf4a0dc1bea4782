package com.ibm.gre.webclient.tools.workflowconfig.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills this form from request parameters through the setters, matching each parameter to a
 * property name. Properties with no matching parameter keep the defaults below.
 */
public class EditWorkFlowForm extends ActionForm {
	private long definitionID = 0;
	/**
	 * Both lists stay null until a setter is called, so their getters can return null.
	 */
	private ArrayList reportLayoutList = null;
	private ArrayList targetList = null;
	/**
	 * This ID and autoCreateComponentDefinitionIDOnNew are held as Strings. Each is "0" until set,
	 * not null or empty.
	 */
	private String reportLayoutID = "0";
	
	/**
	 * All three flags start false and change only through their setters.
	 */
	private boolean printOnNew = false;
	private boolean printOnUpdate = false;
	
	private boolean keepProfileOpen = false;
	
	private String autoCreateComponentDefinitionIDOnNew = "0";

	/**
	 * @return Returns the autoCreateComponentDefinitionIDOnNew.
	 */
	public String getAutoCreateComponentDefinitionIDOnNew() {
		return autoCreateComponentDefinitionIDOnNew;
	}
	/**
	 * @return Returns the keepProfileOpen.
	 */
	public boolean isKeepProfileOpen() {
		return keepProfileOpen;
	}
	/**
	 * @return Returns the printOnNew.
	 */
	public boolean isPrintOnNew() {
		return printOnNew;
	}
	/**
	 * @return Returns the printOnUpdate.
	 */
	public boolean isPrintOnUpdate() {
		return printOnUpdate;
	}
	/**
	 * @param autoCreateComponentDefinitionIDOnNew The autoCreateComponentDefinitionIDOnNew to set.
	 */
	public void setAutoCreateComponentDefinitionIDOnNew(
			String autoCreateComponentDefinitionIDOnNew) {
		this.autoCreateComponentDefinitionIDOnNew = autoCreateComponentDefinitionIDOnNew;
	}
	/**
	 * @param keepProfileOpen The keepProfileOpen to set.
	 */
	public void setKeepProfileOpen(boolean keepProfileOpen) {
		this.keepProfileOpen = keepProfileOpen;
	}
	/**
	 * @param printOnNew The printOnNew to set.
	 */
	public void setPrintOnNew(boolean printOnNew) {
		this.printOnNew = printOnNew;
	}
	/**
	 * @param printOnUpdate The printOnUpdate to set.
	 */
	public void setPrintOnUpdate(boolean printOnUpdate) {
		this.printOnUpdate = printOnUpdate;
	}
	/**
	 * @return Returns the reportLayoutID.
	 */
	public String getReportLayoutID() {
		return reportLayoutID;
	}
	/**
	 * @return Returns the reportLayoutList.
	 */
	public ArrayList getReportLayoutList() {
		return reportLayoutList;
	}
	/**
	 * @param reportLayoutID The reportLayoutID to set.
	 */
	public void setReportLayoutID(String reportLayoutID) {
		this.reportLayoutID = reportLayoutID;
	}
	/**
	 * @param reportLayoutList The reportLayoutList to set.
	 */
	public void setReportLayoutList(ArrayList reportLayoutList) {
		this.reportLayoutList = reportLayoutList;
	}
	/**
	 * @return Returns the targetList.
	 */
	public ArrayList getTargetList() {
		return targetList;
	}
	/**
	 * @param targetList The targetList to set.
	 */
	public void setTargetList(ArrayList targetList) {
		this.targetList = targetList;
	}
	/**
	 * @return Returns the definitionID.
	 */
	public long getDefinitionID() {
		return definitionID;
	}
	/**
	 * @param definitionID The definitionID to set.
	 */
	public void setDefinitionID(long definitionID) {
		this.definitionID = definitionID;
	}
}
