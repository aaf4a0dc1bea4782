/*
 * Builds the edit page for one file-plan default: it reads the default and definition IDs from the
 * request, fills a FormBase with the default's own ID and name controls, then lets a
 * ProfileBuilder add the definition's profile controls, filled from the default's stored image.
 * Overrides for each kind of definition are registered on the builder before parsing, replacing
 * chosen fields with picklists, checkbox groups, a text-and-button control or nothing at all.
 * Control order matters: the four controls added first take indices 0 to 3, and the header at
 * index 4 is relabelled last. The hidden default ID, the name box and the CmpntDefID value are
 * what SaveDefaultsAction reads back from the form.
 */
package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.NothingControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.RecordHostContentSupportCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.RecordHostEventCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistWithInheritence;
import com.ibm.gre.webclient.common.profile.TextButtonControl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.SeparatorCtrl;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.TransformerException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class EditDefaultsAction extends CommonAction {
    
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response )
            throws Exception {
        // Both IDs are parsed right after this, before any adapter call, so a bad ID fails with a
        // PresentationException before anything is fetched or built.
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        // get componentID
        long defaultID = getComponentDefaultID(request);
        long definitionID = getComponentDefID(request);
        FormBase genericForm = new FormBase();
        // The form goes into the request before it is filled; it is the same object, so controls
        // added below still reach the page.
        request.setAttribute("genericForm", genericForm);        

        ((GenericForm) genericForm).setValue("CmpntDefID",String.valueOf(definitionID));

        // The name comes from the DEFAULT component's FlPlnCmpntDfltNm field, the same field
        // SaveDefaultsAction writes back with setSystemComponentField.
        String defaultName=BusinessLayerFactory.getAdapter().getSystemComponentField(callDataBean,ComponentDefinitionTypes.DEFAULT, defaultID, "FlPlnCmpntDfltNm");
        
        // set up default value controls
        makeDefaultControls( genericForm, defaultID, defaultName, buildHeaderLabel(callDataBean,request, definitionID) );

        // get default structure. The result is a bit strange in that we want to display
        // the filled in data in the default form but not allow editing. If we don't get the
        // definition structure, controls that allow mulitple binding (eg "add 1"s for file parts)
        // will not show.
        // As for fill-in-form, we don't have the control definitions so we need to get them 
        // BOTH from the definition.
        // look up that structure. 
        String defaultImageXml = BusinessLayerFactory.getAdapter().defaultFetchImageByID( callDataBean, defaultID );

        
        // look up the structure for this component
        String fieldsXml = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure( callDataBean, definitionID );
        // and build its profile.
        String profileXml = BusinessLayerFactory.getAdapter().profileFetchStructure( callDataBean,definitionID );

        // create profile builder, set up overide functions

        ProfileBuilder pb = new ProfileBuilder(request, genericForm, definitionID );
        // Overrides are registered before parseForDisplay runs, so they are in place when the
        // profile is parsed.
        setControlsFunctions(pb, definitionID );
        
        // Profile and field structure come from the definition while values come from the
        // default's image, and the default ID goes where a component ID is expected.
        pb.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATEDEFAULTS_DISPLAY,
        							defaultID,          // componentID
                                profileXml,
                                fieldsXml,
                                defaultImageXml);

        // Must follow parseForDisplay, because the header it relabels sits at index 4, past the
        // four controls from makeDefaultControls.
        modifyStandardHeader(genericForm);

    }

    /**
     * If the component default ID is bad, throw a presentation exception
     */
    private long getComponentDefaultID(HttpServletRequest request) throws Exception {
        try {
            // A non-empty request parameter wins; otherwise the request attribute is used, e.g.
            // parameter "" with attribute "42" gives 42.
            String id = request.getParameter("CmpntDfltID");
            if (id == null || id.length() == 0)
                id = (String) request.getAttribute("CmpntDfltID");
            // Long.parseLong throws NumberFormatException on null, so an ID absent from both
            // places ends in the catch, as does "12a"; zero and negative values pass.
            return Long.parseLong(id);
        } catch (NumberFormatException ne) {
            MessageResources res = this.getResources(request);
            // The NumberFormatException is kept as the cause of the new exception.
            throw new PresentationException(res.getMessage("error.default.edit.bad_id"), ne,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE );
        }

    }

    /**
     * If the component definition ID is bad, throw a presentation exception
     */
    private long getComponentDefID(HttpServletRequest request) throws Exception {
        long definitionID = 0;
        try {
            // Same lookup order as getComponentDefaultID: a non-empty CmpntDefID parameter first,
            // then the request attribute; a missing or non-numeric value becomes a
            // PresentationException with the bad_definition_id message.
            String id = request.getParameter("CmpntDefID");
            if (id == null || id.length() == 0)
                id = (String) request.getAttribute("CmpntDefID");
            return Long.parseLong(id);
        } catch (NumberFormatException ne) {
            MessageResources res = this.getResources(request);
            throw new PresentationException(res.getMessage("error.default.edit.bad_definition_id"), ne,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE );
        }

    }

    private void modifyStandardHeader( FormBase genericForm ) {
        // modify header title
        List controls = (List) genericForm.getControls();
        // Relies on the fifth control being a GroupHeaderCtrl; get throws
        // IndexOutOfBoundsException if fewer than five controls exist, and the cast throws
        // ClassCastException if another type sits there. Adding or removing a control in
        // makeDefaultControls shifts the target.
        GroupHeaderCtrl header = (GroupHeaderCtrl)controls.get(4);
        header.setLabelKey("defaultsedit.header.defaultvalues");
    }

    /**
     * Formats the common.groupbox.properties_0 message for the request locale with the
     * definition's name as its one argument; the result labels the first header built in
     * makeDefaultControls.
     */
    private String buildHeaderLabel( CallDataBean callDataBean, HttpServletRequest request, long cmpntDefID ) throws Exception
    {
        // look up the component definition name for the header label
        String cmpntDefName = FilePlanComponentDefinitionUtil.getName( callDataBean, cmpntDefID);
        MessageResources res = this.getResources(request);
        return res.getMessage(
                this.getLocale(request),
                "common.groupbox.properties_0",
                cmpntDefName);

    }

    /**
     * Appends exactly four controls in this order: header, hidden default ID, name box, separator.
     * Its cmpntDefName parameter receives the formatted label from buildHeaderLabel, not the raw
     * name.
     */
    private void makeDefaultControls( FormBase genericForm, long defaultID, String defaultName, String cmpntDefName ) throws TransformerException, Exception
    {
        // component properties label is always another label based on component definition.
        GroupHeaderCtrl propertiesHeader = new GroupHeaderCtrl();
        propertiesHeader.setLabel(cmpntDefName);
        genericForm.add(propertiesHeader);


        TextBoxCtrl tmpCtrl = null;

        // get component ID, name controls
        tmpCtrl = new TextBoxCtrl();
        tmpCtrl.setCtrlID("FlPlnCmpntDfltID");
        tmpCtrl.setTextData(String.valueOf(defaultID));
        // Hidden so the default ID travels with the form to SaveDefaultsAction without being shown
        // or edited.
        tmpCtrl.setHidden(true);
        genericForm.add(tmpCtrl);

        tmpCtrl = new TextBoxCtrl();
        tmpCtrl.setCtrlID("FlPlnCmpntDfltNm");
        tmpCtrl.setTextData(defaultName);
        tmpCtrl.setLabelKey("defaultsadd.field.name");
        // Pre-filled with the stored name; it is mandatory and limited to 200 characters.
        tmpCtrl.setMandatory(true);
        tmpCtrl.setMaxlen(200);
        genericForm.add(tmpCtrl);

        genericForm.add(new SeparatorCtrl());
    }

   
    /**
     * Returns the same value as each save action in the document.
     */
    protected long getFunctionAccessRights() {
        return 32768L;
    }
    
    /**
     * Any positive ID is taken as a custom definition first; other IDs are matched against the
     * system type constants, and an ID matching none registers no overrides, leaving the builder's
     * own controls for every field.
     */
    private void setControlsFunctions(ProfileBuilder pb, long cmpntDefID)
        throws Exception
    {
        // pick the control overrides for the kind of component definition
        if (cmpntDefID > 0)
        {
            modifyCustomControls(pb);
        }else if (ComponentDefinitionTypes.USER == cmpntDefID)
        {
            modifyUserControls(pb);
        }else if (ComponentDefinitionTypes.GROUP == cmpntDefID)
        {
            modifyGroupControls(pb);
        } else if (ComponentDefinitionTypes.LIFE_CYCLE_PHASE == cmpntDefID)
        {
            modifyLifeCyclePhaseControls(pb);
        } else if (ComponentDefinitionTypes.LIFE_CYCLE_CODE == cmpntDefID)
        {
            modifyLifeCycleCodeControls(pb);
        } else if (ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE == cmpntDefID)
        {
            modifyLifeCycleCodePhaseControls(pb);
        } else if (ComponentDefinitionTypes.HOST == cmpntDefID)
        {
            modifyRecordHostControls(pb);
        } else if (ComponentDefinitionTypes.SUSPENSION == cmpntDefID)
        {
            modifyLifeCycleSuspensionControls(pb);
        } else if (ComponentDefinitionTypes.DISPOSAL_AUTHORITY == cmpntDefID)
        {
            modifyDisposalAuthorityControls(pb);
        } else if (ComponentDefinitionTypes.RESERVATION == cmpntDefID)
        {
            modifyReservationControls(pb);
        } else if (ComponentDefinitionTypes.CHARGE_OUT == cmpntDefID)
        {
            modifyChargeOutControls(pb);
        }
    }
   
    /**
     * Picklists replace the life-cycle phase, review-period unit, disposal authority and
     * life-cycle code fields; the last two use the inheritance-aware picklist variant.
     */
    private void modifyCustomControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("LfCclPhsID", SystemPicklistBuilder.LifeCyclePhasePicklist());

        pb.addBuilderEvent("VtlRecRvwPrdUnt", SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());

        pb.addBuilderEvent("DsplAthrtyID", SystemPicklistWithInheritence.DisposalAuthorityPicklist());

        pb.addBuilderEvent("LfCclCdID", SystemPicklistWithInheritence.LifeCycleCodePicklist());

        /**
          readonly fields removed from display
         */
        pb.addBuilderEvent("FlPlnCmpntID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("FlPlnCmpntNm", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("FlPlnCmpntDefID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("FlPlnCmpntCrtDt", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("AccCtrlPlcyID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("AccCtrlPlcyOwnerID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("BarCode", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("RowVrsn", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("XtRecID", NothingControl.NOTHING_CONTROL);
    }

    private void modifyUserControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("UsrID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("XtUsrID", NothingControl.NOTHING_CONTROL);

        // Shown as a checkbox group; SaveDefaultsAction registers
        // CheckBoxGroupCtrlSaveEventHandler for the same field on USER definitions, so display and
        // save both treat it as a group.
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder());
    }

    private void modifyGroupControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("GrpID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("XtGrpID", NothingControl.NOTHING_CONTROL);

        // Paired with the same checkbox save handler that SaveDefaultsAction sets for GROUP
        // definitions.
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder());
    }

    private void modifyLifeCyclePhaseControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("LfCclPhsID", NothingControl.NOTHING_CONTROL);
    }

    private void modifyLifeCycleCodeControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("LfCclCdID", NothingControl.NOTHING_CONTROL);
        // The identifier is hidden and the disposal type becomes a system picklist.
        pb.addBuilderEvent("DspTyp", SystemPicklistBuilder.DisposalTypePicklist());
    }

    private void modifyLifeCycleCodePhaseControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("LfCclCdToPhsID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("LfCclPhsID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent("LfCclCdID", NothingControl.NOTHING_CONTROL);

        pb.addBuilderEvent(
            "LfCclPrdUntMsr",
            SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());

        pb.addBuilderEvent("CoffPrd", SystemPicklistBuilder.LifeCyclePeriodPicklist());

        pb.addBuilderEvent("AccCtrlPlcyID", NothingControl.NOTHING_CONTROL);

        // The text field gets a button labelled through the buttons.date key that invokes the page
        // script call onCutoffStartDate().
        TextButtonControl textButtonControl =
            new TextButtonControl("buttons.date", "onCutoffStartDate()", true);
        pb.addBuilderEvent("CoffPrdCclDt", textButtonControl);
    }

    private void modifyRecordHostControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("RecHsID", NothingControl.NOTHING_CONTROL);
        // Both masks are shown as checkbox groups, matching the save handlers SaveDefaultsAction
        // sets for HOST definitions.
        pb.addBuilderEvent("RecHsEvntMsk", new RecordHostEventCheckboxBuilder());
        pb.addBuilderEvent(
            "ExternCntntSupp",
            new RecordHostContentSupportCheckboxBuilder());
    }

    private void modifyLifeCycleSuspensionControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("LfCclSpsnID", NothingControl.NOTHING_CONTROL);
        // The suspending user is picked from a user picklist rather than typed.
        pb.addBuilderEvent("LfCclSpsnUsrID", SystemPicklistBuilder.UserPicklist());
    }

    private void modifyDisposalAuthorityControls(ProfileBuilder pb)
        throws Exception
    {
        pb.addBuilderEvent("DsplAthrtyID", NothingControl.NOTHING_CONTROL);
    }


    private void modifyReservationControls(ProfileBuilder pb)
        throws Exception
    {
        // All six reservation fields are hidden, so a reservation default shows only the remaining
        // profile fields.
        pb.addBuilderEvent("ReservID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservToUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservByUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservCrtDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservDueDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ReservFlPlnCmpntID", NothingControl.NOTHING_CONTROL);                    
    }    

    private void modifyChargeOutControls(ProfileBuilder pb)
        throws Exception
    {
        // All six charge-out fields are hidden, leaving only the remaining profile fields
        // editable.
        pb.addBuilderEvent("ChargeOutID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutToUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutByUsrID", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutCrtDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutDueDt", NothingControl.NOTHING_CONTROL);
        pb.addBuilderEvent("ChargeOutFlPlnCmpntID", NothingControl.NOTHING_CONTROL);                    
    }
    
    protected String getHeader() {
        return "defaults_edit";
    }
}
