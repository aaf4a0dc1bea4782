package com.ibm.rme.sdk;

import com.ibm.rme.RMEConstants;

/**
* This class is used as a data holder class for host password entries.
* These entries are persistantly stored using the rmehosts file, but 
* only in an encrypted format.
* <p>
* Methods are provided to retrieve and modify the data contained in this 
* class.
*/
public class RMEAdminPassword implements RMEConstants
{
   /**
   * Data holder for a host name entry.
   */
   private String hostName;

   /**
   * Data holder for a host id entry.
   */
   private long hostID;

   /**
   * Data holder for a password entry.
   */
   private String password;

   /**
   * Public constructor for RMEAdminPassword objects.  This constructor
   * expects the appropriate data for the password entry.
   *
   * @param hostName       Input host name.
   * @param hostID         Input host ID.
   * @param password       Input password.
   */
   public RMEAdminPassword(String hostName, long hostID, String password)
   {
      this.hostName = hostName;
      this.hostID = hostID;
      this.password = password;
   }

   /**
   * Method to get the host name.
   *
   * @return String        Returns the host name.
   */
   public String getHostName()
   {
      return hostName;
   }

   /**
   * Method to get the host ID.
   *
   * @return long          Returns the host ID.
   */
   public long getHostID()
   {
      return hostID;
   }

   /**
   * Method to get the password.
   *
   * @return String        Returns the password.
   */
   public String getPassword()
   {
      return password;
   }

   /**
   * Method to set the host name.
   *
   * @param hostName       The new host name.
   */
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }

   /**
   * Method to set the host ID.
   *
   * @param hostID         The new host ID.
   */
   public void setHostID(long hostID)
   {
      this.hostID = hostID;
   }

   /**
   * Method to set the password.
   *
   * @param password       The new password.
   */
   public void setPassword(String password)
   {
      this.password = password;
   }

   /**
   * Method to convert an RMEAdminPassword into a String representation.
   * This string contains only the host name and host ID.
   *
   * @return String        String form of this class.
   */
   public String toString()
   {
      return (hostName + "|" + hostID);
   }

   /**
   * Method to convert an RMEAdminPassword into a String representation.
   * This string also contains the password.  It is somewhat similar to 
   * a CSV file entry.  See the {@link 
   * com.ibm.rme.sdk.RMEAdminPasswordManager} class for the parsing of this
   * string output.
   *
   * @return String        Full String form of this class.
   */
   protected String toFullString()
   {
      return (hostName + "|" + hostID + "|" + password);
   }
}
