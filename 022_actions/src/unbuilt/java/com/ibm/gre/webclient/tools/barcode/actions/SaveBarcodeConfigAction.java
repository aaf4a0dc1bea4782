/*
 * Saves the barcode settings form into four system registry keys: auto-generate flag, prefix,
 * suffix and next value. greExecute casts the form, takes the call data from the request and an
 * adapter from the business layer, then saveSysBarCodeConfig runs saveSystemBarCodeItem once per
 * key. Each item pairs the submitted value with its "1" companion field, which
 * ViewBarcodeConfigAction fills with the value it loaded. Only changed values are written, and
 * blank values remove the key.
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

public class SaveBarcodeConfigAction extends CommonAction {
	

	public void greExecute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {

		BarcodeConfigFormBean barcodeConfigFormBean = (BarcodeConfigFormBean)form;
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		saveSysBarCodeConfig(callDataBean, callAdapter, barcodeConfigFormBean);
		
	}


	/**
	 * Returns the same header string as ViewBarcodeConfigAction.
	 */
	protected String getHeader(){
		return "system_bar_code_config";
	}

	/**
	 * For boolean items, "on" or "true" both become "1", the form the registry holds; anything
	 * else, such as "false", passes through unchanged.
	 */
	private String formatKeyValue(String strKeyValue, boolean isBool) throws Exception {
		return (isBool && (strKeyValue.equals("on") || strKeyValue.equals("true")) ? "1" : strKeyValue);
	}
		
	private void saveSystemBarCodeItem(
				CallDataBean callDataBean,
				CallAdapter callAdapter,
				String strBarCodeKey,
				String strKeyValue,
				String strCompareValue,
				boolean isBool
				)
				throws Exception {
		// A null or empty value deletes the key without any comparison, even if it was already
		// empty. This call sits outside the try, so its failure ends the rest of the save.
		if (strKeyValue == null || strKeyValue.equals("")) {
			callAdapter.sysRegistryDeleteKey(callDataBean, strBarCodeKey, 0);	
		} else  {
			// Example: submitted "on" and shown "true" both format to "1", so nothing is written;
			// submitted "on" against shown "false" gives "1" versus "false", so "1" is written.
			String strFormatKeyValue = formatKeyValue(strKeyValue, isBool);
			String strFormatCompareValue = formatKeyValue(strCompareValue, isBool);
			// only write the key when the value differs from the one originally shown
			if (! strFormatKeyValue.equals(strFormatCompareValue)) {
				// A failed write is only logged, so the remaining keys are still processed.
				try {
					callAdapter.sysRegistrySetKey(callDataBean, strBarCodeKey, 0, strFormatKeyValue);
				} catch (Exception e) {
						LOGGER.error(e.getMessage());
						e.printStackTrace();
				} 
			}
		}
	}

	
	private void saveSysBarCodeConfig(
				CallDataBean callDataBean,
				CallAdapter callAdapter,
				BarcodeConfigFormBean barcodeConfigFormBean)
				throws Exception {
		// Keys are handled in this order. A failure escaping an item, such as a failed delete,
		// skips the later keys and is logged here rather than thrown to the caller.
		try {				
			
			saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodeAutoGen", barcodeConfigFormBean.getAutoGenerate(), barcodeConfigFormBean.getAutoGenerate1(), true);
	
			saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodePrefix", barcodeConfigFormBean.getPrefix(), barcodeConfigFormBean.getPrefix1(), false);
			
			saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodeSuffix", barcodeConfigFormBean.getSuffix(), barcodeConfigFormBean.getSuffix1(), false);
			
			saveSystemBarCodeItem(callDataBean, callAdapter, "SysBarCodeNextVal", barcodeConfigFormBean.getNextValue(), barcodeConfigFormBean.getNextValue1(), false);
			
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Returns the same value as ViewBarcodeConfigAction.
	 */
	protected long getFunctionAccessRights(){
		return 131072L;
	}

}
