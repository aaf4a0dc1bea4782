/*
 * Shared constants for the charge out actions: request parameter names, form and XML field names,
 * message resource keys, and numeric error codes paired with their keys. As interface fields,
 * every value is a compile-time constant, so classes can refer to them directly or by implementing
 * the interface.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

/**
 * Collection of ChargeOut-specific constants used in code.  Most are message keys.
 */
public interface ChargeOutConstants {

  /**
   * Request parameter name for a charge out ID. It differs from CHARGE_OUT_ID only in case, so
   * each use must pick the right one.
   */
  public static final String CHARGE_OUT_ID_PARAMETER = "chargeOutID";
  public static final String CHARGE_OUT_ID = "ChargeOutID";
  public static final String CHARGE_OUT_COMPONENT_ID = "ChargeOutFlPlnCmpntID";
  public static final String CHARGE_OUT_COMPONENT_DSP = "ChargeOutFlPlnCmpntIDDsp";
  public static final String CHARGE_OUT_TO_USER_ID = "ChargeOutToUsrID";
  public static final String CHARGE_OUT_BY_USER_ID = "ChargeOutByUsrID";
  public static final String CHARGE_OUT_TO_USER_DSP = "ChargeOutToUsrIDDsp";
  public static final String CHARGE_OUT_BY_USER_DSP = "ChargeOutByUsrIDDsp";

  public static final String CHARGE_OUT_CREATE_DATE = "ChargeOutCrtDt";
  public static final String CHARGE_OUT_DUE_DATE = "ChargeOutDueDt";
  /**
   * Attribute name that PurgeChargeOutHistoryAction uses to pull history IDs out of the fetched
   * history list XML.
   */
  public static final String CHARGE_OUT_HISTORY_ID = "ChargeOutHistID";
  public static final String RESERVATION_ID_PARAMETER = "reservationID";
  public static final String MULTI_COMPONENT_ID_PARAMETER = "cmpntIDList";

  public static final String CHARGE_OUT_RMO_HEADER_KEY = "chargeout.rmo.title";
  public static final String CHARGE_OUT_EDIT_HEADER_KEY = "chargeout.edit.headerkey";

  //Messages used for ChargeOut specific error displays
  //Charge Out specific Error
  public static final int CHARGEOUT_ERROR_ALREADYOUT_CODE = 304;
  /**
   * The 304 keys spell the code out literally, so they must change together with
   * CHARGEOUT_ERROR_ALREADYOUT_CODE.
   */
  public static final String CHARGEOUT_ERROR_ALREADYOUT_MULTI_KEY = "chargeout.error.multi.304";
  public static final String CHARGEOUT_ERROR_ALREADYOUT_SINGLE_KEY = "chargeout.error.single.304";

  //CTO_ALLOWED error
  public static final int CHARGEOUT_ERROR_NOTALLOWED_CODE = 2016005;
  /**
   * The two NOTALLOWED keys that follow are built from CHARGEOUT_ERROR_NOTALLOWED_CODE. For
   * example, "chargeout.error.multi." + 2016005 gives "chargeout.error.multi.2016005", so changing
   * that code changes both keys.
   */
  public static final int CHARGEOUT_ERROR_UNKNOWN = 2021007;
  //Multi-
  public static final String CHARGEOUT_ERROR_NOTALLOWED_MULTI_KEY = "chargeout.error.multi."+CHARGEOUT_ERROR_NOTALLOWED_CODE;
  //Single-action
  public static final String CHARGEOUT_ERROR_NOTALLOWED_SINGLE_KEY = "chargeout.error.single."+CHARGEOUT_ERROR_NOTALLOWED_CODE;

  //General error
  public static final String CHARGEOUT_ERROR_GENERAL_MULTI_KEY = "chargeout.error.multi.common";
  public static final String CHARGEOUT_ERROR_GENERAL_SINGLE_KEY = "chargeout.error.single.common";

  //Messages used for Putaway specific errors
  //Putaway specific error
  public static final int PUTAWAY_ERROR_NOCHARGOUT_CODE = 2016001;
  //Multi-
  public static final String PUTAWAY_ERROR_NOCHARGEOUT_MULTI_KEY = "putaway.error.multi.nochargeout";
  //Single
  public static final String PUTAWAY_ERROR_NOCHARGEOUT_SINGLE_KEY = "putaway.error.single.nochargeout";

  //General error
  public static final String PUTAWAY_ERROR_GENERAL_MULTI_KEY = "putaway.error.multi.common";
  public static final String PUTAWAY_ERROR_GENERAL_SINGLE_KEY = "putaway.error.single.common";
  
  

  
}
