package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.NothingControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilderOptionsPicklist;
import com.ibm.gre.webclient.common.profile.RecordHostEventCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistWithInheritence;
import com.ibm.gre.webclient.common.profile.TextButtonControl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.fileplanadmin.actions.FilePlanComponentHelper;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * 
 * BulkUpdateEditAction is used to switch the form into bulk update mode.  The page
 * title is built from the "query_bulk_update" message and the class name.
 *
 */
public class BulkUpdateEditAction extends CommonAction implements QueryConstants {
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        FormBase gform = (FormBase)form;
        // Long.parseLong throws NumberFormatException when the value is missing or not numeric. No
        // default is applied here, so the request fails without a definition ID.
        long FlPlnCmpntDefID = Long.parseLong((String)gform.getValue("FlPlnCmpntDefID"));
        
        String selectedIDs = (String)gform.getValue("selectedIDs");
        CallDataBean callDataBean = getCallDataBean(request);
        // 4 selects the bulk update display mode
        FilePlanComponentHelper fpcHelper = new FilePlanComponentHelper(request, gform, callDataBean, 4);
        // The builder is created for component 0 with the requested definition ID. The same 0L is
        // passed to parseForDisplay below.
        ProfileBuilder profileBuilder = fpcHelper.createAndInitializeProfileBuilderForDisplay(0L,FlPlnCmpntDefID);
        
        // Profile and default parameters are read before the droplist is built. getProfileID is
        // only called after both steps.
        profileBuilder.readProfileAndDefaultsParameters();
        profileBuilder.createProfileAndDefaultsDroplist(false);
        
        // Structure XML is fetched for the same definition ID that drives the control overrides
        // and the title.
        String structureXml =
            BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(callDataBean, FlPlnCmpntDefID);
        
        long profileID = profileBuilder.getProfileID();
        String profileXml =
            ProfileBuilderOptionsPicklist.getProfileXml(profileBuilder, profileID);
        
        // Bulk update applies no stored defaults: an empty Fields element is passed to the parse
        // instead of a fetched defaults document.
        String defaultsXml = "<Fields/>"; 
        
        // Control overrides are registered on the builder before parseForDisplay is called. The
        // parse uses the same mode 4 that was given to the helper.
        setControlsFunctions(profileBuilder, FlPlnCmpntDefID);
        profileBuilder.parseForDisplay(ProfileBuilder.ACTION_MODE_BULKUPDATE_DISPLAY, 0L,profileXml, structureXml, defaultsXml);
        
        String className = FilePlanComponentDefinitionUtil.getName(callDataBean, FlPlnCmpntDefID);
        
        MessageResources messages = getResources(request);
        String resourceString = "query_bulk_update";
        // The class name is passed as the message argument, so a {0} placeholder in
        // "query_bulk_update" is replaced by it.
        setTitle(request, messages.getMessage(getLocale(request),resourceString,className));
        
        
    }
    
    /**
     * Called to set the controls in the bulk update form to the correct functions for the specific class.
     * @param pb
     * @param cmpntDefID
     * @exception Exception exception thrown while setting the functions
     */
    private void setControlsFunctions(ProfileBuilder pb, long cmpntDefID) throws Exception {
        // Positive IDs are custom classes. Each listed negative ID selects one system type. Zero
        // or any unlisted negative ID registers no overrides, so the builder's own controls stay
        // in place.
        if(cmpntDefID > 0) {
            modifyCustomControls(pb);
        } else if(ComponentDefinitionTypes.USER == cmpntDefID) {
            modifyUserControls(pb);
        } else if (ComponentDefinitionTypes.GROUP == cmpntDefID) {
            modifyGroupControls(pb);
        } else if(ComponentDefinitionTypes.LIFE_CYCLE_CODE == cmpntDefID) {
            modifyLifeCycleCodeControls(pb);
        } else if (ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE == cmpntDefID) {
            modifyLifeCycleCodePhaseControls(pb);
        } else if(ComponentDefinitionTypes.HOST == cmpntDefID) {
            modifyRecordHostControls(pb);
        } else if (ComponentDefinitionTypes.SUSPENSION == cmpntDefID) {
            modifyLifeCycleSuspensionControls(pb);
        } else if(ComponentDefinitionTypes.DISPOSAL_AUTHORITY == cmpntDefID) {
            modifyDisposalAuthorityControls(pb);
        } else if (ComponentDefinitionTypes.RESERVATION == cmpntDefID) {
            modifyReservationControls(pb);
        } else if(ComponentDefinitionTypes.CHARGE_OUT == cmpntDefID) {
            modifyChargeOutControls(pb);
        } else if (ComponentDefinitionTypes.RELATIONSHIP_DEFINITION == cmpntDefID) {
            modifyRelationshipDefinitionControls(pb);
        } else if(ComponentDefinitionTypes.AUTO_CLASSIFY_RULE == cmpntDefID) {
            modifyAutoClassifyRuleControls(pb);
        }
    }
    
    /**
     * Modifies the controls for a custom object class
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyCustomControls(ProfileBuilder pb) throws Exception {
        // Life cycle and disposal fields get picklists. DsplAthrtyID and LfCclCdID use the
        // variants with inheritance.
        pb.addBuilderEvent("LfCclPhsID", SystemPicklistBuilder.LifeCyclePhasePicklist());
        pb.addBuilderEvent("VtlRecRvwPrdUnt", SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());
        pb.addBuilderEvent("DsplAthrtyID", SystemPicklistWithInheritence.DisposalAuthorityPicklist());
        pb.addBuilderEvent("LfCclCdID", SystemPicklistWithInheritence.LifeCycleCodePicklist());
        // Identifier, name, date, policy, bar code, row version and host fields are given
        // NOTHING_CONTROL instead of an editable control.
        pb.addBuilderEvent("FlPlnCmpntID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("FlPlnCmpntNm", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("FlPlnCmpntDefID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("FlPlnCmpntCrtDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("AccCtrlPlcyID",NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("AccCtrlPlcyOwnerID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("BarCode", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("RowVrsn", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("XtRecID", NothingControl.NOTHING_CONTROL);
    }
    
    /**
     * Modifies the controls for a user object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyUserControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("UsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("UsrNm", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("XtUsrID", NothingControl.NOTHING_CONTROL);
        // The function action mask is given a checkbox builder rather than NOTHING_CONTROL, so it
        // stays editable in bulk mode.
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder());
    }
    
    /**
     * Modifies the controls for a group object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyGroupControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("GrpID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("GrpNm", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("XtGrpID", NothingControl.NOTHING_CONTROL);
        // Groups use the same checkbox builder for the function action mask as users do.
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder());
    }
    
    /**
     * Modifies the controls for a life cycle code object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyLifeCycleCodeControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("LfCclCdID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("LfCclCdNm", NothingControl.NOTHING_CONTROL);
        // Only the disposal type stays editable, through a picklist. The code ID and name get
        // NOTHING_CONTROL.
        pb.addBuilderEvent("DspTyp", SystemPicklistBuilder.DisposalTypePicklist());
    }
    
    /**
     * Modifies the controls for a life cycle code phase object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyLifeCycleCodePhaseControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("LfCclCdToPhsID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("LfCclPhsID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("LfCclCdID", NothingControl.NOTHING_CONTROL);
        // The period unit and cutoff period use picklists. The IDs, policy and close flag get
        // NOTHING_CONTROL.
        pb.addBuilderEvent("LfCclPrdUntMsr", SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());
        pb.addBuilderEvent("CoffPrd", SystemPicklistBuilder.LifeCyclePeriodPicklist());
        pb.addBuilderEvent("AccCtrlPlcyID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("CloseActionFlg", NothingControl.NOTHING_CONTROL);
        // The button uses the "buttons.date" label and calls onCutoffStartDate() on the page, so
        // that script function must exist there.
        TextButtonControl tbc = new TextButtonControl("buttons.date","onCutoffStartDate()",true);
        pb.addBuilderEvent("CoffPrdCclDt", tbc);
    }
    
    /**
     * Modifies the controls for a record host object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyRecordHostControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);
        // The record host event mask is edited through its own checkbox builder.
        pb.addBuilderEvent("RecHsEvntMsk", new RecordHostEventCheckboxBuilder());
    }
    
    /**
     * Modifies the controls for a life cycle suspension object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyLifeCycleSuspensionControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("LfCclSpsnID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("LfCclSpsnNm", NothingControl.NOTHING_CONTROL);
        // The suspending user is chosen from a user picklist.
        pb.addBuilderEvent("LfCclSpsnUsrID", SystemPicklistBuilder.UserPicklist());
    }
    
    /**
     * Modifies the controls for a disposal authority object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyDisposalAuthorityControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("DsplAthrtyID", NothingControl.NOTHING_CONTROL);
    }
    
    /**
     * Modifies the controls for a reservation object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyReservationControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("ReservID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservToUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservByUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservCrtDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservFlPlnCmpntID", NothingControl.NOTHING_CONTROL);
    }
    
    /**
     * Modifies the controls for a charge out object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyChargeOutControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("ChargeOutID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutToUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutByUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutCrtDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutFlPlnCmpntID", NothingControl.NOTHING_CONTROL);
    }
    
    /**
     * Modifies the controls for a relationship definition object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyRelationshipDefinitionControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("FlPlnRelDefID", NothingControl.NOTHING_CONTROL);        
    }
    
    /**
     * Modifies the controls for an auto classification rule object
     * @param pb
     * @exception Exception exception thrown during modification
     */
    private void modifyAutoClassifyRuleControls(ProfileBuilder pb) throws Exception {
        pb.addBuilderEvent("AutoClsRuleID", NothingControl.NOTHING_CONTROL);
    }
    
    /**
     * Not supported for this action; the access rights depend on the form and request.
     * @exception IllegalAccessException always thrown.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
        // This variant always throws. This action only supplies rights through the
        // form-and-request overload.
        throw new IllegalAccessException();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights(org.apache.struts.action.ActionForm,javax.servlet.http.HttpServletRequest)
     */
    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
        FormBase gform = (FormBase)form;
        // A missing or non-numeric FlPlnCmpntDefID throws NumberFormatException here. It is not an
        // IllegalAccessException, so it propagates unchecked.
        long FlPlnCmpntDefID = Long.parseLong((String)gform.getValue("FlPlnCmpntDefID"));
        int type = 1;
        // Rights are looked up with type 1 for the requested definition ID.
        return QueryUtilities.getFunctionAccessRights(type,FlPlnCmpntDefID);
    }
}
