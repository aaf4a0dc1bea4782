package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Bean class used to store the user data.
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
     * Every element must be a Group, because toString and getUserGroupIdList cast each element and
     * would throw ClassCastException otherwise. Null is allowed and treated like an empty
     * collection.
     */
    private Collection groups;
    /**
     * timeZone and effectiveLanguageCode are set by neither constructor and stay null until their
     * setters are called.
     */
    private String effectiveLanguageCode;
     
    /**
     * Constructs a User object.
     * 
     */
    public User() {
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
     * @return Returns the locale code.
     */
    public String getLocaleCode() {
        return localeCode;
    }

    /** 
     * @param pLocaleCode The locale code to set.
     */
    public void setLocaleCode(String pLocaleCode) {
        localeCode = pLocaleCode;
    }

    /**
     * @return Returns the userPassword.
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * @param userPassword The userPassword to set.
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }    
    
    /** 
     * @return Returns the userFullName.
     */
    public String getUserFullName() {
        return userFullName;
    }
    
    /** 
     * @param userFullName The userFullName to set.
     */
    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }    
    
    /**
     * @return Returns the userID.
     */
    public long getUserID() {
        return userID;
    }
    
    /**
     * @param userID The userID to set.
     */
    public void setUserID(long userID) {
        this.userID = userID;
    }
    
    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }
    
    /**
     * @param userName The userName to set.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    /**
    * @return Returns the groups.
    */
    public Collection getGroups() {
        return groups;
    }
    
    /**
    * @param groups The groups to set.
    */
    public void setGroups(Collection groups) {
        this.groups = groups;
    }    
    
    /**
     * @return Returns the functionAccess.
     */
    public long getFunctionAccess() {
        return functionAccess;
    }
    
    /**
     * @param functionAccess The functionAccess to set.
     */
    public void setFunctionAccess(long functionAccess) {
        this.functionAccess = functionAccess;
    }    
    
    /**
     * @return Returns the external user ID.
     */
    public String getExternalUserId() {
        return externalUserId;
    }
    
    /**
     * @return Returns the hostId.
     */
    public long getHostId() {
        return hostId;
    }
    
    /**
     * @param externalUserId The external user Id to set.
     */
    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }

    /**
     * @param hostId The hostId to set.
     */
    public void setHostId(long hostId) {
        this.hostId = hostId;
    }    
 
    public String toString() {
      // Output uses the platform line separator, so it differs between systems, for example "\n"
      // versus "\r\n".
      String newLine = System.getProperty( "line.separator");
      StringBuffer buffer = new StringBuffer();
      buffer.append( newLine);
      buffer.append( "userID = ");
      buffer.append( userID);
      buffer.append( newLine);
      buffer.append( "userName = ");
      buffer.append( userName);      
      buffer.append( newLine);
      buffer.append( "userFullName = ");
      buffer.append( userFullName);      
      buffer.append( newLine);      
      buffer.append( "userPassword = ");
      buffer.append( "********");
      buffer.append( newLine);
      buffer.append( "localeCode = ");
      buffer.append( localeCode);
      buffer.append( newLine);
      buffer.append( "functionAccess = ");
      buffer.append( functionAccess);
      buffer.append( newLine);
      buffer.append( "hostId = ");
      buffer.append( hostId);
      buffer.append( newLine);
      buffer.append( "externalUserId = ");
      buffer.append( externalUserId);
      buffer.append( newLine);      
      buffer.append( "groups = ");
      buffer.append( newLine);
      
      // A null or empty collection skips the loop and leaves the groups section blank.
      if( groups != null && !groups.isEmpty()) {
        Iterator iterator = groups.iterator();
        
        while ( iterator.hasNext()) {
          Group group = (Group) iterator.next();
          // Group.toString starts and ends with a line separator, so with the one appended here
          // each group block is followed by a blank line.
          buffer.append( group);
          buffer.append( newLine);
        }
      }      
      
      buffer.append( newLine);
      buffer.append( "User Group Id List=");
      // No separator follows, so the id list ends the string.
      buffer.append( getUserGroupIdList());
      
      return buffer.toString();
    }
   
    /**
     * @return the user id followed by the ids of the user's groups, comma separated
     */
    public String getUserGroupIdList() {
    	StringBuffer buffer = new StringBuffer();
    	// The user id always comes first. For example, user 7 in groups 3 and 12 gives "7,3,12",
    	// and with no groups just "7". Group order follows the collection's iterator.
    	buffer.append( userID);
    	
    	if( groups != null && !groups.isEmpty()) {
    		Iterator iterator = groups.iterator();
        
    		while ( iterator.hasNext()) {
    			Group group = (Group) iterator.next();
    			buffer.append( "," );
    			buffer.append( group.getGroupId() );
    		}
    	}
    	
    	return buffer.toString();
    } 
    

	public String getTimeZone() {
		return timeZone;
	}
	

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * @return Returns the effectiveLanguageCode.
	 */
	public String getEffectiveLanguageCode() {
		return effectiveLanguageCode;
	}

	/**
	 * @param effectiveLanguageCode The effectiveLanguageCode to set.
	 */
	public void setEffectiveLanguageCode(String effectiveLanguageCode) {
		this.effectiveLanguageCode = effectiveLanguageCode;
	}
}
