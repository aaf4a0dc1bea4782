package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Enumerate over the instances of an object pointed at by a bean retrieved from the
 * scripting variable, exposing two nodes per iteration.
 */
public class XMLDoubleIterateTag extends BodyTagSupport {

	/**
	 * Once set, nodes is kept across doStartTag and doAfterBody. When it is already non-null at
	 * start, the bean lookup and index setup are skipped, so an enumerator given through setNodes
	 * is used as it stands.
	 */
	private NodeListEnumerator nodes = null;
	private String name = null;
	private String property = null;
	private int index = 0;
	private int startIndex = 0;
	private int endIndex = 0;
	private String firstID;
	private String secondID;

	/**
	 *  Handle a new start tag that can have the body evaluated.
	 * @return  Should the body of the tag be evaluated?
	 * 
	 * @throws JspException  This is meant to say something bad happened.
	 * 
	 * @see  javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The enumerator is built only when none is set. The bean under name may itself be a
		// NodeListEnumerator, or its property may hold one. Otherwise the property is parsed as
		// XML text and the children of its root are enumerated.
		if (nodes == null) {
			Object bean = pageContext.findAttribute(name);
			if (bean == null) {
				// A missing bean fails the tag instead of skipping the body.
				throw new JspTagException(new NullPointerException().getMessage());
			}
			if (bean instanceof NodeListEnumerator) {
				setNodes((NodeListEnumerator)bean);
			} else {

				Object propertyObj = null;
				String xml = null;
				try {
					if (property == null) {
						xml = (String)bean;
					} else {
						propertyObj = PropertyUtils.getProperty(bean, property);
						if( propertyObj instanceof NodeListEnumerator) {
							setNodes((NodeListEnumerator)propertyObj);
						} else {
							// The property is read a second time, this time as a String. A value
							// of any other type throws ClassCastException, which the catch below
							// rethrows as a JspTagException.
							xml = (String)PropertyUtils.getProperty(bean, property);
						}
					}
					if (nodes == null) {
						Document document = XMLUtil.getDocument(xml);
						// The document element is taken as the root. Its child
						// nodes, as the parser returns them, are what get paired.
						Node root = document.getDocumentElement();
						setNodes(new NodeListEnumerator(root.getChildNodes()));
					}
				} catch (Exception e) {
					throw new JspTagException(e.getMessage());
				}
			}
			// The tag's start and end bounds are applied to whichever enumerator was found or
			// built.
			getNodes().setIndex(getStartIndex());
			getNodes().setEndIndex(getEndIndex());

		}
		// Each pass consumes two elements: the first goes to firstID, the second to secondID. With
		// an odd count, the last pass removes secondID so the body never sees the previous pair's
		// node. For example, five nodes give three passes: (0,1), (2,3), (4,none).
		if (getNodes().hasMoreElements()) {
			pageContext.setAttribute(getFirstID(), nodes.nextElement());
			if(getNodes().hasMoreElements()) {
				pageContext.setAttribute(getSecondID(), nodes.nextElement());
			} else {
				pageContext.removeAttribute(getSecondID());
			}
			return (EVAL_BODY_TAG);
		} else {
			return (SKIP_BODY);
		}

	}

	/**
	 *  Handle a new response from the end of a tag.
	 * @return  Should the body of the tag be evaluated again.
	 * 
	 * @throws JspException  This is meant to say something bad happened.
	 * 
	 * @see  javax.servlet.jsp.tagext.IterationTag#doAfterBody()
	 */
	public int doAfterBody() throws JspException {
		// This pairing must stay the same as in doStartTag.
		if (getNodes().hasMoreElements()) {
			pageContext.setAttribute(getFirstID(), nodes.nextElement());
			if(getNodes().hasMoreElements()) {
				pageContext.setAttribute(getSecondID(), nodes.nextElement());
			} else {
				pageContext.removeAttribute(getSecondID());
			}
			return (EVAL_BODY_AGAIN);
		} else {
			return (SKIP_BODY);
		}
	}

	/**
	 *  Handle the end of tag.
	 * @return  Should the rest of the page be evaluated?
	 * 
	 * @throws JspException
	 * 
	 * @see  javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() throws JspException {
		nodes = null;
		// The body collected over all passes is written out once, here. bodyContent is null when
		// the body was never evaluated.
		if (bodyContent != null) {
			try {
				JspWriter out = getPreviousOut();
				out.print(bodyContent.getString());
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		}
		return (EVAL_PAGE);
	}

	/**
	 * @see  javax.servlet.jsp.tagext.Tag#release()
	 */
	public void release() {
		super.release();
		// Clearing nodes forces the next use of the tag to look the bean up again.
		nodes = null;
		name = null;
		property = null;
		index = 0;
	}

	/**
	 *  Returns the name to locate the collection in the page context.
	 * @return  Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return  Returns the collection property.
	 */
	public String getProperty() {
		return property;
	}

	/**
	 *  Sets the name to locate the collection from page context.
	 * @param name  The collection to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 *  Sets the local property name of the collection in relation to the scripting
	 * variable
	 * @param property  The property with collection.
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * @return  Returns the nodes.
	 */
	public NodeListEnumerator getNodes() {
		return nodes;
	}

	/**
	 *  Sets the nodes.
	 * @param newNodes  The nodes to set.
	 */
	public void setNodes(NodeListEnumerator newNodes) {
		this.nodes = newNodes;
	}

	public int getStartIndex() {
		return startIndex;
	}

	/**
	 *  Sets the startIndex.
	 * @param startIndex
	 */
	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	/**
	 *  Sets the endIndex.
	 * @param endIndex
	 */
	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	/**
	 * @return Returns the firstID.
	 */
	public String getFirstID() {
		return firstID;
	}
	/**
	 * @return Returns the secondID.
	 */
	public String getSecondID() {
		return secondID;
	}
	/**
	 * @param firstID The firstID to set.
	 */
	public void setFirstID(String firstID) {
		this.firstID = firstID;
	}
	/**
	 * @param secondID The secondID to set.
	 */
	public void setSecondID(String secondID) {
		this.secondID = secondID;
	}
}
