/*
 * Hands out AppLogger wrappers around log4j loggers and loads the log4j configuration from a
 * properties file on the first request. The path is built from the properties directory and a
 * program property. The file is read, its path is published as a system property, and
 * PropertyConfigurator installs its settings. A failed load prints a message and ends the process.
 * main is a manual check that creates sample loggers, logs through them, reconfigures from the
 * file and exits with -1 on failure.
 */
package com.ibm.gre.dbdevman.UtilityClasses;

import java.io.File;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/* manager of application loggers */
public class AppLogManager
{
   /**
    * When true, loadLoggingConfig announces on standard output that loading has begun.
    */
   private static boolean DEBUG_LOG_START = false;
   /**
    * When true, logger creation and the full list of known loggers are echoed on standard output.
    */
   private static boolean DEBUG_LOGGING   = false; /* use of debug output for logging */

   private static String logConfigFilePath=null; /* log configuration file */

   /**
    * Shared by every getAppLogger call; once true, the configuration is not loaded again.
    */
   private static boolean loggingConfigLoaded=false; /* load flag */

   // return an app logger wrapping the log4j logger for the given name
   public static AppLogger getAppLogger(String sourceClass)
   {
      // Loads the configuration before the first logger is made, so loggers pick up the configured
      // levels and appenders.
      if(loggingConfigLoaded == false) {
         loadLoggingConfig();
      }
      String loggerName;
      loggerName = sourceClass;
      if(DEBUG_LOGGING) {
         System.out.println(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Creating logger: ").append(loggerName).toString());
      }
      // log4j returns the same Logger for a given name, but each call here creates a new AppLogger
      // wrapper around it.
      Logger logger = Logger.getLogger(loggerName);
      AppLogger appLogger = new AppLogger(logger);
      if(DEBUG_LOGGING) {
         listLoggers();
      }
      return appLogger;
   }

   /**
    * Prints the name of each logger currently registered with log4j to standard output.
    */
   public static void listLoggers()
   {
      Enumeration currentLoggers = LogManager.getCurrentLoggers();
      System.out.println(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Known Logger instances:").toString());
      while(currentLoggers.hasMoreElements()) {
         String loggerName = ((Logger)currentLoggers.nextElement()).getName();
         if(loggerName != "") {
            System.out.println(new StringBuffer("- ").append(loggerName).toString());
         }
         else {
            System.out.println("- (anonymous)");
         }
      }
   }

   /**
    * Reads the file at the path stored by loadLoggingConfig and prints its entries as an ordered
    * map. Any failure, including a null path when no configuration has been loaded, prints the
    * error and exits with -1.
    */
   public static void listLoggingProperties()
   {
      // load logging properties
      try {
         Properties loggingProps = new Properties();  // program property map
         InputStream is = new FileInputStream(logConfigFilePath);
         loggingProps.load(is);
         is.close();
         if(loggingProps == null) {
            new AppException("program properties missing").handleExc();
         }
         CollectionUtilities.printOrderedMap(loggingProps, "Logging properties");
      }
      catch(Exception e) {
         System.out.println(new StringBuffer("AppLoggerManager: logging config file load error - ").append(e.getMessage()).toString());
         System.exit(-1);
      }
   }

   // load and install logger configuration information from properties file
   public static void loadLoggingConfig()
   {

      // try to load config file
      try {
         // Set before anything is read, so a getAppLogger call made while loading does not enter
         // this method again, and a failed load is not retried.
         loggingConfigLoaded = true;
         if(DEBUG_LOG_START) {
            System.out.println("AppLogManager: loging started");
         }

         // The path is the properties directory, the platform's separator, then the file name from
         // LOGGING_CONFIG_FILE_PROP. For example, "/props" and "log.properties" give
         // "/props/log.properties".
         logConfigFilePath = new StringBuffer(String.valueOf(DBDMStartInfo.getPropertiesDirPath()))
                .append(File.separator)
                .append(ProgramProperties.getProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP))
                .toString();
         // load logging properties
         Properties loggingProps = new Properties();  // program property map
         InputStream is = new FileInputStream(logConfigFilePath);
         loggingProps.load(is);
         is.close();
         // Publishes the resolved full path under the same key that the program property used for
         // the bare file name.
         System.setProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP, logConfigFilePath);
         // load properties for the property configurator
         Properties logConfigProps = new Properties();
         // The configurator gets its own freshly loaded copy of the file's properties.
         FileInputStream in = new FileInputStream(logConfigFilePath);
         logConfigProps.load(in);
         in.close();

         // initialize logging mechanism
         PropertyConfigurator.configure(logConfigProps);

         if(DEBUG_LOGGING) {
            listLoggers();
         }

         // test log
         AppOutput.printlnError(new Date(System.currentTimeMillis()).toString());
      }
      catch(Exception e) {
         // Logging is required here: failing to build the path or to read or apply the file ends
         // the process with status -1.
         System.out.println(new StringBuffer("AppLoggerManager: logging config file load error - ").append(e.getMessage()).toString());
         System.exit(-1);
      }
   }

   /**
    * Builds four sample loggers, then for each one prints its name and level and writes a call
    * entry. It then reconfigures log4j directly from the file path and repeats the pass. Errors
    * are counted across both passes, and any error makes the test exit with -1.
    */
   public static void main(String[] args)
   {
      String[] appLoggerNames = new String[]{"com.ibm.gre.dbdevman.DBCodeManagers.XYZ",
                                                        "com.ibm.gre.dbdevman.MDBOperations.XYZ",
                                                        "com.ibm.gre.dbdevman.UtilityClasses.XYZ",
                                                        "com.ibm.gre.dbdevman.XMiscQuickTests.XYZ"};
      SystemProperties.listProperties();

      // print logging initialization info
      System.out.println(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Logging configuration file=").append(logConfigFilePath).toString());
      listLoggingProperties();
      listLoggers();

      // create instances of app loggers
      System.out.println(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Creating app loggers:").toString());
      String appLoggerName;
      for(int i = 0; i < appLoggerNames.length; i += 1) {
         appLoggerName = appLoggerNames[i];
         if(DEBUG_LOGGING) {
            System.out.println(new StringBuffer("- ").append(appLoggerName).toString());
         }
         else {
            // Without debug output, the name and its result share one line; with it, logger
            // listings print between them.
            System.out.print(new StringBuffer("- ").append(appLoggerName).toString());
         }
         AppLogger progLogger = AppLogManager.getAppLogger(appLoggerName);
         String    resMsg;
         if(progLogger != null) {
            resMsg = "Ok";
         }
         else {
            resMsg = "failure";
         }
         if(DEBUG_LOGGING) {
            System.out.println(new StringBuffer("(").append(resMsg).append(")").toString());
         }
         else {
            System.out.println(new StringBuffer(": ").append(resMsg).toString());
         }
      }
      listLoggers();

      int    errors = 0;
      AppLogger appLogger;
      Logger myLogger;
      // run function with current configuration
      for(int i = 0; i < appLoggerNames.length; i += 1) {
         appLoggerName = appLoggerNames[i];
         // retrieve loggers
         System.out.print(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Trying ").append(appLoggerName).append(" logger").toString());
         appLogger = AppLogManager.getAppLogger(appLoggerName);
         myLogger = appLogger.getLogger();
         if(appLogger != null) {
            System.out.println(" => sucess");
            try {
               System.out.println(new StringBuffer("name=").append(myLogger.getName().toString()).toString());
            }
            catch(Exception e) {
               System.out.println("name=undefined");
            }
            try {
               // log4j's getLevel returns null for a logger that only inherits its level, so
               // toString throws and "level=N/A" is printed.
               System.out.println(new StringBuffer("level=").append(myLogger.getLevel().toString()).toString());
            }
            catch(Exception e) {
               System.out.println("level=N/A");
            }
            appLogger.logCall(new StringBuffer("XXX - ").append(appLoggerName).toString());
         }
         else {
            System.out.println(" => failure");
            errors += 1;
         }
      }
      listLoggers();

      // reload configuration properties and run again
      PropertyConfigurator.configure(logConfigFilePath);
      // This second pass runs after log4j has re-read the file by path, showing whether the
      // loggers still resolve under the reloaded configuration.
      for(int i = 0; i < appLoggerNames.length; i += 1) {
         appLoggerName = appLoggerNames[i];
         // retrieve loggers
         System.out.print(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("Trying ").append(appLoggerName).append(" logger").toString());
         appLogger = AppLogManager.getAppLogger(appLoggerName);
         myLogger = appLogger.getLogger();
         if(appLogger != null) {
            System.out.println(" => sucess");
            try {
               System.out.println(new StringBuffer("name=").append(myLogger.getName().toString()).toString());
            }
            catch(Exception e) {
               System.out.println("name=undefined");
            }
            try {
               System.out.println(new StringBuffer("level=").append(myLogger.getLevel().toString()).toString());
            }
            catch(Exception e) {
               System.out.println("level=N/A");
            }
            appLogger.logCall(new StringBuffer("XXX - ").append(appLoggerName).toString());
         }
         else {
            System.out.println(" => failure");
            errors += 1;
         }
      }
      listLoggers();
      // Any null logger in either pass fails the whole test.
      if(errors != 0) {
         System.out.println(new StringBuffer(String.valueOf(SystemProperties.lineSep)).append("LoggerManager: test failed").toString());
         System.exit(-1);
      }
   }

   // private to disable construction
   private AppLogManager()
   {
   }
}
