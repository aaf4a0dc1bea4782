/*
 * Turns a submitted batch-operation form into engine XML and hands it to the business layer as a
 * background task, together with a task name and an optional start date. greExecute reads the
 * numeric type, and createBatchOperationXML uses it to pick a builder. Each builder fills a fresh
 * DOM document and serializes it back to a string. Type 1 yields a BulkUpdate root holding profile
 * fields and the selected IDs. Type 3 yields a Fields root listing component/phase pairs, an
 * optional migration target, and settings taken from the system registry and the request. Access
 * rights are derived from the same type field, so both paths depend on it parsing as an integer.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * This class is used to submit a batch process operation
 * to run in the background
 */
public class BatchOperationSaveAction extends CommonAction implements QueryConstants {

    public void greExecute(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
        FormBase genericForm = (FormBase) form;
        // A missing or non-numeric type throws NumberFormatException here, before any XML is built
        // or any task is submitted.
        int type = Integer.parseInt((String) genericForm.getValue("type"));
        String originalDate = (String) genericForm.getValue("batchOperationDate");
        String name = (String) genericForm.getValue("batchOperationName");
        String selectedIDs = (String) genericForm.getValue("selectedIDs");

        // The XML is built before the date is converted, so a bad component definition ID or
        // profile fails the request before the date is even looked at.
        String xml = createBatchOperationXML(request, genericForm, selectedIDs, type);
        UserDataBean userDataBean = getUserDataBean(request);
        String date = "";
        // No date passes an empty string; a date that fails to convert fails the request, which
        // shows the error, and no task is submitted.
        if (originalDate != null && !"".equals(originalDate)) {
            date = GenericConverter.convertDateTimeDisplayToEngine(originalDate, userDataBean);
        }
        CallDataBean callDataBean = getCallDataBean(request);
        
        // The engine receives the date either converted to engine format or as an empty string,
        // never in the user's display format.
        BusinessLayerFactory.getAdapter().batchBeginTask(callDataBean, type, xml, name, date);


    }
    
    /**
     * Type 1 and type 3 each have their own builder; any other value, for example 2, falls back to
     * the bulk update XML.
     */
    protected String createBatchOperationXML(HttpServletRequest request, FormBase genericForm, String selectedIDs, int taskType) throws Exception {
            
        if (taskType == 1) {
            return createBulkUpdateXML(request, genericForm, selectedIDs);
        }
        else if (taskType == 3) {
            return createTransitionXML(request, genericForm, selectedIDs);
        }
        return createBulkUpdateXML(request, genericForm, selectedIDs);
    }
    
    protected String createBulkUpdateXML(HttpServletRequest request, FormBase genericForm, String selectedIDs) throws Exception {
        // The definition ID is parsed before the document exists, so an absent or non-numeric
        // FlPlnCmpntDefID throws NumberFormatException and no XML is produced; it is then written
        // back as a string attribute on the root.
        long componentDefinitionID = Long.parseLong((String) genericForm.getValue("FlPlnCmpntDefID"));
        Document document = XMLUtil.createDocument();
        Element bulkUpdateElement = document.createElement("BulkUpdate");
        bulkUpdateElement.setAttribute("FlPlnCmpntDefID", String.valueOf(componentDefinitionID));
        document.appendChild(bulkUpdateElement);
        Element fieldsElement = document.createElement("Fields");
        bulkUpdateElement.appendChild(fieldsElement);
        
        //FIELDS - from the profile and default parameters
        ProfileBuilder profileBuilder = new ProfileBuilder(request, genericForm, componentDefinitionID);
        profileBuilder.readProfileAndDefaultsParameters();
        profileBuilder.parseForEngine(document, fieldsElement, 53, 0);
        
        //SELECTED IDS
        StringTokenizer tokens = new StringTokenizer(selectedIDs, ",");
        String[] updateList = QueryUtilities.getArrayFromCommaSeparatedString(tokens, ";");
        QueryUtilities.addSelectedList(document, bulkUpdateElement, updateList);

        return XMLUtil.getXML(document);
    }
    
    /**
     * Builds a root Fields element whose Field children are, in order, the component list, the
     * migration list when a migrationViewID is present, and the five common transition settings.
     */
    protected String createTransitionXML(HttpServletRequest request, FormBase genericForm, String selectedIDs) throws Exception {
        
        Document document = XMLUtil.createDocument();
        
        Element fieldsElement = document.createElement("Fields");
        document.appendChild(fieldsElement);
        
        createTransitionComponentList(document, fieldsElement,selectedIDs);
        
        // Only the presence of migrationViewID is checked here; sourceID is read inside the helper
        // without its own check.
        if (genericForm.getValue("migrationViewID") != null) {
            createMigrateToSourceList(document, fieldsElement, genericForm);
        }
        
        createCommonTransitionFields(request, document, fieldsElement);
        
        // The document is serialized twice, once for the debug log and once for the return value.
        LOGGER.debug(new StringBuffer("BATCH TSK - XML : ").append(XMLUtil.getXML(document)).toString());
        return XMLUtil.getXML(document);

    }

    /**
     * Builds a separate List/Item document carrying NewSourceID and FlPlnViewID, serializes it,
     * and embeds the text as a CDATA section, so the list travels as character data inside the
     * MigrateToSourceList field rather than as child elements of the main document.
     */
    private void createMigrateToSourceList(Document document, Element parent, FormBase genericForm) {
        String sourceID = (String) genericForm.getValue("sourceID");
        String migrationViewID = (String) genericForm.getValue("migrationViewID");
        LOGGER.debug(new StringBuffer("migrationViewID: ").append(migrationViewID).toString());

        Document listDocument = XMLUtil.createDocument();
        Element listNode = listDocument.createElement("List");
        listDocument.appendChild(listNode);
        
        Element itemNode = listDocument.createElement("Item");
        Attr attribute = listDocument.createAttribute("NewSourceID");
        attribute.setNodeValue(sourceID);
        itemNode.setAttributeNode(attribute);
        attribute = listDocument.createAttribute("FlPlnViewID");
        attribute.setNodeValue(migrationViewID);
        
        itemNode.setAttributeNode(attribute);
        listNode.appendChild(itemNode);
        
        String listXml = XMLUtil.getXML(listDocument);
        // The CDATA node is created by the target document, not by listDocument, because a DOM
        // node can only be appended within the document that created it.
        CDATASection data = document.createCDATASection(listXml);
        
        createField(document, parent, "MigrateToSourceList", data);
    }

    /**
     * Skips a null node, so a field is added only when there is content to put in it.
     */
    private void createField(Document document, Element parent, String key, Node value) {
        if (value != null) {
            Element field = createField(document, key, value);
            parent.appendChild(field);
        }
    }

    /**
     * Builds a Field element keyed by FlPlnCmpntAttrDefColNm that wraps the given node; attaching
     * it to a parent is left to the caller.
     */
    private Element createField(Document document, String key, Node value) {
        Element field = document.createElement("Field");
        Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
        attribute.setNodeValue(key);
        field.setAttributeNode(attribute);
        field.appendChild(value);
        return field;
    }
    
    /**
     * Every value passed here is a String, so each call resolves to the String overload of
     * createField, which appends the field even when the value is an empty string.
     */
    private void createCommonTransitionFields(HttpServletRequest request, Document document, Element parent) throws Exception {
        CallDataBean callDataBean = getCallDataBean(request);
        
        createField(document, parent, "LifeCycleOperationLogDir", getLifeCycleOperationLogDir(callDataBean));
        createField(document, parent, "TransferContentDir", getTransferRecordsContentDir(callDataBean));
        createField(document, parent, "KeepDisposedMetaDataFlag", getKeepMetaDataOnAccession(callDataBean));
        createField(document, parent, "TransferMetaDataDir", getTransferRecordsMetaDataDir(callDataBean));
        createField(document, parent, "IgnoreDisposalAuthoritiesFlag", getIgnoreDisposalAuthoritiesFlag(request));
    }


    /**
     * Unlike the Node overload, this one has no null check and always appends a Field holding a
     * text node.
     */
    private void createField(Document document, Element parent, String columnName, String value) {
        Element field = document.createElement("Field");
        Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
        attribute.setNodeValue(columnName);
        field.setAttributeNode(attribute);

        Text text = document.createTextNode(value);
        field.appendChild(text);
        parent.appendChild(field);
    }

    /**
     * Builds the component list field from the comma separated "id;phaseID" tokens.
     */
    private void createTransitionComponentList(Document document, Element parent, String selectedIDs) {
        // The field and its List are appended before any token is read, so an empty selectedIDs
        // still produces a FilePlanComponentList field with an empty List.
        Element field = document.createElement("Field");
        Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
        attribute.setNodeValue("FilePlanComponentList");
        field.setAttributeNode(attribute);
        parent.appendChild(field);
        
        Element list = document.createElement("List");
        field.appendChild(list);
        
        StringTokenizer tokens = new StringTokenizer (selectedIDs, ","); 
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            // Splits on the first ';' only: "12;3,15;4,20" gives Items (12,3) and (15,4), while
            // "20", having no ';', is skipped; a token "7;" gives an empty phase ID.
            int index = token.indexOf(';');
            if (index != -1) {
                String id = token.substring(0, index);
                String phaseID = token.substring(index + 1);
                createTargetItem(document, list, id, phaseID);
            }
        }
    }



    /**
     * Writes one Item carrying the component ID and the lifecycle phase ID as attributes and
     * appends it to the given List.
     */
    private void createTargetItem(Document document, Element parent, String id, String phaseID) {
        Element item = document.createElement("Item");
        Attr attribute = document.createAttribute("FlPlnCmpntID");
        attribute.setNodeValue(id);
        item.setAttributeNode(attribute);
        attribute = document.createAttribute("LfCclPhsID");
        attribute.setNodeValue(phaseID);
        item.setAttributeNode(attribute);
        parent.appendChild(item);
    }
   
    /**
     * These registry lookups use the caller's CallDataBean; any exception they throw propagates
     * and stops the transition XML from being built.
     */
    private String getLifeCycleOperationLogDir(CallDataBean callDataBean) throws Exception
    {
        return SystemRegistry.getValue(callDataBean, "sysLifeCycleOpLogFile", 0, "");
    }
    
    private String getTransferRecordsMetaDataDir(CallDataBean callDataBean) throws Exception
    {
        return SystemRegistry.getValue(callDataBean, "sysTransferRecordsMetaDataDir", 0, "");
    }
    
    private String getTransferRecordsContentDir(CallDataBean callDataBean) throws Exception
    {
        return SystemRegistry.getValue(callDataBean, "sysTransferRecordsContentDir", 0, "");
    }
    private String getKeepMetaDataOnAccession(CallDataBean callDataBean) throws Exception
    {
        // Same lookup shape as the directory settings, but with "0" rather than "" as the last
        // argument.
        return SystemRegistry.getValue(callDataBean, "sysKeepMetaDataOnAccession", 0, "0");
    }
    /**
     * Inverts the request flag: includeDisposalAuthority="true" gives "0", and any other value,
     * including a missing parameter or "TRUE" (the comparison is case-sensitive), gives "1".
     */
    private String getIgnoreDisposalAuthoritiesFlag(HttpServletRequest request) {
        String qualify = request.getParameter("includeDisposalAuthority");
        if(qualify!=null && qualify.equals("true"))
        {
            return "0";
        }
        return "1";
    }
    /**
     * Throws on every call; the overload below computes the rights from the form and request.
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    /**
     * Type 1 maps to query type 1 with the form's definition ID, and an unparsable ID leaves it at
     * 0; every other type maps to query type 2 with ID 0. The type itself is parsed without a
     * guard, so a missing type throws NumberFormatException rather than IllegalAccessException.
     */
    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
        FormBase genericForm = (FormBase) form;
        int type = Integer.parseInt((String) genericForm.getValue("type"));
        int queryType = 2;
        long componentDefinitionID = 0;
        
        if (type == 1) {
            queryType = 1;
            try {
                componentDefinitionID = Long.parseLong((String) genericForm.getValue("FlPlnCmpntDefID"));
            }
            catch (NumberFormatException e) {
                //do nothing
            }
        }

        return QueryUtilities.getFunctionAccessRights(queryType, componentDefinitionID);

    }
}
