/*
 * Abstract menu-controller base that offers three delivery actions: counting source lines, running
 * a batch script that builds a runtime kit, and running a script that builds an install kit and
 * then copying a folder into it. Each action logs its call, prints a title and reports the outcome
 * as a boolean. Errors are handled inside each method rather than passed to the caller. The
 * inherited dbConf configuration supplies the database code directory and the DBMS type.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.FileDirScanner;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * <p>Description: Delivery operations: source line counting and generation of run time and install kits.
 */
public abstract class ADBDeliveryOps extends ADBMenuController implements IDBMenuController, IDBDeliveryOps {

   // Static Data Members ........................................................................ >>
   private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.IRMDB2DeliveryOps");
   //..................................................................................................


   // Object Methods .............................................................................. >>
   
   // ============================================================================================
   public ADBDeliveryOps(IDBConfiguration dbConf1) {
      // The configuration is handed to the superclass, which owns the dbConf field that later
      // methods read.
      super(dbConf1);
      _lg.logCall("IRMDB2DeliveryOps", dbConf1);

   } // ADBDeliveryOps(..)

   
   // ============================================================================================
   public boolean countAllSourceLines() {

      _lg.logCall("countAllSourceLines");

      boolean exitStts = false;

      MiscIOUtilities.printTitle2( "* Count DBDM and DBCode Source Lines *" );
      
      String purgeOpt = AppOutput.readAfterPrompt("List detail", "no");
      // Any answer other than "yes" (case-insensitive), including the default "no", turns off the
      // per-file listing.
      boolean listDetail = purgeOpt.equalsIgnoreCase("yes");

      // If the run-mode check below throws, control jumps straight to the catch, nothing is
      // printed, and the method returns false.
      try {
         // only available in development run mode
         if ( DBDMStartInfo.getDBDMRunMode() != 1 ) throw new AppException( "operation not available in Run Time mode" );

         long linesCnt = 0;
         long spacesCnt = 0;

         // A single buffer is reused for every file: countSourceLines fills index 0 with text
         // lines and index 1 with space lines, so a file with 10 text and 3 blank lines is listed
         // as "10+3".
         long[] counts = new long[2];

         if ( listDetail )
            AppOutput.println( _lg.lineSep + "Java source files: " + _lg.lineSep );
      
         // The path is relative, so the result depends on the working directory.
         FileDirScanner rootDirScanner = new FileDirScanner( "com\\ibm\\gre\\dbdevman" );

         // The scan goes exactly two levels deep: each child of the root, and then the entries
         // inside that child.
         FileDirScanner[] rootContents = rootDirScanner.getFileDirContents();
         // A null listing is treated as empty, so the loop runs zero times and both totals print
         // as 0.
         if ( rootContents == null ) rootContents = new FileDirScanner[0];
         for ( int i=0; i < rootContents.length; ++i ) {

            FileDirScanner dirScanner = rootContents[i];

            FileDirScanner[] dirContents = dirScanner.getFileDirContents();
            // A child that yields no contents, for example a plain file, is skipped, so files at
            // the root level are never counted.
            if ( dirContents != null ) {

               for ( int j=0; j < dirContents.length; ++j ) {
         
                  FileDirScanner fileScanner = dirContents[j];
                        
                  if ( fileScanner.isFileExtInList( new String[] { "java" } ) ) {
                     fileScanner.countSourceLines( counts );
                     if ( listDetail )  
                        AppOutput.println( "- " + dirScanner.getFileDirName() + "\\" + fileScanner.getFileDirName() + ": " + counts[0] + "+" + counts[1] );
               
                     linesCnt += counts[0];
                     spacesCnt += counts[1];
                  }
               }
            }
         }
      
         AppOutput.println( _lg.lineSep + "Total java text lines: " + linesCnt );
         AppOutput.println( "Total java space lines: " + spacesCnt ); 
      
         if ( listDetail )
            AppOutput.println( _lg.lineSep + "B2 code source files: " + _lg.lineSep );
      
         // The totals are reset so the database code figures are reported separately from the Java
         // figures.
         linesCnt = 0;
         spacesCnt = 0;
      
         String irmDB2CodeDirPath = dbConf.getDBCodeDirPath();

         String[] db2CodeFolderNames = new String[] { "DB2Functions", 
                                                      "DB2Procedures",
                                                      "Db2Tables",
                                                      "DB2Triggers",
                                                      "DB2Views" };

         for ( int i=0; i < db2CodeFolderNames.length; ++i ) {

            FileDirScanner dirScanner = new FileDirScanner(irmDB2CodeDirPath + "\\" + db2CodeFolderNames[i] );

            FileDirScanner[] dirContents = dirScanner.getFileDirContents();
            // A folder that is missing or yields no listing is skipped, not treated as an error.
            if ( dirContents == null ) continue;

            for ( int j=0; j < dirContents.length; ++j ) {
      
               FileDirScanner fileScanner = dirContents[j];
                        
               // Only files with these extensions are counted; any other file in the folders is
               // ignored.
               if ( fileScanner.isFileExtInList( new String[] { "db2", "fn2", "fnx", "pr2", "prx", "tr2" } ) ) {
                  fileScanner.countSourceLines( counts );
                  if ( listDetail )  
                     AppOutput.println( "- " + dirScanner.getFileDirName() + "\\" + fileScanner.getFileDirName() + ": " + counts[0] + "+" + counts[1] );
               
                  linesCnt += counts[0];
                  spacesCnt += counts[1];
               }
            }
         }
      
         AppOutput.println( "" );
         AppOutput.println( "Total DB2 code text lines: " + linesCnt );
         AppOutput.println( "Total DB2 code space lines: " + spacesCnt ); 
         // Set only after both passes have finished without an AppException.
         exitStts = true;
      
      } // try

      catch (AppException ae) {
         ae.handleExc();
      }

      return exitStts;
   } // countAllSourceLines()
   
   

   // ============================================================================================
   public boolean genDBDMRunTimeKit() {

      _lg.logCall("genDBDMRunTimeKit");
   
      MiscIOUtilities.printTitle2( "* Generate DBDevManager RunTime Kit *" );

      // The script path is relative to the working directory; the same string is passed as both
      // the command and its display label.
      String cmd = "DBDMScripts\\GenDBDevManRT.bat";
      return SysCmdRunner.execCmdPrintOutput( cmd, cmd );
   } // genDBDMRunTimeKit()
   
   
   // ============================================================================================
   public boolean genIRMDBInstallKit() {

      _lg.logCall("genIRMDBInstallKit");

      boolean exitStts = false;

      // The configuration stays null unless the generation script succeeds.
      IDBConfiguration dbConf1 = null;
      
      try {

         MiscIOUtilities.printTitle2( "* Generate IRM DB Install Kit *" );

         String cmd = "OperScripts\\DBInstallGen\\GenIRMDBInstall.bat";

         // The folder copy is attempted only when the script reports success.
         if ( SysCmdRunner.execCmdPrintOutput( cmd, cmd ) ) {
            // the SAR folder is copied using a DB2 configuration
            if ( dbConf.getDBMSType().equals("DB2") )
               dbConf1 = dbConf;
            else
               dbConf1 = ADBConfiguration.makeStdDBConf( "DB2" );
      
            // The method returns true only when both the script and the copy succeed.
            if ( new DB2DeliveryOps( dbConf1 ).copySARFolderToInstKit() )
               exitStts = true;
         }
      }

      catch (Exception e) {
          // Any exception, including one from building the standard configuration, is wrapped and
          // handled here, leaving the result false.
          new AppException(e, "install kit generation failed").handleExc();
      }
   
      return exitStts;
   } // genIRMDBInstallKit()


   // End Object Methods ................................................................................//
}
