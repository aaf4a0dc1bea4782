/*
 * Extends the system picklist so that, in action modes 2 and 3, a field whose selected value is
 * zero shows a value inherited from the file plan component. Both createControlBase overloads let
 * the parent build the listbox and then call modifyListboxControl. That method fetches the
 * component's field named by the picklist value attribute and looks up its label among the listbox
 * options. It then either adds a selected inherited option or places the label after the control.
 * The selectedOptItem field carries the matched option from getInheritedName back to
 * modifyListboxControl within one pass.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public class SystemPicklistWithInheritence extends SystemPicklistBuilder
{
    /**
     * Reset to null at the start of each mode 2 or 3 pass, and set only when getInheritedName
     * finds a matching option.
     */
    OptionItemBase selectedOptItem;
    
    /**
     * @param valueAttribute
     * @param displayAttribute
     */
    public SystemPicklistWithInheritence(String valueAttribute, String displayAttribute)
    {
        super(valueAttribute, displayAttribute);
    }
    //Factory Methods for creating specific instances of the system builder
    
	public static final ProfileBuilderEventInterface LifeCycleCodePicklist()
	{
	    // Same custom-builder pattern as the parent's factories, with options from
	    // lifeCycleManagementCodeList.
	    SystemPicklistWithInheritence builder = new SystemPicklistWithInheritence("LfCclCdID", "LfCclCdNm");
	    
	    builder.setCustomPicklistBuilder( new CustomPicklistBuilder("LfCclCdID", "LfCclCdNm")
	    {
	        /* (non-Javadoc)
	         * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilder#buildPickList(com.ibm.gre.webclient.common.profile.ProfileBuilder, java.util.List, org.w3c.dom.Node)
	         */
	        public void buildPickList(ProfileBuilder pb, List optionList, Node fieldNode)
	            throws Exception
	        {
	            parseFieldControlNode(optionList, fieldNode);
	        }
	    
	        /* (non-Javadoc)
	         * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilder#getListXML(com.ibm.gre.webclient.common.profile.ProfileBuilder)
	         */
	        protected String getListXML(ProfileBuilder pb)
	            throws Exception
	        {
	            return BusinessLayerFactory.getAdapter().lifeCycleManagementCodeList(pb.getCallDataBean(), 0, 0);
	        }
	    } );
	    return builder;
	}
	
	public static final ProfileBuilderEventInterface DisposalAuthorityPicklist()
	{
	    // The option label comes from the DsplAthrtyCd attribute, and the list XML from
	    // disposalAuthorityList.
	    SystemPicklistWithInheritence builder = new SystemPicklistWithInheritence("DsplAthrtyID", "DsplAthrtyCd");
	    
	    builder.setCustomPicklistBuilder( new CustomPicklistBuilder("DsplAthrtyID", "DsplAthrtyCd")
	    {
	        /* (non-Javadoc)
	         * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilder#buildPickList(com.ibm.gre.webclient.common.profile.ProfileBuilder, java.util.List, org.w3c.dom.Node)
	         */
	        public void buildPickList(ProfileBuilder pb, List optionList, Node fieldNode)
	            throws Exception
	        {
	            parseFieldControlNode(optionList, fieldNode);
	        }
	    
	        /* (non-Javadoc)
	         * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilder#getListXML(com.ibm.gre.webclient.common.profile.ProfileBuilder)
	         */
	        protected String getListXML(ProfileBuilder pb)
	            throws Exception
	        {
	            return BusinessLayerFactory.getAdapter().disposalAuthorityList(pb.getCallDataBean());
	        }
	    } );
	    return builder;
	}

    /**
     * Factory that creates a standard picklist bound to the Picklist 
     * fieldmetadata returned from the server
     * @return SystemPickList instance
     */
    public static ProfileBuilderEventInterface StandardPicklist()
    { 
        // Hides the parent's static StandardPicklist; called through this class it returns the
        // inheritance-aware builder with the same attribute names.
        return new SystemPicklistWithInheritence("PckLstEntVal", "PckLstEntDsp"); 
    }
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, org.w3c.dom.Node)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode)
        throws Exception
    {
        ControlBase ctrl = super.createControlBase(pb, fieldControl, fieldNode);
        
        // Post-processes the finished control from the parent, which has already applied the
        // on-change action.
        modifyListboxControl(pb, ctrl);
        
       return ctrl;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, com.ibm.gre.webclient.common.profile.FieldData)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData)
        throws Exception
    {
        ControlBase ctrl = super.createControlBase(pb, fieldControl, fieldData);
        
        modifyListboxControl(pb, ctrl);
        
       return ctrl;
    }    
    
    private void  modifyListboxControl(ProfileBuilder pb, ControlBase ctrl)
    	throws Exception
    {
        // action modes 2 and 3 are the only ones that show the inherited value
        if( 2 == pb.getActionMode() || 3 == pb.getActionMode())
        {
            long valueID = 0;
            // Precondition: the parent must have produced a ListBoxCtrl; any other control type
            // throws ClassCastException here.
            ListBoxCtrl listbox = (ListBoxCtrl)ctrl;
            try
            {
                // A null or non-numeric selection raises NumberFormatException. It is swallowed,
                // so valueID stays 0 and the inherited lookup goes ahead.
                valueID = Long.parseLong((String)listbox.getSelectedValue());
            }
            catch (NumberFormatException e){}
            String inheritedName = "";
            // Cleared before the early return so a match from an earlier call is not reused.
            selectedOptItem = null;   
            //If the selected value not 0, then return
            if(valueID != 0)
                return;
            
            // Example: the selection is "0" and the component field holds "42", so valueID becomes
            // 42.
            valueID = getInheritedID(pb);
            
             if( valueID != 0 )
             {
                // Continuing the example: an option valued "42" labelled Annual gives
                // inheritedName Annual; without such an option the name falls back to "42".
                inheritedName = getInheritedName(valueID, (List)listbox.getData());
             }
            
            // Empty when the inherited ID is 0 or the matched label is empty. In that case the
            // control is left as the parent built it.
            if( inheritedName.length() == 0 )
                return;
            
            //get the localized string from a resource bundle
            inheritedName = pb.getMessage(pb.getUserDataBean().getLanguage(),"common.indicator.inherited", inheritedName);
            
            // Read-only, view-only or mode 3 controls get a visible selected option; editable mode
            // 2 controls keep their list and show the inherited name beside the control.
            if( ctrl.isReadonly() || ctrl.isViewonly() || 3 == pb.getActionMode() )
            { 
            	//If the item has not been selected then add it and select it.
            	if( (null == selectedOptItem) || (!selectedOptItem.isSelected()))
            	{
                    //add it and select it.
                    selectedOptItem = new OptionItemBase("0", inheritedName, true);
                    // The added option carries value "0", matching the zero selection that
                    // triggered the lookup.
                    listbox.add(selectedOptItem);
            	}
           }
           else
            {
                System.out.println("not view/read only");
                ctrl.setLabelAfterControl(inheritedName);
            }
        }
    }

    /**
     * @param targetID
     * @param list
     * @return the label of the matching option, or the id itself if none matches
     */
    private String getInheritedName(long targetID, List list)
    {
        // Every list element must be an OptionItemBase with a numeric value; a non-numeric value
        // throws NumberFormatException out of this method.
        Iterator it = list.iterator();
        while(it.hasNext())
        {
        	OptionItemBase optItem = (OptionItemBase)it.next();
        	long value = Long.parseLong(optItem.getValue());

        	if( value == targetID )
        	{
        		selectedOptItem = optItem;
        		return optItem.getLabel();
        	}
        }
        return String.valueOf(targetID);
    }

    private long getInheritedID(ProfileBuilder pb)
        throws Exception
    {
        //get the field value from the business layer
        CallDataBean callDataBean = pb.getCallDataBean();
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Reads the component's field named by the picklist value attribute, for example LfCclCdID
        // for the code picklist.
        String retValue = callAdapter.filePlanComponentGetField(callDataBean, pb.getComponentID(), getPicklistValueAttribute(), true);
        if( (null != retValue) && (!"".equals(retValue)) )
        {
            // A non-empty, non-numeric value throws NumberFormatException to the caller; null or
            // empty yields 0, which means no inherited value.
            return Long.parseLong(retValue);
        }
        
        return 0;
    }
}
