/*
 * Renders the errors held under a DOM node as one block of text. The node is found in the page
 * context under the tag's name. For each Errors/Error child, any Version, Code, Description,
 * Source and Type elements are written as a resource label, a colon and the element's value. The
 * joined text goes through XMLUtil.makeHTMLSafe, with scriptsafe choosing its flag, and is then
 * printed.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLNodeError extends TagSupport
{
	private String name;
	private String scriptsafe;
	private String defaultValue;

	public int doStartTag() throws JspException
	{
		Logger logger = Logger.getLogger(this.getClass());
		Node element = (Node) super.pageContext.findAttribute(getName());
		
		StringBuffer errorString = new StringBuffer();
		
		try {
			if(element != null) {
				// these should be moved to the resources file
				String queryVersion = "Version";
				String queryCode = "Code";
				String queryDescription = "Description";
				String querySource = "Source";
				String queryType = "Type";
				// The path is relative to the found node, so only Error elements under its own
				// Errors children match. An empty list leaves the buffer empty, and an empty
				// string is printed.
				String queryError = "Errors/Error";
				
				Node info = null;
				// get the list of errors from the result
				NodeList errors = XPathAPI.selectNodeList(element, queryError);
				
				Node error= null;
				// iterate over the error node list.
				for(int index = 0 ; index < errors.getLength() ; index++) {
					error = errors.item(index);
					// get the constituents of the error node
					info = XPathAPI.selectSingleNode(error, queryVersion);
					if(info != null) {
						// Each line ends with the two characters backslash and n, not a real line
						// break, so all fields print as one line of text.
						errorString.append(
								RequestUtils.message(pageContext, null, null, "batch.list.error.version"))
								.append(" : ")
								.append(XMLUtil.getValue(info))
								.append("\\n");
					}
					info = XPathAPI.selectSingleNode(error, queryCode);
					if(info != null) {
						errorString.append(
								RequestUtils.message(pageContext, null, null, "batch.list.error.code"))
								.append(" : ")
								.append(XMLUtil.getValue(info))
								.append("\\n");
					}
					info = XPathAPI.selectSingleNode(error, queryDescription);
					if(info != null) {
						errorString.append(
								RequestUtils.message(pageContext, null, null, "batch.list.error.description"))
								.append(" : ")
								.append(XMLUtil.getValue(info))
								.append("\\n");
					}
					info = XPathAPI.selectSingleNode(error, querySource);
					if(info != null) {
						errorString.append(
								RequestUtils.message(pageContext, null, null, "batch.list.error.source"))
								.append(" : ")
								.append(XMLUtil.getValue(info))
								.append("\\n");
					}
					// Type is written last with no separator, so the next error's Version label
					// follows straight after this value.
					info = XPathAPI.selectSingleNode(error, queryType);
					if(info != null) {
						errorString.append(
								RequestUtils.message(pageContext, null, null, "batch.list.error.type"))
								.append(" : ")
								.append(XMLUtil.getValue(info));
					}
					
				}
				String value = XMLUtil.makeHTMLSafe(errorString.toString(), isSSafe());
				super.pageContext.getOut().print(value);

			} else {
				logger.debug(new StringBuffer("No element node for name: ").append(getName()).toString());
				// A missing node is logged at debug level only, and a question mark stands in for
				// the error text.
				super.pageContext.getOut().print("?");
				
			}
		} catch (Exception e) { 
			// A failure in XPath, resource lookup or writing is logged with its stack trace and
			// rethrown carrying only its message.
			logger.error(new StringBuffer("Error finding error for ").append(getName()).toString(), e);
			throw new JspTagException(e.getMessage());
		}
		return SKIP_BODY;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getScriptsafe() {
		return scriptsafe;
	}

	public void setScriptsafe(String scriptsafe) {
		this.scriptsafe = scriptsafe;
	}

	/**
	 * True only when scriptsafe equals "true" ignoring case; null or any other text gives false.
	 */
	public boolean isSSafe() 
	{
		if(this.getScriptsafe() != null && this.getScriptsafe().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}
	
	/**
	 * @return Returns the defaultValue.
	 */
	public String getDefaultValue() {
		if(defaultValue == null) {
			defaultValue = "";
		}
		return defaultValue;
	}

	/**
	 * @param defaultValue The defaultValue to set.
	 */
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
