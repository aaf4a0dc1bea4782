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
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sql.TIMESTAMP;

/**
 * This class is a replacement for ResultSet.
 *
 */
public class RecordManagerRowSet implements Serializable, Cloneable{

/**
 * Creates a new instance of RecordManagerRowSet
 */
private RecordManagerRowSet(){
}


 // adds an empty row at the end

 public void addRow() {
     // The new row has one slot per column and becomes the cursor row, so the set* methods write
     // into it next. metaDataNames must be set, so this fails on a set built from a null
     // ResultSet.
     RecordManagerRow r = new RecordManagerRow(metaDataNames.length);
     rows.add(r);
     rowCount++;
     currenRow = rowCount;
 }

    /*
     * Updates the designated column with a String value.
     */
    public void updateString(String columnName,String columnValue) throws SQLException {
        // The update* methods always write to the last row, whatever the cursor position. With no
        // rows, lastElement throws NoSuchElementException.
        RecordManagerRow curRow = (RecordManagerRow) rows.lastElement();
        curRow.setColumnValue(getColumnIndex(columnName), columnValue);
    }

    /*
     * Updates the designated column with a long value. 
     */
    public void updateLong(String columnName,long columnValue) throws SQLException {
        RecordManagerRow curRow = (RecordManagerRow) rows.lastElement();
        curRow.setColumnValue(getColumnIndex(columnName),new Long(columnValue));
    }

 /* Sets the designated column in the current row of 
  * this RecordRowSet object with the given String value.
  *
  */
 public void setString(String columnName,String value) throws SQLException {
     // The set* methods write to the cursor row. A cursor of 0 (before first) gives index -1 and
     // throws.
     RecordManagerRow curRow = (RecordManagerRow) rows.get(currenRow - 1);
     curRow.setColumnValue(getColumnIndex(columnName),value);
 }

 /* Sets the designated column in the current row of 
  * this RecordRowSet object with the given long value.
  * 
  */
 public void setLong(String columnName,long value) throws SQLException {
     RecordManagerRow curRow = (RecordManagerRow) rows.get(currenRow - 1);
     curRow.setColumnValue(getColumnIndex(columnName),new Long(value));
 }

 /* Sets the designated column in the current row of 
  * this RecordRowSet object with the given java.sql.Date value.
  * 
  */
 public void setDate(String columnName,java.sql.Date date) throws SQLException{
     RecordManagerRow curRow = (RecordManagerRow) rows.get(currenRow - 1);
     curRow.setColumnValue(getColumnIndex(columnName), date);
 }

 /**
     * Creates a new instance of RecordManagerRowSet using the passed in ResultSet, with columns names as in the table.
     */
public RecordManagerRowSet(ResultSet rs) throws SQLException {
        // Initial capacity 50, grows by 10. With a null ResultSet the set has no rows, and its
        // names and metadata stay null.
        rows = new Vector(50, 10);

        if(rs == null) {
            System.out.println("record set is null");
            return;
        }

        recordManagerMetaData = new RecordManagerMetaData(rs.getMetaData());

        metaDataNames = new String[recordManagerMetaData.getColumnCount()];
        colCount = metaDataNames.length;

        for(int i=0; i<colCount; i++) {
            metaDataNames[i] = recordManagerMetaData.getColumnName(i+1);
        }

        while(rs.next()) {
            RecordManagerRow currentRow = new RecordManagerRow(metaDataNames.length);
            Object obj;
            for(int i=1; i<=colCount; i++) {
                obj = rs.getObject(i);
                String metaName = metaDataNames[i-1];

          // Only Timestamp values in these three columns, matched ignoring case, are rebuilt. The
          // copy is made from getTime(), so it keeps millisecond precision only.
          if( obj instanceof java.sql.Timestamp && (metaName.equalsIgnoreCase("FlPlnCmpntCrtDt") || metaName.equalsIgnoreCase("CreationTime") ||                                      metaName.equalsIgnoreCase("EvntLogDt"))) {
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
                    // This walks left from the space before AS to the nearest period, comma or
                    // whitespace, and the text between them becomes the column name. For
                    // T1.FLNAME AS "C1", the name is FLNAME. With none of these, indexPeriod ends
                    // at -1 and the name is everything from the start of selectClause.
                    int indexPeriod = indexSpace - 1;
                    while(indexPeriod >= 0 && selectClause.charAt(indexPeriod) != '.' && selectClause.charAt(indexPeriod) != ','
                          && !Character.isWhitespace(selectClause.charAt(indexPeriod)))
                        indexPeriod--;
                    metaDataNames[i] = selectClause.substring(indexPeriod+1, indexSpace);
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
 * Creates an RecordRowSet with the same metadata as the passed in ResultSetMetaData, and containing the passed in row.
 */

 public RecordManagerRowSet(ResultSetMetaData rsMetaData, RecordManagerRow row) throws SQLException {
    rows = new Vector(50, 10);
    recordManagerMetaData = new RecordManagerMetaData(rsMetaData);
    metaDataNames = new String[recordManagerMetaData.getColumnCount()];
    colCount = metaDataNames.length;

    for(int i=0; i<colCount; i++) {
        metaDataNames[i] = recordManagerMetaData.getColumnName(i+1);
    }
    // The row is stored as given, so this set shares it with the caller.
    rows.add(row);
    rowCount++;
 }

  public Object clone() throws CloneNotSupportedException {
   // Uses the private constructor, then copies every field. Each row is copied through createCopy,
   // so edits to the clone do not reach this set. The cursor position is kept.
   RecordManagerRowSet newSet = new RecordManagerRowSet();
   newSet.colCount = colCount;
   newSet.currenRow = currenRow;
   newSet.rowCount = rowCount;
   if (metaDataNames != null) {
   newSet.metaDataNames = new String[metaDataNames.length];
   for (int i=0;i< metaDataNames.length ;i++) {
    newSet.metaDataNames[i] = new String(metaDataNames[i]);
   }
   }
   try {
     if (recordManagerMetaData != null)
     newSet.recordManagerMetaData = new RecordManagerMetaData(recordManagerMetaData);
     newSet.rows = new Vector(50,10);
     Iterator itr = rows.iterator();
     while(itr.hasNext()) {
    RecordManagerRow r = (RecordManagerRow) itr.next();
    newSet.rows.add(r.createCopy());
     }
   }
   catch(SQLException e) {
    // Only the message of the SQLException is carried over.
    throw new CloneNotSupportedException(e.getMessage());
   }
   return newSet;
  }

public boolean absolute(int rowNumber) throws SQLException
  {
    // Row 0, or any row beyond rowCount either way, returns false and leaves the cursor where it
    // was.
    if (rowNumber == 0 || Math.abs(rowNumber) > rowCount) {
      return false;
    }
    // Negative numbers count from the end. With 5 rows, -1 gives row 5 and -2 gives row 4.
    currenRow = rowNumber >= 0 ? rowNumber : rowCount + rowNumber +1;
    return true;
  }

  public void close() throws SQLException
  {
    release();
  }

  public void release() throws SQLException
  {
    // Rows and cursor are reset, but names and metadata are kept, so addRow still works after
    // release.
    rows = null;
    rows = new Vector();
    rowCount = 0;
        currenRow = 0;

  }

/**
 * Deletes the current current row from this RecordRowSet object.
 */

 public void deleteRow() throws SQLException {
     // The cursor must be on a row, or removeElementAt throws. Moving the cursor back one makes
     // next() land on the row that followed the deleted one. Deleting row 1 leaves the cursor
     // before the first row.
     rows.removeElementAt(currenRow -1);
    currenRow--;
    rowCount--;
 }

/**
 * Moves the cursor to the end of this RecordRowSet object, just after the last row.
 */

  public void afterLast() throws SQLException {
    currenRow = rowCount + 1;
  }

/**
 * Moves the cursor to the first row in this RecordRowSet object.
 */

  public boolean first() throws SQLException  {
    return absolute(1);
  }

/**
 * Moves the cursor to before the first row in this RecordRowSet.
 */

  public void beforeFirst() throws SQLException  {
  currenRow = 0;
  }

  private synchronized Number getNumber(int index) throws SQLException  {
   Object object = getObject(index);
   // Null passes through. The numeric getters turn it into 0.
   if ( object !=null && !(object instanceof BigDecimal) && !(object instanceof Number)) {
      throw new SQLException("Fail to convert to internal representation");
    }
   return (Number) object;
  }

/**
 * Retrieves RecordRowSetMetaData constructed from the underlying ResultSet object.
 */

  public ResultSetMetaData getMetaData() throws SQLException {
      return recordManagerMetaData;
  }

/**
 * Returns long.
 */
  public long getLong(int index) throws SQLException {
   Number number = getNumber(index);
   // Number conversions narrow without a check. For example, getInt drops any fraction, and
   // getShort of 70000 gives 4464.
   return number != null ? number.longValue() : 0L;
  }

public long getLong(String columnName) throws SQLException{
  return(getLong(getColumnIndex(columnName)));
}

private final int getColumnIndex(String columnName) throws SQLException {
     // Uppercasing only changes the error message, because the match ignores case anyway. The
     // first matching name wins, and the result is 1-based.
     columnName = columnName.toUpperCase();
     int index = 0;
    while(index < metaDataNames.length && !columnName.equalsIgnoreCase(metaDataNames[index]))
      index++;
    
    if(index >= metaDataNames.length)	    
      {
	throw new SQLException("Invalid column name: "+ columnName);
      }
    
    return index+1;
 }

 public Object getObject(int index) throws SQLException{
    return getCurrentRow().getColumn(index);
 }

 public Object getObject(String columnName) throws SQLException {
   return (getObject(getColumnIndex(columnName)));
 }

 public String getString(int index) throws SQLException  {
   Object object = getObject(index);

  if (object == null)
   return (String) object;

  if(object instanceof String)
   return (String) object;
  else if(object instanceof BigDecimal)
   return (object).toString();
  else if(object instanceof java.lang.Double)
   return (object).toString();
  else if(object instanceof java.lang.Integer)
   return (object).toString();
  else if(object instanceof java.lang.Long)
   return (object).toString();
  else if (object instanceof byte[])
   return new String( (byte[]) object);
  else if(object instanceof java.sql.Timestamp)
    return (ConversionUtil.timestampToString((java.sql.Timestamp)object));
  else if(object instanceof java.sql.Date)
    return (ConversionUtil.dateToString((java.sql.Date)object));
  else if (object instanceof Boolean)
    return ((Boolean)object).toString();
  else if (object instanceof Clob) {
    Clob value = (Clob) object;
    int length = (int) value.length();
    return value.getSubString(0, length);
  }
  else {
    // Any other type, for example Float or Short, prints its class and then fails.
    System.out.println(object.getClass());
         throw new SQLException("Fail to convert to internal representation");
  }
 }

public String getString(String columnName) throws SQLException {
    return getString(getColumnIndex(columnName));
}

/**
 * Retrieves the current row number. The first row is number 1, the second number 2, and so on. If cursor is before first row, returns 1. If cursor is after the last row, then it returns the number of rows.
 */

 public int getRow() throws SQLException {
    // Positions map as follows: before first gives 1, after last gives rowCount, any other
    // position gives itself.
    if (currenRow > rowCount)
  return rowCount;
    if (currenRow == 0)
         return 1;
    return currenRow;
}

  public short getShort( int index) throws SQLException{
    Number number = getNumber(index);
    return number != null ? number.shortValue() : (short) 0;
  }

public short getShort(String columnName) throws SQLException {
   return (getShort(getColumnIndex(columnName)));
}

  public Time getTime(int index) throws SQLException  {
    Object object = getObject(index);
    if (object == null)
   return (Time)object;
    if(object instanceof Time)
      return (Time)object;
    // Only a Timestamp converts. A java.sql.Date value throws. The Time keeps the full millisecond
    // value, date part included.
    if(object instanceof Timestamp) {
      Timestamp temp = (Timestamp)object;
      Time newTime = new Time(temp.getTime());
      return(newTime);
    }
    throw new SQLException("Invalid column type");
  }

  public Time getTime(int index, Calendar offset) throws SQLException {
    // The Calendar is ignored. The same holds for the Calendar overloads of getTimestamp and
    // getDate.
    return getTime(index);
  }

  /**retrieves the value of a column with the data type of
     java.sql.Types.TIME in java.sql.Time format
   */
  public Time getTime(String columnName) throws SQLException {
    return getTime(getColumnIndex(columnName));
  }

  public Time getTime(String columnName, Calendar offset) throws SQLException {
    return getTime(getColumnIndex(columnName), offset);
  }

  public Timestamp getTimestamp(int index) throws SQLException  {

    Object object = getObject(index);
    if(object == null || object instanceof java.sql.Timestamp)
      return (java.sql.Timestamp)object;
    else if(object instanceof oracle.sql.TIMESTAMP)
      return ((oracle.sql.TIMESTAMP)object).timestampValue();
    else
      throw new SQLException("Invalid column type");
   }

  public Timestamp getTimestamp(int index, Calendar offset) throws SQLException {
    return getTimestamp(index);
  }

  /**retrieves the value of a column with the data type of
     java.sql.Types.TIMESTAMP in java.sql.Timestamp format
   */
  public Timestamp getTimestamp(String columnName) throws SQLException {
    return getTimestamp(getColumnIndex(columnName));
  }

  public Timestamp getTimestamp(String columnName, Calendar calendar) throws SQLException {
    return getTimestamp(getColumnIndex(columnName), calendar);
  }

/**
 * Returns the row under the cursor; fails if the cursor is before the first or after the last row.
 */
  public RecordManagerRow getCurrentRow() throws SQLException {
    int index = currenRow - 1;
    // The valid cursor range is 1 to rowCount. Before first (0) and after last (rowCount + 1) both
    // throw.
    if (currenRow >= 1 && currenRow <= rowCount)
      return (RecordManagerRow) rows.elementAt(index);
    throw new SQLException("Operation with out calling next/previous");
  }

  public Clob getClob(int columnIndex) throws SQLException
  {
   Object object = getObject(columnIndex);
   if (object == null)
     return null;
   else if (object instanceof Clob)
       return ( object == null ) ? null : (Clob) object;
   else if (object instanceof String )
   try {
         // A String value is wrapped in a new SerialClob on every call.
         return new SerialClob((String)object);
   } catch(SQLException e) {
         throw e;
   }
   else
       throw new SQLException("Invalid column type");
  }

  /**
     * Returns a java.sql.Clob for the specified columnName
     */
  public Clob getClob(String columnName) throws SQLException
  {
    return getClob(getColumnIndex(columnName));
  }

 public boolean previous() throws SQLException {
   // From row 1 or before, the cursor goes to 0 and false is returned. From after last, it goes to
   // rowCount.
   if (currenRow - 1 > 0) {
    currenRow--;
    return true;
   } else {
    currenRow = 0;
    return false;
  }
}

/**
 * Returns true if the cursor is after the last row
 */

    public boolean isAfterLast() throws SQLException
    {
        // An empty set is never before first or after last.
        if (rowCount > 0 && currenRow == rowCount + 1)
            return true;
        else
            return false;
    }

/**
 * Returns true if the cursor is before the first row in this RecordRowSet object.
 */

    public boolean isBeforeFirst() throws SQLException
    {
        if (rowCount > 0 && currenRow == 0)
            return true;
        else
            return false;
    }

/**
 * Returns true if the cursor is on the first row of this RecordRowSet object.
 */

 public boolean isFirst() throws SQLException {
    if (currenRow == 1)
  return true;
    else
  return false;
  }

/**
 * Returns true if the cursor is on the last row of this RecordRowSet object.
 */

    public boolean isLast() throws SQLException
    {
        if (rowCount > 0 && currenRow == rowCount)
            return true;
        else
            return false;
    }

/**
 * Moves the cursor down one row from its current position.
 */

 public boolean next() throws SQLException{
    if (rowCount < 0)
     return false;
    // Past the end, the cursor stays at rowCount + 1, so repeated calls keep returning false.
    if (currenRow + 1 <= rowCount) {
     currenRow++;
     return true;
  }
  currenRow = rowCount +1;
  return false;
}

 /**
  * Returns byte_array of the specified column index.
  * This works for both BLOB and CLOB
  */
 public byte[] getBytes(int index) throws SQLException  {
    Object object = getObject(index);
    if (object == null)
        return (byte[]) object;

    if (object instanceof byte[])
        return (byte[]) object;
    else if (object instanceof String)
        return ((String) object).getBytes();
    else if (object instanceof BigDecimal)
        return object.toString().getBytes();
    else if (object instanceof Blob) {
        // Blob and Clob values must be the SerialBlob and SerialClob types the constructors store;
        // any other implementation fails this cast.
        SerialBlob blob = (SerialBlob)object;
        return blob.getBytes(0, (int)blob.length());
    }
    else if (object instanceof Clob) {
        SerialClob clob = (SerialClob)object;
        return clob.getSubString(0, (int)clob.length()).getBytes();
    } else
        throw new SQLException("Fail to convert to internal representation");
 }


 public byte[] getBytes(String columnName) throws SQLException  {
    return getBytes(getColumnIndex(columnName));
 }

 public boolean getBoolean(int index) throws SQLException  {
    Object object = getObject(index);
    if (object == null) {
         return false;
  }
    if (object instanceof Boolean)
        return ((Boolean) object).booleanValue();
    else {
        try {
               // A non-Boolean value is parsed as a number from its text. For example, "1" or 2.5
               // gives true, "0" or "0.00" gives false, and "Y" throws SQLException.
               Double value = new Double(object.toString());
               if(value.compareTo(new Double(0)) != 0)//non zero value
                   return true;
               else
                   return false;
         } catch (NumberFormatException ex) {
               throw new SQLException("getBoolen Failed on value ("+ object.toString().trim() + ") in column "+index);
         }
    }
}

 public float getFloat(int index) throws SQLException  {
    Number number = getNumber(index);
    return number != null ? number.floatValue() : (float) 0;
 }

 public float getFloat(String columnName) throws SQLException {
    return getFloat(getColumnIndex(columnName));
 }

 public int getInt(int index) throws SQLException  {
  Number number = getNumber(index);
  return number != null ? number.intValue(): 0;
 }

 public int getInt(String columnName) throws SQLException{
  return getInt(getColumnIndex(columnName));
 }

 public java.sql.Date getDate(int index) throws SQLException  {
    Object object = getObject(index);
    if (object == null)
        return (java.sql.Date) object;
    if(object instanceof java.sql.Date)
        return (java.sql.Date) object;
    if(object instanceof java.sql.Timestamp) {
        java.sql.Timestamp temp = (java.sql.Timestamp)object;
        // The Date keeps the Timestamp's time of day in its milliseconds.
        java.sql.Date newDate = new java.sql.Date(temp.getTime());
        return(newDate);
    }
    throw new SQLException("Invalid column type");
 }

 public java.sql.Date getDate(int index, java.util.Calendar calendar) throws SQLException  {
       return getDate(index);
 }

 /**retrieves the value of a column with the data type of
     java.sql.Types.DATE in java.sql.Date format
  */
 public java.sql.Date getDate(String columnName) throws SQLException {
      return getDate(getColumnIndex(columnName));
 }

 public java.sql.Date getDate(String columnName, java.util.Calendar calendar) throws SQLException {
      return getDate(getColumnIndex(columnName), calendar);
 }

 public double getDouble( int index) throws SQLException  {
  Number number = getNumber(index);
  return number != null ? number.doubleValue() : 0.0;
 }

 public double getDouble( String columnName)throws SQLException {
    return getDouble(getColumnIndex(columnName));
 }

 public boolean getBoolean(String columnName) throws SQLException {
    return getBoolean(getColumnIndex(columnName));
 }

   public int size(){
       return rowCount;
    }

    public String toString() {
        // Printing moves the cursor, so its position is saved here and restored at the end.
        int curPosition = currenRow;
        StringBuffer sb = new StringBuffer();
        try{
            if ( size() > 0 ) {
                this.beforeFirst();
                // Headers come from the metadata, not from metaDataNames, so names taken from a
                // select clause do not appear here.
                for ( int i = 1 ; i < this.getMetaData().getColumnCount() + 1 ; i++ ) {
                    sb.append( this.getMetaData().getColumnName(i) );
                    if ( i < this.getMetaData().getColumnCount() )
                        sb.append( "\t\t, " );
                }
                sb.append("\n");
                while ( this.next() ) {
                    for ( int i = 1 ; i < this.getMetaData().getColumnCount() + 1 ; i++ ) {
                        if(this.getObject(i) instanceof java.sql.Clob){
                            java.sql.Clob clob = this.getClob(i);
                            sb.append(clob.getSubString(0,(int) clob.length()));
                        }
                        else{
                            sb.append( this.getObject(i) );
                        }
                        if ( i < this.getMetaData().getColumnCount() )
                            sb.append( "\t\t, " );
                    }
                    sb.append("\n");
                }
            }
        } catch ( SQLException sqlEx ) {
        }
        // A SQLException stops the output where it happened, and the partial text is returned. An
        // empty set gives an empty string.
        currenRow = curPosition;
        return sb.toString();
    }
    // current row
     private int currenRow;
    // vector of RecordRow
     private Vector rows;
     //names of MetaData columns
     private String[] metaDataNames;
    //number of columns
     private int colCount;
     //number of rows
     private int rowCount;
     // Meta Data for the current row
     private ResultSetMetaData recordManagerMetaData;


}
