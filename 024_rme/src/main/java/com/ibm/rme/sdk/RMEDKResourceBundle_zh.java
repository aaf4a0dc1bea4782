package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Chinese strings for zh locales that have no closer match, and the parent of the zh_TW bundle.
 */
public class RMEDKResourceBundle_zh extends ListResourceBundle
{

  static final Object[][] contents = 
  {
	{ "AttrYes", "\u662f" },
	{ "AttrNo", "\u5426" },
	{ "Dummy Resource", "\u5982\u679c\u60a8\u770b\u5230\u6b64\u6d88\u606f\uff0c\u5219\u8868\u793a\u51fa\u9519\u4e86\u3002" }, 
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
