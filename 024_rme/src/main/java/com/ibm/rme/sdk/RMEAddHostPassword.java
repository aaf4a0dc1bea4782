package com.ibm.rme.sdk;

import com.ibm.rme.RMEConstants;

/**
 * Example: adds (or updates) the host password file entry that the content-manager host reads before it
 * connects to a library server as the enabler's administrator (rmeadmin). The file, rmehosts.txt, is kept
 * in the folder above the one that holds the enabler's classes (RMEUtilities.getRMEPath).
 * Arguments: library server name, host ID, rmeadmin's password on that library server.
 */
public class RMEAddHostPassword implements RMEConstants
{
   public static void main(String[] args) throws RMEException
   {
      RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager(RME_TOM);
      pwdmgr.addEntry(args[0], Long.parseLong(args[1]), args[2]);
      System.out.println("Entry for " + args[0] + " saved in " + RMEUtilities.getRMEPath() + RME_HOSTS_FILE_NAME);
   }
}
