/*
 * Keeps the eleven RME configuration values in memory and reads and writes them as one RMEconfig
 * item on the content server. That item carries the key attribute SystemConfig, and each of its
 * RMEvalue children holds a text of the form key#@#value. The constructor sets defaults and then
 * calls retrieveValues, which queries the children, creates the item from the defaults when none
 * exists, and parses each child into its field. Setters change only this object. The update method
 * replaces the stored item with one built by createNewDDO from the current fields, and clear
 * deletes it. clear and update stop with message 102 when more than one item matches.
 */
package com.ibm.rme.sdk;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;

import org.apache.log4j.Logger;

/**
 * Class to manage RMEConfig ddo. This is the class you should call if you want
 * to get or update the general RME configuration information.
 */

public class RMEConfigManager implements RMEConstants {

    /**
     * Datastore used for every query, create, add and delete here; it is queried inside the
     * constructor, so a null datastore makes construction fail with an exception.
     */
    private DKDatastoreICM dsICM;
    
    /**
     * Each of the eleven fields below is stored as one child under a short key: LibSer
     * cmServerName, TerHost irmServerName, TerDB irmDatabaseName, TerPwd irmAdminPassword, TerURL
     * irmAdminClientURL, HostID cmHostID, HostPW cmHostPassword, Outlook outlookItemType, TerSURL
     * irmServerURL, TerORB irmServerORBPort, RMEPwd cmAdminPassword.
     */
    private String cmServerName;
    private String irmServerName;
    private String irmDatabaseName;
    private String irmAdminPassword;
    private String irmAdminClientURL;
    /**
     * Kept as a long but written as decimal text and read back with Integer.parseInt, so only
     * values within int range survive a round trip; -1 is the default and stays when the stored
     * text is empty.
     */
    private long cmHostID;
    private String cmHostPassword;
    private String outlookItemType;
    private String irmServerURL;
    /**
     * Same rules as cmHostID: decimal text on the server, int range on reading, and -1 by default
     * or when the stored text is empty.
     */
    private long irmServerORBPort;
    private String cmAdminPassword;

    /**
     * Create an instance of RMEConfigManager.
     */
    public RMEConfigManager(DKDatastoreICM dsICM)
       throws RMEConfigException {

        this.dsICM = dsICM;
        // Defaults are set before retrieveValues because, when no item is stored yet, createNewDDO
        // writes these very values, so a new item holds empty strings and -1 for both numbers.
        this.cmServerName = "";
        this.irmServerName = "";
        this.irmDatabaseName = "";
        this.irmAdminPassword = "";
        this.irmAdminClientURL = "";
        this.cmHostID = -1;
        this.cmHostPassword = "";
        this.outlookItemType = "";
        this.irmServerURL = "";
        this.irmServerORBPort = -1;
        this.cmAdminPassword = "";
        // Reads the stored item, creating it first if it is absent, so building a manager can
        // write to the server; an exception thrown from there aborts construction.
        retrieveValues();
    }

    /**
     * Get the CM server name.
     */
    public String getCMServerName() {
        return cmServerName;
    }

    /**
     * Set the CM server name.
     */
    public void setCMServerName(String servername) {
        cmServerName = servername;
    }

    /**
     * Get the IRM server name.
     */
    public String getIRMServerName() {
        return irmServerName;
    }

    /**
     * Set the IRM server name.
     */
    public void setIRMServerName(String servername) {
        irmServerName = servername;
    }

    /**
     * Get the IRM database name.
     */
    public String getIRMDatabaseName() {
        return irmDatabaseName;
    }

    /**
     * Set the IRM database name.
     */
    public void setIRMDatabaseName(String databasename) {
        irmDatabaseName = databasename;
    }

    /**
     * Get the IRM admin password.
     */
    public String getIRMAdminPassword() {
        return irmAdminPassword;
    }

    /**
     * Set the IRM admin password.
     */
    public void setIRMAdminPassword(String password) {
        // The password is put into the child text as given when update runs; toString leaves it
        // out and retrieveValues does not log it.
        irmAdminPassword = password;
    }

    /**
     * Get the IRM admin client URL.
     */
    public String getIRMAdminClientURL() {
        return irmAdminClientURL;
    }

    /**
     * Set the IRM admin client URL.
     */
    public void setIRMAdminClientURL(String adminURL) {
        irmAdminClientURL = adminURL;
    }

    /**
     * Get the CM host ID.
     */
    public long getCMHostID() {
        // Returns -1 when the stored text was empty or the item was just created with the
        // defaults.
        return cmHostID;
    }

    /**
     * Set the CM host ID.
     */
    public void setCMHostID(long id) {
        // Only this object changes until update runs, and the value must fit in an int to be read
        // back, since retrieveValues parses it with Integer.parseInt; 3000000000, for example, is
        // written but later fails to parse.
        cmHostID = id;
    }

    /**
     * Get the CM host password.
     */
    public String getCMHostPassword() {
        return cmHostPassword;
    }

    /**
     * Set the CM host password.
     */
    public void setCMHostPassword(String password) {
        cmHostPassword = password;
    }

    /**
     * Get the Outlook item type.
     */
    public String getOutlookItemType() {
        return outlookItemType;
    }

    /**
     * Set the Outlook item type.
     */
    public void setOutlookItemType(String itemType) {
        outlookItemType = itemType;
    }

    /**
     * Get the IRM server URL
     */
    public String getIRMServerURL() {
        return irmServerURL;
    }

    /**
     * Set the IRM server URL.
     */
    public void setIRMServerURL(String serverURL) {
        irmServerURL = serverURL;
    }

    /**
     * Get the IRM server ORB port.
     */
    public long getIRMServerORBPort() {
        return irmServerORBPort;
    }

    /**
     * Set the IRM server ORB port.
     */
    public void setIRMServerORBPort(long orbPort) {
        // Same as setCMHostID: kept in memory until update, and it must fit in an int to be read
        // back.
        irmServerORBPort = orbPort;
    }

    /**
     * Get the CM admin password.
     */
    public String getCMAdminPassword() {
        return cmAdminPassword;
    }

    /**
     * Set the CM admin password.
     */
    public void setCMAdminPassword(String password) {
        cmAdminPassword = password;
    }

    /**
     * Clear all RME config values from the CM server.
     */
    public void clear() throws RMEConfigException {
        
        if (log.isInfoEnabled()) {
            log.info("Deleting RME config item from CM server.");
        }
        
        // ok, first we want to delete the single item we currently have.
        DKSequentialCollection resultsColl = null;
        // The empty children argument makes doQuery leave out the child step, so the collection
        // holds RMEconfig parent items rather than their values; this call sits outside the try,
        // so a query failure reaches the caller as message 107.
        resultsColl = doQuery("RMEconfig", "RMEkey", "SystemConfig", ""); // NO_CHILD
        long numItems = resultsColl.cardinality(); // how many did we find?

        if (log.isDebugEnabled()) {
            log.debug("Number of results = " + numItems);
        }
        
        // The item is deleted only when the count is exactly one. A count of zero leaves
        // nothing to delete; every other count ends in message 102.
        switch ((int) numItems) {
            case 0:
                // no item there, nothing to delete.
                break;
            case 1:
                // there is only one item there, delete it.
                try {
                    
                    if (log.isDebugEnabled()) {
                        log.debug("RME config has been found; delete item.");
                    }
                    
                    dkIterator resultsIter = resultsColl.createIterator();
                    DKDDO returnDDO = null;
                    // Only the first element is read because this branch runs only when the count
                    // is exactly one.
                    returnDDO = (DKDDO) resultsIter.next();
                    // Once the parent is deleted, the next manager constructed finds no item and
                    // stores a new one filled with the defaults.
                    returnDDO.del();
                }
                catch (Exception e) {
                    
                    log.error("Exception thrown while deleting an existing DDO from the CM server.", e);

                    // Any exception from creating the iterator, casting or deleting is logged with
                    // its cause, and the caller gets message 101; the original exception appears
                    // only in the log.
                    throw new RMEConfigException(RMEMessage.getMessage(101));
                }

                break;
            default:
                
                log.error("Something is wrong; should only have found 0 or 1 items.");

                throw new RMEConfigException(RMEMessage.getMessage(102));
        }
    }

    /**
     * Update all RME config values to the CM server.
     */
    public void update() throws RMEConfigException {
        
        if (log.isInfoEnabled()) {
            log.info("Updating RME config item to CM server.");
        }

        // ok, first we want to delete the single item we currently have.
        DKSequentialCollection resultsColl = null;
        // Same parent-level query as clear, with no child step, so the count is of RMEconfig items
        // rather than of their values.
        resultsColl = doQuery("RMEconfig", "RMEkey", "SystemConfig", ""); // NO_CHILD
        long numItems = resultsColl.cardinality(); // how many did we find?

        if (log.isDebugEnabled()) {
            log.debug("Number of results = " + numItems);
        }

        switch ((int) numItems) {
            case 0:
                // no items there, create a new ddo.
                try {
                    
                    if (log.isDebugEnabled()) {
                        log.debug("RME config has not been set; create new item.");
                    }
                    
                    // createNewDDO builds the item from the current fields and add stores it, so
                    // values changed through the setters are written here.
                    DKDDO newDDO = createNewDDO();
                    newDDO.add();
                }
                catch (Exception e) {
                    
                    log.error("Exception thrown while adding a new DDO to the CM server.", e);
                    
                    throw new RMEConfigException(RMEMessage.getMessage(101));
                }
                // Only add runs in this branch, so a failure here leaves the server unchanged
                // apart from whatever add itself did.
                break;
            case 1:
                // there is one item there; delete it and create a new one
                try {
                    
                    if (log.isDebugEnabled()) {
                        log.debug("RME config has been set before; delete existing item and create new item.");
                    }
                    
                    dkIterator resultsIter = resultsColl.createIterator();
                    DKDDO returnDDO = null;
                    returnDDO = (DKDDO) resultsIter.next();
                    // The old item is deleted before the new one is added, which keeps at most one
                    // match for later queries; a failure after del has run leaves no stored item
                    // and ends in message 101.
                    returnDDO.del();
                    DKDDO newDDO = createNewDDO();
                    newDDO.add();
                }
                catch (Exception e) {
                    
                    log.error("Exception thrown while deleting an existing DDO or adding a new DDO to the CM server.", e);

                    throw new RMEConfigException(RMEMessage.getMessage(101));
                }
                break;
            default:
                
                log.error("Something is wrong; should only have found 0 or 1 items.");
                
                // More than one match stops the update with message 102 before anything is deleted
                // or added.
                throw new RMEConfigException(RMEMessage.getMessage(102));
        }

    }

    /**
     * Return all the config items as a comma seperated name/value text block.
     */
    public String toString() {
        // Passwords are left out. Numbers print in decimal, so a freshly defaulted object shows
        // cmHostID=-1 and irmServerORBPort=-1, and empty strings show nothing after the equals
        // sign.
        StringBuffer mybuf = new StringBuffer();

        mybuf.append("{");
        mybuf.append("cmServerName=").append(cmServerName);
        mybuf.append(",irmServerName=").append(irmServerName);
        mybuf.append(",irmDatabaseName=").append(irmDatabaseName);
        mybuf.append(",irmAdminClientURL=").append(irmAdminClientURL);
        mybuf.append(",cmHostID=").append(cmHostID);
        mybuf.append(",outlookItemType=").append(outlookItemType);
        mybuf.append(",irmServerURL=").append(irmServerURL);
        mybuf.append(",irmServerORBPort=").append(irmServerORBPort);
        mybuf.append("}");

        return mybuf.toString();
    }

    /**
     * Helper method, used in constructor to get values from CM server.
     */
    private void retrieveValues() throws RMEConfigException {
        
        if (log.isInfoEnabled()) {
            log.info("Getting RME config item from CM server.");
        }

        // Declared outside the loop so the collection from the last query, the one with 11
        // children, is the one iterated below.
        DKSequentialCollection resultsColl = null;
        boolean foundTheRightOne = false;
        try {
            // Each pass with zero results stores a new item built from the current fields and
            // queries again; the loop ends once a query returns 11 children or something throws.
            while (!foundTheRightOne) {
                // The RMEvalue child step makes the results the value children instead of the
                // parent, so one complete item yields 11 results and a second matching item pushes
                // the count past 11.
                resultsColl = doQuery("RMEconfig", "RMEkey", "SystemConfig", "RMEvalue");
                long numItems = resultsColl.cardinality(); // how many did we
                                                           // find?

                if (log.isDebugEnabled()) {
                    log.debug("Number of results = " + numItems);
                }

                if (numItems == 0) {
                    // there are no items there, create a new one.
                    // try again when done.
                    DKDDO newDDO = createNewDDO();
                    // Only the constructor calls this method, so the fields still hold their
                    // defaults here, and the new item stores empty strings and -1.
                    newDDO.add();
                }
                else if (numItems == 11) {
                    // there are 11 items found; so we have it all. continue on
                    // to pull our children's values
                    foundTheRightOne = true;
                }
                else {
                    
                    log.error("Results are off, should be 11");
                    
                    // Any other count, such as a partly stored item with 10 children, is reported
                    // as message 103.
                    throw new RMEConfigException(RMEMessage.getMessage(103));
                }
            }
    
            // get the children's values of the RMEconfig ddo
            dkIterator collIter = resultsColl.createIterator();
            short rmevalueDataId;
            String tmpValue = "";
            String key;

            // Each recognised key adds its own power of two. With exactly 11 children, the sum
            // reaches 2047 only when every key appears once, because any repeat means some bit is
            // missing. For example, LibSer twice and no TerPwd gives 2047 - 8 + 1 = 2040.
            long checkSum = 0;
    
            // Walks the 11 children from the last query; an unrecognised key stops the walk at
            // once.
            while (collIter.more()) {
                DKDDOBase returnDDO = (DKDDO) collIter.next();
                
                rmevalueDataId = returnDDO.dataId("ATTR", "RMEvalue");
    
                if (log.isDebugEnabled()) {
                    log.debug("data ID = " + rmevalueDataId);
                }
    
                // The child text has the form key#@#value; a value that is not a String fails the
                // cast, and the catch below reports it as message 106.
                tmpValue = (String) returnDDO.getData(rmevalueDataId);
    
                // Both parts come from the same text, so TerDB#@#DB1 gives key TerDB and value
                // DB1.
                key = getAttrKey(tmpValue, "#@#");
                tmpValue = getAttrValue(tmpValue, "#@#");
    
                // Keys match ignoring case, so libser is accepted as LibSer; the three password
                // branches have no debug line, so their values never reach the log.
                if (key.equalsIgnoreCase("LibSer")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    cmServerName = tmpValue;
                    checkSum += 1; // 2 power 0
                }
                else if (key.equalsIgnoreCase("TerHost")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    irmServerName = tmpValue;
                    checkSum += 2; // 2 power 1
                }
                else if (key.equalsIgnoreCase("TerDB")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    irmDatabaseName = tmpValue;
                    checkSum += 4; // 2 power 2
                }
                else if (key.equalsIgnoreCase("TerPwd")) {
                    irmAdminPassword = tmpValue;
                    checkSum += 8; // 2 power 3
                }
                else if (key.equalsIgnoreCase("TerURL")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    irmAdminClientURL = tmpValue;
                    checkSum += 16; // 2 power 4
                }
                else if (key.equalsIgnoreCase("HostID")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    if (tmpValue.length() > 0) {
                        // Integer.parseInt rejects text outside int range or text that is not a
                        // whole number, such as 12.5, and the catch below turns that into message
                        // 106; an empty text keeps the default -1.
                        cmHostID = Integer.parseInt(tmpValue);
                    }
                    checkSum += 32; // 2 power 5
                }
                else if (key.equalsIgnoreCase("HostPW")) {
                    cmHostPassword = tmpValue;
                    checkSum += 64; // 2 power 6
                }
                else if (key.equalsIgnoreCase("Outlook")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    outlookItemType = tmpValue;
                    checkSum += 128; // 2 power 7
                }
                else if (key.equalsIgnoreCase("TerSURL")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    irmServerURL = tmpValue;
                    checkSum += 256; // 2 power 8
                }
                else if (key.equalsIgnoreCase("TerORB")) {
                    if (log.isDebugEnabled()) {
                        log.debug("key = " + key + ", value = " + tmpValue);
                    }
                    if (tmpValue.length() > 0) {
                        // Same parsing as HostID: TerORB#@#900 sets 900, while TerORB#@# has an
                        // empty value and keeps -1.
                        irmServerORBPort = Integer.parseInt(tmpValue);
                    }
                    checkSum += 512; // 2 power 9
                }
                else if (key.equalsIgnoreCase("RMEPwd")) {
                    cmAdminPassword = tmpValue;
                    checkSum += 1024; // 2 power 10

                }
                else {
                    
                    log.error("Invalid key: " + key);
                    
                    // The message text is the number 104 followed directly by the key, so an
                    // unknown key Foo gives 104Foo.
                    throw new RMEConfigException(new StringBuffer().append(104).append(key).toString());
                }
            }
    
            // if the checksum does not add up to 2047, there was a problem.
            if (checkSum != (Math.pow(2, 11) -1)) {
                
                log.error("Check sum is off, checkSum = " + checkSum);

                // Reached when all 11 keys were recognised but some repeated, which leaves others
                // unset.
                throw new RMEConfigException(RMEMessage.getMessage(105));
            }
        }
        catch (Exception e) {
            
            log.error("Exception thrown while getting RME config item from CM server.", e);

            // Every Exception raised in the block, including those from add, casts, splitting and
            // number parsing, is logged and replaced by message 106.
            throw new RMEConfigException(RMEMessage.getMessage(106));
        }
    }

    /**
     * Helper method used to run a query against the CM database
     */
    private DKResults doQuery(String ddoName, String attrName, String attrValue, String children)
       throws RMEConfigException {
        try {
            // setup the query properties
            int semantics = 7;

            // build the condition statement
            // need to setup a the statement like:
            // /PERSON[@LastName="Smith" and @ FirstName="Sue"]
            // in our case, its like:
            // @RMEkey="SystemConfig"
            String tempCondition = "@" + attrName + "=";
            String condition = tempCondition + "\"" + attrValue + "\"";

            if (log.isDebugEnabled()) {
                log.debug("Query condition = " + condition);
            }

            // the select portion of the query is easy
            String query = "/" + ddoName;
            query = query + "[" + condition + "]";
            // Gives /RMEconfig[@RMEkey="SystemConfig"] and, for a non-empty children name, appends
            // a child step such as /RMEvalue; a null or empty name keeps the parent-level query.
            if ((children != null) && (children.length() > 0)) {
                query = query + "/" + children;
            }

            // perform the query
            DKResults results = null;
            if (log.isDebugEnabled()) {
                log.debug("About to perform query ->" + query + "<-");
            }

            DKNVPair pairs[] = new DKNVPair[3];
            pairs[0] = new DKNVPair("MAX_RESULTS", "0");
            pairs[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
            pairs[2] = new DKNVPair("End", null);
            
            // The result of evaluate is cast to DKResults; a result of another type throws
            // ClassCastException, which the catch below reports as message 107 like any other
            // query failure.
            results = (DKResults) dsICM.evaluate(query,
                                                 (short) semantics,
                                                 pairs);
            return results;
        }
        catch (Exception e) {
            
            log.error("Exception thrown while evaluating the query.", e);
            
            throw new RMEConfigException(RMEMessage.getMessage(107));
        }
    }

    /**
     * Helper method, used to create a new ddo from member variables.
     */
    private DKDDO createNewDDO() throws RMEConfigException {
        
        if (log.isInfoEnabled()) {
            log.info("Creating a new DDO.");
        }
        
        try {
            // create the parent ddo
            if (log.isDebugEnabled()) {
                log.debug("Creating parent DDO.");
            }

            // The parent exists only in memory here; both callers store it by calling add on the
            // returned DDO.
            DKDDO parentDDO = dsICM.createDDO("RMEconfig", 1);

            // set attribute value
            short rmekeyDataId = parentDDO.dataId("RMEkey");

            if (log.isDebugEnabled()) {
                log.debug("Setting key attribute value for parent DDO.");
                log.debug("data ID = " + rmekeyDataId);
            }

            // doQuery's condition matches on this value, so a stored item is found again only
            // because of it.
            parentDDO.setData(rmekeyDataId, "SystemConfig");

            // setup collection for child attributes
            short rmerunnumDataId = parentDDO.dataId("CHILD", "RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("Creating a collection for value attribute value for parent DDO.");
                log.debug("data ID = " + rmerunnumDataId);
            }

            dkCollection collOfCustAttrs = (dkCollection) parentDDO.getData(rmerunnumDataId);

            // create child ddos
            // RME_CONFIG_KEY_CMSERVER
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_CMSERVER child DDO.");
            }
            
            DKDDOBase childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            // Each child text is built by string concatenation, so a null field becomes the text
            // null and reads back as that four-letter string. The 11 keys here must match the
            // branches in retrieveValues, which rejects any other key and needs all 11.
            String tmpValue = "LibSer" + "#@#" + cmServerName;
            short rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);

            // RME_CONFIG_KEY_IRMSERVER
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMSERVER child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerHost" + "#@#" + irmServerName;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_IRMDATABASE
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMDATABASE child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerDB" + "#@#" + irmDatabaseName;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }
    
            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_CMHOSTID
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_CMHOSTID child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            // Numbers are written in decimal, so the default gives HostID#@#-1, which
            // retrieveValues parses back to -1.
            tmpValue = "HostID" + "#@#" + this.cmHostID;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }
    
            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_CMHOSTPASSWORD
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_CMHOSTPASSWORD child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "HostPW" + "#@#" + cmHostPassword;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }
    
            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_OUTLOOKITEMTYPE
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_OUTLOOKITEMTYPE child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "Outlook" + "#@#" + outlookItemType;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_IRMADMINPASSWORD
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMADMINPASSWORD child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerPwd" + "#@#" + irmAdminPassword;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_IRMADMINCLIENTURL
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMADMINCLIENTURL child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerURL" + "#@#" + irmAdminClientURL;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_IRMSERVERURL
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMSERVERURL child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerSURL" + "#@#" + irmServerURL;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_IRMSERVERORBPORT
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_IRMSERVERORBPORT child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "TerORB" + "#@#" + irmServerORBPort;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // RME_CONFIG_KEY_CMADMINPASSWORD
            if (log.isDebugEnabled()) {
                log.debug("Creating a RME_CONFIG_KEY_CMADMINPASSWORD child DDO.");
            }
            
            childDDO = dsICM.createChildDDO("RMEconfig", "RMEvalue");
            tmpValue = "RMEPwd" + "#@#" + cmAdminPassword;
            rmenumDataId = childDDO.dataId("RMEvalue");

            if (log.isDebugEnabled()) {
                log.debug("data ID = " + rmenumDataId);
            }

            childDDO.setData(rmenumDataId, tmpValue);
            collOfCustAttrs.addElement(childDDO);
    
            // Children are added in a different order from the checksum bits; retrieveValues
            // matches them by key, not by position.
            return parentDDO;
        }
        catch (Exception e) {
            
            log.error("Exception thrown while trying to create the new RME config item.", e);
            
            // Any failure while building is logged and reported as message 108; nothing has been
            // stored at that point.
            throw new RMEConfigException(RMEMessage.getMessage(108));
        }
    }

    /**
     * Helper method - given an attribute string, returns the first part of the
     * string seperated by the separtor string. This method assumes there only
     * one separator string.
     */
    private String getAttrKey(String attr, String sep) {
        // Splits at the first separator only, so LibSer#@#a#@#b gives key LibSer; with no
        // separator, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        return attr.substring(0, attr.indexOf(sep));
    }

    /**
     * Helper method - given an attribute string, returns the second part of the
     * string seperated by the separtor string. This method assumes there only
     * one separator string.
     */
    private String getAttrValue(String attr, String sep) {
        int seplen = sep.length();
        // Starts the value right after the first separator: for TerORB#@#900, indexOf is 6 and
        // seplen is 3, so the value starts at 9 and is 900; a text ending in the separator yields
        // an empty value.
        return attr.substring(attr.indexOf(sep) + seplen);

    }
    
    //------------------------------------------------------
    // Log4j

    static Class configManagerClass;

    /**
     * configManagerClass is still null when this runs, so the class is resolved by name, cached
     * there and used to create the logger that every method here writes to.
     */
    private static Logger log = 
        Logger.getLogger(configManagerClass == null ? configManagerClass = loadClass("com.ibm.rme.sdk.RMEConfigManager") : configManagerClass);

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // A missing class becomes NoClassDefFoundError carrying the original message, so class
            // initialization fails instead of creating a logger for null.
            throw new NoClassDefFoundError(classnotfoundexception
               .getMessage());
        }
    }

}
