/*
 * Parses an XML string read from a scoped bean and exposes selected nodes to the tag body as a
 * NodeListEnumerator in page scope under the tag's id. doStartTag selects the nodes and always
 * asks for buffered body evaluation. doEndTag copies the buffered body to the enclosing writer and
 * clears it.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XMLParseTag extends BodyTagSupport
{
	private String name = null;
	private String property = null;
	private String xpath = null;
	
	public int doStartTag() throws JspException
	{
		Object bean = pageContext.findAttribute(name);
		String xmlSource = null;
		
		Logger logger = Logger.getLogger("xmlparse");
		
		try {
			// With no property, the scoped object itself must be the XML String. Otherwise
			// PropertyUtils reads the named property, which must yield a String.
			if (property == null) {
				xmlSource = (String) bean;
			} else {
				xmlSource = (String) PropertyUtils.getProperty(bean, property);
			}
			
			Document document = XMLUtil.getDocument(xmlSource);
			NodeList nodeList = null;
			
			// pick up the node list from the XML Document.
			
			// check if we pick up a list or fields 
			if(xpath != null && xpath.equalsIgnoreCase("list")) {
				// xpath acts as a case-insensitive selector, not an expression: "list" picks every
				// List/Item and "fields" every Fields/Field anywhere in the document.
				nodeList = XPathAPI.selectNodeList(document, "//List/Item");
				
			} else if(xpath != null && xpath.equalsIgnoreCase("fields")) {
				nodeList = XPathAPI.selectNodeList(document, "//Fields/Field");
				
			} else {
				// Any other or absent xpath takes the child nodes of the document's first child
				// node.
				nodeList = document.getChildNodes().item(0).getChildNodes();
			}			

			NodeListEnumerator enumerator = new NodeListEnumerator(nodeList);		    
		    pageContext.setAttribute(this.getId(), enumerator);
		    
		} catch(Exception e) {
			// The log shows the raw XML once it has been read, otherwise the bean, so a failure
			// before or after reading the source can be told apart.
			if (xmlSource == null) {
				logger.error(new StringBuffer("Error parsing: ").append(bean).toString(), e);
			} else {
				logger.error(new StringBuffer("Error parsing: ").append(xmlSource).toString(), e);
			}
			throw new JspTagException(e.getMessage());
		}
		return EVAL_BODY_BUFFERED;
	}
	
   	public int doEndTag() throws JspException
   	{
	  	JspWriter out = null;
	  	if (bodyContent != null) {
		 	try {
				// Get the previous JspWriter
				out = getPreviousOut();
				// Write the body content
				out.print(bodyContent.getString());
				// Clear the BodyContent buffer for the next Evaluation.
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		 }		
			
		 // Continue processing the JSP page
		return EVAL_PAGE;
  	} 
	
	public void release()
	{
		super.release();
		this.name = null;
		this.property = null;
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

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

}
