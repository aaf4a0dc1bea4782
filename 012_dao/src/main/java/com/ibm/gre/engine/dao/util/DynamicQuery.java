/*
 * Builds and runs single-table UPDATE, INSERT and DELETE statements from two ordered lists of
 * column/value entries, one for SET or insert columns and one for equality conditions joined by
 * AND. Callers create it with a connection and table, add values through the setters and
 * addWhereParam, then call one execute method. Each execute method builds the SQL text from the
 * column names, prepares it on the held connection, binds the values in the same list order, runs
 * it and closes the statement in a finally block; the connection itself stays open. The lists
 * persist until clearParameters, so the same instance can be executed again.
 */
package com.ibm.gre.engine.dao.util;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class DynamicQuery {
	
	private Logger log = Logger.getLogger( "DAO" );

	/**
	 * Column entries for SET or INSERT; their order fixes the order of both the SQL columns and
	 * the bound placeholders.
	 */
	private List parameters = new ArrayList();
	private String table;
	/**
	 * Equality conditions joined with AND; in an update they are bound after all entries of
	 * parameters.
	 */
	private java.util.ArrayList whereParameters = new java.util.ArrayList();
	/**
	 * Must be supplied through the two-argument constructor before any execute call, since the
	 * no-argument constructor leaves it unset.
	 */
	private Connection con;

	/**
	 * @param con
	 * @param table
	 */
	public DynamicQuery(Connection con,String table){
		this.table = table;
		this.con = con;
	}

	public DynamicQuery() {

	}

	/**
	 * @param param
	 * @param value
	 */
	public void setString(String param, String value) {
		// Each setter only appends, so setting the same column twice puts it into the SQL twice.
		parameters.add(new ParameterObject(param, value, Types.VARCHAR));
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setClob(String param, String value) {
		parameters.add(
			new ParameterObject(param, value, Types.CLOB));
	}

	/**
	 * Because the type is LONGVARCHAR rather than CLOB, a null value here is bound with setNull
	 * instead of the empty-string substitute used for CLOB.
	 */
	public void setORAClob(String param, String value) {
			parameters.add(
				new ParameterObject(param, value, Types.LONGVARCHAR));
		}
	/**
	 * @param param
	 * @param value
	 */
	public void setBoolean(String param, boolean value) {
		if(value){
			// Booleans are stored as numeric 1 or 0, the same mapping setObject applies to a
			// Boolean.
			parameters.add(new ParameterObject(param,new Integer(1),Types.NUMERIC));	
		}else{
			parameters.add(new ParameterObject(param,new Integer(0),Types.NUMERIC));
		}
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setLong(String param, long value) {
		parameters.add(new ParameterObject(param,new Long(value),Types.BIGINT));				
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setDouble(String param, double value) {
		parameters.add(new ParameterObject(param,new Double(value),Types.DOUBLE));		
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setBytes(String param, byte[] value) {
		parameters.add(new ParameterObject(param,value,Types.LONGVARBINARY));	
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setInt(String param, int value) {
		parameters.add(new ParameterObject(param,new Integer(value),Types.INTEGER));	
	}

	/**
	 * @param param
	 * @param value
	 */
	public void setObject(String param, Object value) {
		// Any value matching none of the checks below keeps JAVA_OBJECT; a null value gets NULL.
		// Timestamp is tested before Date because Timestamp extends java.util.Date and would
		// otherwise be typed as DATE.
		int type = Types.JAVA_OBJECT;
		
		if(value == null){
			type = Types.NULL;
		}
		if(value instanceof Integer){
			type = Types.INTEGER;
		}
		else if(value instanceof Double){
			type = Types.DOUBLE;
		}
		else if(value instanceof String){
			type = Types.VARCHAR;
		}
		else if(value instanceof Long){
			type = Types.BIGINT;
		}
		else if(value instanceof Timestamp){
			type = Types.TIMESTAMP;	
		}
		else if(value instanceof Date){
			type = Types.DATE;	
		}else if(value != null && value.getClass().toString().equals("class oracle.sql.TIMESTAMP")){ //Oracle's TIMESTAMP type is matched by its class name
			type = Types.TIMESTAMP;	
		}
		else if(value instanceof Clob){
			type = Types.CLOB;	
		}
		else if(value instanceof byte[]){
			type = Types.VARBINARY;	
		}
		else if(value instanceof Boolean){
			if(((Boolean)value).booleanValue()){
				value = new Integer(1);
			}else{
				value = new Integer(0);
			}
			type = Types.NUMERIC;
		}
	
		parameters.add(new ParameterObject(param,value,type));	
	}
	
	/**
	 * @param param
	 * @param type
	 */
	public void setNull(String param,int type) {
				
		// At bind time a null with type CLOB becomes an empty string; any other type becomes SQL
		// NULL.
		parameters.add(new ParameterObject(param,null,type));	
	}
	
	/**
	 * @param param
	 * @param value
	 * @param type
	 */
	public void addWhereParam(String param, Object value, int type) {
		whereParameters.add(new ParameterObject(param,value,type));
	}

	public void clearParameters() {
		// Only the two lists are emptied; the table and connection are kept.
		parameters.clear();
		whereParameters.clear();	
	}

	/**
	 * @return the table name
	 */
	public String getTable() {
		return table;
	}

	/**
	 * @param table
	 */
	public void setTable(String table) {
		this.table = table;	
	}

	/**
	 * For set columns a,b and a condition on id, this yields "UPDATE T SET a=?,b=? WHERE id=?".
	 */
	private String createUpdateStatement(){
		StringBuffer sql = new StringBuffer("UPDATE ");
		sql.append(table);
		sql.append(" SET ");
		
		for(Iterator itr = parameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			sql.append(obj.getParam());
			sql.append("=?");
			if(itr.hasNext()){
				sql.append(",");				
			}			
		}
		
		sql.append(" WHERE ");

		for(Iterator itr = whereParameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			sql.append(obj.getParam());
			sql.append("=?");
			if(itr.hasNext()){
				sql.append(" AND ");				
			}			
		}
		return sql.toString();
	}
	
	/**
	 * For columns a,b this yields "INSERT INTO T (a,b) VALUES (?,?)".
	 */
	private String createInsertStatement(){
		StringBuffer sql = new StringBuffer("INSERT INTO ");
		sql.append(table);
		sql.append(" (");
		
		for(Iterator itr = parameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			sql.append(obj.getParam());
			if(itr.hasNext()){
				sql.append(",");				
			}			
		}
		
		sql.append(") VALUES (");

		for(Iterator itr = parameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			sql.append("?");
			if(itr.hasNext()){
				sql.append(",");				
			}			
		}
		sql.append(")");
		log.debug("Dynamic Select Stmnt - "+sql.toString());
		return sql.toString();
	}
	
	/**
	 * For conditions x and y this yields "DELETE FROM T WHERE x=? AND y=?".
	 */
	private String createDeleteStatement(){
		StringBuffer sql = new StringBuffer("DELETE FROM ");
		sql.append(table);
		sql.append(" WHERE ");

		for(Iterator itr = whereParameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			sql.append(obj.getParam());
			sql.append("=?");
			if(itr.hasNext()){
				sql.append(" AND ");				
			}			
		}
		return sql.toString();		
	}
	
	private void prepareUpdateStatement(PreparedStatement ps) throws SQLException{
		// JDBC parameter indexes start at 1; the shared counter carries from the SET values on
		// into the WHERE values, matching the placeholder order built by createUpdateStatement.
		int index = 1;
		for(Iterator itr = parameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			if(obj.getValue() ==  null){
				if(obj.getType() == Types.CLOB){
					// A null CLOB is written as an empty string rather than SQL NULL.
					ps.setObject(index++,new String(""),obj.getType());
				}
				else{					
					ps.setNull(index++,obj.getType());
				}
			}
			else if (obj.getType() == Types.TIMESTAMP){
				//need to set up a calendar to handle gmt time
					Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
					// Passing a UTC calendar makes the driver convert the timestamp using UTC
					// instead of the JVM default time zone.
					ps.setTimestamp(index++ ,(Timestamp)obj.getValue(),cal);
			}
			else{
				ps.setObject(index++,obj.getValue(),obj.getType());
			}
			
		}			
		for(Iterator itr = whereParameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();	
			ps.setObject(index++,obj.getValue(),obj.getType());			
		}		
	}
	
	private void prepareInsertStatement(PreparedStatement ps) throws SQLException{
		int index = 1;
		for(Iterator itr = parameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();
			if(obj.getValue() ==  null){
				if(obj.getType() == Types.CLOB){
					ps.setObject(index++,new String(""),obj.getType());
				}
				else{					
					ps.setNull(index++,obj.getType());
				}
			}		
			else if (obj.getType() == java.sql.Types.TIMESTAMP){
				//need to set up a calendar to handle gmt time
					Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
					ps.setTimestamp(index++ ,(Timestamp)obj.getValue(),cal);
			}		
			else{
				ps.setObject(index++,obj.getValue(),obj.getType());
			}
			
		}				
	}
	
	private void prepareDeleteStatement(PreparedStatement ps) throws SQLException{
		int index = 1;
		// Only the WHERE values are bound, since a delete has no SET columns.
		for(Iterator itr = whereParameters.iterator();itr.hasNext();){
			ParameterObject obj = (ParameterObject)itr.next();	
			ps.setObject(index++,obj.getValue(),obj.getType());			
		}		
	}
	
	/**
	 * @return the number of deleted rows
	 * @throws SQLException
	 */
	public int executeDelete() throws SQLException{	
		String sql = createDeleteStatement();
		// The statement is closed in finally, so it is released whether binding or execution
		// succeeds or throws.
		PreparedStatement ps = con.prepareStatement(sql);
		try {
		prepareDeleteStatement(ps);
		
		return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * @return the number of updated rows
	 * @throws SQLException
	 */
	public int executeUpdate() throws SQLException{	
		String sql = createUpdateStatement();
		
		log.debug(sql);
		
		PreparedStatement ps = con.prepareStatement(sql);
		try {
		prepareUpdateStatement(ps);
		
		return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	/**
	 * @return the identity of the inserted row
	 * @throws SQLException 
	 */
	public long executeInsertWithID() throws SQLException{	
		String sql = createInsertStatement();
		// The identity query runs in the same statement right after the insert; scope_identity and
		// @@identity are SQL Server functions, and isnull falls back to @@identity when
		// scope_identity is null.
		String identitySQL = "select isnull(scope_identity(), @@identity)";
		
		log.debug("SQL Statement" + sql +" "+identitySQL);
		
		PreparedStatement ps = con.prepareStatement(sql+" "+identitySQL);
		try {
		
		prepareInsertStatement(ps);
		
		// The identity select is read as the query result; its first column of the first row is
		// returned as the new ID.
		ResultSet rs = ps.executeQuery();
		long id = 0;
		rs.next();
		id = rs.getLong(1);
		
		rs.close();
		return id;	
		} finally {
			// Closing the statement also closes its result set.
			ps.close();
		}
	}

	/**
	 * @return the number of inserted rows
	 * @throws SQLException 
	 */
	public int executeInsert() throws SQLException{	
		String sql = createInsertStatement();
		
		log.debug("SQL Statement" + sql);		
		PreparedStatement ps = con.prepareStatement(sql);
		try {
		prepareInsertStatement(ps);		
		return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	public static void main(String[] args){
		DynamicQuery dq = new DynamicQuery(null,"test");
		// The two set calls do not affect a delete, which reads only whereParameters, so the built
		// SQL is "DELETE FROM test WHERE test=? AND test2=?".
		dq.setInt("dd",1);
		dq.setLong("sss",2);
		dq.addWhereParam("test","jdhjdjh",Types.VARCHAR);
		dq.addWhereParam("test2","jdhjdjh",Types.VARCHAR);
		
		try {
			dq.executeDelete();
		} catch (SQLException e) {
		}
	}

	/**
	 * @param list
	 */
	public void setParameters(List list) {
		// The given list replaces the internal one, so later setter calls add to the caller's
		// list; every element must be a ParameterObject, because the SQL builders cast each
		// element to it.
		parameters = list;
	}

}
