/*
 * Renders a text box and a button side by side in one table cell. The label cell comes first, then
 * the input from the inherited drawInputTag, the button, and the hidden field-ID input. This
 * method has no hidden or read-only branch, so the button is written whatever those flags say. The
 * private button helpers repeat the button logic here, typed to TextBoxButtonCtrl.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.TextBoxButtonCtrl;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.RequestUtils;

public class TextBoxButtonRenderer extends TextBoxRenderer
{
    public void render(PageContext pageContext,ControlBase ctrlBase,boolean isMapBacked) 
	throws IOException, JspException
    {
        // The flag must be set before any drawing, because the inherited name and value writers
        // read it.
        setMapBacked(isMapBacked);
		
        //테이블의 각 Cell에 Label 채우기
        renderLabel(pageContext, ctrlBase);	

		JspWriter out = pageContext.getOut();
		
        // Controls that are not TextBoxButtonCtrl throw ClassCastException here.
        TextBoxButtonCtrl txtCtrl = (TextBoxButtonCtrl) ctrlBase;

        if (ctrlBase.isCtrlOnNewRow())
             out.println("<tr>");

        out.print("<td class=\"");
        out.print(cssFormIndent);
        out.println("\" >");


		// Draw the textfield based on Type		  		
		drawInputTag(out, txtCtrl);


        // The button is always drawn here, with no isHasButton check.
        drawButtonTag(out, txtCtrl, pageContext);		
		
		// Add hidden field for the ctrl field id
		renderFieldID(out, txtCtrl);

		out.println("</td>");

        if (ctrlBase.isCtrlOnNewRow())
            out.println("</tr>");
	}
	
	
	private void drawButtonTag(JspWriter out, TextBoxButtonCtrl txtCtrl, PageContext pageContext) throws JspException, IOException
	{	
		String buttonText = getButtonText(txtCtrl,pageContext); 		
		String buttonID = getButtonID(txtCtrl);
		String buttonAction = getButtonAction(txtCtrl); 
		
		out.print("<input type=button class=\"clsFormBtn\" ");
		out.print("value=\""+ buttonText+"\" ");
		out.print("id=\""+ buttonID+"\" ");			
		out.print("onClick=\""+ buttonAction+"\"");		
				
		// The button follows the text box's disabled flag.
		if (txtCtrl.isDisabled())
			out.print(" DISABLED");
				
		out.print(">");		
	}

	private String getButtonAction(TextBoxButtonCtrl txtCtrl) {
		String tmpAction = txtCtrl.getButtonAction();
		// A null or empty action falls back to an alert, so the button always has a handler.
		if ( (tmpAction==null) || (tmpAction.equals("")) ){
			tmpAction = "alert('No action specified.');";
		}
		return (tmpAction);
	}

	private String getButtonID(TextBoxButtonCtrl txtCtrl) {
		return (txtCtrl.getButtonID());
	}

	private String getButtonText(TextBoxButtonCtrl txtCtrl, PageContext pageContext) throws JspException{
		// A non-empty literal value wins. Otherwise the text is looked up by key in the button
		// bundle with the default locale.
		if (txtCtrl.getButtonValue() != null && !txtCtrl.getButtonValue().equals("")){
			return txtCtrl.getButtonValue();
		}else{
			return (RequestUtils.message(pageContext,txtCtrl.getButtonBundle(), null, txtCtrl.getButtonKey()));
		}
    }

}
