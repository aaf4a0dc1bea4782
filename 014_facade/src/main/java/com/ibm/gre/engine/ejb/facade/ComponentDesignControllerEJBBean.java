/*
 * Exposes pick list, profile and file plan default operations as one session bean, and passes each
 * call to one of three local components: getPickListLocal(), getProfileLocal() or
 * getFilePlanDefaultLocal(). Every method logs its call, calls notifyControllers(), then forwards
 * getDBConfig(), getUser() and its own arguments, and returns the component's result unchanged. On
 * a RecordManagerException every method sets the exception's locale from getLocale(), logs it and
 * rethrows it. Only the methods that add, delete or update also mark the container transaction
 * rollback-only. The session context, logger and component lookups are inherited from
 * SessionFacade, and ejbCreate hands the creation handle and state machine to it.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * Declares no fields of its own, so all state it reads (mySessionCtx, log, the database
 * configuration, user and locale) lives in SessionFacade.
 */
public class ComponentDesignControllerEJBBean extends SessionFacade implements SessionBean {

	/**
	 * Asks the inherited session context for the container's EJB object and casts it to the remote
	 * interface. The cast succeeds only when the deployed EJB object implements
	 * ComponentDesignControllerEJB, and it throws ClassCastException otherwise.
	 */
	public ComponentDesignControllerEJB getRemoteObject() {
		return (ComponentDesignControllerEJB) super.mySessionCtx.getEJBObject();
	}

	/**
	 * Shows the pattern that every write method in the class repeats: log, notify, delegate, and
	 * on RecordManagerException localize, log, mark for rollback and rethrow. The returned id is
	 * whatever addPickList on the pick list component yields.
	 */
	public long addPickList(String pickListName, int type) throws RecordManagerException {
		log.info("addPickList(" + pickListName + ", " + type + ")");
		// This 0 is only a placeholder, because the catch always rethrows. A caller therefore
		// never receives 0 from a failed call, only from a component that itself returned 0.
		long pickListId = 0;

		try {
			// This call sits inside the try, so if notifyControllers raises a
			// RecordManagerException it gets the same localize, log, rollback and rethrow handling
			// as a failure in the delegated call.
			this.notifyControllers();
			// The session's database configuration and acting user always come first and the
			// caller's arguments follow. The component therefore receives every operation together
			// with both of them.
			pickListId = getPickListLocal().addPickList(getDBConfig(), getUser(), pickListName, type);
		} catch (RecordManagerException se) {
			// Attaches this session's locale to the exception before it leaves the bean, so the
			// thrown object carries the locale the caller's session uses.
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			// Per EJB rules, a checked application exception does not roll back a
			// container-managed transaction by itself. Marking it rollback-only stops any partial
			// writes made in this call from committing.
			mySessionCtx.setRollbackOnly();
			// Rethrows the same instance, so the caller sees the original exception type and stack
			// trace, now with the locale set.
			throw se;
		}
		return pickListId;

	}

	public void deletePickList(long pickListId) throws RecordManagerException {
		log.info("deletePickList(" + pickListId + ")");

		try {
			this.notifyControllers();
			getPickListLocal().deletePickList(getDBConfig(), getUser(), pickListId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Read methods like this one skip setRollbackOnly. A failed lookup is logged and rethrown but
	 * leaves the surrounding transaction free to commit.
	 */
	public String getPickListById(long pickListId) throws RecordManagerException {
		log.info("getPickListById(" + pickListId + ")");

		try {
			this.notifyControllers();
			// Returns straight from inside the try, so no local holder is needed. The catch either
			// rethrows or the component's value is returned as is.
			return getPickListLocal().getPickListById(getDBConfig(), getUser(), pickListId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
	}

	public void updatePickList(long pickListId, String name) throws RecordManagerException {
		log.info("updatePickList(" + pickListId + ", " + name + ")");
		try {
			this.notifyControllers();
			getPickListLocal().updatePickList(getDBConfig(), getUser(), pickListId, name);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * blockStart and blockSize are forwarded unchecked. For example, blockStart 40 with blockSize
	 * 20 reaches getPickListList exactly as given, and any range handling is up to the component.
	 */
	public String getPickListList(int blockStart, int blockSize) throws RecordManagerException {
		log.info("getPickListList(" + blockStart + ", " + blockSize + ")");
		try {
			this.notifyControllers();
			return getPickListLocal().getPickListList(getDBConfig(), getUser(), blockStart, blockSize);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
	}

	/**
	 * Returns the id from addEntry. As in addPickList, the initial 0 never escapes, because a
	 * failure always rethrows.
	 */
	public long addPickListEntry(long pickListId, String value) throws RecordManagerException {
		log.info("addPickListEntry(" + pickListId + ", " + value + ")");
		long id = 0;
		try {
			this.notifyControllers();
			id = getPickListLocal().addEntry(getDBConfig(), getUser(), pickListId, value);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
		return id;
	}

	public void deletePickListEntry(long pickListEntryId) throws RecordManagerException {
		log.info("deletePickListEntry(" + pickListEntryId + ")");
		try {
			this.notifyControllers();
			getPickListLocal().deleteEntry(getDBConfig(), getUser(), pickListEntryId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}

	}

	/**
	 * Works on entries identified by profileKey and userId rather than by a pick list id. The
	 * userId argument is passed separately from getUser(), so the user being acted on can differ
	 * from the acting user.
	 */
	public void deletePickListEntryListForUser(String profileKey, long userId) throws RecordManagerException {
		log.info("deletePickListEntryListForUser(" + profileKey + ", " + userId + ")");

		try {
			this.notifyControllers();
			getPickListLocal().deleteEntryListForUser(getDBConfig(), getUser(), profileKey, userId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Same paging pass-through as getPickListList, scoped to one pick list. pickListId, blockStart
	 * and blockSize go to getEntryList in that order.
	 */
	public String getPickListEntryList(long pickListId, int blockStart, int blockSize)
			throws RecordManagerException {
		log.info("getPickListEntryList(" + pickListId + ", " + blockStart + ", " + blockSize + ")");
		try {
			this.notifyControllers();
			return getPickListLocal().getEntryList(getDBConfig(), getUser(), pickListId, blockStart,
					blockSize);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}

	}

	/**
	 * userId selects whose entries are returned. The acting user from getUser() still travels
	 * alongside it to the component.
	 */
	public String getPickListEntryListForUser(long pickListId, long userId) throws RecordManagerException {
		log.info("getPickListEntryListForUser(" + pickListId + ", " + userId + ")");

		try {
			this.notifyControllers();
			return getPickListLocal().getEntryListForUser(getDBConfig(), getUser(), pickListId, userId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
	}

	public String getPickListEntryById(long entryId) throws RecordManagerException {
		log.info("getPickListEntryById(" + entryId + ")");
		try {
			this.notifyControllers();
			return getPickListLocal().getEntryById(getDBConfig(), getUser(), entryId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
	}

	/**
	 * Counterpart of deletePickListEntryListForUser with the same profileKey and userId keying. A
	 * failure marks the transaction rollback-only.
	 */
	public void addPickListEntryListForUser(String profileKey, long userId) throws RecordManagerException {
		log.info("addPickListEntryListForUser(" + profileKey + ", " + userId + ")");
		try {
			this.notifyControllers();
			getPickListLocal().addEntryListForUser(getDBConfig(), getUser(), profileKey, userId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Replaces the value of one entry by id. The value string is also written into the info log
	 * line.
	 */
	public void updatePickListEntry(long entryId, String value) throws RecordManagerException {
		log.info("updatePickListEntry(" + entryId + ", " + value + ")");
		try {
			this.notifyControllers();
			getPickListLocal().updateEntry(getDBConfig(), getUser(), entryId, value);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Asks the profile component for an empty profile of the given definition. The null initial
	 * value is only returned if the component itself returns null.
	 */
	public String getEmptyProfile(long definitionId) throws RecordManagerException {
		log.info("getEmptyProfile(" + definitionId + ")");
		String image = null;
		try {
			this.notifyControllers();
			image = getProfileLocal().getEmptyProfile(getDBConfig(), getUser(), definitionId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return image;
	}

	/**
	 * Takes the whole profile as one document string and sends it to the single-argument add
	 * overload. The full document is concatenated into the info log message.
	 */
	public long addProfile(String doc) throws RecordManagerException {
		log.info("addProfile(" + doc + ")");
		long profileId = 0;
		try {
			this.notifyControllers();
			profileId = getProfileLocal().add(getDBConfig(), getUser(), doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
		return profileId;
	}

	/**
	 * Uses the other add overload, which takes name, definition id and image as separate values.
	 * Failures mark rollback exactly as addProfile does.
	 */
	public long addProfileOld(String profileName, long definitionId, String image)
			throws RecordManagerException {
		log.info("addProfileOld(" + profileName + ", " + definitionId + ", " + image + ")");
		long profileId = 0;
		try {
			this.notifyControllers();
			profileId = getProfileLocal().add(getDBConfig(), getUser(), profileName, definitionId,
					image);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
		return profileId;
	}

	/**
	 * Links a profile to the user groups described by profileKey. The string is passed through as
	 * given, with no parsing here.
	 */
	public void addProfileListForUserGroup(long profileId, String profileKey)
			throws RecordManagerException {
		log.info("addProfileListForUserGroup(" + profileId + ", " + profileKey + ")");
		try {
			this.notifyControllers();
			getProfileLocal().addListForUserGroup(getDBConfig(), getUser(), profileId, profileKey);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	public void deleteProfile(long profileId) throws RecordManagerException {
		log.info("deleteProfile(" + profileId + ")");
		try {
			this.notifyControllers();
			getProfileLocal().delete(getDBConfig(), getUser(), profileId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Undoes addProfileListForUserGroup with the same profileId and profileKey arguments. A
	 * failure marks the transaction rollback-only.
	 */
	public void deleteProfileListForUserGroup(long profileId, String profileKey)
			throws RecordManagerException {
		log.info("deleteProfileListForUserGroup(" + profileId + ", " + profileKey + ")");

		try {
			this.notifyControllers();
			getProfileLocal().deleteListForUserGroup(getDBConfig(), getUser(), profileId,
					profileKey);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Looks up by definition name plus profile name through getImageByName. getProfileByName below
	 * uses the same key but calls getByName.
	 */
	public String getProfileImageByName(final String definitionName, final String profileName)
			throws RecordManagerException {
		log.info("getProfileImageByName(" + definitionName + ", " + profileName + ")");
		String image = null;
		try {
			this.notifyControllers();
			image = getProfileLocal().getImageByName(getDBConfig(), getUser(), definitionName,
					profileName);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return image;
	}

	public String getProfileByName(final String definitionName, final String profileName)
			throws RecordManagerException {
		log.info("getProfileByName(" + definitionName + ", " + profileName + ")");
		String profile = null;
		try {
			this.notifyControllers();
			profile = getProfileLocal().getByName(getDBConfig(), getUser(), definitionName,
					profileName);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return profile;
	}

	public String getProfileImageById(long profileId) throws RecordManagerException {
		log.info("getProfileImageById(" + profileId + ")");
		String image = null;
		try {
			this.notifyControllers();
			image = getProfileLocal().getImageById(getDBConfig(), getUser(), profileId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return image;
	}

	/**
	 * The local named image holds the result of getById, not getImageById. getProfileImageById is
	 * the method that calls getImageById.
	 */
	public String getProfileById(long profileId) throws RecordManagerException {
		log.info("getProfileById(" + profileId + ")");
		String image = null;
		try {
			this.notifyControllers();
			image = getProfileLocal().getById(getDBConfig(), getUser(), profileId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return image;
	}

	/**
	 * Takes no caller arguments, so the component receives only the session's database
	 * configuration and user.
	 */
	public String getProfileList() throws RecordManagerException {
		log.info("getProfileList()");
		String docs = null;
		try {
			this.notifyControllers();
			docs = getProfileLocal().getList(getDBConfig(), getUser());
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return docs;
	}

	public String getProfileListByComponentDefinitionId(long definitionId)
			throws RecordManagerException {
		log.info("getProfileListByComponentDefinitionId(" + definitionId + ")");
		String list = null;
		try {
			this.notifyControllers();
			list = getProfileLocal().getListByComponentDefinitionId(getDBConfig(), getUser(),
					definitionId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return list;
	}

	/**
	 * userId and then definitionId are forwarded in the same order to getListForUserGroup.
	 */
	public String getProfileListForUserGroup(long userId, long definitionId)
			throws RecordManagerException {
		log.info("getProfileListForUserGroup(" + userId + ", " + definitionId + ")");
		String list = null;
		try {
			this.notifyControllers();
			list = getProfileLocal().getListForUserGroup(getDBConfig(), getUser(), userId,
					definitionId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return list;
	}

	/**
	 * Replaces the profile with the full document through update, while updateProfileImage below
	 * calls the separate updateImage.
	 */
	public void updateProfile(long profileId, String doc) throws RecordManagerException {
		log.info("updateProfile(" + profileId + ", " + doc + ")");
		try {
			this.notifyControllers();
			getProfileLocal().update(getDBConfig(), getUser(), profileId, doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	public void updateProfileImage(long profileId, String image) throws RecordManagerException {
		log.info("updateProfileImage(" + profileId + ", " + image + ")");
		try {
			this.notifyControllers();
			getProfileLocal().updateImage(getDBConfig(), getUser(), profileId, image);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	public String getUserGroupListByProfileId(long profileId) throws RecordManagerException {
		log.info("getUserGroupListByProfileId(" + profileId + ")");

		String items = null;

		try {
			this.notifyControllers();
			items = getProfileLocal()
					.getUserGroupListByProfileId(getDBConfig(), getUser(), profileId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return items;
	}

	/**
	 * Switches to the file plan default component. Each getter here that finishes with a debug log
	 * call writes the returned document at debug level only on success, since a failure jumps to
	 * the catch first.
	 */
	public String getDefaultByName(String defValue, String name) throws RecordManagerException {
		log.info("getDefaultByName(" + defValue + ", " + name + ")");
		String doc = null;
		try {
			this.notifyControllers();
			doc = getFilePlanDefaultLocal().getByName(getDBConfig(), getUser(), defValue, name);
			log.debug(doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return doc;
	}

	public String getDefaultImageByName(String defValue, String name) throws RecordManagerException {
		log.info("getDefaultImageByName(" + defValue + ", " + name + ")");
		String defImage = null;
		try {
			this.notifyControllers();
			defImage = getFilePlanDefaultLocal()
					.getImageByName(getDBConfig(), getUser(), defValue, name);
			log.debug(defImage);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return defImage;
	}

	public String getDefaultImageById(long defaultId) throws RecordManagerException {
		log.info("getDefaultImageById(" + defaultId + ")");
		String defImage = null;
		try {
			this.notifyControllers();
			defImage = getFilePlanDefaultLocal().getImageById(getDBConfig(), getUser(), defaultId);
			log.debug(defImage);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return defImage;
	}

	public String getDefaultById(long defId) throws RecordManagerException {
		log.info("getDefaultById(" + defId + ")");
		String doc = null;
		try {
			this.notifyControllers();
			doc = getFilePlanDefaultLocal().getById(getDBConfig(), getUser(), defId);
			log.debug(doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return doc;
	}

	public String getDefaultList() throws RecordManagerException {
		log.info("getDefaultList()");
		String list = null;
		try {
			this.notifyControllers();
			list = getFilePlanDefaultLocal().getList(getDBConfig(), getUser());
			log.debug(list);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return list;
	}

	public String getDefaultListByDefinitionId(long definitionId) throws RecordManagerException {
		log.info("getDefaultListByDefinitionId(" + definitionId + ")");
		String defList = null;
		try {
			this.notifyControllers();
			defList = getFilePlanDefaultLocal().getListByDefinitionId(getDBConfig(), getUser(),
					definitionId);
			log.debug(defList);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return defList;
	}

	/**
	 * Unlike the neighbouring default getters, this one returns the list without a debug log of
	 * the result.
	 */
	public String getDefaultListForUserGroup(long userId, long definitionId)
			throws RecordManagerException {
		log.info("getDefaultListForUserGroup(" + userId + ", " + definitionId + ")");
		String list = null;
		try {
			this.notifyControllers();
			list = getFilePlanDefaultLocal().getListForUserGroup(getDBConfig(), getUser(),
					userId, definitionId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}
		return list;
	}

	/**
	 * Returns the user groups tied to one default. No debug log of the result is made here either.
	 */
	public String getUserGroupListByDefaultId(long defaultId) throws RecordManagerException {
		log.info("getUserGroupListByDefaultId(" + defaultId + ")");

		String items = null;

		try {
			this.notifyControllers();
			items = getFilePlanDefaultLocal().getUserGroupListByDefaultId(getDBConfig(), getUser(),
					defaultId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			throw se;
		}

		return items;
	}

	/**
	 * Removes a default by id. A failure marks the transaction rollback-only before the exception
	 * is rethrown.
	 */
	public void deleteDefault(long defId) throws RecordManagerException {
		log.info("deleteDefault(" + defId + ")");
		try {
			this.notifyControllers();
			getFilePlanDefaultLocal().delete(getDBConfig(), getUser(), defId);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Argument order here is definition id, then name, then document. addProfileOld instead takes
	 * name first and definition id second, so the two are not interchangeable.
	 */
	public long addDefaultOld(long definitionId, String defName, String defDoc)
			throws RecordManagerException {
		log.info("addDefaultOld(" + definitionId + ", " + defName + ", " + defDoc + ")");
		long id = 0;
		try {
			this.notifyControllers();
			id = getFilePlanDefaultLocal().add(getDBConfig(), getUser(), definitionId, defName,
					defDoc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
		return id;
	}

	/**
	 * Single-document form of adding a default; the id comes from the component's one-string add
	 * overload.
	 */
	public long addDefault(String doc) throws RecordManagerException {
		log.info("addDefault(" + doc + ")");
		long id = 0;
		try {
			this.notifyControllers();
			id = getFilePlanDefaultLocal().add(getDBConfig(), getUser(), doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
		return id;
	}

	public void updateDefaultImage(long defId, String defImage) throws RecordManagerException {
		log.info("updateDefaultImage(" + defId + ", " + defImage + ")");
		try {
			this.notifyControllers();
			getFilePlanDefaultLocal().updateImage(getDBConfig(), getUser(), defId, defImage);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	public void updateDefault(long defId, String doc) throws RecordManagerException {
		log.info("updateDefault(" + defId + ", " + doc + ")");
		try {
			this.notifyControllers();
			getFilePlanDefaultLocal().update(getDBConfig(), getUser(), defId, doc);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * The list string names the user groups to unlink and is handed to deleteListForUserGroup
	 * unchanged.
	 */
	public void deleteDefaultListForUserGroup(long defaultId, String list)
			throws RecordManagerException {
		log.info("deleteDefaultListForUserGroup(" + defaultId + ", " + list + ")");
		try {
			this.notifyControllers();
			getFilePlanDefaultLocal().deleteListForUserGroup(getDBConfig(), getUser(), defaultId,
					list);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * Mirror of deleteDefaultListForUserGroup through addListForUserGroup, with the same
	 * rollback-on-failure handling.
	 */
	public void addDefaultListForUserGroup(long defaultId, String list)
			throws RecordManagerException {
		log.info("addDefaultListForUserGroup(" + defaultId + ", " + list + ")");
		try {
			this.notifyControllers();
			getFilePlanDefaultLocal().addListForUserGroup(getDBConfig(), getUser(), defaultId, list);
		} catch (RecordManagerException se) {
			se.setLocale(getLocale());
			log.error("Exception caught: ", se);
			mySessionCtx.setRollbackOnly();
			throw se;
		}
	}

	/**
	 * getClass() gives the runtime class of this instance. SessionFacade therefore receives
	 * ComponentDesignControllerEJBBean, or a subclass, along with the handle and state machine.
	 */
	public void ejbCreate(Handle handle, StateMachine sm) throws CreateException {
		super.ejbCreate(handle, sm, getClass());
	}
}
