/*
 * Holds one step of a file plan component path: a view ID, component ID, definition ID and display
 * name, set either directly or read from the attributes of the first //List/Item element in an XML
 * string. The XML constructor wraps any failure, such as a parse error or a non-numeric ID, in a
 * PresentationException with the path-entry error code. writeLink renders the entry as an HTML
 * anchor that calls a page script onNavigate with the three IDs, and toString gives a multi-line
 * dump of all four fields.
 */
package com.ibm.gre.webclient.fileplanadmin;

import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLUtil;

import org.apache.struts.util.ResponseUtils;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PathEntry {	
	private long componentID;
	private String name;	
	private long viewID;	
	private long definitionID;	

	public PathEntry (long newViewID, long newComponentID, 
	                  long newDefinitionID, String newName) {
	    setViewID           (newViewID);
	    setComponentID      (newComponentID);
	    setDefinitionID     (newDefinitionID);
	    setName             (newName);
	}
	
    public PathEntry (String entryXML) throws PresentationException {
        try {
            Document entryDoc = XMLUtil.getDocument(entryXML);
            Node entry = XPathAPI.selectSingleNode(entryDoc, "//List/Item");
            String newViewID 		= XMLUtil.getAttribute(entry, "FlPlnViewID");
            String newComponentID 	= XMLUtil.getAttribute(entry, "FlPlnCmpntID");
            String newDefinitionID 	= XMLUtil.getAttribute(entry, "FlPlnCmpntDefID");
            String newName			= XMLUtil.getAttribute(entry, "FlPlnCmpntNm");
            // Long.parseLong throws NumberFormatException on null or non-numeric text, which the
            // catch below turns into a PresentationException.
            setViewID           (Long.parseLong(newViewID));
            setComponentID      (Long.parseLong(newComponentID));
            setDefinitionID     (Long.parseLong(newDefinitionID));

            // An entry whose component ID is 0 is labelled with the view's name instead of a
            // component name.
            if (getComponentID() == 0 ) {
	            newName    		= XMLUtil.getAttribute(entry, "FlPlnViewNm");
            }

            setName             (newName);
        }
        catch (Exception e) {
            // The original exception is kept as the cause.
            throw new PresentationException("component path", e,PresentationException.PATH_ENTRY_ERROR_CODE);	        	
        }
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Path Entry");
		buffer.append("\n\tName:").append(this.name);
		buffer.append("\n\tView:").append(this.viewID);
		buffer.append("\n\tID:").append(this.componentID); 
		buffer.append("\n\tDefinition:").append(this.definitionID); 
		return buffer.toString();
	}
	
	public String writeLink() {
		StringBuffer linkBuffer = new StringBuffer();
		linkBuffer.append("<a href=\"javascript:onNavigate(");
		
		// The IDs are longs, so they go into the script call unescaped; only the name needs
		// escaping.
		linkBuffer.append(this.viewID);
		linkBuffer.append(",");
		linkBuffer.append(this.componentID);
		linkBuffer.append(",");
		linkBuffer.append(this.definitionID);
		linkBuffer.append(")\">");
		// ResponseUtils.filter escapes HTML special characters, so view 3, component 0, definition
		// 7 and name "A&B" give <a href="javascript:onNavigate(3,0,7)">A&amp;B</a>.
		linkBuffer.append(ResponseUtils.filter(this.name));
		linkBuffer.append("</a>");
		return linkBuffer.toString();
	}
	/**
	 * @return Returns the componentID.
	 */
	public long getComponentID() {
		return componentID;
	}
	/**
	 * @return Returns the definitionID.
	 */
	public long getDefinitionID() {
		return definitionID;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Returns the viewID.
	 */
	public long getViewID() {
		return viewID;
	}
	/**
	 * @param componentID The componentID to set.
	 */
	public void setComponentID(long componentID) {
		this.componentID = componentID;
	}
	/**
	 * @param definitionID The definitionID to set.
	 */
	public void setDefinitionID(long definitionID) {
		this.definitionID = definitionID;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param viewID The viewID to set.
	 */
	public void setViewID(long viewID) {
		this.viewID = viewID;
	}
}
