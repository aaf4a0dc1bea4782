package com.ibm.gre.engine.value;

import java.util.Date;

/**
 * This class represents the import component information.
 * 
 * 
 */
public class ImportComponent {
	 /**
     * rank identifies the level of the current
     * GRE component
     */
	 private long rank;
	 
	 /**
     * parentFullPath - parent file plan component full path
     */
    private String parentFullPath;
    
    /**
     * fullPath - fileplan component full path
     */
    private String fullPath;
    
    /**
     * isPartition - Indicated partition volume
     */
    private boolean isPartitionFlg;
    
    /**
     * closed - closed date
     */
    private Date closed;
    
    /**
     * XML - fileplancomponent XML
     */
    private String xml;

	public long getRank() {
		return rank;
	}

	/**
	 * The rank is the trimmed character length of the path, so " /a/b " gives 4 and longer paths
	 * get higher ranks. A null path throws NullPointerException.
	 */
	public void setRank(String fullPath) {
		this.rank = fullPath.trim().length();
	}
	
	public void setRank(long rank) {
		this.rank = rank;
	}
	
	public String getParentFullPath() {
		return parentFullPath;
	}

	public void setParentFullPath(String parentPath) {
		this.parentFullPath = parentPath;
	}
	
	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String path) {
		this.fullPath = path;
	}
	
	public boolean isPartition() {
		return isPartitionFlg;
	}

	/**
	 * This setter shares the getter's name; it takes the flag and returns nothing.
	 */
	public void isPartition(boolean partitionFlg) {
		this.isPartitionFlg = partitionFlg;
	}
	
	/**
	 * Returns the stored Date itself, not a copy, so changes to it alter this component.
	 */
	public Date getClosedDate() {
		return closed;
	}

	public void setClosedDate(Date closedDate) {
		this.closed = closedDate;
	}
	
	public String getXML(){
		return this.xml;
	}
	
	public void setXML(String xml){
		this.xml = xml;
	}
	
	
}
