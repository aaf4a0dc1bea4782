package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLResultHeaderTag extends TagSupport
{
	private String name;
	private String property = null;

	public int doStartTag() throws JspException
	{
		Logger     logger = Logger.getLogger(this.getClass().getName());
		Object     bean = pageContext.findAttribute(name);
		
		// Total percentage of the table width shared among the columns
		// according to their weights.
		int fudgeFactor = 90;
		
		// If we have no bean to work with, just return.
		if (bean == null) {
			// no bean
         logger.debug("No Bean", new JspTagException(new NullPointerException().getMessage()));
			return SKIP_BODY;
		}

		String        xmlSource = null;

		try {
		    // get the attribute defined by the property attribute.
			if (property == null) {
				xmlSource = (String) bean;
			} else {
				xmlSource = (String) PropertyUtils.getProperty(bean, property);
			}
			
			// create the headers for the columns 
			createHeaders(xmlSource, fudgeFactor);
			
		} catch(Exception e) {
				throw new JspTagException(e.getMessage());
			}
		return SKIP_BODY;
	}

	/**
	 * Creates the table headers for the more complex result list. 
	 * 
	 * @param xmlSource the XML source 
	 * @param fudgeFactor the fudge factor (can be zero)
	 * @throws Exception
	 */
	private void createHeaders(String xmlSource, int fudgeFactor) throws Exception
	{
		// get the document from the xml source
		Document document = XMLUtil.getDocument(xmlSource);
		
		// list of the list items
		NodeList nodeList = XMLUtil.getNodeListByXPath(document, "//List/Item");
		
		// array to hold the weightings in order as they appear in the document
		int[]	weights = new int[nodeList.getLength()];
		
		// array to hold the captions for the items
		String[] captions = new String[nodeList.getLength()];
		
		Node item = null;
		
		// the total 
		int total = 0;
		 
		// iterate over the items. 
		int length = nodeList.getLength();
		for(int index = 0 ; index < length ; index++) {
			item = nodeList.item(index);
			// get the captions
			captions[index] = XMLUtil.getAttribute(item, "FlPlnCmpntAttrDefCapt");
			// get the weight
			int wt = getWeight(XMLUtil.getAttribute(item, "FlPlnCmpntAttrDefDatTyp"));
			weights[index] = wt;
			// add to the total
			total = total + wt;			
		}
		
		double value; 
		for(int index = 0 ; index < length ; index++) {
			// calculate percentage		
			value = ((double)weights[index] / (double) total) * fudgeFactor;		
			// round
			long percent = Math.round(value); 
			
			// print the column <th scope="col" width="xxxX%">
			 super.pageContext.getOut().print("<th scope=\"col\" width=\"");
			 super.pageContext.getOut().print(percent);
			 super.pageContext.getOut().print("%\">");
			 
			 // get the caption and print
			 String caption = captions[index];
			 if(caption.length() == 0) {
				 super.pageContext.getOut().print("&nbsp;");
			 } else {
			 	super.pageContext.getOut().print(XMLUtil.makeHTMLSafe(caption, false));
			 }
			 
			 super.pageContext.getOut().println("</th>");
		}
	}
	
	/**
	 * Get the weighting based on the datatype. The weights are as follows; 
	 *   1) default weighting is 1
	 *   2) data type 3 weighs 2
	 *   3) data type 6 weighs 3
	 * @param dataTypeStr			String representation of the data type
	 * @return	the weight 
	 */
	private int getWeight(String dataTypeStr)
	{
		try {
			int dataType = Integer.parseInt(dataTypeStr);
			if(6 == dataType) {
				return 3;
			}
			if(3 == dataType) {
				return 2;
			}
		} catch (NumberFormatException nfe) {
			// the string is not in number format so return default weighting
		}
				
		return 1;
	}
	
	public String getName() {
		return name;
	}

	public String getProperty() {
		return property;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProperty(String property) {
		this.property = property;
	}

}
