package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.GroupHeaderRenderer;
import com.ibm.gre.webclient.control.renderer.IRenderer;

/**
 * GroupHeaderCtrl handles the rendering of the group header.
 * The label or labelKey must be used to define the group header text.
 * The label or labelKey Values must have been defined for this control
 * in order for the renderer to function properly.
 */
public class GroupHeaderCtrl extends ControlBase {

	public GroupHeaderCtrl() {
	}
	public Object getData() {

		// A literal label takes precedence; the label key is returned only when no label is set,
		// and it may itself be null.
		String txtLabel = getLabel();
		if (txtLabel == null) {
			txtLabel = getLabelKey();
		}
		return txtLabel;
	}

	public IRenderer getRenderer() {
		return new GroupHeaderRenderer();
	}
}
