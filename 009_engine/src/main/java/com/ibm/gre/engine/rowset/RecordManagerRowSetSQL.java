package com.ibm.gre.engine.rowset;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.TimeZone;
import java.util.Vector;

/**
 * This class implements a layer of indirection between
 * the application developer and a ResultSet object (JDBC).
 * It enables the developer to treat the final result of
 * the query operation as a RowSet object which can iterate
 * through a set of rows presented as a virtual table.
 *
 */
public class RecordManagerRowSetSQL extends RecordManagerRowSet {
	
	/**
	 * Constructs a RowSet object wrapper around the dynamically bound
	 * ResultSet object.
	 * @param rs
	 * @throws SQLException
	 */
	public RecordManagerRowSetSQL(ResultSet rs) throws SQLException {
		super();
		// Rows are read eagerly. A null result set leaves an empty row set with metadata
		// unassigned here.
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
			metaDataNames[i] = recordManagerMetaData.getColumnName(i + 1);
		}
		while (rs.next()) {
			RecordManagerRow row = new RecordManagerRow(metaDataNames.length);
			for (int x = 1; x <= colCount; x++) {
				Object obj = rs.getObject(x);
				String name = metaDataNames[x - 1];
				// The type is chosen by the Java class of each value, not by column metadata.
				// Every Timestamp gets the raw offset plus the daylight offset in effect at its own instant.
				if (obj instanceof Timestamp) {
					obj = new Timestamp(((Timestamp) obj).getTime() + TimeZone.getDefault().getOffset(((Timestamp) obj).getTime()));	
					row.setColumnValue(x, obj);				
				}
				else if (obj instanceof Clob) {
					// LOB contents are copied into memory so reads no longer touch the driver
					// object.
					row.setColumnValue(x, new SerialClob((Clob)obj));		
				}
				else if (obj instanceof Blob) {
					row.setColumnValue(x, new SerialBlob((Blob)obj));			
				}
				else {
					row.setColumnValue(x, obj);
				}
			}
			rows.add(row);
			rowCount++;
		}
	}

	/**
	 * Constructs a PM-less RowSet object wrapper around the dynamically bound
	 * ResultSet object.
	 * @param rs
	 * @param attrList
	 * @throws SQLException
	 */
	public RecordManagerRowSetSQL(ResultSet rs, RecordManagerRowSet attrList) throws SQLException {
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
			metaDataNames[i] = recordManagerMetaData.getColumnName(i + 1);
		}
		while (rs.next()) {
			RecordManagerRow row = new RecordManagerRow(metaDataNames.length);
			for (int x = 1; x <= colCount; x++) {
				Object obj = rs.getObject(x);
				String name = metaDataNames[x - 1];
				// A Timestamp is shifted only when the attribute list gives its column type code
				// 10. Code 3 turns it into a java.sql.Date with the same milliseconds. A Timestamp
				// matching neither code is stored unchanged. Each lookup rescans the whole
				// attribute list, so cost grows with rows times columns times attributes.
				if (obj instanceof Timestamp && isTimestampAttribute(attrList, name)) {
					obj = new Timestamp(((Timestamp) obj).getTime() + TimeZone.getDefault().getOffset(((Timestamp) obj).getTime()));	
					row.setColumnValue(x, obj);				
				}
				else if (obj instanceof Timestamp && isDateAttribute(attrList, name)) {
					obj = new java.sql.Date(((Timestamp) obj).getTime());	
					row.setColumnValue(x, obj);				
				}
				else if (obj instanceof Clob) {
					row.setColumnValue(x, new SerialClob((Clob)obj));		
				}
				else if (obj instanceof Blob) {
					row.setColumnValue(x, new SerialBlob((Blob)obj));			
				}
				else {
					row.setColumnValue(x, obj);
				}
			}
			rows.add(row);
			rowCount++;
		}
	}
	
	/**
	 * This rewinds attrList and scans it until the first match or the end, so the caller's cursor
	 * on attrList is moved. Names match case-insensitively. An SQLException during the scan yields
	 * false.
	 */
	private boolean isTimestampAttribute(RecordManagerRowSet attrList, String name) {
		boolean is = false;
		try {
			attrList.beforeFirst();
			while (attrList.next()) {
				if (attrList.getString("FlPlnCmpntAttrDefColNm").equalsIgnoreCase(name)) {
					if (attrList.getLong("FlPlnCmpntAttrDefDatTyp") == 10) {
						is = true;
						break;
					}
				}
			}
		} catch (SQLException e) {
			// skip
		}
		return is;
	}
	
	/**
	 * Same scan as isTimestampAttribute, but matching type code 3.
	 */
	private boolean isDateAttribute(RecordManagerRowSet attrList, String name) {
		boolean is = false;
		try {
			attrList.beforeFirst();
			while (attrList.next()) {
				if (attrList.getString("FlPlnCmpntAttrDefColNm").equalsIgnoreCase(name)) {
					if (attrList.getLong("FlPlnCmpntAttrDefDatTyp") == 3) {
						is = true;
						break;
					}
				}
			}
		} catch (SQLException e) {
			// skip
		}
		return is;
	}

	/**
	 * Constructs a PM-less RowSet object wrapper around the dynamically bound
	 * ResultSet object.
	 * @param rs
	 * @param selectClause
	 * @param attrList
	 * @throws SQLException
	 */
	public RecordManagerRowSetSQL(ResultSet rs, String selectClause, RecordManagerRowSet attrList) throws SQLException {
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
		// Names are resolved from aliases first, so the attribute lookups below compare real
		// column names rather than aliases.
		for (int i = 0; i < colCount; i++) {
			String fakeName = recordManagerMetaData.getColumnName(i+1);
			// The closing quote stops "C1" from matching "C10". Only the first occurrence counts,
			// and the name starts after the nearest period or comma before the alias.
			int indexSpace = selectClause.indexOf(" AS \"" + fakeName + "\"");
			if(indexSpace != -1) {
				int indexPeriod = indexSpace;
				while(indexPeriod >= 0 && selectClause.charAt(indexPeriod) != '.' && selectClause.charAt(indexPeriod) != ','){
					indexPeriod--;
				}
				String colName = selectClause.substring(indexPeriod+1, indexSpace).trim();
				metaDataNames[i] = colName;
			}
			else {
				metaDataNames[i] = fakeName;	
			}
		}
		while (rs.next()) {
			RecordManagerRow row = new RecordManagerRow(metaDataNames.length);
			for (int x = 1; x <= colCount; x++) {
				Object obj = rs.getObject(x);
				String name = metaDataNames[x - 1];
				if (obj instanceof Timestamp && isTimestampAttribute(attrList, name)) {
					obj = new Timestamp(((Timestamp) obj).getTime() + TimeZone.getDefault().getOffset(((Timestamp) obj).getTime()));	
					row.setColumnValue(x, obj);				
				}
				else if (obj instanceof Timestamp && isDateAttribute(attrList, name)) {
					obj = new java.sql.Date(((Timestamp) obj).getTime());	
					row.setColumnValue(x, obj);				
				}
				else if (obj instanceof Clob) {
					row.setColumnValue(x, new SerialClob((Clob)obj));		
				}
				else if (obj instanceof Blob) {
					row.setColumnValue(x, new SerialBlob((Blob)obj));			
				}
				else {
					row.setColumnValue(x, obj);
				}
			}
			rows.add(row);
			rowCount++;
		}
	}

}
