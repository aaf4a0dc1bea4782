package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.autoclassify.forms.AutoClassifyForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Saves an auto-classify rule. A rule ID of 0 adds a new rule; any other ID updates the rule with
 * that ID.
 */
public class SaveRuleAction extends CommonAction {

	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		// Extract attributes we will need
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		Logger logger = Logger.getLogger(getClass());
		AutoClassifyForm autoClassifyForm = (AutoClassifyForm) form;

		String ruleID = autoClassifyForm.getRuleID();
		String sourceCmpntID = autoClassifyForm.getSourceCmpntID();
		String fullpath = autoClassifyForm.getSourceCmpntFullPath();
		// The source component ID is always re-resolved from the full path, replacing any ID the
		// form already held. The path entered by the user is what counts.
		sourceCmpntID =
			Long.toString(
				callAdapter.filePlanComponentIDForFullPath(
					callDataBean,
					fullpath));
		// Written back so that createRuleXML sends the resolved ID as SrcFlPlnCmpntID.
		autoClassifyForm.setSourceCmpntID(sourceCmpntID);

		String ruleXml = createRuleXML(autoClassifyForm);

		try {
			// The same "ID is 0" test in createRuleXML decides whether AutoClsRuleID is sent, so
			// the two checks must stay in agreement.
			if (Long.parseLong(ruleID) == 0) {
				callAdapter.autoClassifyAdd(callDataBean, ruleXml);
			} else {
				callAdapter.autoClassifyUpdate(
					callDataBean,
					Long.parseLong(ruleID),
					ruleXml);
			}
		} catch (PresentationException pe) {
			MessageResources res = getResources(request);
			// Known back-end error keys are mapped to localized messages. Every branch rethrows,
			// keeping the original exception as the cause and its error key.
			switch (pe.getErrorKey()) {

				// invalid full path of the file plan component
				case 28 :
					throw new PresentationException(
						res.getMessage(
							getLocale(request),
							"error.moveto_invalid_full_path"),
						pe,
						pe.getErrorKey());

				// rule name already exists
				case 301 :
					throw new PresentationException(
						res.getMessage(
							getLocale(request),
							"error.autoclassify.rule.duplicate_name"),
						pe,
						pe.getErrorKey());

				// bad source component id
				case 2020001 :
					throw new PresentationException(
						res.getMessage(
							getLocale(request),
							"error.autoclassify.rule.bad_srccmpntID"),
						pe,
						pe.getErrorKey());

				// Any unlisted error key gets the generic message.
				default :
					throw new PresentationException(
						res.getMessage(getLocale(request), "error.default"),
						pe,
						pe.getErrorKey());
			}
		}
	}
	/**
	* creates the rule xml representation
	* @param autoClassifyForm
	* @return
	* @throws Exception
	*/
	private String createRuleXML(AutoClassifyForm autoClassifyForm)
		throws Exception {
		// Builds <Fields> with one <Field FlPlnCmpntAttrDefColNm="key"> per value. A field whose
		// value is null is left out.
		Document document = XMLUtil.createDocument();
		Element fields = document.createElement("Fields");
		document.appendChild(fields);

		// A new rule (ID 0) carries no AutoClsRuleID field.
		if (Long.parseLong(autoClassifyForm.getRuleID()) != 0) {
			addField(
				document,
				fields,
				"AutoClsRuleID",
				autoClassifyForm.getRuleID());
		}

		addField(
			document,
			fields,
			"AutoClsRuleNm",
			autoClassifyForm.getRuleName());
		addField(
			document,
			fields,
			"FlPlnCmpntDefID",
			autoClassifyForm.getCmpntDefID());
		addField(
			document,
			fields,
			"SrcFlPlnCmpntID",
			autoClassifyForm.getSourceCmpntID());

		// The pattern is a separate XML document wrapped in CDATA, so its markup travels as text
		// inside the RulePattern field.
		String xml = getPatternXml(autoClassifyForm);
		CDATASection data = document.createCDATASection(xml);
		addField(document, fields, "RulePattern", data);
		addField(
			document,
			fields,
			"RuleWeight",
			autoClassifyForm.getRuleWeight());

		return XMLUtil.getXML(document);
	}
	/**
	* constructs one field expression
	* @param document
	* @param parent
	* @param condition
	*/
	private void createFieldExpression(
		Document document,
		Element parent,
		String condition) {
		// A condition has the form "field operator value", and the value may contain spaces.
		// Example: "Title = annual report" gives field "Title" (5 chars) and operator "=" (1
		// char), so the value starts at 5+1+2=8 and is "annual report". The offset assumes exactly
		// one space after the field and one after the operator.
		StringTokenizer conditionTokens = new StringTokenizer(condition, " ");
		String field = null;
		String operator = null;
		String value = null;

		// first token is the field
		if (conditionTokens.hasMoreTokens()) {
			field = conditionTokens.nextToken();
		}

		// second token is the operator
		if (conditionTokens.hasMoreTokens()) {
			operator = conditionTokens.nextToken();
		}

		// the rest of the condition is the value
		if (field != null
			&& operator != null
			&& condition.length() >= field.length() + operator.length() + 2) {
			value = condition.substring(field.length() + operator.length() + 2);
		}

		// now add the fieldexpression
		addFieldExpression(document, parent, field, operator, value);
	}
	/**
	* creates a field expression xml representation
	* @param document
	* @param parent
	* @param field
	* @param operator
	* @param value
	*/
	private void addFieldExpression(
		Document document,
		Element parent,
		String field,
		String operator,
		String value) {
		// An expression with any part missing is dropped without adding an element.
		if (field == null || operator == null || value == null) {
			return;
		}

		Element expression = document.createElement("FieldExpression");
		parent.appendChild(expression);

		addNode(document, expression, "FieldName", field);

		addNode(document, expression, "FieldOperator", operator);

		addNode(document, expression, "FieldValue", value);
	}
	/**
	* create a "Field" element for a given key and value
	* @param document
	* @param key
	* @param value
	* @return
	*/
	private Element createField(Document document, String key, String value) {
		Element field = document.createElement("Field");
		Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
		attribute.setNodeValue(key);
		field.setAttributeNode(attribute);
		Text text = document.createTextNode(value);
		field.appendChild(text);

		return field;
	}
	/**
	 * create a "Field" element for a given key and value
	 * @param document
	 * @param key
	 * @param value
	 * @return
	 */
	private Element createField(Document document, String key, Node value) {
		Element field = document.createElement("Field");
		Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
		attribute.setNodeValue(key);
		field.setAttributeNode(attribute);
		// The node must belong to the same document; appending it moves it from any previous
		// parent.
		field.appendChild(value);

		return field;
	}
	/**
	* checks, if the given string is an operator that 
	* is allowed to be used between fields
	* @param value
	* @return
	*/
	private boolean isInterFieldOperator(String value) {
		if (value == null) {
			return false;
		}
		// Matching is case-sensitive: only "AND", "OR" and "NOT" count.
		if (!value.equals("AND")
			&& !value.equals("OR")
			&& !value.equals("NOT")) {
			return false;
		}
		return true;
	}
	/**
	* proves wether the given String is a parenthesis
	* @param value
	* @return
	*/
	private boolean isParentheses(String value) {
		if (value == null) {
			return false;
		}
		if (!value.equals("(") && !value.equals(")")) {
			return false;
		}
		return true;
	}
	/**
	* adds a field to the parent
	* @param document
	* @param parent
	* @param key
	* @param value
	*/
	private void addField(
		Document document,
		Element parent,
		String key,
		String value) {
		if (value != null) {
			Element field = createField(document, key, value);
			parent.appendChild(field);
		}
	}
	/**
	 * adds a field to the parent
	 * @param document
	 * @param parent
	 * @param key
	 * @param value
	 */
	private void addField(
		Document document,
		Element parent,
		String key,
		Node value) {
		if (value != null) {
			Element field = createField(document, key, value);
			parent.appendChild(field);
		}
	}
	/**
	* adds a new node to a given parent 
	* @param document document to build elements
	* @param parent parent node
	* @param name name of the new node
	* @param value value of the new node
	*/
	private void addNode(
		Document document,
		Element parent,
		String name,
		String value) {
		Element node = createNode(document, name, value);
		parent.appendChild(node);
	}
	/**
	* creates an element (node)
	* @param document document to build elements
	* @param name name of the new node
	* @param value value of the new node
	*/
	private Element createNode(Document document, String name, String value) {
		Element field = document.createElement(name);
		Text text = document.createTextNode(value);
		field.appendChild(text);
		return field;
	}
	/**
	* creates the pattern xml representation
	* @param autoClassifyForm
	* @return
	* @throws Exception
	*/
	private String getPatternXml(AutoClassifyForm autoClassifyForm)
		throws Exception {
		// XML document creation
		Document document = XMLUtil.createDocument();
		Element condition = document.createElement("Condition");
		document.appendChild(condition);

		if (autoClassifyForm.getHiddPatternFields() == null) {
			return null;
		}
		// The hidden field is a ';'-separated token list, e.g. "(;Title = x;AND;Size > 3;)". Each
		// token is an inter-field operator, a parenthesis, or a condition. Empty tokens are
		// skipped, and "" yields an empty <Condition/>.
		StringTokenizer tokens =
			new StringTokenizer(autoClassifyForm.getHiddPatternFields(), ";");
		String token = null;

		while (tokens.hasMoreTokens()) {
			token = tokens.nextToken();
			if (isInterFieldOperator(token)) {
				addNode(document, condition, "InterFieldOperator", token);
			} else if (isParentheses(token)) {
				addNode(document, condition, "Parentheses", token);
			} else {
				createFieldExpression(document, condition, token);
			}
		}
		return XMLUtil.getXML(document);
	}

	/**
	 * Same access-right value as the component-definition selection action of this tool.
	 */
	protected long getFunctionAccessRights() {

		return 16384L;
	}

}
