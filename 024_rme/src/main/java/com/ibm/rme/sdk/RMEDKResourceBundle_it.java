package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Italian strings for RMEDKResourceBundle. Keys missing here fall back to the parent bundle.
 */
public class RMEDKResourceBundle_it extends ListResourceBundle
{

  static final Object[][] contents = 
  {
    { "AttrYes", "s\u00ec" },
	{ "AttrNo", "no" },
    { "Dummy Resource", "Nel caso sia visualizzato questo messaggio, si \u00e8 verificato un problema." },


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
