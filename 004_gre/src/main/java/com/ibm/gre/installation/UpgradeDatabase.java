/*
 * Product action that runs the database upgrade script during installation. install unpacks the
 * bundled irm312to313oracle.zip to a temporary folder and runs UpgradeDB313.cmd there through
 * cmd.exe, with the net service name and schema credentials from the oracleDatabaseConfiguration
 * bean. It relays the script output to the install log. A non-zero exit or any exception leaves an
 * IRMDBfailed.txt marker in the install folder before the error is rethrown; IRMSummaryPanel looks
 * for that marker to show a failure message instead of the summary.
 */
package com.ibm.gre.installation;

import com.ibm.gre.installation.utils.HelperUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.util.FileUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipInputStream;

/**
 * This action upgrades the IRM database from 3.1.2 to 3.1.3.
 */
public class UpgradeDatabase extends ProductAction
{
  /**
   * Returned as the estimate for both install and replace.
   */
  private int totalTime = 3000;
	/**
	* Installs the product defined by this product action.
	*/
	public void install( ProductActionSupport support ) 
		throws ProductException
	{
		
		// Resolved before the try so the catch blocks can still put the failure marker in the
		// install folder.
		String installDir = resolveString("$PATH($P(RecordsManager.installLocation))");
		
		try
		{
			support.getOperationState().setStatusDetail(LocalizedStringResolver.resolve("Installation", "upgradingDatabase"));
			
			String irm312to313oracleLocation = "";
	
			// extract the irm312to313oracle.zip file so we can run the
			// upgrade script
			try {
				FileService fs = (FileService) getService( "fileService" );
		        URL url = getResource("irm312to313oracle.zip");
		        // The temp file fixes the folder the archive is extracted into, and that folder
		        // becomes the script's working directory.
		        String tempFile = FileUtils.createTempFile(url, "irm312to313oracle.zip");
		        String parentFolder = FileUtils.getParent(tempFile);
			
				ZipInputStream zin = new ZipInputStream(url.openStream());
				try {
					HelperUtils.extractZip(parentFolder, zin);
				} finally {
					zin.close();
				}
				irm312to313oracleLocation = parentFolder;
			} catch (ServiceException ex1){
				// Each failure here is rethrown as a ProductException, so the outer handler writes
				// the failure marker.
				ex1.printStackTrace();
				throw new ProductException(ex1);
			} catch (ProductException ex1){
				ex1.printStackTrace();
				throw ex1;
			} catch(IOException ex) {
				ex.printStackTrace();
				throw new ProductException(ex);
			}
			
			// The script gets the net service name, schema user and schema password, in that
			// order.
			String args[] = new String[] { "cmd.exe", "/C",
			                                irm312to313oracleLocation + File.separator + "UpgradeDB313.cmd",
											this.resolveString("$W(oracleDatabaseConfiguration.netServiceName)"),
											this.resolveString("$W(oracleDatabaseConfiguration.schemaUserName)"),
											this.resolveString("$W(oracleDatabaseConfiguration.schemaUserPassword)") };
			
			
			Process proc = Runtime.getRuntime().exec( args, null, new File(irm312to313oracleLocation) );
			BufferedReader input = new BufferedReader( new InputStreamReader(proc.getInputStream()));
			final BufferedReader input2 = new BufferedReader( new InputStreamReader(proc.getErrorStream()));
			final StringBuffer errText = new StringBuffer();
			// Standard error is drained on its own thread into errText, so the script cannot stall
			// on a full error pipe while the main thread reads standard output to the end.
			Thread errDrain = new Thread() {
				public void run() {
					try {
						String line;
						while( (line = input2.readLine()) != null )
							errText.append(line).append('\n');
					} catch (IOException e) {
					}
				}
			};
			errDrain.start();
			PrintWriter output = new PrintWriter( proc.getOutputStream() );
			String answer = "";
	
			try
			{
				while( true )
				{ // keep looping till we run out of output
					// Reads until the script closes its output, logging each line and echoing it
					// to the console; an IOException just ends the loop.
					if( (answer=input.readLine()) == null )
						break;
						                        
					support.logEvent( this, "msg1", answer );
					System.out.println( "  " + answer );
				} // while (true)
			} catch (IOException e)
			{
			}
	
			// delete the unpacked files
			HelperUtils.deleteRecursively(irm312to313oracleLocation + File.separator + "OP_FlPlnRel.pkb");
			// This and its neighbouring lines remove only the four named extracted files, and do
			// so before the exit code is checked, so they go whether the script succeeded or
			// failed.
			HelperUtils.deleteRecursively(irm312to313oracleLocation + File.separator + "TP_UsrTypes.pkb");
			HelperUtils.deleteRecursively(irm312to313oracleLocation + File.separator + "UpgradeDB313.pdc");
			HelperUtils.deleteRecursively(irm312to313oracleLocation + File.separator + "UpgradeDB313.cmd");
	
			// waitFor blocks until the script ends; any non-zero exit code counts as failure.
			if( proc.waitFor() != 0 ) // upgrade script finished with an error
			{
				// Joining the drain thread first makes errText hold all error output before it is
				// split into lines and logged.
				errDrain.join();
				BufferedReader errors = new BufferedReader( new StringReader(errText.toString()));
				try
				{
					while( true )
					{ // keep looping till we run out of output
						if( (answer=errors.readLine()) == null )
							break;
		                        
						support.logEvent( this, "msg1", answer );
						System.out.println( "  " + answer );
					} // while (true)
				} catch (IOException e)
				{
				}
				input.close();
				input2.close();
				output.close();
				// This is a ProductException, so the catch below still writes the marker file
				// before rethrowing it.
				throw new ProductException(601, LocalizedStringResolver.resolve("Installation", "failedUpgradeDatabase"));
			}
	
			try
			{
				// After the first loop has reached end of stream, this loop ends at once.
				while( true )
				{ // keep looping till we run out of output
					if( (answer=input.readLine()) == null )
						break;
		                        
					support.logEvent( this, "msg1", answer );
					System.out.println( "  " + answer );
				} // while (true)
			} catch (IOException ioe)
			{
			}
			// Joined on success too, so the drain thread is done before the error stream is
			// closed.
			errDrain.join();
			input.close();
			input2.close();
			output.close();
			
		} catch (ProductException ex)
		{
			// Any ProductException, including the script failure above, leaves a one-line
			// IRMDBfailed.txt in the install folder and is rethrown unchanged; failing to write
			// the marker is only printed.
			try {
				FileService fs = (FileService) getService( "fileService" );
				String fName = fs.createFileName( installDir, "IRMDBfailed.txt");
				String[] failed = new String[1];
				failed[0] = "failed";
				fs.createAsciiFile(fName, failed);
			} catch (ServiceException serviceEx )
			{
				serviceEx.printStackTrace();
			}
			throw ex;
		} catch (NullPointerException ex)
		{
			// NullPointerException and any other exception get the same marker and are wrapped in
			// a ProductException.
			try {
				FileService fs = (FileService) getService( "fileService" );
				String fName = fs.createFileName( installDir, "IRMDBfailed.txt");
				String[] failed = new String[1];
				failed[0] = "failed";
				fs.createAsciiFile(fName, failed);
			} catch (ServiceException serviceEx )
			{
				serviceEx.printStackTrace();
			}
			ex.printStackTrace();
			throw new ProductException(ex);
		} catch (Exception ex)
		{
			try {
				FileService fs = (FileService) getService( "fileService" );
				String fName = fs.createFileName( installDir, "IRMDBfailed.txt");
				String[] failed = new String[1];
				failed[0] = "failed";
				fs.createAsciiFile(fName, failed);
			} catch (ServiceException serviceEx )
			{
				serviceEx.printStackTrace();
			}
			ex.printStackTrace();
			throw new ProductException(ex);
		}
		
	}
	
	/**
	 * Loads the driver class below from the jdbcDriverPath of the databaseType bean, calls
	 * TS_Utility_GetIRMVersion for the version string, and returns true when its first two parts
	 * are 3 and 1.
	 */
	private boolean checkVersion31(String alias, 
								   String user, 
								   String password)throws MalformedURLException, 
														  InstantiationException, 
														  IllegalAccessException
	{
		String url = "jdbc:db2:" + alias;
		Connection conn = null;
		CallableStatement cs = null;
		String irmVersion = "";
		try
		{
			String jdbcDriverPath = resolveString("$W(databaseType.jdbcDriverPath)");
			Driver driver = null;
			URLClassLoader ucl = HelperUtils.getURLClassLoader("db2", jdbcDriverPath);
			driver = (Driver)Class.forName("COM.ibm.db2.jdbc.app.DB2Driver", true, ucl).newInstance();
			Properties info = new Properties();

			info.put("user", user);
			info.put("password", password);
			conn = driver.connect(url, info);

			cs = conn.prepareCall("{call TS_Utility_GetIRMVersion(?)}");
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.execute();
			irmVersion = cs.getString(1);

		} catch (ClassNotFoundException ex) {
			// A missing driver class or SQL error is only printed, leaving the version empty, so
			// the method returns false.
			ex.printStackTrace();
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally
		{
			try {
				if (cs != null) cs.close();
				if (conn != null) conn.close();
			} catch (Exception ex) {
			}
		}
		
		// Example: "3.1.2" gives tokens 3 and 1, so true; "4.0" fails on the first token and the
		// second is never read; an empty version has no tokens and returns false.
		StringTokenizer token = new StringTokenizer( irmVersion, "." );
		if (token.hasMoreTokens())
		{
			if ( new Long(token.nextToken()).longValue() == 3 &&
				 new Long(token.nextToken()).longValue() == 1 )
			{
				return true;
			}
		}
		return false;
	}
				
	
	
	/**
	* Replaces the product defined by this product action, usually 
	* with a newer version.
	*
	* @param action the installed version of this action.
	*/
	public void replace( ProductAction action, ProductActionSupport support ) 
		throws ProductException
	{
		// Replacing an existing install runs the same steps as a fresh install.
		install(support);	
	}

	/**
	* Uninstalls the product defined by this product action.
	*/

	public void uninstall( ProductActionSupport support ) throws ProductException {
		// Nothing is undone on uninstall; the upgraded database stays as it is.
		return;
	}

	/**
	* Gets the estimated amount of time it will take for this product action
	* to install the product.
	*
	* @return An estimated time, in seconds.
	*/
	public int getEstimatedTimeToInstall() {
		return totalTime;
	}


	/**
	* Gets the estimated amount of time it will take for this product action
	* to replace the product.
	*
	* @return An estimated time, in seconds.
	*/
	public int getEstimatedTimeToReplace() {
		return totalTime;
	}

	/**
	* Builds the product action. During this step the product action
	* specifies all the resources (.class files, etc.) that it needs 
	* at run time.
	*
	* @param support a build support object, used by the product action to 
	* prepare itself for distribution
	*/   
  	public void build(ProductBuilderSupport support) {
		support.logEvent( this, "dbg", "build for UpgradeDatabase");
		try
		{
			support.putRequiredService( "fileService" );
			support.putRequiredService( "productService" );
            support.putArchive( "IRMDBInstall.jar", new AllArchiveFilter());
            support.putArchive( "log4j-1.2.7.jar", new AllArchiveFilter());
            support.putArchive( "j2ee.jar", new AllArchiveFilter());
	        support.putArchive( "xalan.jar", new AllArchiveFilter());	
	        support.putArchive( "xercesImpl.jar", new AllArchiveFilter());
	        support.putArchive( "DBConverter.jar", new AllArchiveFilter());
	        
	        support.putResource("C:\\DEV\\InstallShield\\IRM313\\FilesForInstall\\IRM31to312.zip", "IRM31to312.zip");
	        // install looks up irm312to313oracle.zip by this exact name.
	        support.putResource("C:\\DEV\\InstallShield\\IRM313\\FilesForInstall\\irm312to313oracle.zip", "irm312to313oracle.zip");
		}
		catch(IOException ex)
		{
            // An IOException while bundling is only logged, and super.build still runs.
            support.logEvent( this, "err", ex);
		}
		super.build( support );
 	}
}
