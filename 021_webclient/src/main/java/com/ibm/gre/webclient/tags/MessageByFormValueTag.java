package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;

public class MessageByFormValueTag extends TagSupport {

	private String name;
	private String attribute;
	private String bundle = null;
	private String prefix = "";
	private String suffix = "";


	public int doStartTag() throws JspException {
		GenericForm genericForm = (GenericForm)pageContext.findAttribute(getName());
		try {
			String value = (String) genericForm.getValue(getAttribute());
			if ((value == null) || (value.equals(""))) {
				pageContext.getOut().print("????");
				return SKIP_BODY;
			}
			else
			value = XMLUtil.makeHTMLSafe(value, false); 
			
			pageContext.getSession();
			String key = getPrefix()+value+getSuffix();
			String message = RequestUtils.message(pageContext, getBundle(), null, key);
			pageContext.getOut().print(message);
			return SKIP_BODY;
		} catch (Exception e) {
			throw new JspTagException(e.getMessage());
		}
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
	 * Returns the attribute.
	 * @return String
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * Sets the attribute.
	 * @param attribute The attribute to set
	 */
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	/**
	 * Returns the bundle.
	 * @return String
	 */
	public String getBundle() {
		return bundle;
	}

	/**
	 * Returns the prefix.
	 * @return String
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Returns the suffix.
	 * @return String
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * Sets the bundle.
	 * @param bundle The bundle to set
	 */
	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	/**
	 * Sets the prefix.
	 * @param prefix The prefix to set
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Sets the suffix.
	 * @param suffix The suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

}
