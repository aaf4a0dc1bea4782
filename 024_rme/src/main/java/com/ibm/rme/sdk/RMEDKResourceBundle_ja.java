package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Japanese strings. ResourceBundle.getBundle finds this class by its _ja suffix, so the class name
 * must keep it.
 */
public class RMEDKResourceBundle_ja extends ListResourceBundle
{

  static final Object[][] contents = 
  {
    { "AttrYes", "\u306f\u3044" },
	{ "AttrNo", "\u3044\u3044\u3048" },
    { "Dummy Resource", "\u4f55\u304b\u6b63\u5e38\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },

  };

 /**
  * Returns the contents of this ResourceBundle.
  * <p>
  *
  * @return the contents of this ResourceBundle.
  */
  public Object[][] getContents()
  {
    return contents;
  }

}
