package com.ibm.gre.webclient.security.roles.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.PermissionUtility;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EditRoleAction extends CommonAction
{
    /**
     * Method called from parent action.
     * @param mapping {@link ActionMapping}
     * @param form {@link ActionForm}
     * @param request {@link HttpServletRequest}
     * @param response {@link HttpServletResponse}
     * @throws Exception thrown if any type of error occurs.
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        Logger logger = Logger.getLogger(this.getClass());
        MessageResources mr = getResources(request);
        CallDataBean cdb = getCallDataBean(request);
        int roleID = 0;

        try
        {
            String roleStr = request.getParameter("componentID");
            if ( roleStr == null || roleStr.length() == 0 )
            {
                roleStr = (String)request.getAttribute("componentID");
            }
            roleID = Integer.parseInt(roleStr);
        }
        catch( java.lang.NumberFormatException nfe )
        {
            nfe.printStackTrace();
            throw nfe;
        }

        // Get the role information for the specified role.  Split
        // into the xml parts of the response.
        // ----------------------------------------------------------
        // XML Example
        // ----------------------------------------------------------
        // <Fields>
        //   <Field FlPlnCmpntAttrDefColNm="AccCtrlPlnCmpntID" DataType="LONG" Required="true">0</Field>
        //   <Field FlPlnCmpntAttrDefColNm="AccCtrlRolID" DataType="LONG" Required="true">0</Field>
        //   <Field FlPlnCmpntAttrDefColNm="AccCtrlRolNm" DataType="STRING" Required="true">Archive Admin</Field>
        //   <Field FlPlnCmpntAttrDefColNm="FlPlnCmpntActnMsk" DataType="INTEGER" Required="true">2</Field>
        // </Fields>
        // <Permissions>
        //    .... Users and Groups
        // </Permissions>
        // ----------------------------------------------------------
        logger.debug("Getting the role information for role #" + roleID);
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        String xmlResponse = adapter.roleFetchForID(cdb,roleID);
        logger.debug("Role xml = " + xmlResponse);
        Document doc  = XMLUtil.getDocument(xmlResponse);
        
        // Now find the required fields the form needs from the <Field> tags
        String xpath="";
        String roleIDStr = "";
        String roleName = "";
        int actionMask = 0;
        Node node = null;
        String fields = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"";

        // Get the key and the role 
        xpath = fields + "AccCtrlRolID\"]";
        node = XMLUtil.getNodeByXPath(doc,xpath);
        if ( node != null ) roleIDStr = XMLUtil.getValue(node);

        // Get the name
        xpath = fields + "AccCtrlRolNm\"]";
        node = XMLUtil.getNodeByXPath(doc,xpath);
        if ( node != null ) roleName = XMLUtil.getValue(node);
        roleName = ResponseUtils.filter(roleName);

        // Get the mask
        xpath = fields + "FlPlnCmpntActnMsk\"]";
        node = XMLUtil.getNodeByXPath(doc,xpath);
        if ( node != null ) actionMask = Integer.parseInt(XMLUtil.getValue(node));

        // Now convert it to FName=FValue for the UI.
        Locale locale = getLocale(request);
        logger.debug("converting mask to fields");
        xmlResponse = PermissionUtility.convertMaskToFields(roleIDStr,roleName,actionMask,mr,locale);

        logger.debug("New fields: " + xmlResponse);

        // Give the information to the request for the edit page
        request.setAttribute("xml",xmlResponse);
        logger.debug("Done, going to JSP");

        return;
    }

    protected String getHeader()
    {
        return "role_edit";
    }

    protected long getFunctionAccessRights()
    {
        return 512L; 
    }

}
