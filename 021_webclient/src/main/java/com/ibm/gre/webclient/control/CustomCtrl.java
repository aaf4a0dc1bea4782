/*
 * Carries one string of content, empty by default, and returns a new CustomRenderer from each
 * getRenderer call.
 */
package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.CustomRenderer;
import com.ibm.gre.webclient.control.renderer.IRenderer;

public class CustomCtrl extends ControlBase {

	private String data = "";

	public IRenderer getRenderer() {
		return new CustomRenderer();
	}

	public Object getData() {

		return data;
	}

	public void setData(String newData) {
		this.data = newData;
	}

}
