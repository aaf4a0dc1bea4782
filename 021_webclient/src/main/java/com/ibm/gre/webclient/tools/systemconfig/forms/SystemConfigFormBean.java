package com.ibm.gre.webclient.tools.systemconfig.forms;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

/**
 * Struts form carrying the system configuration page's values. All values are kept as strings, and
 * no parsing or validation happens in this class. Each field has a twin ending in "1", and nothing
 * in this class links a twin to its main field.
 */
public class SystemConfigFormBean extends ActionForm
{
	private String pagingBlockSize = null;
	private String maxQualifiedItems = null;
	private String keepMetaData = null;
	private String minUsrPwd = null;
	private String chargeOutDuration = null;
	private String sysLocale = null;
	private String timeZone = null;
	
	private String migrationView = null;	
	/**
	 * These lists are stored and returned by reference, so callers share the same ArrayList.
	 */
	private ArrayList migrationList = null;
   	private ArrayList sysLocaleList = null;
   	private ArrayList timeZoneList = null;

	private String transferRecMetaDir = null;
	private String transferRecContentDir = null;
	private String lifeCycleLogDir = null;
	private String tempWorkingDir = null;
	private String sysFullPathPrefix = null;
	private String sysFullPathLevelDelimiter = null;
	private String sysFullPathDelimiter = null;
	/**
	 * The excluded filing view IDs exist in two forms: this comma-separated string and the array
	 * below. The array getter parses this string, while the string getter joins the array, so each
	 * getter reads the other form's field.
	 */
	private String strExcludedFilingViewIDList = null;	
	private ArrayList filingViewList = null;  	
	/**
	 * Starts as an empty array rather than null, so getStrExcludedFilingViewIDList returns an
	 * empty string until an array is set.
	 */
	private String excludedFilingViewIDList[] = new String[0];

	//in case of parsing error we need to keep the
	//values that the user has previously entered
	private String pagingBlockSize1 = null;
	private String maxQualifiedItems1 = null;
	private String keepMetaData1 = null;
	private String minUsrPwd1 = null;
	private String chargeOutDuration1 = null;
	private String migrationView1 = null;
	
	private String sysLocale1 = null;
	private String timeZone1 = null;

	private String transferRecMetaDir1 = null;
	private String transferRecContentDir1 = null;
	private String lifeCycleLogDir1 = null;
	private String tempWorkingDir1 = null;
	private String sysFullPathPrefix1 = null;
	private String sysFullPathLevelDelimiter1 = null;
	private String sysFullPathDelimiter1 = null;
	private String strExcludedFilingViewIDList1 = null;	
	/**
	 * One delimiter serves both splitting and joining the excluded IDs, so changing it changes
	 * both directions together.
	 */
	private static String EXCLUDED_VIEW_ID_LIST_DELIMITER = ",";	

	/**
	 * Method getPagingBlockSize.
	 * @return String
	 */
	public String getPagingBlockSize() {
		return pagingBlockSize;
	}

	/**
	 * Sets the pagingBlockSize.
	 * @param pagingBlockSize The pagingBlockSize to set
	 */
	public void setPagingBlockSize(String pagingBlockSize) {
		this.pagingBlockSize = pagingBlockSize;
	}

	/**
	 * Method getMaxQualifiedItems.
	 * @return String
	 */
	public String getMaxQualifiedItems() {
		return maxQualifiedItems;
	}

	/**
	 * Sets the maxQualifiedItems.
	 * @param maxQualifiedItems The maxQualifiedItems to set
	 */
	public void setMaxQualifiedItems(String maxQualifiedItems) {
		this.maxQualifiedItems = maxQualifiedItems;
	}

	/**
	 * Method getKeepMetaData.
	 * @return String
	 */
	public String getKeepMetaData() {
		return keepMetaData;
	}

	/**
	 * Sets the keepMetaData.
	 * @param keepMetaData The keepMetaData to set
	 */
	public void setKeepMetaData(String keepMetaData) {
		this.keepMetaData = keepMetaData;
	}

	/**
	 * Method getMinUsrPwd.
	 * @return String
	 */
	public String getMinUsrPwd() {
		return minUsrPwd;
	}

	/**
	 * Sets the minUsrPwd.
	 * @param minUsrPwd The minUsrPwd to set
	 */
	public void setMinUsrPwd(String minUsrPwd) {
		this.minUsrPwd = minUsrPwd;
	}

	/**
	 * Method getChargeOutDuration.
	 * @return String
	 */
	public String getChargeOutDuration() {
		return chargeOutDuration;
	}

	/**
	 * Sets the chargeOutDuration.
	 * @param chargeOutDuration The chargeOutDuration to set
	 */
	public void setChargeOutDuration(String chargeOutDuration) {
		this.chargeOutDuration = chargeOutDuration;
	}
	
	public String getMigrationView() {
		return migrationView;
	}	
	
	public void setMigrationView(String migrationView) {
		this.migrationView = migrationView;
	}
	
	/**
	 * @param migrationList The migrationList to set.
	 */
	public void setMigrationList(ArrayList migrationList) {
		this.migrationList = migrationList;
	}

	/**
	 * @return Returns the migrationList.
	 */
	public ArrayList getMigrationList() {
		return migrationList;
	}
	
	/**
	 * Method getTransferRecMetaDir.
	 * @return String
	 */
	public String getTransferRecMetaDir() {
		return transferRecMetaDir;
	}

	/**
	 * Sets the transferRecMetaDir.
	 * @param transferRecMetaDir The transferRecMetaDir to set
	 */
	public void setTransferRecMetaDir(String transferRecMetaDir) {
		this.transferRecMetaDir = transferRecMetaDir;
	}

	/**
	 * Method getTransferRecContentDir.
	 * @return String
	 */
	public String getTransferRecContentDir() {
		return transferRecContentDir;
	}

	/**
	 * Sets the transferRecContentDir.
	 * @param transferRecContentDir The transferRecContentDir to set
	 */
	public void setTransferRecContentDir(String transferRecContentDir) {
		this.transferRecContentDir = transferRecContentDir;
	}

	/**
	 * Method getLifeCycleLogDir.
	 * @return String
	 */
	public String getLifeCycleLogDir() {
		return lifeCycleLogDir;
	}

	/**
	 * Sets the lifeCycleLogDir.
	 * @param lifeCycleLogDir The lifeCycleLogDir to set
	 */
	public void setLifeCycleLogDir(String lifeCycleLogDir) {
		this.lifeCycleLogDir = lifeCycleLogDir;
	}

	/**
	 * Method getTempWorkingDir.
	 * @return String
	 */
	public String getTempWorkingDir() {
		return tempWorkingDir;
	}

	/**
	 * Sets the tempWorkingDir.
	 * @param tempWorkingDir The tempWorkingDir to set
	 */
	public void setTempWorkingDir(String tempWorkingDir) {
		this.tempWorkingDir = tempWorkingDir;
	}

	/**
	 * Method getSysFullPathPrefix.
	 * @return String
	 */
	public String getSysFullPathPrefix() {
		return sysFullPathPrefix;
	}

	/**
	 * Sets the sysFullPathPrefix.
	 * @param sysFullPathPrefix The sysFullPathPrefix to set
	 */
	public void setSysFullPathPrefix(String sysFullPathPrefix) {
		this.sysFullPathPrefix = sysFullPathPrefix;
	}

	/**
	 * Method getSysFullPathLevelDelimiter.
	 * @return String
	 */
	public String getSysFullPathLevelDelimiter() {
		return sysFullPathLevelDelimiter;
	}

	/**
	 * Sets the sysFullPathLevelDelimiter.
	 * @param sysFullPathLevelDelimiter The sysFullPathLevelDelimiter to set
	 */
	public void setSysFullPathLevelDelimiter(String sysFullPathLevelDelimiter) {
		this.sysFullPathLevelDelimiter = sysFullPathLevelDelimiter;
	}

	/**
	 * Method getSysFullPathDelimiter.
	 * @return String
	 */
	public String getSysFullPathDelimiter() {
		return sysFullPathDelimiter;
	}

	/**
	 * Sets the sysFullPathDelimiter.
	 * @param sysFullPathDelimiter The sysFullPathDelimiter to set
	 */
	public void setSysFullPathDelimiter(String sysFullPathDelimiter) {
		this.sysFullPathDelimiter = sysFullPathDelimiter;
	}

	public String getSysFullPathPrefix1() {
		return sysFullPathPrefix1;
	}

	public void setSysFullPathPrefix1(String string) {
		sysFullPathPrefix1 = string;
	}

	public String getSysFullPathLevelDelimiter1() {
		return sysFullPathLevelDelimiter1;
	}

	public void setSysFullPathLevelDelimiter1(String string) {
		sysFullPathLevelDelimiter1 = string;
	}

	public String getSysFullPathDelimiter1() {
		return sysFullPathDelimiter1;
	}

	public void setSysFullPathDelimiter1(String string) {
		sysFullPathDelimiter1 = string;
	}

	public String getPagingBlockSize1() {
		return pagingBlockSize1;
	}

	public String getMaxQualifiedItems1() {
		return maxQualifiedItems1;
	}

	public String getKeepMetaData1() {
		return keepMetaData1;
	}

	public String getMinUsrPwd1() {
		return minUsrPwd1;
	}

	public String getChargeOutDuration1() {
		return chargeOutDuration1;
	}

	public String getMigrationView1() {
		return migrationView1;
	}

	public String getTransferRecMetaDir1() {
		return transferRecMetaDir1;
	}

	public String getTransferRecContentDir1() {
		return transferRecContentDir1;
	}

	public String getLifeCycleLogDir1() {
		return lifeCycleLogDir1;
	}

	public String getTempWorkingDir1() {
		return tempWorkingDir1;
	}

	public void setPagingBlockSize1(String string) {
		pagingBlockSize1 = string;
	}

	public void setMaxQualifiedItems1(String string) {
		maxQualifiedItems1 = string;
	}

	public void setKeepMetaData1(String string) {
		keepMetaData1 = string;
	}

	public void setMinUsrPwd1(String string) {
		minUsrPwd1 = string;
	}

	public void setChargeOutDuration1(String string) {
		chargeOutDuration1 = string;
	}

	public void setMigrationView1(String string) {
		migrationView1 = string;
	}

	public void setTransferRecMetaDir1(String string) {
		transferRecMetaDir1 = string;
	}

	public void setTransferRecContentDir1(String string) {
		transferRecContentDir1 = string;
	}

	public void setLifeCycleLogDir1(String string) {
		lifeCycleLogDir1 = string;
	}

	public void setTempWorkingDir1(String string) {
		tempWorkingDir1 = string;
	}

	/**
	 * Returns the sysLocale.
	 * @return String
	 */
	public String getSysLocale() {
		return sysLocale;
	}

	/**
	 * Sets the sysLocale.
	 * @param sysLocale The sysLocale to set
	 */
	public void setSysLocale(String sysLocale) {
		this.sysLocale = sysLocale;
	}

	/**
	 * Returns the sysLocaleList.
	 * @return ArrayList
	 */
	public ArrayList getSysLocaleList() {
		return sysLocaleList;
	}

	/**
	 * Sets the sysLocaleList.
	 * @param sysLocaleList The sysLocaleList to set
	 */
	public void setSysLocaleList(ArrayList sysLocaleList) {
		this.sysLocaleList = sysLocaleList;
	}

	/**
	 * Returns the sysLocale1.
	 * @return String
	 */
	public String getSysLocale1() {
		return sysLocale1;
	}

	/**
	 * Sets the sysLocale1.
	 * @param sysLocale1 The sysLocale1 to set
	 */
	public void setSysLocale1(String sysLocale1) {
		this.sysLocale1 = sysLocale1;
	}

	/**
	 * Returns the timeZone.
	 * @return String
	 */
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * Sets the timeZone.
	 * @param timeZone The timeZone to set
	 */
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * Returns the timeZone1.
	 * @return String
	 */
	public String getTimeZone1() {
		return timeZone1;
	}

	/**
	 * Sets the timeZone1.
	 * @param timeZone1 The timeZone1 to set
	 */
	public void setTimeZone1(String timeZone1) {
		this.timeZone1 = timeZone1;
	}

	/**
	 * Returns the timeZoneList.
	 * @return ArrayList
	 */
	public ArrayList getTimeZoneList() {
		return timeZoneList;
	}

	/**
	 * Sets the timeZoneList.
	 * @param timeZoneList The timeZoneList to set
	 */
	public void setTimeZoneList(ArrayList timeZoneList) {
		this.timeZoneList = timeZoneList;
	}

	public ArrayList getFilingViewList() {
		return filingViewList;
	}

	public void setFilingViewList(ArrayList list) {
		filingViewList = list;
	}

	/**
	 * @return String[]
	 */
	public String[] getExcludedFilingViewIDList() {
		//put the strExcludedFilingViewIDList in to the string array
		StringTokenizer st = new StringTokenizer(strExcludedFilingViewIDList, EXCLUDED_VIEW_ID_LIST_DELIMITER);
		// strExcludedFilingViewIDList must be set before this call, since StringTokenizer throws
		// NullPointerException on null. The count is taken before any token is read because
		// countTokens shrinks as tokens are consumed.
		int n = st.countTokens();		
		// Empty tokens between adjacent commas are skipped, so "12,,7" gives {"12", "7"}. Spaces
		// are not trimmed, so "12, 7" gives {"12", " 7"}.
		String[] excludedFilingViewIDList = new String[st.countTokens()];		
		for (int i=0; i<n; i++)
		{
			excludedFilingViewIDList[i] = st.nextToken();
		}		
		return excludedFilingViewIDList;
	}

	/**
	 * @param excludedFilingViewIDList
	 */
	public void setExcludedFilingViewIDList(String[] excludedFilingViewIDList) {
		// The array reference is kept as given and is read by getStrExcludedFilingViewIDList.
		// Setting it does not update strExcludedFilingViewIDList.
		this.excludedFilingViewIDList = excludedFilingViewIDList;
	}

	/**
	 * @return String
	 */
	public String getStrExcludedFilingViewIDList() {
		StringBuffer strExcludedFilingViewIDList = new StringBuffer();
		// {"12", "7"} joins to "12,7", and an empty array gives "". An ID that contains a comma
		// would split into two IDs when read back through the array getter.
		for (int i=0; i<excludedFilingViewIDList.length; i++)
		{
			strExcludedFilingViewIDList.append(excludedFilingViewIDList[i]);
			//to avoid appending delimiter after the last token
			if (i != excludedFilingViewIDList.length-1)
			{
				strExcludedFilingViewIDList.append(EXCLUDED_VIEW_ID_LIST_DELIMITER);
			}
		}
		return strExcludedFilingViewIDList.toString();
	}

	/**
	 * @param strExcludedFilingViewIDList
	 */
	public void setStrExcludedFilingViewIDList(String strExcludedFilingViewIDList) {
		// Only this string feeds getExcludedFilingViewIDList. Setting it leaves the array field
		// unchanged.
		this.strExcludedFilingViewIDList = strExcludedFilingViewIDList;
	}

	/**
	 * @return Returns the strExcludedFilingViewIDList1.
	 */
	public String getStrExcludedFilingViewIDList1() {
		return strExcludedFilingViewIDList1;
	}

	/**
	 * @param strExcludedFilingViewIDList1 The strExcludedFilingViewIDList1 to set.
	 */
	public void setStrExcludedFilingViewIDList1(String strExcludedFilingViewIDList1) {
		this.strExcludedFilingViewIDList1 = strExcludedFilingViewIDList1;
	}

}
