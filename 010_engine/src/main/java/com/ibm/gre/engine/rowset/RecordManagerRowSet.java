package com.ibm.gre.engine.rowset;

import com.ibm.gre.engine.util.ConversionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

/**
 * In-memory, scrollable copy of a result set. The cursor currenRow is 1-based: 0 is before the
 * first row, rowCount + 1 after the last. rowCount must stay equal to rows.size(); every method
 * that adds or removes rows updates both.
 */
public class RecordManagerRowSet implements Serializable, Cloneable {

    protected Vector rows;

    private int currenRow;

    protected String[] metaDataNames;

    protected int colCount;

    protected int rowCount;

    protected ResultSetMetaData recordManagerMetaData;

    protected RecordManagerRowSet() {

    }

    /**
     * Add and move pointer to last row created
     */
    public void addRow() {
        RecordManagerRow row;

        // The new row gets one slot per column name, and the cursor moves onto it.
        row = new RecordManagerRow(this.metaDataNames.length);
        this.rows.add(row);

        this.rowCount++;
        this.currenRow = this.rowCount;
    }

    /**
     * Sets the designated column of the last row to a String value.
     * 
     * @param colName
     *            the name of the column
     * @param value
     *            the new column value
     */
    public void updateString(String colName, String value) throws SQLException {
        // update methods always write the last row, whatever the cursor position; set methods
        // write the row under the cursor. On an empty set lastElement throws
        // NoSuchElementException.
        RecordManagerRow nextRow = (RecordManagerRow) this.rows.lastElement();

        nextRow.setColumnValue(this.getColumnIndex(colName), value);
    }

    /**
     * Sets the designated column of the last row to a long value.
     */
    public void updateLong(String colName, long value) throws SQLException {
        RecordManagerRow nextRow = (RecordManagerRow) this.rows.lastElement();

        nextRow.setColumnValue(this.getColumnIndex(colName), new Long(value));
    }

    /**
     * Sets the designated column of the current row to a String value.
     * 
     * @param columnName
     *            the name of the column
     * @param value
     *            the new column value
     */
    public void setString(String columnName, String value) throws SQLException {
        // The cursor must be on a row: at 0 this index is -1, and after the last row it is past
        // the end; Vector.get throws in both cases.
        RecordManagerRow row = (RecordManagerRow) this.rows.get(this.currenRow - 1);

        row.setColumnValue(this.getColumnIndex(columnName), value);
    }

    /**
     * Sets the designated column of the current row to a long value.
     */
    public void setLong(String colName, long value) throws SQLException {
        RecordManagerRow nextRow = (RecordManagerRow) this.rows.get(this.currenRow - 1);

        nextRow.setColumnValue(this.getColumnIndex(colName), new Long(value));
    }

    /**
     * Sets the designated column of the current row to a Date value.
     */
    public void setDate(String colName, Date value) throws SQLException {
        RecordManagerRow nextRow = (RecordManagerRow) this.rows.get(this.currenRow - 1);

        nextRow.setColumnValue(this.getColumnIndex(colName), value);
    }

    /**
     * populates the rowset with data from a ResultSet Calls next() on the ResultSet adds the resulting rows with 50
     * intial with bumps of 10
     * 
     * @param resultSet
     */
    public RecordManagerRowSet(ResultSet resultSet) throws SQLException {

        // Starts with room for 50 rows and grows by 10 at a time.
        this.rows = new Vector(50, 10);

        // Column names are read once from the metadata into metaDataNames, which every name lookup
        // and addRow rely on.
        this.recordManagerMetaData = new RecordManagerMetaData(resultSet.getMetaData());
        this.metaDataNames = new String[this.recordManagerMetaData.getColumnCount()];
        this.colCount = metaDataNames.length;

        for (int i = 0; i < this.colCount; i++)
            this.metaDataNames[i] = this.recordManagerMetaData.getColumnName(i + 1);

        // The cursor is left at 0, before the first row, so callers must call next or absolute
        // before reading a value.
        while (resultSet.next()) {

            RecordManagerRow nextRow = new RecordManagerRow(this.metaDataNames.length);
            for (int i = 1; i <= this.colCount; i++) {
                // getObject is used here to tell the type; timestamps are then read again with a
                // UTC calendar, so that column is fetched twice.
                Object object = resultSet.getObject(i);

                if (object instanceof Timestamp) {
                        // Timestamps are read in UTC
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                        nextRow.setColumnValue(i, resultSet.getTimestamp(i, calendar));
                    } 
                else if (object instanceof Clob) {
                    // Clob and Blob contents are read into memory while the ResultSet is on this
                    // row, so the values can still be read after the ResultSet is closed.
                    nextRow.setColumnValue(i, new SerialClob((Clob) object));
                } else if (object instanceof Blob) {
                    nextRow.setColumnValue(i, new SerialBlob((Blob) object));
                } else {
                    nextRow.setColumnValue(i, object);
                }
            }

            this.rows.add(nextRow);
            this.rowCount++;
        }
    }

    /**
    * Creates an RecordManagerRowSet by replacing the fake names in the ResultSetMetaData with original names
    * using selectClause string
    */
    public RecordManagerRowSet(ResultSet rs, String selectClause) throws SQLException {
        rows = new Vector(50, 10);
            if(rs == null) {
                    System.out.println("record set is null");
                    return;
            }

            recordManagerMetaData = new RecordManagerMetaData(rs.getMetaData());
            metaDataNames = new String[recordManagerMetaData.getColumnCount()];
            colCount = metaDataNames.length;
            for(int i=0; i<colCount; i++) {
                String fakeName = recordManagerMetaData.getColumnName(i+1);
     StringBuffer nameString = new StringBuffer(" AS \"");
                nameString.append(fakeName);
                nameString.append("\"");
                // The closing quote is part of the pattern, so the name C1 does not match AS
                // "C10". Only the first occurrence counts.
                int indexSpace = selectClause.indexOf(nameString.toString());
                // find the occurance of a period from right
                if(indexSpace != -1) {
                    // This walks left from the space before AS to the nearest period or comma, and
                    // the text between them becomes the column name. For T1.FLNAME AS "C1", the name
                    // is FLNAME. With neither, indexPeriod ends at -1 and the name is everything
                    // from the start of selectClause.
                    int indexPeriod = indexSpace;
                    while(indexPeriod >= 0 && selectClause.charAt(indexPeriod) != '.' && selectClause.charAt(indexPeriod) != ',')
                        indexPeriod--;
                    metaDataNames[i] = selectClause.substring(indexPeriod+1, indexSpace).trim();
                } else {
                  metaDataNames[i] = fakeName;
                }
            }
            while(rs.next()) {
                  RecordManagerRow currentRow = new RecordManagerRow(metaDataNames.length);
                   Object obj;
                   for(int i=1; i<=colCount; i++) {
                       obj = rs.getObject(i);
                       String metaName = metaDataNames[i-1];
                       if( obj instanceof java.sql.Timestamp && (metaName.equalsIgnoreCase("FlPlnCmpntCrtDt") ||                                              metaName.equalsIgnoreCase("CreationTime") || metaName.equalsIgnoreCase("EvntLogDt"))) {
                          obj = new java.sql.Timestamp(((java.sql.Timestamp)obj).getTime() + TimeZone.getTimeZone("UTC").getRawOffset());
      currentRow.setColumnValue(i,(java.sql.Timestamp)obj);
                       }
                       else if(obj instanceof Clob)
                           currentRow.setColumnValue(i,new SerialClob((Clob)obj));
                       else if(obj instanceof Blob)
                           currentRow.setColumnValue(i,new SerialBlob((Blob)obj));

                       else {
                         currentRow.setColumnValue(i,obj);
                         }
                   }
                   rows.add(currentRow);
                   rowCount++;
             }
       }

    /**
     * Builds a one-row set around the given row. The row is stored as passed, not copied, and the
     * cursor stays before the first row.
     */
    public RecordManagerRowSet(ResultSetMetaData recordManagerMetaData, RecordManagerRow row) throws SQLException {
        this.rows = new Vector(50, 10);

        this.recordManagerMetaData = new RecordManagerMetaData(recordManagerMetaData);
        this.metaDataNames = new String[this.recordManagerMetaData.getColumnCount()];
        this.colCount = metaDataNames.length;

        for (int i = 0; i < this.colCount; i++)
            this.metaDataNames[i] = this.recordManagerMetaData.getColumnName(i + 1);

        this.rows.add(row);
        this.rowCount++;
    }

    /**
     * clones this object all the rows in the Vector are also cloned and added to the clone object's row vector
     */
    public Object clone() throws CloneNotSupportedException {
        Iterator iterator = null;
        // The no-argument constructor leaves every field unset; all of them are filled in below.
        RecordManagerRowSet clone = new RecordManagerRowSet();

        clone.colCount = this.colCount;
        clone.currenRow = this.currenRow;
        clone.rowCount = this.rowCount;

        // Clone the meta data
        //
        if (this.metaDataNames != null) {
            clone.metaDataNames = new String[this.metaDataNames.length];
            for (int i = 0; i < this.metaDataNames.length; i++) {
                clone.metaDataNames[i] = new String(this.metaDataNames[i]);
            }
        }

        try {
            if (this.recordManagerMetaData != null)
                clone.recordManagerMetaData = new RecordManagerMetaData(this.recordManagerMetaData);

            // Clone the Vector and rows
            //
            clone.rows = new Vector(50, 10);

            iterator = this.rows.iterator();
            while (iterator.hasNext()) {
                RecordManagerRow row = (RecordManagerRow) iterator.next();
                // Each row is deep-copied through createCopy, so one column value of an
                // unsupported type makes the whole clone fail.
                clone.rows.add(row.createCopy());
            }
        } catch (SQLException e) {
            throw new CloneNotSupportedException(e.getMessage());
        }

        return clone;
    }

    /**
     * Move the cursor absolutely
     * 
     * @param row
     *            -
     *            the new row number
     * @return true if the cursor moved successfully
     */
    public boolean absolute(int row) throws SQLException {
        // Rows count from 1, and negative values count back from the end. With 5 rows,
        // absolute(-1) lands on row 5 and absolute(-2) on 5 - 2 + 1 = 4. A value of 0, or one
        // beyond the row count either way, returns false and leaves the cursor where it was.
        if (row == 0 || Math.abs(row) > this.rowCount)
            return false;

        this.currenRow = (row >= 0) ? row : rowCount + row + 1;

        return true;
    }

    /**
     * Release the rowset
     */
    public void release() throws SQLException {
        // Only rows and the cursor are reset; column names and metadata are kept, so addRow still
        // works after a release.
        this.rows = null;
        this.rows = new Vector();

        this.rowCount = 0;
        this.currenRow = 0;
    }

    /**
     * Delete the current row
     */
    public void deleteRow() throws SQLException {
        // The cursor must be on a row. It then steps back one row, so the following next() lands
        // on the row that came after the deleted one; deleting row 1 leaves the cursor before the
        // first row.
        this.rows.removeElementAt(currenRow - 1);

        this.currenRow--;
        this.rowCount--;
    }

    /**
     * Move the cursor to the end of the table, just after the last row.
     */
    public void afterLast() throws SQLException {
        this.currenRow = this.rowCount + 1;
    }

    /**
     * Move the cursor to the first row
     * 
     * @return true if the cursor moved successfully
     */
    public boolean first() throws SQLException {
        return this.absolute(1);
    }

    /**
     * Move the cursor to the beginning of the table, just before the first row.
     */
    public void beforeFirst() throws SQLException {
        this.currenRow = 0;
    }

    /**
     * Gets the value of the designated column in the current row as a Number.
     * 
     * @return the column value, or null
     * @throws SQLException
     *             if the value is not a number
     */
    private synchronized Number getNumber(int columnIndex) throws SQLException {
        Object o = this.getObject(columnIndex);

        // null passes through, and the numeric getters turn it into 0.
        if (o != null && !(o instanceof java.math.BigDecimal) && !(o instanceof Number))
            throw new SQLException("Fail to convert to internal representation");

        return (Number) o;
    }

    public ResultSetMetaData getMetaData() throws SQLException {
        return this.recordManagerMetaData;
    }

    public long getLong(int columnIndex) throws SQLException {
        Number number;

        number = this.getNumber(columnIndex);

        // longValue truncates a fractional value, so a BigDecimal of 2.9 reads as 2.
        return (number != null) ? number.longValue() : 0L;
    }

    /**
     * Gets the value of the named column in the current row as a long; 0 if the value is null.
     */
    public long getLong(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getLong(colIndex);
    }

    private final int getColumnIndex(String colName) throws SQLException {
        int idx = 0;
        // The name is upper-cased before a case-insensitive match, so the error message shows it
        // upper-cased. With duplicate names the first column wins, and the result is a 1-based
        // index.
        colName = colName.toUpperCase();
        for (idx = 0; idx < this.metaDataNames.length; idx++)
            if (colName.equalsIgnoreCase(this.metaDataNames[idx]))
                break;

        if (idx >= metaDataNames.length)
            throw new SQLException("Invalid column name: " + colName);

        return idx + 1;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as an Object in the Java
     * programming language. This method will return the value of the given column as a Java object. The type of the Java
     * object will be the default Java object type corresponding to the column's SQL type, following the mapping for
     * built-in types specified in the JDBC specification .
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Object holding the column value
     */
    public Object getObject(int columnIndex) throws SQLException {
        // Throws unless the cursor is on a row (1 to rowCount).
        return getCurrentRow().getColumn(columnIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as an Object in the Java
     * programming language. This method will return the value of the given column as a Java object. The type of the Java
     * object will be the default Java object type corresponding to the column's SQL type, following the mapping for
     * built-in types specified in the JDBC specification .
     * 
     * @param columnName
     *            the name of the column
     * @return a Object holding the column value
     */
    public Object getObject(String colName) throws SQLException {

        int colIndex = getColumnIndex(colName);
        return getObject(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a String.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a String holding the column value
     */
    public String getString(int columnIndex) throws SQLException {
        Object o = this.getObject(columnIndex);

        if (o == null)
            return (String) o;
        else if (o instanceof String)
            return (String) o;
        else if (o instanceof BigDecimal)
            return o.toString();
        else if (o instanceof Double)
            return o.toString();
        else if (o instanceof Integer)
            return o.toString();
        else if (o instanceof Long)
            return o.toString();
        else if (o instanceof byte[])
            return new String((byte[]) o);
        else if (o instanceof Timestamp)
            return ConversionUtil.timestampToString((Timestamp) o);
        else if (o instanceof Date)
            return ConversionUtil.dateToString((Date) o);
        else if (o instanceof Clob) {
            Clob clob = (Clob) o;
            // SerialClob takes the start as a 0-based offset, so 0 reads from the first character
            // and this returns the whole text.
            return clob.getSubString(0, (int) clob.length());
        } else {
            // The unsupported class is printed to standard output before the exception is thrown.
            System.out.println(o.getClass());
            throw new SQLException("Fail to convert to internal representation");

        }
    }

    /**
     * Gets the current row number. Returns 1 when the cursor is before the first row and the row count when it is
     * after the last row.
     * 
     * @return the current row number
     */
    public int getRow() throws SQLException {
        // Before the first row this reports 1, the same as on the first row, and after the last
        // row it reports the row count. On an empty set it returns 1.
        if (this.currenRow > this.rowCount)
            return this.rowCount;

        if (this.currenRow == 0)
            return 1;

        return this.currenRow;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a short.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return the column value; 0 if the value is null
     */
    public short getShort(int columnIndex) throws SQLException {
        Number number;

        number = this.getNumber(columnIndex);

        return (number != null) ? number.shortValue() : 0;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a short.
     * 
     * @param columnName
     *            the name of the column
     * @return the column value; 0 if the value is null
     */
    public short getShort(String columnName) throws SQLException {
        int colIndex = getColumnIndex(columnName);
        return getShort(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a String.
     * 
     * @param colName
     *            the name of the column
     * @return a String holding the column value
     */
    public String getString(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getString(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Time.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Time holding the column value
     */
    public Time getTime(int columnIndex) throws SQLException {
        Object o = getObject(columnIndex);

        if (o == null)
            return (Time) o;
        else if (o instanceof Time)
            return (Time) o;
        else if (o instanceof Timestamp)
            return new Time(((Timestamp) o).getTime());
        else
            throw new SQLException("Invalid column type");
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Time. The calendar is
     * ignored.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Time holding the column value
     */
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        return getTime(columnIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Time.
     * 
     * @param colName
     *            the name of the column
     * @return a Time holding the column value
     */
    public Time getTime(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getTime(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Time. The calendar is
     * ignored.
     * 
     * @param colName
     *            the name of the column
     * @return a Time holding the column value
     */
    public Time getTime(String colName, Calendar cal) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getTime(colIndex, cal);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Timestamp.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Timestamp holding the column value
     */
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        Object o = getObject(columnIndex);

        // null is returned as it is; any non-Timestamp value is rejected, including a
        // java.sql.Date.
        if (o != null && !(o instanceof Timestamp))
            throw new SQLException("Invalid column type");

        return (Timestamp) o;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Timestamp. The calendar
     * is ignored.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Timestamp holding the column value
     */
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        return getTimestamp(columnIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Timestamp.
     * 
     * @param colName
     *            the name of the column
     * @return a Timestamp holding the column value
     */
    public Timestamp getTimestamp(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getTimestamp(colIndex);
    }

    /**
     * Closes the rowset by releasing its rows.
     */
    public void close() throws SQLException {
        this.release();
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Timestamp. The calendar
     * is ignored.
     * 
     * @param colName
     *            the name of the column
     * @return a Timestamp holding the column value
     */
    public Timestamp getTimestamp(String colName, Calendar cal) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getTimestamp(colIndex, cal);
    }

    /**
     * Gets the current row object, it throws an exception if the row object is out of bounds of the cursor. internal
     * method, the currentRow
     * 
     * @return of the row object, current row
     * @throws SQLException
     */
    public RecordManagerRow getCurrentRow() throws SQLException {

        Object rr = null;
        int curRow = this.currenRow - 1;
        // Rows are addressed 1 to rowCount; a cursor before the first or after the last row is
        // refused here, before the Vector is touched.
        if (this.currenRow < 1 || this.currenRow > this.rowCount) {
            throw new SQLException("Operation with out calling next/previous");
        }

        rr = this.rows.elementAt(this.currenRow - 1);

        return (RecordManagerRow) rr;
    }

    /**
     * Gets whether the cursor is after the last row .
     * 
     * @return true if the cursor is after the last row; false if the cursor is at any other position or if the result
     *         set contains no rows
     */
    public boolean isAfterLast() throws SQLException {
        // On an empty set next() still moves the cursor to 1 (rowCount + 1), but this returns
        // false because rowCount is 0.
        if (this.rowCount > 0 && this.currenRow == (this.rowCount + 1))
            return true;
        else
            return false;
    }

    /**
     * Gets whether the cursor is before the first row .
     * 
     * @return true if the cursor is before the first row; false if the cursor is at any other position or the result
     *         set contains no rows
     */
    public boolean isBeforeFirst() throws SQLException {
        if (this.rowCount > 0 && this.currenRow == 0)
            return true;
        else
            return false;
    }

    /**
     * Gets whether the cursor is on the first row .
     * 
     * @return true if the cursor is on the first row; false if the cursor is at any other position
     */
    public boolean isFirst() throws SQLException {
        if (currenRow == 1)
            return true;
        else
            return false;
    }

    /**
     * Gets whether the cursor is on the last row .
     * 
     * @return true if the cursor is on the last row; false if the cursor is at any other position
     */
    public boolean isLast() throws SQLException {
        if (this.rowCount > 0 && this.currenRow == this.rowCount)
            return true;
        else
            return false;
    }

    /**
     * Move the cursor down one row from its current position
     */
    public boolean next() throws SQLException {
        if (this.rowCount < 0)
            return false;

        // At the end the cursor is parked at rowCount + 1 and stays there on repeated calls; on an
        // empty set the first call moves it from 0 to 1.
        if ((this.currenRow + 1) > this.rowCount) {
            this.currenRow = this.rowCount + 1;
            return false;
        } else {
            this.currenRow++;
        }
        return true;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a byte array.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a byte array holding the column value
     */
    public byte[] getBytes(int columnIndex) throws SQLException {
        Object o = this.getObject(columnIndex);

        if (o == null)
            return (byte[]) o;
        else if (o instanceof byte[])
            return (byte[]) o;
        else if (o instanceof String)
            return ((String) o).getBytes();
        else if (o instanceof BigDecimal)
            return ((BigDecimal) o).toString().getBytes();
        else if (o instanceof Blob) {
            // The value is cast to SerialBlob, the type this class stores on load, and is read
            // from offset 0 so the whole content is returned.
            SerialBlob blob = (SerialBlob) o;
            return blob.getBytes(0, (int) blob.length());
        } else if (o instanceof Clob) {
            SerialClob blob = (SerialClob) o;
            // The text is encoded with the platform default charset.
            return blob.getSubString(0, (int) blob.length()).getBytes();
        } else
            throw new SQLException("Fail to convert to internal representation");
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a byte array.
     * 
     * @param colName
     *            the name of the column
     * @return a byte array holding the column value
     */
    public byte[] getBytes(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getBytes(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a boolean. Non-boolean
     * values are true when they are a non-zero number.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return the column value; false if the value is null
     */
    public boolean getBoolean(int columnIndex) throws SQLException {
        Object o = getObject(columnIndex);

        if (o == null)
            return false;
        else if (o instanceof java.lang.Boolean)
            return ((Boolean) o).booleanValue();
        else
            try {
                // Non-boolean values are read through their text as a Double: "0" and 0.00 give
                // false, while "1" and "-2.5" give true. Double.compareTo ranks -0.0 below 0.0, so
                // a value of -0 gives true. Text that is not numeric throws.
                return (new Double(o.toString()).compareTo(new Double(0)) != 0 ? true : false);
            } catch (NumberFormatException nfe) {
                throw new SQLException("getBoolen Failed on value (" + o.toString().trim() + ") in column "
                        + columnIndex);
            }
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a float.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return the column value; 0 if the value is null
     */
    public float getFloat(int columnIndex) throws SQLException {
        Number number;

        number = this.getNumber(columnIndex);

        return (number != null) ? number.floatValue() : 0.0f;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a float.
     * 
     * @param columnName
     *            the name of the column
     * @return the column value; 0 if the value is null
     */
    public float getFloat(String columnName) throws SQLException {
        int colIndex = getColumnIndex(columnName);
        return getFloat(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as an int.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return the column value; 0 if the value is null
     */
    public int getInt(int columnIndex) throws SQLException {
        Number number;

        number = this.getNumber(columnIndex);

        return (number != null) ? number.intValue() : 0;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as an int.
     * 
     * @param colName
     *            the name of the column
     * @return the column value; 0 if the value is null
     */
    public int getInt(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getInt(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Date.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Date holding the column value
     */
    public Date getDate(int columnIndex) throws SQLException {
        Object o = getObject(columnIndex);

        if (o == null)
            return (Date) o;
        else if (o instanceof Date)
            return (Date) o;
        else if (o instanceof Timestamp)
            return new Date(((Timestamp) o).getTime());
        else
            throw new SQLException("Invalid column type");
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Date. The calendar is
     * ignored.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return a Date holding the column value
     */
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        return getDate(columnIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Date.
     * 
     * @param colName
     *            the name of the column
     * @return a Date holding the column value
     */
    public Date getDate(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getDate(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Date. The calendar is
     * ignored.
     * 
     * @param colName
     *            the name of the column
     * @return a Date holding the column value
     */
    public Date getDate(String colName, Calendar cal) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getDate(colIndex, cal);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a double.
     * 
     * @param columnIndex
     *            the first column is 1, the second is 2, ...
     * @return the column value; 0 if the value is null
     */
    public double getDouble(int columnIndex) throws SQLException {
        Number number;

        number = this.getNumber(columnIndex);

        return (number != null) ? number.doubleValue() : 0.0;
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a double.
     * 
     * @param colName
     *            the name of the column
     * @return the column value; 0 if the value is null
     */
    public double getDouble(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getDouble(colIndex);
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a boolean.
     * 
     * @param colName
     *            the name of the column
     * @return the column value; false if the value is null
     */
    public boolean getBoolean(String colName) throws SQLException {
        int colIndex = getColumnIndex(colName);
        return getBoolean(colIndex);
    }

    public Clob getClob(int columnIndex) throws SQLException {
        Object o = getObject(columnIndex);

        if (o == null)
            return null;
        else if (o instanceof Clob)
            return (o != null) ? (Clob) o : null;
        else
            throw new SQLException("Invalid column type");
    }

    /**
     * Gets the value of the designated column in the current row of this ResultSet object as a Clob.
     * 
     * @param columnName
     *            the name of the column
     * @return a Clob holding the column value
     * @throws SQLException
     *             if the value is not a Clob
     */
    public Clob getClob(String columnName) throws SQLException {
        int colIndex = getColumnIndex(columnName);
        return getClob(colIndex);
    }

    /**
     * Move the cursor up one row from its current position
     */
    public boolean previous() throws SQLException {
        // From row 1 or before the first row, the cursor goes to 0 and false is returned. From
        // after the last row it moves onto the last row.
        if ((this.currenRow - 1) > 0) {
            this.currenRow--;
        } else {
            this.currenRow = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the number of entries in rowset
     * 
     * @return number of entries in rowset
     */
    public int size() {
        return this.rowCount;
    }

    /**
     * Returns a string of all objects in the rowset
     * 
     * @return String representation of all objects in the rowset.
     */
    public String toString() {
        int c;
        // The walk below moves the cursor with beforeFirst and next. The saved position is put
        // back afterwards, even when an SQLException ends the walk early and only part of the text
        // is returned.
        int currRow = this.currenRow;
        StringBuffer buffer = new StringBuffer();
        try {
            if (size() > 0) {
                beforeFirst();
                // Column names form a header line, with tab-tab-comma between names and between
                // values.
                for (c = 1; c < this.getMetaData().getColumnCount() + 1; c++) {
                    buffer.append(getMetaData().getColumnName(c));
                    if (c < getMetaData().getColumnCount())
                        buffer.append("\t\t, ");

                }
                buffer.append("\n");
                while (next()) {
                    for (c = 1; c < this.getMetaData().getColumnCount() + 1; c++) {
                        // Clob values are written as their full text; other values use their own
                        // toString, and null prints as "null".
                        if (this.getObject(c) instanceof Clob) {
                            Clob clob = this.getClob(c);
                            buffer.append(clob.getSubString(0, (int) clob.length()));
                        } else
                            buffer.append(this.getObject(c));

                        if (c < getMetaData().getColumnCount())
                            buffer.append("\t\t, ");
                    }
                    buffer.append("\n");
                }
            }
        } catch (SQLException sqle) {
        }
        this.currenRow = currRow;
        return buffer.toString();
    }
}
