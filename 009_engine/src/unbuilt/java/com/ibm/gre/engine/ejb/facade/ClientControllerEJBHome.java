package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home that opens a client session. Both create overloads take the same credentials and
 * client settings and differ only in the type of secure.
 */
public interface ClientControllerEJBHome 
	extends EJBHome 
	{
	/**
	 * Creates a remote object for use be the remote client during a session.
	 * 
	 * @param username	the username
	 * @param password	the password of the user
	 * @param clientVersion	the version of the client software
	 * @param serverVersion	the version of the server software
	 * @param locale	the language of the client
	 * @param timeZone	the time zone of the client
	 * @param secure	indicates if the client wants a secure connection
	 * @return	the ClientControllerEJB for use by the remote client
	 * @throws RecordManagerException
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public ClientControllerEJB 
	create(	String username, String password, String clientVersion, String serverVersion, String locale, String timeZone, boolean secure)
		throws RecordManagerException, CreateException, RemoteException;
		
	/**
	 * Same as the boolean overload, but with secure passed as a String. A null secure argument
	 * always selects this overload, because boolean cannot be null.
	 */
	public ClientControllerEJB 
	create(	String username, String password, String clientVersion, String serverVersion, String locale, String timeZone, String secure)
		throws RecordManagerException, CreateException, RemoteException;
	}
