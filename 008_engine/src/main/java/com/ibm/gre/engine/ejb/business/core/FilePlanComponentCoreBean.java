/*
 * EJB session bean that reads, adds, updates and deletes file plan components. Each call builds a
 * DAOFactory from a DBConfig and hands the work to the component, relationship or utility DAO.
 * Most methods pull the DBConfig, and several also the User, from the caller's StateMachine under
 * DATASOURCE and USER; coreAdd and getEffectiveField take them as arguments instead. Write paths
 * look up the component definition for table and key names, then turn an XML Document plus a
 * structure row set into a DataSet. coreDelete, coreUpdate and coreUpdateNoPermCheck mark the
 * container transaction rollback-only on any RecordManagerException before rethrowing.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.SessionComponent;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.w3c.dom.Document;

public class FilePlanComponentCoreBean extends SessionComponent implements
		SessionBean {

	/**
	 * Container-supplied context, null until setSessionContext runs; this class uses it for
	 * setRollbackOnly and returns it from getSessionContext.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Unlike getById, this lookup passes the user's group id list to the DAO along with the id,
	 * and returns the DAO's row set as is.
	 */
	public RecordManagerRowSet getExtendedById(StateMachine stateMachine,
			long filePlanComponentId) throws RecordManagerException {
		log
				.debug(new StringBuffer("Getting file plan component: ")
						.append(filePlanComponentId).toString());

		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO()
				.getExtendedById(user.getUserGroupIdList(), filePlanComponentId);
		return rowSet;
	}

	/**
	 * Fetches by id alone through the component DAO, with no group id list, and returns the DAO's
	 * row set directly.
	 */
	public RecordManagerRowSet getById(StateMachine stateMachine,
			long filePlanComponentId) throws RecordManagerException {
		log
				.debug(new StringBuffer("Getting file plan component: ")
						.append(filePlanComponentId).toString());

		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO()
				.getById(filePlanComponentId);
		return rowSet;
	}

	/**
	 * Only the DATASOURCE attribute is needed; the bar code goes to the DAO untouched, so any null
	 * or blank handling is the DAO's.
	 */
	public RecordManagerRowSet getByBarCode(StateMachine stateMachine,
			String barCode) throws RecordManagerException {
		log.debug(new StringBuffer("Getting file plan component by : ")
				.append(barCode).toString());

		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO()
				.getByBarCode(barCode);
		return rowSet;
	}

	/**
	 * Returns the DAO's raw Map, so callers must know the key and value types the DAO puts in it.
	 */
	public Map getInheritedFields(StateMachine stateMachine,
			long filePlanComponentId) throws RecordManagerException {
		log.debug(new StringBuffer("Getting Inherited Fields for: ").append(
				filePlanComponentId).toString());

		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		Map rows = daoFactory.getFilePlanComponentDAO().getInheritedFields(
				filePlanComponentId);
		return rows;
	}

	/**
	 * Deletes the node and its links first, then, depending on recordHostAction, may notify the
	 * record host. rowSetRecord must be positioned on the record, since its host id, record id and
	 * FlPlnCmpntDspDt columns and its XML form are read from it.
	 */
	public void coreDelete(StateMachine stateMachine, long listId,
			long definitionId, RecordManagerRowSet rowSetRecord,
			int recordHostAction) throws RecordManagerException {
		try {
			DBConfig dBConfig = (DBConfig) stateMachine
					.getAttribute("DATASOURCE");
			User user = (User) stateMachine.getAttribute("USER");

			DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

			// The database delete runs before any host call, so a later host failure relies on the
			// rollback mark in the outer catch to keep this delete from being committed.
			daoFactory.getFilePlanComponentDAO().deleteNodeAndLinks(
					user.getUserGroupIdList(), definitionId, listId);

			// check the record host to see what to do
			log.debug(new StringBuffer("Host action: ").append(
					recordHostAction).toString());
			// Value 3 skips all host handling; any other value reads the host columns, but only 1
			// and 2 reach a host call in the switch below.
			if (recordHostAction != 3) {
				// retrieved host id - if nothing registered then rec id = null
				long hostId = 0;
				String recId = null;
				String disDt = null;
				try {
					// Read from the row set's current row; a SQLException is wrapped with the
					// DBConfig and, through the outer catch, marks rollback.
					hostId = rowSetRecord.getLong("RecHsID");
					recId = rowSetRecord.getString("XtRecID");
					disDt = rowSetRecord.getString("FlPlnCmpntDspDt");
				} catch (SQLException e) {
					throw new RecordManagerException(this.getClass().getName(),
							e, dBConfig);
				}

				// The host is contacted only when all three hold: a nonzero host id, a non-empty
				// record id and an empty FlPlnCmpntDspDt. E.g. hostId 7, recId "R1", disDt null
				// calls the host; the same row with any non-empty disDt skips it.
				if (hostId != 0 && !ValidationUtil.isEmpty(recId)
						&& ValidationUtil.isEmpty(disDt)) {
					// The record is turned into XML with the structure of definitionId before the
					// switch, so delete and unregister receive the same record text.
					Host host = getHostById(dBConfig, hostId);
					// get the record XML for the passed in component
					String recXML = XMLUtil.cachedRowSetToXML(
							getStructureByDefinitionId(dBConfig, definitionId),
							rowSetRecord);

					try {
						// A recordHostAction other than 1, 2 or 3 passes the checks above but
						// makes no host call and raises no error.
						switch (recordHostAction) {
						case 2:
							getRecordHost(host, stateMachine).delete(recId,
									listId, recXML);
							break;
						case 1:
							getRecordHost(host, stateMachine).unregister(recId,
									listId, recXML);
							break;
						}
					} catch (RecordManagerException rme) {
						// Rethrown unchanged so errors already of the engine's type are not
						// wrapped a second time.
						throw rme;
					} catch (Exception hostError) {
						// Any other host failure becomes a RECORD_HOST_EXCEPTION that keeps the
						// original as cause and its message as a parameter.
						RecordManagerException rme = new RecordManagerException(
								BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.",
								this.getClass().getName(),
								1, hostError);
						rme.addMessageParameter(hostError.getMessage());
						throw rme;
					}
				}
			}
		} catch (RecordManagerException rme) {
			// setRollbackOnly runs before the rethrow so the container does not commit the node
			// delete when a later step fails.
			mySessionCtx.setRollbackOnly();
			throw rme;
		}
	}

	/**
	 * All work on the descendants happens in the DAO. There is no catch here, so failures
	 * propagate without this bean marking rollback.
	 */
	public void inheritVitalRecordInfoForDescendents(
			StateMachine stateMachine, long filePlanComponentId)
			throws RecordManagerException {

		log.debug(new StringBuffer(
				"inheritVitalRecordInfoForDescendents: ").append(
				filePlanComponentId).toString());
		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		daoFactory.getFilePlanComponentDAO()
				.inheritVitalRecordInfoForDescendents(filePlanComponentId);
	}

	/**
	 * Loads the definition, builds an update DataSet, writes it with rowVersion, then calls
	 * checkPermissions on the same listId with the user's group ids. If checkPermissions throws a
	 * RecordManagerException after the write, the catch still marks the whole update for rollback.
	 */
	public void coreUpdate(StateMachine stateMachine, long listId,
			long definitionId, Document XMLObj, RecordManagerRowSet rsStructure,
			String rowVersion) throws RecordManagerException {
		// This method assumes that the caller will only pass a Document that
		// represents
		// data that will be edited in core.

		try {
			DBConfig dBConfig = (DBConfig) stateMachine
					.getAttribute("DATASOURCE");
			User user = (User) stateMachine.getAttribute("USER");

			DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

			// get the meta data!
			ComponentDefinition def = getComponentDefinition(dBConfig,
					definitionId);

			// transform the XML into a data set for the update
			DataSet dataSet = null;
			// Any exception from the XML conversion, checked or runtime, is rewrapped as UNKNOWN
			// with its message so the outer catch sees a RecordManagerException and marks
			// rollback.
			try {
				dataSet = PrepareDataSetFromXML
						.prepareStatementForUpdateFromXML(XMLObj,
								rsStructure, dBConfig, def.getPkName());
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN, e.getMessage(),
						this.getClass().getName(), 1,
						e);
			}

			// pass the data to the dao!
			daoFactory.getFilePlanComponentDAO().updateComponent(listId,
					dataSet, def.getCoreTableName(), def.getCustomTableName(),
					def.getPkName(), rowVersion);
			//check permissions after they are updated..
			daoFactory.getFilePlanComponentDAO().checkPermissions(user.getUserGroupIdList(),listId);
		} catch (RecordManagerException rme) {
			// Covers failures from the definition lookup, the DataSet build, the write and the
			// permission check alike.
			mySessionCtx.setRollbackOnly();
			throw rme;
		}
	}

	/**
	 * Differs from coreUpdate only in skipping the checkPermissions call after the write.
	 */
	public void coreUpdateNoPermCheck(StateMachine stateMachine, long listId,
			long definitionId, Document XMLObj, RecordManagerRowSet rsStructure,
			String rowVersion) throws RecordManagerException {
		// This method assumes that the caller will only pass a Document that
		// represents
		// data that will be edited in core.
		// Does not recheck permissions.
		try {
			DBConfig dBConfig = (DBConfig) stateMachine
					.getAttribute("DATASOURCE");
			User user = (User) stateMachine.getAttribute("USER");

			DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

			// get the meta data!
			ComponentDefinition def = getComponentDefinition(dBConfig,
					definitionId);

			// transform the XML into a data set for the update
			DataSet dataSet = null;
			try {
				dataSet = PrepareDataSetFromXML
						.prepareStatementForUpdateFromXML(XMLObj,
								rsStructure, dBConfig, def.getPkName());
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN, e.getMessage(),
						this.getClass().getName(), 1,
						e);
			}

			// pass the data to the dao!
			daoFactory.getFilePlanComponentDAO().updateComponent(listId,
					dataSet, def.getCoreTableName(), def.getCustomTableName(),
					def.getPkName(), rowVersion);

		} catch (RecordManagerException rme) {
			mySessionCtx.setRollbackOnly();
			throw rme;
		}
	}

	/**
	 * Uses the relationship DAO rather than the component DAO, passing 0 as the second argument;
	 * no user group ids are involved.
	 */
	public RecordManagerRowSet getDescendentTreeByComponentId(
			StateMachine stateMachine, long filePlanComponentId)
			throws RecordManagerException {
		log.debug(new StringBuffer("Getting Descendent Tree by : ").append(
				filePlanComponentId).toString());

		DBConfig dBConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dBConfig);

		RecordManagerRowSet rowSet = daoFactory.getFilePlanRelationshipDAO()
				.getDescendentTreeByComponentId(filePlanComponentId, 0);
		return rowSet;
	}

    /**
     * Inserts a component and links it under parentFilePlanCompID, returning the new id. It has no
     * catch, so a failure propagates without this bean marking the transaction rollback-only.
     */
    public long coreAdd( DBConfig dBConfig, User user, long definitionId, Document XMLObj,
                 RecordManagerRowSet rsStructure, long parentFilePlanCompID ) throws RecordManagerException
    {
         // This method assumes that the caller will only pass a Document that represents
         // data that will be added in core.

        DAOFactory daoFactory = DAOFactory.getDAOFactory( dBConfig );
        UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
        RelationshipDAO rDAO = daoFactory.getFilePlanRelationshipDAO();

        // get the meta data!
        ComponentDefinition compDef = getComponentDefinition( dBConfig, definitionId );

        // transform the XML into a data set for the insert
        DataSet dataSet = null;
        try
        {
            // This is the insert form of the conversion; the update methods call
            // prepareStatementForUpdateFromXML with the same arguments.
            dataSet =
                PrepareDataSetFromXML
                    .prepareStatementFromXML(
                        XMLObj,
                        rsStructure,
                        dBConfig,
                        compDef.getPkName() );
        }
        catch ( Exception e )
        {
            throw new RecordManagerException( BusinessLayerError.UNKNOWN, e.getMessage(),
                this.getClass().getName(), 1, e );
        }

        log.debug( new StringBuffer( "User group id list: " ).append(
            user.getUserGroupIdList() ).toString() );

        // pass the data to the dao!
        long id = utilityDAO.insertComponent( definitionId, dataSet, compDef.getCoreTableName(), compDef
            .getCustomTableName(), compDef.getPkName() );

        // Must follow insertComponent because it needs the generated id; the link goes into the
        // definition's primary view, with the user's group id list passed along.
        rDAO.insert( user.getUserGroupIdList(), id, compDef.getPrimaryViewID(), parentFilePlanCompID );

        return id;
    }


	/**
	 * returns the field value of the component; if it is empty and inherited
	 * values are included, walks up the ancestors in a primary view until a
	 * non-empty value is found.
	 */
	public String getEffectiveField( DBConfig dBConfig, User user, long filePlanComponentId, String fieldName, boolean includeInherited )
		throws RecordManagerException
	{
		// Reads just fieldName for this component with the user's group ids; the last argument is
		// passed as 0.
		DAOFactory daoFactory = DAOFactory.getDAOFactory( dBConfig );
		RecordManagerRowSet rsFields = daoFactory.getFilePlanComponentDAO()
				.getField(
					user.getUserGroupIdList(), filePlanComponentId, fieldName,
					0 );

		
		
		// Stays null if the row set is null, has no row, or lacks the column, and null counts as
		// empty in the check below.
		String fieldValue = null;
		try {
			if ( rsFields != null && rsFields.next() ) {
				try {
					// A SQLException here is taken to mean the column is absent, so it is
					// swallowed; failures from next() go to the outer catch instead.
					fieldValue = rsFields.getString( fieldName );
				} catch ( SQLException e ) {
					// field does not exist... ok continue...
				}
			}
		} catch ( SQLException e ) {
			throw new RecordManagerException( this.getClass().getName(), e,
					dBConfig );
		}

		// Otherwise the component's own value goes straight to the final return.
		if ( ValidationUtil.isEmpty(fieldValue) && includeInherited ) {
			log.debug( "Including inherited..." );
			long viewId = daoFactory.getFilePlanComponentDAO()
					.getPrimaryViewIdById( filePlanComponentId );
			rsFields = daoFactory.getUtilityDAO().getExtendedAttributesById(
					ComponentDefinitionTypes.FILE_PLAN_VIEW, viewId );
			try {
				// Ancestors are walked only when the component's primary view row has FlPlnViewTyp
				// equal to 1; for any other type the empty own value is returned.
				if ( rsFields != null && rsFields.next()
						&& rsFields.getInt( "FlPlnViewTyp" ) == 1 ) {
					// primary
					RecordManagerRowSet rsAncestors = daoFactory.getFilePlanRelationshipDAO()
							.getAncestorListByComponentId(
							filePlanComponentId, viewId );
					log.debug( new StringBuffer( "ancestor size: " ).append(
							rsAncestors.size() ).toString() );
					// afterLast then previous visits ancestor rows from last to first. With rows
					// A, B, C, where C is empty and B holds "X", the method returns "X" and never
					// reads A.
					rsAncestors.afterLast();
					while ( rsAncestors.previous() ) {
						long ancId = rsAncestors.getLong( "FlPlnCmpntID" );
						RecordManagerRowSet rsParent =
						daoFactory.getFilePlanComponentDAO()
								.getById( ancId );
						// Each ancestor is fetched by getById without group ids; a missing row or
						// column leaves fieldValue at its earlier, empty value.
						if ( rsParent != null && rsParent.next() ) {
							try {
								fieldValue = rsParent.getString( fieldName );
							} catch ( SQLException e ) {
								// field does not exist... ok continue...
							}
						}
						if ( !ValidationUtil.isEmpty(fieldValue) ) {
							// value found in parent... return.
							return fieldValue;
						}
					}
				}
			} catch ( SQLException e ) {
				throw new RecordManagerException( this.getClass().getName(), e,
						dBConfig );
			}
		}

		// Reached when inheritance was not tried or no ancestor had a value, so the result may be
		// null or an empty string.
		return fieldValue;
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * The rollback marks in coreDelete, coreUpdate and coreUpdateNoPermCheck depend on the context
	 * stored here.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * No per-instance setup; each business method builds its own DAOFactory from the DBConfig it
	 * gets.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

}
