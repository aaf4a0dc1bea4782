package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/** Add a link to another component */
public class MigrateComponentAction extends CommonAction {
  
  public void greExecute(ActionMapping aMapping, ActionForm aForm, HttpServletRequest aRequest,
      HttpServletResponse aResponse) throws Exception {

    // Get the call data bean from the session
    CallDataBean callDataBean = CommonAction.getCallDataBean(aRequest);   
    CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
     
    // Get the form, not to be confused with the HTML form!
    Logger.getLogger(this.getClass());
    GenericForm form = (GenericForm) aForm;

    //  extract the page's data into local variables 
    String cmpntIDList = String.valueOf(form.getValue("cmpntIDList"));
    String.valueOf(form.getValue("migType"));
    String commingFrom = String.valueOf(form.getValue("commingFrom"));
    String fullPath = String.valueOf(form.getValue("selectedFullPath"));
    String aProcessedFullPath;
    // Only the exact value "false" treats migrationCmpntFullPath as a bar code. Any other value,
    // including a missing one, treats it as a full path.
    if (fullPath.equals("false")) {// the parameter contains a bar code
      String sourceBarCode = aRequest.getParameter("migrationCmpntFullPath");
      aProcessedFullPath = FilePlanAdminUtilities.getFullPathByBarCode(callDataBean, sourceBarCode);
    }
    else {
      aProcessedFullPath = aRequest.getParameter("migrationCmpntFullPath");
    }
    long sourceID = callAdapter.filePlanComponentIDForFullPath(callDataBean, aProcessedFullPath);
    
    long cmpntID = 0;
    
    // Check to see if the source component is migrating to a view other than 
    // it's primary.  If it is, lets always get it's primary and use that.
    long primaryViewID = callAdapter.filePlanComponentGetPrimaryView(callDataBean, sourceID);
    String viewID2 = String.valueOf(form.getValue("migrationViewID")); 
    // migrationViewID must be numeric. Any other view is replaced by the source's primary view.
    // For example, a requested view 7 with primary view 3 becomes 3.
    if (Long.parseLong(viewID2) != primaryViewID) {
      viewID2 = Long.toString(primaryViewID);
    }
    // Get component ID values into a list string

    if(!commingFrom.equals("componentsMigration"))
       cmpntIDList = getCmpntIDList(cmpntIDList);
    // Unless the request comes from "componentsMigration", the list arrives as "id;...,id;..." and
    // is first reduced to plain comma-separated IDs.
    boolean isListFlag = false;
    StringTokenizer tokenOfIDList = new StringTokenizer(cmpntIDList, ",");
    if (cmpntIDList.indexOf(",") != -1) { // token contains more than one destination ID
      isListFlag = true;
      while (tokenOfIDList.hasMoreTokens()) {
        // Each destination gets its own adapter call. A failure stops the loop, after earlier
        // destinations have already been sent to the adapter.
        cmpntID = Long.parseLong(tokenOfIDList.nextToken());
        //Add the destination component Id surrounded by our XML tags
        String listXml = getTargetXml(Long.toString(cmpntID), viewID2);
        CommonAction.LOGGER.debug(listXml);
        migrateCmpnt(aRequest, sourceID, listXml, cmpntID, isListFlag);
      }
    }
    else {
      // cmpntID stays 0 on this path. migrateCmpnt reads destinationID only when aTargetIsList is
      // true.
      String listXml = getTargetXml(cmpntIDList, viewID2);
      CommonAction.LOGGER.debug(listXml);
      migrateCmpnt(aRequest, sourceID, listXml, cmpntID, isListFlag);
    }
  }

  // Returns the base name of all string properties used on this page
  protected String getHeader() {
    return "fileplanadmin_actions_migration";
  }
  private void migrateCmpnt(HttpServletRequest aRequest, long sourceID, String aXml, long destinationID, boolean aTargetIsList) throws PresentationException {
    CallDataBean callDataBean = CommonAction.getCallDataBean(aRequest);
    CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
    try {
      // Call the adapter to add the link
      callAdapter.filePlanComponentAddTarget(callDataBean, sourceID, aXml);
    } catch (PresentationException pe) { 
      MessageResources res = this.getResources(aRequest);      
      // Known adapter error keys map to specific messages. Every rethrow keeps the original key.
      switch (pe.getErrorKey()) {
        case 71:
          // Cannot add a link to a second parent.
          throw new PresentationException(res.getMessage(getLocale(aRequest), "error.add_link_to_second_parent"), pe, pe.getErrorKey());
        
        case 4:
          // "Add link" type is not allowed between these component definitions.
          throw new PresentationException(res.getMessage(getLocale(aRequest), "error.no_relationship_definition"), pe, pe.getErrorKey());
    
        case 70:
          // "Cannot add link to yourself."
          throw new PresentationException(res.getMessage(getLocale(aRequest), "error.migration.add_link_to_itself"), pe, pe.getErrorKey());
      
        // For key 42, the message names the source, plus the destination when several destinations
        // were given.
        case 42:
          String sourceName = callAdapter.filePlanComponentFullPathForID(callDataBean, sourceID, -1);
          if(aTargetIsList)
                {
                  String destinationName = callAdapter.filePlanComponentFullPathForID(callDataBean, destinationID, -1);
            throw new PresentationException(res.getMessage(getLocale(aRequest), "error.add_link_relationship_exist_many", sourceName, destinationName), pe, pe.getErrorKey());
          }
          else 
          throw new PresentationException(res.getMessage(getLocale(aRequest), "error.add_link_relationship_exist", sourceName), pe, pe.getErrorKey());
     
        default: // Catch all
          throw new PresentationException(res.getMessage(getLocale(aRequest), "error.default"), pe, pe.getErrorKey());
          
      } // End switch
    }
   
  }
  /**
   * Example: "12" and "3" give <List><Item FlPlnCmpntID='12' FlPlnViewID='3'/></List>. viewID is
   * not escaped; the caller's value has already passed Long.parseLong, so it holds only digits and
   * a sign.
   */
  private String getTargetXml(String cmpntID, String viewID) throws Exception {
    StringBuffer xml = new StringBuffer("<List>");
    xml.append("<Item FlPlnCmpntID='")
       .append(escapeXmlAttribute(cmpntID))
       .append("' FlPlnViewID='")
       .append(viewID)
       .append("'/>")
       .append("</List>");
    return xml.toString();     
   }
   // Escapes characters that would break out of a quoted XML attribute value
   private String escapeXmlAttribute(String value) {
    // "&" is replaced first so the entities added by the later replacements are not escaped a
    // second time.
    return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("'", "&apos;").replaceAll("\"", "&quot;");
   }
   /**
    * Takes the text before each ';', starting after the previous ','. Example: "12;a,34;b" gives
    * "12,34". Input with no ';' leaves the buffer empty, and substring(0, -1) then throws
    * StringIndexOutOfBoundsException.
    */
   private String getCmpntIDList(String aValue) throws Exception {
    long cmpntID = 0;
    int startFrom = 0;
    String idCmpnt = null;
    StringBuffer cmpntIDList = new StringBuffer();
    while (aValue.length() > 0 && aValue.indexOf(";") != -1) {
      idCmpnt = aValue.substring(startFrom, aValue.indexOf(";"));
      cmpntID = Long.parseLong(idCmpnt);
      aValue = aValue.substring(aValue.indexOf(";")+1);
      if (aValue.indexOf(",") != -1) {
           startFrom = aValue.indexOf(",") +1;
      }
      cmpntIDList.append(cmpntID).append(",");
    }
      // Drops the trailing comma added after the last ID.
      return cmpntIDList.toString().substring(0, cmpntIDList.toString().length()-1);
  }
    protected long getFunctionAccessRights()
  {
    return 16L;
  }
 }
