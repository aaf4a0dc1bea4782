package com.ibm.gre.engine.dao.util;

import java.util.Map;

/**
 * Holds pre-built SQL fragments for an insert: column-name text and value text, each split into
 * core and custom parts, plus an optional clobs map. The constructors are package-private, so only
 * classes in this package can build one with values.
 */
public class DataSetForInsert {
	
	private String coreFields;
	private String customFields;
	private String coreValues;
	private String customValues;
	private Map clobs = null;

    DataSetForInsert(){
        
    }

    /**
     * Delegates with a null clobs map, so getClobs() returns null unless set later.
     */
    DataSetForInsert(String _coreFields, String _coreValues, String _customFields, String _customValues){
       this(_coreFields, _coreValues, _customFields, _customValues, null);
    }
	
    DataSetForInsert(String _coreFields, String _coreValues, String _customFields, String _customValues, Map clobs){
		coreFields = _coreFields;
		customFields = _customFields;
		coreValues = _coreValues;
		customValues = _customValues;
		this.clobs = clobs;
	}

	/**
	 * @return Returns the coreFields.
	 */
	public String getCoreFields() {
		return coreFields;
	}

	/**
	 * @return Returns the coreValues.
	 */
	public String getCoreValues() {
		return coreValues;
	}

	/**
	 * @return Returns the customFields.
	 */
	public String getCustomFields() {
		return customFields;
	}

	/**
	 * @return Returns the customValues.
	 */
	public String getCustomValues() {
		return customValues;
	}
	
	

	/**
	 * @param coreFields The coreFields to set.
	 */
	public void setCoreFields(String coreFields) {
		this.coreFields = coreFields;
	}

	/**
	 * @param coreValues The coreValues to set.
	 */
	public void setCoreValues(String coreValues) {
		this.coreValues = coreValues;
	}

	/**
	 * @param customFields The customFields to set.
	 */
	public void setCustomFields(String customFields) {
		this.customFields = customFields;
	}

	/**
	 * @param customValues The customValues to set.
	 */
	public void setCustomValues(String customValues) {
		this.customValues = customValues;
	}

	/**
	 * @return Returns the clobs.
	 */
	public Map getClobs() {
		return clobs;
	}

	/**
	 * @param clobs The clobs to set.
	 */
	public void setClobs(Map clobs) {
		this.clobs = clobs;
	}
}
