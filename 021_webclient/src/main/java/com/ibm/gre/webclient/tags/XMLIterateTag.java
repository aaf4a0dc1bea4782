package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/** 
 * This class works in conjunction with a NodeListEnumerator object.
 * The name is the name of the NodeListEnumerator object, or of a bean whose
 * property holds either a NodeListEnumerator or an XML string.
 * <p>
 * The nodes are iterated over from startIndex to endIndex, each one placed
 * in the page context under 'id'; text nodes are skipped after the first.
 *
 */
public class XMLIterateTag extends BodyTagSupport {

	/**
	 * Built in doStartTag only while null and cleared by doEndTag and release, so setup happens
	 * once per tag use.
	 */
	private NodeListEnumerator nodes = null;
	private String name = null;
	private String property = null;
	private int index = 0;
	private int startIndex = 0;
	private int endIndex = 0;

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		Logger logger = Logger.getLogger(getClass().getName());
		if (nodes == null) {
			// findAttribute searches page, request, session and application scope in that order.
			Object bean = pageContext.findAttribute(name);
			//Make sure the bean is valid
			if (bean == null) {
				// A missing bean is only logged at debug level, and the body is skipped rather
				// than raising an error.
				logger.debug(
					"No Bean",
					new JspTagException(new NullPointerException().getMessage()));
				return SKIP_BODY;
			}

			//If the bean is the enumerator use, otherwise create one
			if (bean instanceof NodeListEnumerator) {
				setNodes((NodeListEnumerator) bean);
			} else {
				Object propertyObj = null;
				String xml = null;

				try {
					//No property
					if (property == null) {
						// With no property, the bean must itself be an XML string; any other type
						// fails the cast and is reported as a JspTagException.
						xml = (String) bean;
					}
					//Yes property
					else {
						propertyObj = PropertyUtils.getProperty(bean, property);
						//If already the nodelist use it
						if (propertyObj instanceof NodeListEnumerator) {
							setNodes((NodeListEnumerator) propertyObj);
						}
						//Else make it
						else {
							xml = (String) PropertyUtils.getProperty(bean, property);
						}
					}
					// Either XML string: the children of the document's first node become the
					// items. Text nodes between elements stay in the list for doAfterBody to skip.
					if (nodes == null) {
						Document document = XMLUtil.getDocument(xml);
						NodeList nodeList = document.getChildNodes();
						Node root = nodeList.item(0);

						setNodes(new NodeListEnumerator(root.getChildNodes()));
					}
				} catch (Exception e) {
					throw new JspTagException(e.getMessage());
				}
			}

			//Set the enumerator range
			getNodes().setIndex(getStartIndex());
			getNodes().setEndIndex(getEndIndex());
		}

		// The first item is exposed even if it is a text node; only later items are filtered.
		if (getNodes().hasMoreElements()) {
			//Place the next node into the context so that the
			//sub tags can process it
			pageContext.setAttribute(getId(), nodes.nextElement());
			return EVAL_BODY_BUFFERED;
		} else {
			return SKIP_BODY;
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.IterationTag#doAfterBody()
	 */
	public int doAfterBody() throws JspException {
		// Text nodes are skipped so each later pass of the body sees a non-text node. SKIP_BODY
		// ends the loop once the range is used up.
		while (getNodes().hasMoreElements()) {
			Object node = nodes.nextElement();

			if (node instanceof Text) {
				continue;
			} else {
				pageContext.setAttribute(getId(), node);
				return EVAL_BODY_BUFFERED;
			}
		}

		return SKIP_BODY;
	}

	/**
	 * Method doEndTag.
	 * @return int
	 */
	public int doEndTag() throws JspException {
		// Render the content of this tag using the resulting page
		if (bodyContent != null) {
			try {
				JspWriter out = getPreviousOut();
				out.print(bodyContent.getString());
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		}
		nodes = null;
		return Tag.EVAL_PAGE;
	}

	/**
	 * Method release.
	 */
	public void release() {
		super.release();
		// Clearing nodes makes the next doStartTag rebuild the enumerator from name and property.
		nodes = null;
		name = null;
		property = null;
		index = 0;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the property.
	 * @return String
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * Sets the name.
	 */
	public void setName(String newName) {
		name = newName;
	}

	/**
	 * Sets the property.
	 */
	public void setProperty(String newProperty) {
		property = newProperty;
	}

	public NodeListEnumerator getNodes() {
		return nodes;
	}

	public void setNodes(NodeListEnumerator newNodes) {
		nodes = newNodes;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}
}
