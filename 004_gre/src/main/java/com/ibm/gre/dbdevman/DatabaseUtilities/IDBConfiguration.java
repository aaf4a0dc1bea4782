/*
 * Declares a database configuration that is also a Map and returns string settings by key, such as
 * DBAlias or a role-prefixed UserName. It also exposes the DBMS type and code directory, along
 * with reload and print operations.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.util.Map;

public abstract interface IDBConfiguration extends Map
{
   String get(String key);

   String getDBCodeDirName();

   String getDBCodeDirPath();

   String getDBMSType();

   int getDBProgProp(String propName);

   boolean getIsStdDBConf();

   String getwn(String key) throws AppException;

   void printDBConfInfo() throws AppException;

   void printDebugDBConf() throws AppException;

   void readStdDBConfParams(String dbmsType) throws AppException;

   void reloadDBConf() throws AppException;
}
