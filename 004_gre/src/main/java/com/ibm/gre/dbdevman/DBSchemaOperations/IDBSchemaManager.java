package com.ibm.gre.dbdevman.DBSchemaOperations;

/**
 *<pre> 
 * IDBSchemaManager represents the interface of objects that can do specific 
 * management operations of the IRM database objects, such as:
 * * create, drop and recreate objects
 * * load initial contents
 * * list objects
 * </pre>
 *
 */
public interface IDBSchemaManager {


/**
 * Creates all objects.
 * */
public boolean createAllObjects(String objSpec);

/**
 * Drops all objects.
 * */
public boolean dropAllObjects(String objSpec);

/**
 * Recreates all objects and loads the initial data.
 * */
public boolean recreateAllObjsandInit(String objSpec);

/**
 * Recreates the code objects.
 * */
public boolean recreateCodeObjects(String objSpec);

/**
 * Recreates all objects.
 * */
public boolean recreateAllObjects(String objSpec);

/**
 * Loads all initial contents.
 * */
public boolean loadAllInitContents(String objSpec);

/**
 * Lists all objects.
 * */
public boolean listAllObjects(String objSpec);



} //interface IDBSchemaManager
