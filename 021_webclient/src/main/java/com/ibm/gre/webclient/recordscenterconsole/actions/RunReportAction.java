package com.ibm.gre.webclient.recordscenterconsole.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs a PDF result-list report over the selected components, using the advanced query machinery.
 */
public class RunReportAction extends GenerateQueryAction {

	/**
	 * Creates the advanced query form and sets the appropriate query parameters into the form.
	 * 
	 * @return QueryFormInterface
	 */
	protected QueryFormInterface getQueryForm(ActionForm form, HttpServletRequest request) throws Exception {
		AdvancedQueryForm queryForm = new AdvancedQueryForm();

		long definitionID = getComponentDefinitionID(form, request);  

		queryForm.setComponentDefinitionID(definitionID);
		

		// Create the hidden query fields from the component ids in the
		// request parameters. They are all OR'd together.
		String cmpntIDList = request.getParameter("value(cmpntIDList)");
		
		// Each id becomes one criterion, for example "12,34" gives
		// "TS_FlPlnCmpnt.FlPlnCmpntID;=;12,OR,TS_FlPlnCmpnt.FlPlnCmpntID;=;34". A missing
		// parameter makes the tokenizer throw NullPointerException, and an empty one gives empty
		// criteria.
		String columnID = "TS_FlPlnCmpnt.FlPlnCmpntID;=;";
		StringBuffer criteria = new StringBuffer();
		StringTokenizer tokens = new StringTokenizer(cmpntIDList, ",");

		boolean needsOr = false;
		while (tokens.hasMoreTokens()) {
			if (needsOr) {
				criteria.append(",OR,");
			}
			criteria.append(columnID);
			criteria.append(Long.parseLong(tokens.nextToken()));
			needsOr = true;
		}	
		String hiddenFields = criteria.toString();
		queryForm.setHiddenQueryFields(hiddenFields);		
		
		// process hidden fields
		queryForm.setOutputType("ResultList");
		queryForm.setPrintType("PDF");

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter adapter       = BusinessLayerFactory.getAdapter();      
        String colList = getColumnList(callDataBean, adapter, definitionID);
        queryForm.setHiddenOutputFields(colList);
		QueryUtilities.setOutputType(queryForm, 4);
		queryForm.setReportLayout(request.getParameter("reportLayout"));
		return queryForm;
	}

	/**
	 * Joins the definition's report column names with commas, skipping data types 9 and 7.
	 */
	private String getColumnList(CallDataBean callDataBean, CallAdapter adapter, long cmpntDefID) throws Exception{
    
        StringBuffer columnList = new StringBuffer();

        String columListXml = adapter.reportColumns(callDataBean, cmpntDefID);
        Document document = XMLUtil.getDocument(columListXml);
        NodeList childNodes = XMLUtil.getNodeListByXPath(document, "//List/Item");
        Node nodeItem;
        NamedNodeMap nodeAttributes; 
        for (int i = 0; i < childNodes.getLength(); i++) {
				nodeItem = childNodes.item(i);
				nodeAttributes = nodeItem.getAttributes();
				if (nodeAttributes == null) {
					// Nothing to process continue
					continue;
				}
				String type = 
				XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefDatTyp");
				
				if(Integer.parseInt(type) == 9 || Integer.parseInt(type) == 7)
				continue;
				
				String cmpntAttrDefColNm = 
					XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefColNm");
				columnList.append(cmpntAttrDefColNm).append(",");	
        }
    	// Drops the trailing comma. If no column was kept, the buffer is empty and an empty
    	// list is returned.
    	String columnListString = columnList.length() == 0 ? "" :
    	columnList.toString().substring(0, columnList.toString().length()-1);
        return columnListString;
		
	}
    
    
	/**
	 * Always a resultlist query type
	 */
	protected int getQueryType(ActionForm form, HttpServletRequest request) {
		return 1;
	}
	
	/**
	 * Returns the component definition id from the request, or 0 when
	 * different definition ids were selected.
	 */
	protected long getComponentDefinitionID(ActionForm form, HttpServletRequest request) {
		// Returns the shared definition id: "5,5" gives 5 and "5,7" gives 0. A non-numeric first
		// entry also leaves 0. Entries are compared as raw strings, so "5,05" counts as different.
		// A missing parameter throws NullPointerException.
		String cmpntDefIDList = request.getParameter("value(cmpntDefIDList)");
		
		StringTokenizer tokens = new StringTokenizer(cmpntDefIDList, ",");
		long definitionID = 0;
		String definitionString = null;
		if (tokens.hasMoreTokens()) {
			definitionString = tokens.nextToken();
			try	{
				definitionID = Long.parseLong(definitionString);
			} catch (NumberFormatException e) {
				
			}
		}
		while (tokens.hasMoreTokens()) {
			if (!tokens.nextToken().equals(definitionString)) {				
				// We had different component Definition ID's selected				
				definitionID = 0;
				break;
			}
		}
		return definitionID;
	}
}
