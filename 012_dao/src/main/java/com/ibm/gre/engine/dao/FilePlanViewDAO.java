/*
 * Declares lookup, listing and delete operations for file plan views, all reporting failure as
 * RecordManagerException.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

public interface FilePlanViewDAO {

    public RecordManagerRowSet getByName(String filePlanViewName) throws RecordManagerException;

    public RecordManagerRowSet getList() throws RecordManagerException;

    /**
     * Overload of getList with an int argument whose effect is left to implementations.
     */
    public RecordManagerRowSet getList(int onlyRootNavigation)throws RecordManagerException;

    public void delete(long filePlanViewId) throws RecordManagerException;
}
