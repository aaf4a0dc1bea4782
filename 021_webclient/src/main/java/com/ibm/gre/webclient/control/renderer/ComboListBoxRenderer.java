/*
 * Renders a combo list control by overriding protected methods inherited from the list box
 * renderer, and each override branches on whether the control is multivalue. In single-value mode
 * it adds a text input holding the selected value, gives the select the id "sel_" plus the control
 * id and adds a blank first option. In multivalue mode the select lists only the selected items
 * and is followed by a button that opens a popup picker. Read-only and view-only output share one
 * method: a read-only tag for a single value, or a one-column table of selected labels for
 * multivalue.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ComboListBoxCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class ComboListBoxRenderer extends ListBoxRenderer
{
   protected void drawPreSelectOption(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      // In multivalue mode there is no 'text' input.
      if(!ctrlList.isMultivalue())
         drawInputTagType(out, ctrlList, ctrlList.getSelectedValue(), "text");	      
   }

   protected void drawSelectAttributes(JspWriter out, ListBoxCtrl ctrlList) throws IOException, JspException
   {
      if( ctrlList.isMultivalue())
      {
         super.drawSelectAttributes(out, ctrlList);
         // Multivalue selects keep the parent's attributes and add a fixed width and a change
         // handler.
         out.print(" style=\"WIDTH: 70%\" width=\"200\" onchange=\"onMultiValueChanged(this);\"");
      }
      else
      {
         // This id is built the same way in drawPostSelectOption for the personal picklist
         // checkbox, so both places must change together.
         String ctrlID = "sel_"+ctrlList.getCtrlID();
         out.print(" id=\"");
         out.print(ctrlID);
         out.print("\" onchange=\"onComboDroplistChanged(this)\"");
      }
   }

   protected void drawEmptyOptionItem(JspWriter out, ListBoxCtrl ctrlList) throws IOException, JspException
   {		  
      // The blank option lets a single-value drop list show no choice; multivalue lists add none
      // because they hold only selected items.
      if(!ctrlList.isMultivalue())
         out.println("<option value=\"\">&nbsp;</option>");
   }

   // In multivalue mode only the selected items are drawn
   protected void drawOptionItems(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      if( !ctrlList.isMultivalue() )
      {
         // Single-value mode keeps the parent's full option list.
         super.drawOptionItems(out, ctrlList, pageContext);
         return;
      }
      
      ArrayList optionList = (ArrayList)ctrlList.getData();
      if(optionList == null)
         return ;
         
      Iterator it = optionList.iterator();
      
      while (it.hasNext())
      {
         OptionItemBase optionItem = (OptionItemBase)it.next();
         // Unselected items are skipped, so a list of 5 options with 2 selected writes 2 option
         // tags, each drawn with true.
         if(optionItem.isSelected())
            drawOptionItem(out, pageContext, optionItem, true);
      }
   }

   protected void drawPostSelectOption(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      // Multivalue combo fields need a popup selector
      if( ctrlList.isMultivalue() )
      {
          drawMultivaluedPopupSelector(out, (ComboListBoxCtrl)ctrlList, pageContext);
      }
      // Multivalue controls get a plain checkbox with id "ppl_" plus the control id and a
      // localized label; single-value controls use the shared personal picklist checkbox.
      if (ctrlList.isPersonalPicklist())
      {
         if (ctrlList.isMultivalue())
         {
            String chkPersonalPicklistCtrlName = "ppl_" + ctrlList.getCtrlID(); 
            out.print("&nbsp;<input type=\"checkbox\" id=\"");
            out.print(chkPersonalPicklistCtrlName);
            out.print("\">&nbsp;<span class=\"clsFormLabel\">");
            out.print(ResponseUtils.filter(RequestUtils.message(pageContext, null, null, "common.personal_picklist.fulllist")));
            out.print("</span>");
         } 
         else
         {
            boolean mandatory = ctrlList.isMandatory();
            // The mandatory flag is forced on only for the checkbox call, and the saved value is
            // put back after it so the control's state is the same once rendering ends.
            ctrlList.setMandatory(true);
            
            // Pass in sel_<ctrlID> to drawPersonalPicklistCheckbox 
            drawPersonalPicklistCheckbox(out, ctrlList, pageContext, "sel_"+ctrlList.getCtrlID());
         
            ctrlList.setMandatory(mandatory);
         }
      }
   }

   protected void drawMultivaluedPopupSelector(JspWriter out, ComboListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      String btnCtrlName = new StringBuffer("bmv_").append(ctrlList.getCtrlID()).toString();
      String btnDisplay = ResponseUtils.filter(RequestUtils.message(pageContext, null, null, "buttons.multivalue.picker"));

      StringBuffer sb = new StringBuffer();
      sb.append("&nbsp;<input class=\"clsFormBtn\" type=\"button\" value=\"");
      sb.append(btnDisplay);
      sb.append("\" id=\"");
      sb.append(btnCtrlName);  
      sb.append("\" onclick=\"MultiValue_OnClicked('"); 
      sb.append(ctrlList.getCtrlID());
      sb.append("',");
      // The flags go out as 1 or 0. For example, control id "f1" with a personal picklist that is
      // not mandatory writes MultiValue_OnClicked('f1',1,0, followed by the picklist id, max
      // length and data type, separated by commas.
      sb.append(ctrlList.isPersonalPicklist() ? "1," : "0,");
      sb.append(ctrlList.isMandatory() ? "1," : "0,");
      sb.append(String.valueOf(ctrlList.getPicklistID()));
      sb.append(","); 
      sb.append(ctrlList.getMaxlen());
      sb.append(","); 
      sb.append(ctrlList.getDataType());
      sb.append(")\">");

      out.println(sb.toString());
   }

   protected void drawReadonlyOptions(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      if( !ctrlList.isMultivalue())
      {
         // In single-value mode the selected value is cast to String and written as one read-only
         // tag.
         String strSelectedValue = (String)ctrlList.getSelectedValue();
         drawReadOnlyTag(out, strSelectedValue);
         return;
      }

      // Draw Read-Only Multi-Value list
      ArrayList optionList = (ArrayList)ctrlList.getData();
      // The flag records whether any selected row was written, so that a null list or one with
      // nothing selected still gets a single row holding a non-breaking space.
      boolean bDrawnSelection = false;

      // Open containing DIV
      out.println("<div class=\"");
      out.print(cssReadOnlyText);
      out.println("\">");
      // Open containing TABLE
      out.println("<table cellspacing=\"0\" cellpadding=\"1\" border=\"0\" width=\"100%\">");

      if (optionList != null)
      {    
         Iterator it = optionList.iterator();
         while (it.hasNext())
         {
            // if selected, masquerade as a normal read-only text box
            OptionItemBase optionItem = (OptionItemBase)it.next();
            if(optionItem.isSelected() )
            {
               String optionLabelText = getOptionLabelText(pageContext, optionItem);
               //  generate a TR/TD pair/line for this multi-value element
               out.print("<tr  class=\"clsFormReadOnlyText\"><td>"); 
               // Labels come from the message key when one is set, else from the plain label, and
               // are HTML-filtered before output.
               out.print(ResponseUtils.filter(optionLabelText));
               out.println("</td></tr>");
               bDrawnSelection = true;
            }
         }
      } // If optionlist is not null
      if ( ! bDrawnSelection )
      {
        out.print("<tr  class=\"clsFormText\"><td>" ); 
        out.print("&nbsp;");
        out.print("</td></tr>" );
      } 
      // Close table
      out.println("</table></div>");
   }
   
   /*
    * Renders the control in viewonly mode.  Multivalued values are
    * always displayed as a readonly list to match the entry field.
    * Single valued combo fields are displayed as a readonly text
    * field to match the entry field grayed out layout.
    *
    */   
   protected void drawViewonlyOptions(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext) throws IOException, JspException
   {
      // View-only mode reuses the read-only output so both modes look the same.
      drawReadonlyOptions( out, ctrlList, pageContext );
   }
}
