/*
 * Decides per action mode whether a field gets a control at all and, when it does, builds it as a
 * text control and hides it. It handles fields from an XML node or from a FieldData.
 * preCreateControl returns null in every action mode except 2. createControlBase works only on the
 * FieldControl it is handed and keeps no state of its own.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.control.ControlBase;

/**
 * This class provides the customization to the profile builder to create a hidden
 * row_version field control. It is only created in action mode 2.
 */
public class RowVersionControl 
  implements ProfileBuilderEventInterface
{
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.FieldMetadata field, 
	org.w3c.dom.Node fieldNode) throws Exception
  {
    if (2 == pb.getActionMode())
    {
      return new FieldControl(pb, field, fieldNode);
    }
    return null;
  }
  
  public com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldControl fieldControl,
	org.w3c.dom.Node fieldNode) throws Exception
  {
   	ControlBase ctrl;

	ctrl = fieldControl.createTextControl(pb, fieldNode);
    // Hiding is applied after the text control is built, whatever display settings the profile
    // gave it.
    ctrl.setHidden(true);    
   	return ctrl;
  }
  
  public com.ibm.gre.webclient.common.profile.FieldControl
  preCreateControl(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	FieldData fieldData) throws Exception
  {
    if (2 == pb.getActionMode())
    {
      return new FieldControl(pb, fieldData);
    }
    return null;
  }
  
  public  com.ibm.gre.webclient.control.ControlBase
  createControlBase(
	com.ibm.gre.webclient.common.profile.ProfileBuilder pb, 
	com.ibm.gre.webclient.common.profile.FieldControl fieldControl,
	FieldData fieldData) throws Exception
  {
   	ControlBase ctrl;

	ctrl = fieldControl.createTextControl(pb, fieldData);
    ctrl.setHidden(true);    
   	return ctrl;
  }
}
