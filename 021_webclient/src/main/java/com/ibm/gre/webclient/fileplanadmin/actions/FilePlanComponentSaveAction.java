package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilePlanComponentSaveAction extends CommonAction {

	public FilePlanComponentSaveAction() {
		super();
	}

	/**
	 * This overload does nothing; the real work is in the overload that takes a
	 * CommonActionHelper.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	}
	
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper) throws Exception {
		// Intialize the error forward name to "error"
		caHelper.setFailureForward("error");

		FormBase genericForm = (FormBase) form;
		CallDataBean callDataBean = getCallDataBean(request);

		// read parameter "source"
		String source = request.getParameter("source");
		if (source != null) {
			// full path specified, we determine the parent component id.
			String xml = BusinessLayerFactory.getAdapter().iDListForFullPath(callDataBean, source);
			Document document = XMLUtil.getDocument(xml);
			NodeList list = XMLUtil.getNodeListByXPath(document, "//List/Item");
			// When more than one component matches the path, the user has to pick the parent. The
			// source and the raw xml are kept so the choice can be resubmitted, and nothing is
			// saved on this pass.
			if (list.getLength() > 1) {
				// multiple parent component with the path specified, ask user to choose the parent component.
				request.setAttribute("xml", xml);
				genericForm.setValue("source", source);
				caHelper.setSuccessForward("selectParent");
				return;
			}
			
			// read the parent component id
			long sourceID = 0L;
			if (list.getLength() == 1) {
				sourceID = XMLUtil.getAttributeAsLong(list.item(0), "FlPlnCmpntID");
			} else {
				// When no item matches, the id is resolved by a direct full-path lookup instead.
				sourceID = BusinessLayerFactory.getAdapter().filePlanComponentIDForFullPath(callDataBean, source);
			}
			
			LOGGER.debug(new StringBuffer("Setting source: ").append(source).append(" id: ").append(sourceID).toString());
			
			// set the source id in form.
			genericForm.setValue("SrcCmpntID", String.valueOf(sourceID));
		}
		
		// read the parameters necessary to add/update a component: source id, definition id, component id and forceUpdate flag.
		long srcCmpntID = genericForm.getLongValue("SrcCmpntID", 0L);
		long definitionID = genericForm.getLongValue("CmpntDefID");
		long componentID = genericForm.getLongValue("componentID", 0L);
		int forceUpdate = genericForm.getIntegerValue("forceUpdate", 0);
		String action = (String) genericForm.getValue("action");
		// A nonzero componentID together with action "new" is an add-copy of that component, not
		// an update. Only componentID 0 with no "new" action is impossible, so every other
		// combination with componentID 0 is a plain add.
		boolean isNew = (componentID == 0 || "new".equals(action));
		boolean hasVersionBehavior = false;
		long newComponentID = 0L;
		
		// A forced update resubmits the xml saved by onLostUpdate with the force flag true.
		// onLostUpdate writes forceUpdate as "0", so the prompt page must set it again for this
		// branch to run.
		if (forceUpdate != 0) {
			// Forcing an update, request parameter "cmpntXml" contains the xml to be updated.
			String fpcXml = (String) genericForm.getValue("cmpntXml");
			try {
				BusinessLayerFactory.getAdapter().filePlanComponentUpdate(callDataBean, componentID, fpcXml, true);
			} catch (PresentationException pe) {
				// get MessageResources object from servlet
				String codeKey = ErrorCodeKeyUtil.getFilePlanAdminErrorCodeKey(pe);
				String errorMessage = getResources(request).getMessage(getLocale(request), codeKey);
				// Add failures rethrow with -99887, while update and forced-update failures use
				// -99886. Both carry the localized message for the file plan admin error key.
				throw new PresentationException(errorMessage, pe, PresentationException.FILE_PLAN_COMPONENT_UPDATE);
			}
		} else {
			// read all the parameters of the component from user input.
			ProfileBuilder pb = new ProfileBuilder(request, genericForm, definitionID);
			pb.readProfileAndDefaultsParameters();
			if (isNew) {
				// Add a new component.
				try {
					// componentID 0 is a plain add. Otherwise the new component is seeded from the
					// existing one's fetched fields plus its CLOB data, and the profile input is
					// merged over them.
					if (0L == componentID) {
						// Actually add the component.
						String fpcXml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, componentID);
						long defaultID = pb.getDefaultID();
						
						// add the new component.
						newComponentID = BusinessLayerFactory.getAdapter().addNewFilePlanComponent(callDataBean, definitionID, fpcXml, srcCmpntID, defaultID);
					} else {
						// Addcopy. read all parameters of profile and CLOB fields.
						String profileXml = pb.getProfileXml();
						String fieldsXml = BusinessLayerFactory.getAdapter().filePlanComponentFetchForID(callDataBean, componentID);
						fieldsXml = FilePlanComponentHelper.getClobFieldData(callDataBean, componentID, fieldsXml);
						
						// parse all input parameters togehter and make xml to be post to the engine.
						String fpcXml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, componentID, profileXml, fieldsXml, fieldsXml);
						
						// add the component to engine.
						newComponentID = BusinessLayerFactory.getAdapter().filePlanComponentAdd(callDataBean, definitionID, fpcXml, srcCmpntID);
					}
					
					// if adding the component by using contentUploadHost, and supercede the sibling.
					hasVersionBehavior = isRecord(callDataBean, definitionID) && isContentUploadHostAvailable(callDataBean); 
					// Siblings are superseded only for record definitions, and only when some host
					// supports content upload. newComponentID must already be set here, because
					// supercede excludes it from the list.
					if (hasVersionBehavior) {
						supercede(callDataBean, srcCmpntID, newComponentID);
					}
				} catch (PresentationException pe) {
					// get the error resources object.
					String codeKey = ErrorCodeKeyUtil.getFilePlanAdminErrorCodeKey(pe);
					String errorMessage = getResources(request).getMessage(getLocale(request), codeKey);
					// An error from supercede also lands here, after the component has already
					// been added.
					throw new PresentationException(errorMessage, pe, PresentationException.FILE_PLAN_COMPONENT_ADD);
				}
			} else {
				// Updating an existing component, read all the parameters again and update the component.
				String fpcXml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, componentID);
				try {
					BusinessLayerFactory.getAdapter().filePlanComponentUpdate(callDataBean, componentID, fpcXml, false);
				} catch (PresentationException pe) {
					// Error keys 60 and 1003003 are handled as a lost update. No exception is
					// thrown here; the pending xml is parked in the form so the user can resubmit
					// it with forceUpdate set.
					if (pe.getErrorKey() == 60 || pe.getErrorKey() == 1003003) {
						// lost update, set xml to profile control, and forward to onLastUpdate jsp.
						onLostUpdate(pb, fpcXml);
						caHelper.setSuccessForward("promptLostUpdate");
						return;
					} else {
						// get the error resources object.
						String codeKey = ErrorCodeKeyUtil.getFilePlanAdminErrorCodeKey(pe);
						String errorMessage = getResources(request).getMessage(getLocale(request), codeKey);
						throw new PresentationException(errorMessage, pe, PresentationException.FILE_PLAN_COMPONENT_UPDATE);
					}
				}
			}
		}
		
		// workflow action.
		if (checkWorkflowConfiguration(request, genericForm, componentID, definitionID, newComponentID, hasVersionBehavior)) {
			// set the title of the UI page.
			String cmpntDefName = FilePlanComponentDefinitionUtil.getName(getCallDataBean(request), definitionID);
			MessageResources res = getResources(request);
			setTitle(request, res.getMessage(getLocale(request), "fileplancomponent.title.edit", cmpntDefName));
			caHelper.setSuccessForward("promptWorkflowOperation");
		}
	}
	

	/**
	 * Check if we have an Engine host which supports content uploading.
	 * @param callDataBean The call data.
	 * @return true if there is a host supporting content upload, otherwise, false.
	 * @throws Exception Thrown if any error.
	 */
	private boolean isContentUploadHostAvailable(CallDataBean callDataBean) throws Exception {
		boolean hasContentUploadHost = false;
		String hostXML = BusinessLayerFactory.getAdapter().hostList(callDataBean);
		Document document = XMLUtil.getDocument(hostXML);
		NodeList list = XMLUtil.getNodeListByXPath(document, "//List/Item");
		for (int index = 0; index < list.getLength(); index++) {
			Node node = list.item(index);
			int support = XMLUtil.getAttributeAsInt(node, "ExternCntntSupp");
			// bit 2 marks content upload support
			if ((support & 2) == 2) {
				hasContentUploadHost = true;
				break;
			}
		}
		return hasContentUploadHost;
	}

	private boolean isRecord(CallDataBean callDataBean, long definitionID) throws Exception {
		// get the component definition
		String xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionFetchForID(callDataBean, definitionID);
		// get the definition type.
		Document document = XMLUtil.getDocument(xml);
		// Only the first matching item's type is read; type 2 counts as a record.
		Node node = XMLUtil.getNodeByXPath(document, "//List/Item");
		int type = XMLUtil.getAttributeAsInt(node, "FlPlnCmpntDefTyp");
		// type 2 is a record definition
		if (type == 2) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * This prepares the lost-update prompt: the pending xml, a cleared force flag, the chosen
	 * profile, the title and the component's full path.
	 */
	private void onLostUpdate(ProfileBuilder pb, String fpcXml) throws Exception {
		// set component xml to be updated to the form value "cmpntXml"
		FormBase genericForm = pb.getForm();
		genericForm.setValue("cmpntXml", fpcXml);
		
		// clear flag, it is NOT forcing an update.
		genericForm.setValue("forceUpdate", "0");

		// set the profile id in form.
		long profileID = pb.getProfileID();
		genericForm.setValue("Profile_Options", String.valueOf(profileID));
		
		// set the title: definition name...
		String cmpntDefName = FilePlanComponentDefinitionUtil.getName(pb.getCallDataBean(), pb.getComponentDefinitionID());
		HttpServletRequest request = pb.getRequest();
		setTitle(request, pb.getMessage(getLocale(request), "fileplancomponent.title.edit", cmpntDefName));
		
		// set up fullpath: Path
		String fullpath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(pb.getCallDataBean(), pb.getComponentID(), -1L);
		fullpath = pb.getMessage(getLocale(request), "common.label.component_fullpath_0", fullpath);
		genericForm.setValue("fullpath", fullpath);
	}
	
	/**
	 * Supercede a version when it is added.
	 * @param callDataBean The calldatabean to be used against the Engine.
	 * @param srcCmpntID The source component id, this specifies the sibling list of the new versioned component in which all the sibling should be marked as superseded by the new one.
	 * @param newCmpntID The added component id, which should supersede the siblings in the same source component id.
	 * @throws Exception Thrown if any error. 
	 */
	private void supercede(CallDataBean callDataBean , long srcCmpntID, long newCmpntID) throws Exception {
		// get the primary record view
		long primaryViewId  = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, srcCmpntID);
		
		// set up records which have the same parent, version order and secendary view to the record to be added.
		String targetList = BusinessLayerFactory.getAdapter().filePlanComponentTargetList(callDataBean, primaryViewId, srcCmpntID, 0, 0);
		Document domDoc = XMLUtil.getDocument(targetList);
		NodeList nodeList = XMLUtil.selectNodeList(domDoc,"//List/Item");
		int nVersionCount = nodeList.getLength();
		// With one target or none there is nothing to supersede. For example, targets 10, 11 and
		// 12 with new id 12 send <List><Item FlPlnCmpntID="10" /><Item FlPlnCmpntID="11"
		// /></List>.
		if (nVersionCount > 1) {
			// have more than on record with same latest version, supercede all the other records.
			StringBuffer sb = new StringBuffer();
			sb.append("<List>");
			for(int i=0; i<nVersionCount; i++) {
				Node nodeItem= nodeList.item(i);
				long fpcId = XMLUtil.getAttributeAsLong(nodeItem,"FlPlnCmpntID");
				if (fpcId != newCmpntID) {
					// super all other versions
					sb.append( new StringBuffer("<Item FlPlnCmpntID=\"").append(fpcId).append("\" />").toString());
				}
			}	
			sb.append("</List>");

			// get superceding xml and made supercede to all the sibling in this list.
			String versionList = sb.toString();
			BusinessLayerFactory.getAdapter().filePlanComponentSupercede(callDataBean, versionList, new Date());
		}
	}

	/**
	 * Check the workflow Configuration.
	 * @param request The request.
	 * @param genericForm The form.
	 * @param cmpntID The component id.
	 * @param cmpntDefID The component definition id.
	 * @param newCmpntID The id of the newly added component, 0 if none.
	 * @param hasVersionBehavior Whether the added component is versioned.
	 * @return true if any workflow action to do, otherwise false.
	 * @throws Exception
	 */
	private boolean checkWorkflowConfiguration(
		HttpServletRequest request,
		FormBase genericForm,
		long cmpntID,
		long cmpntDefID,
		long newCmpntID,
		boolean hasVersionBehavior) throws Exception
	{
		WorkflowConfiguration wrkFlowConfig = new WorkflowConfiguration(CommonAction.getCallDataBean(request), cmpntDefID);
		boolean needWorkflowPrompt = false;
		MessageResources res = getResources(request);
		CallDataBean callDataBean = getCallDataBean(request);
		
		// newCmpntID is nonzero only after a successful add. Updates and forced updates leave it 0
		// and reach only the print-on-update check.
		if (newCmpntID != 0L)
		{
			// Renditions are prompted only for a component that was just superseding its siblings.
			if (hasVersionBehavior)
			{
				// add renditions.
				needWorkflowPrompt = true;
				String prompt = res.getMessage(getLocale(request), "fileplancomponent.workflowaction.add_renditions"); 
				genericForm.setValue("wrkflwAddRenditionsPrompt", prompt);
				genericForm.setValue("wrkflwAddRenditionsCmpntDefID", String.valueOf(cmpntDefID));
				genericForm.setValue("wrkflwAddRenditionsCmpntID", String.valueOf(newCmpntID));
			}
			
			if (wrkFlowConfig.isPrintOnNew())
			{
				//print new component
				needWorkflowPrompt = true;
				String cmpntDefNmeToPrint = FilePlanComponentDefinitionUtil.getName(getCallDataBean(request), cmpntDefID);
				cmpntDefNmeToPrint = res.getMessage(getLocale(request), "fileplancomponent.workflowaction.print_prompt", cmpntDefNmeToPrint);
				genericForm.setValue("wrkflwPrintPrompt", cmpntDefNmeToPrint);
				genericForm.setValue("wrkflwPrintCmpntDefID", String.valueOf(cmpntDefID));
				genericForm.setValue("wrkflwPrintCmpntID", String.valueOf(newCmpntID));
			}
			
			// Auto create child component.
			long autoCreatedChildLevel = genericForm.getLongValue("autoCreatedChildLevel", 0L);
			// The auto-create prompt is offered only at level 0, and the level is then written as
			// 1. A child added from that prompt with the same form value therefore does not chain
			// a further auto-create.
			if (0L == autoCreatedChildLevel) {
				long childCmpntDefID = wrkFlowConfig.getAutoCreateComponentDefinitionIDOnNew();
				if (childCmpntDefID > 0L)
				{
					//Auto create new component
					needWorkflowPrompt = true;
					String cmpntDefNmeToPrint = FilePlanComponentDefinitionUtil.getName(getCallDataBean(request), childCmpntDefID);
					cmpntDefNmeToPrint = res.getMessage(getLocale(request), "fileplancomponent.workflowaction.create_subcmpnt_prompt", cmpntDefNmeToPrint);
					genericForm.setValue("wrkflwCreateSubCmpntPrompt", cmpntDefNmeToPrint);
					genericForm.setValue("childCmpntDefID", String.valueOf(childCmpntDefID));
					genericForm.setValue("newCmpntID", String.valueOf(newCmpntID));
					
					// add level infomation.
					autoCreatedChildLevel++;
					genericForm.setValue("autoCreatedChildLevel", String.valueOf(autoCreatedChildLevel));
				}				
			}
			
			// check keep profile open on new.
			if (wrkFlowConfig.isKeepProfileOpenOnNew())
			{
				needWorkflowPrompt = true;
				genericForm.setValue("keepProfileOpenOnNew", "1");
				// The form is pointed at the new id, so a later save from the still-open profile
				// takes the update path instead of adding another component.
				genericForm.setValue("componentID", String.valueOf(newCmpntID));
			}
		}
		else
		{
			if (wrkFlowConfig.isPrintOnUpdate())
			{
				//print modified component
				needWorkflowPrompt = true;
				String cmpntDefNmeToPrint = FilePlanComponentDefinitionUtil.getName(getCallDataBean(request), cmpntDefID);
				cmpntDefNmeToPrint = res.getMessage(getLocale(request), "fileplancomponent.workflowaction.print_prompt", cmpntDefNmeToPrint);
				genericForm.setValue("wrkflwPrintPrompt", cmpntDefNmeToPrint);
				genericForm.setValue("wrkflwPrintCmpntDefID", String.valueOf(cmpntDefID));
				genericForm.setValue("wrkflwPrintCmpntID", String.valueOf(cmpntID));
			}
		}
		return needWorkflowPrompt;		
	}

	protected long getFunctionAccessRights() {
		return 16L;
	}

}
