package com.ibm.gre.dbdevman.UtilityClasses;

import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

import org.apache.log4j.Level;

public class AppLogLevel extends Level
{
   // static log levels - syslog equivalents set to zero
   public final static Level CALL  = new AppLogLevel(": ",  Level.DEBUG); /* calls */
   public final static Level DEBUG = new AppLogLevel(SystemProperties.lineSep, Level.DEBUG); /* debug messages */
   public final static Level ERROR = new AppLogLevel(": ",  Level.FATAL); // reuse fatal
   public final static Level INFO  = new AppLogLevel(SystemProperties.lineSep, Level.INFO);  /* info messages */
   public final static Level WARN  = new AppLogLevel(": ",  Level.WARN);  /* warnings */

   /**
    * Each level takes its base level's number, so CALL ranks as DEBUG and ERROR as FATAL; the name
    * is just a separator string.
    */
   private AppLogLevel(String name, Level level)
   {
      super(level.toInt(), name, 0);
   }

}
