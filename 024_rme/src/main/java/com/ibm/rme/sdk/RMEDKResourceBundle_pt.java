package com.ibm.rme.sdk;

import java.util.ListResourceBundle;

/**
 * Portuguese strings, picked by getBundle for any pt locale. Missing keys fall back to the parent.
 */
public class RMEDKResourceBundle_pt extends ListResourceBundle
{

  static final Object[][] contents = 
  {
    { "AttrYes", "sim" },
	{ "AttrNo", "n\u00d2o" },
	{ "Dummy Resource", "Se isto aparecer, algo est\u00df errado." }, 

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
