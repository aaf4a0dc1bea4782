package com.ibm.gre.engine.ejb.value;

import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;

import java.io.Serializable;

/**
 * Value object for task messages
 */

public class TaskMessage  implements Serializable{
	// Information about the parameters
	private StateMachine stateMachine;
	private String       paramXML;
	private TaskInfo     taskInfo;

	public TaskMessage(int taskType, String taskName, String dateTime, StateMachine stateMachine, String paramXML) {
		super();

		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		taskInfo = new TaskInfo(taskName,dateTime,taskType,dbConfig.getJndi_name());

		this.stateMachine    = stateMachine;
		this.paramXML        = paramXML;
	}
	/**
	 * Sets the taskId
	 * @param String id
	 */
	public void setTaskId(String id){
	    taskInfo.taskId = id;
	}
	/**
	 * returns the taskId
	 * @return String
	 */
	public String getTaskId(){
	    return taskInfo.taskId;
	}
	/**
	 * returns the paramXML
	 * @return string
	 */
	public String getParamXML() {
		return paramXML;
	}

	public StateMachine getStateMachine(){
		return this.stateMachine;
	}

	/**
	 * returns the taskType
	 * @return int
	 */
	public int getTaskType() {
	    return taskInfo.taskType;
	}

	/**
	 * sets the paramXML
	 * @param String
	 */
	public void setParamXML(String paramXML) {
		this.paramXML = paramXML;
	}


	/**
	 * sets the stateMachine
	 * @param StateMachine
	 */
	public void setStateMachine(StateMachine stateMachine){
		this.stateMachine = stateMachine;
	}


  /**
   * sets the taskType
   * @param int
   */
  public void setTaskType(int taskType){
    taskInfo.taskType = taskType;
  }

  /**
   * returns the taskName
   * @return String
   */
  public String getTaskName(){
		return taskInfo.taskName;
	}

  /**
   * sets the taskName
   * @param String
   */
  public void setTaskName(String taskName){
		taskInfo.taskName = taskName;
	}


	/**
	 * returns the dateTime
	 * @return String
	 */
	public String getDateTime(){
		return taskInfo.dateTime;
	}

	/**
	 * sets the dateTime
	 * @param String
	 */
	public void setDateTime(String dateTime){
	    taskInfo.dateTime = dateTime;
	}

	/**
	 * returns the taskInfo
	 * @return TaskInfo
	 */
    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * sets the taskInfo object
     * @param taskInfo
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

}
