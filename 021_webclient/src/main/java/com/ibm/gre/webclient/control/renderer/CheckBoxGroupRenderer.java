package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.OptionItemBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * HTML renderer for a checkbox group.
 */
public class CheckBoxGroupRenderer extends RendererBase implements IRenderer
{
   /**
    * Hidden controls become a hidden input in an indented cell. View-only or read-only ones show
    * localized true/false text. Only the visible branches cast to CheckBoxGroupCtrl.
    */
   public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked) throws IOException, JspException
   {
      // Must run before drawing, because drawCheckboxGroup reads isMapBacked() to build each input
      // name.
      setMapBacked(isMapBacked);
      JspWriter out = pageContext.getOut();

      if( !ctrlBase.isHidden() )
      {
         CheckBoxGroupCtrl ctrlChkBx = (CheckBoxGroupCtrl)ctrlBase;

         if( !ctrlBase.isViewonly() && !ctrlBase.isReadonly() )
         {
            // In case grouped controls are rendered onto multiple rows
            if( ctrlChkBx.countOptions() > 1) 
               out.println("<tr height=\"4px\"><td></td></tr>");

            if(ctrlBase.isCtrlOnNewRow()) 
               out.println("<tr>");

            // Set the class attribute for the table td
            out.print("<td class=\"");
            out.print(cssNormalLabel);
            out.println("\" >");

            drawCheckboxGroup(out, (CheckBoxGroupCtrl)ctrlBase, pageContext);
            
            renderFieldID(out,ctrlBase);
            
            out.println("</td>");
            
            if(ctrlBase.isCtrlOnNewRow()) 
              out.println("</tr>");
         }
        else
            drawReadonlyCheckGroup(out, (CheckBoxGroupCtrl)ctrlBase, pageContext);
      }
      else
      {
         if(ctrlBase.isCtrlOnNewRow())
            out.println("<tr>");

         // Set the class attribute for the table td
         out.print("<td class=\"");
         out.print(cssFormIndent);
         out.println("\" >");

         drawInputTagType(out, ctrlBase, "hidden");
         
         renderFieldID(out, ctrlBase);

         out.println("</td>");
         if(ctrlBase.isCtrlOnNewRow())
            out.println("</tr>");
      }
   }

   /**
    * Renders a checkbox group.  A table is used to organize the list.
    *
    */
   protected void drawCheckboxGroup(JspWriter out, CheckBoxGroupCtrl ctrlChkBx, PageContext pageContext) throws IOException, JspException
   {
      // Null data draws nothing, not even the table. An empty list still draws the table tag (with
      // the header row in multi mode) and no option rows.
      ArrayList optionList = (ArrayList)ctrlChkBx.getData();
      if(optionList == null)
         return ;
         
      // Only multi groups get the header row, numbered ids and alternating row classes.
      boolean isMulti = (ctrlChkBx.countOptions() > 1);
      // With exactly one option and field-select required, the field-select checkbox and the label
      // go in the same cell, before the input.
      boolean isSingleOptionFieldSelect = ctrlChkBx.countOptions() == 1 && ctrlChkBx.isFieldSelectRequired();

      Iterator it = optionList.iterator();

      if(isMulti) {
         out.println("<table width=\"96%\" class=\"clsResultTable\" border=\"0\" cellspacing=\"1\" cellpadding=\"4\">");
         out.println("<tr class=\"clsResultHeader\">");
   
         // Only Special Fields have a Select All checkbox
         out.print("<td>");
         if (ctrlChkBx.isSpecial())
         {
            // Write out the checkbox
            out.print("<input type=\"checkbox\" ");
            out.print("id=\""+ctrlChkBx.getCtrlID()+"_all"+"\" ");
            out.print("name=\""+ctrlChkBx.getCtrlID()+"_all"+"\" ");
            out.print("onClick=\"");
   
            if (ctrlChkBx.isAutoSelect())
               out.print("this.checked=true");
            else
            {
               // Select All passes the control ID to selectAllVariants. Under auto-select it just
               // stays checked instead.
               out.print("selectAllVariants(this,'"+ctrlChkBx.getCtrlID()+"')");
            }
   
             out.println("\">");
         }
         
         out.println("</td><td width=\"98%\">");
         
   
         // Write out the Label for the Select All label
         if (ctrlChkBx.isSpecial())
            out.println("<label for=\""+ctrlChkBx.getCtrlID()+"_all\">");
   
         renderLabelText(pageContext,ctrlChkBx);
   
         if(ctrlChkBx.isSpecial())
            out.println("</label>");
            
         out.println("</td></tr>");
      } else
         out.println("<table width=\"96%\" border=\"0\" cellspacing=\"1\" cellpadding=\"4\">");
   

      // Counter starts at 1 and rises only for non-null items, so ids run ctrlID_1, ctrlID_2, and
      // so on with no gaps. Odd counts get clsResultRow1 and even counts clsResultRow2. Labels use
      // the same counter, so each for attribute matches its id.
      int counter = 1;

      // Draw the actual option items
      while (it.hasNext())
      {
         OptionItemBase optionItem = (OptionItemBase)it.next();
      
         if(optionItem == null)
            continue;
      
         // Write out the checkbox TR element
         if(isMulti){
             if((counter % 2) == 1)
                 out.println("<tr class=\"clsResultRow1\">");
             else 
                 out.println("<tr class=\"clsResultRow2\">");
         } else
             out.println("<tr class=\"clsResultRow2\">");                  
          
         // Draw the checkbox option itself
         if(isSingleOptionFieldSelect) {
            out.print("<td class=\"clsFormText\">");
            drawFieldSelectCheckbox(out, ctrlChkBx);
            drawOptionLabel(out, ctrlChkBx, optionItem, pageContext, 0, isMulti);
         } else
            out.print("<td>");
         
         out.print("<input ");
      
         // Set the name attribute 
         out.print("name=\"");
         // Map-backed forms name every checkbox value(ctrlID), Struts map-backed property syntax.
         // All boxes in the group share one name and differ only by value.
         if( isMapBacked() )
            out.print("value(");
            
         out.print(ctrlChkBx.getCtrlID());
         if(isMapBacked())
            out.print(")");
         out.print("\" ");
      
         // Set the id attribute
         out.print("id=\"" + ctrlChkBx.getCtrlID()); 
         if(isMulti)
             out.print("_"+counter+"\" ");
         else
             out.print("\" ");
                
         // Set the type attribute
         out.print("type=\"checkbox\" ");
      
         // Set the value attribute
         out.print("value=\"");
         out.print(ResponseUtils.filter(optionItem.getValue()));
         out.print("\"");
      
         // Indicate if the option is selected
         if(optionItem.isSelected())
            out.print(" checked=\"checked\"");
      
         // If the group has been flagged for autoselection, add onClick script
         if(ctrlChkBx.isAutoSelect())
            out.print(" onClick=\"this.checked=true\" ");
         // If On Click code exists, Add it
         else if(ctrlChkBx.hasOnClick())
            out.print(" onClick=\"" + ctrlChkBx.getOnClick() + "\" ");
	 
	 // If Additional attributes found add to element	
         String itemAttributes = optionItem.getItemAttributes();
         if(null != itemAttributes)
            out.print(" " + itemAttributes);
         
         out.print(">"); // close the input tag
         
         if(!isSingleOptionFieldSelect) {
            // Generate the label for the checkbox TD element
            out.println("</td><td align=\"left\" class=\"clsFormText\" width=\"98%\">");
            drawOptionLabel(out, ctrlChkBx, optionItem, pageContext, counter, isMulti);
         }
         
         // Write out the end of the checkbox TR element
         out.println("</td></tr>");
         counter++;
         
      }  // end while
      out.println("</table>");
   }
   private void drawOptionLabel(JspWriter out, 
                                CheckBoxGroupCtrl ctrlChkBx, 
                                OptionItemBase optionItem,
                                PageContext pageContext, 
                                int index, 
                                boolean isMulti) throws IOException, JspException {
      // Generate the label for the checkbox TD element
      out.print("<label for=\"" + ctrlChkBx.getCtrlID());
      // Indexes passed in are 0 or the counter, so this test reduces to isMulti. Single groups use
      // the bare ctrl ID to match the input id.
      if (isMulti && index > -1)
        out.print("_"+index);
        
      out.print("\">");

      out.print(ResponseUtils.filter( getOptionLabelText(pageContext, optionItem)));
      out.print("</label>");
         
      // Draw the validation message for this option (if available)
      if (!ctrlChkBx.isViewonly())
         renderValidation(out, ctrlChkBx, pageContext);
   }

   /**
    * Extracts the label text for the option item but obeys the 
    * OptionItemBase.labelkey for NLS enablement.
    * 
    */
   protected String getOptionLabelText(PageContext pageContext, OptionItemBase optionItem) throws JspException
   {
      String labelKey = optionItem.getLabelKey();
      // A non-empty label key is resolved from message resources with the item's args. Otherwise
      // the plain label is used. Callers filter the result.
      if(labelKey != null && labelKey.length() != 0)
      {
         String label = RequestUtils.message(pageContext, null, null, labelKey, optionItem.getArgs());
         return(label);
      }
   
      return( optionItem.getLabel());
   }

   /**
    * Renders a read-only representation of the checkbox groupbox.
    * 
    */
   protected void drawReadonlyCheckGroup(JspWriter out, CheckBoxGroupCtrl ctrlChkBx, PageContext pageContext) throws IOException, JspException
   {
      // Draw the label for the checkbox group
      renderLabel(pageContext,ctrlChkBx);

      if(ctrlChkBx.isCtrlOnNewRow())
         out.println("<tr>");

      // Set the class attribute for the table td
      out.print("<td class=\"");
      out.print(cssFormIndent);
      out.println("\" >");

      ArrayList optionList = (ArrayList)ctrlChkBx.getData();
      Iterator it = (optionList != null ? optionList : new ArrayList()).iterator();
 
      while (it.hasNext())
      {
         // Only the first non-null option decides the true/false text. Later options are never
         // read.
         OptionItemBase optionItem = (OptionItemBase)it.next();
         if(optionItem == null)
            continue;

         String labelKey;         
         if(optionItem.isSelected())
            labelKey = "common.boolean.true";
         else
            labelKey = "common.boolean.false";

         String booleanValue = RequestUtils.message(pageContext, null, null, labelKey);
         super.drawReadOnlyTag(out, booleanValue);

         // Break out of the loop, only the first option is ever
         // used to determine true or false
         break;
      }

      out.println("</td>");

      if( ctrlChkBx.isCtrlOnNewRow())
         out.println("</tr>");
   }
}
