/*
 * Wraps a JDBC ResultSet so that reading rows, reading metadata and closing throw AppException
 * instead of SQLException, and prints the whole result as a fixed-width text table. Callers either
 * step through rows with next and the typed getters, or call printRS once; printRS reads the
 * remaining rows and then closes both the result set and its statement. The three-argument printRS
 * stores its settings in fields before delegating, so they stay in effect for later calls. Most
 * public methods log their call through the shared class logger first.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public class JDBCResultSet {
  private static AppLogger _lg =
      AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLResultSet");

  /**
   * Used as the heading above the table and in the row-count footer; when null, printRS prints
   * neither.
   */
  private String counterName = "rows";
  private IDBConnection dbConn;
  /**
   * Printed before each data row; header rows use an all-space prefix of the same length instead.
   */
  private String linePrefix = "    ";
  /**
   * When true, printRS skips the column label row and the dashed underline row.
   */
  private boolean noColNames = false;
  private ResultSet resultSet;
  /**
   * Only stored and returned by its accessor pair; no other method here reads it.
   */
  private ResultSet resultSet1;

  public JDBCResultSet(IDBConnection dbConn, ResultSet resultSet) {
    // Logs a placeholder string instead of the result set object.
    _lg.logCall("SQLResultSet", new Object[] { dbConn, "<resultSet>" });
    this.dbConn = dbConn;
    this.resultSet = resultSet;
  }

  /**
   * Closes only the result set, not its statement; printRS closes both.
   */
  public void close() throws AppException {
    _lg.logCall("close");
    try {
      resultSet.close();
    } catch (SQLException sqe) {
      throw new AppException(sqe, "recordset close failure");
    } 
    } 
  
  /**
   * Column indexes are 1-based, as in JDBC.
   */
  public long getLong (int columnIndex) throws AppException {
    _lg.logCallx("getLong"); 
    try {
      return resultSet.getLong(columnIndex);
    } catch (SQLException se) {
      throw new AppException(se, "getTimestamp  failed");
    } 
  }
  
  public ResultSetMetaData getMetaData() throws AppException {
    _lg.logCall("getMetaData");
    try {
      return resultSet.getMetaData();
    } catch (SQLException se) {
      throw new AppException(se, "getMetaData  failed");
    }
  }
  
  /**
   * Returns the wrapped result set itself, so callers can use JDBC calls not wrapped here but must
   * handle SQLException themselves.
   */
  public ResultSet getRS() {
    _lg.logCall("getRS");
    return resultSet;
  }
  
  public String getString (int columnIndex) throws AppException {
    _lg.logCallx("getString"); 
    try {
      return resultSet.getString(columnIndex);
    } catch (SQLException se) {
      throw new AppException(se, "getString  failed");
    } 
  }

  public Timestamp getTimestamp (int columnIndex) throws AppException {
    _lg.logCallx("getTimestamp"); 
    try {
      return resultSet.getTimestamp(columnIndex);
    } catch (SQLException se) {
      throw new AppException(se, "getTimestamp  failed");
    } 
  }

  /**
   * Returns false once the rows are used up; it must return true before any getter reads a row.
   */
  public boolean next () throws AppException {
    _lg.logCallx("next"); 
    try {
      return resultSet.next();
    } catch (SQLException se) {
      throw new AppException(se, "getString  failed");
    } 
  }
  
  /**
   * Uses the current field settings; afterwards the result set is closed, so a second call fails
   * on the closed result set.
   */
  public void printRS() throws AppException {
    _lg.logCall("printRS");
    try {
      // print counter name heading
      if (counterName != null) {
        AppOutput.println(_lg.lineSep + StringUtilities.toUpperLower(counterName) + ":" +
            _lg.lineSep);
      }

      // get and print column headings
      ResultSetMetaData rsmd = resultSet.getMetaData();
      int colCount = rsmd.getColumnCount();
      int[] colSize = new int[colCount];
      String[] colLabel = new String[colCount];
      String[] colTypeName = new String[colCount];
      int[] actualColSize = new int[colCount];
      for (int i =0; i < colCount; i++) {
        colSize[i] = rsmd.getColumnDisplaySize(i+1);
        colLabel[i] = rsmd.getColumnLabel(i+1);
        colTypeName[i] = rsmd.getColumnTypeName(i+1);
        // Each column is as wide as the larger of display size and label length: label "ID" with
        // size 11 gives 11, and label "DESCRIPTION" with size 5 gives 11.
        if (colSize[i] < colLabel[i].length()) {
          actualColSize[i] = colLabel[i].length();
        } else {
          actualColSize[i] = colSize[i];
        }
      }
      // Spaces only, matching the length of linePrefix, so headers line up with data rows even
      // when the prefix has other characters; "> " becomes two spaces.
      StringBuffer headerPrefix =
          new StringBuffer(linePrefix.length());
      for (int i =0; i<linePrefix.length(); i++) {
        headerPrefix.append(" ");
      }
      if (!noColNames) {
        AppOutput.print(headerPrefix.toString());
        for (int i =0; i < colCount; i++) {
          int spaceCounter;
          AppOutput.print(colLabel[i] + " ");
          // Pads the label up to the display size; a longer label gets no padding, so with the
          // trailing space each header cell spans its column width plus one.
          for (spaceCounter = colLabel[i].length(); spaceCounter < colSize[i]; spaceCounter++) {
            AppOutput.print(" ");
          }
        }
        AppOutput.println("");

        // underline columns
        AppOutput.print(headerPrefix.toString());
        for (int i =0; i < colCount; i++) {
          int dashCounter;

          // Prints as many dashes as the larger of display size and label length, which equals
          // that column's width.
          for (dashCounter = 0;
              dashCounter < colSize[i] || dashCounter < colLabel[i].length();
              dashCounter++) {
            AppOutput.print("-");
          }
          AppOutput.print(" ");
        }
        AppOutput.println("");
      }

      // print results
      int rowCnt = 0;
      while (resultSet.next()) {
        rowCnt++;
        AppOutput.print(linePrefix);
        for (int i =0; i < colCount; i++) {

          // The null test uses the string form for every type, so an SQL NULL prints as "null"
          // padded to the column width.
          if (resultSet.getString(i+1) == null) {
            AppOutput.print(FormatUtilities.format("null", actualColSize[i]));
           }
          else {
            // Type names are compared ignoring case. A type not listed prints its value as text.
            if (colTypeName[i].equalsIgnoreCase("SMALLINT")) {
              AppOutput.print(
                  FormatUtilities.format(resultSet.getInt(i + 1), actualColSize[i]));
            }
            else if (colTypeName[i].equalsIgnoreCase("VARCHAR") ||
                    colTypeName[i].equalsIgnoreCase("VARCHAR2") ||
                    colTypeName[i].equalsIgnoreCase("NVARCHAR")) {
              AppOutput.print(FormatUtilities.format(
                  resultSet.getString(i + 1), actualColSize[i]));
            } else if (colTypeName[i].equalsIgnoreCase("CHAR")) {
              AppOutput.print(FormatUtilities.format(
                  resultSet.getString(i + 1), actualColSize[i]));
            } else if (colTypeName[i].equalsIgnoreCase("BIGINT") ||
                       colTypeName[i].equalsIgnoreCase("BIGINT IDENTITY") ||
                       colTypeName[i].equalsIgnoreCase("INT") ||
                       colTypeName[i].equalsIgnoreCase("INT IDENTITY")) {
              Long tempLong = new Long(0);
              // Parses the column's string form; text that is not a plain integer throws
              // NumberFormatException, which is not caught here but still passes through the
              // finally cleanup.
              tempLong = Long.valueOf(resultSet.getString(i + 1));
              AppOutput.print(FormatUtilities.format(tempLong, actualColSize[i]));
            } else if (colTypeName[i].equalsIgnoreCase("DOUBLE")) {
              Double tempDouble = new Double(0);
              tempDouble = Double.valueOf(
                  Double.toString(resultSet.getDouble(i + 1)));
              AppOutput.print(FormatUtilities.format(tempDouble, actualColSize[i], 2));
            } else if (colTypeName[i].equalsIgnoreCase("DECIMAL")||
                colTypeName[i].equalsIgnoreCase("NUMBER")) {
              AppOutput.print(FormatUtilities.format(
                  resultSet.getString(i + 1), actualColSize[i]));
            } else if (colTypeName[i].equalsIgnoreCase("TIME")) {
              AppOutput.print(FormatUtilities.format(
                 resultSet.getString(i + 1), actualColSize[i]));
            } else if (colTypeName[i].equalsIgnoreCase("DATE")) {
              AppOutput.print(FormatUtilities.format(
                  resultSet.getString(i + 1), actualColSize[i]));
            } else
              AppOutput.print(FormatUtilities.format(
                  resultSet.getString(i + 1), actualColSize[i]));
          }
          AppOutput.print(" ");
        }
        AppOutput.println("");
      }
      // With counterName "rows", three rows print "(3 rows)" and zero rows print "(no rows)".
      if (counterName != null) {
        if (rowCnt != 0) {
          AppOutput.println("(" + (new Integer(rowCnt)).toString() +
              " " + counterName + ")");
        } else {
          AppOutput.println("(no " + counterName + ")");
        }
      }
    } catch (SQLException sqe) {
      throw new AppException(sqe, "print recordset failed: SQL exception");
    } finally {
      // Runs after success or failure; cleanup SQLExceptions are dropped so they cannot replace an
      // exception already being thrown.
      try {
        Statement stmt = resultSet.getStatement();
        if (stmt != null)
          stmt.close();
        // Skipped if getStatement or the statement close throws first.
        resultSet.close();
      } catch (SQLException exc) {
        // ignore exception on clean up
      }
    }
  }
  
  /**
   * The three values overwrite the fields and stay in effect; a null counterName suppresses the
   * heading and the footer.
   */
  public void printRS(boolean noColNames, String linePrefix, String counterName) throws AppException {
    _lg.logCall("printRS", new Object[] { new Boolean(noColNames), linePrefix, counterName });
    this.noColNames = noColNames;
    this.linePrefix = linePrefix;
    this.counterName = counterName;

    printRS();
  }

  public ResultSet getResultSet1() {
    return resultSet1;
  }

  public void setResultSet1(ResultSet resultSet1) {
    this.resultSet1 = resultSet1;
  }

}
