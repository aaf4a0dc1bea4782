/*
 * Shared HTML-writing helpers for form-control renderers. renderLabel builds the label cell: it
 * picks a CSS class from the view-only and mandatory flags, registers client-side validation, and
 * wraps the text in a label element with an asterisk for mandatory fields. Other helpers write
 * input tags, read-only divs, name and id attributes, the hidden field-ID input, buttons and
 * trailing labels. Two pieces of instance state shape the input values: the mapBacked flag, which
 * subclasses set at the start of each render, and an optional pageContext. Together they decide
 * whether a value is read from the parent form's map. The CSS class names are protected fields so
 * subclasses can change styles.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.SeparatorCtrl;
import com.ibm.gre.webclient.control.TextBoxInterface;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class RendererBase {

	protected String cssMandatoryLabel = "clsFormIndentedMandatoryText";
	protected String cssNormalLabel = "clsFormIndentedText";
	protected String cssFormIndent = "clsFormIndent";
	protected String cssReadOnlyText = "clsFormReadOnlyText";
	/**
	 * When true, field names are wrapped for a map-backed form; for example, control ID "city"
	 * gives name="value(city)" while id stays "city".
	 */
	protected boolean mapBacked = false;

	/**
	 * This field is separate from the pageContext parameters that the render methods receive. It
	 * is set only through setPageContext, and only drawInputTagType reads it.
	 */
	private PageContext pageContext = null;

	// Renders the label cell for a control
	protected void renderLabel(PageContext pageContext, ControlBase ctrlBase)
			throws IOException, JspException {

		// If the field is hidden then do not display the label
		if (ctrlBase.isHidden())
			return;

		JspWriter out = pageContext.getOut();

		// With this flag set, the label cell opens and closes its own row.
		if (ctrlBase.isLabelOnNewRow())
			out.println("<tr>");

		out.print("<td class=\"");
		
		// A view-only control always uses the normal label class, even when it is flagged
		// mandatory.
		if (ctrlBase.isViewonly())
		{
			// View only fields never should be marked as mandatory
			out.print(this.cssNormalLabel);
		}
		else
		{		
			if (ctrlBase.isMandatory())
				out.print(this.cssMandatoryLabel);
			else
				out.print(this.cssNormalLabel);
		}
		
		// Extra label attributes are appended unchanged after the class attribute and before the
		// closing bracket.
		out.println("\"");

		String labelAttributes = ctrlBase.getLabelAttributes();
		if (labelAttributes != null)
			out.print(labelAttributes);

		out.print(">");

		// Render the field select check box only when required
		if (ctrlBase.isFieldSelectRequired())
			drawFieldSelectCheckbox(out, ctrlBase);

		// Only editable controls get the validation script, the label element tied to the control
		// ID, and the asterisk. View-only controls get bare text.
		if (!ctrlBase.isViewonly())
		{
			renderValidation(out, ctrlBase, pageContext);
			
			out.print("<label for=\""); out.print(ctrlBase.getCtrlID()); out.print("\">");

			if (ctrlBase.isMandatory())
				out.print("*"); // Asterisk for mandatory field
		}	
		
		renderLabelText(pageContext,ctrlBase);

		if (!ctrlBase.isViewonly())
			out.print("</label>");
				
		out.println("</td>");

		if (ctrlBase.isLabelOnNewRow())
			out.print("</tr>");
	}
	

	protected void renderLabelText(PageContext pageContext, ControlBase ctrlBase) throws JspException, IOException
	{
		JspWriter out = pageContext.getOut();			
		String labelText = getLabelText(pageContext, ctrlBase);

		// A null or empty label writes &nbsp;, so the cell still renders.
		if (labelText != null && labelText.length() != 0) {
			out.print(ResponseUtils.filter(labelText));
		} 
		else 
		{
			// This is so if "" is passed in then an empty nbsp is loaded into the
			// label block with the light grey background is rendered.
			
			out.print("&nbsp;");
		}
	}
	
	protected void drawFieldSelectCheckbox(JspWriter out, ControlBase control) throws JspException, IOException
	{
		// For example, control ID "city" gives name="enabled(city)" and id="enabled_city".
		out.print("<input name=\"enabled("); out.print( control.getCtrlID()); out.print(")\" id=\"");
		out.print( "enabled_" + control.getCtrlID()); out.print("\" type=\"checkbox\" value=\"\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
	}
		
	protected void drawButton(JspWriter out, ControlBase ctrlBase, PageContext pageContext) throws JspException, IOException {
		// When the flag is off, nothing is written.
		if (ctrlBase.isHasButton()) {
			String buttonText = getButtonText(ctrlBase, pageContext);
			String buttonID = getButtonID(ctrlBase);
			String buttonAction = getButtonAction(ctrlBase);
			out.print("<input type=button class=\"clsFormBtn\" ");
			// The button text and action are inserted into the attributes exactly as obtained.
			out.print("value=\"" + buttonText + "\" ");
			out.print("id=\"" + buttonID + "\" ");
			out.print("onClick=\"" + buttonAction + "\"");
			if (ctrlBase.isDisabled())
				out.print(" DISABLED");
			out.print(">");
		}
	}

	private String getButtonAction(ControlBase ctrlBase) {
		String tmpAction = ctrlBase.getButtonAction();
		if (tmpAction == null || tmpAction.equals("")) {
			// With no action set, a click shows an alert instead of doing nothing.
			tmpAction = "alert('No action specified.');";
		}
		return (tmpAction);
	}

	private String getButtonID(ControlBase ctrlBase) {
		return (ctrlBase.getButtonID());
	}

	private String getButtonText(ControlBase ctrlBase, PageContext pageContext) throws JspException {
		// A non-empty literal value wins. Otherwise the button key is looked up in the button
		// bundle with the default locale.
		if (ctrlBase.getButtonValue() != null && !ctrlBase.getButtonValue().equals("")) {
			return ctrlBase.getButtonValue();
		} else {
			return RequestUtils.message(pageContext, ctrlBase.getButtonBundle(), null, ctrlBase.getButtonKey());
		}
	}
	
	protected void drawInputTagType(JspWriter out,  ControlBase ctrlBase, Object textData, String type) throws IOException { 
	
		// The value comes from textData; the three-argument overload passes the control's own
		// data.
		out.print("<input type=\""); out.print(type); out.print("\"");
		
		drawCtrlNameIdAttributes(out,ctrlBase);

		// Text-box controls also get a size, plus a maxlength only when the maximum length is
		// positive.
		if (ctrlBase instanceof TextBoxInterface)
		{	
			out.print(" size=\"60%\"");		
			
			int maxLen = ((TextBoxInterface) ctrlBase).getMaxlen();
			
			if ( maxLen > 0)
				out.print(new StringBuffer(" maxlength=\"").append( maxLen).append("\"").toString());
		}
		
		drawCtrlAttributes(out,ctrlBase);
			
		// if form is hidden data control value may be null
		out.print(" value=\"");
		
		// Password inputs never echo a value back to the page.
		if ( !type.equals("password")) // Security issue
		{
			// Non-String data throws ClassCastException here.
			String txtData = (String) textData;
				
			// The form value replaces textData only when the renderer is map-backed, a pageContext
			// has been set, and the parent form's name map contains this control ID. The parent
			// must be a GenericForm for the cast to succeed.
			if ( isMapBacked() && getPageContext() != null)
			{
				FormBase form = ctrlBase.getParent();
			
				if ( form != null && ((GenericForm) form).getNameMap().containsKey(ctrlBase.getCtrlID()))
					txtData = (String) form.getValue(ctrlBase.getCtrlID());
			}
			
			// A null or empty value leaves value="" empty.
			if (txtData != null && txtData.length() > 0)
				out.print(ResponseUtils.filter(txtData));

		}

		out.println("\"  ");

		// For data types 3 and 10, DISABLED is left off even on a disabled control.
		if ( ctrlBase.getDataType() != 3 && ctrlBase.getDataType() != 10)			
		{				
			if (ctrlBase.isDisabled())
				out.print(" DISABLED");
		}						
		
		out.print(">");
	}
	

	protected void drawInputTagType(JspWriter out,  ControlBase ctrlBase, String type) throws IOException { 
		
		drawInputTagType(out,ctrlBase,ctrlBase.getData(),type);
	}

	protected void drawReadOnlyTag(JspWriter out,  ControlBase ctrlBase) throws IOException { 
		
		// The control's data must be a String or null.
		drawReadOnlyTag(out, (String) ctrlBase.getData());
	}
	
	protected void drawReadOnlyTag(JspWriter out,  String txtData) throws IOException { 
			
		out.println("<div class=\"");
		out.print(cssReadOnlyText);
		out.println("\">");

		// Text is escaped, and a null or empty value writes &nbsp; so the div keeps its height.
		if (txtData != null && txtData.length() > 0)
			out.print(ResponseUtils.filter(txtData));
		else
			out.print("&nbsp;");

		out.println("</div>");		
	}

	protected void drawCtrlNameIdAttributes(JspWriter out,  ControlBase ctrlBase) throws IOException
	{
		out.print(" name=\""); 
		
		// The prefix and suffix are both driven by the same flag, so the brackets always come in
		// pairs.
		if ( isMapBacked())
			out.print("value("); // Map backed form

		out.print(ctrlBase.getCtrlID());
		
		if ( isMapBacked())
			out.print(")"); // Map backed form

		out.print("\" id=\"");
		out.print(ctrlBase.getCtrlID());
		out.print("\"");
	}

	protected String getLabelText(PageContext pageContext, ControlBase ctrlBase) throws JspException {
		
		String labelKey = ctrlBase.getLabelKey();
		// Without a key, the literal label is returned. Otherwise the text comes from the
		// control's bundle and locale with its arguments.
		if (labelKey == null) {
			return ctrlBase.getLabel();
		}

		String label = RequestUtils.message(
			pageContext, ctrlBase.getBundle(), ctrlBase.getLocale(), labelKey, ctrlBase.getArgs());

		return label;
	}

	protected void drawCtrlAttributes(JspWriter out, ControlBase ctrlBase)	throws IOException {
      
		String moreAttributes = ctrlBase.getCtrlAttributes();
		if (moreAttributes != null)
			out.print(moreAttributes);
	}

	public boolean isMapBacked() {
		return mapBacked;
	}

	public void setMapBacked(boolean b) {
		mapBacked = b;
	}		
	
	public void renderFieldID(
			JspWriter out, ControlBase ctrlBase)
			throws IOException {
				// For example, control "city" with definition ID 17 writes <input type="hidden"
				// name="city_ID" value="17">.
				StringBuffer buffer = new StringBuffer();
				buffer.append("<input type=\"hidden\"");
				buffer.append(" name=\"").append(ctrlBase.getCtrlID());
				buffer.append("_ID\" value=\"").append(ctrlBase.getCtrlAttributeDefinitionID());
				buffer.append("\">");	
				out.print(buffer.toString());
	}
	
	protected void renderValidation(JspWriter out, ControlBase ctrl,PageContext pageContext)
			throws IOException, JspException {

					// do nothing for Separator Control and Group Header Control
					if ((ctrl instanceof SeparatorCtrl)
						|| (ctrl instanceof GroupHeaderCtrl)) {
								return;
					}

					// register the control in the client-side validation table
					String field, caption,mandatory, fldType;
					field = ctrl.getCtrlID(); caption = getLabelText(pageContext, ctrl);		
					mandatory = String.valueOf(ctrl.isMandatory()); fldType =String.valueOf(ctrl.getDataType());

					// A control without an ID gets no script. A missing caption falls back to the
					// ID.
					if (field == null)
						return;

					if (caption == null)
						caption = field;

					StringBuffer entry = new StringBuffer();
					// The guard skips the call on pages that don't define addNewEntry. For
					// example, the output can be addNewEntry("city", "City", true, 5).
					entry.append("<script language=\"javascript\">  if (window.addNewEntry!=null) ");
					entry.append("addNewEntry(\"");
					entry.append(field);
					entry.append("\", \"");		
					// Double quotes in the caption are backslash-escaped so the JavaScript string
					// stays closed; for example, Say "hi" becomes Say \"hi\".
					entry.append(filterCharacter(caption,'"',"\\\""));
					entry.append("\", ");
					entry.append(mandatory);
					entry.append(", ");
					entry.append(fldType);
					entry.append(");</script>");
					out.print(entry.toString());		

	}
	
	private String filterCharacter(String oriStr, char charToFilter, String repStr){
		// When the character is absent, the original string is returned. Otherwise each occurrence
		// is replaced while the text is copied.
		if(oriStr.indexOf(String.valueOf(charToFilter))>=0 )
		{
			char[] tmpStr = oriStr.toCharArray();
			StringBuffer out = new StringBuffer();
			for (int i=0;i<tmpStr.length;i++){
				if (tmpStr[i] == charToFilter) out.append(repStr);
				else out.append(tmpStr[i]);
			}
			return out.toString(); 
		}
		else return oriStr;
	}	

	protected void drawLabelAfterControl(JspWriter out, ControlBase ctrlBase)
			throws IOException {
				String labelAfterControl = ctrlBase.getLabelAfterControl();
				// Null writes nothing. An empty string still writes a span holding &nbsp;.
				if (labelAfterControl != null){
						out.print(new StringBuffer("<span class=\"clsFormLabel\">&nbsp;").append(ResponseUtils.filter(labelAfterControl)).toString());
						out.print("</span>");
				}
	}

	public PageContext getPageContext() {
	
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
	
		this.pageContext = pageContext;
	}
}
