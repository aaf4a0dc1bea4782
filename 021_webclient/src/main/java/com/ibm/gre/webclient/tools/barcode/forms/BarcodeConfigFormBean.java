/*
 * Struts form bean that carries the four bar code settings as strings between the view and save
 * actions. Each setting has two fields: the save action treats the plain field as the new value
 * and the "1" field as the value loaded by the view action. It writes a registry key only when the
 * two differ. Every field starts as null, and the class adds no reset or validation logic of its
 * own.
 */
package com.ibm.gre.webclient.tools.barcode.forms;

import org.apache.struts.action.ActionForm;

public class BarcodeConfigFormBean extends ActionForm
{
	private String autoGenerate	= null;
	private String prefix			= null;
	private String suffix			= null;
	private String nextValue		= null;

	/**
	 * The view action sets these to the same values as their plain partners. The save action only
	 * reads them, as the comparison baseline.
	 */
	private String autoGenerate1 = null;
	private String prefix1 = null;
	private String suffix1 = null;
    private String nextValue1 = null;

	public String getAutoGenerate()
	{
		return autoGenerate;
	}

	public void setAutoGenerate(String value)
	{
		autoGenerate = value;
	}

    public String getPrefix()
 	{
 		return prefix;
 	}

 	public void setPrefix(String value)
 	{
 		prefix = value;
    }

    public String getSuffix()
 	{
 		return suffix;
 	}

 	public void setSuffix(String value)
 	{
 		suffix = value;
 	}

    public String getNextValue()
    {
     	return nextValue;
    }

 	public void setNextValue(String value)
 	{
 		nextValue = value;
    }

	public String getAutoGenerate1()
	{
		return autoGenerate1;
	}

	public void setAutoGenerate1(String value)
	{
		autoGenerate1 = value;
	}

    public String getPrefix1()
 	{
 		return prefix1;
 	}

 	public void setPrefix1(String value)
 	{
 		prefix1 = value;
   }

   public String getSuffix1()
	{
		return suffix1;
	}

	public void setSuffix1(String value)
	{
		suffix1 = value;
	}

    public String getNextValue1()
    {
     	return nextValue1;
    }

 	public void setNextValue1(String value)
 	{
 		this.nextValue1 = value;
    }
}
