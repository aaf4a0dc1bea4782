/*
 * Renders its body only when an attribute with the configured name exists in some page-context
 * scope; doStartTag makes that choice, and doEndTag writes the buffered body out.
 */
package com.ibm.gre.webclient.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class NotNullTag extends BodyTagSupport {

	private String name = null;

	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public int doStartTag() throws JspException {

		// findAttribute searches the page, request, session and application scopes in that order.
		Object superValue = pageContext.findAttribute(getName());

		if (superValue != null) 
		{
			return EVAL_BODY_BUFFERED ;
		}
		
		return SKIP_BODY;

	}
	public int doEndTag() throws JspException 
	{
		// bodyContent is null when the body was skipped, so nothing is written then; otherwise the
		// buffered text goes to the enclosing writer and the buffer is cleared.
		if (bodyContent != null)
		{
			try 
			{
				JspWriter output = getPreviousOut();
				output.print(bodyContent.getString());
				bodyContent.clearBody();		
			}
			catch (IOException ex)
			{
				throw new JspTagException(ex.getMessage());		
			}	
		}
		return EVAL_PAGE;
	}
	public void release() 
	{
		super.release();
		name = null;
	}
}
