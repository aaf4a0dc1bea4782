/*
 * Reads the component id and component definition id from request parameters, using zero when
 * either cannot be parsed. It stops early when the component id is zero. Otherwise it hands both
 * ids to deleteComponent, which picks one delete call on the business-layer adapter by matching
 * the definition id against fixed type constants. The access rights for the request come from
 * QueryUtilities, keyed on type 1 and the same definition id read from the request.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminUtilities;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * DeleteResultListComponentAction is used to delete the component passed in the function so
 * only a basic execute is performed with no forwarding or anything like that.
 * 
 **/

public class DeleteResultListComponentAction extends CommonAction implements QueryConstants {
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        CallDataBean callDataBean = getCallDataBean(request);
        long componentID = 0;
        try{
            // Long.parseLong throws NumberFormatException for a null argument as well as for
            // non-numeric text, so a missing parameter and a malformed one both leave componentID
            // at zero.
            componentID = Long.parseLong(request.getParameter("componentID"));
        }catch(NumberFormatException nfe) {
            // nothing, it defaults to zero...
        }
        long componentDefinitionID = 0;
        try{
            // The same fallback applies here: a missing or non-numeric FlPlnCmpntDefID leaves the
            // definition id at zero, and the value still reaches deleteComponent.
            componentDefinitionID = Long.parseLong(request.getParameter("FlPlnCmpntDefID"));
        }catch(NumberFormatException nfe) {
            // nothing, it defaults to zero...
        }
        // A zero component id is treated as nothing to delete, so the action returns without
        // calling the business layer, even when the definition id is valid.
        if (componentID == 0) {
            return;
        }
        deleteComponent(callDataBean,componentID,componentDefinitionID);
    }

    /**
     * Deletes the specified component.  The component type is based on it's component
     * definition.
     * @param callDataBean contains data used to make API calls
     * @param componentID id of component to delete
     * @param componentDefinitionID component definition id of the object to be deleted.
     * @throws Exception exception thrown while deleting the component.
     */
    private void deleteComponent(CallDataBean callDataBean, long componentID, long componentDefinitionID) throws Exception {
        // The adapter is fetched once, and at most one of the branches below uses it.
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        // Each branch compares the definition id with one type constant. An id that matches none
        // of them falls through every test, so nothing is deleted and no error is raised. For
        // example, a request with componentID=12 and an unmatched definition id returns normally.
        if(componentDefinitionID == ComponentDefinitionTypes.USER) {
            adapter.userDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.GROUP) {
            adapter.groupDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION) {
            adapter.attributeDefinitionDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION) {
            adapter.filePlanComponentDefinitionDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.HOST) {
            adapter.hostDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.SUSPENSION) {
            adapter.lifeCycleSuspensionDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_CODE) {
            adapter.lifeCycleManagementCodeDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_PHASE) {
            adapter.lifeCyclePhaseDefinitionDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.DISPOSAL_AUTHORITY) {//disposal authority
            adapter.disposalAuthorityDelete(callDataBean,componentID);        
        } else if(componentDefinitionID == ComponentDefinitionTypes.RELATIONSHIP_DEFINITION) {
            adapter.relationshipDelete(callDataBean,componentID);        
        } else if(componentDefinitionID == ComponentDefinitionTypes.FILE_PLAN_VIEW) {
            adapter.viewDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.AUTO_CLASSIFY_RULE) {//auto-classification rule
            adapter.autoClassifyDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.REPORT_LAYOUT) {//report layout
            adapter.reportLayoutDelete(callDataBean,componentID);
        } else if(componentDefinitionID == -26) { // role
            adapter.roleDelete(callDataBean, componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.DEFAULT) {
            adapter.defaultDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.PROFILE) {
            adapter.profileDelete(callDataBean,componentID);
        } else if(componentDefinitionID == ComponentDefinitionTypes.SAVED_QUERY) { // query 
            adapter.queryDelete(callDataBean, componentID);
        } else if (componentDefinitionID == ComponentDefinitionTypes.LOGIC_EXTENSION) {//Extension
            adapter.extensionsDelete(callDataBean, componentID);
        } else if (componentDefinitionID == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {//Charge out history
            // Charge-out history is removed through a list-based call, so the single id is first
            // turned into a filter string by buildItemList and that string is what the adapter
            // receives.
            String filterString = FilePlanAdminUtilities.buildItemList(String.valueOf(componentID));
            adapter.chargeOutDeleteChargeOutHistoryList(callDataBean,filterString);
        }
    }
    
    /**
     * Get the function access rights base on the component definition ID.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights(ActionForm form,
            HttpServletRequest request) throws IllegalAccessException {
       
        long FlPlnCmpntDefID = 0;
        try{
            // The definition id is read from the raw request parameter rather than from the form,
            // and an unparsable or missing value yields zero, which is then passed on to
            // QueryUtilities unchanged.
            FlPlnCmpntDefID = Long.parseLong(request.getParameter("FlPlnCmpntDefID"));
        }catch (NumberFormatException nfe) {
            //defaults to 0
        }
        int type = 1;
        // The returned rights depend on both the fixed type 1 and the parsed definition id, so two
        // requests for different definition ids can be checked against different rights.
        return QueryUtilities.getFunctionAccessRights(type,FlPlnCmpntDefID);
       
    }
    
    /**
     * This no-argument variant always throws IllegalAccessException. Rights for this action are
     * only available through the overload that takes the form and the request, because they depend
     * on the definition id in the request.
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
        throw new IllegalAccessException();
    }
}
