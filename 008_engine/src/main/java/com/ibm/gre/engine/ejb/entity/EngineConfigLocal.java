package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

/**
 * A local interface for the EJB.
 */
public interface EngineConfigLocal extends javax.ejb.EJBLocalObject 
{
	/**
	 * Sets a configuration value.
	 * @param funct A User object to get out logged-in user and appropritae credentials...
	 * @param key property name.
	 * @param type type of the property.
	 * @param value the key's value.
	 * @throws RecordManagerException
	 */
	public void setValue(final User funct, final String key, final int type, final String value) throws RecordManagerException;
	
	/**
	 * Returns a configuration value.
	 * @param key property name.
	 * @param type type of the property.
	 * @return the key's value.
	 * @throws RecordManagerException
	 */
	public String getValue(final String key, final int type) throws RecordManagerException;
	
	/**
	 * Deletes a configuration value.
	 * @param funct A User object to get out logged-in user and appropritae credentials...
	 * @param key property name.
	 * @param type type of the property.
	 * @throws RecordManagerException
	 */
	public void deleteValue(final User funct, final String key, final int type) throws RecordManagerException;
	
	/**
	 * Returns the list of properties as a CachedRowSet, serialaized as XML in a String.
	 * To get the rows, use the RecordManager RecordManagerRowSet provider.
	 * 
	 * @see RecordManagerRowSet
	 * @return a CachedRowSet serialized as XML.
	 * @throws RecordManagerException
	 */
	public String getList() throws RecordManagerException;
	
	/**
	 * Returns a partial set (only those specified in the input xml document as <code>Item</code> elements whose <code>CnfgRgstryKey</code> attribute names the properties' keys...
	 * @param xmlString A string containing XML text with <code>Item</code> elements carrying a <code>CnfgRgstryKey</code> attribute
	 * @return the input document with type and value filled in for each item found. Items not found are returned unchanged.
	 * @throws RecordManagerException
	 */
	public String getPartialList(final String xmlString) throws RecordManagerException;
	
	/**
	 * Returns a next number for AssemblyBarCode.
	 * @return Unique barcode number
	 * @throws RecordManagerException
	 */
	public String getNextBarCode() throws RecordManagerException;
	
	/**
	 * Updates Full Paths delimeters in the database.
	 * @param user A User object
	 * @param strLevelDelimiter default Level Delimeter
	 * @param strFullPathDelimiter Default Full Path Delimiter
	 * @param strPrefixDelimiter Default Prefix Delimiter
	 * @throws RecordManagerException
	 */
	public void setFullPathDelimiters(final User user, final String strLevelDelimiter,
			final String strFullPathDelimiter, final String strPrefixDelimiter) 
	throws RecordManagerException;
	
	/**
	 * Force cache invalidation.
	 */
	public void invalidateCache();
}
