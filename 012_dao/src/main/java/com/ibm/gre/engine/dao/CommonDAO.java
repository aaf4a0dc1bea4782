package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Collection of common code for all DAOs to conserve code. 
 * Houses methods for getting connections for both 
 * DataSource (J2EE) and standard JDBC calls.
 *
 */
public class CommonDAO {

	/**
	 * Data  Source
	 */
	protected DataSource dataSource = null;
	
	/**
	 * Data base configuration.
	 */
	protected DBConfig dbConfig = null;

	/**
	 * Logger
	 */
	protected Logger log = Logger.getLogger("DAO");

	
	/**
	 * Only stores the configuration. No connection is opened until getConnection is called, so a
	 * bad driver, URL or JNDI name shows up on first use, not here.
	 */
	public CommonDAO(DBConfig dbConfig)throws RecordManagerException
	{		
			this.dbConfig = dbConfig;		
	}
	
	
	/**
	 * Get a connection to the database: a plain JDBC connection in DAO
	 * unit tests, otherwise one from the JNDI data source.
	 * 
	 * @return Connection to the database
	 * @throws RecordManagerException
	 */
	public Connection getConnection()throws RecordManagerException 
	{
		try
		{
			
			ServiceLocator serviceLocator;
			Connection con;
			
			// bIsDAOUnitTest picks the connection source: DriverManager with url, username and
			// password when true, otherwise a JNDI DataSource lookup.
			if (dbConfig.bIsDAOUnitTest)
			{
				log.debug("Getting JDBC data connection");

				// Loads the driver class by name so DriverManager can find it. A missing driver
				// jar ends up in the ClassNotFoundException handler below.
				Class.forName(dbConfig.driver);
				
				con =
					DriverManager.getConnection(
						this.dbConfig.url,
						this.dbConfig.username,
				 		this.dbConfig.password);
				
				return con;
			
			}
			else
			{
				serviceLocator = ServiceLocator.getInstance();
			
				// Look up the data source by its JNDI name.
				dataSource =
					(DataSource) serviceLocator.lookup(this.dbConfig.getJndi_name());
					
				log.debug("Obtained datasource conection");
				
				// Each call repeats the JNDI lookup and replaces the dataSource field. Every call
				// returns a new connection, which the caller must close.
				return dataSource.getConnection();

			}
			
		}
		catch (NamingException ne)
		{
			ne.printStackTrace();
			
			// Code 1000001 is shared with the driver failure below. Here the JNDI name is added as
			// a message parameter.
			RecordManagerException rme = new RecordManagerException(DAOLayerErrors.DATASOURCE_ERROR,ne.getMessage(),this.getClass().getName(),1,ne);
			rme.addMessageParameter(this.dbConfig.getJndi_name());
			throw rme;
		}
		catch (ClassNotFoundException cne)
		{
			cne.printStackTrace();
			throw new RecordManagerException(DAOLayerErrors.DATASOURCE_ERROR,"FAILED to establish connection with JDBC driver",this.getClass().getName(),1,cne);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
		}
	}

}
