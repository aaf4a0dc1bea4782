/*
 * Builds a check-box group that shows a numeric bit mask as one check box per function access
 * entry. A profile builder first calls a preCreateControl overload. That call creates the nested
 * field control, keeps it in a field and copies the autoSelect flag into it. The matching
 * createControlBase overload then delegates to that stored control. The nested control reads the
 * field's text from the XML node or from FieldData, parses it as an integer mask, and ticks each
 * option whose bit is set.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.SecurityConstants;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Holds one field control at a time and each preCreateControl call replaces it. If two fields were
 * interleaved on one instance, createControlBase would build from the later one.
 */
public class FunctionAccessCheckboxBuilder implements ProfileBuilderEventInterface {
	protected FunctionAccessFieldControl functionAccessFieldControl;
	protected boolean autoSelect;

	/**
	 * Constructor.
	 */
	public FunctionAccessCheckboxBuilder(boolean autoSelect) {
		// When true, every option in the built group starts selected, whatever the stored mask
		// holds.
		this.autoSelect = autoSelect;
	}

	/**
	 * Constructor.
	 */
	public FunctionAccessCheckboxBuilder() {
		this.autoSelect = false;
	}

	/**
	 * @see 
	 *      com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder,
	 *      com.ibm.gre.webclient.common.FieldMetadata, org.w3c.dom.Node)
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception {
		Logger logger = Logger.getLogger("IRMClient");
		((Category) logger).debug("Inside pre-create");
		this.functionAccessFieldControl = new FunctionAccessFieldControl(pb, field, fieldNode);
		// autoSelect is copied to the control here and in the FieldData overload below.
		this.functionAccessFieldControl.autoSelect = autoSelect;
		((Category) logger).debug("Auto select is: " + autoSelect);
		return this.functionAccessFieldControl;
	}

	/**
	 * @see 
	 *      com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder,
	 *      com.ibm.gre.webclient.common.profile.FieldControl, org.w3c.dom.Node)
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception {
		// Builds from the control kept by the last preCreateControl, not from the fieldControl
		// argument, so preCreateControl must run first or this throws NullPointerException.
		return this.functionAccessFieldControl.createControlBase(pb, fieldControl, fieldNode);
	}

	/**
	 * @see 
	 *      com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#preCreateControl(com.ibm.gre.webclient.common.profile.ProfileBuilder,
	 *      com.ibm.gre.webclient.common.profile.FieldData)
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
		this.functionAccessFieldControl = new FunctionAccessFieldControl(pb, fieldData);
		this.functionAccessFieldControl.autoSelect = autoSelect;
		return this.functionAccessFieldControl;
	}

	/**
	 * @see 
	 *      com.ibm.gre.webclient.common.profile.ProfileBuilderEventInterface#createControlBase(com.ibm.gre.webclient.common.profile.ProfileBuilder,
	 *      com.ibm.gre.webclient.common.profile.FieldControl,
	 *      com.ibm.gre.webclient.common.profile.FieldData)
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData) throws Exception {
		// As above, the fieldControl argument is ignored in favour of the stored control.
		return this.functionAccessFieldControl.createControlBase(pb, fieldData);
	}

	private static class FunctionAccessFieldControl extends FieldControl {
		public boolean autoSelect;

		public FunctionAccessFieldControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception {
			super(pb, field, fieldNode);
		}

		public FunctionAccessFieldControl(ProfileBuilder pb, FieldData fieldData) throws Exception {
			super(pb, fieldData);
		}

		public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception {
			return createFunctionAccessFieldControl(pb, getControlCaption(), getTextNodeValue(pb, fieldNode, false));
		}

		public ControlBase createControlBase(ProfileBuilder pb, FieldData fieldData) throws Exception {
			return createFunctionAccessFieldControl(pb, getControlCaption(), fieldData.getStringValue());
		}

		private ControlBase createFunctionAccessFieldControl(ProfileBuilder pb, String caption, String txtData) throws Exception {
			// Text that is null or not an integer yields mask 0, so no option is ticked from data.
			int functionAccessMask = getActionMaskValue(txtData);
			CheckBoxGroupCtrl ctrl = new CheckBoxGroupCtrl();
			ctrl.setCtrlID("FnctActnMsk");
			ctrl.setMandatory(false);
			ctrl.setIsSpecial(true);
			ctrl.setAutoSelect(autoSelect);
			ctrl.setLabel(caption);

			String labelKey;
			int actionMask;
			OptionItemBase option = null;
			// FUNCTION_ACCESS gives the label key and FUNCTION_ACCESS_MASK the bit at the same
			// index. The mask array must be at least as long, or ArrayIndexOutOfBoundsException is
			// thrown.
			for (int i = 0; i < SecurityConstants.FUNCTION_ACCESS.length; i++) {
				labelKey = SecurityConstants.FUNCTION_ACCESS[i];
				actionMask = SecurityConstants.FUNCTION_ACCESS_MASK[i];
				option = new OptionItemBase();
				option.setLabelKey(labelKey);
				option.setValue(String.valueOf(actionMask));
				// Example: text "5" gives mask 5. If the masks were 1, 2 and 4, options 1 and 4
				// are ticked because 5&1 and 5&4 are non-zero, while 2 stays clear unless
				// autoSelect is true. Each option's value is its own bit as a decimal string.
				if ((functionAccessMask & actionMask) != 0) {
					option.setSelected(true);
				} else {
					if (autoSelect) {
						option.setSelected(true);
					} else {
						option.setSelected(false);
					}
				}
				ctrl.add(option);
			}
			return ctrl;
		}

		/**
		 * Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
		 * out-of-range text, and all of those fall back to 0.
		 */
		private int getActionMaskValue(String txtData) {
			int actionMask = 0;
			try {
				actionMask = Integer.parseInt(txtData);
			} catch (NumberFormatException nfe) {
				// This value cannot be parsed.
			}
			return actionMask;
		}
	}

}
