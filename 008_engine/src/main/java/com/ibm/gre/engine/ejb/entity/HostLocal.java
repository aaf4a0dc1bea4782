/*
 * Declares the local business view of the host cache bean: lookups by id or name, the host list
 * and single-host XML, and write methods that take a User for the access check. Clients get it
 * from HostLocalHome with a DBConfig key, and each method matches a public HostBean method of the
 * same signature.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.User;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface HostLocal extends EJBLocalObject
{
	public Host getHostByID(long hostID);
	public Host getHostByName(String hostName)throws RecordManagerException;
	public long getHostIDByHostName(String hostName)throws RecordManagerException;
	public String getList()throws RecordManagerException;
	public String getHostAsXMLByID(long hostID)throws RecordManagerException;
  public long addHost(User user, String host)throws RecordManagerException; 	
	public void updateHost(User user, String host)throws RecordManagerException;
	public void deleteHost(User user, long hostID)throws RecordManagerException;
	public void updatePassword(User user, long hostID, String currentPassword, String newPassword)throws RecordManagerException;
	public Collection getHosts() throws RecordManagerException;
	public void invalidateCache();
	public void resetPassword(User user,long hostId, String password)throws RecordManagerException;

}
