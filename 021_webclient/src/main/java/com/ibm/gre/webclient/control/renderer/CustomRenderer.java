package com.ibm.gre.webclient.control.renderer;

import com.ibm.gre.webclient.control.ControlBase;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * The custom text renderer is used to display custom
 * text items in the tabs without the system providing any type of automated
 * resource lookup.
 */
public class CustomRenderer implements IRenderer
{
   /**
    * Only reached through the accessors. render never reads it.
    */
   private PageContext pageContext = null;

   /**
    * Default constructor.
    */
   public CustomRenderer()
   {
   }

   /**
    * Writes the control data as is, with no escaping or resource lookup. isMapBacked is ignored,
    * and the pageContext argument is used, not the stored field.
    */
   public void render(PageContext pageContext, ControlBase ctrlBase, boolean isMapBacked) throws IOException, JspException
   {
      JspWriter out = pageContext.getOut();

      out.println(ctrlBase.getData());
   }

   /**
    * Returns the pageContext.
    */
   public PageContext getPageContext() {
      return pageContext;
   }

   /**
    * Sets the pageContext.
    */
   public void setPageContext(PageContext pageContext) {
      this.pageContext = pageContext;
   }

}
