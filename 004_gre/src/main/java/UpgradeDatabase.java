/*
 * Upgrades an existing database as a product action during install or replace. install runs two
 * steps in order. First, DB2DBInstall.mainInstallDB gets the install directory, the operation
 * UpgradeDB21to31, the wizard's settings and 31. Second, DB2Upgrade.mainUpgrade gets the database
 * name, user and password, and it runs only after the first step returns true. Any failure writes
 * an IRMDBfailed.txt marker containing the line failed, which IRMSummaryPanel looks for, and ends
 * as a ProductException.
 */
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.IOException;

public class UpgradeDatabase extends ProductAction {
  /**
   * This estimate is returned for both install and replace.
   */
  private int totalTime = 3000;

  public void install(ProductActionSupport support) throws ProductException {
    try {
      support.getOperationState().
        setStatusDetail(LocalizedStringResolver.resolve("IRM31",
                                                        "upgradingDatabase"));

      //Install the database
      String installDir =
        resolveString("$PATH($P(RecordsManager.installLocation))");
      // Values come from the wizard bean with id DatabaseConfiguration, whose property names match
      // DB2DatabaseUpgrade's getters. Position alone tells the entries apart.
      String[] args =
        { installDir,
          "UpgradeDB21to31",
          resolveString("$W(DatabaseConfiguration.nodeName)"),
          resolveString("$W(DatabaseConfiguration.databaseName)"),
          resolveString("$W(DatabaseConfiguration.sysAdminName)"),
          resolveString("$W(DatabaseConfiguration.sysAdminPassword)"),
          resolveString("$W(DatabaseConfiguration.databaseFolder)"),
          resolveString("$W(DatabaseConfiguration.userName)"),
          resolveString("$W(DatabaseConfiguration.userPassword)"),
          resolveString("$W(DatabaseConfiguration.dbLanguage)"),
          "31" };

      // A false result is turned into a ProductException with code 601, so the catch below writes
      // the marker.
      if (!new com.ibm.gre.dbdevman.DBDMStartPoints.DB2DBInstall().mainInstallDB(args)) {
        throw new ProductException(601,
                                   LocalizedStringResolver.resolve("IRM31",
                                                                   "failedUpgradeDatabase"));
      }

      //2> Upgrade the database using DBConverter
      String[] args1 =
        { resolveString("$W(DatabaseConfiguration.databaseName)"),
          resolveString("$W(DatabaseConfiguration.userName)"),
          resolveString("$W(DatabaseConfiguration.userPassword)") };
      // The conversion step is a static call that takes only the name, user and password.
      if (!com.ibm.gre.DBConversion.DB2Upgrade.mainUpgrade(args1)) {
        throw new ProductException(601,
                                   LocalizedStringResolver.resolve("IRM31",
                                                                   "failedUpgradeDatabase"));
      }
    }
    //Create a new text file indicating that the database operation
    //         failed. For the installer to determine
    //         whether to display the DB2 FAILED SUMMARY panel
    catch (ProductException ex) {
      // All three catch blocks write the same marker before rethrowing. If fileService cannot be
      // obtained, the marker is skipped and the failure is still thrown.
      try {
        FileService fs = (FileService)getService("fileService");
        String fName =
          fs.createFileName(resolveString("$P(RecordsManager.installLocation)"),
                            "IRMDBfailed.txt");
        String[] failed = { "failed" };
        fs.createAsciiFile(fName, failed);
      } catch (ServiceException ex1) {
        ex1.printStackTrace();
      }
      // The original exception is rethrown unchanged and keeps its localized failedUpgradeDatabase
      // message.
      throw ex;
    } catch (NullPointerException ex) {
      try {
        FileService fs = (FileService)getService("fileService");
        String fName =
          fs.createFileName(resolveString("$P(RecordsManager.installLocation)"),
                            "IRMDBfailed.txt");
        String[] failed = { "failed" };
        fs.createAsciiFile(fName, failed);
      } catch (ServiceException ex1) {
        ex1.printStackTrace();
      }
      ex.printStackTrace();

      // Other exceptions are wrapped, so callers only ever see ProductException.
      throw new ProductException(ex);
    } catch (Exception ex) {
      try {
        FileService fs = (FileService)getService("fileService");
        String fName =
          fs.createFileName(resolveString("$P(RecordsManager.installLocation)"),
                            "IRMDBfailed.txt");
        String[] failed = { "failed" };
        fs.createAsciiFile(fName, failed);
      } catch (ServiceException ex1) {
        ex1.printStackTrace();
      }
      ex.printStackTrace();

      throw new ProductException(ex);
    }
  }

  public void replace(ProductAction oldAction,
                      ProductActionSupport support) throws ProductException {
    // Replacing runs the full upgrade again, with the same marker handling on failure.
    install(support);
  }

  /**
   * Uninstall leaves the database untouched.
   */
  public void uninstall(ProductActionSupport support) throws ProductException {
  } //Do nothing

  public int getEstimatedTimeToInstall() {
    return totalTime;
  }

  public int getEstimatedTimeToReplace() {
    return totalTime;
  }

  /**
   * Bundles the archives and registers the services that install relies on. A failed archive is
   * logged, and the base build still runs.
   */
  public void build(ProductBuilderSupport support) {
    support.logEvent(this, "dbg", "build for UpgradeDatabase");
    try {
      //Put the fileService as a required service
      support.putRequiredService("fileService");

      //Put the productService as a required service
      support.putRequiredService("productService");

      //Add all of the bundled archive
      support.putArchive("DB2DBInstall.jar", new AllArchiveFilter());
      support.putArchive("db2java.zip", new AllArchiveFilter());
      support.putArchive("log4j-1.2.8.jar", new AllArchiveFilter());
      
      //These are jar files added for conversion
      support.putArchive("j2ee.jar", new AllArchiveFilter());
      support.putArchive("xalan.jar", new AllArchiveFilter());
      support.putArchive("xercesImpl.jar", new AllArchiveFilter());
      // The last four archives are added for the conversion step. The first three are the same
      // archives DB2DatabaseUpgrade bundles.
      support.putArchive("DBConverter.jar", new AllArchiveFilter());
    } catch (IOException ex) {
      support.logEvent(this, "err", ex);
    }

    super.build(support);
  }
}
