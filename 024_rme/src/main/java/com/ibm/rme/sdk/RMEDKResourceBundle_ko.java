package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Korean strings. ResourceBundle.getBundle finds this class by its _ko suffix, so the class name
 * must keep it.
 */
public class RMEDKResourceBundle_ko extends ListResourceBundle
{

  static final Object[][] contents = 
  {
	{ "AttrYes", "\uc608" },
	{ "AttrNo", "\uc544\ub2c8\uc624" },
	{ "Dummy Resource", "\uc774 \ucc3d\uc774 \ubcf4\uc774\uba74, \ubb38\uc81c\uc810\uc774 \uc788\ub294 \uac83\uc785\ub2c8\ub2e4. " },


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
