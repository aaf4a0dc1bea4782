package com.ibm.gre.webclient.query.advanced.form;

import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ReportLookupForm extends ActionForm {

	// LinkedList used to store the set of options to be displayed on the
	// lookup jsp.
	private LinkedList dropList = new LinkedList();

    // The selected value
    private String  selectedValue;

	// The component definition id used to determine which drop down menu to display.
	private long componentDefinitionID;

   	// The appropriate pick list id
	private int pickListID;
 
	// The appropriate column associated with the item selected
	private String columnName = "";

	// The attribute definition ID
	private int attributeDefinitionID;

	// The attribute datatype
	private int dataType;

	// The description/caption for the field.
	private String caption;
	
	// The query type
	private int queryType;
	
	private boolean resource = false;

	public ReportLookupForm() {
	}

    public void reset(ActionMapping mapping, HttpServletRequest request) {

        dropList.clear();
		componentDefinitionID = 0 ;
    }

	/*
		Method used to add an option to the drop down list.
	 */
	public void addToDropList(   final String fieldRep
				   ,final String outputField)  {

		// Add the option to the drop down list.
		final String[] outputOperator = { fieldRep, outputField };
		dropList.add(outputOperator);
	}
	
	public long getComponentDefinitionID() {
		return componentDefinitionID;
	}

	/**
	 * @param lClassDefinitionID
	 */
	public void setComponentDefinitionID(long lClassDefinitionID) {
		componentDefinitionID = lClassDefinitionID;
	}

	public LinkedList getDropList() {
		return dropList;
	}

	/**
	 * @return	Returns the selectedValue.
	 */
	public String getSelectedValue() {
		return selectedValue;
	}
	/**
	 * @param selectedValue
	 */
	public void setSelectedValue(String selectedValue) {
		this.selectedValue = selectedValue;
	}

   /**
	 * @return	Returns the attributeDefinitionID.
	 */
	public int getAttributeDefinitionID() {
		return attributeDefinitionID;
	}

   /**
	 * @return	Returns the columnName.
	 */
	public String getColumnName() {
		return columnName;
	}

   /**
	 * @return	Returns the dataType.
	 */
	public int getDataType() {
		return dataType;
	}

   /**
	 * @return	Returns the pickListID.
	 */
	public int getPickListID() {
		return pickListID;
	}

	/**
	 * @param attributeDefinitionID The attributeDefinitionID to set.
	 */
	public void setAttributeDefinitionID(int attributeDefinitionID) {
		this.attributeDefinitionID = attributeDefinitionID;
	}

	/**
	 * @param columnName The columnName to set.
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @param dataType The dataType to set.
	 */
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	/**
	 * @param pickListID The pickListID to set.
	 */
	public void setPickListID(int pickListID) {
		this.pickListID = pickListID;
	}

	/**
	 * @return Returns the caption.
	 */
	public String getCaption() {
		return caption;
	}
	/**
	 * @param caption The caption to set.
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}
	
	public boolean isResource() {
	    return resource;
	}
	
	public void setResource(boolean resource) {
	    this.resource = resource;
	}
	
	public int getQueryType() {
	    return queryType;
	}

	public void setQueryType(int queryType) {
	    this.queryType = queryType;
	}


}
