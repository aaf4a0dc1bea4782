/*
 * Builds a two-checkbox group from an integer bit mask held as the field's text value, with bit 1
 * and bit 2 each driving one checkbox. It handles fields given by an XML node or by a FieldData.
 * preCreateControl creates a private FieldControl subclass and keeps it in a field.
 * createControlBase then ignores the FieldControl it is passed and delegates to that kept
 * instance, so both calls must come in that order on the same builder object.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.OptionItemBase;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class RecordHostEventCheckboxBuilder 
  implements ProfileBuilderEventInterface
{
  /**
   * Holds the control from the latest preCreateControl call; it is null until then, and each new
   * call replaces it, so one builder instance tracks one field at a time.
   */
  protected HostEventFieldControl hostEventFieldControl;
  
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.FieldMetadata field, 
	org.w3c.dom.Node fieldNode) throws Exception
  {
    Logger logger = Logger.getLogger("IRMClient");
    logger.debug("Inside pre-create");
    hostEventFieldControl = new HostEventFieldControl(pb, field, fieldNode);
    return hostEventFieldControl;
  }
  
  public com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldControl fieldControl,
	org.w3c.dom.Node fieldNode) throws Exception
  {
   	// Throws a NullPointerException if preCreateControl has not yet run on this instance.
   	return hostEventFieldControl.createControlBase(pb, fieldControl, fieldNode);
  }
  
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldData fieldData) throws Exception
  {
    hostEventFieldControl = new HostEventFieldControl(pb, fieldData);
    return hostEventFieldControl;
  }
  
  public  com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.profile.FieldControl fieldControl,
	FieldData fieldData) throws Exception
  {
   	return hostEventFieldControl.createControlBase(pb, fieldData);
  }
  
  private static class HostEventFieldControl
    extends FieldControl
  {
    public HostEventFieldControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode)
      throws Exception
    {
      super(pb, field, fieldNode);
    } 

    public HostEventFieldControl(ProfileBuilder pb, FieldData fieldData) throws Exception
    {
      super(pb, fieldData);
    }
    
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) 
    	throws Exception
    {
      return createHostEventFieldControl(
				pb
			,	getControlCaption()
			, getTextNodeValue(pb, fieldNode, false)
		);
    }
    
    public ControlBase createControlBase(ProfileBuilder pb, FieldData fieldData) throws Exception
    {
      return createHostEventFieldControl(pb, getControlCaption(), fieldData.getStringValue());
    }
    
    private ControlBase createHostEventFieldControl(ProfileBuilder pb, String caption, String txtData) throws Exception
    {
		OptionItemBase option = null;
		String    		permissionKey = null;
		// Example: text "3" gives mask 3, so both checkboxes start selected; "2" selects only the
		// second; non-numeric, empty or null text gives 0 and neither is selected.
		int actionMask = getActionMaskValue(txtData);

		CheckBoxGroupCtrl ctrl = new CheckBoxGroupCtrl();

		ctrl.setCtrlID("RecHsEvntMsk");
		
		// This field can not be configured as mandatory.

		ctrl.setMandatory(false);
    
		// none of these checkbox controls are special --
	    // indicating that a selection had been made.

		ctrl.setIsSpecial(false);
    
		// caption as its label
	    
		ctrl.setLabel(caption);
	    
 		// * On update display option (mask bit 1)
		option = new OptionItemBase();
		permissionKey = "hosts.onupdate.display";
		option.setLabelKey(permissionKey);
    
	   	// The option value equals the bit tested just below, so value "1" pairs with mask bit 1.
	   	option.setValue(String.valueOf(1));
	    
		if ((1 & actionMask) != 0) {
		  option.setSelected(true);
		}
		else { 
		  option.setSelected(false);
		}
	    
		ctrl.add(option);
   
 		// * On permission change display option (mask bit 2)

 		option = new OptionItemBase();
		permissionKey = "hosts.onpermissionchange.display";
 		option.setLabelKey(permissionKey);
    
	   	option.setValue(String.valueOf(2));
	    
		if ((2 & actionMask) != 0) {
		  option.setSelected(true);
		}
		else { 
		  option.setSelected(false);
		}

		ctrl.add(option);

       	return ctrl; 
    }
    
	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text and for
	 * values outside int range, so every such input falls back to 0 instead of failing the control
	 * build.
	 */
	private int getActionMaskValue(String txtData) {
		int actionMask = 0;
		try {
			actionMask = Integer.parseInt(txtData);
		}
		catch (NumberFormatException e) {
			// nothing to do, will default mask to 0
		}
		return actionMask;
	}
    
  }
}
