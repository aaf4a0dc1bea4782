package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKAccessControlListICM;

/**
 *   The DKRmeItemRecordInfo class encapsulates the metadata information of RME
 *     for items and records.
 *   This object only provides a "shell" for the various constituent fields.
 *   In addition, it supplies methods for decoding/encoding itemId and record list.
 */

public  class DKRmeItemRecordInfo {

  /**
   * Default constructor.
   */
  public DKRmeItemRecordInfo () {
  }

  // member variables
  public boolean m_bHasData;
  public String  m_strItemPidString;
  public String  m_strItemId;
  public String m_strAclName;
  public long m_lAclCode;
  public String m_strOrgAclName;
  public long m_lOrgAclCode;

  public int  m_iCountParts;
  public long m_lpPartAclCode[];        // optional field
  public String m_parrPartAclName[];       // optional field
  public String m_parrPartOrgAclName[];    // optional field
  public String m_strRecordIds;         // optional field
  public short m_sCountRecords;
  public long m_larrRecordIds[];

  private DKAccessControlListICM clAcl = null;

  public void setACL(DKAccessControlListICM in)
    {
    clAcl = in;
  }

  public DKAccessControlListICM getACL()
    {
    return clAcl;
    }

  /**
   * Print out the data within this object.
   */
  public void ShowData() {
    System.out.println(" ");
    System.out.println("DKRmeItemRecordInfo.ShowData: ");
    System.out.println("m_bHasData = " + m_bHasData +
        ", m_strItemPidString = " + m_strItemPidString );
 
    System.out.println("m_strAclName = " + m_strAclName +
      ", m_lAclCode = " + m_lAclCode +
      ", m_strOrgAclName = " + m_strOrgAclName +
      ", m_lOrgAclCode = " + m_lOrgAclCode );
 
    System.out.println("m_iCountParts = " + m_iCountParts);
    int i;
    for(i=0; i< m_iCountParts; i++) {
      if (m_parrPartAclName != null)
        System.out.println("m_parrPartAclName = " + m_parrPartAclName[i]);
      if (m_parrPartOrgAclName != null)
        System.out.println( "m_parrPartOrgAclName = " + m_parrPartOrgAclName[i] );
    }

    System.out.println("m_sCountRecords = " + m_sCountRecords +
      ", m_strRecordIds = " + m_strRecordIds );
 
    for(i=0; i< m_sCountRecords; i++) {
      if (m_larrRecordIds != null)
        System.out.println( "m_larrRecordIds = " + m_larrRecordIds[i]);
    }
    System.out.println(" ");
  }

  /**
   * Initialize the object
   */
  public void RmeItemRecordInfo() {
          // This is an ordinary method, not a constructor, because its name differs from the
          // class, so new DKRmeItemRecordInfo() does not run it. It resets the flag and both
          // counts but not the arrays.
          m_bHasData = false;
          m_iCountParts = 0;
          m_sCountRecords = 0;
  }

  /**
   *   Decode the (stream of) character string into an array of strings.
   *   Expect the individual strings to be separated by the character ':'.
   */
  public void DecodeStrings(
     int iCount,
     String szStream,
     String strArray[]) {
 
          int curPos = 0 ;
          int i;
          String szTempStr;
          int curNextPos;
 
          if (iCount == 0) return;
          // Loops, getting each string until we reach the maximum number of
          // substrings expected.
          for (i=0; i < iCount ; i++) {
              // strings ends in colon, so go until find one
              curNextPos = szStream.indexOf(":", curPos);
              // Every string, the last included, must end with ':'. Without one, indexOf returns
              // -1 and substring throws StringIndexOutOfBoundsException. strArray needs iCount
              // slots. Example: count 2 and "ab:c:" give {"ab","c"}.
              szTempStr = szStream.substring(curPos, curNextPos);
              strArray[i] = new String(szTempStr);
              // set curPos for next pass
              curPos = curNextPos + 1;
          }
  }

  /**
   *   Encode the array of strings into a (stream of) character string.
   *   The individual strings are separated by the delimeter character string ':'.
   */
  public String EncodeStrings(
     int iCount,
     String strArray[]) {
      StringBuffer b = new StringBuffer();
      int i;

      // Loops, getting each string until we reach the maximum number of
      // substrings expected.
      for (i=0; i < iCount ; i++) {
        // Every entry, the last included, is followed by ':', which is what DecodeStrings expects.
        // Example: {"ab","c"} gives "ab:c:".
        b.append(strArray[i]);
        b.append(":");
      }

      return b.toString();
 }

 void DecodeRecordIds()
     {
      int i;
      WrapperRmeSecurity strw = new WrapperRmeSecurity();

      DecodeRecordIdAttr( m_strRecordIds, strw);
 	  // The count is narrowed to short.
 	  m_sCountRecords = (short) strw.iCountArray;

      // With a zero count, m_larrRecordIds keeps its previous array and the loop does not run.
      if ( m_sCountRecords > 0 )
         m_larrRecordIds = new long[m_sCountRecords];

          for (i=0; i< m_sCountRecords; i++) {
              m_larrRecordIds[i] = strw.arrLongValues[i];
          }
  }

 /**
   *  Convert a stream of characters into an array of long integers.
   *  The count (of long values) is returned in strw.iCountArray and
   *  the values in strw.arrLongValues.
   */
  public void DecodeRecordIdAttr(
     String szRecordIds,
     WrapperRmeSecurity strw) {

      int iCount;
      int i;
      int curPos = 0 ;
      String szTempStr;
      int curNextPos;

      strw.iCountArray = 0;
      try {

	      // Get Count of record ids.
	      // The first ::, marks the end of iCount
	      curNextPos = szRecordIds.indexOf(":", curPos);
	      // A string that starts with ':' has no count, so the result stays at zero ids.
	      if ( curPos == curNextPos)
	        return;
	      szTempStr = szRecordIds.substring(curPos, curNextPos);
	      // A non-numeric count throws NumberFormatException, which is not caught here.
	      iCount = Integer.parseInt( szTempStr );

	      if (iCount == 0) return;

	      strw.iCountArray = iCount;
	      // Example: "2::7:9:" gives count 2. Skipping the ':' and the empty item that follows
	      // starts the ids at "7", which yields {7, 9}.
	      strw.arrLongValues = new long[iCount];

	      // ignore the empty item followed
	      curPos = curNextPos + 2;    // for  ':', plus empty item '',

	      // Loops, getting each string until we reach the maximum number of
	      // substrings expected.
	      for (i=0; i < iCount ; i++) {

		          // search up the next string
		          curNextPos = szRecordIds.indexOf(":", curPos);
		          szTempStr = szRecordIds.substring(curPos, curNextPos);
		          strw.arrLongValues[i] = Long.parseLong(szTempStr);
		          // go on to next record item
		          curPos = curNextPos + 1;
	      }

        } // end try
        catch (StringIndexOutOfBoundsException sio) {
          // A missing ':' ends up here. The count is reset to 0, but arrLongValues may still hold
          // a partly filled array.
          strw.iCountArray = 0;
          System.out.println("DKRmeItemRecordInfo.DecodeRecordIdAttr:  Index out of bound");
          return;
        }
  }

 /**
   *  Encode a array of long values for record ids into a stream of character string.
   *  The parameer iCount gives the information.
   */
  public String  EncodeRecordIdAttr(
       int iCount,
       long recordIds[]) {

          StringBuffer buff = new StringBuffer();
          int i;

          // Example: count 0 gives "0::", which DecodeRecordIdAttr reads back as zero ids.
          buff.append(iCount);   // write out the count
          // every record id is terminated with ':'; the count is followed by
          //  an empty item, giving the form '5::1020240:1047366:1782334:22740:'
          buff.append("::");

          for (i=0; i < iCount ; i++) {
              buff.append(recordIds[i]);
              buff.append(":");
          }

          return buff.toString();
  }


}
