/*
 * Renders a display field for one attribute definition node found in page-context scopes, using
 * the form stored as "genericForm". Unlike the checkbox tag, this tag passes every data type to an
 * XMLDisplayFieldFormatter, along with the definition's column name and caption. Errors while
 * building the field are logged with the node's XML and written into the page as a table row. Only
 * a failure while doing that reaches the caller as a JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.tags.formatters.AbstractXMLFieldFormatter;
import com.ibm.gre.webclient.tags.formatters.XMLDisplayFieldFormatter;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLDisplayFieldTag extends TagSupport {

	private String name;

   public int doStartTag() throws JspException
	{
		try
		{
			Node columnNode = (Node)pageContext.findAttribute(name);
			try
			{
				GenericForm form = (GenericForm)pageContext.findAttribute("genericForm");
				createField(columnNode,  form);   		
			}
			catch (Exception e)
	 		{
	 			Logger logger = Logger.getLogger(this.getClass());  
				logger.info(XMLUtil.getXML((Element)columnNode));
				e.printStackTrace();   			

				String message = e.getMessage();
				// Falls back to toString, which includes the exception class name, when the
				// message is null or empty.
				if (e.getMessage() == null || e.getMessage().length() == 0)
				{
					message = e.toString();
				}
				
				pageContext.getOut().println("<tr><td>"+XMLUtil.makeHTMLSafe(message, false)+"</td></tr>");
	 		}
	 		
		   return SKIP_BODY;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new JspTagException(ex.getMessage());
		}	
	}

	private void createField(Node columnNode, GenericForm form)
		throws IOException, ParseException, JspException
		{
	        int dataType = 6;


	        // The data type is read as an integer from the definition and handed to the formatter
	        // unchanged.
	        dataType = XMLUtil.getAttributeAsInt(columnNode, "FlPlnCmpntAttrDefDatTyp");
        
        AbstractXMLFieldFormatter formatter = new XMLDisplayFieldFormatter();

		String field_colname = XMLUtil.getAttribute(columnNode, "FlPlnCmpntAttrDefColNm");
		String field_caption = XMLUtil.getAttribute(columnNode, "FlPlnCmpntAttrDefCapt");
		JspWriter out = pageContext.getOut();
		formatter.format(out, columnNode, dataType, field_caption, field_colname, form);

		
	}

   public String getName() {
      return name;
   }

   public void setName(String newName) {
      name = newName;
   }

}
