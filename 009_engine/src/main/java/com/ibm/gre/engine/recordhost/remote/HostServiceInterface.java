package com.ibm.gre.engine.recordhost.remote;

import com.ibm.gre.engine.value.Host;

import javax.ejb.EJBObject;

/**
 * Remote interface for the HostService EJB Bean
 */
public interface HostServiceInterface extends EJBObject {
	/**
	 * Validates user credentials. 
         * @param name user name
         * @param password password
         * @param host host parameters
	 * @exception Exception indicates an unexpected error
           * @return Status result
	 */
	String validateUser(String name, String password, Host host) throws Exception;
	
/**
	 * Retrieves the host capabilities. 
         * @param host host parameters
	 * @exception Exception indicates an unexpected error
           * @return list of host capabilities
	 */
	String getHostCapabilities(Host host) throws Exception;

	/**
	 * Get the groups that a give user belongs to
         * @param groupType Group type to retrieve (primary, secondary or both)
         * @param user user to retrieve
	 * @param host host parameters
        * @return list of groups for the specified user
	 * @exception Exception indicates an unexpected error
	 */
	
	String getUserGroupMembership(int groupType, int user, Host host) throws Exception;
}
