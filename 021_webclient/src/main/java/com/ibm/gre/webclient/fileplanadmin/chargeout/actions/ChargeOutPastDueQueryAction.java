/*
 * Runs the charge out report filtered to records whose due date is before today, and builds its
 * page title the same way as the due-today report.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * Sets query arguments for the chargeout past due report.
 */

public class ChargeOutPastDueQueryAction extends ChargeOutAbstractQueryAction {

  public void setHiddenQueryFields(AdvancedQueryForm queryForm, Object today) {
    // Produces "TS_ChargeOut.ChargeOutDueDt;<;" followed by the today string that the base class
    // formats with the user's locale.
    queryForm.setHiddenQueryFields(new StringBuffer("TS_ChargeOut.ChargeOutDueDt")
                                         .append(";<;").append(today).append("").toString());
    //Override sorting default
    
    queryForm.setHiddenSortFields("TS_ChargeOut.ChargeOutDueDt;asc");
  }

  protected String createTitle(QueryFormInterface queryForm,
                               HttpServletRequest request,
                               String definitionName,
                               String resultListXML)
      throws Exception {
    MessageResources resources = getResources(request);
    String newDefinitionName =
        resources.getMessage(getLocale(request), "chargeout.query.pastdue");
    // A missing or non-numeric block size keeps the default of 40 rows.
    long blockSize = 40;
    try {
      blockSize = Long.parseLong(queryForm.getBlockSize());
    } catch (NumberFormatException e) {
    }

    long blockStart = queryForm.getBlockStart();
    long start = blockStart;
    // start becomes one-based only when there are records. With 0 records and blockStart 0, the
    // title shows 0 to 0 instead of 1 to 0.
    if(queryForm.getRecordCount() > 0){
      start += 1;
    }
    // The end is clipped to the record count. For example, blockStart 80, size 40 and 95 records
    // give 81 to 95 of 95.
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
