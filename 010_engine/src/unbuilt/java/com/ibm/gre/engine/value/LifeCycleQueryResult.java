package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * One result row of a lifecycle query, held as plain values with no checks on any setter.
 */
public class LifeCycleQueryResult implements Serializable {

	private String taskId= null;
	/**
	 * Both constructors end in the full one, which assigns every field, so these initial values
	 * are never seen.
	 */
	private long id= -1;
	private long compId= -1;
	private long compDefId= -1;
	private long ancestorId= -1;
	private int isEligible= 0;
	private long effectiveLifeCycleCode= -1;
	private long nextEligiblePhaseID= -1;
	/**
	 * Kept as the string that was passed in; no date parsing or format check happens here.
	 */
	private String nextEligiblePhaseDate= null;
	/**
	 * Defaults to 0 through the short constructor, alongside id and ancestorId at -1 and xml null.
	 */
	private int pathLngth= 0;
	private String xml= null;	

	public LifeCycleQueryResult(String taskId, long id, long compId, long compDefId, long ancestorId, int isEligible, 
							    long effectiveLifeCycleCode, long nextEligiblePhaseID, String nextEligiblePhaseDate, int pathLngth, String xml){
		this.taskId = taskId;
		this.id = id;
		this.compId = compId;
		this.compDefId = compDefId;
		this.ancestorId = ancestorId;
		this.isEligible = isEligible;
		this.effectiveLifeCycleCode = effectiveLifeCycleCode;
		this.nextEligiblePhaseID = nextEligiblePhaseID;
		this.nextEligiblePhaseDate = nextEligiblePhaseDate;
		this.pathLngth = pathLngth;
		this.xml = xml;
	}

	/**
	 * For results without path data: id and ancestorId are -1, pathLngth is 0 and xml is null. All
	 * other values pass through unchanged.
	 */
	public LifeCycleQueryResult(String taskId, long compId, long compDefId, int isEligible, 
							    long effectiveLifeCycleCode, long nextEligiblePhaseID, String nextEligiblePhaseDate){
		this(taskId, -1, compId, compDefId, -1, isEligible, effectiveLifeCycleCode, nextEligiblePhaseID, 
			 nextEligiblePhaseDate, 0, null );
	}
	/**
	 * Returns the ancestorId.
	 * @return long
	 */
	public long getAncestorId() {
		return ancestorId;
	}

	/**
	 * Sets the ancestorId.
	 * @param ancestorId The ancestorId to set
	 */
	public void setAncestorId(long ancestorId) {
		this.ancestorId = ancestorId;
	}

	/**
	 * Returns the compDefId.
	 * @return long
	 */
	public long getCompDefId() {
		return compDefId;
	}

	/**
	 * Sets the compDefId.
	 * @param compDefId The compDefId to set
	 */
	public void setCompDefId(long compDefId) {
		this.compDefId = compDefId;
	}

	/**
	 * Returns the compId.
	 * @return long
	 */
	public long getCompId() {
		return compId;
	}

	/**
	 * Sets the compId.
	 * @param compId The compId to set
	 */
	public void setCompId(long compId) {
		this.compId = compId;
	}

	/**
	 * Returns the effectiveLifeCycleCode.
	 * @return long
	 */
	public long getEffectiveLifeCycleCode() {
		return effectiveLifeCycleCode;
	}

	/**
	 * Sets the effectiveLifeCycleCode.
	 * @param effectiveLifeCycleCode The effectiveLifeCycleCode to set
	 */
	public void setEffectiveLifeCycleCode(long effectiveLifeCycleCode) {
		this.effectiveLifeCycleCode = effectiveLifeCycleCode;
	}

	/**
	 * Returns the id.
	 * @return long
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Returns the isEligible.
	 * @return int
	 */
	public int getIsEligible() {
		return isEligible;
	}

	/**
	 * Sets the isEligible.
	 * @param isEligible The isEligible to set
	 */
	public void setIsEligible(int isEligible) {
		this.isEligible = isEligible;
	}

	/**
	 * Returns the nextEligiblePhaseDate.
	 * @return String
	 */
	public String getNextEligiblePhaseDate() {
		return nextEligiblePhaseDate;
	}

	/**
	 * Sets the nextEligiblePhaseDate.
	 * @param nextEligiblePhaseDate The nextEligiblePhaseDate to set
	 */
	public void setNextEligiblePhaseDate(String nextEligiblePhaseDate) {
		this.nextEligiblePhaseDate = nextEligiblePhaseDate;
	}

	/**
	 * Returns the nextEligiblePhaseID.
	 * @return long
	 */
	public long getNextEligiblePhaseID() {
		return nextEligiblePhaseID;
	}

	/**
	 * Sets the nextEligiblePhaseID.
	 * @param nextEligiblePhaseID The nextEligiblePhaseID to set
	 */
	public void setNextEligiblePhaseID(long nextEligiblePhaseID) {
		this.nextEligiblePhaseID = nextEligiblePhaseID;
	}

	/**
	 * Returns the pathLngth.
	 * @return int
	 */
	public int getPathLngth() {
		return pathLngth;
	}

	/**
	 * Sets the pathLngth.
	 * @param pathLngth The pathLngth to set
	 */
	public void setPathLngth(int pathLngth) {
		this.pathLngth = pathLngth;
	}

	/**
	 * Returns the taskId.
	 * @return String
	 */
	public String getTaskId() {
		return taskId;
	}

	/**
	 * Sets the taskId.
	 * @param taskId The taskId to set
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	/**
	 * Returned as stored, possibly null when the short constructor was used.
	 */
	public String getXml(){
		return this.xml;
	}
	
	public void setXml(String xml){
		this.xml =  xml;
	}
}
