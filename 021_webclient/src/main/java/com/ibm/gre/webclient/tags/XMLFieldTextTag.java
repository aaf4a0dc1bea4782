/*
 * Any exception while reading or printing the value is logged with the node's XML and written into
 * the page as an escaped one-cell table row rather than stopping the page. Only a failure in that
 * reporting path is rethrown as a JspTagException, and the tag never evaluates a body.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the value of the first child of the named node.
 */
public class XMLFieldTextTag extends TagSupport {

	private String name;

	/**
	 * 
	 * @throws JspTagException
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		try {
			Node node = (Node) pageContext.findAttribute(name);
			try {
				// When no attribute exists under name, node is null and this call throws, which
				// sends control to the inner catch.
				Node child = node.getFirstChild();
				JspWriter out = pageContext.getOut();
				String value = XMLUtil.getValue(child);
				// The value is HTML-escaped before output. A null value writes nothing.
				if (value != null) {
					value = XMLUtil.makeHTMLSafe(value, false);
				}
				out.print(value == null ? "" : value);
			} catch (Exception temp) {
				Logger logger = Logger.getLogger(getClass());
				logger.info(XMLUtil.getXML((Element) node));
				temp.printStackTrace();
				String message = temp.getMessage();
				// An exception without a message falls back to toString, so the row shows at least
				// the exception class.
				if (temp.getMessage() == null || temp.getMessage().length() == 0)
					message = temp.toString();
				pageContext.getOut().println("<tr><td>" + XMLUtil.makeHTMLSafe(message, false) + "</td></tr>");
			}
			return SKIP_BODY;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(ex.getMessage());
		}
	}

	/**
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param string
	 */
	public void setName(String string) {
		name = string;
	}

}
