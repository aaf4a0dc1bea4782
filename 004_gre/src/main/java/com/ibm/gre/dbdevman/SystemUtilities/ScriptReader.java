/*
 * Wraps a text file in a buffered reader that is opened at construction, so callers can pull lines
 * one at a time and then close it. Because the file is opened in the constructor, readLine and
 * close rely on construction having succeeded. Failures to open or read the file surface as
 * AppException, while errors on close are dropped.
 */
package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/*
 * provides a simple read interface to a script file
 */
public class ScriptReader
{
   private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.ScriptReader");
   private String   scriptFilePath;
   private BufferedReader cmdIn;

   public ScriptReader(String scriptFilePath) throws AppException
   {
      _lg.logCall("ScriptReader", scriptFilePath);
      try {
         this.scriptFilePath = scriptFilePath;
         this.cmdIn = new BufferedReader(new FileReader(scriptFilePath));
      }
      catch(IOException e) {
         // The IOException is kept as the inner exception, so handleExc can later print its stack
         // trace.
         throw // file open failed
             new AppException(e, "cmd script file open failed");
      }
   }

   public void close()
   {
      _lg.logCall("close");
      try {
         cmdIn.close();
      } catch (Exception e) {
      } ; // ignore errors here
   }

   public String getScriptFilePath()
   {
      _lg.logCallx("getScriptFilePath");
      return scriptFilePath;
   }

   public String readLine() throws AppException
   {
      _lg.logCallx("readLine");
      try {
         // Returns null at end of file, so callers loop until null; line terminators are not
         // included in the returned text.
         return cmdIn.readLine();
      }
      catch(IOException e) {
         throw // file read error
             new AppException(e, "cmd script file read error");
      }
   }

}
