package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * @see com.ibm.gre.webclient.businesslayer.CallAdapter
 * @nosubgrouping
 */
public class EJBCallAdapter 
	extends Object 
	implements CallAdapter {
    /**
     * No controller is kept in a field. Each method gets one from the CallDataBean, makes a single
     * call on it and removes it in finally, so no controller state carries over between calls
     * through this class.
     */
    static final Logger logger;
    /**
     * The message strings are concatenated before logger.log checks this level, so XML arguments
     * are copied into a message even when the level is disabled.
     */
    static final Priority priority;
	
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryListGroups
	 */
	public String queryListGroups( CallDataBean theBean, long queryID, long hostID )
		throws PresentationException {
		// This stays null until getController and the cast succeed. If either fails, remove() in
		// finally throws a NullPointerException, and the empty catch absorbs it. The caller then
		// sees the PresentationException from the catch block, not the NullPointerException.
		QueryControllerEJB aController = null;
		try {
	        // String.valueOf on a long gives its decimal form, so queryID 42 and hostID 7 log as
	        // "queryListGroups(42, 7)".
	        logger.log(priority, "queryListGroups(" + String.valueOf(queryID) + ", " + String.valueOf(hostID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            // The return value is computed before finally runs. A failing remove() is swallowed
            // there, so it cannot change the result or replace an exception already thrown.
            return aController.getUserGroupListForQuery(queryID);
		} catch (Exception e) {
			// Every Exception is wrapped with the same code -99997, whether checked or runtime,
			// including a ClassCastException from the cast. Callers can tell failures apart only
			// by the wrapped cause.
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				// This runs on both success and failure. The empty catch means a failed removal is
				// never reported.
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryListUsers
	 */
	public String queryListUsers( CallDataBean theBean, long queryID, long hostID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryListUsers(" + String.valueOf(queryID) + ", " + String.valueOf(hostID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.getUserGroupListForQuery(queryID);
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryUpdate
	 */
	public void queryUpdate( CallDataBean theBean, long queryID, String queryImageXML )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			// The whole XML document goes into the message. A null queryImageXML logs as
			// "queryUpdate(5, null)" rather than throwing, because String.valueOf(Object) renders
			// null as "null".
			logger.log(priority, "queryUpdate(" + String.valueOf(queryID) + ", " + String.valueOf(queryImageXML) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            aController.updateQuery( queryID, queryImageXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryRun
	 */
	public String queryRun( CallDataBean theBean, String xml, int searchID)
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryRun(" + String.valueOf(xml) + ", " + String.valueOf(searchID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.runQuery( xml, searchID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryRunByID
	 */
	public String queryRunByID( CallDataBean theBean, long queryID, int searchID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryRunbyID(" + String.valueOf(queryID) + ", " + String.valueOf(searchID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.runQueryById(queryID, searchID);
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
        
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipAdd
	 */
	public long relationshipAdd( CallDataBean theBean, String relationshipXML )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			// The full relationship XML is logged here, as in queryUpdate.
			logger.log(priority, "relationshipAdd(" + String.valueOf(relationshipXML) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.addRelationshipDefinition( relationshipXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipDelete
	 */
	public void relationshipDelete( CallDataBean theBean, long ID )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipDelete(" + String.valueOf(ID) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			aController.deleteRelationshipDefinition( ID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipFetchForID
	 */
	public String relationshipFetchForID( CallDataBean theBean, long ID )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipFetchForID(" + String.valueOf(ID) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.getRelationshipDefinitionByID( ID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipList
	 */
	public String relationshipList( CallDataBean theBean )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			// With no arguments, only the method name is logged.
			logger.log(priority, "relationshipList()");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.getRelationshipDefinitionList();
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipUpdate
	 */
	public void relationshipUpdate( CallDataBean theBean, long relationshipID, String relationshipXML )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipUpdate(" + String.valueOf(relationshipID) + ", " + String.valueOf(relationshipXML) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			aController.updateRelationshipDefinition( relationshipID, relationshipXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}        
            
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportColumns
	 */
	public String reportColumns( CallDataBean theBean, long reportID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportColumns(" + String.valueOf(reportID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			return aController.getReportColumnsList( reportID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}
    
	 /**
	  * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAdd
	  */     
	public long reportLayoutAdd( CallDataBean theBean, String name, long defaultID, String sortLevels )
		throws PresentationException {
		// This always fails with code -99998 before any logging or controller lookup, so nothing
		// is created or removed. Only the single-String overload below reaches the controller.
		throw new PresentationException( -99998 );
	}
    
	 /**
	  * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAdd
	  */     
	public long reportLayoutAdd( CallDataBean theBean, String reportLayoutXML )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			// Unlike the other logging calls, this one records only the method name and not the
			// XML argument.
			logger.log(priority, "reportLayoutAdd()");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			return aController.addReportLayout( reportLayoutXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}    
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAddGroupList
	 */
	public void reportLayoutAddGroupList( CallDataBean theBean, long ID, String groupList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutAddGroupList(" + String.valueOf(ID) + ", " + String.valueOf(groupList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.addUserGroupListToReportLayout( ID, groupList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}     
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAddUserList
	 */
	public void reportLayoutAddUserList( CallDataBean theBean, long ID, String userList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutAddUserList(" + String.valueOf(ID) + ", " + String.valueOf(userList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.addUserGroupListToReportLayout( ID, userList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}     
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutDeleteGroupList
	 */
	public void reportLayoutDeleteGroupList( CallDataBean theBean, long ID, String groupList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutDeleteGroupList(" + String.valueOf(ID) + ", " + String.valueOf(groupList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.deleteUserGroupListFromReportLayout( ID, groupList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, -99997 );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}    
	}
    
}
