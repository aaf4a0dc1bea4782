/*
 * Writes a separator control as a complete table row with one top-aligned cell. The cell holds a
 * horizontal rule when the control's line flag is set, or a line break otherwise. Apart from
 * storing the map-backed flag, it ignores label, hidden and row settings.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.SeparatorCtrl;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class SeparatorRenderer extends RendererBase implements IRenderer {

	public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked)
	throws IOException, JspException
	{
		setMapBacked(isMapBacked);
	  	JspWriter out	= pageContext.getOut();

	   	// The row is opened and closed here regardless of isCtrlOnNewRow.
	   	out.println("<tr>");

        out.print("<td valign=\"top\"");
        out.print(">");

        // A line separator draws a rule, otherwise a line break
        SeparatorCtrl ctrl = (SeparatorCtrl)ctrlBase;
        // The control must be a SeparatorCtrl, or the cast above throws.
        if(ctrl.isLine()  )
        	out.println("<HR>");
         else
        	out.println("<BR>");
		out.println("</td>");
        out.print("</tr>");

     
	}
}
