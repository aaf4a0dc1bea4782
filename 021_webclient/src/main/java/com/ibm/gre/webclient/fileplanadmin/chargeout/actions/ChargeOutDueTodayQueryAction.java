/*
 * Runs the charge out report filtered to records whose due date equals today, and builds its page
 * title. The base class formats today as a short, locale-specific date string and passes it to
 * setHiddenQueryFields while it builds the query form.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * Sets query arguments for the chargeout duetoday report.
 */

public class ChargeOutDueTodayQueryAction extends ChargeOutAbstractQueryAction {

  /*
   *Sets up query for CO report
   */
  public void setHiddenQueryFields(AdvancedQueryForm queryForm, Object today) {
    // Produces "TS_ChargeOut.ChargeOutDueDt;=;" followed by the date text exactly as the base
    // class formatted it.
    queryForm.setHiddenQueryFields(new StringBuffer("TS_ChargeOut.ChargeOutDueDt;=;").append(today).append("").toString());
  }

  protected String createTitle(QueryFormInterface queryForm,
                               HttpServletRequest request,
                               String definitionName,
                               String resultListXML)
      throws Exception {
    MessageResources resources = getResources(request);
    String newDefinitionName =
        resources.getMessage(getLocale(request), "chargeout.query.duetoday");
    // Falls back to 40 rows when the block size is null or not a number, since Long.parseLong
    // throws NumberFormatException for both. For example, blockStart 40, size 40 and 65 records
    // give start 41 and an end of 80 clipped to 65. An empty result gives 0 to 0.
    long blockSize = 40;
    try {
      blockSize = Long.parseLong(queryForm.getBlockSize());
    } catch (NumberFormatException e) {
    }

    long blockStart = queryForm.getBlockStart();
    long start = blockStart;
    if(queryForm.getRecordCount() > 0){ //don't start counting at one if result empty
      start += 1;
    }
    long end = blockStart + blockSize;
    if (end > queryForm.getRecordCount()) {
      end = queryForm.getRecordCount();
    }

  return resources.getMessage(getLocale(request),
                                "query_report_list",
                                newDefinitionName,
                                String.valueOf(start),
                                String.valueOf(end),
                                String.valueOf(queryForm.getRecordCount()));
  }
    

}
