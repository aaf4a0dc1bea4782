/*
 * Stands for a separator. getData always returns an empty string, and the line flag, false by
 * default, is only stored here.
 */
package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.IRenderer;
import com.ibm.gre.webclient.control.renderer.SeparatorRenderer;

public class SeparatorCtrl extends ControlBase {

	boolean line = false;

	public SeparatorCtrl() {
	}

	public Object getData() {

		return "";
	}

	public IRenderer getRenderer() {
		return new SeparatorRenderer();
	}

	public boolean isLine() {
		return line;
	}

	public void setLine(boolean b) {
		line = b;
	}

}
