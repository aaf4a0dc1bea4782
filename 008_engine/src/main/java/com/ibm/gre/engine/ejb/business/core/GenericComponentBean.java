package com.ibm.gre.engine.ejb.business.core;

import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.SessionComponent;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.w3c.dom.Document;

/**
 * Session bean that inserts and updates components through UtilityDAO, using the definition's core
 * table, custom table and primary key names. It creates no relationship rows.
 */
public class GenericComponentBean extends SessionComponent implements SessionBean {

	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
	}
  
	/**
	 * type is passed to the DAO unchanged.
	 */
	public RecordManagerRowSet getExtendedAttributesById(DBConfig dBConfig, long type, long componentId) throws RecordManagerException{
		log.debug(new StringBuffer("Getting component by id ").append(componentId).toString());
				
		//pass the data to the dao!
		DAOFactory daoFactory = DAOFactory.getDAOFactory( dBConfig );

		return daoFactory.getUtilityDAO().getExtendedAttributesById(type,componentId);
		
    }
    
    /**
     * Returns the generated id. A RecordManagerException marks the transaction rollback-only
     * before it is rethrown. Unlike coreAdd, no parent relationship is inserted.
     */
    public long insert(DBConfig dBConfig, User user, long definitionId, Document XMLObj,
                 RecordManagerRowSet rsStructure	) throws RecordManagerException
    {
         // This method assumes that the caller will only pass a Document that represents
         // data that will be added in core.
        try
        {
            DAOFactory daoFactory = DAOFactory.getDAOFactory( dBConfig );

            // get the meta data!
            ComponentDefinition compDef = getComponentDefinition( dBConfig, definitionId );

            //get data for inserting from our xml.
            DataSet dataSet = null;
            try
            {
                dataSet = PrepareDataSetFromXML.prepareStatementFromXML( XMLObj, rsStructure, dBConfig, compDef
                    .getPkName() );
            }
            catch ( Exception e )
            {
                // Any failure while preparing the data set is reported as 2021007.
                throw new RecordManagerException( BusinessLayerError.UNKNOWN, e.getMessage(),
                    this.getClass().getName(), 1, e);
            }

            //pass the data to the dao!
            long id =
                daoFactory.getUtilityDAO().insertComponent( definitionId, dataSet,  compDef.getCoreTableName(), compDef
                    .getCustomTableName(), compDef.getPkName() );

            return id;

        }
        catch ( RecordManagerException rme )
        {
            mySessionCtx.setRollbackOnly();
            throw rme;
        }
    }
    
    /**
     * Reads DATASOURCE and USER from the StateMachine. No row version is passed and no permission
     * check follows, so the update is not guarded by either.
     */
    public void update(StateMachine sm, long componentId, long definitionId, Document XMLObj,
                 RecordManagerRowSet rsStructure ) throws RecordManagerException
    {
         // This method assumes that the caller will only pass a Document that represents
         // data that will be edited in core.
        try
        {
        	DBConfig dBConfig =((DBConfig) sm.getAttribute("DATASOURCE")); 
        	User user = (User) sm.getAttribute("USER");

            DAOFactory daoFactory = DAOFactory.getDAOFactory( dBConfig );

            // get the meta data!
            ComponentDefinition compDef = getComponentDefinition( dBConfig, definitionId );

            //transform the XML into a data set for the update
            DataSet dataSet = null;
            try
            {
                dataSet = PrepareDataSetFromXML.prepareStatementForUpdateFromXML( XMLObj, rsStructure, dBConfig, compDef
                    .getPkName() );
            }
            catch ( Exception e )
            {
                throw new RecordManagerException( BusinessLayerError.UNKNOWN, e.getMessage(),
                    this.getClass().getName(), 1, e );
            }

            //pass the data to the dao!
            daoFactory.getUtilityDAO().updateComponent( componentId, dataSet, compDef.getCoreTableName(), compDef
                .getCustomTableName(), compDef.getPkName() );

        }
        catch ( RecordManagerException rme )
        {
            // Rolls back any partial core or custom table update.
            mySessionCtx.setRollbackOnly();
            throw rme;
        }
    }
    
}
