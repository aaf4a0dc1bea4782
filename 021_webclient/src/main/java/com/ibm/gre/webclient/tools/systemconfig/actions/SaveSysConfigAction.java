/*
 * Writes the system configuration form back to the system registry through the CallAdapter, one
 * key at a time. greExecute casts the form and passes it to saveSysConfig, which sends each
 * setting and its companion "1" value to saveSysConfigItem. That method writes or deletes a
 * registry key only when the submitted value differs from the companion. ViewSysConfigAction sets
 * each companion to the value it loaded, so unchanged settings cause no registry call. The three
 * full-path settings go together through saveFullPath, whose localized errors propagate to the
 * caller.
 */
package com.ibm.gre.webclient.tools.systemconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.systemconfig.forms.SystemConfigFormBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class SaveSysConfigAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        SystemConfigFormBean systemConfigFormBean = (SystemConfigFormBean) form;

        this.saveSysConfig(request, systemConfigFormBean);

    } // execute

    protected String getHeader() {
        return "system_config";
    }

    /**
     * saveSysConfigItem swallows its own exceptions, so a failing key does not stop later items.
     * An exception from saveFullPath does propagate, and then the excluded view ID list, which is
     * saved after it, is not written.
     */
    private void saveSysConfig(HttpServletRequest request, SystemConfigFormBean systemConfigFormBean) throws Exception {

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        saveSysConfigItem(callDataBean, callAdapter, "sysPageBlockSize", systemConfigFormBean.getPagingBlockSize(),
                systemConfigFormBean.getPagingBlockSize1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysMaxQualifiedItems", systemConfigFormBean.getMaxQualifiedItems(),
                systemConfigFormBean.getMaxQualifiedItems1(), false);

        // This is the only boolean item, so only its values go through formatValue's "on"/"true"
        // to "1" mapping and the "false" test in the delete branch.
        saveSysConfigItem(callDataBean, callAdapter, "sysKeepMetaDataOnAccession", systemConfigFormBean.getKeepMetaData(),
                systemConfigFormBean.getKeepMetaData1(), true);

        saveSysConfigItem(callDataBean, callAdapter, "SysMinPwdLen", systemConfigFormBean.getMinUsrPwd(),
                systemConfigFormBean.getMinUsrPwd1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysChargeOutDueInDays", systemConfigFormBean.getChargeOutDuration(),
                systemConfigFormBean.getChargeOutDuration1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysMigrationView", systemConfigFormBean.getMigrationView(),
                systemConfigFormBean.getMigrationView1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysLocale", systemConfigFormBean.getSysLocale(),
                systemConfigFormBean.getSysLocale1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysTimeZone", systemConfigFormBean.getTimeZone(),
                systemConfigFormBean.getTimeZone1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysTransferRecordsMetaDataDir", systemConfigFormBean
                .getTransferRecMetaDir(), systemConfigFormBean.getTransferRecMetaDir1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysTransferRecordsContentDir", systemConfigFormBean
                .getTransferRecContentDir(), systemConfigFormBean.getTransferRecContentDir1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysLifeCycleOpLogFile", systemConfigFormBean.getLifeCycleLogDir(),
                systemConfigFormBean.getLifeCycleLogDir1(), false);

        saveSysConfigItem(callDataBean, callAdapter, "sysWorkingDirectory", systemConfigFormBean.getTempWorkingDir(),
                systemConfigFormBean.getTempWorkingDir1(), false);

        MessageResources res = getResources(request);

        saveFullPath(callDataBean, callAdapter, systemConfigFormBean, res, request);

        saveSysConfigItem(callDataBean, callAdapter, "sysNavigateExcludeViewIDList", systemConfigFormBean
                .getStrExcludedFilingViewIDList(), systemConfigFormBean.getStrExcludedFilingViewIDList1(), false);

    } // saveSysConfig

    /**
     * Touches the registry only when the submitted value differs from strHiddVal. An empty
     * submission deletes the key and a changed value sets it; equal values do nothing.
     */
    private void saveSysConfigItem(CallDataBean callDataBean, CallAdapter callAdapter, String strSysConfigKey, String strSysConfigKeyValue,
            String strHiddVal, boolean isBool) throws Exception {

        try {
            // An empty or null submission clears the setting. Because && binds tighter than ||,
            // the delete condition splits on isBool: text keys are deleted when strHiddVal was
            // non-empty, boolean keys when strHiddVal is anything but "false". Example: a boolean
            // submitted as null with strHiddVal "true" deletes the key; text "" against strHiddVal
            // "" does nothing.
            if (strSysConfigKeyValue == null || strSysConfigKeyValue.equals("")) {

                if (!isBool && strHiddVal != null && !strHiddVal.equals("") || (isBool && !strHiddVal.equals("false"))) {
                    callAdapter.sysRegistryDeleteKey(callDataBean, strSysConfigKey, 0);
                }

            } else {

                // Both sides are normalized the same way. Example: "on" against a loaded "true"
                // becomes "1" vs "1", so nothing is written. "on" against "false" becomes "1" vs
                // "false", so the key is set to "1".
                String formatKeyValue = formatValue(strSysConfigKeyValue, isBool);
                String formatHiddVal = formatValue(strHiddVal, isBool);

                if (!formatKeyValue.equals(formatHiddVal)) {
                    callAdapter.sysRegistrySetKey(callDataBean, strSysConfigKey, 0, formatKeyValue);
                }

            }
        } catch (Exception e) {
            // The error is only logged, so this item fails silently and the caller goes on with
            // the next saveSysConfigItem call.
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }
    } // saveSysConfigItem

    /**
     * Maps "on" or "true" to "1" for boolean settings. Any other string, including "false", is
     * returned unchanged, and non-boolean values are never altered.
     */
    private String formatValue(String value, boolean isBool) {
        if (isBool) {
            if (value.equals("on") || value.equals("true")) {
                value = String.valueOf(1);
            }
        }
        return value;

    }

    /**
     * Treats prefix, level delimiter and delimiter as one unit. If any of the three differs from
     * its companion, all three current values are sent in a single call, including the ones that
     * did not change.
     */
    private void saveFullPath(CallDataBean callDataBean, CallAdapter callAdapter, SystemConfigFormBean systemConfigFormBean, MessageResources res,
            HttpServletRequest request) throws PresentationException {
        String sysFullPathPrefix = systemConfigFormBean.getSysFullPathPrefix();
        String sysFullPathPrefix1 = systemConfigFormBean.getSysFullPathPrefix1();

        String sysFullPathLevelDelimiter = systemConfigFormBean.getSysFullPathLevelDelimiter();
        String sysFullPathLevelDelimiter1 = systemConfigFormBean.getSysFullPathLevelDelimiter1();

        String sysFullPathDelimiter = systemConfigFormBean.getSysFullPathDelimiter();
        String sysFullPathDelimiter1 = systemConfigFormBean.getSysFullPathDelimiter1();

        try {
            if ((!sysFullPathPrefix.equals(sysFullPathPrefix1) || (!sysFullPathLevelDelimiter.equals(sysFullPathLevelDelimiter1))
                    || (!sysFullPathDelimiter.equals(sysFullPathDelimiter1)))) {
                callAdapter.sysRegistrySetFullPathDelimiters(callDataBean, sysFullPathLevelDelimiter, sysFullPathDelimiter, sysFullPathPrefix);
            }

        } catch (PresentationException pe) {

            // The backend exception is rewrapped with a message from the Struts resources in the
            // request locale. The original exception stays as the cause and its error key is kept,
            // so callers can still branch on that key.
            int errorKey = pe.getErrorKey();
            // 78: the full path delimiters conflict with each other
            if (errorKey == 78) {
                throw new PresentationException(res.getMessage(getLocale(request), "error.systemconfig.sysCfgDspFullPathDelimitersConflict"), pe, pe
                        .getErrorKey());
            } else {
                throw new PresentationException(res.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());
            }
        }

    }

    /**
     * Returns the single bit 0x20000 (131072), the same value ViewSysConfigAction returns.
     */
    protected long getFunctionAccessRights() {
        return 131072L;
    }

}
