package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action that occurs when a user adds sources
 * or target to a local file plan component
 */

public class SelectViewAddLinkAction extends CommonAction {

  /**
   * CTOR
   */
  public SelectViewAddLinkAction() {
    super();
  }

  /**
   * Extends CommonAction's greExecute()
   */


  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
      throws Exception {

    Logger logger = Logger.getLogger(this.getClass());
    CallDataBean callDataBean = getCallDataBean(request);

    //Get the information needed to add links

    String baseComponentIDString = request.getParameter("baseFlPlnCmpntID");
    // baseFlPlnCmpntID and direction are parsed without a catch. A missing or non-numeric value
    // throws NumberFormatException before any link is changed.
    long baseComponentID = Long.parseLong(baseComponentIDString);

    // These two stay strings and reach the XML only through escapeXmlAttribute.
    String componentID = request.getParameter("FlPlnCmpntID");
    String viewID = request.getParameter("FlPlnViewID");

    String directionString = request.getParameter("direction");
    int direction = Integer.parseInt(directionString);

    //create fake xml to modify link API

    StringBuffer xml = new StringBuffer();
    // For example, component "12" and view "3" give <List><Item FlPlnCmpntID="12"
    // FlPlnViewID="3"/></List>. A missing parameter appears as the text null.
    xml.append("<List>");
    xml.append("<Item FlPlnCmpntID=\"").append(escapeXmlAttribute(componentID)).append("\"");
    xml.append(" FlPlnViewID=\"").append(escapeXmlAttribute(viewID)).append("\"/>");
    xml.append("</List>");

    logger.debug(new StringBuffer("New xml: \n").append(xml).toString());


    switch (direction) {

      // Only 1 adds a target. Every other value, including 0 and negatives, adds a source.
      case 1: {
        BusinessLayerFactory.getAdapter().filePlanComponentAddTarget(callDataBean,
                                                                baseComponentID,
                                                                xml.toString());
        break;
      }
      default: {
        BusinessLayerFactory.getAdapter().filePlanComponentAddSource(callDataBean,
                                                                baseComponentID,
                                                                xml.toString());
        break;
      }
    }

  }//end greExecute()


  /**
   * Escapes a request value for use inside an XML attribute.
   */
  private static String escapeXmlAttribute(String value) {
    // Null passes through, and the caller's append then writes it as "null".
    if (value == null) {
      return null;
    }
    StringBuffer escaped = new StringBuffer(value.length());
    // Each input character is replaced at most once, so an existing "&amp;" becomes "&amp;amp;".
    // For example, a"b&c becomes a&quot;b&amp;c.
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&':
          escaped.append("&amp;");
          break;
        case '<':
          escaped.append("&lt;");
          break;
        case '>':
          escaped.append("&gt;");
          break;
        case '"':
          escaped.append("&quot;");
          break;
        case '\'':
          escaped.append("&apos;");
          break;
        default:
          escaped.append(c);
      }
    }
    return escaped.toString();
  }


  /**
   * return function access right needed for the action
   */
  protected long getFunctionAccessRights() {
    return 16L;
  }

}//end class
