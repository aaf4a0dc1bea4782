/*
 * Writes one text-box control as HTML through the page's JSP writer, inside an optional table row
 * and cell. render emits the label, then drawInputTag picks a hidden input, a textarea, a password
 * or text input, or a read-only display. Editable controls of data type 3 or 10 then get picker
 * and clear buttons. The trailing label and the field ID come last. The map-backed flag is stored
 * on the base renderer before anything is drawn.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Handles rendering of all textbox types including Textarea and HiddenField
 */

public class TextBoxRenderer extends RendererBase implements IRenderer
{
	public TextBoxRenderer()
	{
		super();
	}


	public void render(PageContext pageContext, ControlBase ctrlBase, boolean bMapBacked ) throws IOException, JspException
	{
		setMapBacked(bMapBacked);		
		if ((!ctrlBase.isHidden()))
		{
			renderLabel(pageContext, ctrlBase);
		}
		JspWriter out = pageContext.getOut();
		
		// The caller must pass a TextBoxCtrl, or this cast throws ClassCastException.
		TextBoxCtrl txtCtrl = (TextBoxCtrl)ctrlBase;
		// The row tags open here and close at the end of render, so both depend on the same flag.
		if (ctrlBase.isCtrlOnNewRow()) out.println("<tr>");
		if ((!ctrlBase.isHidden()))  {
			out.print("<td class=\""); out.print(cssFormIndent);out.println("\" >");
		}
		
		drawInputTag(out, txtCtrl);	
		// Picker, clear and extra buttons appear only when the field is editable; view-only and
		// read-only fields get just the value.
		if (!ctrlBase.isViewonly() && !ctrlBase.isReadonly())	{
			
			// 3 = date, 10 = date/time
			if (ctrlBase.getDataType() == 3)
			{
				renderDatePicker(out, txtCtrl, pageContext);
			}
			else if (ctrlBase.getDataType() == 10)
			{
				renderDateTimePicker(out, txtCtrl, pageContext);
			}
			// Hidden fields have no visible cell, so no button is drawn for them.
			if (!ctrlBase.isHidden()) 
				drawButton(out, ctrlBase, pageContext);
		}

		drawLabelAfterControl(out, ctrlBase);
		renderFieldID(out, txtCtrl);
		if (!ctrlBase.isHidden()) out.println("</td>");
		if (ctrlBase.isCtrlOnNewRow()) out.println("</tr>");
	}

	
	private void renderDatePicker(JspWriter out, TextBoxCtrl txtCtrl, PageContext pageContext) throws JspException, IOException
	{
		// Render button for date picker
		String buttonText = RequestUtils.message(pageContext, null, null, "buttons.date");
		// Button names and script arguments come from the control ID; for ID "due" this gives name
		// "due_dp" and onClick getDate('due').
		out.print("<input type=button name=\""+txtCtrl.getCtrlID()+"_dp\" class=\"clsFormBtn\" value=\""+buttonText+"\" onClick=\"getDate('" + txtCtrl.getCtrlID() + "');\" ");
		if (txtCtrl.isDisabled()) out.print(" DISABLED"); 
		out.print(">");
		
		// add clear button to allow user to remove text value in field.
		if (!txtCtrl.isMandatory())
		{
			buttonText = RequestUtils.message(pageContext, null, null, "buttons.clear");
			
			out.print("&nbsp;<input type=button name=\""+txtCtrl.getCtrlID()+"_clr\" class=\"clsFormBtn\" value=\""+buttonText+"\" onClick=\"onClearDateTime('" + txtCtrl.getCtrlID() + "');\" ");
			if (txtCtrl.isDisabled()) out.print(" DISABLED"); 
			out.print(">");
		}
	}
	
	private void renderDateTimePicker(JspWriter out, TextBoxCtrl txtCtrl, PageContext pageContext) throws JspException, IOException
	{
		// Render button for date/time picker
		String buttonText = RequestUtils.message(pageContext, null, null, "buttons.date");
		// Same markup as the date picker, but it calls getDateTime; the clear button still calls
		// onClearDateTime.
		out.print("<input type=button name=\""+txtCtrl.getCtrlID()+"_dp\" class=\"clsFormBtn\" value=\""+buttonText+"\" onClick=\"getDateTime('" + txtCtrl.getCtrlID() + "');\" ");
		if (txtCtrl.isDisabled()) out.print(" DISABLED"); 
		out.print(">");
		
		// add clear button to allow user to remove text value in field.
		if (!txtCtrl.isMandatory())
		{
			buttonText = RequestUtils.message(pageContext, null, null, "buttons.clear");
			
			out.print("&nbsp;<input type=button name=\""+txtCtrl.getCtrlID()+"_clr\" class=\"clsFormBtn\" value=\""+buttonText+"\" onClick=\"onClearDateTime('" + txtCtrl.getCtrlID() + "');\" ");
			if (txtCtrl.isDisabled()) out.print(" DISABLED"); 
			out.print(">");
		}
	}
	
	
	protected void drawInputTag(JspWriter out, TextBoxCtrl txtCtrl) throws IOException
	{
		// Hidden is checked before multiline, so a hidden multiline control becomes a hidden
		// input, not a textarea.
		if (txtCtrl.isHidden()) 
		{
			drawInputTagType(out, txtCtrl, "hidden");
		} 
		else if (txtCtrl.isMultiline()) 
		{
			drawTextAreaTag(out, txtCtrl);
		} 
		else 
		{
			if ((!txtCtrl.isViewonly() && !txtCtrl.isReadonly())) {
				if (txtCtrl.isPasswordType()) {
					drawInputTagType(out, txtCtrl, "password");
				} else {
					// make sure user not able to type into date fields
					if ((txtCtrl.getDataType() == 3) || (txtCtrl.getDataType() == 10)) {
						String txtAttrib = txtCtrl.getCtrlAttributes();
						if ( txtAttrib == null)
							txtAttrib = "";
						txtAttrib += " onfocus=\"this.blur()\"";
						// The onfocus attribute is appended to the control's own attribute string,
						// so the change stays on the control object.
						txtCtrl.setCtrlAttributes(txtAttrib);
					}
					drawInputTagType(out, txtCtrl, "text");
				}
			} 
			else 
			{
				drawReadOnlyTag(out, txtCtrl);
				// A read-only field gets a hidden input as well as its display tag; a view-only
				// field gets only the display tag.
				if (txtCtrl.isReadonly())
					drawInputTagType(out, txtCtrl, "hidden");
			}
		}
	}
	
	protected void drawTextAreaTag(JspWriter out, TextBoxCtrl txtCtrl) throws IOException
	{
		
		out.print("<textarea ");
		drawCtrlNameIdAttributes(out, txtCtrl);
		out.print(" rows=\"");out.print(txtCtrl.getRows());out.print("\"");
		out.print(" cols=\"");out.print(txtCtrl.getCols());out.print("\"");
		drawCtrlAttributes(out, txtCtrl);
		out.print(">");
	
		// ResponseUtils.filter escapes HTML-sensitive characters, so text such as "</textarea>"
		// cannot end the element early.
		out.print(ResponseUtils.filter(txtCtrl.getTextData()));
		out.println("</textarea>");
		
	}
}
