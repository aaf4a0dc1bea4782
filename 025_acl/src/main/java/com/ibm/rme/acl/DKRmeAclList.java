package com.ibm.rme.acl;

/*************************************************************************
The DKRmeAclList class represents a row of acl_list table. The class is
needed for theRMEAclReviewUser. 

public void ShowData ();
**************************************************************************/

public class DKRmeAclList
{
  /**
   * Fields are public and set by the caller. Until then the numbers are 0 and the name is null,
   * and ShowData prints them as they are.
   */
  public long m_lRmeAclCode;
  public long m_lPrivSetId;
  public short m_sUserKind;
  public String m_strUserName;

/*******************************************************************************
public void ShowData ()
********************************************************************************/

  public void ShowData() {
	System.out.println ("ACL List Row: m_lRmeAclCode = " + 
		m_lRmeAclCode + ", m_lPrivSetId = " + m_lPrivSetId);
	System.out.println ("    m_sUserKind = " + m_sUserKind + 
		", m_strUserName = " + m_strUserName);
	return;
  }
}
