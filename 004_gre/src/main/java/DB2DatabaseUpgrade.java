/*
 * Collects the database connection and administrator settings from the wizard and, when the user
 * tries to leave the panel, checks them against the live database before the wizard may move on.
 * queryExit first makes sure a helper tree is on disk. If the recorded location does not exist, it
 * unpacks the DB2DBInstall.zip resource next to a temp copy. It then runs validate, which tests
 * for empty fields locally and passes the rest to DB2InstallChecks with that location as first
 * argument. The tree is deleted only after validation succeeds.
 */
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DB2DatabaseUpgrade extends WizardPanel {

  //Display fields
  private String nodeName = "";
  private String databaseName = "";
  private String userName = "";
  private String userPassword = "";
  private String databaseFolder = "";
  private String sysAdminName = "";
  private String sysAdminPassword = "";

  //Internal fields
  private String dbLanguage = "en";
  /**
   * Holds the folder of the unpacked helper tree. It stays empty until queryExit extracts the
   * tree, is then set to the extraction folder plus DB2DBInstall, and is passed as the first
   * argument of every check in validate.
   */
  private String DB2DBInstallLocation = "";
  
  public DB2DatabaseUpgrade() {
    setDescription( 
      LocalizedStringResolver.resolve("IRM31", "db2DatabaseConfiguration") );
  }
  
  public String getDatabaseFolder() {
    return databaseFolder;
  }
  
  public String getDatabaseName() {
    return databaseName;
  }
  
  public String getDB2DBInstallLocation() {
    return DB2DBInstallLocation;
  }
  
  public String getDbLanguage() {
    return dbLanguage;
  }
  
  public String getNodeName() {
    return nodeName;
  }
  
  public String getSysAdminName() {
    return sysAdminName;
  }
  
  public String getSysAdminPassword() {
    return sysAdminPassword;
  }
  
  public String getUserName() {
    return userName;
  }
  
  public String getUserPassword() {
    return userPassword;
  }
  
  /**
   * These setters are filled by DB2DatabaseUpgradeSwingImpl.exiting from its text and password
   * fields.
   */
  public void setDatabaseFolder(String databaseFolder) {
    this.databaseFolder = databaseFolder;
  }
  
  public void setDatabaseName(String databaseName) {
    this.databaseName = databaseName;
  }
  
  public void setDB2DBInstallLocation( String DB2DBInstallLocation ) {
    this.DB2DBInstallLocation = DB2DBInstallLocation;
  }
  
  public void setDbLanguage(String dbLanguage) {
    this.dbLanguage = dbLanguage;
  }
  
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  
  public void setSysAdminName(String sysAdminName) {
    this.sysAdminName = sysAdminName;
  }
  
  public void setSysAdminPassword(String sysAdminPassword) {
    this.sysAdminPassword = sysAdminPassword;
  }
  
  public void setUserName(String userName) {
    this.userName = userName;
  }
  
  public void setUserPassword(String userPassword) {
    this.userPassword = userPassword;
  }
  
  public boolean queryExit(WizardBeanEvent ev) {
    //Extract DB business logic jar and validate all params
    try {
      FileService fs = (FileService) getService("fileService");
      //We will extract the archive somewhere
      if (!fs.fileExists(DB2DBInstallLocation)) { 
        URL url = getResource("DB2DBInstall.zip");
        // The temp copy serves only to find a writable folder. The archive itself is read again
        // from the URL and unpacked into that folder.
        String tempFile = FileUtils.createTempFile(url, "DB2DBInstall.zip");
        String parentFolder = FileUtils.getParent(tempFile);
      
        ZipInputStream zin = new ZipInputStream(url.openStream());
        try {
          extractZip(parentFolder, zin);
        } finally {
          zin.close();
        }
      
        //Finish
        DB2DBInstallLocation = parentFolder + File.separator + "DB2DBInstall";
      }
    } catch (ServiceException ex) { 
      // Extraction failures are only printed. Control still falls through to validate with
      // whatever location is recorded.
      ex.printStackTrace();
    } catch (ProductException ex) { 
      ex.printStackTrace();
    } catch (IOException ex) { 
      ex.printStackTrace();
    }
    
    if ( validate() ) {
      //Delete temporary extraction location
      deleteRecursively(DB2DBInstallLocation);
      
      return super.queryExit(ev);
    }
    
    return false;
  }
  
  /**
   * Checks run in a fixed order and stop at the first failure, showing one localized warning. The
   * two passwords are not tested for emptiness here; they reach the database only through the
   * credential checks.
   */
  private boolean validate() {
    //Check if fields are empty
    if (nodeName.equalsIgnoreCase("")) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldEmptyNodeName"));
      return false;
    }
    if (databaseName.equalsIgnoreCase("")) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldEmptyDatabaseName"));
      return false;
    }
    // Names longer than eight characters are rejected. For example, a nine-letter name fails here
    // even though it is not empty.
    if (databaseName.length() > 8 ) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldMax8CharsDatabaseName"));
      return false;
    }   
    if (databaseFolder.equalsIgnoreCase("")) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldEmptyDatabaseFolder"));
      return false;
    }   
    if (userName.equalsIgnoreCase("")) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldEmptyUserName"));
      return false;
    }
    if (sysAdminName.equalsIgnoreCase("")) {
      displayWarning(LocalizedStringResolver.resolve("IRM31", "fieldEmptySysAdminName"));
      return false;
    }
    
    // Each check builds a fresh DB2InstallChecks and passes an array. The first element is the
    // extraction folder, the second an operation name, and the rest its inputs. A false result
    // maps to the warning key beside it, so the node is checked before the administrator login,
    // and the alias before the user login.
    try {
      String[] params = new String[]{DB2DBInstallLocation, "checkNodeName", nodeName};
      if ( !new com.ibm.gre.dbdevman.DBAdminOperations.DB2InstallChecks().mainCheckDB2Params(params) ) {
        displayWarning(LocalizedStringResolver.resolve("IRM31", "invalidNodeName"));
        return false;
      }
     
      params = new String[]{DB2DBInstallLocation, "checkAttachAsSA", nodeName, sysAdminName, sysAdminPassword};
      if ( !new com.ibm.gre.dbdevman.DBAdminOperations.DB2InstallChecks().mainCheckDB2Params(params) ) {
        displayWarning(LocalizedStringResolver.resolve("IRM31", "invalidSACredentials"));
        return false;
      }
      
      params = new String[]{DB2DBInstallLocation, "checkDBAlias", databaseName};
      if ( !new com.ibm.gre.dbdevman.DBAdminOperations.DB2InstallChecks().mainCheckDB2Params(params) ) {
        displayWarning(LocalizedStringResolver.resolve("IRM31", "invalidDatabaseName"));
        return false;
      }
     
      params = new String[]{DB2DBInstallLocation, "checkConnectAsRM", databaseName, userName, userPassword};
      if ( !new com.ibm.gre.dbdevman.DBAdminOperations.DB2InstallChecks().mainCheckDB2Params(params) ) {
        displayWarning(LocalizedStringResolver.resolve("IRM31", "invalidRMCredentials"));
        return false;
      }
     
      
    } catch (NullPointerException ex) { 
      // Any exception from the checks fails validation with only a printed stack trace, and no
      // warning dialog is shown.
      ex.printStackTrace();
      return false;
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    }
    
    //Everything is alright
    return true;
  }
  
  /**
   * Shows msg in the wizard UI under the localized validationTitle.
   */
  private void displayWarning(String msg) {
    getWizard().getUI().displayUserMessage(
      LocalizedStringResolver.resolve("IRM31", "validationTitle"), 
      msg, 
      3);
  }
  
  /**
   * Writes every entry of the zip stream under installLoc, in stream order. Any failure, including
   * I/O errors, is wrapped in a ProductException with code 601 and the cause's text.
   */
  private void extractZip(String installLoc, ZipInputStream in ) throws ProductException
  {
    try {
      FileService fs = (FileService) getService( "fileService" );

      ZipEntry ze;

      //Jar Entry <-> File
      while ( (ze = in.getNextEntry( )) != null ) {
        String filename = ze.getName( );

        //Normalize path separators to the local platform
        filename = filename.replace('/', File.separatorChar);
        filename = filename.replace('\\', File.separatorChar);

        // Both slash styles are turned into the local separator, so an entry named a/b\c.txt maps
        // to the nested path a, b, c.txt under installLoc.
        File f = new File(installLoc, filename);

        // Parent folders are made for file entries too, because a zip need not list a folder entry
        // before the files inside it.
        if (!ze.isDirectory( )) {
          //Create all of the parents
          if (f.getParent( ) != null) {
            File parent = new File(f.getParent( ));
            if (!parent.exists( )) {
              parent.mkdirs( );
            }
          }

          byte[] b = new byte[16384];
          int len;

          OutputStream os =
            new FileOutputStream(new File(installLoc, filename));

          //Write to the output stream
          try {
            // read returns -1 at the end of the current entry, so this loop copies exactly one
            // entry, in chunks of up to 16384 bytes.
            while ((len = in.read(b)) != -1) {
              os.write(b, 0, len);
            }
          } finally {
            os.close( );
          }
        }
        else { //Create the directory
          if (!f.exists( )) {
            f.mkdirs( );
          }
        }

        // Closing the entry positions the stream for the next getNextEntry call.
        in.closeEntry( );
      }

    }
    catch (Exception e) {
      throw new ProductException(601, "err", e.toString( ));
    }
  }
    
  /**
   * Counts every entry, folders included, by reading through the stream. Afterwards the stream is
   * at its end and cannot be used to extract.
   */
  private int getNumberOfFiles(ZipInputStream in) throws IOException {
    int fileCount = 0;

    ZipEntry ze;
    while ( (ze = in.getNextEntry()) != null) {
      in.closeEntry();
      fileCount++;
    }

    return fileCount;
  }
  
  /**
   * Deletes the children before their folder, so the folder is empty when its own delete runs. A
   * plain file goes straight to delete.
   */
  private void deleteRecursively(String path) {
    File file = new File(path);

    //If it is a folder, delete all of the contents
    if (file.isDirectory()) {
      File[] contents = file.listFiles();
      for (int i = 0; contents != null && i < contents.length; i++) {
        deleteRecursively("" + contents[i].getAbsoluteFile());
      }
    }

    file.delete();
  }
  
  /**
   * Runs at build time. It registers fileService for the getService calls and bundles the jars and
   * the zip that queryExit reads.
   */
  public void build(WizardBuilderSupport support) {
       
    support.logEvent(this, "wrn", "build for DB2DatabaseUpgrade");
    
    try {
      //Put the fileService as a required service
      support.putRequiredService("fileService");

      //Add all of the bundled archive
      support.putArchive("DB2DBInstall.jar", new AllArchiveFilter() );
            
      support.putArchive("db2java.zip", new AllArchiveFilter() );
      support.putArchive("log4j-1.2.8.jar", new AllArchiveFilter() );
      // The second argument is the name under which queryExit later finds the zip with
      // getResource.
      support.putResource("C:\\DEV\\InstallShield\\IRM31FilesForInstall\\DB2DBInstall.zip", "DB2DBInstall.zip" );
    }
    catch (IOException ex) {
      support.logEvent(this, "err", ex);
    }
    
    super.build(support);
  }
}
