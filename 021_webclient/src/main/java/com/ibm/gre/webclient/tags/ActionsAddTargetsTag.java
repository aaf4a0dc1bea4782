/*
 * JSP tag that looks up a bean in any scope and gets a Vector of AddComponentTarget entries from
 * it, or uses the bean itself as that Vector. It prints each entry as a JavaScript link that calls
 * onAddComponent with the view, source and component definition IDs. A failure is printed to the
 * console and rethrown as JspTagException, and the tag body is always skipped.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.fileplanadmin.AddComponentTarget;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.util.ResponseUtils;

public class ActionsAddTargetsTag extends TagSupport {

	private String name = null;
	private String property = null;

	public int doStartTag() throws JspException {

		Object bean = pageContext.findAttribute(name);
		StringBuffer links = new StringBuffer();

		try {
			if (bean == null) {
				// A missing bean is turned into an exception so it goes through the same catch
				// path as other lookup failures.
				throw new NullPointerException();
			}

			java.util.Vector options = null;

			// With no property the bean itself must be the Vector; otherwise the named property is
			// read through PropertyUtils.
			if (property == null) {
				options = (Vector) bean;
			} else {
				options = (Vector) PropertyUtils.getProperty(bean, property);
			}

			java.util.Enumeration en = options.elements();

			while (en.hasMoreElements()) {
				AddComponentTarget next = (AddComponentTarget)en.nextElement();
				links.append("<a href=\"javascript:onAddComponent(");
				links.append(next.getViewID()).append(",");
				links.append(next.getSourceID()).append(",");
				links.append(next.getComponentDefID());
				links.append(")\">");
				// String.valueOf turns a null name into the text "null" before it is
				// HTML-filtered.
				links.append(ResponseUtils.filter(String.valueOf(next.getName())));
				links.append("</a>");
				// The separator goes only between links, so three targets a, b and c give
				// "a,&nbsp;b,&nbsp;c".
				if (en.hasMoreElements()) {
					links.append(",&nbsp;");
				}
			}
			pageContext.getOut().println(links.toString());
			return SKIP_BODY;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new JspTagException(exception.getMessage());
		}
	}

	public void release() {
		super.release();
		// Clearing the attributes means a pooled tag instance carries no earlier values into its
		// next use.
		name = null;
		property = null;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the property.
	 * @return String
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * Sets the property.
	 * @param property The property to set
	 */
	public void setProperty(String property) {
		this.property = property;
	}

}
