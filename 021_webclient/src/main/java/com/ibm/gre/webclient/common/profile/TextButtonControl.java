/*
 * Builds a text-field control that carries a button, for use by the profile builder through
 * ProfileBuilderEventInterface. preCreateControl returns a plain FieldControl, and
 * createControlBase has that control make a text control. modifyButtonInfo then copies this
 * object's button text and action onto it, along with an ID derived from the control ID. The
 * button text is handed over as a key or as a literal value, according to resourceKey.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;

import org.w3c.dom.Node;

public class TextButtonControl implements ProfileBuilderEventInterface
{
    protected String buttonText;
    protected String buttonFunction;
    protected boolean resourceKey;
    protected boolean readOnly;
    
    /**
     * Leaves the text and function null and both flags false until the setters are called.
     */
    public TextButtonControl(){};
    public TextButtonControl(String text, String function, boolean isResourceKey)
    {
        setButtonText(text);
        setButtonFunction(function);
        setResourceKey(isResourceKey);
    }
    
    public TextButtonControl(String text, String function, boolean isResourceKey, boolean isReadOnly)
    {
        setButtonText(text);
        setButtonFunction(function);
        setResourceKey(isResourceKey);
        setReadOnly(isReadOnly);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.FieldMetadata, org.w3c.dom.Node)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode)
        throws Exception
    {
        // No button state is needed at this stage; the button is added only in createControlBase.
        return new FieldControl(pb, field, fieldNode);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, org.w3c.dom.Node)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode)
        throws Exception
       
    {
        // Unlike the picklist builders, this uses the fieldControl argument directly and keeps no
        // control between calls.
        ControlBase ctrl = fieldControl.createTextControl(pb, fieldNode);
        
        modifyButtonInfo(ctrl);
        
        return ctrl; 
    }    
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldData)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData)
        throws Exception
    {
        return new FieldControl(pb, fieldData);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, com.ibm.gre.webclient.common.profile.FieldData)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData)
        throws Exception
       
    {
        // Same text-control-plus-button steps as the Node overload, built from FieldData.
        ControlBase ctrl = fieldControl.createTextControl(pb, fieldData);
        
        modifyButtonInfo(ctrl);
        
        return ctrl; 
    }    
 
    private void  modifyButtonInfo(ControlBase ctrl)
    {
        // With resourceKey true the text goes to setButtonKey; otherwise setButtonValue receives
        // it as given.
        if( isResourceKey() )
            ctrl.setButtonKey(getButtonText());
        else
            ctrl.setButtonValue(getButtonText());

        ctrl.setButtonAction(getButtonFunction());
        // Example: a control ID of "dueDate" yields button ID "dueDate_button". This depends on
        // the control already having its ID.
        ctrl.setButtonID(ctrl.getCtrlID() + "_button");
        // Set last, after text, action and ID are all in place.
        ctrl.setHasButton(true);
    }
    
    /**
     * @return the buttonFunction
     */
    public String getButtonFunction()
    {
        return buttonFunction;
    }
    /**
     * @return the buttonText
     */
    public String getButtonText()
    {
        return buttonText;
    }
    /**
     * @return the resourceKey
     */
    public boolean isResourceKey()
    {
        return resourceKey;
    }
    /**
     * @param buttonFunction the buttonFunction to set
     */
    public void setButtonFunction(String buttonFunction)
    {
        this.buttonFunction = buttonFunction;
    }
    /**
     * @param buttonText the buttonText to set
     */
    public void setButtonText(String buttonText)
    {
        this.buttonText = buttonText;
    }
    /**
     * @param resourceKey the resourceKey to set
     */
    public void setResourceKey(boolean resourceKey)
    {
        this.resourceKey = resourceKey;
    }
	/**
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}
	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
