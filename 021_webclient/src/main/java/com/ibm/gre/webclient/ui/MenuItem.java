package com.ibm.gre.webclient.ui;

public class MenuItem {
	private String id = "";
	/**
	 * RMMenu replaces href and script only when the XML attribute is present and non-empty, so
	 * these defaults apply otherwise.
	 */
	private String href = "void(0)";
	private String text = "DEFAULT";
	private String script = "false";
	private boolean selected = false;
	
	public StringBuffer generateMenuEntry(String selectedEntry, String menuLabel) {
		return new StringBuffer();
		//TODO need to generate correct html
	}
	/**
	 * @return Returns the href.
	 */
	public String getHref() {
		return href;
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return Returns the internationalization (i18n) key for this menu object (menu. + id) 
	 */
	public String getKey() {
		// For example, id "ABC" gives the key "menu.ABC".
		return new StringBuffer("menu.").append(getId()).toString();
	}
	/**
	 * @return Returns whether the object is selected.
	 */
	public boolean isSelected() {
		return selected;
	}
	/**
	 * @return Returns the text.
	 */
	public String getText() {
		return text;
	}
	/**
	 * @param href The href to set.
	 */
	public void setHref(String href) {
		this.href = href;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param selected The selected to set.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	/**
	 * @param text The text to set.
	 */
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * @param selectedId
	 * @return writes the style name for the td tag.
	 */
	public String writeTableStyle(String selectedId) {	
		// Both selectedId and the id must have at least 3 characters, or substring throws. A
		// three-character id is a top-level entry, and longer ids belong to the entry named by
		// their first three characters. For example, with selectedId "ABC1", item "ABC" gets
		// clsMenuSelected and item "ABC2" gets clsMenuExpanded. Case is ignored.
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		String returnVal = "clsMenu";
		if(getId().equalsIgnoreCase(selectedId)||samePrefix) {
			if(getId().length() == 3) {
				returnVal = "clsMenuSelected";
			} else {
				returnVal = "clsMenuExpanded";
			}
		}
		return returnVal;
	}
	/**
	 * @param selectedId
	 * @return writes the style name for the tr tag.
	 */
	public String writeItemStyle(String selectedId) {	
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		String returnVal = "clsMenuItem";
		if(getId().equalsIgnoreCase(selectedId)||samePrefix) {
			if(getId().length() == 3) {
				returnVal = "clsMenuItemSelected";
			} else {
				returnVal = "clsMenuItemExpanded";
			}
		}
		return returnVal;
	}
	/**
	 * @param selectedId
	 * @return writes the style name for the div tag.
	 */
	public String writeDivStyle(String selectedId) {	
		// Unlike writeTableStyle, an exact match on a sub-item gets its own "current" outline,
		// kept apart from its siblings.
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		String returnVal = "clsMenuItemOutline";
		if(getId().equalsIgnoreCase(selectedId)) {
			if(getId().length() == 3) {
				returnVal = "clsMenuItemSelectedOutline";
			} else {
				returnVal = "clsMenuItemCurrentExpandedOutline";
			}
		} else if(samePrefix){
			if(getId().length() == 3) {
				returnVal = "clsMenuItemSelectedOutline";
			} else {
				returnVal = "clsMenuItemExpandedOutline";
			}
		}
		return returnVal;
	}
	/**
	 * @param selectedId
	 * @return new style to use for Highlighting.
	 */
	public String writeHiLite(String selectedId) {	
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		boolean isExpanded = false;
		// Any sub-item gets the expanded highlight, whatever is selected. Only top-level items
		// test the selection.
		if(getId().length() > 3){
			isExpanded = true;
		}
		String returnVal = "bgMenuHiLite";
		if(isExpanded) {
			returnVal = "bgMenuExpandedHiLite";
		} else if(selectedId.equalsIgnoreCase(getId())|| samePrefix) {
			returnVal = "bgMenuSelectedHiLite";
		}
		return returnVal;
	}
	/**
	 * @param selectedId
	 * @return new style to use for Hiding.
	 */
	public String writeUnHiLite(String selectedId) {	
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		boolean isExpanded = false;
		if(getId().length() > 3) {
			isExpanded = true;
		}
		String returnVal = "bgMenu";
		if(isExpanded) {
			returnVal = "bgMenuExpanded";
		} else if(selectedId.equalsIgnoreCase(getId())||samePrefix){
			returnVal = "bgMenuSelected";
		}
		return returnVal;
	}
	/**
	 * @param selectedId
	 * @return boolean status to show, depending on whether the item is expanded.
	 */
	public boolean show(String selectedId) {	
		String selPrefix = selectedId.substring(0,3);
		String prefix = getId().substring(0,3);
		boolean samePrefix = false;
		boolean isMain = true;
		if(prefix.equalsIgnoreCase(selPrefix)) {
			samePrefix = true;
		}
		// Top-level items are always shown. A sub-item is shown only when its first three
		// characters match those of selectedId.
		if(getId().length() > 3) {
			isMain = false;
		} 
		if(!isMain && !samePrefix) {
			return false;
		} 
		return true;
	}
	/**
	 * @param selectedId
	 * @return arrow type: "0" for none, "1" for collapsed, "2" for expanded.
	 */
	public String getArrowType(String selectedId) {	
		String selPrefix = selectedId.substring(0,3);
		String arrowType = "";
		// Sub-items, and the top-level ids FPA and REC, get no arrow. Any other top-level item is
		// shown expanded only when the first three characters of selectedId equal its whole id.
		if(getId().length() <= 3  && !getId().equalsIgnoreCase("FPA") && !getId().equalsIgnoreCase("REC")) {
			if(selPrefix.equalsIgnoreCase(getId())) {
				arrowType="2";
			} else {
				arrowType="1";
			}
		} else {
			arrowType= "0";
		}
		return arrowType;
	}
	/**
	 * @return Returns the script.
	 */
	public String getScript() {
		return script;
	}
	/**
	 * @param script The script to set.
	 */
	public void setScript(String script) {
		this.script = script;
	}
}
