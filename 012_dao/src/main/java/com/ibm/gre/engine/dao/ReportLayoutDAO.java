package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
  | Title: ReportLayoutDAO
  | Description:
  | Provides methods to retrieve the report layout database.
 */
public interface ReportLayoutDAO{    
    /**
       * Associates a list of user/groups with report layouts.
       * @param reportIdList String
       * @param userGroupIdList String
       * @throws RecordManagerException
    */
    void insertUserGroupList(final String reportIdList, final String userGroupIdList)  
        throws
            RecordManagerException;
    
          
    /**
       * Deletes a list of user/groups with report layouts.
       * @param reportIdList String
       * @param userGroupIdList String
       * @throws RecordManagerException
    */
    void deleteUserGroupList(final String reportIdList, final String userGroupIdList)  
        throws
            RecordManagerException;
    
          
    /**
       * Returns a row set of all report layouts associated with a given definition id.
       * @return RecordManagerRowSet The rowset of reports
       * @throws RecordManagerException
    */
    RecordManagerRowSet getListByDefinitionId(final long definitionId)  
        throws
            RecordManagerException;
          
    /**
       * Returns a row set of all report layouts associated with a given user/group id.
       * @return RecordManagerRowSet The rowset of reports
       * @throws RecordManagerException
    */
    RecordManagerRowSet getListByUserGroupId(final String userGroupId)  
        throws
            RecordManagerException;     
    
    /**
       * Returns a row set of all report layouts.
       * @return RecordManagerRowSet The rowset of reports
       * @throws RecordManagerException
    */
    RecordManagerRowSet getList()  
        throws
            RecordManagerException;
    
    /**
       * Returns a row set of all user/groups with a given report id.
       * @return RecordManagerRowSet The rowset of reports
       * @throws RecordManagerException
    */
    RecordManagerRowSet getUserGroupListById(final long reportId)  
        throws
            RecordManagerException;
    

              
          
} // end of ReportLayoutDAO
