/*
 * Loads the four bar code settings from the system registry into the form bean for display.
 * initSystemBarCodeItems reads each key through initSysRegistry and copies the result into both
 * the editable field and its "1" partner. The save action later compares these two fields to skip
 * unchanged keys. Registry read failures reported as PresentationException are turned into default
 * values, so the page still renders.
 */
package com.ibm.gre.webclient.tools.barcode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.barcode.forms.BarcodeConfigFormBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 *	ViewBarcodeConfigAction.java
 *	This class is the struts action to view the bar code configuration properties.
 *
 *
 */
public class ViewBarcodeConfigAction extends CommonAction
{
	/**
	 *greExecute
	 *
	 * @param mapping struts action mapping to find forwards
	 * @param form struts ActionForm object
	 * @param request servlet request object
	 * @param response servlet response object
	 * @exception       Exception
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
									HttpServletRequest request, HttpServletResponse response)
										throws Exception
	{
		BarcodeConfigFormBean barcodeConfigFormBean = (BarcodeConfigFormBean)form;
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

		initSystemBarCodeItems (callDataBean, callAdapter, barcodeConfigFormBean);
	}

	/**
	 * Returns the header section.
	 *
	 * @return  String
	 */
	protected String getHeader()
	{
		return "system_bar_code_config";
	}

	private void initSystemBarCodeItems (CallDataBean callDataBean, CallAdapter callAdapter, BarcodeConfigFormBean barcodeConfigFormBean)
	throws Exception
	{
		String autoGenerate;
		String autoGenerateValue;

		// A failed read yields either the default "0" or, for error key 108, "false". Neither
		// equals "1", so a missing or unreadable key shows auto-generate as off.
		autoGenerate = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodeAutoGen", true, "0");

    	if(autoGenerate.equals("1"))
    		    autoGenerateValue = "true";
    	else
    		    autoGenerateValue = "false";

		barcodeConfigFormBean.setAutoGenerate(autoGenerateValue);
		// Both fields get the same value. The "1" copy keeps the loaded state, and the save action
		// writes only when the submitted value differs from it.
		barcodeConfigFormBean.setAutoGenerate1(autoGenerateValue);

        String prefixKey = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodePrefix", false, "");

    	// An empty result leaves prefix and prefix1 as they were instead of setting them to "".
    	// The same rule applies to suffix and next value below.
    	if(! prefixKey.equals("")){
        	barcodeConfigFormBean.setPrefix(prefixKey);
            barcodeConfigFormBean.setPrefix1(prefixKey);
        }

        String suffixKey = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodeSuffix", false, "");

    	if(!suffixKey.equals("")){
            barcodeConfigFormBean.setSuffix(suffixKey);
            barcodeConfigFormBean.setSuffix1(suffixKey);
        }

        String nextValueKey = initSysRegistry(callDataBean, callAdapter, 0, "SysBarcodeNextVal", false, "");

    	if(!nextValueKey.equals("")){
            barcodeConfigFormBean.setNextValue(nextValueKey);
            barcodeConfigFormBean.setNextValue1(nextValueKey);
        }
	}

    private String initSysRegistry(CallDataBean callDataBean, CallAdapter callAdapter, int type, String barCodeKey, boolean isBool, String defaultValue)
    {
        String strKeyValue;

		try
		{
			// Only PresentationException is caught; any other exception from the adapter
			// propagates out of greExecute.
			strKeyValue = callAdapter.sysRegistryGetKey(callDataBean, barCodeKey, type);
		}
		catch (PresentationException pe)
		{
			LOGGER.error("RECORD NOT FOUND ON sysRegistry.get " + barCodeKey);

			// Error key 108 returns a type-specific empty value ("false" or ""), and any other
			// error key returns the caller's default. For the three string keys both paths give
			// "".
			if(pe.getErrorKey() != 108)
				return defaultValue;

            if(isBool)
                return "false";
	 		else
		        return "";
		}

        return strKeyValue;
    }

	/**
	 * Returns the access rights required for this action.
	 *
	 * @return  The required access rights
	 */
	protected long getFunctionAccessRights()
	{
		return 131072L;
	}
}
