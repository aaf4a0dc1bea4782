package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ComboListBoxCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * This class implements the ProfileBuilderEventInterface for changing the multivalued
 * control to display all the given full paths in a read only list box.
 * 
 */
public class FullPathListCtrl implements ProfileBuilderEventInterface {
    
    FullPathListFieldControl fullPathListFieldCtrl;
    private ArrayList fullPathList; 

    /**
     * Constructor
     * 
     * @param fullPathList The list of full paths that will be displayed. 
     */
    public FullPathListCtrl(ArrayList fullPathList) {
    	// The list is kept by reference, so entries added by the caller before the control is
    	// built are shown.
    	this.fullPathList = fullPathList;
    }
    
    /**
     * Implementation of ProfileBuilderEventInterface(from profile builder)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, 
                                          Node fieldNode) throws Exception {
         // Each call replaces the stored field control. createControlBase uses whichever was
         // stored last, so it must follow preCreateControl for the same field.
         fullPathListFieldCtrl = new FullPathListFieldControl(this, pb, field, fieldNode);
        return fullPathListFieldCtrl;  
    }    
    
    /**
     * Creates the list box control.
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, 
            Node fieldNode) throws Exception {
    	// The fieldControl argument is not used; the stored control builds the list.
    	return fullPathListFieldCtrl.createFullPathListFieldControl(pb);
    }
    
    /**
     * Implementation of ProfileBuilderEventInterface(from profile builder)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
    	fullPathListFieldCtrl = new FullPathListFieldControl(this, pb, fieldData);
        return fullPathListFieldCtrl;
    }
    
    /**
     * Creates the list box control.
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, 
            FieldData fieldData) throws Exception {
		return fullPathListFieldCtrl.createFullPathListFieldControl(pb);
    }
    
    /**
     * This is a static nested class, so the owning instance is passed in to reach its path list.
     */
    private static class FullPathListFieldControl extends FieldControl {
        //Outer class instance
        final FullPathListCtrl owner;
        
        
        public FullPathListFieldControl(FullPathListCtrl ctrl, ProfileBuilder pb, FieldMetadata field, 
                Node fieldNode) throws Exception {
            super(pb, field, fieldNode);
            this.owner = ctrl;
        }
        
        public FullPathListFieldControl(FullPathListCtrl ctrl, ProfileBuilder pb, FieldData fieldData) throws Exception {
            super(pb, fieldData);
            this.owner = ctrl;
        }
  
       public ControlBase createFullPathListFieldControl(ProfileBuilder pb) throws Exception {
            //listBox
            FieldMetadata field = getFieldMetadata();
		    ListBoxCtrl listbox = (isLimitToList() && !field.isMultiValued()) ? new ListBoxCtrl() : new ComboListBoxCtrl();
		    setControlCommonAttributes(pb, listbox);
            // For the combo box, the fixed limit of 2000 replaces the field's maximum length.
            int MAX_LENGTH = 2000;
		    if ( !isLimitToList() || field.isMultiValued() ) {
			    ((ComboListBoxCtrl) listbox).setMaxlen(MAX_LENGTH);
		    }
		    listbox.setPicklistID(field.getPicklistID());
		    //Always set to multi select and read only
		    listbox.setMultivalue(true);
		    listbox.setMultiselect(true);
		    // This runs after the common attributes, so it overrides the field's own read only
		    // flag.
		    listbox.setReadonly(true);
		    // An empty path list gives 0 rows.
		    listbox.setListRows(owner.fullPathList.size()); //limit list rows to the actual number of entries
		    List optionList = (List) listbox.getData();

		    //every full path is shown as selected
		    for(int i=0; i<owner.fullPathList.size(); i++){
                String fullPath = (String)owner.fullPathList.get(i);
                OptionItemBase optionItem = new OptionItemBase();
                optionItem.setValue(fullPath);
                optionItem.setLabel(fullPath);
                optionItem.setSelected(true);
                optionList.add(optionItem);
		    }
        
    		return listbox;
        }
    }
}
