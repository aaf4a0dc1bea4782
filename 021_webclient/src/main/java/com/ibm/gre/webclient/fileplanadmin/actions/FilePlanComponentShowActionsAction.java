/*
 * Builds the actions page for one file plan component. It reads the component, view, definition
 * and display-option ids from the request, works out the permissions that apply, and hands a
 * filled FPAActionsBean to the JSP as the request attribute gre_fpa_actions_bean. For reservations
 * and charge outs, the permission lookup uses the component they reference, not the reservation or
 * charge out itself. The display option sets both the page title and how the component path is
 * built. Only the plain component view (any option other than 2 or 3) also runs the host checks
 * that flag the bean as a host document or an uploadable record.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.FPAActionsBean;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class FilePlanComponentShowActionsAction extends CommonAction
{

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        //extract the component id and the view id and the definetion id to send to the JSP
        String componentIDString = request.getParameter("componentID");
        String viewIDString = request.getParameter("viewID");
        String definitionIDString = request.getParameter("definitionID");
        String displayOptionString = request.getParameter("displayOption");
        // A parameter that is missing or not numeric leaves its value at 0, because the parse
        // failures below are swallowed. A 0 definition id then triggers a lookup, and a 0 display
        // option selects the default component view.
        int displayOption = 0;
        long componentID = 0;
        long viewID = 0;
        long definitionID = 0;
        CallDataBean callDataBean = getCallDataBean(request);

        try
        {
            componentID = Long.parseLong(componentIDString);
        }
        catch (NumberFormatException nfe)
        {}

        try
        {
            viewID = Long.parseLong(viewIDString);
        }
        catch (NumberFormatException nfe)
        {}

        try
        {
            definitionID = Long.parseLong(definitionIDString);
        }
        catch (NumberFormatException nfe)
        {}

        try
        {
            displayOption = Integer.parseInt(displayOptionString);
        }
        catch (NumberFormatException nfe)
        {}

        // The title needs only the display option and the component id, so it can be set before
        // the definition id is resolved.
        setTitle(request,getActionsTitle(request, displayOption, componentID));

        if (definitionID == 0)
        {
            // When the request has no definition id, the component's own FlPlnCmpntDefID field is
            // read. If that value does not parse, definitionID stays 0 and the permission lookup
            // below searches for a 0 entry.
            definitionIDString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean, componentID, "FlPlnCmpntDefID", false);
            try
            {
                definitionID = Long.parseLong(definitionIDString);
            }
            catch(Exception e)
            {
            }
        }

        LOGGER.debug("User permissions mask for compID: " + componentID + " defID: "+definitionID);

        // The real ids are used only for the permission mask.
        long realComponentID = componentID;
        long realDefinitionID = definitionID;
        // reservations (-19) and charge outs (-20) take their permissions from the referenced component
        if(definitionID == ComponentDefinitionTypes.RESERVATION || definitionID == ComponentDefinitionTypes.CHARGE_OUT)
        {
            realComponentID = getComponentID(componentID,definitionID,callDataBean);
            realDefinitionID = getDefinitionID(realComponentID,definitionID,callDataBean);
        }
        int userPermissionMask = getUserPermissionMask(realComponentID, realDefinitionID, request);
        long userActionMask = BusinessLayerFactory.getAdapter().userActionMask(callDataBean);
        // The bean keeps the requested componentID and definitionID, so the page acts on the
        // reservation or charge out itself even when its permissions came from the referenced
        // component.
        FPAActionsBean actionsBean = new FPAActionsBean(componentID, definitionID, viewID, (int)userActionMask);
        actionsBean.setDisplayOption(displayOption);
        actionsBean.setPermissionMask(userPermissionMask);
        actionsBean.setPossibleAdd(callDataBean);
        // Options 3 and 2 build the path from the component that the charge out or reservation
        // points to, falling back to componentID when none is recorded. Both skip the host checks.
        if (displayOption == 3)
        {
            long tmpComponentID = getChargeOutComponent(componentID, request);
            actionsBean.setComponentPath(callDataBean, tmpComponentID);
        }
        else if(displayOption == 2)
        {
            long tmpComponentID = getReservationComponent(componentID,request);
            actionsBean.setComponentPath(callDataBean,tmpComponentID);
        }
        else
        {
            actionsBean.setComponentPath(callDataBean);
            hostEnable(callDataBean, actionsBean);
        }

        request.setAttribute("gre_fpa_actions_bean", actionsBean);
    }

    // check to see if this is a host supporting object. Only records can be
    // released/accessioned/exported to hosts
    private void hostEnable(CallDataBean callDataBean, FPAActionsBean actionsBean) throws Exception
    {
       long componentID = actionsBean.getComponentID();
       String definitionID = String.valueOf(actionsBean.getComponentDefID());
       // The registry value is a comma-separated list of definition ids, and its empty default
       // yields no tokens. For example, with "101, 205" and definition 205, the token " 205" trims
       // to "205" and matches, so the bean is flagged as a document and the record checks are
       // skipped.
       String documents = SystemRegistry.getValue(callDataBean,"HostDocumentIDList",0,"");
       StringTokenizer tokens = new StringTokenizer(documents,",");
       while(tokens.hasMoreTokens())
       {
          String id = tokens.nextToken();
          if(id.trim().equals(definitionID))
          {
             actionsBean.setDocument(true);
             return;
          }
       }
       if(isRecord(callDataBean, actionsBean.getComponentDefID()))
       {
          // enable only for records which have a linked host
          String hostString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean, componentID,"RecHsID",false);
          // A missing or non-numeric RecHsID counts as host 0, meaning no linked host.
          long hostID = 0;
          try
          {
             if( hostString != null )
             {
                hostID = Long.parseLong(hostString);
             }
          }
          catch( NumberFormatException e)
          {
          }
          if( hostID == 0)
          {
             // Without a linked host, the record is enabled only if some host in the repository
             // supports uploads.
             if( isContentUploadHostAvailable(callDataBean) )
             {
                actionsBean.setRecord(true);
             }
          }
          else
          {
             // fetch the host object , see if files can be uploaded
             String hostXML = BusinessLayerFactory.getAdapter().hostFetchByID(callDataBean,hostID);
             Document hostDocument = XMLUtil.getDocument(hostXML);
             String xpath = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\"]";
             Node node = XMLUtil.getNodeByXPath(hostDocument,xpath);
             int control = 0;
             // Any nonzero ExternCntntSupp value on the linked host enables the record. A value
             // that does not parse leaves control at 0, and the method returns without flagging
             // anything.
             String controlString = XMLUtil.getValue(node);
             try
             {
                control = Integer.parseInt(controlString);
             }
             catch( NumberFormatException e )
             {
             }
             if( control == 0)
             {
                return;
             }
             actionsBean.setRecord(true);
          }
       }
    }

    // determine if the repository has any connectors which supports uploads            
    private boolean isContentUploadHostAvailable(CallDataBean callDataBean) throws Exception
    {
       String hostXML = BusinessLayerFactory.getAdapter().hostList(callDataBean);
       Document document = XMLUtil.getDocument(hostXML);
       NodeList list = XMLUtil.getNodeListByXPath(document, "//List/Item");
       for( int index = 0; index < list.getLength(); index ++)
       {
         Node node = list.item(index);
         int support = XMLUtil.getAttributeAsInt(node, "ExternCntntSupp");
         // Bit 2 of each host's ExternCntntSupp attribute marks upload support. A value of 3 gives
         // 3 & 2 = 2 and returns true, while 1 gives 0 and the loop moves on; an empty host list
         // returns false.
         if( (support & 2) == 2)
         {
            return true;
         }
       }
       return false;
    }
        
    // is the definitionID a record-like object            
    private boolean isRecord(CallDataBean callDataBean, long definitionID) throws Exception
    {
       String xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionFetchForID(callDataBean, definitionID);
       Document document = XMLUtil.getDocument(xml);
       // Only the first Item of the definition reply is read, and definition type 2 counts as a
       // record.
       Node node = XMLUtil.getNodeByXPath(document,"//List/Item");
       int type = XMLUtil.getAttributeAsInt(node, "FlPlnCmpntDefTyp");
       if( type == 2)
       {
          return true;
       }
       return false;
    }

    private long getDefinitionID(long realComponentID, long oldDefinitionID, CallDataBean callDataBean) throws PresentationException
    {
        // The referenced component's own definition id replaces the reservation or charge-out one.
        // A value that is not numeric throws NumberFormatException out of greExecute.
        String defIDString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean, realComponentID, "FlPlnCmpntDefID", false);
        return Long.parseLong(defIDString);
    }

    private long getComponentID(long componentID, long definitionID, CallDataBean callDataBean) throws PresentationException
    {
        String idString = null;
        // Only definitions -20 and -19 are looked up; they read the linked component id from the
        // system component's ChargeOutFlPlnCmpntID or ReservFlPlnCmpntID field. Every other
        // definition keeps componentID, and a non-numeric field value throws
        // NumberFormatException.
        switch ((int)definitionID)
        {
            case -20:
                 idString = BusinessLayerFactory.getAdapter().getSystemComponentField(callDataBean, definitionID, componentID, "ChargeOutFlPlnCmpntID");
                 long id = Long.parseLong(idString);
                 return id;
                 
            case -19:
                idString = BusinessLayerFactory.getAdapter().getSystemComponentField(callDataBean, definitionID, componentID, "ReservFlPlnCmpntID");
                id = Long.parseLong(idString);
                return id;
         }
         //didn't find any special ids
         return componentID;
     }

    private String getActionsTitle(HttpServletRequest request,
            int displayOption, long componentID)
    {
        String replacementValue = "";
        MessageResources resources = getResources(request);
        // Option 2 uses the reservation header, 3 the charge-out header, and every other value the
        // component's name. The chosen text fills the actions.page.header message.
        switch(displayOption)
        {
            case 2:
                 replacementValue = resources.getMessage(getLocale(request), "reservation_mgt.header");
                 break;

            case 3:
                 replacementValue = resources.getMessage(getLocale(request), "chargeout.edit.headerkey");
                 break;

            case 0:
            default:
                 replacementValue = getComponentName(request, componentID);
                 break;
        }
        return resources.getMessage(getLocale(request), "actions.page.header", replacementValue);
    }

    /**
    * Returns the permissions for this definition and component
    * @param componentID  - the component whose effective permissions are read
    * @param definitionID - the definition ID whose permission entry is used
    * @param request - the http request
    * @return int - the permission mask, 0 if it could not be determined
    */
    private int getUserPermissionMask(long componentID, long definitionID, HttpServletRequest request)
    {
       int permission = 0;

       try
       {
          CallDataBean bean = getCallDataBean(request);
          String permissionXML = BusinessLayerFactory.getAdapter().filePlanComponentEffectiveUserPermissions(bean, componentID);
          Document permDoc = XMLUtil.getDocument(permissionXML);
          // For definition 7 the query is //List/Item[@FlPlnCmpntDefID="7"], which selects that
          // definition's entry among the component's effective permissions.
          String xpathQuery = new StringBuffer("//List/Item[@FlPlnCmpntDefID=\"").append(definitionID).append("\"]").toString();
          Node permNode = XPathAPI.selectSingleNode(permDoc,xpathQuery);
          permission = XMLUtil.getAttributeAsInt(permNode,"FlPlnCmpntActnMsk");
       }
       catch(Exception e)
       {
           // Any failure while fetching or reading the permissions is logged and leaves the mask
           // at 0 rather than failing the request.
           LOGGER.error(new StringBuffer("Error finding permission for current user and componentid/definitionid ").append(componentID).append("/").append(definitionID).toString());
           LOGGER.error(e);
       }

       return permission;
    }

    private long getChargeOutComponent(long componentID, HttpServletRequest request) throws PresentationException
    {
        long tmpComponentID = componentID;
        CallDataBean callDataBean = getCallDataBean(request);
        // The fetch sits outside the try, so its PresentationException propagates unchanged. Parse
        // and XPath failures below are wrapped by makePresentationException.
        String chargeOutXML = BusinessLayerFactory.getAdapter().chargeOutFetchByID(callDataBean, componentID);
        LOGGER.debug(new StringBuffer("Charge Out XML:\n").append(chargeOutXML).toString());
        try
        {
            Document xmlDoc = XMLUtil.getDocument(chargeOutXML);
            String query = new StringBuffer("//Fields/Field[@FlPlnCmpntAttrDefColNm=\"ChargeOutFlPlnCmpntID\"]").toString();
            Node field = XPathAPI.selectSingleNode(xmlDoc,query);
            if(field != null)
            {
                String cmpntIDString = XMLUtil.getValue(field);
                // An absent or empty ChargeOutFlPlnCmpntID field keeps the original componentID.
                if(cmpntIDString != null && !cmpntIDString.equals(""))
                {
                    tmpComponentID = Long.parseLong(cmpntIDString);
                }
            }
            return tmpComponentID;
        }
        catch (Exception e)
        {
            throw makePresentationException(e);
        }
    }

    private long getReservationComponent(long componentID, HttpServletRequest request) throws PresentationException
    {
        long tmpComponentID = componentID;
        CallDataBean callDataBean = getCallDataBean(request);
        // Follows the charge-out lookup but reads the reservation and its ReservFlPlnCmpntID
        // field, with the same fallback to componentID and the same split between propagated and
        // wrapped exceptions.
        String chargeOutXML = BusinessLayerFactory.getAdapter().reservationGetByID(callDataBean, componentID);
        LOGGER.debug(new StringBuffer("Charge Out XML:\n").append(chargeOutXML).toString());
        try
        {
            Document xmlDoc = XMLUtil.getDocument(chargeOutXML);
            String query = new StringBuffer("//Fields/Field[@FlPlnCmpntAttrDefColNm=\"ReservFlPlnCmpntID\"]").toString();
            Node field = XPathAPI.selectSingleNode(xmlDoc,query);
            if(field != null)
            {
                String cmpntIDString = XMLUtil.getValue(field);
                if(cmpntIDString != null && !cmpntIDString.equals(""))
                {
                    tmpComponentID = Long.parseLong(cmpntIDString);
                }
            }
            return tmpComponentID;
        }
        catch (Exception e)
        {
            throw makePresentationException(e);
        }
    }

     /**
      * The value 16 is fixed for this action and does not depend on the request.
      */
     protected long getFunctionAccessRights()
     {
         return 16L;
     }
 }
