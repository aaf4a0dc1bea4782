/*
 * Holds one serializable log line from a task run: the object id it concerns, its message text, a
 * row number and a header flag.
 */
package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * 
 * Class representing a log entry from a task execution.
 */
public class TaskResultLogItem implements Serializable
{
	private long objectId;
	private String message;
	private boolean isHeader = false;
	private long rowNo = 0;

	/**
	 * rowNo is fixed here and has no setter. isHeader stays false unless setHeader is called.
	 */
	public TaskResultLogItem(long objId, String _message, long _rowNo)
	{
		this.objectId = objId;
		this.message = _message;
		rowNo = _rowNo;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public long getObjectId() 
	{
		return objectId;
	}
	
	public void setMessage(String string) 
	{
		message = string;
	}
	
	public void setObjectId(long l) 
	{
		objectId = l;
	}
	
	public boolean isHeader()
	{
		return isHeader;
	}
	
	public void setHeader(boolean value)
	{
		isHeader = value;
	}
	
	public long getRowNo()
	{
		return rowNo;
	}
}
