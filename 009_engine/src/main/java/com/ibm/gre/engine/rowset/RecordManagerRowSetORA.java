package com.ibm.gre.engine.rowset;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sql.DATE;
import oracle.sql.TIMESTAMP;

/**
 * This class implements a layer of indirection between
 * the application developer and a ResultSet object (JDBC).
 * It enables the developer to treat the final result of
 * the query operation as a RowSet object which can iterate
 * through a set of rows presented as a virtual table.
 *
 */
public class RecordManagerRowSetORA extends RecordManagerRowSet {

	/**
	 * Constructs a RowSet object wrapper around the dynamically bound
	 * ResultSet object.
	 * @param rs
	 * @throws SQLException
	 */
	public RecordManagerRowSetORA(ResultSet rs) throws SQLException {
		// All rows are read eagerly into memory. The row set therefore does not depend on the
		// cursor once construction ends. The vector starts with 50 slots and grows by 10.
		super();
		rows = new Vector<RecordManagerRow>(50, 10);
		// Check to see if the query returned no data.
		if (rs == null) {
			// A null result set gives an empty row set. Metadata, names and column count are not
			// assigned by this constructor in that case.
			System.out.println("record set is null");
			return;
		}
		recordManagerMetaData = new RecordManagerMetaData( rs.getMetaData() );
		// Names are stored at zero-based positions while JDBC columns are one-based, hence i + 1.
		metaDataNames = new String[recordManagerMetaData.getColumnCount()];
		colCount = metaDataNames.length;
		for (int i = 0; i < colCount; i++) {
			metaDataNames[i] = recordManagerMetaData.getColumnName(i + 1);
		}
		// Every row is consumed here, so the caller's cursor ends after the last row.
		while (rs.next()) {
			RecordManagerRow row = new RecordManagerRow(metaDataNames.length);
			for (int x = 1; x <= colCount; x++) {
				Object obj = rs.getObject(x);
				String name = metaDataNames[x - 1];
				int colType = recordManagerMetaData.getColumnType(x);
				// Values of other column types are stored exactly as the driver returned them, and
				// so are null values.
				switch(colType) {
					case Types.DATE: {
						// A TIMESTAMP of zero length is left untouched. Each other DATE branch
						// yields a java.sql.Date carrying the same millisecond value as the driver
						// object.
						if (obj != null && obj instanceof TIMESTAMP && ((TIMESTAMP) obj).getLength() > 0) {
							TIMESTAMP ts = (TIMESTAMP)obj;
							Timestamp jdbcTS = (Timestamp) ts.toJdbc();
							obj = new java.sql.Date(jdbcTS.getTime());
						}
						else if (obj != null && obj instanceof Timestamp) {
							obj = new java.sql.Date(((Timestamp) obj).getTime());
						}
						//Get just the date portion
						else if (obj!=null && obj instanceof DATE) {
							DATE oraDate = (DATE)obj;
							obj = new java.sql.Date(oraDate.dateValue().getTime());
						}
					}
					break;
					case Types.TIMESTAMP: {
						//Shift the value into local time
						if (obj != null && obj instanceof TIMESTAMP && ((TIMESTAMP) obj).getLength() > 0) {
							// The shift adds the default zone's raw offset plus the daylight
							// offset in effect at the value's own instant. Example: a raw offset
							// of one hour with daylight saving active at that instant adds
							// 7,200,000 ms.
							TIMESTAMP ts = (TIMESTAMP)obj;
							Timestamp jdbcTS = (Timestamp) ts.toJdbc();
							obj = new Timestamp(jdbcTS.getTime() + TimeZone.getDefault().getOffset(jdbcTS.getTime()));
						}
						else if (obj != null && obj instanceof Timestamp ) {
							obj = new Timestamp(((Timestamp) obj).getTime() + TimeZone.getDefault().getOffset(((Timestamp) obj).getTime()));
						}
						//Get time/date separately in UTC and add
						else if (obj!=null && obj instanceof DATE) {
							// This branch applies no local shift. The result is the date at
							// midnight UTC plus the time of day counted from the epoch in UTC. A
							// time of 13:30 contributes 48,600,000 ms.
							Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
							DATE oraDate = (DATE)obj;
							obj = new Timestamp(oraDate.dateValue(utc).getTime() + oraDate.timeValue(utc).getTime());
						}						
					}
					break;
					case Types.BLOB: {
						if(obj!=null) {	
							// LOB contents are copied into memory, so later reads use the copy and
							// not the driver object.
							obj = new SerialBlob((Blob)obj);
						}
					}
					break;
					case Types.CLOB: {
						if(obj!=null) {			
							obj = new SerialClob((Clob)obj);
						}
					}
					break;
				}
				row.setColumnValue(x, obj);
			}
			rows.add(row);
			rowCount++;
		}
	}

	/**
	 * This loads rows like the one-argument constructor. Column names are resolved from aliases in
	 * selectClause, and null values bypass the type handling.
	 */
	public RecordManagerRowSetORA(ResultSet rs, String selectClause) throws SQLException
	{
	super();
	rows = new Vector<RecordManagerRow>(50, 10);
		// Check to see if the query returned no data.
		if (rs == null) {
			System.out.println("record set is null");
			return;
		}
		recordManagerMetaData = new RecordManagerMetaData( rs.getMetaData() );
		
		metaDataNames = new String[recordManagerMetaData.getColumnCount()];
		colCount = metaDataNames.length;
		for (int i = 0; i < colCount; i++) {
			

			String fakeName = recordManagerMetaData.getColumnName(i+1);
	
			// Only the first occurrence of the alias is used. The closing quote keeps "C1" from
			// matching "C10".
			int indexSpace = selectClause.indexOf(" AS \"" + fakeName + "\"");
			
			if(indexSpace != -1)
			{
				// Walks back to the nearest period or comma before the alias to take the unqualified
				// column name. Example: T.ACCT_NO AS "C1" gives ACCT_NO. With neither the walk stops
				// at -1, and the name runs from the start of the clause.
				int indexPeriod = indexSpace;
				while(indexPeriod >= 0 && selectClause.charAt(indexPeriod) != '.' && selectClause.charAt(indexPeriod) != ','){
					indexPeriod--;
				}

				String colName = selectClause.substring(indexPeriod+1, indexSpace).trim();
				
				
				metaDataNames[i] = colName;
				
			}
			else
			{
				// Without a matching alias the metadata name is kept.
				metaDataNames[i] = fakeName;	
				
			}
			
		}		
		
		while (rs.next())
		{

			RecordManagerRow row = new RecordManagerRow(metaDataNames.length);
			
			for (int x = 1; x <= colCount; x++)
			{
				Object obj = rs.getObject(x);
				// Nulls are stored at once, so the switch below never sees null.
				if (obj==null)  // no need to process it
					{
					row.setColumnValue(x, obj);
					continue;
					}
				String name = metaDataNames[x - 1];
				int colType = recordManagerMetaData.getColumnType(x);
				switch(colType) {
					case Types.DATE: {
						if (obj != null && obj instanceof TIMESTAMP && ((TIMESTAMP) obj).getLength() > 0) {
							TIMESTAMP ts = (TIMESTAMP)obj;
							Timestamp jdbcTS = (Timestamp) ts.toJdbc();
							obj = new java.sql.Date(jdbcTS.getTime());
						}
						else if (obj != null && obj instanceof Timestamp) {
							obj = new java.sql.Date(((Timestamp) obj).getTime());
						}
						//Get just the date portion
						else if (obj!=null && obj instanceof DATE) {
							DATE oraDate = (DATE)obj;
							obj = new java.sql.Date(oraDate.dateValue().getTime());
						}
					}
					break;
					case Types.TIMESTAMP: {
						//Shift the value into local time
						if (obj != null && obj instanceof TIMESTAMP && ((TIMESTAMP) obj).getLength() > 0) {
							TIMESTAMP ts = (TIMESTAMP)obj;
							Timestamp jdbcTS = (Timestamp) ts.toJdbc();
							obj = new Timestamp(jdbcTS.getTime() + TimeZone.getDefault().getOffset(jdbcTS.getTime()));
						}
						else if (obj != null && obj instanceof Timestamp ) {
							obj = new Timestamp(((Timestamp) obj).getTime() + TimeZone.getDefault().getOffset(((Timestamp) obj).getTime()));
						}

						//Get time/date separately in UTC and add
						else if (obj!=null && obj instanceof DATE) {
							
							// Unlike the one-argument constructor, this one stores a DATE of zero
							// length unchanged.
							if (((DATE) obj).getLength() > 0)
							{
							Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
							DATE oraDate = (DATE)obj;
							obj = new Timestamp(oraDate.dateValue(utc).getTime() + oraDate.timeValue(utc).getTime());
							}

						}
					}
					break;

					case Types.BLOB: {
						if(obj!=null) {	
							obj = new SerialBlob((Blob)obj);
						}
					}
					break;
					case Types.CLOB: {
						if(obj!=null) {			
							obj = new SerialClob((Clob)obj);
						}
					}
					break;
				}
				row.setColumnValue(x, obj);
			}
			rows.add(row);
			rowCount++;
		}		
	}

	/**
	 * This method returns the Time Stamp value for the specified column and row of data.
	 * @param columnIndex The position in the cursor of the value.
	 * @return The value associated with the specified column with Time Stamp data type.
	 */
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		java.sql.Timestamp ts = null;
		// Null returns null, and java.sql.Date and driver DATE or TIMESTAMP values are converted.
		// Any other type throws SQLException.
		Object obj = getObject(columnIndex);
		System.out.println("Timestamp Object is of type " + (obj == null ? null : obj.getClass()));
		if (obj!=null && !(obj instanceof java.sql.Timestamp) ) {
			if (obj!=null && obj instanceof java.sql.Date) {
				ts = new java.sql.Timestamp(((java.sql.Date)obj).getTime());
			}
			else if (obj!=null && obj instanceof DATE) {
				// Conversion failures give null rather than an exception, so null can mean either
				// a null column or an unconvertible value.
				try {
					ts = DATE.toTimestamp(((DATE)obj).getBytes());
				}
				catch(NullPointerException npe) {
					ts = null;
				}
				catch(Exception e) {
					ts = null;
				}			
			}
			else if (obj!=null && obj instanceof TIMESTAMP) {
				try {
					ts = TIMESTAMP.toTimestamp(((TIMESTAMP)obj).getBytes());
				}
				catch(SQLException se) {
					ts = null;
				}
				catch(NullPointerException npe) {
					ts = null;
				}
				catch(Exception e) {
					ts = null;
				}			
			}
			else {
				throw new SQLException ("Invalid column type");
			}
		}
		else {
			// Reached for Timestamp values and for null, since casting null yields null.
			ts = (java.sql.Timestamp)obj;
		}
		return ts;
	}
}
