package com.ibm.gre.engine.value;

import java.io.Serializable;

public class SecurityClassificationObject implements Serializable{
	/**
	 * These fields are package-private, so other classes in this package can change them without
	 * going through the setters.
	 */
	long levelId = 0;
	String name;
	int level = 0;

	/**
	 * Declared long, the same type as levelId rather than the int level.
	 */
	public static final long UNCLASSIFIED = -1;
	
	public SecurityClassificationObject(long levelId, String name, int level){

		this.levelId = levelId;
		this.level = level;
		this.name = name;

	}

	/**
	 * @return the level.
	 */
	public int getLevel() {
		return level;
	}
	/**
	 * @return the levelId.
	 */
	public long getLevelId() {
		return levelId;
	}
	/**
	 * @return the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param level The level to set.
	 */
	public void setLevel(int level) {
		this.level = level;
	}
	/**
	 * @param levelId The levelId to set.
	 */
	public void setLevelId(long levelId) {
		this.levelId = levelId;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
