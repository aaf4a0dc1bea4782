package com.ibm.gre.engine.ejb.value;

import com.ibm.gre.engine.value.DBConfig;

import java.io.Serializable;

/**
 * Value object for messages that will be sent/sent on the CacheTaskQueue
 */

public class CacheTaskMessage implements Serializable
{

	private int taskType;
	private DBConfig dbConfig;
	private long compDefID;

	public CacheTaskMessage(int _taskType, DBConfig _dbConfig, long _compDefctID) {

		taskType   = _taskType;
		dbConfig   = _dbConfig;
		compDefID  = _compDefctID;

	}

	/**
	 * returns the taskType
	 * @return int
	 */
	public int getTaskType() {
		return taskType;
	}

	/**
	 * sets the taskType
	 * @param int
	 */
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	
	/**
	 * returns the dbConfig
	 * @return DBConfig
	 */
	public DBConfig getDbConfig() {
		return dbConfig;
	}

	/**
	 * sets the dbConfig
	 * @param DBConfig
	 */
	public void setDbConfig(DBConfig dbConfig) {
		this.dbConfig = dbConfig;
	}	

	/**
	 * returns the compDefID
	 * @return long
	 */
	public long getCompDefID() {
		return compDefID;
	}

	/**
	 * sets the compDefID
	 * @param int
	 */
	public void setCompDefID(int compDefID) {
		this.compDefID = compDefID;
	}	
}
