package com.ibm.rme.acl;

/********************************************************************************
The DKRmeAclItemInfo class is used to maintain the acl_item_info table, needed
for RMEAclReviewItem. 

public DKRmeAclItemInfo ();

public String EncodeStrings (int iCount, String sarr[]);
public void DecodeStrings (int iCount, String sTemp, String sarr[]);

public String EncodeNumbers (int iCount, long larr[]);
public void DecodeNumbers (int iCount, String sTemp, long larr[]);

public void ShowData ();
*********************************************************************************/

public class DKRmeAclItemInfo
{

  /**
   * m_sCountParts is the number of entries ShowData reads from each of the three part arrays, so
   * every one of those arrays must hold at least that many entries.
   */
  public boolean m_bHasData;
  public String m_strItemId;
  public long m_lRmeAclCode;		// RME acl code, e.g. 100
  public String m_strRmeAclName;	
  public long m_lRmeOrgCmAclCode; 	// cm acl code for creating RME/CM acl
  public String m_strRmeOrgCmAclName;
  public short m_sCountParts;
  public long[] m_larrPartAclCodes;
  public String[] m_parrPartAclName;
  public String[] m_parrPartOrgAclName;
  public short m_sCountRecords;
  public String m_strRecordIds;
  public long[] m_larrRecordIds;

/********************************************************************************
public DKRmeAclItemInfo ()

*********************************************************************************/
  public DKRmeAclItemInfo() {
    // The strings and arrays stay null here. Both counts start at 0 so that the loop in ShowData
    // does not touch the null arrays.
    m_bHasData = false;
    m_sCountParts = 0;
    m_sCountRecords = 0;
	return;
  }

/********************************************************************************
public String EncodeStrings (int iCount, String sarr[])

To convert an array of strings to a ":" separated list for a DB2 column.
The string array is expected to contain iCount elements. The elements
in the array would be: String1:String2:String3. Used for array of
RME PartKind Names, RME Access Privilege names.

The terminating char ':' is included for each element in the list.
**********************************************************************************/

  public String EncodeStrings (int iCount, String sarr[]) {
	// A zero count gives an empty string, not null, and sarr is not read at all.
	if (iCount == 0)
		return new String();

	StringBuffer sbTemp = new StringBuffer();
	int i;
	// Every element gets a trailing ':'. For example, {"A","B"} with iCount 2 gives "A:B:". An
	// element that itself contains ':' would split into two when decoded. iCount must not exceed
	// sarr.length.
	for (i=0; i<iCount; i++) {
		sbTemp.append(sarr[i]);
		sbTemp.append(":");	// terminating char
	}
	return sbTemp.toString();
  }

/********************************************************************************
public void DecodeStrings (int iCount, String s, String sarr[])

To read an array of strings packed in a string and separated by
a ":".

**********************************************************************************/

  public void DecodeStrings (int iCount, String s, String sarr[]) {
	// A zero count leaves sarr untouched.
	if (iCount == 0)
		return;

	int ii = 0;		// begin search index
	try {
          for (int i=0; i<iCount; i++) {
		// Each element must end with ':'. If it does not, indexOf returns -1 and substring throws.
		// For example, "A:B" with iCount 2 sets sarr[0] to "A" and then stops with only a console
		// message, leaving the rest of sarr as it was.
		int jj = s.indexOf (":", ii);
		String sTemp = s.substring (ii, jj);
		sarr[i] = new String (sTemp);
		ii = jj + 1;		// separator is excluded from string
	  }
	} catch (StringIndexOutOfBoundsException  e) {
		System.out.println ("DKRmeAclItemInfo.DecodeStrings:  Index out of bound");
	}
	return;
  }

/********************************************************************************
public String EncodeNumbers (int iCount, long larr[])

To convert an array of long to a ":" separated list for a DB2 column.
The long array is expected to contain iCount elements. The elements
in the array would be: 1:2:3 in a string. Used for array of part/record/kw ids

The terminating char ':' is included for each element in the list.
**********************************************************************************/

  public String EncodeNumbers (int iCount, long larr[]) {
	// This uses the same format as EncodeStrings: {1,20} with iCount 2 gives "1:20:".
	if (iCount == 0)
		return new String();

	StringBuffer sbTemp = new StringBuffer();
	for (int i=0; i<iCount; i++) {
		sbTemp.append(String.valueOf(larr[i]));
		sbTemp.append(":");	// terminating char
	}
	return sbTemp.toString();
  }

/********************************************************************************
public void DecodeNumbers (int iCount, String s, long larr[])

To read an array of long elements packed in a string and separated by
a ":".

**********************************************************************************/

  public void DecodeNumbers (int iCount, String s, long larr[]) {
	if (iCount == 0)
		return;

	int ii = 0;		// begin search index
	try {
          for (int i=0; i<iCount; i++) {
		int jj = s.indexOf (":", ii);
		String sTemp = s.substring (ii, jj);
		// Each value must be decimal text within long range. Otherwise parseLong throws
		// NumberFormatException, which this catch does not handle, so it reaches the caller.
		long iTemp = Long.parseLong(sTemp);
		larr[i] = iTemp;
		ii = jj + 1;		// separator is excluded from string
	  }
	} catch (StringIndexOutOfBoundsException  e) {
		System.out.println ("DKRmeAclItemInfo.DecodeStrings:  Index out of bound");
	}
	return;
  }

/********************************************************************************
public void ShowData ()
*********************************************************************************/

  public void ShowData() 
  {
	System.out.println (" ");
	System.out.println ("ACL Item Info Row: m_strItemId = "+ m_strItemId);
	System.out.println ("    m_lRmeAclCode = " + m_lRmeAclCode +
		", m_strRmeAclName = " + m_strRmeAclName);
	System.out.println ("    m_lRmeOrgCmAclCode = " + m_lRmeOrgCmAclCode +
		", m_strRmeOrgCmAclName = " + m_strRmeOrgCmAclName);
	System.out.println ("    m_sCountParts = " + m_sCountParts);
	// The arrays must be non-null whenever m_sCountParts is above 0.
	for (int i=0; i<m_sCountParts; i++) {
	   System.out.println ("    m_larrPartAclCodes = " + m_larrPartAclCodes[i] +
		", m_parrPartAclName = " + m_parrPartAclName[i] +
		", m_parrPartOrgAclName = " + m_parrPartOrgAclName[i]);
	}
	// Only the encoded string is printed; m_larrRecordIds is not shown.
	System.out.println ("m_sCountRecords = " + m_sCountRecords + 
		", m_strRecordIds = " + m_strRecordIds);
	System.out.println (" ");
	return;
  }
}
