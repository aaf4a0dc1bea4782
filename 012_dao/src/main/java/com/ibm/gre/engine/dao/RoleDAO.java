package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
  | Title: RoleDAO
  | Description:
  | Provides methods to retrieve the role database.
 */
public interface RoleDAO{    
    
    /**
       * Returns a row set of role associated with a given role id,
       * :paramroleID:
       * @return RecordManagerRowSet The rowset of roles
       * @throws RecordManagerException
    */
    RecordManagerRowSet getById(final long roleID)  
        throws
            RecordManagerException;
    
          
    /**
       * Returns a row set of all roles.
       * @return RecordManagerRowSet The rowset of roles
       * @throws RecordManagerException
    */
    RecordManagerRowSet getList()  
        throws
            RecordManagerException;
    
          
    /**
       * Deletes requested role, given an role id,
       * :paramroleID:
       * @throws RecordManagerException
    */
    void delete(final long roleID)  
        throws
            RecordManagerException;
          
    /**
       * Insert requested record and returns new id.,
       * :paramroleName:,
       * :paramactionMask:
       * @return long record id
       * @throws RecordManagerException
    */
    long insert(final String roleName, final long actionMask)  
        throws
            RecordManagerException;
          
    /**
       * Update requested role,
       * :paramroleID:,
       * :paramroleName:,
       * :paramactionMask:,
       * @throws RecordManagerException
    */
    void update(final long roleID, final String roleName, final Long actionMask)  
        throws
            RecordManagerException;
          
} // end of RoleDAO
