package com.ibm.gre.webclient.tags;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.Version;
import com.ibm.gre.webclient.errors.GREErrorWrapper;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.ExtendedSimpleDateFormat;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GREErrorTag extends TagSupport {

	private static final int WARNING_IMAGE = 1;
	private static final int INFO_IMAGE = 2;
	private static final int ERROR_IMAGE = 3;
	private String name;
	private String property;

	public GREErrorTag() {
		super();
	}
	
	/** A strings indicating from which scope to get the error wrapper object **/
	private String scope="request";
	
	// if the exception is from the BLL, then a different display message should be used
	//  the message is in XML, and is put into a table.
	// TODO: if error is BLL error, then display the XML format.  
	
	private boolean isBLL = false;
	private boolean isSOAP = false;
	
	public int doStartTag() throws javax.servlet.jsp.JspException {
		Object obj = pageContext.findAttribute("GRE_ERROR_MESSAGE");
		if (!(obj instanceof GREErrorWrapper))
  			return SKIP_BODY;
  			
		GREErrorWrapper errorWrapper = (GREErrorWrapper)obj;
		Exception exception = errorWrapper.getError();
		if (exception == null)
			return SKIP_BODY;

		Logger logger = Logger.getLogger(this.getClass().getName());
		try {
			JspWriter out  = pageContext.getOut();

			
			out.println("<table align=\"center\" width=\"96%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
			out.println("<tr><td colspan=\"2\">&nbsp;</td></tr>");
			out.println("<tr><td valign=\"top\">");
			

			if (exception instanceof PresentationException) {
				drawPresentationException(out, (PresentationException) exception);
			}
			else if (exception instanceof RecordManagerException)
			{
				drawImage(out, ERROR_IMAGE);
				drawRecordManagerException(out, (RecordManagerException) exception);
			}
			else {	// this is a general exception
				drawImage(out, ERROR_IMAGE);
				drawGeneralException(out, exception);
			}

			out.println("</td></tr>");
			drawReportedTime(out);
			out.println("<tr><td colspan=\"2\">&nbsp;</td></tr></table>");
		} catch (Exception e) {
			logger.error("Rendering error",e); //$NON-NLS-1$
			throw new JspException(e.toString());
		}
		logger.error("Exiting GreErrorTag"); //$NON-NLS-1$

		return SKIP_BODY;
	}
	
	private void drawReportedTime(JspWriter out) throws JspException, java.io.IOException {

		String timeNow = ExtendedSimpleDateFormat.getServerTime();
		String curVersion = Version.getBuildVersion();
		String reportedon = RequestUtils.message(pageContext, null, null, "error.reportedon",
														new Object[]{curVersion, timeNow} );
		reportedon = ResponseUtils.filter(reportedon);
		out.println("<tr class=\"clsSmalltext\"><td>&nbsp;</td><td>" + reportedon + "</td></tr>");												
	}

	private void drawImage(JspWriter out, int nType) throws JspException, java.io.IOException {
	String strImageSrc;
	String strAlt;

		switch(nType)
		{
		case WARNING_IMAGE:
			strImageSrc = RequestUtils.message(pageContext, null, null, "error.image.warning" );
			strAlt = RequestUtils.message(pageContext, null, null, "error.image_tips.warning" );
			break;
		case INFO_IMAGE:
			strImageSrc = RequestUtils.message(pageContext, null, null, "error.image.info" );
			strAlt = RequestUtils.message(pageContext, null, null, "error.image_tips.info" );
			break;
		default:
			// Defaults to ERROR_IMAGE
			strImageSrc = RequestUtils.message(pageContext, null, null, "error.image.error" );
			strAlt = RequestUtils.message(pageContext, null, null, "error.image_tips.error" );
		}
			out.println("&nbsp;<img src=\"" + strImageSrc + "\" " +  
						 "height=\"35\" width=\"30\" alt=\"" + strAlt + "\" title=\"" + strAlt + "\">&nbsp;");
			out.println("</td><td>");
	}
	
	private void drawGeneralException(JspWriter out, Exception e) throws JspException, IOException {
		out.println(ResponseUtils.filter(e.toString()));
	}

	private void drawPresentationException(JspWriter out, PresentationException pe)
				throws JspException, java.io.IOException, javax.xml.transform.TransformerException {

		int nImageType = ERROR_IMAGE;

			// Error text
			switch(pe.getType())
			{
			case -30: // warning
				nImageType = WARNING_IMAGE;
				break;
			case -20: // info
				nImageType = INFO_IMAGE;
				break;
			}
			drawImage(out, nImageType);
			out.println("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
			out.print("<tr><td>");

			String msg = pe.getMessage();
			if ( msg == null ) {
				msg = RequestUtils.message(pageContext, null, null, "error.greerrortag.recordsmgrexception_null_message");//$NON-NLS-1$
			}
			out.println(ResponseUtils.filter(msg));
			String strBtnValue = RequestUtils.message(pageContext, null, null, "buttons.show_error_details");// "Show Error Details ");
			out.print("<input type=\"button\" class=\"clsFormBtn\" id=\"btnShowErrorDetails\" onclick=\"onShowErrorDetails()\" value=\"" + strBtnValue + "\">");
			strBtnValue = RequestUtils.message(pageContext, null, null, "buttons.hide_error_details");// "Hide Error Details ");
			out.print("<input type=\"button\" class=\"clsFormBtn\" id=\"btnHideErrorDetails\" onclick=\"onHideErrorDetails()\" value=\"" + strBtnValue + "\" style=\"display:none\">");
			out.println("</td></tr><tr><td>&nbsp;</td></tr>");
			out.print("<tr id=\"errorDetailsArea\" style=\"display:none\"><td>");
			drawNestedPresentationException(out, pe);
			out.println("<br /></td></tr></table>");
	}

	private void drawNestedPresentationException(JspWriter out, PresentationException pe)
			throws JspException, java.io.IOException, javax.xml.transform.TransformerException {

		int nItems = 0;

		for(Iterator it=pe.getNestedExceptions();it.hasNext();)
		{
			Object obj = it.next();

			if ( nItems > 0 ) {
				out.println("<br />");//divider
			}
			if(obj instanceof PresentationException)
			{
				PresentationException innerPE = (PresentationException)obj;
				out.println(ResponseUtils.filter(innerPE.getMessage()));
				out.print("<br />");
				drawNestedPresentationException(out, innerPE);
			}
			else if(obj instanceof RecordManagerException)
			{
				drawRecordManagerException(out, (RecordManagerException)obj);
			}
			else if(obj instanceof Exception)
			{
				Exception e = (Exception)obj;
				out.println(ResponseUtils.filter(e.toString()));
				out.print("<br />");
			}
			else if (obj != null){
				out.println(ResponseUtils.filter(obj.toString()));
				out.print("<br />");
			}
			else {
				out.println(ResponseUtils.filter(RequestUtils.message(pageContext, null, null, "error.greerrortag.nullobject_presentation_exception")));
				out.print("<br />");
			}
			nItems++;
		}
	}

	//TODO : improve dispaly of BLL error code
	private void drawRecordManagerException(JspWriter out, RecordManagerException rme)
				throws JspException, java.io.IOException, javax.xml.transform.TransformerException {
		String strError;
		boolean bSucceeded = false;
		
		if ( (strError = rme.getLocalizedMessage()) != null ) {
			bSucceeded |= writeInformation(out, "error.description", strError) > 0;
		}
		if ( (strError = rme.getSource()) != null ) {
			bSucceeded |= writeInformation(out, "error.source", strError) > 0;
		}
		if ( (strError = String.valueOf(rme.getErrorKey())) != null) {
			bSucceeded |= writeInformation(out, "error.code", strError) > 0;
		}
		if ( (strError = String.valueOf(rme.getExceptionType())) != null) {
			bSucceeded |= writeInformation(out, "error.app", strError) > 0;
		}
		
		if (bSucceeded)
			return;
		//else, if we get here, we must write the entire message, so get it.
		strError = rme.getLocalizedXML();
			
		if ( strError != null ) {
			strError = this.scrubForHTMLEscapeChars(strError);
 			writeDetailedMessage(out, strError);			
		}
		else
		{
			out.println(ResponseUtils.filter(RequestUtils.message(pageContext, null, null, "error.greerrortag.recordsmgrexception_null_message") ));
			out.print("<br />");
		}
	}


	
	/*
	** Write Information written so
	**	<b><prefix></b>&nbsp;<value><br /><br />
	** prefix is retrieved from the message resources. If null then the key will be used
	** value is filtered
	*/
	private int writeInformation(JspWriter out, String key, String value) throws java.io.IOException, JspException {
		int bSucceeded = 0;
		try {
			if ( value == null ) return bSucceeded;
			
			String prefix = null;
			if ( key != null ) {
				prefix = RequestUtils.message(pageContext, null, null, key);
			}
			else {
				key = "nullKey";
			}// end-if-else key was not null
			if ( prefix == null ) prefix = key;
			
			out.print("<b>");
			out.print(prefix + "</b>&nbsp;");
			out.print(ResponseUtils.filter(value));
			out.println("<br /><br />");
			bSucceeded = 1;
		}
		catch(Exception e) {
			
			Logger logger = Logger.getLogger(this.getClass().getName());
			logger.error("writeInformation", e);
		}
		
		return bSucceeded;

	}
	

 	public int doStartTag1() throws javax.servlet.jsp.JspException {
  		String message = getMessage();
 		try {
			 if (!isBLLError(message) && !isBLL)
				 pageContext.getOut().println(message);
 		}catch (Exception e) {
 			throw new JspTagException(e.getMessage());
 		}
 		return SKIP_BODY;
 		
 	}
 
 	private boolean isBLLError(String message) {
	 	boolean retValue = false;

		Document doc;
		try {
			doc = XMLUtil.getDocument(message);
			Node root = doc.getFirstChild();
			if (root.getNodeName().equalsIgnoreCase("TsErrors")) //$NON-NLS-1$
				{
				retValue = true;
				isSOAP = true;
			}
		} catch (Exception e) {
			// Not a BLL error: log it and report false instead of throwing
			Logger logger = Logger.getLogger(this.getClass());
			logger.error("NOT A BLL ERROR");
		}
 		return retValue;
	}

	private void writeDetailedMessage(JspWriter out, String message) throws java.io.IOException, javax.servlet.jsp.JspTagException, javax.servlet.jsp.JspException, javax.xml.transform.TransformerException {
		Document document = null;
		try {
			document = XMLUtil.getDocument(message);
		} catch (Exception exception) {
			throw new JspTagException(exception.getMessage());
		}
		NodeList errors = null;
		Node error = null;
		if (isSOAP) {
			errors = XMLUtil.getNodeListByXPath(document, "//TsErrors/Error"); //$NON-NLS-1$			
		} else {
			errors = XMLUtil.getNodeListByXPath(document, "//Errors/Error"); //$NON-NLS-1$
		}
		int errLen = errors.getLength();
		Logger logger = Logger.getLogger(this.getClass().getName());
		logger.debug("There are " + errLen + " errors to write");
		for (int index=0; index < errLen; ++index) {
			if ( index > 0 ) {
				out.println("<br />") ;//divider
			}
			error = errors.item(index);
			logger.debug("Writing error #" + index);
			writeError(out, error);
		}
		
	}

	private void writeError(JspWriter out, Node error) throws java.io.IOException, JspException, javax.xml.transform.TransformerException {
		Node node = null;
		node = XMLUtil.getNodeByXPath(error,"Description"); //$NON-NLS-1$
		String desc = XMLUtil.getTextContents(node); 
		node = XMLUtil.getNodeByXPath(error,"Code"); //$NON-NLS-1$
		String code = XMLUtil.getTextContents(node); 
		node = XMLUtil.getNodeByXPath(error, "Source"); //$NON-NLS-1$
		String source = XMLUtil.getTextContents(node);
		if (isSOAP) {
			node = XMLUtil.getNodeByXPath(error, "DllApp"); //$NON-NLS-1$
		} else {
			node = XMLUtil.getNodeByXPath(error, "Module"); //$NON-NLS-1$
		}
		String module = XMLUtil.getTextContents(node);
		
		writeInformation(out, "error.description", desc); //$NON-NLS-1$
		writeInformation(out, "error.source", source); //$NON-NLS-1$
		writeInformation(out, "error.code", code); //$NON-NLS-1$
		writeInformation(out, "error.app", module); //$NON-NLS-1$
	}

 
 	/**
 	 * gets the actual message, plus does any necessary changes - like HTML escape chars
 	 * @return the message with common HTML escape chars replaced
 	 */
	private String getMessage() {
		GREErrorWrapper messageObject = null;
		String messageString = null;
		if (getScope().equalsIgnoreCase("session"))	{ //$NON-NLS-1$
			messageObject = (GREErrorWrapper)pageContext.getSession().getAttribute(getName());
		} else if (getScope().equalsIgnoreCase("request")) { //$NON-NLS-1$
			messageObject = (GREErrorWrapper) pageContext.getRequest().getAttribute(getName());
		} else {
			messageObject = (GREErrorWrapper)pageContext.getAttribute(getName());			
		}
		if (messageObject.getError() instanceof RecordManagerException)
			{
			RecordManagerException rme = 
				(RecordManagerException)messageObject.getError();
			messageString = rme.getXML();	
			isBLL = true;
			} 
		else {
			messageString = messageObject.getMessage();
		}
		
		// looks like we have to assume that the exception message may have
		//  HTML escape chars in it.  i.e. "&gt;" "&lt;" and "&quot;"
		messageString = this.scrubForHTMLEscapeChars( messageString );
		return messageString;
	}

	/*
	 * Takes care of common HTML escape chars that show up in a displayed string 
	 * 		- do not handle all of the escape chars, just common ones:
	 * &gt; 	-> > 	(side note: but no need to doubly escape this char "&amp;gt;")
	 * &lt; 	-> < 	(side note: but no need to doubly escape this char "&amp;lt;")
	 * &quot; 	-> "	(side note: but no need to doubly escape this char "&amp;quot;")
	 */
	private String scrubForHTMLEscapeChars(String inString) {
		Logger logger = Logger.getLogger(this.getClass().getName());
		logger.debug("Start: " + inString);
		String[] findList = {"&gt;", "&lt;", "&quot;"};
		String[] replaceList = {">", "<", "\""};
		String newString = inString;
		int indexOf = -1;
		for (int i=0; i < findList.length; i++) {
			logger.debug("Replacing " + findList[i] + " with " + replaceList[i]);
			indexOf = newString.indexOf(findList[i]);
			while (indexOf > -1) {
				newString = newString.substring(0, indexOf) + 
						   replaceList[i] + 
						   newString.substring(indexOf + findList[i].length(), newString.length());
				indexOf = newString.indexOf(findList[i]); 
			}
		}
		logger.debug("End: " + newString);
		return newString;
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
	 * Returns the scope.
	 * @return String
	 */
	public String getScope() {
		return scope;
	}
	/**
	 * Sets the property.
	 * @param property The property to set
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	
	/**
	 * Sets the scope.
	 * @param scope The scope to set
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}
	

}
