package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Taiwan Chinese strings. getBundle prefers this class for zh_TW and falls back to
 * RMEDKResourceBundle_zh for missing keys.
 */
public class RMEDKResourceBundle_zh_TW extends ListResourceBundle
{

  static final Object[][] contents = 
  {
	{ "AttrYes", "\u662f" },
	{ "AttrNo", "\u5426" },
	{ "Dummy Resource", "\u5982\u679c\u60a8\u770b\u5230\u6b64\u756b\u9762\uff0c\u5247\u8868\u793a\u6709\u932f\u8aa4\u3002" }, 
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
