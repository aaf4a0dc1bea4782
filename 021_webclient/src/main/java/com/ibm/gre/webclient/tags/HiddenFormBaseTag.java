/*
 * JSP tag that writes the values of a named form as hidden input fields so the form's state can be
 * posted back. Each key of the GenericForm name map becomes a field named value(key), with one
 * field per element when the value is a String array. When enabled is "true", each enabled-map
 * entry is also written as a field named enabled(key). The attribute found must be both a FormBase
 * and a GenericForm, and any failure, including a missing form, surfaces as JspTagException.
 */
package com.ibm.gre.webclient.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class HiddenFormBaseTag extends TagSupport {

  private String name;
  private String enabled;
  
  public int doStartTag() throws JspException {
    
	com.ibm.gre.webclient.control.FormBase genericForm = (com.ibm.gre.webclient.control.FormBase)pageContext.findAttribute(name);

    // Only the exact lowercase string "true" turns on the second pass; null, "TRUE" or "yes" do
    // not.
    boolean isEnabled = (enabled != null) && (enabled.equals("true"));   
    
    try {
      java.util.Iterator iter = ((com.ibm.gre.webclient.common.GenericForm)genericForm).getNameMap().keySet().iterator();
      
      while (iter.hasNext()) {
        String key = (String)iter.next();
        Object temp = genericForm.getValue(key);
        // Struts mapped-property syntax, so on submit Struts can fill the form back through its
        // value property keyed by the same key.
        String mappedKey = "value(" + key + ")";
        if (temp instanceof String) {
          writeHiddenField(key,(String)temp,mappedKey);
        }
        else {
          // Any value that is not a String is cast to String[]; for example {"a","b"} gives two
          // hidden fields with the same name and id. A null value makes values.length throw, which
          // surfaces as JspTagException.
          String values[] = (String[])temp;
          for (int i=0; i<values.length; i++) {
              writeHiddenField(key,values[i],mappedKey);
          }
        }
      }        
      
      if  (!isEnabled) return SKIP_BODY;
      
      iter = ((com.ibm.gre.webclient.common.GenericForm)genericForm).getEnabledMap().keySet().iterator();
      
      while (iter.hasNext()) {
        String key = (String)iter.next();
        String value = (String)((com.ibm.gre.webclient.common.GenericForm)genericForm).getEnabled(key);
        String mappedKey = "enabled(" + key + ")";
        writeHiddenField(key,value,mappedKey);
      }    
     	
      return SKIP_BODY;
    }
    catch(Exception e) {
      throw new JspTagException(e.getMessage());
    }
  }

  /**
 * Writes a hidden input field.
 * @param key the field id
 * @param value the field value
 * @param mappedKey the field name
 */
private void writeHiddenField(String key,String value, String mappedKey) throws IOException {
            JspWriter out = pageContext.getOut();
            // Name, id and value all pass through ResponseUtils.filter, so markup characters in
            // keys or values are escaped inside the attribute text.
            out.print("<input type=\"hidden\" name=\""+ResponseUtils.filter(mappedKey)+"\" id=\"");
            out.print(ResponseUtils.filter(key));
            out.print("\" value=\"" );
            out.print(ResponseUtils.filter(value));
            out.println("\">");
	}

public String getName() {
    return name;
  }


  public void setName(String s) {
    name = s;
  }

/**
 * @return "true" if the enabled map is also written
 */
public String getEnabled() {
	return enabled;
}

/**
 * @param string "true" to also write the enabled map
 */
public void setEnabled(String string) {
	enabled = string;
}

}
