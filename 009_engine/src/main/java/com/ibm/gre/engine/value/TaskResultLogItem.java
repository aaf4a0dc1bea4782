package com.ibm.gre.engine.value;

import java.io.Serializable;

/*
 * Task result log item contains information for a processing record 
 * 
 */
public class TaskResultLogItem implements Serializable{
	/**
	 * messages include error messages.
	 */
	private String message;
	/**
	 * object ID is the id of the record.
	 */
	private long objectId;
	/**
	 * Is a header line of a log item.
	 */
	private boolean isHeader = false;
	
	/** 
	 * row number.
	 */
	private long rowNo = 0;
	
	/**
	 * isHeader is not a constructor argument. It stays false until setHeader(true) is called.
	 */
	public TaskResultLogItem(long objectId, String message, long rowNo){
		this.objectId = objectId;
		this.message = message;
		this.rowNo = rowNo;
	}
	
	/**
	 * Fields are joined with " : ". objectId 7, rowNo 3, not a header, and message "bad date" give
	 * "7 : 3 : false : bad date". A null message prints as "null".
	 */
	public String toString(){
		return objectId + " : " +  rowNo + " : " + isHeader + " : " + message;	
	}

	/**
	 * @return the message.
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * @return the objectId.
	 */
	public long getObjectId() {
		return objectId;
	}
	
	/**
	 * @param errorMessage the message to set.
	 */
	public void setMessage(String errorMessage) {
		this.message = errorMessage;
	}
	
	/**
	 * @param objectId the objectId to set.
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return Returns the isHeader.
	 */
	public boolean isHeader() {
		return isHeader;
	}
	/**
	 * @param isHeader The isHeader to set.
	 */
	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}
	
	/**
	 * @return Returns the rowNo.
	 */
	public long getRowNo() {
		return rowNo;
	}
}
