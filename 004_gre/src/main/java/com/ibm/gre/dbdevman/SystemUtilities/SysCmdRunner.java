package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class SysCmdRunner
{
   private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner");

   // copy stream contents line by line into a buffer
   private static void copyStreamToString(InputStream ins, StringBuffer outs) throws IOException
   {
      _lg.logCall("copyStreamToString", new Object[] { ins, outs });
      BufferedReader rdr = new BufferedReader(new InputStreamReader(ins));
      StringWriter  wrt = new StringWriter(1000);
      PrintWriter  cmdOut = new PrintWriter(wrt);
      String line;
      while((line = rdr.readLine()) != null) {
         cmdOut.println(line);
      }
      rdr.close();
      wrt.flush();
      // Clearing first makes outs hold only this stream's text, each line ending in the platform
      // separator.
      outs.setLength(0);
      outs.append(wrt.getBuffer()); // replaces old contents
   }

   // copy a stream into a buffer on a thread of its own, so that a command filling one pipe is not
   // left waiting while the other is read; get() on the result waits for the copy
   private static FutureTask<Object> copyStreamInThread(final InputStream ins, final StringBuffer outs)
   {
      FutureTask<Object> copy = new FutureTask<Object>(new Callable<Object>() {
         public Object call() throws IOException {
            copyStreamToString(ins, outs);
            return null;
         }
      });
      Thread thr = new Thread(copy, "SysCmdRunner stderr");
      thr.setDaemon(true);
      thr.start();
      return copy;
   }

   public static boolean execCmdNoOutput(String cmd, String cmdep)
         // execute command with contents of stdout lost
   {
      // Only cmdep, the display form, reaches the logs; cmd is logged as "<cmd>".
      _lg.logCall("execCmdNoOutput", new Object[]{ "<cmd>", cmdep } );
      return execCmdGetOutput(cmd, cmdep, null);
   }

    /**
     * Returns true only for exit code 0, and false on any exception. A non-null cmdOutput gets
     * stdout appended to its existing contents. stderr is read on a thread of its own while stdout is
     * read, and is logged after it.
     */
    public static boolean execCmdGetOutput(String cmd, String cmdep, StringBuffer cmdOutput)
   // execute command and return output of stdout
   {
      _lg.logCall("execCmdGetOutput", new Object[]{ "<cmd>", cmdep, cmdOutput });

      boolean      exitStts = false;

      final int CMD_OUTPUT_BUF_SIZE = 1000;
      StringBuffer outBuf = new StringBuffer(CMD_OUTPUT_BUF_SIZE);
      StringBuffer errBuf = new StringBuffer(CMD_OUTPUT_BUF_SIZE);

      final Runtime rt = Runtime.getRuntime();
      Process p;
      int    exitCode = -1;
      try
      {
         // run the command
         AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append("Execute:").append(_lg.lineSep).append(cmdep).toString());
         // Null environment and directory make the child inherit this process's environment and
         // working directory.
         p = rt.exec(cmd, null, null);
         FutureTask<Object> errCopy = copyStreamInThread(p.getErrorStream(), errBuf);

         // print the output
         InputStream  inputStream = p.getInputStream();
         copyStreamToString(inputStream, outBuf);
         // append if output buffer is provided
         if(cmdOutput != null) {
            cmdOutput.append(outBuf.toString());
         }

         // print the error
         errCopy.get();
         if(errBuf.length() != 0) {
            logOutputContents("Cmd error", errBuf);
         }
         // get the cmd exit code
         exitCode = p.waitFor();
         if(exitCode != 0) { // exit code 0 = success
            AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append("Cmd exitcode: ").append(Integer.toString(exitCode)).toString());
         }
         else {
            exitStts = true;
         }
      }
      catch(Exception e) {
         AppOutput.printlnDebug(e.getMessage());
      }
      finally {
         // Runs on every path, including exceptions, so the print status is always reset.
         AppOutput.defaultPrintAsInfo();
      } // reset default print status
      return exitStts;
   }

   public static boolean execCmdPrintOutput(String cmd, String cmdep)
   {
      _lg.logCall("execCmdPrintOutput", cmdep);
      return execCmdPrintOutput(cmd, cmdep, null);
   }

   /**
    * Stdout is printed in full before stderr (read meanwhile on a thread of its own), and any
    * exception returns false.
    */
   public static boolean execCmdPrintOutput(String cmd, String cmdep, String[] envp)
   // execute command and print output (stdout + stderr)
   // symbols:
   // envp      - environment parameters "p=v" ex. 'A=1' or null if same as current process
   // returns true if the exit code is <= 2
   {
      _lg.logCall("execCmdPrintOutput", new Object[]{ cmdep, "<envp>" });
      final Runtime rt = Runtime.getRuntime();
      boolean exitStts = false;
      try {
         // run the command
         AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append("Execute:").append(_lg.lineSep).append(cmdep).toString());
         Process    p  = rt.exec(cmd, envp);
         StringBuffer errBuf = new StringBuffer(1000);
         FutureTask<Object> errCopy = copyStreamInThread(p.getErrorStream(), errBuf);

         // print the output
         printOutputStream("Cmd output", new BufferedReader(new InputStreamReader(p.getInputStream())));
         // print the error
         errCopy.get();
         printOutputStream("Cmd error", new BufferedReader(new StringReader(errBuf.toString())));
         // get the cmd exit code
         int exitCode = p.waitFor();
         AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append("Cmd exitcode: ").append(Integer.toString(exitCode)).toString());
         // treat cmds with exit codes <= 2 as success
         exitStts = exitCode <= 2;
      }
      catch (Exception e) {
         AppOutput.printlnDebug(e.getMessage());
      }
      return exitStts;
   }

   public static void logOutputContents(String title, StringBuffer output)
   {
      _lg.logCallx("logOutputContents");
      // Prints nothing unless both the LogDBScripts option and debug printing are on; print
      // failures are reported, not thrown.
      if(ProgramProperties.getMiscOption("LogDBScripts")) { // log only under specified option
         if(AppOutput.isPrintDebugEnabled()) {
            try {
               AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append(title).append(":").toString());
               AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep))
                                          .append("<<<<<<<<<-Begin-output->>>>>>>>>")
                                          .append(_lg.lineSep)
                                          .append(output)
                                          .append("<<<<<<<<<<-End-Output->>>>>>>>>>")
                                          .toString());
            }
            catch (Exception e) {
               AppOutput.printlnDebug(new StringBuffer("logOutputContents failed:").append(e.getMessage()).toString());
            }
         }
      }
   }

   /**
    * Manual test that needs a Windows cmd shell.
    */
   public static void main(String[] args)
   {
      MiscIOUtilities.printHeader("Test command execution methods:");
      execCmdPrintOutput("cmd /c dir", "cmd /c dir");
      execCmdPrintOutput("cmd /c dir WWW:", "cmd /c dir WWW:"); // check error
      execCmdPrintOutput("cmd /c @echo off", "cmd /c @echo off"); // check empty output
   }

   /**
    * Prints a stream under a title, with form feeds turned into spaces and each line trimmed.
    * Leading blanks and single blank lines are dropped, and a run of two or more blanks becomes
    * one. Prints "(empty)" at debug level when nothing is left.
    */
   private static void printOutputStream(String outputTitle, BufferedReader bufRdr)
   {
      _lg.logCall("printOutputStream", new Object[]{ outputTitle, bufRdr });
      boolean      spaceLines = false;

      AppOutput.printlnDebug(new StringBuffer(String.valueOf(_lg.lineSep)).append("").append(outputTitle).append(":").append(_lg.lineSep).toString());

      try {
         String       line, cmdOutputSource;
         StringBuffer lines = new StringBuffer(1000);
         cmdOutputSource = ProgramProperties.getProperty("CmdOutputSource");
         lines.append(_lg.lineSep);
         while((line = bufRdr.readLine()) != null) {
            line = line.replace('\f', ' '); // replace form feeds
            line = line.trim();
            // clean DB2 log completion info lines issued on multiple lines
            if(cmdOutputSource != null && cmdOutputSource.equals("DB2") && line.startsWith("DB20000I")) {
               // With CmdOutputSource set to DB2, a DB20000I line ending in "." is dropped along
               // with following lines that end in "."; the first line that does not is kept,
               // untrimmed.
               while(line != null && line.endsWith("."))
                  line = bufRdr.readLine();
               // End of stream while skipping ends the loop, but lines already gathered are still
               // printed.
               if(line == null) {
                  break;
               }
            }
            if(line.length() == 0) { // skip extra empty lines
               // Only a second consecutive blank adds a separator, and only when the buffer does
               // not already end with one.
               if(spaceLines && !lines.substring(lines.length() - _lg.lineSep.length()).equals(_lg.lineSep)) { // if last line is not empty
                  lines.append(_lg.lineSep); // keep an empty line for a second consecutive blank
               }
               spaceLines = !spaceLines; // toggle empty line flag
            }
            else {
               spaceLines = false; // reset empty line flag
               // The buffer starts with one separator, so equal lengths mean no text yet and the
               // first line follows it directly.
               if(lines.length() != _lg.lineSep.length()) {
                  lines.append(_lg.lineSep);
               }
               lines.append(line);
            }
         }
         if(lines.length() != _lg.lineSep.length()) {
            AppOutput.println(lines.toString());
         }
         else {
            AppOutput.printlnDebug("(empty)");
         }
      }
      catch (Exception e) {
         AppOutput.println(e.getMessage());
      }
   }

   private SysCmdRunner()
   {
   }
}
