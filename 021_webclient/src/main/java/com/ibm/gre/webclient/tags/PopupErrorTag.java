/*
 * Shows a localized error as a JavaScript alert. The message key and an optional String array of
 * arguments are read from page-context scopes, the key is resolved through the message resources,
 * and the result is filled in with MessageFormat. The text is then escaped for a JavaScript string
 * literal. An empty or absent key writes nothing.
 */
package com.ibm.gre.webclient.tags;

import java.text.MessageFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;

public class PopupErrorTag extends TagSupport {

	private String name;
	private String arguments;

	public int doStartTag() throws JspException
	{
		String errorKey = (String)pageContext.findAttribute(getName());
		Logger logger = Logger.getLogger(this.getClass().getName());  
		logger.debug(errorKey);
		String[] args = (String[])pageContext.findAttribute(getArguments());
		if (args != null)
		{
			for (int i = 0; i < args.length; i++)
			{
				logger.debug(args[i]+", ");
			}
		}
		// This check runs after the debug logging, so the key and arguments are logged even when
		// no alert is written.
		if (errorKey == null || errorKey.length() == 0)
		{
			//no error to show
			return SKIP_BODY;	
		}
		try
		{
			String message = RequestUtils.message(pageContext, null, null, errorKey);
			String formattedMessage = MessageFormat.format(message, args);
			logger.debug(formattedMessage);
			JspWriter out = pageContext.getOut();
			out.println("<script language=\"javascript\">");
			out.print("\talert(\"");
			out.print(escapeJs(formattedMessage));
			out.println("\");");
			out.println("</script>");
		
			return SKIP_BODY;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new JspTagException(e.getMessage());
		}
		
	} 


	private static String escapeJs(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == 0x2028 || c == 0x2029) {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

	public String getArguments() {
		return arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

}
