/*
 * Loads the four barcode registry keys into the form before it is shown. greExecute builds the
 * call data and adapter, then initSystemBarCodeItems reads each key through initSysRegistry. Each
 * value is copied into both a field and its "1" companion, and SaveBarcodeConfigAction later
 * compares the two to decide what to write. Missing keys fall back to defaults, while any other
 * failure aborts the load.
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

public class ViewBarcodeConfigAction extends CommonAction {
	

	public ViewBarcodeConfigAction() {
		super();
		
	}

	public void greExecute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {

		BarcodeConfigFormBean barcodeConfigFormBean = (BarcodeConfigFormBean)form;
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		initSystemBarCodeItems(callDataBean, callAdapter, barcodeConfigFormBean);
	}


	protected String getHeader(){
		return "system_bar_code_config";
	}

	private void initSystemBarCodeItems(
				CallDataBean callDataBean,
				CallAdapter callAdapter,
				BarcodeConfigFormBean barcodeConfigFormBean)
				throws Exception {
		try {				
			
			String strKeyValue = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodeAutoGen", true);
			// The registry holds "1" for true; any other value, including the "false" default for
			// a missing key, becomes "false". Example: stored "1" shows as "true", which the save
			// action turns back into "1".
			strKeyValue = (strKeyValue.equals("1") ? "true" : "false");			
			barcodeConfigFormBean.setAutoGenerate(strKeyValue);
			barcodeConfigFormBean.setAutoGenerate1(strKeyValue);
			
			strKeyValue = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodePrefix", false);			
			// An empty prefix, whether stored or missing, leaves both fields as the form bean
			// already had them; the same holds for the suffix and next value below.
			if (!strKeyValue.equals("")) {
				barcodeConfigFormBean.setPrefix(strKeyValue);
				barcodeConfigFormBean.setPrefix1(strKeyValue);
			}
			
			strKeyValue = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodeSuffix", false);
			if (!strKeyValue.equals("")) {
				barcodeConfigFormBean.setSuffix(strKeyValue);
				barcodeConfigFormBean.setSuffix1(strKeyValue);
			}
			
			strKeyValue = initSysRegistry(callDataBean, callAdapter, 0, "SysBarCodeNextVal", false);
			if (!strKeyValue.equals("")) {
				barcodeConfigFormBean.setNextValue(strKeyValue);
				barcodeConfigFormBean.setNextValue1(strKeyValue);		
			}
				
		} catch (Exception e) {
			// Any exception is logged here and rethrown, so a partly loaded form is not shown.
			LOGGER.error(e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}
	
	private String initSysRegistry(
					CallDataBean callDataBean,
					CallAdapter callAdapter,
					int type,
					String strBarCodeKey,
					boolean isBool
				)
				throws Exception {
		String strKeyValue = "";
		try {
			strKeyValue = callAdapter.sysRegistryGetKey(callDataBean, strBarCodeKey, type);	
		} catch (PresentationException pe) {
			// Every PresentationException is logged as not found, including those rethrown below.
			LOGGER.error("RECORD NOT FOUND ON sysRegistry.get " + strBarCodeKey);
			// 108: registry key not found, fall back to a default value
			if (pe.getErrorKey() == 108) {
				// Boolean keys default to "false" so the caller's "1" test yields false; text keys
				// default to empty, which the caller skips.
				strKeyValue = (isBool ? "false" : "");
			} else 
				throw pe;
		}
		return strKeyValue;		
	}
	
	/**
	 * Returns the same value as SaveBarcodeConfigAction.
	 */
	protected long getFunctionAccessRights(){
		return 131072L;
	}
}
