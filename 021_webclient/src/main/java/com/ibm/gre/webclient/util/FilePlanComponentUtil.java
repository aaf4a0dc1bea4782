/*
 * Reads one action mask for a file plan component from the business layer's XML answers. Each
 * method asks the adapter for an XML list, parses it, picks the Item whose ID attribute matches,
 * and parses that Item's FlPlnCmpntActnMsk attribute as an int. getAllowedLocalAction sends a
 * one-item request list built for the component. getEffectiveUserPermissions fetches by component
 * ID but matches on the definition ID. Both return -1 when no matching Item or no non-empty mask
 * is found.
 */
package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * @stereotype utility
 */
public class FilePlanComponentUtil 
{
    private FilePlanComponentUtil()
    {
        // do not create
    }
    
    public static int getAllowedLocalAction(CallDataBean callDataBean, long cmpntID)
        throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        // The request list holds one Item; for example, cmpntID 42 gives <List><Item
        // FlPlnCmpntID="42" /></List>.
        String fpcListXml = new StringBuffer("<List><Item FlPlnCmpntID=\"").append(cmpntID).append("\" /></List>").toString();
        String allowActionXml = callAdapter.filePlanComponentAllowedLocalActionList(callDataBean, fpcListXml);

        int mask = -1; // -1 when no mask is found
            
        Document domDoc = XMLUtil.getDocument(allowActionXml);
        String searchPattern = new StringBuffer("//List/Item[@FlPlnCmpntID=\"").append(cmpntID).append("\"]").toString();

        Node nodeItem = XMLUtil.selectSingleNode(domDoc, searchPattern);

        if (nodeItem != null)
        {
            String strMask = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntActnMsk");

            // A mask that is not numeric makes parseInt throw NumberFormatException, which reaches
            // the caller.
            if (strMask != null && strMask.length() > 0)
            mask = Integer.parseInt(strMask);
        }

        return mask;
    }
    
    public static int getEffectiveUserPermissions(CallDataBean callDataBean, long cmpntID, long cmpntDefID)
        throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        String effectiveUserPermissionXml = callAdapter.filePlanComponentEffectiveUserPermissions(callDataBean, cmpntID);

        int permissionMask = -1; // -1 when no mask is found
            
        Document domDoc = XMLUtil.getDocument(effectiveUserPermissionXml);
        // The lookup is by definition ID, not by the cmpntID passed to the adapter, so a list
        // without that definition yields -1.
        String searchPattern = new StringBuffer("//List/Item[@FlPlnCmpntDefID=\"").append(cmpntDefID).append("\"]").toString();

        Node nodeItem = XMLUtil.selectSingleNode(domDoc, searchPattern);

        if (nodeItem != null)
        {
            String strMask = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntActnMsk");

            if (strMask != null && strMask.length() > 0)
            permissionMask = Integer.parseInt(strMask);
        }

        return permissionMask;
    }
}
