/*
 * Wizard panel that collects the net service name, schema credentials and DBA credentials for a
 * database upgrade and checks them before the wizard may leave the page. On exit it unpacks the
 * bundled IRMDBInstall.zip to a temporary folder when no usable copy is recorded. It then runs
 * validate against that folder and deletes the folder only when every check passes. validate reads
 * the fields that the Swing view stores through the setters.
 */
package com.ibm.gre.installation;

import com.ibm.gre.dbdevman.DBAdminOperations.ORAInstallChecks;
import com.ibm.gre.installation.utils.HelperUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductException;
import com.installshield.util.FileUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class OracleDatabaseUpgrade extends WizardPanel
{
  /**
   * These start as empty strings, which validate treats as missing for the net service name and
   * both user names; the passwords may stay empty.
   */
  private String netServiceName = "";
  private String schemaUserName = "";
  private String schemaUserPassword = ""; 
  private String dbaUserName = "";
  private String dbaUserPassword = ""; 
  /**
   * The unpacked folder passed first to every check; it keeps its value after the folder is
   * deleted, so queryExit also tests that the path still exists.
   */
  private String DBInstallLocation = "";
  
  public OracleDatabaseUpgrade() {
  	setDescription(LocalizedStringResolver.resolve("Installation", "oracle.databaseConfiguration"));
  }
  
  public String getNetServiceName() {
  	return netServiceName;
  }
  
  public String getSchemaUserName() {
  	return schemaUserName;
  }
  
  public String getSchemaUserPassword() {
  	return schemaUserPassword;
  }
  
  public void setNetServiceName(String value) {
  	this.netServiceName = value;
  }
  
  public void setSchemaUserName(String value) {
  	this.schemaUserName = value;
  }
  
  public void setSchemaUserPassword(String value) {
  	this.schemaUserPassword = value;
  }
  
  public void build(WizardBuilderSupport support) {
  	
    support.logEvent( this, "dbg", "build for OracleDatabaseConfiguration");
    support.putRequiredService( "productService" );
    
    try
	{
        // The zip is bundled under the name IRMDBInstall.zip, which queryExit must use to find it
        // again with getResource.
        support.putArchive( "IRMDBInstall.jar", new AllArchiveFilter());
        support.putArchive( "log4j-1.2.7.jar", new AllArchiveFilter());
        
		// upgrade needs all of the SQL scripts and java helper jars
		// (that would have been installed when the installer first
		// ran) this file will have to be unzipped in the temp folder
        support.putResource("C:\\DEV\\InstallShield\\IRM313\\FilesForInstall\\IRMDBInstall.zip", "IRMDBInstall.zip");
	}
	catch(IOException ex)
	{
        support.logEvent( this, "err", ex);
	}
    
    super.build( support );
  }
  

  public boolean queryExit(WizardBeanEvent event)
  {
  	try
	{
		FileService fs = (FileService) getService( "fileService" );
		// Unpacks again when no location is recorded, when the recorded folder is gone (as after a
		// successful validation deleted it), or when the shared HelperUtils.deletedSuccessfully
		// flag is false.
		if (DBInstallLocation.equalsIgnoreCase("") ||
			!fs.fileExists(DBInstallLocation) ||
			!HelperUtils.deletedSuccessfully) 
		{
			URL url = getResource("IRMDBInstall.zip");
			String tempFile = FileUtils.createTempFile(url, "IRMDBInstall.zip");
			String parentFolder = FileUtils.getParent(tempFile);
			// The zip is read from the resource URL; the temp file only decides the parent folder
			// it is extracted into, and finally closes the stream even if extraction throws.
			ZipInputStream zin = new ZipInputStream(url.openStream());
			try {
				HelperUtils.extractZip(parentFolder, zin);
			} finally {
				zin.close();
			}
			// For a temp file at T/IRMDBInstall.zip, the checks then run against T/IRMDBInstall.
			DBInstallLocation = parentFolder + File.separator + "IRMDBInstall";
		}
			
	} catch (ServiceException ex1)
	{
		// Unpacking errors are only printed; validate still runs with whatever location is
		// recorded.
		ex1.printStackTrace();
	} catch (ProductException ex1)
	{
		ex1.printStackTrace();
	} catch (IOException ex)
	{
		ex.printStackTrace();
	}
  	
  	// Files are removed only after all checks pass, so a rejected page keeps them and a retry can
  	// reuse the folder.
  	if (validate()) {
  		HelperUtils.deleteRecursively(this.DBInstallLocation);
  		return super.queryExit(event);
  	} else {
  		return false;
  	}
  }
  
  /**
   * Checks stop at the first failure, in this order: empty required fields, the net service name,
   * that the schema exists, a login as the schema user, then a login as the DBA user. Each failed
   * check shows a localized warning and returns false.
   */
  private boolean validate()
  {
  	// required fields must not be empty
	if ( netServiceName.equalsIgnoreCase("") )
	{
        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.fieldEmptyNetServiceName"));
		return false;
	}
	if ( dbaUserName.equalsIgnoreCase("") )
	{
        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.fieldEmptyDbaUserName"));
		return false;
	}
	if ( schemaUserName.equalsIgnoreCase("") )
	{
        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.fieldEmptySchemaUserName"));
		return false;
	}

	try {
		// validating the netServiceName
		String[] params = new String[]{DBInstallLocation, "tnsPing", netServiceName};
		if( !ORAInstallChecks.mainCheckORAParams(params) )
		{
	        HelperUtils.displayWarning(getWizard().getUI(),  LocalizedStringResolver.resolve("Installation", "oracle.invalidNetServiceName"));
			return false;
		}
		// check whether specified schema exists
		params = new String[]{DBInstallLocation, "checkRMSchemaExists", schemaUserName, schemaUserPassword, netServiceName};
		if( !ORAInstallChecks.mainCheckORAParams(params) )
		{
	        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.invalidSchema"));
			return false;
		}
		// try to connect to specified schema
		params = new String[]{DBInstallLocation, "checkConnectAsRM", schemaUserName, schemaUserPassword, netServiceName};
		if( !ORAInstallChecks.mainCheckORAParams(params) )
		{
	        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.invalidSchemaUserCredentials"));
			return false;
		}
		// try to connect as oracle DBA user
		params = new String[]{DBInstallLocation, "checkConnectAsSA", dbaUserName, dbaUserPassword, netServiceName};
		if( !ORAInstallChecks.mainCheckORAParams(params) )
		{
	        HelperUtils.displayWarning(getWizard().getUI(), LocalizedStringResolver.resolve("Installation", "oracle.invalidDBACredentials"));
			return false;
		}
		
	} catch (NullPointerException e)
	{
		// An exception from any check returns false with only a printed trace and no warning, so
		// the page stays open.
		e.printStackTrace();
		return false;
	} catch (Exception ex)
	{
		ex.printStackTrace();
		return false;
	}
	
	return true;

  }


	/**
	 * @return Returns the dbaUserName.
	 */
	public String getDbaUserName() {
		return dbaUserName;
	}

	
	/**
	 * @return Returns the dbaUserPassword.
	 */
	public String getDbaUserPassword() {
		return dbaUserPassword;
	}

	
	/**
	 * @param value The dbaUserName to set.
	 */
	public void setDbaUserName(String value) {
		this.dbaUserName = value;
	}

	
	/**
	 * @param value The dbaUserPassword to set.
	 */
	public void setDbaUserPassword(String value) {
		this.dbaUserPassword = value;
	}

 
}
