/*
 * Holds one row of ACL table data (code, reference count, pair count, timestamp) and turns a
 * timestamp into the ACL and privilege set names. GenAclName and GenPrivSetName each prefix the
 * same time string, built by RmeTimeString.
 */
package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKTimestamp;

public class DKRmeAclInfo
{
	/**
	 * Public fields set directly by callers; DKRmeAcl.Create fills m_tmAclTimestamp before calling
	 * GenAclName.
	 */
	public long m_lRmeAclCode;
	public short m_sRefCount;
	public short m_sCountPairs;
	public DKTimestamp m_tmAclTimestamp;

	/**
	 * Writes to standard output, not to the log4j logger used elsewhere.
	 */
	public void ShowData()
	{
		System.out.println("ACL Info Row: m_lRmeAclCode = "+m_lRmeAclCode+", m_sRefCount = "+m_sRefCount+", m_sCountPairs = "+m_sCountPairs);
	}

	public String GenAclName(DKTimestamp tmStamp)
	{
		String strTimeString=RmeTimeString(tmStamp);
		StringBuffer sbName=new StringBuffer();
		sbName.append("$ICMRMEAcl");
		sbName.append(strTimeString);
		return sbName.toString();
	}

	public String GenPrivSetName(DKTimestamp tmStamp)
	{
		String strTimeString=RmeTimeString(tmStamp);
		StringBuffer sbName=new StringBuffer();
		sbName.append("$ICMRMEPS");
		sbName.append(strTimeString);
		return sbName.toString();

	}

	/**
	 * Each part is formatted by RmeInt2String and appended in year, month, day, hour, minute,
	 * second, sub-second order with no separators.
	 */
	public String RmeTimeString(DKTimestamp tmStamp)
	{
		DKRmePrivSet irmPrivSet = new DKRmePrivSet();
		String strYear="", strMonth="", strDay="", strHour="", strMin="", strSec="", strMicroSec="";
		StringBuffer sbName=new StringBuffer();
		strYear=irmPrivSet.RmeInt2String(tmStamp.getYear(),2);
		// The month is shifted up by one before formatting.
		strMonth=irmPrivSet.RmeInt2String(tmStamp.getMonth()+1,2);
		strDay=irmPrivSet.RmeInt2String(tmStamp.getDate(),2);
		strHour=irmPrivSet.RmeInt2String(tmStamp.getHours(),2);
		strMin=irmPrivSet.RmeInt2String(tmStamp.getMinutes(),2);
		strSec=irmPrivSet.RmeInt2String(tmStamp.getSeconds(),2);
		// Nanoseconds are divided by 1000 before formatting, with a width argument of 3 instead of
		// 2.
		strMicroSec=irmPrivSet.RmeInt2String(tmStamp.getNanos()/1000,3);
		sbName.append(strYear);
		sbName.append(strMonth);
		sbName.append(strDay);
		sbName.append(strHour);
		sbName.append(strMin);
		sbName.append(strSec);
		sbName.append(strMicroSec);

		return sbName.toString();
	}			


}
