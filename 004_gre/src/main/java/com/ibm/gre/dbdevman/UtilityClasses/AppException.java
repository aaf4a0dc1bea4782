/*
 * Application exception whose message joins the caller's text and the wrapped exception's message.
 * It keeps the wrapped exception so handleExc can print the stack trace of the innermost cause
 * that is not an AppException. One constructor also rolls back the transaction on the given
 * database connection, and ignoreExc prints only the combined message.
 */
package com.ibm.gre.dbdevman.UtilityClasses;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.Connection;

public class AppException extends Exception
{

   private Exception  innerExc;
   private final boolean PRINT_DEEP_STACK = true;

   public AppException(Exception exc, String msg)
   {
      // The message is msg, then a line separator, then exc's message; exc must be non-null, and a
      // null msg appears as "null".
      super(new StringBuffer(String.valueOf(msg)).append(SystemProperties.lineSep).append(exc.getMessage()).toString());
      innerExc = exc;
   }

   public AppException(Exception exc, String msg, IDBConnection dbConn)
   {
      super(new StringBuffer(String.valueOf(msg)).append(SystemProperties.lineSep).append(exc.getMessage()).toString());
      innerExc = exc;
      // A null Connection skips the rollback, and rollback errors are swallowed so the constructor
      // always completes.
      Connection conn = dbConn.getConn();
      if(conn != null) {
         try {
            AppOutput.printlnError("Rollback transaction due to an exception");
            conn.rollback();
         }
         catch(Exception e) {
         } ;
      }
   }

   public AppException(String msg)
   {
      super(msg);
      innerExc = null;
   }

   public void handleExc()
   {
      Exception  exc1, exc2;
      try {
         // find the innermost non-AppException cause
         exc1 = this;
         exc2 = innerExc;
         // For example, AppException(AppException(SQLException)) ends with exc2 as the
         // SQLException; if the chain ends in null, the last AppException's own trace is printed.
         while((exc2 instanceof AppException)) {
            exc1 = exc2;
            exc2 = ((AppException)exc1).innerExc;
         }
         ByteArrayOutputStream outStrm = new ByteArrayOutputStream(4000);
         PrintWriter  prtWrt = new PrintWriter(outStrm);
         if(exc2 != null) {
            exc2.printStackTrace(prtWrt);
         }
         else {
            exc1.printStackTrace(prtWrt);
         }
         prtWrt.close();

         // Re-reads the captured trace so each line is emitted as a separate error line.
         BufferedReader rdr = new BufferedReader(new StringReader(outStrm.toString()));
         String line;
         while((line = rdr.readLine()) != null) {
            AppOutput.printlnError(line);
         }
         rdr.close();
      }
      catch (Exception e) {
         AppOutput.printlnError("AppException.handleExc() failed");
      }
   }

   public void ignoreExc()
   {
      AppOutput.print(getMessage());
   }

}
