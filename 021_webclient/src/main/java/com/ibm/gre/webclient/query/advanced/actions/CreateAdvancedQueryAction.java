/*
 * Prepares the advanced query page and records which rights it needs. The first greExecute reads
 * the IDs from the request's form, then resets it and fills in defaults for query type and block
 * size. It then settles the component definition and parses its column XML. The form is filled
 * either from a saved query template or with the plain field list. Phase, layout and purge/save
 * data are then exported as request attributes. The second greExecute runs that preparation first,
 * then picks the forward and the session menu item from the query type. getFunctionAccessRights
 * uses the query type, query ID and component definition, and hasFunctionAccessRights checks bits
 * in the user's rights.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryFormBuilder;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.ReportLayoutUtility;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class CreateAdvancedQueryAction extends AbstractCreateQueryAction implements QueryConstants
{
	/**
	 * Prepares the advanced query form and the layout and phase lists for display.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @exception Exception
	 *                if an error occurs
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{


		AdvancedQueryForm heForm = (AdvancedQueryForm) form;
		CallDataBean         cdb   = getCallDataBean(request);
        // Both IDs are read before reset() so that the component definition and saved query sent
        // with the request are still used below, whatever reset() does to the form.
        long                 qcdid = heForm.getComponentDefinitionID();
        long                 qid   = heForm.getQueryID();
        heForm.reset();

        /*
         * Set a default query type, this is non-zero parameter that goes back with form requests so
         * be reset here for the first time invocation.
         */
        LOGGER.debug("Query type: " + heForm.getQueryType());
        if (heForm.getQueryType() == 0)
            heForm.setQueryType(1);

        /*
         * Set the block size (maximum number of answers returned for a query). For lifecycle
         * queries the block size is the system maximum of qualified items, for all other queries
         * it is a preference.
         */
        if (heForm.getBlockSize() == null) {
            // Query type 2, the lifecycle query, also preselects the transition-eligible and
            // disposal-authority flags and takes its block size from the sysMaxQualifiedItems
            // registry value.
            if (heForm.getQueryType() == 2) {

                heForm.setEligibleForTransition(true);
                heForm.setIncludeDisposalAuthority(true);

                String initialBlockSize = SystemRegistry.getValue(
                                              cdb, "sysMaxQualifiedItems",       0, "2000");
                heForm.setBlockSize(initialBlockSize);

            } else {
                // Other query types use the page block size, turned into the string form the form
                // stores.
                heForm.setBlockSize(String.valueOf(getPageBlockSize(request)));
            }
        }

        long                 ruid  = CommonAction.getUserID(request);
        WorkflowConfiguration config = null;

        // The returned ID may differ from the requested one; it is written back to the form and
        // used from here on for the columns, the layouts and the purge flag.
        qcdid = createComponentDefinitionList
            (request, cdb, qcdid, heForm.getQueryType());

        heForm.setComponentDefinitionID(qcdid);

        // Called after setComponentDefinitionID, so the form it receives already holds the final
        // ID.
        config = ReportLayoutUtility.loadWorkflowConfiguration(heForm, cdb);

        /*
         * Create and load the form.
         */

        long                 lcid  = 0;
        // The column definitions come back as XML text and are parsed once into a DOM that both
        // form loaders below use.
        String columns = BusinessLayerFactory.getAdapter().reportColumns(cdb,qcdid);
        Document columnList = XMLUtil.getDocument(columns);

        // A non-zero query ID means a saved query: the form is filled from its template, and its
        // stored report layout becomes the one to select. Otherwise only the query fields are
        // loaded for a new query.
        if (qid != 0) {
            QueryFormBuilder.loadFromTemplate(
                heForm, cdb,
                 columnList,
                CommonAction.getUserDataBean(request));

            // If the layout is not a number, lcid stays 0 and the workflow configuration's layout
            // is used further down.
            try {
                lcid = Long.parseLong(heForm.getReportLayout());
            }
            catch (NumberFormatException e) {
            }
        }
        else
            QueryFormBuilder.loadQueryFields(heForm, columnList);

        /*
         * Load the phases.
         */
        if (heForm.getQueryType() == 2) {
            String phases = BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionList(cdb,0,0);
            // The form's current phase ID is passed with the LfCclPhsID attribute name to
            // addSelected before the list is exported, so the page can show the current phase.
            phases = addSelected(phases, "LfCclPhsID",heForm.getPhaseID());
            request.setAttribute("phaseDefinitionXML", phases);
        }

        /*
         * Create and load the layout reports.
         */
        if ( lcid == 0 )
            lcid = config.getReportLayoutID();

        // lcid is the template's layout when one was parsed and the configuration's layout
        // otherwise; the list is built for this user and component definition.
        String layout_xml = ReportLayoutUtility.getReportLayoutList(cdb,
                             ruid, qcdid, lcid);

		request.setAttribute("layout_xml", layout_xml);

        buttonSetup(request,qid, qcdid);

		// Exported last, so the page sees the form after it has been reset and refilled.
		request.setAttribute("advancedQueryForm", form);
	}

	/**
	 * Runs the full preparation first, then maps the query type. Type 2 gives the lifecycle
	 * forward and RMO-LCO, 5 gives RMO-CHO, 4 gives RMO-RES, and any other type keeps advanced and
	 * QRY-ADV.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response, CommonActionHelper caHelper) throws Exception
	{
		greExecute(mapping, form, request, response);

		String menuItem = "QRY-ADV";
		String forwardKey = "advanced";
		int queryType = ((AdvancedQueryForm)form).getQueryType();

		// lifecycle query
		if (queryType == 2)
		{
			forwardKey = "lifecycle";
			menuItem = "RMO-LCO";
		}
		if (queryType == 5)
		{
			menuItem = "RMO-CHO";
		}
		if (queryType == 4)
		{
			menuItem = "RMO-RES";
		}

		caHelper.setSuccessForward(forwardKey);
		request.getSession().setAttribute("menuSelect", menuItem);

	}
	
	/**
	 * 
	 * use the cdid value to work out if the purge/save  buttons 
	 * @param request
	 * @param qid
	 * @param cdid
	 */
	private void buttonSetup(HttpServletRequest request,long qid, long cdid){
        // -17: audit entries, -25: charge out histories
        if (cdid == ComponentDefinitionTypes.AUDIT_ENTRY) {
        	request.setAttribute("purge", "true");
        	request.setAttribute("purge_confirm", "advancedquery.confirm.auditentrypurge");
        } else if ( cdid == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {
        	request.setAttribute("purge", "true");
        	request.setAttribute("purge_confirm", "advancedquery.confirm.chargeouthistorypurge");
        } else {
        	// Every branch sets purge_confirm, so the attribute is present even when purge is
        	// false.
        	request.setAttribute("purge_confirm", "advancedquery.confirm.chargeouthistorypurge");
        	request.setAttribute("purge", "false");
        }

        // Only a saved query with an ID above 0 sets querySave to true; a new query with ID 0 gets
        // false.
        if (qid > 0){
        	request.setAttribute("querySave", "true");
        }        	
        else {
        	request.setAttribute("querySave", "false");
        }
        
	}
	
	/**
	 * Lifecycle queries return 64. A new query with no component definition returns 2, but only if
	 * the user's rights pass hasFunctionAccessRights. Otherwise the result is the component
	 * definition's rights plus 2. A failed lookup or no matching bit ends in
	 * IllegalAccessException.
	 */
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException
	{
		AdvancedQueryForm aqf = (AdvancedQueryForm)form;
		long cdid = aqf.getComponentDefinitionID();
		int queryType= aqf.getQueryType();
		
		if (queryType == 2)
		{
			return 64L;
		}	

		if (aqf.getQueryID() < 1 && cdid == 0 )
		{
			try {
				long cdids = QueryUtilities.getFunctionAccessRights( getCallDataBean(request) );
				
				if (!hasFunctionAccessRights(cdids)){
					LOGGER.debug("Doesn't have the right to report on any component definition");
					throw new IllegalAccessException();
				}
		
				return 2L;
				
			}
			catch (PresentationException p){
				LOGGER.error("Failed to look up function access rights",p);
				throw new IllegalAccessException();
			}
		}

		return QueryUtilities.getFunctionAccessRights(cdid) + 2L;
		
	}
	
	/**
	 * 
	 * @param cds
	 * @return true if have access right for one of the cds
	 */
	public static boolean hasFunctionAccessRights(long cds){
		
		// Checks ten single bits one after another; any set bit returns true. A value with none of
		// them returns false, including 0: for example 0x4 gives true and 0x2 gives false.
		if ( ( cds & 0x10L) != 0)
			return true;
	
		if ( (cds & 1L) != 0)
			return true;
		
		if ( (cds & 4L) != 0)
			return true;
		
		if ( (cds & 8L) != 0)
			return true;	

		if ( (cds & 0x20L) != 0)
			return true;	

		if ( (cds & 0x400L) != 0)
			return true;	
		
		if ( (cds & 0x800L) != 0 )
			return true;
		
		if ( (cds & 0x2000L ) != 0)
			return true;
		
		if ( (cds & 0x4000L) != 0)
			return true; 
		
		if ( (cds & 0x10000L) != 0)
			return true;
		
		return false;

	}


	
	/**
	 * Always throws, so rights for this action come only from the overload that takes the form and
	 * request.
	 */
	protected long getFunctionAccessRights()
		throws IllegalAccessException
	{
		throw new IllegalAccessException();
	}
	
	
	//	 detect if we have a menu action or a  more/back action
	protected boolean isMenuAction(HttpServletRequest request){
		// A missing or non-numeric queryID fails to parse and counts as 0, so it is a menu action
		// just like an explicit 0; any other value means more/back.
		String qid = request.getParameter("queryID");
		
		long queryID=0;
		
		try {
			queryID = Long.parseLong(qid);			
		} catch (NumberFormatException n){
			// do nothing
		}
			
		if (queryID == 0 ) {
//			 menu
			return true;
		}else {
//			 more/back
			return false;
		}
	}
	
	
}
