/*
 * Writes HTML option elements for a list found in page-context scopes, either the attribute itself
 * or one of its bean properties. Each entry is either a {value, text} String array or a single
 * String used for both. The value is filtered, and the text is made HTML-safe, after being
 * translated through the message resources when requested. Any failure, including a missing
 * attribute, is reported as a JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class OptionsTag extends TagSupport {

	private String name = null;
	private String property = null;
	private String resource = null;

	public int doStartTag() throws JspException {	
		Object selected = null;   

		selected = pageContext.findAttribute(name);

		boolean isResource = false;
		// Only the exact string "true" turns on message-resource lookup; any other value, or none,
		// prints the text as given.
		if (resource != null && resource.equals("true")) {
			isResource = true;
		}

		try {

			if (selected == null) {
				// A missing attribute is turned into an exception so that the catch block below
				// reports it as a JspTagException.
				throw new NullPointerException();   
			}   

			List optionsList = null;

			if (property == null) {
				optionsList = (List)selected;
			} else {
				// PropertyUtils resolves the property expression on the found bean, so the
				// property must yield a List.
				optionsList = (List)PropertyUtils.getProperty(selected, property);
			}

			Iterator i = optionsList.iterator();

			String value = null;
			String text = null;
			while (i.hasNext()) {
				Object o = i.next();
				// an option is either a {value, text} pair or a single string used for both
				if (o.getClass().isArray()) {
					String[] pair = (String[]) o;
					value = pair[0];
					text = pair[1];
				} else {
					value = (String) o;
					text = value;
				}
				pageContext.getOut().print("<option value=\"");
				pageContext.getOut().print(ResponseUtils.filter(value));
				pageContext.getOut().print("\">");
				if (isResource) {
					text = RequestUtils.message(pageContext, null, null, text);
				}
				pageContext.getOut().print(XMLUtil.makeHTMLSafe(text, false));
				pageContext.getOut().print("</option>");
			}

			return SKIP_BODY;
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException(e.getMessage());
		}
	
	}

	public void release() {
		super.release();
		name = null;
		property = null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public java.lang.String getProperty() {
		return property;
	}

	public void setProperty(java.lang.String property) {
		this.property = property;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}
}
