package com.ibm.rme.sdk;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class serves as a container for methods that are not directly related to any
 * specific CM or IRM transaction, but still used throughout the RME plugin.
 */
public class RMEUtilities implements RMEConstants {
    
    private static Logger log = Logger.getLogger(RMEUtilities.class);

    /**
     * This method will print a stack trace to a string.
     *
     * @return The stack trace string.
     * @throws IllegalArgumentException
     */
    public static String getStackTraceAsString(Throwable t)
    {
        if (t == null)
            throw new IllegalArgumentException();
        
        // Use a ByteArrayOutputStream to hold the stack trace.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // Autoflush makes each println inside printStackTrace flush into byteOut, so the whole
        // trace is in the buffer before toString reads it.
        PrintWriter printWriter = new PrintWriter(byteOut, true);
        t.printStackTrace(printWriter);
        return byteOut.toString();
    }
    
    /**
     * This method adds a record ID to the eRecordID attribute of the document.
     * 
     * @param ddo The DDO for the document to add the record ID to.
     * @param recordID The record ID to add to the document.
     * @throws RMEException
     * @throws IllegalArgumentException
     */
    public static void addRecordID(DKDDO ddo, long recordID)
            throws RMEException
    {
        // Negative IDs are rejected, while zero is accepted.
        if ((ddo == null) || (recordID < 0L))
            throw new IllegalArgumentException();
        
        // Get the RME attribute names.
        String rmeAttr = getRMEAttrName("eRecord");
        String rmeIDAttr = getRMEAttrName("eRecordID");
        
        // Create RME resource manager.
        RMEDKResourceManager rmeResMgr = new RMEDKResourceManager(Locale.getDefault());
        
        // Get the current eRecordID value.  If there is more than one ID, we must parse
        // those out, append to the list the new ID, and set it.  The format for the 
        // string of IDs should be as follows:  "n::ID1:ID2:...:IDn", where n is the 
        // number of IDs in the list.
        short idx = -1;
        DKNVPair[] pairs = null;
        try {
            if (log.isDebugEnabled())
                log.debug("Adding record ID = " + recordID + " to " + rmeIDAttr + " attribute.");
            
            // Get the eRecordID attribute and value.
            idx = ddo.dataId(rmeIDAttr);
            String recordIDVal = (String)ddo.getData(idx);
            // A null attribute is treated like an empty one, so the first add starts a new
            // one-element list such as "1::42:".
            if (recordIDVal == null)
                recordIDVal = "";
            
            if (log.isDebugEnabled())
                log.debug(rmeIDAttr + " attribute = " + recordIDVal);
            
            // Parse the current record ID value, if any.
            if (!recordIDVal.equalsIgnoreCase(""))
            {
                log.debug("Attribute is not empty, so add it to the list.");
                long[] oldRecordIDs = parseRecordIDs(recordIDVal);
                int oldRecordIDLen = oldRecordIDs.length;
                long[] newRecordIDs = new long[oldRecordIDLen + 1];
                for (int i = 0; i < oldRecordIDLen; i++)
                    newRecordIDs[i] = oldRecordIDs[i];
                // Nothing checks for duplicates, so an ID already present is appended again.
                // Adding 5 to "1::5:" gives "2::5:5:".
                newRecordIDs[oldRecordIDLen] = recordID;
                recordIDVal = buildRecordIDs(newRecordIDs);
                ddo.setData(idx, recordIDVal);
            }
            else
            {
                // The record ID list is empty, so just set it.
                log.debug("Attribute is empty, so just set it.");
                long[] newRecordIDs = new long[1];
                newRecordIDs[0] = recordID;
                recordIDVal = buildRecordIDs(newRecordIDs);
                ddo.setData(idx, recordIDVal);
            }
    
            if (log.isDebugEnabled())
                log.debug("New " + rmeIDAttr + " attribute = " + recordIDVal);
        
            // Set the eRecord attribute value to Yes
            log.debug("Setting " + rmeAttr + " attribute to yes.");
            idx = ddo.dataId(rmeAttr);
            // The yes/no text comes from a resource manager built for the JVM default locale. The
            // stored value therefore follows that locale.
            ddo.setData(idx, rmeResMgr.getString("AttrYes"));
        }
        catch (DKException e) {
            log.error("Exception thrown while trying to add record ID to DDO.", e);
            // Any DKException from reading or writing the DDO reaches the caller only as an
            // RMEException. The original is kept in the log.
            throw new RMEException(RMEMessage.getMessage(116));
        }
    }
    
    /**
     * This method removes a record ID from the eRecordID attribute of the document.
     * 
     * @param ddo The DDO for the document to remove the record ID from.
     * @param recordID The record ID to remove from the document.
     * @throws RMEException
     * @throws IllegalArgumentException
     */
    public static void removeRecordID(DKDDO ddo, long recordID)
            throws RMEException {
        if ((ddo == null) || (recordID < 0L))
            throw new IllegalArgumentException();

        // Get the RME attribute names.
        String rmeAttr = getRMEAttrName("eRecord");
        String rmeIDAttr = getRMEAttrName("eRecordID");

        // Create RME resource manager.
        RMEDKResourceManager rmeResMgr = new RMEDKResourceManager(Locale.getDefault());

        // Get the current eRecordID value.  If there is more than one ID, we must parse
        // those out, remove from the list the ID, and set it.  The format for the 
        // string of IDs should be as follows:  "n::ID1:ID2:...:IDn", where n is the 
        // number of IDs in the list.
        short idx = -1;
        DKNVPair[] pairs = null;
        try {
            if (log.isDebugEnabled())
                log.debug("Removing record ID = " + recordID + " from " + rmeIDAttr + " attribute.");

            // Get the eRecordID attribute value.
            idx = ddo.dataId(rmeIDAttr);
            String recordIDVal = (String)ddo.getData(idx);
            // Unlike addRecordID, an absent eRecordID value is an error here, because there is
            // nothing to remove.
            if (recordIDVal == null)
                throw new RMEException(RMEMessage.getMessage(117));

            if (log.isDebugEnabled())
                log.debug(rmeIDAttr + " attribute = " + recordIDVal);

            // Parse the current record ID values.  If there's only one, then we
            // can just remove the whole thing.  If there are more than one record ID,
            // we must reform the list.
            long[] oldRecordIDs = parseRecordIDs(recordIDVal);
            int oldRecordIDLen = oldRecordIDs.length;
            if (oldRecordIDLen != 1)
            {
                log.debug("More than one record ID is found, so we must remove it from the list.");
                boolean removed = false;
                // The new list is exactly one element shorter, on the assumption that the ID is
                // removed once.
                long[] newRecordIDs = new long[oldRecordIDLen - 1];
                for (int i = 0; i < oldRecordIDLen; i++)
                {
                    // Remove it from the list.  When we find it for the first time, we
                    // assume it has not yet been removed, so we just ignore it on that
                    // pass.  Then just rebuild the rest of the list.
                    if (oldRecordIDs[i] == recordID)
                    {
                        removed = true;
                        // Everything before i was already copied, so shift the rest down by one.
                        // Removing 7 from [3, 7, 9] gives [3, 9], stored as "2::3:9:".
                        for (int j = i; j < (oldRecordIDLen - 1); j++)
                            newRecordIDs[j] = oldRecordIDs[j + 1];
                        // Only the first occurrence is removed. A duplicated ID needs one call per
                        // copy.
                        break;
                    }
                    // This guard matters when the ID is absent. The new array is one slot shorter,
                    // so the last old element has nowhere to go. In that case removed stays false
                    // and the method throws instead.
                    if (i < (oldRecordIDLen - 1))
                        newRecordIDs[i] = oldRecordIDs[i];
                }
                if (removed)
                {
                    recordIDVal = buildRecordIDs(newRecordIDs);
                    ddo.setData(idx, recordIDVal);
                    if (log.isDebugEnabled())
                        log.debug("New " + rmeIDAttr + " attribute = " + recordIDVal);

                    // At least one ID is still left, so eRecord stays set to yes.
                    ddo.setData(ddo.dataId(rmeAttr), rmeResMgr.getString("AttrYes"));
                    if (log.isDebugEnabled())
                        log.debug("Setting " + rmeAttr + " attribute to yes and " + rmeIDAttr + " attribute to " + recordIDVal + ".");

                    return;
                }
                log.error("We did not find the one we're looking for in the record ID list.");
            }
            else
            {
                log.debug("Only one record ID is found, so we can reset it.");
                if (oldRecordIDs[0] == recordID)
                {
                    // Set the eRecord attribute back to No and eRecordID attribute to null.
                    ddo.setData(ddo.dataId(rmeAttr), rmeResMgr.getString("AttrNo"));
                    // The attribute is cleared to null rather than "0::". A later addRecordID then
                    // reads it as empty and starts a fresh list.
                    ddo.setData(ddo.dataId(rmeIDAttr), null);
                    log.debug("Setting " + rmeAttr + " attribute to no and " + rmeIDAttr + " attribute to null.");
                    return;
                }
                log.error("Record ID in the attribute is not the one we're looking for.");
            }
            // This is reached only when the ID was not in the list, from either branch.
            throw new RMEException(RMEMessage.getMessage(118));
        }
        catch (DKException e) {
            log.error("Exception thrown while trying to remove record ID from DDO.", e);
            throw new RMEException(RMEMessage.getMessage(119));
        }
    }
    
    /**
     * This method returns the attribute name to use for retrieving / updating
     * data from the CM system.
     * 
     * @param attrName The attribute name.
     * @return The attribute name to use.
     */
    public static String getRMEAttrName(String attrName)
    {
        // The name is returned unchanged. Every attribute lookup in this class goes through here,
        // so any renaming would happen in one place.
        return attrName;    
    }
    
    /**
     * This method builds an eRecordID string from an array of record IDs.
     * The format for the string will be as follows:  "n::ID1:ID2:...:IDn".
     * This is the format that the plugin uses for storing a list of record IDs.
     * 
     * @param recordIDs The array of record IDs.
     * @return The eRecordID string built from the array of record IDs.
     * @throws IllegalArgumentException
     */
    public static String buildRecordIDs(long[] recordIDs)
    {
        if (recordIDs == null)
            throw new IllegalArgumentException();
        
        // Build the eRecordID string in the following format:  "n::ID1:ID2:...:IDn"
        long numIDs = recordIDs.length;
        // An empty array yields "0::".
        String returnStr = numIDs + "::";
        // convertArrayToString puts a separator after every ID, and "::" stands before the first,
        // so each ID sits between two colons. For [5, 12] the result is "2::5:12:". The LIKE
        // pattern ":ID:" in getCMItemIDs depends on this.
        returnStr += convertArrayToString(recordIDs, ":");
        
        return returnStr;
    }
    
    /**
     * This method parses the record IDs out of an eRecordID string.
     * The format for the string should be as follows:  "n::ID1:ID2:...:IDn".
     * This is the format that the plugin used to store a list of record IDs.
     * 
     * @param recordIDsStr The eRecordID string.
     * @return The array of record IDs.
     * @throws IllegalArgumentException
     */
    public static long[] parseRecordIDs(String recordIDsStr)
    {
        if (recordIDsStr == null)
            throw new IllegalArgumentException();
        
        // Take off the number and only get the list to parse
        recordIDsStr = recordIDsStr.substring(recordIDsStr.indexOf("::") + 2);
        
        // StringTokenizer skips empty tokens, so the trailing ":" adds no element. The count
        // before "::" is never read, and the array length comes from the token count. For example
        // "2::5:12:" is cut to "5:12:" and parsed to [5, 12].
        return convertStringToArray(recordIDsStr, ":");
    }
    
    /**
     * This method converts an array of longs to a string.
     * 
     * @param numArray Array of longs to convert.
     * @param separator The separator for the string.
     * @return A string representation of the argument.
     * @throws IllegalArgumentException
     */
    public static String convertArrayToString(long[] numArray, String separator)
    {
        if ((numArray == null) || (separator == null))
            throw new IllegalArgumentException();
        
        // Build the string by appending separator after each element.
        String returnStr = "";
        long numArrayLen = numArray.length;
        for (int i = 0; i < numArrayLen; i++)
            returnStr += numArray[i] + separator;
        
        // An empty array gives "". Otherwise the string always ends with the separator.
        return returnStr;
    }
    
    /**
     * This method converts a string to an array of longs.
     * 
     * @param numStr String to convert.
     * @param separator The separator for the string.
     * @return An array of longs. 
     * @throws IllegalArgumentException
     */
    public static long[] convertStringToArray(String numStr, String separator)
    {
        if ((numStr == null) || (separator == null))
            throw new IllegalArgumentException();
        
        // StringTokenizer treats each character of separator as its own delimiter, not the whole
        // string as one delimiter.
        StringTokenizer st = new StringTokenizer(numStr, separator);
        int numTokens = st.countTokens();
        long[] numArray = new long[numTokens];
        
        // Set the array with the long values in the string.
        for (int i = 0; i < numTokens; i++)
            numArray[i] = Long.parseLong(st.nextToken());
        
        return numArray;
    }
    
    /**
     * This method splits a string on the given delimiter, skipping empty parts.
     * 
     * @param   line        String to split.
     * @param   delim       Delimeter to split on.
     * @return              String[], or null if there are no parts.
     **/
    public static String[] split(String line, char delim)
    {
        if (line == null)
            throw new IllegalArgumentException();

        Vector words = new Vector();

        int start = 0;
        int n     = line.length();

        // The loop runs while start <= n, so the text after the last delimiter is read. A trailing
        // delimiter leads to one final pass with start == n, which yields an empty word that is
        // then skipped.
        for (; start <= n; ) {
            int end = line.indexOf(delim, start);
            if (end == -1)
                end = n;

            String word = line.substring(start, end);
            // Empty parts are dropped. For ",a,,b," split on ',' the result is ["a", "b"].
            if (word.length() > 0)
                words.addElement(word);

            start = end + 1;
        }

        // If there are no non-empty parts, for example "" or ",,,", the method returns null and
        // not an empty array.
        String[] split = null;
        if (!words.isEmpty()) {
            Object[] objects = words.toArray();
            split = new String[objects.length];
            for (int i = 0; i < objects.length; i++)
                split[i] = (String)objects[i];
        }

        return split;
    }
    
    /**
     * This method joins the given objects into one string, separated by the delimiter.
     *  
     * @param   items       Objects to merge.
     * @param   delim       Delimeter to merge with.
     * @return              String
     **/
    public static String merge(Object[] items, char delim)
    {
        if (items == null)
            throw new IllegalArgumentException();

        StringBuffer line = new StringBuffer();

        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                line.append(items[i].toString());
            }
            // A null item still gets its delimiter, so positions are kept. [a, null, b] with ','
            // gives "a,,b". Because split drops empty parts, splitting that result does not give
            // back the input.
            line.append(delim);
        }

        if (line.length() > 0) {
            // The line is non-empty exactly when items is non-empty. An empty array returns "".
            line.deleteCharAt(line.length() - 1);    // Chew up trailing delimeter.
        }

        return line.toString();
    }
    
    /**
    * This method formats and returns a string for use as HTML.  It takes a string
    * and converts the characters <, > and & to their character entities, leaving
    * quotes as they are.  It also takes out any \n or \r so that
    * there are no blank lines.
    * 
    * @param s The string to format.
    * @return The formatted string.
    */
    public static String formatForHTML(String s)
    {
        if (s == null)
            throw new IllegalArgumentException();

        StringBuffer str = new StringBuffer("");

        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '<' :
                    str.append("&lt;");
                    break;
                case '>' :
                    str.append("&gt;");
                    break;
                case '&' :
                    str.append("&amp;");
                    break;
                // Both quote characters pass through unchanged. The output is not escaped for
                // attribute values.
                case '"' :
                    str.append("\"");
                    break;
                case '\'' :
                    str.append("'");
                    break;
                case '\r' :
                case '\n' :
                    // CR and LF are removed without a replacement, so "a\nb" becomes "ab".
                    str.append("");
                    break;
                default:
                    str.append(String.valueOf(ch));
                    break;
            }
        }

        // trim also removes leading and trailing spaces and other control characters from the
        // result.
        return str.toString().trim();
    }

    /**
     * Queries the CM database and gets a list of item ID's which contain the record ID
     * in the eRecordID attribute.
     * 
     * @param connection      the Content Manager connection
     * @param recordID        the ID of a record in IRM
     * @param itemType        the type of CM item that you are looking for that contains the recordID
     * @return                  an array of the item ID's
     * @throws RMEException
     * @throws IllegalArgumentException
    */
    public static String[] getCMItemIDs(DKDatastoreICM connection, long recordID, String itemType)
            throws RMEException {
        if ((connection == null) || (recordID < 0L) || (itemType == null))
            throw new IllegalArgumentException();

        // Set up the query values.
        String query = null;
        // The colons on both sides keep one ID from matching inside a longer one. For recordID 5
        // the value is ":5:", which does not match "1::15:". The count prefix "1::" has no colon
        // before it, so it cannot match either.
        String value = ":" + recordID + ":";
        String maxResults = "MAX_RESULTS";
        String retrieveOption = "RETRIEVE_OPTION";
        short queryLang = 7;
        int retrieveObjectsOnly = 2050;

        // Set up an array of name value pair objects.
        DKNVPair pairs[] = new DKNVPair[3];
        pairs[0] = new DKNVPair(maxResults, "0");
        pairs[1] = new DKNVPair(retrieveOption, new Integer(retrieveObjectsOnly));
        pairs[2] = new DKNVPair("End", null);

        // If the item type is all, then use a asterisk.
        if (itemType.equalsIgnoreCase("***"))
            itemType = "*";
        String itemTypeLookup = "/" + itemType;

        // Build the query.
        query = "@eRecordID";
        query = query + " LIKE ";
        query = query + "\"%" + value + "%\"";
        
        // Get the query condition.
        if (log.isDebugEnabled())
         log.debug("Query condition = " + query);            
        
        query = itemTypeLookup + "[" + query + "]";

        if (log.isDebugEnabled())
         log.debug("About to perform query ->" + query + "<-");

        // Get the results.
        DKSequentialCollection IPTRList;
        try {
            // The result of evaluate is cast to DKResults, so iteration follows the order the
            // datastore returns.
            IPTRList = (DKResults)connection.evaluate(query,queryLang,pairs);
            int resultCard = IPTRList.cardinality(); 

            // If the result cardinality is zero, then thrown an exception
            if(resultCard == 0)
            {
                // An empty result counts as a failure, not as an empty array.
                throw new RMEException(RMEMessage.getMessage(120));
            }

            ArrayList linkArray = new ArrayList(resultCard);

            // Iterate through the results, and set our results
            dkIterator iter = IPTRList.createIterator();        
            DKDDO tempDDO = null;
            
            while(iter.more())
            {
                tempDDO = (DKDDO) iter.next();
                // Each element is the pid string of a matched item.
                linkArray.add(tempDDO.getPidObject().pidString());
            }        

            return (String[])linkArray.toArray(new String[0]);
         
        }
        catch (RMEException e) {
            throw e;
        }
        catch (Exception e) {
            // Catch any exceptions and throw a new RME exception.
            log.error("Exception thrown while evaluating the query.", e);
            throw new RMEException(RMEMessage.getMessage(121));
        }
    }
    
    /**
     * This method gets a list of record IDs from the eRecordID attribute of the CM document.
     * It parses out the record IDs and returns an array of longs.
     * 
     * @param connection The CM connection.
     * @param itemID The item ID of the document.
     * @return An array of longs representing the list of record IDs.
     * @throws IllegalArgumentException
     * @throws RMEException
     */
    public static long[] getRecordIDs(DKDatastoreICM connection, String itemID)
            throws RMEException {
        if ((connection == null) || (itemID == null))
            throw new IllegalArgumentException();

        // Initialize the object to return and the DDO object.
        DKDDO ddo = null;
        String attrName = getRMEAttrName("eRecordID");

        try {
            // Create the DDO.
            ddo = connection.createDDO(itemID);

            // Retrieve the full DDO.
            ddo.retrieve();

            // Get the recordID string from the eRecordID attribute.
            short idx = ddo.dataId(attrName);
            String recordIDStr = (String)ddo.getData(idx);
            
            // Get the record IDs.
            if (log.isDebugEnabled())
                log.debug(attrName + " attribute = " + recordIDStr);
            // If eRecordID is null, parseRecordIDs throws IllegalArgumentException, and the catch
            // below turns it into message 122.
            long[] recordIDs = RMEUtilities.parseRecordIDs(recordIDStr);

            // Return the results.
            return recordIDs;
        }
        catch (Exception e) {
            // Catch any exceptions and throw a new RME exception.
            log.error("Exception thrown while getting the record IDs from the DDO.", e);
            throw new RMEException(RMEMessage.getMessage(122));
        }
    }
        
    /**
     * This method returns the path to the RME plugin.  This is done by getting the class name
     * of the RMEUtilities class and then looking for the resource for that class which returns
     * the path to where the JAR file is located on the file system.  From that file, we parse
     * and remove the protocol, get the parent (which is the RME directory), and URL decode it.
     * 
     * @return The path / directory where RME is located.
     */
    public static String getRMEPath()
    {
        // Get the class name.
        String className = RMEUtilities.class.getName();
        // Only the simple class name is kept, because getResource resolves a bare name relative to
        // this class's package.
        className = className.substring(className.lastIndexOf(".") + 1);
        if (log.isDebugEnabled())
            log.debug("Class name = " + className);
        
        // Get the path to the class resource. 
        String filePath = RMEUtilities.class.getResource(className + ".class").getPath();
        if (log.isDebugEnabled())
            log.debug("Resource path = " + filePath);
        
        // Get the index of "/", so that we can remove the protocol.
        int protocolIdx = filePath.indexOf("/");
        if (log.isDebugEnabled())
            log.debug("Index of protocol = " + protocolIdx);
        
        // Get the index of "rmecm82.jar", so that we can remove the trailing parts.
        int parentIdx = filePath.lastIndexOf("rmecm82.jar");
        // Classes loaded from a folder instead of rmecm82.jar: the folder that holds the package
        // path stands for the JAR.
        if (parentIdx < 0) parentIdx = filePath.lastIndexOf("com/ibm/rme/sdk/");
        if (log.isDebugEnabled())
            log.debug("Index of JAR file = " + parentIdx);

        // Extract the file path, take the parent directory, and URL decode it.
        if (System.getProperty("os.name").indexOf("Windows") >= 0)
            filePath = filePath.substring(protocolIdx + 1, parentIdx - 1);
        else
            filePath = filePath.substring(protocolIdx, parentIdx - 1);

        // For a resource path "file:/C:/app/rme/lib/rmecm82.jar!/com/..." the result here is
        // "C:/app/rme/lib" on Windows. The leading slash is kept on other systems, for example
        // "/opt/rme/lib".
        if (log.isDebugEnabled())
            log.debug("File path (w/o trailing forward slash) = " + filePath);
        // Everything up to and including the last "/" is kept. This is the directory above the
        // JAR's own, with a trailing slash, such as "/opt/rme/". Decoding comes after slicing, so
        // an encoded "%2F" cannot shift the indexes. URLDecoder also turns "+" into a space.
        filePath = URLDecoder.decode(filePath.substring(0, filePath.lastIndexOf("/") + 1));
        if (log.isDebugEnabled())
            log.debug("RME path = " + filePath);
        return filePath;
    }

    /**
     * This method gets the value for the key specified that is listed in the
     * rmeenv.properties file in the directory that holds rmecm82.jar.
     * 
     * @param key The env property key.
     * @return The value for the property key.
     * @throws RMEException
     */
    public static String getEnvValue(String key) throws RMEException
    {
        try {
            // Get the class name.
            String className = RMEUtilities.class.getName();
            className = className.substring(className.lastIndexOf(".") + 1);
            if (log.isDebugEnabled())
                log.debug("Class name = " + className);
            
            // Get the path to the class resource. 
            String filePath = RMEUtilities.class.getResource(className + ".class").getPath();
            if (log.isDebugEnabled())
                log.debug("Resource path = " + filePath);
            
            // Get the index of "/", so that we can remove the protocol.
            int protocolIdx = filePath.indexOf("/");
            if (log.isDebugEnabled())
                log.debug("Index of protocol = " + protocolIdx);
                
            // Get the index of "rmecm82.jar", so that we can remove the trailing parts.
            int parentIdx = filePath.lastIndexOf("rmecm82.jar");
            if (parentIdx < 0) parentIdx = filePath.lastIndexOf("com/ibm/rme/sdk/");
            if (log.isDebugEnabled())
                log.debug("Index of JAR file = " + parentIdx);

            // Extract the directory path of the JAR file.
            if (System.getProperty("os.name").indexOf("Windows") >= 0)
                filePath = filePath.substring(protocolIdx + 1, parentIdx - 1);
            else
                filePath = filePath.substring(protocolIdx, parentIdx - 1);
            if (log.isDebugEnabled())
                log.debug("File path = " + filePath);

            // The properties file is looked up in the JAR's own directory, not in the parent
            // directory returned by getRMEPath.
            filePath = filePath + "/" + "rmeenv.properties";
            filePath = URLDecoder.decode(filePath);
            if (log.isDebugEnabled())
                log.debug("File name = " + filePath);
            
            // Get the env property.
            Properties prop = new Properties();
            // The file is opened and parsed on every call, so edits take effect without a restart.
            FileInputStream in = new FileInputStream(filePath);
            prop.load(in);
            in.close();
            // A key that is not in the file yields null and no exception.
            String value = prop.getProperty(key, null);

            if (log.isDebugEnabled())
                log.debug("Env key = " + key + ", env value = " + value);

            return value;
        }
        catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first to
            // get message 123 instead of 124.
            log.error("Exception thrown while trying to open the rmeenv.properties file to get the RME environment settings.", e);
            throw new RMEException(RMEMessage.getMessage(123));
        }
        catch (IOException e) {
            log.error("Exception thrown while trying to get the RME environment settings.", e);
            throw new RMEException(RMEMessage.getMessage(124));
        }
    }

    /**
     * This method gets all relationships for the specific document specified.
     *
     * @param conn The IRM connection.
     * @param recordID The record ID of the document.
     * @return A RMERelationships object containing all the relationships for the document.
     * @throws RMEException
     * @throws IllegalArgumentException
     */
    public static RMERelationships getAllRelationships(RMEIRMConnection conn, long recordID)
        throws RMEException
    {
        if ((conn == null) || (recordID < 0))
            throw new IllegalArgumentException();

        // Initialize the object to return.
        RMERelationships list = new RMERelationships();

        // Get the cross-reference, supersede, and version view IDs.
        long crsRefViewID = Long.parseLong(conn.getEngineConfigValue("CMCrsRefViewID"));
        // A non-numeric config value makes parseLong throw NumberFormatException, which is not
        // wrapped in RMEException.
        long sprsdViewID = Long.parseLong(conn.getEngineConfigValue("CMSprsdViewID"));
        long versionViewID = Long.parseLong(conn.getEngineConfigValue("CMVersionViewID"));
        if (log.isDebugEnabled()) {
            log.debug("Cross-reference view ID = " + crsRefViewID);
            log.debug("Supersede view ID       = " + sprsdViewID);
            log.debug("Version view ID         = " + versionViewID);
        }

        // Get the XML document containing all the source views / links.
        String srcList = conn.getSourceList(0L, recordID);
        if (log.isDebugEnabled())
            log.debug("Source list XML = " + srcList);

        // Get the component and view IDs from the tags
        long[] components = RMEXMLUtilities.getAttrLongVals(srcList, "FlPlnCmpntID");
        // components and views are read as parallel arrays: element i of each comes from the same
        // link, and components sets the loop length.
        long[] views = RMEXMLUtilities.getAttrLongVals(srcList, "FlPlnViewID");

        // Determine the view type and add it to the proper list.
        int len = components.length;
        for (int i = 0; i < len; i++) {
            if (views[i] == crsRefViewID) {
                // Add the cross-referenced by relationship.
                list.addCrossReferencedBy(components[i]);
            }
            else if (views[i] == sprsdViewID) {
                // Add the superseded. relationship.
                list.setSupersededBy(components[i]);
            }
            else if (views[i] == versionViewID) {
                // Add the versions for each version.
                long nextVer = components[i];
                // The version chain is followed one link at a time through the version view,
                // taking the first component each time. It stops when a lookup returns no
                // component.
                while (nextVer > -1) {
                    // Add the version found through the source list.
                    list.addVersions(nextVer, false);
                    
                    // Get the next version.
                    long[] nextVersions = RMEXMLUtilities.getAttrLongVals(
                        conn.getSourceList(versionViewID, nextVer), "FlPlnCmpntID");
                    // Only the first component is used, so if a version has several links in this
                    // view, only one of them is followed.
                    if (nextVersions.length > 0) {
                        // Get the version from the component element that's all by itself
                        // in the XML document we got back.
                        nextVer = nextVersions[0];
                    }
                    else {
                        nextVer = -1;
                    }
                }                
            }
        }
        
        // Add the version of the document specified to the versions list.
        list.addVersions(recordID, true);

        // Get the XML document containing all the target views / links.
        String trgList = conn.getTargetList(0L, recordID);
        if (log.isDebugEnabled())
            log.debug("Target list XML = " + trgList);

        // Get the component and view IDs from the tags
        components = RMEXMLUtilities.getAttrLongVals(trgList, "FlPlnCmpntID");
        views = RMEXMLUtilities.getAttrLongVals(trgList, "FlPlnViewID");

        // Determine the view type and add it to the proper list.
        len = components.length;
        for (int i = 0; i < len; i++) {
            if (views[i] == crsRefViewID) {
                // Add cross-references relationship.
                list.addCrossReferences(components[i]);
            }
            else if (views[i] == sprsdViewID) {
                // Add supersedes relationship.
                list.addSupersedes(components[i]);
            }
            else if (views[i] == versionViewID) {
                // Add the versions for each version.
                long nextVer = components[i];
                // Source-side versions are added with false before the record itself, which is
                // added with true, and target-side versions follow with true. This gives the list
                // its order.
                while (nextVer > -1) {
                    // Add the version as a target relationship.
                    list.addVersions(nextVer, true /*is target*/);
                    
                    // Get the next version.
                    long[] nextVersions = RMEXMLUtilities.getAttrLongVals(
                        conn.getTargetList(versionViewID, nextVer), "FlPlnCmpntID");
                    if (nextVersions.length > 0) {
                        // Get the version from the component element that's all by itself
                        // in the XML document we got back.
                        nextVer = nextVersions[0];
                    }
                    else {
                        nextVer = -1;
                    }
                }                
            }
        }

        if (log.isDebugEnabled())
            log.debug("Relationships structure = " + list);

        return list;
    }

    /**
     * This method gets all of the permissions for the record ID
     * specified.
     * 
     * @param ds The CM datastore object.
     * @param conn The IRM connection object.
     * @param recordID The record ID.
     * @return An array of RMEPermission objects containing permission information.
     * @throws IllegalArgumentException
     * @throws RMEException
     */
    public static RMEPermission[] getAllPermissions(DKDatastoreICM ds, RMEIRMConnection conn, long recordID)
        throws RMEException
    {
        if ((conn == null) || (recordID < 0))
            throw new IllegalArgumentException();

        if (log.isDebugEnabled())
            log.debug("Record ID = " + recordID);

        // Get the file plan configuration settings.
        RMEConfigManager configMgr = new RMEConfigManager(ds);

        // Get the permission list XML.
        String perms = conn.getPermissionList(recordID, configMgr.getCMHostID(),
            conn.getFilePlanComponentDefinitionID(recordID));
        if (log.isDebugEnabled())
            log.debug("Permissions XML = " + perms);

        // Get all permission values.
        String[] usrGrps = RMEXMLUtilities.getAttrStringVals(perms, "UsrGrpNm");
        // These four arrays are parallel by position. usrGrps sets the count, so the other arrays
        // need at least as many entries.
        long[] usrGrpsTypes = RMEXMLUtilities.getAttrLongVals(perms, "UsrGrpTyp");
        long[] polIDs = RMEXMLUtilities.getAttrLongVals(perms, "AccCtrlPlcyID");
        long[] actions = RMEXMLUtilities.getAttrLongVals(perms, "FlPlnCmpntActnMsk");

        // For every user or group, set the user group name, type, the policy ID, and the
        // action masks.
        String userGrpName = null;
        boolean isUser = false;
        long polID = 0L;
        boolean viewPerm = false;
        boolean retrPerm = false;
        boolean modPerm = false;
        int len = usrGrps.length;
        RMEPermission[] permissions = new RMEPermission[len];
        for (int i = 0; i < len; i++) {
            // Set the user group name and type.
            userGrpName = usrGrps[i];
            // Only a type of exactly 1 marks a user. Any other value is taken as a group.
            isUser = (usrGrpsTypes[i] == 1) ? true : false;
            polID = polIDs[i];
            
            // Determine if the view (0x08), retrieve (0x80), or delete (0x04) permissions are present.
            viewPerm = ((actions[i] & (8L)) != 0) ? true : false;
            // Each bit is tested on its own. A mask of 0x8C sets view, retrieve and delete, while
            // 0x88 sets only view and retrieve.
            retrPerm = ((actions[i] & (0x80L)) != 0) ? true : false;
            modPerm = ((actions[i] & (4L)) != 0) ? true : false;            

            if (log.isDebugEnabled()) {
                log.debug("User group name         = " + userGrpName);
                log.debug("Is user                 = " + isUser);
                log.debug("Policy ID               = " + polID);
                log.debug("Has view permission     = " + viewPerm);
                log.debug("Has retrieve permission = " + retrPerm);
                log.debug("Has delete permission   = " + modPerm);
            }
            // The flag named modPerm is the delete bit (0x04), and it is passed in the last
            // position.
            permissions[i] = new RMEPermission(userGrpName, isUser, polID,
                viewPerm, retrPerm, modPerm);
        }

        return permissions;
    }

    /**
     * This is a custom replace method that replaces every occurrence of a
     * pattern in the source string.
     * 
     * @param source The source string that will be searched through and be changed.
     * @param oldPattern The pattern to find in the source.
     * @param newPattern The pattern to replace in the source.
     * @return The new string with the changes made.
     */
    public static String replace(String source, String oldPattern, String newPattern)
    {
        if ((source == null) || (oldPattern == null) || (newPattern == null))
            throw new IllegalArgumentException();
            
        StringBuffer output = new StringBuffer(source);
        int oldPatternLen = oldPattern.length();
        int i = (oldPatternLen > 0) ? source.indexOf(oldPattern) : -1;
        while (i >= 0)
        {
            output.replace(i, i + oldPatternLen, newPattern);
            // Each search resumes after the inserted text, so text produced by one replacement
            // is not matched again. replace("aab", "ab", "b") returns "ab".
            i = output.toString().indexOf(oldPattern, i + newPattern.length());
        }
        
        return output.toString();
    }
    
    // Get the RME environmental variable and see if a time stamp 
    // is to be printed to the console
    public static void printTimeMS() throws RMEException
    {
        // The properties file is read again on every call.
        String val = getEnvValue("PRINT_TIME");
        if (val == null)
        {
            // A missing key is only logged, and the method returns without printing.
            log.error("Could not find " + "PRINT_TIME" + ".");
        }
        else if (val.compareToIgnoreCase("true") == 0) //if it is true
        {
            // Milliseconds since the epoch are printed both to the log and to standard output.
            long ms = new Date().getTime();
            log.info("Time in milliseconds: " + ms);
            
            //Print this out into the console as well
            System.out.println(ms);
        }
    }
}
