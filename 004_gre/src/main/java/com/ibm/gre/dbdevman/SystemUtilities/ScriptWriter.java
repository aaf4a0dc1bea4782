/*
 * Creates a temporary script file and writes lines to it, substituting arguments for numbered
 * placeholders {0} to {9}. The constructor creates the file through FileSysUtilities and opens a
 * writer on it. After that, println calls append lines, close flushes and releases the writer, and
 * delete removes the file by its stored path. The placeholder table is built once in a static
 * block and shared by every instance.
 */
package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * provide a simple interface for creating system command scripts
 * allows placeholders in println parameters
 */
public class ScriptWriter
{
   private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter");
   private String scriptFilePath;
   private PrintWriter cmdOut;

   /**
    * For each i in order, replaces every occurrence of "{i}" with args[i]. For example, "copy {0}
    * {1}" with args {"a","b"} gives "copy a b". Each pass rescans the whole buffer, so a "{1}"
    * carried in by args[0] is replaced in the pass for i = 1.
    */
   private static String formatCmd(String cmd, String[] args)
   {
      _lg.logCallx("formatCmd", new Object[]{ cmd, args });
      StringBuffer fmtCmd = new StringBuffer(400);
      fmtCmd.append(cmd);
      int    ix;
      for(int i = 0; i < args.length; i += 1) {
         int from = 0;
         while((ix = fmtCmd.toString().indexOf(phs[i], from)) >= 0) {
            fmtCmd.replace(ix, ix + phs[i].length(), args[i]);
            // Resumes the search after the inserted text, so an argument containing its own
            // placeholder is not substituted again and the loop ends.
            from = ix + args[i].length();
         }
      }
      return fmtCmd.toString();
   }

   /**
    * Index i holds the literal "{i}"; for example, phs[3] is "{3}".
    */
   private final static String[] phs = new String[10];
   static // build placeholders: '{0}, '{1}, ...
   {
      for(int i = 0; i < 10; i += 1) {
         phs[i] = new StringBuffer("{").append(Integer.toString(i)).append("}").toString();
      }
   }

   public ScriptWriter(String ext) throws AppException
   {
      _lg.logCall("ScriptWriter", ext);
      try {
         File cmdFile = FileSysUtilities.createTempFile(ext);
         this.scriptFilePath = cmdFile.getPath();
         cmdOut = new PrintWriter(new FileWriter(cmdFile));
      }
      catch(IOException e) {
         throw // cmd script file creation failed
             new AppException(e, "cmd script file creation failed");
      }
   }

   public void close()
   {
      _lg.logCall("close");
      try {
         cmdOut.flush();
         cmdOut.close();
      } catch(Exception e) {
      } // ignore
   }

   /**
    * Removes the file only and does not touch the writer, so close is a separate call.
    */
   public void delete()
   {
      _lg.logCall("delete");
      new File(scriptFilePath).delete(); // ignore result
   }

   public String getScriptFilePath()
   {
      _lg.logCallx("getCmdFilePath");
      return scriptFilePath;
   }

   public void println()
   {
      _lg.logCallx("println");
      cmdOut.println();
   }

   public void println(String cmd)
   {
      _lg.logCallx("println", cmd);
      cmdOut.println(cmd);
   }

   /**
    * The single argument fills placeholder {0}.
    */
   public void println(String cmd, String arg)
   {
      _lg.logCallx("println", arg);
      String[] args = new String[]{arg};
      cmdOut.println(formatCmd(cmd, args));
   }

   public void println(String cmd, String[] args)
   {
      _lg.logCallx("println", args);
      cmdOut.println(formatCmd(cmd, args));
   }

}
