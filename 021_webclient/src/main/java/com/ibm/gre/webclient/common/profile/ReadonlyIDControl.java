/*
 * Builds the control for a field as a plain text control and then adjusts it by the builder's
 * action mode. It handles fields described either by an XML node or by a FieldData. Each
 * preCreateControl returns an ordinary FieldControl. The matching createControlBase asks the
 * FieldControl it is given for the text control and passes the result through the shared
 * modifyControlAttributes step. Nothing is kept between calls.
 */
package com.ibm.gre.webclient.common.profile;

public class ReadonlyIDControl 
  implements ProfileBuilderEventInterface
{
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.FieldMetadata field, 
	org.w3c.dom.Node fieldNode) throws Exception
  {
    return new com.ibm.gre.webclient.common.profile.FieldControl(pb, field, fieldNode);
  }
  
  public com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldControl fieldControl,
	org.w3c.dom.Node fieldNode) throws Exception
  {
   	com.ibm.gre.webclient.control.ControlBase ctrl;

    ctrl = fieldControl.createTextControl(pb, fieldNode);
   
    // Runs last, so the hidden or read-only flag is set on top of whatever the text control was
    // built with; an action mode other than 1 or 2 leaves the control as created.
    modifyControlAttributes(pb, ctrl); 
    
   	return ctrl;
  }
  
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldData fieldData) throws Exception
  {
    return new FieldControl(pb, fieldData);
  }
  
  public  com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.profile.FieldControl fieldControl,
	FieldData fieldData) throws Exception
  {
   	com.ibm.gre.webclient.control.ControlBase ctrl;

    ctrl = fieldControl.createTextControl(pb, fieldData);
   
    modifyControlAttributes(pb, ctrl); 
    
   	return ctrl;
  }
  
  // action mode 1 hides the control, action mode 2 makes it read-only
  private void modifyControlAttributes(ProfileBuilder pb, com.ibm.gre.webclient.control.ControlBase ctrl)
  {
    if (1 == pb.getActionMode())
    {
      ctrl.setHidden(true);
    }
    else if (2 == pb.getActionMode())
    {
      ctrl.setReadonly(true);
    }
  }
}
