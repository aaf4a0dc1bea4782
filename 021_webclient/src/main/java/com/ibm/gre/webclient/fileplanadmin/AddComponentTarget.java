package com.ibm.gre.webclient.fileplanadmin;

import org.w3c.dom.Node;

/**
 * This class is used to hold the information for the Component Type and Name
 * Where the N is the name of the component, and the T is the component type.
 */
public class AddComponentTarget {

	/**The viewID this component exists in**/
	private long viewID;
	/**The sourceID this component exists in**/
	private long sourceID;
	/**The name (or label of this component)**/
	private String name = "";
	/**The componentDefID for this component**/
	private long componentDefID;
	
	
	/**
	 * Creates a new instance; the target node is not read.
	 */
	public AddComponentTarget(Node targetNode) {
	}

	/**
	 * Creates a new instance for a name, componentDefID, sourceID and viewID
	 */
	public AddComponentTarget(String name, long componentDefID,  long sourceID, long viewID) {
		// Values are stored as given, and no check is made that the IDs exist. A null name
		// replaces the empty-string default.
		setName(name);
		setComponentDefID(componentDefID);
		setSourceID(sourceID);
		setViewID(viewID);
	}
	
	/**
	 * Gets the componentDefID for this Component Target.<b></b>
	 * @return long
	 */
	public long getComponentDefID() {
		// This is zero when built from a node, since that constructor reads nothing.
		return componentDefID;
	}

	/**
	 * Gets the name (or label) of this Component Target.<b></b>
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the sourceID
	 */
	public long getSourceID() {
		return sourceID;
	}

	/**
	 * @return the viewID
	 */
	public long getViewID() {
		return viewID;
	}

	/**
	 * Sets the componentDefID for this component Target.<b></b>
	 */
	public void setComponentDefID(long componentDefID) {
		this.componentDefID = componentDefID;
	}

	/**
	 * Sets the name (or label) for this component Target.<b></b>
	 */
	public void setName(String name) {
		// Accepts null, which then replaces the empty-string default.
		this.name = name;
	}

	/**
	 * @param sourceID
	 */
	public void setSourceID(long sourceID) {
		this.sourceID = sourceID;
	}

	/**
	 * @param viewID
	 */
	public void setViewID(long viewID) {
		this.viewID = viewID;
	}

}
