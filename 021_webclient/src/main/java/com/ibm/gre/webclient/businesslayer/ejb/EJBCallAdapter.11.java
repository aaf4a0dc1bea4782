package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
  * Adapts remote calls to the controller beans. String results are XML strings.
  */
public class EJBCallAdapter implements CallAdapter {

	/**
	 * Each adapter method logs its name and arguments at this one priority before the controller
	 * lookup, so the entry line appears even when the lookup or the remote call fails.
	 */
	static final Logger logger;
	static final Priority priority;

	/** cached class of the ComponentDesignController EJB */
    static Class class$5;	

	
	/** cached class of the QueryController EJB */
    static Class class$9;	


  	/**
	* Manages remote call to container method:
	* <br>String getProfileListByComponentDefinitionId(long definitionID).
	*/
	public String profileListForFilePlanComponentDefinition(CallDataBean callDataBean, long definitionID
	) throws PresentationException {
		// Stays null if the class lookup or getController fails. The finally block's remove() then
		// throws NullPointerException, which its own catch discards.
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListForFilePlanComponentDefinition(" 
					+ definitionID + ")");

			// Caches the controller class in a static field that every ComponentDesignController
			// method in this class shares, so Class.forName runs only until one call has stored
			// it. There is no synchronization: concurrent first calls may each run the lookup and
			// each write the Class it found.
			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					// NoClassDefFoundError is an Error, not an Exception, so the catch below does
					// not wrap it. It reaches the caller as is, after the finally block runs.
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			// A fresh controller is obtained for every call and released in finally, so no bean is
			// held between calls.
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			String result = ejb.getProfileListByComponentDefinitionId( definitionID);
			return result;
			
		} catch (Exception e) {
			// Any Exception is wrapped under the same code -99997 with the original as cause. That
			// includes a NullPointerException from a null callDataBean and a ClassCastException if
			// getController returns another type.
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				// Failures from remove() are discarded so they cannot replace the returned value
				// or the PresentationException already being thrown.
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getProfileListForUserGroup(long userID, long filePlanComponentDefinitionID).
	*/
	public String profileListForUser(CallDataBean callDataBean, long userID, long filePlanComponentDefinitionID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListForUser(" 
					+ userID
					+ ", " 
					+ filePlanComponentDefinitionID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			String result = ejb.getProfileListForUserGroup( userID, filePlanComponentDefinitionID);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getUserGroupListByProfileId(long profileID).
	* Failures are swallowed and yield null.
	*/
	public String profileListGroups(CallDataBean callDataBean, long profileID
	) throws PresentationException {
		// Unlike the other methods, this one never throws PresentationException despite declaring
		// it. RecordManagerException and every other Exception end at the return null below.
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListGroups(" 
					+ profileID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			String result = ejb.getUserGroupListByProfileId( profileID);
			return result;
			
		} catch (RecordManagerException e) {
		} catch (Exception e) {
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
		// Reached only after a caught Exception, because the success path returns inside the try.
		// Callers must treat null as "lookup failed", not as an empty list.
		return null;
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getUserGroupListByProfileId(long profileID).
	*/
	public String profileListUsers(CallDataBean callDataBean, long profileID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListUsers(" 
					+ profileID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			String result = ejb.getUserGroupListByProfileId( profileID);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>void updateProfileImage(long profileID, String image).
	*/
	public void profileUpdateImage(CallDataBean callDataBean, long profileID, String imageExternalSystemID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileUpdate(" 
					+ profileID
					+ ", " 
					+ imageExternalSystemID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			ejb.updateProfileImage( profileID, imageExternalSystemID);
			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>void updateProfile(long profileID, String profileXML).
	*/
	public void profileUpdate(CallDataBean callDataBean, long profileID, String filePlanComponentDefinitionXML
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			// The whole profile XML is concatenated into the log message, so each call writes the
			// full document at the adapter priority.
			logger.log(priority, "profileUpdate(" 
					+ profileID
					+ ", " 
					+ filePlanComponentDefinitionXML + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			ejb.updateProfile( profileID, filePlanComponentDefinitionXML);
			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}


	/**
	* Manages remote call to container method:
	* <br>long addQuery(String queryXML).
	*/
	public long queryAdd(CallDataBean callDataBean, 
		String queryXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			// The full query XML is logged. The string is built even if the logger discards this
			// priority.
			logger.log(priority, "queryAdd("
					+ queryXML + ")");

			// This cache is separate from class$5 and is shared only by the QueryController
			// methods. The first of them to run fills it.
			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// The id comes straight from the controller. A failure throws PresentationException
			// rather than returning a sentinel id.
			long result = ejb.addQuery(queryXML);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void addUserGroupListToQuery(long queryID, String groupListXML).
	*/
	public void queryAddGroupList(CallDataBean callDataBean, 
		long queryID, 
		String groupListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryAddGroupList("
					+ queryID
					+ ", " 
					+ groupListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// Group lists are passed on unchanged as XML. Their content is checked only by the
			// controller, and its errors come back wrapped as -99997.
			ejb.addUserGroupListToQuery( queryID, groupListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void addUserGroupListToQuery(long queryID, String userListXML).
	*/
	public void queryAddUserList(CallDataBean callDataBean, 
		long queryID, 
		String userListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryAddUserList("
					+ queryID
					+ ", " 
					+ userListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.addUserGroupListToQuery( queryID, userListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteQuery(long queryID).
	*/
	public void queryDelete(CallDataBean callDataBean, 
		long queryID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDelete("
					+ queryID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// When the delete fails remotely, the caller cannot tell from the code whether the
			// query existed. Only the wrapped cause distinguishes the failure.
			ejb.deleteQuery(queryID);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteUserGroupListFromQuery(long queryID, String groupListXML).
	*/
	public void queryDeleteGroupList(CallDataBean callDataBean, 
		long queryID, 
		String groupListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDeleteGroupList("
					+ queryID
					+ ", " 
					+ groupListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.deleteUserGroupListFromQuery( queryID, groupListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteUserGroupListFromQuery(long queryID, String userListXML).
	*/
	public void queryDeleteUserList(CallDataBean callDataBean, 
		long queryID, 
		String userListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDeleteUserList("
					+ queryID
					+ ", " 
					+ userListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.deleteUserGroupListFromQuery( queryID, userListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>String getQueryById(long queryID).
	*/
	public String queryFetchForID(CallDataBean callDataBean, long queryID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryFetchForID(" 
					+ queryID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			String result = ejb.getQueryById( queryID);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	
	/**
	* Manages remote call to container method:
	* <br>String getQueryList(String filters).
	*/
	public String queryList(CallDataBean callDataBean, String queryListFilters
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryList(" 
					+ queryListFilters + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// The filter string is passed through unchanged, including null. Any parsing happens
			// in the controller.
			String result = ejb.getQueryList( queryListFilters);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>String getQueryListForUser(long userID).
	*/
	public String queryListForUser(CallDataBean callDataBean, long userID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryListForUser(" 
					+ userID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			String result = ejb.getQueryListForUser( userID);
			return result;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}



}
