/*
 * Rewrites XML images stored in three database tables: it connects over JDBC, reads each row's
 * image, passes it through ImageConverter and writes the result back under the same key.
 * mainConvert picks a driver class and URL from the first argument. It loads the driver from the
 * context class loader and falls back to a URLClassLoader built from the class path plus jar paths
 * given in system properties. convertTables then runs the query, default and profile conversions
 * in that order. Default and profile conversions first load a map of attribute definition numbers
 * to column names for the row's component definition. Oracle rows are read and written as CLOBs;
 * other databases use plain strings.
 */
package com.ibm.gre.dbconverter;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <b>DBConverter</b> converts the query, default and profile images stored in
 * <b>TS_Query</b>, <b>TS_FlPlnCmpntDflt</b> and <b>TS_FlPlnCmpntPrflDef</b>
 * of a DB2, Oracle or SQL Server database.
 */
public class DBConverter {
	/**
	 * Entry point runs a fixed Oracle conversion; any exception, including a failed connection, is
	 * only printed.
	 */
	public static void main(String[] args) {
		try {
			DBConverter.mainConvert( new String[]{ "oracle", "SAMPLEDB", "dbuser", "<password>" });
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns false without connecting when fewer than four arguments are given or the type is not
	 * db2, oracle or sqlserver (compared ignoring case). For db2 and oracle the arguments after
	 * the type are alias or net service name, user and password; for sqlserver they are server,
	 * port, database name, user and password. The connection is closed after convertTables
	 * returns.
	 */
	public static boolean mainConvert(String[] args ) throws SQLException, Exception {
		Connection conn = null;
		if( args.length == 0 || args.length < 4 ) {
			System.out.println( "Invalid command line option count!" );
			return false;
		} else {
			String dbAlias;
			String netServiceName;
			String databaseServer;
			String portNumber;
			String url;
			String databaseName;
			String user = "";
			String password = "";
			Driver driver;
			String dbType = args[ 0 ];
			// get the connection using new instance of DB2 / Oracle / SQL Server Driver
			if( dbType.equalsIgnoreCase( "db2" ) ) {
				dbAlias = args[ 1 ];
				user = args[ 2 ];
				password = args[ 3 ];
				 driver = null;
				try {
					// The context class loader is tried first; only a ClassNotFoundException
					// switches to a loader that adds the driver jar named by a system property.
					driver = ( Driver ) Class.forName( "COM.ibm.db2.jdbc.app.DB2Driver", true, Thread.currentThread().getContextClassLoader() ).newInstance();
				} catch( ClassNotFoundException ex ) {
					URLClassLoader ucl = getURLClassLoader( "db2" );
					driver = ( Driver ) Class.forName( "COM.ibm.db2.jdbc.app.DB2Driver", true, ucl ).newInstance();
				}

				// Example: alias SAMPLEDB gives jdbc:db2:SAMPLEDB.
				url = new StringBuffer( "jdbc:db2:" ).append( dbAlias ).toString();
				Properties info = new Properties();
				info.put( "user", user );
				info.put( "password", password );
				conn = driver.connect( url, info );
			} else if( dbType.equalsIgnoreCase( "oracle" ) ) {
				netServiceName = args[ 1 ];
				user = args[ 2 ];
				password = args[ 3 ];
				 driver = null;
				try {
					driver = ( Driver ) Class.forName( "oracle.jdbc.driver.OracleDriver", true, Thread.currentThread().getContextClassLoader() ).newInstance();
				} catch( ClassNotFoundException ex ) {
					URLClassLoader ucl = getURLClassLoader( "oracle" );
					driver = ( Driver ) Class.forName( "oracle.jdbc.driver.OracleDriver", true, ucl ).newInstance();
				}
				// Example: net service name SAMPLEDB gives jdbc:oracle:oci8:@SAMPLEDB, the OCI
				// connection form.
				url = new StringBuffer( "jdbc:oracle:oci8:@" ).append( netServiceName ).toString();
				Properties info = new Properties();
				info.put( "user", user );
				info.put( "password", password );
				conn = driver.connect( url, info );
			} else if( dbType.equalsIgnoreCase( "sqlserver" ) ) {
				databaseServer = args[ 1 ];
				portNumber = args[ 2 ];
				databaseName = args[ 3 ];
				user = args[ 4 ];
				password = args[ 5 ];
				 driver = null;
				try {
					driver = ( Driver ) Class.forName( "com.microsoft.jdbc.sqlserver.SQLServerDriver", true, Thread.currentThread().getContextClassLoader() ).newInstance();
				} catch( ClassNotFoundException ex ) {
					URLClassLoader ucl = getURLClassLoader( "sqlserver" );
					driver = ( Driver ) Class.forName( "com.microsoft.jdbc.sqlserver.SQLServerDriver", true, ucl ).newInstance();
				}
				url = new StringBuffer( "jdbc:microsoft:sqlserver://" ).append( databaseServer ).append( ":" ).append( portNumber ).append( ";DatabaseName=" ).append( databaseName ).toString();
				Properties info = new Properties();
				info.put( "user", user );
				info.put( "password", password );
				conn = driver.connect( url, info );
			} else {
				return false;
			}
			boolean returnValue = convertTables( dbType, conn, user, password );
			conn.close();
			return returnValue;
		}
	}

	/**
	 * Converts the query, default and profile images; returns true only if
	 * all conversions succeed.
	 */
	 private static boolean convertTables(String dbType, Connection conn, String userName, String userPwd) throws SQLException, Exception {

		// Because && short-circuits, default images are converted only if every query image
		// succeeded, and profiles only if the defaults also succeeded. Exceptions raised outside
		// the per-row handlers, such as a failing SELECT, are printed to standard error and give
		// false.
		boolean retStatus = false;
		try {
			if ((convertQueryImage(dbType, conn))
					&& (convertDefaultImage(dbType, conn))
					&& (convertProfileImmage(dbType, conn))) {
				retStatus = true;
			}
		} catch (SQLException ex) {
			System.err.println(ex.getMessage());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
		return retStatus;
	}

	
	/**
	 * Each row is handled in its own try block, so a failing row is reported and makes the result
	 * false while the loop goes on to the next row. Null or empty images are skipped and count as
	 * success.
	 */
	private static boolean convertProfileImmage(String dbType, Connection conn) throws Exception{
		boolean exit = true;
		// The statement and result set are closed only after the loop finishes normally.
		Statement stmt = conn.createStatement();
		String queryString = " SELECT FlPlnCmpntPrflDefID,\t\t\t\t\t\t  "
			+ "FlPlnCmpntDefID, \t\t\t\t\t\t  "
			+ "PrflDefImage \t\t\t\t\t"
			+ " FROM TS_FlPlnCmpntPrflDef ";
		ResultSet rs = stmt.executeQuery(queryString);
		while( rs.next() ) {
			try {
				long profileID = rs.getLong(1);
				long defID = rs.getLong(2);
				String xml = null;
				if ( dbType.equalsIgnoreCase( "oracle" ) ){
					Clob clob = rs.getClob(3);
					// getSubString counts from position 1, so (1, length) reads the whole CLOB as
					// one string.
					xml = clob.getSubString(1,(int) clob.length());
				} else{
					xml = rs.getString(3);
				}
				if( xml != null && !xml.equalsIgnoreCase( "" ) ) {
					// The map links each attribute definition number of this component definition
					// to its column name; it is printed before conversion and handed to the
					// converter.
					Map mapping = getAttributeDefinitionMap(conn, defID);
					System.out.println( new StringBuffer( "table mapping for component definition id =  " )
					.append( Long.toString( defID ) )
					.append(" : \n")
					.append( mapping.toString() )
					.toString() );
					// The id read from column 1 keys the update, so the converted image replaces
					// the one just read in the same row.
					String newProfileImage = ImageConverter.convertProfile(defID, xml,  mapping );
					if( dbType.equalsIgnoreCase( "oracle" ) ){
						updateOracleClob(conn,
								"TS_FlPlnCmpntPrflDef",
								"FlPlnCmpntPrflDefID",
								"PrflDefImage",
								profileID,
								newProfileImage);
					} else{
						// Non-Oracle drivers receive the new image as a plain string parameter; a
						// fresh statement is prepared and closed for each row.
						PreparedStatement stmt1 = conn.prepareStatement( "UPDATE TS_FlPlnCmpntPrflDef SET PrflDefImage = ? WHERE FlPlnCmpntPrflDefID = ?" );
						try {
							stmt1.setString( 1, newProfileImage );
							stmt1.setLong( 2, profileID );
							stmt1.executeUpdate();
						} finally {
							stmt1.close();
						}
					}
				}
			} catch (Exception e) {
				System.out.println("Uprade Profiles images failed!");
				System.out.println(e.getMessage());
				exit = false;
			}
		}
		rs.close();
		stmt.close();
		return exit;
	}

	/**
	 * Follows the same per-row pattern as the profile conversion, but over TS_FlPlnCmpntDflt,
	 * using convertDefault and its own failure message.
	 */
	private static boolean convertDefaultImage(String dbType, Connection conn) throws Exception{
		boolean exit = true;
		Statement stmt = conn.createStatement();
		String queryString = " SELECT FlPlnCmpntDfltID,\t\t\t\t\t\t  "
			+ "FlPlnCmpntDefID, \t\t\t\t\t\t  "
			+ "DefaultImage \t\t\t\t\t"
			+ " FROM TS_FlPlnCmpntDflt ";
		ResultSet rs = stmt.executeQuery(queryString);
		while( rs.next() ) {
			try {
				long defaultID = rs.getLong(1);
				long defID = rs.getLong(2);
				String xml = null;
				if ( dbType.equalsIgnoreCase( "oracle" ) ){
					Clob clob = rs.getClob(3);
					xml = clob.getSubString(1,(int) clob.length());
				} else{
					xml = rs.getString(3);
				}
				if( xml != null && !xml.equalsIgnoreCase( "" ) ) {
					Map mapping = getAttributeDefinitionMap(conn, defID);
					System.out.println( new StringBuffer( "table mapping for component definition id =  " )
					.append( Long.toString( defID ) )
					.append(" : \n")
					.append( mapping.toString() )
					.toString() );
					String newDefaultImage = ImageConverter.convertDefault(defID, xml,  mapping );
					if( dbType.equalsIgnoreCase( "oracle" ) ){
						updateOracleClob(conn,
								"TS_FlPlnCmpntDflt",
								"FlPlnCmpntDfltID",
								"DefaultImage",
								defaultID,
								newDefaultImage);
					} else{
						PreparedStatement stmt1 = conn.prepareStatement( "UPDATE TS_FlPlnCmpntDflt SET DefaultImage = ? WHERE FlPlnCmpntDfltID = ?" );
						try {
							stmt1.setString( 1, newDefaultImage );
							stmt1.setLong( 2, defaultID );
							stmt1.executeUpdate();
						} finally {
							stmt1.close();
						}
					}
				}
			} catch (Exception e) {
				System.out.println("Uprade Default images failed!");
				System.out.println(e.getMessage());
				exit = false;
			}
		}
		rs.close();
		stmt.close();
		return exit;
	}
	
	/**
	 * Query images need no attribute mapping, so only the XML goes to convertQuery; the image is
	 * column 2 because this SELECT returns just the id and the image.
	 */
	private static boolean convertQueryImage(String dbType, Connection conn) throws SQLException, Exception{
		boolean exit = true;
		Statement stmt = conn.createStatement();
		String queryString = " SELECT QueryID, \t\t\t\t\t\t  "
			+ "QueryImage \t\t\t\t\t"
			+ " FROM TS_Query ";
		ResultSet rs = stmt.executeQuery(queryString);
		while( rs.next() ) {
			try {
				long queryID = rs.getLong(1);
				String xml = null;
				if ( dbType.equalsIgnoreCase( "oracle" ) ){
					Clob clob = rs.getClob(2);
					xml = clob.getSubString(1,(int) clob.length());
				} else{
					xml = rs.getString(2);
				}
				if( xml != null && !xml.equalsIgnoreCase( "" ) ) {
					String newQueryImage = ImageConverter.convertQuery(xml );
					if( dbType.equalsIgnoreCase( "oracle" ) ){
						updateOracleClob(conn,
								"TS_Query",
								"QueryID",
								"QueryImage",
								queryID,
								newQueryImage);
					} else{
						PreparedStatement stmt1 = conn.prepareStatement( "UPDATE TS_Query SET QueryImage = ? WHERE QueryID = ?" );
						try {
							stmt1.setString( 1, newQueryImage );
							stmt1.setLong( 2, queryID );
							stmt1.executeUpdate();
						} finally {
							stmt1.close();
						}
					}
				}
			} catch (Exception e) {
				System.out.println("Uprade Query images failed!");
				System.out.println(e.getMessage());
				exit = false;
			}
		}
		rs.close();
		stmt.close();
		return exit;
	}
	
	/**
	 * Returns an empty map when the definition has no attribute rows. A duplicate definition
	 * number keeps the last column name read, and a row whose read fails is printed and skipped
	 * rather than ending the lookup.
	 */
	private static Map getAttributeDefinitionMap(Connection conn, long cmpntDefID) throws Exception{
		Map attributeDefinitionMap = new HashMap();
		Statement stmt = conn.createStatement();
		try {
			String queryString = new StringBuffer( " SELECT FlPlnCmpntAttrDefNo, \t\t\t\t\t\t  " )
				.append( "FlPlnCmpntAttrDefColNm \t\t\t\t\t" )
				.append( " FROM TS_FlPlnCmpntAttrDef \t\t\t\t\t" )
				.append("WHERE FLPLNCMPNTDEFID = ")
				.append(cmpntDefID)
				.toString();
			ResultSet rs = stmt.executeQuery(queryString);
			try {
				while( rs.next() ) {
					try {
						attributeDefinitionMap.put(rs.getString(1), rs.getString(2));
					} catch(Exception e){
						System.out.println(e.getMessage());
					}
				}
			} finally {
				rs.close();
			}
		} finally {
			stmt.close();
		}
		return attributeDefinitionMap;
	}
	
	/**
	 * Builds UPDATE table SET clobField=? WHERE pkField=? from the given names, e.g. UPDATE
	 * TS_Query SET QueryImage=? WHERE QueryID=?; the image is bound with setObject as LONGVARCHAR
	 * rather than with setString, and the statement is closed even if the update fails.
	 */
	public static void updateOracleClob( Connection con,
			String table,
			String pkField,
			String clobField,
			long pkValue,
			String clob ) throws SQLException{
		String sql = new StringBuffer( "UPDATE " )
		.append( table )
		.append( " SET " )
		.append( clobField )
		.append( "=? WHERE " )
		.append( pkField )
		.append( "=?" )
		.toString();
		PreparedStatement ps = con.prepareStatement( sql );
		try {
			ps.setObject( 1, clob, Types.LONGVARCHAR );
			ps.setLong( 2, pkValue );
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
        /**
         * The URL array holds every class-path entry followed by one extra jar for db2, two for
         * oracle and three for sqlserver, each jar path read from a system property. Example: a
         * class path of two entries with type oracle gives four URLs, the last two being the
         * classes12 and nls_charset12 paths.
         */
        private  static URLClassLoader getURLClassLoader( String dbType ) throws MalformedURLException {
		String classpath = System.getProperty( "java.class.path" );
		StringTokenizer stk = new StringTokenizer( classpath, File.pathSeparator );
		URL[] urls = ( URL[] ) null;
		if( dbType.equalsIgnoreCase( "db2" ) ) {
			urls = new URL[ stk.countTokens() + 1 ];
		} else if( dbType.equalsIgnoreCase( "oracle" ) ) {
			urls = new URL[ stk.countTokens() + 2 ];
		} else if( dbType.equalsIgnoreCase( "sqlserver" ) ) {
			urls = new URL[ stk.countTokens() + 3 ];
		}
		int index = 0;
		while( stk.hasMoreElements() ) {
			// Each class-path entry becomes a file URL in its original order, so the property jars
			// always come after it.
			urls[ index ] = new File( stk.nextToken() ).toURL();
			index++;
		}
		if( dbType.equalsIgnoreCase( "db2" ) ) {
			urls[ index ] = new File( System.getProperty( "db2.db2java" ) ).toURL();
		} else if( dbType.equalsIgnoreCase( "oracle" ) ) {
			urls[ index ] = new File( System.getProperty( "oracle.classes12" ) ).toURL();
			index++;
			urls[ index ] = new File( System.getProperty( "oracle.nls_charset12" ) ).toURL();
		} else if( dbType.equalsIgnoreCase( "sqlserver" ) ) {
			urls[ index ] = new File( System.getProperty( "sqlserver.msbase" ) ).toURL();
			index++;
			urls[ index ] = new File( System.getProperty( "sqlserver.msutil" ) ).toURL();
			index++;
			urls[ index ] = new File( System.getProperty( "sqlserver.mssqlserver" ) ).toURL();
		}
		return URLClassLoader.newInstance( urls );
	}
}
