package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.fileplanadmin.ComponentAttributeUtility;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * XML based field object, encapsulates the information coming down 
 * from the server for a field and provides methods for it to generate 
 * it's control representation.
 */
public class XMLField {
	private int componentDefinitionID;
	private int componentAttributeDefinitionNo;
	private String componentAttributeColumnName;
	private int componentAttributeDataType;
	private int attributeControlMask;
	private int dataTypeMaxLength;
	private boolean multiValuedFlag;
	private boolean componentAttributeUniqueFlag;
	private String caption;
	private int controlType;
	private boolean readOnly;
	private String value;
	private ArrayList optionList;
	private boolean cbSpecial;
	/**
	 * Stays 0, meaning no picklist ID, unless a positive definition number comes with PckLstID.
	 */
	private long picklistID = 0;
	private boolean personalPicklist = false;
	
	/**
	 * Constructor which takes an XML representation of the field 
	 * as a parameter.  Information is looked for and read in when 
	 * found.
	 * @param fieldNode The Node containing the XML field data
	 * @throws Exception
	 */
	public XMLField (Node fieldNode) throws Exception
	{
		/*
		 * Set up the attributes with the string values 
		 * and then set the properties based on conversion 
		 * or calculation based on the XML
		 */
		String compID = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntDefID");
		String attrNo = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntAttrDefNo");
		String attrColNm = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntAttrDefColNm");
		String attrCtrlMsk = XMLUtil.getAttribute(fieldNode,"AttrCntrlMsk");
		String attrDataType = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntAttrDefDatTyp");
		String maxLength = XMLUtil.getAttribute(fieldNode,"DatTypMaxLngth");
		String attrUnique = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntAttrUnqFlg");
		String caption = XMLUtil.getAttribute(fieldNode,
				"Caption");
		// fall back to the attribute definition caption if no caption is supplied
		if(caption == null || caption.equals("")){
			caption = XMLUtil.getAttribute(fieldNode,
					"FlPlnCmpntAttrDefCapt");
		}
		String controlTypeString = XMLUtil.getAttribute(fieldNode,"ControlType");
		String readOnlyString = XMLUtil.getAttribute(fieldNode,"ReadOnly");
		String multiValueString = XMLUtil.getAttribute(fieldNode,"MultiValuedFlg");
		String checkboxSpecialString = XMLUtil.getAttribute(fieldNode,"CBSpecial");
		
		setComponentDefinitionID(compID);
		setComponentAttributeDefinitionNo(attrNo);
		setComponentAttributeColumnName(attrColNm);
		setComponentAttributeDataType(attrDataType);
		setDataTypeMaxLength(maxLength);
		setComponentAttributeUniqueFlag(attrUnique);
		setCaption(caption);
		setControlType(controlTypeString);
		setReadOnly(readOnlyString);
		setMultiValuedFlag(multiValueString);
		setAttributeControlMask(attrCtrlMsk);
		setCBSpecial(checkboxSpecialString);
		
		// store the picklist ID if passed in.
		// the picklist id is only read for attributes with a positive definition number.
		if( componentAttributeDefinitionNo > 0 ) {
			// A non-numeric PckLstID makes Long.parseLong throw out of the constructor. Only "1"
			// in isPersonalPicklist marks a personal picklist.
			String strTemp = XMLUtil.getAttribute(fieldNode, "PckLstID");
			if( strTemp != null ) {
				// there is a picklist id
				picklistID = Long.parseLong(strTemp);
				
				// see to which picklist type it belongs
				strTemp = XMLUtil.getAttribute(fieldNode, "isPersonalPicklist");
				if( "1".equals(strTemp) ) {
					// personal picklist.
					personalPicklist = true;
				}
			}
		}
				
		// Must stay last. setValue reads the picklist ID, column name, data type and caption set
		// above to decide between building a picklist and reading a plain value.
		setValue( fieldNode );		
	}
	
	private void setCBSpecial(String checkboxSpecialString)
	{
		// Null, and anything other than "1" or "true" in any case, gives false.
		if( checkboxSpecialString == null )
		{
			setCbSpecial(false);
		}
		else if( checkboxSpecialString.equals("1") ||
				checkboxSpecialString.equalsIgnoreCase("true") )
		{
			setCbSpecial(true);
		}
		else
		{
			setCbSpecial(false);
		}
	}
	
	/**
	 * This method is charged with the task of creating the control 
	 * appropriate for display to the user that matches the field int 
	 * the XML.  This method will select the appropriate control type 
	 * to display for the field.
	 * @return ControlBase representing the type of control
	 */
	public ControlBase generateControl()
	{
		// Definition number 0 also counts as a system field but still gets a control, which
		// setBaseAttributes hides. Other system fields get no control, and the caller receives
		// null.
		if ( this.isSystemField() &&
		     this.getComponentAttributeDefinitionNo() != 0 )
		{
			//skip control generation
			return null;
		}
		
		// data type 1 is boolean
		if( this.getComponentAttributeDataType() ==  1 )
		{
			return generateCheckboxControl();
		}
		else if( this.isPicklist() )
		{
			// Checked after the boolean test, so a boolean field with several options still
			// becomes a checkbox group. Checked before isPresentation, so control type 3, 4 or 5
			// with more than one option becomes a list.
			return generatePicklistControl();
		} else if (this.isPresentation()){
			return this.generateFormatControl();
		}		
		else
		{
			return generateTextControl();
		}		
	}
	
	/**
	 * Generate the format controls for field types that represent 
	 * document formatting, like Blank Lines, Horizontal Rules, and 
	 * Group Headers.  This method selects the appropriate type of 
	 * format control to create
	 */
	private ControlBase generateFormatControl()
	{
		ControlBase control = null;
		
		// Only reached through isPresentation, so the type is always 3, 4 or 5 and control is
		// always set.
		switch (this.getControlType()){
			case 4: 
				control = createBlankLineControl();
				break;
			case 5:
				control = this.createGroupHeaderControl();
				break;
			case 3:
				control = this.createLineSeparatorControl();
				break;
		}
		return control;
	}
	
	/**
	 * Create a new separator control to display a blank line
	 */
	private ControlBase createBlankLineControl(){
		return new SeparatorCtrl();
	}
	
	/**
	 * Create a new separator control to display a line
	 */
	private ControlBase createLineSeparatorControl(){
		SeparatorCtrl ctrl = new SeparatorCtrl();
		ctrl.setLine(true); //render a line separator
		return ctrl;
	}
	
	/**
	 * Create a new group header control with the caption of the field 
	 * as it's header title.
	 */
	private ControlBase createGroupHeaderControl(){
		GroupHeaderCtrl control = new GroupHeaderCtrl();
		control.setLabel(this.getCaption());
		return control;
	}
	
	/**
	 * Check to see if the control type indicates that this is a presentation 
	 * field, or one that represents a format element of the document
	 */
	private boolean isPresentation(){
		if (this.getControlType() == 4
			|| this.getControlType() == 5
			|| this.getControlType() == 3){
		  return true;	
		}
		return false;
	}
	
	
	/*
     * creates the ListBoxCtrl object
     */
	private ControlBase generatePicklistControl()
	{
	    ListBoxCtrl listbox;
		
        // if limit to list, display a list control, else a combo.
        if(isLimitToList()){
            // isLimitToList reads only the definition number and control mask, which do not change
            // here, so the second check below matches the class created and the cast to
            // ComboListBoxCtrl holds.
            listbox = new ListBoxCtrl();
        } else {
            listbox = new ComboListBoxCtrl();
        }

		setBaseAttributes(listbox);
		
		/*
		 * if not limit to list, set the max length for the combo box.
		 */
		if(!isLimitToList()){
			((ComboListBoxCtrl)listbox).setMaxlen(getDataTypeMaxLength());
		}
		
		listbox.setSelectedValue(getValue());
		// set the picklist id and type
		listbox.setPicklistID(this.getPicklistID());
		listbox.setPersonalPicklist(this.isPersonalPicklist());
		listbox.setMultivalue(this.isMultiValuedFlag());
		// This passes the field itself rather than getOptionList(), so the list can be null when
		// no options were built.
		listbox.setOptionList(optionList);
				
		return listbox;
	}
	
	/**
     * creates the CheckBoxGroupCtrl object
     */
	private ControlBase generateCheckboxControl()
	{
		CheckBoxGroupCtrl checkbox = new CheckBoxGroupCtrl();
		checkbox.setIsSpecial(isCbSpecial());
		
		setBaseAttributes(checkbox);

		Logger logger = Logger.getLogger(this.getClass());
        logger.debug( "generating the checkbox for: " + this.getComponentAttributeColumnName() );
        logger.debug("value = " + this.getValue());
		
		// add one option at most
        if(getOptionList().size() == 0) {
        	//build option and add it to the control
        	
        	OptionItemBase option = new OptionItemBase();
        	option.setLabel(checkbox.getLabel());  // label here is from setBaseAttributes()
        	option.setLabelKey(checkbox.getLabelKey());
        	// The value "true" matches what the checked state is derived from below.
        	option.setValue("true");
        	
        	// A null value, or anything other than "true" or "1" in any case, leaves the box
        	// unchecked.
        	if( this.getValue() != null ){
        	 	if( this.getValue().equalsIgnoreCase("true") || this.getValue().equalsIgnoreCase("1")) {
        	 		option.setSelected(true);        	 		
        	 	}
        	 	else {
        	 		option.setSelected(false);
        	 	}
        	}
        	else {
        		option.setSelected(false);
        	}
        	
        	checkbox.add(option);
        } 
        else {
        	// Options already built in setValue are used as they are instead of the default one,
        	// e.g. the one built for a boolean whose node had a single text child.
        	setOptions(checkbox);
        }

        return checkbox;
	}

	/*
     * populates the control with the list of option objects.
     */
	private void setOptions(OptionControl control)
	{   
	    OptionItemBase optItem;
        Iterator it = getOptionList().iterator();
        while(it.hasNext())
        {
            optItem = (OptionItemBase)it.next();
            control.add(optItem);
        }
	}

	/*
     * populates the control with component definition id, component attribute definition id, mandatory attribute for the control.
     */
	private void setBaseAttributes(ControlBase ctrlBase) {
		ctrlBase.setCtrlID(this.getComponentAttributeColumnName());
		ctrlBase.setLabel(this.getCaption());
		
		ctrlBase.setMandatory(this.isMandatory());
		ctrlBase.setCtrlAttributeDefinitionID(
				this.getComponentAttributeDefinitionNo());
		ctrlBase.setCtrlComponentDefinitionID(
				this.getComponentDefinitionID());
		ctrlBase.setDataType(this.getComponentAttributeDataType());
		
		if( this.isSystemField() ) {
			// always hide system fields
			ctrlBase.setHidden( true );
		}
		else {
			ctrlBase.setHidden(this.isAutoHide());
		}
	}
	
	// checks if the field is automatically invisible
	private boolean isAutoHide() {
		boolean returnValue = false;
		long cID = this.getComponentDefinitionID();
		long attrID =  this.getComponentAttributeDefinitionNo();  
		
		if (  (attrID)  > 0) {
			// attributes with a positive number are never auto hidden
			returnValue = false;
		}
		else {
			//Change attrID to a positive number
			attrID  = Math.abs(attrID);
			// Definition numbers of 0 and below are looked up by absolute value, e.g. -3 becomes
			// 3. Number 0 does not reach here from setBaseAttributes, because it is a system field
			// and hidden first.
			returnValue = ComponentAttributeUtility.hideAttribute(cID,attrID);
		}
		
		return returnValue;
	}

	/*
     * creates the TextBoxCtrl object
     */
	private ControlBase generateTextControl()
	{
	    TextBoxCtrl textbox;
		
		// default to a text control
		textbox = new TextBoxCtrl();
		
		setBaseAttributes(textbox);

		// component -3 / attribute -3 is the password field
		if( componentDefinitionID == ComponentDefinitionTypes.USER && componentAttributeDefinitionNo == -3 ) {
		    textbox.setPasswordType(true);
		}
		
		// A maximum length of 0 leaves the text box without a limit. Missing or unparseable
		// lengths arrive here as 50.
		if( this.getDataTypeMaxLength() != 0 ) {
		    textbox.setMaxlen( this.getDataTypeMaxLength() );
		}
		
		textbox.setTextData( this.getValue() );
		textbox.setReadonly( this.isReadOnly() );
				
		return textbox;
	}
	
	
	private boolean isPicklist()
	{
	    boolean result;
	    
	    // control type bit 8 marks a picklist
	    if((getControlType() & 8) == 0) {
		    
		    // Without bit 8, more than one option makes this a picklist. A single option, like the
		    // one built for a boolean, does not.
		    if( this.getOptionList() != null &&
		        this.getOptionList().size() > 1) {
		        result = true;
		    }
		    else {
		        result = false;
		    }
	    }
	    else {
	        result = true;
	    }
	    
	    return result;
	}
	
	/*
     * sets the field value from xml data supplied
     */
	private void setValue( Node fieldNode ) throws Exception{
		// Any one of these routes the whole node to buildPicklist. isSpecialPicklist is evaluated
		// last and needs a non-null column name.
		if(getPicklistID() != 0 ||
			this.isProfileOptions() ||
			this.isDefaultOptions() ||
			this.isSpecialPicklist()){
			buildPicklist(fieldNode);
		}
		else{
		    Node valueNode = null;
		    NodeList children = fieldNode.getChildNodes();
		    NodeList items = null;
		    Node item = null;
		    String selected = null;
		    String value_ = null;		    
		    OptionItemBase optItem;
		    
			int childLen = children.getLength();
			for( int nodeIndex = 0; nodeIndex < childLen ; nodeIndex++ )	
			{				
				try {
					valueNode = children.item(nodeIndex);
					
					if( valueNode.getNodeType() == Node.TEXT_NODE )
					{
						/*
						 * a boolean field with a single text child gets one 
						 * option built from its value.
						 */
						if( (getComponentAttributeDataType() == 1) && 
								(children.getLength() == 1)) {		
					
							value_ = valueNode.getNodeValue();
							boolean bSelected = false;
							if( "true".equalsIgnoreCase(value_) ||
									"1".equalsIgnoreCase(value_)) {
								bSelected = true;
							}
							
							optItem = new OptionItemBase("true", this.getCaption() , bSelected);
							getOptionList().add(optItem);
																					
						}
						else {
						    // Each text child overwrites the value, so with several text nodes the
						    // last one wins.
						    setValue( valueNode.getNodeValue() );
						}
					
					}
					else if(valueNode.getNodeName().equalsIgnoreCase("Value")){
						//retrieve the first child node which should contain the selected value
						valueNode = valueNode.getFirstChild();
						// An empty Value element has no first child. The resulting exception is
						// caught below and printed, and the loop moves on to the next child.
						setValue(valueNode.getNodeValue());
					}
					else if( valueNode.getNodeName().equalsIgnoreCase("list") ||
						valueNode.getNodeName().equalsIgnoreCase("picklist"))
					{
						// found the picklist itself
						buildPicklist( fieldNode );
						// all done, buildPicklist also sets the selected value
						return;
					}
				}
				catch(Exception e)
				{
					// Catching per child means one bad child does not stop the rest. This also
					// covers exceptions from buildPicklist, after which the loop continues instead
					// of returning.
					e.printStackTrace();
				}
			} // end for loop through the child nodes
		} // end if first value set, not picklist id or profile options.
	} // end function setValue
	
	/*
     * builds the optionList from the List/Item nodes
     */
	private void buildPicklist( Node fieldNode ) throws Exception
	{
	    OptionItemBase optionItem;
	    
		// selected value is in attribute XML
		String newValue = XMLUtil.getTextContents(fieldNode);
		// The field's text content becomes the selected value before any items are read, so it is
		// kept even when there are no List/Item nodes.
		setValue(newValue);				
	    int itemLen;
        Node item;
	    String idAttribute = null, 
	    	   nameAttribute = null;	
	    String optValue, optName, optSelected;	    
	    String keyAttribute = null;
	    boolean useKey = true;	    
	    
	    NodeList nodeList = XMLUtil.selectNodeList(fieldNode, "List/Item");
		
	    itemLen = nodeList.getLength();
	    // no items, just leave the current value selected;
	    if(itemLen == 0) 
	    	return;

	    idAttribute = this.getIdAttribute();
	    keyAttribute = this.getKeyAttribute();
	    nameAttribute = this.getNameAttribute();
	    // The five named columns use the same attribute for ID and key, so they get no label key.
	    // Every other column reads PckLstEntVal as the value and PckLstEntKey as the label key.
	    useKey = idAttribute.equals(keyAttribute) ? false : true;

		for( int itemIndex = 0; itemIndex < itemLen ; itemIndex++ )
		{
			item = nodeList.item(itemIndex);
			
			optValue = XMLUtil.getAttribute(item, idAttribute);    		
			optName = XMLUtil.getAttribute(item, nameAttribute);
			optSelected = XMLUtil.getAttribute(item, "Selected");
			
			boolean bSelected = false;
			// Only the exact string "1" selects an item; "true" does not.
			if( "1".equals(optSelected) ) {
				bSelected = true;
			}
             
            // without a name, the value is used as the name
            if(optName == null || optName.length() == 0){
            	optName = optValue;
            }
            
			optionItem = new OptionItemBase(optValue, optName, bSelected);
			
			if( useKey ) {				
				optName = XMLUtil.getAttribute(item, keyAttribute);
				optionItem.setLabelKey(optName);
			}			

			this.getOptionList().add(optionItem);
		}
		
	}

	/*
	 * Provides the ID attribute name that will be used as the option value for 
	 * the option 
	 */
	private String getIdAttribute(){
        // Must list the same columns as getKeyAttribute and getNameAttribute. buildPicklist
        // compares the ID and key attribute names to decide whether to read a label key.
        String controlAttributeName = this.getComponentAttributeColumnName();
        String nodeIdAttributeName;

        if( controlAttributeName.equals("LfCclPhsID") ||
        		controlAttributeName.equals("LfCclCdID") || 
        		controlAttributeName.equals("DsplAthrtyID") ||
        		controlAttributeName.equals("LfCclSpsnID") ||
        		controlAttributeName.equals("RecHsID") ) {
        	nodeIdAttributeName = controlAttributeName;
        }
        else {
        	nodeIdAttributeName = "PckLstEntVal";
        }
        
        return nodeIdAttributeName;
	}
	
	/*
	 * Provides the NAME attribute name that will be used as the option name for 
	 * the option 
	 */
	private String getNameAttribute(){
        String controlAttributeName = this.getComponentAttributeColumnName();
        String nodeNameAttributeName;
        
        if( controlAttributeName.equals("LfCclPhsID")){
        	nodeNameAttributeName = "LfCclPhsNm";
        }
        else if(controlAttributeName.equals("LfCclCdID")){
        	nodeNameAttributeName = "LfCclCdNm";
        }
        else if (controlAttributeName.equals("DsplAthrtyID")){
        	nodeNameAttributeName = "DsplAthrtyCd";
        }
        else if (controlAttributeName.equals("LfCclSpsnID")){
        	nodeNameAttributeName = "LfCclSpsnNm";
        }
        else if ( controlAttributeName.equals("RecHsID")){
        	nodeNameAttributeName = "RecHsNm";
        }
        else {
        	nodeNameAttributeName = "PckLstEntDsp";
        }
        
        return nodeNameAttributeName;
	}
	
	/*
	 * Provides the Key attribute that will be used as the option key value for 
	 * the option 
	 */
	private String getKeyAttribute(){
        String controlAttributeName = this.getComponentAttributeColumnName();
        String nodeKeyAttributeName;

        if( controlAttributeName.equals("LfCclPhsID") ||
        		controlAttributeName.equals("LfCclCdID") || 
        		controlAttributeName.equals("DsplAthrtyID") ||
        		controlAttributeName.equals("LfCclSpsnID") ||
        		controlAttributeName.equals("RecHsID")) {
        	nodeKeyAttributeName = controlAttributeName;
        }
        else {
        	nodeKeyAttributeName = "PckLstEntKey";
        }
        
        return nodeKeyAttributeName;
	}

	private void setMultiValuedFlag(String multiValueString){
		if( multiValueString != null &&
		        !multiValueString.equals("")){
		    
		    // Only "-1" marks a multi-valued field; "1" or "true" leave it false.
		    if( multiValueString.equalsIgnoreCase("-1")){
		        multiValuedFlag = true;
		    }
		    else {
		        multiValuedFlag = false;
		    }
		}
		else {
			multiValuedFlag = false;
		}
	}

	private void setReadOnly(String readOnlyString){
		if (readOnlyString != null &&
		     !readOnlyString.equals(""))
		{
		    // Only "1" makes the field read-only.
		    if ( readOnlyString.equalsIgnoreCase("1"))
				{
		        readOnly = true;
				}
		    else
				{
		        readOnly = false;
				}
		}
		else
		{
		    readOnly = false;
		}
	}

	private void setControlType(String controlTypeString){
		
		// missing or invalid control types default to 1
		if (controlTypeString != null &&
		        !controlTypeString.equals(""))
		{
			// Missing or non-numeric types become 1. Type 1 has no bit 8 and is not 3, 4 or 5, so
			// such a field renders as text unless it has several options.
			try {
				controlType = Integer.parseInt(controlTypeString);
		 	}
		    catch (NumberFormatException ne)
		    {
		        controlType = 1;
		    }
		}
		else
		{
			controlType = 1;
		}
	}

	private void setComponentAttributeUniqueFlag(String attrUnique){
		if (attrUnique != null &&
		        !attrUnique.equals(""))
		{
		    if (attrUnique.equalsIgnoreCase("1"))
				{
		        componentAttributeUniqueFlag = true;
				}
		    else
				{
		        componentAttributeUniqueFlag = false;
				}
		}
		else
		{
		    componentAttributeUniqueFlag = false;
		}
	}

	private void setDataTypeMaxLength(String maxLength){
		if (maxLength != null &&
		        !maxLength.equals(""))
		{
			try {
				dataTypeMaxLength = Integer.parseInt(maxLength);
		    }
		    catch (NumberFormatException ne)
		    {
		        /* set default max len */
		        dataTypeMaxLength = 50;
		    }
		}
		else
		{
			/* set default max len */
			dataTypeMaxLength = 50;
		}
	}

	private void setComponentAttributeDataType(String attrDataType){
		if (attrDataType != null &&
		        !attrDataType.equals(""))
		{
			// The default is 6, never 1, so a missing or bad type never yields a checkbox.
			try {
				componentAttributeDataType = Integer.parseInt(attrDataType);
		    }
		    catch (NumberFormatException ne)
		    {
		        /* set default data type to text */
		        componentAttributeDataType = 6;
		    }
		}
		else
		{
			/* set default data type to text */
			componentAttributeDataType = 6;
		}
	}

	private void setComponentAttributeDefinitionNo(String attrNo){
		if (attrNo != null &&
		        !attrNo.equals(""))
		{
			// Missing or non-numeric numbers become -1. That makes the field limit-to-list, skips
			// reading the picklist ID, and sends it through the auto-hide lookup with 1.
			try {
				componentAttributeDefinitionNo = Integer.parseInt(attrNo);
		    }
		    catch (NumberFormatException ne)
		    {
		        componentAttributeDefinitionNo = -1;
		    }
		}
		else
		{
			componentAttributeDefinitionNo = -1;
		}
	}

	private void setComponentDefinitionID(String compID){
		if (compID != null &&
		        !compID.equals(""))
		{
			// Missing or non-numeric IDs become 0.
			try {
				componentDefinitionID = Integer.parseInt(compID);
		    }
		    catch (NumberFormatException ne)
		    {
		        componentDefinitionID = 0;
		    }
		}
		else
		{
			componentDefinitionID = 0;
		}
	}

	public int getComponentDefinitionID(){
		return componentDefinitionID;
	}

	/**
	 * Check if the control will be truly preceived by the user as mandatory
	 */
	public boolean isMandatory(){
		// control mask bit 1 marks a mandatory field
		if ((this.getAttributeControlMask() &
		        1 )!= 0)
		{
			return true;
		}
		
		return false;
	}

	public boolean isLimitToList(){
		// Negative definition numbers always limit to the list, whatever the mask.
		if( this.getComponentAttributeDefinitionNo() < 0 ) {
		    return true;
		}
	    
		// control mask bit 2 marks limit to list
		if ((this.getAttributeControlMask() &
		        2) != 0){
			return true;
		}
		
		return false;
	}

	public boolean isSystemField(){
	    // Number 0 is a system field regardless of the mask.
	    if( getComponentAttributeDefinitionNo() == 0 ) {
	        return true;
	    }
	    
		// control mask bit 4 marks a system field
		if ((this.getAttributeControlMask() &
		        4) != 0)
		{
			return true;
		}
		
		return false;
	}

	public boolean isMultiValuedFlag()
	{
		return multiValuedFlag;
	}

	public List getOptionList(){
	    // The list is created on first use, so this getter never returns null, though the field
	    // itself may still be null.
	    if( this.optionList == null ) {
	        this.optionList = new ArrayList();
	    }
		return this.optionList;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public String getValue()
	{
		return value;
	}

	public void setComponentDefinitionID(int componentDefinitionID){
		this.componentDefinitionID = componentDefinitionID;
	}

	public void setMultiValuedFlag(boolean multiValuedFlag){
		this.multiValuedFlag = multiValuedFlag;
	}

	public void setReadOnly(boolean readOnly){
		this.readOnly = readOnly;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getCaption(){
		return caption;
	}

	public String getComponentAttributeColumnName(){
		return componentAttributeColumnName;
	}

	public int getComponentAttributeDataType()
	{
		return componentAttributeDataType;
	}

	public int getComponentAttributeDefinitionNo(){
		return componentAttributeDefinitionNo;
	}

	public boolean isComponentAttributeUniqueFlag(){
		return componentAttributeUniqueFlag;
	}

	public int getControlType()
	{
		return controlType;
	}

	public int getDataTypeMaxLength()
	{
		return dataTypeMaxLength;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	public void setComponentAttributeColumnName(
	        String componentAttributeColumnName)
	{
		this.componentAttributeColumnName = componentAttributeColumnName;
	}

	public void setComponentAttributeDataType(
	        int componentAttributeDataType)
	{
		this.componentAttributeDataType = componentAttributeDataType;
	}

	public void setComponentAttributeDefinitionNo(
	        int componentAttributeDefinitionNo)
	{
		this.componentAttributeDefinitionNo = componentAttributeDefinitionNo;
	}

	public void setComponentAttributeUniqueFlag(boolean componentAttributeUniqueFlag)
	{
		this.componentAttributeUniqueFlag = componentAttributeUniqueFlag;
	}

	public void setControlType(int controlType)
	{
		this.controlType = controlType;
	}

	public void setDataTypeMaxLength(int dataTypeMaxLength)
	{
		this.dataTypeMaxLength = dataTypeMaxLength;
	}

	public int getAttributeControlMask()
	{
		return attributeControlMask;
	}

	public void setAttributeControlMask(int attributeControlMask)
	{
		this.attributeControlMask = attributeControlMask;
	}
	public void setAttributeControlMask(String attributeControlMask)
	{
	    int tmpCtrlMask = 0;
	    
	    try 
	    {
	        // A null or non-numeric mask makes parseInt throw NumberFormatException, so both give
	        // mask 0: not mandatory, not limit-to-list, not system. Example: mask 7 sets bits 1, 2
	        // and 4 at once.
	        tmpCtrlMask = Integer.parseInt(attributeControlMask);
	    }
	    catch( NumberFormatException e )
	    {
	        // ignore invalid input, 0 in this case
	    }
	    
		this.attributeControlMask = tmpCtrlMask;
	}

	/**
	 * @return Returns the cbSpecial.
	 */
	public boolean isCbSpecial() {
		return cbSpecial;
	}
	/**
	 * @param cbSpecial The cbSpecial to set.
	 */
	public void setCbSpecial(boolean cbSpecial) {
		this.cbSpecial = cbSpecial;
	}
	
	/**
	 * Whether this field carries the profile options.
	 */
	public boolean isProfileOptions(){
		if("Profile_Options".equalsIgnoreCase(this.getComponentAttributeColumnName())){
			return true;
		}
		return false;
	}
	
	/**
	 * Whether this field carries the default options.
	 */
	public boolean isDefaultOptions(){
		if("Default_Options".equalsIgnoreCase(this.getComponentAttributeColumnName())){
			return true;
		}
		return false;
	}
	
	// LfCclCdID, LfCclPhsID and DsplAthrtyID fields are always treated as picklists
	public boolean isSpecialPicklist(){
		if(this.getComponentAttributeColumnName().equalsIgnoreCase("LfCclCdID") ||
				this.getComponentAttributeColumnName().equalsIgnoreCase("LfCclPhsID") ||
				this.getComponentAttributeColumnName().equalsIgnoreCase("DsplAthrtyID")){
			
			// Side effect: this forces control type 9, which has bit 8 set (9 & 8 = 8), so
			// isPicklist() later reports true even with no options. It runs from setValue during
			// construction, and only when the picklist ID is 0 and the field is neither profile
			// nor default options, because the condition there short-circuits.
			this.setControlType(9);
			return true;
		}
		return false;
	}
	
	/*
	 * return if it is a personal picklist
	 */
	public boolean isPersonalPicklist()
	{
		return this.personalPicklist;
	}
	
	/*
	 * picklist id
	 */
	public long getPicklistID()
	{
		return this.picklistID;
	}

}
