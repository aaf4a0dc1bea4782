/*
 * A serializable holder for a classification exemption's id, name and description, which are set
 * together by the constructor and can then be changed one at a time through the setters.
 */
package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * This class represents Classification Exemption data.
 * 
 * 
 */
public class ClassificationExemptionObject implements Serializable {

	long exemptionId = 0;

	String description = null;

	String name = null;

	/**
	 * The second argument becomes the name and the third the description.
	 */
	public ClassificationExemptionObject(long cId, String n, String d) {
		this.exemptionId = cId;
		this.description = d;
		this.name = n;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public long getExemptionId() {
		return this.exemptionId;
	}

	public void setName(String s) {
		this.name = s;
	}

	public void setDescription(String d) {
		this.description = d;
	}

	public void setExemptionId(long cId) {
		this.exemptionId = cId;
	}
}
