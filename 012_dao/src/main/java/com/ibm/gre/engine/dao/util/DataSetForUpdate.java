package com.ibm.gre.engine.dao.util;

import java.util.Map;

/**
 * Holds pre-built SET fragments for the core and custom parts of an update, plus an optional clobs
 * map. Only the empty constructor is public; the others are package-private.
 */
public class DataSetForUpdate {
	
	private String coreSet;
	private String customSet;
	private Map clobs = null;

    public DataSetForUpdate(){
        
    }
    
	/**
	 * Delegates with a null clobs map.
	 */
	DataSetForUpdate(String _coreSet, String _customSet){
	    this(_coreSet, _customSet, null);
	}
	
	DataSetForUpdate(String _coreSet, String _customSet, Map clobs){
		coreSet = _coreSet;
		customSet = _customSet;
		this.clobs = clobs;
	}

	/**
	 * @return Returns the coreSet.
	 */
	public String getCoreSet() {
		return coreSet;
	}

	/**
	 * @return Returns the customSet.
	 */
	public String getCustomSet() {
		return customSet;
	}
	
	/**
	 * @return Returns the clobs.
	 */
	public Map getClobs() {
		return clobs;
	}
	
	/**
	 * @param coreSet The coreSet to set.
	 */
	public void setCoreSet(String coreSet) {
		this.coreSet = coreSet;
	}

	/**
	 * @param customSet The customSet to set.
	 */
	public void setCustomSet(String customSet) {
		this.customSet = customSet;
	}

	/**
	 * @param clobs The clobs to set.
	 */
	public void setClobs(Map clobs) {
		this.clobs = clobs;
	}
}
