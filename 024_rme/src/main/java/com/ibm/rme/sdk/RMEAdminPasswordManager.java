package com.ibm.rme.sdk;

import com.ibm.rme.RMEConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
* This class provides the access for reading, modifying, and changing the 
* host passwords for local RME client hosts.  The passwords are stored in 
* a persistant file along with the corresponding host ID and host name.  
* Multiple methods allow for access into the list of stored passwords.  
* The password file holds the entries separated by ", " and is stored in
* an encrypted form, readable and writable by its owner only.
* <p>
* All data in the class is protected from public access by a passphrase
* submitted to the constructor for each instance of use.
*/
public class RMEAdminPasswordManager implements RMEConstants
{
   /**
   * A vector containing {@link com.ibm.rme.sdk.RMEAdminPassword} entries.
   */
   private Vector passwords;

   /**
   * Class for writing errors and information to the RME log file.
   */
   private static Logger log = Logger.getLogger(RMEAdminPasswordManager.class); 

   /**
   * Data holder for the passphrase.
   */
   private String passphrase = RME_TOM;

   /**
   * Flag to indicate whether authorization has occurred.
   */
   private boolean isAuth = false;

   /**
   * This constructor is public, but requires a passphrase to instantiate.
   * A valid passphrase allows for data to be retrieved from the data file
   * and stored in the passwords vector.
   *
   * @param passphrase  The passphrase which allows data to be accessed
   *                    from the data file.
   * @exception RMEException This exception is thrown if the passphrase 
   *                    entered is invalid and does not allow access to the
   *                    data file.
   */
   public RMEAdminPasswordManager(String passphrase)
			throws RMEException
   {
      passwords = new Vector();

      if (!passphrase.equals(this.passphrase))
      {
         log.debug("Authentication request failed.");
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         isAuth = true;
         log.debug("Authentication request successful.");
         loadEntries();
      }
   }

   /**
   * This method will return all of the entries stored in the rmehosts file.
   *
   * @return RMEAdminPassword[] This returns an array of 
   *                    RMEAdminPassword structures, which are returned
   *                    in decrypted form.
   * @exception RMEException This exception is thrown mainly due to 
   *                    failed authentication.
   */
   public RMEAdminPassword[] getAllEntries()
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         return (RMEAdminPassword[]) passwords.toArray(new RMEAdminPassword[0]); 
      }
   }

   /**
   * This method adds a password entry into the rmehosts file.
   *
   * @param hostName Host name to add into the rmehosts file.
   * @param hostID Host ID to add into the rmehosts file.
   * @param password Password to add into the rmehosts file.
   * @exception RMEException This exception is thrown if this entry 
   *                    cannot be added to the rmehosts file, mainly due to 
   *                    invalid password, host name, or host id information.
   */
   public void addEntry(String hostName, long hostID, String password)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         boolean doSave = false;
         RMEAdminPassword rmeAdminPassword = null;
         RMEAdminPassword rmeAdminPassword2 = null;
         try
         {
            rmeAdminPassword = getEntryByHostName(hostName);
         }
         catch (RMEException e)
         {
            log.warn("Cannot find password entry, most likely a new entry to be added.");
         }
         try
         {
            rmeAdminPassword2 = getEntryByHostID(hostID);
         }
         catch (RMEException e)
         {
            log.warn("Cannot find password entry, most likely a new entry to be added.");
         }
         if (rmeAdminPassword == null)
         {
            if (rmeAdminPassword2 != null)
            {
               log.warn("Some other host name is using this host ID.");
               throw new RMEException(RMEMessage.getMessage(111));
            }
            else
            {
               log.debug("Creating a new password entry.");
               rmeAdminPassword = new RMEAdminPassword(hostName, hostID, password);
               passwords.addElement(rmeAdminPassword);
               doSave = true;
            }
         }
         else
         {
            log.debug("Host name was found.");
            if (rmeAdminPassword.getHostID() == hostID)
            {
               log.debug("Host IDs match.");
               if (!rmeAdminPassword.getPassword().equals(password))
               {
                  log.debug("Update password.");
                  rmeAdminPassword.setPassword(password);
                  doSave = true;
               }
            }
            else
            {
               log.debug("Host IDs do not match.");
               if ((rmeAdminPassword2 != null) && (!rmeAdminPassword.equals(rmeAdminPassword2)))
               {
                  log.warn("Some other host name is using this host ID.");
                  throw new RMEException(RMEMessage.getMessage(111));
               }
               log.debug("Update host ID and password.");
               rmeAdminPassword.setHostID(hostID);
               rmeAdminPassword.setPassword(password);
               doSave = true;
            }
         }
         if (doSave)
         {
            saveEntries();
         }
      }
   }

   /**
   * This method removes host table entries from the rmehosts file based on 
   * the host name.
   *
   * @param hostName Host name to remove each table entry for.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot delete an entry from the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to read and delete this entry.
   */
   public void removeEntryByHostName(String hostName)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         RMEAdminPassword rmeAdminPassword = getEntryByHostName(hostName);
         passwords.removeElement(rmeAdminPassword);
         saveEntries();
      }
   }

   /**
   * This method removes host table entries from the rmehosts file based on 
   * the host ID.
   *
   * @param hostID Host ID to remove each table entry for.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot delete an entry from the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to read and delete this entry.
   */
   public void removeEntryByHostID(long hostID)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         RMEAdminPassword rmeAdminPassword = getEntryByHostID(hostID);
         passwords.removeElement(rmeAdminPassword);
         saveEntries();
      }
   }

   /**
   * This method removes all of the entries in the rmehosts file.
   *
   * @exception RMEException This exception is thrown if this method 
   *                    cannot delete the entire rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to delete the entire file.
   */
   public void removeAllEntries()
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         passwords.removeAllElements();
         saveEntries();
      }
   }

   /**
   * This method retrieves a password entry from the rmehosts file based on 
   * the host name.
   *
   * @param hostName Host name that is used to search for and retrieve 
   *                 the password from the rmehosts file.
   * @return String This is the password corresponding to the host name
   *                 associated with this entry.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host name match.
   */
   public String getPasswordByHostName(String hostName)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         return (getEntryByHostName(hostName)).getPassword();
      }
   }

   /**
   * This method retrieves a password entry from the rmehosts file based on 
   * the host ID.
   *
   * @param hostID Host ID that is used to search for and retrieve the 
   *                 password from the rmehosts file.
   * @return String This is the password corresponding to the host ID
   *                 associated with this entry.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host ID match.
   */
   public String getPasswordByHostID(long hostID)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         return (getEntryByHostID(hostID)).getPassword();
      }
   }

   /**
   * This method retrieves a host ID entry from the rmehosts file based on 
   * the host name.
   *
   * @param hostName Host name that is used to search for and retrieve 
   *                 the host ID from the rmehosts file.
   * @return long This is the host ID corresponding to the host name
   *                 associated with this entry.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host name match.
   */
   public long getHostIDByHostName(String hostName)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         return (getEntryByHostName(hostName)).getHostID();
      }
   }

   /**
   * This method retrieves a host name entry from the rmehosts file based on 
   * the host ID.
   *
   * @param hostID Host ID that is used to search for and retrieve the 
   *                 host name from the rmehosts file.
   * @return String This is the host name corresponding to the host ID
   *                 associated with this entry.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host ID match.
   */
   public String getHostNameByHostID(long hostID)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         return (getEntryByHostID(hostID)).getHostName();
      }
   }

   /**
   * This method retrieves a RMEAdminPassword entry from the rmehosts file based 
   * on that matches the host name.
   *
   * @param hostName Host name that is used to search for and retrieve a
   *                 RMEAdminPassword entry.
   * @return RMEAdminPassword The entire password entry that matches the host 
   *                    name, returned in the specialized password holder class.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host name match.
   */
   public RMEAdminPassword getEntryByHostName(String hostName)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         long size = passwords.size();
         for (int i = 0; i < size; i++)
         {
            if (((RMEAdminPassword) passwords.elementAt(i)).getHostName().equalsIgnoreCase(hostName))
            {
               return (RMEAdminPassword) passwords.elementAt(i);
            }
         }
         throw new RMEException(RMEMessage.getMessage(112));
      }
   }

   /**
   * This method retrieves a RMEAdminPassword entry from the rmehosts file 
   * based on that matches the host ID.
   *
   * @param hostID Host ID that is used to search for and retrieve a
   *                 RMEAdminPassword entry.
   * @return RMEAdminPassword The entire password entry that matches the host 
   *                    ID, returned in the specialized password holder class.
   * @exception RMEException This exception is thrown if this method 
   *                    cannot retrieve a match in the rmehosts file, usually
   *                    due to other RME errors that occurred while attempting 
   *                    to find this host ID match.
   */
   public RMEAdminPassword getEntryByHostID(long hostID)
			throws RMEException
   {
      if (!isAuth)
      {
         throw new RMEException(RMEMessage.getMessage(110));
      }
      else
      {
         long size = passwords.size();
         for (int i = 0; i < size; i++)
         {
            if (((RMEAdminPassword) passwords.elementAt(i)).getHostID() == hostID)
            {
               return (RMEAdminPassword) passwords.elementAt(i);
            }
         }
         throw new RMEException(RMEMessage.getMessage(112));
      }
   }

   /**
   * This method loads the entries from the rmehosts file and stores the 
   * contents of this file into the passwords object variable.
   *
   * @exception RMEException This exception is thrown if data cannot be read 
   *                    from the rmehosts file, or if there is an RME error 
   *                    while trying to create a new rmehosts file.
   */
   private void loadEntries()
			throws RMEException
   {
      log.info("Loading RME password entries.");
      log.debug("Getting RME hosts file name.");
      String path = RMEUtilities.getRMEPath();
      String passwordFile = path + "rmehosts.txt";
      if (log.isInfoEnabled())
      {
         log.info("RME hosts file name = " + passwordFile);
      }
      File file = new File(passwordFile);
      FileInputStream fis = null;
      try
      {
         log.debug("Opening RME hosts file.");
         fis = new FileInputStream(file);
         byte[] tempBuffer = new byte[(int) file.length()];
         fis.read(tempBuffer);
         if (log.isDebugEnabled())
         {
            log.debug("Encrypted buffer = " + tempBuffer);
         }
         decrypt(tempBuffer);
         String stringBuffer = new String(tempBuffer);
         String[] commaTokens = stringBuffer.split(", ");
         for (int j = 0; j < commaTokens.length; j++)
         {
            String tempToken = commaTokens[j];
            if (tempToken.length() == 0)
            {
               continue;
            }
            StringTokenizer entryTokens = new StringTokenizer(tempToken, "|");
            String tempHostName = entryTokens.nextToken();
            long tempHostID = Long.parseLong(entryTokens.nextToken());
            // the rest of the entry, as a password may hold "|"
            String tempPassword = entryTokens.nextToken("").substring(1);
            RMEAdminPassword tempEntry = new RMEAdminPassword(tempHostName, tempHostID, tempPassword);
            passwords.addElement(tempEntry);
            if (log.isDebugEnabled())
            {
               log.debug("Added entry (" + tempEntry + ")");
            }
         }
         fis.close();
      }
      catch (FileNotFoundException e)
      {
         try
         {
            log.warn("File not found, creating a new RME hosts file.");
            file.createNewFile();
         }
         catch (IOException e2)
         {
            log.warn("Exception thrown while trying to create a new RME hosts file.", e2);
            throw new RMEException(RMEMessage.getMessage(113));
         }
      }
      catch (IOException e)
      {
         log.warn("Exception thrown while trying to read the RME hosts file.", e);
         throw new RMEException(RMEMessage.getMessage(114));
      }
      finally
      {
         if (fis != null)
         {
            try
            {
               fis.close();
            }
            catch (IOException e3)
            {
               log.warn("Exception thrown while trying to close the RME hosts file.", e3);
            }
         }
      }
   }

   /**
   * This method saves the entries from the passwords object variable into
   * the rmehosts file.  The information is stored in an encrypted manner.
   *
   * @exception RMEException This exception is thrown if data cannot be 
   *                    written to the rmehosts file, or if there is an RME 
   *                    error while trying to create a new rmehosts file.
   */
   private void saveEntries()
			throws RMEException
   {
      log.info("Saving RME password entries.");
      log.debug("Getting RME hosts file name.");
      String path = RMEUtilities.getRMEPath();
      String passwordFile = path + "rmehosts.txt";
      if (log.isInfoEnabled())
      {
         log.info("RME hosts file name = " + passwordFile);
      }
      File file = new File(passwordFile);
      try
      {
         log.debug("Opening RME hosts file.");
         byte[] tempBuffer = null;
         FileOutputStream fos = null;
         try
         {
            fos = new FileOutputStream(file);
         }
         catch (FileNotFoundException e)
         {
            try
            {
               log.warn("File not found, creating a new RME hosts file.");
               file.createNewFile();
            }
            catch (IOException e2)
            {
               log.warn("Exception thrown while trying to create a new RME hosts file.", e2);
               throw new RMEException(RMEMessage.getMessage(113));
            }
            fos = new FileOutputStream(file);
         }
         // The cipher below needs no key to reverse, so only the owner may read the file.
         file.setReadable(false, false);
         file.setReadable(true, true);
         file.setWritable(false, false);
         file.setWritable(true, true);
         StringBuffer stringBuffer = new StringBuffer("");
         long size = passwords.size();
         if (log.isDebugEnabled())
         {
            log.debug("Number of passwords = " + size);
         }
         for (int i = 0; i < size; i++)
         {
            stringBuffer.append(((RMEAdminPassword) passwords.elementAt(i)).toFullString() + ", ");
         }
         tempBuffer = stringBuffer.toString().getBytes();
         encrypt(tempBuffer);
         if (log.isDebugEnabled())
         {
            log.debug("Encrypted buffer = " + tempBuffer);
         }
         try
         {
            fos.write(tempBuffer);
         }
         finally
         {
            fos.close();
         }
      }
      catch (IOException e)
      {
         log.warn("Exception thrown while trying to write to the RME hosts file.", e);
         throw new RMEException(RMEMessage.getMessage(115));
      }
   }

   /**
   * This method performs an encryption algorithm on the input array.
   *
   * @param data This is the array that is going to be encrypted.
   */
   private void encrypt(byte[] data)
   {
      long size = data.length;
      for (int i = 0; i < size; i++)
      {
         data[i] = (byte) mapToValid((long) data[i] + (long) i - (size % 96));
      }
   }

   /**
   * This method performs a decryption algorithm on the input array.
   *
   * @param data This is the array that is going to be decrypted.
   */
   private void decrypt(byte[] data)
   {
      long size = data.length;
      for (int i = 0; i < size; i++)
      {
         data[i] = (byte) mapToValid((long) data[i] - (long) i + (size % 96));
      }
   }

   /**
   * This method makes sure that a given value, when cast to a char, will 
   * be within the displayable ascii character set ranging between 32 and
   * 126. If the value is outside of this range, it wraps it around to a
   * valid value.
   *
   * @param temp  Byte to be checked.
   * @return long  Returns the byte as a valid value within the range 32 to 126.
   */
   private long mapToValid(long temp)
   {
      long tempValue = temp;
      if (tempValue > 126)
      {
         tempValue -= 95;
      }
      else if (tempValue < 32)
      {
         tempValue += 95;
      }
      return tempValue;
   }
}
