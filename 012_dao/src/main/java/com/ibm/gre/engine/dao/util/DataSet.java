package com.ibm.gre.engine.dao.util;

import java.util.List;

/**
 * Pairs a list of core fields with a list of custom fields. The no-argument constructor leaves
 * both null. Lists are stored by reference, not copied.
 */
public class DataSet {
	
	private List coreFields;
	private List customFields;
	
	public DataSet(){
		
	}
	
	public DataSet(List core, List custom){
		coreFields = core;
		customFields = custom;
	}

	/**
	 * @return Returns the coreFields.
	 */
	public List getCoreFields() {
		return coreFields;
	}

	/**
	 * @return Returns the customFields.
	 */
	public List getCustomFields() {
		return customFields;
	}

	/**
	 * @param coreFields The coreFields to set.
	 */
	public void setCoreFields(List coreFields) {
		this.coreFields = coreFields;
	}

	/**
	 * @param customFields The customFields to set.
	 */
	public void setCustomFields(List customFields) {
		this.customFields = customFields;
	}
	
}
