/*
 * Session bean facade that exposes query and report layout operations to remote clients by
 * forwarding each call to a local query or report layout component. Every business method follows
 * one pattern: it logs the call and its arguments, calls notifyControllers, then passes the
 * session's database configuration and, in all but one case, the current user to the local
 * component, and returns that component's string or id result. A RecordManagerException gets the
 * session locale, is logged and is rethrown. Methods that add, update or delete data also mark the
 * container transaction rollback-only first. The session context, logger and local component
 * getters come from the superclass and are set up through ejbCreate.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * This is the QueryControllerEJB bean class.  This is the endpoint class which
 * implements all business methods.
 */
public class QueryControllerEJBBean extends SessionFacade implements SessionBean
{

	/**
	 * The constuctor
	 */
    public QueryControllerEJBBean()
    {
        // No state of its own is set here; session setup happens later in ejbCreate, which the
        // container calls after construction.
        super();
    }

    /**
	 * Returns the QueryControllerEJB interface corresponding to the bean.
	 * 
	 * @return the QueryControllerEJB interface
	 */
    public QueryControllerEJB getRemoteObject()
    {
        // The cast succeeds only if the deployment declares QueryControllerEJB as this bean's
        // remote interface; otherwise a ClassCastException is thrown at this point.
        return (QueryControllerEJB) mySessionCtx.getEJBObject();
    }

    /**
	 * The ejbCreate method is always called when a new session is created.
	 * Since this EJB is a facade for all specific beans, the other details
	 * are handled by super class.
	 * 
	 * @param hObject the handle to the object
	 * @param sm the state machine holding informations about current library
	 * @throws CreateException is thrown if the creation of the object is not possible
	 */
    public void ejbCreate(Handle hObject, StateMachine sm) throws CreateException
    {
        // Passing this.getClass() gives the superclass the concrete bean type along with the
        // client's handle and state machine, so one shared setup routine can serve several facade
        // beans.
        super.ejbCreate(hObject, sm, this.getClass());
    }

    /**
	 * Retrieve a reference to the addressed object.
	 * 
	 * @return reference to the addressed object
	 */
    public String getQueryById(long lQueryID) throws RecordManagerException
    {
        // Arguments are concatenated into the info message, so each call's inputs show up in the
        // log before any work is done.
        log.info("getQueryById(" + lQueryID + ")");
        // The empty string is only a placeholder: on success it is overwritten, and on failure the
        // exception is rethrown, so callers never receive it.
        String queryDef = "";
        try
        {
            // notifyControllers runs before the local component is touched, so it happens even
            // when the later lookup fails; every business method here keeps this same order.
            this.notifyControllers();

		// This debug call and the next line each invoke getById with the same arguments, so an
		// exception from either one ends up in the catch block below.
		log.debug(getQueryLocal().getById(this.getDBConfig(), this.getUser(), lQueryID));
			
            queryDef = this.getQueryLocal().getById(this.getDBConfig(), this.getUser(), lQueryID);
        } catch (RecordManagerException e)
        {
            // The locale is attached before logging and rethrowing, so the exception the client
            // receives carries the session's locale.
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            // The same exception object is rethrown, so callers see the local component's original
            // error, now carrying the locale. Read methods like this one do not mark the
            // transaction for rollback.
            throw e;
        }
        return queryDef;
    }

    /**
	 * Adds a definition for a query to the list of all queries
	 */
    public long addQuery(String def) throws RecordManagerException
    {
        log.info("addQuery(" + def + ")");
        // If add throws, the exception is rethrown, so the 0 is never returned; on success the
        // caller gets the id produced by the local component.
        long id = 0;
        try
        {
            this.notifyControllers();
            id = this.getQueryLocal().add(this.getDBConfig(), this.getUser(), def);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            // Marking the transaction rollback-only before rethrowing keeps the container from
            // committing any partial insert after the exception leaves the bean. Each add, update
            // and delete method in this class does the same.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
        return id;
    } // addQuery

    /**
	 * Run a query
	 */
    public String runQuery(String queryDef, int mode) throws RecordManagerException
    {
        log.info("runQuery(" + queryDef + ", " + mode + ")");
        String queryResultList = "";
        try
        {
            this.notifyControllers();

            // The query definition text and the mode are passed through unchanged; the local
            // component decides how mode affects the result string.
            queryResultList =
                this.getQueryLocal().runQuery(this.getDBConfig(), this.getUser(), queryDef, mode);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return queryResultList;
    } // runQuery

    /**
	 * Run a query by its id
	 */
    public String runQueryById(long queryId, int mode) throws RecordManagerException
    {
        log.info("runQueryById(" + queryId + ", " + mode + ")");
        String queryResultList = "";
        try
        {
            this.notifyControllers();

            // Works like runQuery, except that the query is named by its stored id rather than
            // given as a definition string.
            queryResultList =
                this.getQueryLocal().runQueryById(
                    this.getDBConfig(),
                    this.getUser(),
                    queryId,
                    mode);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return queryResultList;
    } // runQueryById

    /**
	 * Get the list of objects of a given type
	 */
    public String getReportObjectsList(int type) throws RecordManagerException
    {
        log.info("getReportObjectsList(" + type + ")");
        String objectsList = "";
        try
        {
            this.notifyControllers();

            // Unlike the other calls, this one passes only the database configuration and the
            // type, not the current user, so the result does not depend on who is logged in.
            objectsList = this.getQueryLocal().getReportObjectsList(this.getDBConfig(), type);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return objectsList;
    } // getReportObjectsList

    /**
	 * Get the list of columns available for reports based on an object
	 * definition
	 */
    public String getReportColumnsList(long objDefinitionId) throws RecordManagerException
    {
        log.info("getReportColumnsList(" + objDefinitionId + ")");
        String columnsList = "";
        try
        {
            this.notifyControllers();

            // The object definition id selects which columns are listed; the result string is
            // returned to the client exactly as the local component built it.
            columnsList =
                this.getQueryLocal().getReportColumns(
                    this.getDBConfig(),
                    this.getUser(),
                    objDefinitionId);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return columnsList;
    } // getReportColumnsList

    /**
	 * Add UserGroupList to query ID
	 */
    public void addUserGroupListToQuery(long queryId, String userGroupList)
        throws RecordManagerException
    {
        log.info("addUserGroupListToQuery(" + queryId + ", " + userGroupList + ")");
        try
        {
            this.notifyControllers();
            // The user group list is forwarded as a single string; any parsing or validation of
            // its format happens in the local component.
            this.getQueryLocal().addUserGroupList(
                this.getDBConfig(),
                this.getUser(),
                queryId,
                userGroupList);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            // Because this call writes an association, a failure marks the transaction
            // rollback-only before rethrowing, as addQuery does.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    } // addUserGroupListToQuery

    /**
	 * Deletes a query from the list of queries
	 */
    public void deleteQuery(long lQueryID) throws RecordManagerException
    {
        log.info("deleteQuery(" + lQueryID + ")");
        try
        {
            this.notifyControllers();
            // Deletion is delegated; the facade does not check beforehand whether the id exists
            // and relies on the local component to signal failure with a RecordManagerException.
            this.getQueryLocal().delete(this.getDBConfig(), this.getUser(), lQueryID);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            // Rollback-only is set so that a partly completed delete is not committed once the
            // exception has propagated.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    } // deleteQuery

    /**
	 * Delete user group list from query ID
	 */
    public void deleteUserGroupListFromQuery(long queryId, String userGroupList)
        throws RecordManagerException
    {
        log.info("deleteUserGroupListFromQuery(" + queryId + ", " + userGroupList + ")");
        try
        {
            this.notifyControllers();
            // Mirrors addUserGroupListToQuery with the same argument order, and on failure
            // likewise marks the transaction rollback-only.
            this.getQueryLocal().deleteUserGroupList(
                this.getDBConfig(),
                this.getUser(),
                queryId,
                userGroupList);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    } // deleteUserGroupListFromQuery

    /**
	 * Return a list of definitions which fulfill the search criteria specified
	 */
    public String getQueryList(String criteria) throws RecordManagerException
    {
        log.info("getQueryList(" + criteria + ")");
        String list = "";
        try
        {
            this.notifyControllers();
            // The criteria string is handed over unparsed, and the matching definitions come back
            // as one string.
            list = this.getQueryLocal().getList(this.getDBConfig(), this.getUser(), criteria);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return list;
    } // getQueryList

    /**
	 * Update a query
	 */
    public void updateQuery(long queryId, String fields) throws RecordManagerException
    {
        log.info("updateQuery(" + queryId + ", " + fields + ")");
        try
        {
            this.notifyControllers();
            // fields carries the new values as a single string for the local component to apply to
            // the query with this id.
            this.getQueryLocal().update(this.getDBConfig(), this.getUser(), queryId, fields);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    } // updateQuery

    /**
	 * Get user group list for a query
	 */
    public String getUserGroupListForQuery(long queryId) throws RecordManagerException
    {
        log.info("getUserGroupListForQuery(" + queryId + ")");
        String list = "";
        try
        {
            this.notifyControllers();
            // Read-only lookup, so its catch block rethrows without marking the transaction for
            // rollback.
            list =
                this.getQueryLocal().getUserGroupListByQueryId(
                    this.getDBConfig(),
                    this.getUser(),
                    queryId);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return list;
    } // getUserGroupListForQuery

    /**
	 * Get user group list for a report layout
	 */
    public String getUserGroupListForReportLayout(long lReportID) throws RecordManagerException
    {
        log.info("getUserGroupListForReportLayout(" + lReportID + ")");
        String list = "";
        try
        {
            this.notifyControllers();
            // From here on, the methods delegate to the report layout component instead of the
            // query component, while keeping the same order of logging, notification, delegation
            // and error handling.
            list =
                this.getReportLayoutLocal().getUserGroupListByReportId(
                    this.getDBConfig(),
                    this.getUser(),
                    lReportID);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return list;
    } // getUserGroupListForReportLayout

    /**
	 * Get query list for a user
	 */
    public String getQueryListForUser(long userId) throws RecordManagerException
    {
        log.info("getQueryListForUser(" + userId + ")");
        String list = "";
        try
        {
            this.notifyControllers();
            // userId is passed alongside getUser(): the first picks whose queries to list, and the
            // second is the session user on whose behalf the call runs.
            list =
                this.getQueryLocal().getListByUser(
                    this.getDBConfig(),
                    this.getUser(),
                    userId);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return list;
    } // getQueryListForUser

    /**
	 * This method creates an instance of a Retention Management Report Layout
	 */
    public long addReportLayout(String fields) throws RecordManagerException
    {
        log.info("addReportLayout(" + fields + ")");
        long id = 0;
        try
        {
            this.notifyControllers();

			// The current user's full name is logged at debug level before and after add, so the
			// debug log shows the user object both before and after the insert.
			log.debug("user1: " + this.getUser().getUserFullName());			

		// The id returned by the report layout component becomes this method's result; the initial
		// 0 is never returned, because failures are rethrown.
		id = this.getReportLayoutLocal().add(this.getDBConfig(), this.getUser(), fields);
					
			log.debug("user2: " + this.getUser().getUserFullName());
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            // A failed insert marks the transaction rollback-only, matching the other write
            // methods in this class.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
        return id;
    }

    /**
	 * Add UserGroupList to report layout ID
	 */
    public void addUserGroupListToReportLayout(long reportId, String userGroupList)
        throws RecordManagerException
    {
        log.info("addUserGroupListToReportLayout(" + reportId + ", " + userGroupList + ")");
        try
        {
            this.notifyControllers();
            // Same pattern as addUserGroupListToQuery, but the report layout id names the target
            // instead of a query id.
            this.getReportLayoutLocal().addUserGroupList(
                this.getDBConfig(),
                this.getUser(),
                reportId,
                userGroupList);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }

    /**
	 * This method deletes an instance of a Retention Management Report Layout
	 */
    public void deleteReportLayout(long reportId) throws RecordManagerException
    {
        log.info("deleteReportLayout(" + reportId + ")");
        try
        {
            this.notifyControllers();
            // The delete is delegated directly, and any failure from the component triggers
            // rollback-only in the catch block below.
            this.getReportLayoutLocal().delete(this.getDBConfig(), this.getUser(), reportId);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }

    /**
	 * Delete user group list from report layout ID
	 */
    public void deleteUserGroupListFromReportLayout(long lReportID, String userGroupList)
        throws RecordManagerException
    {
        log.info("deleteUserGroupListFromReportLayout(" + lReportID + ", " + userGroupList + ")");
        try
        {
            this.notifyControllers();
            this.getReportLayoutLocal().deleteUserGroupList(
                this.getDBConfig(),
                this.getUser(),
                lReportID,
                userGroupList);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }

    /**
	 * This method retrieves an instance of a Retention Management Report Layout
	 */
    public String getReportLayoutById(long reportId) throws RecordManagerException
    {
        log.info("getReportLayoutById(" + reportId + ")");
        String report = "";
        try
        {
            this.notifyControllers();
            // A read method, so a RecordManagerException here gets the locale and is rethrown
            // without marking the transaction for rollback.
            report = this.getReportLayoutLocal().getById(this.getDBConfig(), this.getUser(), reportId);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return report;
    }


    /**
	 * This method retrieves all instances of Retention Management Report Layouts
	 */
    public String getReportLayoutList() throws RecordManagerException
    {
        log.info("getReportLayoutList()");
        String report = "";
        try
        {
            this.notifyControllers();
            // This is the only report layout lookup that takes no id or filter; only the
            // configuration and the session user are passed.
            report = this.getReportLayoutLocal().getList(this.getDBConfig(), this.getUser());
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return report;
    }

    /**
	 * This method updates an instance of a Retention Management Report Layout
	 */
    public void updateReportLayout(long reportId, String fields) throws RecordManagerException
    {
        log.info("updateReportLayout(" + reportId + ", " + fields + ")");
        try
        {
            this.notifyControllers();
            // Same pattern as updateQuery: the fields string is forwarded unchanged, and a failure
            // marks the transaction rollback-only.
            this.getReportLayoutLocal().update(this.getDBConfig(), this.getUser(), reportId, fields);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }

    /**
	 * Get report layout list for a user
	 */
    public String getReportLayoutListForUser(long lUserID, long lFilePlanComponentDefinitionID)
        throws RecordManagerException
    {
        log.info(
            "getReportLayoutListForUser("
                + lUserID
                + ", "
                + lFilePlanComponentDefinitionID
                + ")");
        String report = "";
        try
        {
            this.notifyControllers();
            // Both ids from the caller are forwarded in order after the configuration and the
            // session user, and the component's result string is returned as is.
            report =
                this.getReportLayoutLocal().getListByUserGroupId(
                    this.getDBConfig(),
                    this.getUser(),
                    lUserID,
                    lFilePlanComponentDefinitionID);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return report;
    }

    /**
	 * Get report layout list for a file plan component definition
	 */
    public String getReportLayoutListForFilePlanComponentDefinition(long lFilePlanComponentDefinitionID)
        throws RecordManagerException
    {
        log.info("getReportLayoutListForFilePlanComponentDefinition(" + lFilePlanComponentDefinitionID + ")");
        String report = "";
        try
        {
            this.notifyControllers();
            // Filters report layouts by the given definition id alone; the session user is still
            // passed to the component along with the configuration.
            report =
                this.getReportLayoutLocal().getListByDefinitionId(
                    this.getDBConfig(),
                    this.getUser(),
                    lFilePlanComponentDefinitionID);
        } catch (RecordManagerException e)
        {
            e.setLocale(this.getLocale());
            log.error("Exception caught: ", e);
            throw e;
        }
        return report;
    }
    
}
