/*
 * Exposes file plan views and relationship definitions to session clients as XML strings, passing
 * each operation to the object returned by getFilePlanViewLocal or getRelationshipDefinitionLocal.
 * Every business method logs the call, calls notifyControllers, then passes the value of
 * getDBConfig to the delegate. Add, update and delete methods also pass the current user. When a
 * RecordManagerException occurs, the method gives it the session's locale and logs it before
 * rethrowing. The six write methods also mark the container transaction rollback-only first, while
 * the read methods leave it alone. Other exception types are not caught here.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public class FilePlanDesignControllerEJBBean extends SessionFacade implements javax.ejb.SessionBean
{

	/**
	 * Casts the session context's EJB object to the remote interface, so callers get the reference
	 * that clients use rather than the bean instance.
	 */
	public com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB getRemoteObject (){
		return (com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB) super.mySessionCtx.getEJBObject();
	}


	/**
	 * Passes this bean's runtime class to the shared SessionFacade setup, along with the handle
	 * and state machine.
	 */
	public void ejbCreate( javax.ejb.Handle modelHandle, com.ibm.gre.engine.value.StateMachine sm  ) throws javax.ejb.CreateException {
		super.ejbCreate ( modelHandle, sm, this.getClass() );
	}

	/**
	 * getFilePlanViewByID
	 *
	 * @return FilePlanView xml formated String
	 */
	public String getFilePlanViewByID(long fPViewID) throws RecordManagerException
	{
		super.log.info("getFilePlanViewByID("+fPViewID+")");
		try{
			// notifyControllers runs before the delegate in every method, so it also runs for
			// calls that later fail.
			this.notifyControllers();
			return this.getFilePlanViewLocal().getByID(this.getDBConfig(),fPViewID);
		}catch (RecordManagerException e) {
			// The locale is set before logging and rethrowing, so both the log and the caller see
			// it. Nothing is rolled back because this method only reads.
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * addFilePlanView
	 *
	 * @return FPView ID
	 */
	public long addFilePlanView(String xmlString) throws RecordManagerException
	{
		super.log.info("addFilePlanView("+xmlString+")");
		// The value stays 0 only until add returns. A failed add rethrows the exception, so 0 is
		// never returned from the failure path.
		long lID=0;
		try
		{
			this.notifyControllers();
			super.log.debug("FilePlanDesignController : starting addFilePlanView method... ");
			lID = this.getFilePlanViewLocal().add(this.getDBConfig(),this.getUser(),xmlString);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			// Rollback-only is set before rethrowing, so the current container transaction is
			// rolled back even if the caller catches the exception.
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
		return  lID;
	}

	/**
	 * deleteFilePlanView
	 *
	 * @param FilePlanView ID
	 */
	public void deleteFilePlanView(long dFPViewID) throws RecordManagerException
	{
		super.log.info("deleteFilePlanView("+dFPViewID+")");
		try
		{
			this.notifyControllers();
			// Delete passes the user as well as the ID, and follows the same rollback-on-failure
			// rule as add and update.
			this.getFilePlanViewLocal().delete(this.getDBConfig(),this.getUser(),dFPViewID);

		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
	}

	/**
	 * getFilePlanViewList
	 *
	 * @return String
	 */
	public String getFilePlanViewList(boolean rootNavigation) throws RecordManagerException
	{
		super.log.info("getFilePlanViewList("+rootNavigation+")");
		try{
			this.notifyControllers();
			// rootNavigation is passed to getList unchanged; this method applies no filtering of
			// its own.
			return this.getFilePlanViewLocal().getList(this.getDBConfig(),rootNavigation);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * getFilePlanViewByName
	 *
	 * @return FilePlanView xml formated String
	 */
	public String getFilePlanViewByName(String fPViewName) throws RecordManagerException {
		super.log.info("getFilePlanViewByName("+fPViewName+")");

		// Only holds the delegate's value before it is returned; a null from getByName is returned
		// as it is.
		String result=null;

		try{
			this.notifyControllers();
			result = this.getFilePlanViewLocal().getByName(this.getDBConfig(),fPViewName);
			return  result;

		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	public void updateFilePlanView(long fPViewID,String xmlString) throws RecordManagerException
	{
		// The whole xmlString is logged at info level, so large documents appear in full in the
		// log.
		super.log.info("updateFilePlanView("+fPViewID+", "+xmlString+")");

		try
		{
				this.notifyControllers();
				this.getFilePlanViewLocal().update(this.getDBConfig(),this.getUser(), fPViewID,xmlString);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
	}

	/**
	 * addRelationshipDefinition
	 *
	 * @return RDef ID
	 */
	public long addRelationshipDefinition(String xmlString) throws RecordManagerException
	{
		super.log.info("addRelationshipDefinition("+xmlString+")");
		long lID = 0;
		try
		{
			this.notifyControllers();
			// Relationship definitions use their own delegate but the same config, user and
			// rollback pattern as file plan views.
			lID = this.getRelationshipDefinitionLocal().add(this.getDBConfig(),this.getUser(),xmlString);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
		return  lID;
	}

	public void updateRelationshipDefinition(long rdID,String xmlString) throws RecordManagerException
	{
		super.log.info("updateRelationshipDefinition("+rdID+", "+xmlString+")");

		try
		{
			this.notifyControllers();
			this.getRelationshipDefinitionLocal().update(this.getDBConfig(),this.getUser(),rdID,xmlString);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
	}

	/**
	 * deleteRelationshipDefinition
	 *
	 * @param relationshipDefinition ID
	 */
	public void deleteRelationshipDefinition(long rdID) throws RecordManagerException
	{
		super.log.info("deleteRelationshipDefinition("+rdID+")");
		try
		{
			this.notifyControllers();
			this.getRelationshipDefinitionLocal().delete(this.getDBConfig(),this.getUser(),rdID);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			super.mySessionCtx.setRollbackOnly( );
			throw e;
		}
	}

	/**
	 * getRelationshipDefinitionByID
	 *
	 * @return RDef xml formated String
	 */
	public String getRelationshipDefinitionByID(long dID) throws RecordManagerException
	{
		super.log.info("getRelationshipDefinitionByID("+dID+")");
		try{
			this.notifyControllers();
			return this.getRelationshipDefinitionLocal().getByID(this.getDBConfig(),dID);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * getRelationshipDefinitionList
	 *
	 * @return RDef xml formated List
	 */
	public String getRelationshipDefinitionList() throws RecordManagerException
	{
		super.log.info("getRelationshipDefinitionList()");
		try{
			this.notifyControllers();
			// Takes no filter argument; only the getDBConfig value is passed to getList.
			return this.getRelationshipDefinitionLocal().getList(this.getDBConfig());
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * getRelationshipDefinitionListByFPViewID
	 *
	 * @return RDef xml formated List
	 */
	public String getRelationshipDefinitionListByFPViewID(long fpViewID) throws RecordManagerException
	{
		super.log.info("getRelationshipDefinitionListByFPViewID("+fpViewID+")");
		try{
			this.notifyControllers();
			// Same call pattern as getRelationshipDefinitionList, with fpViewID passed to the
			// delegate to narrow the list.
			return this.getRelationshipDefinitionLocal().getListByFPViewID(this.getDBConfig(),fpViewID);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * getAllowedComponentDefinitionSourceList
	 *
	 * @return AllowedComponentDefinition xml formated List
	 */
	public String getAllowedComponentDefinitionSourceList(long compdefID,long fpViewID) throws RecordManagerException
	{
		super.log.info("getAllowedComponentDefinitionSourceList("+compdefID+", "+fpViewID+")");
		try{
			this.notifyControllers();
			// compdefID and fpViewID go to the delegate in that order. The target-list method
			// below differs only in calling getAllowedTargetList.
			return this.getRelationshipDefinitionLocal().getAllowedSourceList(this.getDBConfig(),compdefID,fpViewID);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}

	/**
	 * getAllowedComponentDefinitionTargetList
	 *
	 * @return AllowedComponentDefinition xml formated List
	 */
	public String getAllowedComponentDefinitionTargetList(long compdefID,long fpViewID) throws RecordManagerException
	{
		super.log.info("getAllowedComponentDefinitionTargetList("+compdefID+", "+fpViewID+")");
		try{
			this.notifyControllers();
			return this.getRelationshipDefinitionLocal().getAllowedTargetList(this.getDBConfig(),compdefID,fpViewID);
		}catch (RecordManagerException e) {
			e.setLocale(this.getLocale());
			super.log.error("Exception caught: ",e);
			throw e;
		}
	}
}
