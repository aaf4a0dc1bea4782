package com.ibm.gre.samples.explorer;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IRMServer {

	private String serverName;
	private String serverPort;
	private String loginManagerJNDIName = "recordmanager/ejb/facade/LoginManagerEJB";
	private LoginManagerEJBHome loginManagerHome;
	/**
	 * This array is parallel to languages: the code at index i belongs to the language at index i.
	 */
	private String[] languageCodes = { "en" };
	private String[] languages = { "English" };
	
	/**
	 * Constructor.
	 * @param serverName The name of the EJB server
	 * @param serverPort The eb server's JNDI lookup port.
	 */
	public IRMServer(String serverName, String serverPort) {
		this.serverName = serverName;
		this.serverPort = serverPort;
	}
	
	/**
	 * Creates a client session
	 * @param userName the clients user name
	 * @param password the clients password
	 * @param dataSource the records database name
	 * @param hostName the clients name
	 * @param languageCode the language
	 * @return A client session
	 * @throws Exception
	 */
	public ClientSession login(String userName, String password, String dataSource, String hostName, String languageCode) throws Exception {
		ClientControllerEJB clientController = getLoginManager().login(userName, password, dataSource, hostName, languageCode);
		return new ClientSession(clientController);
	}
	
	/**
	 * Gets a login manager.
	 * 
	 * @return The login manager.
	 * @throws NamingException
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public LoginManagerEJB getLoginManager() throws NamingException, CreateException,
			RemoteException {
		// Each call creates a new bean through the home, so each data source query makes its own
		// remote call.
		return this.getLoginManagerHome().create();

	}

	/**
	 * Gets the login manager home.
	 * 
	 * @return The login manager home.
	 * @throws NamingException
	 */
	public LoginManagerEJBHome getLoginManagerHome() throws NamingException {
	
		// The home is looked up and narrowed once, then cached. Changing serverName or serverPort
		// afterwards does not affect it.
		if (loginManagerHome == null) {
			Object jndiHome = ServiceLocator
					.getInstance(serverName, serverPort).lookup(
							loginManagerJNDIName);
			// The Class is cached in a static field shared by all instances and loaded by name on
			// first use. A ClassNotFoundException is rethrown as NoClassDefFoundError.
			Class c= loginManagerHomeClass;
			if(c==null) {
				try {
					c= Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				loginManagerHomeClass= c;
			}
			// A JNDI lookup over RMI-IIOP returns a stub that must be narrowed rather than cast.
			loginManagerHome = (LoginManagerEJBHome) PortableRemoteObject.narrow(jndiHome, c);
		}	
		return loginManagerHome;
	}
	/**
	 * Gets the data source list.
	 * 
	 * @return A list of the data source names
	 * @throws Exception
	 * @throws RecordManagerException
	 * @throws CreateException
	 */
	public List getDataSourceNames() throws CreateException, RecordManagerException, Exception {
		
		List dataSourceNames = new ArrayList();

		String xml = getLoginManager().getDataSourceList();

		// Items are read in document order. Index i here matches index i in getDataSourceJNDINames
		// when the server returns the same list both times.
		NodeList datasources = XMLUtil.getNodeList(XMLUtil.getDocument(xml), "Item");
		for (int i = 0; i < datasources.getLength(); i++) {
			Node datasource = datasources.item(i);
			Node name = datasource.getAttributes().getNamedItem("Name");
			dataSourceNames.add(XMLUtil.getValue(name));
		}
		return dataSourceNames;
	}
	
	public List getDataSourceJNDINames() throws CreateException,
			RecordManagerException, Exception {
		List JNDINames = new ArrayList();
		JNDINames = new ArrayList();

		String xml = getLoginManager().getDataSourceList();

		NodeList datasources = XMLUtil.getNodeList(XMLUtil.getDocument(xml), "Item");
		for (int i = 0; i < datasources.getLength(); i++) {
			Node datasource = datasources.item(i);
			Node JNDIName = datasource.getAttributes().getNamedItem("JNDIName");
			// An Item without a JNDIName attribute makes getNamedItem return null, and this line
			// throws NullPointerException.
			JNDINames.add(JNDIName.getNodeValue());
		}

		return JNDINames;
	}
	
	/**
	 * @return the serverName
	 */
	public String getServerName() {
		return serverName;
	}
	/**
	 * @return the serverPort
	 */
	public String getServerPort() {
		return serverPort;
	}
	/**
	 * @param serverName the serverName to set
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	/**
	 * @param serverPort the serverPort to set
	 */
	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}
	/**
	 * @return the loginManagerJNDIName
	 */
	public String getLoginManagerJNDIName() {
		return loginManagerJNDIName;
	}
	/**
	 * @param loginManagerJNDIName the loginManagerJNDIName to set
	 */
	public void setLoginManagerJNDIName(String loginManagerJNDIName) {
		this.loginManagerJNDIName = loginManagerJNDIName;
	}
	/**
	 * @return the languageList
	 */
	public String[] getLanguageList() {
		return languages;
	}
	/**
	 * @return the language codes
	 */
	public String[] getLanguageCodes() {
		return languageCodes;
	}
	
	
	
	static Class loginManagerHomeClass;
}
