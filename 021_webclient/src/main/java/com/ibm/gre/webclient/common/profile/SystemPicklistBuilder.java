/*
 * Supplies picklist behaviour to the profile builder through ProfileBuilderEventInterface. Static
 * factories set up a builder in one of three ways: with a fixed option list, with a
 * CustomPicklistBuilder that fetches list XML from the business layer adapter, or, for
 * StandardPicklist, with neither. The builder answers a two-step protocol in order. First
 * preCreateControl makes a PicklistFieldControl and keeps it in a field. Then createControlBase
 * asks that stored control to build a static or data-driven listbox. The nested control reads its
 * attribute names, empty entry, limit-to-list and mandatory flags back from the builder each time,
 * so the builder instance is the shared configuration for its control.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;

/**
 * Each factory below returns a new instance, so configuration set on one builder does not reach
 * builders from other factory calls.
 */
public class SystemPicklistBuilder implements ProfileBuilderEventInterface
{
    /**
     * Set by the latest preCreateControl call and used by both createControlBase overloads, which
     * ignore their fieldControl argument. One builder instance therefore serves one field at a
     * time, and calling createControlBase before any preCreateControl dereferences null.
     */
    protected PicklistFieldControl	picklistFieldControl;
    /**
     * Names of the XML attributes for each option's label and submitted value. The static and user
     * factories pass empty strings here; their options come from a fixed list or from the custom
     * builder's own constructor arguments.
     */
    protected String				picklistDisplayAttribute;
    protected String				picklistValueAttribute;
    /**
     * Label and value of the empty entry. The constructor defaults them to a single space and "0",
     * and the setters below may replace them.
     */
    protected String				picklistEmptyDisplay;
    protected String				picklistEmptyValue;
    protected boolean				limitToList;
    /**
     * This flag only adds to the field's own mandatory setting, because
     * PicklistFieldControl.isMandatory ORs the two.
     */
    protected boolean				mandatory;
    /**
     * When true, the nested control builds the listbox from staticOptionList instead of calling
     * createListboxControl. It defaults to false until setStaticPicklist is called.
     */
    protected boolean               staticPicklist;
    /**
     * Copied onto the control in preCreateControl, so it must be set before that call to take
     * effect.
     */
    protected boolean               readOnly = false;
    /**
     * Raw list of two-element String arrays, with the submitted value first and a dotted label key
     * second, as built by the create*OptionList helpers.
     */
    protected List					staticOptionList;
	/**
	 * Handed to the control by both createControlBase overloads of the nested class. It stays null
	 * unless setOnChangeAction is called.
	 */
	protected String				onChangeAction;
	/**
	 * When null, the nested control's getPicklistBuilder falls back to the superclass default.
	 */
	protected CustomPicklistBuilderInterface	customPicklistBuilder;

    /**
     * @param valueAttribute
     * @param displayAttribute
     */
    protected SystemPicklistBuilder(String valueAttribute, String displayAttribute)
    {
        super();

        this.picklistDisplayAttribute = displayAttribute;
        this.picklistValueAttribute = valueAttribute;

        // The defaults give an empty entry with value "0" shown as a blank, and restrict input to
        // the listed options.
        this.picklistEmptyValue = "0";
        this.picklistEmptyDisplay = " ";
        this.limitToList = true;
        this.mandatory = false;
    }

    //Factory Methods for creating specific instances of the system builder
    
	public static final ProfileBuilderEventInterface LifeCyclePhasePicklist()
	{
	    SystemPicklistBuilder builder = new SystemPicklistBuilder("LfCclPhsID", "LfCclPhsNm");
	    
	    // The anonymous subclass takes its list XML from the phase definition list call and hands
	    // the option list and field node to parseFieldControlNode.
	    builder.setCustomPicklistBuilder( new CustomPicklistBuilder("LfCclPhsID", "LfCclPhsNm")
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
	            return BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionList(pb.getCallDataBean(), 0, 0);
	        }
	    } );
	    return builder;
	}
	
	public static final ProfileBuilderEventInterface LifeCyclePeriodUnitPicklist()
	{
	    // Static list variant. The six unit options are built afresh for each builder by
	    // createPeriodUnitOptionList.
	    SystemPicklistBuilder builder = new SystemPicklistBuilder("", "");
	    builder.setStaticPicklist(true);
	    builder.setStaticOptionList(createPeriodUnitOptionList());
	    return builder;
	}	
	
	public static final ProfileBuilderEventInterface UserPicklist()
	{
	    // Attribute names stay empty here. UserPicklistBuilder passes UsrID and UsrNm to its own
	    // superclass and takes its list from the user list call.
	    SystemPicklistBuilder builder = new SystemPicklistBuilder("", "");
	    builder.setCustomPicklistBuilder( new UserPicklistBuilder() );
	    return builder;
	}	

    /**
     * Factory that creates a standard picklist bound to the Picklist 
     * fieldmetadata returned from the server
     * @return SystemPickList instance
     */
    public static ProfileBuilderEventInterface StandardPicklist()
    { 
        // No custom builder and no static list are set. The nested control therefore uses the
        // superclass getPicklistBuilder and builds through createListboxControl.
        return new SystemPicklistBuilder("PckLstEntVal", "PckLstEntDsp"); 
    }

	/**
	 * @return SystemPickList instance
	 */
	public static final ProfileBuilderEventInterface DisposalTypePicklist()
	{
	    SystemPicklistBuilder builder = new SystemPicklistBuilder("", "");
	    builder.setStaticPicklist(true);
	    // The three options come from the disposal-type constants; see
	    // createDisposalTypeOptionList.
	    builder.setStaticOptionList(createDisposalTypeOptionList());
	    return builder;
	}

	/**
	 * @return SystemPickList instance
	 */
    public static final ProfileBuilderEventInterface LifeCyclePeriodPicklist()
    {
        SystemPicklistBuilder builder = new SystemPicklistBuilder("", "");
        builder.setStaticPicklist(true);
        // Same six numeric values as the unit list, but paired with the period label keys rather
        // than the unit keys.
        builder.setStaticOptionList(createPeriodOptionList());
        return builder;
    }

    /**
     * @return SystemPickList instance
     */
    public static final ProfileBuilderEventInterface RecordHostPicklist()
    {
        SystemPicklistBuilder builder = new SystemPicklistBuilder("RecHsID", "RecHsNm");
        
        // Same pattern as LifeCyclePhasePicklist, with the RecHsID/RecHsNm attributes and list XML
        // from hostList.
        builder.setCustomPicklistBuilder( new CustomPicklistBuilder("RecHsID", "RecHsNm")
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
                return BusinessLayerFactory.getAdapter().hostList(pb.getCallDataBean());
            }
        } );
        return builder;
    }

    /**
     * @param picklistEmptyDisplay the picklistEmptyDisplay to set
     */
    public void setPicklistEmptyDisplay(String picklistEmptyDisplay)
    {
        // The nested control reads this field on each call, so a change also affects later reads
        // by controls this builder already created.
        this.picklistEmptyDisplay = picklistEmptyDisplay;
    }

    /**
     * @param picklistEmptyValue the picklistEmptyValue to set
     */
    public void setPicklistEmptyValue(String picklistEmptyValue)
    {
        // Like the display, this is read live through the builder, so the new value applies to the
        // stored control as well.
        this.picklistEmptyValue = picklistEmptyValue;
    }


    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.FieldMetadata, org.w3c.dom.Node)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode)
        throws Exception
    {
        // Replaces any control from an earlier field. The new control keeps a back-reference to
        // this builder for its configuration getters.
        picklistFieldControl = new PicklistFieldControl(this, pb, field, fieldNode);
        picklistFieldControl.setReadonly(isReadOnly());
        return picklistFieldControl;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, org.w3c.dom.Node)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode)
        throws Exception
    {
       // Delegates to the control stored by preCreateControl, not to the fieldControl argument.
       return picklistFieldControl.createControlBase(pb, fieldNode);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldData)
     */
    public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData)
        throws Exception
    {
        // Same steps as the metadata overload, but the control is built from FieldData instead of
        // field metadata and an XML node.
        picklistFieldControl = new PicklistFieldControl(this, pb, fieldData);

        picklistFieldControl.setReadonly(isReadOnly());
        return picklistFieldControl;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldControl, com.ibm.gre.webclient.common.profile.FieldData)
     */
    public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData)
        throws Exception
    {
       // As with the Node overload, the stored control is used and the fieldControl argument is
       // ignored.
       return picklistFieldControl.createControlBase(pb, fieldData);
    }    
    
    /**
     * Field control whose picklist settings come from the owning builder rather than its own
     * state. Its overrides read the builder's fields on every call.
     */
    private static class PicklistFieldControl extends FieldControl
    {
        final SystemPicklistBuilder builder;
        
        /**
         * @param builder
         * @param pb
         * @param field
         * @param fieldNode
         */
        public PicklistFieldControl(SystemPicklistBuilder builder, ProfileBuilder pb, FieldMetadata field, Node fieldNode)
            throws Exception
        {
            super(pb, field, fieldNode);

            this.builder = builder;
        }
        
        /**
         * @param builder
         * @param pb
         * @param fieldData
         */
        public PicklistFieldControl(SystemPicklistBuilder builder, ProfileBuilder pb, FieldData fieldData)
            throws Exception
        {
            super(pb, fieldData);

            this.builder = builder;
        }        
        
        /**
         * @see com.ibm.gre.webclient.common.profile.FieldControl#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, org.w3c.dom.Node)
         */
        public ControlBase createControlBase(ProfileBuilder pb, Node fieldNode)
            throws Exception
        {
            ControlBase ctrl = null;
            
            // Static builders pass their fixed option list; all others get a data-driven listbox
            // from the superclass.
            if (builder.isStaticPicklist())
            {
                ctrl = createStaticListboxControl(pb, fieldNode, builder.getStaticOptionList());
            }
            else
            {
                ctrl = createListboxControl(pb, fieldNode);
            }
            
            // Applied after either branch, so static and data-driven listboxes get the same
            // on-change action, which may be null.
            ctrl.setOnChangeAction(builder.getOnChangeAction());
            
            return ctrl;
        }        
        
        /**
         * @see com.ibm.gre.webclient.common.profile.FieldControl#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder, com.ibm.gre.webclient.common.profile.FieldData)
         */
        public ControlBase createControlBase(ProfileBuilder pb, FieldData fieldData)
            throws Exception
        {
            ControlBase ctrl = null;
            
            // Same static-or-dynamic choice as the Node overload above, applied to FieldData.
            if (builder.isStaticPicklist())
            {
                ctrl = createStaticListboxControl(pb, fieldData, builder.getStaticOptionList());
            }
            else
            {
                ctrl = createListboxControl(pb, fieldData);
            }
            
            ctrl.setOnChangeAction(builder.getOnChangeAction());
            
            return ctrl;
        }        

        /**
         * @return the picklistBuilder
         */
        protected CustomPicklistBuilderInterface getPicklistBuilder()
        {
        	// The local name shadows the field. this.builder is the owning SystemPicklistBuilder,
        	// and the result is its custom list builder when one was set.
        	final CustomPicklistBuilderInterface builder = this.builder.getCustomPicklistBuilder();
        	if( builder == null )
        		return super.getPicklistBuilder();
        	return builder;
        }

        /**
         * @return the picklistDisplayAttribute
         */
        protected String getPicklistDisplayAttribute()
        {
            // Reads the builder's field directly; this is the same value its public getter
            // returns.
            return builder.picklistDisplayAttribute;
        }

        /**
         * @return the picklistEmptyDisplay
         */
        protected String getPicklistEmptyDisplay()
        {
            return builder.picklistEmptyDisplay;
        }

        /**
         * @return the picklistEmptyValue
         */
        protected String getPicklistEmptyValue()
        {
            return builder.picklistEmptyValue;
        }

        /**
         * @return the picklistValueAttribute
         */
        protected String getPicklistValueAttribute()
        {
            return builder.picklistValueAttribute;
        }

        /**
         * @see com.ibm.gre.webclient.common.profile.FieldControl#isLimitToList()
         */
        public boolean isLimitToList()
        {
            // Defaults to true from the builder's constructor and has no setter in this class.
            return builder.limitToList;
        }

        /**
         * @see com.ibm.gre.webclient.common.profile.FieldControl#isMandatory()
         */
        public boolean isMandatory()
        {
            // True when either the builder or the field says mandatory. For example, builder false
            // and field true gives true, while both false gives false.
            if (!builder.mandatory && !super.isMandatory())
            {
                return false;
            }

            return true;
        }
    }

    /**
     * @return Returns the limitToList.
     */
    public boolean isLimitToList()
    {
        return limitToList;
    }

    /**
     * @return Returns the mandatory.
     */
    public boolean isMandatory()
    {
        return mandatory;
    }

    /**
     * @return the picklistDisplayAttribute
     */
    public String getPicklistDisplayAttribute()
    {
        return picklistDisplayAttribute;
    }

    /**
     * @return the picklistEmptyDisplay
     */
    public String getPicklistEmptyDisplay()
    {
        return picklistEmptyDisplay;
    }

    /**
     * @return the picklistEmptyValue
     */
    public String getPicklistEmptyValue()
    {
        return picklistEmptyValue;
    }

    /**
     * @return the picklistFieldControl
     */
    public PicklistFieldControl getPicklistFieldControl()
    {
        // Returns the control from the most recent preCreateControl call, or null before any call.
        return picklistFieldControl;
    }

    /**
     * @return the picklistValueAttribute
     */
    public String getPicklistValueAttribute()
    {
        return picklistValueAttribute;
    }

    /**
     * @return the staticPicklist
     */
    public boolean isStaticPicklist()
    {
        return staticPicklist;
    }

    /**
     * @param staticPicklist the staticPicklist to set
     */
    public void setStaticPicklist(boolean staticPicklist)
    {
        this.staticPicklist = staticPicklist;
    }

    /**
     * @return the staticOptionList
     */
    public List getStaticOptionList()
    {
        return staticOptionList;
    }

    /**
     * @param staticOptionList the staticOptionList to set
     */
    public void setStaticOptionList(List staticOptionList)
    {
        // Stores the given list reference as is. It is only read when staticPicklist is true.
        this.staticOptionList = staticOptionList;
    }
    
    /**
     * @return the lifecycle periods period list
     */
    private static ArrayList createPeriodOptionList()
    {
        // Six options valued "1" to "6", in order day, week, month, quarter, semi-annual and
        // annual. Each array holds the submitted value first and the label key second.
        ArrayList list = new ArrayList();
        
        String[] option = {String.valueOf(1), "common.period.day"};
        list.add(option);
        option = new String[]{String.valueOf(2), "common.period.week"};
        list.add(option);
        option = new String[]{String.valueOf(3), "common.period.month"};
        list.add(option);
        option = new String[]{String.valueOf(4), "common.period.quarter"};
        list.add(option);
        option = new String[]{String.valueOf(5), "common.period.semi_annual"};
        list.add(option);
        option = new String[]{String.valueOf(6), "common.period.annual"};
        list.add(option);
        
        return list;
    }
    

    /**
     * @return the lifecycle period unit list
     */
    private static ArrayList createPeriodUnitOptionList()
    {
        // Same values "1" to "6" and order as createPeriodOptionList, with the period.unit label
        // keys.
        ArrayList list = new ArrayList();
        
        String[] option = {String.valueOf(1), "common.period.unit.day"};
        list.add(option);
        option = new String[]{String.valueOf(2), "common.period.unit.week"};
        list.add(option);
        option = new String[]{String.valueOf(3), "common.period.unit.month"};
        list.add(option);
        option = new String[]{String.valueOf(4), "common.period.unit.quarter"};
        list.add(option);
        option = new String[]{String.valueOf(5), "common.period.unit.semi_annual"};
        list.add(option);
        option = new String[]{String.valueOf(6), "common.period.unit.annual"};
        list.add(option);
        
        return list;
    }
    
	private static ArrayList createDisposalTypeOptionList()
	{
	    ArrayList list = new ArrayList();
	    
	    // Values are the LifeCycleAdminConstants disposal-type constants converted with
	    // String.valueOf, so the submitted strings follow whatever numbers those constants hold.
	    String[] option = {String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_ACCESSION), "lifecyclecode.value.accession"};
	    list.add(option);
	    option = new String[]{String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_DESTROY), "lifecyclecode.value.destroy"};
	    list.add(option);
	    option = new String[]{String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_REVIEW), "lifecyclecode.value.review"};
	    list.add(option);
	    
	    return list;
	}
	
	/**
	 * @return Returns the onChangeAction.
	 */
	public String getOnChangeAction()
	{
		return this.onChangeAction;
	}
	
	/**
	 * @param onChangeAction The onChangeAction to set.
	 */
	public void setOnChangeAction(String onChangeAction)
	{
		// Read by the nested control only when it builds a control, so a change affects controls
		// built afterwards.
		this.onChangeAction = onChangeAction;
	}

	/**
	 * @return the customPicklistBuilder
	 */
	public CustomPicklistBuilderInterface getCustomPicklistBuilder() {
		return customPicklistBuilder;
	}

	/**
	 * @param customPicklistBuilder the customPicklistBuilder to set
	 */
	public void setCustomPicklistBuilder(CustomPicklistBuilderInterface customPicklistBuilder) {
		this.customPicklistBuilder = customPicklistBuilder;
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
		// Only affects controls made by later preCreateControl calls, since the flag is copied at
		// creation.
		this.readOnly = readOnly;
	}
}
