package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.CheckBoxGroupCtrlSaveEventHandler;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * update values given for default attributes.
 */
public class SaveDefaultsAction extends CommonAction {

    public void greExecute( ActionMapping mapping, ActionForm form, 
                           HttpServletRequest request, 
                           HttpServletResponse response ) throws Exception
    {
        // Reads the control IDs that EditDefaultsAction put on the form: FlPlnCmpntDfltID,
        // FlPlnCmpntDfltNm and CmpntDefID.
        FormBase genericForm = (FormBase)form;
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        // outerControls are the top of the tree. They should all be textboxes for
        // ID, name of the default.
        long defaultsID = ((GenericForm) genericForm).getLongValue( "FlPlnCmpntDfltID" );
        String name = (String)genericForm.getValue( "FlPlnCmpntDfltNm" );
        try
        {
            // outer defaults controls.
            BusinessLayerFactory.getAdapter().setSystemComponentField(callDataBean, ComponentDefinitionTypes.DEFAULT, defaultsID, "FlPlnCmpntDfltNm", name );

            // get component definition values. Since we don't really have
            // a default by itself, we use definition to get both field and
            // profile structure.
            long cmpntDefID = ((GenericForm) genericForm).getLongValue( "CmpntDefID" );

            // look up the structure for this component
            String fieldsXml = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure( callDataBean, cmpntDefID );
            // and build its profile.
            String profileXml = BusinessLayerFactory.getAdapter().profileFetchStructure( callDataBean, cmpntDefID );            

            ProfileBuilder pb = new ProfileBuilder( request, genericForm, cmpntDefID );

            // Parsing starts from an empty field set rather than the stored image. The saved image
            // then holds only what the submitted form yields.
            String emptyDefaultXml
                = "<Fields/>";

            // set hard coded save events on profile builder. We need these
            // for recordhost and others.
            setSaveEventFunction( pb, cmpntDefID );            

            // Save handlers must be registered before this call. The returned XML replaces the
            // default's stored image.
            String defaultImageXml
                = pb.parseForEngine(  ProfileBuilder.ACTION_MODE_UPDATEDEFAULTS_SAVE,
                						defaultsID, // componentID -- not defID
                                        profileXml, 
                                        fieldsXml, 
                                        emptyDefaultXml );

            // ready to update.
            BusinessLayerFactory.getAdapter().defaultUpdateImage( callDataBean, defaultsID, defaultImageXml );
        }
        catch (PresentationException e)
        {
            // Only PresentationException is translated. It is rethrown with a localized message
            // chosen by its error code, keeping the original as cause along with its error key;
            // other exceptions pass through unchanged.
            LOGGER.error( e );
            String codeKey = ErrorCodeKeyUtil.getDefaultsErrorCodeKey( e );

            String errorMessage = this.getResources(request).getMessage(this.getLocale(request),codeKey);
            throw new PresentationException(errorMessage,e,e.getErrorKey()); 
        }
    }
    
   

    protected long getFunctionAccessRights() {
        return 32768L;
    }    

    /**
     * Only -12, -3 and -4 get save handlers. Each matches a checkbox builder that
     * EditDefaultsAction sets for the same ID.
     */
    private void setSaveEventFunction(ProfileBuilder pb, long cmpntDefID)
        throws Exception
    {
        // we have set custom save functions for recordhost. 
        // use them for other builders as well.
        if ( ComponentDefinitionTypes.HOST == cmpntDefID )
        {
            modifyRecordHostSaveEvents(pb);
        } else if (ComponentDefinitionTypes.USER == cmpntDefID )
        {
            modifyUserSaveEvents( pb );
        } else if (ComponentDefinitionTypes.GROUP == cmpntDefID )
        {
            modifyGroupSaveEvents( pb );
        }
    }

    private void modifyRecordHostSaveEvents(ProfileBuilder pb)
        throws Exception
    {
        pb.addSaveEvent(
            "RecHsEvntMsk",
            CheckBoxGroupCtrlSaveEventHandler.CHECKBOXGROUPCTRL_SAVE_EVENT_HANDLER);

        pb.addSaveEvent(
            "ExternCntntSupp",
            CheckBoxGroupCtrlSaveEventHandler.CHECKBOXGROUPCTRL_SAVE_EVENT_HANDLER);
    }

    private void modifyUserSaveEvents(ProfileBuilder pb)
        throws Exception
    {
        pb.addSaveEvent(
            "FnctActnMsk",
            CheckBoxGroupCtrlSaveEventHandler.CHECKBOXGROUPCTRL_SAVE_EVENT_HANDLER);
    }

    private void modifyGroupSaveEvents(ProfileBuilder pb)
        throws Exception
    {
        pb.addSaveEvent(
            "FnctActnMsk",
            CheckBoxGroupCtrlSaveEventHandler.CHECKBOXGROUPCTRL_SAVE_EVENT_HANDLER);
    }
}
