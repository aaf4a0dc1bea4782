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
import java.util.HashMap;
import java.util.Vector;

/**
 * Base class for converting result set data to a RecordManager rowset
 */
public abstract class RecordManagerRowSet implements Serializable,
        Cloneable {
    /**
     * vector of rows which will belong to rowset
     */
    public Vector<RecordManagerRow> rows;

    /**
     * index of current row
     */
    public int currenRowIdx;

    /**
     * object representing current row
     */
    public RecordManagerRow currentRow;

    /**
     * Names of columns and their indexes
     */
    public HashMap<String, Integer> metaDataNames;

    /**
     * Count of columns in row
     */
    public int colCount;

    /**
     * Count of rows in rowset
     */
    public int rowCount;

    /**
     * Cached meta data
     */
    public ResultSetMetaData recordManagerMetaData;

    /**
     * Simple constructor
     */
    protected RecordManagerRowSet() {
    }

    /**
     * Helper method to position rs Handles scroll and forward only resulsets here. Scroll
     * type should position to one row before with a next.
     * 
     * @param rs
     *            result set which will be posistioned
     * @param index
     *            index which should be positioned
     * @throws SQLException
     */
    protected void absoluteResultSet(ResultSet rs, int index)
            throws SQLException {
        // A forward-only cursor can only be advanced, so it is stepped with next() index times and
        // stops early if the rows run out. Either way the cursor ends on row index, and the
        // caller's next() then reads row index + 1.
        if (rs.getType() == ResultSet.TYPE_FORWARD_ONLY) {
            for (int i = 0; i < index; i++)
                if (!rs.next())
                    break;
        }
        else {
            // absolute(0) would move a scrollable cursor before the first row, so index 0 leaves
            // it where it already is.
            if (index != 0)
                rs.absolute(index);
        }
    }

    /**
     * Convert a result set into
     * 
     * @param rs
     *            Contains the data to be converted
     * @throws SQLException
     */
    public abstract void populate(ResultSet rs) throws SQLException;

    /**
     * Convert a result set into
     * 
     * @param rs
     *            Contains the data to be converted
     * @param zipData
     *            indicates if string data should be compressed
     * @throws SQLException
     */
    public abstract void populate(ResultSet rs, boolean zipData)
            throws SQLException;

    /**
     * Convert a result set into
     * 
     * @param rs
     *            Contains the data to be converted
     * @param start
     *            if index in table to start conversion
     * @param end
     *            if index in table to end conversion
     * @throws SQLException
     */
    public abstract void populate(ResultSet rs, int start, int end)
            throws SQLException;

    /**
     * Convert a row into
     * 
     * @param data
     *            Contains the meta data of the data to be converted
     * @param row
     *            the row converted data will go into
     * @throws SQLException
     */
    public abstract void populate(ResultSetMetaData data, RecordManagerRow row)
            throws SQLException;

    /**
     * Setup for inserting new row into resultset
     */
    public void insertRow() {
        // The new row is sized from the column-name map, not from colCount.
        RecordManagerRow row = new RecordManagerRow(metaDataNames.size());
        rows.add(row);
        rowCount++;
        // The cursor is 1-based, so setting it to the new rowCount places it on the row just
        // appended.
        currenRowIdx = rowCount;
        // This would set the currentRow, without explicitly calling getCurrentRow
        try {
            // The index is in range here, so getCurrentRow does not throw; the catch only
            // satisfies the checked exception.
            currentRow = getCurrentRow();
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the current row to the top of the table. This only works for disconnected
     * rowset since no database updates are done
     * 
     * @throws SQLException
     */
    public void moveCurrentRowToTop() throws SQLException {
        // The cursor index is not changed, so after the move currentRow is re-read from whatever
        // row now sits at that index.
        RecordManagerRow row = getCurrentRow();
        rows.remove(row);
        rows.insertElementAt(row, 0);
        currentRow = getCurrentRow();
    }

    /**
     * Moves the current row to the specified position in the rowset. This only works for
     * disconnected rowset since no database updates are done.
     * 
     * @param index
     * @throws SQLException
     */
    public void moveCurrentRowToAbsolutePosition(int index)
            throws SQLException {
        // The target is 1-based; insertElementAt takes 0-based, hence index - 1 below.
        if (index < 1 || index > rowCount)
            throw new SQLException("Invalid row index: " + index);

        RecordManagerRow row = getCurrentRow();
        rows.remove(row);
        rows.insertElementAt(row, index - 1);
        currentRow = getCurrentRow();
    }

    /************************* Track. inserted/updated rows ******************/
    /**
     * @param column -
     *            column
     * @param data -
     *            data
     * @throws SQLException
     */
    public void updateString(String column, String data)
            throws SQLException {
        // This writes to the last row in the vector, the one insertRow appended, whatever the
        // cursor position.
        RecordManagerRow lastRow = rows.lastElement();
        lastRow.setColumnValue(getColumnIndex(column), data);
    }

    /**
     * @param column -
     *            column
     * @param data -
     *            data
     * @throws SQLException
     */
    public void updateLong(String column, long data) throws SQLException {
        RecordManagerRow lastRow = rows.lastElement();
        lastRow.setColumnValue(getColumnIndex(column), new Long(data));
    }

    /**
     * @param column -
     *            column
     * @param data -
     *            data
     * @throws SQLException
     */
    public void setString(String column, String data) throws SQLException {
        // This writes to the row under the cursor. Before the first row (index 0) Vector.get(-1)
        // throws ArrayIndexOutOfBoundsException, not SQLException.
        RecordManagerRow row = (RecordManagerRow) rows.get(currenRowIdx - 1);
        row.setColumnValue(getColumnIndex(column), data);
    }

    /**
     * @param column -
     *            column
     * @param data -
     *            data
     * @throws SQLException
     */
    public void setLong(String column, long data) throws SQLException {
        RecordManagerRow row = (RecordManagerRow) rows.get(currenRowIdx - 1);
        row.setColumnValue(getColumnIndex(column), new Long(data));
    }

    public void setDate(String column, Date date) throws SQLException {
        RecordManagerRow row = (RecordManagerRow) rows.get(currenRowIdx - 1);
        row.setColumnValue(getColumnIndex(column), date);
    }

    public void setTimeStamp(String column, Timestamp time)
            throws SQLException {
        RecordManagerRow row = (RecordManagerRow) rows.get(currenRowIdx - 1);
        row.setColumnValue(getColumnIndex(column), time);
    }

    /************************ Navigation through row set *********************/
    /**
     * moves cursor to absolute row_i in row-set where valid values for row_i are:
     *  <br>1. positive integer, between 1 and size of results set 
     * <br>2. negative integer, between -1 to -size of results set
     * see JDBC spec. for more details
     * 
     * @param imove
     *            value of row to positioned
     * @return boolean if row was moved
     */
    public boolean absolute(int imove) throws SQLException {
        // 0 and anything beyond the row count return false and leave the cursor unchanged.
        if (imove == 0 || Math.abs(imove) > rowCount)
            return false;

        // Negative values count back from the end. With 5 rows, -1 gives 5 + (-1) + 1 = 5 and -5
        // gives 1.
        currenRowIdx = (imove >= 0) ? imove : rowCount + imove + 1;
        currentRow = getCurrentRow();
        return true;
    }

    /**
     * Release all of the memory consumed by the row set This is an internal recordmanager
     * method that is used to aid memory management.
     * 
     */
    public void release() throws SQLException {
        // Metadata, the column-name map and colCount are kept, so the rowset can be refilled with
        // the same columns.
        rows = null;
        rows = new Vector<RecordManagerRow>();
        rowCount = 0;
        currenRowIdx = 0;
        currentRow = null;
    }

    public void deleteRow() throws SQLException {
        // Before the first row or after the last there is nothing to delete, and the call does
        // nothing.
        if (currenRowIdx <= 0 || currenRowIdx > rowCount)
            return;

        rows.removeElementAt(currenRowIdx - 1);
        // The cursor steps back to the previous row, so a following next() lands on the row that
        // slid into the deleted slot. Deleting row 1 leaves the cursor before the first row.
        currenRowIdx--;
        rowCount--;
        if (currenRowIdx == 0)
            currentRow = null;
        else
            currentRow = getCurrentRow();
    }

    /**
     * moves cursor to end (next to last) of row-set
     */
    public void afterLast() throws SQLException {
        // This is the same position next() leaves when it runs past the end, so isAfterLast()
        // agrees with it.
        currenRowIdx = rowCount + 1;
        currentRow = null;
    }

    /**
     * moves cursor to first row in row-set
     * 
     * @return boolean true if row was moved
     */
    public boolean first() throws SQLException {
        return absolute(1);
    }

    /**
     * moves cursor to last row in row-set
     * 
     * @return boolean true if row was moved
     */
    public boolean last() throws SQLException {
        // On an empty rowset this is absolute(0), which returns false.
        return absolute(rowCount);
    }

    /**
     * moves cursor to immediately front of first row in row set
     */
    public void beforeFirst() throws SQLException {
        currenRowIdx = 0;
        currentRow = null;
    }

    /***************************** Getters ***********************************/
    /**
     * @return ResultSetMetaData from row-set
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        return recordManagerMetaData;
    }

    private synchronized Number getNumber(int column) throws SQLException {
        Object data = getObject(column);
        if(data != null){
	        // BigDecimal is itself a Number, so in effect this accepts any Number and rejects all
	        // else. Null passes through, and each numeric getter maps it to 0.
	        if (!((data instanceof BigDecimal) || (data instanceof Number))) {
	            throw new SQLException("Fail to convert to internal representation");
	        }
        }
        return (Number) data;
    }

    /**
     * @param column -
     *            column id #
     * @return (long) value of column
     */
    public long getLong(int columnIndex) throws SQLException {
        Number dataLong = getNumber(columnIndex);
        // SQL NULL reads as 0, and there is no wasNull flag to tell it from a stored 0.
        return (dataLong != null) ? dataLong.longValue() : 0;
    }

    /**
     * @param column -
     *            column id String
     * @return (long) value of column
     */
    public long getLong(String column) throws SQLException {
        return getLong(getColumnIndex(column));
    }

    private final int getColumnIndex(String columnName) throws SQLException {
        // column names are stored in upper case
        columnName = columnName.toUpperCase();

        // The map holds 0-based positions; the +1 below turns them into the 1-based indexes the
        // getters use. toUpperCase uses the default locale, so stored names must be upper-cased
        // the same way.
        Integer columnIndex = (Integer) metaDataNames.get(columnName);
        if (columnIndex == null)
            throw new SQLException("Invalid column name: " + columnName);

        return columnIndex.intValue() + 1;
    }

    /**
     * @param column -
     *            column id #
     * @return Object of column returned, typically String or Number, but could return a
     *         Blob, Clob, or Array.
     */
    public Object getObject(int column) throws SQLException {
        // After insertRow or absolute currentRow is already set. This loads it lazily and throws
        // SQLException when the cursor is before the first row or after the last.
        if (currentRow == null)
            currentRow = getCurrentRow();
        return currentRow.getColumn(column);
    }

    /**
     * @param column -
     *            column id
     * @return Object of column returned, typically String or Number, but could return a
     *         Blob, Clob, or Array.
     */
    public Object getObject(String column) throws SQLException {
        return getObject(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id #
     * @return (String) value of column
     */
    public String getString(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        return getString(obj);
    }

    /**
     * Supported types are turned into text; any other type prints its class and throws. Null is
     * returned as null.
     */
    public static String getString(Object obj) throws SQLException {
        if ( obj == null )
            return (String) obj;
        else if (obj instanceof String)
            return (String) obj;
        else if (obj instanceof Boolean)
            return obj.toString();
        else if (obj instanceof BigDecimal)
            return obj.toString();
        else if (obj instanceof Double)
            return obj.toString();
        else if (obj instanceof Integer)
            return obj.toString();
        else if (obj instanceof Long)
            return obj.toString();
        else if (obj instanceof byte[])
            return new String((byte[]) obj);
        else if (obj instanceof Timestamp)
            return ConversionUtil.timestampToString((Timestamp) obj);
        else if (obj instanceof Date)
            return ConversionUtil.dateToString((Date) obj);
        else if (obj instanceof Clob) {
            Clob clob = (Clob)obj;
            // JDBC Clob positions start at 1. The length is cast to int, so a Clob longer than
            // Integer.MAX_VALUE characters would be cut.
            return clob.getSubString(1, (int)clob.length());
        }
        else if (obj instanceof Short)
            return obj.toString();
        
        System.out.println(  obj.getClass() );
        throw new SQLException("Fail to convert to internal representation");
    }

    /**
     * @return int of current row position
     */
    public int getRow() throws SQLException {
        // After the last row this reports rowCount, and before the first row it reports 1, so
        // getRow() is never 0.
        if (currenRowIdx > rowCount)
            return rowCount;
        else if (currenRowIdx == 0)
            return 1;
        else
            return currenRowIdx;
    }

    /**
     * @param column -
     *            column id #
     * @return short of column's value
     */
    public short getShort(int columnIndex) throws SQLException {
        Number dataShort = getNumber(columnIndex);
        // shortValue keeps only the low 16 bits: 70000 reads as 70000 - 65536 = 4464.
        return (dataShort != null) ? dataShort.shortValue() : 0;
    }

    /**
     * @param column -
     *            column id String
     * @return (short) value of column
     */
    public short getShort(String column) throws SQLException {
        return getShort(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id String
     * @return (String) value of column
     */
    public String getString(String column) throws SQLException {
        return getString(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id #
     * @return Time object of column
     */
    public Time getTime(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        if ( obj == null )
            return (Time) obj;
        if (obj instanceof Time)
            return (Time) obj;
        // Only Time and Timestamp values are accepted. A java.sql.Date column throws here, though
        // getDate accepts both.
        if (obj instanceof Timestamp) 
        {
            Timestamp ts = (Timestamp)obj;
            // The full millisecond value is carried over, date part included.
            return new Time( ts.getTime() );
        }
        else
            throw new SQLException("Invalid column type");
    }

    /**
     * @param column -
     *            column id #
     * @return Time object of column; the calendar is ignored
     */
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        return getTime(columnIndex);
    }

    /**
     * @param column -
     *            column id String
     * @return Time object of column
     */
    public Time getTime(String column) throws SQLException {
        return getTime(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id String
     * @return Time object of column; the calendar is ignored
     */
    public Time getTime(String column, Calendar cal) throws SQLException {
        return getTime(getColumnIndex(column), cal);
    }

    /**
     * @param column -
     *            column id #
     * @return Timestamp object of column
     */
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        if(obj== null || obj instanceof Timestamp)
        	return (Timestamp) obj;
        else
        	throw new SQLException("Invalid column type");
    }

    /**
     * @param column -
     *            column id #
     * @return Timestamp object of column; the calendar is ignored
     */
    public Timestamp getTimestamp(int columnIndex, Calendar cal)
            throws SQLException {
        return getTimestamp(columnIndex);
    }

    /**
     * @param column -
     *            column id String
     * @return Timestamp object of column
     */
    public Timestamp getTimestamp(String column) throws SQLException {
        return getTimestamp(getColumnIndex(column));
    }

    /**
     * Closes open resources consumed by the rowset
     */
    public void close() throws SQLException {
        release();
    }

    /**
     * @param column -
     *            column id String
     * @param cal -
     *            calendar, ignored
     * @return Timestamp object of column
     */
    public Timestamp getTimestamp(String column, Calendar cal)
            throws SQLException {
        return getTimestamp(getColumnIndex(column), cal);
    }

    /**
     * Returns the current row for subclasses
     * 
     */
    public RecordManagerRow getCurrentRow() throws SQLException {
        int tempPos = currenRowIdx - 1;

        // The valid range is 1..rowCount. Index 0 (before first) and rowCount + 1 (after last)
        // both throw.
        if ((currenRowIdx >= 1) && (currenRowIdx <= rowCount))
            return (RecordManagerRow) rows.elementAt(currenRowIdx - 1);
        else
            throw new SQLException("Operation with out calling next/previous");
    }

    /**
     * The cursor is after the last row
     * 
     * see JDBC spec. for more details
     * 
     * @return true if cursor is after last row in row set
     */
    public boolean isAfterLast() throws SQLException {
        // An empty rowset is never after its last row, even though next() sets the index to 1
        // there.
        if ((rowCount > 0) && (currenRowIdx == rowCount + 1))
            return true;
        else
            return false;
    }

    /**
     * The cursor is immediately in front of the first row in row set
     * 
     * see JDBC spec. for more details
     * 
     * @return true if cursor is before the first row
     */
    public boolean isBeforeFirst() throws SQLException {
        // With no rows, index 0 does not count as before the first row.
        if ((rowCount > 0) && (currenRowIdx == 0))
            return true;
        else
            return false;
    }

    /**
     * The cursor is in the first row
     * 
     * see JDBC spec. for more details
     */
    public boolean isFirst() throws SQLException {
        if (currenRowIdx == 1)
            return true;
        else
            return false;
    }

    /**
     * The cursor is in the last row
     * 
     * see JDBC spec. for more details
     */
    public boolean isLast() throws SQLException {
        if (rowCount > 0 && currenRowIdx == rowCount)
            return true;
        else
            return false;
    }

    /**
     * moves cursor downwards (to the next row) in row-set
     * 
     * see JDBC spec. for more details
     * 
     * @return true if cursor was moved to a row
     */
    public boolean next() throws SQLException {
        if (rowCount < 0) {
            currentRow = null;
            return false;
        }

        // Moving past the end pins the index at rowCount + 1, so repeated next() calls keep
        // returning false without growing the index.
        if ((currenRowIdx + 1) <= rowCount) {
            currenRowIdx++;
            currentRow = getCurrentRow();
            return true;
        }
        else {
            currenRowIdx = rowCount + 1;
            currentRow = null;
            return false;
        }
    }

    /**
     * @param column - column id #
     * 
     * @return byte[] of column's value
     */
    public byte[] getBytes(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        if ( obj == null )
            return (byte[]) obj;
        // String and BigDecimal text is encoded with the platform default charset.
        if (obj instanceof byte[])
            return (byte[]) obj;
        else if (obj instanceof String)
            // &&&& check encoding here
            return ((String) obj).getBytes();
        else if (obj instanceof BigDecimal)
            return ((BigDecimal) obj).toString().getBytes();
        else if (obj instanceof Blob) {
            // Any Blob stored in a row must be a SerialBlob, or this cast throws
            // ClassCastException; the same holds for Clob and SerialClob below.
            SerialBlob blob = (SerialBlob) obj;
            return blob.getBytes(0, (int) blob.length());
        }
        else if (obj instanceof Clob) {
            SerialClob clob = (SerialClob) obj;
            String tmp = clob.getSubString(0, (int) clob.length());
            return tmp.getBytes();
        }
        else
            throw new SQLException("Fail to convert to internal representation");
    }

    /**
     * @param column - column id String
     * 
     * @return byte[] of column's value
     */
    public byte[] getBytes(String column) throws SQLException {
        return getBytes(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id #
     * @return bool value of column
     */
    public boolean getBoolean(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        // SQL NULL reads as false. Any value that is not a Boolean is converted through its
        // toString() text.
        if (obj == null)
            return false;
        else if (obj instanceof Boolean)
            return ((Boolean) obj).booleanValue();
        else
            return ConversionUtil.stringToBoolean(obj.toString());
    }

    /**
     * @param column -
     *            column id #
     * @return float of column's value
     */
    public float getFloat(int columnIndex) throws SQLException {
        Number dataFloat = getNumber(columnIndex);
        return (dataFloat != null) ? dataFloat.floatValue() : 0;
    }

    /**
     * @param column -
     *            column id String
     * @return (float) value of column
     */
    public float getFloat(String column) throws SQLException {
        return getFloat(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id #
     * @return integer of column's value
     */
    public int getInt(int columnIndex) throws SQLException {
        Number dataInt = getNumber(columnIndex);
        return (dataInt != null) ? dataInt.intValue() : 0;
    }

    /**
     * @param column -
     *            column id String
     * @return (int) value of column
     */
    public int getInt(String column) throws SQLException {
        return getInt(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id #
     * @return java.sql.Date of column
     */
    public Date getDate(int columnIndex) throws SQLException {
        Object obj = getObject(columnIndex);
        if ( obj == null )
            return (Date) obj;
        else if (obj instanceof Date)
            return (Date) obj;
        else if (obj instanceof Timestamp) {
            Timestamp ts = (Timestamp)obj;
            // The millisecond value is copied as is, so any time of day in the Timestamp is kept
            // inside the Date.
            return new Date( ts.getTime() );
        }
        else
            throw new SQLException("Invalid column type");
    }

    /**
     * @param column -
     *            column id #
     * @return java.sql.Date of column; the calendar is ignored
     */
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        return getDate(columnIndex);
    }

    /**
     * @param column -
     *            column id String
     * @return java.sql.Date of column
     */
    public Date getDate(String column) throws SQLException {
        return getDate(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id String
     * @return java.sql.Date of column; the calendar is ignored
     */
    public Date getDate(String column, Calendar cal) throws SQLException {
        return getDate(getColumnIndex(column), cal);
    }

    /**
     * @param column -
     *            column id #
     * @return double of column's value
     */
    public double getDouble(int columnIndex) throws SQLException {
        Number dataDouble = getNumber(columnIndex);
        return (dataDouble != null) ? dataDouble.doubleValue() : 0;
    }

    /**
     * @param column -
     *            column id String
     * @return (double) value of column
     */
    public double getDouble(String column) throws SQLException {
        return getDouble(getColumnIndex(column));
    }

    /**
     * @param column -
     *            column id String of column containing bit value
     * @return true if value is on
     */
    public boolean getBoolean(String column) throws SQLException {
        return getBoolean(getColumnIndex(column));
    }

    public Clob getClob(int columnIndex) throws SQLException {
        Clob result = null;
        Object obj = getObject(columnIndex);
        if ( obj == null )
            return null;
        else if (obj instanceof Clob)
            result = ((obj != null) ? (Clob) obj : null);
        else
            throw new SQLException("Invalid column type");
        return result;
    }

    public Clob getClob(String colName) throws SQLException {
        return getClob(getColumnIndex(colName));
    }

    /**
     * moves cursor upwards (to the previous row) in row-set
     * 
     * see JDBC spec. for more details
     * 
     * @return boolean true if cursor was moved
     */
    public boolean previous() throws SQLException {
        // From row 1 the cursor drops to 0, before the first row, and previous() returns false.
        if ((currenRowIdx - 1) > 0) // Handles case rowCount == 0, && rowCount == 1
        {
            currenRowIdx--;
            currentRow = getCurrentRow();
            return true;
        }
        else {
            currenRowIdx = 0;
            currentRow = null;
            return false;
        }
    }

    /**
     * Determine the number of rows in the rowset
     * 
     * see JDBC spec. for more details
     * 
     * @return int number of rows in row-set
     */
    public int size() {
        return rowCount;
    }

    /**
     * Each subclass supplies its own copy, and this class does not define what is shared.
     */
    public abstract Object clone() throws CloneNotSupportedException;
    
    /**
     * Returns a string representation of the entire RecordManagerRowset.
     * Warning: This method is not recommended for a large number of rows.
     * @return column names followed by one line per row
     */
    public String toString()
    {
        // The walk below moves the cursor with beforeFirst/next. Only the index is put back
        // afterwards; currentRow is not.
        int curPosition = currenRowIdx;
        StringBuffer sb = new StringBuffer();
        try {
            if (size() > 0) {
                
                beforeFirst();
                //print columns names.
                for (int column=1; column < getMetaData().getColumnCount()+1; column++) {
                    sb.append(getMetaData().getColumnName(column));                     
                    if (column < getMetaData().getColumnCount()) {
                        sb.append("\t\t, ");
                    }               
                }
                sb.append("\n");
                
                while (next()) {
                    for (int column = 1; column < getMetaData().getColumnCount()+1; column++) {
                        // A Clob is printed as its text; every other value goes through
                        // StringBuffer.append(Object), so null prints as "null".
                        if (getObject(column) instanceof Clob) {
                            Clob clob = (Clob) getClob(column);
                            sb.append(clob.getSubString(0,(int)clob.length()));
                            
                        } else {
                            sb.append(getObject(column));
                        }
                        if (column < getMetaData().getColumnCount()) {
                            sb.append("\t\t, ");
                        }
                    }
                    sb.append("\n");
                }
            }
        } catch (SQLException e) {}
        
        currenRowIdx = curPosition;
        
        return sb.toString();
    }

}
