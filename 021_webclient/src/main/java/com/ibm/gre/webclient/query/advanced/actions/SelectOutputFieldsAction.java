package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.OutputFieldsForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Create the output/select fields lists for presentation.
 */

public class SelectOutputFieldsAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		OutputFieldsForm fFormBean = (OutputFieldsForm) form;
		CallDataBean     callDataBean = getCallDataBean(request);

		createOutputFieldsLists(fFormBean, callDataBean);
	}

	/**
	 * Create lists for the unselected and selected attributes.
	 * 
	 * The unselected list is built from the XML document obtained from the
	 * business layer listing all selectable fields.
	 * 
	 * The hidden output fields string provides the comma separated column
	 * names that distinguish selected fields from non-selected fields.
	 * 
	 * Each field is encoded as attrDefColNm + ";" + dataType + ";" + pickListID
	 * + ";" + attrDefNo.
	 * 
	 * @param fFormBean
	 * @param pUserBean
	 * @throws Exception
	 */
	private void createOutputFieldsLists(OutputFieldsForm fFormBean, CallDataBean pUserBean)
			throws Exception {

		// Obtain the lookup report columns directly from the business layer (GRE).
		final String lLookupXML = getReportColumns(pUserBean, fFormBean
				.getComponentDefinitionID());

		// Obtain the document for the selected list of fields.
		final Document lLookupDoc = XMLUtil.getDocument(lLookupXML);
		if (lLookupDoc == null)
			return;

		// Use the XPath expression to obtain the set of all the fields
		// for presentation in the unselected fields.
		final NodeList lLookupNodeList = XMLUtil.getNodeListByXPath(lLookupDoc, "//List/Item");
		final ArrayList lFldIDList = new ArrayList();

		// Use the tokenizer to match selected fields to unselected
		final StringTokenizer lTokenizer = new StringTokenizer(fFormBean
				.getHiddenOutputFields(), ",");
		while (lTokenizer.hasMoreTokens()) {
			lFldIDList.add(lTokenizer.nextToken());
		}

		// Create the nodes with the nodeList obtained from the
		// getReportColumns method
		Node lNode = null;

		String lEncodedStr = null;
		String lCaption = null;
		String lColumnName = null;
		String lDataType = null;
		String lPickListID = null;
		String lCompName = null;
		String lAttrDefID = null;

		// Selected fields are kept in the order of the hidden output fields
		final String[][] selectedArray = new String[lFldIDList.size()][2];
		for (int i = 0; i < lLookupNodeList.getLength(); i++) {
			lNode = lLookupNodeList.item(i);

			// Read the attributes of the column
			lCaption = XMLUtil.getAttribute(lNode, "FlPlnCmpntAttrDefCapt");
			lColumnName = XMLUtil.getAttribute(lNode, "FlPlnCmpntAttrDefColNm");
			lDataType = XMLUtil.getAttribute(lNode, "FlPlnCmpntAttrDefDatTyp");
			lCompName = XMLUtil.getAttribute(lNode, "FlPlnCmpntDefNm");
			lAttrDefID = XMLUtil.getAttribute(lNode, "FlPlnCmpntAttrDefNo");
			lPickListID = XMLUtil.getAttribute(lNode, "PckLstID");

			// Encode the results to be saved to the hidden field...
			lEncodedStr = (new StringBuffer()).append(lColumnName).append(";")
					.append(lDataType).append(";").append(lPickListID)
					.append(";").append(lAttrDefID).toString();
			lCaption = (new StringBuffer()).append(lCompName).append(" - ")
					.append(lCaption).toString();

			int position = lFldIDList.indexOf(lColumnName) ;
			if ( position != -1 ){
			    selectedArray[position][0] = lEncodedStr  ;
			    selectedArray[position][1] = lCaption;
 			} else
			    fFormBean.addToOutputFields(lEncodedStr, lCaption);
		}
		
		// add the selected fields now to make sure they are in the correct order
		for( int i = 0 ; i < selectedArray.length ; i ++ ){
		    if (selectedArray[i][0] != null)
		        fFormBean.addToSelectedFields(selectedArray[i][0], selectedArray[i][1]);
		}
		return;
	}

	/**
	 * Obtain the bit mask definitions for function access rights (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new java.lang.IllegalAccessException();
	}

	/*
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest)
	 */
	protected long getFunctionAccessRights(final ActionForm pForm,
			final HttpServletRequest pRequest) throws IllegalAccessException {
		OutputFieldsForm fFormBean = (OutputFieldsForm) pForm;

		long lCompDefId = fFormBean.getComponentDefinitionID();
		int lQueryType = fFormBean.getQueryType();
		return QueryUtilities.getFunctionAccessRights(lQueryType, lCompDefId);
	}

	private String getReportColumns(CallDataBean pUserBean, long lCompDefID)
			throws Exception {
		return BusinessLayerFactory.getAdapter().reportColumns(pUserBean, lCompDefID);
	}
}
