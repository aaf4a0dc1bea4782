package com.ibm.gre.webclient.common;

import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.ExtendedSimpleDateFormat;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Provides the interface to convert text between data types. Objects that
 * operate on this class may not always need to convert all attributes and
 * this is not guaranteed.
 * </p>
 *  
 */

public abstract class GenericConverter
{
    /**
     * Direction codes for the node conversions. Any other value leaves date and date-time values
     * unchanged, because those switches have no default branch.
     */
    public static final int     ENGINE_TO_DISPLAY = 1;

    public static final int     DISPLAY_TO_ENGINE = 2;

    /**
     * Display styles are SHORT for dates and MEDIUM for times, resolved per user locale in
     * getDateFormat and getDateTimeFormat.
     */
    public static final int     IRM_DATE_FORMAT   = DateFormat.SHORT;

    public static final int     IRM_TIME_FORMAT   = DateFormat.MEDIUM;
/***************************************************************************************************************************
* STATIC METHODS
***************************************************************************************************************************/    
    
    /**
     * Converts a date from the engine's date format to the display format.
     * 
     * @param inputDate Date in engine format
     * @return Date in display format
     * @throws ParseException
     */
    public static String convertDateEngineToDisplay(String inputDate, UserDataBean userDataBean) throws java.text.ParseException
    {
        // Neither format gets a time zone here, so parsing and formatting use the same zone and
        // the calendar day is kept.
        Date date = GenericConverter.getEngineDateFormat().parse(inputDate);
        return getDateFormat(userDataBean).format(date);
    }
    
    /**
     * Converts a date from the display format to the engine's date format.
     * 
     * @param inputDate Date in display format
     * @param userDataBean Current user object
     * @return Date in engine format
     * 
     * @throws java.text.ParseException
     */
    public static String convertDateDisplayToEngine(String inputDate, UserDataBean userDataBean) throws java.text.ParseException
    {
        Date date = getDateFormat(userDataBean).parse(inputDate);
        return getEngineDateFormat(userDataBean).format(date);
    }

    /**
     * Converts a datetime from the engine's date format to the display format.
     * 
     * @param inputDate Date in engine format
     * @return Date in display format
     * @throws ParseException
     */
    public static String convertDateTimeEngineToDisplay(String inputDate, UserDataBean userDataBean) throws java.text.ParseException
    {
        // Engine date-times are UTC, while the display format uses the user's zone or GMT. The
        // shown clock time therefore shifts by that offset.
        Date date = GenericConverter.getEngineDateTimeFormat().parse(inputDate);
        return getDateTimeFormat(userDataBean).format(date);
    }

    /**
     * Converts a datetime from the display format to the engine's datetime format.
     * 
     * @param inputDate Date in display format
     * @param userDataBean Current user object
     * @return Date in engine format
     * 
     * @throws java.text.ParseException
     */
    public static String convertDateTimeDisplayToEngine(String inputDate, UserDataBean userDataBean) throws java.text.ParseException
    {
        Date date = getDateTimeFormat(userDataBean).parse(inputDate);
        return getEngineDateTimeFormat(userDataBean).format(date);
    }
    
    /**
     * Converts a date from the display format to the engine's timestamp format.
     * 
     * @param inputDate Date in display format
     * @return Date in engine format
     * @throws java.text.ParseException
     */
    public static String convertDisplayDateToEngineDateTime(String inputDate, UserDataBean userDataBean) throws java.text.ParseException
    {
        // Parses a date without a time as midnight UTC, so the engine value written out in UTC
        // keeps the same calendar day.
        DateFormat displayFormat = getDateFormat(userDataBean);
        displayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = displayFormat.parse(inputDate);
        return getEngineDateTimeFormat(userDataBean).format(date);
    }

    /***************************************************************************************************************************
     * INSTANCE METHODS
    ***************************************************************************************************************************/    
    /**
     * Converts an XML string from display format to the IRM XML engine format
     * based on the data type mapping provided.
     * 
     * @param xml XML to convert
     * @param dataTypeMap Mapping of data type to IRM engine attributes
     * @param userDataBean Current user
     * @return Converted XML
     * 
     * @throws Exception
     */
    public String convertXMLDisplayToEngine(String xml, DataTypeMap dataTypeMap, UserDataBean userDataBean) throws Exception
    {
        Document document = XMLUtil.getDocument(xml);
        document = convertXMLDisplayToEngine(document, dataTypeMap, userDataBean);
        return XMLUtil.getXML(document);
    }

    /**
     * Converts a XML document from display format to the IRM XML engine format
     * based on the data type mapping provided.
     * 
     * @param doc Document to convert
     * @param dataTypeMap Mapping of data type to IRM engine attributes
     * @param userDataBean Current user
     * @return Converted Document
     */
    public abstract Document convertXMLDisplayToEngine(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean);

    /**
     * Converts an XML string from IRM XML engine format to the display format
     * based on the data type mapping provided.
     * 
     * @param xml XML to convert
     * @param dataTypeMap Mapping of data type to IRM engine attributes
     * @param userDataBean Current user
     * @return Converted XML
     * 
     * @throws Exception
     */
    public String convertXMLEngineToDisplay(String xml, DataTypeMap dataTypeMap, UserDataBean userDataBean) throws Exception
    {
        Document document = XMLUtil.getDocument(xml);
        document = convertXMLEngineToDisplay(document, dataTypeMap, userDataBean);
        return XMLUtil.getXML(document);
    }

    /**
     * Converts a XML document from the IRM XML engine format to the display
     * format based on the data type mapping provided.
     * 
     * @param doc Document to convert
     * @param dataTypeMap Mapping of data type to IRM engine attributes
     * @param userDataBean Current user
     * @return Converted Document
     */
    public abstract Document convertXMLEngineToDisplay(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean);

    /**
     * Converts a XML node from the IRM XML engine format to the display
     * format based on the data type mapping provided.
     * 
     * @param node Node to convert
     * @param dataTypeMap Mapping of data type to IRM engine attributes
     * @param userDataBean Current user
     * @return Converted Node
     */
    public abstract Node convertXMLEngineToDisplay(Node node, DataTypeMap dataTypeMap, UserDataBean userDataBean);
   
    /**
     * Converts a string representation of a date to a <code>java.util.Date</code> object.
     * 
     * @param value String with a date
     * 
     * @return Date object
     */
    public static java.util.Date convertStringToDate(String value)
    {
    	return ConversionUtil.stringToDate(value);
    }
    
    /**
     * Converts a boolean type from display format to engine format.
     * 
     * @param value String representation of a boolean
     * @return int
     */
    public static int convertBooleanToInt(String value)
    {
        return ConversionUtil.booleanToInt(value);
    }

    /**
     * Converts a String to Boolean.
     * @param value
     * @return
     */
    public static boolean convertStringToBoolean(String value)
    {
    	return ConversionUtil.stringToBoolean(value);
    }

    /**
     * Converts a int to Boolean.
     * @param value
     * @return
     */
    public static boolean convertIntToBoolean(int value)
    {
    	return ConversionUtil.intToBoolean(value);
    }

    /**
     * Converts locale string value to equivalent Locale object.
     * @param value
     * @return
     */
    public static Locale convertStringToLocale(String value)
    {
        return ConversionUtil.stringToLocale(value);
    }

    /**
     * Converts time zone string value to equivalent TimeZone object.
     * @param value
     * @return
     */
    public static TimeZone convertStringToTimezone(String value)
    {
        return ConversionUtil.stringToTimezone(value);
    }

    /**
     * Constructs a DateFormat object with the appropriate format and locale.
     * 
     * @param userDataBean
     * @return
     */
    public static DateFormat getDateFormat(UserDataBean userDataBean)
    {
        // userDataBean must not be null. A missing locale falls back to the JVM default.
        Locale locale = userDataBean.getLocale();
        if(locale == null)
        {
            locale = Locale.getDefault();
        }
        // A new instance is built on every call. DateFormat is not thread-safe, so callers must
        // not share the returned object between threads.
        return DateFormat.getDateInstance(IRM_DATE_FORMAT, locale);
    }

    /**
     * Constructs a SimpleDateFormat object for the date format of the engine.
     * 
     * @param userDataBean Current user
     * @return Simple date format object
     */
    public static DateFormat getEngineDateFormat(UserDataBean userDataBean)
    {
        // The user is ignored, because the engine format is fixed.
        return getEngineDateFormat();
    }

    /**
     * Constructs a SimpleDateFormat object for the date format of the engine.
     * 
     * @return Simple date format object
     */
    public static DateFormat getEngineDateFormat()
    {
        // A fixed pattern with English symbols, so engine text never varies with the user locale:
        // a four-digit year, a two-digit month and a two-digit day.
        return new ExtendedSimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    /**
     * Derives a month-and-day format by removing the year from the locale's short date pattern. It
     * falls back to the fixed "MM/dd" pattern when the locale format is not an
     * ExtendedSimpleDateFormat.
     */
    public static DateFormat getMonthDayFormat(UserDataBean userDataBean)
    {
        Locale locale = userDataBean.getLocale();
        if(locale == null)
        {
            locale = Locale.getDefault();
        }
        DateFormat format = DateFormat.getDateInstance(IRM_DATE_FORMAT, locale);
        if(format instanceof ExtendedSimpleDateFormat)
        {
            return getMonthDayFormat(((ExtendedSimpleDateFormat)format).toPattern(), locale);
        }
        else
        {
            return getEngineMonthDayFormat();
        }
    }

    /**
     * Removes the run of 'y' letters and the separators on one side of it. Expects one contiguous
     * year run with an 'M' or 'd' beyond the separators next to it; the scans rely on that to stay
     * inside the string.
     */
    private static DateFormat getMonthDayFormat(String pattern, Locale locale)
    {
        int firstYearIndex = pattern.indexOf('y');
        int lastYearIndex = pattern.lastIndexOf('y');
        String modified = null;
        char aChar;
        // Year first, e.g. "yyyy-MM-dd": the scan moves from index 4 to the 'M' at 5, giving
        // "MM-dd".
        if(firstYearIndex == 0)
        {
            firstYearIndex = lastYearIndex + 1;
            aChar = pattern.charAt(firstYearIndex);
            while(aChar != 'M' && aChar != 'd')
            {
                firstYearIndex++;
                aChar = pattern.charAt(firstYearIndex);                
            }
            modified = pattern.substring(firstYearIndex);
        }
        else if (lastYearIndex == (pattern.length() - 1))
        {
            // Year last, e.g. "M/d/yy": the year starts at 4, the scan steps back over the "/" to
            // index 3, giving "M/d".
            aChar = pattern.charAt(firstYearIndex - 1);
            while(aChar != 'M' && aChar != 'd')
            {
                firstYearIndex --;
                aChar = pattern.charAt(firstYearIndex - 1);                
            }
            modified = pattern.substring(0, firstYearIndex);    
        }
        else 
        {
            // Year in the middle, e.g. "MM/yy/dd": "MM/" is kept and copying resumes at the 'd' at
            // index 6, giving "MM/dd". The separator before the year stays.
            lastYearIndex++;
            aChar = pattern.charAt(lastYearIndex);
            while(aChar != 'M' && aChar != 'd')
            {
                lastYearIndex ++;
                aChar = pattern.charAt(lastYearIndex);
            }
            modified = pattern.substring(0, firstYearIndex) + pattern.substring(lastYearIndex);
        }
        return new ExtendedSimpleDateFormat(modified, locale);
    }

    /**
     * Fixed fallback, used whenever the locale pattern cannot be inspected.
     */
    public static DateFormat getEngineMonthDayFormat()
    {
        return new ExtendedSimpleDateFormat("MM/dd", Locale.ENGLISH);
    }

/**
 * Constructs a DateFormat object with the appropriate format and locale.
 * 
 * @param userDataBean
 * @return
 */
public static DateFormat getDateTimeFormat(UserDataBean userDataBean)
{
    Locale locale = userDataBean.getLocale();
    if(locale == null)
    {
        locale = Locale.getDefault();
    }
    // A user without a time zone sees GMT, which shows the engine's UTC values with no offset.
    DateFormat format = DateFormat.getDateTimeInstance(IRM_DATE_FORMAT, IRM_TIME_FORMAT, locale);
    if(userDataBean.getTimezone() == null)
    {
    	format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
    else
    {
    	format.setTimeZone(userDataBean.getTimezone());
    }
    return format;
}

/**
 * Constructs a SimpleDateFormat object for the date format of the engine.
 * 
 * @param userDataBean Current user
 * @return Simple date format object
 */
public static DateFormat getEngineDateTimeFormat(UserDataBean userDataBean)
{
    return getEngineDateTimeFormat();
}

/**
 * Constructs a SimpleDateFormat object for the date format of the engine.
 * 
 * @return Simple date format object
 */
public static DateFormat getEngineDateTimeFormat()
{
	// The 'Z' is a quoted literal, not a zone field. Output always ends in Z and parsing accepts
	// only a trailing Z; the UTC zone set below makes the digits themselves UTC.
	DateFormat format = new ExtendedSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
	format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
}

    
    /**
     * Executes the appropriate node conversion functionality based on the data
     * type.
     * 
     * @param userDataBean Current user
     * @param node XML Node to translate
     * @param dataType Data type
     * @param direction Direction of conversion
     */
    protected void convertNode(UserDataBean userDataBean, Node node, int dataType, int direction)
    {
        // Null, missing or empty values are left as they are, so blank fields never reach a
        // parser.
        if (node == null)
        {
            return;
        }

        if (node.getNodeValue() == null)
        {
            return;
        }

        if (node.getNodeValue().length() == 0)
        {
            return;
        }

        try
        {
            // Type 3 is converted as a date, 10 as a date-time and 1 as a boolean. Every other
            // type is left unchanged.
            if (dataType == 3)
            {
                convertNodeDate(userDataBean, node, direction);
            }
            else if (dataType == 10)
            {
                convertNodeDateTime(userDataBean, node, direction);
            }
            else if (dataType == 1)
            {
                convertNodeBoolean(userDataBean, node, direction);
            }
        }
        catch (ParseException ex)
        {
            // A value that does not parse is logged and kept unchanged. Other runtime exceptions
            // are not caught here.
            Logger.getLogger(getClass()).error("Unable to convert from engine to display for data type: " + dataType, ex);
        }
    }

    /**
     * Converts an enumeration field.
     * 
     * @param userDataBean
     * @param node
     * @param enumeration
     * @param isResourceKey
     */
    protected void convertNode(UserDataBean userDataBean, Node node, HashMap enumeration, boolean isResourceKey)
    {
        if (node == null)
        {
            return;
        }

        if (node.getNodeValue() == null)
        {
            return;
        }

        if (node.getNodeValue().length() == 0)
        {
            return;
        }
        
        try
        {
            // The node text must be a decimal integer, boxed as the key into the enumeration map;
            // e.g. "2" looks up Integer 2.
            String enumerationValue = (String) enumeration.get(new Integer(node.getNodeValue()));
            node.setNodeValue(enumerationValue);
        }
        catch (Exception ex)
        {
        	// Any failure, such as non-numeric text or a non-String map value, blanks the node
        	// value so the raw code is not shown.
        	try
        	{
        		node.setNodeValue("");
        	}
        	catch(Exception exp)
        	{
        		// ignore
        	}            
            Logger.getLogger(getClass()).error("Unable to convert from engine to display using enumeration for attribute: " + node.getNodeName(), ex);
        }
    }
    
    /**
     * Executes conversion of a date based on direction of conversion.
     * 
     * @param userDataBean Current user
     * @param node XML Node to update
     * @param direction Direction of conversion
     * 
     * @throws ParseException
     */
    private void convertNodeDate(UserDataBean userDataBean, Node node, int direction) throws ParseException
    {
        switch (direction)
        {
            case ENGINE_TO_DISPLAY:
                node.setNodeValue(convertDateEngineToDisplay(node.getNodeValue(), userDataBean));
                break;
            case DISPLAY_TO_ENGINE:
                node.setNodeValue(convertDateDisplayToEngine(node.getNodeValue(), userDataBean));
                break;
        }
    }

    /**
     * Executes conversion of a date time based on direction of conversion.
     * 
     * @param userDataBean Current user
     * @param node XML Node to update
     * @param direction Direction of conversion
     * 
     * @throws ParseException
     */
    private void convertNodeDateTime(UserDataBean userDataBean, Node node, int direction) throws ParseException
    {
        switch (direction)
        {
            case ENGINE_TO_DISPLAY:
                node.setNodeValue(convertDateTimeEngineToDisplay(node.getNodeValue(), userDataBean));
                break;
            case DISPLAY_TO_ENGINE:
                node.setNodeValue(convertDateTimeDisplayToEngine(node.getNodeValue(), userDataBean));
                break;
        }
    }

    /**
     * Executes conversion of a boolean based on direction of conversion.
     * 
     * @param node XML Node to update
     * @param direction Direction of conversion
     * 
     * @throws ParseException
     */
    protected void convertNodeBoolean(UserDataBean userDataBean, Node node, int direction) throws ParseException
    {
    }
}
