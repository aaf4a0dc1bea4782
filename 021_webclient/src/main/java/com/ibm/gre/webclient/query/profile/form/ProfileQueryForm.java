package com.ibm.gre.webclient.query.profile.form;

import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.query.QueryFormInterface;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Form for a profile query. It always reports query ID 0, public flag 0, and an empty query name
 * and query.
 */
public class ProfileQueryForm extends FormBase implements QueryFormInterface {

	/**
	 * The query type defaults to 1.
	 */
	private int queryType = 1;
	private long componentDefinitionID;
	private String blockSize;
	private String scope;
	private String outputType;
	private String printType;
	private String reportLayout;
	private String hiddenOutputFields; //comma separated field ids for search fields that are needed to generate result list
	private long recordCount;
	private boolean showDefinitionIDs = true;
	private long blockStart;
	private int direction = 0;		


	/**
	 * Only delegates to the superclass. None of this class's fields are changed here.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
		super.reset(mapping, request);
	}

	/**
	 * Simple query may be one with scope.
	 * @return Returns the useScope.
	 */
	public boolean isUseScope() {
		// Every non-negative definition ID uses scope. Among negative IDs, only the four listed
		// below do.
		if (getComponentDefinitionID() >= 0) {
			return true;
		}
		if (getComponentDefinitionID() == ComponentDefinitionTypes.SUSPENSION) {
			return true;
		}
		if (getComponentDefinitionID() == ComponentDefinitionTypes.RESERVATION) {
			return true;
		}
		if (getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT) {
			return true;
		}
		if (getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {
			return true;
		}
				
		return false;
	}

	/**
	 * @return the outputType
	 */
	public String getOutputType() {
		// Falls back to "ResultList" whenever the value is null, so this getter never returns
		// null, even after setOutputType(null).
		if (outputType == null) {
			outputType = "ResultList";
		}
		return outputType;
	}

	/**
	 * @param outputType the outputType to set
	 */
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public String getReportLayout() {
		return reportLayout;
	}

	public void setReportLayout(String reportLayout) {
		this.reportLayout = reportLayout;
	}

	/**
	 * @return the componentDefinitionID
	 */
	public long getComponentDefinitionID() {
		return componentDefinitionID;
	}

	/**
	 * @param componentDefinitionID the componentDefinitionID to set
	 */
	public void setComponentDefinitionID(long componentDefinitionID) {
		this.componentDefinitionID = componentDefinitionID;
	}

	/**
	 * @return the queryType
	 */
	public int getQueryType() {
		return queryType;
	}

	/**
	 * @param queryType the queryType to set
	 */
	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	/**
	 * @return the scope
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * @param scope the scope to set
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * A profile query carries no query xml.
	 * @return always an empty string
	 */
	public String getQuery() {
		return "";
	}

	/**
	 * Ignored; a profile query carries no query xml.
	 * @param query unused
	 */
	public void setQuery(String query) {
	}

	/**
	 * @return the blockSize
	 */
	public String getBlockSize() {
		return blockSize;
	}

	/**
	 * @param t the blockSize to set
	 */
	public void setBlockSize(String t) {
		this.blockSize = t;
	}

	public int getPublicQuery() {
		// Fixed at 0. The setter is not provided, so this cannot change.
		return 0;
	}

	public String getQueryName() {
		return "";
	}

	/**
	 * @return the hiddenOutputFields
	 */
	public String getHiddenOutputFields() {
		return hiddenOutputFields;
	}

	/**	
	 * @param hiddenOutputFields the hiddenOutputFields to set
	 */
	public void setHiddenOutputFields(String hiddenOutputFields) {
		// Set by CreateProfileQueryAction to the renamed control IDs. The value is empty when no
		// search field remains.
		this.hiddenOutputFields = hiddenOutputFields;
	}

	/**
	 * @return the recordCount
	 */
	public long getRecordCount() {
		return recordCount;
	}

	/**
	 * @param recordCount the recordCount to set
	 */
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}

	/**
	 * @return the showDefinitionIDs
	 */
	public boolean isShowDefinitionIDs() {
		return showDefinitionIDs;
	}

	/**
	 * @param showDefinitionIDs the showDefinitionIDs to set
	 */
	public void setShowDefinitionIDs(boolean showDefinitionIDs) {
		this.showDefinitionIDs = showDefinitionIDs;
	}

	public long getQueryID() {
		// Fixed at 0, whatever query has been run.
		return 0L;
	}

	public long getBlockStart() {
		return blockStart;
	}

	public void setBlockStart(long blockStart) {
		this.blockStart = blockStart;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}		
}
