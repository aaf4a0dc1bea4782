package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Data access for relationships between file plan components within a view. Every method reports
 * database failures as RecordManagerException.
 */
public interface RelationshipDAO {
	
	public RecordManagerRowSet getDescendentListByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException;
	
	public long getDescendentCountByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException;
	
	public RecordManagerRowSet getDescendentTreeByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException;
	
	public RecordManagerRowSet getAncestorListByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException;
	
	/**
	 * batchStart and batchSize choose which block of results comes back. The DB2 implementation
	 * names them currentBlock and blockSize.
	 */
	public RecordManagerRowSet getListBySourceComponentId(String userGroupIdList, long sourceId, long viewId, int batchStart, int batchSize) 
	throws RecordManagerException;
	
	public RecordManagerRowSet getListByTargetComponentId(String userGroupIdList, long targetId, long viewId)
	throws RecordManagerException;
	
	/**
	 * Arguments run target, view, source, and insert shares that order. updateSource instead takes
	 * the old and new source last.
	 */
	public void delete(String userGroupIdList, long targetId, long viewId, long sourceId) 
	throws RecordManagerException;
	
	public RecordManagerRowSet updateSource(String userGroupIdList, long targetId, long viewId, long oldSourceId, long newSourceId)
	throws RecordManagerException;
	
	/**
	 * Inserts new relationship(s).
	 * @param userGroupIdList String comma separated user group id list that specifies the security profile.
	 * @param targetId long unique identifier of the target.
	 * @param viewId long unique identifier of the view.
	 * @param sourceId long unique identifier of the source.
	 * @return long unique identifier of the first relationship inserted.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public long insert(String userGroupIdList, long targetId, long viewId, long sourceId)
	throws RecordManagerException;
	
}
