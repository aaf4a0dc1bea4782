package com.ibm.gre.webclient.tools.autoclassify.forms;

import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Struts form bean holding the state of the auto-classify rule editor.
 */
public class AutoClassifyForm extends ActionForm {
	// hidden -- the comp-definition of a rule
	private String cmpntDefID = null;
	
	private String action;
	private String grpBoxProperties;
	
	private String ruleName = "";
	/**
	 * "0" marks a new rule. SaveRuleAction parses this as a long, so it must stay numeric.
	 */
	private String ruleID = "0";
	private String ruleWeight = "0";
	/**
	 * SaveRuleAction replaces this with the ID resolved from sourceCmpntFullPath.
	 */
	private String sourceCmpntID = "0";
	private String sourceCmpntFullPath = "";
	
	// arraylist <option-items>
	// holds all fields of the chosen component
	private ArrayList componentFields = null;
	
	// the optionitem first(name_type_picklistValues),second(displayname)
	private String field, fieldValue;
	
	// Option-item containing the pattern-values:
	// first(colName_Type_PickList) and second(displayname)
	private String selPattern;

	private ArrayList componentDefinitionFilter = null;
	private ArrayList selPatternEntries = null;
	/**
	 * ';'-separated pattern tokens read by SaveRuleAction; the default "" produces an empty
	 * condition.
	 */
	private String hiddPatternFields = "";

	public void setComponentFields(ArrayList componentFields)
	{
		this.componentFields = componentFields;
	}
	
	public ArrayList getComponentFields()
	{
		return componentFields;
	}
	/**
	 * Returns the cmpntDefID.
	 * @return String
	 */
	public String getCmpntDefID() {
		return cmpntDefID;
	}

	/**
	 * Sets the cmpntDefID.
	 * @param id The cmpntDefID to set
	 */
	public void setCmpntDefID(String id) {
		cmpntDefID = id;
	}

	/**
	 * returns the name of the rule
	 * @return ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * Sets the ruleName.
	 * @param ruleName The ruleName to set
	 */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	/**
	 * @return current action
	 */
	public String getAction(){
		return action;
	}
	
	public String getRuleID()
	{
		return ruleID;
	}	

	public String getRuleWeight()
	{
		return ruleWeight;
	}
	
	public String getSourceCmpntFullPath()
	{
		return sourceCmpntFullPath;
	}	
	
	public String getSourceCmpntID()
	{
		return sourceCmpntID;
	}

	public void setAction(String string) {
		action = string;
	}

	public void setRuleID(String rid)
	{
		ruleID = rid;
	}

	public void setRuleWeight(String rw)
	{
		ruleWeight = rw;
	}
	
	public void setSourceCmpntFullPath(String fp) {
		sourceCmpntFullPath = fp;
	}
			
	public void setSourceCmpntID(String id)
	{
		sourceCmpntID = id;
	}
	
	/**
	 * @return chosen pattern field
	 */
	public String getSelPattern() {
		return selPattern;
	}

	public void setSelPattern(String string) {
		selPattern = string;
	}

	/**
	 * @return ArrayList option list of component filters
	 */
	public ArrayList getComponentDefinitionFilter() {
		return componentDefinitionFilter;
	}

	/**
	 * @param filterList array of componentfilters
	 */
	public void setComponentDefinitionFilter(ArrayList filterList) {
		componentDefinitionFilter = filterList;
	}

	public String getGrpBoxProperties() {
		return grpBoxProperties;
	}

	public void setGrpBoxProperties(String string) {
		grpBoxProperties = string;
	}

	public ArrayList getSelPatternEntries() {
		return selPatternEntries;
	}

	public void setSelPatternEntries(ArrayList list) {
		selPatternEntries = list;
	}

	/**
	 * @return fieldValue
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String value) {
		fieldValue = value;
	}

	public String getField() {
		return field;
	}

	public void setField(String string) {
		field = string;
	}
	
	/**
	 * builds option items for the fields of a component definition
	 * @param xml the component definition fields
	 * @return option items of the selectable fields
	 */
	public ArrayList getComponentDefinitionFields(String xml) throws Exception
	{
		// Returns one option per selectable field. Fields with no column name, the RowVrsn column,
		// fields with no caption, type 9 or 7, no data type or no definition number are never
		// offered.
		Document document = XMLUtil.getDocument(xml);
		NodeList nodeList = XMLUtil.getNodeListByXPath(document ,"//Fields/Field");
		ArrayList componentDefinitionList = new ArrayList();
		
		for (int i = 0; i < nodeList.getLength(); i++) {
			
			Node nodeItem = nodeList.item(i);
			NamedNodeMap nodeAttributes = nodeItem.getAttributes();
			
			if (nodeAttributes != null) {
				// the name of the field is needed
				String definitionColName;

				definitionColName =
					XMLUtil.getNamedNodeMapAttribute(
						nodeAttributes,
						"FlPlnCmpntAttrDefColNm");
				
				if( (definitionColName== null) || definitionColName.equals("RowVrsn"))
				{
					continue;
				}
					
				String definitionCaption =
					XMLUtil.getNamedNodeMapAttribute(
						nodeAttributes,
						"FlPlnCmpntAttrDefCapt");
				
				if (definitionCaption != null) {
					// option value: colName;dataType;pickListID;definitionNo
					StringBuffer value = new StringBuffer(definitionColName);
					String dataType =
						XMLUtil.getNamedNodeMapAttribute(
							nodeAttributes,
							"FlPlnCmpntAttrDefDatTyp");
					if (dataType != null) 
					{
					    // Fields of data type 9 or 7 are never offered.
					    if ( dataType.equals ( Integer.toString ( 9 ) ) || dataType.equals ( Integer.toString ( 7 ) ) )
					    { // these data types are not allowed
					        continue;	
					    }
					    value.append(";").append(dataType);
						// some field values don't have a corresponding picklist
						String pickListID =
							XMLUtil.getNamedNodeMapAttribute(
								nodeAttributes,
								"PckLstId");
						if (pickListID == null) 
						{
							// The empty slot keeps definitionNo in the fourth position.
							value.append(";");
						} 
						else 
						{
							value.append(";").append(pickListID);
						}
	
						String definitionNo =
							XMLUtil.getNamedNodeMapAttribute(
								nodeAttributes,
								"FlPlnCmpntAttrDefNo");
						if (definitionNo != null) 
						{
								value.append(";").append(definitionNo);
								OptionItemBase anOptionItem =
									new OptionItemBase(
										value.toString(),
										definitionCaption);
								componentDefinitionList.add(anOptionItem);
						}
					}
				}
			}
		}
		return componentDefinitionList;
	}
	
	public String getHiddPatternFields() {
		return hiddPatternFields;
	}

	public void setHiddPatternFields(String string) {
		hiddPatternFields = string;
	}

}
