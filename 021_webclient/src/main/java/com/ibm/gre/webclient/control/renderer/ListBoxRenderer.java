/*
 * Writes a list-box control into a JSP response as HTML table cells. render picks one of three
 * paths. A hidden control becomes a single hidden input. A read-only or view-only control shows
 * only the label of its selected option as text. An editable control gets a select element built
 * from the control's option list, followed by an optional button and a personal picklist checkbox.
 * The map-backed flag is stored on the renderer first, because the inherited name and input
 * writers read it during the same call.
 */
package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;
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

public class ListBoxRenderer extends RendererBase implements IRenderer {


	public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked)
		throws IOException, JspException {
		// This must run before any draw call, since drawCtrlNameIdAttributes and drawInputTagType
		// read the flag. The value is kept as instance state, so a reused renderer keeps whatever
		// the last render call set.
		setMapBacked(isMapBacked);
		JspWriter out = pageContext.getOut();

		if (!ctrlBase.isHidden()) {
			renderLabel(pageContext, ctrlBase);

			// With this flag set, the control cell gets its own row, separate from the label cell
			// that renderLabel wrote.
			if (ctrlBase.isCtrlOnNewRow())
				out.println("<tr>");
			out.print("<td class=\"");
			out.print(cssFormIndent);
			out.println("\" >");

			// Readonly wins when both flags are set. View-only still reaches drawReadonlyOptions
			// through delegation, but it gets no hidden input there.
			if (ctrlBase.isViewonly() || ctrlBase.isReadonly()) {
				if (ctrlBase.isReadonly()) {
					// The control is cast to ListBoxCtrl, so any other control type throws
					// ClassCastException here.
					drawReadonlyOptions(out, (ListBoxCtrl) ctrlBase, pageContext);
				} else {
					drawViewonlyOptions(out, (ListBoxCtrl) ctrlBase, pageContext);
				}

			} else {
				drawSelectOption(out, (ListBoxCtrl) ctrlBase, pageContext);

				// The button is written after the closing select tag, inside the same cell.
				if (ctrlBase.isHasButton())
					drawButton(out, ctrlBase, pageContext);

			}
			// Every visible control gets the hidden field-ID input, read-only ones included.
			renderFieldID(out, ctrlBase);	
			drawLabelAfterControl(out, ctrlBase);		
			out.println("</td>");

			if (ctrlBase.isCtrlOnNewRow())
				out.println("</tr>");

		} else {
			// When a hidden control is rendered,
			// only the input tag needs to be written out
			drawInputTagType(out, ctrlBase, "hidden");
		}
	}


	protected void drawSelectOption(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {

		// The order is fixed: pre hook, select open tag, blank option, data options, close tag,
		// post hook. The blank option must come before the data options.
		drawPreSelectOption(out, ctrlList, pageContext);

		out.print("<select");

		drawSelectAttributes(out, ctrlList);

		drawCtrlAttributes(out, ctrlList);
		
		// The onchange attribute is written only for a non-null, non-empty action.
		if(ctrlList.getOnChangeAction() != null && ctrlList.getOnChangeAction().length() > 0)
			out.print(" onchange=\"" + ctrlList.getOnChangeAction() + "\"");

		if (ctrlList.isDisabled())
			out.println(" DISABLED");

		out.println(">"); // end of <select>

		// This call also strips a trailing blank entry from the data list, so it must run before
		// drawOptionItems. Otherwise the blank would appear both first and last.
		drawEmptyOptionItem(out, ctrlList);

		drawOptionItems(out, ctrlList, pageContext);

		out.println("</select>");

		drawPostSelectOption(out, ctrlList, pageContext);
	}

	protected void drawPreSelectOption(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {

	}

	protected void drawPostSelectOption(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {
		// Build personal picklist check box
		if (ctrlList.isPersonalPicklist() && !ctrlList.isMultivalue())
			drawPersonalPicklistCheckbox(out, ctrlList, pageContext, ctrlList.getCtrlID());
	}
	/**
	 * Method used to add a SELECT attributes
	 * @param out
	 * @param control
	 * @throws IOException
	 */
	protected void drawSelectAttributes(
		JspWriter out,
		ListBoxCtrl control)
		throws IOException, JspException {

		drawCtrlNameIdAttributes(out, control);

		// If list box is not drop down list only then we need to draw size & multiple
		if (control.getListRows() > 1) {
			out.print(" size=\"");
			out.print(control.getListRows());
			out.print("\"");

			// If the multi-select attribute is true, add this to the select tag
			if (control.isMultiselect())
				out.print(" multiple=\"true\"");
		}
	}

	protected void drawEmptyOptionItem(JspWriter out, ListBoxCtrl ctrlList)
		throws IOException, JspException {
		// For example, data [A, B, blank] on an optional control renders blank, A, B. On a
		// mandatory control it renders just A, B.
		removeDefaultBlank(ctrlList);

		if (!ctrlList.isMandatory())
			{
			out.println("<option value=\"\">&nbsp;</option>");
		}
	}

	/**
	 * Remove the trailing default blank from list control data.
	 */
	private void removeDefaultBlank(ListBoxCtrl ctrlList) {

		// The removal edits the control's own list, so later readers of getData see it shortened.
		// Only the last entry is checked, and a blank elsewhere stays in place.
		ArrayList entries = (ArrayList) ctrlList.getData();
		OptionItemBase item = null;

		// if already contains blank, don't need to add a default blank entry
		if (entries != null && entries.size() > 0) {
			item = (OptionItemBase) entries.get(entries.size() -1);

			// A null value counts as blank, the same as an empty string.
			if ((item.getValue() == null || item.getValue().equals(""))) {
				entries.remove(item);
			}
		}
	}

	protected void drawOptionItems(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {
		ArrayList optionList = (ArrayList) ctrlList.getData();

		// Null data writes no options, and an empty list does the same.
		if (optionList == null)
			return;

		Iterator it = optionList.iterator();
		while (it.hasNext()) {
			OptionItemBase optionItem = (OptionItemBase) it.next();

			// Passing true makes every data label HTML-escaped.
			drawOptionItem(out, pageContext, optionItem, true);

		}
	}

	protected void drawOptionItem(
		JspWriter out,
		PageContext pageContext,
		OptionItemBase optionItem,
		boolean filter)
		throws IOException, JspException {
		out.print("<option value=\"");
		// The value is always escaped; an option marked selected gets the selected attribute
		// inside its tag.
		out.print(ResponseUtils.filter(optionItem.getValue()));

		if (optionItem.isSelected()) {
			out.print("\" selected>");
		} else {
			out.print("\">");
		}

		String optionLabelText = getOptionLabelText(pageContext, optionItem);
		// When filter is false, the label is written exactly as resolved.
		if (filter) {
			out.print(ResponseUtils.filter(optionLabelText));
		} else {
			out.print(optionLabelText);
		}
		out.println("</option>"); // end of <option>
	}

	protected String getOptionLabelText(PageContext pageContext, OptionItemBase optionItem)
		throws JspException {
		// Without a key, the literal label is used. With a key, the text comes from the Struts
		// message resources, using the default bundle and locale and the option's arguments.
		String labelKey = optionItem.getLabelKey();
		if (labelKey == null) {
			return optionItem.getLabel();
		}

		String label = RequestUtils.message(
			pageContext, null, null, labelKey, optionItem.getArgs());

		return label;

	}

	protected void drawReadonlyOptions(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {

		// Only the first selected option is shown, even when several are selected. If none is
		// selected, an empty read-only div with &nbsp; is written and no hidden input.
		boolean bDrawnSelection = false;
		ArrayList optionList = (ArrayList) ctrlList.getData();
		if (optionList != null) {
			Iterator it = optionList.iterator();
			while (it.hasNext()) {
				OptionItemBase optionItem = (OptionItemBase) it.next();
				if (optionItem.isSelected()) {

					String optionLabelText = getOptionLabelText(pageContext, optionItem);

					drawReadOnlyTag(out, optionLabelText);

					// This is false on the view-only path, so a view-only value is displayed but
					// never submitted.
					if (ctrlList.isReadonly()) {
						drawInputTagType(out, ctrlList, optionItem.getValue(), "hidden");
					}

					bDrawnSelection = true;
					break;
				}
			}
		}

		if (!bDrawnSelection)
			{
			drawReadOnlyTag(out, "");
		}
	}

	// Viewonly control contains the display value only so we don't want to submit it.
	protected void drawViewonlyOptions(JspWriter out, ListBoxCtrl ctrlList, PageContext pageContext)
		throws IOException, JspException {
		// do the same as readonly for the time being.
		drawReadonlyOptions(out, ctrlList, pageContext);
	}

	/**
	 * Add personal picklist check box within select combo.
	 */
	protected void drawPersonalPicklistCheckbox(JspWriter out, ListBoxCtrl ctrlList
		, PageContext pageContext, String listCtrlID)	throws IOException, JspException
			{

		// For example, control ID "region" gives checkbox id "ppl_region".
		String chkPersonalPicklistCtrlName = new StringBuffer("ppl_").append(ctrlList.getCtrlID()).toString();

		out.print("&nbsp;<input type=\"checkbox\" id=\"" );

		out.print(chkPersonalPicklistCtrlName);
		// For example, a mandatory control with picklist 42, data type 5 and list ID "region"
		// gives onclick="QuickPickList_Toggle(this,1,42,5,'region')".
		out.print("\" onclick=\"QuickPickList_Toggle(this,");
		out.print(ctrlList.isMandatory() ? "1," : "0,");

		out.print(String.valueOf(ctrlList.getPicklistID()));
		out.print(",");
		out.print(String.valueOf(ctrlList.getDataType()));
		out.print(new StringBuffer(",'").append(listCtrlID).append("'").toString());
		out.print(")\" >&nbsp;<span class=\"clsFormLabel\">");
		
		// The caption comes from a fixed message key and is escaped before output.
		out.print(ResponseUtils.filter(RequestUtils.message(pageContext, null, null, "common.personal_picklist.fulllist")));
	
		out.print("</span>");
	}

}
