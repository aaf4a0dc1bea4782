package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is eminently usable for any picklist type, since the subclasses
 * are all used to build list boxes at the end and the parsing of the DOM
 * can be done by the object as long as it is given the following:
 *
 *  1) The Value and Display attributes
 *  2) The Multi-selected flag
 *  3) The row node name
 *
 *  If data is being sent in a parsed format, the subclass must override:
 *	buildPickList
 *	<They must call this function if not overridden>
 */
public class PicklistBuilder implements CustomPicklistBuilderInterface {
	
	private OptionItemBase firstSpecialOptionItem = null;
	/**
	 * Once a non-null compare value is set this stays true for the builder's life. Selection then
	 * comes from a case-insensitive match with the value instead of each row's Selected attribute.
	 */
	private boolean compareToValue =false;
	private String value;
	private String valueAttribute;
	private String displayAttribute;
	/**
	 * selectedCount is reset on every parseNode call. lastSelectedValue is not, so it can carry a
	 * value from an earlier parse.
	 */
	private int selectedCount = 0;
	private String lastSelectedValue = null;
	private boolean addSelectedValueToListIfNotFound;
	/**
	 * Any type other than 6 makes createOptions fetch the UserDataBean, which requires setRequest
	 * to have been called first.
	 */
	private int valueDataType = 6;
	private int displayDataType = 6;
	private HttpServletRequest request;
	
	/**
	 * constructor.
	 * @param valueAttribute the attribute name to use for value
	 * @param displayAttribute the attribute value to use for display
	 */
	public PicklistBuilder(String valueAttribute, String displayAttribute) {
		this.valueAttribute = valueAttribute;
		this.displayAttribute = displayAttribute;
	}
	/**
	 * get the attribute used for display data
	 * @return attribute name
	 */
	public String getDisplayAttribute() {
		return this.displayAttribute;
	}
	/**
	 * get the attribute used for value data
	 * @return attribute name
	 */
	public String getValueAttribute() {
		return this.valueAttribute;
	}
	/**
	 * set compare-to value that if items are to be marked selected
	 * that are equal to this value.
	 * @param value the value to compare to
	 */
	public void setCompareToValue(String value) {
		// A null argument is ignored and keeps any earlier compare value and flag.
		if ( value != null) {
			this.value = value;
			this.compareToValue = true;
		}
	}
	/**
	 * get the number of selected items
	 * @return int selected count
	 */
	public int getSelectedCount() {
		return selectedCount;
	}
	/**
	 * get the last value selected
	 * @return last value selected
	 */
	public String getLastSelectedValue() {
		return lastSelectedValue;
	}
	/**
	 * whether to add the selected value to the list if it's not currently
	 * in the list.
	 * @return true if the value is to be added
	 */
	public boolean isAddSelectedValueToListIfNotFound() {
		return addSelectedValueToListIfNotFound;
	}

	/**
	 * whether to add the selected value to the list if it's not currently
	 * in the list.
	 * @param addSelectedValueToListIfNotFound flag for add to list
	 */
	public void setAddSelectedValueToListIfNotFound(boolean addSelectedValueToListIfNotFound) {
		this.addSelectedValueToListIfNotFound = addSelectedValueToListIfNotFound;
	}

	/**
	 * allow the conversion of the display data if it needs to be done
	 * @param displayDataType the data type of the display text
	 */
	public void setDisplayDataType(int displayDataType) {
		this.displayDataType = displayDataType;
	}
	
	/**
	 * allow the conversion of the value data if it needs to be done
	 * @param valueDataType the data type of the value text
	 */
	public void setValueDataType(int valueDataType) {
		this.valueDataType = valueDataType;
	}
	/**
	 *	If the pick list builder decides to override the build list function then it
	 *	may need to do this itself
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * this is in the case when something arbitrarily must be on top
	 * @param firstSpecialOptionItem The firstSpecialOptionItem to set.
	 */
	public void setFirstSpecialOptionItem(OptionItemBase firstSpecialOptionItem) {
		this.firstSpecialOptionItem = firstSpecialOptionItem;
	}
	/**
	 * this will set the first special option item string here
	 * @param value the value - must be parseable by the pick list
	 * @param display the string that is to be displayed. The full pick list
	 * will not parse this string
	 */
	public void setFirstSpecialOptionItem(String value, String display) {
		firstSpecialOptionItem = new OptionItemBase(value, display);
	}
	
	/**
	 * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilderInterface#buildPickList(com.ibm.gre.webclient.common.profile.ProfileBuilder, java.util.List, org.w3c.dom.Node)
	 */
	public void buildPickList(ProfileBuilder pb, List optionList, Node fieldNode) throws Exception {
		parseFieldControlNode (optionList, fieldNode);
	}

	/**
	 * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilderInterface#buildPickList(com.ibm.gre.webclient.common.profile.ProfileBuilder, java.util.List, FieldData)
	 */
	public void buildPickList(ProfileBuilder pb, List optionList, FieldData fieldData) throws Exception {
	}
	
	/**
	 * parse the XML data using the XPath List/Item in order to use row
	 * info.
	 * @param optionList the object to store all generated items
	 * @param fieldNode the node to parse data from
	 */
	public void parseFieldControlNode(List optionList, Node fieldNode) throws Exception{
		parseNode(optionList, fieldNode, "List/Item");
	}
	/**
	 * parse the XML document with the XPath with the assumption that a
	 * list box is to be built.
	 * @param optionList the object to add the generated options to
	 * @param xmlData the raw XML data
	 * @param XPath the path to the nodes that create the selection list
	 */
	public void parseXml(List optionList, String xmlData, String XPath) throws Exception{
		Document domDoc = XMLUtil.getDocument(xmlData);
		Node nodeElt = domDoc.getDocumentElement();
		parseNode(optionList, nodeElt, XPath);
	}
	
	/**
	 * Builds an option for each row found under the node and adds them
	 * to the option list.
	 * @param optionList the algorithm builds a List option for each row and adds them
	 * @param nodeElt the node to retrieve node list from
	 * @param XPath the search string for the row nodes
	 */
	protected void parseNode(List optionList, Node nodeElt, String XPath) throws Exception {
		boolean isMultiValue;
		String mvFlag;

		// The special first item is counted before the rows, so it is included in this total.
		selectedCount = 0;

		// The special item always goes ahead of the parsed rows and is matched against the compare
		// value case-insensitively.
		if (firstSpecialOptionItem != null) {
			optionList.add(firstSpecialOptionItem);
			if (compareToValue && value.equalsIgnoreCase(firstSpecialOptionItem.getValue()) ) {
				selectedCount ++; 
				firstSpecialOptionItem.setSelected(true);
				lastSelectedValue = value;
			}
		}
		isMultiValue = false;
		mvFlag = XMLUtil.getAttribute(nodeElt, "MultiValuedFlg");
		if (mvFlag != null && mvFlag.equals("1"))
			isMultiValue = true;

		NodeList nodeList = XMLUtil.selectNodeList(nodeElt, XPath);
		createOptions(optionList, nodeList);
	}
	
	/**
	 * create the options for the list box
	 * @param optionList the list of all option items to add to
	 * @param nodeList the list of all nodes to process
	 */
	protected void createOptions(List optionList, NodeList nodeList) throws Exception{
		int itemLen = nodeList.getLength();
		// With no rows the method returns before the add-if-not-found step, so the compare value
		// is not appended for an empty list.
		if (itemLen == 0)
			return;

		NamedNodeMap nodeAttributes;
		Node item;
		boolean bSelected;
		String optValue, optName, optSelected;
		UserDataBean userDataBean = null;
		// The bean is fetched only when a conversion may need it, so builders that never convert
		// work without a request.
		if (this.valueDataType != 6 || this.displayDataType != 6) {
			userDataBean = getUserDataBean();
		}
		
		// Add listBoxCtrl values from data
		for (int itemIndex = 0; itemIndex < itemLen; itemIndex++) {
			item = nodeList.item(itemIndex);

			nodeAttributes = item.getAttributes();
			if (nodeAttributes == null) {
				// A row node without attributes aborts the whole build. Rows missing the value or
				// display attribute are only skipped by the check below.
				throw new PresentationException("PicklistBuilder parseNode missing attributes", PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
			}

			if ((optValue = getValueData(nodeAttributes)) == null || (optName = getDisplayValue(nodeAttributes)) == null) {
				continue;
			}
			
			bSelected = false;
			if (compareToValue == false) {
				optSelected = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "Selected");
				bSelected = FieldMetadata.parseBoolean(optSelected);
			} else {
				// The comparison uses the raw value before conversion, so the compare value must
				// be in the same raw form as the XML.
				bSelected = value.equalsIgnoreCase(optValue);
			}
			
			
			if (this.valueDataType != 6) { // convert data
				optValue = convertTextForDisplay(userDataBean, valueDataType, optValue);
			}
			
			if (this.displayDataType != 6) { // convert data
				optName = convertTextForDisplay(userDataBean, displayDataType, optName);
			}
			if (bSelected) {
				selectedCount++;
				// This holds the converted value, and when several rows are selected the last one
				// wins.
				lastSelectedValue = optValue;
			}
			// The fallback to the value happens after both conversions, so an empty display shows
			// the converted value.
			if (optName == null || optName.length()==0) {
				optName = optValue;
			}
			OptionItemBase optionItem = new OptionItemBase(optValue, optName, bSelected);
			optionList.add(optionItem);
		}
		
		// For example, a compare value "42" with no matching row is appended as a selected item
		// showing "42". A lastSelectedValue left over from an earlier parse prevents this.
		if (selectedCount == 0 && this.isAddSelectedValueToListIfNotFound() ) { // do we still need a value?
			if (lastSelectedValue == null && compareToValue &&
				!"".equals(value) ) {
				// at this point, none were found (otherwise would be >0) and
				// we have a selected value. Add it in so it is displayed
				// to the caller afterwards.
				
				String temp = value;
				if (this.valueDataType != 6) { // convert data
					temp = convertTextForDisplay(userDataBean, valueDataType, temp);
				}
				// The display text reuses the converted value; displayDataType is not applied
				// here.
				OptionItemBase optionItem = new OptionItemBase(temp, temp, true);
				optionList.add(optionItem);
				selectedCount++;
				lastSelectedValue = temp;
			}
		}
	}

	/**
	 * this is where the text will be converted for display - where the calling
	 * object can put in the represented data over the raw one.
	 * @param userDataBean
	 * @param dataType the data type of value to process
	 * @param txtData raw data hit picked up from XML
	 * @return display data based on the data type specified
	 */
	protected String convertTextForDisplay(UserDataBean userDataBean, int dataType, String txtData) throws Exception {

		// Only types 3 and 10 are converted, and null or empty text is returned unchanged for
		// them. Types 4, 5 and any others pass through as they are.
		switch (dataType) {
			case 3: // date
				if (txtData==null || "".equals(txtData))
					return txtData;
				txtData = GenericConverter.convertDateEngineToDisplay(txtData, userDataBean);
				break;
			case 4:
			case 5:
				// leave alone
				break;
			case 10: // date and time
				if (txtData==null || "".equals(txtData))
					return txtData;
				txtData = GenericConverter.convertDateTimeEngineToDisplay(txtData, userDataBean);
				break;
		}

		return txtData;
	}
	/**
	 * @return user data bean
	 */
	protected final UserDataBean getUserDataBean() {
		// getSession(true) creates a session when none exists. A null request fails here.
		return (UserDataBean) request.getSession(true).getAttribute("u");
	}
	/**
	 * this is the function to override to place the value data in.
	 * This is generic so more processing can be done with similar values.
	 * @return String the parsed value attribute
	 */
	protected String getValueData(NamedNodeMap nodeAttributes) {
		// Override hook. Returning null from this method or from getDisplayValue makes
		// createOptions skip the row.
		return XMLUtil.getNamedNodeMapAttribute(nodeAttributes, this.valueAttribute);
	}

	/**
	 * this is the function to override to place the display data in.
	 * This is generic so more processing can be done with similar values.
	 * @return String the parsed display attribute
	 */
	protected String getDisplayValue(NamedNodeMap nodeAttributes) {
		return XMLUtil.getNamedNodeMapAttribute(nodeAttributes, this.displayAttribute);
	}
}
