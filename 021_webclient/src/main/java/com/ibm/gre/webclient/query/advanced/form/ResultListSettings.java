package com.ibm.gre.webclient.query.advanced.form;

import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class ResultListSettings {
	private long componentDefinitionID ;
	private int queryType;

	public ResultListSettings() {
	}
	
	/**
	 * @return Returns true if this result list should display checkboxes
	 */
	public boolean isCheckboxRequired() {
	    return isSupportedComponent();
	}
	
	/**
	 * @return True if the result list is for a supported component, false otherwise
	 */
	public boolean isSupportedComponent() {
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION)
	        return false;
	    
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION)
	        return false;
	    
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.FILE_PLAN_VIEW)
	        return false;
	    
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.LIFE_CYCLE_PHASE)
	        return false;
	    
	    return true;
	}
	
	/**
	 * @return Returns true if migration applies to this result list
	 */
	public boolean isMigration() {
	    if (!isSupportedComponent())
	        return false;
	    
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.AUDIT_ENTRY)
	        return false;

	    if (getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT_HISTORY)
	        return false;
        
        if (getQueryType() == 1) {
            if (getComponentDefinitionID() >= 0)
                return true;
            else
                return false;
        }
        
        return false;
	}
	
	/**
	 * @return Returns true if bulk update applies to this result list
	 */
	public boolean isBulkUpdate() {
	    if (!isSupportedComponent())
	        return false;
	    
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.AUDIT_ENTRY)
	        return false;

	    if (getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT_HISTORY)
	        return false;
	    
	    return true;
	}
	
	/**
	 * @return Returns true if this result list is a life cycle query
	 */
	public boolean isLifeCycleQuery() {
        if (getQueryType() == 2)
            return true;
        
        return false;
	}
	
	/**
	 * @return Returns true if this result list is an audit trail of events
	 */
	public boolean isAudit() {
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.AUDIT_ENTRY)
	        return true;
	    
	    return false;
	}
	
	/**
	 * @return Returns true if this result list is a charge out history
	 */
	public boolean isChargeOutHistory() {
	    if (getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT_HISTORY)
	        return true;
	    
	    return false;
	}

	/**
	 * @return Returns the stored component definition id.
	 */
	public long getComponentDefinitionID() {
		return this.componentDefinitionID;
	}
	
	/** Sets the component definition id for this result list.
	 * @param componentDefinitionID The component definition id to apply.
	 */
	public void setComponentDefinitionID(long componentDefinitionID) {
		this.componentDefinitionID = componentDefinitionID;
	}
	
	/**
	 * @return Returns the int representing the query type.
	 */
	public int getQueryType() {
	    return this.queryType;
	}
	
	/**
	 * @param queryType The query type to set.
	 */
	public void setQueryType(int queryType) {
	    this.queryType = queryType;
	}
}
