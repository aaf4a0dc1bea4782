package com.ibm.gre.webclient.query.advanced.form;

import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class OutputFieldsForm extends ActionForm {

	// LinkedLists storing the set of fields obtained by accessing the
	// Business Layer, and the user selected fields.
	private LinkedList outputFields = new LinkedList();
    private LinkedList selectedFields = new LinkedList();
	
    // Hidden field holding the comma separated selected column names
    private String  hiddenOutputFields;

	private long componentDefinitionID;
	
	private int queryType;

	public OutputFieldsForm() {
	}

    public void reset(ActionMapping mapping, HttpServletRequest request) {

        outputFields.clear();
        selectedFields.clear();
        hiddenOutputFields = null ;
		componentDefinitionID = 0 ;
    }

	/*
		Method used to add the fields returned from the lookup attribute.
	 */
	public void addToOutputFields(final String fieldRep, final String outputField)
	{

		// Add the field to the available output fields.
		final String[] outputOperator = { fieldRep, outputField };
		outputFields.add(outputOperator);
	}

	/*
		Method used to add a selected field so that it can be displayed for the
		user to see.
	 */
	public void addToSelectedFields(final String selectFieldRep, final String selectField)
	{

		// Add the selected field to the selectedFields list for later use.
		final String[] outputCol = { selectFieldRep, selectField };
		selectedFields.add(outputCol);
	}

	public LinkedList getOutputFields() {
		return outputFields;
	}

	public LinkedList getSelectedFields() {
		return selectedFields;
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

	public String getHiddenOutputFields() {
		return hiddenOutputFields;
	}

	/**
	 * @param hiddenOutputFields
	 */
	public void setHiddenOutputFields(String hiddenOutputFields) {
		this.hiddenOutputFields = hiddenOutputFields;
	}

	public int getQueryType() {
		return queryType;
	}

	/**
	 * @param queryType
	 */
	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

}
