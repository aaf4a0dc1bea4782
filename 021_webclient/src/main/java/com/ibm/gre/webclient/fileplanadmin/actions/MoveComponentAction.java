/*
 * Moves a file plan component under a new parent that is given as a full path. It reads the
 * component and view IDs from the form and requires bit 8 in the caller's allowed-action mask for
 * that component. It then takes the component's current source from the source-list XML and
 * resolves the requested path to a target ID. Finally it asks the call adapter to change the
 * source from the current one to the target. Each failure becomes a PresentationException with a
 * localized message key, and a target equal to the component itself is rejected before any change
 * is attempted.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MoveComponentAction extends CommonAction
{
    /**
     * The steps run in a fixed order: the permission check comes first, so a caller without the
     * right triggers no further adapter calls. The current source ID is fetched before the change
     * because filePlanComponentChangeSource needs both the old source and the new target.
     */
    public void greExecute(ActionMapping mapping,ActionForm form,
    		   HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        int allowedActionsMask;
        GenericForm genericForm = (GenericForm) form;
        CallDataBean callDataBean =
            getCallDataBean(request);
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        Locale locale = getLocale(request);

        //-------------------------------
        // Retrieve the current component
        //-------------------------------
        long cmpntID =
            Long.parseLong(String.valueOf(genericForm.getValue("cmpntID")));
        long viewID =
            Long.parseLong(String.valueOf(genericForm.getValue("viewID")));
        // The mask is -1 when the adapter's reply has no matching item or attribute, and -1 has
        // every bit set, so the check below passes in that case.
        allowedActionsMask = getAllowedLocalActionMask(callAdapter,
                                                       callDataBean,
                                                       cmpntID);
        if (!checkPermission(8, allowedActionsMask))
        {
            // This message uses the locale from the user data bean, while the later messages use
            // the request locale fetched above.
            PresentationException pe = new PresentationException(
                getUserDataBean(request).getLocale(),
                "error.no_function_acccess",
                PresentationException.NO_FUNCTION_ACCESS);

            pe.setType(PresentationException.TYPE_INFO);
            pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
            throw(pe);
        }

        //-----------------------------------------
        // Retrieve the current component's source
        // component's ID
        //-----------------------------------------
        long srcCmpntID = getComponentSourceID(callDataBean,
                                               callAdapter,
                                               cmpntID,
                                               viewID);

        //========================
        // Get the path parameter
        //========================
        String fullPath = request.getParameter("sourceCmpntFullPath");

        //--------------------------------------------------------
        // Determine if the path is valid:
        // Get the component ID for the full path
        // If it equals the current component's ID, the
        // destination is the same as the source.
        //--------------------------------------------------------
        MessageResources res = getResources(request);
        // Set by the lookup below; a lookup that throws with an error key other than 28 is printed
        // and rethrown.
        long targetID = 0;

        // The path parameter is passed to the lookup exactly as sent, including null when it is
        // absent.
        try
        {  
            targetID = callAdapter.filePlanComponentIDForFullPath(callDataBean,                                           
                                                                  fullPath);
        }
        catch (PresentationException pe)
        {
            int errorKey = pe.getErrorKey();
            // Error key 28 is rewrapped with the message key error.moveto_invalid_full_path and
            // marked as an info-type user error. Any other key is printed and rethrown unchanged,
            // so the caller sees the adapter's own exception.
            if ( errorKey == 28 )
            {
                PresentationException newPe = new PresentationException(
                     res.getMessage(locale,
                                    "error.moveto_invalid_full_path"),
                     pe,
                     pe.getErrorKey());
                newPe.setType(PresentationException.TYPE_INFO);
                newPe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
                throw(newPe);
            }
            else
            {
                pe.printStackTrace();
                throw(pe);
            }
        }

        //======================================================
        // Raise an exception, if destination is the same as the
        // source
        //======================================================
        if ( cmpntID == targetID )
        {
            // The requested path is passed as the message argument, so the user sees which
            // destination was refused.
            PresentationException pe = new PresentationException(
                    res.getMessage(locale,
                        "error.moveto_destinationsameassource",
                        fullPath),
                    PresentationException.MOVE_SAME_DESTINATION);
            pe.setType(PresentationException.TYPE_INFO);
            pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
            throw(pe);
        }

        //================================================
        // Else Try Changing the source component for the
        // current component
        //================================================
        try
        {
            // Any PresentationException from this call is replaced below by a new one. The new
            // exception keeps the original as its cause and copies its error key, but takes a
            // message chosen by that key; no type or severity is set on it, unlike the checks
            // above.
            callAdapter.filePlanComponentChangeSource(callDataBean,
                                                      viewID,
                                                      cmpntID,
                                                      srcCmpntID,
                                                      targetID);
        }
        catch (PresentationException pe)
        {
            int errorKey = pe.getErrorKey();
            // Case 1
            if ( errorKey == 4 )
            {
                // For error key 4, the target's primary view is fetched to tell a view mismatch
                // apart from a missing relation definition; if this extra call throws, that
                // exception replaces the wrapped one.
                long primaryViewID =
                     callAdapter.filePlanComponentGetPrimaryView(callDataBean,
                                                                 targetID);

                // For example, with the current view 3 and a target whose primary view is 5, the
                // user gets error.moveto_invalidviewtype; if both views are 3, the user gets
                // error.moveto_no_relation_definition.
                if ( viewID != primaryViewID )
                {
                   // Case 1.1: Different View Type
                    throw(
                       new PresentationException(
                           res.getMessage(locale,
                                          "error.moveto_invalidviewtype"),
                                          pe,
                                          pe.getErrorKey()));
                }
                else
                {
                   // Case 1.2: Same View Type,
                   // but no Relation Definition
                    throw(
                       new PresentationException(
                           res.getMessage(locale,
                                          "error.moveto_no_relation_definition"),
                                          pe,
                                          pe.getErrorKey()));
                }
            }

            else if ( errorKey == 28 )
            {
                 // Case 2
                 throw(
                    new PresentationException(
                        res.getMessage(locale,
                                       "error.moveto_invalid_full_path"),
                                       pe,
                                       pe.getErrorKey()));
            }
            else
            {
                // Every error key other than 4 and 28 falls back to the generic error.default
                // message.
                throw(
                   new PresentationException(
                       res.getMessage(locale,
                                      "error.default"),
                                      pe,
                                      pe.getErrorKey()));
            }
        } //End of catch
    }

    protected String getHeader()
    {
        return "movecomponent_sourcecmpnt";
    }

    private String formatString(String source,String replaceWith)
    {
        StringBuffer newSource = new StringBuffer();

        if (source.indexOf("%1") != -1)
        {
            newSource.append(source.substring(0,source.indexOf("%1")));
            String subStr =
                source.substring(source.indexOf("%1")+2,
                                 source.length()-source.indexOf("%1"));
            newSource.append(replaceWith).append(subStr);
            return(newSource.toString());
        }
        else
            return(source);
    }

    /**
     *
     * @param cmpntID the component id
     * @param viewID the view id of the current view
     * @return the Source component id of the current component
     * @exception Exception
     */
    private long getComponentSourceID(CallDataBean callDataBean,
    				  CallAdapter callAdapter,
                                  						  long cmpntID,
                                  						  long viewID)
    throws Exception
    {
        // The value stays 0 when the source list has no Item elements.
        long sourceID = 0;
        String xml =
                callAdapter.filePlanComponentSourceList(callDataBean,
    					              		   			    				      viewID,
    							              				    				      cmpntID,
    							              									      0,
    							              									      0);

        Document document = XMLUtil.getDocument(xml);
        // Only the first non-null Item counts: for Items with FlPlnCmpntID 12 and 34 the result is
        // 12. parseLong throws if that attribute is missing or not numeric.
        NodeList nodeList = XMLUtil.selectNodeList(document,"//List/Item");
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Node nodeItem = nodeList.item(i);
            if (nodeItem != null)
            {
                NamedNodeMap nodeAttributes = nodeItem.getAttributes();
                sourceID = Long.parseLong(XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntID"));
                break;
            }
        }
        return(sourceID);
    }

    protected long getFunctionAccessRights()
    {
        return (16L);
    }

    /**
     * This is true only when every bit of funcMask is set in actionMask. For example, funcMask 8
     * with actionMask 12 (binary 1100) gives 8 & 12 = 8, which is true; with actionMask 4 it gives
     * 0, which is false.
     */
    private boolean checkPermission(int funcMask, int actionMask)
    {
        return ((funcMask & actionMask) == funcMask);
    }

    /**
     * A one-item list holding the component ID is sent to the adapter, and the reply is searched
     * for the Item carrying that same ID. Its FlPlnCmpntActnMsk attribute is parsed as the mask.
     */
    private int getAllowedLocalActionMask(CallAdapter callAdapter,
                                          CallDataBean callDataBean,
                                          long cmpntID)
                                          throws PresentationException
    {
        try
        {
            StringBuffer fpcListXml = new StringBuffer();
            fpcListXml.append("<List><Item FlPlnCmpntID=\"");
            fpcListXml.append(cmpntID);
            fpcListXml.append("\" /></List>");

            String allowActionXml =
              callAdapter.filePlanComponentAllowedLocalActionList(callDataBean,
                                                           fpcListXml.toString());
            // This default of -1 is returned when no matching Item or mask attribute is found.
            int mask = -1;

            //parse XML and fetch value from the attribute
            Document domDoc = XMLUtil.getDocument(allowActionXml);
            StringBuffer searchPattern = new StringBuffer();
            searchPattern.append("//List/Item[@FlPlnCmpntID=\"");
            searchPattern.append(cmpntID);
            searchPattern.append("\"]");

            // For component 42 the pattern is //List/Item[@FlPlnCmpntID="42"], so items for other
            // components in the reply are ignored.
            Node nodeItem = XMLUtil.selectSingleNode(domDoc,
                                                     searchPattern.toString());
            if(nodeItem != null)
            {
                String strMask = XMLUtil.getAttribute(nodeItem,
                                                      "FlPlnCmpntActnMsk");
                if(strMask != null)
                {
                    mask = Integer.parseInt(strMask);
                }
            }
            return(mask);
        }
        catch (PresentationException pe)
        {
            // PresentationExceptions pass through untouched, so only other failures, such as XML
            // parsing or a non-numeric mask, are converted by makePresentationException.
            throw(pe);
        }
        catch (Exception e)
        {
            throw(makePresentationException(e));
        }
    }
}
