package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ComboListBoxCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.SeparatorCtrl;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Helper class for building profile field controls.
 */
public class FieldControl extends ProfileField {
    
	/**
	 * Used for defining a custom picklist builder in a subclass.
	 */
	protected CustomPicklistBuilderInterface picklistBuilderInterface;
	
	/**
	 * Constructor.  
	 * 
	 * @param pb 
	 * @param field
	 * @param fieldNode
	 * @throws Exception
	 */
	public FieldControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception {
		// The superclass must be set up first, because init reads the field metadata and changes
		// flags that the superclass holds.
		super(pb, field, fieldNode);
		init(pb);
	}

	/**
	 * Constructor for field data.
	 * 
	 * @param pb
	 * @param fieldData
	 * @throws Exception
	 */
	public FieldControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
		super(fieldData);
		init(pb);
	}

	/**
	 * Clears the read only and mandatory flags for some action modes and,
	 * in action mode 5, sets the control caption from the field metadata caption.
	 * 
	 * @param pb
	 * @throws Exception
	 */
	private void init(ProfileBuilder pb) throws Exception {
		
        // Action modes 4 to 7 and 53 to 56 clear read only and mandatory.
        // setControlCommonAttributes copies both flags onto every control, so init has to run
        // before any control is built.
        switch (pb.getActionMode()) {
        case 4:  
        case 5:  
        case 6:
        case 7:  
            
        case 53:  
        case 54:  
        case 55:  
        case 56:  
            setReadonly(false);
    		setMandatory(false);
            break;
        default: 
            break;
        }
        
		// Action mode 5 also lands in the case list above, so its flags are cleared and its
		// caption comes from the metadata. An empty or null caption keeps the one the superclass
		// set.
		if (5 == pb.getActionMode()) {
			// get the translation
			String fieldCaption = getFieldMetadata().getCaption();
			if (fieldCaption != null && fieldCaption.length() > 0)  {
				setControlCaption(fieldCaption);
			}
		}

	}
	
	/**
	 * Returns true if the field's values are limited to its list.
	 * 
	 * @return true if the limit to list flag is set in the attribute control mask
	 */
	public boolean isLimitToList() { 
		FieldMetadata field = getFieldMetadata();
		
		// A negative attribute number always gives false, whatever the mask holds.
		if ( field.getAttributeNumber() <0 ) {
			return false;
		}

		// Only bit value 2 of the mask counts. For example, mask 3 gives true and mask 1 gives
		// false.
		if ( (field.getAttributeControlMask() & 2) != 0 ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if there is a picklist associated with this field. This determination is made based on the picklistID 
	 * being non-zero and the attribute being one of the supported datatypes on which we support picklist.
	 * @return
	 */
	
	public boolean isPicklistControl() {
		FieldMetadata field = getFieldMetadata();

		// Any non-zero ID passes, negative ones too. Later steps that build a personal list or set
		// the builder's data types need an ID of at least 1.
		if (field.getPicklistID() == 0) {
			return false;
		}

		switch (field.getDataType()) {
		case 3:
		case 4:
		case 5:
		case 6:
			return true;
		default:
			return false;
		}
	}

	/**
	 * 
	 * @return true if the control type is a static layout control such as a 
	 *  separator, line or group header.
	 */
	public boolean isStaticUILayout() {
		switch (getControlType()) {
		case 3:
		case 4:
		case 5:
			return true;
		default: return false;
		}

	}
	
	/**
	 * Creates a ControlBase object.  
	 * 
	 * @param pb
	 * @param fieldNode
	 * @return a ControlBase 
	 * @throws Exception
	 */
	public ControlBase createControlBase(ProfileBuilder pb, Node fieldNode) throws Exception {
		
		// Static layout is checked before picklist, so a layout control type always wins over the
		// field's data type.
		if (isStaticUILayout()) {
			return createStaticUILayoutControl(pb, fieldNode);
		}
		if (isPicklistControl()) {
			return createListboxControl(pb, fieldNode);
		} 

		//Not static layout nor picklist
		FieldMetadata field = getFieldMetadata();
		// Data types other than those listed, with no picklist, produce no control: the result is
		// null.
		switch (field.getDataType()) {
		case 3: 
		case 4:
		case 5: 
		case 6: 
		case 9: 
		case 10: 
	        return createTextControl(pb, fieldNode);
		case 1: 
	        return createCheckboxControl(pb, fieldNode);	
		default: return null;
		}
	}

	/**
	 * Create control of base object for field data.
	 * 
	 * @param pb
	 * @param fieldData
	 * @return ControlBase object representing this field data
	 * @throws Exception
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldData fieldData) throws Exception {
		
		// Unlike the node variant, this does not check for static layout control types.
		if (isPicklistControl()) {
			return createListboxControl(pb, fieldData);
		} 

		//Not picklist
		FieldMetadata field = getFieldMetadata();
		switch (field.getDataType()) {
		case 3:  
		case 4:
		case 5: 
		case 6: 
		case 9: 
		case 10: 
	        return createTextControl(pb, fieldData);
		case 1: 
	        return createCheckboxControl(pb, fieldData);	
		default: return null;
		}
	}

	/**
	 * Create text control for field in xml data.
	 * 
	 * @param pb
	 * @param fieldNode
	 * @return
	 * @throws Exception
	 */
	public ControlBase createTextControl(ProfileBuilder pb, Node fieldNode) throws Exception {
		return createTextControl(pb, getTextNodeValue(pb, fieldNode, true));
	}

	/**
	 * Create text control for object with field data.
	 * 
	 * @param pb
	 * @param fieldData
	 * @return
	 * @throws Exception
	 */
	public ControlBase createTextControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
		return createTextControl(pb, convertTextForDisplay(pb, fieldData.getStringValue()));
	}

	/**
	 * Create a text box control with the text data.
	 * 
	 * @param pb
	 * @param textData
	 * @return
	 * @throws Exception
	 */
	public ControlBase createTextControl(ProfileBuilder pb, String textData) throws Exception {
		//textField
		TextBoxCtrl textbox = new TextBoxCtrl();
		setControlCommonAttributes(pb, textbox);
		FieldMetadata fieldMetadata = getFieldMetadata();
        int dataTypeMaxLength = fieldMetadata.getDataTypeMaxLength();
		// A maximum length of 0 leaves the text box's own length setting unchanged.
		if (dataTypeMaxLength != 0) {
			textbox.setMaxlen(dataTypeMaxLength);
		}
        
        boolean isClob = ( fieldMetadata.getDataType() == 9 );
		if (getControlType() == 2) {
			textbox.setMultiline(true);
		} 
		// For data type 9, action modes 1, 4 and 6 show the text as given. Every other mode
		// replaces a bare "..." with the full value, read from the business layer by column name.
		// A null result becomes an empty string.
		if (isClob) {
			switch (pb.getActionMode()) {
			case 1: 
			case 4: 
			case 6: 
				break;
			default: 
				// "..." is a placeholder; fetch the full value
				if ("...".equals(textData)) {
					textData = BusinessLayerFactory.getAdapter().filePlanComponentGetField(pb.getCallDataBean(),
											   pb.getComponentID(), fieldMetadata.getColumnName(), false);
					if (textData == null) {
						textData = "";
					}
				} 
			}
		}
		textbox.setTextData(textData);
		textbox.setReadonly(isReadonly());
		return textbox;
	}

	/**
	 * Create check box control for xml data
	 * 
	 * @param pb
	 * @param fieldNode
	 * @return
	 * @throws Exception
	 */
	public ControlBase createCheckboxControl(ProfileBuilder pb, Node fieldNode) throws Exception {
		
		// In action mode 5 a boolean field becomes a two-entry list box with values "1" and "0"
		// instead of a check box.
		if (5 == pb.getActionMode()) {
			//convert to list box and create the listbox
			ArrayList options = new ArrayList(3);
			String[] option = new String[] {"1", "common.boolean.true"};
			options.add(option);
			option = new String[] {"0", "common.boolean.false"};
			options.add(option);
			
			return createStaticListboxControl(pb, fieldNode, options);
		}
		
		CheckBoxGroupCtrl checkbox = new CheckBoxGroupCtrl();
		setControlCommonAttributes(pb, checkbox);
		// Here the raw node text is used, with no display conversion.
		boolean bChecked = FieldMetadata.parseBoolean(getTextNodeValue(pb, fieldNode, false));
        checkbox.add(new OptionItemBase("true", checkbox.getLabel(), bChecked));
		return checkbox;
	}

	/**
	 * 
	 * @param pb
	 * @param fieldData
	 * @return
	 * @throws Exception
	 */
	public ControlBase createCheckboxControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
		
		if (pb.getActionMode() == 5) {
			//convert to list box and create the listbox
			ArrayList options = new ArrayList(3);
			String[] option = new String[] {"1", "common.boolean.true"};
			options.add(option);
			option = new String[] {"0", "common.boolean.false"};
			options.add(option);
			return createStaticListboxControl(pb, fieldData, options);
		}
		
		CheckBoxGroupCtrl checkbox = new CheckBoxGroupCtrl();
		setControlCommonAttributes(pb, checkbox);
		boolean bChecked = FieldMetadata.parseBoolean(fieldData.getStringValue());		
        checkbox.add(new OptionItemBase("true", checkbox.getLabel(), bChecked));
		return checkbox;
	}

	/**
	 * 
	 * @param pb
	 * @param fieldNode
	 * @return
	 * @throws Exception
	 */
	public ControlBase createListboxControl(ProfileBuilder pb, Node fieldNode) throws Exception {
		ListBoxCtrl listbox = createListboxControl(pb, getTextNodeValue(pb, fieldNode, true));
		createPicklist(pb, listbox, fieldNode);
		return listbox;
	}

	/**
	 * 
	 * @param pb
	 * @param fieldData
	 * @return
	 * @throws Exception
	 */
	public ControlBase createListboxControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
		ListBoxCtrl listbox = createListboxControl(pb, convertTextForDisplay(pb, fieldData.getStringValue()));
		createPicklist(pb, listbox, fieldData);
		return listbox;
	}

	/**
	 * @param pb
	 * @param selectedValue - the initially selected value; if empty, it is replaced
	 * by the picklist builder's last selected value when the picklist is created.
	 * @return listbox
	 * @throws Exception
	 */
	public ListBoxCtrl createListboxControl(ProfileBuilder pb, String selectedValue) throws Exception {
		//listBox
		FieldMetadata field = getFieldMetadata();
		// A plain ListBoxCtrl is used only for a single-valued field limited to its list. Every
		// other field gets a combo box that also accepts typed text.
		ListBoxCtrl listbox = (isLimitToList() && !field.isMultiValued()) ? new ListBoxCtrl() : new ComboListBoxCtrl();
		setControlCommonAttributes(pb, listbox);
        // This test is the exact negation of the one above, so the cast always matches the type
        // created there. Keep the two conditions in step.
        if ( !isLimitToList() || field.isMultiValued() ) {
		((ComboListBoxCtrl) listbox).setMaxlen(field.getDataTypeMaxLength());
        }
        listbox.setSelectedValue(selectedValue);
		listbox.setPicklistID(field.getPicklistID());
		listbox.setPersonalPicklist(isPersonalPicklist());
		listbox.setMultivalue(field.isMultiValued());
		// Multi-valued lists allow several selections and show 5 rows.
		if (field.isMultiValued()) {
			listbox.setMultiselect(true);
			listbox.setListRows(5);
		}
		return listbox;
	}

	/**
	 * This method can set the listbox selected value from a  picklist entry in fieldNode.
	 * 
	 * @param pb
	 * @param listbox
	 * @param fieldNode can have picklist entry list
	 * @throws Exception
	 */
	public void createPicklist(ProfileBuilder pb, ListBoxCtrl listbox, Node fieldNode) throws Exception {
		
		CustomPicklistBuilderInterface plstBuilder = getPicklistBuilder();
		setCustomPicklistDatatypes(pb, getFieldMetadata(), plstBuilder);
		// The builder must fill the list first, because its last selected value comes from that
		// build. An empty current value is then replaced by it.
		plstBuilder.buildPickList(pb, (List) listbox.getData(), fieldNode);
		if ("".equals(listbox.getSelectedValue())) {
			listbox.setSelectedValue(plstBuilder.getLastSelectedValue());
		}
	}

	/**
	 * This method can set the listbox selected value from a  picklist entry in fieldData.
	 * 
	 * @param pb
	 * @param listbox
	 * @param fieldData
	 * @throws Exception
	 */
	public void createPicklist(ProfileBuilder pb, ListBoxCtrl listbox, 
			                   FieldData fieldData) throws Exception {

		FieldMetadata fieldMetadata = getFieldMetadata();
		// A multi-valued field lists only its own values, each one selected. The personal picklist
		// lookup runs here only to set the listbox flag, and its XML is discarded.
		if (fieldMetadata.isMultiValued()) {
			populateMultivaluedPicklist(listbox, fieldData);
			getPersonalPicklistInfo(pb, listbox);
			
		} else {
			CustomPicklistBuilderInterface plstBuilder = getPersonalPicklistBuilder(pb, listbox);
			setCustomPicklistDatatypes(pb, fieldMetadata, plstBuilder);
			plstBuilder.buildPickList(pb, (List) listbox.getData(), fieldData);
			if ("".equals(listbox.getSelectedValue())) {
				listbox.setSelectedValue(plstBuilder.getLastSelectedValue());
			}
		}
	}


	/**
	 * Sets the display and value data types and the request on the picklist builder
	 * when the field has a picklist.
	 * 
	 * @param pb
	 * @param fieldMetadata
	 * @param cpbi
	 */
	protected void setCustomPicklistDatatypes(ProfileBuilder pb, FieldMetadata fieldMetadata,
    	CustomPicklistBuilderInterface cpbi){
    	// An ID of 0 or less leaves the builder's data types and request unset.
    	if (fieldMetadata.getPicklistID() > 0) {
    		cpbi.setDisplayDataType(fieldMetadata.getDataType());
    		cpbi.setValueDataType(fieldMetadata.getDataType());
    		cpbi.setRequest(pb.getRequest());      		
    	}
	}
	
	protected void populateMultivaluedPicklist(ListBoxCtrl listbox, FieldData fieldData) throws Exception {
		
		//Put in input field data into the picklist
		Iterator inIt = fieldData.getMultivaluedData().iterator();
		List outList = (List) listbox.getData();
		while (inIt.hasNext()) {
			String txtData = (String) inIt.next();
			// Value and label are the same text, and every item starts selected.
			outList.add(new OptionItemBase(txtData, txtData, true));
		}  //while	
	}

	/**
	 * Sets the listbox object's personal picklist flag based on the user's picklist entries.
	 * 
	 * @param pb
	 * @param listbox
	 * @return picklist entries in XML
	 * @throws Exception
	 */
	protected String getPersonalPicklistInfo(ProfileBuilder pb, ListBoxCtrl listbox) throws Exception {
		FieldMetadata fieldMetadata = getFieldMetadata();
		long picklistID = fieldMetadata.getPicklistID();
	    long userID = pb.getUserDataBean().getUserID();
	    String picklistEntriesXml = BusinessLayerFactory.getAdapter().picklistEntryListForUser(pb.getCallDataBean(),picklistID,userID);
	    // A list counts as personal only when it is longer than 7 characters and holds no empty
	    // List element. For example, "<List/>" is exactly 7 characters and fails. In that case the
	    // default entries are fetched and the personal flag is cleared.
	    if (picklistEntriesXml.length() >7 &&
	       ((picklistEntriesXml.indexOf("<List/>") == -1) && (picklistEntriesXml.indexOf("<List />") == -1))){
	        // set PersonalPickList flag
	        listbox.setPersonalPicklist(true);
	    } else {
	        //  the user's personal picklist entries are empty; hence the
	        //  default picklist entries are used instead
	        picklistEntriesXml = BusinessLayerFactory.getAdapter().picklistEntryList(pb.getCallDataBean(),picklistID,0,0);
	        listbox.setPersonalPicklist(false);
	    } 
		return picklistEntriesXml;
	}

	/**
	 * 
	 * @param pb
	 * @param listbox
	 * @return
	 * @throws Exception
	 */
	protected CustomPicklistBuilderInterface getPersonalPicklistBuilder(ProfileBuilder pb, 
				ListBoxCtrl listbox) throws Exception {

		FieldMetadata fieldMetadata = getFieldMetadata();
		long picklistID = fieldMetadata.getPicklistID();
		// An ID below 1 falls back to the plain builder without any business layer call.
		if (picklistID < 1) {
			return getPicklistBuilder();
		}
		String picklistEntriesXml = getPersonalPicklistInfo(pb, listbox);
	
		CustomPicklistBuilder cpb = new CustomPicklistBuilder(getPicklistValueAttribute(),
				getPicklistDisplayAttribute());
		cpb.setListXML(picklistEntriesXml);
		// The field's current value is kept in the list even when the fetched entries do not
		// contain it.
		cpb.setAddSelectedValueToListIfNotFound(true);
		return cpb;
	}

	
	/**
	 *Creates a listbox control used for static components on the UI.
	 * 
	 * @param pb
	 * @param fieldNode
	 * @param options List with String[] with the first element the value and second element 
	 *  the translation.
	 * @return The listbox control.
	 * @throws Exception
	 */
	public ControlBase createStaticListboxControl(ProfileBuilder pb, Node fieldNode, List options) throws Exception {
		
	    return createStaticListboxControl(pb, getTextNodeValue(pb, fieldNode, false), 
                                           options);
	}

	/**
	 * Creates a listbox control used for static components on the UI.
     * 
     * @param pb
     * @param fieldData
     * @param options List with String[] with the first element the value and second element 
     *  the translation.
	 * @return
	 * @throws Exception
	 */
	public ControlBase createStaticListboxControl(ProfileBuilder pb, FieldData fieldData, 
		    List options) throws Exception {
    
        return createStaticListboxControl(pb, fieldData.getStringValue(), options);
	}


	/**
	 * Creates a static list box using the selectedValue and options information.  
	 * 
	 * @param pb
	 * @param selectedValue
	 * @param options List with String[] with the first element the value and second element 
	 *  the translation.
	 * @return
	 * @throws Exception
	 */
	public ControlBase createStaticListboxControl(ProfileBuilder pb, String selectedValue,  
		   List options) throws Exception {
            
		//listBox
		FieldMetadata field = getFieldMetadata();
		boolean selected;
		ListBoxCtrl listbox = new ListBoxCtrl();
		setControlCommonAttributes(pb, listbox);
		listbox.setSelectedValue(selectedValue);
		listbox.setPicklistID(field.getPicklistID());
		listbox.setPersonalPicklist(isPersonalPicklist());
		listbox.setMultivalue(field.isMultiValued());
		List optionList = (List) listbox.getData();
		for (int index =0; index < options.size(); index ++) {
			String[] optionArray =  (String[]) options.get(index);
			// The match ignores case, so a stored "TRUE" selects an option with value "true".
			// selectedValue must not be null; both callers pass a non-null string.
			selected = selectedValue.equalsIgnoreCase(optionArray[0]);
			OptionItemBase optionItem = new OptionItemBase();
			optionItem.setValue(optionArray[0]);
			optionItem.setLabelKey(optionArray[1]);
			optionItem.setSelected(selected);
			optionList.add(optionItem);
		}
		return listbox;
	}

	/**
	 * Creates a static control for separator, line, and group header. 
	 * 
	 * @param pb
	 * @param fieldNode 
	 * @return
	 * @throws Exception
	 */
	public ControlBase createStaticUILayoutControl(ProfileBuilder pb, 
			Node fieldNode) throws Exception {
		// In action mode 5 no layout control is created. The caller gets null for separators,
		// lines and group headers.
		if (5 == pb.getActionMode()) {
			return null; 
		}
		// Control type 3 is a separator, 4 a separator drawn as a line, and 5 a group header with
		// the control caption.
		switch (getControlType()) {

		case 3:
			return new SeparatorCtrl();
			 
		case 4:
			SeparatorCtrl spCtrl = new SeparatorCtrl();
			spCtrl.setLine(true);
	        return spCtrl;
	        
			case 5:
				GroupHeaderCtrl grpHdrCtrl = new GroupHeaderCtrl();
		        grpHdrCtrl.setLabel(getControlCaption());	
		        return grpHdrCtrl;
			default: return null;
		}		
	}

	/**
	 *Static method creating a control used for static components on the UI.
	 * 
	 * @param pb
	 * @param profileControlItem 
	 * @return
	 * @throws Exception
	 */
	public static ControlBase createStaticUILayoutControl(ProfileBuilder pb, 
		   ProfileControlItem profileControlItem) throws Exception {
		if (5 == pb.getActionMode()) {
			return null; 
		}
		// This must give the same results as the instance variant above, but it takes its type and
		// caption from the control item.
		switch (profileControlItem.getControlType()) {
		case 3:
			return new SeparatorCtrl();
		case 4:
	           SeparatorCtrl spCtrl = new SeparatorCtrl();
	           spCtrl.setLine(true);
	           return spCtrl;
		case 5:
			GroupHeaderCtrl grpHdrCtrl = new GroupHeaderCtrl();
	        grpHdrCtrl.setLabel(profileControlItem.getControlCaption());	
	        return grpHdrCtrl;
		default: return null;
		}
		
	}	


	// Protected Methods
	/**
	 * Set the common attributes from this class onto the ControlBase instance.
	 * 
	 * @param pb
	 * @param ctrlBase
	 */
	protected void setControlCommonAttributes(ProfileBuilder pb, ControlBase ctrlBase) {
		FieldMetadata field= getFieldMetadata();
		// The column name serves as the control ID.
		ctrlBase.setCtrlID(field.getColumnName());
		ctrlBase.setLabel(getControlCaption());
		ctrlBase.setMandatory(isMandatory());
		ctrlBase.setDataType(field.getDataType());
		ctrlBase.setReadonly(isReadonly());
		
		// Only action mode 5 gets the attribute and component definition IDs. Action mode 3 marks
		// the control view only.
		if (5==pb.getActionMode()) {
	        ctrlBase.setCtrlAttributeDefinitionID(field.getAttributeNumber());
	        ctrlBase.setCtrlComponentDefinitionID(pb.getComponentDefinitionID());
	    } 
	    if (3==pb.getActionMode()) {
	        ctrlBase.setViewonly(true);
	    } 
	}


	
	/**
	 * Returns the trimmed text value from the field node, optionally 
	 * converted for display.
	 * 
	 * @param pb
	 * @param fieldNode
	 * @param convertForDisplay - if true then conversion for display is applied to value
	 * @return
	 * @throws Exception
	 */
	protected String getTextNodeValue(ProfileBuilder pb, Node fieldNode, 
			boolean convertForDisplay) throws Exception {
		String txtData;

		txtData = XMLUtil.getTextContents(fieldNode);
        // A node with no text gives an empty string, so callers never receive null.
        if ( txtData != null ) {
            // get rid of surrounding whitespace
            txtData = txtData.trim();
        } else {
            txtData = "";
        }

		if (convertForDisplay) {
			return convertTextForDisplay(pb, txtData);
		}
		return txtData;
	}

	/**
	 * Converts the text data for display; date and date-time values are
	 * converted, other types are returned unchanged.
	 * @param pb
	 * @param txtData
	 * @return display string
	 * @throws Exception
	 */
	protected String convertTextForDisplay(ProfileBuilder pb, String txtData) throws Exception {
		
		switch (getFieldMetadata().getDataType()) {
		
			case 1: 
				return txtData;
		        
		    case 3:     
				// Data type 3 uses the date converter and type 10 the date-time converter, both
				// with the user's settings. An empty string is returned unconverted. All other
				// types pass through as they are.
				if (!"".equals(txtData)) { 	
				   	return GenericConverter.convertDateEngineToDisplay(txtData, pb.getUserDataBean());
				} else {
				    return txtData;
				}
		    
		    case 4: 
		    case 5:
		        return txtData;
		    
		   case  6:
		   case  9:
		    
		    	return txtData;  
		    case 10:	
				if (!"".equals(txtData)) { 	
				   	return GenericConverter.convertDateTimeEngineToDisplay(txtData, pb.getUserDataBean());
				} else {
				    return txtData;
				}
		   
			default: return txtData;
		} //dataType switch
		
	}


	/**
	 * Returns the picklist builder.  If the picklistBuilder was set prior calling this method,
	 * then this method returns that picklistBuilder class.
	 * 
	 * @return
	 */
	protected CustomPicklistBuilderInterface getPicklistBuilder() {
		// When no builder has been set, each call returns a new PicklistBuilder. A builder that
		// has been set is returned and shared on every call.
		if (picklistBuilderInterface == null) {
	        return new PicklistBuilder(getPicklistValueAttribute(),
	        		                   getPicklistDisplayAttribute());
		} 
		return picklistBuilderInterface;
		
	}

	/**
	 * This method allows a custom picklist builder to be used for generating the 
	 * list box control.
	 * 
	 * @param picklistBuilderInterface
	 */
	protected void setPicklistBuilder(CustomPicklistBuilderInterface picklistBuilderInterface) {
		this.picklistBuilderInterface = picklistBuilderInterface;
	}

	/**
	 * Returns the attribute name to get the picklist value from 
	 * the XML list elements.
	 * 
	 * @return 
	 */
	protected String getPicklistValueAttribute() {
		return "PckLstEntVal";
	}

	/**
	 * Returns the attribute name to get the picklist display from 
	 * the XML list elements.
	 * 
	 * @return
	 */
	protected String getPicklistDisplayAttribute() {
		return "PckLstEntVal";
	}

	/**
	 * Returns the string that represents an empty value in the picklist.
	 * 
	 * @return Empty string for listbox control, 
	 *  but can be overridden for special cases such as combo box 
	 *  in filters.
	 */
	protected String getPicklistEmptyValue() {
		return "";
	}

	/**
	 * Returns the string that represents an empty display value in the picklist.
	 * 
	 * @return  " " a single space
	 */
	protected String getPicklistEmptyDisplay() {
		return " ";
	}


}
