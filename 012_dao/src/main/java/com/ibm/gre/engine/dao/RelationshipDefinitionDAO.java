/*
 * Declares lookups of relationship definitions, each returning a RecordManagerRowSet or throwing
 * RecordManagerException.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Defines the interface for relationship definition objects.
 */
public interface RelationshipDefinitionDAO {

	public RecordManagerRowSet getRelationshipDefinitionListByFPViewID(
	long filePlanViewId) throws RecordManagerException;

	/**
	 * Looks up by definition name rather than by a numeric id.
	 */
	public RecordManagerRowSet getByName(String relDefName)
			throws RecordManagerException;

	/**
	 * Filters one view's definitions by source id; the target-id variant below mirrors it.
	 */
	public RecordManagerRowSet getListByViewIdSrcId(long viewId,
			long srcId) throws RecordManagerException;

	public RecordManagerRowSet getListByViewIdTgtId(long viewId,
			long tgtId) throws RecordManagerException;
}
