package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.OptionItemBase;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/*
 * This class provides the customization to the profile builder to create a checkbox
 * group for a host record. It displays a checkbox indicating whether content retrieval
 * should be supported and another checkbox for whether content should be stored in the host.
 */
public class RecordHostContentSupportCheckboxBuilder 
  implements ProfileBuilderEventInterface {
  
  /**
   * Holds the control made by the last preCreateControl call. Both createControlBase methods use
   * it and ignore their fieldControl argument. preCreateControl must therefore run first on the
   * same instance, or this is null. Two fields must not interleave on one builder.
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
      // Caption and stored value come from this control, not from the fieldControl argument.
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
		// Bit 1 selects retrieval and bit 2 selects storage. For example, 3 checks both, 2 checks
		// only storage, and text that is null or not numeric gives 0, which checks neither.
		int mask = getMaskValue(txtData);

		CheckBoxGroupCtrl ctrl = new CheckBoxGroupCtrl();

		// The control ID is fixed, so the two boxes are always submitted under this name whatever
		// the field is called.
		ctrl.setCtrlID("ExternCntntSupp");
		
		// This field can not be configured as mandatory.

		ctrl.setMandatory(false);
    
		// none of these checkbox controls are special --
	    // indicating that a selection had been made.

		ctrl.setIsSpecial(false);
    
		// caption as its label
	    
		ctrl.setLabel(caption);
	    
 		// * Content retrieval option (mask bit 1)
		option = new OptionItemBase();
		permissionKey = "hosts.edit.content.retrieval";
		option.setLabelKey(permissionKey);
    
	   	// The option value equals the mask bit it stands for.
	   	option.setValue(String.valueOf(1));
	    
		if ((1 & mask) != 0) {
		  option.setSelected(true);
		}
		else { 
		  option.setSelected(false);
		}
	    
		ctrl.add(option);
   
 		// * Content storage option (mask bit 2)

 		option = new OptionItemBase();
		permissionKey = "hosts.edit.content.storage";
 		option.setLabelKey(permissionKey);
    
	   	option.setValue(String.valueOf(2));
	    
		if ((2 & mask) != 0) {
		  option.setSelected(true);
		}
		else { 
		  option.setSelected(false);
		}

		ctrl.add(option);

       	return ctrl; 
    }
    
	private int getMaskValue(String txtData)
	{
		int mask = 0;
		try {
			// Negative numbers parse too; -1 has every bit set and checks both boxes.
			mask = Integer.parseInt(txtData);
		}
		catch (NumberFormatException e) {
			// nothing to do, will default mask to 0
		}
		return mask;
	}
    
  }
}
