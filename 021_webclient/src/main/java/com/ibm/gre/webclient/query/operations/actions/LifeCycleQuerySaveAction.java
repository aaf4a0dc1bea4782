/*
 * Saves a life-cycle query as a batch task to run later. It builds a DOM whose Task root holds the
 * query, written by the inherited createQueryInDocument from the form and the report columns for
 * the form's component definition, followed by a Context element of named fields. It serializes
 * the DOM and passes it to the business-layer batchBeginTask together with the request's batch
 * operation name and the engine-format operation time. The block size is settled on the form
 * before the document is built, so the query builder sees the final value.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.actions.AbstractSubmitQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class LifeCycleQuerySaveAction extends AbstractSubmitQueryAction {

	public void greExecute(ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) throws Exception {

		String operationDateTime = request.getParameter("batchOperationDate");
		String operationName = request.getParameter("batchOperationName");
		AdvancedQueryForm queryForm = (AdvancedQueryForm) form;
		CallDataBean cdBean = CommonAction.getCallDataBean(request);
		UserDataBean udBean = CommonAction.getUserDataBean(request);
		// The same component definition ID selects the report columns here and is written again as
		// the FlPlnCmpntDefID context field.
		long flPlnID = queryForm.getComponentDefinitionID();

		String sReportColumns = BusinessLayerFactory.getAdapter().reportColumns(cdBean, flPlnID);
		// The report columns arrive as an XML string; they are parsed once so the query builder
		// can read them as a DOM.
		Document reportColumns = XMLUtil.getDocument(sReportColumns);
		Document operationDocument = XMLUtil.createDocument();
		Element task = operationDocument.createElement("Task");
		operationDocument.appendChild(task);

		// Each parse has its own try, so a bad block size still picks up the registry value. For
		// example, block size "abc" or "0" with registry "500" becomes "500".
		String sMaxQualified = SystemRegistry.getValue(cdBean, "sysMaxQualifiedItems", 0, "2000");
		long lMaxQualified = 0;
		// Local fallback used when the registry value cannot be parsed. The registry lookup itself
		// already defaults to "2000", so both paths agree.
		long lsMaxQualified = 2000;
		try {
			lMaxQualified = Long.parseLong(queryForm.getBlockSize());
		} catch (NumberFormatException nfe) {
		}
		try {
			lsMaxQualified = Long.parseLong(sMaxQualified);
		} catch (NumberFormatException nfe) {
		}
		// An unparsable block size stays 0 and is replaced here just like an explicit zero or
		// negative value.
		if (lMaxQualified <= 0) { //set default page/block size
			queryForm.setBlockSize(String.valueOf(lsMaxQualified));
		}

		// Task receives the query first and the Context element second, so the children keep that
		// order in the XML.
		createQueryInDocument(queryForm, operationDocument, task, reportColumns, CommonAction.getUserDataBean(request));
		createContext(queryForm, operationDocument, task);

		String queryXML = XMLUtil.getXML(operationDocument);
		CommonAction.LOGGER.debug(queryXML);
		String convertedOperationDateTime = "";
		// No date passes an empty operation time; a date that fails to convert fails the request,
		// which shows the error, and no task is queued.
		if (operationDateTime != null && !"".equals(operationDateTime)) {
			convertedOperationDateTime = GenericConverter.convertDateTimeDisplayToEngine(operationDateTime, udBean);
		}
		BusinessLayerFactory
			.getAdapter()
			.batchBeginTask(cdBean, -1, queryXML, operationName, convertedOperationDateTime);
	}

	/**
	 * Appends one Context element holding the output type, report layout and component definition
	 * ID fields. Each field is skipped if its value is null, except the ID, which is a long and so
	 * is always written.
	 */
	private void createContext(AdvancedQueryForm queryForm, Document operationDocument, Element task) {
		Element context = operationDocument.createElement("Context");
		task.appendChild(context);
		addContextField(operationDocument, context, "OutputType", QueryUtilities.getOutputType(queryForm));
		addContextField(operationDocument, context, "ReportLayout", queryForm.getReportLayout());
		addContextField(operationDocument, context, "FlPlnCmpntDefID", queryForm.getComponentDefinitionID());
	}

	/**
	 * A long can never be null, so this overload always appends a field; for example, 42 becomes
	 * the text "42".
	 */
	private void addContextField(Document doc, Element parent, String name, long value) {
		addContextField(doc, parent, name, String.valueOf(value));
	}

	private void addContextField(Document doc, Element parent, String name, String value) {
		// A null value adds no element at all rather than an empty one.
		if (value != null) {
			Element field = createContextField(doc, name, value);
			parent.appendChild(field);
		}
	}

	/**
	 * Produces an element such as <ContextField
	 * FlPlnCmpntAttrDefColNm="ReportLayout">value</ContextField>, with the field name in the
	 * attribute and the value as text content.
	 */
	private Element createContextField(Document doc, String name, String value) {
		Element field = doc.createElement("ContextField");
		Attr attr = doc.createAttribute("FlPlnCmpntAttrDefColNm");
		attr.setNodeValue(name);
		field.setAttributeNode(attr);
		Text valueNode = doc.createTextNode(value);
		field.appendChild(valueNode);
		return field;
	}

	protected long getFunctionAccessRights() {
		return 64L;
	}

}
