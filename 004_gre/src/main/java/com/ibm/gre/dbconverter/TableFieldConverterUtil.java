package com.ibm.gre.dbconverter;

import java.util.HashMap;

/**
  This converter class will convert the old table name from the 
  reportTemplate->query section to new table name 

  TABLECONVERT[][0]: old table name
  TABLECONVERT[][1]: new table name

  HASHMAP
  key: the new table name
  value: the conversion array of all fields that need to be converted in that new table
  value[][0]: old field name
  value[][1]: new field name

 */
public class TableFieldConverterUtil
{
   /**
    * Old table names are matched case-insensitively; every new name must be a key in hashmap, or
    * convert throws NullPointerException.
    */
   final static String TABLECONVERT[][] = {
   {"TS_UsrGrp","TS_UsrDir"},
   {"TS_AudEntLst","TS_AudEntLst"},
   {"TS_FlPlnCmpntAttrDef","TS_FlPlnCmpntAttrDef"},
   {"TS_UsrGrp_Cst","TS_UsrDir_Cst"}
   };

   /**
    * Filled once in the static block and only read afterwards.
    */
   final static HashMap hashmap = new HashMap();
   static
   {
       hashmap.put("TS_UsrDir",new String[][]{
           {"UsrGrpID","UsrID"},
           {"UsrGrpNm","UsrNm"},
           {"UsrGrpFllNm","UsrFllNm"},
           {"XtUsrGrpID","XtUsrID"}
           });
       hashmap.put("TS_AudEntLst",new String[][]{
           {"OrgnUsrGrpNm","OrgnUsrNm"}
           });
       hashmap.put("TS_FlPlnCmpntAttrDef",new String[][]{
           {"FlPlnCmpntAttrMndtryFlg","AttrCntrlMsk"}
           });
       // Empty array: the table is renamed but no field is.
       hashmap.put("TS_UsrDir_Cst",new String[0][0]
           );
   }

  /**
   *
     - Following explains how to determine what new table name and new field name to map.
     - oldNodeValue has the form table.field
     - index1 is the position of the '.'

     - newTable is the new table name to map
     - newField is the new field name to map.
   */
	public static String convert(String oldNodeValue)
  	{
    	// Splits at the first '.', so later dots stay in the field name; values without a '.'
    	// return unchanged.
    	int index1 = oldNodeValue.indexOf('.');
    	if (index1 < 0)
		return oldNodeValue;
    	int len = oldNodeValue.length();
    	String oldTable = oldNodeValue.substring(0, index1);
    	String oldField = oldNodeValue.substring(index1 + 1, len);
    	String newTable = oldTable;
    	String newField = oldField;

	for (int i =0 ; i < TABLECONVERT.length ; i++ )
    	{
    		// The output uses the listed casing, e.g. "ts_usrgrp.usrgrpnm" gives
    		// "TS_UsrDir.UsrNm".
    		if ( oldTable.equalsIgnoreCase( TABLECONVERT[i][0]))
    		{
      			newTable = TABLECONVERT[i][1];
      			String fieldConvert[][] = (String[][]) hashmap.get(newTable);
      			for (int j = 0; j < fieldConvert.length; j++)
      			{
        			if ( oldField.equalsIgnoreCase(fieldConvert[j][0]))
        			{
          				newField = fieldConvert[j][1];
          				break;
        			}
      			}
      			// The first matching table wins; unlisted tables keep their name and field.
      			break;
    		}
    	}
    	return newTable + "." + newField;
  	}
}
