package com.ibm.gre.webclient.query.advanced.form;

import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.QueryUtilities;

import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * 
 * Associated with the advanced query page, contains the ID of the component/class
 * a query is associated to, together with data entered individually to make up fields
 * of a query . Collections, such as arrays and lists, have their contents formatted
 * and collated to create a query string by the action clients of this Form, in order
 * to be reusable across different forms. 
 * 
 */

public class AdvancedQueryForm extends ActionForm implements QueryFormInterface {

	private long recordCount;

	private long componentDefinitionID;

	private long queryID;

	private int queryType;

	private long ownerID;

        private int publicQuery;

	private String queryName;

	// Scope of the query
        private String scope;

        
	// LinkedList storing the set of fields to be displayed on the advanced query jsp,
        // which are obtained by accessing the Business Layer   
        private LinkedList queryFields = new LinkedList();

	// LinkedList storing the expressions of the query, where every item
        // represents one complete expression, e.g. "name operator value".
        
        // Related hidden field is represented by hiddenQueryFields, which holds
        // the items of this list as a comma separated string.

        private LinkedList queryList = new LinkedList();

	// LinkedList to maintain all of the output fields of the query
	private LinkedList hiddenOutputList = new LinkedList();

	// LinkedList to maintain all of the sort orders of the query
        private LinkedList hiddenSortList = new LinkedList();

	// LinkedList storing the set of fields available for sorting,
        // which are obtained by accessing the Business Layer  
        private LinkedList sortFields = new LinkedList();

	// LinkedList to maintain the output fields to be displayed
        private LinkedList outputList = new LinkedList();

	private LinkedList sortList = new LinkedList();

	// Hidden field used to store the comma separated list of output fields
        private String hiddenOutputFields ;
        
	// Hidden field used to store the comma separated list of sort orders of the query 
        private String hiddenSortFields;

	// Hidden field used to store the comma separated list of query expressions
        private String hiddenQueryFields;

        // Stores the output type from the Select Output page
	private String outputType  ;

   	private String printType  ;

	private String reportLayout;

        private String blockSize;

	private long blockStart;
 
	private int direction = 0;

	private String referenceDate;

	private long phaseID;

	private boolean includeDisposalAuthority;

	private boolean eligibleForCutoff;

	private boolean eligibleForClose;

	private boolean eligibleForTransition;

	private int   lifeCycleQueryType = 1 ;

        /** whether or not to include the definition IDs instead of the definition names */
        private boolean showDefinitionIDs = true;

	public	void	    reset( ActionMapping mapping ,  HttpServletRequest request ){
	    reset() ;
	}

	/**
	 * Description:	
	 *          Method to reset the fields after the user has chosen to search.
	 * 
	 */
	public void reset() {

	       queryList.clear();
	       sortList.clear();
	       outputList.clear();
	       queryFields.clear();
	       sortFields.clear();
               hiddenOutputList.clear();
	       hiddenSortList.clear();   

	       hiddenOutputFields = null ;
	       hiddenSortFields = null ;
	       hiddenQueryFields = null ;
	       reportLayout = null;
	       outputType = null;
	       printType = null;
	       recordCount = 0 ;

	}

        /**
	 * Description: Whether the scope applies to the current component definition.
	 * 
	 */
	public boolean isUseScope() {

	    if ( getComponentDefinitionID() >= 0L){
		return true;
	    } 
	    else if ( getComponentDefinitionID() == ComponentDefinitionTypes.SUSPENSION ){
		return true;
	    } 
	    else if ( getComponentDefinitionID() == ComponentDefinitionTypes.RESERVATION){
		return true;
	    } 
	    else if ( getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT ){
		return true;
	    }
	    else {
		return false;
	    }
	}

	public void addToQuery(final String queryTerm) {

	    queryList.add(queryTerm);

	}

	/*
		Method used to add a Query field.
	 */
	public void addToQuery(final String fieldName, final String operator,
			final String value) {

		// Add the query to be used for the search.
		queryList.add(new StringBuffer(String.valueOf(fieldName)).append(" ").append(operator)
				.append(" ").append(value).toString());

	}

	/*
		Method used to add a sort field.
	 */
	public void addToSort(final String sortField,
			final String sortOrder) {

		// Add the sort field to the sort list for later use.
		hiddenSortList.add(new StringBuffer(String.valueOf(sortField)).append(";").append(
				sortOrder).toString());
	}

	/*
		Method used to add a sort field to the sort list.
		The first part of the field is the internal representation of the
		sort field.
		The second part of the string is the string to be displayed on the
		user selected fields part of the sort list.
	 */
	public void addToSort(final String sortRep, final String sortField,
			final String sortOrder) {

		// Add the sort field to the sort list for later use.
		final String[] sort = { new StringBuffer(String.valueOf(sortRep)).append(";").append(
				sortOrder).toString(),
				new StringBuffer(String.valueOf(sortField)).append(" - ").append(sortOrder).toString() };
		sortList.add(sort);
	}

	/*
		Method used to add an output field.
	 */
	public void addToOutput(final String outputField) {

		// Add the output field to the output list.
		hiddenOutputList.add(outputField);
	}

	/*
		Method used to add an output field to the output list.
		The first part of the field is the internal representation of the
		output field.
		The second part of the string is the string to be displayed on the
		user selected fields part of the output list.
	 */
	public void addToOutput(final String outputRep, final String outputField) {
		final String[] output = { outputRep, outputField };
		outputList.add(output);
	}

	/*
		Method used to add any available query fields that can be a part of
		a search.
	 */
	public void addToQueryFields(final String fieldRep, final String queryField) {

		final String[] queryOperator = { fieldRep, queryField };
		queryFields.add(queryOperator);
	}

	/*
		Method used to add any available sort fields that can be a part of
		a search.
	 */
	public void addToSortFields(final String fieldRep, final String sortField) {

		final String[] sortOperator = { fieldRep, sortField };
		sortFields.add(sortOperator);
	}

	/**
	 * Description:	Obtain the comma separated list of fields that will be
	 * 				used in a query string
	 * 
	 * @see	QueryUtilities#getCommaSeparatedString(java.util.List)
	 */
	public String getHiddenOutputFields() {
		if (
				(hiddenOutputFields==null || hiddenOutputFields.length() == 0)
				&& hiddenOutputList.size() > 0
			) {
			hiddenOutputFields = QueryUtilities
					.getCommaSeparatedString(getHiddenOutputList());
		}
		return hiddenOutputFields;
	}

	// Obtain the output type for the query
	public String getOutputType() {
                // Default to "ResultList" if a value is not set explicitly.
		if(outputType==null) outputType = "ResultList"; //$NON-NLS-1$
		return outputType;
	}
	
	// Set the new query output type
        public void setOutputType( String newOutputType ){
	        outputType = newOutputType;
        }
        
        // Obtain the print type
        public String getPrintType() {   
 	    return printType; 
        }

        // Set the new report print type
        public void setPrintType( String pPrintType ){
            printType = pPrintType;
        }

	public String getReportLayout() {
		return reportLayout;
	}
	public void setReportLayout(String reportLayout) {
		this.reportLayout = reportLayout;
	}

		// Obtain the component definition ID for the query
	public long getComponentDefinitionID() {
	    return componentDefinitionID;
	}

	public void setComponentDefinitionID(long pCompDefID) {
		this.componentDefinitionID =  pCompDefID;
	}

	public long  getQueryID() {
	    return queryID  ;
	}

	public void setQueryID(long pQueryId) {
		this.queryID = pQueryId ;
	}

	public long getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(long ownerID) {
		this.ownerID = ownerID;
	}

   	public String getQueryName() {
	   	if(queryName==null) queryName = ""; //$NON-NLS-1$
	   	return queryName;
   	}

   	public void setQueryName(String queryName) {
	    	this.queryName = queryName;
   	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType( int pQueryType) {
		queryType = pQueryType;
	}

	public int getPublicQuery() {
		return publicQuery;
	}

	public void setPublicQuery(int pPublicQuery) {
		publicQuery = pPublicQuery;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * Method to obtain the query string from the interface
	 * Note that the getQueryList() should always be used when there 
	 * is a need to preserve the original query terms/phrases.
	 */
	public String getQuery() {
      return ""; //$NON-NLS-1$
	}


	/**
	 * Method to set the query string from the interface.
	 * Note that the queryList should always be accessed when 
	 * there is a need to preserve the original query terms/phrases.
	 */
	public void setQuery(String pQuery) {
		;
	}

	/*
	 * Returns the list which contains all the fields for the query. This list
	 * basically contains each individual sub-expression of the list which
	 * represents the final query string
	 */
	public LinkedList getQueryList() {
		return queryList;
	}

	public LinkedList getOutputList() {
		return outputList;
	}

	public LinkedList getSortList() {
		return sortList;

	}

	public String getBlockSize() {
	        return blockSize;
		}

	public void setBlockSize(String blockSize) {
    		    this.blockSize = blockSize;
		}

	public LinkedList getQueryFields() {
		return queryFields;
	}

	public LinkedList getSortFields() {
		return sortFields;
	}

	public LinkedList getHiddenOutputList() {
		return hiddenOutputList;
	}

	public LinkedList getHiddenSortList() {
		return hiddenSortList;

	}

	public void setHiddenOutputFields(String hiddenOutputFields) {
	    this.hiddenOutputFields = hiddenOutputFields ; 
	}

	public String getHiddenQueryFields() {

	    if ((hiddenQueryFields==null || hiddenQueryFields.length() == 0)
		      && getQueryList().size() > 0 
		) 
		    hiddenQueryFields = QueryUtilities.getCommaSeparatedString(getQueryList());

	    return hiddenQueryFields;
	}

	/**
	 * @param hiddenQueryFields
	 */
	public void setHiddenQueryFields(String hiddenQueryFields) {

	    this.hiddenQueryFields = hiddenQueryFields;

	}

	public String getHiddenSortFields() {

	    if ((hiddenSortFields==null || hiddenSortFields.length() == 0)
			&& getHiddenSortList().size() > 0
		){
		hiddenSortFields = QueryUtilities.getCommaSeparatedString(getHiddenSortList());
	    }
	    
	    return hiddenSortFields;
	}

	/**
	 * @param hiddenSortFields
	 */
	public void setHiddenSortFields(String hiddenSortFields) {

	    this.hiddenSortFields = hiddenSortFields;
	    
	}

	/**
	 * @return Returns the eligibleForClose.
	 */
	public boolean isEligibleForClose() {
		return eligibleForClose;
	}

	/**
	 * @return Returns the eligibleForCutoff.
	 */
	public boolean isEligibleForCutoff() {
		return eligibleForCutoff;
	}

	/**
	 * @return Returns the eligibleForTransition.
	 */
	public boolean isEligibleForTransition() {
		return eligibleForTransition;
	}

	/**
	 * @return Returns the includeDisposalAuthority.
	 */
	public boolean isIncludeDisposalAuthority() {
		return includeDisposalAuthority;
	}

	/**
	 * @return Returns the blockStart.
	 */
	public long getBlockStart() {
		return blockStart;
	}

	/**
	 * @return Returns the lifeCycleQueryType.
	 */
	public int getLifeCycleQueryType() {
		return lifeCycleQueryType;
	}

	/**
	 * @return Returns the phaseID.
	 */
	public long getPhaseID() {
		return phaseID;
	}

	/**
	 * @return Returns the referenceDate.
	 */
	public String getReferenceDate() {
		return referenceDate;
	}

	/**
	 * @param eligibleForClose The eligibleForClose to set.
	 */
	public void setEligibleForClose(boolean eligibleForClose) {
		this.eligibleForClose = eligibleForClose;
	}

	/**
	 * @param eligibleForCutoff The eligibleForCutoff to set.
	 */
	public void setEligibleForCutoff(boolean eligibleForCutoff) {
		this.eligibleForCutoff = eligibleForCutoff;
	}

	/**
	 * @param eligibleForTransition The eligibleForTransition to set.
	 */
	public void setEligibleForTransition(boolean eligibleForTransition) {
		this.eligibleForTransition = eligibleForTransition;
	}

	/**
	 * @param includeDisposalAuthority The includeDisposalAuthority to set.
	 */
	public void setIncludeDisposalAuthority(boolean includeDisposalAuthority) {
		this.includeDisposalAuthority = includeDisposalAuthority;
	}

	/**
	 * @param blockStart The blockStart to set.
	 */
	public void setBlockStart(long blockStart) {
		this.blockStart = blockStart;
	}

	/**
	 * @param lifeCycleQueryType The lifeCycleQueryType to set.
	 */
	public void setLifeCycleQueryType(int lifeCycleQueryType) {
		this.lifeCycleQueryType = lifeCycleQueryType;
	}

	/**
	 * @param transitionNumber The phaseID to set.
	 */
	public void setPhaseID(long transitionNumber) {
		this.phaseID = transitionNumber;
	}

	/**
	 * @param transitionReferenceDate The referenceDate to set.
	 */
	public void setReferenceDate(String transitionReferenceDate) {
		this.referenceDate = transitionReferenceDate;
	}

    /**
     * @return Returns the recordCount.
     */
    public long getRecordCount() {
        return recordCount;
    }
    /**
     * @param recordCount
     */
    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * @return the direction ( forward/backward scrolling )
     */
    public int getDirection() {
        return direction;
    }
    /**
     * @param pDirection the scrolling direction
     */
    public void setDirection(int pDirection) {
        this.direction = pDirection;
    }

    /**
     * @return true if needed, false otherwise
     */
    public boolean isShowDefinitionIDs() {
        return showDefinitionIDs;
    }

    /**
     * Set whether or not we wish to show the definition IDs (instead of object names)
     * for all subsequently-generated definition lists.
     * @param showDefinitionIDs true if needed, false otherwise 
     */
    public void setShowDefinitionIDs(boolean showDefinitionIDs) {
        this.showDefinitionIDs = showDefinitionIDs;
    }
}
