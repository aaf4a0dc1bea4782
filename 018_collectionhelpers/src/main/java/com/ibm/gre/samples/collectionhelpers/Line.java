/*
 * Holds the fixed description of one editable line: a DOM field element plus caption, key,
 * pick-list id, line type, control type, tab and a data-type code, all set once in the constructor
 * and read through getters. Only the element's content can change afterwards, through
 * setFieldElement.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.XMLUtil;

import org.w3c.dom.Element;

public class Line {
	
	private Element m_fieldElement;
	private int m_nFlPlnCmpntAttrDefDatTyp;
	private String m_caption;
	private String m_key;
	private int m_pickListId;
	private int m_lineType;
	private int m_controlType;
	private byte m_tab;
	
	public Line(Element fieldElement, int nFlPlnCmpntAttrDefDatTyp, String key, String caption, 
					int pickListId, int lineType, int controlType, byte tab) {
		m_fieldElement = fieldElement;
		m_nFlPlnCmpntAttrDefDatTyp = nFlPlnCmpntAttrDefDatTyp;
		m_caption = caption;
		m_key = key;
		m_pickListId = pickListId;
		m_lineType = lineType;
		m_controlType = controlType;
		m_tab = tab;
	}
	
	public String getCaption() {
		return m_caption;
	}
	
	public int getControlType() {
		return m_controlType;
	}
	
	public Element getFieldElement() {
		return m_fieldElement;
	}
	
	/**
	 * Writes through the stored element reference, so a caller holding the Element from
	 * getFieldElement sees the new value.
	 */
	public void setFieldElement(String val) {
		XMLUtil.setValue(m_fieldElement, val);
	}

	public String getKey() {
		return m_key;
	}

	public int getLineType() {
		return m_lineType;
	}

	public int getFlPlnCmpntAttrDefDatTyp() {
		return m_nFlPlnCmpntAttrDefDatTyp;
	}

	public int getPickListId() {
		return m_pickListId;
	}

	public byte getTab() {
		return m_tab;
	}
}
