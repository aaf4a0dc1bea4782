package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Remote login entry point. It does not extend NotifiableController, and its home creates it with
 * no StateMachine. The login methods hand back a ClientControllerEJB, while the integration
 * methods return a String result.
 */
public interface LoginManagerEJB extends javax.ejb.EJBObject
{
	/**
	 * This method returns list of data sources available on current server instance.
	 * @return String tokenized string containing data source names
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getDataSourceList(  ) throws 
	RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * This method performs integration security validation using list of properties required authentication.
	 * This is only used when integration security is active.
	 * @param aLoginName User login name
	 * @param aLoginPassword User login password
	 * @param aLoginOptions not used
	 * @param aLocaleLanguage The locale language to be used, if left blank the default will be used.
	 * @param anEnvironmentName The repository to login to.
	 * @return String an error code if something failed or an OK if it succeeded. 
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String integrationLogin( String aLoginName, String aLoginPassword, String aLoginOptions,
			String aLocaleLanguage, String anEnvironmentName ) throws 
	RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * This method logs in the user with the given login name and returns 
	 * the client controller bean.
	 * @param aLoginName User login
	 * @param aLoginPwd User password
	 * @param aLoginOptions not used
	 * @param aLanguage The locale language to be used, if left blank the default will be used.
	 * @param anEnvironmentName The repository to login to.
	 * @return ClientControllerEJB Client controller bean, which acts as an adapter for client and session facade
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ClientControllerEJB login( String aLoginName, String aLoginPwd, String aLoginOptions,
			String aLanguage, String anEnvironmentName ) throws
	RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * This method performs host security validation using host's user list and needs to be modified according to the
	 * implementing user security.
	 * @param aLoginName User login
	 * @param aLoginPwd User password
	 * @param aLoginOptions not used
	 * @param aLanguage The locale language to be used, if left blank the default will be used.
	 * @param anEnvironmentName The repository to login to.
	 * @param aUserLogin The user's name
	 * @param active
	 * @return ClientControllerEJB Client controller bean, which acts as an adapter for client and session facade
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ClientControllerEJB hostLogin( String aLoginName, String aLoginPwd, String aLoginOptions,
			String aLanguage, String anEnvironmentName, String aUserLogin, String active ) throws
	RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * This method returns the version number of the engine code.
	 * @return String The version number.
	 * @throws java.rmi.RemoteException
	 */
	public String getEngineVersion( ) throws 
	java.rmi.RemoteException;
	
	/**
	 * Returns a String, like integrationLogin, rather than a ClientControllerEJB. It takes
	 * aHostname in the last position where hostLogin takes active.
	 */
	public String integrationHostLogin( String aLoginName, String aLoginPwd, String aLoginOptions,
			String aLanguage, String anEnvironmentName, String aUserLogin, String aHostname ) throws
	RecordManagerException, java.rmi.RemoteException;
	

	/**
	 * Unlike loginAndUpdatePassword, this takes no login options but does take aUserLogin and
	 * anEnvironmentName, and it returns a String rather than a controller.
	 */
	public String integrationLoginAndUpdatePassword( String aLoginName, String aLoginPassword, String aNewPassword, 
			String aUserLogin, String aLanguage, String anEnvironmentName ) throws 
	RecordManagerException, java.rmi.RemoteException;

	/**
	 * This method will change the user's password to aNewPassword and then login the user.
	 * Used to change a dated password.
	 * @param aLoginName The user's name
	 * @param aLoginPassword The user's password
	 * @param aNewPassword The new password to be set
	 * @param aLoginOptions not used
	 * @param aLocaleLanguage The locale language to be used, if left blank the default will be used.
	 * @return ClientControllerEJB Client controller bean, which acts as an adapter for client and session facade
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ClientControllerEJB loginAndUpdatePassword( String aLoginName, String aLoginPassword, String aNewPassword, 
			String aLoginOptions, String aLocaleLanguage ) throws
	RecordManagerException, java.rmi.RemoteException;
	
	
	/**
	 * This function is called  for login a user using extension API
	 * @param loginName
	 * @param loginPassword
	 * @param extensionDataSource
	 * @param loginOptions
	 * @param localeLanguage
	 * @return ClientControllerEJB Client controller bean for the logged in user
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	
	
	public ClientControllerEJB extensionLogin( String loginName, String loginPassword, DBConfig extensionDataSource,
			String loginOptions, String localeLanguage ) throws
	RecordManagerException, java.rmi.RemoteException;
}
