/*
 * Declares the local, same-JVM view of the import/export bean: the key, table, iteration and
 * schema-list operations of the remote interface without RemoteException, plus getRemoteObject
 * returning the remote interface type.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface ImportExportControllerEJBLocal extends EJBLocalObject {

	void add(String key) throws RecordManagerException;
	void delete(String key) throws RecordManagerException;

	String getNext() throws RecordManagerException;
	boolean hasNext() throws RecordManagerException;

	void createImportTable() throws RecordManagerException;
	void dropImportTable() throws RecordManagerException;
	
	ImportExportControllerEJB getRemoteObject();
	
	String getExportSchemaList() throws RecordManagerException;
}
