package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

/**
 * The groups and the two descriptor collections are stored as given, not copied. groups must
 * contain only Group elements, since toString, getUserGroupIdList, isAdministrator and isCustodian
 * cast each element to Group.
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
	private Collection groups;
	private boolean isActive = true;
	/**
	 * 0 until set by the full constructor or setClassificationLevelId.
	 */
	private long classificationLevelId = 0;
	private boolean requiresPasswordReset = false;
	private boolean passwordNeverExpires = false;
	/**
	 * May be null. passwordNeverExpires is a separate flag, and setting one never changes the
	 * other.
	 */
	private Timestamp passwordExpiryDate = null;
	private String effectiveLanguageCode;
	private Collection effectiveSecurityDescriptors;
	private Collection securityDescriptors;

	/**
	 * 
	 * Creates an instance of a User object with no parameters. 
	 * 
	 */
	public User() {
	}

	/**
	 * Creates an instance of a User object with the specified parameters.
	 * 
	 * @param userId
	 * @param userName
	 * @param fullName
	 * @param password
	 * @param languageCode
	 * @param groups
	 * @param functionAccess
	 * @param hostId
	 * @param externalUserId
	 * @param isActive
	 * @param secClsId
	 * @param requiresPasswordReset
	 * @param passwordNeverExpires
	 * @param expiryDate
	 */
	public User(long userId, String userName, String fullName, String password,
			String languageCode, Collection groups, long functionAccess, long hostId,
			String externalUserId, boolean isActive, long secClsId, boolean requiresPasswordReset,
			boolean passwordNeverExpires, Timestamp expiryDate) {
		
		// languageCode is stored as localeCode. timeZone, effectiveLanguageCode and both
		// descriptor collections are not parameters and stay null.
		this.userID = userId;
		this.userName = userName;
		this.userFullName = fullName;
		this.userPassword = password;
		this.localeCode = languageCode;
		this.groups = groups;
		this.functionAccess = functionAccess;
		this.hostId = hostId;
		this.externalUserId = externalUserId;	
		this.isActive = isActive;
		this.classificationLevelId = secClsId;
		this.passwordNeverExpires = passwordNeverExpires;
		this.passwordExpiryDate = expiryDate;
		this.requiresPasswordReset = requiresPasswordReset;
	}	

	/**
	 * 
	 * Returns the locale code for the specified user.
	 * 
	 * @return localeCode
	 */
	public String getLocaleCode() {
		return localeCode;
	}

	/**
	 * 
	 * Sets the locale code for the user.
	 * 
	 * @param localeCode
	 */
	public void setLocaleCode(String localeCode) {
		this.localeCode = localeCode;
	}

	/**
	 * 
	 * Returns the userPassword.
	 * 
	 * @return String userPassword
	 */
	public String getUserPassword() {
		return userPassword;
	}

	/**
	 * Sets the userPassword.
	 * 
	 * @param userPassword
	 */
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	/**
	 * 
	 * Returns the userFullName of the user.
	 * 
	 * @return String userFullName
	 */
	public String getUserFullName() {
		return userFullName;
	}

	/**
	 * 
	 * Sets the userFullName for the User.
	 * 
	 * @param userFullName
	 */
	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	/**
	 * 
	 * Returns the userID for the specified user.
	 * 
	 * @return userID
	 */
	public long getUserID() {
		return userID;
	}

	/**
	 * 
	 * Sets the userID for the user.
	 * 
	 * @param l
	 */
	public void setUserID(long l) {
		userID = l;
	}

	/**
	 * 
	 * Returns the userName for the specified user.
	 * 
	 * @return String userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 
	 * Sets the userName for the User.
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 
	 * Returns the groups associated to the specified user.
	 * 
	 * @return Collection groups
	 */
	public Collection getGroups() {
		return groups;
	}

	/**
	 * 
	 * Sets the groups that the user is associated to.
	 * 
	 * @param groups
	 */
	public void setGroups(Collection groups) {
		this.groups = groups;
	}

	/**
	 * 
	 * Returns the function access for the specified user.
	 * 
	 * @return long functionAccess
	 */
	public long getFunctionAccess() {
		return functionAccess;
	}

	/**
	 * 
	 * Sets the function access for the user.
	 * 
	 * @param functionAccess
	 */
	public void setFunctionAccess(long functionAccess) {
		this.functionAccess = functionAccess;
	}

	/**
	 * 
	 * Returns the external user Id.
	 * 
	 * @return String externalUserId
	 */
	public String getExternalUserId() {
		return externalUserId;
	}

	/**
	 * 
	 * Returns the host Id.
	 * 
	 * @return hostId
	 */
	public long getHostId() {
		return hostId;
	}

	/**
	 * 
	 * Sets the external user Id.
	 * 
	 * @param externalUserId
	 */
	public void setExternalUserId(String externalUserId) {
		this.externalUserId = externalUserId;
	}

	/**
	 * 
	 * Sets the host Id.
	 * 
	 * @param hostId
	 */
	public void setHostId(long hostId) {
		this.hostId = hostId;
	}
	
	/**
	 * 
	 * Returns complete information about the user in a String.
	 * 
	 */
	public String toString() {
		// Uses the platform line separator, so output differs between systems. The text also
		// begins with a separator.
		String sep = System.getProperty("line.separator");
		StringBuffer buffer = new StringBuffer();
		buffer.append(sep);
		buffer.append("userID = ");
		buffer.append(this.userID);
		buffer.append(sep);
		buffer.append("userName = ");
		buffer.append(this.userName);
		buffer.append(sep);
		buffer.append("userFullName = ");
		buffer.append(this.userFullName);
		buffer.append(sep);
		// The password is never printed; the fixed placeholder takes its place.
		buffer.append("userPassword = ???");
		buffer.append(sep);
		buffer.append("localeCode = ");
		buffer.append(this.localeCode);
		buffer.append(sep);
		buffer.append("functionAccess = ");
		buffer.append(this.functionAccess);
		buffer.append(sep);
		buffer.append("hostId = ");
		buffer.append(this.hostId);
		buffer.append(sep);
		buffer.append("externalUserId = ");
		buffer.append(this.externalUserId);
		buffer.append(sep);
		buffer.append("groups = ");
		buffer.append(sep);

		// Null or empty groups add nothing between the surrounding separators.
		if ((this.groups != null) && (!this.groups.isEmpty())) {
			Iterator itr = this.groups.iterator();
			while (itr.hasNext()) {
				Group group = (Group)itr.next();
				buffer.append(group);
				buffer.append(sep);
			}
		}
		buffer.append(sep);
		buffer.append("User Group Id List=");
		buffer.append(this.getUserGroupIdList());
		return buffer.toString();
	}
	
	/**
	 * 
	 * Returns the user id followed by the ids of the user's groups, comma separated.
	 * 
	 */
	public String getUserGroupIdList()
	{
		// The user id comes first, then each group id after a comma. User 10 in groups 3 and 7
		// gives "10,3,7"; with null or empty groups the result is just "10".
		StringBuffer sb = new StringBuffer();
		sb.append(userID);

		if ((groups != null) && (!groups.isEmpty())) 
		{
			Iterator itr = groups.iterator();
			while (itr.hasNext()) 
			{
				Group group = (Group)itr.next();
				sb.append(",");
				sb.append(group.getGroupId());
			}
		}
		
		return sb.toString();
	}

	
	
	/**
	 * 
	 * Returns the timeZone for the specified user.
	 * 
	 * @return String timeZone
	 */
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * 
	 * Sets the timeZone for the user.
	 * 
	 * @param timeZone
	 */
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * 
	 * Returns the effectiveLanguageCode of the user.
	 * 
	 * @return String effectiveLanguage
	 */
	public String getEffectiveLanguageCode() {
		return effectiveLanguageCode;
	}

	/**
	 * 
	 * Sets the effectiveLanguageCode for the user.
	 * 
	 * @param effectiveLanguageCode
	 */
	public void setEffectiveLanguageCode(String effectiveLanguageCode) {
		this.effectiveLanguageCode = effectiveLanguageCode;
	}
	
	/**
	 * 
	 * Returns true if the user is active.
	 * 
	 * @return boolean isActive
	 */
	public boolean isActive()
	{
		return isActive;
	}
	
	/**
	 * 
	 * Sets the user's active status
	 * 
	 * @param value
	 */
	public void setActive(boolean value)
	{
		isActive = value;
	}
	/**
	 * 
	 * Returns classificationLevelId for the user.
	 * 
	 * @return long classificationLevelId
	 */
	public long getClassificationLevelId()
	{
		return classificationLevelId;
	}
	
	/**
	 * 
	 * Sets the user's classification level Id property.
	 * 
	 * @param value
	 */
	public void setClassificationLevelId(long value)
	{
		classificationLevelId = value;
	}
	
	/**
	 * 
	 * Returns true if the user is an administrator.
	 * 
	 * @return boolean isAdministrator
	 */
	public boolean isAdministrator()
	{
		// A user id of -1 counts as administrator without looking at groups. Otherwise membership
		// in group id -2 decides; null groups give false.
		if (this.getUserID() == -1)
		{
			return true;
		}
		
		if (this.getGroups() == null)
		{
			return false;
		}
		
		Iterator itr = this.getGroups().iterator();
		
		while (itr.hasNext())
		{
			Group grp = (Group)itr.next();
			
			if (grp.getGroupId() == -2)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 
	 * Returns true if the user or one of the user's groups is the specified custodian.
	 * 
	 * @param custodianId
	 * @return boolean isCustodian
	 */
	public boolean isCustodian(long custodianId)
	{
		// Checks the user id first, then each group id, so a group whose id equals custodianId
		// also counts. Null groups give false.
		if (this.getUserID() == custodianId)
		{
			return true;
		}
		
		if (this.getGroups() == null)
		{
			return false;
		}
		
		Iterator itr = this.getGroups().iterator();
		
		while (itr.hasNext())
		{
			Group grp = (Group)itr.next();
			
			if (grp.getGroupId() == custodianId)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 
	 * Returns the security descriptors effective on the secured objects.
	 * 
	 * @return Collection effectiveSecurityDescriptors 
	 */
	public Collection getEffectiveSecurityDescriptors() {
		return effectiveSecurityDescriptors;
	}
	
	/** 
	 * 
	 * Returns the security descriptors set on this object.
	 * 
	 * @return Collection securityDescriptors 
	 */
	public Collection getSecurityDescriptors() {
		return securityDescriptors;
	}
	
	/**
	 * 
	 * Sets the effective security descriptors on the secured objects.
	 * 
	 * @param descriptors
	 */
	public void setEffectiveSecurityDescriptors(Collection descriptors) {
		this.effectiveSecurityDescriptors = descriptors;
	}
	
	/**
	 * 
	 * Sets the security descriptors on this object.
	 * 
 	 * @param descriptors
	 */
	public void setSecurityDescriptors(Collection descriptors) {
		this.securityDescriptors = descriptors;
	}
	
	/**
	 * 
	 * Returns true if the user's password never expires.
	 * 
	 * @return boolean passwordNeverExpires
	 */
	public boolean isPasswordNeverExpires()
	{
		return this.passwordNeverExpires;
	}
	/**
	 * 
	 * Returns the password expiry date for the user.
	 * 
	 * @return Timestamp passwordExpiryDate
	 */
	public Timestamp getPasswordExpiryDate()
	{
		return this.passwordExpiryDate;
	}
	/**
	 * 
	 * Returns true if the user requires a password reset.
	 * 
	 * @return boolean requiresPasswordReset
	 */
	public boolean isRequiresPasswordReset()
	{
		return this.requiresPasswordReset;
	}
	/**
	 * 
	 * Set true if the user password never expires.
	 * 
	 * @param value
	 */
	public void setPasswordNeverExpires(boolean value)
	{
		this.passwordNeverExpires = value;
	}
	/**
	 * 
	 * Set the user password expiry date.
	 * 
	 * @param date
	 */
	public void setPasswordExpiryDate(Timestamp date)
	{
		this.passwordExpiryDate = date;
	}
	
	/**
	 * 
	 * Set true if the user requires a password reset
	 * 
	 * @param value
	 */
	public void setRequiresPasswordReset(boolean value)
	{
		this.requiresPasswordReset = value;
	}
}
