/*
 * Declares the remote EJB operations for import and export: entries are added and deleted by a
 * String key, an import table is created and dropped, Strings are read with the hasNext and
 * getNext pair, and an export schema list comes back as one String.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Extending NotifiableController as well as EJBObject puts that interface's methods on this remote
 * reference too.
 */
public interface ImportExportControllerEJB extends EJBObject, NotifiableController {

	void add(String key) throws RecordManagerException, RemoteException;
	void delete(String key) throws RecordManagerException, RemoteException;
	
	void createImportTable() throws RecordManagerException, RemoteException;
	void dropImportTable() throws RecordManagerException, RemoteException;

	String getNext() throws RecordManagerException, RemoteException;
	boolean hasNext() throws RecordManagerException, RemoteException;
	
	String getExportSchemaList() throws RecordManagerException, RemoteException;
}
