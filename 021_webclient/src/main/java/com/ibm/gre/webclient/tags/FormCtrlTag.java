/*
 * JSP tag that finds a ControlBase by name in any scope and hands it to the control's own
 * IRenderer to write its HTML. In map-backed mode it first copies the control's entry from the
 * name map of a GenericForm into the control. That form is stored as a request attribute, named
 * genericForm by default, and the mode flag is also passed on to the renderer. A missing control
 * renders nothing, while a render failure is logged and rethrown as JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.renderer.IRenderer;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Tag that renders control objects
 */
public class FormCtrlTag extends TagSupport {

	private String name;
	private String attribute = "genericForm";
	private boolean mapBacked= false;
	

  public int doStartTag() throws JspException {
	  ControlBase ctrlBase = (ControlBase)pageContext.findAttribute(name);  
	  Logger logger =  Logger.getLogger("FormRendering");
	  
	  // A missing control is not an error; the tag simply writes nothing.
	  if (ctrlBase == null)
		  return SKIP_BODY;
	  
	  logger.debug("Render attempt - " + ctrlBase.getCtrlID());
	  // The map value must be set before render runs so the renderer sees it.
	  if (this.isMapBacked())
	  	this.setMapValue(ctrlBase);
	  
	  if (ctrlBase == null) {
		  throw new JspTagException((new NullPointerException()).getMessage());
	  }
	  
	  try {
		  IRenderer render = ctrlBase.getRenderer();
		  // The renderer receives the page context both here and as the first render argument.
		  render.setPageContext(pageContext);
		  logger.debug("Rendering " + ctrlBase.toString()); 
		  render.render(pageContext,ctrlBase,this.isMapBacked());
		  return SKIP_BODY;
	  }
	  catch(Exception e) {
		  logger.error("Error rendering " + ctrlBase.toString(),e);
		  throw new JspTagException(e.getMessage());
	  }
  }

	private void setMapValue(ControlBase ctrlBase) {
		// The form is read from request scope only, under the configurable attribute name, and its
		// name map is keyed by control ID.
		GenericForm Form = (GenericForm)pageContext.getRequest().getAttribute(this.getAttribute());
		HashMap map = Form.getNameMap();
	
		String mapValue = (String)map.get(ctrlBase.getCtrlID());
	
		// Null or empty entries leave the control's current map value as it is, so an entry of ""
		// does not clear a value already set.
		if ((mapValue != null) && (!mapValue.equals("")))
			ctrlBase.setMapValue(mapValue);
	}


  public String getName() {
	  return name;
  }

  
  public void setName(String s) {
	  name = s;
  }

  /**
   *Returns the mapBacked
   *@return boolean
   *
   */
  public boolean isMapBacked() {
  	return mapBacked;
  }

	/**
	 *Sets the mapBacked
	 *@param mapBacked The mapBacked to set
	 *
	 */
	public void setMapBacked(boolean mapBacked){
		this.mapBacked = mapBacked;
	}



  
  /**
   * @return the request attribute name of the backing form
   */
  public String getAttribute() {
  	return attribute;
  }



/**
 * @param string the request attribute name of the backing form
 */
public void setAttribute(String string) {
	attribute = string;
}



  
}
