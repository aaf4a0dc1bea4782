package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
  | Title: UserConfigDAO
  | Description:
  | Provides methods to retrieve the user configuration database.
 */
public interface UserConfigDAO{    
    
    /**
       * Returns a row set of user config information associated with given user and keys,
       * :paramuserId:, 
       * :paramuserConfigKeys:
       * @throws RecordManagerException
    */
    RecordManagerRowSet getListByUser(final long userId, final String userConfigKeys)  
        throws
            RecordManagerException;
    
          
    /**
       * Returns value held for configuration key,
       * :paramuserId:, 
       * :paramuserConfigKey:
       * @throws RecordManagerException
    */
    String getValue(final long userId, final String userConfigKey)  
        throws
            RecordManagerException;
    
          
    /**
       * Deletes row from user configuration based on userid and configuration key,
       * :paramuserId:, 
       * :paramuserConfigKey:
       * @throws RecordManagerException
    */
    void deleteValue(final long userId, final String userConfigKey)  
        throws
            RecordManagerException;
    
          
    /**
       * Deletes rows that match from user configuration based on key and value patterns,
       * :paramuserIdList:
       * :paramkeyPattern:
       * :paramvaluePattern:
       * @throws RecordManagerException
    */
    void deleteByPattern(final String userIdList, final String keyPattern, final String valuePattern)  
        throws
            RecordManagerException;
          
    /**
       * Insert / Update requested record and returns new id.,
       * :paramuserId:,
       * :paramkey:,
       * :paramvalue:
       * @return long record id
       * @throws RecordManagerException
    */
    long setValue(final long userId, final String key, final String value)  
        throws
            RecordManagerException;
          
    /**
       * Delete users config record where key = value.
       * :paramkey:,
       * :paramvalue:
       * @throws RecordManagerException
    */
    void deleteByKeyValue(final String key, final String value)  
        throws
            RecordManagerException;
          
    /**
       * Delete users config record where user is in list and key = values.
       * :paramuserIdList:,
       * :paramkey:,
       * :paramvalue:
       * @throws RecordManagerException
    */
    void deleteByUsersKeyValues(String userIdList, final String key, final String values)  
        throws
            RecordManagerException;
          
/**    
     * Returns value associated with a given User Configuration key, :paramkey:
     * @return String The value associated with the user configuration key
     * @throws RecordManagerException
    */
    String getValueNoExcept(final long userId, final String userConfigKey)   
        throws
            RecordManagerException;
    
          
}
