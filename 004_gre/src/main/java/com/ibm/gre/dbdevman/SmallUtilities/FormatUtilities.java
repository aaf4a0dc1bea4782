package com.ibm.gre.dbdevman.SmallUtilities;

import java.math.BigDecimal;

/**
 *
 * formatting utitlities
 *
 */
public class FormatUtilities
{

    /**
     * formats a BigDecimal value, rounded half-even to the given
     * scale, into a string of length precision + 1: shorter
     * values are padded with leading blanks, longer ones are
     * cut off on the right.
     * @param decData the datum to be formatted
     * @param precision the number of digits; the result has
     *                  precision + 1 characters
     * @param scale the number of digits right to the dot
     */
    public static String format(BigDecimal decData, int precision, int scale)
    {
    	// Half-even rounding: 0.125 at scale 2 becomes 0.12, 0.375 becomes 0.38.
    	decData = decData.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
    	String strData = decData.toString();
    	String finalStr;
	    int finalLen = precision + 1;
        // Example 2.34 with precision 5: finalLen 6 gives "  2.34"; a longer string is cut on the
        // right, dropping low-order digits without notice.
        if (finalLen > strData.length())
        {
	    	finalStr = "";
 	    	for (int i=0; i < finalLen - strData.length(); i++)
	    	{
    			finalStr += " ";
	    	}
	    	finalStr += strData;
	    	return finalStr;
	    }
	    else
	    {
		 	finalStr = strData.substring(0,finalLen);
			return finalStr;
	    }
    }


    /**
     * formats a double value, rounded half-even to the given
     * scale, into a string of length precision + 1: shorter
     * values are padded with leading blanks, longer ones are
     * cut off on the right.
     * @param doubleData the datum to be formatted
     * @param precision the number of digits; the result has
     *                  precision + 1 characters
     * @param scale the number of digits right to the dot
     */
    public static String format(double doubleData, int precision, int scale)
    {
         // new BigDecimal(double) takes the exact binary value, so values not exactly
         // representable round from that, not from the decimal literal.
         BigDecimal decData = new BigDecimal(doubleData);
         return format(decData, precision, scale);
    }


    /**
     * formats a Double value, rounded half-even to the given
     * scale, into a string of length precision + 1: shorter
     * values are padded with leading blanks, longer ones are
     * cut off on the right.
     * @param doubleData the datum to be formatted
     * @param precision the number of digits; the result has
     *                  precision + 1 characters
     * @param scale the number of digits right to the dot
     */
    public static String format(Double doubleData, int precision, int scale)
    {
    	double doubleValue = doubleData.doubleValue();
    	return format(doubleValue, precision, scale);
    }


    public static String format(long longData, int finalLen)
    {
	    return format(longData,finalLen,' ');
    }


    /**
     * Pads on the left with lead up to finalLen; longer numbers are cut on the right, e.g. 12345
     * with length 3 gives "123".
     */
    public static String format(long longData, int finalLen, char lead)
    {
	    String strData = String.valueOf(longData);
	    String finalStr;
	    if (finalLen > strData.length())
        {
	    	finalStr = "";
	    	for (int i=0; i < finalLen - strData.length(); i++)
	    	{
    			finalStr += lead;
	    	}
	    	finalStr += strData;
	    	return finalStr;
	    }
	    else
	    {
		 	finalStr = strData.substring(0,finalLen);
			return finalStr;
	    }
    }


    public static String format(Long longData, int finalLen)
    {
		long longValue = longData.longValue();
    	return format(longValue, finalLen);
    }


	/**
	 * Pads on the right with blanks or cuts to finalLen; null counts as empty.
	 */
	public static String format(String strData, int finalLen)
    {
    	String finalStr;
    if (strData == null) {
      strData = "";
    }
      if (finalLen > strData.length())
	    {
	   		finalStr = strData;
	    	for (int i=strData.length(); i < finalLen; i++)
    		{
    			finalStr += " ";
	    	}
        }
	    else
	    {
		    finalStr = strData.substring(0,finalLen);
    	}
	    return finalStr;
    }



	public static String toDBErrorCode(int dbErrorNo)
	{
		// Example 7 gives "IRMDB007"; numbers above 999 lose digits, 1234 gives "IRMDB123".
		return "IRMDB" + FormatUtilities.format(dbErrorNo,3,'0');
	}


	public static String toDBErrorKey(String dbErrorType, String dbErrorSpec)
	{
		return dbErrorType + "." + dbErrorSpec;
	}

	public static int toDBErrorNo(String dbErrorCode)
	{
		// Reads the three digits after the five-character prefix, the inverse of toDBErrorCode for
		// 0 to 999; shorter codes throw StringIndexOutOfBoundsException.
		return Integer.parseInt(dbErrorCode.substring(5,8));
	}
	

    // constructor is private, class has just static methods
    private FormatUtilities()
    {
    }


}
