/*
 * Saves four bar code settings from the submitted form into the system registry. greExecute hands
 * the form, the caller's call data and the business adapter to saveSysBarCodeConfig, which saves
 * each key in its own try block so that a failure on one key is logged and the later keys are
 * still processed. saveSystemBarCodeItem compares each new value with its paired "1" value, which
 * the view action filled with the value as loaded. It writes the key only when the two differ, and
 * deletes the key when the new value is null or empty.
 */
package com.ibm.gre.webclient.tools.barcode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.barcode.forms.BarcodeConfigFormBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 *	SaveBarcodeConfigAction.java
 *	This class is the struts action to save the changes made to
 *  the bar code configuration properties.
 *
 *
 */
public class SaveBarcodeConfigAction extends CommonAction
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

        saveSysBarCodeConfig(callDataBean, callAdapter, barcodeConfigFormBean);
    }

    /**
     * Returns the header section.
     *
     * @return  String
     */
    protected String getHeader()
    {
        // Same header key as the view action, so both pages share one header section.
        return "system_bar_code_config";
    }

    /**
     * Turns "on" or "true" into "1" only when isBool is set; every other value, including "false"
     * or any non-boolean value, comes back unchanged. For example, a submitted "on" and a loaded
     * "true" both become "1" and so compare equal.
     */
    private String formatKeyValue(String strKeyValue, boolean isBool)
    throws Exception
    {
        //Both "on" and "true" count as a set boolean value
        if(isBool && ((strKeyValue.equals("on")) || (strKeyValue.equals("true"))))
        {
            strKeyValue = "1";
        }

        return strKeyValue;
    }

    private void saveSystemBarCodeItem(CallDataBean callDataBean, CallAdapter callAdapter, String strBarCodeKey, String strKeyValue, String strCompareValue, boolean isBool)
    throws Exception
    {
        // A null or empty new value takes the else branch and removes the key instead of storing
        // an empty value.
        if(strKeyValue != null && !strKeyValue.equals(""))
        {
            String strFormatKeyValue = formatKeyValue(strKeyValue, isBool);
            // The compare value goes through the same conversion so that a checkbox "on" matches a
            // loaded "true". For non-boolean keys a null compare value never equals the new value,
            // so the key is written.
            String strFormatCompareValue = formatKeyValue(strCompareValue, isBool);
            if(!strFormatKeyValue.equals(strFormatCompareValue)){
                try{
                    // A failure here is logged and swallowed inside this method, so it never
                    // reaches the caller's try block.
                    callAdapter.sysRegistrySetKey(callDataBean, strBarCodeKey, 0, strFormatKeyValue);
                }
                catch (Exception e)
                {
                    LOGGER.error(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        else
        {
            // Unlike the set call, a failing delete is not caught here; the exception propagates
            // to the try block in saveSysBarCodeConfig, which logs it.
            callAdapter.sysRegistryDeleteKey(callDataBean, strBarCodeKey, 0);
        }
    }

    private void saveSysBarCodeConfig(CallDataBean callDataBean, CallAdapter callAdapter, BarcodeConfigFormBean barcodeConfigFormBean)
    throws Exception
    {
        try
        {
            // Auto-generate is the only setting treated as boolean; prefix, suffix and next value
            // are compared as plain strings.
            saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodeAutoGen", barcodeConfigFormBean.getAutoGenerate(), barcodeConfigFormBean.getAutoGenerate1(), true);
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }

        try
        {
            saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodePrefix", barcodeConfigFormBean.getPrefix(), barcodeConfigFormBean.getPrefix1(), false);
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }

        try
        {
            saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodeSuffix", barcodeConfigFormBean.getSuffix(), barcodeConfigFormBean.getSuffix1(), false);
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }

        try
        {
            saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarcodeNextVal", barcodeConfigFormBean.getNextValue(), barcodeConfigFormBean.getNextValue1(), false);
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the access rights required for this action.
     *
     * @return  The required access rights
     */
    protected long getFunctionAccessRights()
    {
        // Same value as the view action returns, so viewing and saving require the same access
        // right.
        return 131072L;
    }
}
