package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for disposal authority.
 * 
 */
public interface DisposalAuthorityEJBLocal extends javax.ejb.EJBLocalObject {
  
	
  	/**
	 * Adds new disposal authority.
	 * @param dbConfig
	 * @param user The user bean to use.
     * @param disposalAuthorityXML New disposal authority definition
	 * @return ID of the new disposal authority.
	 * @throws RecordManagerException The exception description.
	 */
	public long add(DBConfig dbConfig, User user, String disposalAuthorityXML) throws RecordManagerException;
	
    /**
     * Update Disposal Authority
     * @param dbConfig database information
     * @param user user information
     * @param disposalAuthorityID Component ID of disposal authority to update
     * @param disposalAuthorityXML New disposal authority definition
     * @throws RecordManagerException RecordManagerException
     */
    public void update(DBConfig dbConfig, User user, long disposalAuthorityID, String disposalAuthorityXML) throws RecordManagerException;

    /**
     * Delete Disposal Authority
     * @param dbConfig database information
     * @param user user information
     * @param disposalAuthorityID ID of disposal authority to delete
     * @throws RecordManagerException RecordManagerException
     */
    public void delete(DBConfig dbConfig, User user, long disposalAuthorityID) throws RecordManagerException;
    
	/**
	 * Gets a list of disposal authorities.
	 * @param dbConfig
	 * @return A String containing an XML formatted list of disposal authorities.
	 * @throws RecordManagerException The exception description.
	 */
	public String getList(DBConfig dbConfig) throws RecordManagerException;
	
    /**
     * Returns a single Disposal authority.
     * @param dbConfig database information
     * @param disposalAuthorityID ID of disposal authority to get
     * @return String The XML representation of the disposal authority
     * @throws RecordManagerException RecordManagerException
     */
    public String getByID(DBConfig dbConfig, long disposalAuthorityID) throws RecordManagerException;
    
    /**
     * Return structure of disposal authority
     * @param dbConfig database information
     * @return XML structure
     * @throws RecordManagerException RecordManagerException
     */
    public String getDisposalAuthorityStructure(DBConfig dbConfig) throws RecordManagerException;
	
}
