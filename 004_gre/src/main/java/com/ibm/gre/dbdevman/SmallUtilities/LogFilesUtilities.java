package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * encapuslates methods for deleting the log files that must be 
 * 'recreated' each time a program run is started
 */
public class LogFilesUtilities
{
    
    
    // constants
    public static String outAppender = "OUTLOG";
    public static String errAppender = "ERRLOG";
    public static String logAppender = "DBGLOG";

    
    public static void deleteLoggingFiles()
    {
        try
        {
            String logConfigFilePath = DBDMStartInfo.getPropertiesDirPath() +
                    File.separator + 
                    ProgramProperties.getProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP);
            Properties loggingProps = new Properties();
            InputStream is = new FileInputStream(logConfigFilePath);
            try
            {
                loggingProps.load(is);
            }
            finally
            {
                is.close();
            }
            
            // now we loop over all the appenders we have, get the 
            // property saying where they write there logs into
            // and delete those files
            String appenders[] = { outAppender, errAppender, logAppender };
            for (int i = 0; i < appenders.length; i++)
            {
                // A missing File property yields null and new File(null) throws; the catch then
                // skips the remaining appenders.
                String appndLogPath = (String) loggingProps.get("log4j.appender." + appenders[i] + ".File");
                File appenderLog = new File(appndLogPath);
                // The delete result is ignored, so a file that cannot be deleted stays.
                appenderLog.delete();
            }
        }
        catch (Exception e)
        {
            // failures are ignored, deleting the log files is best effort only
        }
    }
}
