/*
 * Struts form that holds a full path typed by the user, a bar-code flag, the component matches
 * found for that path, and one chosen component ID. The match count is worked out from the
 * enumerator's node list rather than stored.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.tags.NodeListEnumerator;

import org.apache.struts.action.ActionForm;

/**
 * <p>
 * Model to represent the input as the user requests for full path component
 * IDs.
 * </p>
 *  
 */
public class FullPathComponentSelectorForm extends ActionForm
{
    private String          fullPath              = null;

    private boolean         barCode               = false;

    private NodeListEnumerator componentMatches       = null;

    private String          singleComponentID     = null;

    public String getFullPath()
    {
        return fullPath;
    }

    public void setFullPath(String f)
    {
        fullPath = f;
    }

    public NodeListEnumerator getComponentMatches()
    {
        return componentMatches;
    }

    public void setComponentMatches(NodeListEnumerator componentMatches)
    {
        this.componentMatches = componentMatches;
    }

    public int getMatches()
    {
        // Returns 0 when no matches have been set or the enumerator has no node list, so callers
        // can test the count without null checks. Otherwise it is the length of the node list.
        if (getComponentMatches() == null) return 0;
        if (getComponentMatches().getNodes() == null) return 0;
        return getComponentMatches().getNodes().getLength();
    }

    public String getSingleComponentID()
    {
        return singleComponentID;
    }

    public void setSingleComponentID(String singleComponentID)
    {
        this.singleComponentID = singleComponentID;
    }

    public boolean isBarCode()
    {
        return barCode;
    }

    public void setBarCode(boolean barCode)
    {
        this.barCode = barCode;
    }

}
