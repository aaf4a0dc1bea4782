package com.ibm.rme.acl;

/**
 *   The DKRmeIrmPermPair class encapsulates a permission pair object.
 *      It contains the user name (or group name), its authorized
 *      view, retrieve and delete accesses.
 *   In addition, it supplies other data values and methods
 *     for combining pairs objects.
 */

public  class DKRmeIrmPermPair {
  /**
   * Default constructor.
   */
  public DKRmeIrmPermPair () {
  }

  // member variables
  public String m_strUserName;
  public int m_iUserType;
  public int m_iPolicyId;
  public boolean m_bViewPerm;
  public boolean m_bRetrievePerm;
  public boolean m_bDeletePerm;

  /**
   *   Initialize the object with input values
   */
  public void SetValues(
      DKRmeIrmPermPair myData) {
      
      // create a copy of the other object
      
      this.m_strUserName = new String(myData.m_strUserName);
      this.m_iUserType = myData.m_iUserType;
      this.m_iPolicyId = myData.m_iPolicyId;
      this.m_bViewPerm = myData.m_bViewPerm;
      this.m_bRetrievePerm = myData.m_bRetrievePerm;
      this.m_bDeletePerm = myData.m_bDeletePerm;
  }

  /**
   *   Initialize the object with input values
   */
  public void SetValues(
      String szName,
      int iType,
      int iPId,
      boolean fView,
      boolean fRetr,
      boolean fDel) {
      
      // szName must not be null, because new String throws on a null argument.
      this.m_strUserName = new String(szName);
      this.m_iUserType = iType;
      this.m_iPolicyId = iPId;
      this.m_bViewPerm = fView;
      this.m_bRetrievePerm = fRetr;
      this.m_bDeletePerm = fDel;
  }

  /**
   *   Combine the other object with this object.
   */
  public void Combine(
      DKRmeIrmPermPair otherObj) {
      
      // Note: we do no checking that this object is compatible (e.g. user name)
      //   with the other object.  Such checking is the responibility of the caller
      
      m_iPolicyId = -1;   // not applicable after combining
      // Each flag becomes the OR of both pairs, so combining can only add access. Name and user
      // type stay those of this object. Example: view false|true and delete true|false give view
      // true and delete true.
      m_bViewPerm = m_bViewPerm | otherObj.m_bViewPerm;
      m_bRetrievePerm = m_bRetrievePerm | otherObj.m_bRetrievePerm;
      m_bDeletePerm = m_bDeletePerm | otherObj.m_bDeletePerm;
  }


}
