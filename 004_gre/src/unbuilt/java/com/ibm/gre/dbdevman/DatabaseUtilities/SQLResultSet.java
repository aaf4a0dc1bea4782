/*
 * Wraps a JDBC result set so that each SQLException is rethrown as an AppException, and can print
 * the whole result as a fixed-width text table. printRS first reads the column metadata to size
 * each column. It then prints an optional heading with a dash underline, formats each remaining
 * row by the column's SQL type name, and ends with a row count line. Printing uses up the cursor
 * and closes both the result set and the statement that produced it, so the object cannot be read
 * afterwards. Options passed to the three-argument printRS stay in fields and also apply to later
 * calls.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public class SQLResultSet {

	private static AppLogger lg = AppLogManager
	.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLResultSet");
	private MDBConnection dbConn;
	private ResultSet resultSet;
	/**
	 * Defaults used by printRS(); a null counterName turns off both the title line and the closing
	 * count line.
	 */
	private boolean noColNames = false;
	private String linePrefix = "    ";
	private String counterName = "rows";

	public SQLResultSet(MDBConnection dbConn, ResultSet resultSet) {
		lg.logCall("SQLResultSet", new Object[] { dbConn, "<resultSet>" });
		this.dbConn = dbConn;
		this.resultSet = resultSet;
	}

	public boolean next() throws AppException {
		try {
			return resultSet.next();
		}
		catch (SQLException se) {
			throw new AppException(se, "getString  failed");
		}
	}

	public String getString(int columnIndex) throws AppException {
		try {
			return resultSet.getString(columnIndex);
		}
		catch (SQLException se) {
			throw new AppException(se, "getString  failed");
		}
	}

	public long getLong(int columnIndex) throws AppException {
		try {
			return resultSet.getLong(columnIndex);
		}
		catch (SQLException se) {
			throw new AppException(se, "getTimestamp  failed");
		}
	}
	
	public Timestamp getTimestamp(int columnIndex) throws AppException {
		try {
			return resultSet.getTimestamp(columnIndex);
		}
		catch (SQLException se) {
			throw new AppException(se, "getTimestamp  failed");
		}
	}

	public ResultSetMetaData getMetaData() throws AppException {
		try {
			return resultSet.getMetaData();
		}
		catch (SQLException se) {
			throw new AppException(se, "getMetaData  failed");
		}
	}

	public ResultSet getRS() {
		return resultSet;
	}

	/**
	 * The options are stored in fields rather than passed on, so they remain in effect for any
	 * later call to printRS().
	 */
	public void printRS(boolean noColNames, String linePrefix, String counterName) throws AppException {
		lg.logCall("printRS");
		this.noColNames = noColNames;
		this.linePrefix = linePrefix;
		this.counterName = counterName;
		printRS();
	}

	public void printRS() throws AppException {
		lg.logCall("printRS");
		try {

			if (this.counterName != null)
				AppOutput.println(lg.lineSep + FormatUtilities.toUpperLower(counterName) + ":" + lg.lineSep);
			// Initialize data
			int colCount;
			int colSize[];
			String colLabel[];
			String colTypeName[];
			int actualColSize[];

			ResultSetMetaData rsmd = resultSet.getMetaData();
			colCount = rsmd.getColumnCount();
			colSize = new int[colCount];
			colLabel = new String[colCount];
			colTypeName = new String[colCount];
			actualColSize = new int[colCount];

			// JDBC column indexes start at 1 while the arrays start at 0, hence i + 1 in every
			// metadata call.
			for (int i = 0; i < colCount; i++) {
				colSize[i] = rsmd.getColumnDisplaySize(i + 1);
				colLabel[i] = rsmd.getColumnLabel(i + 1);
				colTypeName[i] = rsmd.getColumnTypeName(i + 1);

				// actual column size is the larger of the label length
				// and the display size
				if (colSize[i] < colLabel[i].length()) {
					actualColSize[i] = colLabel[i].length();
				} else {
					actualColSize[i] = colSize[i];
				}
			}
			// Heading:
			StringBuffer headerPrefix = new StringBuffer(this.linePrefix.length());
			for (int i = 0; i < this.linePrefix.length(); i++)
				headerPrefix.append(" ");

			if (!noColNames) {
				AppOutput.print(headerPrefix.toString());
				for (int i = 0; i < colCount; i++) {
					AppOutput.print(colLabel[i] + " ");
					// Pads the label out to the display size; the space printed above separates
					// the columns.
					for (int spaceCounter = colLabel[i].length(); spaceCounter < colSize[i]; spaceCounter++)
						AppOutput.print(" ");
				}

				AppOutput.println("");

				// Heading underline:
				AppOutput.print(headerPrefix.toString());
				for (int i = 0; i < colCount; i++) {
					// Prints as many dashes as the larger of display size and label length, which
					// matches actualColSize.
					for (int dashCounter = 0; dashCounter < colSize[i]
					                                                || dashCounter < colLabel[i].length(); dashCounter++)
						AppOutput.print("-");
					AppOutput.print(" ");
				}
				AppOutput.println("");
			}

			int rowCnt = 0;
			// Reads from the cursor's current position, so any rows already taken with next() are
			// not printed or counted.
			while (resultSet.next()) {
				rowCnt++;
				AppOutput.print(this.linePrefix);
				for (int i = 0; i < colCount; i++) {
					// SQL NULL is detected through getString first, because getInt, getLong and
					// getDouble return 0 for NULL and would hide it.
					if (resultSet.getString(i + 1) == null) {
						AppOutput.print(FormatUtilities.format("null", actualColSize[i]));
					} else {
						if (colTypeName[i].equals("SMALLINT"))
							AppOutput.print(FormatUtilities.format(resultSet.getInt(i + 1), actualColSize[i]));
						else if (colTypeName[i].equals("VARCHAR"))
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
						else if (colTypeName[i].equals("CHAR"))
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
						else if (colTypeName[i].equals("BIGINT")) {
							Long tempLong = new Long(0);
							// BIGINT values are parsed from their string form into a Long before
							// formatting.
							tempLong = Long.valueOf(resultSet.getString(i + 1));
							AppOutput.print(FormatUtilities.format(tempLong, actualColSize[i]));
						} else if (colTypeName[i].equals("DOUBLE")) {
							Double tempDouble = new Double(0);
							tempDouble = Double.valueOf(Double.toString(resultSet.getDouble(i + 1)));
							AppOutput.print(FormatUtilities.format(tempDouble, actualColSize[i], 2));
						} else if (colTypeName[i].equals("DECIMAL"))
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
						else if (colTypeName[i].equals("TIME"))
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
						else if (colTypeName[i].equals("DATE"))
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
						else
							AppOutput.print(FormatUtilities.format(resultSet.getString(i + 1), actualColSize[i]));
					}
					AppOutput.print(" ");
				}
				AppOutput.println("");
			}

			if (this.counterName != null) {
				if (rowCnt != 0) {
					// Example: three rows with counterName "rows" print "(3 rows)", and zero rows
					// print "(no rows)".
					AppOutput.println("(" + new Integer(rowCnt).toString() + " " + counterName + ")");
				} else {
					AppOutput.println("(no " + counterName + ")");
				}
			}
		} catch (SQLException sqe) {
			throw new AppException(sqe, "print recordset failed: SQL exception");
		} finally {
			// The statement is closed before the result set. Errors while closing are ignored, so
			// an SQLException raised while printing remains the one reported.
			try {
				Statement stmt = resultSet.getStatement();
				if (stmt != null)
					stmt.close();
				resultSet.close();
			} catch (SQLException exc) {
			}

		}
	}

	/**
	 * Closes only the result set, not the statement that produced it.
	 */
	public void close() throws AppException {
		lg.logCall("close");
		try {
			resultSet.close();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "recordset close failure");
		}
	}
}
