/*
 * Declares the operations on a database connection: open and close it, commit or roll back, and
 * expose its JDBC Connection, configuration and credentials to statement classes.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.sql.Connection;

public interface IDBConnection
{
   void close();

   void commit();

   Connection getConn();

   IDBConfiguration getDBConf();

   String getDBMSType();

   int getDBProgProp(String propName);

   String getUserName();

   String getUserPwd();

   void open() throws AppException;

   void openOnDB(String dbName) throws AppException;

   void printDBConnInfo();

   void rollback();
}
