/*
 * Saves a profile definition posted from ProfileDesignerForm. profileSave reads the profile id,
 * component definition id, caption, name and the ordered selected entries. buildProfileXml turns
 * these into a Profile element with one Control child per entry. profileSave then adds a new
 * profile when the id is 0, or otherwise replaces the stored image and renames the profile. Each
 * control's type, style, caption and column name come from request parameters named after that
 * entry's id, and a PresentationException from the adapter is logged and rethrown with a localized
 * message.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplandesign.profile.forms.ProfileDesignerForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class SaveProfileAction extends CommonAction {
	/**
	 * The entry point of a struts action. Save a profile definition.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
							HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		CallDataBean callDataBean = getCallDataBean(request);
		ProfileDesignerForm prflDesigner = (ProfileDesignerForm) form;

		profileSave(callDataBean, request, prflDesigner);
	}

	private void profileSave(CallDataBean callDataBean, HttpServletRequest request, ProfileDesignerForm prflDesigner) throws Exception {
		/* ProfileID */
		long profID = Long.parseLong(prflDesigner.getPrflDefID());

		/* component definition id */
		String strCmpntDefID = prflDesigner.getCmpntDefID();

		/* Caption */
		String strPrflCptn = prflDesigner.getProfileCaption();

		/* Profile Name */
		String strPrflNm = prflDesigner.getProfileName();

		/* Selected Elements (select-List)*/
		String[] selList = prflDesigner.getSelCurrent();
		// The XML is built before the try block, so a bad id in selList throws
		// NumberFormatException out of this method without going through the PresentationException
		// handling below.
		String profileXML = buildProfileXml(request, strCmpntDefID, strPrflCptn,  selList);

		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		try {
			if (0 == profID) {
				// The component definition id is parsed to a number only for a new profile; an
				// update carries it only as text inside the XML.
				long fpcID = Long.parseLong(strCmpntDefID);
				callAdapter.profileAdd(callDataBean, strPrflNm, fpcID, profileXML);
			} else {
				// An update makes two separate adapter calls, the image first and then the name
				// through the FlPlnCmpntPrflDefNm field, so if the second call fails the image
				// call has already been made.
				callAdapter.profileUpdateImage(callDataBean, profID, profileXML);

				//update the name of the profile
				callAdapter.setSystemComponentField(callDataBean, ComponentDefinitionTypes.PROFILE, profID, "FlPlnCmpntPrflDefNm", strPrflNm);
			}
		} catch (PresentationException e) {

			// build the error message to the user
			LOGGER.error(e);
			// The exception is mapped to a message key, which is resolved against the request
			// locale, and the original exception is passed along to the new one.
			String codeKey = ErrorCodeKeyUtil.getProfileErrorCodeKey(e);
			String errorMessage = getResources(request).getMessage(getLocale(request), codeKey);
			throw new PresentationException(errorMessage, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}        
	}
	
	/**
	 * Create profile XML for the selected profile controls
	 * @param request 
	 * @param strCmpntDefID
	 * @param strPrflCptn
	 * @param selList Selected Columns
	 * @return
	 * @throws Exception
	 */
	private String buildProfileXml(HttpServletRequest request, String strCmpntDefID, String strPrflCptn, String[] selList) throws Exception {
		Document profileDomDoc = XMLUtil.createDocument();
		Element eltProfile = profileDomDoc.createElement("Profile");
		profileDomDoc.appendChild(eltProfile);
		eltProfile.setAttribute("FlPlnCmpntDefID", strCmpntDefID);
		eltProfile.setAttribute("PrflCptn", strPrflCptn);
		//iterate selected columns and append them to the profile XML
		if (selList != null) {
			for (int i = 0; i < selList.length; i++) {
				long nID;
				String strTemp = selList[i];
				// Entries are either a bare id or id;caption. For "-1005;Notes" sepIndex is 5 and
				// nID becomes -1005, and strTemp is then reset to the whole entry so the caption
				// can be cut out later.
				int sepIndex = strTemp.indexOf(';');
				if (-1 == sepIndex)
					nID = Long.parseLong(strTemp);
				else { // entry is "<id>;<caption>"
					strTemp = strTemp.substring(0, sepIndex);
					nID = Long.parseLong(strTemp);
					strTemp = selList[i];
				}
				String strAttrDefNm;
				// These defaults apply when a request parameter is absent: type 1, style 0 and an
				// empty caption.
				int nType = 1;
				int nStyle = 0;
				String strCaption = "";

				// Ids above -1000 are system or custom columns; -1000 and below are standard
				// columns.
				if (nID > -1000) {
					// ------------------------------------------------------------------
					// For System or Custom Columns append Caption
					// ------------------------------------------------------------------
					String strBaseName;
					// Ids below 1, including 0, are system columns. For example -7 gives the
					// prefix sys_7_ and 12 gives cus_12_, so parameters such as sys_7_CtrlType or
					// cus_12_Caption are read.
					if (nID < 1)
						strBaseName = new StringBuffer("sys_").append(Math.abs(nID)).append("_").toString();
					else
						strBaseName = new StringBuffer("cus_").append(nID).append("_").toString();

					String strCtrlName = new StringBuffer(strBaseName).append("CtrlType").toString();
					strTemp = request.getParameter(strCtrlName);
					if (strTemp != null)
						nType = Integer.parseInt(strTemp);
					
					strCtrlName = new StringBuffer(strBaseName).append("Style").toString();
					strTemp = request.getParameter(strCtrlName);
					if (strTemp != null)
						nStyle = Integer.parseInt(strTemp);
					
					strCtrlName = new StringBuffer(strBaseName).append("Caption").toString();
					strTemp = request.getParameter(strCtrlName);
					if (strTemp != null)
						strCaption = strTemp;
					
					// Without a ColName parameter the column name falls back to the id's text, for
					// example "12".
					strCtrlName = new StringBuffer(strBaseName).append("ColName").toString();
					strTemp = request.getParameter(strCtrlName);
					if (strTemp != null)
						strAttrDefNm = strTemp;
					else
						strAttrDefNm = String.valueOf(nID);
				} else {
					// ------------------------------------------------------------------
					// For Standard Columns append Caption
					// ------------------------------------------------------------------
					if (nID == -1003)
						nType = 3;
					else if (nID == -1004)
						nType = 4;
					else {
						// Any other standard id gets type 5 and takes its caption from after the
						// separator. A bare id leaves sepIndex at -1, so substring(0) keeps the
						// whole entry, such as "-1005", as the caption.
						nType = 5;
						strCaption = strTemp.substring(sepIndex+1);
					}
					// For standard columns the column name is the type number and the attribute
					// number is stored as 0, so -1003 gives FlPlnCmpntAttrDefNo 0, PrflCtrlTyp 3
					// and column name 3.
					strAttrDefNm = String.valueOf(nType);
					nID = 0;
				}
				Element eltControl = profileDomDoc.createElement("Control");
				eltControl.setAttribute("FlPlnCmpntAttrDefNo", String.valueOf(nID));
				eltControl.setAttribute("PrflCtrlDsplyNm", strCaption);
				eltControl.setAttribute("PrflCtrlTyp", String.valueOf(nType));
				eltControl.setAttribute("PrflCtrlStyl", String.valueOf(nStyle));
				// The display order is the entry's position in selList, starting at 0.
				eltControl.setAttribute("PrflCtrlOrd", String.valueOf(i));
				eltControl.setAttribute("FlPlnCmpntAttrDefColNm", strAttrDefNm);
				eltProfile.appendChild(eltControl);
			}
		}
		// The document element, not the document itself, is handed to XMLUtil for serialization.
		return XMLUtil.getXMLForEngine(profileDomDoc.getDocumentElement());
	}
	
	/**
	 * gets the function access rights for this action
	 * @return long value representing rights
	 */
	protected long getFunctionAccessRights() {
		return 128L;
	}
}
