/*
 * Builds the form for a new view without any business-layer call. It holds a properties group
 * header, a mandatory view name text box limited to 200 characters, and a mandatory view type list
 * box. The controls are added to the submitted form in that order, and the form is exposed as
 * genericForm.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ViewAddAction extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		FormBase genericForm = (FormBase)form;
		TextBoxCtrl viewName			= new TextBoxCtrl();

		viewName.setCtrlID("FlPlnViewNm");
		viewName.setLabelKey("viewedit.viewname");
		viewName.setMaxlen(200);
		viewName.setMandatory(true);
		
		ListBoxCtrl viewType = new ListBoxCtrl();
		viewType.setCtrlID("FlPlnViewTyp");
		viewType.setLabelKey("viewedit.viewtype");
		viewType.setMandatory(true);
		
		// The type list offers the values "1" and "2" with the labels view.datatype_1 and
		// view.datatype_2. Value "1" starts selected, so a user who leaves the list alone submits
		// "1".
		OptionItemBase hierarchical = new OptionItemBase();
		hierarchical.setLabelKey("view.datatype_1");
		hierarchical.setValue(String.valueOf(1));
		hierarchical.setSelected(true);
		
		OptionItemBase link = new OptionItemBase();
		link.setLabelKey("view.datatype_2");
		link.setValue(String.valueOf(2));
		link.setSelected(false);
		
		viewType.add(hierarchical);
		viewType.add(link);
		
		GroupHeaderCtrl properties=	new GroupHeaderCtrl();
		properties.setLabelKey("component.properties.header");

		genericForm.add(properties);
		genericForm.add(viewName);
		genericForm.add(viewType);
		
		request.setAttribute("genericForm", genericForm);
	}

	/**
		 * Returns the header message key.
		 * 
		 * @return String
		 */
	protected String getHeader()
	{
		return "view_new";
	}
	/**
	  * Used to get the minimum access rights required for the user to be able to
	  * execute the given service.
	  *
	  * @return access rights required to execute service
	  */
	protected long getFunctionAccessRights ()
	{ return (8L); }
}
