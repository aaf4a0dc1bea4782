package com.ibm.rme.acl;

public class DKRmeItemRecordInfo
    {
    public      boolean     m_bHasData;                // true --> have ACL info for this item

    public      String      m_strItemPidString;        // item PID string for this item

    public      String      m_strItemId;               // item id

    public      String      m_strAclName;              // ACL name

    public      long        m_lAclCode;                // ACLCode corresponding to m_strAclName

    public      String      m_strOrgAclName;           // Original ACL name

    public      long        m_lOrgAclCode;             // original ACL code

    public      int         m_iCountParts;             // count parts with ACLs different from "parent" level

    public      long[]      m_lpPartAclCode;           // ACL codes for parts

    public      String[]    m_parrPartAclName;         // ACL Name for parts with different ACL from parent

    public      String[]    m_parrPartOrgAclName;      // Original ACL name for parts with different ACL from parent

    public      String      m_strRecordIds;            // encoded index or object ids

    public      short       m_sCountRecords;           // count of index or object ids.
    /**
     * Holds m_sCountRecords values decoded from m_strRecordIds by DecodeRecordIds.
     */
    public      long        m_larrRecordIds[];         //array of index or object ids

//--------------------------------------------------------------------------------------

    public void ShowData()
        {
        int     jj;
        System.out.println(" ");
        System.out.println("DKRmeItemRecordInfo.ShowData: ");

        System.out.println("m_bHasData = " + m_bHasData
                           + ", m_strItemPidString = " + m_strItemPidString);

        System.out.println("m_strAclName = " + m_strAclName
                           + ", m_lAclCode = "  + m_lAclCode
                           + ", m_strOrgAclName = " + m_strOrgAclName
                           + ", m_lOrgAclCode = "   + m_lOrgAclCode);

        System.out.println("m_iCountParts = " + m_iCountParts);
        // Part name arrays that are not null must hold at least m_iCountParts entries.
        for (jj = 0; jj < m_iCountParts; jj++)
            {
            if (m_parrPartAclName != null)
                System.out.println("m_parrPartAclName = " + m_parrPartAclName[jj]);
            if (m_parrPartOrgAclName != null)
                System.out.println("m_parrPartOrgAclName = " + m_parrPartOrgAclName[jj]);
            }

        System.out.println("m_sCountRecords = " + m_sCountRecords
                           + ", m_strRecordIds = " + m_strRecordIds);
        for (jj = 0; jj < m_sCountRecords; jj++)
            {
            if (m_larrRecordIds != null)
                System.out.println("m_larrRecordIds = " + m_larrRecordIds[jj]);
            }

        System.out.println(" ");
        }

//--------------------------------------------------------------------------------------

    public void RmeItemRecordInfo()
        {
        // An ordinary method, not a constructor, so these defaults apply only when it is called;
        // other fields are left unchanged.
        m_bHasData       = false;
        m_iCountParts    = 0;
        m_sCountRecords  = 0;
        }

//--------------------------------------------------------------------------------------

    public void DecodeStrings( int iCount, String strString, String arrStrings[] )
        {
        // Each of the first iCount entries must end with ":" and contain no colon; "a:b:" with
        // iCount 2 gives "a" and "b". arrStrings needs at least iCount slots, and a missing colon
        // throws.
        int     ii, iColonIndex;

        int     iStartIndex = 0;  //start at the beginning

        String  strTempString;

        if ( iCount == 0 )   // no strings
            return;

        for ( ii = 0; ii < iCount; ii++ )
            {
            iColonIndex    = strString.indexOf(":", iStartIndex);

            strTempString  = strString.substring(iStartIndex, iColonIndex);   // unbracked string

            arrStrings[ii] = new String( strTempString );

            iStartIndex    = iColonIndex + 1;                                // start past ":"
            }
        }

//-----------------------------------------------------------

    public String EncodeStrings( int iCount, String arrStrings[] )
        {
        // Inverse of DecodeStrings: every entry gets a trailing ":", so no entry may contain a
        // colon.
        int          ii;
        StringBuffer strbString;

        strbString = new StringBuffer();

        for (ii = 0; ii < iCount; ii++)
            {
            strbString.append( arrStrings[ii] );
            strbString.append(":");
            }

        return( strbString.toString() );
        }

//--------------------------------------------------------------------------------------

    void DecodeRecordIds()
        {
        int     ii;
        WrapperRmeSecurity wrapper = new WrapperRmeSecurity();   // need this but just for return value

        DecodeRecordIdAttr( m_strRecordIds, wrapper );

        // The count is narrowed to short, so it must stay at or below 32767.
        m_sCountRecords  = (short)wrapper.iCountArray;    // count of components

        // With no records the previous m_larrRecordIds is kept, so read it only up to
        // m_sCountRecords.
        if ( m_sCountRecords > 0 )
             m_larrRecordIds = new long[ m_sCountRecords ];

        for (ii = 0; ii < m_sCountRecords; ii++)
            m_larrRecordIds[ii] = wrapper.arrLongValues[ii];
        }

//-----------------------------------------------------------

    public void DecodeRecordIdAttr( String strString, WrapperRmeSecurity wrapper )
        {
        // Parses the form EncodeRecordIdAttr writes, "count::v1:...:vn:"; "2::5:7:" gives
        // iCountArray 2 and values 5 and 7. strString must not be null, since only
        // StringIndexOutOfBoundsException is caught.
        int     ii, iColonIndex, iCount;

        int     iStartIndex = 0;                                    //start at the beginning

        String  strCount, strTempString;

        wrapper.iCountArray = 0;                                    // to start with

        try
            {
            iColonIndex = strString.indexOf(":", iStartIndex);

            if ( iStartIndex == iColonIndex )                       // no count
                return;

            strCount = strString.substring(iStartIndex, iColonIndex);

            iCount = Integer.parseInt( strCount );                  // count of components

            if ( iCount == 0 )                                      // no components
                return;

            wrapper.iCountArray = iCount;

            wrapper.arrLongValues = new long[ iCount ];

            // The count is followed by two colons, so the first value starts two characters past
            // the first colon.
            iStartIndex = iColonIndex + 2;                          // skip past "::"

            for ( ii = 0; ii < iCount; ii++ )
                {
                //read the next array element
                iColonIndex    = strString.indexOf(":", iStartIndex);

                strTempString  = strString.substring(iStartIndex, iColonIndex);

                // Each value must fit in a long; a larger one makes parseLong throw
                // NumberFormatException, which is not caught here.
                wrapper.arrLongValues[ii] = Long.parseLong( strTempString );
                iStartIndex    = iColonIndex + 1;                                // start past ":"
                }
            }
        catch (StringIndexOutOfBoundsException iie)
            {
            // A missing colon lands here with count 0, though arrLongValues may already hold a
            // partly filled array.
            wrapper.iCountArray = 0;                                  // bad data
            System.out.println("DKRmeItemRecordInfo.DecodeRecordIdAttr:  Index out of bound");
            }
        }

//-----------------------------------------------------------

    public String EncodeRecordIdAttr( int iCount, long rgCount[] )
        {
        int          ii;
        StringBuffer strbString;

        strbString = new StringBuffer();

        // Writes "count::" then each value followed by ":"; 2 with {5, 7} gives "2::5:7:". rgCount
        // needs at least iCount entries.
        strbString.append(iCount);
        strbString.append("::");

        for (ii = 0; ii < iCount; ii++)
            {
            strbString.append( rgCount[ii] );

            strbString.append(":");
            }

        return( strbString.toString() );
        }

//--------------------------------------------------------------------------------------
    }
