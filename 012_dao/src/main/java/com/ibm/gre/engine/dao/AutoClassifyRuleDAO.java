package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Read-only access to auto classify rules, keyed by file plan component definition ID.
 */
public interface AutoClassifyRuleDAO {
	
	/**
	 * This method fetches the Auto Classify Rules for a given Component Def ID
	 *
	 * @param filePlanCompDefinitionID
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getList( long filePlanCompDefinitionID ) 
			throws RecordManagerException;
}
