package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * This is the class defining methods which are called by presentation layer
 * classes to gain access to the GRE Engine design-time facilities.<br>
 * 
 */
public class EJBCallAdapter implements CallAdapter {
	static final Logger logger;
	static final Priority priority;

/**
 * Fetches one picklist as XML by its ID. The return value is whatever the controller gives back,
 * passed on unchanged.
 */
public String picklistFetchForID(CallDataBean callDataBean, long picklistID)
	throws PresentationException {

	// The controller starts as null so the finally block can reach it. If getController throws,
	// remove() on null raises a NullPointerException, which the empty catch absorbs, so the
	// PresentationException still reaches the caller.
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		// The message is concatenated before log4j checks the priority, so this string is built
		// even when the level is disabled.
		logger.log(priority, "pickListFetchForID(" + picklistID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getPickListById(picklistID);
	} catch (Exception e) {
		// Every failure, including a failed lookup or cast, is wrapped with the same message and
		// code -99997, so callers can only tell causes apart through the chained exception.
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		// Each call gets its own controller and releases it here on every path. Any exception from
		// remove() is dropped so it cannot replace the result or the exception already in flight.
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}

/**
 * Returns one block of the picklist list as XML. blockStart and blockSize go to the controller
 * unchecked, so range handling for negative or oversized values is left to it.
 */
public String picklistList(CallDataBean callDataBean,
		int blockStart,
		int blockSize)
		 throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "pickListList(" + blockStart + ", " + blockSize + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getPickListList(blockStart, blockSize);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					-99997);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
	}

public void picklistUpdate(CallDataBean callDataBean,
		long picklistID,
		String name)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "pickListUpdate(" + picklistID + ", " + name + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.updatePickList(picklistID, name);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}

public void picklistUpdateEntry(CallDataBean callDataBean,
		long entryID,
		String value)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "pickListUpdateEntry(" + entryID + ", " + value + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.updatePickListEntry(entryID, value);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
	
public long profileAdd(CallDataBean callDataBean,
		String name,
		long definitionID,
		String image)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		// -1 is never returned on failure, because every exception is rethrown. The caller always
		// gets the ID from addProfileOld.
		long id = -1;
		try {
			// The log line records definitionID and image but not name.
			logger.log(priority, "profileAdd(" + definitionID + ", " + image + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			id=cdc.addProfileOld(name,definitionID,image);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					-99997);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return id;
}
/**
 * Every exception is swallowed here, including a failed lookup. The caller returns normally
 * whether or not the list was stored, and the declared PresentationException is never thrown.
 */
public void profileAddGroupList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileAddGroupList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.addProfileListForUserGroup(profileID, xml);
	} catch (RecordManagerException e) {
		// failures are ignored for group lists
	} catch (Exception e) {
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * This uses the same controller call as profileAddGroupList. It differs only in that failures
 * reach the caller as PresentationException.
 */
public void profileAddUserList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileAddUserList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.addProfileListForUserGroup(profileID, xml);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
public void profileDelete(CallDataBean callDataBean, long profileID)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDelete(" + profileID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfile(profileID);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * As with profileAddGroupList, all exceptions are dropped, so a failed delete cannot be seen by
 * the caller.
 */
public void profileDeleteGroupList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDeleteGroupList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfileListForUserGroup(profileID, xml);
	} catch (RecordManagerException e) {
		// failures are ignored for group lists
	} catch (Exception e) {
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * This uses the same controller call as profileDeleteGroupList, but here failures are rethrown.
 */
public void profileDeleteUserList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDeleteUserList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfileListForUserGroup(profileID, xml);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
public String profileFetchByName(CallDataBean callDataBean, String definitionName, String profileName)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileFetchByName(" + definitionName + ", " + profileName + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileByName(definitionName, profileName);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}
public String profileFetchForID(CallDataBean callDataBean, long profileID)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "profileFetchForID(" + profileID + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getProfileById(profileID);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					-99997);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
}
/**
 * The image comes back as a String from getProfileImageById, not as raw bytes.
 */
public String profileFetchImageByID(CallDataBean callDataBean, long profileID)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileFetchImageByID(" + profileID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileImageById(profileID);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}
/**
 * Returns an empty profile built for the given definition ID, not a stored profile.
 */
public String profileFetchStructure(CallDataBean callDataBean, long definitionID)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "profileFetchStructure(" + definitionID + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getEmptyProfile(definitionID);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					-99997);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
}
public String profileList(CallDataBean callDataBean)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileList()");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileList();
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			-99997);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}
}
