package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.UserDataBean;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Contains query action code used for charge out queries.
 */

public abstract class ChargeOutAbstractQueryAction extends GenerateQueryAction {

  /**
   * Gets AdvancedQueryForm for display.
   * 
   */
  protected QueryFormInterface getQueryForm(ActionForm form, HttpServletRequest request) {

    //Retrieve Query Form
    AdvancedQueryForm queryForm = new AdvancedQueryForm();

    // Must stay equal to the value returned by getComponentDefinitionID.
    queryForm.setComponentDefinitionID(ComponentDefinitionTypes.CHARGE_OUT);
    
    // Output fields are separated by commas. The user name field comes from
    // getUserNameOutputField.
    queryForm.setHiddenOutputFields(new StringBuffer("FullPath,")
                                    .append(getUserNameOutputField())
                                    .append(",TS_ChargeOut.ChargeOutDueDt").toString());
    //Set up the remainder of the query in each subclass
    UserDataBean userDataBean = CommonAction.getUserDataBean(request);
    // Today's date in the user's short locale format, computed once per request.
    String dateString = getTodayDateString(userDataBean);
    setHiddenQueryFields(queryForm, dateString);
    // Runs after setHiddenQueryFields, so it replaces any sort order a subclass set there. Entries
    // are field;direction, separated by commas.
    queryForm.setHiddenSortFields(new StringBuffer("TS_ChargeOut.ChargeOutDueDt;asc,") //Sort by the due date first
                                                    .append(getUserNameOutputField()).append(";asc")//and then by the username
                                                    .toString());

    return queryForm;
  }

  /**
   * The calendar uses the user's locale but the server's default time zone, so "today" follows the
   * server's date.
   */
  private String getTodayDateString(UserDataBean userDataBean) {
      // get the locale
      Locale locale = userDataBean.getLocale();

      // create a regular Calendar instance
      Calendar cal = new GregorianCalendar(locale);
  
      DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale); 
      return df.format(cal.getTime());
  }
  
  
  /**
   * return int that defines the type of query
   */
  //Get required methods from GenerateQueryAction
  protected int getQueryType(ActionForm form, HttpServletRequest request) {
    return 1;
  }

  
  /**
   * Package-private, so only subclasses in this package can implement it. today is the String from
   * getTodayDateString.
   */
  abstract void setHiddenQueryFields(AdvancedQueryForm queryForm, Object today);
  
  /**
   * return int that defines the cmpnt definition id
   */
  protected long getComponentDefinitionID(ActionForm form, HttpServletRequest request){
    return ComponentDefinitionTypes.CHARGE_OUT;
  }

}
