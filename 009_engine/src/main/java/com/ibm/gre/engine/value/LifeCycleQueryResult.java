package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * Every constructor ends in the full one. The shorter ones fill omitted values with 0 or null, so
 * a 0 or null from a getter may mean the value was never supplied.
 */
public class LifeCycleQueryResult implements Serializable {

	private String taskId;
	private long id;
	private long lifeCycleCodeInstrID;
	private long compId;
	private long compDefId;
	private long ancestorId;
	/**
	 * isEligible and isConflict are short flags. Their accessors are getIsEligible/setIsEligible
	 * and getConflict/setConflict.
	 */
	private short isEligible;
	private short isConflict;
	private long effectiveLifeCycleCode;
	private long nextEligiblePhaseID;
	/**
	 * nextEligiblePhaseDate is kept as a String. No date parsing or format check happens here.
	 */
	private String nextEligiblePhaseDate;
	private int pathLngth;
	private String xml;
	
	/**
	 * This is the full constructor. The other constructors delegate here, so field assignment
	 * happens in one place.
	 */
	public LifeCycleQueryResult(String taskId, long id, long lifeCycleCodeInstrID, long compId, long compDefId, long ancestorId, short isEligible, short isConflict,
			long effectiveLifeCycleCode, long nextEligiblePhaseID, String nextEligiblePhaseDate, int pathLngth, String xml){
			this.taskId = taskId;
			this.id = id;
			this.lifeCycleCodeInstrID = lifeCycleCodeInstrID;
			this.compId = compId;
			this.compDefId = compDefId;
			this.ancestorId = ancestorId;
			this.isEligible = isEligible;
			this.isConflict = isConflict;
			this.effectiveLifeCycleCode = effectiveLifeCycleCode;
			this.nextEligiblePhaseID = nextEligiblePhaseID;
			this.nextEligiblePhaseDate = nextEligiblePhaseDate;
			this.pathLngth = pathLngth;
			this.xml = xml;
	}
	
	public LifeCycleQueryResult(String taskId, long id, long lifeCycleCodeInstrID, long compId, long compDefId, long ancestorId, short isEligible,
			long effectiveLifeCycleCode, long nextEligiblePhaseID, String nextEligiblePhaseDate, int pathLngth, String xml){
			// Same as the full form without isConflict, which is fixed at 0.
			this(taskId, id, lifeCycleCodeInstrID, compId, compDefId, ancestorId, isEligible, (short)0, effectiveLifeCycleCode, nextEligiblePhaseID, nextEligiblePhaseDate, pathLngth, xml);
	}
	
	
	public LifeCycleQueryResult(String taskId, long id, long compId, long compDefId, long ancestorId,  short isEligible,
			long effectiveLifeCycleCode, long nextEligiblePhaseID, String nextEligiblePhaseDate, int pathLngth, String xml){
			// Leaves out both lifeCycleCodeInstrID and isConflict, and sets both to 0.
			this(taskId, id, 0, compId, compDefId, ancestorId, isEligible, (short)0, effectiveLifeCycleCode, nextEligiblePhaseID, nextEligiblePhaseDate, pathLngth, xml);
	}
	
	/**
	 * The argument order differs from the other constructors. isConflict follows isEligible, and
	 * lifeCycleCodeInstrID comes after effectiveLifeCycleCode. taskId and xml become null, and
	 * compId, compDefId, ancestorId and pathLngth become 0.
	 */
	public LifeCycleQueryResult(long id, short isEligible, short isConflict, long effectiveLifeCycleCode,
			long lifeCycleCodeInstrID, long nextEligiblePhaseID, String nextEligiblePhaseDate){
			this(null, id, lifeCycleCodeInstrID, 0, 0, 0, isEligible, isConflict, effectiveLifeCycleCode, nextEligiblePhaseID, nextEligiblePhaseDate, 0, null);
	}
	
	
	/**
	 * @return Returns the ancestorId.
	 */
	public long getAncestorId() {
		return ancestorId;
	}
	/**
	 * @param ancestorId The ancestorId to set.
	 */
	public void setAncestorId(long ancestorId) {
		this.ancestorId = ancestorId;
	}
	/**
	 * @return Returns the compDefId.
	 */
	public long getCompDefId() {
		return compDefId;
	}
	/**
	 * @param compDefId The compDefId to set.
	 */
	public void setCompDefId(long compDefId) {
		this.compDefId = compDefId;
	}
	/**
	 * @return Returns the compId.
	 */
	public long getCompId() {
		return compId;
	}
	/**
	 * @param compId The compId to set.
	 */
	public void setCompId(long compId) {
		this.compId = compId;
	}
	/**
	 * @return Returns the effectiveLifeCycleCode.
	 */
	public long getEffectiveLifeCycleCode() {
		return effectiveLifeCycleCode;
	}
	/**
	 * @param effectiveLifeCycleCode The effectiveLifeCycleCode to set.
	 */
	public void setEffectiveLifeCycleCode(long effectiveLifeCycleCode) {
		this.effectiveLifeCycleCode = effectiveLifeCycleCode;
	}
	/**
	 * @return Returns the id.
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return Returns the lifeCycleCodeInstrID.
	 */
	public long getLifeCycleCodeInstrID() {
		return lifeCycleCodeInstrID;
	}
	/**
	 * @param lifeCycleCodeInstrID The lifeCycleCodeInstrID to set.
	 */
	public void setLifeCycleCodeInstrID(long lifeCycleCodeInstrID) {
		this.lifeCycleCodeInstrID = lifeCycleCodeInstrID;
	}
	/**
	 * @return Returns the isEligible.
	 */
	public short getIsEligible() {
		return isEligible;
	}
	/**
	 * @param isEligible The isEligible to set.
	 */
	public void setIsEligible(short isEligible) {
		this.isEligible = isEligible;
	}
	/**
	 * @return Returns the isConflict.
	 */
	public short getConflict() {
		return isConflict;
	}
	/**
	 * @param isConflict The isConflict to set.
	 */
	public void setConflict(short isConflict) {
		this.isConflict = isConflict;
	}
	/**
	 * @return Returns the nextEligiblePhaseDate.
	 */
	public String getNextEligiblePhaseDate() {
		return nextEligiblePhaseDate;
	}
	/**
	 * @param nextEligiblePhaseDate The nextEligiblePhaseDate to set.
	 */
	public void setNextEligiblePhaseDate(String nextEligiblePhaseDate) {
		this.nextEligiblePhaseDate = nextEligiblePhaseDate;
	}
	/**
	 * @return Returns the nextEligiblePhaseID.
	 */
	public long getNextEligiblePhaseID() {
		return nextEligiblePhaseID;
	}
	/**
	 * @param nextEligiblePhaseID The nextEligiblePhaseID to set.
	 */
	public void setNextEligiblePhaseID(long nextEligiblePhaseID) {
		this.nextEligiblePhaseID = nextEligiblePhaseID;
	}

	/**
	 * @return Returns the pathLngth.
	 */
	public int getPathLngth() {
		return pathLngth;
	}
	/**
	 * @param pathLngth The pathLngth to set.
	 */
	public void setPathLngth(int pathLngth) {
		this.pathLngth = pathLngth;
	}

	/**
	 * @return Returns the taskId.
	 */
	public String getTaskId() {
		return taskId;
	}
	/**
	 * @param taskId The taskId to set.
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	
	/**
	 * @return Returns the xml field.
	 */
	public String getXml() {
		return xml;
	}
	/**
	 * @param xml The xml to set.
	 */
	public void setXml(String xml) {
		this.xml = xml;
	}
}
