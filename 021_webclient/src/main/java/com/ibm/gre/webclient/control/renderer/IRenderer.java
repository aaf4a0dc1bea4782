package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * The renderer draws the HTML for a given GRE control
 * on a client screen.  Standard renderers exist for
 * each of the control objects.
 */
public interface IRenderer
{   
   /**
    * Renders the specific HTML control object.
    */
   public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked) throws IOException, JspException;

   /**
    * Returns the PageContext for writing response output and for related response processing functions.
    */
   public PageContext getPageContext();

   /**
    * Sets the PageContext for writing response output and for related response processing functions.
    */
   public void setPageContext(PageContext pageContext);
}
