package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.ResponseUtils;

public class GroupHeaderRenderer extends RendererBase implements IRenderer
{
   /**
    * Always emits one complete row holding a single header cell.
    */
   public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked) throws IOException, JspException
   {
      setMapBacked(isMapBacked);
      JspWriter out = pageContext.getOut();

      out.println("<tr>");
      // Set the class attribute for the table td
      out.print("<td class=\"clsGroupboxHeader\" valign=\"top\"");
      out.print(">");
      
      // Write out the label text for the group-box header
      String labelText = getLabelText(pageContext, ctrlBase);

      // A null or empty label gets a non-breaking space so the cell still takes up space. Other
      // text is HTML-escaped via ResponseUtils.filter.
      if (labelText == null || labelText.length() == 0)
      {
         // if the input value is null, write out a non-breaking space so the
         // cell will always show up in the tableview
         out.print("&nbsp;");
      }
      else
      {
         out.print(ResponseUtils.filter(labelText));
      }      

      // Close out the td that was opened at beginning of this method
      out.println("</td>");
      out.print("</tr>");
   }
}
