package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * ProfileControlItem instances represent one control in an FL_PLN_CNTRL object.
 * 
 * The object has an XML constructor which reads the DOM node. The XML must
 * have the FlPlnCmpntAttrDefNo attribute. All others are optional.
 * 
 */
public class ProfileControlItem
{
	/**
	 * Set only from the required attribute; every other field keeps its default when its attribute
	 * is absent.
	 */
	private long		attributeNumber;		// mandatory XML attribute
	private String		columnName;				// optional XML attribute
	private int controlOrder;					// optional XML attribute
	private String		controlCaption = "";	// optional XML attribute
	private int			controlStyle;			// optional XML attribute
	private int			controlType;			// optional XML attribute
	
	public ProfileControlItem(Node profileControlNode) throws Exception
	{
         parseControlNode(profileControlNode);
	}
	
	private void parseControlNode(Node profileControlNode) throws Exception
	{
		String temp;
		
		NamedNodeMap profileNodeAttributes = profileControlNode.getAttributes();
		
		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "FlPlnCmpntAttrDefNo");
		// A missing attribute raises an Error, not an Exception, so a catch of Exception does not
		// stop it. A non-numeric value throws NumberFormatException from parseLong.
		if (temp == null)
		{
			throw new Error("InitFromProfileItem - attribute FlPlnCmpntAttrDefNo expected.");
		}
		attributeNumber = Long.parseLong(temp);

		// optional XML

		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlDsplyNm");
		if (temp != null)
		{
			controlCaption = temp;
		}

		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes,  "PrflCtrlTyp");
		// An empty string is not skipped here, so parseInt throws NumberFormatException. When the
		// attribute is absent, the type stays 0, which isDataControl counts as a data control.
		if (temp != null)
		{
			controlType = Integer.parseInt(temp);
		}

		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes,  "PrflCtrlStyl");
		// An empty style or order is skipped and left at 0. Style 0 is neither read-only nor
		// mandatory.
		if (temp != null && temp.length() > 0)
		{
			controlStyle = Integer.parseInt(temp);
		}

		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes,  "PrflCtrlOrd");
		if (temp != null && temp.length() > 0)
		{
			controlOrder = Integer.parseInt(temp);
		}

		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes,  "FlPlnCmpntAttrDefColNm");
		if (temp != null)
		{
			// Stays null when absent, unlike the caption, which defaults to "".
			columnName = temp;
		}
	}

	public long getAttributeNumber()
	{
		return attributeNumber;
	}
	
	public String getColumnName()
	{
		return columnName;
	}
	
	public String getControlCaption()
	{
		return controlCaption;
	}
	
	public int getControlOrder()
	{
		return controlOrder;
	}
	
	public int getControlStyle()
	{
		return controlStyle;
	}
	
	public int getControlType()
	{
		return controlType;
	}
	
	public boolean isReadonly()
	{
		// bit 2 of the style marks a read-only control
		if (2  == (controlStyle & 2 ))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isMandatory()
	{
		// bit 1 of the style marks a mandatory control
		if (1  == (controlStyle & 1 ))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isDataControl()
	{
		// control types 3 to 6 carry no field data
		switch(controlType)
		{
			case 3:
			case 4:
			case 5:
			case 6:
				return false;
		}
		return true;
	}

	
	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	
	public void setControlCaption(String controlCaption)
	{
		this.controlCaption = controlCaption;
	}

}
