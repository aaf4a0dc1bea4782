package com.ibm.gre.engine.value;

import com.ibm.gre.engine.util.ValidationUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

/**
 * Transfer class for storing information about a user
 */
public class User implements Serializable {

   private long userID;
   private String userName;
   private String userFullName;
   private String userPassword;
   private String localeCode;
   private String timeZone;
   private long functionAccess;
   private long hostId;
   private String externalUserId;
   /**
    * Holds Group instances; every loop below casts each element to Group, so any other element
    * type throws ClassCastException.
    */
   private Collection groups;
   private boolean isActive = true; // defaults to true
   private long classificationLevelId = 0;
   private boolean requiresPasswordReset = false;
   private boolean passwordNeverExpires = false;
   private Timestamp passwordExpiryDate = null;
   private String effectiveLanguageCode;

   private Collection effectiveSecurityDescriptors;
   private Collection securityDescriptors;
   
   /**
    * Lazily built cache for getUserGroupIdList; null means not yet built. Only setGroups and
    * setUserID clear it, so it must be cleared whenever the group collection is replaced.
    */
   private String userGroupIdList = null;

   /**
    * Default constructor
    */
   public User() {
   }

   public User(
      long userID,
      String userName,
      String userFullName,
      String userPassword,
      String effectiveLanguageCode,
      Collection groups,
      long functionAccess,
      long hostId,
      String externalUserID,
      boolean isActive,
      long classificationLevelId,
      boolean requiresPasswordReset,
      boolean passwordNeverExpires,
      Timestamp passwordExpiryDate
   ) {
      // This constructor does not set localeCode or timeZone, so both stay null until their
      // setters apply the JVM-default fallbacks.
      this.userID = userID;
      this.userName = userName;
      this.userFullName = userFullName;
      this.userPassword = userPassword;
      this.effectiveLanguageCode = effectiveLanguageCode;
      // The collection is kept by reference, so later changes to it show up in groups but not in
      // an already cached group id list.
      this.groups = groups;
      this.functionAccess = functionAccess;
      this.hostId = hostId;
      this.externalUserId = externalUserID;
      this.isActive = isActive;
      this.classificationLevelId = classificationLevelId;
      this.passwordNeverExpires = passwordNeverExpires;
      this.passwordExpiryDate = passwordExpiryDate;
      this.requiresPasswordReset = requiresPasswordReset;
   }

   /**
    * @return String the locale code to use for this user
    */
   public String getLocaleCode() {
      return localeCode;
   }

   /**
    * @param localeCode the locale code to use for this user
    */
   public void setLocaleCode(String localeCode) {
      // A null or empty code falls back to the JVM default locale's toString form, such as
      // "en_US".
      if (!ValidationUtil.isEmpty(localeCode))
         this.localeCode = localeCode;
		else
			this.localeCode = java.util.Locale.getDefault().toString();
   }

   public String getUserPassword() {
      return userPassword;
   }

   public void setUserPassword(String userPassword) {
      this.userPassword = userPassword;
   }

   public String getUserFullName() {
      return userFullName;
   }

   public void setUserFullName(String userFullName) {
      this.userFullName = userFullName;
   }

   public long getUserID() {
      return userID;
   }

   public void setUserID(long userID) {
      this.userID = userID;
      userGroupIdList = null;// reset user group id list
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public Collection getGroups() {
      return groups;
   }

   public void setGroups(Collection groups) {
      this.groups = groups;
      // The cached list is derived from groups, so the next getUserGroupIdList call rebuilds it
      // from the new collection.
      userGroupIdList = null;// reset user group id list
   }

   public long getFunctionAccess() {
      return functionAccess;
   }

   public void setFunctionAccess(long functionAccess) {
      this.functionAccess = functionAccess;
   }
   
  
	public String getExternalUserId() {
		return externalUserId;
	}

	public long getHostId() {
		return hostId;
	}
	public void setExternalUserId(String externalUserId) {
		this.externalUserId = externalUserId;
	}

	public void setHostId(long hostId) {
		this.hostId = hostId;
	}


   public String toString() {

		String sep = System.getProperty("line.separator");
		StringBuffer buffer = new StringBuffer();

		buffer.append(sep);
		buffer.append("userID = ");
		buffer.append(userID);
		buffer.append(sep);
		buffer.append("userName = ");
		buffer.append(userName);
		buffer.append(sep);
		buffer.append("userFullName = ");
		buffer.append(userFullName);
		buffer.append(sep);
		// The password is masked so it never appears in logs built from toString.
		buffer.append("userPassword = ???");
		buffer.append(sep);
		buffer.append("localeCode = ");
		buffer.append(localeCode);
		buffer.append(sep);
		buffer.append("effectiveLanguageCode = ");
		buffer.append(effectiveLanguageCode);
		buffer.append(sep);
		buffer.append("timeZone = ");
		buffer.append(timeZone);
		buffer.append(sep);
		buffer.append("functionAccess = ");
		buffer.append(functionAccess);
		buffer.append(sep);
		buffer.append("hostId = ");
		buffer.append(hostId);
		buffer.append(sep);
		buffer.append("externalUserId = ");
		buffer.append(externalUserId);
		buffer.append(sep);
		buffer.append("groups = ");
		buffer.append(sep);
		if (groups != null && !groups.isEmpty()) {
			Iterator itr = groups.iterator();
			while (itr.hasNext()){
			   Group group = (Group) itr.next();
			buffer.append(group);
				buffer.append(sep);
			}
		}
		buffer.append(sep);
		buffer.append("User Group Id List=");
		// As a side effect, this builds and caches the group id list if it has not been built yet.
		buffer.append(getUserGroupIdList());
		
		return buffer.toString();
	}

   /**
    * @return a string containg the user id and all the group ids associated with the user
    */
   public String getUserGroupIdList() {
	// The user id comes first, then each group id in the collection's iteration order. For
	// example, user 42 in groups 7 and 9 gives "42,7,9"; with null or empty groups the result is
	// just "42".
	if(userGroupIdList == null){
		StringBuffer sb = new StringBuffer();
		sb.append(this.userID);
	   	if (groups != null && !groups.isEmpty()) {
			Iterator itr = groups.iterator();
		    while (itr.hasNext()) {
		    	Group group = (Group) itr.next();
		        sb.append(",");
				sb.append(group.getGroupId());
		    }
		 }
		 userGroupIdList =  sb.toString();
	}
	
	return userGroupIdList;
   }

   /**
    * Gets the time zone to be used by the user.
    * @return the timeZone to be used by the user
    */
   public String getTimeZone() {
      return timeZone;
   }

   /**
    * Sets the time zone to be used by the user.
    * @param timeZone the timeZone to be used by the user
    */
   public void setTimeZone(String timeZone) {
      // Only null falls back to the JVM default zone id; an empty string is stored as given.
      if (timeZone == null)
         this.timeZone = java.util.TimeZone.getDefault().getID();
      else
         this.timeZone = timeZone;
   }

   /**
    * returns the effective langeage code fro the user
    * @return the effective langeage code fro the user
    */
   public String getEffectiveLanguageCode() {
      return effectiveLanguageCode;
   }

   /**
    * Returns true if this user is active
    * @return boolean true if this user is active
    */
   public boolean isActive() {
      return isActive;
   }

   /**
    * Sets whether this user is active or not
    * @param isActive true if the user is active
    */
   public void setActive(boolean isActive) {
      this.isActive = isActive;
   }

   /**
    * Get the Users classification level Id
    * @return classificationLevelId
    */
   public long getClassificationLevelId() {
      return classificationLevelId;
   }

   /**
    * Sets the users classification level Id
    * @param classificationLevelId the classification level Identifier
    */
   public void setClassificationLevelId(long classificationLevelId) {
      this.classificationLevelId = classificationLevelId;
   }

   /**
    * Checks if this user is the master administrator user or belongs to the administrative group
    * @return boolean true if this user is an administrator
    */
   public boolean isAdministrator() {
   	
		// -1 is the id of the master administrator user
		if(this.getUserID() == -1L) {
			return true;
		}
		
   	// Check if the user belongs to the administrative group (id -2).
		if (getGroups() == null)
			return false;
		Iterator itr = getGroups().iterator();
		// Reached only when the user id is not -1. Null groups or an empty
		// collection return false.
		while(itr.hasNext()){
			Group grp = (Group)itr.next();
			if(grp.getGroupId() == -2L)
				return true;
		}

      return false;
   }

   /**
    * This checks if the user belongs to the specified custodian id
    * Custodian ids are assumed to be constants which are equal to either user ids or group id
    * 
    * @param custodianId the user or group id to be tested for
    * @return boolean if User is the custodian or part of the specified group
    */
   public boolean isCustodian(long custodianId) {
      // The user id is checked before the groups, so a custodian id matches either this user's id
      // or any group id, since both share one number space.
      if (this.getUserID() == custodianId)
         return true;
      // Check if the user belongs to the custodian group.
      if (getGroups() == null)
         return false;
      Iterator itr = getGroups().iterator();
	  // Null groups or an empty collection return false.
	  while (itr.hasNext()){
		 Group grp = (Group) itr.next();
		 if (grp.getGroupId() == custodianId)
			return true;
      }

      return false;
   }

   /**
    * Gets the effectiveSecurityDescriptors
    * @return Returns a Collection
    */
   public Collection getEffectiveSecurityDescriptors() {
      return effectiveSecurityDescriptors;
   }
   
   public Collection getSecurityDescriptors() {
      return securityDescriptors;
   }
   /**
    * Sets the effectiveSecurityDescriptors
    * @param <CODE>effectiveSecurityDescriptors</CODE> The effectiveSecurityDescriptors to set
    */
   public void setEffectiveSecurityDescriptors(Collection effectiveSecurityDescriptors) {
      this.effectiveSecurityDescriptors = effectiveSecurityDescriptors;
   }
   public void setSecurityDescriptors(Collection securityDescriptors) {
      this.securityDescriptors = securityDescriptors;
   }

   public boolean isPasswordNeverExpires() {
      return passwordNeverExpires;
   }

   public Timestamp getPasswordExpiryDate() {
      return passwordExpiryDate;
   }

   public boolean isRequiresPasswordReset() {
      return requiresPasswordReset;
   }

   public void setPasswordNeverExpires(boolean passwordNeverExpires) {
      this.passwordNeverExpires = passwordNeverExpires;
   }

   public void setPasswordExpiryDate(Timestamp passwordExpiryDate) {
      this.passwordExpiryDate = passwordExpiryDate;
   }

   public void setRequiresPasswordReset(boolean requiresPasswordReset) {
      this.requiresPasswordReset = requiresPasswordReset;
   }

    /**
     * Constructs a User object.
     * 
     * @param pUserId
     * @param pUserName
     * @param pUserFullName
     * @param pUserPassword
     * @param pLocaleCode
     * @param pGroups
     * @param pFunctionAccess
     * @param pHostId
     * @param pExternalUserId
     */
    public User(long pUserId, 
    		       String pUserName, 
    		       String pUserFullName, 
    		       String pUserPassword, 
    		       String pLocaleCode, 
    		       Collection pGroups, 
					long pFunctionAccess, 
					long pHostId, 
					String pExternalUserId)
    {
        userID = pUserId;
        userName = pUserName;
        userFullName = pUserFullName;
        userPassword = pUserPassword;
        localeCode = pLocaleCode;
        // The collection is stored as passed, not copied, so later changes by the caller show in
        // this user.
        groups = pGroups;
        functionAccess = pFunctionAccess;
        hostId = pHostId;
        externalUserId = pExternalUserId;
    }

	/**
	 * @param effectiveLanguageCode The effectiveLanguageCode to set.
	 */
	public void setEffectiveLanguageCode(String effectiveLanguageCode) {
		this.effectiveLanguageCode = effectiveLanguageCode;
	}
}
