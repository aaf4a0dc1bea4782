/*
 * Writes the button row below a result list. The ResultListSettings found under the configured
 * name decides which buttons appear. Audit, charge-out history and life-cycle results each get a
 * fixed set; these are checked in that order, so the first matching flag wins. Any other result
 * gets whichever bulk-update and migration buttons its settings enable. Each caption comes from
 * the message resources, and any failure, including a missing settings attribute, surfaces as a
 * JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.query.advanced.form.ResultListSettings;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;

public class ResultListButtonsTag extends TagSupport {

	private String name;

	public int doStartTag() throws JspException
	{
		// this class is dealing with creating the buttons for the result list panel.
		// The kind of result list decides which buttons are shown.
		ResultListSettings rls = (ResultListSettings)pageContext.findAttribute(getName());
		
		try
        {
        	JspWriter out = pageContext.getOut();
        	// A blank spacer row comes before the row that holds the buttons, and both rows span
        	// two columns.
        	out.println("<tr><td colspan=\"2\">&nbsp;</td></tr>");
        	out.println("<tr align=\"center\"><td align=\"center\" colspan=\"2\">");
			if (rls.isAudit())
            {
	            createAuditButtons(out);
            }
			else if (rls.isChargeOutHistory())
			{
				createChargeOutHistoryButtons(out);
			}
			else if (rls.isLifeCycleQuery())
			{
				createLifeCycleQueryButtons(out);
			}
            else
            {
				createFilePlanComponentButtons(rls, out);
				
            }
			out.println("</td></tr>");
            
        }
        catch (Exception e)
        {
        	throw new JspTagException(e.getMessage());
        }
        return SKIP_BODY;
   	}

	/**
	 * Audit results get one purge button whose handler passes a fixed code to onPurge; the
	 * charge-out history variant below passes a different code.
	 */
	private void createAuditButtons(JspWriter out) throws Exception 
      {
		
         String msgKey = "resultlist.action.purgeaudit";
         String id = "btnPurgeAuditEntries";
         String onClickAction = "onPurge(-17)";
         createButton(out, msgKey, id, onClickAction);
   
         
      }


      private void createChargeOutHistoryButtons(JspWriter out) throws Exception 
	  {
         String msgKey = "resultlist.action.purgechargeouthistory";
         String id = "btnPurgeChargeOutHistoryEntries";
         String onClickAction = "onPurge(-25)";
         createButton(out, msgKey, id, onClickAction);
	  }
      
      /**
       * Life-cycle results always get all three buttons: transition, migration, and the two
       * together.
       */
      private void createLifeCycleQueryButtons(JspWriter out) throws Exception
      {
      	//transition
      	//migration
      	//transition and migration
      	createButton(out, "resultlist.action.transition", "btnTransition", "onTransition()");
      	createButton(out, "resultlist.action.migration", "btnMigration", "onMigration()");
      	createButton(out, "resultlist.action.transitionandmigrate", "btnTransitionNMigrate", "onTransitionAndMigrate()");
		}

		/**
		 * The two flags are independent, so none, one or both buttons may be written, with bulk
		 * update first.
		 */
		private void createFilePlanComponentButtons(ResultListSettings rls, JspWriter out) throws Exception
		{
		
	  		if (rls.isBulkUpdate())
	  		{
	         String msgKey = "resultlist.action.bulk";
	         String btnName = "btnBulkUpdate";
	         // The component definition ID is embedded as the handler argument; for example, an ID
	         // of 42 gives onBulkUpdate(42).
	         String onClick = "onBulkUpdate("+rls.getComponentDefinitionID()+")";
	         createButton(out, msgKey, btnName, onClick);
			}
			if (rls.isMigration())
			{
			createButton(out, "resultlist.action.migration", "btnMigration", "onMigration()");	
			}
        }

		/**
		 * Writes a single input element whose id and name are both buttonID; the handler text is
		 * written verbatim into the onClick attribute.
		 */
		private void createButton(JspWriter out, String msgKey, String buttonID, String onClickAction) throws IOException, JspException 
		{
			// the button caption is looked up from the message resources
			String value = RequestUtils.message(pageContext, null, null, msgKey);
			
			out.print("<input type=\"button\" class=\"clsFormBtn\" value=\"");
			out.print(value);
			out.print("\" id=\"");
			out.print(buttonID);
			out.print("\" name=\"");
			out.print(buttonID);
			out.print("\" onClick=\"");
			out.print(onClickAction);
			out.println("\">");
		}

	public String getName() {
		return name;
	}

	public void setName(String string) {
		name = string;
	}

}
