package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
  | Title: ReservationDAO
  | Description:
  | Provides methods to retrieve the Reservation database.
 */
public interface ReservationDAO{ 
      
    /**
       * Returns a row set of all reservations associated with a given component id,
       * :paramcomponentId:
       * @return RecordManagerRowSet The rowset of reservations
       * @throws RecordManagerException
    */
    RecordManagerRowSet getListByComponentID(final long componentId)  
        throws
            RecordManagerException;
    
          
    /**
       * Returns a row set of all reservations associated with a given user id,
       * :paramuserId:
       * @return RecordManagerRowSet The rowset of reservations
       * @throws RecordManagerException
    */
    RecordManagerRowSet getListByUserId(final long userId)  
        throws
            RecordManagerException;
          
} // end of ReservationDAO
