/*
 * Loads every system configuration setting from the registry into SystemConfigFormBean for
 * display, along with option lists for migration view, locale, time zone and filing views.
 * greExecute first checks a function-access bit. initSystemItems then reads each key through
 * initializeMe, builds the lists, and copies each value into both the editable property and its
 * "1" companion. SaveSysConfigAction later compares these pairs to decide which keys to write. The
 * view lists come from the CallAdapter's viewList XML, queried with the XPath //List/Item.
 */
package com.ibm.gre.webclient.tools.systemconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.systemconfig.forms.SystemConfigFormBean;
import com.ibm.gre.webclient.util.ConfigurationUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ViewSysConfigAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Masks the rights from getFunctionAccessRights with 0x20000, which equals 131072. When
        // that bit is absent it throws an info-type user error. The value this class returns has
        // the bit set, so the check only fails if getFunctionAccessRights is overridden.
        if ((this.getFunctionAccessRights() & 
        		0x20000L) !=
        	131072L) {
			PresentationException pe = new PresentationException(CommonAction.getUserDataBean(request).getLocale(),
					"error.no_function_acccess", PresentationException.NO_FUNCTION_ACCESS);
			pe.setType(PresentationException.TYPE_INFO);
			pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
			throw pe;
		}        
        SystemConfigFormBean systemConfigFormBean = (SystemConfigFormBean) form;

        this.initSystemItems(request, systemConfigFormBean, getResources(request));
    } // execute

    protected String getHeader() {
        return "system_config";
    }

    /**
     * Every registry read and list build runs before any setter. If building a list throws, the
     * catch logs it and no setter runs, so the form keeps its previous values. Failed registry
     * reads never reach that catch, because initializeMe replaces them with defaults.
     */
    private void initSystemItems(HttpServletRequest request, SystemConfigFormBean systemConfigFormBean, MessageResources mrs) throws Exception {

        try {
            String strPagingBlockSize = initializeMe(request, "sysPageBlockSize", false);
            String strMaxQualifiedItems = initializeMe(request, "sysMaxQualifiedItems", false);
            String strKeepMetaData = initializeMe(request, "sysKeepMetaDataOnAccession", true);
            // The registry holds this flag as "1". Anything else, including the "false" fallback
            // from initializeMe, becomes "false". The resulting "true"/"false" is what
            // SaveSysConfigAction's boolean branch compares against.
            if ("1".equals(strKeepMetaData)) {
                strKeepMetaData = "true";
            } else {
                strKeepMetaData = "false";
            }
            String strMinUsrPwd = initializeMe(request, "SysMinPwdLen", false);
            String strChargeOutDuration = initializeMe(request, "sysChargeOutDueInDays", false);
            String strMigrationView = initializeMe(request, "sysMigrationView", false);
            // Built from the value just read, so the matching option comes back already selected.
            ArrayList migrationList = getMigrationViewCtrl(request, strMigrationView);
            String strSysLocale = initializeMe(request, "sysLocale", false);
            ArrayList sysLocaleList = ConfigurationUtil.getLocaleCtrl(request);
            String strTimeZone = initializeMe(request, "sysTimeZone", false);
            ArrayList timeZoneList = ConfigurationUtil.getTimeZoneCtrl(request, mrs);
            String strTransferRecMetaDir = initializeMe(request, "sysTransferRecordsMetaDataDir", false);
            String strTransferRecContentDir = initializeMe(request, "sysTransferRecordsContentDir", false);
            String strLifeCycleLogDir = initializeMe(request, "sysLifeCycleOpLogFile", false);
            String strTempWorkDir = initializeMe(request, "sysWorkingDirectory", false);
            String strSysFullPathPrefix = initializeMe(request, "sysFullPathPrefix", false);
            String strSysFullPathDelimiter = initializeMe(request, "sysFullPathDelimiter", false);
            String strSysFullPathLevelDelimiter = initializeMe(request, "sysFullPathLevelDelimiter", false);
            String strExcludedFilingViewIDList = initializeMe(request, "sysNavigateExcludeViewIDList", false);
            ArrayList filingViewList = this.getFilingViewList(request);

            // Each setting is stored twice with the same value: the plain property is the editable
            // one, and the "1" property keeps the loaded value for SaveSysConfigAction to compare
            // against. The option lists have no companion.
            systemConfigFormBean.setPagingBlockSize(strPagingBlockSize);
            systemConfigFormBean.setPagingBlockSize1(strPagingBlockSize);
            systemConfigFormBean.setMaxQualifiedItems(strMaxQualifiedItems);
            systemConfigFormBean.setMaxQualifiedItems1(strMaxQualifiedItems);
            systemConfigFormBean.setKeepMetaData(strKeepMetaData);
            systemConfigFormBean.setKeepMetaData1(strKeepMetaData);
            systemConfigFormBean.setMinUsrPwd(strMinUsrPwd);
            systemConfigFormBean.setMinUsrPwd1(strMinUsrPwd);
            systemConfigFormBean.setChargeOutDuration(strChargeOutDuration);
            systemConfigFormBean.setChargeOutDuration1(strChargeOutDuration);
            systemConfigFormBean.setMigrationView(strMigrationView);
            systemConfigFormBean.setMigrationView1(strMigrationView);
            systemConfigFormBean.setMigrationList(migrationList);
            systemConfigFormBean.setSysLocale(strSysLocale);
            systemConfigFormBean.setSysLocale1(strSysLocale);
            systemConfigFormBean.setSysLocaleList(sysLocaleList);
            systemConfigFormBean.setTimeZone(strTimeZone);
            systemConfigFormBean.setTimeZone1(strTimeZone);
            systemConfigFormBean.setTimeZoneList(timeZoneList);
            systemConfigFormBean.setTransferRecMetaDir(strTransferRecMetaDir);
            systemConfigFormBean.setTransferRecMetaDir1(strTransferRecMetaDir);
            systemConfigFormBean.setTransferRecContentDir(strTransferRecContentDir);
            systemConfigFormBean.setTransferRecContentDir1(strTransferRecContentDir);
            systemConfigFormBean.setLifeCycleLogDir(strLifeCycleLogDir);
            systemConfigFormBean.setLifeCycleLogDir1(strLifeCycleLogDir);
            systemConfigFormBean.setTempWorkingDir(strTempWorkDir);
            systemConfigFormBean.setTempWorkingDir1(strTempWorkDir);

            systemConfigFormBean.setSysFullPathPrefix(strSysFullPathPrefix);
            systemConfigFormBean.setSysFullPathPrefix1(strSysFullPathPrefix);
            systemConfigFormBean.setSysFullPathDelimiter(strSysFullPathDelimiter);
            systemConfigFormBean.setSysFullPathDelimiter1(strSysFullPathDelimiter);
            systemConfigFormBean.setSysFullPathLevelDelimiter(strSysFullPathLevelDelimiter);
            systemConfigFormBean.setSysFullPathLevelDelimiter1(strSysFullPathLevelDelimiter);
            systemConfigFormBean.setFilingViewList(filingViewList);
            systemConfigFormBean.setStrExcludedFilingViewIDList(strExcludedFilingViewIDList);
            systemConfigFormBean.setStrExcludedFilingViewIDList1(strExcludedFilingViewIDList);
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            e.printStackTrace();
        }

    } // initSystemItems

    /**
     * Lists every view returned by viewList called with true, one OptionItemBase per Item element.
     * Unlike getMigrationViewCtrl, it applies no type filter and adds no blank entry. A missing
     * FlPlnViewID or FlPlnViewNm attribute becomes null in the option.
     */
    private ArrayList getFilingViewList(HttpServletRequest request) throws Exception {
        ArrayList filingViewList = new ArrayList();

        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);

        String xml = callAdapter.viewList(callDataBean, true);
        Document document = XMLUtil.getDocument(xml);

        NodeList childNodesViews = XMLUtil.getNodeListByXPath(document, "//List/Item");
        for (int i = 0; i < childNodesViews.getLength(); i++) {
            Node nodeItem = childNodesViews.item(i);
            NamedNodeMap nodeAttributes = nodeItem.getAttributes();
            String viewID = getNodeAttribute(nodeAttributes, "FlPlnViewID");
            String viewName = getNodeAttribute(nodeAttributes, "FlPlnViewNm");
            filingViewList.add(new OptionItemBase(viewID, viewName));
        }
        return filingViewList;
    }

    /**
     * Reads one key from the registry. Any exception is swallowed and replaced by "false" for a
     * boolean key or "" otherwise, so a failed read shows as a default value instead of failing
     * the whole page.
     */
    private String initializeMe(HttpServletRequest request, String strSysKey, boolean isBool) throws Exception {
        String strSysKeyValue;

        try {
            CallDataBean callDataBean = CommonAction.getCallDataBean(request);
            CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
            strSysKeyValue = callAdapter.sysRegistryGetKey(callDataBean, strSysKey, 0);

        } catch (Exception e) {
            if (isBool) {
                strSysKeyValue = "false";
            } else {
                strSysKeyValue = "";
            }
        }

        return strSysKeyValue;
    } // initializeMe

    /**
     * Get a list of  all the views that could be set as a target for migration.
     * @param request
     * @return ArrayList
     * @throws Exception
     */
    public ArrayList getMigrationViewCtrl(HttpServletRequest request, String selectedID) throws Exception {

        // Builds the migration target options from viewList called with false. A blank first entry
        // with ID "0" comes first, followed only by views whose FlPlnViewTyp is "1". Each option
        // is flagged as selected when its ID equals selectedID.
        String viewsListXML = "<List/>";

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        viewsListXML = callAdapter.viewList(callDataBean, false);
        Document domViewsDocument = XMLUtil.getDocument(viewsListXML);
        NodeList childNodesViews = XMLUtil.getNodeListByXPath(domViewsDocument, "//List/Item");
        ArrayList migrationList = new ArrayList();
        String viewID = "0"; // empty one; typically not defined
        //blank option with viewID of 0
        if ("".equals(selectedID)) {
            selectedID = "0";
        }
        // An empty registry value was turned into "0" just above, so an unset migration view
        // selects this blank entry. A null selectedID matches no option, because equals(null) is
        // false.
        OptionItemBase anOptionItem = new OptionItemBase(viewID, "", viewID.equals(selectedID));
        migrationList.add(anOptionItem);
        for (int i = 0; i < childNodesViews.getLength(); i++) {
            Node nodeItem = childNodesViews.item(i);
            NamedNodeMap nodeAttributes = nodeItem.getAttributes();
            // Items without attributes, and items whose type is missing or not "1", are skipped.
            if (nodeAttributes != null) {
                String viewType = getNodeAttribute(nodeAttributes, "FlPlnViewTyp");
                if (viewType != null && viewType.equals("1"))
                {
                    viewID = getNodeAttribute(nodeAttributes, "FlPlnViewID");
                    String viewName = getNodeAttribute(nodeAttributes, "FlPlnViewNm");
                    // Example: a selectedID of "7" marks the item whose FlPlnViewID is "7". A null
                    // viewID is guarded, so that item is added but never selected.
                    anOptionItem = new OptionItemBase(viewID, viewName, viewID != null && viewID.equals(selectedID));
                    migrationList.add(anOptionItem);
                }
            }
        }
        return migrationList;
    }

    /**
     * Returns null when the attribute is absent instead of throwing; getMigrationViewCtrl checks
     * for that null, and getFilingViewList passes it into the option.
     */
    private String getNodeAttribute(NamedNodeMap nodeAttributes, String a_attributeName) {
        Node attributeNode = nodeAttributes.getNamedItem(a_attributeName);

        if (attributeNode == null)
            return null;
        else
            return attributeNode.getNodeValue();
    }

    /**
     * Returns the single bit 0x20000 (131072) that greExecute tests for.
     */
    protected long getFunctionAccessRights() {
        return 131072L;
    }

}
